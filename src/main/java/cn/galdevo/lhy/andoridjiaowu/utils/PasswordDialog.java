/*
 * Shows a modal password-change dialog built from the modipassword layout, passing this object to
 * the listeners behind its cancel and confirm buttons; the confirm listener also gets the inflated
 * view. The constructor only configures a non-cancelable progress dialog, held in a
 * package-visible field and never shown here.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.galdevo.lhy.andoridjiaowu.R;

/**
 * 修改密码的对话框
 */
public class PasswordDialog {
	Context context;
	ProgressDialog progressDialog;


	public PasswordDialog(Context context) {
		this.context = context;
		this.progressDialog = new ProgressDialog(context);
		this.progressDialog.setTitle("修改密码");
		this.progressDialog.setMessage("正和服务器交互信息，请稍后");
		this.progressDialog.setCancelable(false);
	}

	public void showChangePasswordDialog(){
		AlertDialog.Builder passwordBulider = new AlertDialog.Builder(this.context);
		LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The inflated view is passed to ChangePasswordListener as well as set on the builder, so
		// that listener can reach this dialog's views.
		View view = inflater.inflate(R.layout.modipassword, null);
		passwordBulider.setView(view);
		passwordBulider.setTitle("修改密码");
		passwordBulider.setCancelable(false);
		passwordBulider.setNegativeButton("取消", new KeepDialogListener(this));
		passwordBulider.setPositiveButton("确定", new ChangePasswordListener(this, view));
		Dialog passwordDialog = passwordBulider.create();
		// Non-cancelable on the built dialog too, so the back key and outside touches do not close
		// it and the two buttons are the way out.
		passwordDialog.setCancelable(false);
		passwordDialog.show();
	}
}
