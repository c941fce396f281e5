package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ToggleButton;

import app.constants2.IntentKeys;

import com.torrelia.care.viewer.databinding.OutletTypeSelectBinding;
import com.torrelia.care.viewer.main.BaseActivity;

/**
 * The kind of appliance an outlet (a hub's switched socket) feeds: base, fan or light. The row
 * picked is toggled on and handed back under IntentKeys.outletType (0 base, 1 fan, 2 light) with
 * RESULT_OK.
 */
public class OutLetTypeSelectActivity extends BaseActivity {

    private OutletTypeSelectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OutletTypeSelectBinding.inflate(LayoutInflater.from(this));
        setContentView(false, binding.getRoot());
        binding.baseTypeLayout.setOnClickListener(v -> pick(0));
        binding.fanTypeLayout.setOnClickListener(v -> pick(1));
        binding.lightTypeLayout.setOnClickListener(v -> pick(2));
    }

    private void pick(int type) {
        ToggleButton[] toggles = {binding.baseTypeToggle, binding.fanTypeToggle, binding.lightTypeToggle};
        for (int i = 0; i < toggles.length; i++) {
            toggles[i].setChecked(i == type);
        }
        setResult(RESULT_OK, new Intent().putExtra(IntentKeys.outletType, type));
        finish();
    }
}
