/*
 * Holds a title, an alias and a summary as plain strings with getters and setters.
 */
package com.galdelio.library_widget.dialog;

public class LabelInfo {

    private String title;
    private String alias;
    private String summary;

    public String getTitle() {
        return title;
    }

    public String getAlias() {
        return alias;
    }

    public String getSummary() {
        return summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * The body is empty, so calling it leaves all three fields as they are.
     */
    public void reset(String aliasLabel) {

    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

}
