/*
 * Member-less documented marker retained at runtime, applicable to any declaration since no target
 * is given.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMetaMarker {
}
