/*
 * Request body carrying order and delivery details as eight string fields, each set and read on
 * its own through plain accessors with no validation.
 */
package com.tencent.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class ServiceCustomerReq extends BaseRequestBody {
    /**
     * Every field is null until its setter runs.
     */
    private String businessID;
    /**
     * Numeric-looking values such as the logistics, order and phone numbers are held as strings,
     * so leading zeros or a plus sign are kept exactly as given.
     */
    private String goodsLogisticsNum;
    private String receivePersonName;
    private String connectPhoneNum;
    private String receiveAddress;
    private String goodsName;
    private String goodsOrderNum;
    /**
     * The order status is a free string as well; no set of allowed values is enforced here.
     */
    private String goodsOrderStatus;

    public String getBusinessID() {
        return businessID;
    }

    public String getConnectPhoneNum() {
        return connectPhoneNum;
    }

    public String getGoodsLogisticsNum() {
        return goodsLogisticsNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsOrderNum() {
        return goodsOrderNum;
    }

    public String getGoodsOrderStatus() {
        return goodsOrderStatus;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceivePersonName() {
        return receivePersonName;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setConnectPhoneNum(String connectPhoneNum) {
        this.connectPhoneNum = connectPhoneNum;
    }

    public void setGoodsLogisticsNum(String goodsLogisticsNum) {
        this.goodsLogisticsNum = goodsLogisticsNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsOrderNum(String goodsOrderNum) {
        this.goodsOrderNum = goodsOrderNum;
    }

    public void setGoodsOrderStatus(String goodsOrderStatus) {
        this.goodsOrderStatus = goodsOrderStatus;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceivePersonName(String receivePersonName) {
        this.receivePersonName = receivePersonName;
    }
}
