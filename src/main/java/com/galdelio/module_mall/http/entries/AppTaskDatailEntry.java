package com.galdelio.module_mall.http.entries;

import java.io.Serializable;
import java.util.List;

/**
 * A help (bargain) task on a goods: the price now, the amount helped and still to go, the rate
 * done, its end time, its status (1 running, 2 done, 3 overdue, 4 bought) and its helpers.
 */
public class AppTaskDatailEntry implements Serializable {
    private int id;
    private int status;
    private String amount;
    private String amountNow;
    private String surplus;
    private String rate;
    private long endTime;
    private List<AssistanceDetailsBean> assistanceDetails;

    public int getId() { return id; }
    public int getStatus() { return status; }
    public String getAmount() { return amount; }
    public String getAmountNow() { return amountNow; }
    public String getSurplus() { return surplus; }
    public String getRate() { return rate; }
    public long getEndTime() { return endTime; }
    public List<AssistanceDetailsBean> getAssistanceDetails() { return assistanceDetails; }

    public static class AssistanceDetailsBean implements Serializable {
        private String userName;
        private String avatar;
        private String amount;

        public String getUserName() { return userName; }
        public String getAvatar() { return avatar; }
        public String getAmount() { return amount; }
    }
}
