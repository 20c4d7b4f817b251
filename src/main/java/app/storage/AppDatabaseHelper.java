/*
 * Creates and versions the local SQLite file app.db with nine single-column tables. onCreate
 * builds the schema and seeds app_update and guideview with one row each. onUpgrade drops every
 * table and rebuilds it through onCreate, so any version change discards all stored rows.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Each helper passes this to SQLiteOpenHelper when it is constructed, and raising it makes the
     * next open run onUpgrade, wiping all data. Because it is a mutable static, a change affects
     * only helpers created afterwards.
     */
    public static Integer version = 5;

    public AppDatabaseHelper(Context context) {

        super(context, "app.db", null, version.intValue());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("CREATE TABLE `user` (`data` TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE `otp` (`time` TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE `token` (`hash` VARCHAR(191) PRIMARY KEY)");
        db.execSQL("CREATE TABLE `barcode` (`key` VARCHAR(191) PRIMARY KEY)");
        db.execSQL("CREATE TABLE `activity` (`file` TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE `pin` (`hash` TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE `app_update` (`status` BOOLEAN PRIMARY KEY)");
        // Under SQLite type affinity the text 'false' in a BOOLEAN column stays text rather than
        // becoming 0.
        db.execSQL("INSERT INTO `app_update` (`status`) VALUES ('false')");
        db.execSQL("CREATE TABLE `guideview` (`status` BOOLEAN PRIMARY KEY)");
        db.execSQL("INSERT INTO `guideview` (`status`) VALUES ('false')");
        // Unlike the two tables above, fund_update has no primary key and no seed row, so it
        // starts empty and accepts duplicate rows.
        db.execSQL("CREATE TABLE `fund_update` (`status` BOOLEAN)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `otp`");
        db.execSQL("DROP TABLE IF EXISTS `token`");
        db.execSQL("DROP TABLE IF EXISTS `barcode`");
        db.execSQL("DROP TABLE IF EXISTS `activity`");
        db.execSQL("DROP TABLE IF EXISTS `pin`");
        db.execSQL("DROP TABLE IF EXISTS `app_update`");
        db.execSQL("DROP TABLE IF EXISTS `guideview`");
        db.execSQL("DROP TABLE IF EXISTS `fund_update`");
        // Rebuilding only after all drops keeps the schema identical to a fresh install whatever
        // the old version was.
        this.onCreate(db);

    }
}
