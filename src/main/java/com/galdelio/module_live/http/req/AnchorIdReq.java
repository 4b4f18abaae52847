/*
 * Request body of five String identifiers: anchor, group number, record, studio and user. Each has
 * a plain getter and setter. Nothing is checked or derived: unset fields stay null, and any
 * combination may be filled, so the caller decides which ones a given call needs.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class AnchorIdReq extends BaseRequestBody {

    /**
     * anchorId : 1
     * groupNo : 1
     * id : 1
     * studioId : 1
     * userId : 1
     */

    private String anchorId;
    private String groupNo;
    private String id;
    private String studioId;
    private String userId;

    public String getAnchorId() {
        return anchorId;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getId() {
        return id;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
