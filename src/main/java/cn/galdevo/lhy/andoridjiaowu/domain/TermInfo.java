/*
 * Carries a term's number and name and flattens both into a Parcel, so the object can travel in an
 * Intent or a Bundle; TermInfoCreator rebuilds it.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 学期信息：学期编号与学期名称
 */
public class TermInfo implements Parcelable {

	private String termNo;
	private String termName;

	public String getTermNo() {
		return termNo;
	}

	public void setTermNo(String termNo) {
		this.termNo = termNo;
	}

	public String getTermName() {
		return termName;
	}

	public void setTermName(String termName) {
		this.termName = termName;
	}

	@Override
	public int describeContents() {
		// Zero, because no file descriptors are written, only two strings.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The number is written before the name, and TermInfoCreator must read them back in that
		// order or the two values swap; writeString accepts null for either.
		dest.writeString(this.termNo);
		dest.writeString(this.termName);
	}

	/**
	 * Android finds the rebuilding factory through this exact public static field name.
	 */
	public static final Parcelable.Creator<TermInfo> CREATOR = new TermInfoCreator();
}
