package com.galdelio.module_home.http.resp;

import java.io.Serializable;

/** Pages of the video tab: each Data1Bean is one page, its type picks the page's content. */
public class HomepageResp implements Serializable {
    public static class Data1Bean implements Serializable {
        private int type;

        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }
}
