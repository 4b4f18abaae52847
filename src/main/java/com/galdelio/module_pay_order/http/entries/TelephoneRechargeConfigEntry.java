/*
 * Holds one recharge configuration record: three paired rate and status fields, several int
 * brokerage values, a restart value and audit fields, each with a plain getter and setter and no
 * checks or derived values. All fields are primitives or Strings, so the whole object can go
 * through Java serialization. No serialVersionUID is declared, so the JVM derives one from the
 * class shape, and adding or removing fields makes older serialized copies unreadable.
 */
package com.galdelio.module_pay_order.http.entries;

import java.io.Serializable;

public class TelephoneRechargeConfigEntry implements Serializable {

    /**
     * Rates are doubles and statuses are ints; no range is checked, so negative rates are stored
     * as given, and a value such as 0.1 is not held exactly in binary floating point.
     */
    private double chinaMobileRate;
    private int chinaMobileStatus;
    private double chinaTelecomRate;
    private int chinaTelecomStatus;
    private double chinaUnicomRate;
    private int chinaUnicomStatus;
    private long createTime;
    private String createUser;
    /**
     * The brokerage values are ints, so fractions cannot be represented, and an unset value reads
     * as 0, the same as an explicit zero.
     */
    private int firstBrokerage;
    private int guideBrokerage;
    /**
     * id is a String here, unlike the long ids used in RepairOrderEntry.
     */
    private String id;
    /**
     * restartTime is an int with no unit fixed by this class.
     */
    private int restartTime;
    private int secondBrokerage;
    private int status;
    private int superiorsBrokerage;
    private long updateTime;
    private String updateUser;

    public double getChinaMobileRate() {
        return chinaMobileRate;
    }

    public int getChinaMobileStatus() {
        return chinaMobileStatus;
    }

    public double getChinaTelecomRate() {
        return chinaTelecomRate;
    }

    public int getChinaTelecomStatus() {
        return chinaTelecomStatus;
    }

    public double getChinaUnicomRate() {
        return chinaUnicomRate;
    }

    public int getChinaUnicomStatus() {
        return chinaUnicomStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public int getFirstBrokerage() {
        return firstBrokerage;
    }

    public int getGuideBrokerage() {
        return guideBrokerage;
    }

    public String getId() {
        return id;
    }

    public int getRestartTime() {
        return restartTime;
    }

    public int getSecondBrokerage() {
        return secondBrokerage;
    }

    public int getStatus() {
        return status;
    }

    public int getSuperiorsBrokerage() {
        return superiorsBrokerage;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setChinaMobileRate(double chinaMobileRate) {
        this.chinaMobileRate = chinaMobileRate;
    }

    public void setChinaMobileStatus(int chinaMobileStatus) {
        this.chinaMobileStatus = chinaMobileStatus;
    }

    public void setChinaTelecomRate(double chinaTelecomRate) {
        this.chinaTelecomRate = chinaTelecomRate;
    }

    public void setChinaTelecomStatus(int chinaTelecomStatus) {
        this.chinaTelecomStatus = chinaTelecomStatus;
    }

    public void setChinaUnicomRate(double chinaUnicomRate) {
        this.chinaUnicomRate = chinaUnicomRate;
    }

    public void setChinaUnicomStatus(int chinaUnicomStatus) {
        this.chinaUnicomStatus = chinaUnicomStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setFirstBrokerage(int firstBrokerage) {
        this.firstBrokerage = firstBrokerage;
    }

    public void setGuideBrokerage(int guideBrokerage) {
        this.guideBrokerage = guideBrokerage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRestartTime(int restartTime) {
        this.restartTime = restartTime;
    }

    public void setSecondBrokerage(int secondBrokerage) {
        this.secondBrokerage = secondBrokerage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuperiorsBrokerage(int superiorsBrokerage) {
        this.superiorsBrokerage = superiorsBrokerage;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
