/*
 * The banner answer's data is a DataBean whose records list holds one RecordsBean per advert, each
 * with an id, a cover image address and a link, all strings. The two beans are static nested
 * classes implementing Serializable, so each can be put into a Bundle. A missing records list
 * stays null, so readers must check it before looping.
 */
package com.galdelio.module_home.http.resp;

import com.galdelio.library_network.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/** One page of the city-service banner adverts (storeHome/advertosementList). */
public class AdvertosementListResp extends BaseResponse<AdvertosementListResp.DataBean> {
    public static class DataBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }
        public void setRecords(List<RecordsBean> records) { this.records = records; }
    }

    public static class RecordsBean implements Serializable {
        private String id;
        private String advertiseCover;
        private String link;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getAdvertiseCover() { return advertiseCover; }
        public void setAdvertiseCover(String advertiseCover) { this.advertiseCover = advertiseCover; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
    }
}
