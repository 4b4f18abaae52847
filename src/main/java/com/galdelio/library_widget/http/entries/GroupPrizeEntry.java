/*
 * Describes a group-buy product together with its prize members. The outer object carries the
 * product, price and member fields and a list of UserDTO records, one per participant. It extends
 * BaseRequestBody and only stores and returns values; nothing is computed, validated or converted.
 * Every value, including prices, counts and ids, is a String, so any arithmetic or comparison has
 * to parse it at the call site.
 */
package com.galdelio.library_widget.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *
 *
 * 〈拼团中奖用户实体〉
 *
 */
public class GroupPrizeEntry extends BaseRequestBody {


    private String avatar;
    /**
     * Most fields carry the c annotation with a string equal to the field name, but avatar,
     * isPrize, memberPic, records and status have none. Renaming an annotated field leaves its
     * annotation string as it was, so the field name and that string would then differ.
     */
    @SerializedName("goodsId")
    private String goodsId;
    /**
     * groupPrice and price are separate text values and neither is derived from the other. A
     * groupPrice of "9.90" and a price of "19.90" are simply stored as given and are compared only
     * by whoever parses them.
     */
    @SerializedName("groupPrice")
    private String groupPrice;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("introduction")
    private String introduction;
    /**
     * isPrize is text rather than a boolean, so checking it means comparing strings, and it is
     * null until setIsPrize is called.
     */
    private String isPrize;
    /**
     * joinOpenNum is a String count, so "3" and "03" are different values to equals even though
     * they parse to the same number.
     */
    @SerializedName("joinOpenNum")
    private String joinOpenNum;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("memberName")
    private String memberName;
    private String memberPic;
    @SerializedName("price")
    private String price;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productName")
    private String productName;
    /**
     * records is held by reference: getRecords returns the same list that was given to setRecords,
     * so changes through either handle are shared. The field stays null until it is set.
     */
    private List<UserDTO> records;
    private String status;

    public String getAvatar() {
        return avatar;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIsPrize() {
        return isPrize;
    }

    public String getJoinOpenNum() {
        return joinOpenNum;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPic() {
        return memberPic;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public List<UserDTO> getRecords() {
        return records;
    }

    public String getStatus() {
        return status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGroupPrice(String groupPrice) {
        this.groupPrice = groupPrice;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsPrize(String isPrize) {
        this.isPrize = isPrize;
    }

    public void setJoinOpenNum(String joinOpenNum) {
        this.joinOpenNum = joinOpenNum;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPic(String memberPic) {
        this.memberPic = memberPic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecords(List<UserDTO> records) {
        this.records = records;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One participant record. It declares Serializable, so every field must stay serializable; all
     * of them are Strings, which keeps that true as long as no non-serializable field type is
     * added.
     */
    public static class UserDTO implements Serializable{

        @SerializedName("activityId")
        private String activityId;
        private String avatar;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("createUser")
        private String createUser;
        /**
         * id, createUser and updateUser are Strings here, unlike the int id and createUser of
         * GetLinkCopyWritingEntry.RecordsDTO, so ids from the two entries cannot be compared
         * without conversion.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("ifDel")
        private String ifDel;
        /**
         * ifRefund, ifDel and status are text flags with no fixed set of values enforced here;
         * their setters accept any string, including empty or null.
         */
        private String ifRefund;
        /**
         * phoneNum and userAddress are stored exactly as given; this class applies no formatting
         * or masking to them.
         */
        @SerializedName("phoneNum")
        private String phoneNum;
        private String provinceShort;
        @SerializedName("status")
        private String status;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("updateUser")
        private String updateUser;
        @SerializedName("userAddress")
        private String userAddress;
        @SerializedName("userName")
        private String userName;

        public String getActivityId() {
            return activityId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getIfDel() {
            return ifDel;
        }

        public String getIfRefund() {
            return ifRefund;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getProvinceShort() {
            return provinceShort;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserName() {
            return userName;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIfDel(String ifDel) {
            this.ifDel = ifDel;
        }

        public void setIfRefund(String ifRefund) {
            this.ifRefund = ifRefund;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setProvinceShort(String provinceShort) {
            this.provinceShort = provinceShort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
