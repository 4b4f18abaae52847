/*
 * Mutable holder for a place picked on the map: each setter stores its value as given and the
 * matching getter returns it, with no checks or conversion, so an unset field reads as null.
 */
package app.common.event;

/** A place picked on the map; coordinates as text. */
public class LocationEvent {
    private String address;
    private String latitude;
    /**
     * Latitude and longitude are text; a caller needing numbers must parse them and handle null or
     * malformed values itself.
     */
    private String longitude;
    private String province;
    private String city;
    private String district;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    /**
     * Second name for district: it returns the same field as getDistrict, so setDistrict changes
     * both.
     */
    public String getArea() { return district; }
    public void setDistrict(String district) { this.district = district; }
}
