/*
 * Stores and reads cloud package names in the CloudCharegeName table through one shared instance,
 * treating the language and poid pair as a row's key. Every public method is synchronized on that
 * instance. Each one opens the database from the helper into the shared db field, does its work
 * and closes it in a finally block. Reads turn the cursor into beans through getModel. insert
 * looks the pair up with getCloudPackageName and then inserts or defers to update, so those nested
 * calls reopen and close the database inside the outer call.
 */
package com.evlevio.smarthome.viewer.internal.database.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudServiceNameBean
import com.evlevio.smarthome.viewer.internal.database.DBHelper
import java.util.ArrayList

/**
 * @ClassName CloudCharegeNameDao
 * @Description 云套餐名称本地数据库中名称
 */

class CloudCharegeNameDao private constructor(context: Context) {
    /**
     * Every method reassigns this field on each call, so the synchronized methods are what keep
     * one call's handle from being replaced while another is still using it.
     */
    private var db: SQLiteDatabase? = null
    private var dbHelper: DBHelper? = DBHelper(context)
    private val tab = "CloudCharegeName"

    @Synchronized
    fun delete(packageNameBean: CloudServiceNameBean) {
        try {
            db = dbHelper?.writableDatabase
            db?.delete(
                tab,
                "language=? and poid=?",
                arrayOf(packageNameBean.language, packageNameBean.poid)
            )

        } finally {
            db?.close()
        }
    }

    @Synchronized
    fun deleteCloudPackageName(language: String, poid: String) {
        try {
            db = dbHelper?.writableDatabase
            db?.delete(
                tab,
                "language=? and poid=?",
                arrayOf(language, poid)
            )

        } finally {
            db?.close()
        }
    }

    @Synchronized
    fun getAll(): List<CloudServiceNameBean> {
        var cursor: Cursor? = null
        try {
            db = dbHelper?.writableDatabase
            cursor = db?.rawQuery("SELECT * FROM " + tab, null)
            // With a null cursor, getModel returns an empty list. The list is fully built before
            // the finally block closes the cursor.
            return getModel(cursor)
        } finally {
            cursor?.close()
            db?.close()
        }
    }

    @Synchronized
    fun getCloudPackageName(language: String, poid: String): List<CloudServiceNameBean> {
        var cursor: Cursor? = null
        try {
            db = dbHelper?.writableDatabase
            cursor = db?.rawQuery(
                "SELECT * FROM " + tab + " WHERE language =? AND poid = ?",
                arrayOf(language, poid)
            )
            return getModel(cursor)
        } finally {
            cursor?.close()
            db?.close()
        }
    }

    /**
     * 新增数据/根据language和poid是否存在选择插入或者更新数据
     */

    @Synchronized
    fun insert(bean: CloudServiceNameBean) {
        try {
            // This lookup on the same language and poid decides between insert and update. It
            // closes db itself, so a fresh handle is opened below.
            val serviceName = getCloudPackageName(bean.language, bean.poid)
            if (serviceName.isEmpty()) {
                db = dbHelper?.writableDatabase
                db?.let {
                    val values = ContentValues()
                    values.put("cloudServiceName", bean.cloudServiceName)
                    values.put("language", bean.language)
                    values.put("poid", bean.poid)
                    it.insert(tab, null, values)
                }
            } else {
                // update opens and closes db on its own before the outer finally runs.
                update(bean)
            }
        } finally {
            db?.close()
        }
    }


    @Synchronized
    fun update(bean: CloudServiceNameBean) {
        try {
            db = dbHelper?.writableDatabase
            db?.let {
                val values = ContentValues()
                values.put("cloudServiceName", bean.cloudServiceName)
                values.put("language", bean.language)
                values.put("poid", bean.poid)
                it.update(
                    tab, values, "language=? and poid=?",
                    arrayOf(bean.language, bean.poid)
                )
            }
        } finally {
            db?.close()
        }
    }

    /**
     * Builds one bean per remaining row, reading columns by name, and keeps cursor order. A null
     * cursor yields an empty list.
     */
    private fun getModel(cursor: Cursor?): List<CloudServiceNameBean> {
        val arrayList: MutableList<CloudServiceNameBean> = ArrayList<CloudServiceNameBean>()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val bean = CloudServiceNameBean()
                bean.cloudServiceName =
                    cursor.getString(cursor.getColumnIndex("cloudServiceName"))
                bean.language = cursor.getString(cursor.getColumnIndex("language"))
                bean.poid = cursor.getString(cursor.getColumnIndex("poid"))
                arrayList.add(bean)
            }
        }
        return arrayList
    }

    companion object {
        @Volatile
        private var instance: CloudCharegeNameDao? = null

        @JvmStatic
        fun getInstance(context: Context): CloudCharegeNameDao {
            // Double-checked locking: the volatile field is read without a lock, then checked
            // again under the class lock, so only one instance is built. Contexts passed on later
            // calls are ignored.
            instance ?: kotlin.run {
                synchronized(CloudCharegeNameDao::class.java) {
                    instance ?: kotlin.run {
                        instance = CloudCharegeNameDao(context)
                    }
                }
            }
            return instance!!
        }
    }
}
