package cn.galdevo.lhy.andoridjiaowu;

import android.content.DialogInterface;
import android.os.Message;

class CourseSelectConfirmListener implements DialogInterface.OnClickListener{
    final StuMainSelectCourseResponseHandler selectionListener;
    CourseSelectConfirmListener(StuMainSelectCourseResponseHandler selectionListener){
        this.selectionListener = selectionListener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
     // 点击“确定选课”按钮时，跳转至选课活动
        Message.obtain();
        // StuMainHandler answers code 100 by starting XuanKeActivity2. The which argument is
        // ignored, and this listener is attached only to the positive button.
        selectionListener.activity.handler.sendEmptyMessage(100);
    }

}
