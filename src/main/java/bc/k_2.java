package bc;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation of the compiled code; it carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface k_2 {
}
