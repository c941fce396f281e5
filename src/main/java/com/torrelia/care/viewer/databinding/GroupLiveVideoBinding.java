/*
 * Binds a screen layout and its twelve included sub-layouts to three variables: a video state, an
 * activity and a grouping view model. Each setter stores its variable, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the flags, pushes
 * the group id, view model and activity into the matching includes, and runs each include's own
 * pending bindings. invalidateAll sets the full-rebind bit 0x8000, which also attaches seven click
 * listeners that all hand the clicked view to the activity. Changes reported by included bindings
 * set the low bits 0x1 to 0x800 through onFieldChange, and hasPendingBindings reports those bits
 * as well as any include that still has work.
 */
package com.torrelia.care.viewer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlevio.smarthome.viewer.bean.Device;
import com.torrelia.care.view.LiveVideoBottomTabView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.generated.callback.ClickCallback;
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1;
import com.torrelia.grouping.data.bean.VideoStateBean;
import com.torrelia.grouping.ui.GroupingViewModel;

/**
 * Fills 42 view slots through the base constructor and keeps slots 0 and 5 itself as rootLayout
 * and controlPanelLayout; as a ClickCallback.Listener it receives all seven click callbacks in
 * onClick.
 */
public class GroupLiveVideoBinding extends GroupLiveVideoMainBinding implements ClickCallback.Listener {

    /**
     * Describes which slots hold included layouts: the outer index is the parent slot, and each
     * entry pairs a layout tag with the slot its binding lands in and the layout resource to
     * inflate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 42 to match the slot count passed to mapBindings; slots 0, 2, 4 and 5 act as
        // parents of includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // For example, parent slot 0 places live_video_land_control_layout in slot 17, which the
        // constructor casts to LiveVideoLandControlBinding.
        sIncludes.setIncludes(0,
                new String[]{"live_video_land_control_layout", "record_or_capture_prompt_live_layout", "weak_alarm_main", "light_setting"},
                new int[]{17, 18, 23, 24},
                new int[]{R.layout.live_video_land_control_layout, R.layout.record_or_capture_prompt_live_layout, R.layout.weak_alarm_main, R.layout.light_setting});
        sIncludes.setIncludes(2,
                new String[]{"one_video_layout", "two_video_layout", "three_video_layout", "four_video_layout"},
                new int[]{13, 14, 15, 16},
                new int[]{R.layout.one_video_layout, R.layout.two_video_layout, R.layout.three_video_layout, R.layout.four_video_layout});
        sIncludes.setIncludes(4,
                new String[]{"group_live_video_middle_ctrl_panel", "infrared_setting"},
                new int[]{19, 22},
                new int[]{R.layout.group_live_video_middle_ctrl_panel, R.layout.infrared_setting});
        sIncludes.setIncludes(5,
                new String[]{"live_video_bottom_media_ctrl_panel", "live_video_bottom_ptz_ctrl_panel"},
                new int[]{20, 21},
                new int[]{R.layout.live_video_bottom_media_ctrl_panel, R.layout.live_video_bottom_ptz_ctrl_panel});
        // Maps view ids to slots so mapBindings can store views that carry an id but no binding
        // expression; slots 11 and 12 appear here rather than in sIncludes, so the constructor
        // binds those two by hand.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.land_record_capture_prompt_layout, 11);
        sViewsWithIds.put(R.id.dac_layout, 12);
        sViewsWithIds.put(R.id.title_rl, 25);
        sViewsWithIds.put(R.id.back_ll, 26);
        sViewsWithIds.put(R.id.camera_name, 27);
        sViewsWithIds.put(R.id.quality_btn_ll, 28);
        sViewsWithIds.put(R.id.current_quality_tv, 29);
        sViewsWithIds.put(R.id.group_name_layout, 30);
        sViewsWithIds.put(R.id.group_name, 31);
        sViewsWithIds.put(R.id.share_text, 32);
        sViewsWithIds.put(R.id.control_content_layout, 33);
        sViewsWithIds.put(R.id.added_preset_icon, 34);
        sViewsWithIds.put(R.id.bottom_ll, 35);
        sViewsWithIds.put(R.id.disable_view, 36);
        sViewsWithIds.put(R.id.device_close_rl, 37);
        sViewsWithIds.put(R.id.open_device_tv, 38);
        sViewsWithIds.put(R.id.device_switch, 39);
        sViewsWithIds.put(R.id.device_list_fragment, 40);
        sViewsWithIds.put(R.id.new_light_setting, 41);
    }

    /**
     * Each listener carries a source id from 1 to 7 that onClick switches on; all seven are built
     * once in the constructor and attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    /**
     * Bits 0x1 to 0x800 track the twelve included bindings, 0x1000 the video state, 0x2000 the
     * activity, 0x4000 the view model and 0x8000 a full rebind. The starting value -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x8000.
     */
    private long mDirtyFlags = -1L;

    public GroupLiveVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 42-entry array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout controlPanelLayout;

    private GroupLiveVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to super is the number of local field ids, matching the cases 0 to 11 in
        // onFieldChange. Slots 11 and 12 go through bind() behind a null check, so when
        // mapBindings found no view for them the field is null rather than bind() being called on
        // null.
        super(bindingComponent, root, 12,
                (android.widget.ImageView) bindings[34],
                (android.widget.LinearLayout) bindings[26],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[35],
                (android.widget.TextView) bindings[27],
                (android.widget.FrameLayout) bindings[33],
                (android.widget.TextView) bindings[29],
                (LiveVideoBottomTabView) bindings[10],
                bindings[12] != null ? LiveVideoDacListBinding.bind((android.view.View) bindings[12]) : null,
                (android.widget.LinearLayout) bindings[37],
                (android.widget.FrameLayout) bindings[40],
                (androidx.appcompat.widget.SwitchCompat) bindings[39],
                (android.view.View) bindings[36],
                (LiveVideoBottomTabView) bindings[9],
                (FourVideoLayoutBinding) bindings[16],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.TextView) bindings[31],
                (android.widget.RelativeLayout) bindings[30],
                (InfraredSettingBinding) bindings[22],
                bindings[11] != null ? LandRecordPromptBinding.bind((android.view.View) bindings[11]) : null,
                (LiveVideoLandControlBinding) bindings[17],
                (LightSettingBinding) bindings[24],
                (LiveVideoBottomTabView) bindings[7],
                (BottomMediaCtrlPanelBinding) bindings[20],
                (GroupLiveVideoMiddleCtrlPanelBinding) bindings[19],
                (com.torrelia.framwork.view.MultiLightTimeView) bindings[41],
                (OneVideoBinding) bindings[13],
                (android.widget.TextView) bindings[38],
                (LiveVideoBottomTabView) bindings[8],
                (LiveVideoBottomTabView) bindings[6],
                (LivePtzCtrlPanelBinding) bindings[21],
                (android.widget.LinearLayout) bindings[28],
                (RecordCapturePromptBinding) bindings[18],
                (android.widget.ImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.TextView) bindings[32],
                (BaseDeviceVideoItemBinding) bindings[15],
                (android.widget.RelativeLayout) bindings[25],
                (TwoVideoLayoutBinding) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (WeakAlarmBinding) bindings[23]);
        // Views that receive bindings have their tags cleared once they have been located.
        this.bottomTabView5.setTag(null);
        this.bottomTabView3.setTag(null);
        // setContainedBinding links each of the twelve includes to this binding, so a rebind
        // requested by an include is routed through this one.
        setContainedBinding(this.groupLiveInclude2);
        this.relativeLayout3.setTag(null);
        setContainedBinding(this.groupLiveInclude3);
        setContainedBinding(this.groupLiveInclude4);
        setContainedBinding(this.groupLiveInclude5);
        // Slots 0 and 5 are kept by this class; both are also parents of includes in sIncludes.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controlPanelLayout = (RelativeLayout) bindings[5];
        this.controlPanelLayout.setTag(null);
        this.bottomTabView4.setTag(null);
        setContainedBinding(this.groupLiveInclude6);
        setContainedBinding(this.groupLiveInclude7);
        setContainedBinding(this.groupLiveInclude8);
        this.bottomTabView2.setTag(null);
        this.bottomTabView.setTag(null);
        setContainedBinding(this.groupLiveInclude9);
        setContainedBinding(this.groupLiveInclude10);
        this.imageView2.setTag(null);
        this.relativeLayout.setTag(null);
        setContainedBinding(this.groupLiveInclude11);
        setContainedBinding(this.groupLiveInclude12);
        this.constraintLayout2.setTag(null);
        setContainedBinding(this.groupLiveInclude13);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        clickListener5 = new ClickCallback(this, 5);
        clickListener1 = new ClickCallback(this, 1);
        clickListener6 = new ClickCallback(this, 6);
        clickListener2 = new ClickCallback(this, 2);
        clickListener3 = new ClickCallback(this, 3);
        clickListener7 = new ClickCallback(this, 7);
        clickListener4 = new ClickCallback(this, 4);
        // invalidateAll leaves only the 0x8000 bit set, so the first executeBindings attaches the
        // listeners and pushes all three variables, whether or not they are null.
        invalidateAll();
    }

    /**
     * The field is written outside the lock and only bit 0x2000 (8192) is set inside it; 52 is the
     * same id setVariable accepts for the activity. requestRebind schedules executeBindings rather
     * than running it here.
     */
    @Override
    public void setActivity(@Nullable GroupLiveVideoActivity1 Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1000 (4096), the bit the group-id branch in executeBindings checks; 54 is the
     * matching variable id.
     */
    @Override
    public void setVideoState(@Nullable VideoStateBean videoState) {
        this.mVideoState = videoState;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4000 (16384), with 59 as the variable id; passing null still sets the bit, so
     * groupLiveInclude6 later receives null.
     */
    @Override
    public void setViewModel(@Nullable GroupingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Every case reads mActivity into a local once and, if it is non-null, passes the clicked view
     * to the activity's onClick. Clicks that arrive before setActivity, or after it was set to
     * null, are dropped, and ids outside 1 to 7 do nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Id 1 is attached to relativeLayout.
            case 1: {
                // localize variables for thread safety
                // activity
                GroupLiveVideoActivity1 Activity = mActivity;
                // activity != null
                boolean Activity_JavaLangObjectNull;

                // Checking and calling on the same local keeps both on one reference even if
                // setActivity runs in between.
                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {
                    Activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is attached to imageView2.
            case 2: {
                // localize variables for thread safety
                // activity
                GroupLiveVideoActivity1 Activity = mActivity;
                // activity != null
                boolean Activity_JavaLangObjectNull;

                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {
                    Activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is attached to bottomTabView.
            case 3: {
                // localize variables for thread safety
                // activity
                GroupLiveVideoActivity1 Activity = mActivity;
                // activity != null
                boolean Activity_JavaLangObjectNull;

                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {
                    Activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 is attached to bottomTabView4.
            case 4: {
                // localize variables for thread safety
                // activity
                GroupLiveVideoActivity1 Activity = mActivity;
                // activity != null
                boolean Activity_JavaLangObjectNull;

                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {
                    Activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 is attached to bottomTabView2.
            case 5: {
                // localize variables for thread safety
                // activity
                GroupLiveVideoActivity1 Activity = mActivity;
                // activity != null
                boolean Activity_JavaLangObjectNull;

                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {
                    Activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 is attached to bottomTabView3.
            case 6: {
                // localize variables for thread safety
                // activity
                GroupLiveVideoActivity1 Activity = mActivity;
                // activity != null
                boolean Activity_JavaLangObjectNull;

                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {
                    Activity.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is attached to bottomTabView5.
            case 7: {
                // localize variables for thread safety
                // activity
                GroupLiveVideoActivity1 Activity = mActivity;
                // activity != null
                boolean Activity_JavaLangObjectNull;

                Activity_JavaLangObjectNull = (Activity) != (null);
                if (Activity_JavaLangObjectNull) {
                    Activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables for videoState
        VideoStateBean videoState = this.mVideoState;

        String videoStateGroupId = null;
        // variables for activity
        GroupLiveVideoActivity1 activity = this.mActivity;

        // variables for viewModel
        GroupingViewModel viewModel = this.mViewModel;

        // Bit 0x1000 is set by setVideoState and bit 0x8000 by invalidateAll, so the group id is
        // read again after a new video state or a full rebind. If videoState is null,
        // videoStateGroupId stays null and null is passed to groupLiveInclude6.
        if ((dirtyFlags & 0x9000L) != 0) {
            if (videoState != null) {
                // read videoState.groupId
                videoStateGroupId = videoState.getGroupId();
            }
        }

        // Listeners are attached only on a full rebind, and setting a variable leaves them in
        // place. Example: after setActivity alone the flags are 0x2000, 0x2000 & 0x8000 is zero,
        // and this block is skipped.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.bottomTabView5.setOnClickListener(clickListener7);
            this.bottomTabView3.setOnClickListener(clickListener6);
            this.bottomTabView4.setOnClickListener(clickListener4);
            this.bottomTabView2.setOnClickListener(clickListener5);
            this.bottomTabView.setOnClickListener(clickListener3);
            this.imageView2.setOnClickListener(clickListener2);
            this.relativeLayout.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.groupLiveInclude6.setTitle(videoStateGroupId);
        }
        // The mask 0xc000 joins bit 0x4000 from setViewModel with the full-rebind bit. A new view
        // model, or a null one, reaches groupLiveInclude6 on either of these.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.groupLiveInclude6.setGroup(viewModel);
        }
        // The mask 0xa000 joins bit 0x2000 from setActivity with the full-rebind bit. Both
        // groupLiveInclude7 and groupLiveInclude10 get the same activity reference.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.groupLiveInclude7.setActivity(activity);
            this.groupLiveInclude10.setActivity(activity);
        }
        // Includes receive their new variables above and then run their own pending bindings in
        // this same pass. The low bits 0x1 to 0x800 are not tested here; they are cleared with the
        // rest at the top.
        executeBindingsOn(groupLiveInclude8);
        executeBindingsOn(groupLiveInclude12);
        executeBindingsOn(groupLiveInclude11);
        executeBindingsOn(groupLiveInclude2);
        executeBindingsOn(groupLiveInclude4);
        executeBindingsOn(groupLiveInclude10);
        executeBindingsOn(groupLiveInclude7);
        executeBindingsOn(groupLiveInclude6);
        executeBindingsOn(groupLiveInclude9);
        executeBindingsOn(groupLiveInclude3);
        executeBindingsOn(groupLiveInclude13);
        executeBindingsOn(groupLiveInclude5);
    }

    /**
     * Checks this binding's flags first, then each include in the order executeBindings uses,
     * returning at the first one with work; false comes back only when the flags and all twelve
     * includes are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupLiveInclude8.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude12.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude11.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude2.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude4.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude10.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude7.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude6.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude9.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude3.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude13.hasPendingBindings()) {
            return true;
        }
        if (groupLiveInclude5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x8000 rather than OR-ing it, which drops other pending bits; nothing is lost,
     * because every guarded branch in executeBindings also tests 0x8000. Each include is
     * invalidated before requestRebind, so the scheduled pass rebuilds them fully too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        groupLiveInclude8.invalidateAll();
        groupLiveInclude12.invalidateAll();
        groupLiveInclude11.invalidateAll();
        groupLiveInclude2.invalidateAll();
        groupLiveInclude4.invalidateAll();
        groupLiveInclude10.invalidateAll();
        groupLiveInclude7.invalidateAll();
        groupLiveInclude6.invalidateAll();
        groupLiveInclude9.invalidateAll();
        groupLiveInclude3.invalidateAll();
        groupLiveInclude13.invalidateAll();
        groupLiveInclude5.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId picks the included binding and its bit: 0 maps to 0x1, 1 to 0x2, and so on up
     * to 11 mapping to 0x800. Returning true tells the base class the change needs a rebind, and
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLightSettingChanged((LightSettingBinding) object, fieldId);
            case 1:
                return onRecordCapturePromptChanged((RecordCapturePromptBinding) object, fieldId);
            case 2:
                return onOneVideoChanged((OneVideoBinding) object, fieldId);
            case 3:
                return onTwoVideoLayoutChanged((TwoVideoLayoutBinding) object, fieldId);
            case 4:
                return onMiddleCtrlPanelChanged((GroupLiveVideoMiddleCtrlPanelBinding) object, fieldId);
            case 5:
                return onThreeVideoChanged((BaseDeviceVideoItemBinding) object, fieldId);
            case 6:
                return onFourVideoLayoutChanged((FourVideoLayoutBinding) object, fieldId);
            case 7:
                return onLandControlChanged((LiveVideoLandControlBinding) object, fieldId);
            case 8:
                return onBottomMediaCtrlPanelChanged((BottomMediaCtrlPanelBinding) object, fieldId);
            case 9:
                return onWeakAlarmChanged((WeakAlarmBinding) object, fieldId);
            case 10:
                return onInfraredSettingChanged((InfraredSettingBinding) object, fieldId);
            case 11:
                return onPtzCtrlPanelChanged((LivePtzCtrlPanelBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change; any other field id reported by the include returns false
     * and leaves the flags alone. The eleven handlers below repeat this shape, each with its own
     * bit.
     */
    private boolean onLightSettingChanged(LightSettingBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRecordCapturePromptChanged(RecordCapturePromptBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onOneVideoChanged(OneVideoBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTwoVideoLayoutChanged(TwoVideoLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMiddleCtrlPanelChanged(GroupLiveVideoMiddleCtrlPanelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, filled from the three_video_layout include, is typed BaseDeviceVideoItemBinding, so
     * this handler takes that type.
     */
    private boolean onThreeVideoChanged(BaseDeviceVideoItemBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourVideoLayoutChanged(FourVideoLayoutBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onLandControlChanged(LiveVideoLandControlBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onBottomMediaCtrlPanelChanged(BottomMediaCtrlPanelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onWeakAlarmChanged(WeakAlarmBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onInfraredSettingChanged(InfraredSettingBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x800 is the highest include bit; the next bit, 0x1000, belongs to the video state.
     */
    private boolean onPtzCtrlPanelChanged(LivePtzCtrlPanelBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the base class and to every include, so observers in all of them use
     * the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude8.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude12.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude11.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude2.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude4.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude10.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude7.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude6.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude9.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude3.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude13.setLifecycleOwner(lifecycleOwner);
        groupLiveInclude5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the generic variable ids 54, 52 and 59 to the typed setters; the cast throws
     * ClassCastException for a value of the wrong type. Any other id returns false, telling the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setVideoState((VideoStateBean) variable);
        } else if (52 == variableId) {
            setActivity((GroupLiveVideoActivity1) variable);
        } else if (59 == variableId) {
            setViewModel((GroupingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
