package global.event.appEvents;

/** A short notice ("online", "ADD_BANK", "refresh"), read as type, tag or message. */
public class OnlineEvent {
    public final String type;
    public final String tag;
    public final String message;

    public OnlineEvent(String type) {
        this.type = this.tag = this.message = type;
    }
}
