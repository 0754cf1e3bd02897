/*
 * Static helpers shared across screens: unit and date arithmetic, dialog and popup builders,
 * network and service checks, a per-function access check, cache clearing and an update check.
 * checkUpdate and VersionCheckHandler share lastCheckDate, so a request goes out only when no
 * check is recorded or more than 15 hours have passed.
 */
package cn.galdevo.lhy.andoridjiaowu.utils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.galdevo.lhy.andoridjiaowu.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommonUtils
{
  /**
   * Null until VersionCheckHandler shows an update notification and records the time.
   */
  static Date lastCheckDate = null;

  public static int dpToPx(Context context, float dpValue) {
    float scale = context.getResources().getDisplayMetrics().density;
    // At density 1.5, 7dp is 10.5; adding 0.5 and truncating gives 11, so halves round up.
    return (int)(dpValue * scale + 0.5F);
  }

  /**
   * Deletes everything under dir, depth first, and returns how many files and subdirectories were
   * removed. dir itself stays, and a null or non-directory argument gives 0.
   */
  private static int deleteCacheFiles(File dir)
  {
    int fileCount = 0;
    if ((dir != null) && (dir.isDirectory()))
      try {
        for (File file : dir.listFiles()) {
          if (file.isDirectory())
            fileCount += deleteCacheFiles(file);
          // Comes after the recursive call so the subdirectory is already empty; a non-empty one
          // would fail to delete and go uncounted.
          if (file.delete())
            fileCount++;
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    return fileCount;
  }

  /**
   * Type 1 gives whole days, type 2 the hours left after whole days, type 3 total whole hours, and
   * any other type 0. The gap is absolute, so argument order does not matter.
   */
  public static long dateDiff(Date startDate, Date endDate, int compareType)
  {
    long longValue = 0L;
    long diff = Math.abs(endDate.getTime() - startDate.getTime());

    // A gap of 50 h 30 min gives day 2 and hour 2, so type 3 returns 24*2+2 = 50.
    long hour = diff / 3600000L % 24L;
    long day = diff / 86400000L;
    switch (compareType) {
    case 1:
      longValue = day;
      break;
    case 2:
      longValue = hour;
      break;
    case 3:
      longValue = 24L * day + hour;
    }

    return longValue;
  }

  /**
   * Buttons get null listeners, so tapping one just closes the dialog. Null texts skip their part,
   * and the builder is returned unshown.
   */
  public static AlertDialog.Builder buildAlertDialog(Context context, String title, String msg, String posText, String negText)
  {
    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
    if (title != null) {
      dialog.setTitle(title);
    }
    if (msg != null) {
      dialog.setMessage(msg);
    }
    if (posText != null) {
      dialog.setPositiveButton(posText, null);
    }
    if (negText != null) {
      dialog.setNegativeButton(negText, null);
    }
    return dialog;
  }

  /**
   * Inflates the settings layout into a full-width popup, and one PopupClickListener serves all
   * three buttons and dismisses this popup after acting. The caller is responsible for showing it.
   */
  public static PopupWindow createSettingPopup(Context context)
  {
    LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popupView = inflater.inflate(R.layout.setting, null);
    PopupWindow popup = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

    popup.setFocusable(true);
    popup.setBackgroundDrawable(new BitmapDrawable());

    Button clearLoginInfoButton = (Button)popupView.findViewById(R.id.clear_loginInfoLayout);
    Button exitLoginButton = (Button)popupView.findViewById(R.id.exit_loginLayout);
    Button clearCacheButton = (Button)popupView.findViewById(R.id.clear_CacheLayout);

    PopupClickListener popupClickListener = new PopupClickListener(context, popup);
    clearLoginInfoButton.setOnClickListener(popupClickListener);
    exitLoginButton.setOnClickListener(popupClickListener);
    clearCacheButton.setOnClickListener(popupClickListener);
    return popup;
  }

  public static PopupWindow createPopupWindow(View parent)
  {
    PopupWindow popupWindow = new PopupWindow(parent, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    popupWindow.setFocusable(true);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    return popupWindow;
  }

  public static String getCurrentDateWeek()
  {
    SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd");
    Date date = new Date();
    String nowDate = sdf.format(date);
    String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays;
    // Wednesday, 4, picks index 3.
    int weekIdx = cal.get(Calendar.DAY_OF_WEEK) - 1;
    if (weekIdx < 0) weekIdx = 0;
    return nowDate + " " + weekDays[weekIdx];
  }

  public static void checkOrientation(Context context, Configuration newConfig)
  {
    // 只读取屏幕方向和键盘状态，不做处理
    if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
      int ori = context.getResources().getConfiguration().orientation;
    }
    if (newConfig.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO) {
      int keyboardHidden = newConfig.hardKeyboardHidden;
    }
  }

  /**
   * Only the first 30 running services are checked, matching the fully qualified class name
   * exactly.
   */
  public static boolean isServiceRunning(Context ctx, String classname)
  {
    boolean isRunning = false;
    ActivityManager activityManager = 
      (ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningServiceInfo> serviceList = 
      activityManager.getRunningServices(30);
    if (serviceList.size() <= 0) {
      return false;
    }
    for (int i = 0; i < serviceList.size(); i++) {
      if (serviceList.get(i).service.getClassName().equals(classname)) {
        isRunning = true;
        break;
      }
    }
    return isRunning;
  }

  /**
   * Decides whether function fId may run, showing a long toast whenever it refuses. Operator type
   * 3 is always allowed. Otherwise fId 0 is refused only by permissionStr "1". Other ids are
   * allowed by "0" or by a string without a dash. A "mode-id,id" string refuses the listed ids in
   * mode 1, unlisted ids in mode 0, and all ids, silently, in any other mode.
   */
  public static boolean checkFunctionPermission(String permissionStr, int fId, Context ctx)
  {
    boolean ret = true;

    PhoneInfo phone = new PhoneInfo(ctx);
    int operatorType = 0;

    if (phone != null) {
      operatorType = phone.getOperatorType();
      phone.getPhoneNumber();
    }
    if (operatorType == 3) {
      ret = true;
    } else if (fId == 0) {
      if ("1".equals(permissionStr)) {
        Toast.makeText(ctx, "本软件暂时仅对中国电信手机用户开放。", Toast.LENGTH_LONG).show();
        ret = false;
      }
    }
    else if (!"0".equals(permissionStr)) {
      // "1-3, 5" with fId 5 finds 5, so mode 1 refuses; "0-3, 5" with fId 4 finds nothing, so mode
      // 0 refuses.
      String[] array = permissionStr.split("\\-");
      if (array.length > 1) {
        String idStr = array[1];
        String[] idStrs = idStr.split(",");
        boolean isHad = false;
        for (int i = 0; i < idStrs.length; i++) {
          // Ids are trimmed, but a non-numeric one throws NumberFormatException out of this
          // method.
          if (fId == Integer.parseInt(idStrs[i].trim())) {
            isHad = true;
            break;
          }
        }
        if ("1".equals(array[0])) {
          if (isHad) {
            Toast.makeText(ctx, "本项功能暂时仅对中国电信手机用户开放。", Toast.LENGTH_LONG).show();
            ret = false;
          }
        }
        else if ("0".equals(array[0])) {
          if (!isHad) {
            Toast.makeText(ctx, "本项功能暂时仅对中国电信手机用户开放。", Toast.LENGTH_LONG).show();
            ret = false;
          }
        }
        else
          ret = false;
      }
    }
    return ret;
  }

  /**
   * The count covers cache entries only; the three WebView databases are deleted without adding to
   * it.
   */
  public static int clearCache(Context context)
  {
    int ret = deleteCacheFiles(context.getCacheDir());

    context.deleteDatabase("webview.db");
    context.deleteDatabase("webviewCookiesChromium.db");
    context.deleteDatabase("webviewCookiesChromiumPrivate.db");
    return ret;
  }

  /**
   * Type-3 hours must exceed 15, so a gap of 15 h 59 min, which counts as 15, still skips the
   * request.
   */
  public static void checkUpdate(Context context)
  {
    if ((isNetworkConnected(context)) && 
      ((lastCheckDate == null) || (dateDiff(lastCheckDate, new Date(), 3) > 15L)))
      sendInstallAction(context);
  }

  public static boolean isNetworkConnected(Context context)
  {
    ConnectivityManager connectivityManager = 
      (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
    if ((activeNetInfo != null) && (activeNetInfo.isConnected()))
    {
      return true;
    }
    return false;
  }

  /**
   * Falls back to 1 if the package lookup throws.
   */
  static int getVersionCode(Context ctx)
  {
    int version = 1;

    PackageManager pm = ctx.getPackageManager();
    try
    {
      PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
      version = pi.versionCode;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return version;
  }

  private static void sendInstallAction(Context context)
  {
    ApiClient.get("public/InstallAction", new VersionCheckHandler(context));
  }
}
