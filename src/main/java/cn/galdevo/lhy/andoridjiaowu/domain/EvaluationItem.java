/*
 * Mutable record of one teacher entry: a basic-info id, teacher number and name, a user name and a
 * staff-room name. Every field is a string with a matching getter and setter, stored unchanged
 * with no checks.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class EvaluationItem
{
	/**
	 * Whatever string is set, null included, is returned exactly as set.
	 */
	private String tmBasicInfoId;
	private String teacherNo;
	private String teacherName;
	private String userName;
	private String staffRoomName;

	public String getTmBasicInfoId()
	{
		return tmBasicInfoId;
	}

	public void setTmBasicInfoId(String tmBasicInfoId)
	{
		this.tmBasicInfoId = tmBasicInfoId;
	}

	public String getTeacherNo()
	{
		return teacherNo;
	}

	public void setTeacherNo(String teacherNo)
	{
		this.teacherNo = teacherNo;
	}

	public String getTeacherName()
	{
		return teacherName;
	}

	public void setTeacherName(String teacherName)
	{
		this.teacherName = teacherName;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getStaffRoomName()
	{
		return staffRoomName;
	}

	public void setStaffRoomName(String staffRoomName)
	{
		this.staffRoomName = staffRoomName;
	}
}
