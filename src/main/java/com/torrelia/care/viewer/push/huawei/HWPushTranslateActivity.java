/*
 * Activity opened by a push click that pulls the payload out of its intent and hands it to
 * MediaPushManager.dispatchPushNotification. On Oppo devices each string extra is wrapped as a
 * media_info JSON object and dispatched; on Vivo devices with a data URI, the text after
 * "message=" is dispatched. Elsewhere the data URI must carry a non-empty message query parameter,
 * otherwise the splash screen is started instead; when it does, this activity is set as
 * PushHandler's current activity before dispatching. The static isStart flag, set only in the Vivo
 * branch and cleared in onDestroy, makes further onCreate calls return early while that instance
 * lives.
 */
package com.torrelia.care.viewer.push.huawei;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.annotation.Nullable;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.push.manager.MediaPushManager;
import com.torrelia.care.viewer.push.mediapush.PushHandler;
import com.torrelia.carepro.resourcesmodule.ScreenUtils;
import com.torrelia.framwork.utiles.StatusBarUtil;

import java.util.Set;

public class HWPushTranslateActivity extends Activity {
    private final String TAG = HWPushTranslateActivity.class.getSimpleName();
    /**
     * While true, onCreate returns right after super.onCreate, without a layout and without
     * dispatching.
     */
    public static boolean isStart = false;

    /**
     * 接着启动主页面
     */
    private void startSplash() {
        PushHandler.getInstance().startSplashActivity();
        // Finishing removes this activity from the back stack once the splash screen is started.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (isStart) {
            return;
        }
        StatusBarUtil.create(this).apply();
        setContentView(R.layout.hwpush_translate_activity);
        if (ScreenUtils.getInstance().isOppo()) {
            Intent oppoIntent = getIntent();
            if (oppoIntent.getExtras() != null) {
                Bundle extras = oppoIntent.getExtras();
                Set<String> keys = extras.keySet();
                String value;
                for (String key : keys) {
                    // Each extra is read as a string; for an extra value {"a":1} the dispatched
                    // text is { "media_info":{"a":1}}.
                    value = oppoIntent.getStringExtra(key);
                    value = "{ \"media_info\":" + value + "}";
                    Log.e("clickOppoPush4", "onCreate: value:" + value);
                    // Dispatched once per key, so an intent with several extras causes several
                    // dispatches.
                    MediaPushManager.getInstance().dispatchPushNotification(value, "", "");
                }
            }
            finish();
        } else if (ScreenUtils.getInstance().isVivo() && getIntent() != null && getIntent().getData() != null) {
            isStart = true;
            String uri = getIntent().getData().toString();
            if (!TextUtils.isEmpty(uri) && uri.contains("message=")) {
                int postion = uri.indexOf("message=");
                uri = uri.substring(postion);
                uri = uri.replace("message=", "");
                Log.e(TAG, "onCreate: mediaInfo:" + uri);
                MediaPushManager.getInstance().dispatchPushNotification(uri, "", "");
            }
            finish();
        } else {
            Uri uri = getIntent().getData();
            Log.e(TAG, "onCreate: uri:" + uri);
            if (null == uri) {
                startSplash();
                return;
            } else {
                // The decoded parameter is used only as a presence check; what is dispatched is
                // the raw text cut from the URI string below.
                String message = uri.getQueryParameter("message");
                Log.e(TAG, "onCreate: message:" + message);
                if (TextUtils.isEmpty(message)) {
                    startSplash();
                    return;
                }
                // Unlike the other branches, this one does not finish the activity after
                // dispatching.
                PushHandler.getInstance().setCurrentActivity(this);
                String uriString = uri.toString();
                if (!TextUtils.isEmpty(uriString)) {
                    int postion = uriString.indexOf("message=");
                    uriString = uriString.substring(postion);
                    uriString = uriString.replace("message=", "");
                    Log.e(TAG, "onCreate: mediaInfo:" + uriString);
                    MediaPushManager.getInstance().dispatchPushNotification(uriString, "", "");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the next push click run the full onCreate again.
        isStart = false;
    }
}
