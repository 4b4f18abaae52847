package common.event.model;

/** A status notice ("TYPE_SUCCESS", "TYPE_FAIL"). */
public class StatusEvent {
    public final String status;

    public StatusEvent(String status) {
        this.status = status;
    }
}
