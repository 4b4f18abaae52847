// Stand-in for the Matisse (li-xiaojun fork) capture mode, because the library is not served.
package com.lxj.matisse;

public enum CaptureMode {
    Image, Video, All
}
