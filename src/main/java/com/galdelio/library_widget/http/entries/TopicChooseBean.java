/*
 * Holds a topic's name, readable and writable, and an id that can only be written through setId.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class TopicChooseBean implements Serializable {
    private String name;
    private String id;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setId(String id) { this.id = id; }
}
