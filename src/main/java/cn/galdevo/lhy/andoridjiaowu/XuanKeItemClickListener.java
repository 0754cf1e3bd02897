/*
 * Opens OneYueShuKeXuanKeCheng for the tapped row, passing that row's CSLessonGroupInhibit in the
 * intent.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.galdevo.lhy.andoridjiaowu.domain.CSLessonGroupInhibit;

class XuanKeItemClickListener implements AdapterView.OnItemClickListener {
    final XuanKeActivity2 activity;

    XuanKeItemClickListener(XuanKeActivity2 xuanKeActivity2) {
        this.activity = xuanKeActivity2;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CSLessonGroupInhibit lessonGroup = (CSLessonGroupInhibit) adapterView.getAdapter().getItem(position);
        Intent intent = new Intent();
        intent.setClass(this.activity, OneYueShuKeXuanKeCheng.class);
        // The receiving screen must read the object back under the same key, and the type must be
        // Serializable or Parcelable for this putExtra overload.
        intent.putExtra("CSLessonGroupInhibit", lessonGroup);
        this.activity.startActivity(intent);
    }
}
