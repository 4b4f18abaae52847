/*
 * Holds identity data for one user, mapped by @SerializedName to JSON keys of the same names: card
 * type, id card value, image, real name and a nullable Integer user id.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

public class UserAuthReq extends BaseRequestBody {
    @SerializedName("cardType")
    private String cardType;
    /**
     * idCard and realName hold personal data as plain strings. toString is not overridden, so
     * logging the object prints only the class name and hash code, not these values.
     */
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("image")
    private String image;
    @SerializedName("realName")
    private String realName;
    @SerializedName("userId")
    private Integer userId;

    public String getCardType() {
        return cardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getImage() {
        return image;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
