/*
 * A request body with five String fields, each null until set. Nothing here checks their length or
 * content, so the caller supplies them in the form the receiver expects.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class ReportReq extends BaseRequestBody {
    private String accessoryUrl;
    private String reason;
    private String remark;
    /**
     * reportedId and reportedName are set independently; nothing here checks that they refer to
     * the same subject.
     */
    private String reportedId;
    private String reportedName;
    public String getAccessoryUrl() { return accessoryUrl; }
    public void setAccessoryUrl(String accessoryUrl) { this.accessoryUrl = accessoryUrl; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getReportedId() { return reportedId; }
    public void setReportedId(String reportedId) { this.reportedId = reportedId; }
    public String getReportedName() { return reportedName; }
    public void setReportedName(String reportedName) { this.reportedName = reportedName; }
}
