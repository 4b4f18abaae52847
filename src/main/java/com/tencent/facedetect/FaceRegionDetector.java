/*
 * Finds up to ten faces in a bitmap with Android's FaceDetector and turns each face into
 * rectangles for the face, the eye band, each eye and the mouth, added to the inherited
 * mFaceParams list. doDetectFace resets the results, converts non-RGB_565 input to a copy shrunk
 * by an integer factor, detects faces, sorts them largest eye distance first, scales them back and
 * passes each to addFaceParams. If the copy cannot be allocated, a single assumed face at the
 * image centre is added instead.
 */
package com.tencent.facedetect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;

/**
 * 人脸检测算法实现类
 *
 */
public class FaceRegionDetector extends FaceDetectBase {
    /**
     * No setup or teardown is needed here, because doDetectFace builds a new FaceDetector on every
     * call.
     */
    @Override
    protected void doInitial() {
    }

    @Override
    protected void doRelease() {
    }

    @Override
    protected void doDetectFace(Bitmap bitmap) {
        // Results from any earlier call are cleared first, so a null bitmap leaves no faces
        // reported.
        mDetectedFace = false;
        mFaceParams.clear();
        faceCount = 0;
        if (bitmap == null) return;

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap bmp;

        PointF mid = new PointF();
        int scale = 1;

        // FaceDetector 需要 RGB_565 格式，其他格式先缩小并转换
        if (bitmap.getConfig() == Bitmap.Config.RGB_565) {
            bmp = bitmap;
        } else {
            float size = w > h ? w : h;
            // Integer division sets the shrink factor: a 2000x1500 bitmap has size 2000, giving
            // scale 3 and a 666x500 copy, while a bitmap under 1024 on its longer side gets scale
            // 1 and is only converted.
            scale = (int) (size / 512);
            if (scale < 1) scale = 1;
            try {
                bmp = Bitmap.createBitmap(w / scale, h / scale, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bmp);
                Rect rSrc = new Rect(0, 0, w, h);
                Rect rDest = new Rect(0, 0, w / scale, h / scale);
                canvas.drawBitmap(bitmap, rSrc, rDest, null);

            } catch (OutOfMemoryError e) {
                // If allocation fails, a face is assumed at the centre with an eye distance of a
                // quarter of the width; mDetectedFace and faceCount stay false and 0.
                mid.x = bitmap.getWidth() / 2;
                mid.y = bitmap.getHeight() / 2;

                addFaceParams(mid, bitmap.getWidth() / 4, w, h);
                return;

            }
        }
        // The detector and the array are both sized for 10, so findFaces reports at most 10 faces.
        FaceDetector detector = new FaceDetector(bmp.getWidth(), bmp.getHeight(), 10);
        FaceDetector.Face[] faces = new FaceDetector.Face[10];
        faceCount = detector.findFaces(bmp, faces);
        if (bmp != bitmap) {
            bmp.recycle();
        }
        //根据EyesDistance排序faces
        for (int p0 = 0; p0 < faceCount; ++p0) {
            FaceDetector.Face face0 = faces[p0];
            int pMax = p0;
            float maxEyesDistance = face0.eyesDistance();
            for (int p = p0 + 1; p < faceCount; ++p) {
                FaceDetector.Face face = faces[p];
                float eyesDistance = face.eyesDistance();
                if (eyesDistance > maxEyesDistance) {
                    pMax = p;
                    maxEyesDistance = eyesDistance;
                }
            }
            if (pMax != p0) {
                faces[p0] = faces[pMax];
                faces[pMax] = face0;
            }
        }
        //添加FaceParams
        for (int i = 0; i < faceCount; ++i) {
            mDetectedFace = true;
            faces[i].getMidPoint(mid);
            float eyesDistance = faces[i].eyesDistance();
            // Values from the shrunken copy are multiplied back by scale; with scale 3, a midpoint
            // of (300, 200) and an eye distance of 40 become (900, 600) and 120.
            mid.x *= scale;
            mid.y *= scale;
            eyesDistance *= scale;
            addFaceParams(mid, eyesDistance, w, h);
        }
    }

    /**
     * 计算人脸参数
     *
     * @param mid  人眼中心
     * @param eyesDistance 人眼距离
     * @param w 图片宽度
     * @param h 图片高度
     */
    void addFaceParams(PointF mid, float eyesDistance, int w, int h) {
        FaceParams params = new FaceParams();
        {

            params.faceRect = new Rect();

            // With eye distance d, the face box reaches 1.2 d to each side, 0.9 d above and 1.4 d
            // below the midpoint; mid (500, 400) with d 100 gives (380, 310, 620, 540) before it
            // is clamped to the image.
            params.faceRect.left = (int) (mid.x - eyesDistance * 1.2);
            params.faceRect.top = (int) (mid.y - eyesDistance * 0.9);
            params.faceRect.right = (int) (mid.x + eyesDistance * 1.2);
            params.faceRect.bottom = (int) (mid.y + eyesDistance * 1.4);
            if (params.faceRect.left < 0) {
                params.faceRect.left = 0;
            }
            if (params.faceRect.top < 0) {
                params.faceRect.top = 0;
            }
            if (params.faceRect.right > w) {
                params.faceRect.right = w;
            }
            if (params.faceRect.bottom > h) {
                params.faceRect.bottom = h;
            }
        }

        {

            params.eyesRect = new Rect();

            // The eye band reaches 0.8 d to each side, from 0.2 d above to 0.28 d below; the same
            // input gives (420, 380, 580, 428).
            params.eyesRect.left = (int) (mid.x - eyesDistance * 0.8);
            params.eyesRect.top = (int) (mid.y - eyesDistance * 0.2);
            params.eyesRect.right = (int) (mid.x + eyesDistance * 0.8);
            params.eyesRect.bottom = (int) (mid.y + eyesDistance * 0.28);
            if (params.eyesRect.left < 0) {
                params.eyesRect.left = 0;
            }
            if (params.eyesRect.top < 0) {
                params.eyesRect.top = 0;
            }
            if (params.eyesRect.right > w) {
                params.eyesRect.right = w;
            }
            if (params.eyesRect.bottom > h) {
                params.eyesRect.bottom = h;
            }
        }

        {
            params.leftEyeRect = new Rect();

            // The left eye takes the left three sevenths of the band and is a third taller,
            // starting a sixth of the band height above it: a 160 by 48 band gives (420, 372, 488,
            // 436) with centre (454, 404).
            params.leftEyeRect.left = params.eyesRect.left;
            params.leftEyeRect.right = params.leftEyeRect.left + 3 * params.eyesRect.width() / 7;
            params.leftEyeRect.top = params.eyesRect.top - params.eyesRect.height() / 6;
            params.leftEyeRect.bottom = params.leftEyeRect.top + 4 * params.eyesRect.height() / 3;
            params.leftEyeCenter = new Point(params.leftEyeRect.centerX(), params.leftEyeRect.centerY());
        }

        {
            params.rightEyeRect = new Rect(params.leftEyeRect);
            // The right eye is the left-eye box moved right by two thirds of the band width, 106
            // pixels for a 160-wide band, giving (526, 372, 594, 436).
            params.rightEyeRect.left += 2 * params.eyesRect.width() / 3;
            params.rightEyeRect.right += 2 * params.eyesRect.width() / 3;

            params.rightEyeCenter = new Point(params.rightEyeRect.centerX(), params.rightEyeRect.centerY());
        }

        {
            params.mouthRect = new Rect();


            // The mouth is 40 percent of the face width, centred, and spans 72 to 88 percent of
            // the face height; the face (380, 310, 620, 540) gives (452, 475, 548, 511).
            params.mouthRect.left = (int) (params.faceRect.left + params.faceRect.width() * 0.6 / 2);
            params.mouthRect.top = (int) (params.faceRect.top + params.faceRect.height() * 0.72);

            params.mouthRect.right = params.mouthRect.left + (int) (params.faceRect.width() * 0.4);
            params.mouthRect.bottom = params.mouthRect.top + (int) (params.faceRect.height() * 0.16000000000000003);

        }
        params.imageWidth = w;
        params.imageHeight = h;

        mFaceParams.add(params);
    }
}
