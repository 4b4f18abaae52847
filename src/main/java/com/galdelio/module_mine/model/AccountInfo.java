/*
 * Holds one account row's data as plain fields with getters and setters, whose fields map to JSON
 * keys through Gson. No method does more than read or write a single field. The constructor fixes
 * the entity's type code at 0 for every instance built through it.
 */
package com.galdelio.module_mine.model;

import com.google.gson.annotations.SerializedName;
import com.galdelio.library_widget.api.BaseEntity;

public class AccountInfo extends BaseEntity {

    /**
     * The annotation pins the JSON key to name even if the Gson instance uses a different field
     * naming policy; fields without it, such as avatar or usename, follow whatever policy is
     * configured.
     */
    @SerializedName(value = "name")
    private String name;
    private String avatar;
    private String phone;
    private String createTime;
    /**
     * Gson matches this flag by the field name isBind, not through the setBind or isBind
     * accessors, and leaves it false when the key is absent.
     */
    private boolean isBind;
    private  String await;
    private  String brokerage;
    private String usename;
    private  String awardType;
    private String awaitBeans;
    @SerializedName(value = "price")
    private String price;

    public AccountInfo() {
        super(0); // a bound account's row (GroupBindItemDelegate); a team member is set to 1
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAwait() {
        return await;
    }

    public String getAwaitBeans() {
        return awaitBeans;
    }

    public String getAwardType() {
        return awardType;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getUsename() {
        return usename;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAwait(String await) {
        this.await = await;
    }

    public void setAwaitBeans(String awaitBeans) {
        this.awaitBeans = awaitBeans;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUsename(String usename) {
        this.usename = usename;
    }

    public boolean isBind() {
        return isBind;
    }

}
