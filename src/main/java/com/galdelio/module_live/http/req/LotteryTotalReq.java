/*
 * Request body holding one record value as text; the int overload stores its decimal form, so
 * setRecord(3) keeps "3".
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LotteryTotalReq extends BaseRequestBody {
    private String record;

    public String getRecord() { return record; }
    public void setRecord(String record) { this.record = record; }
    public void setRecord(int record) { this.record = String.valueOf(record); }
}
