/*
 * Serializable read-only holder for one planned live show: its id, title, begin time and studio
 * image, all as Strings with no setters.
 */
package com.galdelio.library_widget;

import java.io.Serializable;
import java.util.List;

public class LivePlanItem implements Serializable {
    private String beginTime;
    private String id;
    private String studioImage;
    private String title;
    public String getBeginTime() { return beginTime; }
    public String getId() { return id; }
    public String getStudioImage() { return studioImage; }
    public String getTitle() { return title; }
}
