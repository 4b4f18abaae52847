package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * The SMS code sent to the phone, checked before the pay password is reset.
 */
public class VerificationCodeReq extends BaseRequestBody {
    private String code;
    private String paypassword;
    private String phone;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
