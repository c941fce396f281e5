/*
 * Binds the message_layout_fragment layout, giving typed access to its title bar, two
 * RecyclerViews, text prompts, a mask view and two included sub-layouts. bind looks up each child
 * in a fixed order. For the two includes, it wraps the found view in that layout's own binding
 * class, so callers reach the inner views through messageMenu and noneMessageView. The inflate
 * overloads create the layout and route its root through the same bind, so both construction paths
 * apply the same checks. A missing child stops binding with a NullPointerException naming that id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.NoneMessageListViewBinding;

public final class MessageLayoutFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final RecyclerView dateListRv;

    @NonNull
    public final View maskView;

    /**
     * Holds a binding built from the view with id message_menu, not the bare view.
     */
    @NonNull
    public final MessageMenuLayoutBinding messageMenu;

    /**
     * Found under id month_text_tv, so the field name and the layout id differ.
     */
    @NonNull
    public final TextView monthText;

    /**
     * Its binding class comes from the com.torrelia.framwork package and is bound from the view
     * with id noneMessageView.
     */
    @NonNull
    public final NoneMessageListViewBinding noneMessageView;

    @NonNull
    public final RecyclerView selectList;

    @NonNull
    public final AppCompatImageView statisticsIcon;

    @NonNull
    public final TextView systemNoticeNotOpenPrompt;

    @NonNull
    public final RelativeLayout titleLayout;

    private MessageLayoutFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
            @NonNull RecyclerView dateListRv, @NonNull View maskView,
            @NonNull MessageMenuLayoutBinding messageMenu, @NonNull TextView monthText,
            @NonNull NoneMessageListViewBinding noneMessageView,
            @NonNull RecyclerView selectList, @NonNull AppCompatImageView statisticsIcon,
            @NonNull TextView systemNoticeNotOpenPrompt, @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.dateListRv = dateListRv;
        this.maskView = maskView;
        this.messageMenu = messageMenu;
        this.monthText = monthText;
        this.noneMessageView = noneMessageView;
        this.selectList = selectList;
        this.statisticsIcon = statisticsIcon;
        this.systemNoticeNotOpenPrompt = systemNoticeNotOpenPrompt;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the inflated root as
        // the value passed to bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.message_layout_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageLayoutFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is set before its lookup, so a break leaves id pointing at the first child
            // not found, and the later lookups are skipped.
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.date_list_rv;
            RecyclerView dateListRv = ViewBindings.findChildViewById(rootView, id);
            if (dateListRv == null) {
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.message_menu;
            View messageMenu = ViewBindings.findChildViewById(rootView, id);
            // The raw view is checked for null before it is wrapped, so a missing include is
            // reported here under message_menu rather than inside the nested bind.
            if (messageMenu == null) {
                break missingId;
            }
            // The include is bound in the middle of the sequence. Any exception thrown by this
            // nested bind propagates out unchanged and leaves the remaining lookups unrun.
            MessageMenuLayoutBinding binding_messageMenu = MessageMenuLayoutBinding.bind(messageMenu);

            id = R.id.month_text_tv;
            TextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.noneMessageView;
            View noneMessageView = ViewBindings.findChildViewById(rootView, id);
            if (noneMessageView == null) {
                break missingId;
            }
            // Same pattern as messageMenu: only the wrapping binding reaches the constructor, and
            // the bare view is not stored.
            NoneMessageListViewBinding binding_noneMessageView = NoneMessageListViewBinding.bind(noneMessageView);

            id = R.id.select_list;
            RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
            if (selectList == null) {
                break missingId;
            }

            id = R.id.statistics_icon;
            AppCompatImageView statisticsIcon = ViewBindings.findChildViewById(rootView, id);
            if (statisticsIcon == null) {
                break missingId;
            }

            id = R.id.system_notice_not_open_prompt;
            TextView systemNoticeNotOpenPrompt = ViewBindings.findChildViewById(rootView, id);
            if (systemNoticeNotOpenPrompt == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout. This cast runs only after all ten lookups succeed.
            return new MessageLayoutFragmentBinding((LinearLayout) rootView, backImg, dateListRv,
                    maskView, binding_messageMenu, monthText, binding_noneMessageView, selectList,
                    statisticsIcon, systemNoticeNotOpenPrompt, titleLayout);
        }
        // For example, if select_list is absent, id still holds R.id.select_list, so the resource
        // name in the message ends in id/select_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
