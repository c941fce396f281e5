/*
 * Member-less marker, listed in generated Javadoc, usable on types, fields, methods and
 * constructors.
 */
package app.annotations.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface DocumentedMarker {
}
