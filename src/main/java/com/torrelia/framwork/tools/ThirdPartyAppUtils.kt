/*
 * Detects whether certain apps are installed by scanning the package manager's installed-package
 * list for a fixed package name. A match also sets the matching companion flag. A flag is only
 * ever set to true here, never reset, so it records the last positive result. countInstalledApps
 * runs all three scans, so it reads the package list three times.
 */
package com.torrelia.framwork.tools

import android.content.Context

/**
 * @类描述：侦测第三方应用的工具类
 */
class ThirdPartyAppUtils {

    companion object {

        // 使用者需要在正确判断安装了何种第三方应用时对flag进行赋值修改
        var qqFlag = false

        var weiboFlag = false

        var wechatFlag = false

        /**
         * @return 是否安装了QQ
         */
        @JvmStatic
        fun checkQqInstalled(context: Context): Boolean {
            // Only packages visible to this app are returned, so the result depends on the
            // platform's package-visibility rules.
            val packageInfos = context.packageManager.getInstalledPackages(0)
            for (i in packageInfos.indices) {
                val `packageName` = packageInfos[i].`packageName`
                if (`packageName` == "com.tencent.mobileqq") {
                    // The scan stops at the first match; on no match the flag keeps whatever value
                    // it already had.
                    qqFlag = true
                    return true
                }
            }
            return false
        }

        /**
         * @return 是否安装了微信
         */
        @JvmStatic
        fun checkWechatInstalled(context: Context): Boolean {
            val packageInfos = context.packageManager.getInstalledPackages(0)
            for (i in packageInfos.indices) {
                val `packageName` = packageInfos[i].`packageName`
                if (`packageName` == "com.tencent.mm") {
                    wechatFlag = true
                    return true
                }
            }
            return false
        }

        /**
         * @return 是否安装了新浪微博
         */
        @JvmStatic
        fun checkWeiboInstalled(context: Context): Boolean {
            val packageInfos = context.packageManager.getInstalledPackages(0)
            for (i in packageInfos.indices) {
                val `packageName` = packageInfos[i].`packageName`
                if (`packageName` == "com.sina.weibo") {
                    weiboFlag = true
                    return true
                }
            }
            return false
        }

        /**
         * Returns 0 to 3, one per matched package; two matches give 2, and those two flags are set
         * as a side effect.
         */
        fun countInstalledApps(context: Context): Int {
            var count = 0
            if (checkWechatInstalled(context)) {
                count++
            }
            if (checkQqInstalled(context)) {
                count++
            }
            if (checkWeiboInstalled(context)) {
                count++
            }
            return count
        }
    }

}
