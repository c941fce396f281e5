/*
 * Drives the event type settings screen. It maps the layout's views into a 45-slot array, keeps
 * the root ScrollView, and wires eleven clickable row layouts to click callbacks. Each callback
 * carries a source number from 1 to 11 and calls handleClick, which forwards the clicked view to
 * the activity's onClick when an activity has been set. The activity is the only variable:
 * setActivity stores it and flags a rebind, while executeBindings attaches the listeners only when
 * the 0x2 flag set by invalidateAll is present. Because handleClick reads the activity at click
 * time, changing it later needs no listener re-attachment.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

/**
 * Implementing ClickHandler means every ViewClickCallback built with this as its handler calls
 * back into handleClick with its own number.
 */
public class EventTypeSettingBindingImpl extends EventTypeSettingBinding implements com.torrelia.hubiotmodule.generated.callback.ViewClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids are paired with slots 12 to 44. Slots 1 to 11 hold the clickable rows and slot
        // 0 the root, and mapBindings finds those by their layout tags rather than through this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_type_layout, 12);
        sViewsWithIds.put(R.id.event_type_name, 13);
        sViewsWithIds.put(R.id.event_tips, 14);
        sViewsWithIds.put(R.id.event_type_switch, 15);
        sViewsWithIds.put(R.id.time_period_tv, 16);
        sViewsWithIds.put(R.id.time_period_arrow, 17);
        sViewsWithIds.put(R.id.regional_division_tv, 18);
        sViewsWithIds.put(R.id.regional_division_arrow, 19);
        sViewsWithIds.put(R.id.sensitivity_tv, 20);
        sViewsWithIds.put(R.id.sensitivity_arrow, 21);
        sViewsWithIds.put(R.id.buzzer_alarm_layout, 22);
        sViewsWithIds.put(R.id.buzzer_alarm_tv, 23);
        sViewsWithIds.put(R.id.buzzer_alarm_switch, 24);
        sViewsWithIds.put(R.id.alarm_prompt_value, 25);
        sViewsWithIds.put(R.id.alarm_prompt_arrow, 26);
        sViewsWithIds.put(R.id.cycle_number_value, 27);
        sViewsWithIds.put(R.id.cycle_number_arrow, 28);
        sViewsWithIds.put(R.id.buzzer_group, 29);
        sViewsWithIds.put(R.id.detection_alarm_light, 30);
        sViewsWithIds.put(R.id.detection_alarm_light_switch, 31);
        sViewsWithIds.put(R.id.face_manage_arrow, 32);
        sViewsWithIds.put(R.id.stay_reminder_title, 33);
        sViewsWithIds.put(R.id.stay_reminder_time, 34);
        sViewsWithIds.put(R.id.stay_reminder_arrow, 35);
        sViewsWithIds.put(R.id.detection_type, 36);
        sViewsWithIds.put(R.id.detection_type_arrow, 37);
        sViewsWithIds.put(R.id.broadcast_task_arrow, 38);
        sViewsWithIds.put(R.id.gesture_call_type, 39);
        sViewsWithIds.put(R.id.gesture_call_arrow, 40);
        sViewsWithIds.put(R.id.recognition_gesture_example_img, 41);
        sViewsWithIds.put(R.id.statistical_number, 42);
        sViewsWithIds.put(R.id.total_number_of_people_today, 43);
        sViewsWithIds.put(R.id.total_flow_of_people, 44);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * These are eleven final listeners, one per source number. They are created once in the
     * constructor and reused on every rebind, so attaching them again does not allocate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public EventTypeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots: the root, the eleven tagged rows, and the 33 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private EventTypeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order; slot 26 comes first and slot 4 second. A wrong index would hand over a view of
        // another type and fail its cast during construction.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[26], (android.widget.RelativeLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (android.widget.RelativeLayout) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[38], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[22], (androidx.appcompat.widget.SwitchCompat) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (androidx.constraintlayout.widget.Group) bindings[29], (androidx.appcompat.widget.AppCompatImageView) bindings[28], (android.widget.RelativeLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[30], (android.widget.RelativeLayout) bindings[6], (androidx.appcompat.widget.SwitchCompat) bindings[31], (androidx.appcompat.widget.AppCompatTextView) bindings[36], (androidx.appcompat.widget.AppCompatImageView) bindings[37], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (android.widget.RelativeLayout) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.SwitchCompat) bindings[15], (androidx.appcompat.widget.AppCompatImageView) bindings[32], (android.widget.RelativeLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[40], (android.widget.RelativeLayout) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[39], (androidx.appcompat.widget.AppCompatImageView) bindings[41], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (android.widget.RelativeLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[21], (android.widget.RelativeLayout) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (android.widget.RelativeLayout) bindings[42], (androidx.appcompat.widget.AppCompatImageView) bindings[35], (android.widget.RelativeLayout) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[34], (androidx.appcompat.widget.AppCompatTextView) bindings[33], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (android.widget.RelativeLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[44], (androidx.appcompat.widget.AppCompatTextView) bindings[43]);
        // Clears the tags that mapping used to find the eleven rows and the root, so they do not
        // stay on the views.
        this.backLayout.setTag(null);
        this.typeLayout.setTag(null);
        this.firstRowLayout.setTag(null);
        this.fourthRowLayout.setTag(null);
        this.fifthRowLayout.setTag(null);
        this.seventhRowLayout.setTag(null);
        this.eighthRowLayout.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sixteenthRowLayout.setTag(null);
        this.tenthRowLayout.setTag(null);
        this.eleventhRowLayout.setTag(null);
        this.thirteenthRowLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 6);
        // Each number here is the sourceId that handleClick receives. The pairing with views is
        // made in executeBindings: mCallback4, for example, goes on backLayout, so a tap there
        // arrives as case 4.
        mCallback2 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 2);
        mCallback10 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 10);
        mCallback9 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 9);
        mCallback3 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 3);
        mCallback11 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 11);
        mCallback4 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 4);
        mCallback7 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 7);
        mCallback5 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 5);
        mCallback1 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 1);
        mCallback8 = new com.torrelia.hubiotmodule.generated.callback.ViewClickCallback(this, 8);
        // Called after the callbacks exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, not 0x1. The rows' listeners depend on flag 0x2 alone, and
            // executeBindings never tests the activity flag.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, and hasPendingBindings stays true
        // until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.activity == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id. Null passes through and clears the activity.
            setActivity((com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity Activity) {
        // handleClick reads this field on each click, so the new value, including null, takes
        // effect at the next tap without re-attaching listeners.
        this.mActivity = Activity;
        synchronized (this) {
            // ORs in the activity flag without clearing 0x2, so a pending first bind still
            // attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // When only 0x1 is set, the scheduled executeBindings finds no 0x2 bit and just clears the
        // flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setActivity that runs during the bind
        // sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll sets 0x2, so the listeners are attached on the first
        // bind, and a later bind with only 0x1 skips this block. For example, after setActivity on
        // a fresh binding the flags are 0x3, and 0x3 & 0x2 = 0x2, so the block runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source numbers do not follow row order: backLayout gets 4, thirteenthRowLayout gets
            // 1 and sixteenthRowLayout gets 2.
            this.backLayout.setOnClickListener(mCallback4);
            this.typeLayout.setOnClickListener(mCallback9);
            this.firstRowLayout.setOnClickListener(mCallback10);
            this.fourthRowLayout.setOnClickListener(mCallback5);
            this.fifthRowLayout.setOnClickListener(mCallback6);
            this.seventhRowLayout.setOnClickListener(mCallback7);
            this.eighthRowLayout.setOnClickListener(mCallback11);
            this.sixteenthRowLayout.setOnClickListener(mCallback2);
            this.tenthRowLayout.setOnClickListener(mCallback3);
            this.eleventhRowLayout.setOnClickListener(mCallback8);
            this.thirteenthRowLayout.setOnClickListener(mCallback1);
        }
    }

    // every click source forwards to the activity, when one is set
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // Every case does the same thing, so the activity must tell rows apart by the view passed
        // in, for example by its id. A sourceId outside 1 to 11 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
	            // Reads the field once into a local, so the null check and the call use the same
	            // reference.
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					// With a null activity the tap does nothing and no exception is thrown.
					activity.onClick(callbackArg_0);
				}
				break;
			}
            // Source 2 comes from sixteenthRowLayout's listener.
            case 2: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            case 3: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            // Source 4 is backLayout, so a back tap also goes only to activity.onClick; nothing in
            // this binding ends the screen.
            case 4: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            case 5: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            case 6: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            case 7: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            case 8: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            case 9: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            case 10: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
            // The last source, 11, comes from eighthRowLayout's listener.
            case 11: {
	            com.torrelia.hubiotmodule.camera_device.setting.eventAlert.EventTypeSettingActivity activity = mActivity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity) != (null);
	            if (activityJavaLangObjectNull) {

					activity.onClick(callbackArg_0);
				}
				break;
			}
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
