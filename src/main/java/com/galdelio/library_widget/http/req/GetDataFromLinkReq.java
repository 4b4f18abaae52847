/*
 * Holds two text values and an int type code as a request body extending BaseRequestBody.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class GetDataFromLinkReq extends BaseRequestBody {
    private String content;
    private String originalContent;
    /**
     * Primitive int, so type starts at 0 and is never null; an unset type cannot be told apart
     * from an explicit 0.
     */
    private int type;

    public String getContent() {
        return this.content;
    }

    public String getOriginalContent() {
        return this.originalContent;
    }

    public int getType() {
        return this.type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
