/*
 * Holds a grade, an exam term number and a lesson name as strings. The grade and lesson name are
 * read-write, while the exam term number can only be set.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class Teacher {

	private String effectiveGrade;
	private String examTermNo;
	private String lessonInfoName;

	public String getEffectiveGrade() {
		return effectiveGrade;
	}

	public void setEffectiveGrade(String effectiveGrade) {
		this.effectiveGrade = effectiveGrade;
	}

	public String getLessonInfoName() {
		return lessonInfoName;
	}

	public void setExamTermNo(String examTermNo) {
		this.examTermNo = examTermNo;
	}

	public void setLessonInfoName(String lessonInfoName) {
		this.lessonInfoName = lessonInfoName;
	}
}
