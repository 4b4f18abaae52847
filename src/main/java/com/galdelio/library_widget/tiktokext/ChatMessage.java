/*
 * A serializable named item with a selected flag; the name can only be read, while the flag can
 * also be set.
 */
package com.galdelio.library_widget.tiktokext;

import java.io.Serializable;
import java.util.List;

public class ChatMessage implements Serializable {
    private String name;
    private boolean select;
    public String getName() { return name; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
