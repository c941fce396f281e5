package com.torrelia.framwork.manager;

import android.content.Context;
import android.text.TextUtils;

import com.hm.base.BaseApplication;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.prompttone.bean.PromptToneBean;

import org.litepal.LitePal;

/**
 * Keeps, for each device, the prompt tone chosen for its alarm (its sound name on the device: "" for
 * the default tone, "a1"/"b1"/"c1" for the built-in ones, else a recorded tone's file name) and how
 * many times it rings. The values are stored in the "device_sound" preferences, keyed by device id.
 * One tone serves every alarm event of a device, so the event id the readers pass selects nothing
 * more. getInstance(context, deviceId) makes deviceId the device that the no-id members work on.
 */
public class DeviceSoundManager {
    private static final String SP_FILE = "device_sound";
    private static final String KEY_SOUND = "sound_name_";
    private static final String KEY_LOOP = "loop_count_";

    private static DeviceSoundManager instance;

    private Context context;
    private String deviceId;

    private DeviceSoundManager(Context context) {
        this.context = context != null ? context.getApplicationContext() : BaseApplication.getInstance();
    }

    public static synchronized DeviceSoundManager getInstance() {
        if (instance == null) {
            instance = new DeviceSoundManager(BaseApplication.getInstance());
        }
        return instance;
    }

    public static synchronized DeviceSoundManager getInstance(Context context, String deviceId) {
        if (instance == null) {
            instance = new DeviceSoundManager(context);
        }
        instance.deviceId = deviceId;
        return instance;
    }

    private EasySpHelper sp() {
        return EasySpHelper.getInstance(context, SP_FILE);
    }

    /** The tone chosen for the current device, or null when none was saved. */
    public String getSoundName() {
        return getStoredName(deviceId);
    }

    /** The tone chosen for deviceId; "" (the default tone) when none was saved. */
    public String getSoundName(String deviceId) {
        String name = getStoredName(deviceId);
        return name == null ? "" : name;
    }

    public String getSoundName(String deviceId, int eventId) {
        return getSoundName(deviceId);
    }

    /** The tone the device holds now, which a new tone replaces. */
    public String getCurrentSoundName(String deviceId) {
        return getSoundName(deviceId);
    }

    private String getStoredName(String deviceId) {
        String key = KEY_SOUND + deviceId;
        return sp().hasKey(key) ? sp().getString(key) : null;
    }

    public void saveSoundName(String soundName) {
        sp().putString(KEY_SOUND + deviceId, soundName == null ? "" : soundName);
    }

    /** How many times the device's tone rings; 0 when never set. */
    public int getCount(String deviceId, Integer eventId) {
        return sp().getInt(KEY_LOOP + deviceId, 0);
    }

    public int getLoopCount(String deviceId, Integer eventId) {
        return getCount(deviceId, eventId);
    }

    public void updateLoopCount(int loopCount) {
        sp().putInt(KEY_LOOP + deviceId, loopCount);
    }

    /** Forgets the tone and ring count of a device that was deleted. */
    public void removeDevice(String deviceId) {
        sp().remove(KEY_SOUND + deviceId);
        sp().remove(KEY_LOOP + deviceId);
    }

    /**
     * The name shown to the user for a sound on the device: a recorded tone stored here under that
     * file name gives its shown name; any other sound keeps its own name.
     */
    public String findDeviceSoundAndLocalName(String soundName) {
        if (TextUtils.isEmpty(soundName)) {
            return soundName;
        }
        PromptToneBean bean = LitePal.where("fileName = ?", soundName).findFirst(PromptToneBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getShowFileName())) {
            return bean.getShowFileName();
        }
        return soundName;
    }
}
