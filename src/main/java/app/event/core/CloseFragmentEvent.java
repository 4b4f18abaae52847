package app.event.core;

import common.event.bus.MessageEvent;

/** The MessageEvent that asks an open ActivityFragment to close ("closeActivityFragment"). */
public class CloseFragmentEvent extends MessageEvent {
    public CloseFragmentEvent(String action) {
        super(action, null);
    }
}
