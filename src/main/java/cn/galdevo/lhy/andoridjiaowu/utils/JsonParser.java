/*
 * Turns JSON text into domain objects. Each method builds a JSONObject from the string, reaches
 * into one fixed top-level key, and copies named fields into fresh objects or into lists and maps
 * of them. The methods share no state and can be called in any order. Errors are mostly caught
 * inside. Depending on where the throw happens, a failure gives null, an empty object or the rows
 * read before it, so callers must check results rather than catch exceptions. parseGrades alone
 * reports success as a boolean and fills lists the caller supplies.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import cn.galdevo.lhy.andoridjiaowu.domain.CSLessonGroupInhibit;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseBrief;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseDetail;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseDetail2;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseEvaluation;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseRecord;
import cn.galdevo.lhy.andoridjiaowu.domain.CourseRecord2;
import cn.galdevo.lhy.andoridjiaowu.domain.EvaluateSuggest;
import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationItem;
import cn.galdevo.lhy.andoridjiaowu.domain.EvaluationRecord;
import cn.galdevo.lhy.andoridjiaowu.domain.News;
import cn.galdevo.lhy.andoridjiaowu.domain.NamedValue;
import cn.galdevo.lhy.andoridjiaowu.domain.StuPingJiaKeChengRet;
import cn.galdevo.lhy.andoridjiaowu.domain.TermInfo;
import cn.galdevo.lhy.andoridjiaowu.domain.Teacher;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 有关JSON解析的公用方法集合
 */
public class JsonParser {
	


	/**
	 * Returns CSLessonGroupInhibit entries from "XUANKEYUESHUZU", or null when that key is
	 * missing, is not an array, is empty or starts with null. A JSON error part way through is
	 * caught and the rows built before it are returned, so a short list can mean a bad entry
	 * rather than a short array.
	 */
	public static List parseGroupInhibits(String json){
		List ret = null;
		try {
			JSONArray array = new JSONObject(json).getJSONArray("XUANKEYUESHUZU");
			
			// isNull(0) is also true for an empty array, because index 0 is then out of range.
			// This one test therefore sends both cases to the null result and guarantees the loop
			// runs at least once.
			if (!array.isNull(0)) {
				for (int i = 0; i < array.length(); i++) {
					// The list is created on the first pass, so a non-null result always holds at
					// least one entry.
					if (ret == null) {
						ret = new ArrayList();
					}
					
					if (array.getJSONObject(i) != null) {
						JSONObject object = array.getJSONObject(i);
						
						CSLessonGroupInhibit inhibit = new CSLessonGroupInhibit();
						inhibit.setId(object.getString("cSLessonGroupInhibitID"));
						inhibit.setName(object.getString("lessonGroupInhibit"));
						// maxLessonNum为空时各限制值均取0
						if("".equals(object.getString("maxLessonNum")))
						{
							inhibit.setMaxLessonNum(0);
							inhibit.setMaxCreditHour(0);
							inhibit.setMinCreditHour(0);
							inhibit.setMinLessonNum(0);
						}
						else {
							// All four limits must read as numbers here; if any fails, the throw
							// drops this entry and every entry after it.
							inhibit.setMaxLessonNum(object.getDouble("maxLessonNum"));
							inhibit.setMaxCreditHour(object.getDouble("maxCreditHour"));
							inhibit.setMinCreditHour(object.getDouble("minCreditHour"));
							inhibit.setMinLessonNum(object.getDouble("minLessonNum"));
						}
						// These reads come before the add, so a missing description or modify date
						// also drops the entry and ends the loop.
						inhibit.setDescription(object.getString("introduce"));
						inhibit.setModifyDate(object.getString("modifyDate"));
						ret.add(inhibit);
					} else {
						return null;
					}
				}
			} else {
				ret = null;
			}
		} catch (JSONException e) {
		}
		
		return ret;
	}

	/**
	 * Builds CourseBrief entries from "ShiPinKecheng" with the same null and partial-list rules as
	 * parseGroupInhibits, copying only id, title and dizhi.
	 */
	public static List parseVideoCourses(String json){
		List ret = null;
		try {
			JSONArray array = new JSONObject(json).getJSONArray("ShiPinKecheng");
			
			if (!array.isNull(0)) {
				for (int i = 0; i < array.length(); i++) {
					if (ret == null) {
						ret = new ArrayList();
					}
					
					if (array.getJSONObject(i) != null) {
						JSONObject object = array.getJSONObject(i);
						
								
						CourseBrief brief = new CourseBrief();
						brief.setCourseId(object.getString("id"));
						brief.setCourseName(object.getString("title"));
						brief.setCourseAddress(object.getString("dizhi"));
						ret.add(brief);
					} else {
						return null;
					}
				}
			} else {
				ret = null;
			}
		} catch (JSONException e) {
		}
		
		return ret;
	}
	

	/**
	 * Same loop over "STNews", except that a JSON error's stack trace is printed before the rows
	 * read so far are returned.
	 */
	public static List parseNews(String json){
		List ret = null;
		try {
			JSONArray array = new JSONObject(json).getJSONArray("STNews");
			
			if (!array.isNull(0)) {
				for (int i = 0; i < array.length(); i++) {
					if (ret == null) {
						ret = new ArrayList();
					}
					
					if (array.getJSONObject(i) != null) {
						JSONObject object = array.getJSONObject(i);
						
								
						News news = new News();
						news.setIsDefaultDisp(object.getString("isDefaultDisp"));
						news.setIsNew(object.getString("isNew"));
						news.setIssueDate(object.getString("issueDate"));
						news.setIssueDept(object.getString("issueDept"));
						news.setModifyDate(object.getString("modifyDate"));
						news.setNewsTitle(object.getString("newsTitle"));
						news.setNewsId(object.getString("stNewsID"));
						ret.add(news);
					} else {
						return null;
					}
				}
			} else {
				ret = null;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	/**
	 * Same loop over "KEXUANKECHENG", copying about fifty fields into CourseDetail. Each setter is
	 * paired with a fixed JSON key whose name need not match the setter's, so trace values through
	 * this mapping, not through the setter names.
	 */
	public static List parseElectiveCourses(String json){
		List ret = null;
		try {
			JSONArray array = new JSONObject(json).getJSONArray("KEXUANKECHENG");
			
			if (!array.isNull(0)) {
				for (int i = 0; i < array.length(); i++) {
					if (ret == null) {
						ret = new ArrayList();
					}
					
					if (array.getJSONObject(i) != null) {
						JSONObject object = array.getJSONObject(i);
						
								
						CourseDetail detail = new CourseDetail();
						detail.setCode(object.getString("lCBeginLessonID"));
						detail.setName(object.getString("termNo"));
						detail.setType(object.getString("entranceYear"));
						detail.setStatus(object.getString("lessonObjNo"));
						detail.setDepartment(object.getString("lessonObjName"));
						detail.setGrade(object.getString("lessonObjType"));
						// getInt and getDouble throw when a value cannot be read as a number,
						// which ends the loop just as a missing key does. With this many typed
						// reads, one odd field truncates the result at that entry.
						detail.setCapacity(object.getInt("proPeopleNum"));
						detail.setSeats(object.getInt("limitPeopleNum"));
						detail.setSelected(object.getInt("selectedPeople"));
						detail.setLocation(object.getString("tPLessonInfoID"));
						detail.setTeacher(object.getString("lessonInfoNo"));
						detail.setTime(object.getString("lessonInfoName"));
						detail.setAddress(object.getString("lessonType"));
						detail.setPhone(object.getString("lessonClass"));
						detail.setEmail(object.getString("courseKind"));
						detail.setNote(object.getString("lessonGroup"));
						detail.setUrl(object.getString("lessonMode"));
						detail.setScore(object.getDouble("allHour"));
						detail.setRatio(object.getDouble("creditHour"));
						detail.setWeight(object.getDouble("allHour1"));
						detail.setAverage(object.getDouble("weekHour1"));
						detail.setStartDate(object.getString("tMBasicInfoID1"));
						detail.setEndDate(object.getString("teacherNo1"));
						detail.setOpenTime(object.getString("teacherName1"));
						detail.setCloseTime(object.getString("bDRoomInfoID"));
						detail.setMajorName(object.getString("roomInfoName"));
						detail.setClassName(object.getString("bDAreaInfoID"));
						detail.setSchoolName(object.getString("areaInfoName"));
						detail.setCampus(object.getString("periodDescribe"));
						detail.setBuilding(object.getString("weeks"));
						detail.setWeek(object.getInt("isAutoUpdateProbability"));
						detail.setDay(object.getInt("appointTimeType"));
						detail.setRoomName(object.getString("tPMainLessonInfoID"));
						detail.setSection(object.getInt("preLevel"));
						detail.setSectionEnd(object.getInt("auditStatus"));
						detail.setSubject(object.getString("unPlanReason"));
						detail.setCategory(object.getString("useBook"));
						detail.setLevel(object.getString("courseRemark"));
						detail.setBatch(object.getString("teacherRequire"));
						detail.setStage(object.getString("lessonGroupInhibit"));
						detail.setSortOrder(object.getInt("isStartChoiesLesson"));
						detail.setPageNo(object.getInt("electiveType"));
						detail.setKeyword(object.getString("chioesRemark"));
						detail.setGroup(object.getString("examMethod"));
						detail.setRank(object.getInt("isAllowRecordGrade"));
						detail.setTotal(object.getInt("gradeAudit"));
						detail.setPassed(object.getInt("gradeCommit"));
						detail.setRate(object.getDouble("auditPer"));
						detail.setSource(object.getString("appointType"));
						detail.setTarget(object.getString("remark"));
						detail.setChannel(object.getString("modifyDate"));
						detail.setExtra(object.getString("dependBeginLessonID"));
						detail.setId(object.getString("cSStudentLessonChioesID"));
						ret.add(detail);
					} else {
						return null;
					}
				}
			} else {
				ret = null;
			}
		} catch (JSONException e) {
		}
		
		return ret;
	}
	
	
	/**
	 * Same loop over "YIXUANKECHENG" into CourseRecord, reading every field with getString.
	 */
	public static List parseElectedCourses(String json){
		List ret = null;
		try {
			JSONArray array = new JSONObject(json).getJSONArray("YIXUANKECHENG");
			
			if (!array.isNull(0)) {
				for (int i = 0; i < array.length(); i++) {
					if (ret == null) {
						ret = new ArrayList();
					}
					
					if (array.getJSONObject(i) != null) {
						JSONObject object = array.getJSONObject(i);
						
								
						CourseRecord record = new CourseRecord();
						record.setStartWeek(object.getString("allHour"));
						record.setCourseId(object.getString("cSStudentLessonChioesID"));
						record.setCredit(object.getString("courseKind"));
						record.setEndWeek(object.getString("creditHour"));
						record.setRemark(object.getString("examMethod"));
						record.setCourseName(object.getString("lCBeginLessonID"));
						record.setLocation(object.getString("lessonInfoName"));
						record.setHours(object.getString("lessonInfoNo"));
						record.setPeriod(object.getString("lessonMode"));
						record.setWeekday(object.getString("lessonObjName"));
						record.setTerm(object.getString("lessonType"));
						record.setClassName(object.getString("modifyDate"));
						record.setClassId(object.getString("relearnLCBeginLessonID"));
						record.setTeacher(object.getString("teacherName1"));
						ret.add(record);
					} else {
						return null;
					}
				}
			} else {
				ret = null;
			}
		} catch (JSONException e) {
		}
		
		return ret;
	}
	
	
	/**
	 * Reads "stuInfo" into an EvaluationRecord. Returns null if stuInfo is absent. If a later key
	 * is missing, the record is returned with only the earlier fields set.
	 */
	public static EvaluationRecord parseStudentInfo(String json){
		EvaluationRecord ret = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject jsonObject1 = jsonObject.getJSONObject("stuInfo");
			ret = new EvaluationRecord();
			ret.setClassInfoName(jsonObject1.getString("classInfoName"));
			ret.setStudentName(jsonObject1.getString("studentName"));
			ret.setStudentNo(jsonObject1.getString("studentNo"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	
	/**
	 * Maps each key inside "TeacherGeRenKeBiao" to the CourseDetail2 rows in that key's array, and
	 * returns null if nothing was put. A JSON error stops the walk, keeping the keys already put
	 * and dropping the one being read. For example, {"TeacherGeRenKeBiao":{"1":[{...}],"2":[]}}
	 * maps "1" to a one-item list and "2" to null.
	 */
	public static Map parseTeacherSchedule(String json){
		Map ret = new HashMap();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject jsonObject1 = jsonObject.getJSONObject("TeacherGeRenKeBiao");
			
			Iterator it = jsonObject1.keys();
			while (it.hasNext()) {
				List datas = null;
				String key = (String) it.next();
				// Every value under the schedule object must be an array; any other value throws
				// here and ends the walk.
				JSONArray jsonArray1 = jsonObject1.getJSONArray(key);
				
				for (int i = 0; i < jsonArray1.length(); i++)
					if (!jsonArray1.isNull(i) && jsonArray1.getJSONObject(i) != null) {
						JSONObject jsonObject2 = jsonArray1.getJSONObject(i);
						
						CourseDetail2 data = new CourseDetail2();
						data.setTeacher(jsonObject2.getString("hangId"));
						data.setRemark(jsonObject2.getString("jieCi"));
						data.setClassNo(jsonObject2.getString("lessonInfoName"));
						data.setCourse(jsonObject2.getString("lessonObjName"));
						data.setComment(jsonObject2.getString("periodDescribe"));
						data.setTerm(jsonObject2.getString("roomInfoName"));
						data.setScore(jsonObject2.getString("teacherName1"));
						data.setStudentId(jsonObject2.getString("lessonMode"));
						
						if (datas == null) {
							datas = new ArrayList();
						}
						datas.add(data);
					}
				// datas is still null when no element of the array was usable, so a non-null map
				// can hold null lists.
				ret.put(key, datas);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// A missing or empty schedule object, or an error before the first put, leaves the map
		// empty, and that is reported as null.
		if (ret.size() == 0) {
			ret = null;
		}
		return ret;
	}
	
	
	/**
	 * Same walk as parseTeacherSchedule over "StuGeRenKeBiao", building CourseRecord2 rows from
	 * the same eight keys.
	 */
	public static Map parseStudentSchedule(String json){
		Map ret = new HashMap();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject jsonObject1 = jsonObject.getJSONObject("StuGeRenKeBiao");
			
			Iterator it = jsonObject1.keys();
			while (it.hasNext()) {
				List datas = null;
				String key = (String) it.next();
				JSONArray jsonArray1 = jsonObject1.getJSONArray(key);
				
				for (int i = 0; i < jsonArray1.length(); i++)
					if (!jsonArray1.isNull(i) && jsonArray1.getJSONObject(i) != null) {
						JSONObject jsonObject2 = jsonArray1.getJSONObject(i);
						
						CourseRecord2 data = new CourseRecord2();
						data.setTeacher(jsonObject2.getString("hangId"));
						data.setRemark(jsonObject2.getString("jieCi"));
						data.setClassNo(jsonObject2.getString("lessonInfoName"));
						data.setCourse(jsonObject2.getString("lessonObjName"));
						data.setComment(jsonObject2.getString("periodDescribe"));
						data.setTerm(jsonObject2.getString("roomInfoName"));
						data.setScore(jsonObject2.getString("teacherName1"));
						data.setStudentId(jsonObject2.getString("lessonMode"));
						
						if (datas == null) {
							datas = new ArrayList();
						}
						datas.add(data);
					}
				ret.put(key, datas);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if (ret.size() == 0) {
			ret = null;
		}
		return ret;
	}
	
	
	/**
	 * Same walk over "BanJiKeBiao", building CourseEvaluation rows from the same eight keys.
	 */
	public static Map parseClassSchedule(String json){
		Map ret = new HashMap();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject jsonObject1 = jsonObject.getJSONObject("BanJiKeBiao");
			
			Iterator it = jsonObject1.keys();
			while (it.hasNext()) {
				List datas = null;
				String key = (String) it.next();
				JSONArray jsonArray1 = jsonObject1.getJSONArray(key);
				
				for (int i = 0; i < jsonArray1.length(); i++)
					if (!jsonArray1.isNull(i) && jsonArray1.getJSONObject(i) != null) {
						JSONObject jsonObject2 = jsonArray1.getJSONObject(i);
						
						CourseEvaluation data = new CourseEvaluation();
						data.setTeacher(jsonObject2.getString("hangId"));
						data.setRemark(jsonObject2.getString("jieCi"));
						data.setClassNo(jsonObject2.getString("lessonInfoName"));
						data.setCourse(jsonObject2.getString("lessonObjName"));
						data.setComment(jsonObject2.getString("periodDescribe"));
						data.setTerm(jsonObject2.getString("roomInfoName"));
						data.setScore(jsonObject2.getString("teacherName1"));
						data.setStudentId(jsonObject2.getString("lessonMode"));
						
						if (datas == null) {
							datas = new ArrayList();
						}
						datas.add(data);
					}
				ret.put(key, datas);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if (ret.size() == 0) {
			ret = null;
		}
		return ret;
	}
	
	
	/**
	 * Returns TermInfo entries from "TermInfos", skipping null slots. It returns null when none
	 * were built, and keeps the entries made before a JSON error.
	 */
	public static List parseTermInfos(String json){
		List ret = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray = jsonObject.getJSONArray("TermInfos");
			
			for (int i = 0; i < jsonArray.length(); i++) {
				if (!jsonArray.isNull(i) && jsonArray.getJSONObject(i) != null) {
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);
					
					// Both keys are read before the TermInfo is created, so an entry missing
					// either key adds nothing.
					String termExpress = jsonObject1.getString("termExpress");
					String termNo = jsonObject1.getString("termNo");
					TermInfo info = new TermInfo();
					info.setTermName(termExpress);
					info.setTermNo(termNo);
					ret.add(info);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (ret.size() <= 0) {
			ret = null;
		}
		return ret;
	}
	
	
	/**
	 * Returns null when "TermInfo" is absent. The object is created before termExpress and termNo
	 * are read, and both reads come before either setter, so a missing key gives a TermInfo with
	 * neither field set.
	 */
	public static TermInfo parseTermInfo(String json){
		TermInfo ret = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			jsonObject = jsonObject.getJSONObject("TermInfo");
			ret = new TermInfo();
			String termExpress = jsonObject.getString("termExpress");
			String termNo = jsonObject.getString("termNo");
			ret.setTermName(termExpress);
			ret.setTermNo(termNo);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	
	public static String parseOnlyId(String json){
		String ret = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			// The "result" object is fetched only to require it; if it is absent this throws and
			// null is returned. The id is then read from the top-level object, not from inside
			// "result".
			jsonObject.getJSONObject("result");
			ret = jsonObject.getString("onlydianxin");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	
	/**
	 * All four keys are read before any is set, so a missing key returns an empty NamedValue.
	 * Failures are not logged.
	 */
	public static NamedValue parseSelectParameter(String json){
		NamedValue ret = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			jsonObject = jsonObject.getJSONObject("CSSelectParameterRET");
			ret = new NamedValue();
			String termNo = jsonObject.getString("termNo");
			String beginDate = jsonObject.getString("beginDate");
			String endDate = jsonObject.getString("endDate");
			String introduce = jsonObject.getString("introduce");
			ret.setTermNo(termNo);
			ret.setBeginDate(beginDate);
			ret.setEndDate(endDate);
			ret.setIntroduce(introduce);
		} catch (Exception e) {
		}
		return ret;
	}
	

	/**
	 * Returns null when "result" is absent, and an empty TitledRecord if either field is
	 * missing.
	 */
	public static TitledRecord parseResultStatus(String json){
		TitledRecord ret = null;
		try {
			JSONObject jsonObject = new JSONObject(json);
			jsonObject = jsonObject.getJSONObject("result");
			ret = new TitledRecord();
			String resultCode = jsonObject.getString("resultCode");
			String resultMessage = jsonObject.getString("resultMessage");
			ret.setResultCode(resultCode);
			ret.setResultMessage(resultMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	
	/**
	 * Returns EvaluateSuggest entries from "PingJialist" under the same rules as parseTermInfos:
	 * null slots are skipped, no entries gives null, and the entries read before an error are
	 * kept.
	 */
	public static List parseEvaluations(String json){
		List ret = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray = jsonObject.getJSONArray("PingJialist");
			for (int i = 0; i < jsonArray.length(); i++) {
				if (!jsonArray.isNull(i) && jsonArray.getJSONObject(i) != null) {
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);
					
					String satisfaction = jsonObject1.getString("satisfaction");
					String suggest = jsonObject1.getString("suggest");
					EvaluateSuggest tmp = new EvaluateSuggest();
					tmp.setSatisfaction(satisfaction);
					tmp.setSuggest(suggest);
					ret.add(tmp);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if (ret.size() <= 0) {
			ret = null;
		}
		return ret;
	}
	
	
	/**
	 * Same rules for "kechenglist", each entry becoming a StuPingJiaKeChengRet; an entry missing
	 * any of its five keys ends the loop.
	 */
	public static List parseCourseEvaluations(String json){
		List ret = new ArrayList();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray = jsonObject.getJSONArray("kechenglist");
			for (int i = 0; i < jsonArray.length(); i++) {
				if (!jsonArray.isNull(i) && jsonArray.getJSONObject(i) != null) {
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);
					
					String hangId = jsonObject1.getString("hangId");
					// JSON keys are case-sensitive, so this reads "lcBeginLessonID", which is
					// spelled differently from the "lCBeginLessonID" read by the course-list
					// parsers.
					String lcBeginLessonId = jsonObject1.getString("lcBeginLessonID");
					String lessonInfoName = jsonObject1.getString("lessonInfoName");
					String lessonObjName = jsonObject1.getString("lessonObjName");
					String teacherName = jsonObject1.getString("teacherName");
					StuPingJiaKeChengRet tmp = new StuPingJiaKeChengRet();
					tmp.setHangId(hangId);
					tmp.setLcBeginLessonId(lcBeginLessonId);
					tmp.setLessonInfoName(lessonInfoName);
					tmp.setLessonObjName(lessonObjName);
					tmp.setTeacherName(teacherName);
					ret.add(tmp);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if (ret.size() <= 0) {
			ret = null;
		}
		return ret;
	}
	
	
	
	/**
	 * type picks the result: "teacher" gives an EvaluationItem and "student" an EvaluationRecord,
	 * both read from "loginInfo", so the caller casts according to the type it passed. Any other
	 * or null type returns null. A JSON error also returns null: the half-built ret is dropped
	 * because control falls through to the final return null.
	 */
	public static Object parseLoginInfo(String json, String type){
		Object ret = null;
		if ("teacher".equals(type)) {
			ret = new EvaluationItem();
			try {
				JSONObject jsonObject = new JSONObject(json);
				JSONObject jsonObject1 = jsonObject.getJSONObject("loginInfo");
				String staffRoomName = jsonObject1.getString("staffRoomName");
				String teacherName = jsonObject1.getString("teacherName");
				String teacherNo = jsonObject1.getString("teacherNo");
				String tmBasicInfoId = jsonObject1.getString("tmBasicInfoID");
				String userName = jsonObject1.getString("userName");
				((EvaluationItem) ret).setStaffRoomName(staffRoomName);
				((EvaluationItem) ret).setTeacherName(teacherName);
				((EvaluationItem) ret).setTeacherNo(teacherNo);
				((EvaluationItem) ret).setTmBasicInfoId(tmBasicInfoId);
				((EvaluationItem) ret).setUserName(userName);
				return ret;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if ("student".equals(type)) {
			ret = new EvaluationRecord();
			try {
				JSONObject jsonObject = new JSONObject(json);
				JSONObject jsonObject1 = jsonObject.getJSONObject("loginInfo");
				String stuId = jsonObject1.getString("smBasicInfoId");
				String stuNo = jsonObject1.getString("studentNo");
				String stuName = jsonObject1.getString("studentName");
				String userName = jsonObject1.getString("userName");
				String stuClass = jsonObject1.getString("classInfoName");
				((EvaluationRecord) ret).setSmBasicInfoId(stuId);
				((EvaluationRecord) ret).setStudentNo(stuNo);
				((EvaluationRecord) ret).setStudentName(stuName);
				((EvaluationRecord) ret).setUserName(userName);
				((EvaluationRecord) ret).setClassInfoName(stuClass);
				return ret;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * For each usable entry of "allChengji", appends one term label to year and one list of
	 * Teacher grades to grade, so index i of both lists describes the same term. For two terms
	 * with three and one grades, year gains two strings and grade gains lists of sizes three and
	 * one. Both lists must be non-null and are not cleared. An empty array returns true with
	 * nothing added. A JSON error returns false.
	 */
	public static boolean parseGrades(String json, List year, List grade)
	{
		boolean ret = true;
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray = jsonObject.getJSONArray("allChengji");

			for (int i = 0; i < jsonArray.length(); i++)
				if (!jsonArray.isNull(i) && jsonArray.getJSONObject(i) != null) {
					JSONObject jsonObject1 = jsonArray.getJSONObject(i);
					// The label comes from "TermExpress" (capital T) in the nested "xueqi" object.
					// It is added before "chengji" is read, so an entry whose grade array fails
					// leaves year one longer than grade.
					String years = jsonObject1.getJSONObject("xueqi").getString("TermExpress");
					year.add(years);

					JSONArray array = jsonObject1.getJSONArray("chengji");
					List tmp = new ArrayList();
					for (int j = 0; j < array.length(); j++) {
						if (!array.isNull(j) && array.getJSONObject(j) != null) {
							JSONObject jsonObject2 = array.getJSONObject(j);
							// Teacher carries one grade here.
							Teacher t = new Teacher();
							t.setEffectiveGrade(jsonObject2.getString("effectiveGrade"));
							t.setLessonInfoName(jsonObject2.getString("lessonInfoName"));
							t.setExamTermNo(jsonObject2.getString("examTermNo"));
							tmp.add(t);
						}
					}
					grade.add(tmp);
				}
		}
		catch (JSONException e) {
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}


}
