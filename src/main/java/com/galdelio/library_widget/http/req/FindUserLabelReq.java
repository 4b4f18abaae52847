/*
 * Holds one label's values as a request body; the numeric parts are boxed Integer, so each stays
 * null until set instead of defaulting to 0 as a primitive would.
 */
package com.galdelio.library_widget.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class FindUserLabelReq extends BaseRequestBody {
    private String image;
    private Integer labelId;
    private String labelName;
    private Integer labelType;
    /**
     * Also nullable, so unboxing getScore() into an int before setScore has been called throws a
     * NullPointerException.
     */
    private Integer score;

    public String getImage() {
        return this.image;
    }

    public Integer getLabelId() {
        return this.labelId;
    }

    public String getLabelName() {
        return this.labelName;
    }

    public Integer getLabelType() {
        return this.labelType;
    }

    public Integer getScore() {
        return this.score;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(Integer labelType) {
        this.labelType = labelType;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
