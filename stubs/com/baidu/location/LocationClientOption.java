// Stand-in for Baidu Location's request options (BaiduMapSDK_Location is not served here).
package com.baidu.location;

public class LocationClientOption {
    public String coorType = "gcj02";
    public boolean openGps;
    /** Milliseconds between fixes; below 1000 means a single fix. */
    public int scanSpan;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
}
