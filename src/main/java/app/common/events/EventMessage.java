package app.common.events;

/**
 * A tagged text message between screens ("jine", "send", "dismiss", "selectGoods" + page ...).
 * The tag is read as tag, type or name; the text (often JSON) as data, value or content.
 */
public class EventMessage {
    public final String tag;
    public final String type;
    public final String name;
    public final String data;
    public final String value;
    public final String content;

    public EventMessage(String tag, String data) {
        this.tag = this.type = this.name = tag;
        this.data = this.value = this.content = data;
    }
}
