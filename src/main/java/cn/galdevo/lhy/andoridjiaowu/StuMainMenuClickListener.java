/*
 * Toggles the two popups attached to the student main screen's bottom bar. A tap on either button
 * closes that popup if it is showing and otherwise shows it at the bottom of bottomMenuBar's
 * window, raised by an offset. Each button toggles only its own popup, so both can be open at
 * once.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.view.Gravity;
import android.view.View;

import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;
import cn.galdevo.lhy.andoridjiaowu.utils.OnBarItemClickListener;

class StuMainMenuClickListener implements OnBarItemClickListener {
    final StuMainActivity activity;
    StuMainMenuClickListener(StuMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(View v) {
        switch(v.getId()){
        // 【关于】菜单项
        case R.id.bottom_menuBar_btn1:
                /*
                 * 判断弹出窗口是否已经打开
                 * 当打开时执行的是关闭操作；
                 * 当关闭时执行的是打开操作；
                 */
            if(activity.aboutPopup.isShowing()){
                activity.aboutPopup.dismiss();
            }else{
                // With Gravity.BOTTOM a positive y offset moves the popup up from the bottom edge;
                // the offset is the value dpToPx returns for 40.
                int yoffset = CommonUtils.dpToPx(activity, 40);
                activity.aboutPopup.showAtLocation(activity.bottomMenuBar,
                        Gravity.BOTTOM,0,yoffset);
            }
            break;
            // 【菜单】菜单项
        case R.id.bottom_menuBar_btn2:
            if(activity.menuPopup.isShowing()){
                activity.menuPopup.dismiss();
            }else{
                int yoffset = CommonUtils.dpToPx(activity, 40);
                activity.menuPopup.showAtLocation(activity.bottomMenuBar,
                        Gravity.BOTTOM,0,yoffset);
            }
            break;
        }
    }

}
