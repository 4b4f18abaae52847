/*
 * Holds area names as one string with a getter only.
 */
package com.galdelio.library_widget.http.entries;

import java.io.Serializable;
import java.util.List;

public class GroupBuySkuAreasEntry implements Serializable {
    private String areaNames;
    public String getAreaNames() { return areaNames; }
}
