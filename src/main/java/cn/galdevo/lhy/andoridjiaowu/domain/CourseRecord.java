/*
 * Value holder for one course timetable row in which every field, including credit, hours,
 * weekday, period and the start and end weeks, is a String. Setters store what they receive and
 * getters return it, with no parsing, trimming or validation, so "3" and "3.0" stay different
 * values.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class CourseRecord {
	private String courseId;
	private String courseName;
	private String classId;
	private String className;
	private String term;
	/**
	 * Kept as text: a caller that needs arithmetic has to parse it and handle null or non-numeric
	 * input itself.
	 */
	private String credit;
	private String hours;
	private String location;
	private String weekday;
	private String period;
	/**
	 * Nothing here compares startWeek with endWeek, so an end before the start is stored as given.
	 */
	private String startWeek;
	private String endWeek;
	private String teacher;
	private String remark;
	public String getTerm() {
		return term;
	}
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	public String getCredit() {
		return credit;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getHours() {
		return hours;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public String getLocation() {
		return location;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getWeekday() {
		return weekday;
	}
	public void setTerm(String term) {
		this.term = term;
	}
	public String getPeriod() {
		return period;
	}
	public void setCredit(String credit) {
		this.credit = credit;
	}
	public String getStartWeek() {
		return startWeek;
	}
	public void setHours(String hours) {
		this.hours = hours;
	}
	public String getEndWeek() {
		return endWeek;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getTeacher() {
		return teacher;
	}
	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}
	public String getRemark() {
		return remark;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public void setStartWeek(String startWeek) {
		this.startWeek = startWeek;
	}
	public void setEndWeek(String endWeek) {
		this.endWeek = endWeek;
	}
	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
