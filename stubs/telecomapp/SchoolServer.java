package telecomapp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in of the school's academic-affairs server (/telecomapp/), which can't be had here. It
 * answers the calls the app makes, from its data file (stubs/school-data.txt) and the session
 * that a login opens; password changes, course choices and feedback change its state while it
 * runs. Start it alone with: java stubs/telecomapp/SchoolServer.java [port] [data file]
 */
public class SchoolServer {

	static final int NEWS_PAGE_SIZE = 5;

	/** Keys of servlet/MouYueShuXiaKeXuanKeCheng items, as the app reads them; these are numbers. */
	static final List<String> COURSE_KEYS = Arrays.asList("lCBeginLessonID", "termNo", "entranceYear",
			"lessonObjNo", "lessonObjName", "lessonObjType", "proPeopleNum", "limitPeopleNum",
			"selectedPeople", "tPLessonInfoID", "lessonInfoNo", "lessonInfoName", "lessonType",
			"lessonClass", "courseKind", "lessonGroup", "lessonMode", "allHour", "creditHour", "allHour1",
			"weekHour1", "tMBasicInfoID1", "teacherNo1", "teacherName1", "bDRoomInfoID", "roomInfoName",
			"bDAreaInfoID", "areaInfoName", "periodDescribe", "weeks", "isAutoUpdateProbability",
			"appointTimeType", "tPMainLessonInfoID", "preLevel", "auditStatus", "unPlanReason", "useBook",
			"courseRemark", "teacherRequire", "lessonGroupInhibit", "isStartChoiesLesson", "electiveType",
			"chioesRemark", "examMethod", "isAllowRecordGrade", "gradeAudit", "gradeCommit", "auditPer",
			"appointType", "remark", "modifyDate", "dependBeginLessonID", "cSStudentLessonChioesID");
	static final Set<String> NUMBER_KEYS = new HashSet<String>(Arrays.asList("proPeopleNum",
			"limitPeopleNum", "selectedPeople", "allHour", "creditHour", "allHour1", "weekHour1",
			"isAutoUpdateProbability", "appointTimeType", "preLevel", "auditStatus", "isStartChoiesLesson",
			"electiveType", "isAllowRecordGrade", "gradeAudit", "gradeCommit", "auditPer"));
	/** Keys of servlet/GetCurrentTermYiXuanKeCheng items. */
	static final List<String> CHOSEN_KEYS = Arrays.asList("allHour", "cSStudentLessonChioesID",
			"courseKind", "creditHour", "examMethod", "lCBeginLessonID", "lessonInfoName", "lessonInfoNo",
			"lessonMode", "lessonObjName", "lessonType", "modifyDate", "relearnLCBeginLessonID",
			"teacherName1");

	final Path dataDir;
	final Map<String, List<Map<String, String>>> tables = new HashMap<String, List<Map<String, String>>>();
	/** Session id to the logged-in user's record. */
	public final Map<String, Map<String, String>> sessions = new HashMap<String, Map<String, String>>();
	/** Feedback received, each {contents, contact}. */
	public final List<Map<String, String>> feedback = new ArrayList<Map<String, String>>();
	private final HttpServer server;
	private int nextChoice = 1;

	public SchoolServer(int port, String dataFile) throws IOException {
		Path data = Paths.get(dataFile);
		this.dataDir = data.toAbsolutePath().getParent();
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] parts = line.split("\t");
			Map<String, String> record = new LinkedHashMap<String, String>();
			for (int i = 1; i < parts.length; i++) {
				int eq = parts[i].indexOf('=');
				record.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
			}
			table(parts[0]).add(record);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/telecomapp/", this::handle);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** The app's server setting for this stand-in. */
	public String baseUrl() {
		return "http://127.0.0.1:" + port() + "/telecomapp/";
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	List<Map<String, String>> table(String name) {
		List<Map<String, String>> rows = tables.get(name);
		if (rows == null) {
			rows = new ArrayList<Map<String, String>>();
			tables.put(name, rows);
		}
		return rows;
	}

	List<Map<String, String>> rows(String name, String key, String value) {
		List<Map<String, String>> found = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : table(name)) {
			if (value.equals(row.get(key))) {
				found.add(row);
			}
		}
		return found;
	}

	Map<String, String> row(String name, String key, String value) {
		List<Map<String, String>> found = rows(name, key, value);
		return found.isEmpty() ? null : found.get(0);
	}

	Map<String, String> currentTerm() {
		List<Map<String, String>> terms = table("term");
		return terms.get(terms.size() - 1);
	}

	synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").substring("/telecomapp/".length());
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
				query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		String sessionId = null;
		String cookies = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookies != null) {
			for (String cookie : cookies.split(";")) {
				if (cookie.trim().startsWith("JSESSIONID=")) {
					sessionId = cookie.trim().substring("JSESSIONID=".length());
				}
			}
		}
		Map<String, String> user = sessionId == null ? null : sessions.get(sessionId);

		if (path.equals("public/" + currentVersion().get("apk"))) {
			send(exchange, Files.readAllBytes(dataDir.resolve(currentVersion().get("apk"))), "application/vnd.android.package-archive");
			return;
		}
		Map<String, Object> answer;
		if (path.equals("servlet/DoLoginServlet")) {
			answer = login(exchange, query);
		} else if (path.equals("public/LoginOutServlet")) {
			sessions.remove(sessionId);
			answer = result("10000", "已注销");
		} else if (path.equals("public/InstallAction")) {
			Map<String, Object> message = new LinkedHashMap<String, Object>();
			message.put("versionCode", Integer.valueOf(currentVersion().get("versionCode")));
			message.put("apkUrl", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/telecomapp/public/" + currentVersion().get("apk"));
			answer = new LinkedHashMap<String, Object>();
			answer.put("message", message);
		} else if (path.equals("public/GetNews")) {
			answer = news(Integer.parseInt(query.get("pageNo")));
		} else if (path.equals("public/GetShiPinKeCheng")) {
			answer = new LinkedHashMap<String, Object>();
			answer.put("ShiPinKecheng", table("video"));
		} else if (!path.startsWith("servlet/")) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		} else if (user == null) {
			answer = result("20000", "请先登录");
		} else {
			answer = servlet(path.substring("servlet/".length()), query, user);
		}
		send(exchange, toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
	}

	Map<String, String> currentVersion() {
		return table("version").get(0);
	}

	void send(HttpExchange exchange, byte[] body, String type) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	Map<String, Object> login(HttpExchange exchange, Map<String, String> query) {
		for (Map<String, String> user : rows("user", "userName", String.valueOf(query.get("username")))) {
			if (user.get("role").equals(query.get("role")) && user.get("password").equals(query.get("password"))) {
				String sessionId = UUID.randomUUID().toString().replace("-", "");
				sessions.put(sessionId, user);
				exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sessionId + "; Path=/");
				Map<String, Object> answer = result("10000", "登录成功");
				answer.put("onlydianxin", user.get("onlydianxin"));
				answer.put("loginInfo", loginInfo(user));
				return answer;
			}
		}
		return result("10001", "用户名或密码不正确");
	}

	Map<String, Object> loginInfo(Map<String, String> user) {
		List<String> keys = "teacher".equals(user.get("role"))
				? Arrays.asList("staffRoomName", "teacherName", "teacherNo", "tmBasicInfoID", "userName")
				: Arrays.asList("smBasicInfoId", "studentNo", "studentName", "userName", "classInfoName");
		return pick(user, keys);
	}

	Map<String, Object> news(int pageNo) {
		List<Map<String, String>> all = table("news");
		int from = Math.min(Math.max(pageNo - 1, 0) * NEWS_PAGE_SIZE, all.size());
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("STNews", all.subList(from, Math.min(from + NEWS_PAGE_SIZE, all.size())));
		return answer;
	}

	Map<String, Object> servlet(String name, Map<String, String> query, Map<String, String> user) {
		String userName = user.get("userName");
		Map<String, Object> answer = result("10000", "成功");
		if (name.equals("GetBanjiKeBiao") || name.equals("GetStuGeRenKeBiao") || name.equals("GetTeacherGeRenKeBiao")) {
			Map<String, Object> week = new LinkedHashMap<String, Object>();
			for (Map<String, String> entry : table("kebiao")) {
				boolean mine;
				if (name.equals("GetTeacherGeRenKeBiao")) {
					mine = user.get("teacherName").equals(entry.get("teacherName1"));
				} else {
					mine = entry.get("owner").equals(user.get("classInfoName"))
							|| (name.equals("GetStuGeRenKeBiao") && entry.get("owner").equals(userName));
				}
				if (mine) {
					list(week, entry.get("day") + "-" + entry.get("periods")).add(pick(entry, Arrays.asList("hangId", "jieCi",
							"lessonInfoName", "lessonObjName", "periodDescribe", "roomInfoName", "teacherName1", "lessonMode")));
				}
			}
			answer.put("TermInfo", pick(currentTerm(), Arrays.asList("termExpress", "termNo")));
			String key = name.equals("GetBanjiKeBiao") ? "BanJiKeBiao" : name.equals("GetStuGeRenKeBiao") ? "StuGeRenKeBiao" : "TeacherGeRenKeBiao";
			answer.put(key, week);
		} else if (name.equals("GetStuChengJi")) {
			answer.put("stuInfo", pick(user, Arrays.asList("classInfoName", "studentName", "studentNo")));
			List<Object> allChengji = new ArrayList<Object>();
			for (Map<String, String> term : table("term")) {
				List<Object> chengji = new ArrayList<Object>();
				for (Map<String, String> grade : rows("grade", "userName", userName)) {
					if (grade.get("termNo").equals(term.get("termNo"))) {
						chengji.add(pick(grade, Arrays.asList("effectiveGrade", "lessonInfoName", "examTermNo")));
					}
				}
				if (!chengji.isEmpty()) {
					Map<String, Object> xueqi = new LinkedHashMap<String, Object>();
					xueqi.put("TermExpress", term.get("termExpress"));
					Map<String, Object> oneTerm = new LinkedHashMap<String, Object>();
					oneTerm.put("xueqi", xueqi);
					oneTerm.put("chengji", chengji);
					allChengji.add(oneTerm);
				}
			}
			answer.put("allChengji", allChengji);
		} else if (name.equals("ModifyTeacherOrStudentPassword")) {
			if (!user.get("password").equals(query.get("oldPassword"))) {
				return result("10001", "旧密码不正确，密码没有修改");
			}
			user.put("password", query.get("newPassword"));
			answer = result("10000", "修改密码成功");
		} else if (name.equals("FeedBackServlet")) {
			String contents = query.get("contents");
			if (contents == null || contents.trim().isEmpty()) {
				return result("10002", "反馈内容为空");
			}
			Map<String, String> one = new LinkedHashMap<String, String>();
			one.put("contents", contents);
			one.put("contact", query.get("contact"));
			feedback.add(one);
			answer = result("10003", "提交反馈成功");
		} else if (name.equals("GetSelectKeShiJian")) {
			Map<String, String> xuanke = row("xuanke", "classInfoName", String.valueOf(user.get("classInfoName")));
			String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
			if (xuanke == null || today.compareTo(xuanke.get("beginDate")) < 0 || today.compareTo(xuanke.get("endDate")) > 0) {
				return result("10008", "当前不在选课时间内");
			}
			answer = result("10007", "可以选课");
			answer.put("CSSelectParameterRET", pick(xuanke, Arrays.asList("termNo", "beginDate", "endDate", "introduce")));
		} else if (name.equals("GetXuanXiuYueShuZu")) {
			answer = result("10011", "成功");
			answer.put("XUANKEYUESHUZU", table("group"));
			answer.put("loginInfo", loginInfo(user));
		} else if (name.equals("MouYueShuXiaKeXuanKeCheng")) {
			List<Object> courses = new ArrayList<Object>();
			for (Map<String, String> course : rows("course", "lessonGroupInhibit", String.valueOf(query.get("id")))) {
				Map<String, String> choice = choice(userName, course.get("lCBeginLessonID"));
				Map<String, Object> item = new LinkedHashMap<String, Object>();
				for (String key : COURSE_KEYS) {
					String value = course.get(key);
					item.put(key, value != null ? value : NUMBER_KEYS.contains(key) ? "0" : "");
				}
				item.put("selectedPeople", String.valueOf(selectedPeople(course)));
				item.put("cSStudentLessonChioesID", choice != null ? choice.get("cSStudentLessonChioesID") : "0");
				courses.add(item);
			}
			answer = result("10013", "成功");
			answer.put("KEXUANKECHENG", courses);
			answer.put("loginInfo", loginInfo(user));
		} else if (name.equals("AddOneXuanKeKeCheng")) {
			Map<String, String> course = row("course", "lCBeginLessonID", String.valueOf(query.get("lessonId")));
			if (course == null || "0".equals(course.get("isStartChoiesLesson"))) {
				return result("10015", "该课程已停止选课");
			}
			if (choice(userName, course.get("lCBeginLessonID")) != null) {
				return result("10015", "已经选过该课程");
			}
			if (selectedPeople(course) >= Integer.parseInt(course.get("limitPeopleNum"))) {
				return result("10015", "该课程人数已满");
			}
			Map<String, String> choice = new LinkedHashMap<String, String>();
			choice.put("userName", userName);
			choice.put("lCBeginLessonID", course.get("lCBeginLessonID"));
			choice.put("cSStudentLessonChioesID", String.format("CH%s%03d", currentTerm().get("termNo"), 900 + nextChoice++));
			table("choice").add(choice);
			answer = result("10014", "选课成功");
		} else if (name.equals("DelOneXuanKeKeCheng")) {
			Map<String, String> choice = choice(userName, String.valueOf(query.get("lessonId")));
			if (choice == null || !choice.get("cSStudentLessonChioesID").equals(query.get("chioesId"))) {
				return result("10015", "没有选过该课程");
			}
			table("choice").remove(choice);
			answer = result("10014", "退选成功");
		} else if (name.equals("GetCurrentTermYiXuanKeCheng")) {
			List<Object> chosen = new ArrayList<Object>();
			for (Map<String, String> choice : rows("choice", "userName", userName)) {
				Map<String, String> course = new HashMap<String, String>(row("course", "lCBeginLessonID", choice.get("lCBeginLessonID")));
				course.put("cSStudentLessonChioesID", choice.get("cSStudentLessonChioesID"));
				Map<String, Object> item = new LinkedHashMap<String, Object>();
				for (String key : CHOSEN_KEYS) {
					item.put(key, course.containsKey(key) ? course.get(key) : "");
				}
				chosen.add(item);
			}
			answer = result("10009", "成功");
			answer.put("YIXUANKECHENG", chosen);
			answer.put("loginInfo", loginInfo(user));
		} else if (name.equals("GetPingJiaXueQiInfo")) {
			List<Object> terms = new ArrayList<Object>();
			for (Map<String, String> term : table("term")) {
				for (Map<String, String> kecheng : rows("kecheng", "userName", userName)) {
					if (kecheng.get("termNo").equals(term.get("termNo"))) {
						terms.add(pick(term, Arrays.asList("termExpress", "termNo")));
						break;
					}
				}
			}
			answer.put("TermInfos", terms);
		} else if (name.equals("GetOneTeacherOneXueQiKeCheng")) {
			List<Object> courses = new ArrayList<Object>();
			for (Map<String, String> kecheng : rows("kecheng", "userName", userName)) {
				if (kecheng.get("termNo").equals(query.get("termNO"))) {
					Map<String, Object> item = pick(kecheng, Arrays.asList("hangId", "lcBeginLessonID", "lessonInfoName", "lessonObjName"));
					item.put("teacherName", user.get("teacherName"));
					courses.add(item);
				}
			}
			answer.put("kechenglist", courses);
		} else if (name.equals("GetOneKeChengPingJia")) {
			List<Object> comments = new ArrayList<Object>();
			for (Map<String, String> pingjia : rows("pingjia", "lcBeginLessonID", String.valueOf(query.get("lcBeginLessonID")))) {
				comments.add(pick(pingjia, Arrays.asList("satisfaction", "suggest")));
			}
			answer.put("PingJialist", comments);
		} else {
			answer = result("10404", "没有这个服务：" + name);
		}
		return answer;
	}

	Map<String, String> choice(String userName, String lessonId) {
		for (Map<String, String> choice : rows("choice", "userName", userName)) {
			if (choice.get("lCBeginLessonID").equals(lessonId)) {
				return choice;
			}
		}
		return null;
	}

	int selectedPeople(Map<String, String> course) {
		return Integer.parseInt(course.get("selectedPeople")) + rows("choice", "lCBeginLessonID", course.get("lCBeginLessonID")).size();
	}

	static Map<String, Object> result(String code, String message) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		result.put("resultCode", code);
		result.put("resultMessage", message);
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("result", result);
		return answer;
	}

	static Map<String, Object> pick(Map<String, String> record, List<String> keys) {
		Map<String, Object> picked = new LinkedHashMap<String, Object>();
		for (String key : keys) {
			picked.put(key, record.containsKey(key) ? record.get(key) : "");
		}
		return picked;
	}

	@SuppressWarnings("unchecked")
	static List<Object> list(Map<String, Object> map, String key) {
		if (!map.containsKey(key)) {
			map.put(key, new ArrayList<Object>());
		}
		return (List<Object>) map.get(key);
	}

	static String toJson(Object value) {
		StringBuilder json = new StringBuilder();
		if (value instanceof Map) {
			json.append('{');
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				json.append(json.length() > 1 ? "," : "").append(toJson(entry.getKey())).append(':').append(toJson(entry.getValue()));
			}
			json.append('}');
		} else if (value instanceof List) {
			json.append('[');
			for (Object item : (List<?>) value) {
				json.append(json.length() > 1 ? "," : "").append(toJson(item));
			}
			json.append(']');
		} else if (value instanceof Number) {
			json.append(value);
		} else {
			json.append('"');
			for (char c : String.valueOf(value).toCharArray()) {
				if (c == '"' || c == '\\') {
					json.append('\\').append(c);
				} else if (c < 0x20) {
					json.append(String.format("\\u%04x", (int) c));
				} else {
					json.append(c);
				}
			}
			json.append('"');
		}
		return json.toString();
	}

	public static void main(String[] args) throws IOException {
		SchoolServer server = new SchoolServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				args.length > 1 ? args[1] : "stubs/school-data.txt");
		server.start();
		System.out.println("School server stand-in at " + server.baseUrl());
	}
}
