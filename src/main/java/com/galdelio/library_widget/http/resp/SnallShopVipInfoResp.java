/*
 * Response wrapper whose payload is its own nested DataBean: a long id, a long end time and a user
 * name, all read-only, with both numeric fields 0 if never filled.
 */
package com.galdelio.library_widget.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;

public class SnallShopVipInfoResp extends BaseResponse<SnallShopVipInfoResp.DataBean> {
    public static class DataBean implements Serializable {
        private long id;
        private long endTime;
        private String userName;
        public long getId() { return id; }
        public long getEndTime() { return endTime; }
        public String getUserName() { return userName; }
    }
}
