/*
 * Method annotation carrying an int value and an optional keyRes defaulting to -1; CLASS retention
 * keeps it out of runtime reflection.
 */
package ui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface IntOption {
    int value();
    int keyRes() default -1;
}
