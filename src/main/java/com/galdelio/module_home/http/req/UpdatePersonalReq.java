/*
 * A request body carrying only a latitude and a longitude as Strings, both null until set, so the
 * caller must fill both and supply them as text.
 */
package com.galdelio.module_home.http.req;

import com.galdelio.library_network.base.reqeust.BaseRequestBody;

public class UpdatePersonalReq extends BaseRequestBody {
    private String latitude;
    private String longitude;
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
