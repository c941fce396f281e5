package com.evlevio.smarthome.viewer.api.player;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.callback.Callback;
import com.evlevio.smarthome.viewer.callback.IFailureLisener;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.callback.IResultValueCallback;
import com.evlevio.smarthome.viewer.constant.PTZCtrlTypeEnum;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

import java.util.List;

/**
 * @api 播放器接口定义
 *
 */
public interface IPlayerView {

    /**
     * 从外部传入手势事件
     *
     * @param event MotionEvent
     */
    boolean handleTouch(MotionEvent event);

    /**
     * 播放器界面被销毁
     */
    void destroy();

    /**
     * 关闭停止解码线程
     */
    void stopDecoderCatch();

    /**
     * 初始化视频流，建立流通道
     *
     * @param deviceId       设备id
     * @param mediaChannelId 媒体通道id
     * @param firstVideoFrameShowCallback    相应首帧事件
     * @param playCallback    播放回调
     */
    void initStream(String deviceId, int mediaChannelId, ZJPlayerView.FirstVideoFrameShowCallback firstVideoFrameShowCallback,ZJPlayerView.PlayCallback playCallback);

    /**
     * 初始化视频流，建立流通道
     *
     * @param deviceId       设备id
     * @param mediaChannelId 媒体通道id
     * @param mode       VR播放模式
     * @param streamChannelCreatedCallback 创建成功的回调
     * @param firstVideoFrameShowCallback    相应首帧事件
     * @param playCallback    播放回调
     */
    void initStream(String deviceId, int mediaChannelId, VRMode mode, ZJPlayerView.StreamChannelCreatedCallback streamChannelCreatedCallback,ZJPlayerView.FirstVideoFrameShowCallback firstVideoFrameShowCallback,ZJPlayerView.PlayCallback playCallback);

    /**
     * 设置消息无画面的回调通知
     *
     * @param callback 回调
     */
    void setNotFrameCountCallback(Callback callback);

    /**
     * 是否读取视频帧
     *
     * @param enable 开关
     */
    void setReadFrameVideo(boolean enable);

    /**
     * 设置流的类型
     *
     * @param streamType 流类型
     */
    void switchStream(int streamType);

    /**
     * 切换镜头
     *
     * @param cameraId 调度镜头id
     */
    void switchShot(int cameraId);

    /**
     * 是否使用软解，默认是开启软解，关闭就使用系统编解码器解码
     *
     * @param isUseSmoothMode true-开启软解码器，false-关闭软解码器，使用系统编解码器
     */
    void setSmoothMode(boolean isUseSmoothMode);

    /**
     * 改变时间戳的字体的大小,只做本地修改
     *
     * @param scale 缩放比例
     */
    void changeTimeOSDSize(float scale);

    /**
     * 获取流的id
     */
    int getCurrentStreamId();

    /**
     * 设置大文件播放速度
     *
     * @param isFast        true-加速播放，false-慢速播放
     * @param multiplyCount 加速播放或慢速播放的倍数
     */
    void setPlaySpeed(boolean isFast, int multiplyCount);

    /**
     * 启动实时流
     *
     * @param channelId 通道id
     * @param callback  TalkVolumeCallback
     */
    void startRealTimeStream(int channelId,ZJPlayerView.TalkVolumeCallback callback);

    /**
     * 录播播放
     *
     * @param fileId                     文件Id
     * @param timeStampChangedCallback TimeStampChangedCallback
     */
    void startRecordStream(String fileId, ZJPlayerView.TimeStampChangedCallback timeStampChangedCallback);

    /**
     * 通过指定视频缩放范围播放
     *
     * @param needWidth  输出宽度
     * @param needHeight 输出高度
     */
    void startStreamPlayScale(int needWidth, int needHeight);

    /**
     * Seek到大文件的指定时间
     *
     * @param time 指定的时间
     */
    void seekStream(String time);

    /**
     * 重置电子缩放范围
     */
    void setVisibleState();

    /**
     * 改变Renderer的位置
     */
    void runPtzFlagChange();

    /**
     * 设置播放的RenderType
     */
    void setVideoRenderType(ZJPlayerView.VideoRenderType videoRenderType);

    /**
     * 停止拉流
     */
    void stopStream();

    /**
     * 启动静音
     */
    void startMute();

    /**
     * 停止静音
     */
    void stopMute();

    /**
     * 创建播放窗口
     *
     * @return 返回播放窗口,使用 addView 将窗口添加到现有界面中
     */
    GLSurfaceView getGlSurfaceView();

    /**
     * 设置第二路流的播放窗口
     *
     * @param surfaceView GLSurfaceView
     */
    void setDoubleScreenSurfaceView(GLSurfaceView surfaceView);

    /**
     * 旋转/全屏变化，全屏事件，回调用户处理
     *
     * @param screenOrientation 横竖屏状态
     */
    void orientationChanged(int screenOrientation);

    /**
     * 旋转/全屏变化
     *
     * @param screenOrientation 横竖屏状态
     * @param intoFullScreen    是否进入全屏
     */
    void orientationChanged(int screenOrientation,boolean intoFullScreen);

    /**
     * 获取本地文件的时长，宽，高信息
     */
    LocalFileParam getLocalFileParam(String localFilePath);

    /**
     * 开启本地录像
     *
     * @param saveTxt        录像保存地址
     * @param recordMP4Listener IRecordMP4Listener
     */
    void startLocalRecord(String saveTxt, IRecordMP4Listener recordMP4Listener);

    /**
     * 结束本地录像
     */
    void stopLocalRecord();

    /**
     * 停止TALK,挂断语音
     */
    void stopTalk();

    /**
     * 启动TALK，接听语音
     */
    void startTalk();

    /**
     * 暂停录播流
     */
    void pauseRecordStream();

    /**
     * 恢复录播流
     */
    void resumeRecordStream();

    /**
     * 获取视频帧
     */
    Bitmap captureVideoImage();

    /**
     * 大文件拖动
     *
     * @param time 当前进度时间
     * @return 是否滑动成功
     */
    boolean seekLocalFileStream(int time);

    /**
     * 播放本地文件流
     */
    void startLocalFileStream(ZJPlayerView.TimeStampChangedCallback timeStampChangedCallback);

    /**
     * 设置视频位置
     */
    void setPositionXY(float dx, float dy);

    /**
     * 视频云台移动
     */
    void videoMove(PTZCtrlTypeEnum ptzCtrlType, int offset);

    /**
     * 修改视频缩放的比例
     *
     * @param zoom    修改后的缩放比例
     * @param canMove 是否可以移动
     */
    void setZoomScale(double zoom, boolean canMove);

    /**
     * 修改电子焦距值
     *
     * @param zoom    更改后的焦距值
     * @param canMove 是否可以移动
     */
    void setZoomValue(float zoom, boolean canMove);

    /**
     * 获取电子焦距
     */
    double getElectronicZoom();

    /**
     * 设置电子焦距
     *
     * @param zoom 电子焦距
     */
    void setElectronicZoom(double zoom);

    /**
     * 耳机设置切换
     */
    void setSoundType(int useSpeaker);


    /**
     * 获取视频帧图片列表
     */
    List<Bitmap> captureVideoImages();

    /**
     * 屏幕是否立体避让
     */
    void set3DPositionSwitch(boolean isOpenAnim);

    /**
     * Overload of the single-argument form; the extra flag is passed alongside the animation
     * switch.
     */
    void set3DPositionSwitch(boolean isOpenAnim, boolean isIgnoreDefault);

    /**
     * 清除所有的回调并停止拉流
     */
    void clearDataAndCallback();

    /**
     * Turns automatic cruise on or off.
     */
    void enableAutoCruise(boolean enable);

    /**
     * Enables automatic video movement; isZoom is passed with it.
     */
    void setAutoVideoMove(boolean enable, boolean isZoom);

    /**
     * 设置背景图片
     */
    void setBackgroundResource(int resId);

    /**
     * 设置拉流失败的回调动作
     *
     */
    void setFailureLisener(IFailureLisener failureLisener);

    /**
     * 是否支持手势监听
     */
    void setSupportGestureDetector(boolean empty);

    /**
     * 使用系统硬解码
     *
     */
    void userHardDecoder(boolean isUseHardDecoder);

    /**
     * 获取播放的视频的编码方式
     *
     * @return VideoEncTypeEnum
     */
    VideoEncTypeEnum getMediaVideoEncType();

    /**
     * 切换VR播放模式
     */
    void switchVRMode(VRMode vrMode);

    /**
     * 模拟小手柄摇杆控件,此方法需要在VR模式下使用
     *
     * @param virtualJoysticDirection 摇杆方向
     */
    void simulatorVirtualJoysticControl(VRVirtualJoysticDirection virtualJoysticDirection);

    /**
     * 设置缩放动作点的类型 画面中心/双指中心点
     *
     * @param type 类型
     */
    void setZoomActionType(int type);

    /**
     * Sets the timeline mode as an integer code.
     */
    void setTimeLIneMode(int mode);

    /**
     * 是否使用底层手势 处理內部轨迹球、VR
     * @param enable 开关
     */
    void setGestureUseBottomGLRenderer(boolean enable);

    /**
     * 启动拉取云端数据流
     * @param cloudUrl 云端地址
     * @param timeStampChangedCallback 时间戳变化回调
     */
    void startCloudStream(String cloudUrl, ZJPlayerView.TimeStampChangedCallback timeStampChangedCallback);

    /**
     * 设置焦距回调
     * @param callback 回调
     */
    void setDeviceZoomCallback(IResultValueCallback<Float> callback);


    /**
     * Turns gesture-driven PTZ control on or off, separately from gesture zoom.
     */
    void enableGesturePtz(boolean enable);
    /**
     * Turns gesture zoom on or off, separately from gesture PTZ.
     */
    void enableGestureZoom(boolean enable);
    /**
     * 设置支持手势监听
     */
    void setGestureDetector(GestureDetector gestureDetector);

    /**
     * Supplies the renderer for the second screen, the counterpart of setDoubleScreenSurfaceView.
     */
    void setSecondScreenGLRenderer(GLSurfaceView.Renderer renderer);

    /**
     * Overload for dual-stream playback; it takes the double-flow timestamp callback.
     */
    void setTimeStampChangedCallback(ZJPlayerView.DoubleFlowTimeStampChangedCallback doubleFlowTimeStampChangedCallback);

    /**
     * Overload for single-stream playback.
     */
    void setTimeStampChangedCallback(ZJPlayerView.TimeStampChangedCallback timeStampChangedCallback);

    /**
     * Layout parameters applied to the player view.
     */
    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

    /**
     * Sets the lens focal length for one media channel of a device; the outcome arrives through
     * resultCallback.
     */
    void setLenFocalLenth(String deviceId, int mediaChannelId, int type, int length, double fl, IResultCallback resultCallback);

    /**
     * Takes the same visibility constants as a View.
     */
    void setVisibility(int visibility);

    /**
     * Activates voice.
     */
    void activateVoice();

    /**
     * Receives the SurfaceHolder lifecycle callback for the player surface.
     */
    void setSurfaceCallback(SurfaceHolder.Callback callback);
}
