/*
 * Shows a product card as a bottom dialog during a live session and closes it on its own about
 * eleven seconds after it resumes. onCreate reads the product, studio, user and anchor from the
 * arguments. onCreateView inflates the layout and wires the two click targets. onResume calls
 * initData, which fills the views, builds the GoodsDetails used by a card tap and starts a
 * main-thread countdown; onPause clears the handler, so each pause stops the timer and each resume
 * restarts it at ten. Tapping the card hands GoodsDetails to GoodsDetailsJumpUtils, forwards its
 * enter callback to the OnEnterListener and dismisses the card.
 */
package com.galdelio.library_widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.http.entries.GoodsDetails;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GoodsDetailsJumpUtils;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.shadow.ShadowImageView;

/**
 * 直播商品卡片弹窗，倒计时结束后自动关闭
 */

public class CustomerProductCard extends DialogFragment {

    private Unbinder unbinder;

    ImageView platformImage;
    ShadowImageView headerImage;
    TextView priceText;
    TextView nameText;
    private OnEnterListener listener;
    /**
     * Bound to the main looper, so countdown ticks and the dismiss() they trigger run on the UI
     * thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private String studioId;
    /**
     * Seconds left; it stays at -1 until initData sets it to 10, and after that only the countdown
     * runnable reads and decrements it.
     */
    int countdown = -1;
    private boolean countingDown;
    private Integer userId;
    private Integer anchorId;
    private GoodsInfo product;

    /**
     * Runs on every resume, so it rebuilds goodsDetails from scratch and resets the countdown to
     * ten; the previous tick chain was already removed in onPause. Posting startCountdown puts the
     * first tick one second after the post runs. Trace: ticks at 1s through 10s take countdown
     * from 10 down to 0, and the tick at 11s sees 0 and dismisses.
     */
    private void initData() {
        countdown = 10;
        goodsDetails = new GoodsDetails();

        handler.post(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        });

        platformImage.setVisibility(View.VISIBLE);

        // Defaults for every platform: goods id and product id both take the card's own id. The
        // self group branch below overrides the product id and adds group fields.
        goodsDetails.setPrice(product.getPrice() + "");
        goodsDetails.setGoodsId(product.getId() + "");
        goodsDetails.setProductId(product.getId() + "");
        goodsDetails.setStudioId(studioId);
        // The platform code must be non-null, since equals is called on it. The self code hides
        // the platform logo. Each of the four other listed codes sets its own mipmap logo, and an
        // unlisted code leaves the logo visible with whatever image the layout gives it.
        if (product.getThirdPlateCode().equals("self")) {
            platformImage.setVisibility(View.GONE);
            // A group item keeps the card id as goods id but switches the product id to the
            // separate product id. It copies the price into the old price and marks the details
            // with the gogroup flag and the group number.
            if (product.getType().equals("group")) {
                goodsDetails.setGoodsId(product.getId() + "");
                goodsDetails.setProductId(product.getProductId() + "");
                goodsDetails.setOldPrice(product.getPrice() + "");
                goodsDetails.setPrice(product.getPrice() + "");
                goodsDetails.setGroupNo(product.getGroupNo());
                goodsDetails.setGroup("gogroup");
            }
        } else if (product.getThirdPlateCode().equals("tmall")) {
            platformImage.setImageResource(R.mipmap.tianmao);
        } else if (product.getThirdPlateCode().equals("taobao")) {
            platformImage.setImageResource(R.mipmap.taobao);
        } else if (product.getThirdPlateCode().equals("jd")) {
            platformImage.setImageResource(R.mipmap.jingdong);
        } else if (product.getThirdPlateCode().equals("pdd")) {
            platformImage.setImageResource(R.mipmap.pdd);
        }
        // The name gets six leading spaces, so its text starts indented.
        nameText.setText("      " + product.getName());
        priceText.setText("￥" + product.getPrice());

        // The custom target only sets the drawable once it is ready; a failed load leaves the
        // header image as it was.
        Glide.with(this)
                .load(product.getImageUrl())
                .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                        headerImage.setImageDrawable(resource);
                    }
                });

        // String concatenation turns a missing userId or anchorId argument into the text "null".
        goodsDetails.setUserId(userId + "");
        goodsDetails.setAnchorId(anchorId + "");
        goodsDetails.setThirdPlateCode(product.getThirdPlateCode());
        goodsDetails.setGoodsType(product.getType());
    }

    private GoodsDetails goodsDetails;

    private void initView(View mainView) {
        // A tap on this close view dismisses the card, unless the clicked view's id is the main
        // card id.
        mainView.findViewById(R.id.colosView).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() != R.id.main) {
                    dismiss();
                }
            }
        });

        mainView.findViewById(R.id.main).setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Uses the goodsDetails built by the latest initData. OnEnter from the jump
                // utility reaches the listener only if one was set, and the card is dismissed as
                // soon as the jump call returns.
                GoodsDetailsJumpUtils.Jump(goodsDetails, new GoodsDetailsJumpUtils.OnClickListener() {
                    @Override
                    public void OnEnter() {
                        if (listener != null) {
                            listener.OnEnter();
                        }
                    }
                });
                dismiss();
            }
        });
        headerImage = mainView.findViewById(R.id.iv_header);
        nameText = mainView.findViewById(R.id.textBtn);
        priceText = mainView.findViewById(R.id.price);
        platformImage = mainView.findViewById(R.id.img);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.reddialog);
        // Arguments must be set before showing: "product" (a GoodsInfo), "studioId", "userId" and "anchorId".
        product = (GoodsInfo) getArguments().getSerializable("product");
        studioId = getArguments().getString("studioId");
        // A missing key yields null, while a value stored under another type throws
        // ClassCastException at this cast.
        userId = (Integer) getArguments().get("userId");
        anchorId = (Integer) getArguments().get("anchorId");

    }

    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.live_product_card, container, false);

        // The binding made here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mainView);
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(com.galdelio.library_base.R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        initView(mainView);
        return mainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every pending tick, so the countdown stops while paused; initData in the next
        // onResume starts a new chain from ten.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom-anchored and full width with no dim behind it. Neither the back key nor outside
        // taps cancel it, so it closes only through the close view, a card tap or the countdown.
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams window_params = window.getAttributes();
        window_params.gravity = Gravity.BOTTOM;
        window_params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window_params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window_params.dimAmount = 0f;
        window.setAttributes(window_params);
        dialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setOnClickListener(OnEnterListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Queues removal of this fragment before super.show adds it again. Any exception from
        // either step is only printed.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call schedules one tick a second later. A tick with countdown above zero decrements it
     * and schedules the next; a tick at zero dismisses. A second call while a chain is running
     * starts a parallel chain on the same counter.
     */
    public void startCountdown() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdown > 0) {
                    countdown--;
                    countingDown = true;
                    startCountdown();
                } else {
                    countingDown = false;
                    dismiss();
                }
            }
        }, 1000);
    }

    /**
     * Callback that the card tap forwards from the jump utility's OnEnter.
     */
    public interface OnEnterListener {
        void OnEnter();
    }

}
