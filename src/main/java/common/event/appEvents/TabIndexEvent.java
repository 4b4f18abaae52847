package common.event.appEvents;

/** Asks the home screen to show the tab at tabIndex; index is the page inside that tab (-1: none). */
public class TabIndexEvent {
    public final String tag;
    public final int tabIndex;
    public final int index;

    public TabIndexEvent(String tag, int tabIndex, int index) {
        this.tag = tag;
        this.tabIndex = tabIndex;
        this.index = index;
    }
}
