/*
 * Four rows each start VideoListActivity with an int "type" extra. The screen keeps no state
 * beyond its view binding.
 */
package com.torrelia.care.viewer.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.databinding.LocalAlbumBinding;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * The local album's entry screen: local recordings, local pictures, downloaded cloud videos and
 * downloaded card recordings, each opening VideoListActivity with its "type" (1 to 4).
 */
public class LocalAlbumActivity extends BaseActivity {

    private LocalAlbumBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LocalAlbumBinding.inflate(getLayoutInflater());
        setContentView(false, binding.getRoot());
        setTitleContent(R.string.title_cell_local_storage);
        // The type number (1 to 4) is the only thing the started screen receives to tell the four
        // rows apart.
        binding.relayoutTimeLocalVideo.setOnClickListener(v -> openList(1));
        binding.relayoutTimeLocalPic.setOnClickListener(v -> openList(2));
        binding.downloadCloudLayout.setOnClickListener(v -> openList(3));
        binding.downloadRecordLayout.setOnClickListener(v -> openList(4));
    }

    /**
     * A fresh intent is built on every tap, with "type" as its only extra.
     */
    private void openList(int type) {
        startActivity(new Intent(this, VideoListActivity.class).putExtra("type", type));
    }
}
