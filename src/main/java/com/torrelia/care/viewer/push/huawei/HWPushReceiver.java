/*
 * Forwards non-empty Huawei push tokens to PushHandler, tagged as HUAWEI with the version stored
 * under the Huawei key in PushManager's version map.
 */
package com.torrelia.care.viewer.push.huawei;

import android.text.TextUtils;

import com.torrelia.care.push.PushManager;
import com.torrelia.care.push.huawei.MyHWPushReceiver;
import com.torrelia.care.viewer.push.mediapush.PushHandler;

public class HWPushReceiver extends MyHWPushReceiver {
    public final static String TAG = "HWPushReceiver";

    public HWPushReceiver() {
        super();
    }

    @Override
    public void onNewToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            PushHandler.getInstance().setPushToken(PushManager.PushPlatformEnum.HUAWEI, token, PushManager.getInstance().getVersions().get(PushManager.Companion.getHuaweiVersionName()),"");
        }
    }
}
