/*
 * Parcelable holder of an id, a name, four double limits for lesson counts and credit hours, a
 * description and a modifyDate string. writeToParcel sends the eight values in declaration order,
 * and CSLessonGroupInhibitCreator reads them back in that same order to rebuild an instance.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CSLessonGroupInhibit implements Parcelable{
	
	private String id;
	
	private String name;
	
	private double maxLessonNum;
	
	private double maxCreditHour;
	
	private double minLessonNum;
	
	private double minCreditHour;
	
	private String description;
	
	private String modifyDate;

	public String getName() {
		return name;
	}

	public void setMaxLessonNum(double maxLessonNum) {
		this.maxLessonNum = maxLessonNum;
	}

	public void setId(String id) {
		this.id = id;
	}

	public double getMaxLessonNum() {
		return maxLessonNum;
	}

	public void setMaxCreditHour(double maxCreditHour) {
		this.maxCreditHour = maxCreditHour;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getMaxCreditHour() {
		return maxCreditHour;
	}

	public void setMinLessonNum(double minLessonNum) {
		this.minLessonNum = minLessonNum;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setMinCreditHour(double minCreditHour) {
		this.minCreditHour = minCreditHour;
	}

	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}

	/**
	 * Zero, because the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		
		return 0;
	}

	/**
	 * This order is a contract with CSLessonGroupInhibitCreator.parseFromParcel; swapping two
	 * doubles here would quietly swap their values on the other side, since both are read as plain
	 * doubles.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeDouble(this.maxLessonNum);
		dest.writeDouble(this.maxCreditHour);
		dest.writeDouble(this.minLessonNum);
		dest.writeDouble(this.minCreditHour);
		dest.writeString(this.description);
		dest.writeString(this.modifyDate);
	}
	
	
	/**
	 * Raw Parcelable.Creator type; the Android framework finds it by the field name CREATOR.
	 */
	public static final Parcelable.Creator CREATOR=new CSLessonGroupInhibitCreator();

}
