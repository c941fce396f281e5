/*
 * Holds typed references to the views of the password reset layout, with the title section kept as
 * a nested binding. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by id and wraps the title view. It either returns a fully populated instance or
 * throws an exception naming the first id not found. Its lookups follow the same order and rules
 * as the registration binding, without the agreement and country views.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.login.R;

/**
 * 重置密码界面
 */
public final class ResetPasswordFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountText;

    /**
     * Same object as rootView, filled by casting the root in bind.
     */
    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final ImageView deletePassword;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    /**
     * Wraps the title section in its own binding, so its children are reached through it.
     */
    @NonNull
    public final LoginTitleLayoutBinding loginTitle;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final Button registerBut;

    @NonNull
    public final TextView sendAreaCodeTv;

    @NonNull
    public final EditText verifyCode;

    private ResetPasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText, @NonNull LinearLayout formLayout, @NonNull ImageView deletePassword, @NonNull View line, @NonNull View line1, @NonNull LoginTitleLayoutBinding loginTitle, @NonNull EditText passwordEt, @NonNull Button registerBut, @NonNull TextView sendAreaCodeTv, @NonNull EditText verifyCode) {
        this.rootView = rootView;
        this.accountText = accountText;
        this.formLayout = formLayout;
        this.deletePassword = deletePassword;
        this.line = line;
        this.line1 = line1;
        this.loginTitle = loginTitle;
        this.passwordEt = passwordEt;
        this.registerBut = registerBut;
        this.sendAreaCodeTv = sendAreaCodeTv;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. A true attachToParent requires a non-null parent
        // because addView is called on it.
        View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the exception below can name whichever view was
        // missing.
        int id;
        missingId: {
            id = R.id.account_text;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            // The root is the form layout itself, so it is cast. A root that is not a LinearLayout
            // fails here with a ClassCastException.
            LinearLayout formLayout = (LinearLayout) rootView;

            id = R.id.delect_password;
            ImageView deletePassword = ViewBindings.findChildViewById(rootView, id);
            if (deletePassword == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.login_title_layout;
            View loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }
            // Runs only after the title view was found, so a missing title is reported through the
            // same message as the other views.
            LoginTitleLayoutBinding binding_loginTitle = LoginTitleLayoutBinding.bind(loginTitle);

            id = R.id.password_et;
            EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.register_but;
            Button registerBut = ViewBindings.findChildViewById(rootView, id);
            if (registerBut == null) {
                break missingId;
            }

            id = R.id.send_area_code_tv;
            TextView sendAreaCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (sendAreaCodeTv == null) {
                break missingId;
            }

            id = R.id.verify_code;
            EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded.
            return new ResetPasswordFragmentBinding((LinearLayout) rootView, accountText,
                    formLayout, deletePassword, line, line1, binding_loginTitle, passwordEt,
                    registerBut, sendAreaCodeTv, verifyCode);
        }
        // If, say, password_et is missing, the five lookups before it succeed, the block is left
        // with id set to R.id.password_et, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
