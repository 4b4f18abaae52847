/*
 * Request body holding one newsId as a String; setNewsId(int) stores decimal text, so 15 becomes
 * "15".
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class GraphicInfoReq extends BaseRequestBody {
    private String newsId;

    public String getNewsId() { return newsId; }
    public void setNewsId(String newsId) { this.newsId = newsId; }
    public void setNewsId(int newsId) { this.newsId = String.valueOf(newsId); }
}
