/*
 * Drives in-app updating. checkUpdate asks the server for version data, UpdateHandler compares it
 * with the installed versionCode, and a newer one leads to a prompt, a progress dialog and a
 * DownloadThread. The package-private fields are the state that the listeners, the thread and the
 * handler read and write directly. Installation goes ahead only when the downloaded APK has this
 * app's package name and the same signature set.
 */
package cn.galdevo.lhy.andoridjiaowu.c;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import cn.galdevo.lhy.andoridjiaowu.R;
import cn.galdevo.lhy.andoridjiaowu.domain.VersionInfo;
import cn.galdevo.lhy.andoridjiaowu.utils.ApiClient;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateManager   
{  
      
    /* 下载中 */  
    static final int DOWNLOAD = 1;  
    /* 下载结束 */  
    static final int DOWNLOAD_FINISH = 2;  
    /* 下载时出现问题 */
    static final int DOWNLOAD_ERROR = 3;
    /* 连接时出现问题*/
    static final int NETWORK_ERROR = 4;
    /* 无文件写入权限 */
    static final int WRTIE_DISABLE = 6;
    /* 取消下载*/
    static final int DOWNLOAD_STOPPED = 7;
    /* 连接失败 */
    static final int NETWORK_ERROR2 = 8;
    /* 保存解析的版本信息 */  
    final VersionInfo versionInfo = new VersionInfo();  
    /* 更新保存地址 */  
    String downloadDir;  
    /* 下载进度条 */  
    ProgressBar progressBar;  
    /* 进度值 */  
    int progress;  
    /* 是否取消更新 */  
    boolean cancelled = false;  
    /* 更新进度条的Dialog */  
    Dialog dialog;  
    /* 上下文 */  
    Context context;
    /* 用于不断更新不同状态提示的handler */
    Handler handler = new UpdateHandler(this);

    /**
     * Address handed to ApiClient.get for the version check; set once in the constructor.
     */
    private String checkUrl;
    
    public UpdateManager(String checkUrl,Context context) {   
        this.checkUrl=checkUrl;  
        this.context = context;  
    }  
      
    /*
     * 返回当前版本号
     */
    final int getLocalVersionCode(Context context){
    	// Returned unchanged if the package lookup throws, so a failed lookup behaves like version
    	// 1.
    	int versionCode=1;
    	// Reads this.context, not the parameter, so the argument has no effect on the result.
    	PackageManager pckManager = this.context.getPackageManager(); 
    	PackageInfo packageInfo;  
    	try {  
    		packageInfo = pckManager.getPackageInfo(this.context.getPackageName(), PackageManager.GET_ACTIVITIES);  
    		versionCode = packageInfo.versionCode;  
    	} catch (Exception e) {  
    		e.printStackTrace();  
    	}
    	return versionCode;
    }
    
    /**
     * Builds the progress dialog, keeps its ProgressBar in progressBar for UpdateHandler, and
     * starts the download thread.
     */
    final  void showDownloadDialog()   
    {  
        // 构造软件下载对话框   
        AlertDialog.Builder builder = new AlertDialog.Builder(context);  
        builder.setTitle("正在更新");  
        // 给下载对话框增加进度条   
        final LayoutInflater inflater = LayoutInflater.from(context);  
        View v = inflater.inflate(R.layout.downloaddialog, null);  
        progressBar = (ProgressBar) v.findViewById(R.id.updateProgress);  
        builder.setView(v);  
        // 取消更新   
        builder.setNegativeButton("取消", new CancelDownloadListener(this));  
        // dialog has to be assigned before the thread starts, because DownloadThread and
        // UpdateHandler both dismiss it.
        dialog = builder.create();   
        dialog.show(); 
        // Back presses and outside taps no longer close it; only the Cancel button does.
        dialog.setCancelable(false);
        // 下载文件   
        startDownloadThread();  
    }  
      
    private void startDownloadThread()   
    {  
    	DownloadThread downloadThread=new DownloadThread(this); 
        downloadThread.start();   
    }   
      
    /*  
     * 有新版本，显示提示对话框  
     */  
    final void showUpdateDialog(){  
    	AlertDialog.Builder builder = new AlertDialog.Builder(context);   
    	builder.setTitle("软件更新");  
    	builder.setCancelable(false);
    	builder.setMessage("检测到新的版本，是否要下载更新?");   
    	builder.setPositiveButton("更新", new UpdateClickListener(this)); 
    	builder.setNegativeButton("稍后更新", new LaterClickListener(this));  
    	AlertDialog mBuilder=builder.create();
    	mBuilder.show();
    }   
      
    /*  
     * 检查服务器上的版本  
     */  
    private void requestVersionCheck(){ 
    	// The reply comes back asynchronously in VersionCheckResponseHandler, which fills
    	// versionInfo and posts code 5.
    	ApiClient.get(checkUrl, new VersionCheckResponseHandler(this));
    }   
    
    /*  
     * 安装apk  
     */  
    final void installApk() {  
      // Same folder and file name that DownloadThread writes to.
      File apkfile = new File(downloadDir, "aaaa.apk");
      // A missing file or a failed package or signature check returns without any message.
      if (apkfile.exists() && isSignedLikeInstalledApp(apkfile)) {  
          System.out.println(downloadDir.toString());  
          Uri uri = Uri.fromFile(apkfile);  
          Intent intent = new Intent(Intent.ACTION_VIEW);  
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
          intent.setDataAndType(uri,  
                  "application/vnd.android.package-archive");  
          context.startActivity(intent);
          // Ends this app's process right after handing the file to the installer.
          android.os.Process.killProcess(android.os.Process.myPid());
      }   
    }  
      
    /*
     * 下载的apk须与当前应用包名相同且签名一致
     */
    private boolean isSignedLikeInstalledApp(File apkFile) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // Null means the file could not be read as a package; a different package name is
            // rejected too.
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] a = archive.signatures;
            Signature[] b = installed.signatures;
            // An empty or absent signature array on either side counts as a mismatch.
            if (a == null || b == null || a.length == 0 || b.length == 0) {
                return false;
            }
            // Compared as sets, so order and repeats don't matter: {X, Y} matches {Y, X}, but {X}
            // does not match {X, Y}.
            return new HashSet<Signature>(Arrays.asList(a)).equals(new HashSet<Signature>(Arrays.asList(b)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
      
    /*  
     * 检查更新  
     */  
    public void checkUpdate(){   
    	requestVersionCheck();  
    }  
    
}
