package com.torrelia.prompttone;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.torrelia.framwork.base.BaseFragment;
import com.torrelia.prompttone.databinding.PromptToneActivityBinding;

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
}
