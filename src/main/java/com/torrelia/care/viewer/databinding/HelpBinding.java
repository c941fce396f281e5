/*
 * Gives typed access to the help layout: a LinearLayout root holding six RelativeLayout rows. The
 * inflate methods build the tree and hand it to bind. bind finds each row by id in a fixed order
 * and either returns the binding or throws, naming the first id it could not find; after that the
 * binding only holds final references.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class HelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout commonQuestionLayout;

    /**
     * Bound from id contact_us; the field name adds a Layout suffix that the id lacks.
     */
    @NonNull
    public final RelativeLayout contactUsLayout;

    @NonNull
    public final RelativeLayout followWeixinLayout;

    @NonNull
    public final RelativeLayout helpLayout;

    /**
     * Bound from id problem_feedback, which also lacks the suffix.
     */
    @NonNull
    public final RelativeLayout problemFeedbackLayout;

    @NonNull
    public final RelativeLayout sendLogLayout;

    /**
     * Arguments follow the field order, which is also the order in which bind looks them up.
     */
    private HelpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout commonQuestionLayout,
                        @NonNull RelativeLayout contactUsLayout, @NonNull RelativeLayout followWeixinLayout,
                        @NonNull RelativeLayout helpLayout, @NonNull RelativeLayout problemFeedbackLayout,
                        @NonNull RelativeLayout sendLogLayout) {
        this.rootView = rootView;
        this.commonQuestionLayout = commonQuestionLayout;
        this.contactUsLayout = contactUsLayout;
        this.followWeixinLayout = followWeixinLayout;
        this.helpLayout = helpLayout;
        this.problemFeedbackLayout = problemFeedbackLayout;
        this.sendLogLayout = sendLogLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static HelpBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Uses the layout named help; inflating without attaching returns its LinearLayout root,
        // which bind then needs.
        View view = inflater.inflate(R.layout.help, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HelpBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it at the failing id; the first
        // missing row ends the search.
        missingId: {
            id = R.id.common_question_layout;
            RelativeLayout commonQuestionLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonQuestionLayout == null) {
                break missingId;
            }

            // Example: if common_question_layout is present but contact_us is absent, the break
            // fires here with id equal to R.id.contact_us, and the message reports that name.
            id = R.id.contact_us;
            RelativeLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactUsLayout == null) {
                break missingId;
            }

            id = R.id.follow_weixin_layout;
            RelativeLayout followWeixinLayout = ViewBindings.findChildViewById(rootView, id);
            if (followWeixinLayout == null) {
                break missingId;
            }

            id = R.id.help_layout;
            RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpLayout == null) {
                break missingId;
            }

            id = R.id.problem_feedback;
            RelativeLayout problemFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (problemFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.send_log_layout;
            RelativeLayout sendLogLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLogLayout == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type.
            return new HelpBinding((LinearLayout) rootView, commonQuestionLayout, contactUsLayout, followWeixinLayout,
                    helpLayout, problemFeedbackLayout, sendLogLayout);
        }
        // getResourceName gives the package:id/name form of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
