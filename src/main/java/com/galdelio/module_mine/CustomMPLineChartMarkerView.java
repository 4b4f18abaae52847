package com.galdelio.module_mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class CustomMPLineChartMarkerView extends MarkerView {

    private TextView timeText;
    private TextView contentText;
    //conversion function
    private ValueFormatter xAxisFormatter;
    //display format
    private DecimalFormat dataFormat = new DecimalFormat("0.00");

    //icon elements drawable
    private Bitmap icon;
    // border Margin content
    private final int markerMargin = dpToPx(5);
    //  The width of the arrow
    private final int arrowWidth = dpToPx(10);
    //  distance from the arrow to the tip
    private final float arrowPadding = dpToPx(2);
    // corner radius
    private final float cornerRadius = dpToPx(2);
    //icon height
    private int iconHeight;

    public CustomMPLineChartMarkerView(Context context, ValueFormatter xAxisValueFormatter0) {
        super(context, R.layout.layout_for_custom_marker_view);
        xAxisFormatter = xAxisValueFormatter0;
        timeText = findViewById(R.id.tvTime);
        contentText = findViewById(R.id.tvContent);

        //drawable to Bitmap
        icon=drawableToBitmap(context,R.drawable.icon_accept_msg);
        int width=icon.getWidth();
        iconHeight=icon.getHeight();
    }

    private int dpToPx(final int dp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    //convert Drawable to Bitmap
    private static Bitmap drawableToBitmap(Context context, int id) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // API version over 21
            Drawable drawable = context.getDrawable(id);
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        }
        return bitmap;
    }

    // according to data reset view
    @SuppressLint("")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            contentText.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));
            timeText.setText(""+xAxisFormatter.getFormattedValue(e.getX()));

        } else {
            contentText.setText("" + Utils.formatNumber(e.getY(), 0, true));
            timeText.setText(""+xAxisFormatter.getFormattedValue(e.getX()));
        }
        super.refreshContent(e, highlight);
    }



// draw edge content
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // get current parent view
        ViewGroup chartView = getChartView();

        // edge case processing
        if (chartView == null) {
            super.draw(canvas, posX, posY);
            return;
        }

        //  background paint
        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(0x66000000);

        //Layer arrow
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(0x66000000);

        //View wide
        float offsetX = getWidth();
        //View high
        float offsetY = getHeight();

        //Determine whether the current direction of the edges are exceeded

        int saveId = canvas.save();
        // translate the canvas to the data point
        canvas.translate(posX, posY);
        Path borderPath = new Path();

//Determine whether the marker would go over the top edge and hide the icon
        if(posY<markerMargin+offsetY+iconHeight/2f){

//keep the icon to fill the frame position
            //move y -axis to the arrow, translate the canvas set the graphics translation position
            canvas.translate(0,markerMargin+offsetY+iconHeight/2f );

//Determine whether the lower right Angle over the edges
            if(posX>chartView.getWidth()-offsetX/2){
//moves along x axis the distance beyond the edge
                canvas.translate(-(offsetX/2-(chartView.getWidth()-posX)),0);
//The arrow point to the correct position
                borderPath.moveTo(offsetX/2-(chartView.getWidth()-posX)-arrowPadding, -(markerMargin+offsetY+arrowPadding));

                //lft line 1/2 arrow width
                borderPath.lineTo(arrowWidth/2f, -(offsetY-cornerRadius));
                //key down line arrow width
                borderPath.lineTo(-arrowWidth/2f, -(offsetY-cornerRadius));
                //back to the arrow tip
                borderPath.moveTo(offsetX/2-(chartView.getWidth()-posX)-arrowPadding, -(markerMargin+offsetY+arrowPadding));

            }
//Determine whether the left Angle crossed the left border

            else if(posX>offsetX/2){

                borderPath.moveTo( 0, -(markerMargin+offsetY));

                borderPath.lineTo(arrowWidth/2f, -(offsetY-cornerRadius));
                //Down line arrow width
                borderPath.lineTo(-arrowWidth/2f, -(offsetY-cornerRadius));

                borderPath.lineTo( 0, -(markerMargin+offsetY));
            }
            //Left
            else{

                canvas.translate(offsetX/2-posX,0);
                borderPath.moveTo(-(offsetX/2-posX)-arrowPadding, -(markerMargin+offsetY+arrowPadding));

                //lft line 1/2 arrow width
                borderPath.lineTo(arrowWidth/2f, -(offsetY-cornerRadius));
                //key down line arrow width
                borderPath.lineTo(-arrowWidth/2f, -(offsetY-cornerRadius));
                //back to the arrow tip
                borderPath.moveTo(-(offsetX/2-posX)-arrowPadding, -(markerMargin+offsetY+arrowPadding));
            }

// move after the view can see currently
            RectF rectF = new RectF(-offsetX/2, -offsetY, offsetX/2, 0);
            //draw arrow
            canvas.drawPath(borderPath, borderPaint);
            //draw background
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);

// set to the position of view
            canvas.translate(-offsetX/2, -offsetY);

        }

        else{


            //move y -axis to the arrow, translate the canvas set the graphics translation position
            canvas.translate(0, -offsetY-markerMargin-iconHeight/2f);
//Determine whether the top left Angle crossed the left boundary to filter
            if(posX<offsetX/2){

                canvas.translate(offsetX/2-posX,0);
                borderPath.moveTo(-(offsetX/2-posX)+arrowPadding, markerMargin+offsetY+arrowPadding);

                //lft line 1/2 arrow width
                borderPath.lineTo(arrowWidth/2f, offsetY-cornerRadius);
                //key down line arrow width
                borderPath.lineTo(-arrowWidth/2f, offsetY-cornerRadius);
                //back to the arrow tip
                borderPath.moveTo(-(offsetX/2-posX)+arrowPadding, markerMargin+offsetY+arrowPadding);
            }
            //Determine whether the upper right Angle crossed the right boundary to filter
            else if(posX>chartView.getWidth()-offsetX/2)
            {
                canvas.translate(-(offsetX/2-(chartView.getWidth()-posX)),0);
                borderPath.moveTo(offsetX/2-(chartView.getWidth()-posX)+arrowPadding, markerMargin+offsetY+arrowPadding);

                //lft line 1/2 arrow width
                borderPath.lineTo(arrowWidth/2f, offsetY-cornerRadius);
                //key down line arrow width
                borderPath.lineTo(-arrowWidth/2f, offsetY-cornerRadius);
                //back to the arrow tip
                borderPath.moveTo(offsetX/2-(chartView.getWidth()-posX)+arrowPadding, markerMargin+offsetY+arrowPadding);
            }
            //If not exceed the filter
            else {

                borderPath.moveTo(0, markerMargin+offsetY);

                borderPath.lineTo(arrowWidth/2f, offsetY-cornerRadius);
                //Down line arrow width
                borderPath.lineTo(-arrowWidth/2f, offsetY-cornerRadius);


                borderPath.moveTo(0,  markerMargin+offsetY);
            }


            // move after the view can see currently
            RectF rectF = new RectF(-offsetX/2, 0, offsetX/2, offsetY);
            //draw arrow
            canvas.drawPath(borderPath, borderPaint);
            //draw background
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, bgPaint);


// set to the position of view
            canvas.translate(-offsetX/2, 0);

        }




//执行默认操作
        draw(canvas);
// restore the saved canvas state
        canvas.restoreToCount(saveId);
    }

// disclose MPPoint to control cover layer position
    @Override
    public MPPointF getOffset() {
        // put the marker's bottom center on the data point
        MPPointF mpPointF=new MPPointF(-(getWidth() / 2), -getHeight());
        return mpPointF;
    }
}
