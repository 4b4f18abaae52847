package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/**
 * The user's AI-tool rights (ai-member/getByUserId): for copy extraction (line*) and for the
 * teleprompter/detection tools (capture*). type 3 is the yearly membership, 2 and 1 bought packs,
 * other values the free trial; number/nums are the remaining uses, the expiry dates are epoch ms.
 */
public class ByUserIdEntry implements Serializable {
    private String id;
    private String userId;
    private String number;
    private int lineType;
    private String lineExpireDate;
    private int captureNums;
    private int captureType;
    private String captureExpireDate;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public int getLineType() { return lineType; }
    public void setLineType(int lineType) { this.lineType = lineType; }
    public String getLineExpireDate() { return lineExpireDate; }
    public void setLineExpireDate(String lineExpireDate) { this.lineExpireDate = lineExpireDate; }
    public int getCaptureNums() { return captureNums; }
    public void setCaptureNums(int captureNums) { this.captureNums = captureNums; }
    public int getCaptureType() { return captureType; }
    public void setCaptureType(int captureType) { this.captureType = captureType; }
    public String getCaptureExpireDate() { return captureExpireDate; }
    public void setCaptureExpireDate(String captureExpireDate) { this.captureExpireDate = captureExpireDate; }
}
