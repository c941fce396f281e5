/*
 * Lets the user pick the weekdays for an alarm schedule as a seven-bit mask and returns that mask
 * to the caller, or first pushes it to the device's album timer policy. The mask comes in through
 * the "weekFlag" extra, and checkContent clears the toggles whose bits are unset. Each row click
 * then flips a toggle through setCheck, which keeps weekFlag in step with it. Save rejects an
 * empty mask. When "from_where" is 10000 the mask is written to the device through setBussInfo;
 * otherwise it is returned directly.
 */
package com.torrelia.care.viewer.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.List;

import androidx.annotation.NonNull;

import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.hm.HmSdk;
import com.hm.bean.AlbumBusModelInfo;
import com.hm.bean.TimerPolicy;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

/**
 * @Description: 告警日期选择
 */
public class AlarmDateActivity extends BaseActivity {

    ToggleButton sun_toggle;
    ToggleButton mon_toggle;
    ToggleButton tue_toggle;
    ToggleButton wed_toggle;
    ToggleButton thu_toggle;
    ToggleButton fri_toggle;
    ToggleButton sat_toggle;

    /**
     * Day bitmask: Monday is 0x1, Tuesday 0x2, and so on up to Sunday at 0x40, so all seven days
     * give 127.
     */
    int weekFlag;
    /**
     * Caller tag from "from_where"; only 10000 makes Save write to the device instead of just
     * returning the mask.
     */
    private int mFrom = 0;
    private String mDeviceId = "";

    private void initView() {
        sun_toggle = findViewById(R.id.sun_toggle);
        mon_toggle = findViewById(R.id.mon_toggle);
        tue_toggle = findViewById(R.id.tue_toggle);
        wed_toggle = findViewById(R.id.wed_toggle);
        thu_toggle = findViewById(R.id.thu_toggle);
        fri_toggle = findViewById(R.id.fri_toggle);
        sat_toggle = findViewById(R.id.sat_toggle);

        findViewById(R.id.sun_layout).setOnClickListener(this);
        findViewById(R.id.mon_layout).setOnClickListener(this);
        findViewById(R.id.tue_layout).setOnClickListener(this);
        findViewById(R.id.wed_layout).setOnClickListener(this);
        findViewById(R.id.thu_layout).setOnClickListener(this);
        findViewById(R.id.fri_layout).setOnClickListener(this);
        findViewById(R.id.sat_layout).setOnClickListener(this);
        View view = findViewById(R.id.option_layout);
        if (view != null) {
            view.setOnClickListener(this);
        }
        // These extras must be read before checkContent runs, because the toggles are set from the
        // mask and the device id is needed later by setBussInfo.
        weekFlag = getIntent().getIntExtra("weekFlag", 0);
        mFrom = getIntent().getIntExtra("from_where", 0);
        mDeviceId = getIntent().getStringExtra("deviceId");
        checkContent(weekFlag);
    }

    /**
     * Loads the device's album business model, writes the mask into the first timer policy, and
     * sends the whole model back. The activity closes only when the device reports success.
     */
    private void setBussInfo(int weekFlag) {
        progressDialogs();
        // This default object is what gets sent when the ability has no stored JSON.
        AlbumBusModelInfo busModelInfo = new AlbumBusModelInfo();
        InnerIoTBean albumAIIoTBean = HmSdk.Companion.getDeviceAbility().getDeviceAbility(mDeviceId, AIIoTTypeEnum.AIIOT_TYPE_ALBUM);
        if (albumAIIoTBean != null) {
            if (!TextUtils.isEmpty(albumAIIoTBean.getBuss())) {
                busModelInfo = JsonSerializer.fromJson(albumAIIoTBean.getBuss(), AlbumBusModelInfo.class);
            }
            // Only index 0 is updated. With no policy yet, the list gains a whole-day policy first.
            List<TimerPolicy> timerPolicys = busModelInfo.getPhotoProperties().getTimerPolicyList();
            TimerPolicy timerPolicy = timerPolicys.get(0);
            // The mask is stored as a decimal string, so Monday plus Sunday (0x1 + 0x40) becomes
            // "65".
            timerPolicy.setWeek(String.valueOf(weekFlag));
            HmSdk.Companion.getDeviceAbility().setAlbumBussInfo(mDeviceId, AIIoTTypeEnum.AIIOT_TYPE_ALBUM.intValue(), 0, busModelInfo, new IResultCallback() {
                @Override
                public void onSuccess() {
                    dismissDialog();
                    Intent intent = new Intent();
                    intent.putExtra("weekFlag", weekFlag);
                    // Returns result code 9104 rather than RESULT_OK, so this path is told apart
                    // from the plain return in rightClick.
                    setResult(9104, intent);
                    finish();
                }

                @Override
                public void onError(int code) {
                    showToast("设置失败!");
                    dismissDialog();
                }
            });
        } else {
            // With no album ability for the device, the dialog is closed and the activity stays
            // open without a result.
            dismissDialog();
        }
    }

    /**
     * Only unchecks the toggles whose bit is clear and never checks any. For key 65, Monday and
     * Sunday keep their layout state and the other five are unchecked.
     */
    void checkContent(int key) {

        // Overwrites weekFlag from the intent, so the field follows the extra rather than the key
        // argument.
        weekFlag = getIntent().getIntExtra("weekFlag", 0);

        int monBit = key & 0x1;
        if (monBit == 0) {
            mon_toggle.setChecked(false);
        }
        int tueBit = key & 0x2;
        if (tueBit == 0) {
            tue_toggle.setChecked(false);
        }
        int wedBit = key & 0x4;
        if (wedBit == 0) {
            wed_toggle.setChecked(false);
        }
        int thuBit = key & 0x8;
        if (thuBit == 0) {
            thu_toggle.setChecked(false);
        }
        int friBit = key & 0x10;
        if (friBit == 0) {
            fri_toggle.setChecked(false);
        }
        int satBit = key & 0x20;
        if (satBit == 0) {
            sat_toggle.setChecked(false);
        }
        int sunBit = key & 0x40;
        if (sunBit == 0) {
            sun_toggle.setChecked(false);
        }

    }

    /**
     * Maps each day row to its bit. The checks are independent ifs, so only the matching row's
     * toggle changes.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int vId = view.getId();

        if (vId == R.id.mon_layout) {
            setCheck(mon_toggle, 1);
        }
        if (vId == R.id.tue_layout) {
            setCheck(tue_toggle, 2);
        }
        if (vId == R.id.wed_layout) {
            setCheck(wed_toggle, 4);
        }
        if (vId == R.id.thu_layout) {
            setCheck(thu_toggle, 8);
        }
        if (vId == R.id.fri_layout) {
            setCheck(fri_toggle, 16);
        }
        if (vId == R.id.sat_layout) {
            setCheck(sat_toggle, 32);
        }
        if (vId == R.id.sun_layout) {
            setCheck(sun_toggle, 64);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.alarmdatesetting);
        setRightText(R.string.save_btn);
        setTitleContent(R.string.alarm_setting_cell_select_date);
        initView();

    }

    /**
     * An empty mask only shows a centred toast and the screen stays open.
     */
    @Override
    public void rightClick(@NonNull View sender) {
        if (weekFlag == 0) {
            Toast toast = Toast.makeText(AlarmDateActivity.this, R.string.no_weekly_flag_warning_tips, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            if (mFrom == 10000) {
                setBussInfo(weekFlag);
            } else {
                Intent intent = new Intent();
                intent.putExtra("weekFlag", weekFlag);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Flips the toggle and adds or subtracts the bit by arithmetic. This holds only while the
     * toggle state matches the bit: with weekFlag 3 (Mon, Tue), tapping Tuesday gives 3 − 2 = 1.
     */
    void setCheck(ToggleButton button, int dayBit) {
        boolean isChecked = button.isChecked();
        if (isChecked) {
            button.setChecked(false);
            weekFlag = weekFlag - dayBit;
        } else {
            button.setChecked(true);
            weekFlag = weekFlag + dayBit;
        }
    }
}
