/*
 * Collects the sixteen child views of the new_message_list_item layout into typed final fields
 * under a ConstraintLayout root. Either inflate method inflates the layout and passes the result
 * to bind, which can also be called directly on a root inflated elsewhere. bind looks the IDs up
 * in a fixed order and builds an instance only when all are present, so each public field is
 * non-null on any built object. messageDetailsLayout and messageInfoLayout are ConstraintLayouts
 * found by their own IDs and are distinct from the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class NewMessageListItemBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the view bind received, narrowed to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answerStatusText;

    /**
     * Bound to R.id.left_rl as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout leftLayout;

    /**
     * Bound to R.id.line and typed as plain View, so only View methods are available on it without
     * a cast.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final TextView lowBatteryTip;

    @NonNull
    public final ConstraintLayout messageDetailsLayout;

    @NonNull
    public final TextView messageDetailsText;

    @NonNull
    public final TextView messageInfoAreaText;

    @NonNull
    public final TextView messageInfoDescText;

    @NonNull
    public final TextView messageInfoText;

    @NonNull
    public final ConstraintLayout messageInfoLayout;

    /**
     * A RoundedImageView bound to R.id.message_thumbnail_iv; a view of another type under that ID
     * fails the lookup's assignment with ClassCastException.
     */
    @NonNull
    public final RoundedImageView messageThumbnailImage;

    @NonNull
    public final TextView messageTimeText;

    @NonNull
    public final ImageView messageTypeIcon;

    @NonNull
    public final TextView messageTypeText;

    @NonNull
    public final LinearLayout messageTypeLayout;

    /**
     * A TextView bound to R.id.vertical_line_tv.
     */
    @NonNull
    public final TextView verticalLineText;

    /**
     * Private, so bind is the only creator, passing the sixteen checked views in field declaration
     * order.
     */
    private NewMessageListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView answerStatusText, @NonNull RelativeLayout leftLayout,
            @NonNull View dividerLine, @NonNull TextView lowBatteryTip,
            @NonNull ConstraintLayout messageDetailsLayout, @NonNull TextView messageDetailsText,
            @NonNull TextView messageInfoAreaText, @NonNull TextView messageInfoDescText,
            @NonNull TextView messageInfoText, @NonNull ConstraintLayout messageInfoLayout,
            @NonNull RoundedImageView messageThumbnailImage, @NonNull TextView messageTimeText,
            @NonNull ImageView messageTypeIcon, @NonNull TextView messageTypeText,
            @NonNull LinearLayout messageTypeLayout, @NonNull TextView verticalLineText) {
        this.rootView = rootView;
        this.answerStatusText = answerStatusText;
        this.leftLayout = leftLayout;
        this.dividerLine = dividerLine;
        this.lowBatteryTip = lowBatteryTip;
        this.messageDetailsLayout = messageDetailsLayout;
        this.messageDetailsText = messageDetailsText;
        this.messageInfoAreaText = messageInfoAreaText;
        this.messageInfoDescText = messageInfoDescText;
        this.messageInfoText = messageInfoText;
        this.messageInfoLayout = messageInfoLayout;
        this.messageThumbnailImage = messageThumbnailImage;
        this.messageTimeText = messageTimeText;
        this.messageTypeIcon = messageTypeIcon;
        this.messageTypeText = messageTypeText;
        this.messageTypeLayout = messageTypeLayout;
        this.verticalLineText = verticalLineText;
    }

    /**
     * Returns the root given to bind, under which all sixteen bound views were found.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any parent and
     * the root is not attached.
     */
    @NonNull
    public static NewMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand when asked, so bind always gets
     * the inflated root rather than the parent. Passing a parent with attachToParent false lets
     * the root take layout params from that parent without being added to it. With attachToParent
     * true, parent must not be null, or addView throws NullPointerException.
     */
    @NonNull
    public static NewMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_message_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewMessageListItemBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by resource name.
        int id;
        // A lookup that returns null breaks out past the return; id keeps the failed ID for the
        // message after the block.
        missingId: {
            id = R.id.answer_status_tv;
            TextView answerStatusText = ViewBindings.findChildViewById(rootView, id);
            if (answerStatusText == null) {
                break missingId;
            }

            id = R.id.left_rl;
            RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.low_battery_tip;
            TextView lowBatteryTip = ViewBindings.findChildViewById(rootView, id);
            if (lowBatteryTip == null) {
                break missingId;
            }

            id = R.id.message_details_cl;
            ConstraintLayout messageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailsLayout == null) {
                break missingId;
            }

            id = R.id.message_details_tv;
            TextView messageDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailsText == null) {
                break missingId;
            }

            id = R.id.message_info_area_tv;
            TextView messageInfoAreaText = ViewBindings.findChildViewById(rootView, id);
            if (messageInfoAreaText == null) {
                break missingId;
            }

            id = R.id.message_info_desc_tv;
            TextView messageInfoDescText = ViewBindings.findChildViewById(rootView, id);
            if (messageInfoDescText == null) {
                break missingId;
            }

            id = R.id.message_info_tv;
            TextView messageInfoText = ViewBindings.findChildViewById(rootView, id);
            if (messageInfoText == null) {
                break missingId;
            }

            // R.id.message_info_tv_layout is a separate ID from R.id.message_info_tv just above;
            // both must be present.
            id = R.id.message_info_tv_layout;
            ConstraintLayout messageInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageInfoLayout == null) {
                break missingId;
            }

            id = R.id.message_thumbnail_iv;
            RoundedImageView messageThumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (messageThumbnailImage == null) {
                break missingId;
            }

            id = R.id.message_time_tv;
            TextView messageTimeText = ViewBindings.findChildViewById(rootView, id);
            if (messageTimeText == null) {
                break missingId;
            }

            id = R.id.message_type_iv;
            ImageView messageTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageTypeIcon == null) {
                break missingId;
            }

            id = R.id.message_type_tv;
            TextView messageTypeText = ViewBindings.findChildViewById(rootView, id);
            if (messageTypeText == null) {
                break missingId;
            }

            id = R.id.message_type_tv_layout;
            LinearLayout messageTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageTypeLayout == null) {
                break missingId;
            }

            id = R.id.vertical_line_tv;
            TextView verticalLineText = ViewBindings.findChildViewById(rootView, id);
            if (verticalLineText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new NewMessageListItemBinding((ConstraintLayout) rootView, answerStatusText,
                    leftLayout, dividerLine, lowBatteryTip, messageDetailsLayout,
                    messageDetailsText, messageInfoAreaText, messageInfoDescText, messageInfoText,
                    messageInfoLayout, messageThumbnailImage, messageTimeText, messageTypeIcon,
                    messageTypeText, messageTypeLayout, verticalLineText);
        }
        // Example: if only R.id.low_battery_tip is absent, the first three lookups succeed, the
        // fourth breaks out, id equals R.id.low_battery_tip, and the message ends with its
        // package:id/low_battery_tip name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
