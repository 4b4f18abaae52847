/*
 * Describes one point on a timeline that can link to a following node and carries display text,
 * images and two progress flags. Position and the passed flag have no setters of their own: the
 * position advances each time setNextNode runs, and the passed flag turns on when the node is made
 * current.
 */
package com.galdelio.library_widget.model;

import com.galdelio.library_widget.api.BaseEntity;

import java.util.List;

/**
 * 时间轴节点
 */
public class TimelineNode extends BaseEntity {

    /*    * 该节点所代表的状态*/
    private final int nodeStatus_default = 0;


    /*    * 描述*/
    private String nodeName;
    /*    * 描述文字*/
    private String nodeTitle;
    /*    * 说明*/
    private String nodeTag;
    /*    * 日期，时间*/
    private String nodeTime;
    /*    * 节点图片*/
    private List<String> nodeImages;
    /*    * 下一节点*/
    private TimelineNode nextNode;
    // 当前点的位置
    private int nodePosition = 0;
    // 该节点是否曾被到达
    private boolean isHasPassed = false;
    // 是否为当前所在节点
    private boolean isCurrentLocation = false;

    /**
     * Called only from setNextNode.
     */
    private void incrementPosition() {
        this.nodePosition++;
    }

    public TimelineNode getNextNode() {
        return nextNode;
    }

    /**
     * Counts calls, not links: setting a next node twice, or setting null, still adds one each
     * time, so a fresh node given two calls reports position 2.
     */
    public void setNextNode(TimelineNode nextNode) {
        this.nextNode = nextNode;
        this.incrementPosition(); // 每设置一次下一节点，位置加一
    }

    public List<String> getNodeImages() {
        return nodeImages;
    }

    public void setNodeImages(List<String> nodeImages) {
        this.nodeImages = nodeImages;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public int getNodePosition() {
        return nodePosition;
    }

    public String getNodeTag() {
        return nodeTag;
    }

    public void setNodeTag(String nodeTag) {
        this.nodeTag = nodeTag;
    }

    public String getNodeTime() {
        return nodeTime;
    }

    public void setNodeTime(String nodeTime) {
        this.nodeTime = nodeTime;
    }

    public String getNodeTitle() {
        return nodeTitle;
    }

    public void setNodeTitle(String nodeTitle) {
        this.nodeTitle = nodeTitle;
    }

    public boolean isHasPassed() {
        return isHasPassed;
    }

    public boolean isCurrentLocation() {
        return isCurrentLocation;
    }

    /**
     * Clearing the current flag leaves isHasPassed true, so a node once made current stays marked
     * as passed.
     */
    public void setCurrentLocation(boolean currentLocation) {
        isCurrentLocation = currentLocation;
        if (currentLocation) {
            this.isHasPassed = true;
        }
    }
}
