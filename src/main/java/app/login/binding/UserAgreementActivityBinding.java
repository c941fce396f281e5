/*
 * Holds typed references to the user agreement screen: a title section, bound through its own
 * binding class, and a WebView. inflate creates the layout and passes the root to bind. bind finds
 * both children by id and returns an instance, or throws an exception naming whichever id it could
 * not find first.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.databinding.TitleLayoutBinding;
import com.torrelia.login.R;

/**
 * 用户使用协议界面
 */
public final class UserAgreementActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    @NonNull
    public final WebView webview;

    private UserAgreementActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TitleLayoutBinding titleLayout, @NonNull WebView webview) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching takes the parent's layout params. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.user_agreenment_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAgreementActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_layout;
            // Looked up as a plain View, so its absence is reported by the exception below before
            // any nested binding is attempted.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new UserAgreementActivityBinding((ConstraintLayout) rootView,
                    binding_titleLayout, webview);
        }
        // Only two ids are looked up, so the message names either title_layout or, when the title
        // was found but the web view was not, webview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
