/*
 * Groups five values as strings: an amount, an item id, a member id and name, and a quantity. Each
 * is read and replaced through a plain getter and setter pair. Nothing validates or converts them,
 * so a null or empty string passes through unchanged.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class LedouEntry extends BaseRequestBody {
    @SerializedName("amount")
    private String amount;
    @SerializedName("beansItemId")
    private String beansItemId;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("memberName")
    private String memberName;
    /**
     * shopsQuantity is text even though it names a count, so a caller holding an int must convert
     * it first; for example, String.valueOf(2) gives "2".
     */
    @SerializedName("shopsQuantity")
    private String shopsQuantity;

    public String getAmount() {
        return amount;
    }

    public String getBeansItemId() {
        return beansItemId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getShopsQuantity() {
        return shopsQuantity;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBeansItemId(String beansItemId) {
        this.beansItemId = beansItemId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setShopsQuantity(String shopsQuantity) {
        this.shopsQuantity = shopsQuantity;
    }
}
