package app.common.events;

/** Asks a tab host to switch: type ("home", "video", "shop", "message") and the tab position. */
public class ChangeTabEvent {
    public final String type;
    public final String tabTag;
    public final String data;
    public final int position;
    public final int tabIndex;

    public ChangeTabEvent(String type, int position) {
        this.type = this.tabTag = this.data = type;
        this.position = this.tabIndex = position;
    }
}
