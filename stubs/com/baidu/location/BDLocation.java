// Stand-in for Baidu Location's fix (BaiduMapSDK_Location is not served here and needs a device and
// Baidu's servers). LocationClient hands out the fix its setting gives.
package com.baidu.location;

public class BDLocation {
    /** Location type of a successful network fix. */
    public static final int TypeNetWorkLocation = 161;
    private final double latitude, longitude;
    private final float radius;
    private final Address address;
    private final String cityCode;

    public BDLocation(double latitude, double longitude, float radius, Address address, String cityCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.address = address;
        this.cityCode = cityCode;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public int getLocType() { return TypeNetWorkLocation; }
    public Address getAddress() { return address; }
    public String getAddrStr() { return address.address; }
    public String getProvince() { return address.province; }
    public String getCity() { return address.city; }
    public String getDistrict() { return address.district; }
    public String getStreet() { return address.street; }
    public String getCityCode() { return cityCode; }

    @Override
    public String toString() {
        return "BDLocation{" + latitude + "," + longitude + " " + address.address + "}";
    }
}
