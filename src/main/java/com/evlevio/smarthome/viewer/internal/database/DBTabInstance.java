/*
 * Supplies SQLite DDL strings for a Preset table and a CloudCharegeName table, plus ALTER
 * statements that add the isWatched and watchPointPollTime columns to Preset. Static init methods
 * build each string, and the interface constants below call them once when the interface is
 * initialized.
 */
package com.evlevio.smarthome.viewer.internal.database;

public interface DBTabInstance {

    static String initPresetTab() {
        return "CREATE TABLE Preset("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "fileID TEXT,"
                + "deviceID TEXT,"
                + "name TEXT,"
                + "presetID INTEGER,"
                + "focalLength TEXT,"
                + "isSyncCloud INTEGER,"
                + "isSyncDeviceFileIDFlag INTEGER,"
                + "isDeleteCloudImagFlag INTEGER,"
                + "isWatched INTEGER"
                + ");";
    }

    static String initCloudNameTab() {
        return "CREATE TABLE CloudCharegeName("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "cloudServiceName TEXT,"
                + "language TEXT,"
                + "poid TEXT"
                + ");";
    }

    /**
     * presetTab already declares isWatched, so this statement only applies to Preset tables
     * created without that column. SQLite rejects adding a column that already exists.
     */
    static String initAddWatchedColumn() {
        return "ALTER TABLE Preset ADD COLUMN isWatched INTEGER;";
    }

    /**
     * watchPointPollTime is not in presetTab, so a table created from presetTab gains this column
     * only through this statement.
     */
    static String initAddWatchPointPollTimeColumn() {
        return "ALTER TABLE Preset ADD COLUMN watchPointPollTime INTEGER;";
    }

    /**
     * 创建预置点表
     */
    String presetTab = initPresetTab();

    /**
     * 创建云服务名称表
     */
    String cloudNameTab = initCloudNameTab();

    /**
     * 添加关注状态 isWatched 字段
     */
    String addWatchedColumn = initAddWatchedColumn();


    /**
     * 添加关注点轮询间隔字段
     */
    String addWatchPointPollTimeColumn = initAddWatchPointPollTimeColumn();


    /**
     * Holds only a singleton instance and has a private constructor, so no other instances can be
     * made.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {

        }
    }
}
