package com.evlevio.smarthome.viewer.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's local database: the Preset table and the cloud service name table of DBTabInstance.
 * Version 2 added isWatched to Preset, version 3 watchPointPollTime.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "zjviewer.db";
    private static final int DB_VERSION = 3;

    public DBHelper(Context context) {
        super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBTabInstance.presetTab);
        db.execSQL(DBTabInstance.cloudNameTab);
        db.execSQL(DBTabInstance.addWatchPointPollTimeColumn);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL(DBTabInstance.addWatchedColumn);
        }
        if (oldVersion < 3) {
            db.execSQL(DBTabInstance.addWatchPointPollTimeColumn);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Opens the database once at start, so that the tables exist before the first query.
         */
        public static void init(Context context) {
            new DBHelper(context).getWritableDatabase().close();
        }
    }
}
