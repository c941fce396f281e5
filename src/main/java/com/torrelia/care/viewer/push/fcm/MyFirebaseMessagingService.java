/*
 * Receives FCM pushes as a JSON string and token updates. A payload is classed as old or new
 * format by PushHandler.isOldPush, parsed into the matching bean, and its media info is passed to
 * handlePushMessage, whose first flag says which format it is. New tokens go to PushHandler tagged
 * as FCM with the FCM version taken from PushManager's version map, but only once the application
 * has set hasInitSDK.
 */
package com.torrelia.care.viewer.push.fcm;

import android.text.TextUtils;
import android.util.Log;

import com.torrelia.care.push.PushManager;
import com.torrelia.care.push.firebase.ModuleFirebaseMessagingService;
import com.torrelia.care.viewer.main.CareViewerApplication;
import com.torrelia.care.viewer.push.mediapush.MediaPushBean;
import com.torrelia.care.viewer.push.mediapush.PushHandler;
import com.torrelia.care.viewer.push.mediapush.old.OldMediaPushBean;
import com.evlevio.smarthome.viewer.util.JsonSerializer;

public class MyFirebaseMessagingService extends ModuleFirebaseMessagingService {

    private final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    public MyFirebaseMessagingService() {
        super();
    }

    @Override
    public void onMessageReceived(String remoteMsg) {
        Log.e(TAG, "onMessageReceived: " + remoteMsg);
        // Null or empty payloads are ignored.
        if (TextUtils.isEmpty(remoteMsg)) {
            return;
        }
        if (PushHandler.getInstance().isOldPush(remoteMsg)) {
            OldMediaPushBean mediaPushBean = JsonSerializer.fromJson(remoteMsg, OldMediaPushBean.class);
            // A payload that does not parse into the bean yields null and is dropped.
            if (mediaPushBean == null) {
                return;
            }
            // Old format: flag true with the info in the second argument; the new format below
            // passes null there and the info in the third.
            PushHandler.getInstance().handlePushMessage(true, mediaPushBean.getMedia_info(), null, false);
        } else {
            MediaPushBean mediaPushBean = JsonSerializer.fromJson(remoteMsg, MediaPushBean.class);
            if (mediaPushBean == null) {
                return;
            }
            PushHandler.getInstance().handlePushMessage(false, null, mediaPushBean.getMedia_info(), false);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.e(TAG, "onNewToken: " + token);
        // Before SDK init the token is dropped here, not kept for later.
        if(!CareViewerApplication.hasInitSDK){
            return;
        }
        PushHandler.getInstance().setPushToken(PushManager.PushPlatformEnum.FCM, token, PushManager.getInstance().getVersions().get(PushManager.Companion.getFcmVersionName()),"");
    }

    @Override
    public void onDeletedMessages() {
        Log.e(TAG, "onDeletedMessages: ");
    }
}
