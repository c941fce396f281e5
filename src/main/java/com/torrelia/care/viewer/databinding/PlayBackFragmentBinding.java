/*
 * Binds the fragment_play_back layout, exposing 26 child views as typed fields alongside the
 * ConstraintLayout root. By id prefix, the children form several sets: the add-device button, a
 * MagicIndicator with two device-more images, a cloud plan list with close and pack-up icons, a
 * timeline container, a mask view, and no-cloud, no-devices and renewal-package prompts. Each of
 * those three prompts has its own ConstraintLayout Group. bind looks up every child in
 * alphabetical id order and throws on the first one missing. Both inflate overloads create the
 * layout and funnel its root into bind, so all instances pass the same checks.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.playBack.view.PlayBackCloudFeaturesView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PlayBackFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field below is assigned once in the constructor from a bind lookup that rejected null,
     * so none of them is null after construction.
     */
    @NonNull
    public final TextView addDeviceBtn;

    @NonNull
    public final ImageView cloudPlanCloseIv;

    @NonNull
    public final ImageView cloudPlanPackUpIv;

    @NonNull
    public final RecyclerView cloudPlanRv;

    /**
     * MagicIndicator comes from the net.lucode.hackware library, and the view with id
     * deviceIndicator must be of this type for bind to succeed.
     */
    @NonNull
    public final MagicIndicator deviceIndicator;

    @NonNull
    public final ImageView deviceMoreFade;

    @NonNull
    public final ImageView deviceMoreIv;

    /**
     * A FrameLayout container; this binding does not reference any of its contents.
     */
    @NonNull
    public final FrameLayout hmTimeLineViewRoot;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View liveMaskView;

    @NonNull
    public final TextView lookBackTitle;

    @NonNull
    public final ImageView noCloudBgIv;

    @NonNull
    public final TextView noCloudDescTv;

    /**
     * A custom view class from this app's playBack view package. The layout element must be that
     * class for the assignment in bind to succeed.
     */
    @NonNull
    public final PlayBackCloudFeaturesView noCloudFeatureView;

    /**
     * Group is a ConstraintLayout helper that applies its visibility to the views it references.
     * Which views those are is set in the layout, not here.
     */
    @NonNull
    public final Group noCloudGroup;

    @NonNull
    public final ImageView noCloudLockIv;

    @NonNull
    public final TextView noCloudTitleTv;

    @NonNull
    public final ImageView noDevicesAdIv;

    @NonNull
    public final TextView noDevicesDescTv;

    /**
     * Second of the three Group fields, following the same rules as noCloudGroup.
     */
    @NonNull
    public final Group noDevicesGroup;

    @NonNull
    public final ImageView noDevicesIv;

    @NonNull
    public final TextView noDevicesTitleTv;

    @NonNull
    public final TextView openCloudBtn;

    @NonNull
    public final TextView renewalPackageBtn;

    /**
     * Third Group field; a visibility change made through it affects only the views the layout
     * lists for it.
     */
    @NonNull
    public final Group renewalPackageGroup;

    /**
     * Typed as View although the name ends in Layout, so it is not treated as a ViewGroup here.
     */
    @NonNull
    public final View renewalPackageLayout;

    @NonNull
    public final TextView renewalPackageTv;

    /**
     * The constructor is private, so instances come only from bind, which has already rejected
     * null for each of the 26 child arguments.
     */
    private PlayBackFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addDeviceBtn,
            @NonNull ImageView cloudPlanCloseIv, @NonNull ImageView cloudPlanPackUpIv,
            @NonNull RecyclerView cloudPlanRv, @NonNull MagicIndicator deviceIndicator,
            @NonNull ImageView deviceMoreFade, @NonNull ImageView deviceMoreIv,
            @NonNull FrameLayout hmTimeLineViewRoot, @NonNull View liveMaskView,
            @NonNull TextView lookBackTitle, @NonNull ImageView noCloudBgIv,
            @NonNull TextView noCloudDescTv, @NonNull PlayBackCloudFeaturesView noCloudFeatureView,
            @NonNull Group noCloudGroup, @NonNull ImageView noCloudLockIv,
            @NonNull TextView noCloudTitleTv, @NonNull ImageView noDevicesAdIv,
            @NonNull TextView noDevicesDescTv, @NonNull Group noDevicesGroup,
            @NonNull ImageView noDevicesIv, @NonNull TextView noDevicesTitleTv,
            @NonNull TextView openCloudBtn, @NonNull TextView renewalPackageBtn,
            @NonNull Group renewalPackageGroup, @NonNull View renewalPackageLayout,
            @NonNull TextView renewalPackageTv) {
        this.rootView = rootView;
        this.addDeviceBtn = addDeviceBtn;
        this.cloudPlanCloseIv = cloudPlanCloseIv;
        this.cloudPlanPackUpIv = cloudPlanPackUpIv;
        this.cloudPlanRv = cloudPlanRv;
        this.deviceIndicator = deviceIndicator;
        this.deviceMoreFade = deviceMoreFade;
        this.deviceMoreIv = deviceMoreIv;
        this.hmTimeLineViewRoot = hmTimeLineViewRoot;
        this.liveMaskView = liveMaskView;
        this.lookBackTitle = lookBackTitle;
        this.noCloudBgIv = noCloudBgIv;
        this.noCloudDescTv = noCloudDescTv;
        this.noCloudFeatureView = noCloudFeatureView;
        this.noCloudGroup = noCloudGroup;
        this.noCloudLockIv = noCloudLockIv;
        this.noCloudTitleTv = noCloudTitleTv;
        this.noDevicesAdIv = noDevicesAdIv;
        this.noDevicesDescTv = noDevicesDescTv;
        this.noDevicesGroup = noDevicesGroup;
        this.noDevicesIv = noDevicesIv;
        this.noDevicesTitleTv = noDevicesTitleTv;
        this.openCloudBtn = openCloudBtn;
        this.renewalPackageBtn = renewalPackageBtn;
        this.renewalPackageGroup = renewalPackageGroup;
        this.renewalPackageLayout = renewalPackageLayout;
        this.renewalPackageTv = renewalPackageTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static PlayBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params in the root's XML are not applied. Use the
        // three-argument overload with a container to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets LayoutInflater build layout params for parent
        // and still return the inflated root. Attachment is then done explicitly, so bind receives
        // that root on both branches. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_play_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayBackFragmentBinding bind(@NonNull View rootView) {
        // id records the current lookup target. The break exits the labelled block with id
        // unchanged, which is how the error message below learns which view was missing.
        int id;
        missingId: {
            id = R.id.addDeviceBtn;
            TextView addDeviceBtn = ViewBindings.findChildViewById(rootView, id);
            // Like every check below, a null here skips all remaining lookups. For example, a
            // missing addDeviceBtn means none of the other 25 ids are searched.
            if (addDeviceBtn == null) {
                break missingId;
            }

            id = R.id.cloudPlanCloseIv;
            ImageView cloudPlanCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (cloudPlanCloseIv == null) {
                break missingId;
            }

            id = R.id.cloudPlanPackUpIv;
            ImageView cloudPlanPackUpIv = ViewBindings.findChildViewById(rootView, id);
            if (cloudPlanPackUpIv == null) {
                break missingId;
            }

            id = R.id.cloudPlanRv;
            RecyclerView cloudPlanRv = ViewBindings.findChildViewById(rootView, id);
            if (cloudPlanRv == null) {
                break missingId;
            }

            id = R.id.deviceIndicator;
            // The assignment casts the library call's result to the declared type. A view with
            // this id but the wrong type therefore fails with ClassCastException instead of the
            // missing-view error.
            MagicIndicator deviceIndicator = ViewBindings.findChildViewById(rootView, id);
            if (deviceIndicator == null) {
                break missingId;
            }

            id = R.id.deviceMoreFade;
            ImageView deviceMoreFade = ViewBindings.findChildViewById(rootView, id);
            if (deviceMoreFade == null) {
                break missingId;
            }

            id = R.id.deviceMoreIv;
            ImageView deviceMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (deviceMoreIv == null) {
                break missingId;
            }

            id = R.id.hmTimeLineViewRoot;
            // Only the container itself is checked; an empty FrameLayout with this id still
            // passes.
            FrameLayout hmTimeLineViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (hmTimeLineViewRoot == null) {
                break missingId;
            }

            id = R.id.liveMaskView;
            View liveMaskView = ViewBindings.findChildViewById(rootView, id);
            if (liveMaskView == null) {
                break missingId;
            }

            id = R.id.lookBackTitle;
            TextView lookBackTitle = ViewBindings.findChildViewById(rootView, id);
            if (lookBackTitle == null) {
                break missingId;
            }

            id = R.id.noCloudBgIv;
            ImageView noCloudBgIv = ViewBindings.findChildViewById(rootView, id);
            if (noCloudBgIv == null) {
                break missingId;
            }

            id = R.id.noCloudDescTv;
            TextView noCloudDescTv = ViewBindings.findChildViewById(rootView, id);
            if (noCloudDescTv == null) {
                break missingId;
            }

            id = R.id.noCloudFeatureView;
            // The same type rule applies to the custom PlayBackCloudFeaturesView, so replacing it
            // in the layout with a plain view breaks binding.
            PlayBackCloudFeaturesView noCloudFeatureView = ViewBindings.findChildViewById(rootView, id);
            if (noCloudFeatureView == null) {
                break missingId;
            }

            id = R.id.noCloudGroup;
            // Group helpers are looked up like ordinary children, so each must carry its id inside
            // the root's view hierarchy.
            Group noCloudGroup = ViewBindings.findChildViewById(rootView, id);
            if (noCloudGroup == null) {
                break missingId;
            }

            id = R.id.noCloudLockIv;
            ImageView noCloudLockIv = ViewBindings.findChildViewById(rootView, id);
            if (noCloudLockIv == null) {
                break missingId;
            }

            id = R.id.noCloudTitleTv;
            TextView noCloudTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (noCloudTitleTv == null) {
                break missingId;
            }

            id = R.id.noDevicesAdIv;
            ImageView noDevicesAdIv = ViewBindings.findChildViewById(rootView, id);
            if (noDevicesAdIv == null) {
                break missingId;
            }

            id = R.id.noDevicesDescTv;
            TextView noDevicesDescTv = ViewBindings.findChildViewById(rootView, id);
            if (noDevicesDescTv == null) {
                break missingId;
            }

            id = R.id.noDevicesGroup;
            Group noDevicesGroup = ViewBindings.findChildViewById(rootView, id);
            if (noDevicesGroup == null) {
                break missingId;
            }

            id = R.id.noDevicesIv;
            ImageView noDevicesIv = ViewBindings.findChildViewById(rootView, id);
            if (noDevicesIv == null) {
                break missingId;
            }

            id = R.id.noDevicesTitleTv;
            TextView noDevicesTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (noDevicesTitleTv == null) {
                break missingId;
            }

            id = R.id.openCloudBtn;
            TextView openCloudBtn = ViewBindings.findChildViewById(rootView, id);
            if (openCloudBtn == null) {
                break missingId;
            }

            id = R.id.renewalPackageBtn;
            TextView renewalPackageBtn = ViewBindings.findChildViewById(rootView, id);
            if (renewalPackageBtn == null) {
                break missingId;
            }

            id = R.id.renewalPackageGroup;
            Group renewalPackageGroup = ViewBindings.findChildViewById(rootView, id);
            if (renewalPackageGroup == null) {
                break missingId;
            }

            id = R.id.renewalPackageLayout;
            // renewalPackageLayout accepts any View type, so this lookup fails only when the id is
            // absent.
            View renewalPackageLayout = ViewBindings.findChildViewById(rootView, id);
            if (renewalPackageLayout == null) {
                break missingId;
            }

            id = R.id.renewalPackageTv;
            TextView renewalPackageTv = ViewBindings.findChildViewById(rootView, id);
            if (renewalPackageTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all 26 lookups succeed. Another root
            // type throws ClassCastException here even though every child is present.
            return new PlayBackFragmentBinding((ConstraintLayout) rootView, addDeviceBtn,
                    cloudPlanCloseIv, cloudPlanPackUpIv, cloudPlanRv, deviceIndicator,
                    deviceMoreFade, deviceMoreIv, hmTimeLineViewRoot, liveMaskView, lookBackTitle,
                    noCloudBgIv, noCloudDescTv, noCloudFeatureView, noCloudGroup, noCloudLockIv,
                    noCloudTitleTv, noDevicesAdIv, noDevicesDescTv, noDevicesGroup, noDevicesIv,
                    noDevicesTitleTv, openCloudBtn, renewalPackageBtn, renewalPackageGroup,
                    renewalPackageLayout, renewalPackageTv);
        }
        // getResourceName gives the full package:type/name form. For example, with
        // renewalPackageTv missing, the message ends with id/renewalPackageTv.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled with a NullPointerException, so a caller that catches only
        // other exception types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
