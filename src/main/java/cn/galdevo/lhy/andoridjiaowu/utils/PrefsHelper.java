/*
 * Writes login details into a named SharedPreferences file, either as a whole student or teacher
 * record or as a single key/value pair. Every method opens the file in private mode, writes with
 * an editor and commits synchronously, and each one does nothing when its data argument is null.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationItem;
import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationRecord;

public class PrefsHelper {

	//将学生信息保存到prefsName指定的文件中
	public static void saveStudentInfo(Context context, String prefsName,
			EvaluationRecord student) {
		// A null student writes nothing, so values from an earlier save stay in the file.
		if (student != null) {
			// 获得prefs变量为参数prefsName指定的SharedPreferences文件
			SharedPreferences prefs = context.getSharedPreferences(prefsName,
					Context.MODE_PRIVATE);
			// 调用edit()方法，获得一个SharedPreferences.Editor对象
			SharedPreferences.Editor editor = prefs.edit();
			// 将学生信息写入文件中
			editor.putString("smBasicInfoId", student.getSmBasicInfoId());
			editor.putString("studentNo", student.getStudentNo());
			editor.putString("studentName", student.getStudentName());
			// The teacher save uses the same "userName" key, so if both methods target the same
			// file the last save wins.
			editor.putString("userName", student.getUserName());
			editor.putString("classInfoName", student.getClassInfoName());
			// 调用commit()方法，提交数据
			editor.commit();
		}
	}

	//将老师信息保存到prefsName指定的文件中
	public static void saveTeacherInfo(Context context, String prefsName,
			EvaluationItem teacher) {
		if (teacher != null) {
			// 获得prefs变量为参数prefsName指定的SharedPreferences文件
			SharedPreferences prefs = context.getSharedPreferences(prefsName,
					Context.MODE_PRIVATE);
			// 调用edit()方法，获得一个SharedPreferences.Editor对象
			SharedPreferences.Editor editor = prefs.edit();
			// 将老师信息写入文件中
			editor.putString("tmBasicInfoID", teacher.getTmBasicInfoId());
			editor.putString("teacherNo", teacher.getTeacherNo());
			editor.putString("teacherName", teacher.getTeacherName());
			editor.putString("userName", teacher.getUserName());
			editor.putString("staffRoomName", teacher.getStaffRoomName());
			// 调用commit()方法，提交数据
			editor.commit();
		}
	}

	// 将信息保存到一个存储文件xml中
	public static void savePreference(Context context, String prefsName,
			String key, String value) {
		// A null value is ignored rather than removing the key, so this method cannot clear an
		// entry.
		if (value != null) {
			// 获得prefs变量为参数prefsName指定的SharedPreferences文件
			SharedPreferences prefs = context.getSharedPreferences(prefsName,
					Context.MODE_PRIVATE);
			// 调用edit()方法，获得一个SharedPreferences.Editor对象
			SharedPreferences.Editor editor = prefs.edit();
			// 将value写入文件中key对应的字段中
			editor.putString(key, value);

			// 调用commit()方法，提交数据
			editor.commit();
		}
	}
}
