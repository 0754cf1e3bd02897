/*
 * Funnels GET requests through one shared asynchronous HTTP client, resolving relative paths
 * against a base URL before handing the response handler to the client.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 将具体的访问互联网的功能封装进此类
 * */
public class ApiClient 
{
	private static AsyncHttpClient client = new AsyncHttpClient();
	/**
	 * Read once at class load from the system property jiaowu.server, falling back to the built-in
	 * default.
	 */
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
	
    public static void get(String url, AsyncHttpResponseHandler responseHandler) 
    {
       client.get(buildUrl(url), responseHandler);
    }

    public static void getWithParams(String url, RequestParams params,AsyncHttpResponseHandler responseHandler)  // 带参数的请求 
    {
        client.get(buildUrl(url), params, responseHandler);
    }
}
