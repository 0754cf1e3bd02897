/*
 * Holds the server's versionCode and apkUrl; VersionCheckResponseHandler fills it, and
 * UpdateHandler and DownloadThread read it.
 */
package cn.galdevo.lhy.andoridjiaowu.domain;

public class VersionInfo {
	private int versionCode;
	
	private String apkUrl;

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode( int versionCode) {
		this.versionCode = versionCode;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public String getApkUrl() {
		return apkUrl;
	}
	
	
	
}
