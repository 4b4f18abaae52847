/*
 * Holds one review for a request body: which order, product, shop and SKU it covers, two scores,
 * the text, an anonymity flag and a list of Strings. It adds only accessors to BaseRequestBody and
 * checks no ranges or required fields.
 */
package com.galdelio.module_mine.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

/**
 * A review of a bought item: scores, text, pictures, anonymity.
 */
public class CommentReq extends BaseRequestBody {
    private String type;
    private String orderId;
    private String productId;
    private String shopId;
    private String skuId;
    /**
     * Both scores are Strings, so this class enforces no numeric range; callers must send values
     * the server accepts.
     */
    private String score;
    private String duplicateScore;
    private String content;
    /**
     * The only primitive field, so it is 0 unless set, and an unset flag cannot be told apart from
     * an explicit 0.
     */
    private int ifAnonymous;
    /**
     * May be null or empty; nothing here limits how many entries it holds.
     */
    private List<String> list;
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
    public String getSkuId() { return skuId; }
    public void setSkuId(String skuId) { this.skuId = skuId; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getDuplicateScore() { return duplicateScore; }
    public void setDuplicateScore(String duplicateScore) { this.duplicateScore = duplicateScore; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getIfAnonymous() { return ifAnonymous; }
    public void setIfAnonymous(int ifAnonymous) { this.ifAnonymous = ifAnonymous; }
    public List<String> getList() { return list; }
    public void setList(List<String> list) { this.list = list; }
}
