package app.common.events;

/** Posted when a login has finished. */
public class LoginDoneEvent {
}
