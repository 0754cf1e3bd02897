/*
 * Parcelable holder of five strings for a course to evaluate: hangId, lessonObjName,
 * lcBeginLessonId, lessonInfoName and teacherName. writeToParcel writes them in that order,
 * CREATOR rebuilds the object from a Parcel, and toString lists all five.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class StuPingJiaKeChengRet  implements Parcelable{
	
	private String hangId;
	private String lessonObjName;
	private String lcBeginLessonId;
	private String lessonInfoName;
	private String teacherName;
	
	
	public String getLessonObjName() {
		return lessonObjName;
	}

	public void setHangId(String hangId) {
		this.hangId = hangId;
	}

	public String getLcBeginLessonId() {
		return lcBeginLessonId;
	}

	public void setLessonObjName(String lessonObjName) {
		this.lessonObjName = lessonObjName;
	}

	public String getLessonInfoName() {
		return lessonInfoName;
	}

	public void setLcBeginLessonId(String lcBeginLessonId) {
		this.lcBeginLessonId = lcBeginLessonId;
	}

	/**
	 * Zero, since the parcel holds only strings and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public void setLessonInfoName(String lessonInfoName) {
		this.lessonInfoName = lessonInfoName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	@Override
	public String toString() {
		return "StuPingJiaKeChengRet [hangId=" + hangId + ", lessonObjName=" + lessonObjName + ", lcBeginLessonID=" + lcBeginLessonId + ", lessonInfoName="
				+ lessonInfoName + ", teacherName=" + teacherName + "]";
	}

	/**
	 * Whatever CREATOR reads has to take the strings in exactly this order; a null field is
	 * written as a null string, not skipped.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.hangId);
		dest.writeString(this.lessonObjName);
		dest.writeString(this.lcBeginLessonId);
		dest.writeString(this.lessonInfoName);
		dest.writeString(this.teacherName);
	}
	
	/**
	 * Raw-typed creator that the framework looks up by the name CREATOR.
	 */
	public static final Parcelable.Creator CREATOR=new StuPingJiaKeChengRetCreator();
	
}
