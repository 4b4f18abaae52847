// Stand-in for Shanyan's ShanYanUIConfig (the one-tap carrier login SDK is a vendor AAR, not served). It keeps the
// auth-page settings the app gives; the stand-in auth page uses the custom views, the login button image, the
// privacy texts and the privacy box's first state.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    public static class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.listener = listener;
        }
    }

    public final List<CustomView> customViews = new ArrayList<>();
    public Drawable logBtnImg, checkedImg, uncheckedImg, logoImg;
    public boolean privacyState;
    public String privacyName, privacyUrl, privacyTextStart = "", privacyTextAnd = "";

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder addCustomView(View view, boolean finish, boolean landscape, ShanYanCustomInterface listener) {
            config.customViews.add(new CustomView(view, finish, listener));
            return this;
        }

        public ShanYanUIConfig build() { return config; }
        /**
         * Setters that return this without storing their argument leave the auth page unchanged
         * here, while in Shanyan's SDK each one applies its size, offset, colour or text setting
         * to that page.
         */
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { config.privacyName = name; config.privacyUrl = url; return this; }
        public Builder setAuthNavHidden(boolean hidden) { return this; }
        public Builder setCheckBoxWH(int width, int height) { return this; }
        public Builder setCheckedImgPath(Drawable drawable) { config.checkedImg = drawable; return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { config.logBtnImg = drawable; return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoImgPath(Drawable drawable) { config.logoImg = drawable; return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setNumberBold(boolean bold) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setPrivacyOffsetY(int y) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }
        public Builder setPrivacyState(boolean checked) { config.privacyState = checked; return this; }

        /**
         * Only the first two texts are kept and s3 to s5 are dropped, whereas Shanyan's SDK shows
         * them in the privacy line.
         */
        public Builder setPrivacyText(String start, String and, String s3, String s4, String s5) {
            config.privacyTextStart = start;
            config.privacyTextAnd = and;
            return this;
        }

        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setSloganOffsetX(int x) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setUncheckedImgPath(Drawable drawable) { config.uncheckedImg = drawable; return this; }
        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }
    }
}
