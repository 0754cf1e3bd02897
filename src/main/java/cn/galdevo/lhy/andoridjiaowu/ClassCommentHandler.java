/*
 * Handles the asynchronous HTTP reply that carries the evaluation list for one class on the
 * ShowOneBanJiPingJia screen. onStart clears the activity's needLoad flag and shows its progress
 * dialog. onSuccess decodes a 200 body as UTF-8, checks the result status, then parses the
 * evaluations into classList and binds them through commentAdapter to listView. onFinish restores
 * the flag and dismisses the dialog, so the activity's flag and dialog are shared state toggled
 * around each request.
 */
package cn.galdevo.lhy.andoridjiaowu;

import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import org.apache.http.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;
import cn.galdevo.lhy.andoridjiaowu.domain.TitledRecord;
import cn.galdevo.lhy.andoridjiaowu.utils.JsonParser;

class ClassCommentHandler extends AsyncHttpResponseHandler {

	/**
	 * Screen whose fields this handler reads and writes; every UI change lands on it.
	 */
	final ShowOneBanJiPingJia activity;
	

	ClassCommentHandler(ShowOneBanJiPingJia activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void onStart() {
        
		// needLoad is false while the request runs and true again after onFinish().
		activity.needLoad=false;
        activity.progressDialog.show();
    }

    @Override
    public void onProgress(final int count, final int fileSize) {
        
        
    }

	@Override
    public void onSuccess(int statusCode, Header[] h, byte[] result) {
		
        try {
            
            // A non-200 status or an empty body is dropped with no toast, though onFinish still
            // runs.
            if ( statusCode == HttpURLConnection.HTTP_OK && result != null && result.length > 0 ) {
                String json = new String(result, "UTF-8");
                TitledRecord ret = JsonParser.parseResultStatus(json);
                // Only code "10000" counts as success. Any other code, or an unparsable status,
                // shows the failure toast.
                if(ret!=null && "10000".equals(ret.getResultCode())) {
                	// If parsing yields null, classList becomes null but the adapter keeps its
                	// earlier rows.
                	activity.classList = JsonParser.parseEvaluations(json);
                	if(activity.classList != null) {
                		activity.commentAdapter.setItems(activity.classList);
                		activity.listView.setAdapter(activity.commentAdapter);
                		activity.commentAdapter.notifyDataSetChanged();
                	}
                	
                }else {
                	Toast.makeText(activity, "获取评价信息失败", Toast.LENGTH_LONG).show();
                }
            }
            
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this path only logs.
            e.printStackTrace();
        }
		
    }

    @Override
    public void onFailure(int statusCode, Header[] h, byte[] responseBody, Throwable error) {
    	// Reached on network errors or error statuses and shows the same text as a rejected result
    	// code.
    	Toast.makeText(activity, "获取评价信息失败", Toast.LENGTH_LONG).show();
    }



	@Override
	public void onFinish() {
		// The library calls onFinish after either onSuccess or onFailure, so the flag is restored
		// on both paths.
		activity.needLoad=true;
		activity.progressDialog.dismiss();
	}
	
}
