/*
 * Request body with four optional String filters for a list query: a sort order, a sort field, and
 * a start and end time.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class TeamMemberListReq extends BaseRequestBody{

    /**
     * All four are free-form Strings; nothing here checks that startTime precedes endTime or that
     * order holds a recognised value.
     */
    private String order;
    private String field;
    private String startTime;
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getField() {
        return field;
    }

    public String getOrder() {
        return order;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
