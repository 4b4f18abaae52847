/*
 * Serializable data holder for one record. It has an id, a level with its icon, an energy span
 * from startEnergy to endEnergy, a beansAward string, and creation and update stamps. Each field
 * is read and written by one plain getter and setter with no checks.
 */
package com.tencent.http.entries;

import java.io.Serializable;

public class FansGroupRuleEntry implements Serializable {

    /**
     * beansAward is held as text, not as a number.
     */
    private String beansAward;
    private String createTime;
    /**
     * createUser and updateUser are typed Object, so their runtime class depends on whoever sets
     * them, and callers must check or cast before use.
     */
    private Object createUser;
    /**
     * endEnergy, level and startEnergy are ints that stay 0 if never set, which cannot be told
     * apart from an explicit 0.
     */
    private int endEnergy;
    private String id;
    private int level;
    private String levelIcon;
    private int startEnergy;
    private String updateTime;
    private Object updateUser;

    public String getBeansAward() {
        return beansAward;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public int getEndEnergy() {
        return endEnergy;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public int getStartEnergy() {
        return startEnergy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public void setBeansAward(String beansAward) {
        this.beansAward = beansAward;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public void setEndEnergy(int endEnergy) {
        this.endEnergy = endEnergy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setStartEnergy(int startEnergy) {
        this.startEnergy = startEnergy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }
}
