package com.torrelia.care.viewer.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.ShareWaysLayoutBinding;
import com.torrelia.care.viewer.main.BaseActivity;

import util.holder.PageTrack;

/**
 * The ways to share a device: by account or by QR code. Each way opens its screen with the extras
 * this screen was started with (deviceId, groupId).
 */
@PageTrack
public class ShareWaysActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareWaysLayoutBinding binding = ShareWaysLayoutBinding.inflate(getLayoutInflater());
        setContentView(false, binding.getRoot());
        setTitleContent(R.string.share_title);
        binding.shareByAccountLayout.setOnClickListener(this);
        binding.shareByQrcodeLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.share_by_account_ll) {
            open(ShareByAccountActivity.class);
        } else if (id == R.id.share_by_qrcode_ll) {
            open(ShareByQrCodeActivity.class);
        }
    }

    private void open(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(getIntent());
        startActivity(intent);
    }
}
