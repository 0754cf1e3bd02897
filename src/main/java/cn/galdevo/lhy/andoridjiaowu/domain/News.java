/*
 * Holds one news item's ten String fields, from id and title to flags and modifyDate, with
 * pass-through setters and getters for some of them. isNew and isDefaultDisp are strings, not
 * booleans, so their meaning rests on the text the caller sets.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class News {
	private String newsId;
	private String newsTitle;
	private String newsContent;
	private String issueDate;
	private String issueDept;
	private String pwUserId;
	private String remark;
	private String isNew;
	private String isDefaultDisp;
	private String modifyDate;
	public String getNewsId() {
		return newsId;
	}
	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}
	public String getNewsTitle() {
		return newsTitle;
	}
	public void setNewsTitle(String newsTitle) {
		this.newsTitle = newsTitle;
	}
	public String getIssueDept() {
		return issueDept;
	}
	public void setIssueDept(String issueDept) {
		this.issueDept = issueDept;
	}
	public String getIssueDate() {
		return issueDate;
	}
	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}
	public void setIsDefaultDisp(String isDefaultDisp) {
		this.isDefaultDisp = isDefaultDisp;
	}
	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}
	public void setModifyDate(String modifyDate) {
		this.modifyDate = modifyDate;
	}
	/**
	 * Prints all ten fields under its own labels, such as stNewsID for newsId and pWUserID for
	 * pwUserId; a field that was never set prints as null.
	 */
	@Override
	public String toString() {
		return "STNews [stNewsID=" + newsId + ", newsTitle=" + newsTitle + ", newsContent=" + newsContent
				+ ", issueDate=" + issueDate + ", issueDept=" + issueDept + ", pWUserID=" + pwUserId
				+ ", remark=" + remark + ", isNew=" + isNew + ", isDefaultDisp=" + isDefaultDisp
				+ ", modifyDate=" + modifyDate + "]";
	}
	
	
}
