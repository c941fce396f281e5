package com.torrelia.care.viewer.main;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.DeviceBean;
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener;
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.VideoRateLisener;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.torrelia.care.view.zoom.ChangeVideoZoomView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.adapter.IoTDeviceAdapter;
import com.torrelia.care.viewer.main.videoFun.ImmersionModeFragment;
import com.torrelia.framwork.manager.DeviceManager;
import java.lang.ref.WeakReference;
import java.util.TimerTask;

import binding.ActivityBinding;
import binding.BindView;
import pagetrack.PageTrack;

@PageTrack
@ActivityBinding
public class LiveVideoActivity extends BaseActivity
        implements View.OnClickListener, View.OnTouchListener, View.OnLongClickListener,
        ZJMediaRenderView.FirstVideoFrameShowCallback, ZJMediaRenderView.TalkVolumeCallback,VideoRateLisener, IFailureLisener, IDeviceCfgUpdateListener, IDeviceStatusListener {
    protected DeviceBean deviceInfo;
    LiveVideoHandler mHandler;

    private IoTDeviceAdapter recyclerAdapter;
    @BindView
    public ZJMediaRenderView hmMediaRenderView;
    protected String mDeviceId;

    private CameraBean mCameraBean;

    private float mCurrentZoomScale = 1.0f;
    float mStepZoomScale = (float)1.0;

    private boolean isZoomScaling = false;

    ImmersionModeFragment immersionModeFragment;
    double currVideoZoomScale;
    public ChangeVideoZoomView change_video_zoom;
    TextView mLiveVideoLenText;

    // zoom type 2 drives the camera lens, zoom type 1 scales the picture
    class ZoomInTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int type = DeviceManager.getInstance().getZoomType(mDeviceId);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Each press cancels the pending runnable and each release reposts it 5
                    // seconds later, so it only fires once the zoom buttons have been idle for 5
                    // seconds.
                    mHandler.removeCallbacks(runnable);
                    if (type == 2) {
                        if (null != mCameraBean) {
                            // Bit 1 of the zoom ability selects continuous lens zoom: a held
                            // button repeats steps through a timer, otherwise one start command
                            // goes out now and a stop command on release.
                            if ((mCameraBean.getZoomAbility() & (1 << 1)) == 1 << 1) {
                                startTimerForSpecified(1);
                            } else {
                                // The fourth argument is 1 on press and 0 on release; the fifth is
                                // 1 for this button and 2 for the other one, in both the timer and
                                // the single-command paths.
                                hmMediaRenderView.setLenFocalLenth(
                                        deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                                        mCameraBean.getZoomLensId(), 1,
                                        1, 0);
                            }
                        }
                        // Returning true on a lens-zoom press keeps the gesture with this view, so
                        // the matching ACTION_UP or ACTION_CANCEL also arrives here to stop the
                        // lens.
                        return true;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.postDelayed(runnable, 5 * 1000);
                    ZJLog.d(TAG, "type:" + type + "//mZoomInVideoImg.OnTouch");
                    if (type == 2) {
                        if (null != mCameraBean) {
                            if ((mCameraBean.getZoomAbility() & (1 << 1)) == 1 << 1) {
                                stopTimerForSpecified();
                            } else {
                                hmMediaRenderView.setLenFocalLenth(
                                        deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                                        mCameraBean.getZoomLensId(), 0,
                                        1, 0);
                            }
                        }
                        return true;
                    }

                    // Picture zoom steps only on release and only when no pinch scaling is
                    // running; below 10x it steps up by mStepZoomScale.
                    if (type == 1 && !isZoomScaling) {
                        mStepZoomScale = 1;
                        if (mCurrentZoomScale < 10) {
                            setZoomScale(0);
                        }
                        return true;
                    }
                    break;

            }

            // Returning false on other actions, or on a picture-zoom press, leaves the touch for
            // the view's own handling.
            return false;
        }
    }

    class ZoomInTouchListener2 implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int type = DeviceManager.getInstance().getZoomType(mDeviceId);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(runnable);
                    if (type == 2) {
                        // Unlike the first listener, mCameraBean is read here with no null check,
                        // so lens-zoom devices need it set before this button is touched.
                        if ((mCameraBean.getZoomAbility() & (1 << 1)) == 1 << 1) {
                            startTimerForSpecified(2);
                        } else {
                            hmMediaRenderView.setLenFocalLenth(
                                    deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                                    mCameraBean.getZoomLensId(), 1,
                                    2, 0);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.postDelayed(runnable, 5 * 1000);
                    ZJLog.d(TAG, "type:" + type + "//mZoomOutVideoImg.OnTouch");
                    if (type == 2) {
                        if ((mCameraBean.getZoomAbility() & (1 << 1)) == 1 << 1) {
                            stopTimerForSpecified();
                        } else {
                            hmMediaRenderView.setLenFocalLenth(
                                    deviceInfo.getDeviceId(), mCameraBean.getCamid(),
                                    mCameraBean.getZoomLensId(), 0,
                                    2, 0);
                        }
                        return true;
                    }
                    if (type == 1 && !isZoomScaling) {
                        mStepZoomScale = 1;
                        // Picture zoom-out steps down only while the scale is above 1x, so 1x is
                        // the lower bound.
                        if (mCurrentZoomScale > 1) {
                            setZoomScale(1);
                        }
                        return true;
                    }
                    break;
            }

            return false;
        }
    }

    /**
     * Drag handler for the device list: long-press drag and swipe are off, so a drag starts only
     * when another part of the code starts it, and the dragged item is highlighted while it moves.
     */
    class DacDragCallback extends ItemTouchHelper.Callback {
        // 是否可以滑动
        @Override
        public boolean isItemViewSwipeEnabled() {// 不处理滑动
            return false;
        }

        // 是否可以拖动
        @Override
        public boolean isLongPressDragEnabled() {//不处理拖动
            return false;
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder) {
            // 逆转 拖动效果
            View itemView =
                    viewHolder.itemView.findViewById(R.id.container_view);
            // This restores the normal background that onSelectedChanged swapped for the selected
            // one when the drag began.
            itemView.setBackgroundResource(
                    R.drawable.dac_recycler_item_bg);
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder,
                                      int actionState) {
            // On the idle state the holder passed in may be null, so it is only read when a drag
            // or swipe is active.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                View itemView =
                        viewHolder.itemView.findViewById(R.id.container_view);
                itemView.setBackgroundResource(
                        R.drawable.dac_recycler_item_selected_bg);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                    @NonNull RecyclerView.ViewHolder viewHolder) {
                // 上下左右都可以拖动
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP |
                        ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT |
                        ItemTouchHelper.RIGHT, 0);

        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState,
                    isCurrentlyActive);
        }

        @Override
        public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                    int actionState, boolean isCurrentlyActive) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState,
                    isCurrentlyActive);
        }

        // 当拖动的时候会不停地调用
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder sourceVH,
                              @NonNull RecyclerView.ViewHolder targetViewHolder) {
            // Items are moved on every step of the drag, so the list order follows the finger and
            // true confirms each step.
            recyclerAdapter.moveItem(sourceVH.getAdapterPosition(),
                    targetViewHolder.getAdapterPosition());
            return true;
        }

        // 当左右滑动的时候会调用此方法
        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

    static class PtzTimerTask extends TimerTask {

        private VRVirtualJoysticDirection mDirection;
        private LiveVideoActivity mActivity;

        public PtzTimerTask(VRVirtualJoysticDirection direction, LiveVideoActivity activity) {
            mDirection = direction;
            // The weak reference is dereferenced at once and a strong reference is stored, so this
            // task holds the activity for as long as the task itself is held.
            this.mActivity = new WeakReference<>(activity).get();
        }

        @Override
        public void run() {
            // Each run sends one joystick step in mDirection; a repeating timer turns that into
            // continuous motion while a control is held.
            mActivity.hmMediaRenderView.simulatorVirtualJoysticControl(mDirection);
        }
    }
    class PtzZoomListener implements ChangeVideoZoomView.ChangeVideoZoomListener {

        @Override
        public void onClickOutSide() {
            if (change_video_zoom != null) change_video_zoom.setVisibility(View.GONE);
        }

        @Override
        public void onZoomChanged(double zoom, int action) {
        }

        @Override
        public void onUpZoomChanged(double zoomiz,int zoomAction) {
             if (hmMediaRenderView == null) return;
            IZJViewerDevice iotDevice = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId);
            int zoomAbility = iotDevice.getCameraBean(true).getZoomAbility();
            // The device is rebuilt from mDeviceId and both checks must pass, a zoom device with
            // ability bit 1 set, or the lens command is skipped and the label and stored scale
            // stay as they were.
            if (!iotDevice.isZoomDevice() || (zoomAbility & (1 << 1)) != (1 << 1))
                return;

            // The camera config is fetched again with the same argument and is not the activity's
            // mCameraBean field.
            CameraBean cameraBean = iotDevice.getCameraBean(true);
            // Unlike the button listeners, this command also carries the chosen zoom value as its
            // last argument.
            hmMediaRenderView.setLenFocalLenth(deviceInfo.getDeviceId(), cameraBean.getCamid(),
                    cameraBean.getZoomLensId(), 1, zoomAction, zoomiz);
            // The stored scale, the label and the immersion view are updated only after the lens
            // command is sent, so all three show the same value; 2.0 shows as "2.0x".
            currVideoZoomScale = zoomiz;
            if (mLiveVideoLenText != null) {
                mLiveVideoLenText.setText(String.valueOf(zoomiz) + "x");
            }
            if (immersionModeFragment != null) {
                immersionModeFragment.updateZoomScale(zoomiz);
            }
        }
    }

}
