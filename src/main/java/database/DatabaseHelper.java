/*
 * Defines the SQLite schema behind DataStore. SQLiteOpenHelper calls onCreate the first time the
 * database file is opened, and onUpgrade when the stored version is lower than databaseVersion.
 * onCreate builds every table and seeds ps_pz with default switch values. onUpgrade drops all of
 * them and calls onCreate again, so raising the version discards all stored rows.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static String databaseName = "xyqbox.db"; // 数据库名称
	/**
	 * Raising this number makes the next open run onUpgrade, which erases the data in every table.
	 */
	private static int databaseVersion = 7; // 数据库版本

	public DatabaseHelper(Context context) {
		super(context, databaseName, null, databaseVersion);// 用于创建、打开、管理数据库
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		//downloader
		db.execSQL("create table download_info(_id integer PRIMARY KEY AUTOINCREMENT, " +
				   "thread_id integer, start_pos integer, end_pos integer, compelete_size integer,url varchar(50))");
		db.execSQL("create table localdown_info(_id integer PRIMARY KEY AUTOINCREMENT," +
					"music_name varchar(30),url varchar(50),completeSize integer," +
					"fileSize integer,state integer)");
		db.execSQL("create table keju(`id` integer PRIMARY KEY AUTOINCREMENT ,`biaoti` text)");
		db.execSQL("create table kf_qu(`id` integer PRIMARY KEY AUTOINCREMENT,`duname` text)");
		db.execSQL("create table kf_fwq(`id` integer PRIMARY KEY AUTOINCREMENT,`fwqname` text,`duid` integer,`fwqdate` date)");
		db.execSQL("create table xyq_pz(`id` integer PRIMARY KEY AUTOINCREMENT ,`message` text)");
		db.execSQL("create table kf_hq(`id` integer PRIMARY KEY AUTOINCREMENT ,`text` text)");
		db.execSQL("create table ps_pz(`id` integer PRIMARY KEY AUTOINCREMENT ,`name` text,`value` integer)");
		// ps_pz 默认开关值
		db.execSQL("INSERT into `ps_pz` (`id`,`name`,`value`)VALUES(?,?,?)",
				new Object[] { null, "pm", 1 });
		db.execSQL("INSERT into `ps_pz` (`id`,`name`,`value`)VALUES(?,?,?)",
				new Object[] { null, "sj", 1 });
		db.execSQL("INSERT into `ps_pz` (`id`,`name`,`value`)VALUES(?,?,?)",
				new Object[] { null, "syx", 1 });
		db.execSQL("INSERT into `ps_pz` (`id`,`name`,`value`)VALUES(?,?,?)",
				new Object[] { null, "time", 0 });
		db.execSQL("create table mhjl(`id` integer PRIMARY KEY AUTOINCREMENT ,`text` text,`value` text,`uvalue` text)");
		db.execSQL("create table jm(`id` integer PRIMARY KEY AUTOINCREMENT ,`bh` text,`mp` text,`name` text,`title` text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists xyq_pz");
		db.execSQL("drop table if exists kf_hq");
		db.execSQL("drop table if exists ps_pz");
		db.execSQL("drop table if exists mhjl");
		db.execSQL("drop table if exists jm");
		db.execSQL("drop table if exists download_info");
		db.execSQL("drop table if exists localdown_info");
		db.execSQL("drop table if exists keju");
		db.execSQL("drop table if exists kf_qu");
		db.execSQL("drop table if exists kf_fwq");
		// Rebuilding after the drops gives empty tables again plus the default ps_pz rows.
		onCreate(db);
	}
}
