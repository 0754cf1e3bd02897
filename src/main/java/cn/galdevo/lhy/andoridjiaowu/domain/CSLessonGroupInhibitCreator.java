/*
 * Rebuilds a CSLessonGroupInhibit from a Parcel by reading two strings, four doubles and two
 * strings through the setters, the same order writeToParcel uses; the interface methods forward to
 * the public helpers.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

import android.os.Parcel;
import android.os.Parcelable;

class CSLessonGroupInhibitCreator implements Parcelable.Creator {

	@Override
	public CSLessonGroupInhibit createFromParcel(Parcel source) {
		
		return parseFromParcel(source);
	}

	public CSLessonGroupInhibit parseFromParcel(Parcel source) {

		CSLessonGroupInhibit element = new CSLessonGroupInhibit();
		element.setId(source.readString());
		element.setName(source.readString());
		element.setMaxLessonNum(source.readDouble());
		element.setMaxCreditHour(source.readDouble());
		element.setMinLessonNum(source.readDouble());
		element.setMinCreditHour(source.readDouble());
		element.setDescription(source.readString());
		element.setModifyDate(source.readString());
		return element;
	}

	@Override
	public CSLessonGroupInhibit[] newArray(int size) {

		return createArray(size);
	}

	/**
	 * Returns an array of nulls of the given length, as the Parcelable contract expects.
	 */
	public CSLessonGroupInhibit[] createArray(int size) {

		return new CSLessonGroupInhibit[size];
	}
}
