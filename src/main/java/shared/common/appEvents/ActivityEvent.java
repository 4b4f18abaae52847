package shared.common.appEvents;

/** A notice about the activity entrance ("activity", "show_button", "not_show_button"). */
public class ActivityEvent {
    public final String message;

    public ActivityEvent(String message) {
        this.message = message;
    }
}
