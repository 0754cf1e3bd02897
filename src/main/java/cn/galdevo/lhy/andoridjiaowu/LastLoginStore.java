/*
 * Keeps one remembered login (role, username, password and auto-remember flag) in the
 * lastlogininfo SQLite table through LoginDbHelper. saveLastLogin deletes every row before it
 * inserts, so the table holds at most one row, and getLastLogin reads the row with the highest id.
 * Each method opens its own database handle and closes it in finally, so after construction the
 * calls can be made in any order.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.galdevo.lhy.andoridjiaowu.b.LoginDbHelper;
import cn.galdevo.lhy.andoridjiaowu.domain.LoginInfo;

public class LastLoginStore {
    private LoginDbHelper dbHelper = null;

    public LastLoginStore(Context context) {
        this.dbHelper = new LoginDbHelper(context);
    }

    public LoginInfo getLastLogin() {
        SQLiteDatabase readableDatabase = null;
        Cursor cursor = null;
        LoginInfo loginInfo = new LoginInfo();
        try {
            readableDatabase = this.dbHelper.getReadableDatabase();
            // Ordering by id descending makes the newest insert win if more than one row exists.
            cursor = readableDatabase.rawQuery("select  * from lastlogininfo order by id desc", null);
            cursor.getColumnCount();
            if (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String autoRemember = cursor.getString(cursor.getColumnIndex("autoremember"));
                String username = cursor.getString(cursor.getColumnIndex("username"));
                String role = cursor.getString(cursor.getColumnIndex("role"));
                String password = cursor.getString(cursor.getColumnIndex("password"));
                // Null columns get defaults: an empty password and username, role student, and
                // autoremember no.
                if (password == null) {
                    password = "";
                }
                if (username == null) {
                    username = "";
                }
                if (role == null) {
                    role = "student";
                }
                if (autoRemember == null) {
                    autoRemember = "no";
                }
                loginInfo.setAutoRemember(autoRemember);
                loginInfo.setUsername(username);
                loginInfo.setPassword(password);
                loginInfo.setRole(role);
                // The row's id column becomes the login type.
                loginInfo.setLoginType(id);
            } else {
                // With no saved row, the role is empty rather than student, unlike the null-column
                // default above, and the login type is 0.
                loginInfo.setAutoRemember("no");
                loginInfo.setUsername("");
                loginInfo.setPassword("");
                loginInfo.setRole("");
                loginInfo.setLoginType(0);
            }
        } catch (Exception e) {
            // On any exception, whatever fields were set so far are returned, and finally still
            // closes the cursor and the database.
            return loginInfo;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (readableDatabase != null) {
                readableDatabase.close();
            }
        }
        return loginInfo;
    }

    public boolean saveLastLogin(LoginInfo loginInfo) {
        SQLiteDatabase database = null;
        boolean success = true;
        try {
            // The values are bound to the ? placeholders in the same order as the column list of
            // the insert below.
            Object[] args = new Object[]{loginInfo.getRole(), loginInfo.getUsername(), loginInfo.getPassword(), loginInfo.getAutoRemember()};
            database = this.dbHelper.getWritableDatabase();
            // The delete and the insert are separate statements, so if the insert throws, the
            // table is left empty and the method returns false.
            database.execSQL("delete from lastlogininfo");
            database.execSQL("insert into lastlogininfo(role,username,password,autoremember) values(?,?,?,?)", args);
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        } finally {
            if (database != null) {
                database.close();
            }
        }
        return success;
    }

    /**
     * Returns true only when the delete ran without throwing.
     */
    public boolean clearLastLogin() {
        SQLiteDatabase database = null;
        boolean success = false;
        try {
            database = this.dbHelper.getWritableDatabase();
            database.execSQL("delete from lastlogininfo");
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null) {
                database.close();
            }
        }
        return success;
    }
}
