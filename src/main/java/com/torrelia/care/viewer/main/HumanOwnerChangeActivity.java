/*
 * Runs an owner change from a scanned code. On create it checks the network, binds the views,
 * starts group creation through the SDK, cleans the code URL in initView and starts the progress
 * animation. Once the new empty group exists, refreshQRCode posts the group's id and the user
 * token to that URL with Retrofit. Every outcome stops the animation, shows success or failure in
 * the state text and icons, and enables the confirm button. With no response body or a failed
 * call, success means the new group already lists a device.
 */
package com.torrelia.care.viewer.main;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupDeviceBean;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import app.constants2.WebUrls;
import com.torrelia.care.network.bean.HumanOwnerChangeReq;
import com.torrelia.care.network.bean.HumanOwnerChangeResp;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.utiles.NetworkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import util.holder.EventMessage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HumanOwnerChangeActivity extends BaseActivity {

    private ImageView human_owner_change_on;
    private ImageView human_owner_change_failed;
    private TextView human_owner_change_state;
    private Button human_owner_change_confirm;
    private AnimationDrawable animation;
    private String codeUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.activity_human_owner_change);
        setTitleContent(R.string.device_owner_qrcode_title_tips);

        // When NetworkUtil reports -1, setup stops after the toast: no views are bound, no group
        // is created and animation stays null, which the null checks in startAnimation and
        // stopAnimation rely on during onDestroy.
        if (NetworkUtil.getNetworkType(this) == -1) {
            showToast(getString(R.string.warnning_request_failed));
            return;
        }
        human_owner_change_on = findViewById(R.id.human_owner_change_on);
        human_owner_change_failed = findViewById(R.id.human_owner_change_failed);
        human_owner_change_state = findViewById(R.id.human_owner_change_state);
        human_owner_change_confirm = findViewById(R.id.human_owner_change_confirm);
        // The progress image's background must be an AnimationDrawable, or this cast throws.
        animation = (AnimationDrawable) human_owner_change_on.getBackground();
        // Group creation reports back through a callback; refreshQRCode, reached from its success
        // path, reads codeUrl, which initView sets.
        createNewGroup();
        initView();
        initEvnet();
        startAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAnimation();
    }

    private void startAnimation() {
        if (animation != null) {
            animation.start();
        }
    }

    private void stopAnimation() {
        if (animation != null) {
            animation.stop();
        }
    }

    private void initView() {
        // The extra must be present, since contains is called on it without a null check.
        codeUrl = getIntent().getStringExtra("qr_human_owner_change_url");
        if (codeUrl.contains("flag=")) {
            // Example: a.b/c?id=7&flag=2 splits to a.b/c?id=7& and becomes a.b/c?id=7; anything
            // after flag= is dropped, and a URL starting with flag= becomes empty.
            String[] strArray = codeUrl.split("flag=");
            String tempString = strArray[0];
            // keep only the part before the flag parameter, without its separator
            codeUrl = tempString.substring(0, !TextUtils.isEmpty(strArray[0]) ? strArray[0].length() - 1 : 0);
        }
        Uri mUri = Uri.parse(codeUrl);
        // Any URL with a scheme of http or https, or with an authority, is rewritten to the app's
        // web service (WebUrls, chosen by build type from the app's settings). Only the path is
        // kept, and the query survives only through buildUpon.
        if (mUri != null && ("http".equalsIgnoreCase(mUri.getScheme())
                || "https".equalsIgnoreCase(mUri.getScheme())
                || mUri.getAuthority() != null)) {
            Uri.Builder mBuilder = mUri.buildUpon();
            Uri service = Uri.parse(WebUrls.getHttpsUrl());
            mBuilder.scheme(service.getScheme());
            mBuilder.encodedAuthority(service.getEncodedAuthority());
            mBuilder.path(mUri.getPath());
            mUri = mBuilder.build();
            codeUrl = mUri.toString();
        }
        // Until the request ends, the state shows the in-progress text and confirm stays disabled
        // at half opacity.
        human_owner_change_state.setText(R.string.device_owner_change_on);
        human_owner_change_state.setTextColor(getResources().getColor(R.color.color_666666));
        human_owner_change_confirm.setEnabled(false);
        human_owner_change_confirm.setAlpha(0.5f);
    }

    private void deviceHumanSuccess() {
        human_owner_change_state.setText(R.string.device_owner_change_successful);
        human_owner_change_state.setTextColor(getResources().getColor(R.color.color_666666));
    }

    /**
     * Reads the SDK's view of the new group and counts the change as done once it lists at least
     * one device; a null or empty list means not done.
     */
    private boolean isOwnerChange(String groupId) {
        List<GroupDeviceBean> deviceList = ZJViewerSdk.getInstance().newGroupInstance(groupId).getGroupBean().getDeviceList();
        return deviceList != null && deviceList.size() > 0;
    }

    /**
     * Sends the request to codeUrl, the cleaned code URL; the userId parameter carries the SDK
     * user token that createNewGroup passes in.
     */
    private void refreshQRCode(final String groupId, String userId) {
        HumanOwnerChangeReq humanOwnerChangeReq = new HumanOwnerChangeReq();
        humanOwnerChangeReq.setGid(groupId);
        humanOwnerChangeReq.setUtoken(userId);
        // ask the server to move the device into the new group
        RetrofitManager2.getInstance().getApiService().humanOwnerChange(codeUrl, humanOwnerChangeReq)
                .enqueue(new Callback<HumanOwnerChangeResp>() {

                    @Override
                    public void onResponse(Call<HumanOwnerChangeResp> call, Response<HumanOwnerChangeResp> response) {
                        dismissDialog();
                        // Retrofit gives a null body for an unsuccessful HTTP status or an empty
                        // reply; that case falls back to checking the group.
                        HumanOwnerChangeResp humanOwnerChangeResp = response.body();
                        stopAnimation();
                        if (humanOwnerChangeResp != null) {
                            // 1000 means success; five known codes map to their own strings, and
                            // any other shows code and description, e.g. 5000 with desc busy gives
                            // 5000; ErrMsg:busy.
                            if (humanOwnerChangeResp.getCode() == 1000) {
                                deviceHumanSuccess();
                            } else {
                                int code = humanOwnerChangeResp.getCode();
                                String msg = "";
                                if (code == 2201) {
                                    msg = getString(R.string.device_share_failure);
                                } else if (code == 2202) {
                                    msg = getString(R.string.qr_code_failure);
                                } else if (code == 2203) {
                                    msg = getString(R.string.owner_transfer_failed);
                                } else if (code == 4002) {
                                    msg = getString(R.string.owner_transfer_failed_txt);
                                } else if (code == 1121) {
                                    msg = getString(R.string.device_does_not_exist);
                                } else {
                                    msg = (humanOwnerChangeResp.getCode()) + "; ErrMsg:" + humanOwnerChangeResp.getDesc();
                                }
                                // Swaps the progress icon for the failure icon and colours the
                                // text the same way showChangeFailed does.
                                human_owner_change_on.setVisibility(View.GONE);
                                human_owner_change_failed.setVisibility(View.VISIBLE);
                                human_owner_change_state.setText(msg);
                                human_owner_change_state.setTextColor(getResources().getColor(R.color.color_dc5564));
                            }
                        } else {
                            if (isOwnerChange(groupId)) {
                                deviceHumanSuccess();
                            } else {
                                showChangeFailed();
                            }
                        }
                        // Confirm becomes usable at full opacity whatever the outcome.
                        human_owner_change_confirm.setEnabled(true);
                        human_owner_change_confirm.setAlpha(1f);
                    }

                    @Override
                    public void onFailure(Call<HumanOwnerChangeResp> call, Throwable t) {
                        // If the group lookup throws, only the icons switch; the state text keeps
                        // the in-progress message.
                        try {
                            if (isOwnerChange(groupId)) {
                                deviceHumanSuccess();
                            } else {
                                showChangeFailed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            human_owner_change_on.setVisibility(View.GONE);
                            human_owner_change_failed.setVisibility(View.VISIBLE);
                        }
                        stopAnimation();
                        // The failure icon is shown only when the group check did not report success.
                        human_owner_change_confirm.setEnabled(true);
                        human_owner_change_confirm.setAlpha(1f);
                        // The dialog is closed last here, whereas onResponse closes it first.
                        dismissDialog();

                    }
                });

    }

    /** Shows the failure icon and the failed text in place of the progress image. */
    private void showChangeFailed() {
        human_owner_change_on.setVisibility(View.GONE);
        human_owner_change_failed.setVisibility(View.VISIBLE);
        human_owner_change_state.setText(R.string.device_owner_change_failed);
        human_owner_change_state.setTextColor(getResources().getColor(R.color.color_dc5564));
    }

    private void createNewGroup() {
        // The progress dialog opened here stays up through the server request and is closed by
        // whichever callback finishes the flow.
        progressDialogs();
        // If group creation fails, the dialog is closed, the animation stops, the failure is shown
        // and confirm is enabled.
        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("", null, new ICreateGroupCallback() {

            // Only the new group's id is passed on; the server request is made with it and the
            // current user token.
            @Override
            public void onSuccess(final String groupId, String groupToken) {
                String userId = ZJViewerSdk.getInstance().getUserInstance().getUserToken();
                refreshQRCode(groupId, userId);
            }

            @Override
            public void onError(int error) {
                dismissDialog();
                ZJLog.e(TAG, "create group fail:" + error);
                stopAnimation();
                showChangeFailed();
                human_owner_change_confirm.setEnabled(true);
                human_owner_change_confirm.setAlpha(1f);
            }
        });
    }

    private void initEvnet() {
        human_owner_change_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves for the main screen, then posts an EventMessage carrying 1063 on the
                // default EventBus.
                backToMainActivity();
                EventBus.getDefault().post(new EventMessage<>(1063));
            }
        });
    }
}
