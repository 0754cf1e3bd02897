package cn.galdevo.lhy.andoridjiaowu.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CSLessonGroupInhibit implements Parcelable{
	
	private String id;
	
	private String name;
	
	private double startX;
	
	private double startY;
	
	private double endX;
	
	private double endY;
	
	private String description;
	
	private String code;

	public String getName() {
		return name;
	}

	public void setStartX(double startX) {
		this.startX = startX;
	}

	public void setId(String id) {
		this.id = id;
	}

	public double getStartX() {
		return startX;
	}

	public void setStartY(double startY) {
		this.startY = startY;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getStartY() {
		return startY;
	}

	public void setEndX(double endX) {
		this.endX = endX;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setEndY(double endY) {
		this.endY = endY;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Override
	public int describeContents() {
		
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeDouble(this.startX);
		dest.writeDouble(this.startY);
		dest.writeDouble(this.endX);
		dest.writeDouble(this.endY);
		dest.writeString(this.description);
		dest.writeString(this.code);
	}
	
	
	public static final Parcelable.Creator CREATOR=new CSLessonGroupInhibitCreator();

}
