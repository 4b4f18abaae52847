/*
 * Request body for sending votes: a duration, a studio id and a list of VotesDTO entries, each
 * naming a vote with its gift ids, a start time and a time, with every JSON key fixed by Gson's
 * @SerializedName.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoteSendReq extends BaseRequestBody {

    @SerializedName("duration")
    private String duration;
    @SerializedName("studioId")
    private String studioId;
    @SerializedName("votes")
    private List<VotesDTO> votes;

    public String getDuration() {
        return duration;
    }

    public String getStudioId() {
        return studioId;
    }

    public List<VotesDTO> getVotes() {
        return votes;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show up in
     * this request.
     */
    public void setVotes(List<VotesDTO> votes) {
        this.votes = votes;
    }

    public static class VotesDTO implements Serializable {

        @SerializedName("giftIds")
        private List<String> giftIds;
        @SerializedName("startTime")
        private Long startTime;
        @SerializedName("time")
        private int time;
        @SerializedName("voteName")
        private String voteName;

        public List<String> getGiftIds() {
            return giftIds;
        }

        public Long getStartTime() {
            return startTime;
        }

        public int getTime() {
            return time;
        }

        public String getVoteName() {
            return voteName;
        }

        public void setGiftIds(List<String> giftIds) {
            this.giftIds = giftIds;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setVoteName(String voteName) {
            this.voteName = voteName;
        }

        @Override
        public String toString() {
            // Wraps startTime and time in quotes even though both are numbers; a null startTime
            // prints as 'null'.
            return "VotesDTO{" +
                    "giftIds=" + giftIds +
                    ", startTime='" + startTime + "'" +
                    ", time='" + time + "'" +
                    ", voteName='" + voteName + "'" +
                    '}';
        }
    }
}
