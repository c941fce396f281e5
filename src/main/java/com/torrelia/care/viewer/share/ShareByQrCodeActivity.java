/*
 * Shows a QR code for a temporary invitation link to a group and lets the user share it as an
 * image. In onCreate and on the refresh button, the link is requested from the web service with
 * the group ID and its token. It is then moved to https if needed, given a flag parameter, drawn
 * as a QR bitmap and saved as share.png. The title-bar share action reuses that saved file and
 * regenerates it first when the last save did not succeed. An EventBus message with code 1013 is
 * tracked as a successful QR share, and the member count taken at resume is logged next to a fresh
 * count.
 */
package com.torrelia.care.viewer.share;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.hm.base.BaseApplication;
import com.torrelia.care.network.bean.GenerateUrlReq;
import com.torrelia.care.network.bean.GenerateUrlResp;
import com.torrelia.care.network.manager.RetrofitManager2;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.PageTracker;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.StringUtils;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.holder.EventMessage;
import util.holder.PageTrack;
import app.constants2.WebUrls;

/**
 * 二维码分享设备
 */
@PageTrack
public class ShareByQrCodeActivity extends BaseActivity {

    private String shareUrl;
    private String deviceId;
    private String groupId;

    private ImageView qrcode_iv;
    private TextView share_tips_tv;
    private Button refresh_qrcode_btn;
    /**
     * Set from the last save in refreshQRCode; showShare uses it to skip regenerating the image.
     */
    private boolean mIsSaveImageSuccess;

    private RetrofitManager2 retrofitManager;

    /**
     * Member count of the group, taken at each resume. It is only logged beside the new count in
     * onShareSuccess.
     */
    private int mOdlSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.share_qrcode_layout);
        setTitleContent(R.string.share_by_qrcode_tips);
        setRightImg(R.mipmap.ic_share);
        groupId = getIntent().getStringExtra("groupId");
        deviceId = getIntent().getStringExtra("deviceId");
        retrofitManager = RetrofitManager2.getInstance();
        initView();
        // A null listener means the first code is only shown and saved, with no share started and
        // no save toast.
        refreshQRCode(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageTracker.onPageEnd("通过二维码邀请");
        PageTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("通过二维码邀请");
        PageTracker.onResume(this);
        mOdlSize = getGroupList();
    }

    private int getGroupList() {
        // Returns 0 when the SDK has no bean for the group.
        GroupBean groupBean = ZJViewerSdk.getInstance().newGroupInstance(groupId).getGroupBean();
        if (groupBean == null) {
            return 0;
        }
        return groupBean.getUserList().size();
    }

    private void initView() {
        qrcode_iv = (ImageView) findViewById(R.id.qrcode_iv);
        refresh_qrcode_btn = findViewById(R.id.refresh_qrcode_btn);
        refresh_qrcode_btn.setOnClickListener(this);
        share_tips_tv = (TextView) findViewById(R.id.share_tips_tv);
        share_tips_tv.setText(String.format(getString(R.string.share_by_qrcode_desc_tips_pro), getString(R.string.app_name_pro)));
    }

    /**
     * When the listener is not null, it runs after share.png is saved successfully, so a share can
     * use the fresh image. onCreate and the refresh button pass null.
     */
    private void refreshQRCode(final View.OnClickListener listener) {
        progressDialogs();
        // The request asks for a "bring" link in "term" mode for this group and carries the group
        // token from DeviceManager.
        GenerateUrlReq generateUrlReq = new GenerateUrlReq();
        GenerateUrlReq.BringBean bringBean = generateUrlReq.new BringBean();
        bringBean.setGid(groupId);
        bringBean.setGtoken(DeviceManager.getInstance().getGroupToken(groupId));
        generateUrlReq.setBring(bringBean);
        generateUrlReq.setCompany_id("YOUR_COMPANY_ID");
        generateUrlReq.setType("bring");
        generateUrlReq.setMode("term");
        Call<GenerateUrlResp> call = retrofitManager.getApiService().generateUrl(WebUrls.getTempLinksUrl(), generateUrlReq);

        call.enqueue(new Callback<GenerateUrlResp>() {
            @Override
            public void onResponse(Call<GenerateUrlResp> call, Response<GenerateUrlResp> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    GenerateUrlResp generateUrlResp = response.body();
                    // Only code 1000 in the body counts as success. Every entry with rel "self" is
                    // handled in turn, so several such entries would each overwrite shareUrl, the
                    // image and the saved file.
                    if (generateUrlResp != null && generateUrlResp.getCode() == 1000) {
                        for (GenerateUrlResp.DataBean.BringBean bienn : generateUrlResp.getData().getBring()) {
                            if (bienn.getRel().equals("self")) {
                                // The https field is preferred, and href is used when it is empty.
                                if (TextUtils.isEmpty(bienn.getHttps())) {
                                    shareUrl = bienn.getHref();
                                } else {
                                    shareUrl = bienn.getHttps();
                                }
                                Uri myUri = Uri.parse(shareUrl);
                                if (null != myUri) {
                                    // For an http link, the scheme becomes https and the host
                                    // becomes the share portal for the store variant. buildUpon
                                    // keeps the path and query.
                                    if (TextUtils.equals(myUri.getScheme(), "http")) {
                                        Uri.Builder builder = myUri.buildUpon();
                                        builder.scheme("https");
                                        if (BaseApplication.isGooglePlayVersion()) {
                                            builder.authority("exwebsvr.share-portal.example");
                                        } else {
                                            builder.authority("websvr.share-portal.example");
                                        }
                                        builder.path(myUri.getPath());
                                        Uri uri = builder.build();
                                        shareUrl = uri.toString();
                                    }
                                }
                                // The flag is appended with '?' or '&' depending on whether a
                                // query already exists. For example, ".../a" becomes
                                // ".../a?flag=20" and ".../a?x=1" becomes ".../a?x=1&flag=20".
                                if (shareUrl.contains("?")) {
                                    shareUrl += "&flag=20";
                                } else {
                                    shareUrl += "?flag=20";
                                }
                                ZJLog.i(TAG, "onResponse: shareUrl:" + shareUrl);
                                //生成二维码
                                Bitmap mBitmap = StringUtils.createQRCode(shareUrl, ErrorCorrectionLevel.H);
                                if (mBitmap != null) {
                                    qrcode_iv.setImageBitmap(mBitmap);
                                    // startShare later reads this file back through
                                    // StringUtils.getFilePath with the same name.
                                    mIsSaveImageSuccess = StringUtils.saveBitmap(ShareByQrCodeActivity.this, "share.png", mBitmap);
                                    if (mIsSaveImageSuccess && listener != null) {
                                        listener.onClick(null);
                                        Toast.makeText(ShareByQrCodeActivity.this, getString(R.string.warnning_save_successfully),
                                                Toast.LENGTH_SHORT).show();
                                        // After a successful save with a listener, continue skips
                                        // the failure toast below.
                                        continue;
                                    }
                                    // The failure toast appears only when a share was requested. A
                                    // plain refresh whose save fails shows no message.
                                    if (listener != null) {
                                        Toast.makeText(ShareByQrCodeActivity.this, getString(R.string.save_faild),
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    } else if (generateUrlResp == null) {
                        showToast(R.string.qrcode_failure);
                    } else {
                        // Reached when the code is not 1000.
                        showToast(generateUrlResp.getDesc() + "ErrCode:" + generateUrlResp.getCode());
                    }
                } else {
                    showToast(R.string.qrcode_failure);
                }
            }

            @Override
            public void onFailure(Call<GenerateUrlResp> call, Throwable t) {
                // Only transport failures are tracked as failed QR shares; server error codes
                // above only show a toast.
                PageTracker.onShareEvent(ShareByQrCodeActivity.this, "失败", "二维码生成失败", "二维码");
                showToast(R.string.qrcode_failure);
                dismissDialog();
            }
        });
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(EventMessage message) {
        Log.e("ShareByQrCode1123", "type  " + message.getCode() + ",getData == " + message.getValue());
        // Only code 1013 is handled; any other message is just logged.
        if (message.getCode() == 1013) {
            int mNewSize = getGroupList();
            Log.e("ShareByQrCode11", "二维码分享成功 oldList = " + mOdlSize + "  newList = " + mNewSize);
            PageTracker.onShareEvent(this, "成功", "", "二维码");

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.refresh_qrcode_btn:
                refreshQRCode(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void rightClick(@NotNull View v) {
        showShare();
    }

    private void showShare() {
        // If nothing has been saved yet or the last save failed, a new link and image are made
        // first. The share then starts from the save callback in refreshQRCode.
        if (!mIsSaveImageSuccess) {
            refreshQRCode(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startShare();
                }
            });
        } else {
            startShare();
        }
    }

    private void startShare() {
        String shareImagePath = StringUtils.getFilePath("share.png");
        File photo = new File(shareImagePath);
        // A missing or empty file opens no share sheet and shows no message.
        if (photo.exists() && photo.length() > 0) {
            AppUtils.shareFile(this, shareImagePath);
        }
    }
}
