package com.galdelio.module_home.http.entries;

import java.io.Serializable;

public class QuestionEntry implements Serializable {
    private String id;
    private String options;
    private String title;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getOptions() { return options; }
    public void setOptions(String options) { this.options = options; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
