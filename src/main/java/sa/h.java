package sa;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation of the compiled code: a field the generated subclass fills in with its bean. The generated subclass
 * (CloudBuyActivity_) does that work; the annotation carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
public @interface h {
}
