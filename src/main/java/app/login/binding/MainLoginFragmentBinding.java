/*
 * Holds typed references to the views of the main login layout, so callers reach them without
 * repeated lookups. Callers get an instance from one of the inflate methods, which create the
 * layout and pass its root to bind, or by calling bind directly on a view tree that already
 * exists. bind looks up each required child by id in a fixed order. It then either returns a fully
 * populated instance or throws an exception naming the first id it could not find. Every reference
 * is fixed at construction, and getRoot returns the same root view that was bound.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.login.R;

/**
 * 登录界面
 */
public final class MainLoginFragmentBinding implements ViewBinding {
    /**
     * The root view passed to bind. getRoot returns it with its concrete ConstraintLayout type, so
     * the root of the layout must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView areaCode;

    @NonNull
    public final CheckBox userAgreementCheckBox;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final EditText loginAccountEt;

    @NonNull
    public final Button loginBut;

    @NonNull
    public final ConstraintLayout loginEditLayout;

    @NonNull
    public final ImageView loginIcon;

    @NonNull
    public final FrameLayout loginLayout;

    @NonNull
    public final TextView loginTitleText;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root rather than
     * by looking up a child id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView testEnvTag;

    @NonNull
    public final TextView testEnvTip;

    @NonNull
    public final TextView userAgreementText;

    @NonNull
    public final LinearLayout userAgreementLayout;

    /**
     * Private, so bind is the only way an instance is built, and every field is non-null once
     * construction finishes.
     */
    private MainLoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaCode, @NonNull CheckBox userAgreementCheckBox, @NonNull View line, @NonNull LinearLayout lineLayout, @NonNull EditText loginAccountEt, @NonNull Button loginBut, @NonNull ConstraintLayout loginEditLayout, @NonNull ImageView loginIcon, @NonNull FrameLayout loginLayout, @NonNull TextView loginTitleText, @NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollView, @NonNull TextView testEnvTag, @NonNull TextView testEnvTip, @NonNull TextView userAgreementText, @NonNull LinearLayout userAgreementLayout) {
        this.rootView = rootView;
        this.areaCode = areaCode;
        this.userAgreementCheckBox = userAgreementCheckBox;
        this.line = line;
        this.lineLayout = lineLayout;
        this.loginAccountEt = loginAccountEt;
        this.loginBut = loginBut;
        this.loginEditLayout = loginEditLayout;
        this.loginIcon = loginIcon;
        this.loginLayout = loginLayout;
        this.loginTitleText = loginTitleText;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.testEnvTag = testEnvTag;
        this.testEnvTip = testEnvTip;
        this.userAgreementText = userAgreementText;
        this.userAgreementLayout = userAgreementLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root with the
        // parent's layout params, while the attach decision is left to the next step.
        View root = inflater.inflate(R.layout.main_login_fragment, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no parent-derived layout params, and the
        // caller must add it to a hierarchy itself for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainLoginFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor and falling
        // through to the exception below. The lookup order decides which id is reported when
        // several views are absent.
        missingId: {
            id = R.id.area_code;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when none of them has the id.
            TextView areaCode = ViewBindings.findChildViewById(rootView, id);
            if (areaCode == null) {
                break missingId;
            }

            id = R.id.checkbox_user_agreenment;
            CheckBox userAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementCheckBox == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_layout;
            LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineLayout == null) {
                break missingId;
            }

            id = R.id.login_account_et;
            EditText loginAccountEt = ViewBindings.findChildViewById(rootView, id);
            if (loginAccountEt == null) {
                break missingId;
            }

            id = R.id.login_but;
            Button loginBut = ViewBindings.findChildViewById(rootView, id);
            if (loginBut == null) {
                break missingId;
            }

            id = R.id.login_edit_layout;
            ConstraintLayout loginEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginEditLayout == null) {
                break missingId;
            }

            id = R.id.login_icon;
            ImageView loginIcon = ViewBindings.findChildViewById(rootView, id);
            if (loginIcon == null) {
                break missingId;
            }

            id = R.id.login_layout;
            FrameLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.login_title_text;
            TextView loginTitleText = ViewBindings.findChildViewById(rootView, id);
            if (loginTitleText == null) {
                break missingId;
            }

            // The root itself serves as rootLayout, so it is cast instead of looked up. A root
            // that is not a ConstraintLayout fails here with a ClassCastException rather than the
            // missing-view message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.test_env_tag;
            TextView testEnvTag = ViewBindings.findChildViewById(rootView, id);
            if (testEnvTag == null) {
                break missingId;
            }

            id = R.id.test_env_tip;
            TextView testEnvTip = ViewBindings.findChildViewById(rootView, id);
            if (testEnvTip == null) {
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

            // Reached only when all fifteen child lookups succeeded, so the instance holds no null
            // reference.
            return new MainLoginFragmentBinding((ConstraintLayout) rootView, areaCode,
                    userAgreementCheckBox, line, lineLayout, loginAccountEt, loginBut,
                    loginEditLayout, loginIcon, loginLayout, loginTitleText, rootLayout, scrollView,
                    testEnvTag, testEnvTip, userAgreementText, userAgreementLayout);
        }
        // For example, if every view through test_env_tag is present but test_env_tip is not, id
        // still holds R.id.test_env_tip here, and its resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
