/*
 * Sends the chosen SSID and password to the device through the viewer SDK and shows a waiting
 * animation while that runs. On success, or straight away for a device the SDK reports as old, it
 * stops the animation and returns to the main screen after a delay. Errors on other devices show a
 * failure group with a retry button that opens the network info screen. Back, cancel and destroy
 * all clear the pending delayed return on the shared handler.
 */
package com.torrelia.care.viewer.add.ap;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.care.viewer.setting.NetWorkInfoActivity;
import com.torrelia.framwork.bean.DeviceStateEvent;
import com.torrelia.framwork.manager.PageTracker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.holder.PageTrack;

@PageTrack
public class ApConfigWaitingActivity extends BaseActivity {

    private AnimationDrawable animation;
    private ImageView search_wifi_iv;
    private TextView wait_desc_tv;
    private TextView percentage_text_tv;
    private Button retry_btn;

    private Group connect_failed_group;

    /**
     * Holds only the delayed return posted by setWiFiSuccess, so clearing all of its callbacks
     * cancels that return.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private String mDeviceId;
    private String mGroupId;

    /**
     * Must run before setWiFi, which starts the animation and may change these views from its
     * callbacks.
     */
    private void initView() {
        percentage_text_tv = findViewById(R.id.percentage_text_tv);
        retry_btn = findViewById(R.id.retry_btn);
        connect_failed_group = findViewById(R.id.connect_failed_group);
        wait_desc_tv = findViewById(R.id.wait_desc_tv);
        search_wifi_iv = findViewById(R.id.search_wifi_iv);
        retry_btn.setOnClickListener(this);
        animation = (AnimationDrawable) search_wifi_iv.getBackground();
        findViewById(R.id.select_other_tv).setVisibility(View.GONE);
        percentage_text_tv.setVisibility(View.VISIBLE);
        percentage_text_tv.setText(R.string.client_ap_setting_connect_ipc_loading_wait_tips1);
    }

    private String pwd;
    private String ssid;

    /**
     * Reads every value the list screen put in the intent, then starts the animation and sends the
     * Wi-Fi change request.
     */
    private void setWiFi() {
        mDeviceId = getIntent().getStringExtra("deviceId");
        mGroupId = getIntent().getStringExtra("groupId");
        ssid = getIntent().getStringExtra("ssid");
        pwd = getIntent().getStringExtra("wifi_pwd");
        ZJLog.i(TAG, "onCreate: deviceId=" + mDeviceId + ",ssid:" + ssid);
        startAnimation();
        ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId).changeWiFi(ssid, pwd, new IResultCallback() {
            @Override
            public void onSuccess() {
                setWiFiSuccess();
            }

            @Override
            public void onError(int errorCode) {
                // For old devices an error is ignored, because they have already taken the success
                // path below.
                if (!ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId)) {
                    stopAnimation();
                    search_wifi_iv.setVisibility(View.GONE);
                    wait_desc_tv.setVisibility(View.GONE);
                    findViewById(R.id.linear).setVisibility(View.GONE);
                    percentage_text_tv.setVisibility(View.GONE);
                    connect_failed_group.setVisibility(View.VISIBLE);
                }
            }
        });
        // For an old device, success is declared as soon as the request is sent, without waiting
        // for the callback.
        if (ZJViewerSdk.getInstance().getOldInstance().isOldDevice(mDeviceId)) {
            // 是老设备，设置成功跳转界面
            setWiFiSuccess();
        }
    }


    private void setWiFiSuccess() {
        stopAnimation();
        // The 2000 ms delay keeps the stopped animation on screen before going back to the main
        // screen. The Runnable goes on the main-thread handler and is removed when the user
        // cancels or the activity is destroyed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                backToMainActivity();
                finish();

            }
        }, 2000);
    }

    private void startAnimation() {
        search_wifi_iv.setVisibility(View.VISIBLE);
        animation.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.ap_setting_watting);
        setTitleContent(R.string.client_ap_setting_connect_ipc_loading_title);
        initView();
        setWiFi();
    }

    /**
     * Removes the pending delayed return first, so the main screen is not opened a second time
     * after the user leaves.
     */
    private void userCancel() {
        handler.removeCallbacksAndMessages(null);
        backToMainActivity();
        finish();
    }

    @Override
    public void onBackPressed() {
        // The base class handles back first; userCancel then also returns to the main screen and
        // finishes.
        super.onBackPressed();
        userCancel();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int nId = view.getId();
        if (nId == R.id.back_btn) {
            userCancel();
        } else if (nId == R.id.retry_btn) {
            // Retry does not resend here. It opens the network info screen with the same device
            // and group ids and closes this one.
            Intent intent = new Intent(this, NetWorkInfoActivity.class);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("groupId", mGroupId);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the pending return before teardown, so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void stopAnimation() {
        animation.stop();
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStateEvent(DeviceStateEvent event) {
        String deviceID = event.getDeviceId();
        // mDeviceId is set from the intent in onCreate, and events for other devices are dropped.
        // A matching event is only logged and changes no views.
        if (!mDeviceId.equals(deviceID)) {
            return;
        }
        int deviceState = event.getDeviceState();
        ZJLog.i(TAG, "setWiFi: onDeviceStateEvent deviceId=" + mDeviceId + ",state:" + deviceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageResume below, so the tracker sees this page's visible span.
        PageTracker.onPagePause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageResume(this);
    }
}
