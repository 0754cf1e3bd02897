/*
 * Mutable value holder for one course entry with about sixty fields: schedule numbers, text
 * labels, counts, scores, dates and contact strings. Every setter stores its argument unchanged
 * and every getter returns the stored field, with no validation, copying or links between fields,
 * so setting week, for example, has no effect on day or section. The fields are declared after the
 * methods, which Java allows; ints and doubles start at 0, booleans at false and Strings at null
 * until set.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class CourseDetail {
	/**
	 * Place and organisation labels, each stored as a plain string.
	 */
	private String majorName;
	private String className;
	private String schoolName;
	private String campus;
	private String building;
	private String roomName;

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	private String id;
	public String getId() {
		return id;
	}

	/**
	 * Accepts any double, including negative values or NaN.
	 */
	public void setScore(double score) {
		this.score = score;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Separate from setSelected(int): this sets the boolean selectedFlag, while setSelected stores
	 * the int selected, so neither changes the other.
	 */
	public void setSelectedFlag(boolean selectedFlag) {
		this.selectedFlag = selectedFlag;
	}

	public void setRatio(double ratio) {
		this.ratio = ratio;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isSelectedFlag() {
		return selectedFlag;
	}

	public String getDisplayText() {
		return displayText;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public void setSeats(int seats) {
		this.seats = seats;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getPriority() {
		return priority;
	}

	public void setAverage(double average) {
		this.average = average;
	}

	/**
	 * No range check, so negative values or values above capacity or seats are kept as given.
	 */
	public void setSelected(int selected) {
		this.selected = selected;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * rate and ratio are two distinct double fields, each with its own setter.
	 */
	public void setRate(double rate) {
		this.rate = rate;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public String getCode() {
		return code;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setSection(int section) {
		this.section = section;
	}

	public int getSeats() {
		return seats;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	/**
	 * Nothing keeps sectionEnd at or after section; the caller has to supply a consistent pair.
	 */
	public void setSectionEnd(int sectionEnd) {
		this.sectionEnd = sectionEnd;
	}

	public int getSelected() {
		return selected;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getAddress() {
		return address;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getEmail() {
		return email;
	}

	public void setPassed(int passed) {
		this.passed = passed;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUrl() {
		return url;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public double getScore() {
		return score;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public double getRatio() {
		return ratio;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public double getAverage() {
		return average;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getGroup() {
		return group;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setCampus(String campus) {
		this.campus = campus;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	/**
	 * Four schedule numbers, all 0 until their setters run.
	 */
	private int week;
	private int day;
	private int section;
	private int sectionEnd;

	/**
	 * Free-form labels, null until set.
	 */
	private String subject;
	private String category;
	private String level;
	private String batch;
	private String stage;
	private int sortOrder;
	private int pageNo;
	private String keyword;
	private String group;
	/**
	 * rank, total and passed are independent counts; nothing here derives rate from them, so rate
	 * holds only what setRate was given.
	 */
	private int rank;
	private int total;
	private int passed;
	private double rate;
	private String source;
	private String target;
	private String channel;
	private String extra;

	/**
	 * enabled and selectedFlag start false and priority starts at 0.
	 */
	private boolean enabled;
	private int priority;
	private boolean selectedFlag;
	private String displayText;

	private String code;
	private String name;
	private String type;
	private String status;

	private String department;
	private String grade;
	/**
	 * capacity, seats and selected are unrelated ints here; none is computed from the others.
	 */
	private int capacity;
	private int seats;
	private int selected;
	private String location;

	private String teacher;
	private String time;

	/**
	 * Contact strings are stored without any format checks.
	 */
	private String address;
	private String phone;
	private String email;
	private String note;
	private String url;

	/**
	 * Four doubles, 0.0 until set; no method rounds or scales them, so 87.5 stays 87.5.
	 */
	private double score;
	private double ratio;
	private double weight;
	private double average;

	/**
	 * Dates and times are kept as Strings, so no format is parsed or checked.
	 */
	private String startDate;
	private String endDate;
	private String openTime;
	private String closeTime;
}
