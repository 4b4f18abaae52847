package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class ByUserIdEntry implements Serializable {
    private String captureExpireDate;
    private int captureNums;
    private int captureType;
    public String getCaptureExpireDate() { return captureExpireDate; }
    public void setCaptureExpireDate(String captureExpireDate) { this.captureExpireDate = captureExpireDate; }
    public int getCaptureNums() { return captureNums; }
    public void setCaptureNums(int captureNums) { this.captureNums = captureNums; }
    public int getCaptureType() { return captureType; }
    public void setCaptureType(int captureType) { this.captureType = captureType; }
}
