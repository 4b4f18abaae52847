/*
 * Holds a fan group's chosen join rule with the same three text fields as a rule entry plus
 * groupId; groupId has a getter but no setter, so code can read it but not change it.
 */
package com.tencent.http.entries;

import java.io.Serializable;

/**
 * The join rule chosen for a fan group.
 */
public class GroupJoinTypeChoosedEntry implements Serializable {
    private String id;
    private String sortCode;
    private String sortValue;
    private String groupId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSortCode() { return sortCode; }
    public void setSortCode(String sortCode) { this.sortCode = sortCode; }
    public String getSortValue() { return sortValue; }
    public void setSortValue(String sortValue) { this.sortValue = sortValue; }
    public String getGroupId() { return groupId; }
}
