package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class CasePageRecordsEntry implements Serializable {
    private String content;
    private String templateName;
    private int viewType;
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTemplateName() { return templateName; }
    public void setTemplateName(String templateName) { this.templateName = templateName; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
}
