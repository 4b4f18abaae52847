/*
 * Holds one delivery address as six plain mutable string properties, each read and written through
 * its own getter and setter with no checks, so any part can stay null until it is set.
 */
package common.event.model;

/** A chosen delivery address. */
public class AddressEvent {
    private String addressId;
    private String province;
    private String city;
    private String area;
    private String street;
    /**
     * Nothing here joins the parts; a caller that shows the whole address must combine them
     * itself.
     */
    private String detailAddress;

    public String getAddressId() { return addressId; }
    public void setAddressId(String addressId) { this.addressId = addressId; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getDetailAddress() { return detailAddress; }
    public void setDetailAddress(String detailAddress) { this.detailAddress = detailAddress; }
}
