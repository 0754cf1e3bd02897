/*
 * Processes the login response for LoginActivity and, on success, moves the user to the main
 * screen for their role. On a 200 reply the result code picks the path: 10001 shows a
 * wrong-credentials toast and removes the stored Cookie preference. 10000 saves the Set-Cookie
 * header, saves or clears the remembered login, stores the parsed onlyId and checks function
 * permission. A failed check sends a logout request and stays on the login screen; otherwise the
 * teacher or student record is parsed, saved to preferences, and passed as a three-string array to
 * TeacherMainActivity or StuMainActivity. The progress dialog is shown in onStart and dismissed in
 * onFinish for every outcome.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationItem;
import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationRecord;
import cn.galdevo.lhy.andoridjiaowu.domain.LoginInfo;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.c.LoginInfoStore;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;
import cn.galdevo.lhy.andoridjiaowu.utils.PrefsHelper;

import java.io.UnsupportedEncodingException;

import com.loopj.android.http.AsyncHttpResponseHandler;
import org.apache.http.Header;

class LoginCallback extends AsyncHttpResponseHandler {
    final LoginActivity activity;
    /**
     * The credentials the user submitted: the role decides which record is parsed and which screen
     * opens, and the auto-remember flag decides whether the login is stored.
     */
    private final LoginInfo loginInfo;

    LoginCallback(LoginActivity loginActivity, LoginInfo loginInfo) {
        this.activity = loginActivity;
        this.loginInfo = loginInfo;
    }

    public void onStart() {
        super.onStart();
        this.activity.progressDialog.show();
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Set only by the teacher or student branch below.
        Class cls = null;
        // Non-200 statuses and result codes other than 10000 and 10001 end without any message;
        // only onFinish runs.
        if (statusCode == 200) {
            try {
                String response;
                if (responseBody == null || responseBody.length <= 0) {
                    response = null;
                } else {
                    response = new String(responseBody, "UTF-8");
                }
                TitledRecord result = JsonParser.parseResultStatus(response);
                if (result != null && "10001".equals(result.getResultCode())) {
                    Toast.makeText(this.activity, "用户名或密码不正确", Toast.LENGTH_LONG).show();
                    // This path removes Cookie from the configfile preferences, while the success
                    // path below writes the cookie to the cookieInfo preferences.
                    SharedPreferences.Editor edit = this.activity.getSharedPreferences("configfile", Context.MODE_PRIVATE).edit();
                    edit.remove("Cookie");
                    edit.commit();
                } else if (result != null && "10000".equals(result.getResultCode())) {
                    // Only the first Set-Cookie header is saved; the break skips any later ones.
                    for (int index = 0; index < headers.length; index++) {
                        String name = headers[index].getName();
                        String value = headers[index].getValue();
                        if ("Set-Cookie".equalsIgnoreCase(name)) {
                            PrefsHelper.savePreference(this.activity, "cookieInfo", "Cookie", value);
                            break;
                        }
                    }
                    // Only the exact string "yes" saves the login; any other value, including
                    // null, clears the stored login.
                    if ("yes".equals(this.loginInfo.getAutoRemember())) {
                        LoginInfoStore.saveLoginInfo(this.activity, this.loginInfo);
                    } else {
                        LoginInfoStore.clearLoginInfo(this.activity);
                    }
                    String onlyId = JsonParser.parseOnlyId(response);
                    PrefsHelper.savePreference(this.activity, "onlyDianxin", "onlyDianxin", onlyId);
                    // Permission is checked against the onlyId just parsed and stored; a denial
                    // returns before any navigation.
                    boolean permitted = CommonUtils.checkFunctionPermission(onlyId, 0, this.activity);
                    if (!permitted) {
                        // LogoutCallback ignores the reply, so the user simply stays on
                        // LoginActivity.
                        ApiClient.get("public/LoginOutServlet?yuanyin=1", new LogoutCallback(this));
                        return;
                    }
                    if (permitted) {
                        // The slots are name, staff room or class, and user name; if the record
                        // does not parse they stay null, but the activity still starts.
                        String[] info = new String[3];
                        // Role names are compared without regard to case, so "Teacher" and
                        // "teacher" both match.
                        if ("teacher".equalsIgnoreCase(this.loginInfo.getRole())) {
                            EvaluationItem teacher = (EvaluationItem) JsonParser.parseLoginInfo(response, "teacher");
                            if (teacher != null) {
                                info[0] = teacher.getTeacherName();
                                info[1] = teacher.getStaffRoomName();
                                info[2] = teacher.getUserName();
                                info[0] = info[0].trim();
                                info[1] = info[1].trim();
                                info[2] = info[2].trim();
                                PrefsHelper.saveTeacherInfo(this.activity, "teacherInfo", teacher);
                            }
                            cls = TeacherMainActivity.class;
                        }
                        if ("student".equalsIgnoreCase(this.loginInfo.getRole())) {
                            EvaluationRecord student = (EvaluationRecord) JsonParser.parseLoginInfo(response, "student");
                            if (student != null) {
                                info[0] = student.getStudentName();
                                info[1] = student.getClassInfoName();
                                info[2] = student.getUserName();
                                info[0] = info[0].trim();
                                info[1] = info[1].trim();
                                info[2] = info[2].trim();
                                PrefsHelper.saveStudentInfo(this.activity, "studentInfo", student);
                            }
                            cls = StuMainActivity.class;
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putStringArray("para", info);
                        intent.putExtras(bundle);
                        intent.setClass(this.activity, cls);
                        // CLEAR_TOP removes any activities above an existing instance of the
                        // target, and finish() removes LoginActivity so Back does not return to
                        // it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    }
                    return;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(this.activity, "登录失败", Toast.LENGTH_LONG).show();
    }

    public void onProgress(int bytesWritten, int totalSize) {
    }

    public void onFinish() {
        super.onFinish();
        this.activity.progressDialog.dismiss();
    }
}
