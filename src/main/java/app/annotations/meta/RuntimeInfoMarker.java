/*
 * Member-less marker readable by reflection at runtime and recorded in Javadoc, with no target
 * limit.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeInfoMarker {
}
