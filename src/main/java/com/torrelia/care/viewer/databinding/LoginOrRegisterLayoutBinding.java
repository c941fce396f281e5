/*
 * Collects the eighteen child views of the login_or_register_layout layout into typed final fields
 * under a RelativeLayout root. Either inflate method inflates the layout and hands the root to
 * bind, and bind can also take a root inflated elsewhere. bind looks the IDs up in a fixed order
 * and creates an instance only when every one is present, so each public field is non-null on any
 * built object. Several fields share a type with the root, such as mainLoginLayout and
 * mainRegisterLayout, yet they are separate views found by their own IDs.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class LoginOrRegisterLayoutBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the view bind received, narrowed to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound to R.id.center_view and typed as TextView.
     */
    @NonNull
    public final TextView centerView;

    /**
     * Bound to R.id.checkbox_user_agreenment; bind only stores it and reads no checked state.
     */
    @NonNull
    public final CheckBox userAgreementCheckBox;

    /**
     * loginCenterPoint and registerCenterPoint are typed as plain View and bound to
     * R.id.login_center_point and R.id.register_center_point.
     */
    @NonNull
    public final View loginCenterPoint;

    @NonNull
    public final ImageView loginLogoIcon;

    @NonNull
    public final RelativeLayout mainLoginLayout;

    @NonNull
    public final RelativeLayout mainRegisterLayout;

    /**
     * otherLoginCnLayout and otherLoginEnLayout are separate LinearLayouts bound to
     * R.id.otherLogin_cn_layout and R.id.otherLogin_en_layout; bind requires both to exist.
     */
    @NonNull
    public final LinearLayout otherLoginCnLayout;

    @NonNull
    public final LinearLayout otherLoginEnLayout;

    /**
     * The six TextViews from here through weixinLoginText are bound to the otherLogin IDs with the
     * matching suffix, for example R.id.otherLogin_facebook.
     */
    @NonNull
    public final TextView facebookLoginText;

    @NonNull
    public final TextView googleLoginText;

    @NonNull
    public final TextView qqLoginText;

    @NonNull
    public final TextView twitterLoginText;

    @NonNull
    public final TextView weiboLoginText;

    @NonNull
    public final TextView weixinLoginText;

    @NonNull
    public final View registerCenterPoint;

    /**
     * Bound to R.id.third_title_layout and typed as RelativeLayout, like the root and the two main
     * layouts.
     */
    @NonNull
    public final RelativeLayout thirdTitleLayout;

    /**
     * userAgreementText and userAgreementLayout are bound to R.id.user_agreenment and
     * R.id.user_agreenment_layout, the last two IDs bind checks.
     */
    @NonNull
    public final TextView userAgreementText;

    @NonNull
    public final LinearLayout userAgreementLayout;

    /**
     * Private, so the only caller is bind, which passes the eighteen views in the same order as
     * the fields are declared.
     */
    private LoginOrRegisterLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView centerView, @NonNull CheckBox userAgreementCheckBox,
            @NonNull View loginCenterPoint, @NonNull ImageView loginLogoIcon,
            @NonNull RelativeLayout mainLoginLayout, @NonNull RelativeLayout mainRegisterLayout,
            @NonNull LinearLayout otherLoginCnLayout, @NonNull LinearLayout otherLoginEnLayout,
            @NonNull TextView facebookLoginText, @NonNull TextView googleLoginText,
            @NonNull TextView qqLoginText, @NonNull TextView twitterLoginText,
            @NonNull TextView weiboLoginText, @NonNull TextView weixinLoginText,
            @NonNull View registerCenterPoint, @NonNull RelativeLayout thirdTitleLayout,
            @NonNull TextView userAgreementText, @NonNull LinearLayout userAgreementLayout) {
        this.rootView = rootView;
        this.centerView = centerView;
        this.userAgreementCheckBox = userAgreementCheckBox;
        this.loginCenterPoint = loginCenterPoint;
        this.loginLogoIcon = loginLogoIcon;
        this.mainLoginLayout = mainLoginLayout;
        this.mainRegisterLayout = mainRegisterLayout;
        this.otherLoginCnLayout = otherLoginCnLayout;
        this.otherLoginEnLayout = otherLoginEnLayout;
        this.facebookLoginText = facebookLoginText;
        this.googleLoginText = googleLoginText;
        this.qqLoginText = qqLoginText;
        this.twitterLoginText = twitterLoginText;
        this.weiboLoginText = weiboLoginText;
        this.weixinLoginText = weixinLoginText;
        this.registerCenterPoint = registerCenterPoint;
        this.thirdTitleLayout = thirdTitleLayout;
        this.userAgreementText = userAgreementText;
        this.userAgreementLayout = userAgreementLayout;
    }

    /**
     * Returns the RelativeLayout root given to bind; the bound children all lie beneath it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one and is attached nowhere
     * until the caller adds it.
     */
    @NonNull
    public static LoginOrRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater regardless of attachToParent and attaches by hand, because
     * attaching inside inflate would return the parent instead of the layout root that bind
     * expects. With attachToParent true, a null parent makes addView throw NullPointerException.
     */
    @NonNull
    public static LoginOrRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_or_register_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginOrRegisterLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // Each failed lookup breaks past the return below; id then holds the first ID in this
        // order that was not found.
        missingId: {
            id = R.id.center_view;
            TextView centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.checkbox_user_agreenment;
            CheckBox userAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementCheckBox == null) {
                break missingId;
            }

            id = R.id.login_center_point;
            View loginCenterPoint = ViewBindings.findChildViewById(rootView, id);
            if (loginCenterPoint == null) {
                break missingId;
            }

            id = R.id.login_logo_icon_img;
            ImageView loginLogoIcon = ViewBindings.findChildViewById(rootView, id);
            if (loginLogoIcon == null) {
                break missingId;
            }

            id = R.id.main_login;
            RelativeLayout mainLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLoginLayout == null) {
                break missingId;
            }

            id = R.id.main_register;
            RelativeLayout mainRegisterLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainRegisterLayout == null) {
                break missingId;
            }

            id = R.id.otherLogin_cn_layout;
            LinearLayout otherLoginCnLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherLoginCnLayout == null) {
                break missingId;
            }

            id = R.id.otherLogin_en_layout;
            LinearLayout otherLoginEnLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherLoginEnLayout == null) {
                break missingId;
            }

            id = R.id.otherLogin_facebook;
            TextView facebookLoginText = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginText == null) {
                break missingId;
            }

            id = R.id.otherLogin_google;
            TextView googleLoginText = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginText == null) {
                break missingId;
            }

            // Example: if R.id.otherLogin_qq and R.id.user_agreenment are both missing, the lookup
            // here fails first, so the message names otherLogin_qq and the later gap is not
            // reported.
            id = R.id.otherLogin_qq;
            TextView qqLoginText = ViewBindings.findChildViewById(rootView, id);
            if (qqLoginText == null) {
                break missingId;
            }

            id = R.id.otherLogin_twitter;
            TextView twitterLoginText = ViewBindings.findChildViewById(rootView, id);
            if (twitterLoginText == null) {
                break missingId;
            }

            id = R.id.otherLogin_weibo;
            TextView weiboLoginText = ViewBindings.findChildViewById(rootView, id);
            if (weiboLoginText == null) {
                break missingId;
            }

            id = R.id.otherLogin_weixin;
            TextView weixinLoginText = ViewBindings.findChildViewById(rootView, id);
            if (weixinLoginText == null) {
                break missingId;
            }

            id = R.id.register_center_point;
            View registerCenterPoint = ViewBindings.findChildViewById(rootView, id);
            if (registerCenterPoint == null) {
                break missingId;
            }

            id = R.id.third_title_layout;
            RelativeLayout thirdTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdTitleLayout == null) {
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

            // Reached only when all eighteen views were found; casting the root throws
            // ClassCastException if it is not a RelativeLayout.
            return new LoginOrRegisterLayoutBinding((RelativeLayout) rootView, centerView,
                    userAgreementCheckBox, loginCenterPoint, loginLogoIcon, mainLoginLayout,
                    mainRegisterLayout, otherLoginCnLayout, otherLoginEnLayout, facebookLoginText,
                    googleLoginText, qqLoginText, twitterLoginText, weiboLoginText, weixinLoginText,
                    registerCenterPoint, thirdTitleLayout, userAgreementText, userAgreementLayout);
        }
        // getResourceName turns the int ID into a package:type/entry string; it runs only on this
        // failure path, so the normal path does no name lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
