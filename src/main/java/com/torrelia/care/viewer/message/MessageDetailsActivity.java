/*
 * Shows one event: a title chosen by event id, the device's name and id, the event time, its image
 * and up to three detected faces with their names, plus a button that opens the timeline at the
 * event's time. In ap mode the image comes through EventImageLoader; otherwise a cloud download
 * returns frames that the main-looper handler cycles every 500 ms. Face names are resolved against
 * faceLabelList, which the first lookup fills through FaceLabelGroupCallback and its page
 * callbacks. Those callbacks share PAGE_NO, count and faceLabelList with this activity and call
 * showFaceName once every group is done.
 */
package com.torrelia.care.viewer.message;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.IZJViewerAI;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.callback.IFaceLabelInfoCallback;
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback;
import com.evlevio.smarthome.viewer.glide.GlideImageManager;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.glide.EventImageLoader;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.timeLine.TimerLineActivity;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.ImageUtils;
import com.torrelia.framwork.utiles.PersianDateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageDetailsActivity extends BaseActivity {

    private EventBean mEvent;
    private TextView event_createtime_tv;
    private TextView device_name_tv;
    private TextView event_time_title_tv;
    private TextView device_id_tv;
    private ImageView event_image_iv;
    private ViewGroup.LayoutParams event_image_params;
    private Button view_event_btn;
    private boolean apMode;
    private String mDeviceId;
    /**
     * Frames for the cycling image; the downloaded list replaces it when a cloud image download
     * succeeds.
     */
    private List<Bitmap> imageList = new ArrayList<Bitmap>();
    /**
     * Page index for the next face label request. It is package-private because the label
     * callbacks read it when asking and reset or advance it as pages arrive.
     */
    int PAGE_NO = 0;
    private final int PAGE_SIZE = 100;
    /**
     * Stays null until getFaceLabelName first runs. Once it is non-null, later calls look names up
     * instead of starting another load.
     */
    List<FaceLabelBean> faceLabelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mEvent = getIntent().getParcelableExtra("intent_event_bean");
        // Falls back to a new EventBean when the intent carries none, so later getters always have
        // an object to read.
        if (mEvent == null) {
            mEvent = new EventBean();
        }
        ZJLog.i(TAG, "event: " + mEvent.toString());

        this.setContentView(false, R.layout.message_details_layout);

        setTitleContent(getEventTypeTitle(mEvent));
        apMode = getIntent().getBooleanExtra("ap_mode", false);
        String deviceId = getIntent().getStringExtra("deviceId");
        // In ap mode the device id comes from the intent; otherwise it comes from the event
        // itself.
        if (apMode) {
            mDeviceId = deviceId;
        } else {
            mDeviceId = mEvent.getDeviceId();
        }

        initView();
        getEventImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending frame messages so the 500 ms image loop stops along with the activity.
        handler.removeMessages(1000);
    }

    /**
     * Runs on the main looper, so frames reach the image view on the UI thread whichever thread
     * the download callback posts from.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message 1000 draws one frame and schedules the next one 500 ms later; nothing
            // is drawn once the activity is destroyed.
            if (msg.what == 1000 && !MessageDetailsActivity.this.isDestroyed()) {
                dismissDialog();
                if (null != imageList && imageList.size() > 0) {
                    // The index wraps back to the first frame, e.g. with three frames the sequence
                    // is 0, 1, 2, 0, 1 and so on.
                    if (imageIndex >= imageList.size()) {
                        imageIndex = 0;
                    }
                    Bitmap bitmap = imageList.get(imageIndex);
                    // Scales the frame to the image view's current width; a null result skips
                    // drawing, but the index still advances.
                    Bitmap sBitmap = ImageUtils.Companion.getInstance().scaleToWidth(MessageDetailsActivity.this,bitmap,MessageDetailsActivity.this.event_image_iv.getWidth());
                    if (null != sBitmap) {
                        MessageDetailsActivity.this.event_image_iv.setImageBitmap(sBitmap);
                    }
                    handler.sendEmptyMessageDelayed(1000, 500);
                    imageIndex++;
                }
            }
        }
    };

    int imageIndex;


    /**
     * Ap mode loads through EventImageLoader, using the event's local and cloud ids with a
     * thumbnail placeholder. Otherwise the image named in the intent is downloaded from the cloud,
     * and it may hold several frames.
     */
    private void getEventImage() {
        if (apMode) {
            EventImageLoader.getInstance().loadEventImage(this, mDeviceId, mEvent.getLocalEid(),mEvent.getCloudEid(),event_image_iv, R.mipmap.demo_video_thumbnail);
        } else {
            String name = getIntent().getStringExtra("image_name");
            String time = getIntent().getStringExtra("image_time");
            ZJViewerSdk.getInstance().newImageInstance(mDeviceId).downloadCloudImage(name, time, new IImageCloudCallback() {
                @Override
                public void onError(int errorCode) {
                }

                @Override
                public void onSuccess(String url, List<Bitmap> bitmapList) {
                    // A null or empty result leaves the image view as it was and starts no loop.
                    if (null == bitmapList || bitmapList.size() == 0) {
                        return;
                    }
                    imageList = bitmapList;
                    // Starts the frame loop; from then on the handler keeps rescheduling itself.
                    handler.sendEmptyMessage(1000);
                }
            });
        }
    }

    private void initView() {
        device_name_tv = findViewById(R.id.device_name_tv);
        device_id_tv = findViewById(R.id.device_id_tv);
        event_createtime_tv = findViewById(R.id.event_createtime_tv);
        event_time_title_tv = findViewById(R.id.event_time_title_tv);
        event_image_iv = findViewById(R.id.event_image_iv);
        event_image_params = event_image_iv.getLayoutParams();
        View item1 = findViewById(R.id.item1);
        View item2 = findViewById(R.id.item2);
        View item3 = findViewById(R.id.item3);

        ImageView avatar1 = findViewById(R.id.round_image_view1);
        ImageView avatar2 = findViewById(R.id.round_image_view2);
        ImageView avatar3 = findViewById(R.id.round_image_view3);

        TextView name1 = findViewById(R.id.item1_name);
        TextView name2 = findViewById(R.id.item2_name);
        TextView name3 = findViewById(R.id.item3_name);
        // Only the first three faces get a slot; any further entries are iterated but not shown.
        List<EventBean.FaceInfo> infoList = mEvent.getFaceInfoList();
        if (infoList != null) {
            for (int i = 0; i < infoList.size(); i++) {
                EventBean.FaceInfo faceInfo = infoList.get(i);
                ZJLog.i(TAG, "event faceInfo:" + faceInfo.toString());
                String fileId = faceInfo.getFaceFileID();
                if (i == 0) {
                    item1.setVisibility(View.VISIBLE);
                    GlideImageManager.getInstance().requestCloudFaceImage(MessageDetailsActivity.this, mDeviceId, fileId, avatar1, R.drawable.user_icon);
                    // The name may be set later, by the label loading callbacks, rather than
                    // before this call returns.
                    getFaceLabelName(faceInfo.getFaceLabelId(), name1);
                } else if (i == 1) {
                    item2.setVisibility(View.VISIBLE);
                    GlideImageManager.getInstance().requestCloudFaceImage(MessageDetailsActivity.this, mDeviceId, fileId, avatar2, R.drawable.user_icon);
                    getFaceLabelName(faceInfo.getFaceLabelId(), name2);
                } else if (i == 2) {
                    item3.setVisibility(View.VISIBLE);
                    GlideImageManager.getInstance().requestCloudFaceImage(MessageDetailsActivity.this, mDeviceId, fileId, avatar3, R.drawable.user_icon);
                    getFaceLabelName(faceInfo.getFaceLabelId(), name3);
                }
            }
        }

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The image fills the screen width minus 24 dp at a 16:9 ratio. E.g. with a 1080 px screen
        // and 72 px from dpToPx, it is 1008 px wide and 1008 * 9 / 16 = 567 px high, with integer
        // division truncating.
        event_image_params.width = dm.widthPixels - AppUtils.dpToPx(this, 24.0F);
        event_image_params.height = event_image_params.width * 9 / 16;
        event_image_iv.setLayoutParams(event_image_params);
        view_event_btn = findViewById(R.id.view_event_btn);
        view_event_btn.setOnClickListener(this);
        if (apMode) {
            view_event_btn.setText(R.string.message_details_review_streamer_video_tips);
        } else {
            view_event_btn.setText(R.string.view_video);
        }
        String deviceName = DeviceManager.getInstance().getDeviceName2(mDeviceId);
        device_name_tv.setText(TextUtils.isEmpty(deviceName) ? getResources().getString(R.string.default_new_device_name) : deviceName);
        device_id_tv.setText(mDeviceId);
        // For event 103701 the time title switches to the duration text.
        if (mEvent.getEventId() == 103701) {
            event_time_title_tv.setText(R.string.text_duration);
        }
        event_createtime_tv.setText(getCreateTime(mEvent.getCreateTime()));
    }

    /**
     * Looks the label id up in faceLabelList, matching either a parent id or any of its sub-ids,
     * and writes the parent's name into the view. When no local name is found, including a match
     * whose name is empty, it asks the device's AI instance for that label and sets the name on
     * success. It expects faceLabelList to be non-null.
     */
    final void showFaceName(String labelid, TextView name) {

        String faceName = "";
        // The first match wins: a sub-id match leaves both loops, as a parent match does.
        outer:
        for (FaceLabelBean label : faceLabelList) {
            if (labelid.equals(label.getFaceLabelID())) {
                faceName = label.getFaceLabelName();
                ZJLog.i(TAG, "find label from father list, name: " + faceName);
                break;
            } else {
                List<String> subIds = label.getSubLabelIDList();
                if (subIds != null && subIds.size() != 0) {
                    for (String subId : subIds) {
                        if (labelid.equals(subId)) {
                            faceName = label.getFaceLabelName();
                            ZJLog.i(TAG, "find label from sub list, use father name: " + faceName);
                            break outer;
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(faceName)) {
            ZJLog.i(TAG, "find label failed by local, so find remote");
            ZJViewerSdk.getInstance().newAIInstance(mDeviceId).getFaceLabelInfo(labelid, new IFaceLabelInfoCallback() {
                @Override
                public void onSuccess(FaceLabelBean label) {
                    ZJLog.i(TAG, "getFaceLabelInfo:" + label.toString());
                    name.setText(label.getFaceLabelName());
                }

                @Override
                public void onError(int error) {
                    ZJLog.i(TAG, "getFaceLabelInfo error:" + error);
                }
            });
        } else {
            name.setText(faceName);
        }
    }


    /**
     * The first call creates the list and starts loading every group's labels, then shows this
     * name when loading ends. Later calls resolve against the list as it stands at that moment and
     * fall back to the remote lookup in showFaceName.
     */
    private void getFaceLabelName(String label, TextView name) {
        ZJLog.i(TAG, "getFaceLabelName label: " + label);
        if (faceLabelList == null) {
            faceLabelList = new ArrayList<FaceLabelBean>();
        } else {
            showFaceName(label, name);
            return;
        }
        IZJViewerAI ai = ZJViewerSdk.getInstance().newAIInstance(mDeviceId);
        ai.getAIGroupList(new FaceLabelGroupCallback(this, ai, label, name));
    }

    /**
     * Number of groups whose labels are still loading; FaceLabelGroupCallback sets it, and each
     * group's final page or error counts it down.
     */
    int count;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both modes open the timeline at the event's creation time. Ap mode uses mode 1002
        // without a group id; cloud mode uses 1003 with the device's group id.
        if (id == R.id.view_event_btn) {
            Intent intent = new Intent(this, TimerLineActivity.class);
            if (apMode) {
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("device_name", DeviceManager.getInstance().getDeviceName2(mDeviceId));
                intent.putExtra("time_line_mode", 1002);
                intent.putExtra("given_time", mEvent.getCreateTime());
                intent.putExtra("isfisheyecamera", DeviceManager.getInstance().isPanoramicLens(mDeviceId));
            } else {
                intent.putExtra("groupId", DeviceManager.getInstance().getDeviceGroupId(mDeviceId));
                intent.putExtra("deviceId", mDeviceId);
                intent.putExtra("device_name", DeviceManager.getInstance().getDeviceName2(mDeviceId));
                intent.putExtra("time_line_mode", 1003);
                intent.putExtra("given_time", mEvent.getCreateTime());
                intent.putExtra("isfisheyecamera", DeviceManager.getInstance().isPanoramicLens(mDeviceId));
            }
            startActivity(intent);
        }
    }

    /**
     * Maps an event id to a title string resource. Ids 101 and 102, 103401 and 103700, and 3400
     * and 100100 share titles, and any unmatched id gets the motion-detect title, the same as
     * 100000.
     */
    private int getEventTypeTitle(EventBean event) {
        int eventId = event.getEventId();
        if (eventId == 100000) {
            return R.string.alarm_motion_detect_label;
        } else if (eventId == 100010) {
            return R.string.alarm_motion_fence_in_detect_label;
        } else if (eventId == 100001) {
            return R.string.push_body_detected_alert_title;
        } else if (eventId == 100020) {
            return R.string.non_motor_vehicle_detection;
        } else if (eventId == 701) {
            return R.string.setting_body_sensor_label;
        } else if (eventId == 101 || eventId == 102) {
            return R.string.setting_gate_sensor_label;
        } else if (eventId == 201) {
            return R.string.setting_smoke_sensor_label;
        }
        else if(eventId==301){
            return R.string.setting_gas_sensor_label;
        }
        else if (eventId == 100002) {
            return R.string.alarm_face_detect_label;
        } else if (eventId == 103401 || eventId == 103700) {
            return R.string.voice_calls;
        }
        else if(eventId==103701){
            return R.string.video_call_pop_title;
        }
    else if(eventId==3400||eventId==100100){
            return R.string.rings_alarm;
        }
        else {
            return R.string.alarm_motion_detect_label;
        }
    }

    /**
     * With the Persian calendar setting on, the string is parsed as yyyy-MM-dd HH:mm:ss. The
     * converted date is then joined to the text after the first space. An empty string, or the
     * setting off, returns the input unchanged.
     */
    private String getCreateTime(String createTime) {
        if (!createTime.isEmpty() && BaseApplication.getInstance().isPersiaDate()) {
            String[] arrCreateTime = createTime.split(" ");
            Date creatTimedate = DateUtil2.parseDateWithPattern(createTime, "yyyy-MM-dd HH:mm:ss");
            String creatTimeDate = PersianDateConverter.INSTANCE.convert(creatTimedate).format();
            createTime = creatTimeDate + " " + arrCreateTime[1];
        }
        return createTime;
    }

}
