// Stand-in for the QR library's CaptureFragment (com.uuzuche.lib_zxing), because no registry here
// serves that library: a preview of the device camera whose frames are decoded with ZXing core
// (served); each frame the camera delivers goes through onFrame, and a QR hit goes to the callback.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    private CodeUtils.AnalyzeCallback analyzeCallback;
    private Camera camera;
    private boolean done;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /**
     * This stub reads no fragment arguments, so a layout given through CodeUtils.setFragmentArgs
     * is ignored and the screen is always a bare SurfaceView; the library instead inflates that
     * layout, or its built-in one with a scan frame for -1, around the preview.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SurfaceView preview = new SurfaceView(inflater.getContext());
        preview.getHolder().addCallback(this);
        return preview;
    }

    /** A camera frame as a picture: decoded, and a QR code found in it is reported. */
    public boolean onFrame(Bitmap frame) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        return decode(new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels), frame);
    }

    private boolean decode(LuminanceSource source, Bitmap frame) {
        if (done) {
            return true;
        }
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            // The library also beeps and vibrates on a hit; this stub only marks the scan done and
            // hands the text to the callback.
            done = true;
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeSuccess(frame, result.getText());
            }
            return true;
        } catch (Exception notFound) {
            return false;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    Camera.Size size = cam.getParameters().getPreviewSize();
                    if (data != null && size != null) {
                        decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false), null);
                    }
                }
            });
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
