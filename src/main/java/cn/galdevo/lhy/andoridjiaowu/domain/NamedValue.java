package cn.galdevo.lhy.andoridjiaowu.domain;

public class NamedValue {

	private String name;
	
	private String value;
	
	private String code;
	
	private String remark;

	public String getName() {
	
		return name;
	}

	public void setName(String name) {
	
		this.name = name;
	}

	public String getValue() {
	
		return value;
	}

	public void setValue(String value) {
	
		this.value = value;
	}

	public String getCode() {
	
		return code;
	}

	public void setCode(String code) {
	
		this.code = code;
	}

	public String getRemark() {
	
		return remark;
	}

	public void setRemark(String remark) {
	
		this.remark = remark;
	}
}
