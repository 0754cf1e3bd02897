/*
 * Mutable string record of one student's course result: teacher, course, class number, score,
 * comment, term, student id and remark. Setters store their argument unchanged, null included,
 * with no parsing or checks. Teacher can be set but has no getter, so it cannot be read back
 * through this class.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class CourseDetail2
{
	private String teacher;
	private String course;
	private String classNo;
	/**
	 * Kept as text, so any grade form is stored as it arrives.
	 */
	private String score;
	private String comment;
	private String term;
	private String studentId;
	private String remark;

	public String getStudentId()
	{
		return this.studentId;
	}

	public void setStudentId(String studentId)
	{
		this.studentId = studentId;
	}

	public String getCourse()
	{
		return this.course;
	}

	public void setTeacher(String teacher)
	{
		this.teacher = teacher;
	}

	public String getClassNo()
	{
		return this.classNo;
	}

	public void setCourse(String course)
	{
		this.course = course;
	}

	public String getScore()
	{
		return this.score;
	}

	public void setClassNo(String classNo)
	{
		this.classNo = classNo;
	}

	public String getComment()
	{
		return this.comment;
	}

	public void setScore(String score)
	{
		this.score = score;
	}

	public String getTerm()
	{
		return this.term;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public String getRemark()
	{
		return this.remark;
	}

	public void setTerm(String term)
	{
		this.term = term;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}
}
