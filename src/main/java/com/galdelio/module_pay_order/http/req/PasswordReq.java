/*
 * Wraps one pay-password String, which is stored and returned exactly as set and, under Gson's
 * default naming, sent under the key paypassword.
 */
package com.galdelio.module_pay_order.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class PasswordReq extends BaseRequestBody {
    private String paypassword;

    public String getPaypassword() {
        return paypassword;
    }

    public void setPaypassword(String paypassword) {
        this.paypassword = paypassword;
    }
}
