/*
 * A read-only record of one gift. It offers getters only, so its description, id, url and value
 * are set by whatever builds or deserialises it.
 */
package com.galdelio.library_widget.gift;

import java.io.Serializable;
import java.util.List;

public class GiftItem implements Serializable {
    private String desc;
    private String id;
    private String url;
    private String value;
    public String getDesc() { return desc; }
    public String getId() { return id; }
    public String getUrl() { return url; }
    public String getValue() { return value; }
}
