/*
 * Builds the list in code: a vertical layout inside a scroll view gets one inflated row per entry
 * of the interval list. The row whose seconds match the device's current screen time carries the
 * check mark. A tap writes that row's seconds to the first call IoT found and, only after the SDK
 * reports success, returns them and closes; on failure the screen stays open with the old mark.
 * itemBindings and screenItems are parallel lists, index for index.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.tools.RvsVideoManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.AutoTurnOffItemBinding;
import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.utiles.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.constants2.IntentKeys;
import app.videocall.model.ScreenTimeUtils;

/**
 * The seconds before the screen of a calling device ("deviceId" extra) turns off. The choices are
 * the screen-off interval list, labelled from auto_screen_time in the same order; the chosen
 * seconds are written to the "ScreenTime" property of the device's call IoT and handed back with
 * result code 999 in "intent_screen_second".
 */
public class AutoTurnOffScreenActivity extends BasicActivity {
    /**
     * Callers test for this code, not RESULT_OK.
     */
    public static final int RESULT_SCREEN_TIME = 999;

    private String mDeviceId;
    private final List<AutoTurnOffItemBinding> itemBindings = new ArrayList<>();
    /**
     * Starts empty and is only replaced by a non-null parse result, so the later loops can index
     * it without a null check.
     */
    private List<AutoScreenItem> screenItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout listLayout = new LinearLayout(this);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        setContentView(true, scrollView);
        setTitleContent(R.string.auto_turn_off_screen_title);
        mDeviceId = getIntent().getStringExtra("deviceId");
        List<AutoScreenItem> items = new Gson().fromJson(ScreenTimeUtils.loadScreenOffIntervalJson(this),
                new TypeToken<ArrayList<AutoScreenItem>>() {
                }.getType());
        // Gson returns null for empty input; the empty list is then kept and no rows are built.
        if (items != null) {
            screenItems = items;
        }
        String[] labels = getResources().getStringArray(R.array.auto_screen_time);
        for (int i = 0; i < screenItems.size(); i++) {
            AutoScreenItem item = screenItems.get(i);
            // Passing true attaches each row to listLayout, so the rows appear in list order.
            AutoTurnOffItemBinding itemBinding = AutoTurnOffItemBinding.inflate(getLayoutInflater(), listLayout, true);
            // The entry with this literal name gets the text_never label; other entries take the
            // label at the same index in auto_screen_time, and an entry past the array's end shows
            // its own name.
            if (TextUtils.equals(item.getName(), "永不")) {
                itemBinding.autoTurnOffTimeText.setText(R.string.text_never);
            } else if (i < labels.length) {
                itemBinding.autoTurnOffTimeText.setText(labels[i]);
            } else {
                itemBinding.autoTurnOffTimeText.setText(item.getName());
            }
            // Each lambda captures its own item, so each row writes its own seconds.
            itemBinding.getRoot().setOnClickListener(v -> saveScreenTime(item.getScreenTime()));
            itemBindings.add(itemBinding);
        }
        showSelected(new RvsVideoManager(mDeviceId).getScreenTime());
    }

    private void showSelected(int screenTime) {
        // An index is valid in both lists because each item added exactly one binding. If no entry
        // matches the stored value, no row is marked; if several entries share it, every one of
        // them is marked.
        for (int i = 0; i < itemBindings.size(); i++) {
            itemBindings.get(i).autoSelectedImage.setVisibility(
                    screenItems.get(i).getScreenTime() == screenTime ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Writes the seconds into the call IoT (touch call or sign language) of the device. */
    private void saveScreenTime(int screenTime) {
        InnerIoTBean callIoT = null;
        // Only the first touch-call or sign-language IoT is used; a device with neither gets the
        // failure toast and nothing is sent.
        for (InnerIoTBean bean : ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).getInnerIoTInfo().getIoTList()) {
            if (bean.getIoTType() == AIIoTTypeEnum.TOUCHCALL || bean.getIoTType() == AIIoTTypeEnum.SIGNLANGUAGE) {
                callIoT = bean;
                break;
            }
        }
        if (callIoT == null) {
            ToastUtils.showShortBottom(R.string.warnning_request_failed);
            return;
        }
        Map<String, Object> prop = new HashMap<>();
        // The property map carries only ScreenTime.
        prop.put("ScreenTime", screenTime);
        progressDialogs();
        ZJViewerSdk.getInstance().newIoTInstance(mDeviceId).setInIoTProp(callIoT.getIoTType(), callIoT.getIoTId(), prop, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissDialog();
                showSelected(screenTime);
                Intent data = new Intent();
                data.putExtra(IntentKeys.intentScreenSecond, screenTime);
                setResult(RESULT_SCREEN_TIME, data);
                finish();
            }

            @Override
            public void onError(int errorCode) {
                dismissDialog();
                ToastUtils.showShortBottom(R.string.warnning_request_failed);
            }
        });
    }
}
