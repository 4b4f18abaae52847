/*
 * Lets subclasses supply detection while detectFace fixes the call shape: it runs doDetectFace and
 * returns mFaceParams itself, the same list every call, so a caller keeping it sees whatever the
 * next detection writes.
 */
package com.tencent.facedetect;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸检测基类: a detector fills the faces found in a bitmap, largest first.
 */
public abstract class FaceDetectBase {
    protected boolean mDetectedFace;
    protected final List<FaceParams> mFaceParams = new ArrayList<>();
    protected int faceCount;

    protected abstract void doInitial();

    protected abstract void doRelease();

    protected abstract void doDetectFace(Bitmap bitmap);

    public List<FaceParams> detectFace(Bitmap bitmap) {
        doDetectFace(bitmap);
        return mFaceParams;
    }

    public boolean isDetectedFace() { return mDetectedFace; }

    public int getFaceCount() { return faceCount; }
}
