// Stand-in for Baidu Map's overlay options base (BaiduMapSDK_Map is not served here).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}
