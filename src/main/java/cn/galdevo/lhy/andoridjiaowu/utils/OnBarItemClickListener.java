package cn.galdevo.lhy.andoridjiaowu.utils;

import android.view.View;

public abstract interface OnBarItemClickListener
{
	public abstract void onItemClick(View item);
}
