/*
 * Holds one franchise fee record as mutable properties, each with its own getter and setter and no
 * logic between them, so there is no shared state or call order to keep. Because it extends
 * BaseRequestBody, an instance can be passed wherever that type is expected.
 */
package com.galdelio.module_pay_order.http.entries;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class FranchiseFeeEntry extends BaseRequestBody {

    /**
     * The two time fields are primitive long, so they read 0 until set, while every String field
     * reads null until set.
     */
    private long createTime;
    private String createUser;
    /**
     * franchiseFee and franchiseFeeBeans hold amounts as text, so callers must parse them before
     * doing arithmetic.
     */
    private String franchiseFee;
    private String franchiseFeeBeans;
    private String id;
    private String indate;
    private long updateTime;
    private String updateUser;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getFranchiseFee() {
        return franchiseFee;
    }

    public String getFranchiseFeeBeans() {
        return franchiseFeeBeans;
    }

    public String getId() {
        return id;
    }

    public String getIndate() {
        return indate;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setFranchiseFee(String franchiseFee) {
        this.franchiseFee = franchiseFee;
    }

    public void setFranchiseFeeBeans(String franchiseFeeBeans) {
        this.franchiseFeeBeans = franchiseFeeBeans;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
