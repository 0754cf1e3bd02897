/*
 * Mutable holder for a course's id, name and address, stored as given; the id is write-only here,
 * while name and address are read-write.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class CourseBrief
{
	String courseId;
	String courseName;
	String courseAddress;

	public String getCourseName()
	{
		return this.courseName;
	}
	
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseAddress()
	{
		return this.courseAddress;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setCourseAddress(String courseAddress) {
		this.courseAddress = courseAddress;
	}	
}
