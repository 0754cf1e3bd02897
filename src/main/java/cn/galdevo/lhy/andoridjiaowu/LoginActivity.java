/*
 * Login screen. onCreate finds the form views and starts CommonService if it is not already
 * running. It then schedules LoginInfoLoadRunnable at 500 ms and InstallActionRunnable at 1000 ms,
 * both on the main thread and both given this activity. restoreForm fills the form from a saved
 * LoginInfo. clickAsyncHttp checks the network, the role, the username and the password in that
 * order and stops at the first failure with a toast. It then sends the credentials to the login
 * servlet, and LoginCallback receives a LoginInfo that also records the remember choice.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import cn.galdevo.lhy.andoridjiaowu.domain.LoginInfo;
import cn.galdevo.lhy.andoridjiaowu.domain.VersionInfo;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

public class LoginActivity extends Activity {

    private RadioGroup roleGroup;
    private EditText usernameInput;
    private EditText passwordInput;
    private CheckBox rememberCheckBox;
    ProgressDialog progressDialog;
    final VersionInfo loginInfo = new VersionInfo();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CommonUtils.checkOrientation(this, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        roleGroup = (RadioGroup) findViewById(R.id.main_role);
        usernameInput = (EditText) findViewById(R.id.main_username);
        passwordInput = (EditText) findViewById(R.id.main_password);
        rememberCheckBox = (CheckBox) findViewById(R.id.main_autoremember);

        //确保该服务在运行
        ensureServiceRunning();

        //延迟加载登陆信息填入界面表单中
        final Handler handler = new Handler();
        // The Handler is created on the main thread, so the runnable runs there 500 ms after
        // onCreate. restoreForm is the method in this class that fills the form from a LoginInfo.
        handler.postDelayed(new LoginInfoLoadRunnable(this), 500);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在登录,请稍后....");
        progressDialog.setCancelable(false);

        // Both runnables share the main looper, so this one at 1000 ms runs after the 500 ms one.
        new Handler().postDelayed(new InstallActionRunnable(this), 1000);
    }

    private void ensureServiceRunning() {
        // The name must match CommonService's full class name. If the class is renamed and this
        // string is not, the check always fails and startService is called on every launch, which
        // only delivers another onStartCommand.
        boolean runOk = CommonUtils.isServiceRunning(this, "cn.galdevo.lhy.andoridjiaowu.CommonService");
        if (!runOk) {
            Intent intent = new Intent(this, CommonService.class);
            startService(intent);
        }
    }

    /**
     * @param info 载入的保存的用户信息
     */
    final void restoreForm(LoginInfo info) {
        // A null info leaves the form as it is.
        if (info != null) {
            usernameInput.setText(info.getUsername());
            passwordInput.setText(info.getPassword());
            // Only "teacher" or "student" checks a button; any other role leaves the group's
            // current selection untouched.
            if ("teacher".equals(info.getRole())) {
                RadioButton temp = (RadioButton) (findViewById(R.id.radioTeacher));
                temp.setChecked(true);
            } else if ("student".equals(info.getRole())) {
                RadioButton temp = (RadioButton) (findViewById(R.id.radioStudent));
                temp.setChecked(true);
            }
            //否则不选中
            if ("yes".equals(info.getAutoRemember())) {
                rememberCheckBox.setChecked(true);
            }
        }
    }

    /**
     * 检查网络和表单后异步提交登录请求
     */
    public void clickAsyncHttp(View view) {
        // The network is checked first, so no form-validation toasts appear while offline.
        if (CommonUtils.isNetworkConnected(this) == false) {
            //  网络不可用的提示
            Toast.makeText(this, "当前网络不可用，请检查网络", Toast.LENGTH_LONG).show();
            return;
        }
        //获得当前登陆角色信息并进行必要判断
        int selectedRadioButtonId = roleGroup.getCheckedRadioButtonId();
        String role = null;
        if (selectedRadioButtonId == R.id.radioTeacher) {
            role = "teacher";
        } else if (selectedRadioButtonId == R.id.radioStudent) {
            role = "student";
        } else {
            Toast t = Toast.makeText(this, "请选择角色", Toast.LENGTH_LONG);
            t.show();
            return;
        }
        //获得用户名和密码并进行必要判断
        String username = usernameInput.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Toast t = Toast.makeText(this, "用户名不能为空", Toast.LENGTH_LONG);
            t.show();
            return;
        }
        // The password is trimmed as well, so " abc " is sent and stored as "abc".
        String password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast t = Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG);
            t.show();
            return;
        }

        // "yes" and "no" are the values restoreForm compares against.
        String autoRemember = rememberCheckBox.isChecked() ? "yes" : "no";

        // The LoginInfo goes only to LoginCallback; the remember choice is never sent in the
        // request.
        final LoginInfo info = new LoginInfo();
        info.setRole(role);
        info.setPassword(password);
        info.setUsername(username);
        info.setAutoRemember(autoRemember);
        //声明请求URL
        String url = "servlet/DoLoginServlet";

        RequestParams params = new RequestParams();
        params.put("username", username);
        params.put("password", password);
        params.put("role", role);

        ApiClient.getWithParams(url, params, new LoginCallback(this, info));

    }


    /**
     * Shows "true" or "false" in a toast, depending on whether CommonService is found running.
     */
    public void clickN(View view) {
        boolean runOk = CommonUtils.isServiceRunning(this, "cn.galdevo.lhy.andoridjiaowu.CommonService");
        System.out.println("runOK" + runOk);
        Toast.makeText(this, runOk + "", Toast.LENGTH_LONG).show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource, so this method adds no items to the
        // menu.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.create_new:
                Toast.makeText(LoginActivity.this, "creat new hits22222222", Toast.LENGTH_LONG).show();
                break;
            case R.id.action_settings:
                Toast.makeText(LoginActivity.this, "action_settings222222222", Toast.LENGTH_LONG).show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
