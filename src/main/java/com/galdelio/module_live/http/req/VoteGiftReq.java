/*
 * Carries current, size, pageNum and num, all as unannotated strings, so with Gson each key is the
 * field name and numbers must be passed as text such as "1"; nothing here relates current to
 * pageNum.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class VoteGiftReq extends BaseRequestBody {
    private String current;
    private String num;
    private String pageNum;
    private String size;


    public String getCurrent() {
        return current;
    }

    public String getNum() {
        return num;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getSize() {
        return size;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
