package com.torrelia.care.viewer.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torrelia.care.viewer.databinding.LocalFilePlayBinding;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * Plays a local recording (a JPEG-encoded file saved by the app) with the SDK's local file player.
 * The file comes in the "intent_file_path" extra.
 */
public class LocalFilePlayActivity extends BaseActivity {

    public static final String INTENT_FILE_PATH = "intent_file_path";

    private LocalFilePlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LocalFilePlayBinding.inflate(getLayoutInflater());
        setContentView(false, binding.getRoot());
        String filePath = getIntent().getStringExtra(INTENT_FILE_PATH);
        if (TextUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        // the page's bar, titled with the clip's name, takes the player's own Back
        setTitleContent(new java.io.File(filePath).getName());
        binding.localPlayView.findViewById(com.evlevio.smarthome.viewer.R.id.back_rl).setVisibility(android.view.View.GONE);
        binding.localPlayView.startPlay(filePath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (binding != null && binding.localPlayView.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.localPlayView.stopPlay();
            binding.localPlayView.destroy();
        }
        super.onDestroy();
    }
}
