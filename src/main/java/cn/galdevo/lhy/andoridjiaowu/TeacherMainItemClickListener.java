/*
 * Routes taps on the teacher main grid, positions 0 to 6, to their screens without any permission
 * check. Most positions start an activity of this app; one opens the password dialog, and one
 * sends an ACTION_VIEW intent for a web page.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.galdevo.lhy.andoridjiaowu.utils.PasswordDialog;

class TeacherMainItemClickListener implements AdapterView.OnItemClickListener {
    final TeacherMainActivity activity;
    TeacherMainItemClickListener(TeacherMainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent2;
        switch (position) {
        case 0:
            //新闻动态
            Intent intent = new Intent();
            intent.setClass(activity , NewsActivity.class);
            activity.startActivity(intent);
            break;
        case 1:
            //我的课表
            Intent intent3 = new Intent();
            intent3.setClass(activity , TeacherKebiaoActivity.class);
            activity.startActivity(intent3);
            break;
        case 2:
            // 查看学生评教
            Intent intent21 = new Intent();
            intent21.setClass(activity , ChaKanStuPingJiaActivity.class);
            activity.startActivity(intent21);
            break;
        case 3:
            //点击进入密码修改页面
            new PasswordDialog(activity).showChangePasswordDialog();
            break;
        case 4:
            //一周会议
            Intent intent5 = new Intent();
            intent5.setClass(activity , ShowYiZhouHuiYi.class);
            activity.startActivity(intent5);
            break;
        case 5:
            // 打开浏览器跳转至教务系统网页版
            Uri uri = Uri.parse("http://203.0.113.10/teleapp/aindex.jsp");
            // The system resolves ACTION_VIEW with an http Uri to an app that handles web links.
            intent2 = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent2);
            break;
        case 6:
            // 进入用户反馈页面
            Intent feedback = new Intent();
            feedback.setClass(activity, FeedbackActivity.class);
            activity.startActivity(feedback);
            break;
            
        // Positions above 6 are ignored.
        default:
            break;
        }
    }
    
}
