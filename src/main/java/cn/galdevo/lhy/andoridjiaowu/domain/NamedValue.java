/*
 * Value holder for four Strings, termNo, beginDate, endDate and introduce, each with a getter and
 * setter that pass the value through unchanged. Dates stay as text, so no format or order check
 * happens.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class NamedValue {

	private String termNo;
	
	private String beginDate;
	
	private String endDate;
	
	private String introduce;

	public String getTermNo() {
	
		return termNo;
	}

	public void setTermNo(String termNo) {
	
		this.termNo = termNo;
	}

	public String getBeginDate() {
	
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
	
		this.beginDate = beginDate;
	}

	public String getEndDate() {
	
		return endDate;
	}

	public void setEndDate(String endDate) {
	
		this.endDate = endDate;
	}

	public String getIntroduce() {
	
		return introduce;
	}

	public void setIntroduce(String introduce) {
	
		this.introduce = introduce;
	}
}
