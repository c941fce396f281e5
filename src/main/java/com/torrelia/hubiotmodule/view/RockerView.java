package com.torrelia.hubiotmodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * PTZ joystick: a round area with a knob that follows the finger. The knob's angle gives a
 * direction, reported to the DirectionListener; lifting the finger reports onRelease and then
 * onStop, and the knob returns to the centre.
 */
public class RockerView extends View {

    public enum CallBackMode {
        /** Every move reports the direction. */
        CALL_BACK_MODE_MOVE,
        /** A direction is reported only when it differs from the last one reported. */
        CALL_BACK_MODE_STATE_CHANGE
    }

    public enum DirectionMode {
        /** Left, right, up and down, each a 90 degree sector centred on its axis. */
        DIRECTION_4_ROTATE_45
    }

    public enum Direction {
        DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_UP, DIRECTION_DOWN, DIRECTION_CENTER
    }

    public interface DirectionListener {
        void onDirection(Direction direction);

        void onRelease();

        void onStop();
    }

    /** Share of the area's radius that the knob must leave the centre by to give a direction. */
    private static final float DEAD_ZONE = 0.2f;

    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable areaBackground;
    private CallBackMode callBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    private DirectionMode directionMode = DirectionMode.DIRECTION_4_ROTATE_45;
    private DirectionListener directionListener;
    private Direction lastDirection = Direction.DIRECTION_CENTER;
    private boolean enable = true;
    private float knobX = -1;
    private float knobY = -1;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        areaPaint.setColor(Color.parseColor("#33000000"));
        knobPaint.setColor(Color.WHITE);
    }

    public void setCallBackMode(CallBackMode mode) {
        callBackMode = mode;
    }

    public void setDirectionMode(DirectionMode mode, DirectionListener listener) {
        directionMode = mode;
        directionListener = listener;
    }

    public void setAreaBackground(Drawable drawable) {
        areaBackground = drawable;
        invalidate();
    }

    /** A disabled rocker ignores touches. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        if (areaBackground != null) {
            areaBackground.setBounds((int) (cx - r), (int) (cy - r), (int) (cx + r), (int) (cy + r));
            areaBackground.draw(canvas);
        } else {
            canvas.drawCircle(cx, cy, r, areaPaint);
        }
        float x = knobX < 0 ? cx : knobX;
        float y = knobY < 0 ? cy : knobY;
        canvas.drawCircle(x, y, r / 3f, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                knobX = -1;
                knobY = -1;
                lastDirection = Direction.DIRECTION_CENTER;
                invalidate();
                if (directionListener != null) {
                    directionListener.onRelease();
                    directionListener.onStop();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveKnob(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        float dx = x - cx;
        float dy = y - cy;
        double distance = Math.hypot(dx, dy);
        // The knob stays inside the area: past the edge it rests on the edge along the same angle.
        float limit = r - r / 3f;
        if (distance > limit && distance > 0) {
            dx = (float) (dx * limit / distance);
            dy = (float) (dy * limit / distance);
        }
        knobX = cx + dx;
        knobY = cy + dy;
        invalidate();
        Direction direction = distance < r * DEAD_ZONE ? Direction.DIRECTION_CENTER : directionOf(x - cx, y - cy);
        report(direction);
    }

    /** The sector that the angle of (dx, dy) falls in; y grows downwards on the screen. */
    static Direction directionOf(float dx, float dy) {
        double angle = Math.toDegrees(Math.atan2(-dy, dx));
        if (angle < 0) {
            angle += 360;
        }
        if (angle >= 45 && angle < 135) {
            return Direction.DIRECTION_UP;
        } else if (angle >= 135 && angle < 225) {
            return Direction.DIRECTION_LEFT;
        } else if (angle >= 225 && angle < 315) {
            return Direction.DIRECTION_DOWN;
        }
        return Direction.DIRECTION_RIGHT;
    }

    private void report(Direction direction) {
        if (callBackMode == CallBackMode.CALL_BACK_MODE_STATE_CHANGE && direction == lastDirection) {
            return;
        }
        Direction previous = lastDirection;
        lastDirection = direction;
        if (directionListener == null) {
            return;
        }
        if (direction == Direction.DIRECTION_CENTER) {
            // Back in the centre with the finger still down: the movement stops.
            if (previous != Direction.DIRECTION_CENTER) {
                directionListener.onStop();
            }
        } else {
            directionListener.onDirection(direction);
        }
    }
}
