package common.bus.appEvents;

/** A result ("ok") with its data, e.g. a captured photo as base64; read as result/message and data/image. */
public class ResultEvent {
    public final String result;
    public final String message;
    public final String data;
    public final String image;

    public ResultEvent(String result, String data) {
        this.result = this.message = result;
        this.data = this.image = data;
    }
}
