/*
 * Holds four strings matching the lastlogininfo table's columns (role, username, password,
 * autoremember) plus an int loginType, storing and returning them unchanged.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class LoginInfo {
private 	String role;
private String username;
private String password;
private String autoRemember;
/**
 * Starts at 0 and changes only through setLoginType.
 */
private  int loginType=0;
public String getRole() {
	return role;
}
public void setLoginType(int loginType) {
	this.loginType = loginType;
}
public void setRole(String role) {
	this.role = role;
}
public String getUsername() {
	return username;
}
public void setUsername(String username) {
	this.username = username;
}
public String getPassword() {
	return password;
}
public void setPassword(String password) {
	this.password = password;
}
public String getAutoRemember() {
	return autoRemember;
}
public void setAutoRemember(String autoRemember) {
	this.autoRemember = autoRemember;
}
}
