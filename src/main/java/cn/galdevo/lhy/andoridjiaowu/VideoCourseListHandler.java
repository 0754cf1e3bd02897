/*
 * Handles the asynchronous HTTP reply that carries the video course list for the ShiPinKeCheng
 * screen. onStart clears the activity's dataLoaded flag and shows its progress dialog. onSuccess
 * parses a non-empty 200 body straight into courseList and rebinds courseAdapter to
 * courseListView. onFailure shows a toast. onFinish sets dataLoaded again and dismisses the
 * dialog.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

class VideoCourseListHandler extends AsyncHttpResponseHandler {

	final ShiPinKeCheng activity;
	
    VideoCourseListHandler(final ShiPinKeCheng activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void onStart() {
        // 开始请求，可以显示
        // 进度条等
        super.onStart();
        // dataLoaded stays false until onFinish() sets it again.
        activity.dataLoaded=false;
        // The dialog is dismissed in onFinish, which the library calls whether the request
        // succeeds or fails.
        activity.progressDialog.show();
    }

    @Override
    public void onProgress(final int count, final int fileSize) {
        
    }

	@Override
    public void onSuccess(int statusCode, Header[] h, byte[] result) {
		
        try {
            
            // Other statuses and empty bodies leave the current list untouched.
            if ( statusCode == HttpURLConnection.HTTP_OK && result != null && result.length > 0 ) {
                String json = new String(result, "UTF-8");
                // No result-code check is made here; the whole body goes to the parser.
                activity.courseList = JsonParser.parseVideoCourses(json);
                activity.courseAdapter.setItems(activity.courseList);
                // Calling setAdapter again makes the ListView rebuild its rows from the new items.
                activity.courseListView.setAdapter(activity.courseAdapter);
            }
            
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
		
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] responseBody, Throwable error) {
    	// Shown for network errors and non-success statuses.
    	Toast.makeText(activity, "加载视频课程列表失败", Toast.LENGTH_LONG)
		.show();
    }



	@Override
	public void onFinish() {
		super.onFinish();
        activity.dataLoaded=true;
        // The isShowing check avoids dismissing a dialog that is already closed.
        if(activity.progressDialog.isShowing()) {
        	activity.progressDialog.dismiss();
        }
	}
	
}
