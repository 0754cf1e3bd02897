/*
 * Handles the asynchronous HTTP reply that lists the classes with course evaluations for the
 * ShowPingJiaOneXueNianBanJi screen. The request is bracketed by onStart and onFinish, which clear
 * and then restore the activity's needLoad flag and show and then dismiss its progress dialog. On
 * a 200 reply with result code "10000", the parsed course evaluations go into classList, and
 * classAdapter is bound to listView. Any other outcome shows a toast.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

class ClassListHandler extends AsyncHttpResponseHandler {

	/**
	 * Screen that owns classList, classAdapter, listView, needLoad and progressDialog.
	 */
	final ShowPingJiaOneXueNianBanJi activity;
	

	ClassListHandler(ShowPingJiaOneXueNianBanJi activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void onStart() {
        
		// needLoad is false during the request and true again after onFinish().
		activity.needLoad=false;
        activity.progressDialog.show();
    }

    @Override
    public void onProgress(final int count, final int fileSize) {
        
        
    }

	@Override
    public void onSuccess(int statusCode, Header[] h, byte[] result) {
		
        try {
            
            // Replies that are not 200, or that have an empty body, change nothing here.
            if ( statusCode == HttpURLConnection.HTTP_OK && result != null && result.length > 0 ) {
                String json = new String(result, "UTF-8");
                TitledRecord ret = JsonParser.parseResultStatus(json);
                // Only code "10000" replaces the list. Any other code, or a null one, shows a
                // toast.
                if(ret!=null && "10000".equals(ret.getResultCode())) {
                	// A null parse result overwrites classList but leaves the adapter showing its
                	// previous items.
                	activity.classList = JsonParser.parseCourseEvaluations(json);
                	if(activity.classList != null) {
                		activity.classAdapter.setItems(activity.classList);
                		activity.listView.setAdapter(activity.classAdapter);
                		// After setAdapter, notifyDataSetChanged redraws rows from the list just
                		// passed to setItems.
                		activity.classAdapter.notifyDataSetChanged();
                	}
                	
                }else {
                	Toast.makeText(activity, "获取学期学年数据失败", Toast.LENGTH_LONG).show();
                }
            }
            
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
		
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] responseBody, Throwable error) {
    	// Called for transport errors and non-success HTTP statuses.
    	Toast.makeText(activity, "获取班级数据失败", Toast.LENGTH_LONG).show();
    }



	@Override
	public void onFinish() {
		// This runs after success or failure, so the dialog never stays open once the request
		// ends.
		activity.needLoad=true;
		activity.progressDialog.dismiss();
	}
	
}
