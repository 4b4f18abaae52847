/*
 * Carries a single integer code, 0 until set, with a getter only.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class AiChangeDetailBean implements Serializable {
    private int code;
    public int getCode() { return code; }
}
