/*
 * Lists the recordings or snapshots kept in one of four local folders, picked by the "type" extra,
 * and lets the user open, share or delete them. onCreate reads the type, creates a ListHandler and
 * calls initView, which scans the folder on a new thread. scannerToSD fills the shared list
 * through addLocalVideo, sorts it newest first and posts message 2, so the handler installs the
 * adapter on the main thread. The row listeners and the delete dialog act on that same list and on
 * the position fields, and a finished deletion posts message 3 to refresh the screen.
 */
package com.torrelia.care.viewer.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;
import com.hm.base.BaseApplication;
import com.torrelia.care.modelBean.LocalVideoBean;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.carepro.resourcesmodule.ThreadPoolManager;
import com.torrelia.framwork.tools.PathUtils;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.FileSizeFormatter;

import com.torrelia.framwork.utiles.permission.PermissionCallback;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class VideoListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Holds a row's child views so a recycled row does not look them up again. It is stored as the
     * row's plain tag, and the two listeners are stored under keyed tags.
     */
    public static class ViewHolder {
        ImageView iconView;
        LinearLayout videoSizeLayout;
        LinearLayout pictureSizeLayout;
        TextView videoSizeText;
        TextView dateText;
        TextView durationText;
        TextView sizeSeparatorText;
        TextView pictureSizeText;
        View arrowView;
        View forwardView;
    }

    /**
     * Shares the file of the row it is bound to. getView creates one instance per inflated row and
     * rewrites position on every bind, so a recycled row acts on its current item.
     */
    static class ForwardClickListener implements View.OnClickListener {
        int position;
        private VideoListActivity activity;

        /**
         * The activity is read from the WeakReference once, here, and kept in the field.
         */
        public ForwardClickListener(VideoListActivity activity) {
            WeakReference<VideoListActivity> weakActivity = new WeakReference<>(activity);
            this.activity = weakActivity.get();
        }

        /**
         * Runs on a pool thread. It converts the MJPEG mp4 into an H.264 copy, closes the progress
         * dialog through message 4, then shares the converted path when the SDK returns true and
         * the original path otherwise.
         */
        private void convertAndOpen(String oldPath, String newPath) {
            boolean formatVideoSuccess = ZJViewerSdk.getInstance().getStreamInstance()
                    .formatMp4MJpegToH264(oldPath, newPath);
            ZJLog.i(TAG, "formatMp4MJpegToH264 srcPath = " + oldPath + ", destPath = " + newPath + ", ret = "
                    + formatVideoSuccess);
            // Message 4 reaches ListHandler on the main thread, where the progress dialog is
            // dismissed, because this method itself runs off the main thread.
            activity.handler.sendEmptyMessage(4);
            String path = formatVideoSuccess ? newPath : oldPath;
            AppUtils.shareFile(activity, path);
        }

        /**
         * The range check keeps a stale position, left over after the list shrank, from reading
         * past the end. A path containing "_jpeg.mp4" is converted first into a sibling file, e.g.
         * ".../rec_jpeg.mp4" becomes ".../rec_format.mp4". Any other path is shared at once.
         * Exceptions are logged and swallowed.
         */
        private void openVideo() {
            try {
                if (activity.list!=null && position < activity.list.size()) {
                    String filePath = activity.list.get(position).getFilePath();
                    if (filePath.contains("_jpeg.mp4")) {
                        // The progress dialog opened here stays up until convertAndOpen posts
                        // message 4.
                        activity.progressDialogs();
                        final String oldPath = filePath;
                        String newPath = oldPath.replace("_jpeg.mp4", "_format.mp4");
                        ThreadPoolManager.Companion.getInstance().getExecutor().
                                execute(()-> convertAndOpen(oldPath, newPath));
                    } else {
                        AppUtils.shareFile(activity, filePath);
                    }
                }
            } catch (Exception e) {
                ZJLog.d("VideoListActivity","CommUtil = "+e.toString());
            }
        }

        @Override
        public void onClick(View v) {
            // On API 23 through 28 inclusive, the read-storage runtime permission is requested
            // first, and the file is opened only in onGranted. Other versions open it directly.
            if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.P && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                activity.requestPermission("android.permission.READ_EXTERNAL_STORAGE",activity.getString(R.string.no_device_storage_limit_savingvideos), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        openVideo();
                    }
                });
            }else {
                openVideo();
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Puts the activity into single-delete mode and records the row index before showing the
     * confirm dialog. The dialog's OK handler reads both fields later, when the user confirms.
     */
    static class DeleteClickListener implements View.OnClickListener {
        int position;
        private VideoListActivity activity;

        public DeleteClickListener(VideoListActivity activity) {
            WeakReference<VideoListActivity> weakActivity = new WeakReference<>(activity);
            this.activity = weakActivity.get();
        }

        @Override
        public void onClick(View v) {
            // These two fields must be set before deleteVideoDig. The positive button branches on
            // deleteFilename and removes the list entry at file_position.
            activity.deleteFilename = "single";
            activity.file_position = position;
            if (activity.list!=null && position < activity.list.size()) {
                activity.deleteVideoDig(activity.list.get(position).getFilePath());
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Receives messages from the scan thread, the delete dialog and the conversion task. It runs
     * on the looper of the thread that builds it, which is the main thread in onCreate. Every
     * message dismisses the progress dialog before its case runs.
     */
    static class ListHandler extends Handler {
        private VideoListActivity activity;

        public ListHandler(VideoListActivity activity) {
            WeakReference<VideoListActivity> weakActivity = new WeakReference<>(activity);
            this.activity = weakActivity.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activity.dismissDialog();
            switch (msg.what) {
                // Empty state. This is sent when storage is not mounted, the folder is missing or
                // empty, or the scan throws. The delete-all button is hidden.
                case 0:
                    activity.no_video_rl.setVisibility(View.VISIBLE);
                    activity.setRightBtnVisible(false);
                    break;
                case 1:
                    activity.showToast(R.string.sd_card_not_exist);
                    activity.setRightBtnVisible(false);
                    break;
                // Sent by setAdapter once the list is filled and sorted. A new adapter is bound to
                // the list.
                case 2:
                    activity.adapter = new VideoListAdapter(activity);
                    activity.expListView.setAdapter(activity.adapter);
                    break;
                // Sent after a confirmed deletion. For "all", the files are already gone from
                // disk, so the list is cleared and the empty view shown. For a single file, the
                // entry was already removed in the dialog, so the empty view appears only when
                // nothing is left.
                case 3:
                    if ("all".equals(activity.deleteFilename)) {
                        activity.list.clear();
                        activity.no_video_rl.setVisibility(View.VISIBLE);
                        activity.setRightBtnVisible(false);
                    } else {
                        try {
                            if (activity.list.size() < 1) {
                                activity.no_video_rl.setVisibility(View.VISIBLE);
                                activity.setRightBtnVisible(false);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                    activity.showToast(R.string.warnning_delete_success);
                    if (activity.adapter != null) {
                        activity.adapter.notifyDataSetChanged();
                    }
                    break;
                // The dialog was already dismissed at the top of handleMessage. This case only
                // ends the message.
                case 4:
                    activity.dismissDialog();
                    break;

            }

        }
    }

    /**
     * Binds the rows to activity.list. getItem and getItemId both return the position. Thumbnails
     * for JPEG-encoded videos come from the SDK's first frame, and all other thumbnails are loaded
     * by Glide from the file path.
     */
    static class VideoListAdapter extends BaseAdapter {

        private byte[] frameBuffer;
        private VideoListActivity activity;

        private LayoutInflater inflater;

        public VideoListAdapter(VideoListActivity activity) {
            this.activity = activity;
            inflater = LayoutInflater.from(BaseApplication.getInstance());
        }

        /**
         * The SDK writes the first frame into frameBuffer, and BitmapFactory decodes the whole
         * buffer length. For a 1280x720 item, the buffer becomes 921600 bytes. decodeByteArray
         * returns null when the bytes cannot be decoded, and that null is handed to Glide. This
         * runs on the main thread inside getView.
         */
        private Bitmap loadFirstFrame(LocalVideoBean localVideoBean) {
            int width = localVideoBean.getWidth();
            int height = localVideoBean.getHeight();
            // When a bean reports 0x0 and a buffer already exists, the test "length < 0" is false,
            // so the existing buffer is reused unchanged.
            if (frameBuffer == null || frameBuffer.length < width * height) {
                if(width==0 || height==0){
                    width = 640;
                    height = 480;
                }
                // The buffer is sized from the JPEG item, reused for every row, and grown when a
                // later frame needs more than width*height bytes. With no size known,
                // 640*480 = 307200 bytes are used.
                frameBuffer = new byte[width * height];
            }
            ZJViewerSdk.getInstance().getStreamInstance().getLocalFileFirstFrame(localVideoBean.getFilePath(), frameBuffer, frameBuffer.length);
            return BitmapFactory.decodeByteArray(frameBuffer, 0, frameBuffer.length);
        }

        @Override
        public int getCount() {
            // The count follows the shared list, which deletions shrink before
            // notifyDataSetChanged is called.
            return activity.list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            DeleteClickListener deleteClickListener;
            ForwardClickListener forwardClickListener;
            View view;
            // A new row gets its own pair of listeners. They are stored as tags keyed by the view
            // ids, which are resource ids as keyed tags require, so a recycled row can fetch them
            // back.
            if (convertView == null) {
                holder = new ViewHolder();
                deleteClickListener = new DeleteClickListener(activity);
                forwardClickListener = new ForwardClickListener(activity);
                view = inflater.inflate(R.layout.local_video_list_item, null);
                holder.iconView=view.findViewById(R.id.videolist_cell_icon);
                holder.videoSizeLayout=view.findViewById(R.id.videolist_cell_video_size_layout);
                holder.pictureSizeLayout=view.findViewById(R.id.videolist_cell_picture_size_layout);
                holder.videoSizeText=view.findViewById(R.id.videolist_cell_video_size);
                holder.dateText=view.findViewById(R.id.videolist_cell_date);
                holder.durationText=view.findViewById(R.id.videolist_cell_video_duration);
                holder.sizeSeparatorText=view.findViewById(R.id.videolist_cell_video_size_separator);
                holder.pictureSizeText=view.findViewById(R.id.videolist_cell_picture_size);
                holder.arrowView=(ImageView) view.findViewById(R.id.videolist_cell_arrow);
                holder.forwardView=(ImageView) view.findViewById(R.id.videolist_cell_forward);
                holder.arrowView.setOnClickListener(deleteClickListener);
                holder.forwardView.setOnClickListener(forwardClickListener);
                view.setTag(holder.arrowView.getId(), deleteClickListener);
                view.setTag(holder.forwardView.getId(), forwardClickListener);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
                deleteClickListener = (DeleteClickListener) view.getTag(holder.arrowView.getId());
                forwardClickListener = (ForwardClickListener) view.getTag(holder.forwardView.getId());
            }
            // This guards the get(position) below against an empty list, such as one cleared by
            // delete-all before the refresh.
            if (activity.list.size() > 0) {
                LocalVideoBean localVideoBean = activity.list.get(position);
                // Glide rejects a destroyed activity, so no thumbnail is requested then. The text
                // fields are still filled.
                if(!activity.isDestroyed()){
                    RequestOptions options = (new RequestOptions()).placeholder(R.drawable.cloud_snap_default).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                    if(localVideoBean.getVideoEncType()==VideoEncTypeEnum.JPEG){
                        final Bitmap bitmap = loadFirstFrame(localVideoBean);
                        Glide.with(activity).
                                load(bitmap).
                                apply(options)
                                .transition(new DrawableTransitionOptions().crossFade())
                                .into(holder.iconView);
                    }else {
                        Glide.with(activity).load(localVideoBean.getFilePath()).apply(options).into(holder.iconView);
                    }

                }
                String persianDate = localVideoBean.getFileTime();
                // The stored time is passed through DateUtil2.convertDateFormatPersian, using the
                // same pattern for input and output.
                persianDate = DateUtil2.convertDateFormatPersian(persianDate, DateUtil2.dateTimePattern, DateUtil2.dateTimePattern);
                holder.dateText.setText(persianDate);
                // The size is formatted in MB, and every "B" character is then stripped from the
                // result.
                String fileSize = FileSizeFormatter.Companion.getInstanceLazy().formatFileSizeMb((float) localVideoBean.getFileSize()).replace("B", "");
                // Type 2 (pictures) shows only the size, in the picture layout. Other types show
                // the size and the duration. An empty duration from getDuration hides both the
                // duration and its separator.
                if (activity.filetype == 2) {
                    holder.videoSizeLayout.setVisibility(View.GONE);
                    holder.pictureSizeLayout.setVisibility(View.VISIBLE);
                    holder.pictureSizeText.setText(fileSize);
                } else {
                    holder.videoSizeLayout.setVisibility(View.VISIBLE);
                    holder.pictureSizeLayout.setVisibility(View.GONE);
                    holder.videoSizeText.setText(fileSize);
                    String duration = activity.getDuration(localVideoBean.getDuration());
                    if (duration.equals("")) {
                        holder.durationText.setVisibility(View.GONE);
                        holder.sizeSeparatorText.setVisibility(View.GONE);
                    } else {
                        holder.durationText.setVisibility(View.VISIBLE);
                        holder.sizeSeparatorText.setVisibility(View.VISIBLE);
                        holder.durationText.setText(duration);
                    }
                }
                // Rebinding the positions on every call lets the recycled listeners follow the
                // item now shown in this row.
                deleteClickListener.setPosition(position);
                forwardClickListener.setPosition(position);
            }
            return view;
        }

    }

    private ListView expListView;
    private RelativeLayout no_video_rl;

    /**
     * Filled on the scan thread before message 2 is sent. It is then read and changed on the main
     * thread by the adapter, the handler and the delete dialog.
     */
    private List<LocalVideoBean> list = new ArrayList<LocalVideoBean>(0);
    /**
     * The top-level entries of the scanned folder, kept so that delete-all can remove them,
     * including subfolders.
     */
    private File[] files;
    /**
     * Either "single" or "all". It is set before the confirm dialog opens and read when OK is
     * pressed.
     */
    private String deleteFilename;
    private Handler handler;
    private MediaMetadataRetriever mediaMetadataRetriever;
    /**
     * These are reused for every file. date holds the current file's modification time, and the
     * same value is the fallback in setFileTime. The fixed-width "yyyy-MM-dd HH:mm:ss" strings
     * make the string sort in setAdapter chronological.
     */
    private Date date = new Date();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private VideoListAdapter adapter;
    /**
     * Index of the row chosen for single deletion. It is removed from the list only after the file
     * is deleted.
     */
    private int file_position;
    private int filetype;//1:表示本地录像，2：表示本地抓拍。3:云录像，4：录像下载

    /**
     * For types 1, 3 and 4, names without ".mp4" are skipped. Type 2 accepts every file. The
     * duration from the SDK is multiplied by 1000 and stored as a string, and getDuration divides
     * it by 1000 again, so a value of 75 becomes "75000" and is shown as 1 min 15 s.
     */
    private void addLocalVideo(File subFile) throws Exception {
        String subFileName = subFile.getName();
        if ((filetype == 1 || filetype == 3 || filetype == 4)
                && !subFile.getName().contains(".mp4")) {
            return;
        }
        FileInputStream fis = new FileInputStream(subFile);
        LocalVideoBean localVideoBean = new LocalVideoBean();
        localVideoBean.setFileName(subFileName);
        // The size comes from available() on a stream that is closed right after. It is used
        // as the file length in bytes.
        localVideoBean.setFileSize(fis.available());
        fis.close();
        // Sets the shared date to this file's modification time. Types 1 and 2 use it directly,
        // and setFileTime falls back to it on error.
        date.setTime(subFile.lastModified());
        if(filetype==3 || filetype==4){
            // Downloaded files (types 3 and 4) take their time from the file name, which
            // setFileTime parses.
            setFileTime(localVideoBean,subFile);
        }else {
            localVideoBean.setFileTime(dateFormat.format(date.getTime()));
        }
        // This lookup uses the absolute path, as duration and size do.
        LocalFileParam param = ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(subFile.getAbsolutePath());
        // 仅对录像文件进行编码类型判断。
        if (filetype == 1 || filetype == 3 || filetype == 4) {
            // A name containing "jpeg" is marked JPEG before the SDK's encoding type is checked.
            // Only JPEG items get width and height, which loadFirstFrame uses to size its buffer.
            if (subFileName.contains("jpeg")) {
                localVideoBean.setVideoEncType(VideoEncTypeEnum.JPEG);
                LocalFileParam jpegFileInfo = ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(subFile.getAbsolutePath());
                localVideoBean.setDuration(String.valueOf(jpegFileInfo.getDuration()*1000));
                localVideoBean.setWidth(jpegFileInfo.getWidth());
                localVideoBean.setHeight(jpegFileInfo.getHeight());
            } else if (param.getEncType() == VideoEncTypeEnum.H265) {
                localVideoBean.setVideoEncType(VideoEncTypeEnum.H265);
                localVideoBean.setDuration(String.valueOf(ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(subFile.getAbsolutePath()).getDuration()*1000));
            } else {
                localVideoBean.setVideoEncType(VideoEncTypeEnum.H264);
                localVideoBean.setDuration(String.valueOf(ZJViewerSdk.getInstance().getStreamInstance().getLocalFileParam(subFile.getAbsolutePath()).getDuration()*1000));
            }

        }

        String filePath = subFile.getAbsolutePath();
        localVideoBean.setFilePath(filePath);
        list.add(localVideoBean);
    }

    /**
     * filePath "all" picks the delete-all wording, and filetype picks between video and picture
     * wording. On OK, the action follows deleteFilename. In single mode the file is deleted, and
     * its list entry is removed only if delete() returns true. In all mode each top-level entry is
     * deleted, with folders emptied one level deep first.
     */
    private void deleteVideoDig(final String filePath) {

        String title = getResources().getString(R.string.alert_title);
        String content;
        if (filePath.equals("all")) {
            if (filetype == 1 || filetype == 3 || filetype == 4) {
                content = getResources().getString(R.string.warnning_delete_all_video_file);
            } else {
                content = getResources().getString(R.string.warnning_delete_all_pic_file);
            }
        } else {
            if (filetype == 1 || filetype == 3 || filetype == 4) {
                content = getResources().getString(R.string.warnning_delete_video_file);
            } else {
                content = getResources().getString(R.string.warnning_delete_pic_file);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNeutralButton(R.string.cancel_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (builder.create() != null) {
                    builder.create().dismiss();
                }
            }
        });
        builder.setPositiveButton(R.string.ok_btn, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                // Deletion runs on the main thread, between showing the progress dialog and
                // dismissing it below. Message 3 dismisses it again.
                progressDialogs();

                boolean result = false;
                if (deleteFilename.equals("single")) {
                    File file = new File(filePath);
                    result = file.delete();
                    if (result) {
                        // The index removed is file_position, recorded by DeleteClickListener.
                        list.remove(file_position);
                    }
                } else {
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            File del_file = files[i];
                            if (del_file.isDirectory()) {
                                File[] del_sub_files = del_file.listFiles();
                                if (del_sub_files.length > 0) {
                                    for (File del_sub_file : del_sub_files) {
                                        del_sub_file.delete();
                                    }
                                }
                                del_file.delete();
                            } else {
                                del_file.delete();
                            }
                        }
                    }
                }
                // Message 3 is sent for delete-all, and for a single delete only when it
                // succeeded. A failed single delete just closes the progress dialog.
                if (!deleteFilename.equals("single") || result) {
                    handler.sendEmptyMessage(3);
                }

                dismissDialog();
            }

        });
        AlertDialog alertDialog = builder.show();
        // getButton returns the buttons only after the dialog is shown, so they are recolored
        // after show().
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.theme_color));
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.theme_color));
    }

    /**
     * Turns a millisecond string into a label. For "3725000": 3725 s, hour 1, minute 62-60=2, sec
     * 3725-3720=5, so the hour format is used. For "75000": minute 1, sec 15. Empty, "0" or
     * non-numeric input returns "", and values under 1000 give the seconds label with 0.
     */
    private String getDuration(String source) {
        try {
            if (!TextUtils.isEmpty(source) && !source.equals("0")) {
                int interval = Integer.parseInt(source) / 1000;
                int hour = interval / 3600;
                int minute = interval / 60 - hour * 60;
                int sec = interval - interval / 60 * 60;
                if (hour > 0) {
                    return String.format(getResources().getString(R.string.record_video_hour_min_sec), hour, minute, sec);
                } else if (minute > 0) {
                    return String.format(getResources().getString(R.string.video_list_video_time_duration_label), minute, sec);
                } else {
                    return String.format(getResources().getString(R.string.video_list_video_time_duration_label_sec), sec);

                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads the duration metadata in milliseconds through the file descriptor, reusing the
     * retriever field or creating one if it is null. It returns 0 when anything fails, including
     * missing metadata.
     */
    private int getVideoDuration(String filePath) {
        int duration = 0;
        try {
            FileInputStream fis = new FileInputStream(new File(filePath).getAbsolutePath());
            if (mediaMetadataRetriever == null) {
                mediaMetadataRetriever = new MediaMetadataRetriever();
            }
            mediaMetadataRetriever.setDataSource(fis.getFD());
            duration = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.e(TAG, "getVideoDuration error:" + e.toString());
        }
        return duration;
    }

    /**
     * For pictures, the empty-state text is swapped. The scan runs on a new thread because it does
     * file I/O and SDK calls for each file, and it reports back only through the handler, which
     * onCreate creates before calling this.
     */
    private void initView() {
        expListView = findViewById(R.id.locallist_listview);
        expListView.setOnItemClickListener(this);
        no_video_rl = findViewById(R.id.no_video_rl);

        if (filetype == 2) {
            TextView network_txt = findViewById(R.id.network_txt);
            network_txt.setText(R.string.warnning_no_picture_clips);
        }

        progressDialogs();
        new Thread() {
            @Override
            public void run() {
                scannerToSD();
            }
        }.start();
    }

    /**
     * The folder is the "Care" storage dir plus a suffix chosen by filetype. For any type outside
     * 1 to 4, the suffix stays empty and the base dir itself is scanned. Subfolders are expanded
     * one level only. An exception in any addLocalVideo call ends the whole scan with message 0.
     */
    private void scannerToSD() {
        boolean file_exists = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!file_exists) {
            handler.sendEmptyMessage(0);
            ZJLog.e(TAG, "file.exists()" + file_exists);
            return;
        }
        try {
            String suffix = "";
            if (filetype == 1) {
                suffix = "Care/app_cache/local/video";
            } else if (filetype == 2) {
                suffix = "Care/app_cache/local/picture";
            } else if(filetype == 3){
                suffix = "Care/app_cache/download/cloud";
            }else if(filetype == 4){
                suffix = "Care/app_cache/download/record";
            }
            File file = new File(PathUtils.getStorageDir(this, "Care"), suffix);
            file_exists = file.exists();
            if (!file_exists) {
                handler.sendEmptyMessage(0);
                ZJLog.e(TAG, "file.exists()" + file_exists);
                return;
            }
            files = file.listFiles();
            if (files.length == 0) {
                handler.sendEmptyMessage(0);
                ZJLog.e(TAG, "this.files.length == 0:" + (files.length == 0));
                return;
            }
            for (int i = 0; i < files.length; i++) {
                File subFile = files[i];
                if (subFile.isDirectory()) {
                    File[] subFileArr = subFile.listFiles();
                    if (subFileArr.length != 0) {
                        for (File nestedFile : subFileArr) {
                            addLocalVideo(nestedFile);
                        }
                    }
                } else {
                    addLocalVideo(subFile);
                }
            }
            // Reached only when every entry was added without an exception.
            setAdapter();

        } catch (Exception e) {
            e.printStackTrace();
            ZJLog.e(TAG, "scannerToSD error:" + e.toString());
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Sorts newest first by comparing the time strings in reverse. Because the pattern is
     * fixed-width, a string order matches time order. The legacy merge sort property is set before
     * sorting.
     */
    private void setAdapter() {
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(list, new Comparator<LocalVideoBean>() {
            @Override
            public int compare(LocalVideoBean lhs, LocalVideoBean rhs) {
                return rhs.getFileTime().compareTo(lhs.getFileTime());
            }
        });
        // Views may only be touched on the main thread, so the scan thread hands off through
        // message 2.
        handler.sendEmptyMessage(2);
    }

    // Takes the time from the file name ("<date>_<time>.mp4" or "<x>_<datetime>.mp4"), else from the modification time.
    private void setFileTime(LocalVideoBean localVideoBean,File subFile){
        // A name with no "_" makes split[1] throw, and a name without ".mp4" makes substring
        // throw. Both fall back to the shared date, which addLocalVideo set to the modification
        // time. A 14-digit second part is reformatted directly, and a 6-digit HHmmss part is
        // joined after the first part before parsing.
        try{
            String fileName = subFile.getName();
            final int indexEnd = fileName.indexOf(".mp4");
            final String fileNameNoPostfix = fileName.substring(0, indexEnd);
            String[] split = fileNameNoPostfix.split("_");
            String currentTime = DateUtil2.getCurrentTime("yyyy-MM-dd HH:mm:ss");
            final String currentDatePattern = "yyyy-MM-dd HH:mm:ss";
            if(DateUtil2.isValidDate(split[1],"yyyyMMddHHmmss")){
                currentTime = DateUtil2.convertDateFormat(split[1],"yyyyMMddHHmmss", currentDatePattern);
            }else if(DateUtil2.isValidDate(split[1],"HHmmss")){
                currentTime = DateUtil2.convertDateFormat(split[0]+split[1],"yyyyMMddHHmmss",currentDatePattern);
            }else if(subFile.lastModified()>=0){
                currentTime = DateUtil2.formatDateTime(subFile.lastModified());
            }
            localVideoBean.setFileTime(currentTime);
        }catch (Exception e){
            e.printStackTrace();
            localVideoBean.setFileTime(dateFormat.format(date.getTime()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(false, R.layout.localvideolist);
        // The type defaults to 0. An unknown type sets no title and scans the base folder.
        int page = getIntent().getIntExtra("type", 0);
        filetype = page;
        if (page == 1) {
            setTitleContent(R.string.video_cagetory_local_recordings);
        } else if (page == 2) {
            setTitleContent(R.string.pic_cagetory_local_recordings);
        }else if(page == 3){
            setTitleContent(R.string.client_local_album_download_cloud_video2);
        }else if(page == 4){
            setTitleContent(R.string.client_local_album_download_record_video);
        }
        setRightText(R.string.video_list_controller_delete_all_btn);
        // The handler must exist before initView starts the scan thread that posts to it.
        handler = new ListHandler(this);

        initView();

        // The retriever is used only by getVideoDuration, which creates one itself if this field
        // is null.
        mediaMetadataRetriever = new MediaMetadataRetriever();

    }

    @Override
    protected void onDestroy() {
        // The list is cleared and the retriever released. The field is nulled so a later
        // getVideoDuration call would create a new one.
        super.onDestroy();
        list.clear();
        if (mediaMetadataRetriever != null) {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaMetadataRetriever = null;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            LocalVideoBean localVideoBean = list.get(position);
            String filePath = localVideoBean.getFilePath();
             ZJLog.i(TAG,"onItemClick localVideoBean: "+localVideoBean.toString());
            if(localVideoBean.getVideoEncType()==VideoEncTypeEnum.JPEG){
                startActivity(new Intent(this, LocalFilePlayActivity.class).putExtra("intent_file_path", filePath));
            }else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, "com.rtp2p.tkx.weihomepro.fileprovider", new File(filePath));
                if (filetype == 1 || filetype == 3 || filetype == 4) {
                    intent.setDataAndType(uri, "video/mp4");
                } else {
                    intent.setDataAndType(uri, "image/*");
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rightClick(@NonNull View v) {

        deleteFilename = "all";
        deleteVideoDig("all");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity. Other keys are passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
