/*
 * Adds two Strings, content and templateName, with a getter and a setter each, to whatever
 * BaseEntity already holds; nothing else is defined here.
 */
package com.galdelio.module_home.http.entries;

import com.galdelio.library_widget.api.BaseEntity;

public class CasePageRecordsEntry extends BaseEntity {
    private String content;
    private String templateName;
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTemplateName() { return templateName; }
    public void setTemplateName(String templateName) { this.templateName = templateName; }
}
