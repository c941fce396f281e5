package com.torrelia.care.viewer.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torrelia.care.viewer.glide.recordImage.RecordImageLoaderFactory;
import com.torrelia.care.viewer.glide.recordImage.RecordImageModel;

import java.io.InputStream;

/**
 * Loads an event's preview picture from the device (by its local and cloud event ids) into an
 * ImageView through Glide, with defaultResId shown while it loads and when it fails. The model
 * loader for RecordImageModel is registered with Glide on first use.
 */
public class EventImageLoader {
    private static EventImageLoader instance;
    private boolean registered;

    private EventImageLoader() {
    }

    public static synchronized EventImageLoader getInstance() {
        if (instance == null) {
            instance = new EventImageLoader();
        }
        return instance;
    }

    private synchronized void register(Context context) {
        if (!registered) {
            Glide.get(context).getRegistry().prepend(RecordImageModel.class, InputStream.class, new RecordImageLoaderFactory());
            registered = true;
        }
    }

    public void loadEventImage(Context context, String deviceId, String localEid, String cloudEid, ImageView imageView, int defaultResId) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        register(context);
        RecordImageModel model = new RecordImageModel();
        model.setDeviceId(deviceId);
        model.setLocalEid(localEid);
        model.setCloudEid(cloudEid);
        Glide.with(context).load(model).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultResId).error(defaultResId).into(imageView);
    }
}
