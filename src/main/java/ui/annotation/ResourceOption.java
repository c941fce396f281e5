/*
 * Method annotation naming a resource by int value or by resName, plus keyRes; all three members
 * have defaults, so each may be omitted.
 */
package ui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface ResourceOption {
    int value() default -1;
    String resName() default "";
    int keyRes() default -1;
}
