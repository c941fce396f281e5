package sa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation of the compiled code: a method the generated subclass calls once the views are set. The generated subclass
 * (CloudBuyActivity_) does that work; the annotation carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
public @interface e_2 {
}
