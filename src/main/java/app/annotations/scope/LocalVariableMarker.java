/*
 * Source-only marker for local variables, dropped by the compiler and so unseen in class files or
 * reflection.
 */
package app.annotations.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.LOCAL_VARIABLE)
public @interface LocalVariableMarker {}
