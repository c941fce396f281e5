package annotations;

import com.google.errorprone.annotations.Modifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.errorprone.annotations.RequiredModifiers;

/**
 * Field annotation carrying a modifier constraint on {@code final}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@RequiredModifiers(modifier = Modifier.FINAL)
public @interface FinalField {
}
