/*
 * Parcelable creator that rebuilds a TermInfo from two strings: term number, then term name.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

import android.os.Parcel;
import android.os.Parcelable;

class TermInfoCreator
  implements Parcelable.Creator<TermInfo>
{
  public TermInfo createFromParcel(Parcel source)
  {
    TermInfo raw = new TermInfo();
    // Reads are positional, so this order must match the writer's.
    raw.setTermNo(source.readString());
    raw.setTermName(source.readString());
    return raw;
  }

  public TermInfo[] newArray(int size)
  {
    return new TermInfo[size];
  }
}
