// Stand-in for Baidu Location's address (BaiduMapSDK_Location is not served here and needs Baidu's servers).
package com.baidu.location;

public class Address {
    public final String country = "中国";
    public final String province, city, district, street, address;

    public Address(String province, String city, String district, String street) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.address = country + province + (province.equals(city) ? "" : city) + district + street;
    }
}
