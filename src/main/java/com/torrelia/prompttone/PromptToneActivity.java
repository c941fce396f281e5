package com.torrelia.prompttone;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.prompttone.databinding.PromptToneActivityBinding;
import com.torrelia.prompttone.fragment.RecordingFragment;

/**
 * Holds one prompt-tone page of a device's alarm: the fragment class named by the "fragment" extra
 * (the tone choice, SoundSettingFragment, or the repeat count, SelectCycleNumFragment), with the
 * Intent's extras as its arguments. The page closes this screen when it is done.
 */
public class PromptToneActivity extends FragmentActivity {
    public static final String FRAGMENT = "fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PromptToneActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.prompy_tone_activity);
        if (savedInstanceState == null) {
            BaseFragment page = (BaseFragment) getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT));
            page.setArguments(getIntent().getExtras());
            page.setHostActivity(this);
            getSupportFragmentManager().beginTransaction().add(binding.rootFrameLayout.getId(), page).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the recording page the back key is consumed here. RecordingFragment.handleBack decides
        // what happens, and super never sees it.
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.content_layout);
        if (keyCode == KeyEvent.KEYCODE_BACK && page instanceof RecordingFragment) {
            ((RecordingFragment) page).handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
