/*
 * Holds a task name that can be set but has no getter here.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class FansGroupLevelTaskEntry implements Serializable {
    private String taskName;
    public void setTaskName(String taskName) { this.taskName = taskName; }
}
