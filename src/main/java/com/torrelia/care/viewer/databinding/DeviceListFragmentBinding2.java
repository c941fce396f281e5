/*
 * Gives typed access to seventeen views of fragment_device_list_v2 under a ConstraintLayout root,
 * among them the device RecyclerView, a SmartRefreshLayout, and the noneDevice and noticeBoard
 * views with their Groups. The inflate methods create the tree and hand it to bind. bind looks
 * each view up by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Apart from these final references the binding keeps no state.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** View binding for fragment_device_list_v2.xml. */
public final class DeviceListFragmentBinding2 implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, not a child looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addIconIv;

    /**
     * Bound from the view with id bgGLine, whose spelling differs from this field's name.
     */
    @NonNull
    public final Guideline bgGuideline;

    @NonNull
    public final TextView careLogo;

    @NonNull
    public final RecyclerView deviceListRv;

    @NonNull
    public final TextView multiScreenBtn;

    @NonNull
    public final ImageView noneAddDeviceBtn;

    @NonNull
    public final TextView noneContentTv;

    /**
     * A ConstraintLayout Group has no content of its own; it sets the visibility of the views it
     * references, so changing its visibility changes all of those views together.
     */
    @NonNull
    public final Group noneDeviceGroup;

    @NonNull
    public final RoundedImageView noneDeviceIv;

    /**
     * Typed as a plain View, so any view class in the layout is accepted for this id.
     */
    @NonNull
    public final View noneDeviceView;

    @NonNull
    public final Group noticeBoardGroup;

    @NonNull
    public final View noticeBoardView;

    @NonNull
    public final TextView noticeBtn;

    @NonNull
    public final ImageView noticeIconIv;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final View titleView;

    /**
     * Only stores references; bind has already checked that none of them is null.
     */
    private DeviceListFragmentBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView addIconIv,
                                       @NonNull Guideline bgGuideline, @NonNull TextView careLogo,
                                       @NonNull RecyclerView deviceListRv, @NonNull TextView multiScreenBtn,
                                       @NonNull ImageView noneAddDeviceBtn, @NonNull TextView noneContentTv,
                                       @NonNull Group noneDeviceGroup, @NonNull RoundedImageView noneDeviceIv,
                                       @NonNull View noneDeviceView, @NonNull Group noticeBoardGroup,
                                       @NonNull View noticeBoardView, @NonNull TextView noticeBtn,
                                       @NonNull ImageView noticeIconIv, @NonNull TextView noticeTv,
                                       @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View titleView) {
        this.rootView = rootView;
        this.addIconIv = addIconIv;
        this.bgGuideline = bgGuideline;
        this.careLogo = careLogo;
        this.deviceListRv = deviceListRv;
        this.multiScreenBtn = multiScreenBtn;
        this.noneAddDeviceBtn = noneAddDeviceBtn;
        this.noneContentTv = noneContentTv;
        this.noneDeviceGroup = noneDeviceGroup;
        this.noneDeviceIv = noneDeviceIv;
        this.noneDeviceView = noneDeviceView;
        this.noticeBoardGroup = noticeBoardGroup;
        this.noticeBoardView = noticeBoardView;
        this.noticeBtn = noticeBtn;
        this.noticeIconIv = noticeIconIv;
        this.noticeTv = noticeTv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceListFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static DeviceListFragmentBinding2 inflateAttached(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root is returned and bound; when
        // attachToParent is true the view is added to the parent afterwards.
        View view = inflater.inflate(R.layout.fragment_device_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DeviceListFragmentBinding2 bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the id that failed; the
        // seventeen checks run in the order written and stop at the first missing view.
        missingId: {
            id = R.id.addIconIv;
            ImageView addIconIv = ViewBindings.findChildViewById(rootView, id);
            if (addIconIv == null) {
                break missingId;
            }

            id = R.id.bgGLine;
            // findChildViewById is generic, so the cast to Guideline happens at this assignment; a
            // view of another type with this id throws ClassCastException here, not later.
            Guideline bgGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bgGuideline == null) {
                break missingId;
            }

            id = R.id.careLogo;
            TextView careLogo = ViewBindings.findChildViewById(rootView, id);
            if (careLogo == null) {
                break missingId;
            }

            id = R.id.device_list_rv;
            RecyclerView deviceListRv = ViewBindings.findChildViewById(rootView, id);
            if (deviceListRv == null) {
                break missingId;
            }

            id = R.id.multiScreenBtn;
            TextView multiScreenBtn = ViewBindings.findChildViewById(rootView, id);
            if (multiScreenBtn == null) {
                break missingId;
            }

            id = R.id.noneAddDeviceBtn;
            ImageView noneAddDeviceBtn = ViewBindings.findChildViewById(rootView, id);
            if (noneAddDeviceBtn == null) {
                break missingId;
            }

            id = R.id.noneContentTv;
            TextView noneContentTv = ViewBindings.findChildViewById(rootView, id);
            if (noneContentTv == null) {
                break missingId;
            }

            id = R.id.noneDeviceGroup;
            Group noneDeviceGroup = ViewBindings.findChildViewById(rootView, id);
            if (noneDeviceGroup == null) {
                break missingId;
            }

            id = R.id.noneDeviceIv;
            RoundedImageView noneDeviceIv = ViewBindings.findChildViewById(rootView, id);
            if (noneDeviceIv == null) {
                break missingId;
            }

            id = R.id.noneDeviceView;
            View noneDeviceView = ViewBindings.findChildViewById(rootView, id);
            if (noneDeviceView == null) {
                break missingId;
            }

            id = R.id.noticeBoardGroup;
            Group noticeBoardGroup = ViewBindings.findChildViewById(rootView, id);
            if (noticeBoardGroup == null) {
                break missingId;
            }

            id = R.id.noticeBoardView;
            View noticeBoardView = ViewBindings.findChildViewById(rootView, id);
            if (noticeBoardView == null) {
                break missingId;
            }

            id = R.id.noticeBtn;
            TextView noticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (noticeBtn == null) {
                break missingId;
            }

            id = R.id.noticeIconIv;
            ImageView noticeIconIv = ViewBindings.findChildViewById(rootView, id);
            if (noticeIconIv == null) {
                break missingId;
            }

            id = R.id.noticeTv;
            TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
            if (noticeTv == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // Example: if every id up to noticeTv is found but smartRefreshLayout is absent, the
            // break fires with id equal to R.id.smartRefreshLayout, and the exception reports that
            // id's name.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleView;
            // titleView, like noneDeviceView and noticeBoardView, is looked up as a plain View, so
            // only its presence is checked.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root itself is not looked up by id; it is cast to ConstraintLayout and throws
            // ClassCastException if the view is of another type.
            return new DeviceListFragmentBinding2((ConstraintLayout) rootView, addIconIv, bgGuideline, careLogo,
                    deviceListRv, multiScreenBtn, noneAddDeviceBtn, noneContentTv, noneDeviceGroup, noneDeviceIv,
                    noneDeviceView, noticeBoardGroup, noticeBoardView, noticeBtn, noticeIconIv, noticeTv,
                    smartRefreshLayout, titleView);
        }
        // getResourceName returns the full package:type/entry name, so the message shows the id's
        // name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
