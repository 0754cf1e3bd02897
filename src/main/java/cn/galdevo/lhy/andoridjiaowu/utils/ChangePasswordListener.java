/*
 * Handles the confirm button of the change-password dialog that PasswordDialog builds: it reads
 * three password fields from the dialog's view, checks them, and when they pass sends the old and
 * new password to the server. A hidden flag on the dialog is toggled by reflection so that the
 * dialog stays open while input is wrong and closes only on a valid submit. The request result
 * goes to ChangePasswordResponseHandler, which reaches the owner's context and progress dialog
 * through this listener.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;

import cn.galdevo.lhy.andoridjiaowu.R;

import java.lang.reflect.Field;

/**
 * The owner field is package-visible because the response handler reads owner.context and
 * owner.progressDialog through it.
 */
class ChangePasswordListener implements DialogInterface.OnClickListener {
	final PasswordDialog owner;
	private final View view;

	ChangePasswordListener(PasswordDialog owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 阻止对话框在点击按钮后自动关闭
		try {
			// The flag is looked up on the superclass of the runtime dialog class, so this depends
			// on that exact class layout; if the lookup fails, the exception is only printed and
			// the dialog closes as normal.
			Field field = dialog.getClass().getSuperclass()
					.getDeclaredField("mShowing");
			field.setAccessible(true);
			// 将mShowing变量设置为false，使dismiss()不会关闭对话框
			field.set(dialog, false);
			dialog.dismiss();
		
		} catch (Exception e) {

			e.printStackTrace();
		}

		TextView originalPwdField = (TextView) view
				.findViewById(R.id.password1);
		TextView newPwdField = (TextView) view.findViewById(R.id.password2);
		TextView repeatPwdField = (TextView) view.findViewById(R.id.password3);

		// Fields are checked in order (old, new, confirm) and only the first empty one gets a
		// toast; text made only of spaces counts as empty because of trim().
		if (TextUtils.isEmpty(originalPwdField.getText().toString().trim())) {
			
			Toast.makeText(owner.context, "请输入旧密码", Toast.LENGTH_LONG).show();
			
		} else if (TextUtils.isEmpty(newPwdField.getText().toString().trim())) {
		
			Toast.makeText(owner.context, "新密码为空", Toast.LENGTH_LONG).show();

		} else if (TextUtils.isEmpty(repeatPwdField.getText().toString().trim())) {

			Toast.makeText(owner.context, "确认新密码不能为空", Toast.LENGTH_LONG)
					.show();

		} else {
			// 新、旧密码都非空，在判断第一次、第二次输入框新密码是否一样		
			String pwd0 = originalPwdField.getText().toString().trim();
			String pwd1 = newPwdField.getText().toString().trim();
			String pwd2 = repeatPwdField.getText().toString().trim();
			// Comparison is on trimmed text, so "abc " and "abc" count as the same new password.
			if (!pwd1.equals(pwd2)) {
	
				Toast.makeText(owner.context, "两次输入的新密码不一样，请重新输入",
						Toast.LENGTH_LONG).show();

			} 
			else {				
			
				

				// The flag is restored before the request is sent, so the dialog closes even
				// though the server answer is still pending.
				try {
					Field field = dialog.getClass().getSuperclass()
							.getDeclaredField("mShowing");
					field.setAccessible(true);
					// 将mShowing变量设置为true，使dismiss()能够关闭对话框
					field.set(dialog, true);
					dialog.dismiss();
					
				} catch (Exception e) {

					e.printStackTrace();
				}

				// 将旧密码及新密码提交给后台
				RequestParams params = new RequestParams();
				params.put("oldPassword", pwd0);
				// pwd2 is sent, which equals pwd1 at this point.
				params.put("newPassword", pwd2);
				ApiClient.getWithParams(
						"servlet/ModifyTeacherOrStudentPassword",
						params, new ChangePasswordResponseHandler(this));
			}

		}
	}
}
