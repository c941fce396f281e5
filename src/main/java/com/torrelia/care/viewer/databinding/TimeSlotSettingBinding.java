/*
 * Gives typed, non-null references to the 39 child views of the time_slot_setting_activity layout
 * under a ConstraintLayout root, so callers use fields instead of repeated id lookups. Both
 * inflate methods turn the layout resource into a view tree and hand its root to bind. bind looks
 * up each required id in a fixed order and calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first id that was not found. A constructed binding
 * never changes: every field is final and set once in the constructor, and getRoot returns the
 * same root that bind received.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.WheelView;

public final class TimeSlotSettingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view handed to bind, cast to
     * ConstraintLayout, so a layout whose root is any other class makes bind throw
     * ClassCastException after all lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null for the life of the binding because bind returns only after finding a view with the
     * arrow_icon id. The same holds for every public field below.
     */
    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView backBtn;

    /**
     * Declared as plain View, so any view class carrying the center_view id passes the lookup.
     * Code that needs a subclass must cast it itself, as with the other View-typed fields.
     */
    @NonNull
    public final View centerView;

    @NonNull
    public final View contentLayout;

    /**
     * A Button, unlike saveBtn, which is only a View. The delete_btn view must therefore be a
     * Button or a subclass of it, or the implicit cast in bind fails with ClassCastException.
     */
    @NonNull
    public final Button deleteBtn;

    @NonNull
    public final ImageView durationArrowIcon;

    @NonNull
    public final View durationLayout;

    /**
     * A ConstraintLayout Group, a helper that controls the visibility of the views it references
     * rather than drawing anything itself. Changing its visibility shows or hides that whole set
     * together.
     */
    @NonNull
    public final Group durationSelectGroup;

    @NonNull
    public final View durationTimeLayout;

    @NonNull
    public final TextView durationTimeTv;

    /**
     * One of seven day CheckBox fields, monday through sunday, each bound to an id of the same
     * name. Their checked states belong to independent views, and nothing here links them.
     */
    @NonNull
    public final CheckBox friday;

    /**
     * Typed as the framework WheelView. hour, hourSelectView and month are three separate
     * WheelView instances with distinct ids, and the FrameLayout fields hourLayout,
     * hourSelectViewLayout and monthLayout are found by their own ids; nothing here checks that
     * one contains another.
     */
    @NonNull
    public final WheelView hour;

    @NonNull
    public final FrameLayout hourLayout;

    @NonNull
    public final WheelView hourSelectView;

    @NonNull
    public final FrameLayout hourSelectViewLayout;

    /**
     * hourText and hourTv are two distinct TextViews looked up by the ids hour_text and hour_tv.
     * Mixing them up still compiles, since both are TextView.
     */
    @NonNull
    public final TextView hourText;

    @NonNull
    public final TextView hourTv;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final CheckBox monday;

    @NonNull
    public final WheelView month;

    @NonNull
    public final FrameLayout monthLayout;

    /**
     * prompt, timeSlotSettingPtompt and weeksPromptText are three separate TextViews, each found
     * by its own id.
     */
    @NonNull
    public final TextView prompt;

    @NonNull
    public final CheckBox saturday;

    /**
     * Only a View, so a click listener can be set but Button-specific calls need a cast. saveText
     * is the separate TextView found by the save_text id.
     */
    @NonNull
    public final View saveBtn;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final View startSelectTimeLayout;

    @NonNull
    public final ImageView startTimeIcon;

    @NonNull
    public final View startTimeLayout;

    /**
     * Second Group field. Like durationSelectGroup, it holds no children itself, so hiding it
     * affects the views it references wherever they sit in the ConstraintLayout.
     */
    @NonNull
    public final Group startTimeSelectGroup;

    @NonNull
    public final CheckBox sunday;

    @NonNull
    public final CheckBox thursday;

    /**
     * The field follows the time_slot_setting_ptompt id as spelled in the layout. The R.id
     * reference in bind must change together with that layout id.
     */
    @NonNull
    public final TextView timeSlotSettingPtompt;

    @NonNull
    public final TextView titleContent;

    /**
     * titleContent is a TextView while titleView is only a View. They are found independently, and
     * nothing here ties one to the other.
     */
    @NonNull
    public final View titleView;

    @NonNull
    public final CheckBox tuesday;

    @NonNull
    public final CheckBox wednesday;

    @NonNull
    public final View weeksLayout;

    /**
     * weeks_prompt_text is the last id bind searches, so this view is found only after all 38
     * others.
     */
    @NonNull
    public final TextView weeksPromptText;

    private TimeSlotSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
            @NonNull ImageView backBtn, @NonNull View centerView, @NonNull View contentLayout,
            @NonNull Button deleteBtn, @NonNull ImageView durationArrowIcon,
            @NonNull View durationLayout, @NonNull Group durationSelectGroup,
            @NonNull View durationTimeLayout, @NonNull TextView durationTimeTv, @NonNull CheckBox friday,
            @NonNull WheelView hour, @NonNull FrameLayout hourLayout, @NonNull WheelView hourSelectView,
            @NonNull FrameLayout hourSelectViewLayout, @NonNull TextView hourText, @NonNull TextView hourTv,
            @NonNull View line1, @NonNull View line2, @NonNull CheckBox monday, @NonNull WheelView month,
            @NonNull FrameLayout monthLayout, @NonNull TextView prompt, @NonNull CheckBox saturday,
            @NonNull View saveBtn, @NonNull TextView saveText, @NonNull View startSelectTimeLayout,
            @NonNull ImageView startTimeIcon, @NonNull View startTimeLayout,
            @NonNull Group startTimeSelectGroup, @NonNull CheckBox sunday, @NonNull CheckBox thursday,
            @NonNull TextView timeSlotSettingPtompt, @NonNull TextView titleContent,
            @NonNull View titleView, @NonNull CheckBox tuesday, @NonNull CheckBox wednesday,
            @NonNull View weeksLayout, @NonNull TextView weeksPromptText) {
        // Every field is final and assigned exactly once here, so a binding never points at a
        // different view later. Covering a new view tree means calling bind again to get a new
        // instance.
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.backBtn = backBtn;
        this.centerView = centerView;
        this.contentLayout = contentLayout;
        this.deleteBtn = deleteBtn;
        this.durationArrowIcon = durationArrowIcon;
        this.durationLayout = durationLayout;
        this.durationSelectGroup = durationSelectGroup;
        this.durationTimeLayout = durationTimeLayout;
        this.durationTimeTv = durationTimeTv;
        this.friday = friday;
        this.hour = hour;
        this.hourLayout = hourLayout;
        this.hourSelectView = hourSelectView;
        this.hourSelectViewLayout = hourSelectViewLayout;
        this.hourText = hourText;
        this.hourTv = hourTv;
        this.line1 = line1;
        this.line2 = line2;
        this.monday = monday;
        this.month = month;
        this.monthLayout = monthLayout;
        this.prompt = prompt;
        this.saturday = saturday;
        this.saveBtn = saveBtn;
        this.saveText = saveText;
        this.startSelectTimeLayout = startSelectTimeLayout;
        this.startTimeIcon = startTimeIcon;
        this.startTimeLayout = startTimeLayout;
        this.startTimeSelectGroup = startTimeSelectGroup;
        this.sunday = sunday;
        this.thursday = thursday;
        this.timeSlotSettingPtompt = timeSlotSettingPtompt;
        this.titleContent = titleContent;
        this.titleView = titleView;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.weeksLayout = weeksLayout;
        this.weeksPromptText = weeksPromptText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which is also the root inflate
        // produced. Attaching it to a window or parent is the caller's job unless inflate was
        // asked to attach it.
        return this.rootView;
    }

    /**
     * Finds all 39 child views of rootView or throws. Each lookup has its own null check, and the
     * nesting means a later id is searched only after every earlier one was found.
     */
    @NonNull
    public static TimeSlotSettingBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left alone after a success. When a lookup returns null,
        // the chain falls out of every if with id still naming that view, and the throw at the end
        // depends on this ordering.
        int id = R.id.arrow_icon;
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // and returns null when rootView is not a ViewGroup. Such a root therefore fails at this
        // first id, arrow_icon.
        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
        if (arrowIcon != null) {
            // Lookups run in alphabetical order of the id names, arrow_icon first and
            // weeks_prompt_text last, so the error reports the alphabetically first missing view.
            // For example, if back_btn and friday are both absent, id becomes R.id.back_btn, the
            // chain stops there and friday is never searched.
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
            if (backBtn != null) {
                id = R.id.center_view;
                View centerView = ViewBindings.findChildViewById(rootView, R.id.center_view);
                if (centerView != null) {
                    id = R.id.content_layout;
                    View contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
                    if (contentLayout != null) {
                        id = R.id.delete_btn;
                        Button deleteBtn = ViewBindings.findChildViewById(rootView, R.id.delete_btn);
                        if (deleteBtn != null) {
                            id = R.id.duration_arrow_icon;
                            ImageView durationArrowIcon = ViewBindings.findChildViewById(rootView, R.id.duration_arrow_icon);
                            if (durationArrowIcon != null) {
                                id = R.id.duration_layout;
                                View durationLayout = ViewBindings.findChildViewById(rootView, R.id.duration_layout);
                                if (durationLayout != null) {
                                    id = R.id.duration_select_group;
                                    // Group is a ConstraintHelper, which is itself a View, so it
                                    // can be found by id like any other child.
                                    Group durationSelectGroup = ViewBindings.findChildViewById(rootView, R.id.duration_select_group);
                                    if (durationSelectGroup != null) {
                                        id = R.id.duration_time_layout;
                                        View durationTimeLayout = ViewBindings.findChildViewById(rootView, R.id.duration_time_layout);
                                        if (durationTimeLayout != null) {
                                            id = R.id.duration_time_tv;
                                            TextView durationTimeTv = ViewBindings.findChildViewById(rootView, R.id.duration_time_tv);
                                            if (durationTimeTv != null) {
                                                id = R.id.friday;
                                                CheckBox friday = ViewBindings.findChildViewById(rootView, R.id.friday);
                                                if (friday != null) {
                                                    id = R.id.hour;
                                                    // hour, hour_layout, hour_select_view and
                                                    // hour_select_view_layout are four separate ids. The
                                                    // WheelView results go into WheelView variables, so
                                                    // a layout that declares one of them as another
                                                    // class fails here with ClassCastException.
                                                    WheelView hour = ViewBindings.findChildViewById(rootView, R.id.hour);
                                                    if (hour != null) {
                                                        id = R.id.hour_layout;
                                                        FrameLayout hourLayout = ViewBindings.findChildViewById(rootView, R.id.hour_layout);
                                                        if (hourLayout != null) {
                                                            id = R.id.hour_select_view;
                                                            WheelView hourSelectView = ViewBindings.findChildViewById(rootView, R.id.hour_select_view);
                                                            if (hourSelectView != null) {
                                                                id = R.id.hour_select_view_layout;
                                                                FrameLayout hourSelectViewLayout = ViewBindings.findChildViewById(rootView, R.id.hour_select_view_layout);
                                                                if (hourSelectViewLayout != null) {
                                                                    id = R.id.hour_text;
                                                                    TextView hourText = ViewBindings.findChildViewById(rootView, R.id.hour_text);
                                                                    if (hourText != null) {
                                                                        id = R.id.hour_tv;
                                                                        TextView hourTv = ViewBindings.findChildViewById(rootView, R.id.hour_tv);
                                                                        if (hourTv != null) {
                                                                            id = R.id.line1;
                                                                            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
                                                                            if (line1 != null) {
                                                                                id = R.id.line2;
                                                                                View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
                                                                                if (line2 != null) {
                                                                                    id = R.id.monday;
                                                                                    CheckBox monday = ViewBindings.findChildViewById(rootView, R.id.monday);
                                                                                    if (monday != null) {
                                                                                        id = R.id.month;
                                                                                        WheelView month = ViewBindings.findChildViewById(rootView, R.id.month);
                                                                                        if (month != null) {
                                                                                            id = R.id.month_layout;
                                                                                            FrameLayout monthLayout = ViewBindings.findChildViewById(rootView, R.id.month_layout);
                                                                                            if (monthLayout != null) {
                                                                                                id = R.id.prompt;
                                                                                                TextView prompt = ViewBindings.findChildViewById(rootView, R.id.prompt);
                                                                                                if (prompt != null) {
                                                                                                    id = R.id.saturday;
                                                                                                    CheckBox saturday = ViewBindings.findChildViewById(rootView, R.id.saturday);
                                                                                                    if (saturday != null) {
                                                                                                        id = R.id.save_btn;
                                                                                                        View saveBtn = ViewBindings.findChildViewById(rootView, R.id.save_btn);
                                                                                                        if (saveBtn != null) {
                                                                                                            id = R.id.save_text;
                                                                                                            TextView saveText = ViewBindings.findChildViewById(rootView, R.id.save_text);
                                                                                                            if (saveText != null) {
                                                                                                                id = R.id.start_select_time_layout;
                                                                                                                View startSelectTimeLayout = ViewBindings.findChildViewById(rootView, R.id.start_select_time_layout);
                                                                                                                if (startSelectTimeLayout != null) {
                                                                                                                    id = R.id.start_time_icon;
                                                                                                                    ImageView startTimeIcon = ViewBindings.findChildViewById(rootView, R.id.start_time_icon);
                                                                                                                    if (startTimeIcon != null) {
                                                                                                                        id = R.id.start_time_layout;
                                                                                                                        View startTimeLayout = ViewBindings.findChildViewById(rootView, R.id.start_time_layout);
                                                                                                                        if (startTimeLayout != null) {
                                                                                                                            id = R.id.start_time_select_group;
                                                                                                                            Group startTimeSelectGroup = ViewBindings.findChildViewById(rootView, R.id.start_time_select_group);
                                                                                                                            if (startTimeSelectGroup != null) {
                                                                                                                                id = R.id.sunday;
                                                                                                                                // The day CheckBoxes are not looked up together.
                                                                                                                                // Alphabetical order puts friday before hour and
                                                                                                                                // monday, and puts saturday, sunday, thursday,
                                                                                                                                // tuesday and wednesday after the prompt and
                                                                                                                                // start-time views.
                                                                                                                                CheckBox sunday = ViewBindings.findChildViewById(rootView, R.id.sunday);
                                                                                                                                if (sunday != null) {
                                                                                                                                    id = R.id.thursday;
                                                                                                                                    CheckBox thursday = ViewBindings.findChildViewById(rootView, R.id.thursday);
                                                                                                                                    if (thursday != null) {
                                                                                                                                        id = R.id.time_slot_setting_ptompt;
                                                                                                                                        TextView timeSlotSettingPtompt = ViewBindings.findChildViewById(rootView, R.id.time_slot_setting_ptompt);
                                                                                                                                        if (timeSlotSettingPtompt != null) {
                                                                                                                                            id = R.id.title_content;
                                                                                                                                            TextView titleContent = ViewBindings.findChildViewById(rootView, R.id.title_content);
                                                                                                                                            if (titleContent != null) {
                                                                                                                                                id = R.id.title_view;
                                                                                                                                                View titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
                                                                                                                                                if (titleView != null) {
                                                                                                                                                    id = R.id.tuesday;
                                                                                                                                                    CheckBox tuesday = ViewBindings.findChildViewById(rootView, R.id.tuesday);
                                                                                                                                                    if (tuesday != null) {
                                                                                                                                                        id = R.id.wednesday;
                                                                                                                                                        CheckBox wednesday = ViewBindings.findChildViewById(rootView, R.id.wednesday);
                                                                                                                                                        if (wednesday != null) {
                                                                                                                                                            id = R.id.weeks_layout;
                                                                                                                                                            View weeksLayout = ViewBindings.findChildViewById(rootView, R.id.weeks_layout);
                                                                                                                                                            if (weeksLayout != null) {
                                                                                                                                                                id = R.id.weeks_prompt_text;
                                                                                                                                                                TextView weeksPromptText = ViewBindings.findChildViewById(rootView, R.id.weeks_prompt_text);
                                                                                                                                                                if (weeksPromptText != null) {
                                                                                                                                                                    // Reached only when all 39 lookups returned
                                                                                                                                                                    // non-null, and the cast assumes the root is a
                                                                                                                                                                    // ConstraintLayout. Arguments must follow the
                                                                                                                                                                    // constructor's parameter order exactly: many share
                                                                                                                                                                    // a type (View, TextView, CheckBox, WheelView), so
                                                                                                                                                                    // swapping two of the same type would still compile
                                                                                                                                                                    // yet bind fields to the wrong views.
                                                                                                                                                                    return new TimeSlotSettingBinding((ConstraintLayout) rootView, arrowIcon, backBtn, centerView, contentLayout, deleteBtn, durationArrowIcon, durationLayout, durationSelectGroup, durationTimeLayout, durationTimeTv, friday, hour, hourLayout, hourSelectView, hourSelectViewLayout, hourText, hourTv, line1, line2, monday, month, monthLayout, prompt, saturday, saveBtn, saveText, startSelectTimeLayout, startTimeIcon, startTimeLayout, startTimeSelectGroup, sunday, thursday, timeSlotSettingPtompt, titleContent, titleView, tuesday, wednesday, weeksLayout, weeksPromptText);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full resource name in package:type/entry form, so the message names the view's id rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers need no try block, and no binding is
        // ever created with a view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Builds the view tree for time_slot_setting_activity and binds it. A null parent with
     * attachToParent false is allowed, but attachToParent true needs a non-null parent, because
     * parent.addView is called on it.
     */
    @NonNull
    public static TimeSlotSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent's layout parameters apply to the root's layout
        // attributes without adding the root. It also makes inflate return the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.time_slot_setting_activity, parent, false);
        // Adding after inflation, instead of through inflate's attachToRoot, keeps root pointing
        // at the ConstraintLayout. With attachToRoot true, inflate would return parent, and bind
        // would then search the wrong tree.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Inflates with no parent and no attach, so the root's layout width and height attributes have
     * no parent to resolve them. The caller places getRoot() itself, for example as an activity's
     * content view.
     */
    @NonNull
    public static TimeSlotSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
