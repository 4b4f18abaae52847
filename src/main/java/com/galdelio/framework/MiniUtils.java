/*
 * Builds WeChat mini-program share cards through the Umeng share SDK and resizes bitmaps for them.
 * A share call takes a URL, a page type and a title, adds the current user id from CommonUtils to
 * the URL for non-live types, picks a display title via getTitle, attaches an optional thumbnail,
 * and dispatches to WeChat with a result callback. The Type constants are the keys that getTitle
 * and both share methods compare against.
 */
package com.galdelio.framework;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.Toast;

import com.galdelio.library_log.LoggerUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.ByteArrayOutputStream;

public class MiniUtils {

    /**
     * Lazily created through the holder class below, so the instance is built on first call
     * without explicit locking.
     */
    public static final MiniUtils getSingleInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final MiniUtils INSTANCE = new MiniUtils();
    }


    /**
     * Shrinks a bitmap whose JPEG encoding at quality 100 exceeds 300 KB; smaller bitmaps are
     * returned unchanged as the same object.
     */
    public static Bitmap ImageCompress(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                baos);
        // Kilobytes by integer division, so an encoding of 300 KB plus a few hundred bytes still
        // counts as 300 and is not scaled.
        int size = baos.toByteArray().length / 1024;
        double sqrt;
        if (size > 300) {//大于300k压一下
            // Dividing both sides by the square root of size/300 cuts pixel area by size/300; for
            // 1200 KB, sqrt(4)=2, so 2000x1000 becomes 1000x500.
            sqrt = Math.sqrt(size / 300.0);
            bitmap = MiniUtils.zoomImage(bitmap, (bitmap.getWidth() / sqrt),
                    (bitmap.getHeight() / sqrt));

        }
        return bitmap;
    }

    /**
     * 将图片缩放到指定宽高
     *
     * @param bgimage   原图片
     * @param newWidth  目标宽
     * @param newHeight 目标高
     * @return 新图片
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        // Copies the whole source through the scaling matrix with filtering on; the source bitmap
        // is left as it was.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }


    /**
     * Page-type keys matched by getTitle and by the share methods, where the two live types skip
     * adding the user id.
     */
    public static class Type {
        public static String home = "home";
        public static String article = "article";
        public static String video = "video";
        public static String shortVideo = "shortVideo";
        public static String study = "study";
        public static String personal = "personal";
        public static String daihuo_live = "daihuo_live";
        public static String course_live = "course_live";
        public static String commodity = "commodity";
        public static String collage = "collage";
        public static String shop = "shop";
        public static String live_notice = "live_notice";
        public static String LOCAL_MINI = "LOCAL_MINI";
        public static String liveContest = "liveContest";
        public static String phoneBillRecharge = "phoneBillRecharge";
        public static String team = "team";
    }


    /**
     * Checks branches in order and returns the first match, so a type listed in an earlier branch
     * never reaches a later one; type must be non-null or equals throws. Example: article with
     * title "Foo" gives "Foo-示例平台".
     */
    public static String getTitle(String type, String Title) {
        if (type.equals(Type.home)) {
            return "示例平台-发现更美的";
        } else if (type.equals(Type.article)) {
            return Title + "-示例平台";
        } else if (type.equals(Type.video)) {
            return Title + "-示例平台";
        } else if (type.equals(Type.shortVideo)) {
            return Title;
        } else if (type.equals(Type.study)) {
            return Title + "-示例平台";
        } else if (type.equals(Type.personal)) {
            return Title + "-示例平台";
        } else if (type.equals(Type.daihuo_live)) {
            return Title + "正在直播中...";
        } else if (type.equals(Type.course_live)) {
            return Title + "正在直播，快进来学习吧！";
        } else if (type.equals(Type.commodity) || type.equals(Type.phoneBillRecharge)) {
            return Title;
        } else if (type.equals(Type.commodity)) {
            return Title + "正在拼团，超低价格，拼完就没！";
        } else if (type.equals(Type.collage)) {
            return Title + "正在拼团，快来一起拼吧！";
        } else if (type.equals(Type.shop)) {
            return Title;
        } else if (type.equals(Type.live_notice)) {
            return Title;
        } else if (type.equals(Type.LOCAL_MINI)) {
            return Title + "-示例平台";
        } else if (type.equals(Type.liveContest)) {
            return Title + "-示例平台";
        } else if (type.equals(Type.phoneBillRecharge)) {
            return Title + "-话费充值服务";
        } else  {
            return "示例平台-发现更美的";
        }
    }


    /**
     * Context is cast to Activity for the share, so a non-Activity context throws
     * ClassCastException; muId must be non-null.
     */
    public void shareMini(Context context, String url, String type, String Title, Bitmap bImage, String muId) {
        // Live types are shared with their URL as given; all others get the user id added.
        if (!type.equals(Type.daihuo_live) && !type.equals(Type.course_live)) {
            LoggerUtil.i("分享小程序：" + url);
            if (url.contains("?")) {
                // A URL that already has "userids" also contains "userid", so in that case neither
                // parameter is added.
                if (!url.contains("userid")) {
                    url = url + "&userid=" + CommonUtils.userId;
                }
                if (!url.contains("userids")) {
                    url = url + "&userids=" + CommonUtils.userId;
                }
            } else {
                // With no query string, the first parameter opens one with "?" and the second
                // joins it with "&", e.g. "/p" becomes "/p?userid=7&userids=7".
                if (!url.contains("userid")) {
                    url = url + "?userid=" + CommonUtils.userId;
                }
                if (!url.contains("userids")) {
                    url = url + "&userids=" + CommonUtils.userId;
                }
            }
        }
        LoggerUtil.i("分享小程序：" + url);
        // The same string serves as the web URL and the mini-program path.
        UMMin umin = new UMMin(url);
        umin.setPath(url);
        umin.setTitle(getTitle(type, Title));
        //小程序消息封面图片
        if (bImage != null) {
            umin.setThumb(getUMImage2(context, bImage));
        }
        //原始id
        if (muId.contains("6")) {
            umin.setUserName("YOUR_MINI_PROGRAM_ID_A");
        } else {
            umin.setUserName("YOUR_MINI_PROGRAM_ID_B");
        }
        // MyCallBack dismisses the progress dialog on result, error or cancel.
        new ShareAction((Activity) context).setPlatform(
                SHARE_MEDIA.WEIXIN)
                .withMedia(umin)
                .setCallback(new MyCallBack((Activity) context)).share();
    }


    /**
     * Builds the card exactly as shareMini does and differs only in the callback, which logs
     * start, result and cancel and shows the error message as a long Toast on failure.
     */
    public void shareMiniForLive(Context context, String url, String type, String Title, Bitmap bImage, String muId) {
        if (!type.equals(Type.daihuo_live) && !type.equals(Type.course_live)) {
            LoggerUtil.i("分享小程序：" + url);
            if (url.contains("?")) {
                if (!url.contains("userid")) {
                    url = url + "&userid=" + CommonUtils.userId;
                }
                if (!url.contains("userids")) {
                    url = url + "&userids=" + CommonUtils.userId;
                }
            } else {
                if (!url.contains("userid")) {
                    url = url + "?userid=" + CommonUtils.userId;
                }
                if (!url.contains("userids")) {
                    url = url + "&userids=" + CommonUtils.userId;
                }
            }
        }
        LoggerUtil.i("分享小程序：" + url);
        UMMin umin = new UMMin(url);
        umin.setPath(url);
        umin.setTitle(getTitle(type, Title));
        //小程序消息封面图片
        if (bImage != null) {
            umin.setThumb(getUMImage2(context, bImage));
        }
        //原始id
        if (muId.contains("6")) {
            umin.setUserName("YOUR_MINI_PROGRAM_ID_A");
        } else {
            umin.setUserName("YOUR_MINI_PROGRAM_ID_B");
        }
        new ShareAction((Activity) context).setPlatform(
                SHARE_MEDIA.WEIXIN)
                .withMedia(umin)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Log.e("11", "11");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Log.e("11", "11");

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        //分享失败的时候的回调
                        Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        Log.e("11", "11");

                    }
                }).share();
    }

    /**
     * Decodes the file into a bitmap and marks it for size scaling, suited to large images.
     */
    private UMImage getUMImage(Context context, String filePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        UMImage image = new UMImage(context, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
        return image;
    }

    /**
     * Wraps an in-memory bitmap and marks it for quality compression, which keeps dimensions.
     */
    private UMImage getUMImage2(Context context, Bitmap bitmap) {
        UMImage image = new UMImage(context, bitmap);
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        return image;
    }

    /**
     * Returns the current epoch milliseconds, prefixed by type when type is non-null, e.g. "img"
     * gives "img" followed by the millisecond count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
