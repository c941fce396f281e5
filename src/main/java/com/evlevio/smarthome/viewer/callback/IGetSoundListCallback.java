/*
 * Callback delivering RingFileBn sound entries, preceded by totalSpace and freeSpace ints, through
 * onGetSoundList.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.RingFileBn;
import java.util.List;

public interface IGetSoundListCallback extends IBaseCallback {

    void onGetSoundList(int totalSpace, int freeSpace, List<RingFileBn> soundList);

}
