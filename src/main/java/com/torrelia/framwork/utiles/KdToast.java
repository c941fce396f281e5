/*
 * Shows short centered toasts with custom layouts, with or without an icon, through one static
 * toast that is cancelled before each new one is built, so only the latest message stays visible.
 * Each show method first calls an init helper that inflates a layout, fills in its text and icon
 * and stores the toast in the static field, then shows it. Show methods that take no context use
 * the BaseApplication instance. Exceptions while building, showing or cancelling are caught and
 * printed or dropped, so they do not reach the caller.
 */
package com.torrelia.framwork.utiles;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hm.base.BaseApplication;
import com.torrelia.framwork.R;

public class KdToast extends Toast {

    /**
     * The one toast being tracked; each init helper cancels it and then replaces it.
     */
    private static KdToast toast;

    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Uses the no-image centered layout with Gravity.CENTER and a y offset of 70; textId is a
     * string resource id.
     */
    private static void initCenterToast(Context context, int textId) {
        try {
            cancelToast();
            toast = new KdToast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.not_img_center_toast_layout, null);

            TextView textView = view.findViewById(R.id.toast_text);
            textView.setText(textId);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same as initCenterToast but inflates the plain no-image layout; showLoadingToast and
     * showNotImgToast both use it.
     */
    private static void initNotImgToast(Context context, int textId) {
        try {
            cancelToast();
            toast = new KdToast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.not_img_toast_layout, null);

            TextView textView = view.findViewById(R.id.toast_text);
            textView.setText(textId);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public KdToast(Context context) {
        super(context);
    }

    /**
     * Inflates the icon layout. An id of 0 leaves the ImageView as the layout inflates it, and any
     * other id replaces its image, e.g. R.mipmap.worry for failures and R.mipmap.success_icon for
     * success.
     */
    private static void initToast(Context context, CharSequence text, int id) {
        try {
            cancelToast();
            toast = new KdToast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.toast_layout, null);

            TextView textView = view.findViewById(R.id.toast_text);
            ImageView imageView = view.findViewById(R.id.error_icon);
            if (id != 0) {
                imageView.setImageResource(id);
            }
            textView.setText(text);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Calls the int overload of initToast, so msgId is resolved as a string resource and shown
     * with the worry icon.
     */
    public static void showFaildToast(int msgId) {
        initToast(BaseApplication.getInstance(), msgId, R.mipmap.worry);
        if (null != toast) {
            toast.show();
        }
    }

    public static void showLoadingToast(int msgId) {
        initNotImgToast(BaseApplication.getInstance(), msgId);
        if (null != toast) {
            toast.show();
        }
    }

    public static void showNotImgCenterToast(int msgId) {
        initCenterToast(BaseApplication.getInstance(), msgId);
        if (null != toast) {
            toast.show();
        }
    }

    public static void showNotImgToast(int msgId) {
        initNotImgToast(BaseApplication.getInstance(), msgId);
        if (null != toast) {
            toast.show();
        }
    }

    public static void showSuccessToast(int msgId) {
        initToast(BaseApplication.getInstance(), msgId, R.mipmap.success_icon);
        if (null != toast) {
            toast.show();
        }
    }

    public static void showToast(CharSequence text) {
        initToast(BaseApplication.getInstance(), text, 0);
        if (null != toast) {
            toast.show();
        }
    }

    /**
     * Unlike the other methods, this uses the caller's context, the toast_2_layout view and no
     * vertical offset, and it calls show inside its own try.
     */
    public static void showToastCenter(Context context, String text) {

        try {
            cancelToast();
            toast = new KdToast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.toast_2_layout, null);
            TextView textView = view.findViewById(R.id.toast_text);
            textView.setText(text);
            toast.setView(view);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showFaildToast(String tip) {
        initToast(BaseApplication.getInstance(), tip, R.mipmap.worry);
        if (null != toast) {
            toast.show();
        }
    }

    /**
     * Resolves textId as a string resource and leaves the icon unchanged; showToast(CharSequence)
     * is the plain-text counterpart.
     */
    public static void showToast(int textId) {
        initToast(BaseApplication.getInstance(), textId, 0);
        if (null != toast) {
            toast.show();
        }
    }

    public static void showToast(CharSequence text, int imgId) {
        initToast(BaseApplication.getInstance(), text, imgId);
        if (null != toast) {
            toast.show();
        }
    }

    public static void showToast(int msgId, int imgId) {
        initToast(BaseApplication.getInstance(), msgId, imgId);
        if (null != toast) {
            toast.show();
        }
    }

    /**
     * Resource-id twin of the CharSequence initToast: setText(msgId) looks up the string resource,
     * and an unknown id throws, which is caught and printed.
     */
    private static void initToast(Context context, int msgId, int imgId) {
        try {
            cancelToast();
            toast = new KdToast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.toast_layout, null);

            TextView textView = view.findViewById(R.id.toast_text);
            ImageView imageView = view.findViewById(R.id.error_icon);
            if (imgId != 0) {
                imageView.setImageResource(imgId);
            }
            textView.setText(msgId);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from cancelling is dropped, so cancelToast does not throw into a show call.
     */
    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
        }
    }

    /**
     * Exceptions from the platform show are dropped, so every show method returns normally even
     * when the toast cannot be displayed.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }
}
