package com.torrelia.care.viewer.setting.gunball;

import android.os.Bundle;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.GunBallCheckBinding;
import com.torrelia.framwork.base.BasicActivity;

/**
 * The gun-ball location check that the device settings open after the user agrees to it: shows
 * the check layout for the device ("deviceId", "ap_mode" extras) under the check title; confirming
 * closes it.
 */
public class GunBallCheckingActivity extends BasicActivity {
    private GunBallCheckBinding binding;
    private String deviceId;
    private boolean apMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GunBallCheckBinding.inflate(getLayoutInflater());
        setContentView(true, binding.getRoot());
        setTitleContent(R.string.gun_ball_location_check_tips);
        deviceId = getIntent().getStringExtra("deviceId");
        apMode = getIntent().getBooleanExtra("ap_mode", false);
        binding.confirmButton.setOnClickListener(v -> finish());
    }
}
