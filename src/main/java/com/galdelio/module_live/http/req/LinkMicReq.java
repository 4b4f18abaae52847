/*
 * Carries the fields of a link-mic request in a mutable holder extending BaseRequestBody; all six
 * fields are Strings with plain accessors and no checks.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class LinkMicReq extends BaseRequestBody {
    //请求连麦Url
    private String accelerateURL;
    //接受连麦请求
    private String accept;
    //发起连麦
    private String initiate;
    //连麦 PK Id
    private String pkId;
    //直播间id
    private String studioId;
    //用户 Id
    private String userID;

    public String getAccelerateURL() {
        return accelerateURL;
    }

    /**
     * accept and initiate are Strings rather than booleans, so any flag value is passed through as
     * the caller's text.
     */
    public String getAccept() {
        return accept;
    }

    public String getInitiate() {
        return initiate;
    }

    public String getPkId() {
        return pkId;
    }

    public String getStudioId() {
        return studioId;
    }

    /**
     * The user id uses the spelling userID, so its accessors are getUserID and setUserID, unlike
     * the userId accessors in the other request classes.
     */
    public String getUserID() {
        return userID;
    }

    public void setAccelerateURL(String accelerateURL) {
        this.accelerateURL = accelerateURL;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public void setInitiate(String initiate) {
        this.initiate = initiate;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
