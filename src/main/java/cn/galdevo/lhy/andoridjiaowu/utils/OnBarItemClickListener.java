/*
 * Callback that receives the tapped toolbar button view, so one handler can tell the buttons
 * apart.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.view.View;

public interface OnBarItemClickListener
{
	void onItemClick(View item);
}
