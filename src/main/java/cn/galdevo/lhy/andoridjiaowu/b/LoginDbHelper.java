/*
 * Opens a SQLite database file through SQLiteOpenHelper and, when that file is first created,
 * makes one lastlogininfo table with an autoincrement id and text columns for role, username,
 * password and autoremember.
 */
package cn.galdevo.lhy.andoridjiaowu.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LoginDbHelper extends SQLiteOpenHelper {

	private static String databaseName= "dianxinlhy.db";
	/**
	 * Passed to the superclass, which calls onUpgrade only when this number rises above the stored
	 * one.
	 */
	private static int databaseVersion=1;
	
	
	public LoginDbHelper(Context context) {
		super(context, databaseName, null, databaseVersion);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table lastlogininfo(id integer primary key autoincrement,role varchar(30),username varchar(64),password varchar(64),autoremember varchar(10))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
