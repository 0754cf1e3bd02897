package cn.galdevo.lhy.andoridjiaowu;

import android.content.DialogInterface;

class CourseSelectConfirmListener implements DialogInterface.OnClickListener{
    final StuMainSelectCourseResponseHandler responseHandler;
    CourseSelectConfirmListener(StuMainSelectCourseResponseHandler responseHandler){
        this.responseHandler = responseHandler;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
     // 点击“确定选课”按钮时，跳转至选课活动
        // StuMainHandler answers code 100 by starting XuanKeActivity2. The which argument is
        // ignored, and this listener is attached only to the positive button.
        responseHandler.activity.handler.sendEmptyMessage(100);
    }

}
