// Stand-in for the app-update library's UpdateAppBean (see HttpManager): what the version check
// found, filled by the app's UpdateCallback.parseJson.
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
    private String update;
    private int versionCode;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private String targetSize;
    private boolean constraint;

    public boolean isUpdate() { return "Yes".equals(update); }
    public UpdateAppBean setUpdate(String update) { this.update = update; return this; }
    public int getVersionCode() { return versionCode; }
    public UpdateAppBean setVersionCode(int versionCode) { this.versionCode = versionCode; return this; }
    public String getNewVersion() { return newVersion; }
    public UpdateAppBean setNewVersion(String newVersion) { this.newVersion = newVersion; return this; }
    public String getApkFileUrl() { return apkFileUrl; }
    public UpdateAppBean setApkFileUrl(String apkFileUrl) { this.apkFileUrl = apkFileUrl; return this; }
    public String getUpdateLog() { return updateLog; }
    public UpdateAppBean setUpdateLog(String updateLog) { this.updateLog = updateLog; return this; }
    public String getTargetSize() { return targetSize; }
    public UpdateAppBean setTargetSize(String targetSize) { this.targetSize = targetSize; return this; }
    public boolean isConstraint() { return constraint; }
    public UpdateAppBean setConstraint(boolean constraint) { this.constraint = constraint; return this; }
}
