package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class AiChangeDetailBean implements Serializable {
    private String code;
    public String getCode() { return code; }
}
