/*
 * Gathers small extension helpers: view click, visibility and background shortcuts, an activity
 * launcher, a way to get an rxdownload4 task manager from a URL string or a Task, and an APK
 * install intent. The download helpers all configure the manager the same way, and deleting goes
 * through that manager.
 */
package com.hm.base.download

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import java.io.File
import zlc.season.rxdownload4.manager.delete
import zlc.season.rxdownload4.manager.manager
import zlc.season.rxdownload4.notification.SimpleNotificationCreator
import zlc.season.rxdownload4.recorder.RoomRecorder
import zlc.season.rxdownload4.task.Task

fun View.setOnClick(block: () -> Unit) {
    setOnClickListener { block() }
}

fun String.deleteByUrl() {
    recordForUrl().delete()
}

/**
 * Each call passes a newly built SimpleNotificationCreator and a Room-backed recorder to
 * manager(); recordForTask uses the same settings for a Task.
 */
fun String.recordForUrl() = manager(notificationCreator = SimpleNotificationCreator(), recorder = RoomRecorder())
fun Task.recordForTask() = manager(notificationCreator = SimpleNotificationCreator(), recorder = RoomRecorder())

fun Activity.startActivity(clazz: Class<*>) = startActivity(Intent(this, clazz))
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setBackground(drawable: Drawable) {
    ViewCompat.setBackground(this, drawable)
}

fun Context.installApk(file: File) {
    val intent = Intent(Intent.ACTION_VIEW)
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(this, "$packageName.rxdownload.demo.provider", file)
    } else {
        Uri.fromFile(file)
    }
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    // NEW_TASK is needed because the receiver may be a non-Activity Context, and the read grant
    // lets the installer open the content URI.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}
