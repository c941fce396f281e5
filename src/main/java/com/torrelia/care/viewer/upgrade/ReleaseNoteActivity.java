/*
 * Shows a device's current firmware version, the new version and its release notes, taken from the
 * old_version, new_version and release_note intent extras that
 * CheckVersionActivity.viewReleaseNote fills.
 */
package com.torrelia.care.viewer.upgrade;

import android.os.Bundle;
import android.widget.TextView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

import util.holder.PageTrack;

@PageTrack
public class ReleaseNoteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.release_note_main);
        setTitleContent(R.string.release_note_label);
        initView();
    }

    /**
     * Each extra is shown exactly as passed, with no formatting or fallback text; a missing extra
     * hands a null string to setText.
     */
    private void initView() {
        TextView oldVersionTv = findViewById(R.id.cur_version_tv);
        TextView newVersionTv = findViewById(R.id.new_version_tv);
        TextView releaseNoteTv = findViewById(R.id.release_note_tv);
        oldVersionTv.setText(getIntent().getStringExtra("old_version"));
        newVersionTv.setText(getIntent().getStringExtra("new_version"));
        releaseNoteTv.setText(getIntent().getStringExtra("release_note"));
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }
}
