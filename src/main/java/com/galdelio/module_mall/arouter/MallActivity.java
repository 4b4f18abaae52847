/*
 * Acts as a launcher screen for mall dialogs and screens. onClick dispatches on the clicked view's
 * id. The product id opens a count dialog with the value 6000L whose confirm shows a prize result.
 * The comment id opens a prize dialog with three fixed labels, and five other ids each start their
 * activity. showPrizeDialog chooses a winning or losing result with equal odds and takes its
 * title, description and amount from the same index of three parallel arrays.
 */
package com.galdelio.module_mall.arouter;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_widget.dialog.LabelInfo;
import com.galdelio.library_widget.dialog.PrizeCountDialog;
import com.galdelio.library_widget.dialog.PrizeDialog;
import com.galdelio.library_widget.dialog.PrizeResultDialog;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.ReceiveCommodityActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/module_mall/main")
public class MallActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }


    /**
     * 展示 中签结果dialog
     *
     */
    public void showPrizeDialog() {
        // Index 0 of titles, descriptions and amounts is the winning case and index 1 the losing
        // case, so the three arrays must stay aligned.
        String[] titles = new String[]{getString(R.string.prize_result), getString(R.string.no_prize_result)};
        String[] descriptions = new String[]{"测试用户一、测试用户二、测试用户三", "您没有中签"};
        String[] amounts = new String[]{"三", ""};
        // nextInt(2) yields 0 or 1, and index == 0 is passed as the win flag. For example, index 1
        // shows no_prize_result with an empty amount.
        int index = new Random().nextInt(2) % 2;
        // All three listener callbacks only dismiss the shared singleton dialog; an empty list is
        // passed as the last data argument.
        PrizeResultDialog.instance.showPrizeResultDialog(this, index == 0, titles[index], descriptions[index], amounts[index], new ArrayList<>(), new PrizeResultDialog.PrizeResultListener() {
            @Override
            public void onBack() {
                PrizeResultDialog.instance.dismissDialog();
            }

            @Override
            public void cancel() {
                PrizeResultDialog.instance.dismissDialog();
            }

            @Override
            public void confirm() {
                PrizeResultDialog.instance.dismissDialog();
            }
        });

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    public void onClick(View view){
        if (view.getId() == R.id.product){
            PrizeCountDialog.instance.showPrizeCountDialog(this, 6000L, new PrizeCountDialog.PrizeCountListener() {
                @Override
                public void confirm() {
                    // Confirm shows the result dialog first and then dismisses the count dialog;
                    // cancel has an empty body.
                    showPrizeDialog();
                    PrizeCountDialog.instance.dismissDialog();
                }

                @Override
                public void cancel() {

                }
            });

        }else if (view.getId() == R.id.comment){
            // Builds three labels whose reset values are the strings 3, 2 and 1; they reach
            // PrizeDialog in the order they are added.
            List<LabelInfo> data = new ArrayList<>();
                LabelInfo labelInfo = new LabelInfo();
                labelInfo.setTitle("https://img.example/avatar/1.jpeg");
                labelInfo.setAlias("测试用户一");
                labelInfo.reset(String.valueOf(3));
                LabelInfo labelInfo2 = new LabelInfo();
                labelInfo2.setTitle("https://img.example/avatar/2.jpeg");
                labelInfo2.setAlias("测试用户二");
                labelInfo2.reset(String.valueOf(2));
                LabelInfo labelInfo3 = new LabelInfo();
                labelInfo3.setTitle("https://img.example/avatar/1.jpeg");
                labelInfo3.setAlias("测试用户三");
                labelInfo3.reset(String.valueOf(1));
            data.add(labelInfo);
            data.add(labelInfo2);
            data.add(labelInfo3);
            PrizeDialog.instance.showPrizeDialog(this, data, new PrizeDialog.PrizeDialogListener() {
                @Override
                public void cancel() {
                    PrizeDialog.instance.dismissDialog();
                }
            });

        } else if (view.getId() == R.id.receiveCommodity) {
            // These ids start their screens with explicit Intents instead of ARouter paths; an id
            // not matched here does nothing.
            startActivity(new Intent(this, ReceiveCommodityActivity.class));
        } else if (view.getId() == R.id.shoppingCart) {
            startActivity(new Intent(this, ShoppingCartActivity.class));
        } else if (view.getId() == R.id.myShop) {
            startActivity(new Intent(this, MyShopActivity.class));
        } else if (view.getId() == R.id.goodsDetails) {
            startActivity(new Intent(this, GoodsDetailsActivity.class));
        } else if (view.getId() == R.id.goodsList) {
            startActivity(new Intent(this, GoodsListActivity.class));
        }


    }
}
