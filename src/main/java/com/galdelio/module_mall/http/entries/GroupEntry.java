/*
 * Holds one group-buy group as read from the server, plus two fields the client sets: type, which
 * a list uses to choose the row layout, and code. Members come as MembersDTO entries, each with an
 * id, a name, a picture and an isPrize flag as text. clone gives a shallow copy, so a copy can get
 * its own type while sharing the rest.
 */
package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A group-buy (拼团) group: its goods, prices, member count and members, its status ("1" open,
 * "2" drawn, "3" failed) and times. type picks the row that shows it; code is the group number
 * the page was opened with.
 */
public class GroupEntry implements Serializable, Cloneable {
    /**
     * type and code are the only fields with setters; every server field is read-only here.
     */
    private int type;
    private String code;
    private String groupNo;
    private String goodsId;
    private String productId;
    private String productName;
    private String imgUrl;
    private String price;
    private String groupPrice;
    private String groupNum;
    private String joinGroupNum;
    private String groupStatus;
    private String createTime;
    private String expireTime;
    private String succTime;
    private List<MembersDTO> members;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public void setCode(String code) { this.code = code; }
    public String getGroupNo() { return groupNo; }
    public String getGoodsId() { return goodsId; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getImgUrl() { return imgUrl; }
    public String getPrice() { return price; }
    public String getGroupPrice() { return groupPrice; }
    public String getGroupNum() { return groupNum; }
    public String getJoinGroupNum() { return joinGroupNum; }
    public String getGroupStatus() { return groupStatus; }
    public String getCreateTime() { return createTime; }
    public String getExpireTime() { return expireTime; }
    public String getSuccTime() { return succTime; }
    public List<MembersDTO> getMembers() { return members; }

    /**
     * Object.clone copies the fields one to one. The clone gets its own type and code but shares
     * the same members list, so changing that list through either object shows in both. The result
     * is an Object and must be cast.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class MembersDTO implements Serializable {
        private String memberId;
        private String memberName;
        private String memberPic;
        private String isPrize;

        public String getMemberId() { return memberId; }
        public String getMemberName() { return memberName; }
        public String getMemberPic() { return memberPic; }
        public String getIsPrize() { return isPrize; }
    }
}
