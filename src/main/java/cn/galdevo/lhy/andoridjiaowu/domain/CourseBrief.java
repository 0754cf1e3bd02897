package cn.galdevo.lhy.andoridjiaowu.domain;

public class CourseBrief
{
	String courseId;
	String courseName;
	String courseCode;

	public String getCourseName()
	{
		return this.courseName;
	}
	
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseCode()
	{
		return this.courseCode;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setCourseCode(String courseCode) {
		this.courseCode = courseCode;
	}	
}
