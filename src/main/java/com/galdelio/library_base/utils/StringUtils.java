/*
 * Static helpers for a few separate jobs: putting text on the clipboard and reading it back,
 * rendering views into bitmaps and saving images or videos to shared storage or MediaStore,
 * highlighting regex matches in a SpannableString, building a URL query string, mapping speed
 * levels, reading media durations and hex-encoding bytes. The static clipboardManager and clipData
 * fields are the only shared state. copyData writes them and getCopyContent falls back to
 * clipData. saveBitmapToAlbum picks the pre-Q file path or the Q MediaStore path by SDK level.
 * saveVideoToSystemAlbum streams the file bytes through copyFile.
 */
package com.galdelio.library_base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.utils.UrlcodeUtil;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Lowercase nibble-to-character table, indexed 0–15 by toHexString.
     */
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Holds the clipboard service looked up by the latest copyData call that had non-empty text.
     */
    public static ClipboardManager clipboardManager;
    /**
     * Last clip written by copyData. It stays null until copyData first runs with non-empty text,
     * and getCopyContent uses it as a fallback when the system clipboard text is empty.
     */
    public static ClipData clipData;

    /**
     * 复制
     */
    public static void copyData(Context context, String content) {
        // Null or empty content skips the clipboard write, but the success toast below is still
        // shown.
        if (!TextUtils.isEmpty(content)) {
            clipboardManager = (ClipboardManager) context. getSystemService(Context.CLIPBOARD_SERVICE);
            clipData = ClipData.newPlainText(null, content);
            clipboardManager.setPrimaryClip(clipData);
        }
        ToastUtils.showToastCenter("文案已复制成功！");
    }

    /**
     * Renders the view through loadBitmapFromView (white background), writes it as a PNG named by
     * the current millisecond time in the external storage root, then broadcasts a media scan. The
     * bitmap is created outside the try, so a view that has not been laid out (zero width or
     * height) makes createBitmap throw to the caller. Storage failures are only logged and return
     * early, with no toast and no broadcast.
     */
    public static void viewSaveToImage(View view) {
        Bitmap bitmap = StringUtils.loadBitmapFromView(view);
        String fileName = "";
        try {
            // Throwing here sends the unmounted case through the same catch as I/O errors.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED))
                throw new Exception("创建文件失败!");
            File sdCardDir = Environment.getExternalStorageDirectory();
            File bitmapFile = new File(sdCardDir,
                    Calendar.getInstance().getTimeInMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(bitmapFile);
            fileName = bitmapFile.getAbsolutePath();
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        ToastUtils.showToastBottom("图片保存成功");
        // fileName is assigned only after the stream opened, so reaching this line means it holds
        // the written file's path.
        Uri uri = Uri.fromFile(new File(fileName));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        view.getContext().sendBroadcast(intent);
    }

    /**
     * Same storage flow as viewSaveToImage for a bitmap the caller already has. The scan broadcast
     * goes through AppManager's current activity, so one must exist when this is called.
     */
    public static void viewSaveBitmap(Bitmap bitmap) {
        String fileName = "";
        try {
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) throw new Exception("创建文件失败!");
            File sdCardDir = Environment.getExternalStorageDirectory();
            File bitmapFile = new File(sdCardDir, Calendar.getInstance().getTimeInMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(bitmapFile);
            fileName = bitmapFile.getAbsolutePath();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        ToastUtils.showToastBottom("图片保存成功");
        Uri uri = Uri.fromFile(new File(fileName));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        AppManager.getAppManager().currentActivity().sendBroadcast(intent);
    }

    /**
     * 截屏
     */
    public static Bitmap viewShot(View v) {
        // A null view yields null rather than throwing.
        if (null == v) {
            return null;
        }

        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        // An UNSPECIFIED spec of size 0 is used for both width and height, so the view measures to
        // its full content size instead of its laid-out size. The bitmap is then sized from these
        // measured values.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(measuredWidth, measuredWidth);
        // A zero measured size returns null, because createBitmap rejects non-positive dimensions.
        if (v.getMeasuredWidth() <= 0 || v.getMeasuredHeight() <= 0) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            // After an OutOfMemoryError a GC is requested and the allocation is tried once more.
            // If that also fails, the still-null bitmap is returned.
            System.gc();
            try {
                bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
                        v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e2) {
                return bitmap;
            }
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
        // The view draws itself into the new bitmap through the canvas.
        v.draw(canvas);
        return bitmap;
    }


    /**
     * 获取保存 view 的 Bitmap
     */
    public static Bitmap loadBitmapFromView(View view) {
        // Uses the current laid-out size, so the view must already be measured and laid out. The
        // white fill makes transparent areas come out white instead of clear.
        Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(android.graphics.Color.WHITE);
        view.draw(canvas);
        return bmp;
    }

    /**
     * 获取根布局的绘制缓存 Bitmap
     */
    public static Bitmap getViewDrawingCacheBitmap(View view) {
        // Captures the whole window's root view, not just the view that was passed in.
        View rootView = view.getRootView();
        if (!rootView.isDrawingCacheEnabled()) {
            rootView.setDrawingCacheEnabled(true);
        }
        // Destroying before rebuilding forces a fresh cache rather than a stale one from an
        // earlier capture.
        rootView.destroyDrawingCache();
        rootView.buildDrawingCache();
        Bitmap bitmap = rootView.getDrawingCache();
        rootView.setDrawingCacheEnabled(false);
        return bitmap;
    }


    /**
     * 快速截图
     */
    public static Bitmap getScrollViewBitmap(NestedScrollView nestedScrollView) {
        // The children's heights are summed so the bitmap covers the full scrollable content, not
        // only the visible viewport.
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < nestedScrollView.getChildCount(); i++) {
            h += nestedScrollView.getChildAt(i).getHeight();
        }

        // Width is screen width minus 50dp. ARGB_4444 stores 2 bytes per pixel instead of
        // ARGB_8888's 4, halving memory for tall captures.
        bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(nestedScrollView.getContext()) - AndroidUtil.dip2px(50.0F), h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // Fills a fixed light background first so transparent areas of the content are not left
        // clear.
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        nestedScrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Streams the file at oldPath into the given stream in 1444-byte chunks and returns true on
     * success. On success it closes both streams and shows a toast. If the file is missing it logs
     * a warning and returns false without closing newPath. On an exception it closes both streams
     * quietly and returns false.
     */
    public static boolean copyFile(String oldPath, OutputStream newPath) {
        Log.d("oldPath", "oldPath = " + oldPath);
        InputStream inStream = null;
        try {
            File file = new File(oldPath);
            if (file.exists()) {

                //文件存在时
                inStream = new FileInputStream(oldPath); //读入原文件
                int length;
                int byteread = 0;
                byte[] buffer = new byte[1444];
                while ((length = inStream.read(buffer)) != -1) {
                    // byteread is a running total of bytes copied, printed after each chunk.
                    byteread += length;
                    System.out.println(byteread);
                    newPath.write(buffer, 0, length);
                }
                inStream.close();
                newPath.close();
                ToastUtils.showToastCenter("下载成功");
                return true;
            } else {
                Log.w(oldPath, String.format("文件(%s)不存在。", oldPath));
            }

        } catch (Exception e) {
            Log.e(oldPath, "复制单个文件操作出错");
            e.printStackTrace();
            closeQuietly(inStream);
            closeQuietly(newPath);
        }
        return false;
    }

    /**
     * Null is a no-op, and an IOException on close is only printed, so cleanup never throws.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads and decodes an image from a URL and returns null on any failure or undecodable
     * data. The cast to HttpURLConnection means a non-HTTP URL throws ClassCastException, which
     * the catch turns into a null result.
     */
    public static Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            // getContentLength returns -1 when the length is unknown, so the size > 0 check below
            // falls back to the default buffer size.
            int size = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = size > 0 ? new BufferedInputStream(is, size) : new BufferedInputStream(is);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static boolean isDivByThree(int number) {
        // Java's % keeps the dividend's sign: 0 and -3 give true, -4 gives -1 and so false.
        return number % 3 == 0;
    }

    public static boolean isEmpty(String str) {
        // Same check as isNull below; both treat null and "" as empty.
        return str == null || str.length() == 0;
    }

    /**
     * 校验手机号：1开头的11位数字
     */
    public static boolean isMobile(String mobile) {
        // Anchored pattern: "12345678901" (leading 1, 11 digits) matches, while "1234567890" (10
        // digits) or a leading 2 does not. A null argument throws, because Pattern.matcher rejects
        // null.
        return Pattern.compile("^[1][0-9]{10}$").matcher(mobile).matches();
    }

    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }


    /**
     * Each keyword is compiled as a regex, so metacharacters such as "." or "(" act as pattern
     * syntax rather than literal text. Every match of every keyword gets its own color span. A
     * keyword that is not a valid regex throws PatternSyntaxException.
     */
    public static SpannableString matcherSearchTitle(int color, String tuContent, String[] keyWords) {
        SpannableString spannableString = new SpannableString(tuContent);
        Pattern pattern;
        Matcher matcher;
        int index;
        for (index = 0; index < keyWords.length; index++) {
            pattern = Pattern.compile(keyWords[index]);
            // Matching runs over the SpannableString itself. Adding spans does not change its
            // characters, so match offsets stay valid while spans are added inside the loop.
            matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Single-keyword form of the method above, with the same regex semantics.
     */
    public static SpannableString matcherSearchTitle(int color, String tuContent, String keyWord) {
        SpannableString spannableString = new SpannableString(tuContent);
        Pattern pattern = Pattern.compile(keyWord);
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Applies four lists of regex keywords in order, colouring every match from list with color1,
     * list1 with color2, list2 with color3 and list3 with color4. A null or empty list skips its
     * loop, so any list can be omitted.
     */
    public static SpannableString matcherSearchTitleListTest(int color1, int color2, int color3, int color4, String tuContent, List<String> list, List<String> list1, List<String> list2, List<String> list3) {
        SpannableString spannableString = new SpannableString(tuContent);
        Pattern pattern;
        Matcher matcher;
        int index;
        // The ternary makes the loop bound 0 for a null or empty list, so list.get is never
        // reached in that case.
        for (index = 0; index < (!(list == null || list.size() <= 0) ? list.size() : 0); index++) {
            pattern = Pattern.compile(list.get(index));
            matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        for (index = 0; index < (!(list1 == null || list1.size() <= 0) ? list1.size() : 0); index++) {
            pattern = Pattern.compile(list1.get(index));
            matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        for (index = 0; index < (!(list2 == null || list2.size() <= 0) ? list2.size() : 0); index++) {
            pattern = Pattern.compile(list2.get(index));
            matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color3), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        for (index = 0; index < (!(list3 == null || list3.size() <= 0) ? list3.size() : 0); index++) {
            pattern = Pattern.compile(list3.get(index));
            matcher = pattern.matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(color4), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Four single regex keywords, each paired with one color. All four patterns are compiled
     * before any span is added, so none of the keywords may be null.
     */
    public static SpannableString matcherSearchTitleForTest(int color1, int color2, int color3, int color4, String tuContent, String keyWord, String keyWord2, String keyWord3, String keyWord4) {
        SpannableString spannableString = new SpannableString(tuContent);
        Pattern pattern = Pattern.compile(keyWord);
        Pattern pattern1 = Pattern.compile(keyWord2);
        Pattern pattern3 = Pattern.compile(keyWord3);
        Pattern pattern4 = Pattern.compile(keyWord4);
        Matcher matcher = pattern.matcher(spannableString);
        Matcher matcher1 = pattern1.matcher(spannableString);
        Matcher matcher2 = pattern3.matcher(spannableString);
        Matcher matcher3 = pattern4.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color1), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            spannableString.setSpan(new ForegroundColorSpan(color2), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            spannableString.setSpan(new ForegroundColorSpan(color3), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        while (matcher3.find()) {
            int start = matcher3.start();
            int end = matcher3.end();
            spannableString.setSpan(new ForegroundColorSpan(color4), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Column values for inserting a video row on pre-Q systems, where "_data" points MediaStore at
     * the existing file's absolute path. The same time value is written to all three date columns,
     * and the size comes from the file's current length.
     */
    public static ContentValues getVideoContentValues(File file, long time) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", file.getName());
        contentValues.put("_display_name", file.getName());
        contentValues.put("mime_type", "video/mp4");
        contentValues.put("datetaken", Long.valueOf(time));
        contentValues.put("date_modified", Long.valueOf(time));
        contentValues.put("date_added", Long.valueOf(time));
        contentValues.put("_data", file.getAbsolutePath());
        contentValues.put("_size", Long.valueOf(file.length()));
        return contentValues;
    }


    /**
     * 保存图片
     */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bmp) {
        // A null bitmap returns false without touching storage, which also covers a failed decode
        // in saveImgFileToAlbum.
        if (bmp == null) {
            return false;
        }
        // From Android Q, public images are written through MediaStore and not by file path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveBitmapToAlbumBeforeQ(context, bmp);
        } else {
            //android Q以上版本存储方式
            return saveBitmapToAlbumAfterQ(context, bmp);
        }
    }

    /**
     * Writes a JPEG at quality 50, named by the current millisecond time, to the external storage
     * root when it is mounted, otherwise to the public DCIM directory. It then asks the media
     * scanner to index the file. Returns the result of compress, which is false after an
     * IOException.
     */
    private static boolean saveBitmapToAlbumBeforeQ(Context context, Bitmap bmp) {
        boolean isSDCARDMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        File appDir = null;

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File dir = null;
        if (isSDCARDMounted) {
            dir = Environment.getExternalStorageDirectory();
        } else {
            //使用Environment.DIRECTORY_DCIM文件夹
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        }
        appDir = dir;

        String fileName = Calendar.getInstance().getTimeInMillis() + ".jpg";
        File file = new File(appDir, fileName);
        OutputStream fos = null;
        boolean isSave = false;
        try {
            // The parent directories are created first so createNewFile does not fail on a missing
            // folder.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            fos = new FileOutputStream(file);
            //创建一个具有缓冲功能的输出流
            fos = new BufferedOutputStream(fos);
            isSave = bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos); // 把位图输出到指定的文件中
            // The caller's bitmap is recycled on this pre-Q path only, so it cannot be drawn or
            // reused after this call. The Q path leaves it alone.
            if (!bmp.isRecycled()) {
                bmp.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String path = file.getAbsolutePath();
        String mimeType = "image/*";
        String[] paths = {path};
        String[] types = {mimeType};

        // The scan runs even when saving failed, and its completion callback does nothing.
        MediaScannerConnection.scanFile(context, paths, types, (path1, uri) -> {

        });

        return isSave;
    }

    /**
     * 保存图片到相册，适配Android Q
     */
    private static boolean saveBitmapToAlbumAfterQ(Context context, Bitmap bmp) {
        Uri bmpUri;
        // Uses external storage when it is mounted, otherwise the internal images collection.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            bmpUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else  {
            bmpUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        ContentValues values = getImageContentValues(context);
        Uri uri = context.getContentResolver().insert(bmpUri, values);
        // A null Uri means the insert was refused, so there is nowhere to write.
        if (uri == null) {
            return false;
        }
        OutputStream outputStream = null;
        boolean isSave = false;
        try {
            outputStream = context.getContentResolver().openOutputStream(uri);
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)) {
                throw new IOException("bitmap compress failed");
            }
            // Clearing the values means the update changes only IS_PENDING and does not rewrite
            // the name or path.
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, values, null, null);
            isSave = true;
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSave;
    }

    /**
     * Builds a row named by the current time with ".jpg", placed under DCIM/<package name>, with
     * IS_PENDING set to 1. The caller must clear IS_PENDING once writing is done. RELATIVE_PATH
     * and IS_PENDING are columns from Android Q onward, and in this file only the Q path calls
     * this method. Each date column calls currentTimeMillis separately, so the values can differ
     * by a millisecond or so.
     */
    public static ContentValues getImageContentValues(Context context) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
        contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis());
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        return contentValues;
    }

    /**
     * 根据路径保存图片
     */
    public static boolean saveImgFileToAlbum(Context context, String url) {
        try {
            // decodeFile returns null for a missing or unreadable file, which saveBitmapToAlbum
            // turns into false.
            Bitmap bitmap = BitmapFactory.decodeFile(url);
            return saveBitmapToAlbum(context, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存视频到系统
     */
    public static boolean saveVideoToSystemAlbum(String path, Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            File file = new File(path);
            ContentValues contentValues = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? getVideoContentValues(context, file, System.currentTimeMillis())
                    : getVideoContentValues(file, System.currentTimeMillis());
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The copy runs only when both the device and the app's target SDK are Q or later.
                if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                    // try-with-resources closes the stream, and copyFile also closes it on
                    // success, so it is closed twice; a second close is normally a no-op.
                    try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                        StringUtils.copyFile(path, os);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The scan broadcast carries the MediaStore Uri of the new row, not the source file
            // path.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Q variant of the video values: it adds RELATIVE_PATH (the Images column constant names the
     * same column) under DCIM/<package name> and omits "_data".
     */
    public static ContentValues getVideoContentValues(Context context, File file, long time) {
        ContentValues contentValues = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }
        contentValues.put("title", file.getName());
        contentValues.put("_display_name", file.getName());
        contentValues.put("mime_type", "video/mp4");
        contentValues.put("datetaken", Long.valueOf(time));
        contentValues.put("date_modified", Long.valueOf(time));
        contentValues.put("date_added", Long.valueOf(time));
        contentValues.put("_size", Long.valueOf(file.length()));
        return contentValues;
    }

    /**
     * 格式化为utf–8
     *
     * @param params url参数
     */
    public static String flat(Map<String, String> params) {
        // A null map yields an empty string.
        if (params == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Builds key=value pairs joined by "&", in the map's iteration order. Only values are
        // URL-encoded as UTF-8; keys are appended as they are. A null or empty value emits the
        // bare key, so {a:"1", b:""} gives "a=1&b".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!first) {
                sb.append("&");
            }

            first = false;
            sb.append(key);
            if (!TextUtils.isEmpty(value)) {
                sb.append("=");
                sb.append(UrlcodeUtil.urlEncode(value, "UTF-8"));
            }
        }

        return sb.toString();
    }

    /**
     * Maps a level to a value: 0–10 map linearly to 50 down to 40 (for example 3 gives 47), then
     * in bands 11–14 give 15, 15–19 give 10, 20–24 give 6, 25–29 give 5, 30–34 give 4, 35–39 give
     * 3, 40–44 give 2 and 45–50 give 1. Any value below 0 or above 50 falls to the default of 50.
     */
    public static int changeSpeed(int speed) {
        int changeSpeed = 0;
        switch (speed) {
            case 0:
                changeSpeed = 50;
                break;
            case 1:
                changeSpeed = 49;
                break;
            case 2:
                changeSpeed = 48;
                break;
            case 3:
                changeSpeed = 47;
                break;
            case 4:
                changeSpeed = 46;
                break;
            case 5:
                changeSpeed = 45;
                break;
            case 6:
                changeSpeed = 44;
                break;
            case 7:
                changeSpeed = 43;
                break;
            case 8:
                changeSpeed = 42;
                break;
            case 9:
                changeSpeed = 41;
                break;
            case 10:
                changeSpeed = 40;
                break;
            case 11:
            case 12:
            case 13:
            case 14:
                changeSpeed = 15;
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                changeSpeed = 10;
                break;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                changeSpeed = 6;
                break;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                changeSpeed = 5;
                break;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                changeSpeed = 4;
                break;
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
                changeSpeed = 3;
                break;
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
                changeSpeed = 2;
                break;
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
                changeSpeed = 1;
                break;
            default:
                changeSpeed = 50;
                break;
        }
        return changeSpeed;
    }

    /**
     * 获取音频文件时长
     *
     * @return s 音频时长
     */
    public static long getAudioFileVoiceTime(String filePath) {
        long s = 0;
        if (filePath != null && !filePath.isEmpty()) {
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(filePath);
                mp.prepare();
                s = mp.getDuration();
                mp.stop();
            } catch (IOException ioException) {
                Log.e("ioException", ioException.getMessage());
            }
            // Reset and release run after the try block, so the player is freed after an
            // IOException as well as on success.
            mp.reset();
            mp.release();
            s = s / 1000;//时长的单位为毫秒，约掉三位数
        }
        return s;
    }

    /**
     * 获取播放时间
     */
    public static int getLocalVideoDuration(String filePath) {
        int duration = 0;

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(filePath);

            duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//时长
            duration = duration / 1000;
            // The height and width reads discard their results and do not affect the returned
            // duration.
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽
        } catch (Exception e) {
            e.printStackTrace();
            duration = 0;
        } finally {
            try {
                // release is in finally so the retriever is freed on both success and failure.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return duration;
    }

    /**
     * Each byte becomes two lowercase characters, high nibble first. The masks stop sign
     * extension: byte -1 gives (0xff & 0xf0) >>> 4 = 15 and 0xff & 0x0f = 15, so "ff"; 0x3a gives
     * "3a".
     */
    public static String toHexString(byte[] b) {
        final StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte value : b) {
            sb.append(HEX_DIGITS[(value & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[value & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * Reads clipboard text. Once copyData has stored a clip, it prefers the current system clip
     * and falls back to the stored clip if the system text is empty. Otherwise it returns the
     * system clip's first item when there is one. Any exception, such as a missing clip or null
     * text, falls to the catch, which retries the system clip with a null-text check. Returns ""
     * when nothing is found.
     */
    public static String getCopyContent(Context context) {
        try {
            if (clipData != null) {
                ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // This local clipData shadows the static field, so the static one is reached only
                // as StringUtils.clipData below.
                ClipData clipData = cbm.getPrimaryClip();
                if (TextUtils.isEmpty(clipData.getItemAt(0).getText().toString())) {
                    if (TextUtils.isEmpty(StringUtils.clipData.getItemAt(0).getText().toString())) {
                        return "";
                    } else {
                        return StringUtils.clipData.getItemAt(0).getText().toString();
                    }
                } else {
                    return clipData.getItemAt(0).getText().toString();
                }
            } else {
                ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = cbm.getPrimaryClip();
                if (clipData != null) {
                    return clipData.getItemAt(0).getText().toString();
                }
            }
        } catch (Exception e) {
            ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = cbm.getPrimaryClip();
            if (clipData != null && clipData.getItemAt(0).getText() != null) {
                return clipData.getItemAt(0).getText().toString();
            }
        }
        return "";
    }
}
