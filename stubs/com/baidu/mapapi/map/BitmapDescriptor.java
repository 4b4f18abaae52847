// Stand-in for Baidu Map's marker image (BaiduMapSDK_Map is not served here): the resource it names.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;
    private boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() { recycled = true; }
    public boolean isRecycled() { return recycled; }
}
