/*
 * Text views are filled once from the passed event, then the sound is fetched from the SDK. Only
 * when the file arrives does prepare build a MediaPlayer, size the seek bar to its length in
 * milliseconds and enable the play button. mediaPlay, the seek bar and the elapsed-time text are
 * shared by the button, the seek listener, the per-second progress runnable and the completion
 * listener. onDestroy stops the runnable before it releases the player.
 */
package com.torrelia.care.viewer.ai

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.callback.IVoiceFileCallback
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.BullyDetectionBinding
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.manager.DeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The details of an anti-bullying event (109900), opened from the message list with the event
 * ("intent_event_bean"): the camera, the time, where and what was heard, and the sound the camera
 * recorded, downloaded by its file id (the event's picFileID). The play button plays and pauses it;
 * while it plays, AudioProgressUpdater moves the seek bar and the elapsed time each second, and the
 * bar seeks.
 */
class BullyDetectionActivity : BasicActivity() {
    private lateinit var binding: BullyDetectionBinding
    var mediaPlay: MediaPlayer? = null
    lateinit var audioSeekBar: SeekBar
    lateinit var audioCurrPlayTv: TextView
    /**
     * Bound to the main looper, so each progress tick, and every view it touches, runs on the UI
     * thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val progress = object : Runnable {
        override fun run() {
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.Main).launch(
                block = AudioProgressUpdater(this@BullyDetectionActivity, null) as suspend CoroutineScope.() -> Unit
            )
            // Reposts itself a second later only while the player is playing, so a pause or the
            // end of the sound ends the loop on the next tick.
            if (mediaPlay?.isPlaying == true) progressHandler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BullyDetectionBinding.inflate(layoutInflater)
        setContentView(true, binding.root)
        setTitleContent(R.string.anti_bullying_detect)
        audioSeekBar = binding.seekBar
        audioCurrPlayTv = binding.currentTimeText
        // Without the extra, an empty EventBean is used and the device id falls back to an empty
        // string.
        val event: EventBean = intent.getParcelableExtra("intent_event_bean") ?: EventBean()
        val deviceId = event.deviceId ?: ""
        binding.deviceNameText.text = DeviceManager.getInstance().getDeviceName2(deviceId)
        binding.deviceIdText.text = deviceId
        binding.createTimeText.text = event.createTime
        binding.alarmAreaText.text = event.audioAlarmEvent.areaName
        binding.alarmTypeText.text = event.audioAlarmEvent.type
        // Stays disabled until prepare has a ready player.
        binding.playButton.isEnabled = false
        binding.playButton.setOnClickListener { playOrPause() }
        audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek, so progress set from code leaves playback alone. The bar's
                // max is the duration, so progress is already in milliseconds.
                if (fromUser) {
                    mediaPlay?.seekTo(progress)
                    audioCurrPlayTv.text = getDurationDesc(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).downloadAlarmWavByFileId(event.picFileID, object : IVoiceFileCallback {
            // the core hands the device id first, then the downloaded file
            override fun onSuccess(path: String?, ext: String?) {
                // Nothing is prepared once the screen is finishing, and a null file returns early,
                // leaving the play button disabled.
                if (!isFinishing) prepare(ext ?: return)
            }

            override fun onError(errorCode: Int) {
                showFaildToast(R.string.warnning_request_failed)
            }
        })
    }

    private fun prepare(file: String) {
        val player = MediaPlayer()
        player.setDataSource(file)
        player.prepare()
        // At the end the button shows paused, and the bar and time jump to the full length.
        player.setOnCompletionListener {
            binding.playButton.isSelected = false
            audioSeekBar.progress = audioSeekBar.max
            audioCurrPlayTv.text = getDurationDesc(audioSeekBar.max)
        }
        mediaPlay = player
        audioSeekBar.max = player.duration
        audioSeekBar.progress = 0
        audioCurrPlayTv.text = getDurationDesc(0)
        binding.durationText.text = getDurationDesc(player.duration)
        binding.playButton.isEnabled = true
    }

    private fun playOrPause() {
        val player = mediaPlay ?: return
        if (player.isPlaying) {
            player.pause()
            // Pausing drops the pending tick, and starting posts one at once, so the bar updates
            // right away rather than a second later.
            progressHandler.removeCallbacks(progress)
        } else {
            player.start()
            progressHandler.post(progress)
        }
        binding.playButton.isSelected = player.isPlaying
    }

    /** A length in milliseconds as minutes and seconds, "01:05". */
    fun getDurationDesc(millis: Int): String {
        // Integer division drops leftover milliseconds: 754999 gives 754 seconds, "12:34". Minutes
        // do not wrap into hours, so 3725000 gives "62:05".
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDestroy() {
        // Pending ticks are cleared before the player is released, and mediaPlay is nulled so
        // later mediaPlay?. calls do nothing.
        progressHandler.removeCallbacksAndMessages(null)
        mediaPlay?.release()
        mediaPlay = null
        super.onDestroy()
    }
}
