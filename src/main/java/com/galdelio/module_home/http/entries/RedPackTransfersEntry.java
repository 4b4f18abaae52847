/*
 * Holds one transfer result: an isSuccess flag, false unless set, and an errorMsg String, with no
 * logic tying the two together.
 */
package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class RedPackTransfersEntry implements Serializable {
    private String errorMsg;
    private boolean isSuccess;
    public String getErrorMsg() { return errorMsg; }
    public void setErrorMsg(String errorMsg) { this.errorMsg = errorMsg; }
    public boolean isIsSuccess() { return isSuccess; }
    public void setIsSuccess(boolean isSuccess) { this.isSuccess = isSuccess; }
}
