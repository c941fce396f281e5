/*
 * Keeps one process-wide list of Activity instances behind a lazily created singleton. Callers add
 * and remove activities as they start and end, and read the oldest, newest and second-newest
 * entries through getters. Add, remove, finish-by-name and clear all lock on the AppManager class
 * object, so they exclude each other. The getters read without that lock, and on any exception
 * they return null. activityStack is public, so outside code can also change it directly.
 */
package com.hm.base

import android.app.Activity
import java.util.Stack

/**
 * Activity管理类
 */
class AppManager private constructor() {
    // 定义一个集合，表示activity的列表
    val activityStack = Stack<Activity?>()

    // 当前的activity
    var currentActivity: Activity? = null

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity?) {
        // The contains check keeps duplicates out, so each activity sits in the stack at most
        // once.
        synchronized(AppManager::class.java) {
            if (!activityStack.contains(activity)) {
                activityStack.add(activity)
            }
        }
    }

    /**
     * 从堆栈中移除Activity
     */
    fun removeActivity(activity: Activity?) {
        synchronized(AppManager::class.java) {
            // Since addActivity rejects duplicates, removing the first match removes the activity
            // entirely.
            if (activityStack.contains(activity)) {
                activityStack.remove(activity)
            }
        }
    }

    /**
     * 通过名字结束Activity
     */
    fun finishActivity(activityName: String) {
        synchronized(AppManager::class.java) {
            for (activity in activityStack) {
                // Matches the fully qualified class name and iterates from index 0, so only the
                // oldest matching activity is finished. finish() does not remove its entry; it
                // stays until removeActivity is called.
                if (activity!!.componentName.className == activityName) {
                    activity.finish()
                    break
                }
            }
        }
    }

    /**
     * 清空整个Activity的堆栈
     */
    fun clearActivities() {
        synchronized(AppManager::class.java) {
            // Drops the references without finishing the activities.
            activityStack.removeAllElements()
        }
    }

    /**
     * 获取栈底 activity ,返回activity实例
     */
    val bottomActivity: Activity?
        get() {
            try {
                var activity: Activity? = null
                // The empty check guards firstElement(), which would throw on an empty stack;
                // index 0 is the earliest added activity.
                val tempStack = if (activityStack.isEmpty()) null else activityStack
                if (tempStack != null) {
                    activity = tempStack.firstElement()
                }
                return activity
            } catch (ex: Exception) {
            }
            return null
        }

    val topActivity: Activity?
        /**
         * 获取栈顶 activity ,返回activity实例
         */
        get() {
            try {
                var activity: Activity? = null
                val tempStack = if (activityStack.isEmpty()) null else activityStack
                if (tempStack != null) {
                    // lastElement() is the most recently added activity.
                    activity = tempStack.lastElement()
                }
                return activity
            } catch (ex: Exception) {
            }
            return null
        }
    val previousActivity: Activity?
        /**
         * 获取上一个 activity,并返回实例
         */
        get() {
            try {
                var activity: Activity? = null
                // With [A, B, C] the size is 3, so index 1 gives B; with fewer than two entries
                // the result is null.
                val tempStack = if (activityStack.size < 2) null else activityStack
                if (tempStack != null) {
                    activity = tempStack[activityStack.size - 2]
                }
                return activity
            } catch (ex: Exception) {
            }
            return null
        }

    companion object {

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * AppManager.
         */
        private val lazyInstance = lazy { AppManager() }

        /**
         * 获取应用程序管理器实例
         */
        @JvmStatic
        val instance: AppManager
            get() = lazyInstance.value
    }

}
