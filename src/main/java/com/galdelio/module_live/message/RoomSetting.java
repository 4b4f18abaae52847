package com.galdelio.module_live.message;

/**
 * Plain holder that is neither Parcelable nor Serializable, so it cannot be put into an Intent or
 * Bundle directly.
 */
public class RoomSetting {
    private String title;
    private String subtitle;
    /**
     * mode has a getter but no setter, so within this class it stays 0.
     */
    private int mode;
    private String notice;
    private String password;
    private boolean enabled;
    private String background;
    /**
     * Defaults when unset: priority 0, enabled false, strings null.
     */
    private int priority;


    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getNotice() {
        return notice;
    }

    public int getMode() {
        return mode;
    }

    public String getPassword() {
        return password;
    }

    public String getBackground() {
        return background;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    // No-op setters: the values are not stored.
    public void setCover(String cover) {
    }

    public void setTag(String tag) {
    }

    public void setLink(String link) {
    }

    public void setIcon(String icon) {
    }

    public void setSummary(String summary) {
    }

    public void setRemark(String remark) {
    }

    public void setLabel(String label) {
    }

    public void setCategory(String category) {
    }

    public void setCode(String code) {
    }

    public void setSource(String source) {
    }

    public void setExtra(String extra) {
    }

}
