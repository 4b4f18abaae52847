/*
 * Serializable data holder for an app update record with download size, link, change notes,
 * status, upload time and version code and name; each value sits in one private field behind a
 * getter and setter that do no checking or conversion.
 */
package com.galdelio.library_base.http.entries;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String apkSize;
    private String downloadUrl;
    private String modifyContent;
    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from an explicit 0;
     * versionCode behaves the same way.
     */
    private int updateStatus;
    private String uploadTime;
    private int versionCode;
    private String versionName;

    public String getApkSize() {
        return apkSize;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public void setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Returns the literal 1L instead of reading serialVersionUID, so any change to that field has
     * to be repeated here.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }
}
