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
        private final ShanYanUIConfig c = new ShanYanUIConfig();

        public Builder addCustomView(View view, boolean finish, boolean landscape, ShanYanCustomInterface l) {
            c.customViews.add(new CustomView(view, finish, l));
            return this;
        }

        public ShanYanUIConfig build() { return c; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { c.privacyName = name; c.privacyUrl = url; return this; }
        public Builder setAuthNavHidden(boolean hidden) { return this; }
        public Builder setCheckBoxWH(int w, int h) { return this; }
        public Builder setCheckedImgPath(Drawable d) { c.checkedImg = d; return this; }
        public Builder setLogBtnImgPath(Drawable d) { c.logBtnImg = d; return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogoHeight(int h) { return this; }
        public Builder setLogoImgPath(Drawable d) { c.logoImg = d; return this; }
        public Builder setLogoOffsetY(int y) { return this; }
        public Builder setLogoWidth(int w) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setNumberBold(boolean b) { return this; }
        public Builder setNumberSize(int s) { return this; }
        public Builder setPrivacyOffsetY(int y) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean b) { return this; }
        public Builder setPrivacyState(boolean checked) { c.privacyState = checked; return this; }

        public Builder setPrivacyText(String start, String and, String s3, String s4, String s5) {
            c.privacyTextStart = start;
            c.privacyTextAnd = and;
            return this;
        }

        public Builder setPrivacyTextSize(int s) { return this; }
        public Builder setSloganOffsetX(int x) { return this; }
        public Builder setSloganOffsetY(int y) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int s) { return this; }
        public Builder setUncheckedImgPath(Drawable d) { c.uncheckedImg = d; return this; }
        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }
    }
}
