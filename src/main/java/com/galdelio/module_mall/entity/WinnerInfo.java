/*
 * Plain holder of one winner or sign-up row: the user (user name, nickname, avatar), the goods and
 * prize, the winning price, the win time and a remark, all as text, plus an int quantity. Values
 * go in through the setters and come out through the getters. nickname and remark can be set but
 * have no getter here.
 */
package com.galdelio.module_mall.entity;

/** A row of a winners or sign-up list; quantity -1 marks the empty row. */
public class WinnerInfo {
    private String userName;
    private String nickname;
    private String avatar;
    private String goodsName;
    private String goodsCover;
    private String prizeName;
    private String winningPrice;
    private String winTime;
    private String remark;
    private int quantity;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public String getGoodsCover() { return goodsCover; }
    public void setGoodsCover(String goodsCover) { this.goodsCover = goodsCover; }
    public String getPrizeName() { return prizeName; }
    public void setPrizeName(String prizeName) { this.prizeName = prizeName; }
    public String getWinningPrice() { return winningPrice; }
    public void setWinningPrice(String winningPrice) { this.winningPrice = winningPrice; }
    public String getWinTime() { return winTime; }
    public void setWinTime(String winTime) { this.winTime = winTime; }
    public void setRemark(String remark) { this.remark = remark; }
    /**
     * quantity has no setter in this class, so a row filled only through these methods keeps the
     * int default 0. A -1 has to come from a direct field write.
     */
    public int getQuantity() { return quantity; }
}
