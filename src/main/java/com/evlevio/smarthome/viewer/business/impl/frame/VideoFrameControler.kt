/*
 * Keeps one timestamp record per camId and sorts each camera into a send mode by comparing it with
 * the camera registered under key 0. Callers register cameras with addFrameRequest, feed
 * timestamps through updateFrameTime, then call compareTime to set each requestMode. The send
 * interval grows with the number of registered cameras.
 */
package com.evlevio.smarthome.viewer.business.impl.frame

/**
 * @ProjectName: viewer
 * @Package: com.evlevio.smarthome.viewer.business.impl.frame
 * @ClassName: VideoFrameControler
 * @Description: 视频帧收发控制
 */
class VideoFrameControler {

    companion object {
        const val REQUEST_RENDER_TIME = 25 // 每个视频请求占用的送帧时间间隔
        const val NORMAL_MODE = 0 // 匀速发送帧数模式
        const val QUICK_MODE = 1 // 被其他视频拖延的视频进入快速追前进度的模式
        const val SLOW_MODE = 2 // 追前快的视频抽帧
    }

    private val frameTimeMap =  mutableMapOf<Int, VideoFrameTime>() // 记录所有请求视频的时间戳

    // 新请求使用默认的帧时间记录
    fun addFrameRequest(camId: Int) {
        // Re-adding an existing camId replaces its record with a fresh one, so its previous
        // timestamp and mode are lost.
        frameTimeMap[camId] = VideoFrameTime()
    }

    fun compareTime() {
        // Needs at least two records, one of them under key 0; otherwise no mode is changed.
        if (frameTimeMap.size > 1 && frameTimeMap[0] != null) {
            // 取第一个请求窗口的时间戳作为基准
            val baseTimeStamp = frameTimeMap[0]!!
            // 超前基准100ms以上的视频请求SLOW_MODE模式，与基准相差100ms内的请求NORMAL_MODE模式，落后于基准100ms以上的视频请求QUICK_MODE模式
            frameTimeMap.entries.forEach continutTimeStamp@{
                val index = it.key
                val frameTimeStamp = it.value
                // 基准自身不做处理，时间戳为-1的不做处理
                if (index == 0 || baseTimeStamp.currTimeStamp == -1L || frameTimeStamp.currTimeStamp == -1L) {
                    // Skipped entries keep whatever requestMode they already had.
                    return@continutTimeStamp
                }
                // 超前基准请求时间戳100ms以上则进入SLOW_MODE模式
                val currDelTimeStamp = baseTimeStamp.currTimeStamp.minus(frameTimeStamp.currTimeStamp)
                // Example: base 1000 and other 1250 give -250, so SLOW_MODE; other 850 gives 150,
                // so QUICK_MODE; a gap of exactly 100 either way stays NORMAL_MODE.
                if (currDelTimeStamp < -100) {
                    frameTimeStamp.requestMode = SLOW_MODE
                    // 落后于基准请求时间戳100ms以上则是QUICK_MODE模式
                } else if (currDelTimeStamp > 100) {
                    frameTimeStamp.requestMode = QUICK_MODE
                } else {
                    frameTimeStamp.requestMode = NORMAL_MODE
                }
            }
        }
    }

    fun controlThreadTime(action: () -> Unit) {
        // 计算送帧间隔
        val requestRenderTime = getRequestRenderTime()
    }

    fun updateFrameTime(camId: Int, timeStamp: Long) {
        // A camId never passed to addFrameRequest is ignored, so no record is created here.
        val frameTime = frameTimeMap[camId]
        frameTime?.let {
            if (it.requestSuccessCount == 0) {
            }
            it.currTimeStamp = timeStamp
        }
    }

    fun getRequestRenderTime(): Int {
        // Scales with the number of registered cameras: 4 cameras give 4 × 25 = 100.
        return frameTimeMap.size * REQUEST_RENDER_TIME
    }
}
