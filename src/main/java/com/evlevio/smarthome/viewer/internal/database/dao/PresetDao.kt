/*
 * Stores and reads camera preset rows of the "Preset" SQLite table through one shared DAO instance
 * returned by getInstance. Each synchronized method opens a writable database from DBHelper into
 * the shared db field, runs its statements and closes the handle in a finally block. Locking on
 * the instance keeps threads from interleaving on that field. Reads go through getPresetModel,
 * which turns a cursor into PresetModel objects. Flag columns are selected by the literal value 2
 * and changed by the update methods, and insert can cascade into checkWatchedPoint and
 * cancelWatched.
 */
package com.evlevio.smarthome.viewer.internal.database.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.evlevio.smarthome.viewer.internal.dataModel.PresetModel
import com.evlevio.smarthome.viewer.internal.database.DBHelper
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from getInstance; the context is used once,
 * to build the DBHelper.
 */
class PresetDao private constructor(context: Context) {
    private var dbHelper: DBHelper? = null
    /**
     * All methods share this field: each call overwrites it with a fresh writable handle and
     * closes it in its finally block.
     */
    private var db: SQLiteDatabase? = null
    private val tab = "Preset"

    init {
        dbHelper = DBHelper(context)
    }

    /**
     * A null cursor gives an empty list, and so does a cursor with no rows, because moveToNext
     * starts before the first row and returns false at once.
     */
    private fun getPresetModel(cursor: Cursor?): List<PresetModel> {
        val list: MutableList<PresetModel> = ArrayList()
        if (cursor == null) {
            return list
        }
        while (cursor.moveToNext()) {
            val model = PresetModel()
            // getColumnIndex returns -1 for a missing column, so presetID, deviceID and fileID are
            // copied only when their column is present. The columns after them are read without
            // that check.
            var idx = cursor.getColumnIndex("presetID")
            if (idx >= 0) model.presetID = cursor.getInt(idx)
            idx = cursor.getColumnIndex("deviceID")
            if (idx >= 0) model.deviceID = cursor.getString(idx)
            idx = cursor.getColumnIndex("fileID")
            if (idx >= 0) model.fileID = cursor.getString(idx)
            model.focalLength = cursor.getString(cursor.getColumnIndex("focalLength"))
            model.isDeleteCloudImagFlag = cursor.getInt(cursor.getColumnIndex("isDeleteCloudImagFlag"))
            model.isSyncCloud = cursor.getInt(cursor.getColumnIndex("isSyncCloud"))
            model.isSyncDeviceFileIDFlag = cursor.getInt(cursor.getColumnIndex("isSyncDeviceFileIDFlag"))
            model.name = cursor.getString(cursor.getColumnIndex("name"))
            model.isWatched = cursor.getInt(cursor.getColumnIndex("isWatched"))
            model.watchPointPollTime = cursor.getInt(cursor.getColumnIndex("watchPointPollTime"))
            list.add(model)
        }
        return list
    }

    /**
     * Returns the row id from SQLiteDatabase.insert, which is -1 when the insert fails. It stays 0
     * when no database handle was obtained.
     */
    @Synchronized
    fun insert(model: PresetModel): Long {
        try {
            var ret = 0L
            db = dbHelper?.writableDatabase
            val cvs = ContentValues()
            cvs.put("fileID", model.fileID)
            cvs.put("deviceID", model.deviceID)
            cvs.put("name", model.name)
            cvs.put("presetID", model.presetID)
            cvs.put("focalLength", model.focalLength)
            cvs.put("isSyncCloud", model.isSyncCloud)
            cvs.put("isSyncDeviceFileIDFlag", model.isSyncDeviceFileIDFlag)
            cvs.put("isDeleteCloudImagFlag", model.isDeleteCloudImagFlag)
            cvs.put("isWatched", model.isWatched)
            cvs.put("watchPointPollTime", model.watchPointPollTime)
            if (db != null) ret = db!!.insert(tab, null, cvs)
            // Runs after the insert so the new row already exists; when the new preset is watched,
            // it clears the watch flag on the device's other presets, leaving the one just added.
            if (model.isWatchedPoint) checkWatchedPoint(model.deviceID, model.presetID)
            return ret
        } finally {
            // Runs even when the insert or the watch check throws, so the handle is closed on
            // every exit path.
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun qeuryDevicePreset(deviceId: String, presetID: Int): List<PresetModel> {
        var cursor: Cursor? = null
        try {
            db = dbHelper?.writableDatabase
            // Selection arguments are bound as strings, so presetID 3 is passed as "3".
            cursor = db?.rawQuery("select * from " + tab + " where deviceID=? and presetID=?", arrayOf(deviceId, presetID.toString()))
            return getPresetModel(cursor)
        } finally {
            if (null != cursor) {
                cursor.close()
            }
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun selectDeviceAll(deviceId: String): List<PresetModel> {
        var cursor: Cursor? = null
        try {
            db = dbHelper?.writableDatabase
            cursor = db?.rawQuery("select * from " + tab + " where deviceID=?", arrayOf(deviceId))
            return getPresetModel(cursor)
        } finally {
            if (null != cursor) {
                cursor.close()
            }
            if (null != db) {
                db!!.close()
            }
        }
    }

    /**
     * Returns true when at least one row matches the pair. It has no lock of its own, but the
     * query it calls takes the instance lock.
     */
    fun isPreset(deviceId: String, presetID: Int): Boolean {
        val list = qeuryDevicePreset(deviceId, presetID)
        return if (list.isEmpty()) {
            false
        } else {
            true
        }
    }

    @Synchronized
    fun qeuryCloudDeletePreset(): List<PresetModel> {
        var cursor: Cursor? = null
        try {
            db = dbHelper?.writableDatabase
            cursor = db?.rawQuery("select * from " + tab + " where isDeleteCloudImagFlag=?", arrayOf("2"))
            return getPresetModel(cursor)
        } finally {
            if (null != cursor) {
                cursor.close()
            }
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun updateDelCloudImagFlag(deviceId: String, presetId: Int, isEnable: Int) {
        try {
            db = dbHelper?.writableDatabase
            val cvs = ContentValues()
            cvs.put("isDeleteCloudImagFlag", isEnable)
            db?.update(tab, cvs, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
        } finally {
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun updateFileID(deviceId: String, presetId: Int, fileID: String) {
        try {
            db = dbHelper?.writableDatabase
            val cvs = ContentValues()
            cvs.put("isSyncCloud", 1)
            cvs.put("fileID", fileID)
            db?.update(tab, cvs, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
        } finally {
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun qeuryIsSyncCloud(deviceId: String): List<PresetModel> {
        var cursor: Cursor? = null
        try {
            db = dbHelper?.writableDatabase
            if (TextUtils.isEmpty(deviceId)) {
                cursor = db?.rawQuery("select * from $tab where isSyncCloud=?", arrayOf("2"))
            } else {
                cursor = db?.rawQuery("select * from $tab where isSyncCloud=? and deviceID=?", arrayOf("2", deviceId))
            }
            return getPresetModel(cursor)
        } finally {
            if (null != cursor) {
                cursor.close()
            }
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun updateSyncCloudFlag(deviceId: String, presetId: Int, value: Int) {
        try {
            db = dbHelper?.writableDatabase
            val cvs = ContentValues()
            cvs.put("isSyncCloud", value)
            db?.update(tab, cvs, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
        } finally {
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun updateSyncDeviceFileFlag(deviceId: String, presetId: Int, fileID: String, flagValue: Int) {
        try {
            db = dbHelper?.writableDatabase
            val cvs = ContentValues()
            cvs.put("isSyncDeviceFileIDFlag", flagValue)
            cvs.put("fileID", fileID)
            db?.update(tab, cvs, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
        } finally {
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun qeuryIsSyncDeviceFileFlag(deviceId: String?): List<PresetModel> {
        var cursor: Cursor? = null
        try {
            db = dbHelper?.writableDatabase
            if (TextUtils.isEmpty(deviceId)) {
                cursor = db?.rawQuery("select * from $tab where isSyncDeviceFileIDFlag=?", arrayOf("2"))
            } else {
                cursor = db?.rawQuery("select * from $tab where isSyncDeviceFileIDFlag=? and deviceID=?", arrayOf("2", deviceId))
            }
            return getPresetModel(cursor)
        } finally {
            if (null != cursor) {
                cursor.close()
            }
            if (null != db) {
                db!!.close()
            }
        }
    }

    /**
     * 检查新添加的点走有没有，有就取消其他点的watch flag
     */
    @Synchronized
    fun checkWatchedPoint(deviceId: String, watchPreset: Int) {
        var cursor: Cursor? = null
        try {
            db = dbHelper?.writableDatabase
            // With an empty deviceId, rows are chosen by isSyncDeviceFileIDFlag equal to 2 instead
            // of by device.
            if (TextUtils.isEmpty(deviceId)) {
                cursor = db?.rawQuery("select * from $tab where isSyncDeviceFileIDFlag=?", arrayOf("2"))
            } else {
                cursor = db?.rawQuery("select * from $tab where deviceID=?", arrayOf(deviceId))
            }
            // The whole result is read into a list before the loop, so the cancelWatched calls
            // below run after the reading is done. Example: a device has presets 1 and 2 with
            // isWatchedPoint true, and preset 3 is inserted as watched. Then presets 1 and 2 get
            // isWatched set to 0, and preset 3 keeps its flag.
            for (model in getPresetModel(cursor)) {
                if (watchPreset != model.presetID && model.isWatchedPoint) {
                    // cancelWatched locks the same instance. The calling thread already holds that
                    // lock, so it re-enters rather than blocking.
                    cancelWatched(model.deviceID, model.presetID)
                }
            }
        } finally {
            if (null != cursor) {
                cursor.close()
            }
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun cancelWatched(deviceId: String, watchPreset: Int) {
        try {
            db = dbHelper?.writableDatabase
            val cvs = ContentValues()
            cvs.put("isWatched", 0)
            db?.update(tab, cvs, "deviceID=? and presetID=?", arrayOf(deviceId, watchPreset.toString()))
        } finally {
            if (null != db) {
                db!!.close()
            }
        }
    }

    @Synchronized
    fun deletePreset(deviceId: String, presetId: Int) {
        try {
            db = dbHelper?.writableDatabase
            db?.delete(tab, "deviceID=? and presetID=?", arrayOf(deviceId, presetId.toString()))
        } finally {
            if (null != db) {
                db!!.close()
            }
        }
    }

    companion object {
        /**
         * Volatile makes a non-null instance seen by one thread visible to other threads without
         * their taking the lock.
         */
        @Volatile
        private var instance: PresetDao? = null

        @JvmStatic
        fun getInstance(context: Context): PresetDao {
            // The first check skips the lock once the instance exists. The second check, under the
            // lock, stops two threads that both saw null from each creating an instance.
            if (instance == null) {
                synchronized(PresetDao::class.java) {
                    if (instance == null) {
                        // Only the context from the first successful call is kept; contexts passed
                        // on later calls are ignored.
                        instance = PresetDao(context)
                    }
                }
            }
            return instance!!
        }
    }
}
