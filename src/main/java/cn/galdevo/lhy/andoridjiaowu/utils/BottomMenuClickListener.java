/*
 * Forwards taps from either toolbar button to the toolbar's bar-item listener, passing the tapped
 * view so one handler can tell the buttons apart.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.view.View;

class BottomMenuClickListener
  implements View.OnClickListener
{
  final Bottom_menu_tool_bar toolBar;

  BottomMenuClickListener(Bottom_menu_tool_bar toolBar)
  {
    this.toolBar = toolBar;
  }

  public void onClick(View v)
  {
    if (this.toolBar.barItemClickListener != null)
      this.toolBar.barItemClickListener.onItemClick(v);
  }
}
