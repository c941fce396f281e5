/*
 * Pop-up screen for a push that shows its title, body and time from intent extras plus an
 * animation built from images packed into one byte buffer. getImages skips a 4-byte header, then
 * reads repeated pairs of a 4-byte size and that many image bytes, decoding each into imageList,
 * and posts message 1000. The main-looper handler then shows one frame per message and reposts
 * itself every 500 ms, wrapping around the list; onDestroy removes pending messages to end the
 * loop. NotificationManager's full-screen alerts are switched off in onCreate and back on in
 * onDestroy. The app button opens AdvertisingActivity in a new task; the close button finishes
 * with a fade.
 */
package com.torrelia.care.viewer.push.mediapush;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.hm.hrouter.utils.OverrideTransition;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.main.BaseActivity;
import com.torrelia.framwork.utiles.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GIFShowActivity extends BaseActivity {

    private ProgressBar progressBar;
    private ImageView gifImageView;
    private TextView titleView;
    private TextView bodyView;
    private TextView timeView;
    private String title;
    private String body;
    private String time;
    /**
     * Decoded frames in buffer order; cleared at the start of each parse.
     */
    private List<Bitmap> imageList = new ArrayList<Bitmap>();
    /**
     * Bytes skipped at the start of the buffer before the first size field.
     */
    private final int bufferHeadOffset= 4 ;
    /**
     * Width of each frame's size field.
     */
    private final int imageSizeBufferOffset= 4;
    private int mRequestId;
    private Bitmap encodeBitmap;
    private String did;
    private String cloudImageFileId;


    private void finishActivity() {
        finish();
        // Applied right after finish so the close uses the fade animations.
        com.hm.hrouter.utils.OverrideTransition.overrideActivityTransition(this, false, R.anim.alpha_out, R.anim.alpha_in);
    }

    private void getImages(byte[] data) {
        imageList.clear();
        // At least 8 bytes are needed; a shorter buffer returns without posting 1000, so the
        // progress bar stays visible.
        if (data.length < bufferHeadOffset + imageSizeBufferOffset) {
            // 数组长度过小
            return;
        }
        int offset = bufferHeadOffset;
        while (offset < data.length) {
            if (data.length - offset < imageSizeBufferOffset) {
                break;
            }
            byte[] pnsSizeBuffer = new byte[imageSizeBufferOffset];
            System.arraycopy(data, offset, pnsSizeBuffer, 0, imageSizeBufferOffset);
            int pngSize = StringUtils.bytesToInt(pnsSizeBuffer);
            // A zero or negative size ends parsing; frames decoded so far are kept.
            if (pngSize <= 0) {
                //数据大小无效
                break;
            }
            offset += imageSizeBufferOffset;
            // A 20-byte buffer whose size field reads 10 copies bytes 8 to 17, moves offset to 18,
            // then stops because only 2 bytes remain.
            if (pngSize > data.length - offset) {
                break;
            }

            byte[] pngData = new byte[pngSize];
            System.arraycopy(data, offset, pngData, 0, pngSize);
            encodeBitmap = BitmapFactory.decodeByteArray(pngData, 0, pngSize);
            imageList.add(encodeBitmap);
            offset += pngSize;
        }
        // Posted even when no frame was decoded; the handler then only hides the progress bar.
        handler.sendEmptyMessage(1000);
    }



    private void initData(Intent intent) {
        title = intent.getStringExtra("push_title");
        body = intent.getStringExtra("push_body");
        time = intent.getStringExtra("push_time");
        did = intent.getStringExtra("push_did");
        cloudImageFileId = intent.getStringExtra("cloudImageFileId");
        titleView.setText(title);
        bodyView.setText(body);
        timeView.setText(time);
    }

    private void initView() {
        progressBar = findViewById(R.id.progressBar);
        gifImageView = findViewById(R.id.gif_view);
        titleView = findViewById(R.id.push_title);
        bodyView = findViewById(R.id.push_body);
        timeView = findViewById(R.id.push_time);
        Button goAppBtn = findViewById(R.id.push_app_btn);
        ImageView closeView = findViewById(R.id.push_close);
        goAppBtn.setOnClickListener(this);
        closeView.setOnClickListener(this);
        resizeGifView();
    }

    private void resizeGifView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gifImageView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first: a 1080-pixel width gives 1080/16 = 67, times 9 = 603.
        layoutParams.height = getResources().getDisplayMetrics().widthPixels/16*9;
        gifImageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.push_app_btn) {
            Intent intent = new Intent(GIFShowActivity.this, AdvertisingActivity.class);
            intent.putExtra("active_launch", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.push_close) {
            finishActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "onCreate");
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_gif_layout2);
        // Re-enabled in onDestroy.
        NotificationManager.getInstance().setFullScreenAlert(false);
        initView();
        initData(this.getIntent());
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending 1000 messages stops the frame loop so no frame is set after destroy.
        handler.removeMessages(1000);
        NotificationManager.getInstance().setFullScreenAlert(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.e(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return this one.
        setIntent(intent);
        initData(intent);
        showGifView();
    }

    /**
     * Index of the next frame to show; the handler wraps it to 0.
     */
    int frameIndex;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Bound to the main looper so frame updates and view changes run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                if (imageList != null && imageList.size() > 0) {
                    // With 3 frames the indices run 0, 1, 2, then 3 wraps back to 0.
                    if (frameIndex >= imageList.size()) {
                        frameIndex = 0;
                    }
                    Bitmap bitmap = imageList.get(frameIndex);
                    gifImageView.setImageBitmap(bitmap);
                    // The loop continues only while frames exist; with an empty list no further
                    // message is scheduled.
                    handler.sendEmptyMessageDelayed(1000, 500);
                    frameIndex++;
                }
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    private void showGifView() {
        try {
            if (imageList != null && imageList.size() > 0) {
                // Clears the current frame; the next handler tick sets a frame again.
                gifImageView.setImageBitmap(null);
            } else {
                // With no frames the screen closes.
                finishActivity();
            }
        } catch (Exception e) {
            ZJLog.i(TAG, "showGifView: error:" + e.toString());
            e.printStackTrace();
        }
    }
}
