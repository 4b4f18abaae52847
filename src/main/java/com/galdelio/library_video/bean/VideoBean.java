package com.galdelio.library_video.bean;

import java.io.Serializable;

/**
 * One lesson of a course in the course player list: where to play it, whether it is live (with its
 * time window), and what the user may watch (bought, free, free trial seconds, seconds watched).
 */
public class VideoBean implements Serializable {

    private String title;
    private String coverUrl;
    private String videoUrl;
    private boolean free;
    private String duration;
    private boolean live;
    /** Free trial length in seconds; empty or 0 when there is none. */
    private String freeTime;
    private String totalTime;
    private boolean bought;
    private boolean freeWatch;
    private long startTime;
    private long endTime;
    private String anchorId;
    private String courseId;
    private String classId;
    /** Seconds watched so far. */
    private String watchDuration;
    private boolean playing;

    public VideoBean(String title, String coverUrl, String videoUrl, boolean free, String duration, boolean live,
                     String freeTime, String totalTime, boolean bought, boolean freeWatch, long startTime, long endTime,
                     String anchorId, String courseId, String classId, String watchDuration) {
        this.title = title;
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        this.free = free;
        this.duration = duration;
        this.live = live;
        this.freeTime = freeTime;
        this.totalTime = totalTime;
        this.bought = bought;
        this.freeWatch = freeWatch;
        this.startTime = startTime;
        this.endTime = endTime;
        this.anchorId = anchorId;
        this.courseId = courseId;
        this.classId = classId;
        this.watchDuration = watchDuration;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isFree() {
        return free;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isLive() {
        return live;
    }

    public String getFreeTime() {
        return freeTime;
    }

    /** The free trial seconds, read as the lesson's pay-to-watch threshold. */
    public String getPay() {
        return freeTime;
    }

    public boolean isBought() {
        return bought;
    }

    public boolean isPurchased() {
        return bought;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getClassId() {
        return classId;
    }

    public String getWatchDuration() {
        return watchDuration;
    }

    public String getWatchedTime() {
        return watchDuration;
    }

    public void setWatchDuration(String watchDuration) {
        this.watchDuration = watchDuration;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
