/*
 * Shows and edits the home or away protection settings of one device, then hands the edited
 * settings back to the caller. The intent's mode picks which of the two it edits. onCreate reads
 * the device id, mode and settings from the intent, builds a ProtectionViewModel on them and
 * registers this activity and itemClickListener with it; the adapter draws rows from that view
 * model. Listener callbacks write into protectionModeParam, hub selections arrive through
 * onActivityResult, and view-model refreshes arrive through onRefresh. Both exits, the back button
 * and the back key, go through finishSelf, which returns the settings and the changed flag as
 * RESULT_OK.
 */
package com.torrelia.scene_mode;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.RefreshListener;

import model.ProtectionItem;

import com.evlevio.smarthome.viewer.bean.config.ProtectionModeParam;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.google.gson.reflect.TypeToken;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.scene_mode.adapter.ProtectionAdapter;
import com.torrelia.scene_mode.databinding.ProtectionActivityBinding;
import com.torrelia.scene_mode.model.EditHubIotModel;
import com.torrelia.scene_mode.viewModel.ProtectionViewModel;

import java.util.ArrayList;
import java.util.List;

import ui.listener.BroadcastTaskSwitchListener;

public class ProtectionActivity extends BasicActivity implements RefreshListener {
    private ProtectionAdapter mProtectionAdapter;
    private ProtectionViewModel mViewmodel;

    private ProtectionActivityBinding mDataBinding;
    private BasicTitleLayoutBinding titleLayout;


    /**
     * Sent back as intent_protection_param_changed. Each listener callback and onRefresh overwrite
     * it with the value they carry, while a changed hub selection sets it to true.
     */
    private boolean paramChanged;
    /**
     * Picks which half of protectionModeParam the listener edits, getHome or getAway. The listener
     * edits only for HOME or AWAY, but initView shows the away titles for any value other than
     * HOME.
     */
    private ProtectionModeEnum protectionMode;
    /**
     * The settings object returned to the caller. It is replaced by the view model's copy whenever
     * onRefresh or a changed hub selection runs, so edits land on whichever object is current.
     */
    private ProtectionModeParam protectionModeParam;

    private String mDeviceId;

    /**
     * Receives a changed row. Hub rows update their matching hub entry, and MOTION rows update a
     * field picked by the row's item index. Booleans are stored as 1 or 0.
     */
    BroadcastTaskSwitchListener<ProtectionItem> itemClickListener = new BroadcastTaskSwitchListener<ProtectionItem>() {

        @Override
        public void onChanged(ProtectionItem data) {
            paramChanged = data.isParamChanged();
            // Notifying while RecyclerView is computing layout throws, and the scroll check avoids
            // a redraw mid-scroll. When either holds, the redraw is skipped for this change.
            if (null != mProtectionAdapter && mDataBinding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !mDataBinding.recyclerView.isComputingLayout()) {
                mProtectionAdapter.notifyDataSetChanged();
            }
            if (protectionMode == ProtectionModeEnum.HOME) {//在家布防
                if (data.isHubItem()) {//配件
                    List<ProtectionModeParam.HubBean> hubList = protectionModeParam.getHome().getHubList();
                    if (hubList != null && hubList.size() > 0) {
                        for (ProtectionModeParam.HubBean hubBean : hubList) {
                            // An entry matches only when both its integer type and its id equal
                            // the row's. Only the first match is updated, and a row with no match
                            // changes nothing.
                            if (hubBean.getType() == data.getIoTType().intValue() && hubBean.getId() == data.getId()) {
                                hubBean.setStatus(data.isStatus() ? 1 : 0);
                                break;
                            }
                        }
                    }
                } else {
                    if (data.getIoTType() == AIIoTTypeEnum.MOTION) {
                        // Indexes 0 to 2 set motion, human and face detection, 3 sets the push
                        // flag, 4 the buzzer flag, and 5 sets all three detections together. For
                        // example, index 5 switched off writes 0 to motion, human and face. Any
                        // other index changes nothing.
                        switch (data.getItemIndex()) {
                            case 0:
                                protectionModeParam.getHome().getMotion().setStatus(data.isStatus() ? 1 : 0);
                                break;
                            case 1:
                                protectionModeParam.getHome().getHuman().setStatus(data.isStatus() ? 1 : 0);
                                break;
                            case 2:
                                protectionModeParam.getHome().getFace().setStatus(data.isStatus() ? 1 : 0);
                                break;
                            case 3:
                                protectionModeParam.getHome().setPushFlag(data.isStatus() ? 1 : 0);
                                break;
                            case 4:
                                protectionModeParam.getHome().setBuzzerFlag(data.isStatus() ? 1 : 0);
                                break;
                            case 5:
                                protectionModeParam.getHome().getMotion().setStatus(data.isStatus() ? 1 : 0);
                                protectionModeParam.getHome().getHuman().setStatus(data.isStatus() ? 1 : 0);
                                protectionModeParam.getHome().getFace().setStatus(data.isStatus() ? 1 : 0);
                                break;
                        }
                    }
                }
            } else if (protectionMode == ProtectionModeEnum.AWAY) {//离家布防
                // Same mapping as the home branch, applied to getAway instead.
                if (data.isHubItem()) {
                    List<ProtectionModeParam.HubBean> hubList = protectionModeParam.getAway().getHubList();
                    if (hubList != null && hubList.size() > 0) {
                        for (ProtectionModeParam.HubBean hubBean : hubList) {
                            if (hubBean.getType() == data.getIoTType().intValue() && hubBean.getId() == data.getId()) {
                                hubBean.setStatus(data.isStatus() ? 1 : 0);
                                break;
                            }
                        }
                    }
                } else {
                    if (data.getIoTType() == AIIoTTypeEnum.MOTION) {
                        switch (data.getItemIndex()) {
                            case 0:
                                protectionModeParam.getAway().getMotion().setStatus(data.isStatus() ? 1 : 0);
                                break;
                            case 1:
                                protectionModeParam.getAway().getHuman().setStatus(data.isStatus() ? 1 : 0);
                                break;
                            case 2:
                                protectionModeParam.getAway().getFace().setStatus(data.isStatus() ? 1 : 0);
                                break;
                            case 3:
                                protectionModeParam.getAway().setPushFlag(data.isStatus() ? 1 : 0);
                                break;
                            case 4:
                                protectionModeParam.getAway().setBuzzerFlag(data.isStatus() ? 1 : 0);
                                break;
                            case 5:
                                protectionModeParam.getAway().getMotion().setStatus(data.isStatus() ? 1 : 0);
                                protectionModeParam.getAway().getHuman().setStatus(data.isStatus() ? 1 : 0);
                                protectionModeParam.getAway().getFace().setStatus(data.isStatus() ? 1 : 0);
                                break;
                        }
                    }
                }
            }
        }
    };


    /**
     * The caller always gets RESULT_OK here, with the current settings and flag under these two
     * keys.
     */
    private void finishSelf() {
        Intent intent = new Intent();
        intent.putExtra("intent_protection_param", protectionModeParam);
        intent.putExtra("intent_protection_param_changed", paramChanged);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initView() {
        titleLayout.backBtn.setOnClickListener(v -> finishSelf());
        TextView titleContent = titleLayout.titleContent;
        // Only HOME gets the home titles; every other mode, including an unknown one, shows the
        // away titles.
        if (protectionMode == ProtectionModeEnum.HOME) {
            titleContent.setText(R.string.scene_home);
            mDataBinding.modeTitleTv.setText(R.string.scene_work_method1);
        } else {
            titleContent.setText(R.string.scene_away_assist);
            mDataBinding.modeTitleTv.setText(R.string.scene_work_method2);
        }
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts empty; rows reach it through setAdapterForRv when the binding
        // evaluates the protectionAdapter attribute.
        mProtectionAdapter = new ProtectionAdapter(this, new ArrayList<>(), mViewmodel);
        mDataBinding.recyclerView.setAdapter(mProtectionAdapter);
    }

    /**
     * Data-binding setter for the protectionAdapter attribute. It acts only once the view already
     * holds a ProtectionAdapter, which initView installs, and ProtectionAdapter.setDatas copies
     * the list without redrawing.
     */
    @BindingAdapter(value = {"protectionAdapter"})
    public static void setAdapterForRv(RecyclerView adapterForRv, List<ProtectionItem> list) {
        if (adapterForRv != null && adapterForRv.getAdapter() instanceof ProtectionAdapter) {
            ProtectionAdapter adapter = (ProtectionAdapter) adapterForRv.getAdapter();
            adapter.setDatas(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any result that carries data and the RESULT_HUB_IOT code is
        // treated as an edited hub selection, which arrives as a JSON list under
        // intent_hubiot_list.
        if (null != data) {
            if (resultCode == EditHubIotActivity.RESULT_HUB_IOT) {
                String hubIotListJson = data.getStringExtra("intent_hubiot_list");
                List<EditHubIotModel> list = JsonSerializer.deSerialize(hubIotListJson, new TypeToken<ArrayList<EditHubIotModel>>() {
                }.getType());
                // applyHubSelection reports whether the selection differs. Only then is the flag
                // raised and the view model's updated settings adopted, so an unchanged selection
                // leaves paramChanged as it was.
                boolean hubListChanged = mViewmodel.applyHubSelection(list);
                if (hubListChanged) {
                    paramChanged = true;
                    protectionModeParam = mViewmodel.getParam();
                }
                mProtectionAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before content is set, which
        // DataBindingUtil.setContentView does below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mDeviceId = getIntent().getStringExtra("deviceId");
        // A missing mode extra is passed on as -1.
        protectionMode = ProtectionModeEnum.valueOfInt(getIntent().getIntExtra("intent_protection_mode", -1));
        protectionModeParam = getIntent().getParcelableExtra("intent_protection_param");
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.protection_activity);
        // The view model must exist before the binding receives it and before initView, which
        // hands it to the adapter. It starts from the same settings object this activity holds.
        mViewmodel = new ProtectionViewModel(this, mDeviceId, protectionMode, protectionModeParam);
        mViewmodel.setListeners(this, itemClickListener);
        mDataBinding.setViewModel(mViewmodel);
        mDataBinding.setActivity(this);
        titleLayout = mDataBinding.titleLayout;
        initView();
    }


    @Override
    public void onRefresh(boolean isParamChanged) {
        paramChanged = isParamChanged;
        protectionModeParam = mViewmodel.getParam();
        if (mProtectionAdapter != null)
            mProtectionAdapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        finishSelf();
    }
}
