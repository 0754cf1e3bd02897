/*
 * Opens ShowPingJiaOneXueNianBanJi for the tapped row, passing that row's TermInfo in the intent.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.galdevo.lhy.andoridjiaowu.domain.TermInfo;

class TermInfoClickListener implements AdapterView.OnItemClickListener {
    final ChaKanStuPingJiaActivity activity;

    TermInfoClickListener(ChaKanStuPingJiaActivity chaKanStuPingJiaActivity) {
        this.activity = chaKanStuPingJiaActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TermInfo termInfo = (TermInfo) adapterView.getAdapter().getItem(position);
        Intent intent = new Intent();
        intent.setClass(this.activity, ShowPingJiaOneXueNianBanJi.class);
        // This putExtra overload needs TermInfo to be Serializable or Parcelable, and the
        // receiving screen must read the object back under the same "TermInfo" key.
        intent.putExtra("TermInfo", termInfo);
        this.activity.startActivity(intent);
    }
}
