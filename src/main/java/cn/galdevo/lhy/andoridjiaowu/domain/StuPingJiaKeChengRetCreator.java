/*
 * Rebuilds a StuPingJiaKeChengRet from a Parcel by reading five strings in turn, and sizes typed
 * arrays for Parcelable.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

import android.os.Parcel;
import android.os.Parcelable;

class StuPingJiaKeChengRetCreator
  implements Parcelable.Creator<StuPingJiaKeChengRet>
{
  public StuPingJiaKeChengRet createFromParcel(Parcel source)
  {
    StuPingJiaKeChengRet raw = new StuPingJiaKeChengRet();
    // Read order must match the write order; a swap would shift values into the wrong fields.
    raw.setHangId(source.readString());
    raw.setLessonObjName(source.readString());
    raw.setLcBeginLessonId(source.readString());
    raw.setLessonInfoName(source.readString());
    raw.setTeacherName(source.readString());
    return raw;
  }
  public StuPingJiaKeChengRet[] newArray(int size) {
    return new StuPingJiaKeChengRet[size];
  }
}
