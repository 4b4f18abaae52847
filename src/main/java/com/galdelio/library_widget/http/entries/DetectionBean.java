package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class DetectionBean implements Serializable {
    private String text;
    public String getText() { return text; }
    private List<String> illegalKeywords;
    public List<String> getIllegalKeywords() { return illegalKeywords; }
}
