/*
 * A serializable data holder for an order record, extending ItemEntity. Each field has a plain
 * getter and setter, with no validation.
 */
package com.galdelio.library_widget.model;

import com.galdelio.library_widget.api.BaseEntity;

import java.io.Serializable;

public class OrderRecord extends ItemEntity implements Serializable {

    /**
     * The counts are longs that default to 0 until set.
     */
    private long commentCount;
    private String cover;
    private long createTime;
    private String leOnHotType;
    /**
     * Stored as given; the class defines no allowed values for leOnHotType, status or taskStatus.
     */
    private long likeCount;
    private String orderId;
    private String orderNumber;
    /**
     * price is a string, so callers parse it before any arithmetic.
     */
    private String price;
    private String status;
    private String taskStatus;
    private String title;
    private long viewCount;

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getLeOnHotType() {
        return leOnHotType;
    }

    public void setLeOnHotType(String leOnHotType) {
        this.leOnHotType = leOnHotType;
    }

    public long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }
}
