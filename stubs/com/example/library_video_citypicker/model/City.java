// Stand-in for the app's local library_video_citypicker module (CityPicker-like; its sources are not in
// the tree): a city the picker offers.
package com.example.library_video_citypicker.model;

public class City {
    private final String name, province, code;
    private String address;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
        this.address = name;
    }

    public String getName() { return name; }
    public String getProvince() { return province; }
    public String getCode() { return code; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
