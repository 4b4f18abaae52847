/*
 * A request body with four String fields and a boxed Integer userId, each null until set; nothing
 * here checks idCard or image.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class UserAuthReq extends BaseRequestBody {
    private String cardType;
    private String idCard;
    private String image;
    private String realName;
    /**
     * Boxed Integer, so it can be null, unlike the int userId of UseCouponReq; a caller converting
     * from a String id must parse it first.
     */
    private Integer userId;
    public String getCardType() { return cardType; }
    public void setCardType(String cardType) { this.cardType = cardType; }
    public String getIdCard() { return idCard; }
    public void setIdCard(String idCard) { this.idCard = idCard; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
}
