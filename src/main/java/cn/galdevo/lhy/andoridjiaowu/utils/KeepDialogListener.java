/*
 * Handles the dialog's cancel button: it sets the dialog's hidden showing flag back to true by
 * reflection so that dismiss() really closes it, undoing the false value that
 * ChangePasswordListener may have left after invalid input.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.content.DialogInterface;

import java.lang.reflect.Field;

class KeepDialogListener implements DialogInterface.OnClickListener {
	final PasswordDialog owner;

	KeepDialogListener(PasswordDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	
		try {
			// If the reflection fails, the exception is only printed and dismiss() is not reached.
			Field field = dialog.getClass().getSuperclass()
					.getDeclaredField("mShowing");
			field.setAccessible(true);
			// 将mShowing变量设置为true，使dismiss()能够关闭对话框
			field.set(dialog, true);
			dialog.dismiss();
		
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
