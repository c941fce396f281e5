/*
 * Starts Glide image loads for a camera viewer. Each method builds a request model (cloud event,
 * face or record image) from a device id and file names, then sets caching, a placeholder and an
 * optional crop or rounding. It hands the load to Glide with the given image view as the target.
 * The app's Glide module maps the model classes to custom loaders, so the download itself happens
 * there and not here. Every method except the View overload first drops the load when the owning
 * Activity is already destroyed. Callers share one instance through getInstance.
 */
package com.evlevio.smarthome.viewer.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModel;
import com.evlevio.smarthome.viewer.glide.faceImage.HMFaceImageModel;
import com.evlevio.smarthome.viewer.glide.recordImage.HMRecordImageModel;
import com.evlevio.smarthome.viewer.util.ZJUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageManager {

    /**
     * Lazily created single instance. It holds no other state, so callers share only this
     * reference.
     */
    private static GlideImageManager instance;

    /**
     * The outer null test avoids locking once the instance exists. The inner test inside the lock
     * on Glide.class stops two threads that both passed the first test from each creating an
     * instance.
     */
    public static GlideImageManager getInstance() {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    instance = new GlideImageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads a cloud event snapshot into imageView, with defaultResId shown until it arrives. A
     * non-Activity context, such as the application, skips the destroyed check and goes straight
     * to Glide.
     */
    public void requestCloudEventImage(Context context, String deviceId, String imageName, String imageTime, ImageView imageView, int defaultResId) {
        // Glide refuses to start a load for a destroyed Activity and throws, so the request is
        // dropped instead.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        else {
            HMCloudImageModel model = new com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModel();
            model.setDeviceId(deviceId);
            model.setImageName(imageName);
            model.setImageTime(imageTime);
            // The file id is filled with the image name. picFileId is not part of the model's
            // equals or hashCode, so it does not change the cache key.
            model.setPicFileId(imageName);
            // DiskCacheStrategy.ALL keeps both the downloaded bytes and the decoded, transformed
            // result on disk. Later loads for the same device, name and time can then skip a new
            // download.
            Glide.with(context).load(model).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId)
                    .into(imageView);
        }
    }

    /**
     * Same request as the plain cloud-event load, with every corner rounded.
     */
    public void requestCloudEventImageWithCorner(Context context, String deviceId, String imageName, String imageTime, ImageView imageView, int defaultResId) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        else {
            HMCloudImageModel model = new com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModel();
            model.setDeviceId(deviceId);
            model.setImageName(imageName);
            model.setImageTime(imageTime);
            model.setPicFileId(imageName);
            // The radius is 8 dp converted to pixels by ZJUtil.dp2px against the application
            // context, with a margin of 0.
            Glide.with(context).load(model).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId)
                    .transform(new RoundedCornersTransformation(ZJUtil.dp2px(ApplicationProxy.application, 8.0F), 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(imageView);
        }
    }

    /**
     * Loads a face thumbnail with caller-supplied options. The context is cast to Activity without
     * a check, so callers must pass an Activity. A null requestOptions is replaced by defaults
     * (full disk caching, the defaultResId placeholder, centerCrop). Supplied options are used as
     * given, so defaultResId is then ignored.
     */
    public void requestCloudFaceImage(Context context, String deviceId, String faceFileId, ImageView imageView, RequestOptions requestOptions, int defaultResId) {
        if (((Activity) context).isDestroyed()) {
            return;
        }
        HMFaceImageModel model = new HMFaceImageModel();
        model.setDeviceId(deviceId);
        model.setFaceFileId(faceFileId);
        if (requestOptions==null){
            requestOptions=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId).centerCrop();
        }
        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    /**
     * Always uses the default face options: full disk caching, the placeholder and centerCrop. As
     * above, the context must be an Activity.
     */
    public void requestCloudFaceImage(Context context, String deviceId, String faceFileId, ImageView imageView, int defaultResId) {
        if (((Activity) context).isDestroyed()) {
            return;
        }
        HMFaceImageModel model = new HMFaceImageModel();
        model.setDeviceId(deviceId);
        model.setFaceFileId(faceFileId);
        RequestOptions requestOptions=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId).centerCrop();
        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    public void requestCloudFaceImageCircle(Context context, String deviceId, String faceFileId, ImageView imageView, int defaultResId) {
        if (((Activity) context).isDestroyed()) {
            return;
        }
        HMFaceImageModel model = new HMFaceImageModel();
        model.setDeviceId(deviceId);
        model.setFaceFileId(faceFileId);
        // CircleCrop cuts the face to a circle, in place of the centerCrop used by the other face
        // loads.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId).transform(new CircleCrop());
        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    /**
     * Loads a record-event snapshot. HMRecordImageModel is served by the InputStream loader
     * registered in the Glide module.
     */
    public void requestRecordEventImage(Context context, String deviceId, String imgName, ImageView imageView, int defaultResId) {
        if (((Activity) context).isDestroyed()) {
            return;
        }
        HMRecordImageModel model = new com.evlevio.smarthome.viewer.glide.recordImage.HMRecordImageModel();
        model.setDeviceId(deviceId);
        model.setImageName(imgName);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId);
        Glide.with(context).load(model).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId).into(imageView);
    }

    /**
     * Glide.with(view) ties the request to the lifecycle of whatever holds the view, so this
     * overload checks only for a null view. It makes no destroyed-Activity check, and picFileId is
     * left unset.
     */
    public void requestCloudEventImage(View view, String deviceId, String imageName, String imageTime, ImageView imageView, int defaultResId) {
        if (view == null) {
            return;
        }
        HMCloudImageModel model = new HMCloudImageModel();
        model.setDeviceId(deviceId);
        model.setImageName(imageName);
        model.setImageTime(imageTime);
        Glide.with(view).load(model).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId)
                .into(imageView);

    }

    /**
     * Record-event load whose ILoadCallback is handed over only inside the model. The unchecked
     * cast means the context must be an Activity.
     */
    public void requestRecordEventImage(Context context, String deviceId, String imageName, ImageView imageView, int defaultResId, ILoadCallback callback) {
        if (((Activity) context).isDestroyed()) {
            return;
        }
        HMRecordImageModel model = new HMRecordImageModel();
        model.setDeviceId(deviceId);
        model.setImageName(imageName);
        model.setLoadCallback(callback);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId);
        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    /**
     * Cloud-event load that reports its outcome through a RequestListener. callback must be
     * non-null, since both listener methods call it.
     */
    public void requestCloudEventImage(Context context, String deviceId, String imageName,
                                       String imageTime, ImageView imageView, int defaultResId, final IGlideImageLoadCallback callback) {
        if (((Activity) context).isDestroyed()) {
            return;
        }
        HMCloudImageModel model = new com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModel();
        model.setDeviceId(deviceId);
        model.setImageName(imageName);
        model.setImageTime(imageTime);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId);
        Glide.with(context).load(model).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onFailed();
                // Returning false lets Glide continue its normal failure handling on the target
                // instead of treating the failure as consumed.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onSuccess(resource);
                // Returning false still lets Glide set the drawable into imageView; the callback
                // only observes the result.
                return false;
            }
        }).into(imageView);
    }

    /**
     * Passes callback inside the model instead of a listener. loadCallback is not part of the
     * model's equals or hashCode, so two requests that differ only in callback share one cache
     * key, and a cached result may be served without a fresh download.
     */
    public void requestCloudEventImage(Context context, String deviceId, String imageName,
                                       String imageTime, ImageView imageView, int defaultResId, ILoadCallback callback) {
        if (((Activity) context).isDestroyed()) {
            return;
        }
        HMCloudImageModel model = new com.evlevio.smarthome.viewer.glide.cloudImage.HMCloudImageModel();
        model.setDeviceId(deviceId);
        model.setImageName(imageName);
        model.setImageTime(imageTime);
        model.setLoadCallback(callback);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(defaultResId);
        Glide.with(context).load(model).apply(requestOptions).into(imageView);
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private GlideImageManager() {
    }
}
