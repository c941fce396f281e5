/*
 * Custom view that shades a horizontal band between a fixed baseline and an edge that moves with
 * the difference of a start and an end position, draws a line at the moving edge and labels the
 * band with a minutes-and-seconds duration. Only setDownloadEndPos and clear() request a redraw,
 * so a start position or duration set before them appears at that redraw. Width and height come
 * from the last size change and place both the baseline and the label.
 */
package com.evlevio.smarthome.viewer.ui.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.evlevio.smarthome.viewer.R;

public class DownloadView extends View {

    private String TAG = DownloadView.class.getSimpleName();
    private Paint paint;
    private Paint textPaint;
    private Paint linePaint;

    private int width;
    private int height;

    private float startPos;
    private float endPos;

    private String time;

    public DownloadView(Context context) {
        super(context);
        init();
    }

    public DownloadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DownloadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Software layer type makes this view render without hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        textPaint = new Paint();
        linePaint = new Paint();

        paint.setColor(getResources().getColor(R.color.color_4BF5A623));
        textPaint.setColor(getResources().getColor(R.color.color_F5A623));
        int textSize = getResources().getDimensionPixelSize(R.dimen.sp_14);
        textPaint.setTextSize(textSize);

        linePaint.setColor(getResources().getColor(R.color.color_F5A623));
        linePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dp_1));
    }

    public void clear() {
        startPos = 0;
        endPos = 0;
        time = "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline sits dp_45 below the vertical middle, and endY moves from it by startPos -
        // endPos: startPos 300 and endPos 200 put endY 100 px below the baseline, and equal
        // positions collapse the band.
        float startY = height / 2f + getResources().getDimensionPixelSize(R.dimen.dp_45);
        float endY = startPos - endPos + startY;
        canvas.drawRect(0, startY, width, endY, paint);
        if (!TextUtils.isEmpty(time)) {
            int minHeight = getResources().getDimensionPixelSize(R.dimen.dp_20);
            int difference = (int) Math.abs(endY - startY);
            float y;
            // A band shorter than dp_20 cannot hold the text, so the text goes dp_5 above the
            // upper edge; a taller band gets it 3/5 of the way down, so a 100 px band puts it 60
            // px below the top edge.
            if (difference < minHeight) {
                if (startY > endY) {
                    y = endY - getResources().getDimensionPixelSize(R.dimen.dp_5);
                }
                else {
                    y = startY - getResources().getDimensionPixelSize(R.dimen.dp_5);
                }
            }
            else {
                if (startY > endY) {
                    y = endY + difference * 3 / 5f;
                }
                else {
                    y = startY + difference * 3 / 5f;
                }
            }
            canvas.drawText(time, width * 2 / 5f, y, textPaint);
        }

        // No edge line is drawn when start and end coincide, as they do after clear().
        if (startY == endY) return;
        canvas.drawLine(0, endY, width, endY, linePaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = getMeasuredWidth();
        height = getMeasuredHeight();

        Log.e(TAG, "onSizeChanged: width:" + width + ",height:" + height);
    }


    public void setDownloadEndPos(float endPos) {
        this.endPos = endPos;
        Log.e(TAG, "setDownloadEndPos endPos:" + endPos);

        invalidate();
    }

    public void setDownloadStartPos(float startPos) {
        this.startPos = startPos;
        Log.e(TAG, "setDownloadStartPos startPos:" + startPos);
    }

    public void setDuration(long duration) {
        // Milliseconds become whole minutes and seconds, and minutes wrap at 60 so hours drop out:
        // 3,725,000 ms gives 3725 s, m = 2, s = 5. No redraw is requested here.
        int second = (int) (duration / 1000);
        int s = second % 60;
        int m = second / 60 % 60;
        time = String.format(getResources().getString(R.string.video_list_video_time_duration_label), m, s);
    }
}
