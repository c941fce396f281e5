/*
 * Holds typed references to the views of the registration layout, including a nested binding for
 * its title section. inflate creates the layout and hands its root to bind. bind looks up each
 * required child by id in a fixed order and wraps the title view in its own binding. It then
 * returns a populated instance or throws an exception naming the first id it could not find. All
 * fields are set once, in the private constructor.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.login.R;

/**
 * 注册界面
 */
public final class RegisterFragmentBinding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final CheckBox userAgreementCheckBox;

    /**
     * Same object as rootView, because bind fills it by casting the root, not by a child lookup.
     */
    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final ImageView deletePassword;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    /**
     * A nested binding over the title section rather than a plain view, so the title's own
     * children are reached through it.
     */
    @NonNull
    public final LoginTitleLayoutBinding loginTitle;

    @NonNull
    public final AppCompatEditText passwordEt;

    @NonNull
    public final Button registerBut;

    @NonNull
    public final TextView sendAreaCodeTv;

    @NonNull
    public final TextView userAgreementText;

    @NonNull
    public final LinearLayout userAgreementLayout;

    @NonNull
    public final EditText verifyCode;

    private RegisterFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText, @NonNull CheckBox userAgreementCheckBox, @NonNull LinearLayout formLayout, @NonNull TextView countryText, @NonNull ImageView deletePassword, @NonNull View line, @NonNull View line1, @NonNull LoginTitleLayoutBinding loginTitle, @NonNull AppCompatEditText passwordEt, @NonNull Button registerBut, @NonNull TextView sendAreaCodeTv, @NonNull TextView userAgreementText, @NonNull LinearLayout userAgreementLayout, @NonNull EditText verifyCode) {
        this.rootView = rootView;
        this.accountText = accountText;
        this.userAgreementCheckBox = userAgreementCheckBox;
        this.formLayout = formLayout;
        this.countryText = countryText;
        this.deletePassword = deletePassword;
        this.line = line;
        this.line1 = line1;
        this.loginTitle = loginTitle;
        this.passwordEt = passwordEt;
        this.registerBut = registerBut;
        this.sendAreaCodeTv = sendAreaCodeTv;
        this.userAgreementText = userAgreementText;
        this.userAgreementLayout = userAgreementLayout;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. Attaching is done next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.register_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so after a failed lookup it names the missing view.
        int id;
        // Any null lookup breaks out of this block to the exception at its end, skipping
        // construction.
        missingId: {
            id = R.id.account_text;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }

            id = R.id.checkbox_user_agreenment;
            CheckBox userAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementCheckBox == null) {
                break missingId;
            }

            // Cast instead of looked up because it is the root itself. A root that is not a
            // LinearLayout throws a ClassCastException here, before the remaining lookups run.
            LinearLayout formLayout = (LinearLayout) rootView;

            id = R.id.country_text;
            TextView countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }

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
            // Found as a plain View first, so that its absence is reported like any other missing
            // id before it is wrapped.
            View loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }
            // The nested bind runs only after the title view is known to exist. The resulting
            // binding, not the raw view, is what the new instance stores.
            LoginTitleLayoutBinding binding_loginTitle = LoginTitleLayoutBinding.bind(loginTitle);

            id = R.id.password_et;
            AppCompatEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.user_agreenment;
            TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementText == null) {
                break missingId;
            }

            id = R.id.user_agreenment_layout;
            LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementLayout == null) {
                break missingId;
            }

            id = R.id.verify_code;
            EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded.
            return new RegisterFragmentBinding((LinearLayout) rootView, accountText,
                    userAgreementCheckBox, formLayout, countryText, deletePassword, line, line1,
                    binding_loginTitle, passwordEt, registerBut, sendAreaCodeTv, userAgreementText,
                    userAgreementLayout, verifyCode);
        }
        // For example, if verify_code alone is absent, the twelve earlier lookups pass, id is
        // R.id.verify_code when the block is left, and the message reports that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
