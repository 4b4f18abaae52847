/*
 * Binds one coupon row of a MultiTypeAdapter list. convert looks up the child views, fills the
 * mark, value and restriction text from the coupon type, then sets buttons, colors, status icons
 * and the date range from the mode given to the constructor. Taps go out by row position through
 * OnCouponActionListener and OnCouponUseListener, which are set with the two setOnClickListener
 * overloads. In mode 5, a tap instead toggles the adapter's selectedPosition and redraws the list.
 * The view fields hold whichever row was bound last, but every click handler reads only position,
 * the listener fields, the adapter and the coupon.
 */
package com.galdelio.library_widget.adapter2;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.ActionSheetSimple8;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.model.CouponEntity;
import com.galdelio.library_widget.NumberScale;

public class CouponItemDelegate implements ItemViewDelegate<CouponEntity> {
    /**
     * Set once by the constructor and read by every convert call to pick a styling branch. A value
     * outside 1 to 7 matches no branch, so only the type text, the user range text and the close
     * and help handlers are applied.
     */
    private int mode = 1; //1.优惠券领取  2.优惠券使用  3.优惠券已使用  4.优惠券已过期  5.优惠券选择 6.不可用优惠券 7.立即选择优惠券
    /**
     * Holds the selection state used in mode 5 and is the list that refresh redraws. The mode 5
     * icon check and refresh both allow it to be null.
     */
    private MultiTypeAdapter adapter;
    /**
     * The adapter is stored so that mode 5 rows can read and change its selectedPosition.
     */
    public CouponItemDelegate(MultiTypeAdapter adapter, int mode){
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public void convert(ViewHolder holder, CouponEntity couponEntity, final int position) {
        // The views are looked up again on every call because these fields are shared by all rows.
        // They point at the current row's views only until the next row is bound.
        itemLayout = (LinearLayout) holder.findView(R.id.item);
        buttonLayout = (LinearLayout) holder.findView(R.id.button);
        moneyText = (TextView) holder.findView(R.id.money);
        introduceText = (TextView) holder.findView(R.id.coupon_introduce);
        valueText = (TextView) holder.findView(R.id.coupon_value);
        restrictText = (TextView) holder.findView(R.id.coupon_user_restrict);
        timeText = (TextView) holder.findView(R.id.coupon_user_time);
        helpImage = (ImageView) holder.findView(R.id.help);
        markText = (TextView) holder.findView(R.id.mark);
        closeImage = (ImageView) holder.findView(R.id.close);
        statusImage = (ImageView) holder.findView(R.id.status);
        receiveText = (TextView) holder.findView(R.id.receive);
        liveText = (TextView) holder.findView(R.id.live);
        chooseImage = (ImageView) holder.findView(R.id.choose);
        foldText = (TextView) holder.findView(R.id.fold);
        introduceText.setText(couponEntity.getCouponTypeName());
        // Type 2 shows getDiscount as the value, hides the money sign and shows the fold label.
        // Its restriction joins the min and max amounts with a dash, so 10 and 100 become
        // "10-100".
        if(couponEntity.getCouponType() == 2) {
            markText.setText("折扣券");
            markText.setTextColor(Color.parseColor("#FFFFFF"));
            markText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_gradient_ff438e_fd1a71_lt_rb_8dp));
            moneyText.setVisibility(View.GONE);
            valueText.setText(couponEntity.getDiscount() + "");
            foldText.setVisibility(View.VISIBLE);
            restrictText.setText("商品单价满" + couponEntity.getMinDiscountAmount() + "-" + couponEntity.getMaxDiscountAmount() + "可以使用");
        }else if(couponEntity.getCouponType() == 1) {
            // Types 1 and 3 show getAmount with the money sign and hide the fold label. Type 1
            // adds its threshold unless amountCondition is exactly the string "0", in which case
            // only the base rule is shown.
            markText.setText("满减券");
            markText.setTextColor(Color.parseColor("#FFFFFF"));
            markText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_gradient_209fff_4c69ff_lt_rb_8dp));
            moneyText.setVisibility(View.VISIBLE);
            valueText.setText(couponEntity.getAmount() + "");
            foldText.setVisibility(View.GONE);
            if("0".equals(couponEntity.getAmountCondition())){
                restrictText.setText("商品单价必须大于该优惠券面额");
            }else{
                // The condition string itself goes into the text, so "50" is appended right after
                // the base rule.
                String amountCondition = couponEntity.getAmountCondition();
                NumberScale.check(amountCondition);
                restrictText.setText("商品单价必须大于该优惠券面额满" + amountCondition + "可以使用");
            }
        }else if(couponEntity.getCouponType() == 3) {
            markText.setText("现金券");
            markText.setTextColor(Color.parseColor("#FFFFFF"));
            markText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_gradient_ffbf43_fd6b1a_lt_rb_8dp));
            moneyText.setVisibility(View.VISIBLE);
            valueText.setText(couponEntity.getAmount() + "");
            foldText.setVisibility(View.GONE);
            restrictText.setText("商品单价必须大于该优惠券面额");
        }
        // This must run after the type block because it reads the restriction text back from the
        // view. A non-empty user range wraps that text in a usage prefix and appends the range
        // name after a comma.
        if(!TextUtils.isEmpty(couponEntity.getUserRangeName())){
            restrictText.setText("使用说明：" + restrictText.getText().toString() + ",适用人群：" + couponEntity.getUserRangeName());
        }
        // Modes 1, 2 and 7 share the bright colors and the visible button row. They differ only in
        // the button label, in which actionListener callback the button fires (onReceive, onUse or
        // onSelect), and in the live button, which only mode 2 can show.
        if(mode == 1){
            chooseImage.setVisibility(View.GONE);
            statusImage.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            receiveText.setVisibility(View.VISIBLE);
            liveText.setVisibility(View.GONE);
            closeImage.setVisibility(View.GONE);
            receiveText.setText("立即领取");
            // position is captured per row, so the callback reports the row that was tapped even
            // after other rows have been bound.
            receiveText.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(actionListener != null){
                        actionListener.onReceive(position);
                    }
                }
            });
            moneyText.setTextColor(Color.parseColor("#FF361D"));
            valueText.setTextColor(Color.parseColor("#FF361D"));
            foldText.setTextColor(Color.parseColor("#FF361D"));
            introduceText.setTextColor(Color.parseColor("#000000"));
            timeText.setTextColor(Color.parseColor("#888888"));
            restrictText.setTextColor(Color.parseColor("#B4B4B4"));
            // The date range is shown only when both times are non-null and non-zero; if either is
            // missing or 0, the open-ended label is used. Every mode branch repeats the same
            // check.
            if(couponEntity.getStartTime() != null && couponEntity.getEndTime() != null
                    && couponEntity.getStartTime() != 0 && couponEntity.getEndTime() != 0){
                timeText.setText(TimeUitls.dateFormat(couponEntity.getStartTime(), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(couponEntity.getEndTime(), "yyyy.MM.dd"));
            }else{
                timeText.setText("不限时间");
            }
        }else if(mode == 2){
            chooseImage.setVisibility(View.GONE);
            statusImage.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            receiveText.setVisibility(View.VISIBLE);
            // The live button appears only when getLiveStatus is the string "1". Its tap goes to
            // useListener.onLiveClick, separate from the onUse call made by the main button.
            liveText.setVisibility("1".equals(couponEntity.getLiveStatus()) ? View.VISIBLE : View.GONE);
            closeImage.setVisibility(View.GONE);
            receiveText.setText("去使用");
            receiveText.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(actionListener != null){
                        actionListener.onUse(position);
                    }
                }
            });
            liveText.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(useListener != null){
                        useListener.onLiveClick(position);
                    }
                }
            });
            moneyText.setTextColor(Color.parseColor("#FF361D"));
            valueText.setTextColor(Color.parseColor("#FF361D"));
            foldText.setTextColor(Color.parseColor("#FF361D"));
            introduceText.setTextColor(Color.parseColor("#000000"));
            timeText.setTextColor(Color.parseColor("#888888"));
            restrictText.setTextColor(Color.parseColor("#B4B4B4"));
            if(couponEntity.getStartTime() != null && couponEntity.getEndTime() != null
                    && couponEntity.getStartTime() != 0 && couponEntity.getEndTime() != 0){
                timeText.setText(TimeUitls.dateFormat(couponEntity.getStartTime(), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(couponEntity.getEndTime(), "yyyy.MM.dd"));
            }else{
                timeText.setText("不限时间");
            }
        }else if(mode == 7){
            chooseImage.setVisibility(View.GONE);
            statusImage.setVisibility(View.GONE);
            receiveText.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
            liveText.setVisibility(View.GONE);
            closeImage.setVisibility(View.GONE);
            receiveText.setText("立即选择");
            receiveText.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if(actionListener != null){
                        actionListener.onSelect(position);
                    }
                }
            });
            moneyText.setTextColor(Color.parseColor("#FF361D"));
            valueText.setTextColor(Color.parseColor("#FF361D"));
            foldText.setTextColor(Color.parseColor("#FF361D"));
            introduceText.setTextColor(Color.parseColor("#000000"));
            timeText.setTextColor(Color.parseColor("#888888"));
            restrictText.setTextColor(Color.parseColor("#B4B4B4"));
            if(couponEntity.getStartTime() != null && couponEntity.getEndTime() != null
                    && couponEntity.getStartTime() != 0 && couponEntity.getEndTime() != 0){
                timeText.setText(TimeUitls.dateFormat(couponEntity.getStartTime(), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(couponEntity.getEndTime(), "yyyy.MM.dd"));
            }else{
                timeText.setText("不限时间");
            }
        }else if(mode == 3){
            // Modes 3 and 4 show a status stamp and the close icon that opens the delete prompt.
            // The button row is hidden, so no receive, use or select action can be reached.
            chooseImage.setVisibility(View.GONE);
            statusImage.setVisibility(View.VISIBLE);
            statusImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_coupon_status_used));
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_coupon_close));
            receiveText.setVisibility(View.GONE);
            liveText.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            moneyText.setTextColor(Color.parseColor("#FF361D"));
            valueText.setTextColor(Color.parseColor("#FF361D"));
            foldText.setTextColor(Color.parseColor("#FF361D"));
            introduceText.setTextColor(Color.parseColor("#000000"));
            timeText.setTextColor(Color.parseColor("#888888"));
            restrictText.setTextColor(Color.parseColor("#B4B4B4"));
            if(couponEntity.getStartTime() != null && couponEntity.getEndTime() != null
                    && couponEntity.getStartTime() != 0 && couponEntity.getEndTime() != 0){
                timeText.setText(TimeUitls.dateFormat(couponEntity.getStartTime(), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(couponEntity.getEndTime(), "yyyy.MM.dd"));
            }else{
                timeText.setText("不限时间");
            }
        }else if(mode == 4){
            // This greying of the mark overrides the color and background the type block just set,
            // so it must stay after that block. Every text view also turns the same grey.
            markText.setTextColor(Color.parseColor("#999999"));
            markText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_ececec_lt_rb_8dp));
            chooseImage.setVisibility(View.GONE);
            statusImage.setVisibility(View.VISIBLE);
            statusImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_coupon_status_expired));
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_coupon_close_grey));
            receiveText.setVisibility(View.GONE);
            liveText.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            moneyText.setTextColor(Color.parseColor("#A4A4A4"));
            valueText.setTextColor(Color.parseColor("#A4A4A4"));
            foldText.setTextColor(Color.parseColor("#A4A4A4"));
            introduceText.setTextColor(Color.parseColor("#A4A4A4"));
            timeText.setTextColor(Color.parseColor("#A4A4A4"));
            restrictText.setTextColor(Color.parseColor("#A4A4A4"));
            if(couponEntity.getStartTime() != null && couponEntity.getEndTime() != null
                    && couponEntity.getStartTime() != 0 && couponEntity.getEndTime() != 0){
                timeText.setText(TimeUitls.dateFormat(couponEntity.getStartTime(), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(couponEntity.getEndTime(), "yyyy.MM.dd"));
            }else{
                timeText.setText("不限时间");
            }
        }else if(mode == 6){
            // Mode 6 looks like mode 4 but has its own status stamp and no close icon, so the
            // delete prompt cannot be opened from it.
            markText.setTextColor(Color.parseColor("#999999"));
            markText.setBackground(holder.getContext().getResources().getDrawable(R.drawable.bg_ececec_lt_rb_8dp));
            chooseImage.setVisibility(View.GONE);
            statusImage.setVisibility(View.VISIBLE);
            statusImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_coupon_status_unavailable));
            closeImage.setVisibility(View.GONE);
            receiveText.setVisibility(View.GONE);
            liveText.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            moneyText.setTextColor(Color.parseColor("#A4A4A4"));
            valueText.setTextColor(Color.parseColor("#A4A4A4"));
            foldText.setTextColor(Color.parseColor("#A4A4A4"));
            introduceText.setTextColor(Color.parseColor("#A4A4A4"));
            timeText.setTextColor(Color.parseColor("#A4A4A4"));
            restrictText.setTextColor(Color.parseColor("#A4A4A4"));
            if(couponEntity.getStartTime() != null && couponEntity.getEndTime() != null
                    && couponEntity.getStartTime() != 0 && couponEntity.getEndTime() != 0){
                timeText.setText(TimeUitls.dateFormat(couponEntity.getStartTime(), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(couponEntity.getEndTime(), "yyyy.MM.dd"));
            }else{
                timeText.setText("不限时间");
            }
        }else if(mode == 5){
            // Mode 5 hides all buttons and instead shows a check icon that is checked only for the
            // row equal to adapter.selectedPosition.
            chooseImage.setVisibility(View.VISIBLE);
            statusImage.setVisibility(View.GONE);
            closeImage.setVisibility(View.GONE);
            receiveText.setVisibility(View.GONE);
            liveText.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
            if(adapter != null && adapter.selectedPosition == position){
                chooseImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.iocn_coupon_checked));
            }else{
                chooseImage.setImageDrawable(holder.getContext().getResources().getDrawable(R.mipmap.icon_coupon_unselected));
            }
            // A tap toggles the selection. Tapping the selected row sets -1 so nothing is checked,
            // and tapping any other row selects it: with 2 selected, tapping row 4 gives 4.
            // notifyDataSetChanged rebinds every row so the old row's icon is cleared too.
            itemLayout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (adapter.selectedPosition == position) {
                        adapter.setSelectedPosition(-1);
                    } else {
                        adapter.setSelectedPosition(position);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            moneyText.setTextColor(Color.parseColor("#FF361D"));
            valueText.setTextColor(Color.parseColor("#FF361D"));
            foldText.setTextColor(Color.parseColor("#FF361D"));
            introduceText.setTextColor(Color.parseColor("#000000"));
            timeText.setTextColor(Color.parseColor("#888888"));
            restrictText.setTextColor(Color.parseColor("#B4B4B4"));
            if(couponEntity.getStartTime() != null && couponEntity.getEndTime() != null
                    && couponEntity.getStartTime() != 0 && couponEntity.getEndTime() != 0){
                timeText.setText(TimeUitls.dateFormat(couponEntity.getStartTime(), "yyyy.MM.dd") + "至" + TimeUitls.dateFormat(couponEntity.getEndTime(), "yyyy.MM.dd"));
            }else{
                timeText.setText("不限时间");
            }
        }
        // This handler is attached in every mode, but only modes 3 and 4 make the icon visible.
        // The prompt opens on AppManager's current activity. Each selection dismisses the dialog,
        // and onDelete fires only when which is 1 and a listener is set.
        closeImage.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SheetUtils.commonActionSheet2(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{"删除优惠券", "删除优惠券后，你将不能在卡券中查到关于此优惠券的任何信息"},"取消","确认", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog actionSheetDialog, int which) {
                        actionSheetDialog.dismiss();
                        if (which == 1) {
                            if(actionListener != null){
                                actionListener.onDelete(position);
                            }
                        }
                    }
                });
            }
        });
        // The hint is read when the icon is tapped, not when the row is bound. The bottom dialog
        // closes through SheetUtils.hidden when the action name is "close", and its index-based
        // callback does nothing.
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hint = couponEntity.getHint();
                SpannableString spannableString = new SpannableString(hint);
                SheetUtils.BottomDialog(AppManager.getAppManager().currentActivity(), "优惠券完整说明",
                        spannableString, new ActionSheetSimple8.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String actionName) {
                                if("close".equals(actionName)) {
                                    SheetUtils.hidden();
                                }
                            }

                            @Override
                            public void itemSelect(Dialog actionSheetDialog, int which) {

                            }
                        });
            }
        });
    }

    /**
     * Claims only coupons whose getViewType is 1; any other value returns false.
     */
    @Override
    public boolean isForViewType(CouponEntity item, int position) {
        if(item.getViewType() == 1){
            return true;
        }
        return false;
    }

    /**
     * The child views of the row bound most recently, reassigned at the start of every convert.
     */
    private LinearLayout itemLayout;
    private LinearLayout buttonLayout;
    private TextView moneyText;
    private TextView valueText;
    private TextView introduceText;
    private TextView timeText;
    private TextView restrictText;
    private ImageView closeImage;
    private ImageView statusImage;
    private TextView receiveText;
    private TextView liveText;
    private ImageView chooseImage;
    private TextView foldText;
    private TextView markText;
    private ImageView helpImage;
    /**
     * Posts notifyDataSetChanged to the UI thread of AppManager's current activity, so callers on
     * other threads can use it. isLoadMore does not change what happens, and a null adapter makes
     * the posted task do nothing.
     */
    public void refresh(boolean isLoadMore){
        AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_mine_coupon;
    }


    /**
     * Callbacks for the main row actions, each given the row position captured in convert.
     */
    public interface OnCouponActionListener{
        public void onReceive(int position);
        public void onUse(int position);
        public void onDelete(int position);
        public void onSelect(int position);
    }

    /**
     * A separate callback for the live button that only mode 2 can show.
     */
    public interface OnCouponUseListener{
        public void onLiveClick(int position);
    }

    private OnCouponActionListener actionListener;
    private OnCouponUseListener useListener;
    /**
     * The overload is chosen by argument type. This one stores the action listener, and a later
     * call replaces the earlier one.
     */
    public void setOnClickListener(OnCouponActionListener actionListener) {
        this.actionListener = actionListener;
    }
    /**
     * Stores the live-button listener, replacing any earlier one.
     */
    public void setOnClickListener(OnCouponUseListener useListener) {
        this.useListener = useListener;
    }
}
