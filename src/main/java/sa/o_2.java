package sa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation of the compiled code: an activity whose view and injections are set up by its generated subclass. The generated subclass
 * (CloudBuyActivity_) does that work; the annotation carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
public @interface o_2 {
}
