/*
 * Request body that pairs one MkGiftDTO with a top-level giftLabel, a count num, a studioId and a
 * currentUser object whose type comes from LiveSettingEntry. The top-level giftLabel and
 * mkGift.giftLabel are separate fields with no copying between them, so a caller that wants both
 * in the body must set both. Values are Strings throughout, num included, so a count of 3 is
 * written as "3".
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import com.galdelio.module_live.http.entries.LiveSettingEntry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftReq extends BaseRequestBody {

    @SerializedName("mkGift")
    private MkGiftDTO mkGift;
    private String giftLabel;
    @SerializedName("num")
    private String num;
    @SerializedName("studioId")
    private String studioId;
    /**
     * Reuses LiveSettingEntry.CurrentUserDTO, so this object's JSON shape follows that class and
     * changes whenever it does.
     */
    @SerializedName("currentUser")
    private LiveSettingEntry.CurrentUserDTO currentUser;


    public LiveSettingEntry.CurrentUserDTO getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(LiveSettingEntry.CurrentUserDTO currentUser) {
        this.currentUser = currentUser;
    }

    public String getGiftLabel() {
        return giftLabel;
    }

    public MkGiftDTO getMkGift() {
        return mkGift;
    }

    public String getNum() {
        return num;
    }

    public String getStudioId() {
        return studioId;
    }

    public void setGiftLabel(String giftLabel) {
        this.giftLabel = giftLabel;
    }

    public void setMkGift(MkGiftDTO mkGift) {
        this.mkGift = mkGift;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    /**
     * Implements Serializable and holds only String fields, so an instance can go through Java
     * serialization. Three fields are annotated and five are not. Under Gson's default naming both
     * kinds produce keys equal to the field names.
     */
    public static class MkGiftDTO implements Serializable {
        private String bean;
        private String giftLabel;
        /**
         * giftSvgaUrl and motionUrl are separate from giftUrl. Each is set on its own and may be
         * null while the others are filled.
         */
        private String giftSvgaUrl;

        @SerializedName("giftUrl")
        private String giftUrl;
        @SerializedName("id")
        private String id;
        private String motionUrl;
        @SerializedName("name")
        private String name;
        private String price;

        public String getBean() {
            return bean;
        }

        public String getGiftLabel() {
            return giftLabel;
        }

        public String getGiftSvgaUrl() {
            return giftSvgaUrl;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getId() {
            return id;
        }

        public String getMotionUrl() {
            return motionUrl;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public void setBean(String bean) {
            this.bean = bean;
        }

        public void setGiftLabel(String giftLabel) {
            this.giftLabel = giftLabel;
        }

        public void setGiftSvgaUrl(String giftSvgaUrl) {
            this.giftSvgaUrl = giftSvgaUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMotionUrl(String motionUrl) {
            this.motionUrl = motionUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
