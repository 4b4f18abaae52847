/*
 * Serializable holder for one course order: the course, its seller and its prices, all kept as
 * Strings, with plain getters and setters and no logic.
 */
package com.galdelio.library_widget;

import java.io.Serializable;
import java.util.List;

public class CourseOrder implements Serializable {
    /**
     * All three prices (actualPrice, discountedPrices, price) are text, so nothing here computes
     * or rounds them. NumberScale can format or rescale such strings where they are shown.
     */
    private String actualPrice;
    private String anchorId;
    private String courseId;
    private String courseName;
    /**
     * descript can only be read through this class; no setter assigns it.
     */
    private String descript;
    private String discountedPrices;
    private String imgUrl;
    private String nickname;
    private String price;
    private String shopId;
    public String getActualPrice() { return actualPrice; }
    public void setActualPrice(String actualPrice) { this.actualPrice = actualPrice; }
    public String getAnchorId() { return anchorId; }
    public void setAnchorId(String anchorId) { this.anchorId = anchorId; }
    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getCourseName() { return courseName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }
    public String getDescript() { return descript; }
    public String getDiscountedPrices() { return discountedPrices; }
    public void setDiscountedPrices(String discountedPrices) { this.discountedPrices = discountedPrices; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getShopId() { return shopId; }
    public void setShopId(String shopId) { this.shopId = shopId; }
}
