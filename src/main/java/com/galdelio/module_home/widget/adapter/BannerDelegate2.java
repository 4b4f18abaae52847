/*
 * Supplies the list row for content items of view type 6. One banner view is built once in the
 * constructor, moved into whichever holder is bound, and each bind asks the presenter for banner
 * images. A non-empty result fills and starts the carousel. An empty list or the onEmpty callback
 * removes every item of that view type from the shared MultiTypeAdapter and posts an OnlineEvent
 * for each removal. Tapping any slide opens the pay-order route through ARouter.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.learn.onLineLearn.OnLineLearnPresenter;
import com.xw.banner.Banner;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import global.event.appEvents.OnlineEvent;

public class BannerDelegate2 implements ItemViewDelegate<ContentItem> {

    /**
     * The banner and its inflated container are created once and reused for every bind, so all
     * rows of this type share one carousel.
     */
    private Banner banner;
    private View bannerView;
    private OnLineLearnPresenter learnLoader;
    private MultiTypeAdapter adapter;

    public BannerDelegate2(Context context, MultiTypeAdapter a, OnLineLearnPresenter loader) {
        learnLoader = loader;
        adapter = a;
        // The view is inflated with a null parent, so layout params are set by hand on the next
        // lines before convert attaches it.
        bannerView = LayoutInflater.from(context).inflate(R.layout.best_banner_pic3, null);

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(params);
        banner = bannerView.findViewById(R.id.BannerView);

        banner.setBannerStyle(6);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(com.xw.banner.Transformer.Default);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        // The slide index passed in is not read, so every slide leads to the same route.
        banner.setOnBannerListener(new com.xw.banner.listener.BannerClickListener() {
            @Override
            public void onBannerClick(int i) {
                ARouter.getInstance().build("/module_pay_order/module_payvip").navigation();
            }
        });
    }


    private class BannerImageLoader extends com.xw.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The path is cast to String, so the image list passed to setImages must hold Strings.
            GlideUtil.getInstance().loadImage(imageView, (String) path);
        }
    }


    @Override
    public void convert(ViewHolder holder, final ContentItem item, int position) {
        ConstraintLayout layout = holder.findView(R.id.main1);
        // Removing first keeps addView from throwing IllegalStateException when bannerView is
        // already a child of any layout.
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        layout.addView(bannerView);

        try {

            if (learnLoader != null) {
                // A new request goes out on every bind of this row. Only exceptions thrown before
                // loadBannerList returns reach the catch below, and callbacks run after that are
                // outside it.
                learnLoader.loadBannerList(new ListCallback() {
                    @Override
                    public void onSuccess(List list, boolean isRefresh) {
                        if (list.size() > 0) {
                            LoggerUtil.i2(list.size() + "  xyz");
                            // The main1 container is made visible only once images have arrived.
                            holder.setVisible(R.id.main1, true);
                            banner.setImages(list);
                            banner.start();
                        } else {
                            removeItemByViewType(item);
                        }
                    }

                    @Override
                    public void onEmpty(String reason, boolean b) {
                        removeItemByViewType(item);
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }


    /**
     * Deletes every entry whose view type equals item's, not only item itself. Stepping i back
     * after a removal re-checks the slot the next entry slid into. For types [6, 2, 6], index 0 is
     * removed, i returns to 0 and sees 2, then index 1 holds the second 6 and is removed with
     * position 1 notified. An OnlineEvent is posted once per removed entry.
     */
    private void removeItemByViewType(ContentItem item) {
        List<ContentItem> list = adapter.getDataArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getViewType() == item.getViewType()) {
                list.remove(i);
                adapter.setData(list);
                adapter.notifyItemRemoved(i);
                EventBus.getDefault().post(new OnlineEvent("online"));
                i--;
            }
        }
    }


    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 6;
    }


    public void onVisibilityChanged(boolean b) {
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.best_banner_pic;
    }
}
