/*
 * Lists the courses of one course group and lets the user add or drop each one on the server.
 * setItems stores the rows and runs applySelectionRules. That pass marks each row as selected or
 * not by id length, then sets its priority and status text. When the group has a description, it
 * also checks the lesson-count and credit limits against totals from computeSelectedTotals.
 * getView binds each row and attaches a check box listener and a button listener. The listeners
 * share this adapter's items, idle flag, progress dialog and single response handler. Every list
 * given to the adapter must hold CourseDetail objects, because every read casts to that type.
 */
package cn.galdevo.lhy.andoridjiaowu.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.galdevo.lhy.andoridjiaowu.CourseIdToastListener;
import cn.galdevo.lhy.andoridjiaowu.CourseItemClickListener;
import cn.galdevo.lhy.andoridjiaowu.R;
import cn.galdevo.lhy.andoridjiaowu.domain.CSLessonGroupInhibit;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseDetail;

import java.util.List;

import com.loopj.android.http.AsyncHttpResponseHandler;

public class CourseSelectAdapter extends BaseAdapter {
	
	 /**
	  * Set only after a reply with status 200 and a non-empty body. CourseSelectHandler.onFinish()
	  * checks it to restart the course screen.
	  */
	 boolean submitted = false;
	 /**
	  * True while no request is running. CourseSelectHandler clears it in onStart() and sets it
	  * again in onFinish(). SelectButtonClickListener sends only while it is true.
	  */
	 boolean idle = true;
	/**
	 * CourseDetail rows. The two click listeners read this list directly by position.
	 */
	List items;
	/**
	 * Supplies the description that switches the limit checks on, and the maximum lesson count and
	 * credit. It is also put into the Intent when the screen restarts after a submit.
	 */
	CSLessonGroupInhibit group;
	CourseIdToastListener selectionConfig;
	CourseItemClickListener displayConfig;
	int selectedCount = 0;
	double selectedCredit = 0.0;
	private int layoutId;
    LayoutInflater inflater;
    AsyncHttpResponseHandler responseHandler;
    Context context;
    /**
     * Same object as context. CourseSelectHandler casts it to the course screen so it can finish
     * that screen.
     */
    Context activity;
    ProgressDialog progressDialog;

	
	public CourseSelectAdapter(CSLessonGroupInhibit group,Context context,  
			int layoutId, CourseIdToastListener selectionConfig,
			CourseItemClickListener displayConfig) {
		super();
		// One handler serves every row, so its lock and submitted state apply to the whole
		// adapter, not to single rows.
		responseHandler = new CourseSelectHandler(this); 
		this.group = group;
		this.context=context;
		this.activity=context;
		this.selectionConfig=selectionConfig;
		this.displayConfig=displayConfig;
		this.layoutId = layoutId;
		// The dialog cannot be cancelled, so it stays up until CourseSelectHandler dismisses it in
		// onFinish().
		progressDialog = new ProgressDialog(context);
		progressDialog.setTitle("提示");
		progressDialog.setCancelable(false);
		progressDialog.setMessage("正与服务器通讯，请稍后....");
		this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Counts rows whose id has five characters or more as selected and sums their ratio as
	 * credit. Example: id lengths 8, 8 and 3 with ratios 2.0, 1.5 and 3.0 give count 2 and credit
	 * 3.5. This reads this.items, not the list given to applySelectionRules.
	 */
	public void computeSelectedTotals(){
		int c=0;
		double v=0.0;
		for(int i=0;i<items.size();i++){
			if(((CourseDetail)items.get(i)).getId().length()>=5){
				c++;
				v+=((CourseDetail)items.get(i)).getRatio();
			}
			
		}
		
		this.selectedCount=c;
		this.selectedCredit=v;
	}
	/**
	 * Writes enabled, selectedFlag, priority and status text on each row of list. enabled and
	 * selectedFlag start out equal: both true when the id has five characters or more, both false
	 * otherwise. A row is therefore only sent once a check box click flips selectedFlag. A zero
	 * sort order always gives priority 0, and getView disables both controls for priority 0.
	 */
	public void applySelectionRules(List list){
		//说明为空时不检查门数及学分限制
		if("".equals(group.getDescription())){
			for(int i=0;i<list.size();i++){
				//选课ID较短表示未选(本地备选课程)
				if(((CourseDetail)list.get(i)).getId().length()<5){
					((CourseDetail)list.get(i)).setEnabled(false);
					((CourseDetail)list.get(i)).setSelectedFlag(false);
					if(((CourseDetail)list.get(i)).getSortOrder()==0){
						((CourseDetail)list.get(i)).setPriority(0);
						((CourseDetail)list.get(i)).setDisplayText("未选/停止");
					}else if(((CourseDetail)list.get(i)).getSeats()<=((CourseDetail)list.get(i)).getSelected()){
						((CourseDetail)list.get(i)).setPriority(0);
						((CourseDetail)list.get(i)).setDisplayText("未选/已满");
					}else{
						((CourseDetail)list.get(i)).setPriority(1);
						((CourseDetail)list.get(i)).setDisplayText("未选/可选");
					}
					
				}else{
					((CourseDetail)list.get(i)).setEnabled(true);
					((CourseDetail)list.get(i)).setSelectedFlag(true);
					if(((CourseDetail)list.get(i)).getSortOrder()==0){
						((CourseDetail)list.get(i)).setPriority(0);
						((CourseDetail)list.get(i)).setDisplayText("已选/停止");
					}else{
						((CourseDetail)list.get(i)).setPriority(1);
						((CourseDetail)list.get(i)).setDisplayText("已选/可选");
					}

				}
			}
		}else{
			// The totals must be fresh before the loop, because the limit test reads them for
			// every unselected row.
			this.computeSelectedTotals();
			for(int i=0;i<list.size();i++){
			if(((CourseDetail)list.get(i)).getId().length()<5){

				((CourseDetail)list.get(i)).setEnabled(false);
				((CourseDetail)list.get(i)).setSelectedFlag(false);
				// An unselected course is offered only if it has free seats, the selected count is
				// below getMaxLessonNum(), and its ratio added to the credit stays at or below
				// getMaxCreditHour(). Example: limits 3 and 6.0 with 2 selected at 4.5 credit. A 1.5
				// course is offered; a 2.0 course is not.
				if(((CourseDetail)list.get(i)).getSortOrder()==0){
					((CourseDetail)list.get(i)).setPriority(0);
					((CourseDetail)list.get(i)).setDisplayText("未选/停止");
				}else if(((CourseDetail)list.get(i)).getSeats()>((CourseDetail)list.get(i)).getSelected() && this.selectedCount<this.group.getMaxLessonNum() && (this.selectedCredit+((CourseDetail)list.get(i)).getRatio())<=this.group.getMaxCreditHour()){
					((CourseDetail)list.get(i)).setPriority(1);
					((CourseDetail)list.get(i)).setDisplayText("未选/可选");
				}else{
					((CourseDetail)list.get(i)).setPriority(0);
					((CourseDetail)list.get(i)).setDisplayText("未选/不可选");
				
				}
			}else{
				((CourseDetail)list.get(i)).setEnabled(true);
				((CourseDetail)list.get(i)).setSelectedFlag(true);
				// Selected rows ignore the limits; only a zero sort order gives them priority 0.
				if(((CourseDetail)list.get(i)).getSortOrder()==0){
					((CourseDetail)list.get(i)).setPriority(0);
					((CourseDetail)list.get(i)).setDisplayText("已选/停止");
				}else{
					((CourseDetail)list.get(i)).setPriority(1);
					((CourseDetail)list.get(i)).setDisplayText("已选/可选");
				}
				
				
			}
		}
		}
				
		
	}
	/**
	 * The rules run here, so every row has its priority and status text before getView binds it.
	 * This method does not call notifyDataSetChanged().
	 */
	public void setItems(List items){
		this.items=items;
		this.applySelectionRules(items);
	}
	
	@Override
	public int getCount() {
		 return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		 return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		 return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A layout is inflated only when no recycled view is passed in. Its views are kept in a
		// holder stored in the tag.
		CourseViewHolder holder = null;  
        if (convertView == null) { 
        	//获取xml实例 并填充到对应的控件中  
        	convertView = inflater.inflate(this.layoutId,null);  
            holder = new CourseViewHolder(this,
            		(TextView) convertView.findViewById(R.id.kxkc_id1),
            		(TextView) convertView.findViewById(R.id.kxkc_id2),
            		(TextView) convertView.findViewById(R.id.kxkc_id3),
            		(TextView) convertView.findViewById(R.id.kxkc_id4),
            		(TextView) convertView.findViewById(R.id.kxkc_id5),
            		(TextView) convertView.findViewById(R.id.kxkc_id6),
            		(TextView) convertView.findViewById(R.id.kxkc_id7),
            		(TextView) convertView.findViewById(R.id.kxkc_id8),
            		(TextView) convertView.findViewById(R.id.kxkc_id9),
            		(TextView) convertView.findViewById(R.id.kxkc_id10),
            		(TextView) convertView.findViewById(R.id.kxkc_id11),
            		(TextView) convertView.findViewById(R.id.kxkc_id12),
            		(TextView) convertView.findViewById(R.id.kxkc_id13),
            		(CheckBox)convertView.findViewById(R.id.check_box_kexuan),
            		(Button)convertView.findViewById(R.id.button_kexuan));  
            //将布局及控件绑定到tag中  
            convertView.setTag(holder);  
        }else{    
        	holder =(CourseViewHolder)convertView.getTag();
        }  
        // The colour is set on every bind, odd positions grey and even ones white, so a recycled
        // view never keeps the other stripe.
        if(position%2==1){
        	convertView.setBackgroundColor(Color.rgb(220, 220, 220));
        }else{
        	convertView.setBackgroundColor(Color.WHITE);
        }
        // New listeners are made on each bind, so a recycled view acts on its current position and
        // not the one it was built for.
        holder.checkBox.setOnClickListener(new CheckBoxClickListener(this,position));
        holder.btnSubmit.setOnClickListener(new SelectButtonClickListener(this,position));
		CourseDetail course = (CourseDetail) items.get(position);
		holder.addressView.setText(course.getAddress());
		holder.emailView.setText(course.getEmail());
		holder.teacherView.setText(course.getTeacher());
		holder.timeView.setText(course.getTime());
		holder.departmentView.setText(course.getDepartment());
		holder.urlView.setText(course.getUrl());
		// Numbers are joined to an empty string so they are shown as text. An int passed to
		// setText would be read as a resource id.
		holder.seatsView.setText(""+course.getSeats());
		holder.selectedView.setText(""+course.getSelected());
		holder.averageView.setText(""+course.getAverage());
		holder.scoreView.setText(""+course.getScore());
		holder.ratioView.setText(""+course.getRatio());
		holder.openTimeView.setText(course.getOpenTime());
		holder.groupView.setText(course.getGroup());
		
		//绑定checkbox的状态
        holder.checkBox.setChecked(course.isSelectedFlag());
        holder.checkBox.setText(course.getDisplayText());
		// Both controls are set on every bind, so a recycled view does not keep the enabled state
		// of an earlier row.
		if(course.getPriority()==0){
			holder.checkBox.setEnabled(false);
			holder.btnSubmit.setEnabled(false);
		}else{
			holder.checkBox.setEnabled(true);
			holder.btnSubmit.setEnabled(true);
		}
		return convertView;
	}

}
