package com.galdelio.library_base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.application.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Bitmap compression, encoding and saving.
 */
public class FileUtils {

    /** Shrinks the bitmap to about 300 KB as JPEG (see MiniUtils.ImageCompress). */
    public static Bitmap ImageCompress(Bitmap bitmap) {
        return MiniUtils.ImageCompress(bitmap);
    }

    /** Lowers the JPEG quality until the encoded image is at most maxKb kilobytes. */
    public static Bitmap compressImageSize(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result == null ? bitmap : result;
    }

    public static Bitmap compressImage200(Bitmap bitmap) {
        return compressImageSize(bitmap, 200);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /** The external storage root, ending with "/". */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /** Saves the bitmap as a JPEG in the app's pictures folder and returns its path (null on failure). */
    public static String saveToSDCard(Bitmap bitmap) {
        File dir = BaseApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = BaseApplication.getApplication().getFilesDir();
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
