/*
 * Shows the courses that can be chosen under one constraint group. It reads a CSLessonGroupInhibit
 * from the starting intent and appends its name to the course url as the id. It shows the group's
 * description, or a placeholder when the description is empty. It then builds CourseSelectAdapter
 * with the group and two listeners and requests the list, whose reply goes to
 * ElectiveCourseListHandler. A CourseDetailHandler is also made with this activity.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.galdevo.lhy.andoridjiaowu.adapter.CourseSelectAdapter;
import cn.galdevo.lhy.andoridjiaowu.domain.CSLessonGroupInhibit;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;
import cn.galdevo.lhy.andoridjiaowu.utils.Info_ToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个约束下可选课程，展示当前约束下的可以选的课
 */
public class OneYueShuKeXuanKeCheng extends Activity {
    ListView courseList;
    TextView conditionText;
    List courses;
    //该字段为true时，默认第一次进来的时候就进行服务器加载
    boolean shouldLoad = true;
    Info_ToolBar toolBar;
    ProgressDialog progressDialog;
    CourseSelectAdapter courseAdapter;
    AsyncHttpResponseHandler responseHandler = new ElectiveCourseListHandler(this);
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper.
     */
    Handler handler = new CourseDetailHandler(this);
    //服务器端
    private String courseUrl = "servlet/MouYueShuXiaKeXuanKeCheng?id=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oneyueshuxiakexuankecheng);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("提示");
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正获取课程列表，请稍后...");
        toolBar = (Info_ToolBar) findViewById(R.id.info_toolbar_kexuanxuankecheng);

        Intent intent = getIntent();
        // The intent must carry this extra: if it is absent, getParcelableExtra returns null and
        // the getName call below throws.
        CSLessonGroupInhibit csLessonGroupInhibit = (CSLessonGroupInhibit) intent.getParcelableExtra("CSLessonGroupInhibit");
        String equalsUrl = csLessonGroupInhibit.getName();
        // Appended once per onCreate, to a field that starts fresh in each new instance, so a
        // group named X gives "servlet/MouYueShuXiaKeXuanKeCheng?id=X".
        courseUrl += equalsUrl;
        courseList = (ListView) findViewById(R.id.kexuankechenglistview);
        conditionText = (TextView) findViewById(R.id.textview_oneyueshuxiake);
        //设置约束条件描述
        String description = csLessonGroupInhibit.getDescription();
        // Only an exact empty string gets the placeholder; a null or whitespace-only description
        // goes to the else branch.
        if ("".equals(description)) {
            conditionText.setText("没有约束条件");
        } else {
            conditionText.setText(csLessonGroupInhibit.getDescription());
        }
        courses = new ArrayList();
        // The adapter receives the group itself along with two listeners, each built with this
        // activity.
        courseAdapter = new CourseSelectAdapter(csLessonGroupInhibit, this,
                R.layout.kexuankecheng_item, new CourseIdToastListener(this), new CourseItemClickListener(this));

        if (shouldLoad) {
            //从url请求数据
            ApiClient.get(courseUrl, responseHandler);
        }

    }
}
