/*
 * Holds search, category, shop and paging values for a list request as strings, keyed in JSON by
 * field name through Gson's default naming.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class CommodityListReq extends BaseRequestBody {
    private String categoryId;
    private String field;
    /**
     * keyWord keeps its mixed case in the JSON key, so the key is "keyWord", not "keyword".
     */
    private String keyWord;
    private String order;
    /**
     * Page values are strings, so setPageNum(String.valueOf(2)) sends "2". An unset page stays
     * null, and nothing enforces a minimum.
     */
    private String pageNum;
    private String pageSize;
    /**
     * shopId and categoryId are independent filters; either, both or neither can be set.
     */
    private String shopId;
    private String userId;
    private String userName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getField() {
        return field;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getOrder() {
        return order;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
