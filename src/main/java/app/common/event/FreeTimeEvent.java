package app.common.event;

/** The selected lesson: its free preview time, whether it is free, and its index. */
public class FreeTimeEvent {
    public final long duration;
    public final boolean freeFlag;
    public final int index;

    public FreeTimeEvent(long duration, boolean freeFlag, int index) {
        this.duration = duration;
        this.freeFlag = freeFlag;
        this.index = index;
    }
}
