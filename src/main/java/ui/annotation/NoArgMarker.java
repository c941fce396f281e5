/*
 * Marker annotation with no members, allowed on fields, methods and parameters; CLASS retention
 * keeps it out of runtime reflection.
 */
package ui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS)
public @interface NoArgMarker {
}
