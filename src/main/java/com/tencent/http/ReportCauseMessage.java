/*
 * Serializable pair of a content string and a selected flag, defaulting to null and false, read
 * and written through plain accessors.
 */
package com.tencent.http;

import java.io.Serializable;

public class ReportCauseMessage implements Serializable {
    private String content;
    private boolean Selected;

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
