package retention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * Records the Kotlin retention that the compiled annotation declared; it carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KotlinRetention {
    AnnotationRetention value();
}
