package com.galdelio.module_mall.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/** Asks for the categories of one kind (3: mall goods). */
public class CategoryReq extends BaseRequestBody {
    private int type;

    public void setType(int type) { this.type = type; }
}
