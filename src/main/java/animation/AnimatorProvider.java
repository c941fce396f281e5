package animation;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Interface that supplies animators for a view.
 */
public interface AnimatorProvider {

  /**
   * Constructs a set of animators for the given view.
   *
   * @param bottomSheet The view used for animation.
   * @return An array of {@link Animator}s.
   */
  @NotNull
  Animator[] createAnimators(@NotNull View bottomSheet);
}
