/*
 * Names a VIP item and the member it is for: three String fields that the caller sets and that are
 * sent under the keys vipItemId, memberId and memberName, as the annotations give them.
 */
package com.galdelio.module_pay_order.http.req;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class VipOrder extends BaseRequestBody {
    @SerializedName("vipItemId")
    private String vipItemId;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("memberName")
    private String memberName;

    /**
     * Each getter returns the stored value unchanged, or null if its setter was never called.
     */
    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getVipItemId() {
        return vipItemId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setVipItemId(String vipItemId) {
        this.vipItemId = vipItemId;
    }
}
