/*
 * A chosen join type given as a sort value, a sort code and a group id, all read-only strings.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class GroupJoinTypeChoosedEntry implements Serializable {
    private String sortValue;
    public String getSortValue() { return sortValue; }
    private String sortCode;
    public String getSortCode() { return sortCode; }
    private String groupId;
    public String getGroupId() { return groupId; }
}
