/*
 * Builds a non-cancelable dialog describing a coupon just received: its name, a type badge with an
 * amount or discount, a validity range and a purchase restriction. The builder collects raw
 * strings, and create formats them: epoch-style start and end times into a dated range, a JSON
 * restriction list into a readable sentence, and the type code into a label, background and price.
 * Only the close icon dismisses it, and show slides the content up after the window appears.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.http.entries.CouponGoodsDetailEntry;

import java.util.List;

public class GetCouponActionSheet extends Dialog {

    private View mContentView;

    public GetCouponActionSheet(@NonNull Context context) {
        super(context);
    }

    public GetCouponActionSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GetCouponActionSheet(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    @Override
    public void show() {
        // The window is shown first so the content view is attached before the slide-up animation
        // runs on it; create must have set it.
        super.show();
        AnimationHelper.translateUp(getContext(), mContentView);
    }

    /**
     * Every coupon value is kept as a String and interpreted only inside create, so all setters
     * that create depends on must run before it.
     */
    public static class Builder {
        private Context context;
        private int gravity = Gravity.BOTTOM;

        private boolean cancel = true;

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int index);
        }

        private OnActionSheetselectListener listener;


        /**
         * Same name as the local TextView in create; create reads this field through
         * this.couponType to keep the two apart.
         */
        private String couponName;
        private String couponType;
        private String couponAmount;
        private String couponDiscount;
        private String couponUseRestrict;
        private String couponUseStartTime;
        private String couponUseEndTime;


        public Builder(Context mcontext) {
            this.context = mcontext;
        }

        public GetCouponActionSheet create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.get_coupon_dialog, null);
            final GetCouponActionSheet actionSheet = new GetCouponActionSheet(context, R.style.Dialog);

            TextView couponIntroduce = layout.findViewById(R.id.coupon_introduce); //领取到的优惠券的名称
            TextView couponPrice = layout.findViewById(R.id.coupon_price); //优惠券的金额.满减券显示减免的金额,折扣券显示折扣
            TextView couponType = layout.findViewById(R.id.coupon_type); //优惠券的类型
            TextView couponUserRestrict = layout.findViewById(R.id.coupon_user_restrict); //优惠券使用限制
            TextView couponTime = layout.findViewById(R.id.coupon_user_time); // 优惠券可使用时间

            ImageView cancle = layout.findViewById(R.id.cancle);

            couponIntroduce.setText(couponName);
            // The range is shown only when both times are non-empty; each must parse with
            // Long.valueOf, which throws NumberFormatException outside the try below. Otherwise
            // the text reads "不限时间".
            if (!TextUtils.isEmpty(couponUseEndTime) && !TextUtils.isEmpty(couponUseStartTime) && couponUseEndTime != null && couponUseStartTime != null) {
                couponTime.setText(TimeUitls.dateFormat(Long.valueOf(couponUseStartTime), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(Long.valueOf(couponUseEndTime), "yyyy.MM.dd"));
            } else {
                couponTime.setText("不限时间");
            }
            try {
                // Only the first entry of the parsed list is read; type "0" means the general
                // text, any other type lists the entry's nameValues.
                List<CouponGoodsDetailEntry> couponUseEntries = GsonUtils.stringToList(couponUseRestrict, CouponGoodsDetailEntry.class);
                if ("0".equals(couponUseEntries.get(0).getType())) {
                    couponUserRestrict.setText("可以购买任何商品（活动商品除外）");
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Names are joined with commas and no leading comma; nameValues "A" and "B"
                    // give "仅限购买A,B商品".
                    for (int i = 0; i < couponUseEntries.get(0).getNameValues().size(); i++) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(couponUseEntries.get(0).getNameValues().get(i));
                    }

                    couponUserRestrict.setText("仅限购买" + stringBuilder.toString() + "商品");
                }

            } catch (Exception e) {
                // A parse failure, an empty list or a null nameValues is caught here, leaving the
                // restriction view with its layout text while the rest of create continues.
                e.printStackTrace();
            }

            // The type code chooses label, badge and price source: "1" and "3" show couponAmount,
            // "2" shows couponDiscount, any other code leaves both views unchanged. couponType
            // must be non-null, since switching on a null String throws NullPointerException.
            switch (this.couponType) {
                case "1":
                    couponType.setText("满减券");
                    couponType.setBackgroundResource(R.drawable.bg_manjian_8dp);
                    couponPrice.setText(this.couponAmount);
                    break;
                case "2":
                    couponType.setText("折扣券");
                    couponType.setBackgroundResource(R.drawable.bg_zhekou_8dp);
                    couponPrice.setText(this.couponDiscount);
                    break;
                case "3":
                    couponType.setText("现金券");
                    couponType.setBackgroundResource(R.drawable.bg_xianjin_8dp);
                    couponPrice.setText(this.couponAmount);
                    break;
            }


            // The close icon is the only built-in way to dismiss, since the dialog is made
            // non-cancelable below.
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionSheet.dismiss();
                }
            });


            // This BOTTOM setting is replaced right below by the builder's gravity on the same
            // window.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window window = actionSheet.getWindow();

            // set the layout of the dialog
            window.setGravity(gravity);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // Centred mode makes the content 10dp narrower than the screen at its natural height;
            // other gravities use the full width.
            if (gravity == Gravity.CENTER) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.getDeviceWidth() - AndroidUtil.dip2px(10), ViewGroup.LayoutParams.WRAP_CONTENT);
                actionSheet.addContentView(layout, params);
            } else {
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Not cancelable, so the back key does not close it and outside touches cannot cancel
            // it either.
            actionSheet.setCancelable(false);


            actionSheet.setmContentView(layout);
            return actionSheet;
        }


        public Builder setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
            return this;
        }

        public Builder setCouponDiscount(String couponDiscount) {
            this.couponDiscount = couponDiscount;
            return this;
        }

        public Builder setCouponName(String couponName) {
            this.couponName = couponName;
            return this;
        }

        public Builder setCouponRestrict(String couponRestrict) {
            this.couponUseRestrict = couponRestrict;
            return this;
        }

        public Builder setCouponType(String couponType) {
            this.couponType = couponType;
            return this;
        }

        public Builder setCouponUseEndTime(String couponUseEndTime) {
            this.couponUseEndTime = couponUseEndTime;
            return this;
        }

        public Builder setCouponUseStartTime(String couponUseStartTime) {
            this.couponUseStartTime = couponUseStartTime;
            return this;
        }


        /**
         * Values outside TOP, RIGHT, BOTTOM, START and CENTER fall back to BOTTOM; Gravity.LEFT is
         * one of those and becomes BOTTOM.
         */
        public Builder setGravity(int gray) {
            if (gray != Gravity.TOP && gray != Gravity.RIGHT && gray != Gravity.BOTTOM && gray != Gravity.START && gray != Gravity.CENTER) {
                gray = Gravity.BOTTOM;
            }
            this.gravity = gray;
            return this;
        }


        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }


    }

}
