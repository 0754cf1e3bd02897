/*
 * Lets the user send feedback text with an optional contact. send reads both fields and refuses
 * empty feedback with a toast. Otherwise it sends the trimmed text, plus the trimmed contact if
 * one was given, and hands the reply to FeedbackCallback, which gets this activity. The enabled
 * flag gates send, and the progress dialog is set up non-cancelable but is not shown here.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

/**
 * 软件使用反馈界面
 * Class to transmit user's feedback
 */
public class FeedbackActivity extends Activity {
    private String url = "servlet/FeedBackServlet";
    EditText contentsInput;
    EditText contactInput;
    Button sendButton;
    ProgressDialog progressDialog;

    /**
     * 记录当前界面是否可以提交反馈信息
     */
    protected boolean enabled = true;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CommonUtils.checkOrientation(this, newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        contentsInput = (EditText) findViewById(R.id.feedback_contents);
        contactInput = (EditText) findViewById(R.id.feedback_contact);
        sendButton = (Button) findViewById(R.id.feedback_button1);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正提交信息，请稍后....");
        progressDialog.setCancelable(false);
    }


    /**
     * 提交信息
     */
    public void send(View v) {
        // When enabled is false, the click is dropped before any input is read.
        if (enabled == false) {
            return;
        }
        String contents = contentsInput.getText().toString();
        String contact = contactInput.getText().toString();

        if (contents != null) {
            contents = contents.trim();
        }

        // Checked after trimming, so input such as three spaces becomes an empty string and is
        // refused.
        if (TextUtils.isEmpty(contents)) {
            Toast.makeText(this, "建议不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        RequestParams params = new RequestParams();
        params.put("contents", contents);
        // The contact is tested before it is trimmed, so a contact of only spaces passes this
        // check and is sent as an empty value.
        if (!TextUtils.isEmpty(contact))
            params.put("contact", contact.trim());
        ApiClient.getWithParams(url, params, new FeedbackCallback(this));
    }


}
