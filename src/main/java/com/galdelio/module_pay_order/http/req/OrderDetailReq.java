/*
 * Identifies one order for a detail lookup through three String fields, receiveId, sn and id, each
 * stored and returned unchanged. None is annotated, so under Gson's default naming the keys are
 * the field names, and any field left unset stays null.
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class OrderDetailReq extends BaseRequestBody {
    private String receiveId;
    private String sn;
    private String id;

    public String getId() {
        return id;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getSn() {
        return sn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
