/*
 * Holds typed references to the icons of the third-party and quick login layout. inflate builds
 * the layout and passes its root to bind, or bind can be called on an existing view tree. bind
 * looks up all eight children by id and returns an instance only if each one is present; otherwise
 * it throws an exception naming the first missing id. The references never change after
 * construction.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.login.R;

/**
 * 第三方登录布局
 */
public final class OtherLoginLayoutBinding implements ViewBinding {
    /**
     * The bound root. The constructor call in bind casts it to ConstraintLayout, so binding a root
     * of another type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fbLogin;

    @NonNull
    public final ImageView googleLogin;

    @NonNull
    public final ImageView qqLogin;

    @NonNull
    public final ImageView quickLogin;

    @NonNull
    public final LinearLayout quickLoginLl;

    @NonNull
    public final ImageView sinaLogin;

    @NonNull
    public final ImageView twitterLogin;

    @NonNull
    public final ImageView wechatLogin;

    private OtherLoginLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fbLogin, @NonNull ImageView googleLogin, @NonNull ImageView qqLogin, @NonNull ImageView quickLogin, @NonNull LinearLayout quickLoginLl, @NonNull ImageView sinaLogin, @NonNull ImageView twitterLogin, @NonNull ImageView wechatLogin) {
        this.rootView = rootView;
        this.fbLogin = fbLogin;
        this.googleLogin = googleLogin;
        this.qqLogin = qqLogin;
        this.quickLogin = quickLogin;
        this.quickLoginLl = quickLoginLl;
        this.sinaLogin = sinaLogin;
        this.twitterLogin = twitterLogin;
        this.wechatLogin = wechatLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens separately below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.other_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherLoginLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block to the exception below, with id still holding
        // that view's id.
        missingId: {
            id = R.id.fb_login;
            // Lookups cover only the descendants of rootView and return null when no match exists.
            // The order matters only for which id is reported when more than one view is missing.
            ImageView fbLogin = ViewBindings.findChildViewById(rootView, id);
            if (fbLogin == null) {
                break missingId;
            }

            id = R.id.google_login;
            ImageView googleLogin = ViewBindings.findChildViewById(rootView, id);
            if (googleLogin == null) {
                break missingId;
            }

            id = R.id.qq_login;
            ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
            if (qqLogin == null) {
                break missingId;
            }

            id = R.id.quick_login;
            ImageView quickLogin = ViewBindings.findChildViewById(rootView, id);
            if (quickLogin == null) {
                break missingId;
            }

            id = R.id.quick_login_ll;
            LinearLayout quickLoginLl = ViewBindings.findChildViewById(rootView, id);
            if (quickLoginLl == null) {
                break missingId;
            }

            id = R.id.sina_login;
            ImageView sinaLogin = ViewBindings.findChildViewById(rootView, id);
            if (sinaLogin == null) {
                break missingId;
            }

            id = R.id.twitter_login;
            ImageView twitterLogin = ViewBindings.findChildViewById(rootView, id);
            if (twitterLogin == null) {
                break missingId;
            }

            id = R.id.wechat_login;
            ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (wechatLogin == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new OtherLoginLayoutBinding((ConstraintLayout) rootView, fbLogin, googleLogin,
                    qqLogin, quickLogin, quickLoginLl, sinaLogin, twitterLogin, wechatLogin);
        }
        // If wechat_login were the only missing view, the seven earlier lookups would succeed, id
        // would be R.id.wechat_login here, and the message would carry its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
