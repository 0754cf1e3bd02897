/*
 * Custom RelativeLayout that inflates the bottom-menu layout into itself and shows today's date
 * and weekday in its title. Taps on its two image buttons go through one shared
 * BottomMenuClickListener to whichever OnBarItemClickListener is registered. Taps made before a
 * listener is set are ignored.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.R;

public class Bottom_menu_tool_bar extends RelativeLayout
{
  private TextView titleText;
  private ImageView firstButton;
  private ImageView secondButton;
  OnBarItemClickListener barItemClickListener;
  /**
   * Initialised before the constructor body runs, so it is ready when the buttons are wired.
   */
  View.OnClickListener clickListener = new BottomMenuClickListener(this);

  public Bottom_menu_tool_bar(Context context)
  {
    this(context, null);
  }

  public Bottom_menu_tool_bar(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.bottom_menu_toolbar, this, true);
    this.titleText = (TextView)findViewById(R.id.bottom_menuBar_textView1);
    this.titleText.setText(CommonUtils.getCurrentDateWeek());
    this.firstButton = (ImageView)findViewById(R.id.bottom_menuBar_btn1);
    this.secondButton = (ImageView)findViewById(R.id.bottom_menuBar_btn2);
    this.firstButton.setOnClickListener(this.clickListener);
    this.secondButton.setOnClickListener(this.clickListener);
  }

  public void setOnBarItemClickListener(OnBarItemClickListener listener)
  {
    // A null argument is ignored, so a listener, once set, cannot be cleared this way.
    if (listener != null)
      this.barItemClickListener = listener;
  }
}
