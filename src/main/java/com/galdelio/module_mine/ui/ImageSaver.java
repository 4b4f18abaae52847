/*
 * Downloads an image from a URL on a background thread, writes it as a PNG to external storage,
 * and asks the media scanner to index it. A progress dialog shows while it runs and a toast shows
 * the result afterwards. All state lives in static fields. save stores the context and URL and
 * shows the dialog, then starts saveTask. saveTask decodes the bitmap, calls saveBitmap and posts
 * to resultHandler, which dismisses the dialog and toasts resultMessage. Because the fields are
 * shared, a later call replaces whatever an earlier one stored.
 */
package com.galdelio.module_mine.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.android.arouter.utils.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

public class ImageSaver {

    /**
     * Text for the result toast. saveTask sets it before posting to resultHandler, and it keeps
     * its value between calls.
     */
    private static String resultMessage = "失败";
    private static ProgressDialog progressDialog;
    private static Context appContext;
    private static String imageUrl;
    /**
     * Last decoded image, which is reused when a call passes an empty URL.
     */
    private static Bitmap bitmap;

    public static void save(Context context, String url){
        appContext = context;
        imageUrl = url;
        // The dialog has to exist before the worker starts, because resultHandler dismisses it
        // when the work ends.
        progressDialog = ProgressDialog.show(context,"保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveTask).start();
    }

    /**
     * Runs on the thread started by save, so the network read and file write happen off the
     * calling thread.
     */
    private static Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            try {
                // The download runs only when the url is not empty. Otherwise the bitmap decoded on
                // an earlier call is saved again.
                if (!TextUtils.isEmpty(imageUrl)) {
                    //从网络获取图像
                    InputStream inputStream = new URL(imageUrl).openStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }

                //保存图像到本地图库中
                if (bitmap == null)
                    throw new IOException("图片解码失败");
                // Reached only with a decoded image, because a null bitmap was turned into an
                // IOException just above.
                saveBitmap(bitmap);
                resultMessage = "保存成功！";
            }
            catch (IOException e) {
                // Covers download, decode and file-writing failures, including the ones saveBitmap
                // wraps.
                resultMessage = "保存失败！";
                e.printStackTrace();
            }
            catch (Exception e) {
                // Any other exception only prints its trace, so the toast shows whatever
                // resultMessage held before this run.
                e.printStackTrace();
            }

            //显示处理结果
            resultHandler.sendMessage(resultHandler.obtainMessage());
        }
    };

    /**
     * A no-argument Handler binds to the looper of the thread that first loads the class. The
     * worker's sendMessage hands control back to that thread to touch the dialog and toast.
     */
    private static Handler resultHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            progressDialog.dismiss();
            Toast.makeText(appContext, resultMessage, Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Writes the bitmap to the external storage root, named after the current time in milliseconds
     * plus .png, then broadcasts a media-scan intent for that path. On null it returns without
     * writing or broadcasting. Any failure, including unmounted storage, is rethrown as
     * IOException before the broadcast. It uses appContext, so save must have run at least once
     * before a direct call.
     */
    public static void saveBitmap(Bitmap bitmap) throws IOException {
        if (bitmap == null)
            return;

        String fullPath = "";
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                throw new Exception("创建文件失败!");

            File bitmapFile = Environment.getExternalStorageDirectory();
            // The name comes from the current millisecond, so two saves within the same
            // millisecond target the same file.
            File file = new File(bitmapFile, Calendar.getInstance().getTimeInMillis()+".png");

            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fullPath = file.getAbsolutePath();
                // PNG is lossless, so Android ignores the quality value of 90.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);

                fileOutputStream.flush();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        }

        //保存图片后发送广播通知更新数据库
        Uri uri = Uri.fromFile(new File(fullPath));
        // Scanning the new path lets gallery apps list the saved file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        appContext.sendBroadcast(intent);
    }
}
