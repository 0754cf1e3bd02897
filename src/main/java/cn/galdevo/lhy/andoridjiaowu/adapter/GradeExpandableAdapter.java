/*
 * Feeds an expandable list of grades. groups holds title text, and children holds one list of
 * Teacher records per group, matched by index. While either list is null, its count is zero. Each
 * row is inflated only when no recycled view is given, and its views are cached in a holder kept
 * in the tag. A child row shows a record's lesson name and effective grade.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.R;
import cn.galdevo.lhy.andoridjiaowu.domain.Teacher;

import java.util.List;

/**
 * ExpandableListView的适配器
 */
public class GradeExpandableAdapter extends BaseExpandableListAdapter {

    private List groups;
    private List children;
    private int childLayoutId;
    private int groupLayoutId;
    LayoutInflater inflater;

    public GradeExpandableAdapter(Context context,int groupLayoutId,int childLayoutId) {
    	this.childLayoutId=childLayoutId;
    	this.groupLayoutId=groupLayoutId;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * The lists must line up: group i's children are children.get(i). children therefore needs at
     * least as many entries as groups. This method does not call notifyDataSetChanged().
     */
    public void setData(List grous,List list){
    	this.groups=grous;
    	this.children=list;
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List)children.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The group index goes in the top 32 bits and the child index in the low bits. For
        // example, group 2, child 5 gives (2 << 32) | 5 = 8589934597.
        return ((long) groupPosition << 32) | childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        GradeChildViewHolder holder = null;  
        if (convertView == null) { 
        	//获取xml实例 并填充到对应的控件中  
        	convertView = inflater.inflate(this.childLayoutId,null);  
            holder = new GradeChildViewHolder(this,(TextView) convertView.findViewById(R.id.stu_chengji_childkechengming),(TextView) convertView.findViewById(R.id.stu_chengji_childfenshu));  
            //将布局及控件绑定到tag中  
            convertView.setTag(holder);  
        }else{    
        	holder =(GradeChildViewHolder)convertView.getTag();
        }  
        holder.courseNameView.setText(((Teacher)((List)children.get(groupPosition)).get(childPosition)).getLessonInfoName());
        holder.scoreView.setText(((Teacher)((List)children.get(groupPosition)).get(childPosition)).getEffectiveGrade());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
    	// A null children list gives zero. Otherwise the inner list at groupPosition must exist.
    	return children == null ? 0 : ((List)children.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        GradeGroupViewHolder holder = null;  
        if (convertView == null) { 
        	//获取xml实例 并填充到对应的控件中  
        	convertView = inflater.inflate(this.groupLayoutId,null);  
            holder = new GradeGroupViewHolder(this,(TextView) convertView.findViewById(R.id.stuChengjiGroup_textview));  
            //将布局及控件绑定到tag中  
            convertView.setTag(holder);  
        }else{    
        	holder =(GradeGroupViewHolder)convertView.getTag();
        }  
        
        // Group entries must be CharSequence values such as String, or this cast fails.
        holder.titleView.setText((CharSequence) groups.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from positions, and positions change when the lists change, so they are not
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
