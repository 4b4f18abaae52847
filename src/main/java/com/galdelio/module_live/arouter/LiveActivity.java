/*
 * Drives the live module screen reached through the route path on the class. initViews finds its
 * views and fills a container with three round images, which CircleAnimationHelper then animates
 * in a loop. onClick dispatches by view id, either to other activities or ARouter routes, or, for
 * the head image, to a pulse animation plus a list popup built from an asset JSON file. The pulse
 * animator sits in a static field: each new pulse cancels the one before, and onDestroy cancels
 * and clears it.
 */
package com.galdelio.module_live.arouter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.popup.PopupManager;
import com.galdelio.library_widget.actionsheet.rv.GoodTypeResp;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.GoodsPriceAdapter;
import com.galdelio.module_live.anchor.AnchorApplyActivity;
import com.galdelio.module_live.animation.CircleAnimationHelper;
import com.galdelio.module_live.animation.CircleImageView;
import com.galdelio.module_live.ui.activity.RedRainActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_live/LiveShow")
public class LiveActivity extends BaseActivity {
    private ImageView imageView;
    private RelativeLayout contentLayout;
    private View headView;
    private RelativeLayout circleContainer;
    /**
     * Static, so one field is shared by every instance of the activity. It holds the running pulse
     * set so that a later click or onDestroy can cancel it, and it is null while no pulse is
     * running.
     */
    private static AnimatorSet pulseAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        imageView = findViewById(R.id.img);
        headView = findViewById(R.id.headimg);
        contentLayout = findViewById(R.id.content);
        circleContainer = findViewById(R.id.rl);
        // Exactly three ids, so loadCircleImages takes its fixed-position branch and shows all of
        // them at once.
        ArrayList<Integer> imageResourceIds = new ArrayList<>();
        imageResourceIds.add(R.drawable.pic_1);
        imageResourceIds.add(R.drawable.pic_2);
        imageResourceIds.add(R.drawable.pic_3);
        ArrayList<ObjectAnimator> mAnimators = new ArrayList<>();
        // The animator list and this Handler stay local here; only the helper keeps using them.
        // new Handler() binds to the looper of the thread running initViews.
        Handler mHandler = new Handler();
        loadCircleImages(this, circleContainer, imageResourceIds, mAnimators, mHandler);
    }

    /**
     * Clears the container and the animator list first, so a repeated call does not stack old
     * views or animators. It then builds one square 30dp CircleImageView per resource id, in list
     * order, and hands the views and list to the helper.
     */
    private void loadCircleImages(Context context, RelativeLayout container, ArrayList<Integer> imageResourceIds, ArrayList<ObjectAnimator> mAnimators, Handler mHandler) {
        container.removeAllViews();
        mAnimators.clear();
        ArrayList<ImageView> imageViews = new ArrayList<>();
        // with at most three images they are shown at once in fixed positions
        final boolean displayDefault = imageResourceIds.size() <= 3;
        // One pixel size for both width and height, so each image is square before CircleImageView
        // draws it.
        int img_width = AndroidUtil.dip2px(30);
        for (int i = 0; i < imageResourceIds.size(); i++) {
            final CircleImageView imageView = new CircleImageView(context);
            final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(img_width, img_width);
            if (displayDefault) {
                imageView.setAlpha(1f);
                // Index i picks offset i. Indexes above 2 cannot reach this switch, because
                // displayDefault requires at most three ids.
                switch (i) {
                    case 0:
                        imageView.setTranslationX(CircleAnimationHelper.FIRST_OFFSET);
                        break;
                    case 1:
                        imageView.setTranslationX(CircleAnimationHelper.SECOND_OFFSET);
                        break;
                    case 2:
                        imageView.setTranslationX(CircleAnimationHelper.THIRD_OFFSET);
                        break;
                }
            } else {
                // With four or more images each starts fully transparent and gets no translation.
                imageView.setAlpha(0f);
            }
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            imageView.setImageResource(imageResourceIds.get(i));
            // RelativeLayout draws later children on top, so image i overlaps image i-1 where
            // their offsets meet.
            container.addView(imageView);
            imageViews.add(imageView);
        }
        CircleAnimationHelper.startLoopAnimation(mAnimators, imageViews, mHandler);
    }

    /**
     * Compares the clicked view's id against each known id in turn. Ids not listed, and the
     * livevideo and goodsSelect branches, do nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.playback) {
            startActivity(new Intent(this, PlayBackRoomActivity.class));
        } else if (view.getId() == R.id.short1) {
            ARouter.getInstance()
                    .build("/module_tencent_shortvideo/ShortVideoMain")
                    .navigation();
        } else if (view.getId() == R.id.redpacket) {
            startActivity(new Intent(this, RedRainActivity.class));
        } else if (view.getId() == R.id.livevideo) {
            // no action for live video
        } else if (view.getId() == R.id.shortvideo) {
            Intent intent = new Intent(this, LiveRoomActivity.class);
            // Fixed extras for the room: index 0, a member count of 100 and the stream URL below.
            intent.putExtra("index", 0);
            intent.putExtra("member_count", 100);
            intent.putExtra("intent_url", "rtmp://3891.liveplay.myqcloud.com/live/3891_user_68f800e8_31a8");
            startActivity(intent);
        } else if (view.getId() == R.id.kaibo) {
            Intent intent = new Intent(this, AnchorApplyActivity.class);
            intent.putExtra("index", 0);
            intent.putExtra("intent_url", "http://r.ossrs.net/live/bbb.flv");
            startActivity(intent);
        } else if (view.getId() == R.id.course) {
            Intent intent = new Intent(this, CourseDetailActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        } else if (view.getId() == R.id.videoAdvisory) {
            startActivity(new Intent(this, VideoAdvisoryActivity.class));
        } else if (view.getId() == R.id.graphicAdvisory) {
            startActivity(new Intent(this, GraphicAdvisoryActivity.class));
        } else if (view.getId() == R.id.headimg) {
            // The pulse runs on the view with id img, not on the head view that was clicked.
            startPulseAnimation(imageView);
            GoodTypeResp resp = GsonUtils.stringToObject(AssetsUtil.getFromAssets(this, "couponCategory4.json"), GoodTypeResp.class);
            // The goods type list goes out to JSON and back in as ActionSheetItem objects, which
            // converts one item type into the other by matching JSON fields.
            List<ActionSheetItem> list = GsonUtils.stringToList(GsonUtils.objectToString(resp.getGoodsTypeList()), ActionSheetItem.class);
            MultiTypeAdapter<ActionSheetItem> adapter = new MultiTypeAdapter<>(this, list);
            adapter.addItemDelegate(new GoodsPriceAdapter());
            // Anchored to headView and shifted 60dp left and 250dp up, with a mipmap as the popup
            // background.
            PopupManager.getInstance().showBackgroundListPopup(
                    this,
                    adapter,
                    headView,
                    -AndroidUtil.dip2px(60),//dp
                    -AndroidUtil.dip2px(250),//dp
                    R.mipmap.left_popup_two);
            // Set after the popup is shown, on the shared PopupManager. A tap at a position logs
            // and toasts that item's goods type name, then dismisses the popup.
            PopupManager.getInstance().setListener(position -> {
                LoggerUtil.i(adapter.getData().get(position).getGoodsTypeName());
                ToastUtils.showToastCenter(adapter.getData().get(position).getGoodsTypeName());
                PopupManager.getInstance().dismiss();
            });
        } else if (view.getId() == R.id.goodsSelect) {
            // no action for goods selection
        } else if (view.getId() == R.id.goodsConfirm) {
            ARouter.getInstance()
                    .build("/module_mall/goodsDetails")
                    .navigation();
        }
    }

    /**
     * Static, so a call from any instance cancels whatever pulse the shared field holds, even one
     * started by another instance.
     */
    private static void startPulseAnimation(View v) {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        // Scale goes 1.0 to 1.5 and back, on both axes together.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.5f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.5f, 1.0f);
        // Both animators repeat forever, so the set never ends by itself. Each call cancels the
        // previous set before starting another.
        animatorX.setRepeatCount(ObjectAnimator.INFINITE);
        animatorY.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.play(animatorX).with(animatorY);
        // The set's duration is applied to each child, so each grow-and-shrink cycle lasts 2000 ms
        // and peaks at 1.5 around the 1000 ms mark.
        set.setDuration(2 * 1000);
        pulseAnimator = set;
        set.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops the endless pulse when the activity goes, and nulling leaves the
        // next instance nothing stale to cancel.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        super.onDestroy();
    }
}
