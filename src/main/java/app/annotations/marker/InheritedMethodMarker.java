/*
 * Member-less marker for methods and constructors, meta-annotated @Inherited, with default
 * class-file retention, so runtime reflection never sees it.
 */
package app.annotations.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface InheritedMethodMarker {
}
