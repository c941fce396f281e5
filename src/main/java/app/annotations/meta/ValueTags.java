/*
 * Runtime, documented annotation with a required string array value, usable on any declaration.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueTags {
    String[] value();
}
