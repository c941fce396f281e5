/*
 * Binds the title bar layout, used on its own or as an include inside the login fragment: a
 * ConstraintLayout root with a back control, a right-hand text and a title text. bind finds the
 * three ids in order and either builds the binding or throws, naming the first id that is absent.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.login.R;

public final class LoginTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LinearLayout; the generic lookup casts the view with id back_iv to that type.
   */
  @NonNull
  public final LinearLayout backIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private LoginTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backIcon, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the title bar itself. Attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.login_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * LoginFragmentBinding calls this with the included view, so the root passed in must be a
   * ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static LoginTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_iv;
      LinearLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LoginTitleLayoutBinding((ConstraintLayout) rootView, backIcon, rightText,
          titleText);
    }
    // If back_iv and right_tv are found but title_text is not, id is R.id.title_text and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
