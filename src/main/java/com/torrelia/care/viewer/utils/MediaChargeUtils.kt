/*
 * Maps cloud package remaining days to a charge state code, and opens local or remote media files.
 * The two charge methods share one threshold rule: -1 maps to 1, 1 to 30 maps to 3, and anything
 * else maps to 2. getAlbumChargeState repeats that rule inline instead of calling getChargeState,
 * so a threshold change must be made in both places.
 */
package com.torrelia.care.viewer.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.user.HmImageDetailActivity
import java.io.File

/**
 * 云存储套餐计费状态判定与媒体文件打开的工具方法集合。
 */
object MediaChargeUtils {

    /**
     * 根据 [ChargePackageBean.leftDay]（剩余天数）判定计费状态码：
     * - 1：剩余天数为 -1
     * - 3：剩余天数在 \[1, 31) 内
     * - 2：其它情况
     *
     * @param bean 对应套餐的缓存配置；null 时 `leftDay` 按 -2 处理，返回 2。
     */
    fun getChargeState(bean: ChargePackageBean?): Int {
        // Worked values: null becomes -2 and gives 2, 0 gives 2, 1 gives 3, 30 gives 3, and 31
        // gives 2.
        val leftDay = bean?.leftDay ?: -2L
        return if (leftDay.toInt() == -1) {
            1
        } else if (leftDay in 1L..30L) {
            3
        } else {
            2
        }
    }

    /**
     * 按相册 ID 查询对应相册存储套餐的计费状态（与 [getChargeState] 同语义）。
     * 相册 ID 为空或查不到缓存时返回 2。
     */
    fun getAlbumChargeState(albumId: String?): Int {
        if (!TextUtils.isEmpty(albumId)) {
            // Reads the cached album package from CloudChargePackageManager. A null result falls
            // back to -2 and yields 2, the same as an empty ID.
            val bean = CloudChargePackageManager.getInstance().getAlbumLastCharges(albumId)
            val leftDay = bean?.leftDay ?: -2L
            return if (leftDay.toInt() == -1) {
                1
            } else if (leftDay in 1L..30L) {
                3
            } else {
                2
            }
        }
        return 2
    }

    /**
     * 打开一个媒体文件：视频交给系统应用播放，图片在 [HmImageDetailActivity] 中展示。
     *
     * @param activity 用于启动 Activity
     * @param type 媒体类型（`1` 为视频，其它按图片处理）
     * @param pathType 路径类型（`1` 为文件路径，需用 FileProvider 转成 Uri；其它直接解析为 Uri）
     * @param path 媒体路径（文件路径或 URI 字符串）
     */
    fun openMedia(activity: Activity, type: Int, pathType: Int, path: String) {
        val intent = Intent("android.intent.action.VIEW")
        // These grant flags sit only on the video intent. The image branch starts a separate
        // intent without them.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val uri: Uri = if (pathType == 1) {
            val file = File(path)
            // The authority must match a FileProvider declared in the manifest. getUriForFile
            // throws IllegalArgumentException for files outside that provider's configured paths.
            FileProvider.getUriForFile(
                BaseApplication.getInstance(),
                "com.rtp2p.tkx.weihomepro.fileprovider", file
            )
        } else {
            Uri.parse(path)
        }
        if (type == 1) {
            intent.setDataAndType(uri, "video/mp4")
            activity.startActivity(intent)
        } else {
            val detailIntent = Intent(activity, HmImageDetailActivity::class.java)
            // The image screen gets the raw path and pathType rather than the Uri, so it must
            // resolve the path itself.
            detailIntent.putExtra("image_url", path)
            detailIntent.putExtra("path_type", pathType)
            activity.startActivity(detailIntent)
        }
    }
}
