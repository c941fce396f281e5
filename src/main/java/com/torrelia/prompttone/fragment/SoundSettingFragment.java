/*
 * Manages the prompt-tone list for one device: it builds the list through the view model, plays a
 * tone when the user taps it, opens a recording screen for the add entry, and offers rename and
 * delete through a bottom dialog. Saving runs through onRefresh, which wakes the device, reads the
 * sound file names stored on it, pushes a recorded tone when needed, and then stores the chosen
 * name locally and in the motion alarm policy. The fields currentItem, selectedItem, promptTones
 * and isSaving are shared across these callbacks. currentItem is the tone to save or audition,
 * selectedItem is the tone whose more dialog is open, and isSaving blocks a second save while one
 * runs. onAttach must run before createContentView, because the view model needs deviceId and the
 * adapter must exist before setupRecyclerView hands it data.
 */
package com.torrelia.prompttone.fragment;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.IMotionAlarmPolicy;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.config.RingFileBn;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.detect.DeviceDetectEntity;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.MenuItem;
import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.bean.DialogContentBean;
import com.torrelia.framwork.bean.TitleStatus;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.DeviceSoundManager;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.framwork.utiles.ToastUtils;
import com.torrelia.framwork.utiles.RenameDialog;
import com.torrelia.prompttone.R;
import com.torrelia.prompttone.bean.PromptToneBean;
import com.torrelia.prompttone.databinding.DialogMoreSettingBinding;
import com.torrelia.prompttone.databinding.FragmentPromptToneBinding;
import com.torrelia.prompttone.viewmodel.PromptToneViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import ui.listener.CommandListener;
import ui.listener.DeviceReadyCallback;
import ui.listener.DialogCallback;

import ui.adapters.PromptToneAdapter;

import model.PromptToneItem;

import callback.PlaybackCallback;
import callback.SettingClickListener;
import callback.SoundListView;

/**
 * Fragment for sound settings and prompt tone list display. Handles playback,
 * adding new tones, deleting, renaming, and applying a motion alarm policy to
 * the selected sound.
 */
public class SoundSettingFragment extends BaseFragment implements SoundListView, PlaybackCallback, SettingClickListener {

    /** Device identifier whose sound settings are being managed. */
    private String deviceId;

    /** Arguments containing deviceID and eventID. */
    private Bundle arguments;

    /** -1 means no existing event, -> need to create a new alarm policy. */
    private int eventId;
    /**
     * Data binding for the tone list layout, set in createContentView; setupRecyclerView reads its
     * recyclerView from it.
     */
    private FragmentPromptToneBinding binding;
    /**
     * File names the device reported in the last sound list fetch, with empty names dropped;
     * passed to replaceDeviceSound and used to pick the delete confirmation text.
     */
    private List<String> selectedRingNames;


    /**
     * Device handle created in onAttach for deviceId; used to audition a tone on the device and to
     * delete the saved sound from it.
     */
    IZJViewerDevice deviceApi;

    /** RecyclerView adapter for the prompt-tone list. */
    PromptToneAdapter adapter;

    /** Currently loaded list of prompt tones. */
    List<PromptToneItem> promptTones;

    /** Item whose "more" dialog was opened. */
    private PromptToneItem selectedItem;

    /** Dialog instance for "More" setting actions (rename/delete). */
    private AlertDialog moreSettingDialog;

    /** Task handle to fetch device sound list. */
    private ITask soundListTask;

    /**
     * Title bar save text handed over by initTitle; it starts disabled and is enabled by the first
     * accepted tap on a playable item, and it stays null until initTitle runs.
     */
    private TextView saveButton;


    /** Retained reference to the ringtone recording fragment. */
    private RecordingFragment ringtoneFragment;
    /**
     * Tone chosen by the last tap, which onRefresh saves and the audition dialog plays; also
     * reassigned by the delete flow after the saved sound is removed.
     */
    PromptToneItem currentItem;

    /** Flag to show "no setting" tip only once. */
    private boolean listNeedsCheck;
    /**
     * Passed to RecordingFragment as its number argument; when it is zero, onRefresh stops with a
     * failure toast before fetching the sound list.
     */
    private int maxSoundCount = 100;
    /**
     * Set at the start of a save and cleared on success or failure; while it is set, another
     * onRefresh shows the audition dialog instead of saving again.
     */
    private boolean isSaving = false;
    /**
     * Toggled on each accepted tap of a recorded tone and cleared when playback reports
     * completion.
     */
    private boolean isPlaying;
    /**
     * Only read in onItemClicked, where a non-empty value triggers an upload of the recording and
     * is then replaced by the tapped uuid.
     */
    private String currentSoundName;
    /**
     * Time of the last tap in milliseconds, used to ignore taps that come within 500 ms of it.
     */
    private long lastClickTime = 0;
    /**
     * Builds the list, plays and records audio, and pushes recorded files to the device; created
     * for each view in createContentView.
     */
    PromptToneViewModel viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        // Reads deviceID and eventID from the fragment arguments; a missing eventID gives -1,
        // which later makes applyAlarmPolicy build a policy instead of editing one event. The
        // adapter and device handle are created here, before any view exists.
        super.onAttach(context);
        arguments = getArguments();
        if (arguments != null)
            eventId = arguments.getInt("eventID", -1);
        deviceId = arguments.getString("deviceID");
        adapter = new PromptToneAdapter(this);
        adapter.setListener(this);
        // Arms showNoSettingTip so its dialog appears at most once per attach.
        listNeedsCheck = true;
        deviceApi = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
    }

    /** Show save confirmation dialog with “audition” and “cancel” buttons. */
    private void showSaveConfirmDialog() {
        RenameDialog dialog = new RenameDialog(getActivity());
        DialogContentBean bean = new DialogContentBean();
        bean.setRightBtnText(getResources().getString(R.string.alarm_record_audition));
        bean.setRightBtnTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        bean.setLeftBtnText(getResources().getString(R.string.cancel_btn));
        bean.setLeftBtnTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
        bean.setTitleImageVisible(true);
        bean.setContent(getResources().getString(R.string.alarm_record_save));
        // Confirm is the audition button here: it plays currentItem on the device and keeps the
        // dialog open behind a progress indicator, so the user can audition again; only cancel
        // dismisses it.
        dialog.show(getContext(), bean, new DialogCallback() {
            @Override
            public void onConfirm(String content) {
                dialog.setProgressVisible(true);
                // Built-in tones b1 and c1 are sent by uuid and a1 as an empty name, while every
                // other item is sent by its file name. For example, uuid a1 plays with "", uuid b1
                // with "b1", and a recording with uuid r2 and file name Door_1 with "Door_1".
                String soundName = currentItem.getUuid();
                if (soundName.equals("b1") || soundName.equals("c1") || soundName.equals("a1")) {
                    if (soundName.equals("a1")) {
                        soundName = "";
                    }
                } else {
                    soundName = currentItem.getFileName();
                }
                ZJLog.i("PromptTone", "playDeviceSound = " + soundName);
                // Both outcomes only hide the progress indicator; an error code is logged but not
                // shown to the user.
                deviceApi.playSound(soundName, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        ZJLog.i("playDeviceSound", "设备提示音试听成功");
                        dialog.setProgressVisible(false);
                    }

                    @Override
                    public void onError(int errorCode) {
                        ZJLog.i("playDeviceSound", "设备提示音试听失败 Error = " + errorCode);
                        dialog.setProgressVisible(false);
                    }
                });
            }

            @Override
            public void onCancel() {
                dialog.dismiss();

            }
        });

    }


    /** Inflate the layout, create the view model and load the sound list. */
    @Override
    protected View createContentView(ViewGroup inflater) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.prompt_tone_setting_layout, null, false);
        // The view model is built here, not in onAttach, and registers this fragment as both its
        // dialog and playback listener; loadSoundList must come after it because it calls into the
        // view model.
        viewModel = new PromptToneViewModel(getContext(), deviceId);
        viewModel.setDialogListener(this);
        viewModel.setVideoListener(this);
        loadSoundList();
        // Drops any recording fragment kept from an earlier view, so getRingtoneFragment returns
        // null until the add item is tapped again.
        if (ringtoneFragment != null) {
            ringtoneFragment = null;
        }
        return binding.getRoot();
    }

    /** Delete item file and DB record, then update in-memory list. */
    final void deleteSoundItem(final File file, final PromptToneItem item, final RenameDialog dialog) {
        if (file.exists()) {
            file.delete();
        }
        // Removes the LitePal row by uuid; the caller has already resolved the pcm file path.
        LitePal.deleteAll(PromptToneBean.class, "uuid = ?", item.getUuid());
        // The list removal uses the selectedItem field; in the delete flow the caller's item was
        // captured from that same field.
        promptTones.remove(selectedItem);
        // When six entries remain after removal, the entry at index 4 has its file name cleared
        // and is written back at the same index.
        if (promptTones.size() == 6) {
            PromptToneItem toneItem = promptTones.get(4);
            toneItem.setFileName("");
            promptTones.set(4, toneItem);
        }
        // Clears the more-dialog target, so a later rename or delete needs the dialog to be
        // reopened.
        selectedItem = null;
        dialog.dismiss();
    }

    /**
     * Load prompt tones and render the RecyclerView.
     */
    private void loadSoundList() {
        // The loading indicator shown here is dismissed again inside setupRecyclerView once the
        // list is built.
        showLoading(false);
        setupRecyclerView();
    }

    /**
     * Delete the local temporary pcm file of the current item.
     */
    private void deleteTempFile() {
        // The temp file is the current item's file name plus .pcm under sendAudioDir, so file name
        // Door_1 gives a path ending in Door_1.pcm. When no such file exists nothing happens,
        // which lets both the success path and the failure paths call it.
        String path = viewModel.sendAudioDir.concat(currentItem.getFileName().concat(".pcm"));
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            Log.e("CMD_PUSH_SOUND_FILE", "删除临时文件成功");
        }
    }


    /**
     * Build an alarm policy with sound based on the existing policy.
     *
     * @param soundName The name of the sound to be applied.
     * @return The constructed alarm policy bean.
     */
    @NonNull
    private AlarmPolicyBean buildMotionAlarmPolicy(String soundName) {
        AlarmPolicyBean policyBean = null;
        // Looks for the device's motion alarm policy by its default policy id, and the first match
        // is used.
        List<AlarmPolicyBean> policies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
        if (policies != null && policies.size() > 0) {
            for (AlarmPolicyBean policy : policies) {
                if (policy.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    policyBean = policy;
                    break;
                }
            }
        }
        // With no such policy on the device, a new motion alarm policy is created from a builder
        // that sets only the policy id.
        if (policyBean == null) {
            IMotionAlarmPolicy.Builder builder = new IMotionAlarmPolicy.Builder().policyId(DefaultPolicyIDEnum.MOTION_ALARM.intValue());
            policyBean = ZJViewerSdk.getInstance().getPolicyFactoryInstance().createMotionAlarmPolicy(deviceId, builder).getAlarmPolicyBean();
        }
        List<PolicyEventBean> policyEventBeans = policyBean.getPolicyEventList();
        // A null or empty event list is replaced by the event list of a default motion alarm
        // policy, so its buzzer outputs can carry the sound.
        if (policyEventBeans == null || policyEventBeans.size() == 0) {
            policyEventBeans = ZJViewerSdk.getInstance().getPolicyFactoryInstance().createMotionAlarmPolicy(deviceId).getAlarmPolicyBean().getPolicyEventList();
        }
        if (policyEventBeans != null && policyEventBeans.size() > 0) {
            // Unlike updateExistingPolicy, every event is edited and not only eventId, so every
            // buzzer output in the policy ends up with the same sound name.
            for (PolicyEventBean eventBean : policyEventBeans) {
                List<OutputBean> list = eventBean.getOutputList();
                if (list != null && list.size() > 0) {
                    for (OutputBean outBean : list) {
                        if (outBean.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                            BuzzerOutputParam buzzerOutputParam;
                            // The stored buzzer param is parsed from JSON. When parsing yields
                            // null, a new param is made with control type 0 and the policy's IoT
                            // type as alarm type, so the output still has a complete param once
                            // the sound is set.
                            buzzerOutputParam = JsonSerializer.fromJson(outBean.getParam(), BuzzerOutputParam.class);
                            if (buzzerOutputParam == null) {
                                buzzerOutputParam = new BuzzerOutputParam();
                                buzzerOutputParam.setCtrlType("0");
                                buzzerOutputParam.setAlarmType(String.valueOf(policyBean.getIoTType()));
                            }
                            buzzerOutputParam.setSoundName(soundName.equals("a1") ? "a1" : soundName);
                            // The param is written back as JSON because the output holds it as a
                            // string; changing only the parsed object would leave the policy
                            // unchanged.
                            outBean.setParam(JsonSerializer.toJson(buzzerOutputParam));
                        }
                    }
                }
            }
        }
        // The list is set back explicitly because it may be the default list fetched above rather
        // than the policy's own list.
        policyBean.setPolicyEventList(policyEventBeans);
        return policyBean;
    }

    /**
     * Update the sound of the current event in the motion alarm policy.
     *
     * @param soundName The name of the sound to be applied.
     * @return The updated alarm policy bean, or null if there is no motion alarm policy.
     */
    private AlarmPolicyBean updateExistingPolicy(String soundName) {
        List<AlarmPolicyBean> policies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
        if (policies == null)
            return null;
        for (AlarmPolicyBean policy : policies) {
            if (policy.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                List<PolicyEventBean> eventBeans = policy.getPolicyEventList();
                for (PolicyEventBean event : eventBeans) {
                    // Only the outputs of the event matching eventId change; the other events of
                    // the policy keep their sounds.
                    if (event.getEventId() == eventId) {
                        List<OutputBean> outputBeans = event.getOutputList();
                        for (OutputBean outputBean : outputBeans) {
                            if (outputBean.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                                // The param is read through getParamObj here, and a null result
                                // gets the same defaults as in buildMotionAlarmPolicy.
                                BuzzerOutputParam outputParam = outputBean.getParamObj(BuzzerOutputParam.class);
                                if (outputParam == null) {
                                    outputParam = new BuzzerOutputParam();
                                    outputParam.setCtrlType("0");
                                    outputParam.setAlarmType(String.valueOf(policy.getIoTType()));
                                }
                                outputParam.setSoundName(soundName.equals("a1") ? "a1" : soundName);
                                outputBean.setParam(JsonSerializer.toJson(outputParam));
                            }
                        }
                    }
                }
                // The policy is returned as soon as it is found, even when no event matched
                // eventId; in that case it is unchanged, and applyAlarmPolicy still sends it.
                return policy;
            }
        }
        return null;
    }

    /**
     * Show dialog when no setting to device.
     */
    @Override
    public void showNoSettingTip() {
        // listNeedsCheck is cleared before the dialog is built, so repeated calls show the tip
        // only once until onAttach runs again.
        if (!listNeedsCheck)
            return;
        listNeedsCheck = false;
        MenuItem menuItem = new MenuItem();
        menuItem.setVisible(true);
        menuItem.setTitle(getResources().getString(R.string.prompt));
        menuItem.setSubtitle(getResources().getString(R.string.list_no_setting));
        menuItem.setButtonText(getResources().getString(R.string.confirm_know_btn));
        menuItem.setChecked(true);
        menuItem.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_007AFF));
        // The click handler closes the dialog only when the tapped view is the ok button.
        menuItem.setClickListener(v -> onOkClick(v));
        showCustomDialog(getActivity(), menuItem);
    }

    private void onOkClick(View v) {
        if (v.getId() == R.id.ok_btn) {
            dismissDialog();
        }
    }

    /**
     * Wake the device, then fetch its sound list and push the selected sound to it.
     * If a save is already in progress, the audition dialog is shown instead.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // The save steps start only after DeviceManager has woken the device, set its time and
        // reported ready through this callback.
        DeviceReadyCallback deviceReadyCallback = new DeviceReadyCallback() {
            @Override
            public void onReady() {
                if (!isSaving) {
                    isSaving = true;
                    if (maxSoundCount == 0) {
                        if (getActivity() != null && !getActivity().isFinishing())
                            ToastUtils.showLongBottom(getResources().getString(R.string.save_faild));
                        return;
                    }
                    showLoading(false);
                    // A new device instance fetches the list, and the returned task is kept so
                    // onBackKeyPressed can cancel it.
                    soundListTask = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).
                            getSoundList(new IGetSoundListCallback() {
                                @Override
                                public void onGetSoundList(int totalSize, int count, List<RingFileBn> ringFileBns) {
                                    // The device's stored names are read again on every save
                                    // before the code decides how to save.
                                    selectedRingNames = extractRingFileNames(ringFileBns);
                                    // The default item needs no upload and is saved at once. Any
                                    // other item goes through replaceDeviceSound, which gets the
                                    // device's current names along with the item's uuid and file
                                    // name.
                                    if (currentItem.getUuid().equals("default"))
                                        saveAndApplySound();
                                    else
                                        viewModel.replaceDeviceSound(new CommandListener() {
                                            @Override
                                            public void onError(ErrorEnum errorEnum) {
                                                // Both outcomes are moved to the main thread because
                                                // they touch views, toasts and fragment state.
                                                AndroidSchedulers.mainThread().createWorker()
                                                        .schedule(() -> handleError(errorEnum));
                                            }

                                            @Override
                                            public void onComplete() {
                                                AndroidSchedulers.mainThread().createWorker()
                                                        .schedule(() -> applyRingtone(SoundSettingFragment.this));
                                            }

                                            private void applyRingtone(SoundSettingFragment fragment) {
                                                fragment.saveAndApplySound();
                                            }

                                            // The cleanup matches the list fetch error below:
                                            // delete the temp pcm, hide loading, show a toast if
                                            // the activity is still open, and clear isSaving so
                                            // the user can try again.
                                            private void handleError(ErrorEnum error) {
                                                ZJLog.i("CMD_PUSH_SOUND_FILE", "失败 = " + error);
                                                deleteTempFile();
                                                dismissLoading();
                                                if (getActivity() != null && !getActivity().isFinishing())
                                                    ToastUtils.showLongBottom(getResources().getString(R.string.save_faild));
                                                isSaving = false;
                                            }
                                        }, deviceId, currentItem.getUuid(), currentItem.getFileName(), selectedRingNames);

                                }

                                @Override
                                public void onError(int error) {
                                    // A failed list fetch stops the save before anything is pushed
                                    // or stored locally.
                                    ZJLog.i("CMD_PUSH_SOUND_FILE", "失败1 = " + error);
                                    deleteTempFile();
                                    dismissLoading();
                                    if (getActivity() != null && !getActivity().isFinishing())
                                        ToastUtils.showLongBottom(getResources().getString(R.string.save_faild));
                                    isSaving = false;
                                }
                            });
                } else
                    showSaveConfirmDialog();
            }
        };
        // Each refresh wakes the device again, even while a save is running; only onReady decides
        // between saving and auditioning.
        DeviceManager.getInstance().awakeAndSetTime(deviceId, true, deviceReadyCallback);
    }

    /**
     * Collects the file names in the device's order and skips null or empty ones, so an empty
     * input gives an empty list; the delete dialog later compares against the first entry.
     */
    private List<String> extractRingFileNames(List<RingFileBn> ringFileBns) {
        List<String> fileNames = new ArrayList<>();
        for (RingFileBn ringFileBn : ringFileBns) {
            if (TextUtils.isEmpty(ringFileBn.getFileName()))
                continue;
            fileNames.add(ringFileBn.getFileName());
        }
        return fileNames;

    }

    /**
     * Save and apply the selected sounds.
     */
    private void saveAndApplySound() {
        // Built-in tones are stored by uuid and recorded ones by file name, the same key
        // refreshItemSelection compares when it restores the selection.
        String soundName = currentItem.isBuiltIn() ? currentItem.getUuid() : currentItem.getFileName();
        DeviceSoundManager.getInstance(getContext(), deviceId).saveSoundName(soundName);
        DeviceDetectEntity.getInstance(deviceId).setSoundName(soundName, 100000);
        // The policy request is sent without waiting for its result, so the steps below run even
        // if the device later rejects it.
        applyAlarmPolicy(soundName);
        deleteTempFile();
        ZJLog.i("CMD_PUSH_SOUND_FILE", "成功");
        // The audition dialog opens after the local save, and isSaving is cleared last so a new
        // save can start.
        showSaveConfirmDialog();
        dismissLoading();
        isSaving = false;
    }


    /** Initialize RecyclerView with adapter. */
    private void setupRecyclerView() {
        // Needs binding and viewModel, so it must run after createContentView has set both.
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        dismissLoading();
        // The list is rebuilt from the view model and kept in promptTones. The adapter gets the
        // same list object, so later removals and renames in promptTones appear after
        // notifyDataSetChanged.
        promptTones = viewModel.buildSoundList(deviceId);
        adapter.setData((ArrayList<PromptToneItem>) promptTones);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onItemClicked(PromptToneItem item) {
        // Disabled items ignore taps entirely and do not restart the 500 ms tap window, because
        // the return comes before lastClickTime is updated.
        if (item.isDisabled()) {
            return;
        }
        boolean isRecordingFile;
        currentItem = item;
        // A non-built-in add entry opens RecordingFragment in place of this list, passing deviceID
        // and maxSoundCount as number. Playback stops first so it does not keep going behind the
        // recording screen.
        isRecordingFile = item.isAddItem() && !item.isBuiltIn();
        if (isRecordingFile) {
            viewModel.stopPlayback();
            Bundle arguments = new Bundle();
            arguments.putString("deviceID", deviceId);
            arguments.putInt("number", maxSoundCount);
            ringtoneFragment = new RecordingFragment();
            ringtoneFragment.setArguments(arguments);
            ringtoneFragment.setHostActivity(getHostActivity());
            replaceFragment(R.id.content_layout, ringtoneFragment);

        } else {
            // Taps within 500 ms of the previous one are ignored, yet lastClickTime is still
            // updated at the end, so fast taps keep extending the window. For example, taps at 0,
            // 300 and 700 ms act only on the first, because 700 minus 300 is 400.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                // The first accepted tap enables the save text that initTitle left disabled.
                if (saveButton != null) {
                    saveButton.setEnabled(true);
                    saveButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                }
                viewModel.stopPlayback();
                // For default and recorded items, currentItem is read back from promptTones by
                // index, which returns the equal entry held in the list.
                if (item.getUuid().equals("default")) {
                    int index = promptTones.indexOf(item);
                    currentItem = promptTones.get(index);
                } else {
                    if (!item.isBuiltIn()) {
                        int index = promptTones.indexOf(item);
                        currentItem = promptTones.get(index);
                        // A recorded tone is handed to the view model by uuid with false as the
                        // second argument; the upload and the currentSoundName update happen only
                        // when currentSoundName is already non-empty.
                        viewModel.startRecording(item.getUuid(), false);
                        if (!TextUtils.isEmpty(currentSoundName)) {
                            viewModel.uploadRecording();
                            currentSoundName = item.getUuid();
                        }
                        isPlaying = !isPlaying;
                    } else {
                        // Built-in tones play a bundled raw resource chosen by uuid; any uuid
                        // other than a1, b1 or c1 passes 0 to playResource.
                        int resourceId = 0;
                        if (item.getUuid().equals("a1")) {
                            resourceId = R.raw.a_video;
                        } else if (item.getUuid().equals("b1")) {
                            resourceId = R.raw.b_video;
                        } else if (item.getUuid().equals("c1")) {
                            resourceId = R.raw.c_video;
                        } else if (item.getUuid().equals("d1")) {
                            // d1 has no resource; resourceId stays 0
                        }
                        viewModel.playResource(resourceId);
                    }
                }
                // Each accepted tap on a non-recording item moves the selection to that item, then
                // the whole list is redrawn.
                refreshItemSelection(item);
                adapter.notifyDataSetChanged();
            }
        }
        lastClickTime = System.currentTimeMillis();
    }


    @Override
    public void onBackKeyPressed() {
        super.onBackKeyPressed();
        // Pending view model work and the sound list fetch are cancelled before the hosting
        // activity is finished.
        viewModel.cancelAllRequests();
        if (soundListTask != null)
            soundListTask.cancelRequest();
        getActivity().finish();
    }

    final void refreshItemSelection(PromptToneItem item) {
        if (promptTones != null) {
            // The saved sound name is read even when an item is given, though only the branch for
            // a null item uses it.
            String lastSoundName = DeviceSoundManager.getInstance(BaseApplication.getInstance(), deviceId).getSoundName(deviceId);
            for (PromptToneItem bean : promptTones) {
                if (item != null) {
                    // With an item, an entry is selected only when it matches that item: built-in
                    // items match on file name and others on uuid, and a null or empty key counts
                    // as an empty string. For example, tapping a recording with uuid r2 selects
                    // only the entry whose uuid is r2.
                    boolean isMatched = item.isBuiltIn() ? ((TextUtils.isEmpty(item.getFileName()) ? "" : item.getFileName())).equals(bean.getFileName()) : ((TextUtils.isEmpty(item.getUuid()) ? "" : item.getUuid())).equals(bean.getUuid());
                    bean.setSelected(isMatched);
                } else {
                    // With no item given, the selection is restored from the sound name saved for
                    // this device by matching it against each built-in uuid or recorded file name. The loop stops at the first
                    // match, so entries after it keep their previous selected state.
                    if (!TextUtils.isEmpty(lastSoundName)) {
                        if (lastSoundName.equals(bean.isBuiltIn() ? bean.getUuid() : bean.getFileName())) {
                            bean.setSelected(true);
                            break;
                        } else {
                            bean.setSelected(false);
                        }
                    } else {
                        bean.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Create or update the motion-alarm policy so it references the specified
     * sound, then call the API to persist it.
     *
     * @param soundName internal sound identifier to apply
     */
    final void applyAlarmPolicy(String soundName) {
        AlarmPolicyBean policyBean;
        // A known eventId edits only that event in the existing policy and builds a policy when
        // the device has none; eventId -1 always builds, which puts the sound on every buzzer
        // output.
        if (eventId != -1) {
            policyBean = updateExistingPolicy(soundName);
            if (policyBean == null)
                policyBean = buildMotionAlarmPolicy(soundName);
        } else {
            policyBean = buildMotionAlarmPolicy(soundName);
        }
        // The local save flow continues whether or not the device accepts the policy. A rejection
        // is shown to the user with a toast.
        ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(policyBean, new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int err) {
                // Success needs no action; an error is logged with its code and shown as the same
                // failure toast the save flow uses.
                ZJLog.e("PromptTone", "setAlarmPolicy error = " + err);
                // The toast is posted to the main thread and skipped if the activity is gone or
                // finishing.
                AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                    if (getActivity() != null && !getActivity().isFinishing())
                        ToastUtils.showLongBottom(getResources().getString(R.string.save_faild));
                });
            }

        });

    }

    /** Handle clicks from “more” dialog actions (rename/delete). */
    public void onClick(View v) {
        // Both actions act on selectedItem, which was set when the more dialog opened, and the
        // more dialog is closed at the end for either action.
        int viewId = v.getId();
        if (viewId == R.id.chege_name) {
            // Rename is handed to the view model, and the new name comes back through
            // renameConfirm.
            viewModel.renameItem(getActivity(), selectedItem);

        } else if (viewId == R.id.delete_item) {
            // selectedItem is captured now because deleteSoundItem later sets the field to null.
            PromptToneItem item = selectedItem;
            RenameDialog dialog = new RenameDialog(getActivity());
            DialogContentBean bean = new DialogContentBean();
            bean.setTitle(getResources().getString(R.string.prompt));
            bean.setRightBtnText(getResources().getString(R.string.delete));
            bean.setRightBtnTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
            bean.setLeftBtnTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
            bean.setLeftBtnText(getResources().getString(R.string.cancel_btn));
            // The stronger warning text is used when the item's file name equals the first name
            // from the last device fetch; with no fetched names, the comparison is against an
            // empty string.
            String soundName = selectedItem.getFileName();
            String defaultSound = selectedRingNames != null && selectedRingNames.size() > 0 ? selectedRingNames.get(0) : "";
            if (soundName.equals(defaultSound))
                bean.setContent(getResources().getString(R.string.alarm_confirm_delete1));
            else
                bean.setContent(getResources().getString(R.string.alarm_confirm_delete));
            dialog.show(getContext(), bean, new DialogCallback() {
                @Override
                public void onConfirm(String content) {
                    // The local recording is found by uuid under audioDir, unlike the temp upload
                    // file, which uses the file name under sendAudioDir.
                    File file = new File(viewModel.audioDir.concat(item.getUuid().concat(".pcm")));
                    String deleteSoundName = DeviceSoundManager.getInstance(getContext(), deviceId).getSoundName(deviceId);
                    // A tone that is not the device's saved sound is removed only locally. The
                    // saved one is deleted on the device first, and its local file and row are
                    // removed only after the device confirms.
                    if (TextUtils.isEmpty(deleteSoundName) || !deleteSoundName.equals(item.getFileName())) {
                        deleteSoundItem(file, item, dialog);
                        refreshItemSelection(null);
                        adapter.notifyDataSetChanged();
                    } else {
                        deviceApi.deleteSound(deleteSoundName, new IResultCallback() {
                            @Override
                            public void onSuccess() {
                                ZJLog.i("PromptTone", "deleteSoundName = " + deleteSoundName);
                                // After the device drops the saved tone, the alarm policy falls
                                // back to a1. The entry at index 1 becomes the current item when
                                // more than two entries exist, and its file name is saved as the
                                // device sound name.
                                applyAlarmPolicy("a1");
                                if (promptTones != null && promptTones.size() > 2) {
                                    currentItem = promptTones.get(1);
                                }
                                refreshItemSelection(currentItem);
                                DeviceSoundManager.getInstance(getContext(), deviceId).saveSoundName(currentItem.getFileName());
                                deleteSoundItem(file, item, dialog);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(int errorCode) {
                                ZJLog.e("PromptTone", "删除设备提示音失败" +errorCode);
                                // On failure only the confirm dialog closes; the item stays in the
                                // list, the database and on disk.
                                dialog.dismiss();
                            }
                        });
                    }

                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });

        }
        // The more dialog closes on any click here, including rename, whose own dialog comes from
        // the view model.
        if (moreSettingDialog != null)
            moreSettingDialog.dismiss();
    }

    @Override
    public void renameConfirm(String newName) {
        // The saved-name check below must run before setFileName, because after that call the old
        // name can no longer be compared.
        PromptToneItem item = selectedItem;
        ContentValues value = new ContentValues();
        value.put("filename", newName);
        // Renaming updates the LitePal row by uuid and the in-memory item together. The new name
        // is saved as the device's sound name only when the item is the saved sound.
        String savedName = DeviceSoundManager.getInstance(getContext(), deviceId).getSoundName(deviceId);
        boolean isActiveSound = !TextUtils.isEmpty(savedName) && savedName.equals(item.getFileName());
        LitePal.updateAll(PromptToneBean.class, value, "uuid = ?", item.getUuid());
        item.setFileName(newName);
        if (isActiveSound)
            DeviceSoundManager.getInstance(getContext(), deviceId).saveSoundName(newName);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initTitle(TextView rightText) {
        // Kept so onItemClicked can enable it later; it stays disabled and grey until a tone is
        // tapped.
        this.saveButton = rightText;
        rightText.setEnabled(false);
        rightText.setTextColor(ContextCompat.getColor(getContext(), R.color.navigation_check_color));
    }

    @Override
    public TitleStatus getTitleStatus() {
        TitleStatus status = new TitleStatus();
        // The save text starts with the same colour that initTitle applies while it is disabled.
        status.setRightText(getString(R.string.save_btn));
        status.setNextStepVisible(true);
        status.setRightTextColor(getResources().getColor(R.color.navigation_check_color));
        status.setBackVisible(true);
        status.setTitle(getString(R.string.alarm_settings_voice_tips));
        return status;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view model's requests, pending list load and playback, and drops the recording
        // fragment reference.
        viewModel.cancelRequest();
        viewModel.cancelPendingLoad();
        viewModel.stopPlayback();
        if (ringtoneFragment != null)
            ringtoneFragment = null;
    }

    /** Show popup dialog for “more” actions on a list item. */
    @Override
    public void showMoreSettingDialog(PromptToneItem item) {
        // Remembers the item so the rename and delete actions in onClick know which entry to
        // change.
        selectedItem = item;
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.prompt_tont_list_more_setting, null);
        moreSettingDialog = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
        DialogMoreSettingBinding binddingMoreSetting = DataBindingUtil.bind(contentView);
        binddingMoreSetting.setClickHandler(this);
        String name = selectedItem.getFileName();
        // The name shown is the part before the first underscore, so Door_1712 shows as Door,
        // while a name without an underscore is shown whole.
        int pos = name.indexOf("_");
        binddingMoreSetting.setName(pos != -1 ? name.substring(0, pos) : name);
        moreSettingDialog.show();
        Window window = moreSettingDialog.getWindow();
        // The content view is set on the window after show(); the window is then widened to full
        // width and placed at the bottom.
        window.setContentView(binddingMoreSetting.getRoot());
        WindowManager.LayoutParams wmlp = window.getAttributes();
        wmlp.width = (WindowManager.LayoutParams.MATCH_PARENT);
        window.setAttributes(wmlp);
        window.setGravity(Gravity.BOTTOM);
    }

    public RecordingFragment getRingtoneFragment() {
        // Returns the recording fragment opened from the add item, or null when none has been
        // opened since the last view creation or destroy.
        return ringtoneFragment;
    }



    public void refreshRingtoneList() {
        // Forwards to handleBack on the open recording fragment, if there is one, and otherwise
        // does nothing.
        if (ringtoneFragment != null) {
            ringtoneFragment.handleBack();
        }
    }

    @Override
    public void videoPlayCompleted() {
        // Playback completion reported by the view model; clearing isPlaying means the next tap on
        // a recording starts from the not-playing state.
        isPlaying = false;
    }
}
