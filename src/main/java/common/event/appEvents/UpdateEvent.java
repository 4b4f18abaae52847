package common.event.appEvents;

/**
 * Posted after the user's data changed ("update_userInfo", "login_userInfo", ...). Subscribers
 * read the text as message, type or data.
 */
public class UpdateEvent {
    public final String message;
    public final String type;
    public final String data;

    public UpdateEvent(String message) {
        this.message = message;
        this.type = message;
        this.data = message;
    }
}
