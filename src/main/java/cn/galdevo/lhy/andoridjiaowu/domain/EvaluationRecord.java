/*
 * Plain holder of five String values from an evaluation listing: an smBasicInfoId, the student
 * number and name, a userName and a class name. Each setter stores its argument as given and each
 * getter returns it; nothing is checked or derived.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class EvaluationRecord {
private String smBasicInfoId;
private String studentNo;
private String studentName;
private String userName;
private String classInfoName;
public String getSmBasicInfoId() {
	return smBasicInfoId;
}
public void setSmBasicInfoId(String smBasicInfoId) {
	this.smBasicInfoId = smBasicInfoId;
}
public String getStudentNo() {
	return studentNo;
}
public void setStudentNo(String studentNo) {
	this.studentNo = studentNo;
}
public String getStudentName() {
	return studentName;
}
public void setStudentName(String studentName) {
	this.studentName = studentName;
}
public String getUserName() {
	return userName;
}
public void setUserName(String userName) {
	this.userName = userName;
}
public String getClassInfoName() {
	return classInfoName;
}
public void setClassInfoName(String classInfoName) {
	this.classInfoName = classInfoName;
}
}
