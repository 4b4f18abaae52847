/*
 * Carries one label record: its type, image, remark, score, recommend and status values, two use
 * counts, and creator, updater, create and update time fields. It declares no constructor, so the
 * implicit no-argument one leaves every String null and both times 0 until setters fill them.
 * Getters hand back exactly what was stored, and no method checks or converts any value. Extending
 * BaseRequestBody lets the same object be passed wherever that type is expected.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class TradeChooseEntry extends BaseRequestBody {
    /**
     * Both use counts are Strings, so compare them numerically only after parsing, since "10"
     * sorts before "9" when compared as text.
     */
    private String addUseNum;
    /**
     * A long, unlike most fields here, so it reads 0 rather than null while unset and cannot
     * signal absence the way the String fields can.
     */
    private long createTime;
    private String createUser;
    private String deptId;
    private String id;
    private String labelImage;
    private String labelRemark;
    /**
     * Score is held as text, so any ordering or arithmetic needs parsing first, and a null or
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String labelScore;
    private String labelTypeId;
    private String labelTypeName;
    private String name;
    private String recommend;
    private String status;
    private String subUseNum;
    /**
     * Same rule as createTime: 0 until set, never null.
     */
    private long updateTime;
    private String updateUser;

    public String getAddUseNum() {
        return addUseNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getId() {
        return id;
    }

    public String getLabelImage() {
        return labelImage;
    }

    public String getLabelRemark() {
        return labelRemark;
    }

    public String getLabelScore() {
        return labelScore;
    }

    public String getLabelTypeId() {
        return labelTypeId;
    }

    public String getLabelTypeName() {
        return labelTypeName;
    }

    public String getName() {
        return name;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getStatus() {
        return status;
    }

    public String getSubUseNum() {
        return subUseNum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setAddUseNum(String addUseNum) {
        this.addUseNum = addUseNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelImage(String labelImage) {
        this.labelImage = labelImage;
    }

    public void setLabelRemark(String labelRemark) {
        this.labelRemark = labelRemark;
    }

    public void setLabelScore(String labelScore) {
        this.labelScore = labelScore;
    }

    public void setLabelTypeId(String labelTypeId) {
        this.labelTypeId = labelTypeId;
    }

    public void setLabelTypeName(String labelTypeName) {
        this.labelTypeName = labelTypeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubUseNum(String subUseNum) {
        this.subUseNum = subUseNum;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

}
