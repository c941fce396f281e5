package animation;

import android.animation.Animator;
import android.view.View;

import nullness.NonNull2;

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
  @NonNull2
  Animator[] createAnimators(@NonNull2 View bottomSheet);
}
