package cn.galdevo.lhy.andoridjiaowu.domain;

public class Teacher {

	private String teacherId;
	private String teacherName;
	private String teacherTitle;

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherTitle() {
		return teacherTitle;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public void setTeacherTitle(String teacherTitle) {
		this.teacherTitle = teacherTitle;
	}
}
