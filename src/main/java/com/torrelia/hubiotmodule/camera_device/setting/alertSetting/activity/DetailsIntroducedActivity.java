package com.torrelia.hubiotmodule.camera_device.setting.alertSetting.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.Nullable;

import com.torrelia.framwork.base.BasicActivity;
import com.torrelia.framwork.utiles.SpannableTextUtil;
import com.torrelia.hubiotmodule.R;

import kotlin.Metadata;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\b\u0010\u0003\u001a\u00020\u0002H\u0002J\u0012\u0010\u0006\u001a\u00020\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004H\u0014\u00a8\u0006\t", d2 = {
        "Lcom/torrelia/hubiotmodule/camera_device/setting/alertSetting/activity/DetailsIntroducedActivity;",
        "Lcom/torrelia/framwork/base/BasicActivity;", "Lkotlin/f2;", "initView", "Landroid/os/Bundle;",
        "savedInstanceState", "onCreate", "<init>", "()V", "otherDeviceModule_foreignRelease"}, k = 1, mv = {1, 9, 0})
public final class DetailsIntroducedActivity extends BasicActivity {

    private final void initView() {
        String title = getString(R.string.doorbell_human_alarm);
        String text = title + "——" + getString(R.string.detailed_description_tips2);
        int separatorIndex = StringsKt.indexOf(text, "——", 0, false);
        String simpleBlockTwoString = new Regex("——").replace(text, "  ");
        TextView aiHumanoidDetection = findViewById(R.id.ai_humanoid_detection);
        aiHumanoidDetection.setText(SpannableTextUtil.buildPartSpannable(simpleBlockTwoString, 0, separatorIndex,
                ContextCompat.getColor(this, R.color.color_101010), 0, true));
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(false, R.layout.details_introduced_activity);
        setTitleContent(R.string.function_details);
        initView();
    }
}
