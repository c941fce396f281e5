/*
 * Runtime-retained documented marker without members, limited to type-use positions and
 * type-parameter declarations, readable through reflection.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeUseScopeMarker {
}
