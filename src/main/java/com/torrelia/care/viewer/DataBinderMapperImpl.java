/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * for the fifty layouts listed here. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local
 * number from 1 to 50. getDataBinder switches on that number, checks the root view's tag against
 * the one string that layout expects, and constructs the matching binding. getLayoutId goes the
 * other way, from a tag back to a resource id, and convertBrIdToString turns a binding-variable id
 * into its name. All tables are static and shared, and collectDependencies returns the mappers of
 * other modules.
 */
package com.torrelia.care.viewer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.care.viewer.databinding.ActivityApSetupBinding;
import com.torrelia.care.viewer.databinding.AddDeviceSelectTypeBinding;
import com.torrelia.care.viewer.databinding.AddGroupingBindingImpl;
import com.torrelia.care.viewer.databinding.AddGroupingNameBinding;
import com.torrelia.care.viewer.databinding.AddedDeviceListItemBinding2;
import com.torrelia.care.viewer.databinding.AddedGroupImage3LayoutBinding;
import com.torrelia.care.viewer.databinding.AiAlbumBinding;
import com.torrelia.care.viewer.databinding.BluetoothDeviceItemBindingImpl;
import com.torrelia.care.viewer.databinding.CameraControlBinding;
import com.torrelia.care.viewer.databinding.CaptureRecordBinding;
import com.torrelia.care.viewer.databinding.CruisingTaskLayoutBinding2;
import com.torrelia.care.viewer.databinding.DeleteAccountBinding;
import com.torrelia.care.viewer.databinding.DeviceConfigBinding;
import com.torrelia.care.viewer.databinding.DeviceSettingsBinding;
import com.torrelia.care.viewer.databinding.DeviceStatusItemBinding;
import com.torrelia.care.viewer.databinding.DeviceTypeResetBinding;
import com.torrelia.care.viewer.databinding.DeviceVideoItemBinding;
import com.torrelia.care.viewer.databinding.DeviceVideoStatusBinding2;
import com.torrelia.care.viewer.databinding.DeviceVideoStatusBinding;
import com.torrelia.care.viewer.databinding.DoorbellDevicePositionBindingImpl;
import com.torrelia.care.viewer.databinding.GifDialogBinding;
import com.torrelia.care.viewer.databinding.GroupLiveVideoBinding;
import com.torrelia.care.viewer.databinding.GroupLiveVideoControlBinding;
import com.torrelia.care.viewer.databinding.GroupLiveVideoControlsBinding;
import com.torrelia.care.viewer.databinding.HelpAndFeedbackFragmentBinding2;
import com.torrelia.care.viewer.databinding.IntelligentCruiseBinding2;
import com.torrelia.care.viewer.databinding.IntelligentCruiseBinding3;
import com.torrelia.care.viewer.databinding.IntelligentCruiseBinding;
import com.torrelia.care.viewer.databinding.IrPanelBinding;
import com.torrelia.care.viewer.databinding.LandscapeVideoBinding2;
import com.torrelia.care.viewer.databinding.LandscapeVideoBinding;
import com.torrelia.care.viewer.databinding.LightControlBinding;
import com.torrelia.care.viewer.databinding.LightScheduleBinding;
import com.torrelia.care.viewer.databinding.LiveVideoBinding;
import com.torrelia.care.viewer.databinding.NotPresetBinding;
import com.torrelia.care.viewer.databinding.OneLiveVideoBottomPtzCtrlPanelBindingImpl;
import com.torrelia.care.viewer.databinding.OneVideoLayoutBindingImpl;
import com.torrelia.care.viewer.databinding.PresetEditBinding2;
import com.torrelia.care.viewer.databinding.PresetEditBinding3;
import com.torrelia.care.viewer.databinding.PresetItemBindingImpl2;
import com.torrelia.care.viewer.databinding.PresetItemBindingImpl;
import com.torrelia.care.viewer.databinding.PresetListBinding;
import com.torrelia.care.viewer.databinding.PresetOptionsBinding;
import com.torrelia.care.viewer.databinding.RecordCapturePromptBinding2;
import com.torrelia.care.viewer.databinding.RenameDialogBinding;
import com.torrelia.care.viewer.databinding.SettingItemBindingImpl;
import com.torrelia.care.viewer.databinding.UpdateTipsDialogBinding;
import com.torrelia.care.viewer.databinding.VideoCallViewBindingImpl;
import com.torrelia.care.viewer.databinding.VideoPreviewBinding;
import com.torrelia.care.viewer.databinding.WeakCloseBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper lookups and holds no instance state, so every instance
 * answers identically and all answers come from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not handled here". No constant may therefore be 0 or negative. The
     * numbers follow the alphabetical order of the layout names. Each must be unique, because two
     * equal values would give duplicate case labels in the switch and fail to compile.
     */
    private static final int LAYOUT_ACTIVITYADDSELECTDEVICETYPE = 1;

    private static final int LAYOUT_ACTIVITYAIALBUMLAYOUT = 2;

    private static final int LAYOUT_ADDEDDEVICELISTITEM = 3;

    private static final int LAYOUT_ADDEDGROUPFRAGMENT = 4;

    /**
     * Each of the four image layouts, image1 to image4, has its own local number (5 to 8), its own
     * tag and its own binding class. They share nothing but the name pattern.
     */
    private static final int LAYOUT_ADDEDGROUPIMAGE1LAYOUT = 5;

    private static final int LAYOUT_ADDEDGROUPIMAGE2LAYOUT = 6;

    private static final int LAYOUT_ADDEDGROUPIMAGE3LAYOUT = 7;

    private static final int LAYOUT_ADDEDGROUPIMAGE4LAYOUT = 8;

    private static final int LAYOUT_APLISTLAYOUT = 9;

    private static final int LAYOUT_BINDPHONENUMBERDIALOG = 10;

    private static final int LAYOUT_BLUETOOTHADDITEMLAYOUT = 11;

    private static final int LAYOUT_CREATENAMEFRAGMENT = 12;

    private static final int LAYOUT_CRUISINGTASKITEMLAYOUT = 13;

    private static final int LAYOUT_CRUISINGTASKLAYOUT = 14;

    private static final int LAYOUT_DELETEACCOUNTACTIVITY = 15;

    private static final int LAYOUT_DEVICECONFIGMAIN = 16;

    private static final int LAYOUT_DEVICEDIRECTEXCEPTIONLAYOUT = 17;

    private static final int LAYOUT_DIALOGUPDATELAYOUT = 18;

    private static final int LAYOUT_DOORBELLDEVICECONFIGMAIN = 19;

    private static final int LAYOUT_FOURVIDEOLAYOUT = 20;

    private static final int LAYOUT_GROUPLIVEVIDEOMAIN = 21;

    private static final int LAYOUT_GROUPLIVEVIDEOMIDDLECTRLPANEL = 22;

    private static final int LAYOUT_HELPANDFEEDBACKFRAGMENT = 23;

    /**
     * Keeps the spelling of its layout, in_cruise_dilog_layout. The resource reference, the tag
     * literal in its case and the tag map key all use that same spelling, so renaming one without
     * the others breaks the match.
     */
    private static final int LAYOUT_INCRUISEDILOGLAYOUT = 24;

    private static final int LAYOUT_INFRAREDSETTING = 25;

    private static final int LAYOUT_LANDSCAPELIVEVIDEOCONTROL = 26;

    private static final int LAYOUT_LIGHTSETTING = 27;

    private static final int LAYOUT_LIVEVIDEOBOTTOMMEDIACTRLPANEL = 28;

    private static final int LAYOUT_LIVEVIDEOBOTTOMPTZCTRLPANEL = 29;

    /**
     * The live video screen has several panels, each a separate layout: bottom media, bottom PTZ,
     * landscape control, main and middle control, numbered 28 to 32. The "one live video" PTZ
     * panel at 38 is a different layout again.
     */
    private static final int LAYOUT_LIVEVIDEOLANDCONTROLLAYOUT = 30;

    private static final int LAYOUT_LIVEVIDEOMAIN = 31;

    private static final int LAYOUT_LIVEVIDEOMIDDLECTRLPANEL = 32;

    private static final int LAYOUT_MORESELECTDIALOGLAYOUT = 33;

    private static final int LAYOUT_NEWLIGHTSETTINGLAYOUT = 34;

    private static final int LAYOUT_NEWQRADDMAIN = 35;

    private static final int LAYOUT_NOCRUISESUPPORTLAYOUT = 36;

    private static final int LAYOUT_NOTPRESETLAYOUT = 37;

    private static final int LAYOUT_ONELIVEVIDEOBOTTOMPTZCTRLPANEL = 38;

    private static final int LAYOUT_ONEVIDEOLAYOUT = 39;

    private static final int LAYOUT_OTHERDEVICECONFIGMAIN = 40;

    private static final int LAYOUT_PRESETEDITACTIVITY = 41;

    private static final int LAYOUT_PRESETEDITDIALOGLAYOUT = 42;

    private static final int LAYOUT_PRESETEDITITEMLAYOUT = 43;

    private static final int LAYOUT_PRESETFRAGMENT = 44;

    private static final int LAYOUT_PRESETITEMLAYOUT = 45;

    private static final int LAYOUT_PRESETRENAMEDIALOGLAYOUT = 46;

    private static final int LAYOUT_RECORDORCAPTUREPROMPTLIVELAYOUT = 47;

    private static final int LAYOUT_THREEVIDEOLAYOUT = 48;

    private static final int LAYOUT_TWOVIDEOLAYOUT = 49;

    /**
     * This is the highest local number. It equals the layout count and the size hint given to both
     * layout tables. Adding a layout takes a new constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a
     * put in the tag map and a case in getDataBinder.
     */
    private static final int LAYOUT_WEAKALARMMAIN = 50;

    /**
     * The keys are the app's R.layout resource ids, which are arbitrary ints, and the values are
     * the local numbers above. SparseIntArray stores both as primitives. The 50 is an initial
     * capacity, not a limit.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

    static {
        // This runs during class initialisation, before any method of the class can execute, so a
        // lookup never sees a half-filled table. Each resource id is put once. Putting the same id
        // again would silently replace the earlier local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.activity_add_select_device_type, LAYOUT_ACTIVITYADDSELECTDEVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.activity_ai_album_layout, LAYOUT_ACTIVITYAIALBUMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.added_device_list_item, LAYOUT_ADDEDDEVICELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.added_group_fragment, LAYOUT_ADDEDGROUPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.added_group_image1_layout, LAYOUT_ADDEDGROUPIMAGE1LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.added_group_image2_layout, LAYOUT_ADDEDGROUPIMAGE2LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.added_group_image3_layout, LAYOUT_ADDEDGROUPIMAGE3LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.added_group_image4_layout, LAYOUT_ADDEDGROUPIMAGE4LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.ap_list_layout, LAYOUT_APLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.bind_phone_number_dialog, LAYOUT_BINDPHONENUMBERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.bluetooth_add_item_layout, LAYOUT_BLUETOOTHADDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.create_name_fragment, LAYOUT_CREATENAMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.cruising_task_item_layout, LAYOUT_CRUISINGTASKITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.cruising_task_layout, LAYOUT_CRUISINGTASKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.delete_account_activity, LAYOUT_DELETEACCOUNTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.device_config_main, LAYOUT_DEVICECONFIGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.device_direct_exception_layout, LAYOUT_DEVICEDIRECTEXCEPTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.doorbell_device_config_main, LAYOUT_DOORBELLDEVICECONFIGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.four_video_layout, LAYOUT_FOURVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.group_live_video_main, LAYOUT_GROUPLIVEVIDEOMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.group_live_video_middle_ctrl_panel, LAYOUT_GROUPLIVEVIDEOMIDDLECTRLPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.help_and_feedback_fragment, LAYOUT_HELPANDFEEDBACKFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.in_cruise_dilog_layout, LAYOUT_INCRUISEDILOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.infrared_setting, LAYOUT_INFRAREDSETTING);
        // This layout name has no underscores, unlike its neighbours. The tag literal in its case
        // and the tag map key are written the same way, and all three must agree exactly.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.landscapelivevideocontrol, LAYOUT_LANDSCAPELIVEVIDEOCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.light_setting, LAYOUT_LIGHTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.live_video_bottom_media_ctrl_panel, LAYOUT_LIVEVIDEOBOTTOMMEDIACTRLPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.live_video_bottom_ptz_ctrl_panel, LAYOUT_LIVEVIDEOBOTTOMPTZCTRLPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.live_video_land_control_layout, LAYOUT_LIVEVIDEOLANDCONTROLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.live_video_main, LAYOUT_LIVEVIDEOMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.live_video_middle_ctrl_panel, LAYOUT_LIVEVIDEOMIDDLECTRLPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.more_select_dialog_layout, LAYOUT_MORESELECTDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.new_light_setting_layout, LAYOUT_NEWLIGHTSETTINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.new_qr_add_main, LAYOUT_NEWQRADDMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.no_cruise_support_layout, LAYOUT_NOCRUISESUPPORTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.not_preset_layout, LAYOUT_NOTPRESETLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.one_live_video_bottom_ptz_ctrl_panel, LAYOUT_ONELIVEVIDEOBOTTOMPTZCTRLPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.one_video_layout, LAYOUT_ONEVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.other_device_config_main, LAYOUT_OTHERDEVICECONFIGMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.preset_edit_activity, LAYOUT_PRESETEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.preset_edit_dialog_layout, LAYOUT_PRESETEDITDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.preset_edit_item_layout, LAYOUT_PRESETEDITITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.preset_fragment, LAYOUT_PRESETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.preset_item_layout, LAYOUT_PRESETITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.preset_rename_dialog_layout, LAYOUT_PRESETRENAMEDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.record_or_capture_prompt_live_layout, LAYOUT_RECORDORCAPTUREPROMPTLIVELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.three_video_layout, LAYOUT_THREEVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.two_video_layout, LAYOUT_TWOVIDEOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.torrelia.care.viewer.R.layout.weak_alarm_main, LAYOUT_WEAKALARMMAIN);
    }

    /**
     * Returns a binding for a layout with a single root view. The path is resource id, then local
     * number, then switch case, then tag check, then constructor. A layout not listed here returns
     * null, so a caller combining several mappers can move on. A listed layout whose view has a
     * missing or different tag throws instead.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.light_setting gives 27 (LAYOUT_LIGHTSETTING). Any resource id not
        // put in the static block gives the SparseIntArray default, 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not listed here. The tag is read only for listed layouts, so
        // untagged views of other layouts pass through without an exception.
        if(localizedLayoutId > 0) {
            // The root view's tag names the layout, in the form "layout/<name>_0". For a listed
            // layout, a null tag is an error, not a miss.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case accepts exactly one tag string. The tag is typed Object, so a tag that is
            // not a String never equals the literal and ends in that case's exception branch.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDSELECTDEVICETYPE: {
                    // equals is called on the literal, which gives a plain false for any tag type.
                    // The tag is already known to be non-null here.
                    if("layout/activity_add_select_device_type_0".equals(tag)) {
                        // Every case passes the same component and view straight to its binding
                        // constructor. This class keeps no reference to either.
                        return new AddDeviceSelectTypeBinding(component, view);
                    }
                    // For a listed layout, an unexpected tag throws rather than returning null.
                    // The exception leaves this method, so no fallback to another mapper happens
                    // through this call.
                    throw new IllegalArgumentException("The tag for activity_add_select_device_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAIALBUMLAYOUT: {
                    if("layout/activity_ai_album_layout_0".equals(tag)) {
                        return new AiAlbumBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ai_album_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDEDDEVICELISTITEM: {
                    if("layout/added_device_list_item_0".equals(tag)) {
                        return new AddedDeviceListItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for added_device_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDEDGROUPFRAGMENT: {
                    if("layout/added_group_fragment_0".equals(tag)) {
                        return new AddGroupingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for added_group_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDEDGROUPIMAGE1LAYOUT: {
                    if("layout/added_group_image1_layout_0".equals(tag)) {
                        // image1 maps to DeviceVideoStatusBinding2 and image4 to
                        // DeviceVideoStatusBinding. The class names differ only by the suffix, so
                        // check which layout a change is for before editing either case.
                        return new DeviceVideoStatusBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for added_group_image1_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDEDGROUPIMAGE2LAYOUT: {
                    if("layout/added_group_image2_layout_0".equals(tag)) {
                        // The type built here is DeviceStatusItemBinding, not a class named after
                        // the layout. In this switch, the constructor named in each case decides
                        // the runtime type returned.
                        return new DeviceStatusItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for added_group_image2_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDEDGROUPIMAGE3LAYOUT: {
                    if("layout/added_group_image3_layout_0".equals(tag)) {
                        return new AddedGroupImage3LayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for added_group_image3_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDEDGROUPIMAGE4LAYOUT: {
                    if("layout/added_group_image4_layout_0".equals(tag)) {
                        return new DeviceVideoStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for added_group_image4_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_APLISTLAYOUT: {
                    if("layout/ap_list_layout_0".equals(tag)) {
                        return new ActivityApSetupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ap_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BINDPHONENUMBERDIALOG: {
                    if("layout/bind_phone_number_dialog_0".equals(tag)) {
                        // bind_phone_number_dialog is paired with SettingItemBindingImpl. The tag
                        // check above still requires that layout's own tag,
                        // "layout/bind_phone_number_dialog_0".
                        return new SettingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bind_phone_number_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_BLUETOOTHADDITEMLAYOUT: {
                    if("layout/bluetooth_add_item_layout_0".equals(tag)) {
                        return new BluetoothDeviceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bluetooth_add_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CREATENAMEFRAGMENT: {
                    if("layout/create_name_fragment_0".equals(tag)) {
                        return new AddGroupingNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_name_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_CRUISINGTASKITEMLAYOUT: {
                    if("layout/cruising_task_item_layout_0".equals(tag)) {
                        // Three similar class names serve three different layouts.
                        // IntelligentCruiseBinding2 serves cruising_task_item_layout here,
                        // IntelligentCruiseBinding3 serves in_cruise_dilog_layout, and
                        // IntelligentCruiseBinding serves more_select_dialog_layout.
                        return new IntelligentCruiseBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cruising_task_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CRUISINGTASKLAYOUT: {
                    if("layout/cruising_task_layout_0".equals(tag)) {
                        // cruising_task_layout (local number 14) and cruising_task_item_layout
                        // (13) are separate layouts with separate binding classes, even though
                        // their names overlap.
                        return new CruisingTaskLayoutBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cruising_task_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DELETEACCOUNTACTIVITY: {
                    if("layout/delete_account_activity_0".equals(tag)) {
                        return new DeleteAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for delete_account_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICECONFIGMAIN: {
                    if("layout/device_config_main_0".equals(tag)) {
                        return new DeviceConfigBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_config_main is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVICEDIRECTEXCEPTIONLAYOUT: {
                    if("layout/device_direct_exception_layout_0".equals(tag)) {
                        return new GifDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_direct_exception_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATELAYOUT: {
                    if("layout/dialog_update_layout_0".equals(tag)) {
                        return new UpdateTipsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DOORBELLDEVICECONFIGMAIN: {
                    if("layout/doorbell_device_config_main_0".equals(tag)) {
                        return new DoorbellDevicePositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for doorbell_device_config_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FOURVIDEOLAYOUT: {
                    if("layout/four_video_layout_0".equals(tag)) {
                        return new VideoCallViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for four_video_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_GROUPLIVEVIDEOMAIN: {
                    if("layout/group_live_video_main_0".equals(tag)) {
                        return new GroupLiveVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_live_video_main is invalid. Received: " + tag);
                }
                case  LAYOUT_GROUPLIVEVIDEOMIDDLECTRLPANEL: {
                    if("layout/group_live_video_middle_ctrl_panel_0".equals(tag)) {
                        // This is GroupLiveVideoControlsBinding, plural, for the group middle
                        // panel. The single-camera middle panel, live_video_middle_ctrl_panel,
                        // uses GroupLiveVideoControlBinding, singular.
                        return new GroupLiveVideoControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for group_live_video_middle_ctrl_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_HELPANDFEEDBACKFRAGMENT: {
                    if("layout/help_and_feedback_fragment_0".equals(tag)) {
                        return new HelpAndFeedbackFragmentBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for help_and_feedback_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_INCRUISEDILOGLAYOUT: {
                    if("layout/in_cruise_dilog_layout_0".equals(tag)) {
                        return new IntelligentCruiseBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for in_cruise_dilog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_INFRAREDSETTING: {
                    if("layout/infrared_setting_0".equals(tag)) {
                        return new IrPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for infrared_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_LANDSCAPELIVEVIDEOCONTROL: {
                    if("layout/landscapelivevideocontrol_0".equals(tag)) {
                        // landscapelivevideocontrol is built as LandscapeVideoBinding2, while
                        // live_video_land_control_layout is built as LandscapeVideoBinding. Keep
                        // the pairing when touching either case.
                        return new LandscapeVideoBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for landscapelivevideocontrol is invalid. Received: " + tag);
                }
                case  LAYOUT_LIGHTSETTING: {
                    if("layout/light_setting_0".equals(tag)) {
                        return new LightControlBinding(component, view);
                    }
                    // For example, a view inflated for light_setting but tagged
                    // "layout/light_setting_1" reaches this case, fails the equals check and
                    // throws IllegalArgumentException with that tag in the message.
                    // new_light_setting_layout is a different layout and goes to
                    // LightScheduleBinding.
                    throw new IllegalArgumentException("The tag for light_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEVIDEOBOTTOMMEDIACTRLPANEL: {
                    if("layout/live_video_bottom_media_ctrl_panel_0".equals(tag)) {
                        return new CaptureRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_video_bottom_media_ctrl_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEVIDEOBOTTOMPTZCTRLPANEL: {
                    if("layout/live_video_bottom_ptz_ctrl_panel_0".equals(tag)) {
                        // The standard bottom PTZ panel builds CameraControlBinding.
                        // one_live_video_bottom_ptz_ctrl_panel has its own case at local number
                        // 38, which builds OneLiveVideoBottomPtzCtrlPanelBindingImpl.
                        return new CameraControlBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_video_bottom_ptz_ctrl_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEVIDEOLANDCONTROLLAYOUT: {
                    if("layout/live_video_land_control_layout_0".equals(tag)) {
                        return new LandscapeVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_video_land_control_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEVIDEOMAIN: {
                    if("layout/live_video_main_0".equals(tag)) {
                        return new LiveVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_video_main is invalid. Received: " + tag);
                }
                case  LAYOUT_LIVEVIDEOMIDDLECTRLPANEL: {
                    if("layout/live_video_middle_ctrl_panel_0".equals(tag)) {
                        // This is the singular GroupLiveVideoControlBinding, for the single-camera
                        // middle panel. See the group panel case for the plural class.
                        return new GroupLiveVideoControlBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_video_middle_ctrl_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_MORESELECTDIALOGLAYOUT: {
                    if("layout/more_select_dialog_layout_0".equals(tag)) {
                        return new IntelligentCruiseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_select_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWLIGHTSETTINGLAYOUT: {
                    if("layout/new_light_setting_layout_0".equals(tag)) {
                        return new LightScheduleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_light_setting_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NEWQRADDMAIN: {
                    if("layout/new_qr_add_main_0".equals(tag)) {
                        return new DeviceTypeResetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_qr_add_main is invalid. Received: " + tag);
                }
                case  LAYOUT_NOCRUISESUPPORTLAYOUT: {
                    if("layout/no_cruise_support_layout_0".equals(tag)) {
                        // no_cruise_support_layout is built as PresetEditBinding3, and
                        // preset_edit_activity as PresetEditBinding2. The number suffixes do not
                        // follow the order of the local layout numbers.
                        return new PresetEditBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for no_cruise_support_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_NOTPRESETLAYOUT: {
                    if("layout/not_preset_layout_0".equals(tag)) {
                        return new NotPresetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for not_preset_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ONELIVEVIDEOBOTTOMPTZCTRLPANEL: {
                    if("layout/one_live_video_bottom_ptz_ctrl_panel_0".equals(tag)) {
                        return new OneLiveVideoBottomPtzCtrlPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for one_live_video_bottom_ptz_ctrl_panel is invalid. Received: " + tag);
                }
                case  LAYOUT_ONEVIDEOLAYOUT: {
                    if("layout/one_video_layout_0".equals(tag)) {
                        return new OneVideoLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for one_video_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_OTHERDEVICECONFIGMAIN: {
                    if("layout/other_device_config_main_0".equals(tag)) {
                        return new DeviceSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for other_device_config_main is invalid. Received: " + tag);
                }
                case  LAYOUT_PRESETEDITACTIVITY: {
                    if("layout/preset_edit_activity_0".equals(tag)) {
                        return new PresetEditBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preset_edit_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PRESETEDITDIALOGLAYOUT: {
                    if("layout/preset_edit_dialog_layout_0".equals(tag)) {
                        return new PresetOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preset_edit_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PRESETEDITITEMLAYOUT: {
                    if("layout/preset_edit_item_layout_0".equals(tag)) {
                        // preset_edit_item_layout uses PresetItemBindingImpl2 and
                        // preset_item_layout uses PresetItemBindingImpl. They are distinct classes
                        // for distinct layouts.
                        return new PresetItemBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preset_edit_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PRESETFRAGMENT: {
                    if("layout/preset_fragment_0".equals(tag)) {
                        return new PresetListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preset_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PRESETITEMLAYOUT: {
                    if("layout/preset_item_layout_0".equals(tag)) {
                        return new PresetItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preset_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PRESETRENAMEDIALOGLAYOUT: {
                    if("layout/preset_rename_dialog_layout_0".equals(tag)) {
                        return new RenameDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preset_rename_dialog_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_RECORDORCAPTUREPROMPTLIVELAYOUT: {
                    if("layout/record_or_capture_prompt_live_layout_0".equals(tag)) {
                        return new RecordCapturePromptBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for record_or_capture_prompt_live_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_THREEVIDEOLAYOUT: {
                    if("layout/three_video_layout_0".equals(tag)) {
                        // The multi-video layouts map to unrelated-looking classes:
                        // four_video_layout to VideoCallViewBindingImpl, three_video_layout to
                        // DeviceVideoItemBinding and two_video_layout to VideoPreviewBinding.
                        // one_video_layout maps to OneVideoLayoutBindingImpl.
                        return new DeviceVideoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for three_video_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TWOVIDEOLAYOUT: {
                    if("layout/two_video_layout_0".equals(tag)) {
                        return new VideoPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for two_video_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_WEAKALARMMAIN: {
                    if("layout/weak_alarm_main_0".equals(tag)) {
                        // This is the last case, for local number 50. Every constant from 1 to 50
                        // has a case, so any non-zero lookup result lands in exactly one of them.
                        return new WeakCloseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for weak_alarm_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the local number is 0, meaning the layout is not listed. Every listed
        // layout either returns a binding or throws inside the switch.
        return null;
    }

    /**
     * Inverse of the tag check: turns a tag string into the R.layout id it names, or 0 when the
     * tag is null or unknown. For example, "layout/preset_fragment_0" gives
     * R.layout.preset_fragment, which INTERNAL_LAYOUT_ID_LOOKUP would then turn into 44.
     * "layout/preset_fragment_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns before InnerLayoutIdLookup is referenced, so it does not trigger
        // building that table. Zero stays the single "unknown" answer, the same default
        // INTERNAL_LAYOUT_ID_LOOKUP uses.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initialises the nested class. The tag map is
        // therefore built on the first non-null lookup and then shared by all later calls.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check is required because unboxing a missing entry straight into the int return
        // value would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for bindings that span several root views. Only the first view's tag is checked, and
     * only for listed layouts. No layout here has a multi-view case, so the method returns null
     * whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null and empty arrays return null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // As in the single-view method, a listed layout requires a tag on its first root. Here
            // only the tag's presence is checked, not its value.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unlisted layouts, and for listed layouts once the tag check passes.
        return null;
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup. Ids outside 0 to 60 give
     * null, because SparseArray.get returns null for a missing key. For example, 0 gives "_all",
     * 34 gives "listener" and 61 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As with the tag map, the first call initialises the nested holder class, which builds
        // the table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list with new mapper instances on every call, so callers may keep or change the
     * result without affecting later calls. The capacity of 7 matches the seven entries added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // The androidx base-adapters mapper comes first, then the mappers of the six other
        // modules. The returned list keeps this order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.torrelia.framwork.DataBinderMapperImpl());
        result.add(new com.torrelia.hubiotmodule.DataBinderMapperImpl());
        result.add(new com.torrelia.login.DataBinderMapperImpl());
        result.add(new com.torrelia.prompttone.DataBinderMapperImpl());
        result.add(new com.torrelia.scene_mode.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table in its own nested class. Its static block runs only when sKeys is
     * first read, not when DataBinderMapperImpl itself is initialised.
     */
    private static class InnerBrLookup {
        /**
         * The size hint of 61 covers ids 0 through 60, and each of them is put below exactly once.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(61);

        static {
            // Insertion order does not matter, because SparseArray keeps its keys sorted, so
            // putting 1 before 0 has no effect on lookups. Id 0 is "_all", and every other name
            // has an id from 1 to 60.
            sKeys.put(1, "UI");
            sKeys.put(0, "_all");
            sKeys.put(2, "activity");
            sKeys.put(3, "adapter");
            sKeys.put(4, "addDevice");
            sKeys.put(5, "addedHubIot");
            sKeys.put(6, "baseView");
            sKeys.put(7, "bean");
            sKeys.put(8, "button");
            sKeys.put(9, "callBack");
            sKeys.put(10, "clarity");
            // "clarityVisibel" (11) and "clarityVisible" (12) are separate entries. So are
            // "selectStatu" and "selectStatus", "deviceId" and "deviceid", "viewModel" and
            // "viewmodel", "UI" and "ui", and the three spellings at 32 to 34. Lookup is by exact
            // id, so none of them stands in for another.
            sKeys.put(11, "clarityVisibel");
            sKeys.put(12, "clarityVisible");
            sKeys.put(13, "click");
            sKeys.put(14, "cloudCardView");
            sKeys.put(15, "context");
            sKeys.put(16, "cruisingTask");
            sKeys.put(17, "dataModel");
            sKeys.put(18, "deviceId");
            sKeys.put(19, "deviceStatus");
            sKeys.put(20, "deviceid");
            sKeys.put(21, "dialogBean");
            sKeys.put(22, "downloadStatus");
            sKeys.put(23, "downloadStatusVisible");
            sKeys.put(24, "downloadVisible");
            sKeys.put(25, "fileName");
            sKeys.put(26, "fileSize");
            sKeys.put(27, "firmwareVersion");
            sKeys.put(28, "fragment");
            sKeys.put(29, "helper");
            sKeys.put(30, "imageUrl");
            sKeys.put(31, "isSupportWatchPresetPos");
            sKeys.put(32, "licener");
            sKeys.put(33, "lisener");
            sKeys.put(34, "listener");
            sKeys.put(35, "loading");
            sKeys.put(36, "model");
            sKeys.put(37, "name");
            sKeys.put(38, "numVisisble");
            sKeys.put(39, "position");
            sKeys.put(40, "presetFragment");
            sKeys.put(41, "presetPositionViewModel");
            sKeys.put(42, "ptzStatus");
            sKeys.put(43, "refreshVisible");
            sKeys.put(44, "rightTextColor");
            sKeys.put(45, "screenshotsSuccess");
            sKeys.put(46, "selectActivity");
            sKeys.put(47, "selectStatu");
            sKeys.put(48, "selectStatus");
            sKeys.put(49, "soundProgress");
            sKeys.put(50, "status");
            sKeys.put(51, "title");
            sKeys.put(52, "ui");
            sKeys.put(53, "videoShow");
            sKeys.put(54, "videoState");
            sKeys.put(55, "videoSuccess");
            sKeys.put(56, "videoSwitch");
            sKeys.put(57, "videoTime");
            sKeys.put(58, "view");
            sKeys.put(59, "viewModel");
            // 60 is the highest id in the table, so convertBrIdToString returns null for 61 and
            // above, as it does for negative ids.
            sKeys.put(60, "viewmodel");
        }
    }

    /**
     * Tag-to-resource-id table used only by getLayoutId. Like InnerBrLookup, it is built lazily on
     * first access and shared after that.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The values are boxed Integers because HashMap cannot hold primitives. This is why
         * getLayoutId checks for null before unboxing. The 50 is an initial capacity hint.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

        static {
            // Each key must be exactly the string that the matching getDataBinder case compares
            // against. Otherwise getLayoutId would resolve a tag that getDataBinder rejects, or
            // the reverse.
            sKeys.put("layout/activity_add_select_device_type_0", com.torrelia.care.viewer.R.layout.activity_add_select_device_type);
            sKeys.put("layout/activity_ai_album_layout_0", com.torrelia.care.viewer.R.layout.activity_ai_album_layout);
            sKeys.put("layout/added_device_list_item_0", com.torrelia.care.viewer.R.layout.added_device_list_item);
            sKeys.put("layout/added_group_fragment_0", com.torrelia.care.viewer.R.layout.added_group_fragment);
            sKeys.put("layout/added_group_image1_layout_0", com.torrelia.care.viewer.R.layout.added_group_image1_layout);
            sKeys.put("layout/added_group_image2_layout_0", com.torrelia.care.viewer.R.layout.added_group_image2_layout);
            sKeys.put("layout/added_group_image3_layout_0", com.torrelia.care.viewer.R.layout.added_group_image3_layout);
            sKeys.put("layout/added_group_image4_layout_0", com.torrelia.care.viewer.R.layout.added_group_image4_layout);
            sKeys.put("layout/ap_list_layout_0", com.torrelia.care.viewer.R.layout.ap_list_layout);
            sKeys.put("layout/bind_phone_number_dialog_0", com.torrelia.care.viewer.R.layout.bind_phone_number_dialog);
            sKeys.put("layout/bluetooth_add_item_layout_0", com.torrelia.care.viewer.R.layout.bluetooth_add_item_layout);
            sKeys.put("layout/create_name_fragment_0", com.torrelia.care.viewer.R.layout.create_name_fragment);
            sKeys.put("layout/cruising_task_item_layout_0", com.torrelia.care.viewer.R.layout.cruising_task_item_layout);
            sKeys.put("layout/cruising_task_layout_0", com.torrelia.care.viewer.R.layout.cruising_task_layout);
            sKeys.put("layout/delete_account_activity_0", com.torrelia.care.viewer.R.layout.delete_account_activity);
            sKeys.put("layout/device_config_main_0", com.torrelia.care.viewer.R.layout.device_config_main);
            sKeys.put("layout/device_direct_exception_layout_0", com.torrelia.care.viewer.R.layout.device_direct_exception_layout);
            sKeys.put("layout/dialog_update_layout_0", com.torrelia.care.viewer.R.layout.dialog_update_layout);
            sKeys.put("layout/doorbell_device_config_main_0", com.torrelia.care.viewer.R.layout.doorbell_device_config_main);
            sKeys.put("layout/four_video_layout_0", com.torrelia.care.viewer.R.layout.four_video_layout);
            sKeys.put("layout/group_live_video_main_0", com.torrelia.care.viewer.R.layout.group_live_video_main);
            sKeys.put("layout/group_live_video_middle_ctrl_panel_0", com.torrelia.care.viewer.R.layout.group_live_video_middle_ctrl_panel);
            sKeys.put("layout/help_and_feedback_fragment_0", com.torrelia.care.viewer.R.layout.help_and_feedback_fragment);
            sKeys.put("layout/in_cruise_dilog_layout_0", com.torrelia.care.viewer.R.layout.in_cruise_dilog_layout);
            sKeys.put("layout/infrared_setting_0", com.torrelia.care.viewer.R.layout.infrared_setting);
            sKeys.put("layout/landscapelivevideocontrol_0", com.torrelia.care.viewer.R.layout.landscapelivevideocontrol);
            sKeys.put("layout/light_setting_0", com.torrelia.care.viewer.R.layout.light_setting);
            sKeys.put("layout/live_video_bottom_media_ctrl_panel_0", com.torrelia.care.viewer.R.layout.live_video_bottom_media_ctrl_panel);
            sKeys.put("layout/live_video_bottom_ptz_ctrl_panel_0", com.torrelia.care.viewer.R.layout.live_video_bottom_ptz_ctrl_panel);
            sKeys.put("layout/live_video_land_control_layout_0", com.torrelia.care.viewer.R.layout.live_video_land_control_layout);
            sKeys.put("layout/live_video_main_0", com.torrelia.care.viewer.R.layout.live_video_main);
            sKeys.put("layout/live_video_middle_ctrl_panel_0", com.torrelia.care.viewer.R.layout.live_video_middle_ctrl_panel);
            sKeys.put("layout/more_select_dialog_layout_0", com.torrelia.care.viewer.R.layout.more_select_dialog_layout);
            sKeys.put("layout/new_light_setting_layout_0", com.torrelia.care.viewer.R.layout.new_light_setting_layout);
            sKeys.put("layout/new_qr_add_main_0", com.torrelia.care.viewer.R.layout.new_qr_add_main);
            sKeys.put("layout/no_cruise_support_layout_0", com.torrelia.care.viewer.R.layout.no_cruise_support_layout);
            sKeys.put("layout/not_preset_layout_0", com.torrelia.care.viewer.R.layout.not_preset_layout);
            sKeys.put("layout/one_live_video_bottom_ptz_ctrl_panel_0", com.torrelia.care.viewer.R.layout.one_live_video_bottom_ptz_ctrl_panel);
            sKeys.put("layout/one_video_layout_0", com.torrelia.care.viewer.R.layout.one_video_layout);
            sKeys.put("layout/other_device_config_main_0", com.torrelia.care.viewer.R.layout.other_device_config_main);
            sKeys.put("layout/preset_edit_activity_0", com.torrelia.care.viewer.R.layout.preset_edit_activity);
            sKeys.put("layout/preset_edit_dialog_layout_0", com.torrelia.care.viewer.R.layout.preset_edit_dialog_layout);
            sKeys.put("layout/preset_edit_item_layout_0", com.torrelia.care.viewer.R.layout.preset_edit_item_layout);
            sKeys.put("layout/preset_fragment_0", com.torrelia.care.viewer.R.layout.preset_fragment);
            sKeys.put("layout/preset_item_layout_0", com.torrelia.care.viewer.R.layout.preset_item_layout);
            sKeys.put("layout/preset_rename_dialog_layout_0", com.torrelia.care.viewer.R.layout.preset_rename_dialog_layout);
            sKeys.put("layout/record_or_capture_prompt_live_layout_0", com.torrelia.care.viewer.R.layout.record_or_capture_prompt_live_layout);
            sKeys.put("layout/three_video_layout_0", com.torrelia.care.viewer.R.layout.three_video_layout);
            sKeys.put("layout/two_video_layout_0", com.torrelia.care.viewer.R.layout.two_video_layout);
            // There are fifty entries, one per local layout number, so every tag that
            // getDataBinder accepts also resolves here to the resource id that leads back to the
            // same case.
            sKeys.put("layout/weak_alarm_main_0", com.torrelia.care.viewer.R.layout.weak_alarm_main);
        }
    }
}
