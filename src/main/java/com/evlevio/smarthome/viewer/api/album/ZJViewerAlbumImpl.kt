/*
 * Turns each album request on IZJViewerAlbum into a NativeCommand call run through a new BaseTask.
 * Each method hands startRequest a lambda making the native call, plus the caller's callback, and
 * returns that task. The two narrower delete methods reuse deleteAlbum's native call with the type
 * fixed and the unused argument filled. No state is kept between calls.
 */
package com.evlevio.smarthome.viewer.api.album

import androidx.annotation.Keep

import app.util.LogUtil

import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.IZJViewerAlbum
import com.evlevio.smarthome.viewer.api.impl.BaseTask
import com.evlevio.smarthome.viewer.business.impl.NativeCommand
import com.evlevio.smarthome.viewer.callback.IGetAlbumPicListCallback
import com.evlevio.smarthome.viewer.callback.IGetAlbumVideoListCallback
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback

@Keep
class ZJViewerAlbumImpl : IZJViewerAlbum {
    /**
     * Type, day and file list pass through unchanged. The log line is written before the request
     * starts and leaves out the file list.
     */
    override fun deleteAlbum(deviceId: String,  type: Int, startDay: String, albumFileList: MutableList<String>, callback: IResultCallback): ITask {

        LogUtil.instance.debug("IZJViewerAlbum","deviceId:$deviceId,type:$type,startDay:$startDay")
        val task = BaseTask()
        task.startRequest({
            NativeCommand.getInstance().deleteAIBum(deviceId, type, startDay, albumFileList)
        }, callback)
        return task
    }

    override fun deleteAlbumByDate(deviceId: String, startDay: String,  callback: IResultCallback): ITask {

        val task = BaseTask()
        task.startRequest({
            // Uses the same native delete as deleteAlbum, with the type fixed at 2 and null in
            // place of a file list.
            NativeCommand.getInstance().deleteAIBum(deviceId, 2, startDay, null)
        }, callback)
        LogUtil.instance.debug("IZJViewerAlbum","deviceId:$deviceId,startDay:$startDay")
        return task
    }

    override fun deleteAlbumByFileId(deviceId: String, albumFileList: MutableList<String>, callback: IResultCallback): ITask {
        val task = BaseTask()
        task.startRequest({
            // Uses the same native delete, with the type fixed at 0 and an empty day string, so
            // only the file list comes from the caller.
            NativeCommand.getInstance().deleteAIBum(deviceId, 0, "", albumFileList)
        }, callback)
        LogUtil.instance.debug("IZJViewerAlbum","deviceId:$deviceId")
        return task
    }

    /**
     * This logs under a different tag from the delete methods, so filtering the log by
     * IZJViewerAlbum will not show calendar requests.
     */
    override fun getAlbumCalender(deviceId: String, startDay: String, endDay: String, albumType: Int, callback: IRecordCalendarCallback): ITask {
        LogUtil.instance.debug("AlbumImpl","deviceId:$deviceId,startDay:$startDay,endDay:$endDay,albumType:$albumType")
        val task = BaseTask()
        task.startRequest({
            NativeCommand.getInstance().getAIBumCanlender(deviceId, startDay, endDay, albumType)
        }, callback)
        return task
    }

    /**
     * The two Int arguments must be mapped by name, not by position. For example, needPicNum 5
     * with sortType 1 reaches the native call as 1 then 5.
     */
    override fun getAlbumList(deviceId: String, fromDate: String, albumType: Int, needPicNum: Int, sortType: Int, pageNo: Int, pageSize: Int, callback: IGetAlbumVideoListCallback): ITask {
        val task = BaseTask()
        task.startRequest({
            // the native call takes sortType before needPicNum
            NativeCommand.getInstance().getAIBumList(deviceId, fromDate, albumType, sortType, needPicNum, pageNo, pageSize)
        }, callback)
        return task
    }

    /**
     * Arguments reach the native call in the order they arrive.
     */
    override fun getAlbumPicList(deviceId: String, startDay: String, albumType: Int, sortType: Int, pageNo: Int, pageSize: Int, callback: IGetAlbumPicListCallback): ITask {
        val task = BaseTask()
        task.startRequest({
            NativeCommand.getInstance().getAIBumPicList(deviceId, startDay, albumType, sortType, pageNo, pageSize)
        }, callback)
        return task
    }

}
