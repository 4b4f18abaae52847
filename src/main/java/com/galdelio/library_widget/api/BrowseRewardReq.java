package com.galdelio.library_widget.api;

import java.io.Serializable;
import java.util.List;

public class BrowseRewardReq implements Serializable {
    private String eventType;
    private String rewardId;
    private String taskNum;
    public void setEventType(String eventType) { this.eventType = eventType; }
    public void setRewardId(String rewardId) { this.rewardId = rewardId; }
    public void setTaskNum(String taskNum) { this.taskNum = taskNum; }
}
