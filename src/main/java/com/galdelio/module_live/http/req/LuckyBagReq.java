/*
 * Produces the texts and identifiers for a lucky bag dialog through a Builder. The builder starts
 * with fail-case defaults, build(Context) rewrites some texts according to viewType, and the
 * private constructor copies the builder's fields into a new LuckyBagReq. The setters for name,
 * confirmStr, title, type and viewType are private, so those values can only come from a Builder.
 */
package com.galdelio.module_live.http.req;

import android.content.Context;

import java.io.Serializable;

public class LuckyBagReq implements Serializable {
    /**
     * Not final; type_customize is never assigned here, so it holds 0, the value build() compares
     * against for the customize case.
     */
    public static int type_fail = 1;
    public static int type_success = 2;
    public static int type_customize;

    private String customize;
    private String customize2;
    private String confirmStr;//操作 左边文字
    private String name;   //标题
    private String title; //副标题
    private String id;//福袋id
    private String recordId;//中奖记录id
    private String type; //操作 右边文字
    private Long time;//时间戳
    /**
     * Starts as type_fail, but the Builder-based constructor always overwrites it with the
     * builder's viewType.
     */
    private int ViewType = type_fail;

    public String getCustomize() {
        return customize;
    }

    public String getCustomize2() {
        return customize2;
    }

    public String getConfirmStr() {
        return confirmStr;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRecordId() {
        return recordId;
    }

    public Long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public void setCustomize2(String customize2) {
        this.customize2 = customize2;
    }

    private void setConfirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    private void setName(String name) {
        this.name = name;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setType(String type) {
        this.type = type;
    }

    private void setViewType(int viewType) {
        ViewType = viewType;
    }

    /**
     * Throws AssertionError, so creating an instance without a Builder fails at run time,
     * including from a subclass calling super().
     */
    protected LuckyBagReq() {
        throw new AssertionError("不能直接创建！");
    }

    /**
     * 福袋弹窗参数的构建器，按 viewType 填充默认文字
     */
    public static class Builder implements Serializable {
        private String customize;
        private String customize2;
        private String confirmStr = "知道了";//操作 左边文字
        private String name = "没有抽中福袋";   //标题
        private String title = "送你一个好运气～"; //副标题
        private int amount = 10;//数量
        private String type = "查看幸运观众"; //操作 右边文字
        private int viewType = type_fail;
        private String id;//福袋id
        private String mRecord;//福袋记录id
        private Long time;//时间戳

        /**
         * viewType 0 keeps the builder texts but swaps a still-default confirmStr; viewType 2
         * always overwrites name, type and confirmStr; any other value, including 1, keeps the
         * builder's texts. These writes land in the builder itself, so a second build from the
         * same builder sees them.
         */
        public LuckyBagReq build(Context context) {
            if (viewType == LuckyBagReq.type_customize) {

                // Only the untouched default is replaced; a confirmStr set earlier through
                // luckyBagmount, such as "OK", is kept as "OK".
                if ("知道了".equals(confirmStr)) {
                    confirmStr = "填写收货地址";
                }

                return new LuckyBagReq(this);
            } else if (viewType == LuckyBagReq.type_success) {
                // Overwrites any name, type or confirmStr set through the builder; title, ids and
                // time are left as given.
                name = "恭喜抽中福袋";
                type = "查看幸运观众 >";
                confirmStr = "赠送主播礼物表示心意";
                return new LuckyBagReq(this);
            }

            return new LuckyBagReq(this);
        }

        public Builder luckyBagAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder luckyBagCustomize(String customize) {
            this.customize = customize;
            return this;
        }

        public Builder luckyBagCustomize2(String customize) {
            this.customize2 = customize;
            return this;
        }

        public Builder luckyBagId(String id) {
            this.id = id;
            return this;
        }

        public Builder luckyBagName(String name) {
            this.name = name;
            return this;
        }

        public Builder luckyBagTime(Long time) {
            this.time = time;
            return this;
        }

        /**
         * The parameter named type is stored into title; the type field is set only by
         * luckyBagType.
         */
        public Builder luckyBagTitle(String type) {
            this.title = type;
            return this;
        }

        public Builder luckyBagType(String type) {
            this.type = type;
            return this;
        }

        public Builder luckyBagViewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        /**
         * Sets confirmStr, the same text build() checks in the customize case.
         */
        public Builder luckyBagmount(String mount) {
            this.confirmStr = mount;
            return this;
        }

        public Builder luckyRecord(String record) {
            this.mRecord = record;
            return this;
        }
    }

    /**
     * Copies ten builder fields through the setters, mapping builder.mRecord to recordId.
     */
    private LuckyBagReq(Builder builder) {
        this.setName(builder.name);
        this.setConfirmStr(builder.confirmStr);
        this.setTitle(builder.title);
        this.setType(builder.type);
        this.setViewType(builder.viewType);
        this.setId(builder.id);
        this.setCustomize(builder.customize);
        this.setCustomize2(builder.customize2);
        this.setTime(builder.time);
        this.setRecordId(builder.mRecord);
    }
}
