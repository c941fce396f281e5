/*
 * Source-only field annotation with an optional string value; the compiler discards it, so neither
 * class files nor reflection see it.
 */
package app.annotations.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface FieldValueAnnotation {
    String value() default "";
}
