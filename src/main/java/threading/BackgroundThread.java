package threading;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation of the compiled code: a method its generated subclass (CloudBuyHelper) runs
 * off the main thread. The annotation carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface BackgroundThread {
}
