/*
 * Keeps one JPEG snapshot per device in an app image directory, named by device ID, and shows it
 * in image views. Snapshots come from the viewer SDK's live-stream image call or from callers
 * through saveAndDisplay and saveBitmap. They are written under a write lock and decoded under a
 * read lock, or loaded through Glide with caching off so a rewritten file shows. When no file
 * exists, the show methods put up a default image and, at most once per 10 seconds per device,
 * retry the local file and may request a fresh frame. The last view bound per device is kept so a
 * finished request can refresh it.
 */
package com.torrelia.framwork.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.ILiveImageCallback;
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.PictureTypeEnum;
import com.hm.base.BaseApplication;
import com.hm.base.utils.StorageHelper;
import com.torrelia.carepro.tools.ScreenUtils;
import com.torrelia.framwork.R;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.framwork.utiles.FileUtils;
import com.torrelia.framwork.utiles.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 监控实时截屏管理类
 */
public class LiveImageManager {
    /**
     * Shared decode options: a full decode at sample size 1, so bitmaps come back at full
     * resolution.
     */
    private final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    /**
     * Last ImageView shown for each device ID; requestLiveImage and saveAndDisplay use it to
     * refresh the view after saving.
     */
    private Map<String, ImageView> imageViews;
    private File imageDir;
    /**
     * The read lock guards the three decode methods and the write lock guards writeBitmapToFile,
     * so a decode here never overlaps a write by this class.
     */
    private ReentrantReadWriteLock fileLock;
    private boolean isSaving;
    private Handler mainHandler;
    /**
     * Per-device time of the last snapshot request, in epoch milliseconds, used for the 10-second
     * debounce.
     */
    private HashMap<String, Long> lastRequestTimes;

    private static LiveImageManager instance;

    /**
     * Private; instances come from getInstance.
     */
    private LiveImageManager() {

        imageViews = new HashMap<String, ImageView>();
        fileLock = new ReentrantReadWriteLock();
        mainHandler = new Handler(Looper.getMainLooper());
        lastRequestTimes = new HashMap<>(); // 初始化时间戳记录表

        // 初始化解码选项
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inSampleSize = 1;

        // 初始化目录
        imageDir = FileUtils.Companion.getDirectory("Care/app_files/image");
    }


    /**
     * Stream kept in a field; it is only used while the write lock is held and is reset to null
     * after closing, so each write starts with a fresh stream.
     */
    FileOutputStream outputStream = null;

    /**
     * 带锁的Bitmap保存方法
     */
    private void writeBitmapToFile(String deviceId, Bitmap bitmap, File file) {
        // Locked before the try, so the finally block only unlocks a lock this thread holds.
        fileLock.writeLock().lock();

        try {

            // With storage inaccessible, the write is skipped silently and any existing file is
            // kept.
            if (StorageHelper.getInstance().isStorageAccessible()) {
                if (!file.exists()) {
                    file.createNewFile();
                }
                outputStream = new FileOutputStream(file);
                // Quality 100 is the least lossy JPEG setting; FileOutputStream truncates, so the
                // old snapshot is fully replaced.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);// 压缩Bitmap为JPEG格式并写入文件
                outputStream.flush();
            }
        } catch (Exception e) {
            ZJLog.d("LiveImageManager", "save bitmap exception");
        } finally {
            try {
                if (null != outputStream) {
                    outputStream.close();
                    outputStream = null;
                }
            } catch (IOException e) {
                ZJLog.d("LiveImageManager", "file stream close exception");
            }
            fileLock.writeLock().unlock();
        }
    }

    /**
     * 带资源管理的解码方法
     */
    private Bitmap decodeAndDisplay(ImageView imageView, String deviceId) {
        // Decodes the saved snapshot to confirm it is readable, then hands the file to Glide if
        // the view is still tagged with this device. It returns the decoded copy, or null when
        // there is no storage, no file, a failed decode or a view now tagged for another device.
        if (TextUtils.isEmpty(deviceId)) return null;

        try {
            fileLock.readLock().lock();

            if (!StorageHelper.getInstance().isStorageAccessible()) return null;
            if (TextUtils.isEmpty(deviceId)) return null;

            // 加载 Bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(imageDir + "/" + deviceId + ".jpg", decodeOptions);
            if (bitmap == null) return null;
            // The tag check stops a reused view, for example a list row, from getting another
            // device's picture.
            if (!deviceId.equals(imageView.getTag())) return null;
            loadImageWithPlaceholder(deviceId, imageView, new File(imageDir + "/" + deviceId + ".jpg"));

            return bitmap;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            fileLock.readLock().unlock();
        }
    }

    /**
     * 带资源管理的解码方法
     */
    private Bitmap decodeBitmap(String deviceId) {
        // Same read-locked decode, without touching any view; getThumbnail uses it.
        if (TextUtils.isEmpty(deviceId)) return null;

        try {
            fileLock.readLock().lock();

            if (!StorageHelper.getInstance().isStorageAccessible()) return null;
            if (TextUtils.isEmpty(deviceId)) return null;

            // 加载 Bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(imageDir + "/" + deviceId + ".jpg", decodeOptions);
            if (bitmap == null) return null;
            return bitmap;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            fileLock.readLock().unlock();
        }
    }

    /**
     * 带资源管理的解码方法
     */
    private Bitmap decodeAndLoadFile(ImageView imageView, String deviceId) {
        // Variant of decodeAndDisplay that loads through loadFileIntoView, whose Glide signature
        // follows the file's modification time.
        if (TextUtils.isEmpty(deviceId)) return null;

        try {
            fileLock.readLock().lock();

            if (!StorageHelper.getInstance().isStorageAccessible()) return null;
            if (TextUtils.isEmpty(deviceId)) return null;

            // 加载 Bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(imageDir + "/" + deviceId + ".jpg", decodeOptions);
            if (bitmap == null) return null;
            if (!deviceId.equals(imageView.getTag())) return null;
            loadFileIntoView(imageView, new File(imageDir + "/" + deviceId + ".jpg"));

            return bitmap;
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        } finally {
            fileLock.readLock().unlock();
        }
    }

    /**
     * 获取实时截图（添加状态校验）
     */
    private void requestLiveImage(final String deviceId, final boolean needUpdate) {
        // An ID that contains an underscore counts as a shared device and skips the support check;
        // any other device must report JPEG snapshot support, or nothing is requested.
        if (TextUtils.isEmpty(deviceId)) return;
        boolean isShareDevice = false;
        if (deviceId.contains("_")) {
            isShareDevice = true;
        } else if (!ZJViewerSdk.getInstance().newIoTInstance(deviceId).getInnerIoTInfo().isSupportSnapJpg()) {// 不支持获取快照
            return;
        }

        // On success the bytes are decoded, unwrapped if the device has a panoramic lens, saved as
        // the device's snapshot and, when needUpdate is set, shown in the last view bound for the
        // device.
        ILiveImageCallback callback = new ILiveImageCallback() {
            @Override
            public void onSuccess(byte[] bs) {
                if (bs == null || bs.length == 0) return;
                try {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length, decodeOptions);
                    if (bitmap == null) return;
                    if (DeviceManager.getInstance().isPanoramicLens(deviceId)) {//判断是否是全景镜头
                        bitmap = StringUtils.transformPanoramicBitmap(bitmap);
                    }

                    File saveFile = new File(imageDir, deviceId + ".jpg");
                    // 使用锁处理文件写入
                    writeBitmapToFile(deviceId, bitmap, saveFile);

                    // 更新UI
                    if (needUpdate) {
                        ImageView view = imageViews.get(deviceId);
                        // bindImageView checks the view's tag again, so a view reused for another
                        // device is left alone. With no view bound, the call throws inside this
                        // try and is caught, and the saved file is kept.
                        bindImageView(deviceId, view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        };
        // Usable or shared devices are asked at once. Otherwise one request is scheduled on the
        // main thread after 5 seconds, without checking the status again.
        if (DeviceManager.getInstance().getDeviceStatus(deviceId) == DeviceStatusEnum.CANUSE.intValue() || isShareDevice) {
            ZJViewerSdk.getInstance().newImageInstance(deviceId).getLiveStreamImage(PictureTypeEnum.NORMAL, callback);
        } else {
            // 设备不可用时延迟5秒获取
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ZJViewerSdk.getInstance().newImageInstance(deviceId).getLiveStreamImage(PictureTypeEnum.NORMAL, callback);
                }
            }, 5 * 1000);
        }
    }

    /**
     * Lazy creation under the class lock, checked again inside it so two racing callers create one
     * instance.
     */
    public static LiveImageManager getInstance() {
        if (instance == null) {
            synchronized (LiveImageManager.class) {
                if (instance == null) {
                    instance = new LiveImageManager();
                }
            }
        }
        return instance;
    }

    /**
     * The placeholder is the current file itself when it decodes, so the old picture stays visible
     * while Glide reloads; a missing or unreadable file falls back to the doorbell or the generic
     * default image, by device type. Memory and disk caches are skipped, so each call reads the
     * file afresh.
     */
    private void loadImageWithPlaceholder(String deviceId, final ImageView targetView, final File file) {
        //设置默认图片
        DeviceTypeEnum deviceTypeEnum = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
        int defaultId = R.mipmap.demo_video_thumbnail;
        if (DeviceTypeEnum.PICTURE_DOORBELL == deviceTypeEnum) {//图片门铃
            defaultId = R.mipmap.list_doorbell_default_img;
        }
        Drawable fileDrawable = Drawable.createFromPath(file.getAbsolutePath());
        //如果文件存在且能解析，就使用文件图片，否则使用默认截图
        Drawable placeholderDrawable = !file.exists() || fileDrawable == null
                ? ContextCompat.getDrawable(BaseApplication.getInstance(), defaultId) : fileDrawable;

        Glide.with(BaseApplication.getInstance())
                .load(file)
                .placeholder(placeholderDrawable)
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .centerCrop()
                .into(targetView);

    }

    /**
     * The last-modified signature makes Glide treat each rewrite of the file as a new image;
     * center-crop applies only when the file exists.
     */
    private void loadFileIntoView(ImageView imageView, final File file) {
        RequestBuilder<Drawable> load = Glide.with(BaseApplication.getInstance())
                .load(file)
                .signature(new ObjectKey(file.lastModified())) //通过文件最后修改时间设置签名
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (file.exists()) {
            load.apply(new RequestOptions().transform(new CenterCrop())).into(imageView);
        } else {
            load.into(imageView);
        }
    }

    /**
     * Like loadFileIntoView, with 12dp rounded corners on the given corners, center-cropped first
     * when the file exists.
     */
    private void loadRoundedFileIntoView(ImageView imageView, final File file, RoundedCornersTransformation.CornerType corners) {
        RequestBuilder<Drawable> load = Glide.with(BaseApplication.getInstance())
                .load(file)
                .signature(new ObjectKey(file.lastModified())) //通过文件最后修改时间设置签名
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (file.exists()) {
            load.apply(new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.INSTANCE.dp2px(BaseApplication.getInstance(), 12.0F), 0, corners))).into(imageView);
        } else {
            load.apply(new RequestOptions().transform(new RoundedCornersTransformation(ScreenUtils.INSTANCE.dp2px(BaseApplication.getInstance(), 12.0F), 0, corners))).into(imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param deviceId  设备ID
     * @param targetView 使用的图片
     */
    public void bindImageView(String deviceId, ImageView targetView) {
        // A view whose tag differs from the device ID is ignored, so callers must set the tag
        // before binding.
        if (TextUtils.isEmpty(deviceId) || !deviceId.equals(targetView.getTag())) {
            return;
        }
        imageViews.put(deviceId, targetView);
        File saveFile = new File(imageDir + "/" + deviceId + ".jpg");
        loadImageWithPlaceholder(deviceId, targetView, saveFile);
    }

    /**
     * Drops the singleton so the next getInstance builds a new manager with fresh maps.
     */
    public void release() {
        try {
            clearCache();
            if (instance != null) {
                instance = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缩略图
     *
     * @param deviceId 设备id
     * @return bitmap 缩略图
     */
    public Bitmap getThumbnail(String deviceId, int width, int height) {
        // Decodes the saved snapshot under the read lock and scales it to width by height. Null
        // for a blank ID, a missing or unreadable file, or any error, out of memory included.
        if (TextUtils.isEmpty(deviceId))
            return null;
        try {
            Bitmap bitmap = decodeBitmap(deviceId);
            if (bitmap != null) {
                return StringUtils.createThumbnail(bitmap, width, height);
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置缩略图
     *
     * @param deviceId  设备id
     * @param targetView ImageView控件
     */
    public void loadThumbnail(String deviceId, ImageView targetView, int width, int height) {
        if (TextUtils.isEmpty(deviceId))
            return;
        try {
            File saveFile = new File(imageDir + "/" + deviceId + ".jpg");
            // An existing file goes through Glide. Otherwise createThumbnail gets a null bitmap
            // and the requested size, and its result is set directly when non-null.
            if (saveFile.exists()) {//本地有图片
                loadImageWithPlaceholder(deviceId, targetView, saveFile);
            }
            if (!saveFile.exists()) {
                Bitmap placeBitmap = StringUtils.createThumbnail(null, width, height);//截图为空，生成缩略图
                if (placeBitmap != null) {
                    targetView.setImageBitmap(placeBitmap);
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载实时截屏图片
     *
     * @param deviceId  设备ID
     * @param targetView 图片控件
     */
    public void showScreenshot(String deviceId, final ImageView targetView) {
        // Requires the view to be tagged with deviceId, and records it as the device's view for
        // later refreshes.
        if (TextUtils.isEmpty(deviceId) || !deviceId.equals(targetView.getTag())) {
            return;
        }
        imageViews.put(deviceId, targetView);
        File saveFile = new File(imageDir, deviceId + ".jpg");
        DeviceTypeEnum deviceTypeEnum = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType();
        if (!saveFile.exists()) {
            int defaultId = R.mipmap.demo_video_thumbnail;
            if (DeviceTypeEnum.PICTURE_DOORBELL == deviceTypeEnum) {//图片门铃
                defaultId = R.mipmap.list_doorbell_default_img;
            }
            targetView.setImageResource(defaultId);
            // Only usable or shared devices trigger the debounce and requests; other devices keep
            // the default image.
            if (DeviceManager.getInstance().getDeviceStatus(deviceId) == DeviceStatusEnum.CANUSE.intValue() || deviceId.contains("_")) { // 检查状态有效性
                // 防抖逻辑
                boolean shouldRequest = true;
                {
                    // A call within 10 seconds of the last request does nothing. Example: a
                    // request at t = 0 blocks calls at 4 s and at exactly 10 s, while a call at
                    // 10.001 s goes ahead and stores its own time.
                    if (lastRequestTimes.containsKey(deviceId)) {
                        long lastTime = lastRequestTimes.get(deviceId);
                        long currentTime = System.currentTimeMillis();

                        if (lastRequestTimes.containsKey(deviceId) && currentTime - lastTime <= 10 * 1000) {//10s 内不进行请求
                            shouldRequest = false;
                        }
                    }

                    if (shouldRequest) {
                        // 更新最后请求时间
                        lastRequestTimes.put(deviceId, System.currentTimeMillis());

                        // 加载本地截图
                        decodeAndDisplay(targetView, deviceId);
                        // 获取实时截图
                        requestLiveImage(deviceId, true);
                    }
                }
            }
        } else {
            loadImageWithPlaceholder(deviceId, targetView, saveFile);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            // Stores the epoch-millisecond time of this show in shared preferences, under a key
            // made from a prefix plus the device ID.
            EasySpHelper.getInstance(BaseApplication.getInstance()).putString("get_screenshot_time" + deviceId, String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * 加载实时截屏图片
     *
     * @param deviceId  设备ID
     * @param targetView 图片控件
     */
    public void showCachedScreenshot(String deviceId, final ImageView targetView) {
        // Like showScreenshot, but it neither records the view nor requests a live frame. A
        // missing file shows the mask image and, under the same 10-second debounce, only retries
        // the local file; an existing file loads with the modification-time signature.
        if (TextUtils.isEmpty(deviceId) || !deviceId.equals(targetView.getTag())) {
            return;
        }
        File saveFile = new File(imageDir, deviceId + ".jpg");
        if (!saveFile.exists()) {
            Glide.with(targetView).load(R.mipmap.default_live_mask).into(targetView);
            if (DeviceManager.getInstance().getDeviceStatus(deviceId) == DeviceStatusEnum.CANUSE.intValue() || deviceId.contains("_")) { // 检查状态有效性
                // 防抖逻辑
                boolean shouldRequest = true;
                {
                    if (lastRequestTimes.containsKey(deviceId)) {
                        long lastTime = lastRequestTimes.get(deviceId);
                        long currentTime = System.currentTimeMillis();

                        if (lastRequestTimes.containsKey(deviceId) && currentTime - lastTime <= 10 * 1000) {//10s 内不进行请求
                            shouldRequest = false;
                        }
                    }

                    if (shouldRequest) {
                        // 更新最后请求时间
                        lastRequestTimes.put(deviceId, System.currentTimeMillis());
                        // 加载本地截图
                        decodeAndLoadFile(targetView, deviceId);
                    }
                }
            }
        } else {
            loadFileIntoView(targetView, saveFile);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            EasySpHelper.getInstance(BaseApplication.getInstance()).putString("get_screenshot_time" + deviceId, String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * 加载实时截屏图片
     *
     * @param deviceId  设备ID
     * @param targetView 图片控件
     * @param corners   圆角类型
     */
    public void showRoundedScreenshot(String deviceId, final ImageView targetView, RoundedCornersTransformation.CornerType corners) {
        // Shows the saved snapshot, or the mask image, with 12dp rounded corners; there is no
        // debounce, request or timestamp here.
        if (TextUtils.isEmpty(deviceId) || !deviceId.equals(targetView.getTag())) {
            return;
        }
        File saveFile = new File(imageDir, deviceId + ".jpg");
        if (!saveFile.exists()) {
            Glide.with(targetView).load(R.mipmap.default_live_mask).transform(new RoundedCornersTransformation(ScreenUtils.INSTANCE.dp2px(BaseApplication.getInstance(), 12.0F), 0, corners)).into(targetView);
        } else {
            loadRoundedFileIntoView(targetView, saveFile, corners);
        }
    }

    /**
     * 加载图片
     *  @param context       上下文对象
     * @param deviceId      设备ID
     * @param targetView    图片控件
     * @param corners       圆角类型
     */
    public void loadRoundedImage(Context context, String deviceId, final ImageView targetView, RoundedCornersTransformation.CornerType corners, int width, int height) {
        // The string is handed to Glide as the image source, with the mask image as placeholder
        // and 12dp rounded corners on the given corners.
        if (!TextUtils.isEmpty(deviceId)) {
            StringBuilder builder = new StringBuilder();
            builder.append("imageView==width:").append(targetView.getWidth()).append("//height:").append(targetView.getHeight());
            Glide.with(targetView)
                    .load(deviceId)
                    .placeholder(R.mipmap.default_live_mask)
                    .transform(new RoundedCornersTransformation(ScreenUtils.INSTANCE.dp2px(BaseApplication.getInstance(), 12.0F), 0, corners))
                    .into(targetView);
        }
    }

    /**
     * 加载图片
     *
     * @param deviceId      设备ID
     * @param targetView     图片控件
     */
    public void loadImage(String deviceId, final ImageView targetView) {
        // Loads the string as a Glide source with the mask placeholder; the request is tied to the
        // view's lifecycle.
        if (!TextUtils.isEmpty(deviceId)) {
            Glide.with(targetView)
                    .load(deviceId)
                    .placeholder(R.mipmap.default_live_mask)
                    .into(targetView);
        }
    }

    /**
     * 加载图片
     *
     * @param deviceId      设备ID
     * @param targetView     图片控件
     * @param corners       圆角类型
     */
    public void loadRoundedImageFromUrl(String deviceId, final ImageView targetView, RoundedCornersTransformation.CornerType corners) {
        // Same as loadRoundedImage, but the Glide request is tied to the view's context.
        if (!TextUtils.isEmpty(deviceId)) {
            Glide.with(targetView.getContext())
                    .load(deviceId)
                    .placeholder(R.mipmap.default_live_mask)
                    .transform(new RoundedCornersTransformation(ScreenUtils.INSTANCE.dp2px(BaseApplication.getInstance(), 12.0F), 0, corners))
                    .into(targetView);
        }
    }

    /**
     * Fetches and saves a fresh frame without updating any view; no debounce applies.
     */
    public void requestImage(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) return;
        requestLiveImage(deviceId, false);
    }

    /**
     * Writes the bitmap as the device's snapshot, then reloads it into the last view bound for the
     * device, if there is one. Unlike bindImageView, it does not check the view's tag.
     */
    public void saveAndDisplay(String deviceId, Bitmap bitmap) {
        if (TextUtils.isEmpty(deviceId)) return;
        ImageView view = imageViews.get(deviceId);
        File saveFile = new File(imageDir, deviceId + ".jpg");
        // 保存文件
        writeBitmapToFile(deviceId, bitmap, saveFile);
        // 更新UI
        if (view != null) {
            loadImageWithPlaceholder(deviceId, view, saveFile);
        }
    }

    /**
     * Write-only counterpart of saveAndDisplay.
     */
    public void saveBitmap(String deviceId, Bitmap bitmap) {
        if (TextUtils.isEmpty(deviceId)) return;
        File saveFile = new File(imageDir, deviceId + ".jpg");
        writeBitmapToFile(deviceId, bitmap, saveFile);
    }

    public void clearCache() {

    }

    /**
     * Returns the map itself, so caller changes affect which views later refreshes reach.
     */
    public Map<String, ImageView> getImageViews() {
        return imageViews;
    }
}
