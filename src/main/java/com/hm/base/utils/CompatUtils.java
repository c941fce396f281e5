package com.hm.base.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * When the system's animator duration scale is 0 (animations off), animators end at once and
 * the app's animated views never show their state: this sets the app's own scale back to 1.
 */
public final class CompatUtils {

    private CompatUtils() {
    }

    public static void apply() {
        try {
            Method set = ValueAnimator.class.getMethod("setDurationScale", float.class);
            set.invoke(null, 1.0f);
            return;
        } catch (Exception ignored) {
            // not accessible: the field below
        }
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
