/*
 * Stacks a round avatar and a larger honour frame image, both centred, in one FrameLayout. The
 * frame is added last, so it draws on top. Sizes given to the setters are in dp, converted with
 * the display density. Each URL setter stores its URL and reloads both images through Glide,
 * skipping any null or empty URL. The frame starts GONE.
 */
package com.galdelio.library_widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdelio.library_widget.shadow.RoundImageView;

/** A round avatar with the user's honour frame drawn over it; sizes are in dp. */
public class HeadWithHonorFrameLayout extends FrameLayout {
    private final RoundImageView roundImageView;
    private final ImageView honorImageView;
    private String roundUrl;
    private String honorUrl;

    public HeadWithHonorFrameLayout(Context context) {
        this(context, null);
    }

    public HeadWithHonorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundImageView = new RoundImageView(context);
        roundImageView.setRadius(-1);
        roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        honorImageView = new ImageView(context);
        honorImageView.setVisibility(GONE);
        // By default a 30 dp avatar sits inside a 40 dp frame, so the frame reaches 5 dp beyond it
        // on each side.
        addView(roundImageView, new LayoutParams(dp(30), dp(30), Gravity.CENTER));
        addView(honorImageView, new LayoutParams(dp(40), dp(40), Gravity.CENTER));
    }

    private int dp(int value) {
        // Truncates toward zero: 30 dp at density 2.75 gives 82 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setRoundImageSize(int width, int height) {
        roundImageView.setLayoutParams(new LayoutParams(dp(width), dp(height), Gravity.CENTER));
    }

    public void setHonorImageSize(int width, int height) {
        honorImageView.setLayoutParams(new LayoutParams(dp(width), dp(height), Gravity.CENTER));
    }

    /** 1 shows the honour frame, anything else hides it. */
    public void setmHonorImageVisible(int visible) {
        honorImageView.setVisibility(visible == 1 ? View.VISIBLE : View.GONE);
    }

    public void setRoundImageViewUrl(String url) {
        roundUrl = url;
        loadImages();
    }

    public void setHonorImageViewUrl(String url) {
        honorUrl = url;
        loadImages();
    }

    public void applyLayout() {
        requestLayout();
    }

    public void loadImages() {
        // A null or empty URL skips the load, so the view keeps whatever image it already had.
        if (!TextUtils.isEmpty(roundUrl)) {
            Glide.with(getContext()).load(roundUrl).into(roundImageView);
        }
        if (!TextUtils.isEmpty(honorUrl)) {
            Glide.with(getContext()).load(honorUrl).into(honorImageView);
        }
    }

    public void refresh() {
        applyLayout();
        loadImages();
    }
}
