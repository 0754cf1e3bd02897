package cn.galdevo.lhy.andoridjiaowu.domain;

public class EvaluationRecord {
private String lessonId;
private String lessonName;
private String teacherName;
private String evaluationDate;
private String evaluationContent;
public String getLessonId() {
	return lessonId;
}
public void setLessonId(String lessonId) {
	this.lessonId = lessonId;
}
public String getLessonName() {
	return lessonName;
}
public void setLessonName(String lessonName) {
	this.lessonName = lessonName;
}
public String getTeacherName() {
	return teacherName;
}
public void setTeacherName(String teacherName) {
	this.teacherName = teacherName;
}
public String getEvaluationDate() {
	return evaluationDate;
}
public void setEvaluationDate(String evaluationDate) {
	this.evaluationDate = evaluationDate;
}
public String getEvaluationContent() {
	return evaluationContent;
}
public void setEvaluationContent(String evaluationContent) {
	this.evaluationContent = evaluationContent;
}
}
