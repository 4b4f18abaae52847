/*
 * Turns text into QR code bitmaps in two ways. renderQrBitmap encodes the content with ZXing's
 * Encoder at error correction level H and fits whole-pixel module cells, centred, into a bitmap of
 * the requested size. It paints each dark module as a square, circle or star, and passes the three
 * corner finder regions to drawModule; for finder style 2 it first draws concentric circles with
 * drawFinderPatterns. createQrBitmap lets QRCodeWriter draw a plain black and white code, trims it
 * with cropMatrix and copies it pixel by pixel. setQrCodeAsync runs createQrBitmap off the main
 * thread and posts the result back to an ImageView.
 */
package com.galdelio.library_widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.HashMap;
import java.util.Map;

public class QrCodeHelper {

    /**
     * @param content 二维码内容
     * @param field 圆形码点半径的随机抖动幅度
     * @param size [imageWidth,imageHeight]
     * @param colors [前景色（码点颜色）,背景色]
     * @param margin 最小空白边距
     * @param style 定位点图形 0方形 1圆形 2圆环定位点 3~6多角星形
     * @param offset 码点图形 0方形 1圆形 其他为多角星形（值为角数）
     * @param halfCutPercent 圆环定位点的中心圆半径和圆环粗细系数
     * @param zoomPercent 图形缩放系数
     */
    public static Bitmap renderQrBitmap(String content, float field, int[] size, int[] colors, int margin, int style, int offset, float halfCutPercent, float zoomPercent) throws Exception{
        int imageWidth = size[0];
        int imageHeight = size[1];

        int colorCode = colors[0];
        int bgColor = colors[1];

        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN,0);

        // The module matrix holds 1 for dark and 0 for light, with no quiet zone of its own; the
        // loop below supplies the whitespace through padding.
        QRCode qrCode = Encoder.encode(content,
                ErrorCorrectionLevel.H,
                hints);
        ByteMatrix byeMatrix = qrCode.getMatrix();
        int qrWidth = byeMatrix.getWidth();
        int qrHeight = byeMatrix.getHeight();

        // The bitmap is never smaller than the module matrix, so a requested dimension below the
        // module count is replaced by the module count.
        int maxWidth = Math.max(qrWidth, imageWidth);
        int maxHeight = Math.max(qrHeight, imageHeight);

        // Padding per side is the larger of margin and one estimated cell width, counting two
        // extra modules, taken on the tighter axis. Example: a 25-module code in 300x300 gives
        // 300/27 = 11, so with margin 5 the padding is 11, doubled below to 22 for both sides.
        int blackPadding = Math.max(margin, Math.min(maxWidth / (qrWidth + 2), maxHeight / (qrHeight + 2)));

        blackPadding = 2 * blackPadding;//最终留白

        int drawWidth = maxWidth - blackPadding;
        int drawHeight = maxHeight - blackPadding;
        // Cell size in whole pixels from the space left after padding; continuing the example,
        // (300 - 22) / 25 = 11.
        int side = Math.min(drawWidth / qrWidth, drawHeight / qrHeight);
        // Centres the grid; in the example, (300 - 11 * 25) / 2 = 12 pixels on the left and on
        // top.
        int left = (maxWidth - side * qrWidth) / 2;
        int top = (maxHeight - side * qrHeight) / 2;

        float halfSide = (float) (side * 1.0 / 2);

        // With field 0 this is 0, and round modules keep an exact radius of halfSide.
        double maxOffSet = field * 0.25;


        Paint p = new Paint();
        p.setColor(colorCode);
        p.setStyle(Paint.Style.FILL);

        //开启抗锯齿
        p.setAntiAlias(true);

        // The background fill means only dark modules need drawing.
        Bitmap bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(bgColor);//底色

        Canvas canvas = new Canvas(bitmap);
        BitMatrix blendMask = new BitMatrix(qrWidth, qrHeight);

        // With style 2 the finders are drawn here as circles; drawModule has no case for 2, so
        // finder modules met in the loop below add nothing on top.
        if (style == 2) {
            //创建三个定位点
            drawFinderPatterns(maxWidth, maxHeight, qrWidth, qrHeight, halfSide, p, canvas, colorCode, blendMask, halfCutPercent);
        }

        int blameOffset = side / 4;//多角星内顶点半径

        //绘制主体码点
        for (int fixX = 0; fixX < qrHeight; fixX++){
            // The outer loop walks rows and the inner loop walks columns, so byeMatrix.get takes
            // the column index first.
            for (int fixY = 0; fixY < qrWidth; fixY++){
                // Anything other than 1 is skipped, which covers every light module.
                if(byeMatrix.get(fixY, fixX) != 1){//白色区域
                    continue;
                }
                //三个定位点区域按定位点样式绘制
                if (fixY < 7 && fixX < 7 || fixY >= qrWidth - 7 && fixX < 7 || fixY < 7 && fixX >= qrHeight - 7) {
                    // The top-left, top-right and bottom-left 7x7 blocks use style rather than
                    // offset, so the finders can have a different shape from the data modules.
                    drawModule(style, top, left, side, p, canvas, fixY, fixX, zoomPercent);
                    continue;
                }

                if (offset == 1) {//圆点
                    float ciy = top + side * fixX;
                    float cix = left + side * fixY;
                    float circlePosX = (float) (cix + side * 1.0 / 2);
                    float circlePosY = (float) (ciy + side * 1.0 / 2);
                    float circleRadius;
                    // The jitter factor is uniform in [1 - maxOffSet, 1 + maxOffSet) and is cut to
                    // whole pixels before zoom. Example: field 0.4 gives maxOffSet 0.1, so with
                    // halfSide 5.5 the radius is 4 to 6 pixels before zoom.
                    if (maxOffSet == 0) {
                        circleRadius = (float) (side * 1.0 / 2);
                        circleRadius *= zoomPercent;
                    } else {
                        //半径随机抖动
                        circleRadius = (int) (((Math.random() - 0.5) * maxOffSet * 2 + 1) * halfSide);
                        circleRadius *= zoomPercent;
                    }
                    canvas.drawCircle(circlePosX, circlePosY, circleRadius, p);
                } else if (offset == 0) {// 0是正方形
                    // Shrinks the square around the cell centre; side 11 with zoom 0.8 gives an
                    // inset of 1.1 and an 8.8-pixel square.
                    float rectInset = (1 - zoomPercent) * side / 2.0F;
                    float cix = left + side * fixY + rectInset;
                    float ciy = top + side * fixX + rectInset;
                    float moduleSize = side * zoomPercent;
                    canvas.drawRect(cix, ciy, cix + moduleSize, ciy + moduleSize, p);
                } else {//多角星形
                    float polyInset = (1- zoomPercent) * side / 2.0F;
                    float cix = left + side * fixY + polyInset;
                    float ciy = top + side * fixX + polyInset;
                    float centerX = cix - polyInset + halfSide;
                    float centerY = ciy - polyInset + halfSide;
                    // Tips lie on multiples of perAngle starting straight up, and valleys lie
                    // halfway between them at side/4. Despite the names, outDistance is the inner
                    // valley radius. The star is centred in its cell, and the tips are scaled by
                    // zoomPercent. For example, offset 5 gives 72°
                    // between tips.
                    double perAngle = 2 * Math.PI / offset;
                    double outDistance = blameOffset;
                    double inDistance = halfSide;
                    Path tri = new Path();
                    double topTriAngle = perAngle / 2 - Math.PI / 2;
                    // ciy includes polyInset, so this first tip lies zoomPercent * halfSide above
                    // the centre, which matches the scaled tips added in the loop.
                    tri.moveTo(centerX, ciy);// 此点为多边形的起点
                    tri.lineTo((int)(centerX + outDistance * Math.cos(topTriAngle)), (int)(centerY + outDistance * Math.sin(topTriAngle)));
                    // Each pass adds the tip at a multiple of perAngle and then the valley after
                    // it. close() joins the last valley back to the starting tip. Vertices are cut
                    // to whole pixels.
                    for (int i =1; i < offset; i++){
                        double preAngle = perAngle * i;
                        double innerAngle = preAngle - Math.PI / 2;
                        tri.lineTo((int)(centerX + inDistance * Math.cos(innerAngle) * zoomPercent), (int)(centerY + inDistance * Math.sin(innerAngle) * zoomPercent));
                        double outAngle = preAngle + perAngle / 2 - Math.PI / 2;
                        tri.lineTo((int)(centerX + outDistance * Math.cos(outAngle)), (int)(centerY + outDistance * Math.sin(outAngle)));
                    }
                    tri.close();
                    canvas.drawPath(tri, p);
                }
            }
        }
        return bitmap;
    }

    /**
     * Copies the part of the matrix that holds dark modules into a new matrix whose origin is the
     * corner of that area.
     */
    private static BitMatrix cropMatrix(BitMatrix qrCodeMatrix){
        // ZXing returns the left, top, width and height of the area that holds set bits.
        int[] ruleRect = qrCodeMatrix.getEnclosingRectangle();
        int width = ruleRect[2] + 1;
        int height = ruleRect[3] + 1;

        BitMatrix newMatrix = new BitMatrix(width, height);
        newMatrix.clear();

        // Shifts each bit so the rectangle's top-left corner lands at 0,0, which drops the light
        // border QRCodeWriter added.
        for (int i = 0; i < width; i++){
            for (int ii = 0; ii < height; ii++){
                if (qrCodeMatrix.get(ruleRect[0] + i, ruleRect[1] + ii)) {
                    newMatrix.set(i, ii);
                }
            }
        }
        return newMatrix;
    }

    /**
     * 根据样式绘制
     */
    private static void drawModule( int style, float top, float left, int side, Paint p, Canvas canvas, int fixY, int fixX, float zoomPercent){
        switch (style){
            // Uses the same inset arithmetic as the square branch in renderQrBitmap.
            case 0:{//方形
                float rectInset = (1 - zoomPercent) * side / 2.0F;
                float cix = left + side * fixY + rectInset;
                float ciy = top + side * fixX + rectInset;
                float offset = side * zoomPercent;
                canvas.drawRect(cix, ciy, cix + offset, ciy + offset, p);
            }break;
            // Finder circles never get the random radius jitter that data modules can get.
            case 1:{//圆形
                float cix = left + side * (fixY) + (float) (side * 1.0 / 2);
                float ciy = top + side * (fixX) + (float) (side * 1.0 / 2);
                float ciside = (float) (side * zoomPercent * 1.0 / 2.0);
                canvas.drawCircle(cix, ciy, ciside, p);
            }break;
            // A star with style tips at radius side/2 and valleys at side/4. zoomPercent is not
            // applied here. Style values with no case, 2 included, draw nothing.
            case 3:
            case 4:
            case 5:
            case 6:{//多角星形
                float cix = left + side * (fixY);
                float ciy = top + side * (fixX);

                double perAngle = 2 * Math.PI / style;
                double halfDisTemp = perAngle / 2;
                int offset = side / 2;
                int blameOffset = side / 4;

                Path tri = new Path();

                float centerX = cix + offset;
                float centerY = ciy + offset;
                double topTriAngle = halfDisTemp - Math.PI / 2;
                tri.moveTo(centerX, ciy);
                tri.lineTo((int)(centerX + blameOffset * Math.cos(topTriAngle)), (int)(centerY + blameOffset * Math.sin(topTriAngle)));

                for (int i = 1; i < style; i++){
                    double preAngle = perAngle * i;
                    double innerAngle = preAngle - Math.PI / 2;
                    tri.lineTo((int)(centerX + offset * Math.cos(innerAngle)), (int)(centerY + offset * Math.sin(innerAngle)));
                    double outAngle = preAngle + halfDisTemp - Math.PI / 2;
                    tri.lineTo((int)(centerX + blameOffset * Math.cos(outAngle)), (int)(centerY + blameOffset * Math.sin(outAngle)));
                }
                tri.close();
                canvas.drawPath(tri, p);
            }break;
        }
    }

    private static void drawFinderPatterns(int imageWidth, int imageHeight, int qrWidth, int qrHeight, float halfSide, Paint p, Canvas canvas, int colorCode, BitMatrix blendMask, float halfCutPercent){
        // halfSide is half of the whole-pixel side, so this equals side * qrWidth, the grid extent
        // used by renderQrBitmap.
        float maxWidth = halfSide * 2 * qrWidth;
        float maxHeight = halfSide * 2 * qrHeight;
        float marginLeft = (imageWidth - maxWidth) / 2;
        float marginTop = (imageHeight - maxHeight) / 2;
        float marginBottom = marginTop + maxHeight;

        // A finder centre sits 3.5 modules in from the grid corner; with side 11 that is 38.5
        // pixels.
        float edgeLength = 7 * halfSide;
        float offsetLeft = edgeLength + marginLeft;
        float offsetTop = edgeLength + marginTop;
        float offsetRight = maxWidth + marginLeft - edgeLength;
        float offsetBottom = marginBottom - edgeLength;

        // With halfCutPercent 1 the disc radius is 1.5 modules, covering the 3x3 core. The ring
        // has radius 3 modules and a 1-module stroke, so it spans 2.5 to 3.5 modules, like a
        // finder's outer ring. Larger values thicken both the disc and the ring.
        float circleRadius = 3 * halfSide * halfCutPercent;
        float cutPercent = halfCutPercent * 2;
        Paint p_halfCut = new Paint();
        Paint.Style style = Paint.Style.STROKE;
        p_halfCut.setColor(colorCode);
        p_halfCut.setStyle(style);
        p_halfCut.setAntiAlias(true);
        p_halfCut.setStrokeWidth(halfSide * cutPercent);

        // The shared fill paint p draws the discs, and p_halfCut draws the rings as strokes around
        // them.
        canvas.drawCircle(offsetLeft, offsetTop, circleRadius, p);

        canvas.drawCircle(offsetRight, offsetTop, circleRadius, p);
        canvas.drawCircle(offsetLeft, offsetBottom, circleRadius, p);
        float circleRadius_halfCut = 6 * halfSide;
        canvas.drawCircle(offsetLeft, offsetTop, circleRadius_halfCut, p_halfCut);
        canvas.drawCircle(offsetRight, offsetTop, circleRadius_halfCut, p_halfCut);
        canvas.drawCircle(offsetLeft, offsetBottom, circleRadius_halfCut, p_halfCut);

        blendMask.setRegion(0, 0, 7, 7) ;
        blendMask.setRegion(qrWidth - 7, 0, 7, 7) ;
        blendMask.setRegion(0, qrHeight - 7, 7, 7) ;
    }

    /**
     * Returns null for empty content and for any exception thrown while encoding or building the
     * bitmap.
     */
    public static Bitmap createQrBitmap(String content, int widthPix, int heightPix) {
        if (TextUtils.isEmpty(content)){
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错率设为最高级别H
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //边框距
            hints.put(EncodeHintType.MARGIN, 1);
            // QRCodeWriter scales modules to whole-pixel cells that fit widthPix x heightPix and
            // fills the rest with light border.
            QRCodeWriter writer = new QRCodeWriter();
            //生成一个容错率为H的二维码
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            // The bitmap is the cropped size, which can be smaller than widthPix x heightPix.
            BitMatrix newMatrix = cropMatrix(matrix);//处理边框距
            int matrixWidth = newMatrix.getWidth();
            int matrixHeight = newMatrix.getHeight();
            int len = matrixWidth * matrixHeight;

            int[] colors = new int[len];
            for (int z = 0; z < matrixHeight; z++) {
                for (int y = 0; y < matrixWidth; y++) {
                    // Dark bits become opaque black and all others opaque white, stored row by row
                    // so setPixels can read them with stride matrixWidth.
                    if (newMatrix.get(y, z)) {
                        colors[z * matrixWidth + y] = 0xff000000;
                    }else {
                        colors[z * matrixWidth + y] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(colors, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return bitmap;
        }catch (Exception ignore){

        }
        return null;
    }

    public static void setQrCodeAsync(final ImageView imageView, final String content, final int size){
        // The work runs on AsyncTask's shared background executor, so encoding does not block the
        // caller.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = createQrBitmap(content, size, size);
                if (bitmap != null){
                    // The ImageView is updated through a Handler on the main Looper because views
                    // are touched on the main thread. When the bitmap is null, the view keeps its
                    // current image.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }
}
