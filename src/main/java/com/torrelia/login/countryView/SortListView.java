/*
 * Vertical A–Z index bar with a leading '#', used to jump through the country list. onDraw splits
 * the height into 27 equal rows and centres each letter horizontally in its row.
 * dispatchTouchEvent maps the Y position of each down or move event to a row and reports that
 * letter to the listener before normal dispatch. onTouchEvent consumes every event, so move events
 * keep arriving during a drag, and swaps the background color on press and release.
 */
package com.torrelia.login.countryView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.hm.base.BaseApplication;
import com.torrelia.login.R;

public class SortListView extends ViewGroup {

    private OnLetterTouchListener listener;
    private Paint paint;
    /**
     * Row order here fixes both the drawing order and the touch-to-letter mapping.
     */
    private String[] letters = new String[]{
            "#", "A", "B",
            "C", "D", "E",
            "F", "G", "H",
            "I", "J", "K",
            "L", "M", "N",
            "O", "P", "Q",
            "R", "S", "T",
            "U", "V", "W",
            "X", "Y", "Z"
    };

    public SortListView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public SortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public SortListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
                float distance = ev.getY();
                // Integer division, e.g. height 540 gives 20 px rows, so y = 45 maps to index 2,
                // "B".
                int height = getHeight() / letters.length;
                // The cast truncates toward zero, so a small negative y such as -5 still maps to
                // index 0, "#".
                int touchIndex = (int) (distance / height);
                // Touches below the last row produce indexes of 27 or more and report nothing.
                if (touchIndex > -1 && touchIndex < letters.length) {
                    listener.onLetterTouched(letters[touchIndex]);
                }
            }
        }
        // The listener has already been called; normal dispatch still runs so onTouchEvent sees
        // the event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Color and text size are set again on every draw, with the text size converted from 12 dp
        // to pixels.
        paint.setColor(ContextCompat.getColor(BaseApplication.getInstance().getContext(), R.color.color_49C49B));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        int everyHeight = getHeight() / letters.length;
        int viewWidth = getWidth();
        for (int index = 0; index < letters.length; index++) {
            // The baseline sits at the bottom of each row, so letter n is drawn ending at (n + 1)
            // row heights.
            canvas.drawText(letters[index], (viewWidth / 2) - paint.measureText(letters[index]) / 2, everyHeight * (index + 1), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.manual_add_btn_color));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cell_pressed_color));
                break;
        }
        // Returning true keeps this view as the gesture target for the later move and up events.
        return true;
    }

    /**
     * Only this listener receives letters; passing null stops reporting.
     */
    public void setmOnTouchListener(OnLetterTouchListener listener) {
        this.listener = listener;
    }

    public interface OnLetterTouchListener {
        void onLetterTouched(String letter);
    }
}
