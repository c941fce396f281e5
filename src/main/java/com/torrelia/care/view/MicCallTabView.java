package com.torrelia.care.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button of the live view's call bar (video call, voice call, microphone, camera, hang up): a
 * round icon over its label; updateUI switches the label, the icon and the icon's background.
 */
public class MicCallTabView extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;

    public MicCallTabView(Context context) {
        this(context, null);
    }

    public MicCallTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicCallTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(textView);
        // a button that no state redraws (video call, voice call, hang up) takes its word and picture from the layout
        TypedArray given = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src, android.R.attr.text});
        iconView.setImageDrawable(given.getDrawable(0));
        textView.setText(given.getText(1));
        given.recycle();
    }

    public void updateUI(String text, int iconRes, int backgroundRes) {
        textView.setText(text);
        iconView.setImageResource(iconRes);
        iconView.setBackgroundResource(backgroundRes);
    }
}
