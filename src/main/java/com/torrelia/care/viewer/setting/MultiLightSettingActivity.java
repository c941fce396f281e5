/*
 * Lets the user pick one of three IR modes (auto, infra-red, full color) and hands the choice back
 * to the caller. onCreate turns the caller's "ir_mode" int extra into irMode, and initView then
 * binds the rows and draws the ticks from it, so that order matters. Tapping a row only updates
 * irMode and the ticks in memory. Nothing is returned until option_layout is clicked, which sets
 * result code 1000 and finishes.
 */
package com.torrelia.care.viewer.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;

import util.holder.PageTrack;

@PageTrack
public class MultiLightSettingActivity extends BaseActivity {

    private RelativeLayout auto_mode_rl, infra_red_mode_rl, full_color_mode_rl;
    private ImageView auto_tick_iv, infra_red_tick_iv, full_color_tick_iv;
    /**
     * Current selection. It starts as AUTO, but onCreate replaces it from the intent before
     * initView reads it.
     */
    private IRModeEnum irMode = IRModeEnum.AUTO;

    private void initView() {
        infra_red_mode_rl = findViewById(R.id.infra_red_mode_rl);
        full_color_mode_rl = findViewById(R.id.full_color_mode_rl);
        auto_mode_rl = findViewById(R.id.auto_mode_rl);
        infra_red_tick_iv = findViewById(R.id.infra_red_tick_iv);
        full_color_tick_iv = findViewById(R.id.full_color_tick_iv);
        auto_tick_iv = findViewById(R.id.auto_tick_iv);
        infra_red_mode_rl.setOnClickListener(this);
        full_color_mode_rl.setOnClickListener(this);
        auto_mode_rl.setOnClickListener(this);
        // Exactly one tick shows selected. AUTO_NOLAMP ticks the infra-red row and FULLCOLOR the
        // full-color row; any other mode, including AUTO, falls to the auto row.
        if (irMode == IRModeEnum.AUTO_NOLAMP) {
            infra_red_tick_iv.setImageResource(R.mipmap.select);
            full_color_tick_iv.setImageResource(R.drawable.unselect);
            auto_tick_iv.setImageResource(R.drawable.unselect);
        } else if (irMode == IRModeEnum.FULLCOLOR) {
            infra_red_tick_iv.setImageResource(R.drawable.unselect);
            full_color_tick_iv.setImageResource(R.mipmap.select);
            auto_tick_iv.setImageResource(R.drawable.unselect);
        } else {
            infra_red_tick_iv.setImageResource(R.drawable.unselect);
            full_color_tick_iv.setImageResource(R.drawable.unselect);
            auto_tick_iv.setImageResource(R.mipmap.select);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only this button returns the choice, as result code 1000 with the enum itself under
            // "ir_mode". Row taps never set a result.
            case R.id.option_layout :
                Intent intent = new Intent();
                intent.putExtra("ir_mode", irMode);
                setResult(1000, intent);
                finish();
                break;
            case R.id.auto_mode_rl :
                irMode = IRModeEnum.AUTO;
                infra_red_tick_iv.setImageResource(R.drawable.unselect);
                full_color_tick_iv.setImageResource(R.drawable.unselect);
                auto_tick_iv.setImageResource(R.mipmap.select);
                break;
            case R.id.full_color_mode_rl :
                irMode = IRModeEnum.FULLCOLOR;
                infra_red_tick_iv.setImageResource(R.drawable.unselect);
                full_color_tick_iv.setImageResource(R.mipmap.select);
                auto_tick_iv.setImageResource(R.drawable.unselect);
                break;
            case R.id.infra_red_mode_rl :
                irMode = IRModeEnum.AUTO_NOLAMP;
                infra_red_tick_iv.setImageResource(R.mipmap.select);
                full_color_tick_iv.setImageResource(R.drawable.unselect);
                auto_tick_iv.setImageResource(R.drawable.unselect);
                break;
            default :
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.multi_light_mode_main);
        setTitleContent(R.string.double_light_mode);
        // The caller's int is mapped back to the enum, and a missing extra defaults to AUTO's int
        // value. This must run before initView, which draws the ticks from irMode.
        irMode = IRModeEnum.vauleOfInt(getIntent().getIntExtra("ir_mode", IRModeEnum.AUTO.intValue()));
        initView();
    }

    @Override
    public void appBackgroudFinish() {
        finish();
    }
}
