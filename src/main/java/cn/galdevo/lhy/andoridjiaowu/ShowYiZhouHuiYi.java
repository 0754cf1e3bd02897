/*
 * Shows this week's meeting page from a fixed address in a WebView. The WebView is set up like the
 * news view, but with no explicit cache mode and a dialog that has no title. Its download, chrome
 * and page clients each receive this activity. onKeyDown lets Back walk the WebView history before
 * the activity handles it.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;

import cn.galdevo.lhy.andoridjiaowu.utils.CommonUtils;

/**
 * 本学周会议信息
 */
public class ShowYiZhouHuiYi extends Activity {
	
	 private WebView webView;
	 private ProgressDialog progressDialog;
	 
	 final Activity activity = this;
	 	
	 @Override 
	 public void onConfigurationChanged(Configuration newConfig) { 
			super.onConfigurationChanged(newConfig);
			CommonUtils.checkOrientation(ShowYiZhouHuiYi.this,newConfig);
	}
		
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);      
	        //请求进度条功能
	        getWindow().requestFeature(Window.FEATURE_PROGRESS);
	        // Reuses the news layout, so the WebView is looked up under news_webview.
	        setContentView(R.layout.show_onenews);
	        
	        //初始化进度条对话框
	  		progressDialog = new ProgressDialog(ShowYiZhouHuiYi.this);	
	  		progressDialog.setMessage("正获取服务器数据，请稍后...");
	  		
	  		
	        //初始化webview控件属性
	        webView = (WebView) findViewById(R.id.news_webview);
	        WebSettings settings = webView.getSettings();
	        settings.setJavaScriptEnabled(true);
	        // UTF-8 applies to pages that declare no charset of their own.
	        settings.setDefaultTextEncodingName("UTF-8");
	        settings.setUseWideViewPort(false);
	        //设置缩放
	        settings.setSupportZoom(true);
	        settings.setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
	        settings.supportMultipleWindows();
	        settings.setAllowFileAccess(true);
	        settings.setBuiltInZoomControls(true);
	        
	        //初始化下载监听程序
	        webView.setDownloadListener(new YiZhouDownloadListener(ShowYiZhouHuiYi.this));
	       
	        webView.setWebChromeClient(new YiZhouHuiYiChromeClient(ShowYiZhouHuiYi.this)); 
	        webView.setWebViewClient(new YiZhouWebViewClient(this)); 
	        //加载指定的url
	        webView.loadUrl("http://www.school.example/shownewscon.jsp");
	}
	
	@Override  
	public boolean onKeyDown(int keyCoder, KeyEvent event) {  
			 // Back goes one page back in the WebView history while one exists. Otherwise super
			 // handles the key and by default closes the screen.
			 if ((keyCoder == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) { //表示按返回键 时的操作
				 webView.goBack(); //后退  
		         return true; //已处理 
			 }              
		     return super.onKeyDown(keyCoder, event);  
	}
}
