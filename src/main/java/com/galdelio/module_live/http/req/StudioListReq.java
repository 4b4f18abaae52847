/*
 * Holds the query for a paged studio list. It carries the page number and size, filter values for
 * fuzzyTitle, mode, tag, type and studioId, and list forms of mode and type.
 */
package com.galdelio.module_live.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

import java.util.List;

public class StudioListReq extends BaseRequestBody {

    /**
     * current and size are primitive ints, so leaving them unset reads as 0 rather than null, and
     * nothing here checks that they are positive.
     */
    private int current;
    private String fuzzyTitle;
    private String mode;
    /**
     * modes and types sit beside the single mode and type fields; nothing here keeps the two forms
     * consistent, so a caller can set both with different values.
     */
    private List<String>  modes;
    private int size;
    private String studioId;
    private String tag;
    private String type;
    private List<String> types;

    public int getCurrent() {
        return current;
    }

    public String getFuzzyTitle() {
        return fuzzyTitle;
    }

    public String getMode() {
        return mode;
    }

    public List<String> getModes() {
        return modes;
    }

    public int getSize() {
        return size;
    }

    public String getStudioId() {
        return studioId;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public List<String> getTypes() {
        return types;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setFuzzyTitle(String fuzzyTitle) {
        this.fuzzyTitle = fuzzyTitle;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setModes(List<String> modes) {
        this.modes = modes;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStudioId(String studioId) {
        this.studioId = studioId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }
}
