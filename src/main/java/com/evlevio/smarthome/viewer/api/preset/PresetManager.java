/*
 * Declares the preset calls for a camera by device id: add a preset with a picture, rename,
 * delete, move the PTZ to a preset, read the preset list, check feature support, and set or clear
 * the watched preset. The list and the support checks return their answer directly. The other
 * calls answer through a callback.
 */
package com.evlevio.smarthome.viewer.api.preset;

import java.util.List;
import android.content.Context;
import android.graphics.Bitmap;
import com.evlevio.smarthome.viewer.bean.config.PresetBean;
import com.evlevio.smarthome.viewer.callback.IBaseCallback;
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum;

public interface PresetManager {

    void addOnePreset(String deviceId, int presetId, String presetName, Bitmap bitmap, IAddPresetCallback callback);

    /**
     * The longer form also takes pointZ, whether the new preset is watched, and the poll time used
     * while it is watched.
     */
    void addOnePreset(String deviceId, int presetId, String presetName, Bitmap bitmap, double pointZ, boolean isWatched, int watchedPollTime, IAddPresetCallback callback);

    /**
     * Takes both the current name and the new name of the preset.
     */
    void updataPreset(String deviceId, int presetId, String presetName, String presetNewName, IResultCallback callback);

    /**
     * isWatched tells whether the preset being deleted is the watched one.
     */
    void deletePreset(String deviceId, int presetId, boolean isWatched, IResultCallback callback);

    void setPresetName(String deviceId, int presetId, String presetName, IResultCallback callback);

    void downloadPresetImage(String deviceId, String fileID, IImageLocalCallback callback);

    void ctrlPtzToPresetPoint(String deviceId, int presetId, IResultCallback callback);

    List<PresetBean> getPresetList(String deviceId);

    boolean isSupportIntelligentCruise(String deviceId);

    boolean isSupportPreset(String deviceId);

    boolean isSupportWatchPresetPos(String deviceId);

    /**
     * Both watch calls take a Context as well as the device id, unlike the other preset calls.
     */
    void deleteWatchedPtz(Context context, String deviceId, int presetId, IResultCallback callback);

    void setWatchedPtz(Context context, String deviceId, int presetId, int watchPollTime, IResultCallback resultCallback);

    void setConnectMode(NetWorkTypeEnum netWorkTypeEnum);

    /**
     * Success carries the PresetBean of the new preset; the error side comes from IBaseCallback.
     */
    interface IAddPresetCallback extends IBaseCallback {

        void onSuccess(PresetBean presetBean);
    }
}
