/*
 * A full-screen player for a local media file, built from an inflated layout around a
 * ZJMediaRenderView with play/pause, mute and seek controls. startPlay reads the file's duration,
 * registers callbacks on the render view and starts the stream. The callbacks then update the time
 * label, the seek bar and the play state. A private PLAYING/PAUSE/STOP state is shared by the
 * button, seek and close handlers and decides whether a tap resumes, restarts or pauses. stopPlay
 * and destroy must run before the hosting Activity finishes; the back button and back key do this
 * in that order.
 */
package com.evlevio.smarthome.viewer.api.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.evlevio.smarthome.viewer.R;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;

public class LocalFilePlayView extends FrameLayout {
    /**
     * startPlay only proceeds from STOP, so PLAYING and PAUSE both act as "a stream is already
     * open".
     */
    private enum PlatStatus{
        PLAYING,
        PAUSE,
        STOP
    }
    private final String TAG = "LocalFilePlayView";
    private ZJMediaRenderView playView;

    private ImageView playControlIv;
    private ImageView speakerIv;
    private TextView curTimeTv;
    private TextView totalDurTv;
    private SeekBar seekBar;

    private String fileName;
    /**
     * Milliseconds, filled by startPlay; it stays 0 until then, so seek positions computed earlier
     * come out as 0.
     */
    private int totalDuration;

    private PlatStatus platStatus = PlatStatus.STOP;
    private boolean isMute;
    private Group controlGroup;
    private Context mContext;


    public LocalFilePlayView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public LocalFilePlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LocalFilePlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The stream is stopped and the render view destroyed before finishing. The cast requires the
     * view's context to be an Activity.
     */
    private void backPressed(){
        ZJLog.i(TAG, "backPressed");
        stopPlay();
        destroy();
        Activity activity = (Activity) mContext;
        activity.finish();
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's children become children of this FrameLayout and
        // the returned view is this view.
        View view = inflater.inflate(R.layout.hm_local_play_main, this, true);
        playView = view.findViewById(R.id.render_view);
        seekBar = view.findViewById(R.id.seekBar);
        curTimeTv = view.findViewById(R.id.cur_time_tv);
        totalDurTv = view.findViewById(R.id.total_duration_tv);

        RelativeLayout backRl = view.findViewById(R.id.back_rl);
        playControlIv = view.findViewById(R.id.play_control_iv);
        speakerIv = view.findViewById(R.id.speaker_iv);
        controlGroup = view.findViewById(R.id.control_group);

        backRl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                backPressed();
            }
        });
        playControlIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(platStatus == PlatStatus.PLAYING){
                    platStatus = PlatStatus.PAUSE;
                    playControlIv.setImageResource(R.drawable.play_video_selector);
                    playView.pauseRecordStream();
                }else {
                    playControlIv.setImageResource(R.drawable.pause_video_selector);

                    // From STOP with a known file, the stream is opened again from scratch. In
                    // every other case, including STOP with no file name, it is resumed.
                    if(platStatus == PlatStatus.STOP && !TextUtils.isEmpty(fileName)){
                        startPlay(fileName);
                    }else {
                        playView.resumeRecordStream();
                    }
                    // The state is set only after startPlay returns. startPlay does nothing in
                    // PLAYING, so setting it first would skip the restart.
                    platStatus = PlatStatus.PLAYING;
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ZJLog.i(TAG, "onProgressChanged progress:" + progress + ",fromUser:" + fromUser);
                if(fromUser){
                    int totalTimestamp = totalDuration;
                    // Progress runs 0..1000 and totalDuration is in milliseconds, so 5000 ms at
                    // progress 250 gives 1250. The multiply is done in long, so long durations
                    // do not overflow.
                    int timestamp = (int) ((long) totalTimestamp * progress / 1000);
                    String curTime = ZJUtil.generateTime(timestamp);
                    ZJLog.i(TAG, "onProgressChanged");
                    curTimeTv.setText(curTime);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                ZJLog.i(TAG, "onStartTrackingTouch " + seekBar.getProgress());
                // The play button is hidden while dragging. The first-frame callback is the only
                // place that makes it visible again.
                playControlIv.setVisibility(GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int totalTimestamp = totalDuration;
                // This uses the same mapping as onProgressChanged; for example, progress 1000
                // seeks to totalDuration itself.
                int timestamp = (int) ((long) totalTimestamp * seekBar.getProgress() / 1000);
                ZJLog.i(TAG, "onStopTrackingTouch " + seekBar.getProgress() + ",timestamp:" + timestamp);
                playView.seekLocalFileStream(timestamp);
                // After a seek the state is PLAYING, even if playback was paused before the drag.
                platStatus = PlatStatus.PLAYING;
                playControlIv.setImageResource(R.drawable.pause_video_selector);
            }
        });
    }

    public void destroy(){
        ZJLog.i(TAG, "destroy");
        playView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            backPressed();
        }
        // The event is still passed to super after backPressed, so other handling of the back key
        // also runs.
        return super.onKeyDown(keyCode, event);
    }

    public void startPlay(String fileName){
        ZJLog.i(TAG, "startPlay fileName: " + fileName  + ",platStatus:" + platStatus);
        // Repeated calls are ignored until stopPlay or the CLOSE callback sets the state back to
        // STOP.
        if(platStatus == PlatStatus.PLAYING || platStatus == PlatStatus.PAUSE){
            return;
        }
        this.fileName = fileName;

        LocalFileParam localFileParam = playView.getLocalFileParam(fileName);

        // The file parameters give seconds, while the labels and seek math use milliseconds, so 90
        // becomes 90000.
        totalDuration = localFileParam.getDuration() * 1000;
        totalDurTv.setText(ZJUtil.generateTime(totalDuration));
        ZJLog.i(TAG, "localFileParam: " +  localFileParam.toString());

        playView.initStream(fileName, new ZJMediaRenderView.FirstVideoFrameShowCallback() {
            @Override
            public void onFirstVideoFrameShow() {
                ZJLog.i(TAG, "onFirstVideoFrameShow");
                platStatus = PlatStatus.PLAYING;
                playControlIv.setVisibility(VISIBLE);
                playControlIv.setImageResource(R.drawable.pause_video_selector);
                //首帧显示后打开声音
                playView.stopMute();
                speakerIv.setImageResource(R.drawable.hm_speaker_on);
                isMute = false;
            }
        }, new ZJMediaRenderView.PlayCallback() {
            @Override
            public void onPlayState(VODTypeEnum type, int ecode) {
                ZJLog.i(TAG, "onPlayState vodType:" + type + ",error:" + ecode);
                if (type == VODTypeEnum.CLOSE) {
                    //播放关闭事件
                    platStatus = PlatStatus.STOP;
                    // On close the bar and time label are set to their end values, whatever
                    // position playback reached.
                    seekBar.setProgress(1000);
                    curTimeTv.setText(ZJUtil.generateTime(totalDuration));
                    playControlIv.setImageResource(R.drawable.play_video_selector);
                }
            }
        });

        playView.startLocalFileStream(new ZJMediaRenderView.TimeStampChangedCallback() {
            @Override
            public void onTimeStampChanged(long timestamp) {
                String curTime = ZJUtil.generateTime(timestamp);
                // The position is scaled to the 0..1000 bar range and rounded, so 45000 ms of
                // 90000 gives 500.
                int progress = Math.round((float)timestamp/totalDuration * 1000f);

                curTimeTv.setText(curTime);
                seekBar.setProgress(progress);

                ZJLog.i(TAG, "onTimeStampChanged timestamp: " + timestamp + ",totalDuration:" + totalDuration + ",curTime: " + curTime  + ",progress: " + progress);
            }
        });
        // The render view and this container both toggle the controls, so a tap on either one
        // shows or hides them.
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (controlGroup.getVisibility() == View.VISIBLE) {
                    controlGroup.setVisibility(View.GONE);
                } else
                    controlGroup.setVisibility(View.VISIBLE);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (controlGroup.getVisibility() == View.VISIBLE) {
                    controlGroup.setVisibility(View.GONE);
                } else
                    controlGroup.setVisibility(View.VISIBLE);
            }
        });
        speakerIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMute) {
                    playView.stopMute();
                    speakerIv.setImageResource(R.drawable.hm_speaker_on);
                } else {
                    playView.startMute();
                    speakerIv.setImageResource(R.drawable.hm_speaker_off);
                }
                // The flag is flipped after the call, so it always describes the state that was
                // just applied.
                isMute = !isMute;
            }
        });
    }

    public void stopPlay(){
        ZJLog.i(TAG, "stopPlay");
        // The state becomes STOP before the stream is stopped, so a later startPlay is not
        // blocked. The labels and seek bar are left as they are.
        platStatus = PlatStatus.STOP;
        playView.stopStream();
    }
}
