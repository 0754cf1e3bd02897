/*
 * Routes taps on the student main grid to the feature behind each position, each gated by a
 * permission check. Before branching, it reads a function string from shared preferences and
 * passes it to CommonUtils.checkFunctionPermission with a function number one higher than the
 * position. When the check passes, most cases start an activity, one opens the password dialog,
 * one asks the activity to load the course-selection time, and one opens a web page.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;
import cn.galdevo.lhy.andoridjiaowu.utils.PasswordDialog;

class StuMainItemClickListener implements AdapterView.OnItemClickListener {
    final StuMainActivity activity;
    StuMainItemClickListener(StuMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent;
        // Read fresh on every tap, so a changed preference takes effect without recreating the
        // listener. When the key is absent the default "1" is used.
        String functions = activity.getSharedPreferences("onlyDianxin", Context.MODE_PRIVATE)
                .getString("onlyDianxin", "1");
        /*
         * 校验当前用户是否可以使用该功能模块
         */
        switch (position) {
        // Each position p is checked as function p+1; for example position 6 is checked as
        // function 7 before loadSelectTime runs. When a check returns false, nothing in this
        // method happens.
        case 0:
            // 点击查看新闻动态
            if(CommonUtils.checkFunctionPermission(functions,1, activity)){
                intent = new Intent();
                intent.setClass(activity, NewsActivity.class);
                activity.startActivity(intent);
            }
            break;
        case 1:
            // 点击查看课表
            if(CommonUtils.checkFunctionPermission(functions,2, activity)){
                intent = new Intent();
                intent.setClass(activity, StuKebiaoActivity.class);
                activity.startActivity(intent);
            }
            break;
        case 2:
            // 点击查看个人课表
            if(CommonUtils.checkFunctionPermission(functions,3, activity)){
                intent = new Intent();
                intent.setClass(activity, StuGeRenKebiaoActivity.class);
                activity.startActivity(intent);
            }
            break;
        case 3:
            // 点击查看个人成绩
            if(CommonUtils.checkFunctionPermission(functions,4, activity)){
                intent = new Intent();
                intent.setClass(activity, StuChengJiActivity.class);
                activity.startActivity(intent);
            }
            break;
        case 4:
            // 点击查看视频课程
            if(CommonUtils.checkFunctionPermission(functions,5, activity)){
                intent = new Intent();
                intent.setClass(activity, ShiPinKeCheng.class);
                activity.startActivity(intent);
            }
            break;
        case 5:
            // 点击进入密码修改界面
            if(CommonUtils.checkFunctionPermission(functions,6, activity)){
                // Shows a dialog over the current screen instead of starting a new activity.
                new PasswordDialog(activity).showChangePasswordDialog();
            }
            break;
        case 6:
            if(CommonUtils.checkFunctionPermission(functions,7, activity)){
                // 先发送一个请求，看一下有没有选课的时间，如果有则跳转到选课
                activity.loadSelectTime();
            }
            break;
        case 7:
            // 点击查看已选课程
            if(CommonUtils.checkFunctionPermission(functions,8, activity)){
                intent = new Intent();
                intent.setClass(activity, YixuankechengActivity.class);
                activity.startActivity(intent);
            }
            break;
        case 8:
            // 点击打开浏览器访问教务系统的手机网页版
            if(CommonUtils.checkFunctionPermission(functions,9, activity)){
                Uri uri = Uri.parse("http://203.0.113.10/teleapp/aindex.jsp");
                // ACTION_VIEW with an http Uri is resolved by the system to whichever app handles
                // web links.
                Intent urlIntent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(urlIntent);
            }
            break;
        case 9:
            //点击入用户反馈界面
            if(CommonUtils.checkFunctionPermission(functions,10, activity)){
                intent = new Intent();
                intent.setClass(activity, FeedbackActivity.class);
                activity.startActivity(intent);
            }
            break;

        // Positions above 9 fall through with no action and no permission check.
        default:
            break;
        }
    }

}
