/*
 * Holds one order's course entry: the avatar, class count, course id and name, creation time,
 * order id, and the current and former price, each a plain string with a getter and setter.
 */
package com.galdelio.library_widget.api;

import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable {
    private String avatar;
    private String classNums;
    private String courseId;
    private String courseName;
    private String createTime;
    /**
     * Both prices stay strings, so any parsing or formatting for display is left to the code that
     * shows them.
     */
    private String oldPrice;
    private String orderId;
    private String price;
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getClassNums() { return classNums; }
    public void setClassNums(String classNums) { this.classNums = classNums; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getOldPrice() { return oldPrice; }
    public void setOldPrice(String oldPrice) { this.oldPrice = oldPrice; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
