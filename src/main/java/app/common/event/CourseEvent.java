package app.common.event;

/** Posted when a course or an order changed ("CourseDetailActivity", "studyTours", "update_init"). */
public class CourseEvent {
    public final String message;
    public final String tag;
    public final String type;
    public final String text;

    public CourseEvent(String message) {
        this.message = this.tag = this.type = this.text = message;
    }
}
