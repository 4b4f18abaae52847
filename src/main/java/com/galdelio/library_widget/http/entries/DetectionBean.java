package com.galdelio.library_widget.http.entries;

import java.io.Serializable;

public class DetectionBean implements Serializable {
    private String text;
    public String getText() { return text; }
    /** The flagged words as JSON text: an object keyed "1" to "4" (advertising law, sensitive, cosmetics, live), each an array. */
    private String illegalKeywords;
    public String getIllegalKeywords() { return illegalKeywords; }
}
