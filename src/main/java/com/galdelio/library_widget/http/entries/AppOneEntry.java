/*
 * An empty serializable type with no members.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class AppOneEntry implements Serializable {
}
