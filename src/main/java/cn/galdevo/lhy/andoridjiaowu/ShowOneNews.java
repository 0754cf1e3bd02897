/*
 * Shows one news page in a WebView. The address comes from the launching intent's "url" extra. The
 * WebView gets JavaScript, zoom, a single-column layout and download, chrome and page clients that
 * each receive this activity, and then it loads the address. onKeyDown sends Back to the WebView's
 * history before the activity handles it.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;

import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

/**
 * 查看某一条新闻信息详细
 */
public class ShowOneNews extends Activity {
	
	 private WebView webView;
	 private ProgressDialog progressDialog;

	 final Activity activity = this;
	 	
	 @Override 
	 public void onConfigurationChanged(Configuration newConfig) { 
			super.onConfigurationChanged(newConfig);
			CommonUtils.checkOrientation(ShowOneNews.this,newConfig);
	 }
		
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);      
	        //请求进度条功能
	        getWindow().requestFeature(Window.FEATURE_PROGRESS);
	        setContentView(R.layout.show_onenews);
	        
	        //初始化进度条对话框
	  		progressDialog = new ProgressDialog(ShowOneNews.this);
	  		progressDialog.setTitle("提示");		
	  		progressDialog.setMessage("请稍后....");
	  		
	  		//获取传递过来的url
	        Intent it = getIntent();
	        String url = it.getStringExtra("url");
	        
	        //初始化webview控件属性
	        webView = (WebView) findViewById(R.id.news_webview);
	        WebSettings settings = webView.getSettings();
	        settings.setJavaScriptEnabled(true);
	        // LOAD_DEFAULT uses a cached copy while it is valid and otherwise fetches the page
	        // from the network.
	        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
	        settings.setDefaultTextEncodingName("UTF-8");
	        settings.setUseWideViewPort(false);
	        //设置缩放
	        settings.setSupportZoom(true);
	        // SINGLE_COLUMN reflows text to the screen width. With the wide viewport off, pages
	        // are laid out at device width rather than at a desktop-sized viewport.
	        settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
	        settings.supportMultipleWindows();
	        settings.setAllowFileAccess(true);
	        // Built-in zoom controls add pinch and on-screen zoom on top of setSupportZoom.
	        settings.setBuiltInZoomControls(true);
	        
	        //初始化下载监听程序
	        webView.setDownloadListener(new NewsDownloadListener(ShowOneNews.this));
	       
	        webView.setWebChromeClient(new NewsWebChromeClient(ShowOneNews.this)); 
	        webView.setWebViewClient(new NewsWebViewClient(this)); 
	        //加载指定的url
	        webView.loadUrl(url);
	}
	
	@Override  
	public boolean onKeyDown(int keyCoder, KeyEvent event) {  
			 // While the WebView has an earlier page, Back returns to it and the event is
			 // consumed. On the first page the call falls through to super, which by default
			 // closes the activity.
			 if ((keyCoder == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { //表示按返回键 时的操作
				 webView.goBack(); //后退  
		         return true; //已处理 
			 }              
		     return super.onKeyDown(keyCoder, event);  
	}

}
