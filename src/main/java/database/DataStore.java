/*
 * Wraps the SQLite database opened by DatabaseHelper, with one method per query or write on its
 * tables: browsing history in mhjl, title lookup in jm, switches and a time value in ps_pz, a
 * saved message in xyq_pz, and lookup lists from keju, kf_qu, kf_fwq and kf_hq. Every method first
 * fetches a database from the helper into the shared db field, which creates the tables on first
 * open. Some methods catch exceptions and fall back to an empty, null or false result, while
 * others let them propagate to the caller.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public class DataStore {
	private DatabaseHelper helper;
	Context context;
	/**
	 * Reassigned at the start of every method rather than opened once, so it holds whatever the
	 * last call on this instance fetched.
	 */
	private SQLiteDatabase db;

	public DataStore(Context context) {
		this.helper = new DatabaseHelper(context);
		this.context = context;
	}

	/** 获取name和mp对应的所有title */
	public String getTitles(String name, String mp) {
		db = helper.getReadableDatabase();
		String titles = "";
		try {
			Cursor cursor = db.rawQuery(
					"select * from `jm` where `name`=? and `mp`=?",
					new String[] { name, mp });
			while (cursor.moveToNext()) {
				// Each row goes in front of the earlier ones, so rows come out in reverse cursor
				// order, each followed by a newline; rows A then B give "B\nA\n".
				titles = cursor.getString(cursor.getColumnIndex("title")) + "\n" + titles;
			}
			cursor.close();
		} catch (Exception e) {
			// On failure the titles gathered so far are returned, or "" if none were read.
			Log.i("mysql", "获取失败");
		}
		return titles;
	}

	/** 获取记录 */
	public ArrayList getHistory() {
		db = helper.getReadableDatabase();
		ArrayList list = null;
		try {
			Cursor cursor = db.rawQuery("select * from `mhjl`", null);
			list = new ArrayList<>();
			while (cursor.moveToNext()) {
				// Each row becomes a map with the keys text and value; id and uvalue are not
				// copied, and uvalue is read through getUvalueByText.
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("text", cursor.getString(cursor.getColumnIndex("text")));
				map.put("value",
						cursor.getString(cursor.getColumnIndex("value")));
				list.add(map);
			}
			cursor.close();
		} catch (Exception e) {
			Log.i("mysql", "获取所有失败");
			// An exception gives null, but an empty mhjl gives an empty list, so callers must
			// handle both.
			list = null;
		}
		return list;
	}

	/** 记录倒数排列输出 */
	public ArrayList getHistoryDescending() {
		db = helper.getReadableDatabase();
		ArrayList list = null;
		try {
			// Newest first, since id is an autoincrement key and later inserts get larger ids.
			Cursor cursor = db.rawQuery("select * from `mhjl` order by id desc",
					null);
			list = new ArrayList<>();
			while (cursor.moveToNext()) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("text", cursor.getString(cursor.getColumnIndex("text")));
				map.put("value",
						cursor.getString(cursor.getColumnIndex("value")));
				list.add(map);
			}
			cursor.close();
		} catch (Exception e) {
			Log.i("mysql", "获取所有失败");
			list = null;
		}
		return list;
	}

	/** 根据mp获取所有name */
	public ArrayList getNamesByMp(String mp) {
		db = helper.getReadableDatabase();
		ArrayList names = new ArrayList<>();
		try {
			Cursor cursor = db.rawQuery("select * from `jm` where `mp`=?",
					new String[] { mp });
			while (cursor.moveToNext()) {
				names.add(cursor.getString(cursor.getColumnIndex("name")));
			}
			cursor.close();
		} catch (Exception e) {
			Log.i("mysql", "获取失败");
		}
		return names;

	}

	/** 获取值 */
	public String getUvalueByText(String text) {
		db = helper.getReadableDatabase();
		String uvalue = "";
		try {
			Cursor cursor = db.rawQuery("select * from `mhjl` where text=?",
					new String[] { text });
			// Set to null so that no matching row returns null, while an exception returns "";
			// with several rows for the same text, the last one read wins.
			uvalue = null;
			while (cursor.moveToNext()) {
				uvalue = cursor.getString(cursor.getColumnIndex("uvalue"));
			}
			cursor.close();
		} catch (Exception e) {
			Log.i("mysql", "获取失败");
			uvalue = "";
		}
		return uvalue;
	}

	/** 删除记录 */
	public Boolean deleteHistory(String text) {
		db = helper.getReadableDatabase();
		try {
			// Deletes every row with this text, because text is not unique in mhjl and addHistory
			// does not check for an existing row.
			db.execSQL("delete  from `mhjl` where text=?", new Object[] { text });
			return true;
		} catch (Exception e) {

			return false;
		}
	}

	/** 添加记录 */
	public void addHistory(String text, String value, String uvalue) {
		db = helper.getReadableDatabase();
		try {
			// Passing null for id lets SQLite assign the next autoincrement key; any failure is
			// swallowed, so the caller gets no sign of it.
			db.execSQL("INSERT into `mhjl` (`id`,`text`,`value`,`uvalue`)VALUES(?,?,?,?)",
					new Object[] { null, text, value, uvalue });
		} catch (Exception e) {

		}
	}

	/** 获取ps_pz中time的值 */
	public int getTimeValue() {
		// Unlike the methods above, no exception is caught here; with no time row the result stays
		// 0, the same as the default DatabaseHelper inserts.
		db = helper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from ps_pz where `name` ='time'",
				null);
		int value = 0;
		while (cursor.moveToNext()) {
			value = cursor.getInt(cursor.getColumnIndex("value"));
		}
		cursor.close();
		return value;
	}

	/** 更改ps_pz中time的值 */
	public void setTimeValue(int value) {
		db = helper.getReadableDatabase();
		// The int is concatenated into the SQL text; == is SQLite's equality operator, the same as
		// =.
		db.execSQL("UPDATE `ps_pz` SET `value` = " + value + " WHERE `name` == 'time'");
	}

	/** 获取最后保存的message */
	public String getMessage() {
		db = helper.getWritableDatabase();
		String message = null;
		// Every row is read and the last message kept, giving null when the table is empty.
		Cursor cursor = db.rawQuery("select * from xyq_pz", null);
		while (cursor.moveToNext()) {
			message = cursor.getString(cursor.getColumnIndex("message"));
		}
		cursor.close();
		return message;
	}

	/** 保存message，已有则更新 */
	public void saveMessage(String message) {
		db = helper.getReadableDatabase();
		try {
			Cursor cursor = db.rawQuery("select * from xyq_pz", null);
			// Any existing row means an update aimed at id 0, the id the insert branch writes, so
			// the table keeps one row as long as only this method fills it.
			if (cursor.getCount() > 0) {
				db.execSQL(
						"UPDATE `xyq_pz` SET `message` = ? WHERE `id` = ?",
						new Object[] { message, 0 });
				Log.i("数据库条目",
						cursor.getCount() + "  " + cursor.getColumnCount());
			} else
				db.execSQL(
						"INSERT into `xyq_pz` (`id`,`message`)VALUES('0',?)",
						new Object[] { message });
			cursor.close();
		} catch (Exception e) {
		}
	}

	/** 根据关键词搜索科举题目 */
	public ArrayList searchKejuTitles(String text) {
		ArrayList titles = new ArrayList();
		db = helper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from keju where biaoti like (?)",
				new String[] { "%" + text + "%" });
		while (cursor.moveToNext()) {
			titles.add(new String(cursor.getString(cursor.getColumnIndex("biaoti"))));
		}
		cursor.close();
		return titles;
	}

	/** 关键词搜索 */
	public String searchKfHqText(String text) {
		db = helper.getWritableDatabase();
		String match = null;
		Cursor cursor = db.rawQuery("select * from kf_hq where text like (?)",
				new String[] { "%" + text + "%" });
		// Of several matches, the last row read is returned, or null if none match.
		while (cursor.moveToNext()) {
			match = cursor.getString(cursor.getColumnIndex("text"));
		}
		cursor.close();
		return match;
	}

	/** 根据大区ID获取服务器名称 */
	public ArrayList getServerNames(int duid) {
		ArrayList names = new ArrayList();
		db = helper.getWritableDatabase();
		// The int is written into the SQL as a quoted literal rather than bound as a parameter.
		Cursor cursor = db.rawQuery("select * from kf_fwq where duid='" + duid
				+ "'", null);
		while (cursor.moveToNext()) {
			names.add(new String(cursor.getString(cursor.getColumnIndex("fwqname"))));
		}
		cursor.close();
		return names;
	}
	

	/** 是否开启的简单查询 */
	public Boolean getSettingFlag(String name) {
		db = helper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from ps_pz where `name` =?",
				new String[] { String.valueOf(name) });
		int value = -1;
		while (cursor.moveToNext()) {
			value = cursor.getInt(cursor.getColumnIndex("value"));
		}
		cursor.close();
		// A missing name leaves value at -1, so unknown switches read as off, as does any value other
		// than 1.
		if (value == 1) {
			return true;

		}
		return false;

	}

	/** 设置开关 */
	public void setSetting(boolean enabled, String name) {
		db = helper.getReadableDatabase();
		if (enabled) {
			// Only an existing row is updated; a name absent from ps_pz stays absent, so
			// getSettingFlag keeps reading it as off.
			db.execSQL("UPDATE `ps_pz` SET `value` = 1 WHERE `name` == ?", new Object[] { String.valueOf(name) });
		} else {
			db.execSQL("UPDATE `ps_pz` SET `value` = 0 WHERE `name` == ?", new Object[] { String.valueOf(name) });
		}
	}

	/** 根据大区名称查找大区ID */
	public int getKfQuId(String kfqu) {
		db = helper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from kf_qu where duname like (?)",
				new String[] { "%" + kfqu + "%" });
		// -1 means no kf_qu name contains the keyword; with several matches the last id read wins.
		int id = -1;
		while (cursor.moveToNext()) {
			id = cursor.getInt(cursor.getColumnIndex("id"));
		}
		cursor.close();
		return id;
	}

	/** 验证是否有记录已存在 */
	public boolean hasHistory(String text) {
		db = helper.getReadableDatabase();
		try {
			Cursor cursor = db.rawQuery("select * from `mhjl` where text=?",
					new String[] { text });
			// Only the row count matters; any exception counts as no history.
			int rows = cursor.getCount();
			cursor.close();
			if (rows > 0) {
				return true;
			} else
				return false;

		} catch (Exception e) {

		}
		return false;
	}
	

	/** 查询某个服务器的日期 */
	public String getServerDate(String serverName) {
		db = helper.getWritableDatabase();
		Cursor cursor = db.rawQuery(
				"select * from kf_fwq where fwqname=?",
				new String[] { String.valueOf(serverName) });
		String date = null;
		// Only the first matching server is read; the result is null if the name is not found.
		if (cursor.moveToFirst()) {
			date = cursor.getString(cursor.getColumnIndex("fwqdate"));
		}
		cursor.close();
		return date;
	}

	/** 获取科举题目 */
	public ArrayList getKejuTitles() {
		ArrayList titles = new ArrayList();
		db = helper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from keju", null);
		while (cursor.moveToNext()) {
			titles.add(new String(cursor.getString(cursor.getColumnIndex("biaoti"))));
		}
		cursor.close();
		return titles;
	}
	
	public ArrayList getKfQuNames() {
		db = helper.getWritableDatabase();
		ArrayList list = new ArrayList();
		Cursor cursor = db.rawQuery("select * from kf_qu", null);
		while (cursor.moveToNext()) {
			// Html.fromHtml turns markup or entities in duname into plain text before it is
			// listed.
			list.add(Html.fromHtml(new String(cursor.getString(cursor.getColumnIndex("duname")))).toString());
		}
		cursor.close();
		return list;
	}

	/**
	 * Runs SQL that returns no rows, unbound when params is null; exceptions are not caught.
	 */
	public void execute(String sql, Object[] params) {
		db = helper.getReadableDatabase();
		if (params == null) {
			db.execSQL(sql);
		} else {
			db.execSQL(sql, params);
		}
	}
	
	/** 返回查询结果第一行第一列的long值，无结果时返回0 */
	public long queryForLong(String sql){
		db= helper.getReadableDatabase();
		// Only column 0 of the first row is read, so "select count(*) from mhjl" yields the row
		// count directly; no row gives 0.
		Cursor cursor= db.rawQuery(sql, null);
		long count= 0;
		if(cursor.moveToNext())
			count= cursor.getLong(0);
		cursor.close();
		return count;
	}
	
	/**
	 * Appends a kf_hq row that searchKfHqText can then find; errors are ignored.
	 */
	public void addText(String text){
		db = helper.getReadableDatabase();
		try {
			db.execSQL("INSERT into `kf_hq` (`id`,`text`)VALUES(?,?)",
					new Object[] { null,text });
		} catch (Exception e) {
			
		}
	}

}
