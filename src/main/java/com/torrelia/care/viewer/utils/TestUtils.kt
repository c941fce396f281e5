/*
 * Holds developer test helpers in one singleton object. Some helpers build fake notices or events
 * from inline JSON and post them after a 5-second main-thread delay (scheduleSystemNotice calls
 * postSystemNotice, scheduleEventNotify calls postEventNotify). Others call the viewer SDK for
 * records, charge packages and network info, and pass the results to the nested callback classes.
 * The feedback flow opens a dialog whose LogInitCallback zips the logs and sends them on an IO
 * thread. The codec helpers list the platform H.264/H.265 decoders.
 */
package com.torrelia.care.viewer.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Build
import androidx.annotation.RequiresApi
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean
import com.evlevio.smarthome.viewer.bean.config.AdNoticeBean
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean
import com.evlevio.smarthome.viewer.bean.config.ChargePackageInfoV2
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.bean.config.NetworkBean
import com.evlevio.smarthome.viewer.bean.config.RecordBean
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback
import com.evlevio.smarthome.viewer.callback.ICurNetWorkCallback
import com.evlevio.smarthome.viewer.callback.IRecordListCallback
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.evlevio.smarthome.viewer.ui.playback.data.PlayBackDataHelper
import com.google.gson.Gson
import com.hm.base.BaseApplication
import com.hm.base.utils.StorageUtils
import com.torrelia.care.pay.model.SuborderRespData
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.test.TestPlayBackActivity
import com.torrelia.care.viewer.message.MessageManager
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp
import com.torrelia.framwork.network.model.PayInfoBean
import com.torrelia.framwork.tools.PathUtils
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.LogSender
import com.torrelia.framwork.utiles.SystemNoticeHelper
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.hubiotmodule.camera_device.setting.name.manager.BuyCloudDialogManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileWriter
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pay.PayResultListener
import ui.listener.DialogActionListener

object TestUtils {
    private var cachedIds: List<Int> = ArrayList()

    /**
     * Builds a notice bean by parsing a fixed JSON literal with Gson and shows it immediately; any
     * field missing from the JSON keeps the bean's default.
     */
    private fun postSystemNotice() {
        val gson = Gson()
        val systemNoticeBean = gson.fromJson("{\"brief\":\"相册更新\",\"did\":\"1200010180f9375e\",\"duration\":0,\"flag\":0,\"noticeType\":8,\"remind\":0,\"startTime\":\"\",\"subject\":\"云服务通知\",\"url\":\"/careProcloud/#/packageManage?language=1&did=12000101011bf20c\",\"version\":\"\"}",
            SystemNoticeBean::class.java)
        // Called from the main-thread worker set up in scheduleSystemNotice, so the notice UI runs
        // on the main thread.
        SystemNoticeHelper.showNotice(systemNoticeBean)
    }

    /**
     * Sends a fake event for one hard-coded device through MessageManager, as if it had just
     * arrived.
     */
    private fun postEventNotify() {
        //事件通知
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val time = format.format(Date())
        val gson = Gson()
        val eventBean = gson.fromJson("{\"IoTId\":0,\"IoTType\":1037,\"cloudEid\":\"202311210943456346237713004a2a28\",\"createTime\":\"$time\",\"customMsg\":\"\",\"customType\":0,\"deviceId\":\"12000101c10cfbc3\",\"deviceName\":\"\",\"duration\":30,\"endTime\":\"2023-11-21 09:44:10\",\"eventId\":103701,\"eventType\":0,\"faceInfoList\":[],\"isAnswered\":false,\"isDeleted\":false,\"isSelect\":false,\"localEid\":\"\",\"picFileID\":\"\",\"pushFlag\":0,\"relateEventID\":0,\"relateEventTime\":\"\",\"showFlag\":0}"
            , EventBean::class.java)
        // The device id passed here matches the deviceId inside the JSON, so the handler sees a
        // consistent source device.
        MessageManager.getInstance(BaseApplication.getInstance()).onNewEventNotify("12000101c10cfbc3", eventBean)
        ToastUtils.showShortBottom("接听消息")
    }


    /**
     * 收集平台支持的编解码器。
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun findVideoCodecs(): String {
        val supportedCodecInfos: MutableList<MediaCodecInfo> = ArrayList()
        // REGULAR_CODECS leaves out codecs that only suit special modes such as tunneled or secure
        // playback, unlike the ALL_CODECS list used in checkCodecSupport.
        val numCodecs = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
        for (i in numCodecs) {
            // 只处理解码器。
            if (!i.isEncoder) {
                val types = i.supportedTypes
                for (j in types) {
                    // 判断是否为H264/H265解码器。
                    if (j.contains(MediaFormat.MIMETYPE_VIDEO_AVC) || j.contains(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                        supportedCodecInfos.add(i)
                        break
                    }
                }
            }
        }

        for (codecInfo in supportedCodecInfos) {
            "CodecInfoInstance" + " codecInfo " + codecInfo.name + " encoder = " + codecInfo.isEncoder + " SupportTypes = " + Arrays.toString(
                codecInfo.supportedTypes
            )
        }
        return ""
    }

    /**
     * Builds a new mutable list on each call with 24 event type ids in a fixed order, ending with
     * 0; callers may change the result without affecting later calls.
     */
    fun getEventTypeIds(): List<Int> {
        val ids: MutableList<Int> = ArrayList()
        ids.add(100010)
        ids.add(100011)

        ids.add(100001)
        ids.add(200002)
        ids.add(200003)

        ids.add(109900)
        ids.add(701)
        ids.add(100020)
        ids.add(300002)
        ids.add(100021)

        ids.add(101)
        ids.add(201)
        ids.add(301)

        ids.add(100002)
        ids.add(100100)

        ids.add(101500)
        ids.add(101600)
        ids.add(3400)
        ids.add(3401)
        ids.add(101201)
        ids.add(103401)
        ids.add(103701)
        ids.add(1006)
        ids.add(0)
        return ids
    }

    /**
     * 打印支持H264/H265的解码器。
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP
    )
    fun checkCodecSupport(mineType: String) {
        // 查询所有编解码器。
        val codecInfos =
            MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
        for (i in codecInfos) {
            // 只处理解码器。
            if (!i.isEncoder) {
                val types = i.supportedTypes
                // There is no break here, so a decoder that supports both AVC and HEVC is probed
                // and logged once per matching type.
                for (j in types) {
                    // 判断是否为H264/H265解码器。
                    if (j.contains(MediaFormat.MIMETYPE_VIDEO_AVC) || j.contains(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                        try {
                            // The returned capabilities are discarded; the call is only a probe.
                            // If it returns, the "support" line is logged; if it throws, the
                            // "Exception" line is logged instead.
                            i.getCapabilitiesForType(j)
                            ZJLog.i(
                                "xxxxxx",
                                "support codecInfo = " + i.name.toString() + " SupportTypes = " + Arrays.toString(
                                    i.supportedTypes
                                )
                            )
                        } catch (e: java.lang.Exception) {
                            ZJLog.i(
                                "xxxxxx",
                                "Exception support codecInfo = " + i.name.toString() + " SupportTypes = " + Arrays.toString(
                                    i.supportedTypes
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun isHarmonyOS(): Boolean {
        // The safe call plus == true makes a null release string give false rather than throwing.
        return Build.VERSION.RELEASE?.startsWith("HarmonyOS") == true
    }

    /*
      跳转到反馈邮件界面
     */
    fun showFeedbackDialog(context: Context) {
        val dialogHelper = DialogHelper.getInstance()
        // The context must really be an Activity, or the cast throws ClassCastException. The
        // builder calls after this only set text, colours and cancelability on the dialog that
        // DialogHelper shows.
        dialogHelper.showDefaultLayout(context as Activity, LogInitCallback(dialogHelper))
            .setTitleText(BaseApplication.getInstance().getString(R.string.alert_title))
            .setContentText(String.format(BaseApplication.getInstance()
                .getString(R.string.go_to_feedback_desc),
                BaseApplication.getInstance().getString(R.string.service_email)))
            .setLeftButtonText(BaseApplication.getInstance().getString(R.string.cancel_btn))
            .setRightButtonText(BaseApplication.getInstance().getString(R.string.go_to_feedback_btn_txt))
            .setLeftButtonColor(R.color.color_666666)
            .setRightButtonColor(R.color.theme_color)
            .setCancelableAll(false)
    }


    /**
     * Handles the feedback dialog buttons; both buttons dismiss the same DialogHelper instance
     * that was passed in.
     */
    class LogInitCallback(private val dialog: DialogHelper) : DialogActionListener {
        override fun onPositive() {
            try {
                // Every log path below is built from the app path plus "/log", so the config and
                // root senders work inside one tree.
                val path = PathUtils.getAppPath(BaseApplication.getInstance()) + "/log"
                // The config sender zips into "$path/log" and is released before the root sender
                // is created, so the config archive exists before the root logs are zipped.
                val sender = LogSender.getInstance("$path/config/")
                sender.zipConfig("", "$path/log")
                sender.release()
                val logRootSender = LogSender.getInstance(path)
                // Zipping and emailing run on the RxJava IO scheduler to keep the main thread
                // free. An exception thrown inside that task is not caught by the surrounding try,
                // which only covers the setup steps.
                Schedulers.io().scheduleDirect { configureLog(logRootSender) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the try/catch, so the dialog closes even when log setup fails.
            dialog.dismiss()
        }

        override fun onNegative() {
            dialog.dismiss()
        }

        /**
         * Zips first, then sends, and releases last, since the email needs the archive and the
         * sender must stay usable until both steps finish.
         */
        private fun configureLog(logSender: LogSender) {
            logSender.zipLogs("YOUR_ZIP_PASSWORD")
            logSender.sendEmail()
            logSender.release()
        }
    }

    fun showTestAdNotice() {
        val recommendBody = AdNoticeBean().apply {
            url = "native://app.hm.com/Main/Home"
            title = "测试标题"
            brief = "测试内容"
        }
        val recommendList = ArrayList<AdNoticeBean>().apply {
            add(recommendBody)
        }
        SystemNoticeHelper.handleAdNotices(recommendList)
    }

    /**
     * 测试两个集合的差集
     */
    fun testAlbumDifference(){
        // Eight beans with fileIds "1" to "8" share the same other fields, so only fileId affects
        // the filtering below.
        var list = ArrayList<AIAlbumPicBean>()
        var excludedFileIds = ArrayList<String>()
        list.add(AIAlbumPicBean("1","111","988990"))
        list.add(AIAlbumPicBean("2","111","988990"))
        list.add(AIAlbumPicBean("3","111","988990"))
        list.add(AIAlbumPicBean("4","111","988990"))
        list.add(AIAlbumPicBean("5","111","988990"))
        list.add(AIAlbumPicBean("6","111","988990"))
        list.add(AIAlbumPicBean("7","111","988990"))
        list.add(AIAlbumPicBean("8","111","988990"))
        excludedFileIds.add("1")
        excludedFileIds.add("4")
        excludedFileIds.add("5")
        list.forEach {
            "fileId:"+it.fileId
        }
        excludedFileIds.forEach {
            "fileId//:"+it
        }
        // Keeps only the items whose fileId is absent from excludedFileIds. With ids 1 to 8 and
        // excludedFileIds holding 1, 4 and 5, the result holds 2, 3, 6, 7 and 8.
        var difference : ArrayList<AIAlbumPicBean> = list.filter{ item1->
            excludedFileIds.any{item2->
                item1.fileId == item2
            }.not()
        } as ArrayList<AIAlbumPicBean>
        difference.forEach {
            "Difference=="+"fileId:"+it.fileId
        }
    }

    /**
     * 获取测试设备的充值状态
     */
    fun getChargeStatus():Int{
        // Stays 0 when no branch matches, for example when both flags are 5.
        var code = 0
        val deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance("12000101c11bcd1b").deviceChargeInfo
        val chargeDayStatus = deviceInfo.dayExpireFlag //是否过期
        val chargeEventStatus = deviceInfo.eventExpireFlag //是否过期
        // Branches are checked in order and the first match wins. A -1 flag with the other flag at
        // -1 or 0 gives 3. For example, day -1 and event 0 gives 3.
        if((chargeDayStatus== -1 && chargeEventStatus== -1)||(chargeDayStatus== -1 &&chargeEventStatus==0)||(chargeEventStatus== -1 &&chargeDayStatus==0)){
            code= 3
        } else if (chargeDayStatus == 0 && chargeEventStatus == 0) {
            code= 0
        } else if ((chargeDayStatus == 3)&&(chargeEventStatus== -1 ||chargeEventStatus== 0 ||chargeEventStatus== 3)) {
            code= 4
        } else if ((chargeEventStatus == 3)&&(chargeDayStatus== -1 ||chargeDayStatus== 0 ||chargeDayStatus== 3)) {
            code= 4
        } else if (chargeDayStatus == 1|| chargeEventStatus==1) {
            code= 2
        } else if (chargeDayStatus == 2 || chargeEventStatus==2) {
            code=  1
        }
        return code
    }

    /**
     * 测试支付回调
     */
    class PayCallback: PayResultListener {
        override fun onSuborderResult(suborderRespData: SuborderRespData?) {

        }

        override fun onPayFail(i: Int, cloudPackage: PayInfoBean) {
        }

        override fun onPaySuccess(cloudPackageBean: PayInfoBean?) {
        }
    }

    /**
     * 测试弹窗
     */
    fun showPayDialog(activity: Activity) {
        val tmp = ArrayList<PayInfoBean>()
        // Two packages with bill types "1" and "2" form the package list handed to the dialog.
        tmp.add(PayInfoBean(billType = "1"))
        tmp.add(PayInfoBean(billType = "2"))
        // Wraps the packages with an empty second list and the value 200 into the response object
        // that showExclusiveDialog expects.
        val suborder = AddDeviceConfigPackageResp(tmp, arrayListOf(), 200)
        val payDialog = BuyCloudDialogManager(activity, "13000164c0000243")
        payDialog.showExclusiveDialog(activity, suborder, PayCallback())
    }

    /**
     * 模拟定时器发起系统通知
     */
    fun scheduleSystemNotice() {
        ToastUtils.showShortBottom("系统通知发了,等待5秒哈~")
        // Runs postSystemNotice on the main thread 5 seconds later; the toast shows at once,
        // before the notice appears.
        AndroidSchedulers.mainThread().createWorker().schedule({ postSystemNotice() }, 5, TimeUnit.SECONDS)
    }

    /**
     * 跳转到测试回放页面
     */
    fun startPlayBackActivity(activity: Activity){
        val intent = Intent(activity, TestPlayBackActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * 模拟定时器发起事件通知
     */
    fun scheduleEventNotify() {
        ToastUtils.showShortBottom("发了")
        // Same 5-second main-thread delay as scheduleSystemNotice, but it posts the fake event
        // instead.
        AndroidSchedulers.mainThread().createWorker().schedule({ postEventNotify() }, 5, TimeUnit.SECONDS)
    }

    /**
     * 查看本地录像
     */
    fun queryLocalRecords(){
        // Results arrive in RecordListWriter, which saves them to a file, or in its empty onError.
        ZJViewerSdk.getInstance().newRecordInstance("120001014105c021").getLocalRecordList("2023-11-14 00:00:00", 1000, RecordListWriter())
    }

    /**
     * Sorts the returned records, writes them as JSON to a fixed cache file and shows a toast with
     * the outcome.
     */
    class RecordListWriter : IRecordListCallback {
        override fun onSuccess(recordList:List<RecordBean>) {
            // 按开始时间倒序排列
            Collections.sort(recordList) { o1, o2 -> o2.startTime.compareTo(o1.startTime) }
            //list转string
            val json = Gson().toJson(recordList)
            val path: String =
                StorageUtils.getDirectory("Care/app_cache/local/test").toString()
            // The file name is fixed and FileWriter is opened without append, so each run replaces
            // the previous contents.
            val newFilePath = "$path/recordList.txt"
            var writer: Writer? = null
            // Set to true only after write() returns, so a failure while creating or writing the
            // file leads to the "fail" toast.
            var flag = false
            try {
                val file = File(newFilePath)
                if (!file.exists()) {
                    file.createNewFile()
                }
                writer = FileWriter(file)
                writer.write(json)
                flag = true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                // Flush and close have their own try, so a close failure is only printed and
                // cannot change a flag that is already true.
                try {
                    writer?.flush()
                    writer?.close()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            if(flag){
                ToastUtils.showShortBottom("success")
            }else{
                ToastUtils.showShortBottom("fail")
            }
        }

        override fun onError(errorCode: Int) {

        }

    }

    /**
     * 获取平台充值信息
     */
    fun queryDeviceChargePackage(){
        // The package list is delivered to ChargePackageCallback, which loops over it without
        // using any item.
        ZJViewerSdk.getInstance().chargeInstance.getDeviceChargePackage("12000101011919dc", ChargePackageCallback())
    }

    /**
     * 查询套餐包是否已过期或即将过期
     */
    fun queryCloudPackageExpired(){
        // Only starts the expiry check for one device; nothing here reads its result.
        CloudChargePackageManager.getInstance().getCloudPackageAboutToExpired("1200010101015bd0")
    }

    class ChargePackageCallback : IChargePackageCallback {
        override fun onSuccess(packageList: List<ChargePackageBean>?, cardPackagStatus: Int) {
            packageList?.let {
                for(item in it){
                }
            }
        }

        override fun onError(errorCode: Int) {

        }

    }

    /**
     * 查询网络信息
     */
    fun queryCurNetwork(){
        // Network info goes to NetworkCallback, whose handlers are both empty.
        ZJViewerSdk.getInstance().newDeviceInstance("12000101c10cfbc3").getCurNetworkInfo(NetworkCallback())
    }

    class NetworkCallback : ICurNetWorkCallback{
        override fun onSuccess(network: NetworkBean?) {

        }

        override fun onError(errorCode: Int) {

        }

    }

    fun testPlayBackData(){
        // Collects the playback flow on Dispatchers.IO and launches a child coroutine on Main for
        // each emitted item; the scope is new and never cancelled here.
        CoroutineScope(Dispatchers.IO).launch {
            PlayBackDataHelper().requestEventRecordData("1200010100ab70f8", "2024-05-28", false, 1).collect{ data ->
                launch(Dispatchers.Main){
                }
            }

        }
    }
}
