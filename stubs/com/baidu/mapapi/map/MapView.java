// Stand-in for Baidu Map's map view (BaiduMapSDK_Map is not served here; it draws with a native engine
// and Baidu's tiles). A plain view that holds one BaiduMap, which keeps what the app puts on it.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() {
        map.clear();
    }
}
