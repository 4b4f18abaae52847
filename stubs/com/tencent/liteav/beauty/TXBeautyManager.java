// Stand-in for LiteAV's beauty manager (LiteAVSDK_Professional needs a device, a renderer and native
// code): it keeps the beauty settings the app gives it. Eye and face shaping are the licensed
// (Pitu) features: the app asks for them only after the beauty licence check passes.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public int beautyStyle;
    public float beautyLevel, whitenessLevel, ruddyLevel, eyeScaleLevel, faceSlimLevel;

    public void setBeautyStyle(int style) { beautyStyle = style; }
    public void setBeautyLevel(float level) { beautyLevel = level; }
    public void setWhitenessLevel(float level) { whitenessLevel = level; }
    public void setRuddyLevel(float level) { ruddyLevel = level; }
    public void setEyeScaleLevel(float level) { eyeScaleLevel = level; }
    public void setFaceSlimLevel(float level) { faceSlimLevel = level; }
}
