/*
 * Request body naming a browse event, the reward and the task number, all as strings; it has
 * setters only, so callers fill it and pass it on.
 */
package com.galdelio.library_widget.api;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;
import java.util.List;

public class BrowseRewardReq extends BaseRequestBody {
    private String eventType;
    private String rewardId;
    private String taskNum;
    public void setEventType(String eventType) { this.eventType = eventType; }
    public void setRewardId(String rewardId) { this.rewardId = rewardId; }
    public void setTaskNum(String taskNum) { this.taskNum = taskNum; }
}
