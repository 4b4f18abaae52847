package com.tencent.facedetect;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * The regions of one detected face, in the coordinates of the image it was found in.
 */
public class FaceParams {
    public Rect faceRect, eyesRect, leftEyeRect, rightEyeRect, mouthRect;
    public Point leftEyeCenter, rightEyeCenter;
    public int imageWidth, imageHeight;
}
