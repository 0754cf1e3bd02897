/*
 * Compound LinearLayout that inflates the info toolbar layout into itself and exposes its three
 * text views only through one batch setter.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.R;

public class Info_ToolBar extends LinearLayout {

	private TextView text1;
	private TextView text2;
	private TextView text3;

	public Info_ToolBar(Context context) {
		this(context, null);
	}

	public Info_ToolBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.info_toolbar, this, true);
		this.text1 = (TextView) findViewById(R.id.tv1);
		this.text2 = (TextView) findViewById(R.id.tv2);
		this.text3 = (TextView) findViewById(R.id.tv3);
	}

	/**
	 * Writes elements 0 to 2 in order. An array shorter than three throws
	 * ArrayIndexOutOfBoundsException, possibly after filling the earlier views, and extra elements
	 * are ignored.
	 */
	public void setTextViewText(String[] textValues) {
		this.text1.setText(textValues[0]);
		this.text2.setText(textValues[1]);
		this.text3.setText(textValues[2]);
	}
}
