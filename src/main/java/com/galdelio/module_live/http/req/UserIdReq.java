/*
 * Request body shared by many calls: each call fills only the fields it needs, and every field is
 * a String, so the numeric setters are overloads that write the same field as the String setter of
 * that name.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

/**
 * Request body naming a user, studio, anchor or product, with paging; fields left null are not sent.
 */
public class UserIdReq extends BaseRequestBody {
    /**
     * A later call to a setter overwrites the earlier value; nothing here combines or validates
     * fields.
     */
    private String userId;
    private String anchorId;
    private String id;
    private String keyword;
    /**
     * pageNum and pageNumber are separate fields with separate setters; setting one leaves the
     * other unchanged, so a caller must fill the key the call expects.
     */
    private String pageNum;
    private String pageNumber;
    private String pageSize;
    private String productId;
    private String productName;
    private String studioId;
    private String thirdPlateCode;
    private String type;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getAnchorId() { return anchorId; }
    public void setAnchorId(String anchorId) { this.anchorId = anchorId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /**
     * keyword, productName and thirdPlateCode have String setters only, so their text goes in
     * unchanged.
     */
    public String getKeyword() { return keyword; }
    public void setKeyword(String keyword) { this.keyword = keyword; }
    public String getPageNum() { return pageNum; }
    public void setPageNum(String pageNum) { this.pageNum = pageNum; }
    public String getPageNumber() { return pageNumber; }
    public void setPageNumber(String pageNumber) { this.pageNumber = pageNumber; }
    public String getPageSize() { return pageSize; }
    public void setPageSize(String pageSize) { this.pageSize = pageSize; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getStudioId() { return studioId; }
    public void setStudioId(String studioId) { this.studioId = studioId; }
    public String getThirdPlateCode() { return thirdPlateCode; }
    public void setThirdPlateCode(String thirdPlateCode) { this.thirdPlateCode = thirdPlateCode; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    /**
     * Each int setter stores String.valueOf of its argument: setPageSize(10) makes getPageSize()
     * return "10".
     */
    public void setUserId(int userId) { this.userId = String.valueOf(userId); }
    public void setAnchorId(int anchorId) { this.anchorId = String.valueOf(anchorId); }
    public void setId(int id) { this.id = String.valueOf(id); }
    public void setPageNum(int pageNum) { this.pageNum = String.valueOf(pageNum); }
    public void setPageNumber(int pageNumber) { this.pageNumber = String.valueOf(pageNumber); }
    public void setPageSize(int pageSize) { this.pageSize = String.valueOf(pageSize); }
    public void setProductId(int productId) { this.productId = String.valueOf(productId); }
    public void setStudioId(int studioId) { this.studioId = String.valueOf(studioId); }
    public void setType(int type) { this.type = String.valueOf(type); }
    /**
     * The long overloads let ids beyond the int range pass without narrowing;
     * setUserId(3000000000L) stores "3000000000", a value no int argument could hold.
     */
    public void setUserId(long userId) { this.userId = String.valueOf(userId); }
    public void setId(long id) { this.id = String.valueOf(id); }
}
