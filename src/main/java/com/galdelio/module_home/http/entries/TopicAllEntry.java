package com.galdelio.module_home.http.entries;

import java.io.Serializable;

/**
 * A topic (a label looked up by name): its image, name, play count, intro, and the flags ilabel
 * ("1": may be recommended) and iuse ("1": already liked by the user).
 */
public class TopicAllEntry implements Serializable {
    private String id;
    private String name;
    private String labelImage;
    private String labelRemark;
    private String addUseNum;
    private String ilabel;
    private String iuse;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLabelImage() { return labelImage; }
    public void setLabelImage(String labelImage) { this.labelImage = labelImage; }
    public String getLabelRemark() { return labelRemark; }
    public void setLabelRemark(String labelRemark) { this.labelRemark = labelRemark; }
    public String getAddUseNum() { return addUseNum; }
    public void setAddUseNum(String addUseNum) { this.addUseNum = addUseNum; }
    public String getIlabel() { return ilabel; }
    public void setIlabel(String ilabel) { this.ilabel = ilabel; }
    public String getIuse() { return iuse; }
    public void setIuse(String iuse) { this.iuse = iuse; }
}
