package com.galdelio.module_home.http.entries;

import java.io.Serializable;
import java.util.List;

public class FocusEntry implements Serializable {
    private List<ContentBean> content;
    public List<ContentBean> getContent() { return content; }
    public void setContent(List<ContentBean> content) { this.content = content; }
    public static class ContentBean implements Serializable {
        private String fansId;
        private String param;
        private boolean ifLive;
        public String getFansId() { return fansId; }
        public void setFansId(String fansId) { this.fansId = fansId; }
        public String getParam() { return param; }
        public void setParam(String param) { this.param = param; }
        public boolean isIfLive() { return ifLive; }
        public void setIfLive(boolean ifLive) { this.ifLive = ifLive; }
    }
}
