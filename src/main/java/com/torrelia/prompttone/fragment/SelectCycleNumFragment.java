/*
 * Lets the user pick a loop count of 1 to 5 from a list and, on save, either writes it into the
 * device's motion alarm policy or returns it to the calling activity. The arguments read in
 * onCreate choose the mode: with isNotSave false, the starting count comes from DeviceSoundManager
 * and saving goes through the SDK policy call; with it true, the starting count is the passed
 * loopCnt and the choice comes back as the "task_count" result extra. onItemClick keeps one item
 * selected and enables the title's save text. onRefresh commits only after an item has been
 * picked. cycleCount must be set before the list is built, so setupRecyclerView reads it first.
 */
package com.torrelia.prompttone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.IMotionAlarmPolicy;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.evlevio.smarthome.viewer.bean.output.OutputBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.detect.DeviceDetectEntity;
import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.framwork.bean.TitleStatus;
import com.evlevio.smarthome.viewer.bean.output.BuzzerOutputParam;
import com.torrelia.framwork.manager.DeviceSoundManager;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.prompttone.R;

import java.util.ArrayList;
import java.util.List;

import ui.adapters.CycleNumAdapter;
import model.CycleNumItem;
import callback.ItemClickListener;

public class SelectCycleNumFragment extends BaseFragment implements ItemClickListener<CycleNumItem> {
    private RecyclerView recyclerView;

    private CycleNumAdapter adapter;

    /**
     * Backing list shared with the adapter; onItemClick flips selection flags on these same
     * objects and then notifies the adapter, so the adapter must keep this instance.
     */
    private List<CycleNumItem> items;

    private int defaultLoopCount;//默认循环次数

    private String deviceId;

    /**
     * Right-hand save text handed in by initTitle; it stays null until then, which is why
     * onItemClick checks it before enabling it.
     */
    private TextView rightTextView;

    /**
     * Count preselected when the list is built; createCycleItems treats 0 as 1.
     */
    private int cycleCount;

    /**
     * When true, the choice goes back to the caller as an activity result instead of being written
     * to the device.
     */
    private boolean notSave;

    private int eventId;//事件id

    /**
     * Null until the user taps a row; onRefresh skips saving while it is null, and the commit
     * paths parse its title.
     */
    private CycleNumItem selectedItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as 0 here. The value -1 sends savePolicy to build a new motion
            // alarm policy instead of editing an existing event.
            eventId = bundle.getInt("eventID");
            // Falls back to 1 when the caller passes no loop count.
            defaultLoopCount = bundle.getInt("loopCnt", 1);
            notSave = bundle.getBoolean("isNotSave", false);
            deviceId = bundle.getString("deviceID");
        }
    }

    @Override
    protected View createContentView(ViewGroup container) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.select_cycle_num_fragment, null);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        setupRecyclerView();
        return contentView;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Must run before createCycleItems, because it sets cycleCount, which decides the
        // preselected row.
        saveSelection(true);

        items = createCycleItems();
        adapter = new CycleNumAdapter(getActivity(), items);

        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The flag picks between reading the starting count (true) and committing selectedItem
     * (false). notSave picks device storage versus returning to the caller. The commit path relies
     * on selectedItem being non-null, which onRefresh checks.
     */
    private void saveSelection(boolean getDefaultCount) {
        if (!notSave) {
            if (getDefaultCount) {
                cycleCount = DeviceSoundManager.getInstance(getContext(), deviceId).getLoopCount(deviceId, null);
            } else {
                // Row titles are "1" to "5", so parsing the title gives the loop count directly.
                savePolicy(Integer.parseInt(selectedItem.getTitle()));
            }
        }else{
            if (getDefaultCount) {
                cycleCount = defaultLoopCount;
            } else {
                Intent intent = new Intent();
                intent.putExtra("task_count",Integer.parseInt(selectedItem.getTitle()));
                // Tapping row "3" and saving returns result code 1110 with task_count 3, then
                // closes the screen.
                getActivity().setResult(1110,intent);
                getActivity().finish();
            }
        }

    }

    /**
     * With eventId -1, starts from the motion alarm policy or factory defaults; otherwise edits
     * the matching event of the stored policy. Local caches are updated and the screen closed only
     * from onSuccess, after the SDK accepts the policy.
     */
    private void savePolicy(int loopCount) {
        AlarmPolicyBean alarmPolicyBean;
        if (eventId != -1) {
            alarmPolicyBean = buildPolicyFromExisting(loopCount);
        } else {
            alarmPolicyBean = buildAlarmPolicy(loopCount);
        }
        ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setAlarmPolicy(
                alarmPolicyBean, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // Rewrites the buzzer loop count on the locally cached event as well, so
                        // the cached copy matches what was just sent.
                        PolicyEventBean eventBean = DeviceDetectEntity.getInstance(deviceId).getPolicyEventBean(eventId);
                        if (null != eventBean) {
                            for (OutputBean outputBody : eventBean.getOutputList()) {
                                if (outputBody.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                                    BuzzerOutputParam buzzerParam = outputBody.getParamObj(BuzzerOutputParam.class);
                                    buzzerParam.setLoopCnt(String.valueOf(loopCount));
                                    outputBody.setParam(JsonSerializer.toJson(buzzerParam));
                                }
                            }
                        }
                        // Stored under eventId, or under 100000 when eventId is -1, which is one
                        // of the event ids buildAlarmPolicy edits.
                        DeviceDetectEntity.getInstance(deviceId)
                                .setSoundLoopCount(Integer.parseInt(selectedItem.getTitle()), eventId != -1 ? eventId : 100000);
                        DeviceSoundManager.getInstance(getContext(), deviceId).updateLoopCount(Integer.parseInt(selectedItem.getTitle()));
                        // The activity may already be gone or closing when the callback arrives,
                        // so it is finished only if it is still attached and not finishing.
                        if (null != getActivity() && !getActivity().isFinishing()) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                }
        );
    }

    /**
     *  获取新建策略
     */
    @NonNull
    private AlarmPolicyBean buildAlarmPolicy(int loopCount) {
        // 获取deviceId的报警策略
        List<AlarmPolicyBean> alarmPolicies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
        AlarmPolicyBean alarmPolicy = null;
        // 获取ID为MOTION_ALARM的报警策略
        if (null != alarmPolicies && alarmPolicies.size() > 0) {
            for (AlarmPolicyBean bean : alarmPolicies) {
                if (bean.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                    alarmPolicy = bean;
                    break;
                }
            }
        }
        // 若无ID为MOTION_ALARM的报警策略，则新建一个策略
        if (null == alarmPolicy) {
            // The builder sets the MOTION_ALARM id on the factory policy, matching the id the
            // lookup above searches for.
            alarmPolicy = ZJViewerSdk.getInstance().getPolicyFactoryInstance().createMotionAlarmPolicy(deviceId, new IMotionAlarmPolicy.Builder().policyId(DefaultPolicyIDEnum.MOTION_ALARM.intValue())).getAlarmPolicyBean();
        }
        // 获取策略中的事件列表
        List<PolicyEventBean> policyEventBeans = alarmPolicy.getPolicyEventList();
        // 若无事件列表，则用默认事件
        if (null == policyEventBeans || policyEventBeans.size() == 0) {
            policyEventBeans = ZJViewerSdk.getInstance().getPolicyFactoryInstance().createMotionAlarmPolicy(deviceId).getAlarmPolicyBean().getPolicyEventList();
        }
        // 在事件列表中找到事件ID为100000或100001的事件，并修改其输出列表中的蜂鸣器次数
        if (null != policyEventBeans && policyEventBeans.size() > 0) {
            for (PolicyEventBean eventBody : policyEventBeans) {
                if (eventBody.getEventId() == 100000 || eventBody.getEventId() == 100001) {
                    List<OutputBean> outputBeans = eventBody.getOutputList();
                    if (null != outputBeans && outputBeans.size() > 0) {
                        for (OutputBean outputBody : outputBeans) {
                            if (outputBody.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                                BuzzerOutputParam buzzerParam = JsonSerializer.fromJson(outputBody.getParam(), BuzzerOutputParam.class);
                                // If the stored buzzer param does not parse, a fresh one is made
                                // with control type "0" and the policy's own IoT type as alarm
                                // type before the count is set.
                                if (null == buzzerParam) {
                                    buzzerParam = new BuzzerOutputParam();
                                    buzzerParam.setCtrlType("0");
                                    buzzerParam.setAlarmType(String.valueOf(alarmPolicy.getIoTType()));
                                }
                                buzzerParam.setLoopCnt(String.valueOf(loopCount));
                                outputBody.setParam(JsonSerializer.toJson(buzzerParam));
                            }
                        }
                    }
                }
            }
        }
        // 将事件列表添加到策略中
        alarmPolicy.setPolicyEventList(policyEventBeans);
        return alarmPolicy;
    }

    /**
     * Edits the stored MOTION_ALARM policy in place, changing only the buzzer outputs of the event
     * whose id equals eventId, and returns that policy for setAlarmPolicy.
     */
    private AlarmPolicyBean buildPolicyFromExisting(int loopCount){
        AlarmPolicyBean alarmPolicy = null;
        List<AlarmPolicyBean> alarmPolicyBeans = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).getAlarmPolicyInfo();
        for (AlarmPolicyBean alarmPolicyBody : alarmPolicyBeans) {
            if (alarmPolicyBody.getPolicyId() == DefaultPolicyIDEnum.MOTION_ALARM.intValue()) {
                alarmPolicy = alarmPolicyBody;
                List<PolicyEventBean> policyEventBeans = alarmPolicy.getPolicyEventList();
                for (PolicyEventBean eventBody : policyEventBeans) {
                    if (eventId == eventBody.getEventId()) {
                        List<OutputBean> outputBeans = eventBody.getOutputList();
                        for (OutputBean outputBody : outputBeans) {
                            if (outputBody.getIoTType() == AIIoTTypeEnum.BUZZER.intValue()) {
                                BuzzerOutputParam buzzerParam = outputBody.getParamObj(BuzzerOutputParam.class);
                                buzzerParam.setLoopCnt(String.valueOf(loopCount));
                                outputBody.setParam(JsonSerializer.toJson(buzzerParam));
                            }
                        }
                    }
                }
                // Stops at the first MOTION_ALARM policy, so any later policy with the same id is
                // left untouched.
                break;
            }
        }
        return alarmPolicy;
    }

    @Override
    public void onItemClick(CycleNumItem cycleNumItem) {
        // Matching by title selects one row and clears the rest; selectedItem points at the list's
        // own object, not at the adapter's argument.
        for (CycleNumItem item : items) {
            if (cycleNumItem.getTitle().equals(item.getTitle())) {
                if (rightTextView != null) {
                    rightTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.navigation_check_color));
                    rightTextView.setEnabled(true);
                }
                selectedItem = item;
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        // A full refresh is used because up to two rows change state on every tap.
        adapter.notifyDataSetChanged();
    }

    private List<CycleNumItem> createCycleItems() {
        List<CycleNumItem> items = new ArrayList<>();
        // Titles come from items.size() + 1, which equals index on each pass, giving "1" to "5". A
        // stored count of 0 preselects "1", and a count such as 7 preselects no row.
        for (int index = 1; index <= 5; index++) {
            CycleNumItem item = new CycleNumItem();
            item.setTitle(String.valueOf(items.size() + 1));
            // This also writes 1 back into cycleCount, not just the preselection.
            if (cycleCount == 0){
                cycleCount = 1;
            }

            if (cycleCount == index) {
                item.setSelected(true);
            }
            items.add(item);
        }
        return items;
    }

    @Override
    public void initTitle(TextView rightText) {
        rightTextView = rightText;
        // Save starts disabled and grey until onItemClick enables it with the check colour.
        rightTextView.setEnabled(false);
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
    }

    @Override
    public TitleStatus getTitleStatus() {
        TitleStatus titleStatus = new TitleStatus();
        titleStatus.setTitleVisible(true);
        titleStatus.setTitle(getResources().getString(R.string.alarm_settings_cycle));
        titleStatus.setRightText(getResources().getString(R.string.save_btn));
        titleStatus.setBackVisible(true);
        titleStatus.setNextStepVisible(true);
        return titleStatus;
    }

    @Override
    public void onRefresh() {
        if (selectedItem != null) {
            saveSelection(false);
        }
    }
}
