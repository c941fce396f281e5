/*
 * Foreground service that sends locally stored paid orders to the server for verification and
 * deletes each order the server confirms. onCreate posts an ongoing notification and enters the
 * foreground. Each onStartCommand then reads every UserOrderBean row from LitePal and, for each
 * row with both an order number and a payment id, enqueues an asynchronous Retrofit POST. A row is
 * removed only when the response is successful and its body has code 1000, so any other outcome
 * leaves it in place for the next start.
 */
package com.torrelia.care.viewer.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.hm.base.BaseApplication;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.alibc.StorageDirectory;
import com.torrelia.framwork.bean.cloud.PaidOrderReq;
import com.torrelia.framwork.bean.cloud.PaidOrderResp;
import com.torrelia.framwork.bean.cloud.UserOrderBean;
import com.torrelia.framwork.utiles.StringUtils;

import java.util.List;

import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.constants2.WebUrls;

public class VerifyOrderTaskService extends Service {
    /**
     * Process id, used only as the PendingIntent request code; startForeground uses its own id.
     */
    private int NOTIFICATION_ID = android.os.Process.myPid();

    /**
     * Static and runs on the caller's thread, which is the main thread when reached from
     * onStartCommand. It returns after enqueueing, and the server replies arrive later through the
     * callbacks.
     */
    public static void onHandleIntent() {
        try {
            List<UserOrderBean> orderList = LitePal.findAll(UserOrderBean.class);
            if (orderList == null) {
                return;
            }
            for (UserOrderBean orderBean : orderList) {
                // Rows missing either value are skipped and stay stored; the platform is passed on
                // as is, even when empty.
                if (StringUtils.isNotEmpty(orderBean.getOrderno()) && StringUtils.isNotEmpty(orderBean.getPayedid())) {
                    VerifyOrderTaskService.verifyForLocalOrder(orderBean.getOrderno(), orderBean.getPayedid(), orderBean.getPlatform());
                }
            }
        } catch (Exception e) {
            // An exception while reading or enqueuing ends the loop, so orders after it wait for
            // the next start.
            e.printStackTrace();
        }
    }

    private static void verifyForLocalOrder(final String orderNumber, String payedId, String orderPlatform) {
        PaidOrderReq paidOrderReq = new PaidOrderReq(orderNumber, payedId, orderPlatform);
        Call<PaidOrderResp> orderRespCall = RetrofitManager2.getInstance().getApiService().postPaidOrder(WebUrls.paidOrderUrl, paidOrderReq);
        StorageDirectory.getInstance(BaseApplication.getInstance()).isKeyMissing();
        orderRespCall.enqueue(new Callback<PaidOrderResp>() {
            @Override
            public void onResponse(Call<PaidOrderResp> call, Response<PaidOrderResp> response) {
                // Non-2xx responses, a null body and any other code all keep the row.
                if (response.isSuccessful()) {
                    PaidOrderResp paidOrderResp = response.body();
                    // a verified order no longer needs to be kept locally
                    if (paidOrderResp != null && paidOrderResp.getCode() == 1000) {
                        // Deletes every row with this order number, so duplicate rows for one
                        // order go together.
                        LitePal.deleteAll(UserOrderBean.class, "orderno = ?", orderNumber);
                    }
                }
            }

            @Override
            public void onFailure(Call<PaidOrderResp> call, Throwable t) {
            }
        });

    }




        @Override
    public void onCreate() {
        super.onCreate();
        String channelId = "com.rtp2p.tkx.weihomepro";
        String channelName = getString(R.string.app_name_pro);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes all of this app's shown notifications before the foreground one is posted.
        notificationManager.cancelAll();
        Intent nfIntent = new Intent(this, CareMainActivity.class);
        nfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent with the same request code and
        // replaces its extras with this intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder;
        // Notification channels exist only from API 26; below that, the channel id given to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, channelId)
                    .setChannelId(channelId);
        } else {
            builder = new NotificationCompat.Builder(this, channelId);
        }
        builder.setContentTitle(getString(R.string.app_name_pro))
                .setContentText(String.format(getString(R.string.care_cam_run), getString(R.string.app_name_pro)))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.care_logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.care_logo))
                .setContentIntent(pendingIntent)
                .setTicker(getString(R.string.app_name_pro))
                .build();
        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the notification from being removed when the user clears all
        // notifications.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // onCreate runs before the first onStartCommand, so the service is already in the
        // foreground when the first order check runs; the notification id must be nonzero.
        startForeground(1, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ZJLog.d("VerifyOrderTaskService", "onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is only used by starting it.
        return null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        onHandleIntent();
        // The default return is START_STICKY, so if the system kills the service it may recreate
        // it with a null intent; this method does not read the intent, and the orders are checked
        // again.
        return super.onStartCommand(intent, flags, startId);
    }

}
