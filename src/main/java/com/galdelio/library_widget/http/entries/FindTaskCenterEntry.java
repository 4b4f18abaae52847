/*
 * Holds a single task name with a getter only.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class FindTaskCenterEntry implements Serializable {
    private String taskName;
    public String getTaskName() { return taskName; }
}
