/*
 * Waits, after QR Wi-Fi setup, for a known device to come online. A java.util.Timer polls
 * DeviceManager every 3 s on its own thread, starting immediately, while a 90 s timeout waits on
 * the main thread. A CANUSE or ONLINE status cancels the timer and returns to the main screen. The
 * timeout cancels polling and swaps the waiting views for the failure group. Retry reopens
 * QRAddMainActivity for the same device with Wi-Fi setup turned on.
 */
package com.torrelia.care.viewer.add.qrcode;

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
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;

import java.util.Timer;
import java.util.TimerTask;

public class QRConfigWaitingActivity extends BaseActivity {

    private String mDeviceId;
    private Timer timer = new Timer();
    private Handler handler = new Handler(Looper.getMainLooper());
    private Button retry_btn;
    private ImageView search_wifi_iv;
    private AnimationDrawable animation;
    private TextView percentage_text_tv;
    private Group connect_failed_group;
    private TextView wait_desc_tv;
    /**
     * Runs on the Timer's background thread, not the main looper. Cancelling both the task and the
     * timer stops further polls.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            int deviceStatus = DeviceManager.getInstance().getDeviceStatus(mDeviceId);
            if (deviceStatus ==DeviceStatusEnum.CANUSE.intValue() || deviceStatus == DeviceStatusEnum.ONLINE.intValue()) {
                timerTask.cancel();
                timer.cancel();
                backToMainActivity();
                finish();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.ap_setting_watting);
        setTitleContent(R.string.client_ap_setting_connect_ipc_loading_title);
        initView();
    }

    private void initView(){
        // The deviceId extra names the device to poll. It is read here, before the timer starts.
        mDeviceId = getIntent().getStringExtra("deviceId");
        percentage_text_tv = findViewById(R.id.percentage_text_tv);
        connect_failed_group = findViewById(R.id.connect_failed_group);
        wait_desc_tv = findViewById(R.id.wait_desc_tv);
        search_wifi_iv = findViewById(R.id.search_wifi_iv);
        retry_btn = findViewById(R.id.retry_btn);
        retry_btn.setOnClickListener(this);
        View selectOtherBtn = findViewById(R.id.select_other_tv);
        // The select-other option is hidden on this screen.
        selectOtherBtn.setVisibility(View.GONE);
        percentage_text_tv.setVisibility(View.VISIBLE);
        percentage_text_tv.setText(R.string.client_ap_setting_connect_ipc_loading_wait_tips1);
        startAnimation();
        // The 90 s timeout is a separate main-thread deadline. The polling timer keeps running
        // until this, a ready status or onDestroy cancels it.
        handler.postDelayed(TimeoutRunnable, 90 * 1000);
        // A zero delay makes the first status check run at once; later checks follow every 3000
        // ms.
        timer.schedule(timerTask,0,3000);
    }

    private void startAnimation(){
        animation = (AnimationDrawable)search_wifi_iv.getBackground();
        search_wifi_iv.setVisibility(View.VISIBLE);
        animation.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // back_btn and back_layout both cancel. onClick does not call super, so only these two ids
        // and retry_btn act here.
        if (id == R.id.back_btn || id == R.id.back_layout) {
            userCancel();
        }else if (id == R.id.retry_btn) {
            // Retry sends qr_setwifi true, the same deviceId and the fixed wifi_device type back
            // to the QR setup screen.
            Intent intent = new Intent(this, QRAddMainActivity.class);
            intent.putExtra("qr_setwifi", true);
            intent.putExtra("deviceId", mDeviceId);
            intent.putExtra("device_type", "wifi_device");
            startActivity(intent);
            finish();
        }
    }

    private void userCancel() {
        backToMainActivity();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        userCancel();
    }

    /**
     * Both the timer and the pending TimeoutRunnable are cancelled here so neither fires
     * after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        handler.removeCallbacks(TimeoutRunnable);
        super.onDestroy();
    }

    /**
     * Runs once on the main thread after 90 s unless onDestroy removes it. It hides the animation,
     * the wait text, the linear container and the percentage text, then shows
     * connect_failed_group.
     */
    Runnable TimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            ZJLog.e(TAG, "qrcode set wifi time out!");
            timerTask.cancel();
            timer.cancel();
            stopAnimation();
            search_wifi_iv.setVisibility(View.GONE);
            wait_desc_tv.setVisibility(View.GONE);
            findViewById(R.id.linear).setVisibility(View.GONE);
            percentage_text_tv.setVisibility(View.GONE);
            connect_failed_group.setVisibility(View.VISIBLE);
        }
    };

    private void stopAnimation() {
        // The stop is posted to the main looper, so it runs after the current message finishes
        // rather than inline.
        handler.post(new Runnable() {
            @Override
            public void run() {
                animation.stop();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.trackResume(this);
    }
}
