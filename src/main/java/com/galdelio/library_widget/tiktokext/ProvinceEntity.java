/*
 * A serializable named entry holding a list of ChatMessage items, both exposed only through
 * getters.
 */
package com.galdelio.library_widget.tiktokext;

import java.io.Serializable;
import java.util.List;

public class ProvinceEntity implements Serializable {
    private List<ChatMessage> cityList;
    private String name;
    public List<ChatMessage> getCityList() { return cityList; }
    public String getName() { return name; }
}
