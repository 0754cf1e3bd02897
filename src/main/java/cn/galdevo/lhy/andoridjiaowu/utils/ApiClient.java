package cn.galdevo.lhy.andoridjiaowu.utils;

import a.a.a.a.a_2;
import a.a.a.a.f;
import a.a.a.a.k;

/**
 * 将具体的访问互联网的功能封装进此类
 * */
public class ApiClient 
{
	private static a_2 client = new a_2();
	private static final String Absolute_URL = System.getProperty("jiaowu.server", "http://203.0.113.10/telecomapp/");

	/**
	 * 将相对路径转换为绝对路径
	 * @param url, 相对路径
	 * @return 绝对路径
	 * */
	private static String buildUrl(String url)
	{
		return url.startsWith("http://")?url:Absolute_URL+url;
	}
	
    public static void get(String url, f responseHandler) 
    {
       client.a(buildUrl(url), responseHandler);
    }

    public static void getWithParams(String url, k params,f responseHandler)  // 带参数的请求 
    {
        client.a(buildUrl(url), params, responseHandler);
    }
}
