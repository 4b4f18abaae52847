package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

/**
 * The caller's AI membership ("ai-member/getByUserId"): the line (AI) and capture (prompter)
 * counts as text, their expiry timestamps as text, and the card types (1 week, 2 month, 3 year).
 */
public class AIByUserIdEntry implements Serializable {
    private String userName;
    private String number;
    private String captureNums;
    private String lineExpireDate;
    private String captureExpireDate;
    private int lineType;
    private int captureType;

    public String getUserName() {
        return userName;
    }

    public String getNumber() {
        return number;
    }

    public String getCaptureNums() {
        return captureNums;
    }

    public String getLineExpireDate() {
        return lineExpireDate;
    }

    public String getCaptureExpireDate() {
        return captureExpireDate;
    }

    public int getLineType() {
        return lineType;
    }

    public int getCaptureType() {
        return captureType;
    }
}
