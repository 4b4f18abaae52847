// Stand-in for SVGAPlayer's SVGACallback (com.github.yyued:SVGAPlayer-Android is not served; only
// JitPack has it). The stand-in SVGAImageView calls these when its playback ends.
package com.opensource.svgaplayer;

public interface SVGACallback {
    default void onPause() {}
    default void onFinished() {}
    default void onRepeat() {}
    default void onStep(int frame, double percentage) {}
}
