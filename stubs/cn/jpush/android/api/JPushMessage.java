// Stand-in for JPush's alias/tag/mobile operation result (JPush is not served here).
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias, checkTag, mobileNumber;
    private Set<String> tags;
    private int errorCode, sequence;
    private boolean tagCheckStateResult;

    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public Set<String> getTags() { return tags; }
    public void setTags(Set<String> tags) { this.tags = tags; }
    public String getCheckTag() { return checkTag; }
    public void setCheckTag(String checkTag) { this.checkTag = checkTag; }
    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public int getSequence() { return sequence; }
    public void setSequence(int sequence) { this.sequence = sequence; }
    public boolean getTagCheckStateResult() { return tagCheckStateResult; }
    public void setTagCheckStateResult(boolean result) { this.tagCheckStateResult = result; }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", checkTag='" + checkTag + "', errorCode=" + errorCode
                + ", sequence=" + sequence + ", mobileNumber='" + mobileNumber + "'}";
    }
}
