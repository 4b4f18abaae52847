/*
 * Holds one rights entry for a user as five string fields with plain getters and setters; every
 * field is null until set and nothing is validated.
 */
package com.galdelio.module_mine.http.entries;

import java.io.Serializable;

public class TopRightsEntry implements Serializable {

    private String id;
    private String rightsId;//权益id
    /**
     * The level is text, so ordering levels needs parsing by the caller: compared as strings, "10"
     * sorts before "9".
     */
    private String rightsLevel;//权益等级
    private String rightsName;//权益类型名称
    private String userId;//用户id

    public String getId() {
        return id;
    }

    public String getRightsId() {
        return rightsId;
    }

    public String getRightsLevel() {
        return rightsLevel;
    }

    public String getRightsName() {
        return rightsName;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRightsId(String rightsId) {
        this.rightsId = rightsId;
    }

    public void setRightsLevel(String rightsLevel) {
        this.rightsLevel = rightsLevel;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
