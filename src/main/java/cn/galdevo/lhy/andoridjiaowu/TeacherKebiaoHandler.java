/*
 * Runs on the UI thread and fills TeacherKebiaoActivity's seven weekday lists from the messages
 * TeacherKebiaoResponseHandler posts. Message 4 carries the TermInfo whose term name becomes every
 * list's header, and message 3 carries the teacher schedule map, which each day's adapter receives
 * along with its day number. Other codes are ignored.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.domain.TermInfo;

import java.util.Map;

class TeacherKebiaoHandler extends Handler {
    final TeacherKebiaoActivity activity;
    TeacherKebiaoHandler(TeacherKebiaoActivity activity){
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 4:
            // 接收从响应处理器返回的课表头文字
            TermInfo termInfo = (TermInfo) msg.obj;
            
            String headerText = termInfo.getTermName();
            TextView headerTextView = (TextView) activity.headerView.findViewById(R.id.kebiao_headerText);
            headerTextView.setText(headerText);
            // Adds a header to each of the seven weekday lists. A view has one parent, so each
            // list after the first gets its own copy.
            for(int i=0;i<7;i++){
                View header = i == 0 ? activity.headerView : activity.getLayoutInflater().inflate(R.layout.kebiao_header, null);
                ((TextView) header.findViewById(R.id.kebiao_headerText)).setText(headerText);
                activity.listViews[i].addHeaderView(header);
            }
            break;
        case 3:
            Map courseMap = (Map) msg.obj;
            // 校验数据有效性
            if(courseMap == null || courseMap.size() <1){
                return;
            }
            for(int i= 0; i<7; i++){
                // Days are 1-based: list index 0 gets day 1 and index 6 gets day 7.
                activity.kebiaoAdapters[i].setData(i+1, courseMap);
                activity.listViews[i].setAdapter(activity.kebiaoAdapters[i]);
                activity.kebiaoAdapters[i].notifyDataSetChanged();
            }
            break;

        default:
            break;
        }
    }
    
}
