/*
 * Renders a view group into an off-screen bitmap at a requested size. Saves a bitmap as a
 * full-quality JPEG under the external storage DCIM folder, then broadcasts a media scan request
 * for the new file.
 */
package com.galdelio.library_widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ViewShotUtils {

    public static Bitmap captureView(ViewGroup view, int width, int height) {
        // Exact measure specs force the given width and height. Laying out at (0, 0) lets the view
        // be drawn even if it was never laid out on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // RGB_565 has no alpha, so the white fill shows wherever the view draws nothing.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private static String getDcimDirectory() {
        // Returns an empty string when storage is not mounted, or later when the folder cannot be
        // created.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }
        String dcim = Environment.getExternalStorageDirectory().getPath() + "/dcim/";
        File file = new File(dcim);
        if (file.exists()) {
            return dcim;
        }

        // Falls back to the upper-case DCIM folder and creates it if missing.
        dcim = Environment.getExternalStorageDirectory().getPath() + "/DCIM/";
        file = new File(dcim);
        if (!file.exists()) {
            // 创建目录
            if (!file.mkdirs())
                return "";
        }
        return dcim;
    }

    public static String saveBitmap(Bitmap bitmap, Activity activity) {
        File dir = new File(getDcimDirectory());
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The name is the current time in milliseconds, so two saves in the same millisecond share
        // a name and the second overwrites the first.
        String filename = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, filename);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs even when writing failed, since those exceptions are only printed. The path below
        // is returned in either case.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
