package com.torrelia.prompttone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar under the record button of the prompt tone recorder. It shows how much of the allowed
 * length (max, in seconds) is recorded, a tick at the end of each recorded segment (nodes, in the
 * recorder's duration units, 1000 to a second) and, while the recording plays back, how much of
 * it has played.
 */
public class MyProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> nodes = new ArrayList<>();
    private int max = 100;
    private long recordingProgress;
    private boolean playing;
    private float playFraction;

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#FF9415"));
        nodePaint.setColor(Color.WHITE);
        playPaint.setColor(Color.parseColor("#66000000"));
    }

    /** The allowed length in seconds. */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Progress of the segment being recorded, in duration units. */
    public void setRecodingProgress(long progress) {
        recordingProgress = progress;
        invalidate();
    }

    /** True once the recording fills the allowed length. */
    public boolean getRecordingProgress() {
        return max <= 0 || recordingProgress / 1000 >= max;
    }

    /** Marks the end of a recorded segment at the given duration. */
    public void setNodes(long duration) {
        nodes.add(duration);
        recordingProgress = duration;
        invalidate();
    }

    public List<Long> getNodes() {
        return nodes;
    }

    /** Drops the last segment; the progress goes back to the end of the one before it. */
    public void removeLastNode() {
        if (!nodes.isEmpty()) {
            nodes.remove(nodes.size() - 1);
        }
        recordingProgress = nodes.isEmpty() ? 0 : nodes.get(nodes.size() - 1);
        invalidate();
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (!playing) {
            playFraction = 0;
        }
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void updatePlayProgress(long played, long total) {
        playFraction = total <= 0 ? 0 : Math.min(1f, (float) played / total);
        invalidate();
    }

    private float fractionOf(long duration) {
        if (max <= 0) {
            return 1f;
        }
        return Math.min(1f, duration / (max * 1000f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        float recorded = fractionOf(recordingProgress) * width;
        canvas.drawRect(0, 0, recorded, height, progressPaint);
        for (Long node : nodes) {
            float x = fractionOf(node) * width;
            canvas.drawRect(x - 1, 0, x + 1, height, nodePaint);
        }
        if (playing) {
            canvas.drawRect(0, 0, recorded * playFraction, height, playPaint);
        }
    }
}
