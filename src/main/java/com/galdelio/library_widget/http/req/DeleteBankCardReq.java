/*
 * Write-only request body with eleven string fields: bank, bankCard, code, codeNum, id, mobile,
 * pageNumber, pageSize, paymentType, phone and type. Each has its own setter and no getter, and
 * any field that is never set stays null, so one instance can carry whichever subset a call needs.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class DeleteBankCardReq extends BaseRequestBody {
    private String bank;
    private String bankCard;
    private String code;
    private String codeNum;
    private String id;
    private String mobile;
    private String pageNumber;
    private String pageSize;
    private String paymentType;
    private String phone;
    private String type;
    public void setBank(String bank) { this.bank = bank; }
    public void setBankCard(String bankCard) { this.bankCard = bankCard; }
    public void setCode(String code) { this.code = code; }
    public void setCodeNum(String codeNum) { this.codeNum = codeNum; }
    public void setId(String id) { this.id = id; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    /**
     * Paging values are strings, so convert numbers first, e.g. String.valueOf(1) for the first
     * page.
     */
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public void setPaymentType(String paymentType) { this.paymentType = paymentType; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setType(String type) { this.type = type; }
}
