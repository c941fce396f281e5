/*
 * Binds the doorbell alarm video layout to its 26 mapped views and one included status layout, and
 * forwards lifecycle, invalidation and execution to that included binding. The static tables tell
 * mapBindings where each view goes in the bindings array, and the private constructor passes those
 * slots to the AlarmStrongActivityBinding super constructor. dirtyFlags records pending work:
 * invalidateAll sets one bit, a whole-object change of the included binding ORs in another, and
 * executeBindings clears both before running the included binding. No expressions of its own are
 * evaluated, so a pass here only refreshes the included layout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.torrelia.framwork.view.BatteryView;
import com.torrelia.framwork.view.RoundRectLayout;
import com.torrelia.framwork.widget.RCImageView;
import com.torrelia.hubiotmodule.BR;
import com.torrelia.hubiotmodule.R;

public class DoorbellAlarmVideoPlayBinding extends AlarmStrongActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout7;
    /**
     * -1L has every bit set, so a new object counts as fully dirty; the invalidateAll call in the
     * constructor then replaces this with 0x2.
     */
    private long dirtyFlags = -1L;

    public DoorbellAlarmVideoPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 26 is the size of the bindings array, slots 0 to 25, matching the highest index 25 used
        // in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    private DoorbellAlarmVideoPlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which onFieldChange treats as
        // the included status binding. Arguments follow the super constructor's parameter order,
        // not array order, so each cast must match the view type stored at that index; for example
        // slot 24 holds the answer_doorbell_video_iv ImageView.
        super(bindingComponent, view, 1
                ,(RoundRectLayout) bindings[14] // ad_rrl
                ,(ImageView) bindings[24] // answer_doorbell_video_iv
                ,(View) bindings[23] // answer_doorbell_video_layout
                ,(TextView) bindings[25] // answer_doorbell_video_tv
                ,(BatteryView) bindings[10] // batteryView3
                ,(ImageView) bindings[20] // bell_alarm_reply_iv
                ,(View) bindings[19] // bell_alarm_reply_layout
                ,(TextView) bindings[21] // bell_alarm_reply_tv
                ,(Group) bindings[22] // bell_reply_group
                ,(ConstraintLayout) bindings[15] // bottom_cl
                ,(RelativeLayout) bindings[1]
                ,(DoorbellAlarmVideoPlayStatusBinding) bindings[2]
                ,(AppCompatTextView) bindings[11] // electricity_remaining
                ,(LinearLayoutCompat) bindings[9] // electricity_remaining_layout
                ,(AppCompatTextView) bindings[8] // event_create_time_tv
                ,(RCImageView) bindings[7] // event_gif_img
                ,(Group) bindings[13] // gif_img_group
                ,(View) bindings[16] // hang_up_bell
                ,(ImageView) bindings[17] // hang_up_bell_iv
                ,(TextView) bindings[18] // hang_up_text
                ,(TextView) bindings[12] // please_charge_soon_possible
                ,(ConstraintLayout) bindings[3] // top_cl
                ,(Group) bindings[6] // video_group
                ,(ZJMediaRenderView) bindings[4] // video_layout
                ,(TextView) bindings[5] // video_time_tv
        );
        // Slots 0 and 1 do not appear in sViewsWithIds, so they are located by binding tags; those
        // tags are cleared once the views are mapped.
        this.actionLayout.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        // Registers the included binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.includedLayout);
        setRootTag(view);
        // Marks everything dirty and schedules the first pass; it has to run after includedLayout
        // is set, because invalidateAll calls into it.
        invalidateAll();
    }

    static {
        // Slot 1 is the parent holding one include, named doorbell_alarm_video_play_status_layout,
        // whose binding is placed in slot 2 and built from the matching layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1
                , new String[] {"doorbell_alarm_video_play_status_layout"}
                , new int[] {2}
                , new int[] {R.layout.doorbell_alarm_video_play_status_layout});
        // Maps each view id to its slot, 3 through 25; together with the include and the two
        // tagged slots this fills all 26 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_cl, 3);
        sViewsWithIds.put(R.id.video_layout, 4);
        sViewsWithIds.put(R.id.video_time_tv, 5);
        sViewsWithIds.put(R.id.video_group, 6);
        sViewsWithIds.put(R.id.event_gif_img, 7);
        sViewsWithIds.put(R.id.event_create_time_tv, 8);
        sViewsWithIds.put(R.id.electricity_remaining_layout, 9);
        sViewsWithIds.put(R.id.batteryView3, 10);
        sViewsWithIds.put(R.id.electricity_remaining, 11);
        sViewsWithIds.put(R.id.please_charge_soon_possible, 12);
        sViewsWithIds.put(R.id.gif_img_group, 13);
        sViewsWithIds.put(R.id.ad_rrl, 14);
        sViewsWithIds.put(R.id.bottom_cl, 15);
        sViewsWithIds.put(R.id.hang_up_bell, 16);
        sViewsWithIds.put(R.id.hang_up_bell_iv, 17);
        sViewsWithIds.put(R.id.hang_up_text, 18);
        sViewsWithIds.put(R.id.bell_alarm_reply_layout, 19);
        sViewsWithIds.put(R.id.bell_alarm_reply_iv, 20);
        sViewsWithIds.put(R.id.bell_alarm_reply_tv, 21);
        sViewsWithIds.put(R.id.bell_reply_group, 22);
        sViewsWithIds.put(R.id.answer_doorbell_video_layout, 23);
        sViewsWithIds.put(R.id.answer_doorbell_video_iv, 24);
        sViewsWithIds.put(R.id.answer_doorbell_video_tv, 25);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full invalidation, kept apart from 0x1, which
                // setStatusDirty uses for changes of the included binding. The lock matches
                // hasPendingBindings and executeBindings, which read and reset the same field.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only runs that child and it keeps
        // its own dirty state.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe lifecycle-aware data with the
        // same owner as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from invalidateAll or from the included binding, means a pass is
            // still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock, since the included binding keeps its own flags and its
        // own lock.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, as set by the count of 1 passed to the super
        // constructor; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return setStatusDirty((DoorbellAlarmVideoPlayStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean setStatusDirty(DoorbellAlarmVideoPlayStatusBinding StatusObj, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a notification about a
        // single property of the included binding returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the work starts, so a change that arrives during the pass
            // leaves a new bit set rather than being lost.
            this.dirtyFlags = 0;
        }
        // The only work of a pass: this layout has no expressions of its own, so executing the
        // included binding is all that happens.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
