package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is drawn medium bold: the glyphs get a thin stroke, heavier than the
 * regular face and lighter than bold.
 */
public class MediumBoldTextView extends AppCompatTextView {

    private static final float STROKE_WIDTH = 0.8f;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getPaint().setStyle(android.graphics.Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(STROKE_WIDTH);
    }
}
