/*
 * Sound files kept in the cloud: list, rename by fileId, delete a batch of RingFileBn, upload a
 * file of a SoundType, and turn text into voice. A device can also be told to download a file by
 * fileId. All six calls return an ITask and answer through a callback.
 */
package com.evlevio.smarthome.viewer.api;

import java.util.List;
import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.bean.config.RingFileBn;
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IUploadFileCallback;
import com.evlevio.smarthome.viewer.constant.SoundType;

public interface IZJViewerSound {

    ITask delCloudSoundFile(List<RingFileBn> soundList, IResultCallback callback);

    ITask getCloudSoundList(IGetSoundListCallback callback);

    ITask modifyCloudSoundInfo(String fileId, String newName, IResultCallback callback);

    ITask noticeDevDownloadSound(String deviceId, String fileId, IResultCallback callback);

    ITask turnTextToVoice(String voiceType, String voiceText, IGetSoundListCallback callback);

    ITask uploadSoundFile(String soundfileName, SoundType soundType, IUploadFileCallback callback);
}
