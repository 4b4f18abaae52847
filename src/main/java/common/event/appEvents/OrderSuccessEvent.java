package common.event.appEvents;

/** Posted when an order was paid ("TYPE_SUCCESS"). */
public class OrderSuccessEvent {
    public final String status;

    public OrderSuccessEvent(String status) {
        this.status = status;
    }
}
