/*
 * Runs the screen where a user publishes a short video with a title, up to three topics, an
 * optional location and at most one attachment: a list of local events, a product or a course.
 * Picked media, a chosen cover frame and results from routed selection pages all arrive through
 * callbacks or EventBus messages and are kept in fields such as videoPath, coverTimeMs,
 * chosenTopics, localGroups, selectedGoods and selectedCourse. Publishing first validates the
 * title and attachment, then uploads the file through TransferUploadObject, then submitArticle
 * builds a PostArticleReq from those fields and posts it. initViews must register with EventBus
 * and build the adapters before any message or label response arrives, and onDestroy unregisters.
 */
package com.galdelio.module_live.anchor.liveandpublish;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.EventSummary;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.actionsheet.BeginCreateSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.adapter2.LocalImageDelegate;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.http.entries.HangClassCourseEntry;
import com.galdelio.library_widget.http.entries.PicPublishTopicEntry;
import com.galdelio.library_widget.http.entries.TopicChooseBean;
import com.galdelio.library_widget.http.req.AddMerchantReq;
import com.galdelio.library_widget.http.req.FindUserLabelReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.FindUserLabelTmpResp;
import com.galdelio.library_widget.http.resp.PostArticleTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.Product;
import com.galdelio.library_widget.params.RecordHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.anchor.adapter.TopicChooseAdapter;
import com.galdelio.module_live.anchor.adapter.TopicLabelAdapter;
import com.galdelio.module_live.animation.CircleAnimationHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.events.EventMessage;
import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class VideoPublishActivity extends BaseActivity {

    /**
     * Clicking this view, like release, calls publishVideo(null), so the post carries no
     * co-creator.
     */
    @BindView(R2.id.commit)
    TextView commit;
    /**
     * Shown instead of release when loadCreateTogetherState gets a positive count from the server.
     */
    @BindView(R2.id.create_commit)
    LinearLayout create_commit;
    /**
     * The post title. A watcher in initViews trims it to 50 characters, and both publishing paths
     * refuse a blank trimmed title.
     */
    @BindView(R2.id.title)
    ClearEditText title;
    /**
     * Shows the city name, taken first from the saved location and then from a fresh location fix.
     * Clicking it asks for location again, and its trimmed text is sent as cityName.
     */
    @BindView(R2.id.position)
    TextView position;
    @BindView(R2.id.ll_back)
    LinearLayout back;

    @BindView(R2.id.count)
    TextView count;
    /**
     * Card for the attached course, filled by refreshCourseView.
     */
    @BindView(R2.id.course)
    RelativeLayout course;
    @BindView(R2.id.courseDelete)
    TextView courseDelete;
    @BindView(R2.id.oldprice)
    TextView oldprice;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.point)
    TextView point;
    @BindView(R2.id.picture)
    RoundImageView picture;
    @BindView(R2.id.goodsDelete)
    TextView goodsDelete;
    @BindView(R2.id.goodsName)
    TextView goodsName;
    /**
     * Card for the attached product, filled by refreshGoodsView.
     */
    @BindView(R2.id.group)
    RelativeLayout group;
    /**
     * Placeholder that opens the video picker. It is hidden once a picked video's thumbnail has
     * loaded.
     */
    @BindView(R2.id.addVideo)
    ImageView addVideo;
    @BindView(R2.id.addVideoLayout)
    RelativeLayout addVideoLayout;
    /**
     * Selecting this option asks for local events. The three attachment options exclude one
     * another through the checks in initRadioGroup.
     */
    @BindView(R2.id.hangLocalGroup)
    RadioButton hangLocalGroup;
    /**
     * Container for the horizontal strip of chosen local events.
     */
    @BindView(R2.id.localGroup)
    RelativeLayout localGroup;
    @BindView(R2.id.localGroupRecyclerview)
    RecyclerView localGroupRecyclerview;
    @BindView(R2.id.courseName)
    TextView courseName;
    @BindView(R2.id.course_price)
    TextView course_price;
    @BindView(R2.id.course_oldprice)
    TextView course_oldprice;
    @BindView(R2.id.course_avatar)
    RoundImageView course_avatar;
    /**
     * Becomes visible after a video is picked and opens the cover selection screen for videoPath.
     */
    @BindView(R2.id.changeVideo)
    TextView changeVideo;
    @BindView(R2.id.release)
    TextView release;
    /**
     * Custom radio group. Its OnCheckedListener decides whether a requested option may proceed,
     * and restoreCheck and check(0) are called from the refresh methods to match the attachment
     * state.
     */
    @BindView(R2.id.radioGroup)
    InterceptRadioGroup radioGroup;
    @BindView(R2.id.hangGoods)
    RadioButton hangGoods;
    @BindView(R2.id.hangClass)
    RadioButton hangClass;
    @BindView(R2.id.pic_publish_refresh_layout)
    LinearLayout pic_publish_refresh_layout;
    /**
     * Shows the video thumbnail and later the chosen cover bitmap from CoverSelectedEvent.
     */
    @BindView(R2.id.roundImage)
    RoundImageView roundImage;
    @BindView(R2.id.pic_publish_refresh_img)
    ImageView pic_publish_refresh_img;
    /**
     * Recommended topic labels shown in a two-row horizontal grid. Tapping one fills a free slot
     * in chosenTopics.
     */
    @BindView(R2.id.recycler_view_topic)
    RecyclerView recycler_view_topic;
    @BindView(R2.id.begin_create)
    LinearLayout begin_create;
    /**
     * Shows the three chosen topic slots backed by chosenTopics.
     */
    @BindView(R2.id.topic_recyclerview)
    RecyclerView topic_recyclerview;

    /**
     * Starts out backed by recommendTopics, then loadTopicLabels replaces its data with the server
     * list. Its click handler casts every item to FindUserLabelReq, so the response items must be
     * of that type.
     */
    private MultiTypeAdapter recommendTopicAdapter;
    private MultiTypeAdapter chosenTopicAdapter;
    /**
     * initTopicList fills this with exactly three placeholder slots. No code here adds or removes
     * entries, so the size stays three, and an empty name marks a free slot.
     */
    private List<TopicChooseBean> chosenTopics = new ArrayList<>();
    private List<PicPublishTopicEntry.RecordsDTO> recommendTopics = new ArrayList<>();
    /**
     * Stays null until a selectVideoPublishActivity message arrives. Deleting entries can leave it
     * as an empty, non-null list.
     */
    private List<EventSummary> localGroups;
    /**
     * Kept only so the latest fix can be handed to MMkvHelper.saveLatLng.
     */
    private LatLng latLng;
    /**
     * latitude and longitude stay 0 until a location fix arrives. submitArticle attaches a
     * location only when both are greater than 0.
     */
    private double latitude;
    private double longitude;
    /**
     * Time of the chosen cover frame in milliseconds, set from CoverSelectedEvent. A value of 0
     * makes submitArticle ask for the snapshot at 1.5 seconds instead.
     */
    private double coverTimeMs = 0;
    private com.luck.picture.lib.style.PictureSelectorStyle pictureStyle; // 参数相关配制
    /**
     * Created in initViews with the "video" category and used by publishVideo to upload the picked
     * file.
     */
    private TransferUploadObject uploader;
    /**
     * Local path of the accepted video. While it is null, publishVideo stops with a toast.
     */
    private String videoPath;
    /**
     * Trimmed slot text captured in onClickBefore, before the user edits it. onItemEdited uses it
     * to find which entry of chosenTopics to rename.
     */
    private String editingTopicName;
    /**
     * Sent through setAnyway on every post. Nothing in this class reassigns it, so every post says
     * "vertical".
     */
    private String orientation = "vertical";
    /**
     * Passed to the picker as its selection limit. With 1, onMediaSelected normally receives a
     * single item.
     */
    private int maxSelectCount = 1;

    /**
     * One dispatcher for the views registered in initViews, branching on the clicked view's id.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ll_back) {
                finish();
            } else if (v.getId() == R.id.changeVideo) {
                // Hands the current videoPath to the cover screen. The chosen frame comes back as
                // a CoverSelectedEvent, handled by the matching onGetMessage below.
                VideoCoverSelectActivity.start(VideoPublishActivity.this, videoPath);
            } else if (v.getId() == R.id.addVideo || v.getId() == R.id.roundImage) {
                // Opens the gallery limited to videos, with GIFs off, no camera tile and at most
                // maxSelectCount items. Picks go to onMediaSelected, and cancelling changes
                // nothing.
                PictureSelectionModel builder = PictureSelector.create(VideoPublishActivity.this)
                        .openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo());
                builder.setSelectorUIStyle(pictureStyle);
                builder.setImageEngine(GlideImageEngine.getInstance());
                builder.isOriginalControl(true);
                builder.isOpenClickSound(true);
                builder.isDisplayTimeAxis(true);
                builder.isOnlyObtainSandboxDir(false);
                builder.isFastSlidingSelect(true);
                builder.isPreviewZoomEffect(false);
                builder.isPreviewAudio(true);
                builder.isPreviewVideo(false);
                builder.isPreviewFullScreenMode(true);
                builder.isPreviewImage(true);
                builder.isPageStrategy(true);
                builder.isMaxSelectEnabledMask(true);
                builder.isDisplayCamera(false);
                builder.setMaxSelectNum(maxSelectCount);
                builder.isGif(false);
                builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> arrayList) {
                        onMediaSelected(arrayList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            } else if (v.getId() == R.id.release) {
                publishVideo(null);
            } else if (v.getId() == R.id.commit) {
                publishVideo(null);
            } else if (v.getId() == R.id.position) {
                // Asks for location again. On success the callback overwrites the city text and
                // coordinates.
                requestLocationPermission();
            } else if (v.getId() == R.id.goodsDelete) {
                // Dropping the product lets refreshGoodsView take the null branch, which hides the
                // card and clears the radio choice so another attachment kind can be chosen.
                if (selectedGoods != null) {
                    selectedGoods = null;
                }
                refreshGoodsView();
            } else if (v.getId() == R.id.courseDelete) {
                // Same as the product case, for the attached course and refreshCourseView.
                if (selectedCourse != null) {
                    selectedCourse = null;
                }
                refreshCourseView();
            } else if (v.getId() == R.id.localGroup || v.getId() == R.id.group) {
            } else if (v.getId() == R.id.pic_publish_refresh_layout) {
                // 这里写loading动画的
                CircleAnimationHelper.start(pic_publish_refresh_img);
                // Reloads the recommended labels. The rotation started just above is left to other
                // code.
                loadTopicLabels();
            } else if (v.getId() == R.id.begin_create) {
                // Runs the same checks as publishVideo before moving on to co-creation, except
                // that the local event case also rejects an empty list. An empty list can remain
                // after every event strip item has been deleted.
                if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(title.getText().toString().trim())) {
                    ToastUtils.showToastCenter("标题不能为空！");
                    return;
                }
                if (hangLocalGroup.isChecked() && (localGroups == null || localGroups.size() <= 0)) {
                    ToastUtils.showToastCenter("引流宝视频需要选择活动哦~");
                    return;
                } else if (hangGoods.isChecked() && selectedGoods == null) {
                    ToastUtils.showToastCenter("商品视频需要选择商品哦~");
                    return;
                } else if (hangClass.isChecked() && selectedCourse == null) {
                    ToastUtils.showToastCenter("课程视频需要选择课程哦~");
                    return;
                }

                // A stored value of "1" means the intro sheet was already accepted, so the app
                // goes straight to the co-creation route. Otherwise the sheet is shown, and
                // accepting it stores "1" so the sheet is skipped next time.
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(SPUtils.get().getString(Constants.GNOGCHUANG)) && "1".equals(SPUtils.get().getString(
                        Constants.GNOGCHUANG))) {
                    ARouter.getInstance().build("/module_home/createTogether").navigation();
                } else {
                    SheetUtils.beginCreatePopUp(VideoPublishActivity.this, Gravity.BOTTOM, new BeginCreateSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect() {
                            SPUtils.get().put(Constants.GNOGCHUANG, "1");
                            ARouter.getInstance().build("/module_home/createTogether").navigation();
                            SheetUtils.hidden();
                        }
                    });
                }
            }
        }
    };

    /**
     * Hides both attachment cards at start and installs two listeners. The custom
     * OnCheckedListener receives the requested option and either shows a toast because a different
     * attachment kind already exists, or starts the merchant check that routes to the matching
     * picker. The platform change listener only redraws the check icons.
     */
    private void initRadioGroup() {
        localGroup.setVisibility(View.GONE);
        group.setVisibility(View.GONE);
        radioGroup.setOnCheckedListener(new InterceptRadioGroup.OnCheckedListener() {
            @Override
            public void onChecked(int checkedId) {
                // Local events cannot sit alongside a product or a course. Each branch rejects the
                // request while another kind is attached, so a post carries at most one kind.
                if (checkedId == R.id.hangLocalGroup) {
                    if (selectedGoods != null) {
                        ToastUtils.showToastCenter("已挂商品！如果只想挂引流宝，请先移除商品！");
                        return;
                    } else if (selectedCourse != null) {
                        ToastUtils.showToastCenter("已挂课程！如果只想挂引流宝，请先移除课程！");
                        return;
                    }
                    checkLocalGroupPermission();
                } else if (checkedId == R.id.hangGoods) {
                    // A non-empty list counts as attached. An emptied list does not block choosing
                    // a product or course.
                    if (localGroups != null && localGroups.size() > 0) {
                        ToastUtils.showToastCenter("已挂引流宝！如果只想挂商品，请先移除引流宝！");
                        return;
                    } else if (selectedCourse != null) {
                        ToastUtils.showToastCenter("已挂课程！如果只想挂商品，请先移除课程！");
                        return;
                    }
                    checkGoodsPermission();
                } else if (checkedId == R.id.hangClass) {
                    if (localGroups != null && localGroups.size() > 0) {
                        ToastUtils.showToastCenter("已挂引流宝！如果只想挂课程，请先移除引流宝！");
                        return;
                    } else if (selectedGoods != null) {
                        ToastUtils.showToastCenter("已挂商品！如果只想挂课程，请先移除商品！");
                        return;
                    }
                    checkHangClassPermission();
                }
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroupp, int checkedId) {//重写onCheckedChanged
                // Redraws the icon of every child after any change. Every child of the group must
                // be a RadioButton, or the cast throws.
                for (int i = 0; i < radioGroupp.getChildCount(); i++) {
                    RadioButton rd = (RadioButton) radioGroupp.getChildAt(i);
                    updateRadioIcon(rd, rd.isChecked());
                }
            }

        });


    }

    /**
     * Sets the left drawable to the checked or unchecked icon. setCompoundDrawables draws with the
     * bounds the drawable already has, so setBounds to its minimum size must come first or the
     * icon would have empty bounds.
     */
    private void updateRadioIcon(Button radioButton, boolean isChecked) {
        if (isChecked) {
            Drawable checked = getResources().getDrawable(R.mipmap.icon_check);
            checked.setBounds(0, 0, checked.getMinimumWidth(), checked.getMinimumHeight());
            radioButton.setCompoundDrawables(checked, null, null, null);
        } else {
            Drawable unChecked = getResources().getDrawable(R.mipmap.icon_weigouxuan);
            unChecked.setBounds(0, 0, unChecked.getMinimumWidth(), unChecked.getMinimumHeight());
            radioButton.setCompoundDrawables(unChecked, null, null, null);
        }
    }

    /**
     * Called after a new local event list arrives. A non-null list shows the strip, even an empty
     * one, and hides the product and course cards. A null list drops the radio choice and hides
     * the strip.
     */
    private void refreshLocalGroupView() {
        if (localGroups != null) {
            radioGroup.restoreCheck();
            localGroup.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
            course.setVisibility(View.GONE);
            localGroupAdapter.setData(localGroups);
            localGroupAdapter.notifyDataSetChanged();
        } else {
            radioGroup.check(0);
            localGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the course card and hides the other two. The original price is struck through by
     * OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags, which keeps flags such as
     * anti-aliasing. The cover is loaded with a 12 dp corner radius.
     */
    private void refreshCourseView() {
        if (selectedCourse != null) {
            radioGroup.restoreCheck();
            course.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
            localGroup.setVisibility(View.GONE);

            courseName.setText(selectedCourse.getName());
            course_price.setText(selectedCourse.getCurrentPrice());
            course_oldprice.setText(selectedCourse.getOriginalPrice());
            course_oldprice.getPaint().setFlags(course_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtil.getInstance().loadRoundImage(course_avatar, selectedCourse.getCoverUrl(), AndroidUtil.dip2px(12));
        } else {
            radioGroup.check(0);
            course.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the product card and hides the local event strip. The sales count is parsed as a long,
     * and a missing or non-numeric value falls back to 0. For example, "1200" gives 1200 before
     * formatNum3 formats it.
     */
    private void refreshGoodsView() {
        if (selectedGoods != null) {
            radioGroup.restoreCheck();
            group.setVisibility(View.VISIBLE);
            localGroup.setVisibility(View.GONE);

            goodsName.setText(selectedGoods.getProductName());
            point.setText(selectedGoods.getSynopsis());
            price.setText(selectedGoods.getSalesPrice());
            oldprice.setText(selectedGoods.getMarketPrice());
            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            long productCount = 0;
            try {
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(selectedGoods.getSales())) {
                    productCount = Long.valueOf(selectedGoods.getSales());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            count.setText(NumberFormatUtils.formatNum3(productCount, false));
            RequestOptions requestOptions = RequestOptions.placeholderOf(R.mipmap.ic_launcher) //加载成功之前占位
                    .error(R.mipmap.ic_launcher) //加载错误之后的错误图
                    .fallback(new ColorDrawable(Color.RED)) //请求 url 为空的时候的 占位
                    .override(AndroidUtil.dip2px(232), AndroidUtil.dip2px(232)); // 指定图片的尺寸
            // Loads the product image at 232 dp square into a custom target, so the image view
            // receives the drawable only once it is ready and then gets its corner radius.
            Glide.with(VideoPublishActivity.this).
                    load(selectedGoods.getDimage())
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            picture.setImageDrawable(resource);
                            picture.setRadius(8);
                        }
                    });

        } else {
            radioGroup.check(0);
            group.setVisibility(View.GONE);
        }
    }

    /**
     * For each picked item with a zero width or height, it fills the size in from the file, using
     * the image or video reader that matches the MIME type. It then runs the duration check on the
     * real path.
     */
    private void onMediaSelected(ArrayList<LocalMedia> result1) {

        for (LocalMedia media : result1) {
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    com.luck.picture.lib.entity.MediaExtraInfo mediaInfo = com.luck.picture.lib.utils.MediaUtils.getImageSize(media.getPath());
                    media.setWidth(mediaInfo.getWidth());
                    media.setHeight(mediaInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    com.luck.picture.lib.entity.MediaExtraInfo mediaInfo = com.luck.picture.lib.utils.MediaUtils.getVideoSize(
                            com.luck.picture.lib.app.PictureAppMaster.getInstance().getAppContext(), media.getPath());

                    media.setWidth(mediaInfo.getWidth());
                    media.setHeight(mediaInfo.getHeight());
                }
            }
            // videoPath is set only once the picked media passes the duration check; a rejected
            // pick keeps the earlier path. The picker is limited to maxSelectCount items.
            if (media.getRealPath() != null) {
                int seconds = getVideoDurationSeconds(media.getRealPath());
                // The limit is in whole seconds after truncation. A clip of 120,900 ms reads as
                // 120 and passes, while 121,000 ms reads as 121 and is rejected. A file whose
                // duration cannot be read returns 0 and also passes. The return ends the whole
                // loop, not only this item.
                if (seconds > 120) {
                    ToastUtils.showToastCenter("视频长度不能超过2分钟");
                    return;
                } else {
                    videoPath = media.getRealPath();
                    // Asks Glide to decode a center-cropped frame from the video file. The
                    // placeholder is swapped for the thumbnail and the change-cover button only
                    // when that bitmap is ready.
                    Glide.with(VideoPublishActivity.this)
                            .asBitmap() // 从视频文件获取缩略图
                            .load(videoPath)
                            .apply(new RequestOptions().centerCrop())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    addVideo.setVisibility(View.GONE);
                                    changeVideo.setVisibility(View.VISIBLE);
                                    roundImage.setVisibility(View.VISIBLE);
                                    roundImage.setRadius(AndroidUtil.dip2px(4));
                                    roundImage.setImageBitmap(resource);
                                }
                            });
                }
            }
        }
    }

    /**
     * Used when the post had a co-creator. It closes the loading dialog, then opens the chat with
     * that user, passing the new post's cover and id from the response.
     */
    private void openChatAfterPublish(PostArticleTmpResp resp, String userId, String userName) {
        LoadingDialog.dismiss();
        openChatPage(userId, userName, resp.getData().getCover(), resp.getData().getNewId());
    }

    /**
     * Reads the duration metadata in milliseconds and returns whole seconds by integer division,
     * so "59870" becomes 59. Any failure, including a missing duration that makes parseInt throw,
     * returns 0.
     */
    public static int getVideoDurationSeconds(String videoPath) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            retriever.release();


            int durationMillis = Integer.parseInt(duration);
            int durationSeconds = durationMillis / 1000;

            return durationSeconds;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Set from a selectGoodsVideoPublishActivity message, and null means no product is attached.
     * publishVideo and submitArticle read it together with the hangGoods option.
     */
    private Product selectedGoods;
    /**
     * Same as selectedGoods, for a course delivered by a selectCourseVideoPublishActivity message.
     */
    private HangClassCourseEntry.CourseDTO.RecordsDTO selectedCourse;

    /**
     * The response data is a numeric string. A value above 0 shows create_commit and hides
     * release. Zero, a negative number, a non-numeric value or null data show release instead. On
     * a network error neither view is touched, so the layout's defaults stay in place.
     */
    private void loadCreateTogetherState() {
        WidgetApi.getReportCourseCount().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {

                if (resp.getData() != null) {
                    int source = 0;
                    try {
                        source = Integer.parseInt(resp.getData());
                        if (source > 0) {
                            create_commit.setVisibility(View.VISIBLE);
                            release.setVisibility(View.GONE);
                        } else {
                            create_commit.setVisibility(View.GONE);
                            release.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        create_commit.setVisibility(View.GONE);
                        release.setVisibility(View.VISIBLE);
                    }
                } else {
                    create_commit.setVisibility(View.GONE);
                    release.setVisibility(View.VISIBLE);
                }

            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }

    /**
     * Sends an empty AddMerchantReq and puts the response list into the recommended topic grid
     * with a raw cast. On failure it shows the error's display message and keeps the old labels.
     */
    private void loadTopicLabels() {
        WidgetApi.findUserLabel(new AddMerchantReq())
                .subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
                    @Override
                    protected void onSuccess(FindUserLabelTmpResp resp) {
                        recommendTopicAdapter.setData((List) resp.getData());
                        recommendTopicAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Built again by initLocalGroupList each time a new event list arrives.
     */
    private MultiTypeAdapter localGroupAdapter;

    /**
     * Builds a fresh horizontal adapter over the current localGroups and wires the delete
     * callback. Delete removes entries whose id matches the tapped item. When the list becomes
     * empty, it drops the radio choice and hides the strip, but leaves localGroups as an empty
     * list rather than null.
     */
    private void initLocalGroupList() {
        localGroupAdapter = new MultiTypeAdapter(this, localGroups);

        LocalImageDelegate localImageDelegate = new LocalImageDelegate();
        localGroupAdapter.addItemDelegate(localImageDelegate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        localGroupRecyclerview.setLayoutManager(layoutManager);
        localGroupRecyclerview.setAdapter(localGroupAdapter);
        localImageDelegate.setOnClickListener(new LocalImageDelegate.LocalImageListener() {
            @Override
            public void onDelete(EventSummary eventSummary, int position) {
                for (int i = 0; i < localGroups.size(); i++) {
                    if (eventSummary.getId().equals(localGroups.get(i).getId())) {
                        localGroups.remove(i);
                        localGroupAdapter.notifyDataSetChanged();
                        if (localGroups.size() <= 0) {
                            radioGroup.check(0);
                            localGroup.setVisibility(View.GONE);
                        }
                    }

                }
            }
        });

    }

    /**
     * Seeds chosenTopics with three slots whose name and id are empty strings, so the list always
     * has three entries and an empty name means a free slot. The chosen-topic adapter and the
     * recommended grid both fill or clear these slots by index.
     */
    private void initTopicList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topic_recyclerview.setLayoutManager(layoutManager);
        TopicChooseBean topicChooseBean0 = new TopicChooseBean();
        topicChooseBean0.setName("");
        topicChooseBean0.setId("");
        TopicChooseBean topicChooseBean1 = new TopicChooseBean();
        topicChooseBean1.setName("");
        topicChooseBean1.setId("");
        TopicChooseBean topicChooseBean2 = new TopicChooseBean();
        topicChooseBean2.setName("");
        topicChooseBean2.setId("");
        chosenTopics.add(topicChooseBean0);
        chosenTopics.add(topicChooseBean1);
        chosenTopics.add(topicChooseBean2);
        chosenTopicAdapter = new MultiTypeAdapter(this, chosenTopics);

        TopicChooseAdapter topicChooseAdapter = new TopicChooseAdapter();
        chosenTopicAdapter.addItemDelegate(topicChooseAdapter);
        topic_recyclerview.setAdapter(chosenTopicAdapter);
        topicChooseAdapter.setListener(new TopicChooseAdapter.TopicChooseListener() {
            @Override
            public void onItemEdited(int position, ViewHolder holder) {
                EditText editText = ((EditText) holder.findView(R.id.topic_name_edit));


                for (int i = 0; i < chosenTopics.size(); i++) {
                    if (editingTopicName.equals(chosenTopics.get(i).getName())) {
                        TopicChooseBean topicChooseBean = chosenTopics.get(i);
                        topicChooseBean.setName(editText.getText().toString().trim());
                        chosenTopics.set(i, topicChooseBean);
                        break;
                    }
                }


            }

            @Override
            public void onClick(int position, TopicChooseBean item) {
                if (VideoPublishActivity.this.chosenTopics.size() > 0) {
                    VideoPublishActivity.this.chosenTopics.get(position).setName("");
                    VideoPublishActivity.this.chosenTopicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onClickBefore(int position, ViewHolder holder) {
                EditText editText = ((EditText) holder.findView(R.id.topic_name_edit));
                editingTopicName = editText.getText().toString().trim();
            }
        });
    }


    /**
     * With a span count of 2 and horizontal orientation, the grid lays labels out in two rows that
     * scroll sideways.
     */
    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_view_topic.setLayoutManager(layoutManager);
        recommendTopicAdapter = new MultiTypeAdapter(this, recommendTopics);

        TopicLabelAdapter topicLabelAdapter = new TopicLabelAdapter();
        recommendTopicAdapter.addItemDelegate(topicLabelAdapter);
        recycler_view_topic.setAdapter(recommendTopicAdapter);
        recommendTopicAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                // The label name is compared and stored without "#" characters. A name already in
                // any slot is rejected. When all three slots are full, only the toast is shown,
                // and the fill loop below then finds no free slot, so nothing changes.
                FindUserLabelReq findUserLabelReq = (FindUserLabelReq) recommendTopicAdapter.getData().get(position);
                if (VideoPublishActivity.this.chosenTopics.size() > 0) {
                    for (int i = 0; i < VideoPublishActivity.this.chosenTopics.size(); i++) {
                        if (findUserLabelReq.getLabelName().replace("#", "").equals(VideoPublishActivity.this.chosenTopics.get(i).getName())) {
                            ToastUtils.showToastCenter("不可选择相同话题");
                            return;
                        }
                    }
                    if (VideoPublishActivity.this.chosenTopics.size() == 3 && !"".equals(VideoPublishActivity.this.chosenTopics.get(0).getName()) && !"".equals(VideoPublishActivity.this.chosenTopics.get(1).getName()) && !"".equals(VideoPublishActivity.this.chosenTopics.get(2).getName())) {
                        ToastUtils.showToastCenter("最多可以选择三个话题");
                    }
                }
                // Writes the label into the first free slot and converts its id to a string. For
                // example, with slots ["a", "", "b"], picking "#c" puts "c" into index 1.
                if (VideoPublishActivity.this.chosenTopics.size() == 3) {
                    for (int i = 0; i < VideoPublishActivity.this.chosenTopics.size(); i++) {
                        if ("".equals(VideoPublishActivity.this.chosenTopics.get(i).getName())) {
                            TopicChooseBean topicChooseBean = VideoPublishActivity.this.chosenTopics.get(i);
                            topicChooseBean.setName(findUserLabelReq.getLabelName().replace("#", ""));
                            topicChooseBean.setId(findUserLabelReq.getLabelId() + "");
                            VideoPublishActivity.this.chosenTopics.set(i, topicChooseBean);
                            VideoPublishActivity.this.chosenTopicAdapter.notifyDataSetChanged();
                            break;
                        }
                    }

                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_video;
    }

    /**
     * EventBus registration comes first so results from routed pages reach this screen.
     * initAdapter must run before loadTopicLabels, because its success callback writes into
     * recommendTopicAdapter. The saved city is shown right away and is replaced if the new
     * location request succeeds.
     */
    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra("isVideo", false);
        }
        // 主题设置
        pictureStyle = new com.luck.picture.lib.style.PictureSelectorStyle();
        // The uploader is created here, so publishVideo must not run before initViews.
        uploader = new TransferUploadObject(this, "video");
        addVideo.setOnClickListener(clickListener);
        back.setOnClickListener(clickListener);
        changeVideo.setOnClickListener(clickListener);
        release.setOnClickListener(clickListener);
        position.setOnClickListener(clickListener);
        goodsDelete.setOnClickListener(clickListener);
        courseDelete.setOnClickListener(clickListener);
        localGroup.setOnClickListener(clickListener);
        group.setOnClickListener(clickListener);
        pic_publish_refresh_layout.setOnClickListener(clickListener);
        begin_create.setOnClickListener(clickListener);
        commit.setOnClickListener(clickListener);
        initRadioGroup();
        initAdapter();
        initTopicList();
        loadTopicLabels();
        requestLocationPermission();
        loadCreateTogetherState();


        String data = MMkvHelper.getInstance().getLocation();
        if (data != null) {
            position.setText("" + data);
        }

        // Lets the title wrap onto as many lines as it needs instead of scrolling sideways.
        title.setHorizontallyScrolling(false);
        title.setMaxLines(Integer.MAX_VALUE);
        title.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                //获取所有的文字
                String text = editable.toString();
                //获取选择的文字，开始位置跟结束位置
                int selectionEnd = title.getSelectionEnd();

                // If the text just changed is longer than 50 characters, it deletes the excess
                // immediately before the cursor. For example, a paste that leaves 53 characters
                // with the cursor at 53 gives it = 3, deletes 50 to 53 and puts the cursor at 50.
                // The watcher is removed around setText so the reset does not call it again. A
                // negative start, from a cursor near the beginning, throws and is caught, and the
                // toast still shows.
                if (lastTitleText.length() > 50) {
                    try {
                        //减去
                        int it = (lastTitleText.length() - 50);
                        //起始位置跟结束位置
                        int start = (selectionEnd - (it));
                        int end = (selectionEnd);

                        //删除多余的字符
                        editable.delete(start, end);
                        //移除监听
                        title.removeTextChangedListener(this);
                        //重新编辑
                        title.setText(editable);
                        //重置选择位置
                        title.setSelection(start);

                        title.addTextChangedListener(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtils.showToastCenter("超出文本限制!");
                }

            }

            // Set in onTextChanged, which a TextWatcher always receives before afterTextChanged
            // for the same edit, so it is not null when the length check reads it.
            private CharSequence lastTitleText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastTitleText = s;
            }
        });

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Pairs with the register call in initViews, so no message reaches this screen after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收消息
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onGetMessage(EventMessage event) {
        // Message data is JSON. A local event list replaces localGroups and rebuilds its adapter
        // before the view refresh, while a product or course replaces the single selection.
        // POSTING delivery runs on the poster's thread, so these UI updates expect the message to
        // be posted from the main thread. Parse errors are caught and leave the earlier state.
        try {
            if ("selectVideoPublishActivity".equals(event.type)) {
                localGroups = GsonUtils.stringToList(event.data, EventSummary.class);
                initLocalGroupList();
                refreshLocalGroupView();
            } else if ("selectGoodsVideoPublishActivity".equals(event.type)) {
                selectedGoods = GsonUtils.stringToObject(event.data, Product.class);
                refreshGoodsView();
            } else if ("selectCourseVideoPublishActivity".equals(event.type)) {
                selectedCourse = GsonUtils.stringToObject(event.data, HangClassCourseEntry.CourseDTO.RecordsDTO.class);
                refreshCourseView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes how many days remain before the merchant validity time getIndate. Whole days are
     * rounded up, so a remaining 1.5 days (129,600,000 ms) becomes 2. Anything from 0 up to just
     * under one day counts as 1. Exactly 86,400,000 ms and any negative value leave 0, which shows
     * the onboarding toast and stops. Otherwise it routes to the course picker.
     */
    private void checkHangClassPermission() {
        WidgetApi.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        if (resp.getData() != null) {
                            try {
                                long tmp = resp.getData().getIndate() - System.currentTimeMillis();

                                int days = 0;
                                if (tmp > (60 * 60 * 24 * 1000)) {

                                    days = (int) (tmp / (60 * 60 * 24 * 1000));

                                    if (tmp % (60 * 60 * 24 * 1000) > 0) {
                                        days = days + 1;
                                    }
                                } else if (tmp < (60 * 60 * 24 * 1000) && tmp >= 0) {

                                    days = 1;
                                }
                                if (days <= 0) {
                                    ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ARouter.getInstance().build("/module_home/hangClass").withString("pageName", VideoPublishActivity.class.getSimpleName()).navigation();
                        } else {
                            ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                            return;
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Uses the same validity day rule as checkHangClassPermission. On success it opens the product
     * list in select mode, naming this screen as pageName.
     */
    private void checkGoodsPermission() {
        WidgetApi.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        if (resp.getData() != null) {
                            try {
                                long tmp = resp.getData().getIndate() - System.currentTimeMillis();

                                int days = 0;
                                if (tmp > (60 * 60 * 24 * 1000)) {

                                    days = (int) (tmp / (60 * 60 * 24 * 1000));

                                    if (tmp % (60 * 60 * 24 * 1000) > 0) {
                                        days = days + 1;
                                    }
                                } else if (tmp < (60 * 60 * 24 * 1000) && tmp >= 0) {

                                    days = 1;
                                }
                                if (days <= 0) {
                                    ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ARouter.getInstance().build("/module_mall/goodsList").withBoolean("select", true).withString("pageName", VideoPublishActivity.class.getSimpleName()).navigation();
                        } else {
                            ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                            return;
                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Uses the same validity day rule. It also passes the current localGroups as JSON, which is
     * "null" before any are chosen, so the event picker can show what is already selected.
     */
    private void checkLocalGroupPermission() {
        WidgetApi.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        if (resp.getData() != null) {
                            try {
                                long tmp = resp.getData().getIndate() - System.currentTimeMillis();

                                int days = 0;
                                if (tmp > (60 * 60 * 24 * 1000)) {

                                    days = (int) (tmp / (60 * 60 * 24 * 1000));

                                    if (tmp % (60 * 60 * 24 * 1000) > 0) {
                                        days = days + 1;
                                    }
                                } else if (tmp < (60 * 60 * 24 * 1000) && tmp >= 0) {

                                    days = 1;
                                }
                                if (days <= 0) {
                                    ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ARouter.getInstance().build("/module_mine/selectLocalGroup").withString("pageName", VideoPublishActivity.class.getSimpleName()).withString("data", GsonUtils.objectToString(localGroups)).navigation();
                        } else {
                            ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                            return;
                        }


                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Validation mirrors the begin_create branch, except that a non-null empty event list passes
     * here. The video is uploaded first, and only a successful upload leads to submitArticle with
     * the returned URL. Progress callbacks are moved to the main thread before the progress dialog
     * on the current activity is updated. A failed upload logs the message and closes the dialog.
     */
    private void publishVideo(RecordHolder holder) {
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(title.getText().toString().trim())) {
            ToastUtils.showToastCenter("标题不能为空！");
            return;
        }
        if (hangLocalGroup.isChecked() && localGroups == null) {
            ToastUtils.showToastCenter("引流宝视频需要选择活动哦~");
            return;
        } else if (hangGoods.isChecked() && selectedGoods == null) {
            ToastUtils.showToastCenter("商品视频需要选择商品哦~");
            return;
        } else if (hangClass.isChecked() && selectedCourse == null) {
            ToastUtils.showToastCenter("课程视频需要选择课程哦~");
            return;
        }

        if (videoPath != null) {
            uploader.transferUploadFile(videoPath, new TransferUploadObject.UploadCall() {
                @Override
                public void call(String url) {
                    try {
                        VideoPublishActivity.this.submitArticle(url, holder);
                    } catch (Exception e) {
                    }
                }

                @Override
                public void callfailed(String errorMsg) {
                    LoggerUtil.i(errorMsg);
                    LoadingDialog.dismiss();
                }

                @Override
                public void nitifyProgress(final long current, final long total) {

                    Log.e("onProgress=", (current + "/" + total));
                    AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.showProgressDialog(AppManager.getAppManager().currentActivity(),
                                    "正在发布...",Integer.parseInt(String.valueOf(current)),
                                    Integer.parseInt(String.valueOf(total)),false,null);
                        }
                    });
                }
            });
        } else {
            ToastUtils.showToastCenter("视频不能为空！");
            return;

        }
    }

    /**
     * Builds the post from screen state. Each non-empty topic slot adds "#name " after the title.
     * For example, "Trip" with slots a, "", c gives "Trip #a #c ", and with no topics it gives
     * "Trip ". The cover is the uploaded URL with "_lechuang" removed plus a snapshot query whose
     * time is in seconds, so 2500 ms becomes time=2.5. The location list puts longitude before
     * latitude.
     */
    private void submitArticle(String url, RecordHolder holder) {
        String detial = title.getText().toString().trim();
        PostArticleReq postArticleReq = new PostArticleReq();
        if (holder != null) {
            postArticleReq.setCoCreatorsUserId(holder.user.getUserId());
        }

        postArticleReq.setAnyway(orientation);
        postArticleReq.setNewsType("video");
        if (chosenTopics.size() > 0) {
            String topics = "";
            for (int i = 0; i < chosenTopics.size(); i++) {
                if (!"".equals(chosenTopics.get(i).getName())) {
                    topics = topics + "#" + chosenTopics.get(i).getName() + " ";
                }
            }
            postArticleReq.setTitle(detial + " " + topics);
        } else {
            postArticleReq.setTitle(detial);
        }
        postArticleReq.setContent(url);
        String fileName = url.replace("_lechuang", "");
        if (coverTimeMs > 0) {
            postArticleReq.setCover(fileName + "?ci-process=snapshot&time=" + (coverTimeMs / 1000.0));
        } else {
            postArticleReq.setCover(fileName + "?ci-process=snapshot&time=1.5");
        }
        List<String> items = new ArrayList<>();
        if (latitude > 0 && longitude > 0) {
            items.add(longitude + "");
            items.add(latitude + "");
            postArticleReq.setLocation(items);
        }
        postArticleReq.setCityName(position.getText().toString().trim());
        postArticleReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
        postArticleReq.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());

        // Attachment fields are set for the first checked option that has data. Local events
        // become one localGroupParam each, while a product or course sets attributesId and
        // activityName, and each kind sets its own label category.
        if (hangLocalGroup.isChecked() && localGroups != null) {
            List<PostArticleReq.localGroupParam> localGroupParams = new ArrayList<>();
            for (int i = 0; i < localGroups.size(); i++) {
                PostArticleReq.localGroupParam tmp = new PostArticleReq.localGroupParam();
                tmp.setActivityOfflineId(localGroups.get(i).getId());
                tmp.setActivityOfflineName(localGroups.get(i).getName());
                tmp.setCoverUrl(localGroups.get(i).getImgUrl());
                tmp.setHoldStartTime(localGroups.get(i).getStartTime());
                tmp.setHoldEndTime(localGroups.get(i).getEndTime());
                tmp.setAddress(localGroups.get(i).getAddress());
                localGroupParams.add(tmp);
            }
            postArticleReq.setGroups(localGroupParams);

            postArticleReq.setLabelCategory("localGroup");
        } else if (hangGoods.isChecked() && selectedGoods != null) {
            postArticleReq.setAttributesId(selectedGoods.getId());
            postArticleReq.setActivityName(selectedGoods.getProductName());
            postArticleReq.setLabelCategory("goods");
        } else if (hangClass.isChecked() && selectedCourse != null) {
            postArticleReq.setAttributesId(selectedCourse.getId());
            postArticleReq.setActivityName(selectedCourse.getName());
            postArticleReq.setLabelCategory("course");
        }
        // With a co-creator who has a non-empty user id, success opens the chat. Otherwise it
        // confirms the post and finishes. An error closes the loading dialog and shows the
        // exception message.
        WidgetApi.submitVideoRelease(postArticleReq).subscribe(new ISubscriber<PostArticleTmpResp>(PostArticleTmpResp.class) {
            @Override
            protected void onSuccess(PostArticleTmpResp resp) {
                if (holder != null && !com.alibaba.android.arouter.utils.TextUtils.isEmpty(holder.user.getUserId())) {
                    openChatAfterPublish(resp, holder.user.getUserId(), holder.user.getUserName());
                } else {
                    LoadingDialog.dismiss();
                    ToastUtils.showToastCenter("发布成功");
                    finish();
                }

            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getMessage());
            }
        });
    }

    /**
     * Serializes a ChatInfo with the user id and name, routes to the chat page with the cover and
     * post id, then finishes this screen.
     */
    public void openChatPage(String userId, String userName, String cover, String newsId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName(userName);
        ARouter.getInstance().build("/library_tencent_tuikit/main")
                .withString("user", GsonUtils.objectToString(chatInfo))
                .withString("cover", cover)
                .withString("informationId", newsId)
                .navigation();
        finish();
    }

    /**
     * Asks for fine location through RxPermissions on the current activity, which emits one result
     * for this one permission. When it is granted, each fix updates the city text, the coordinates
     * and the saved location. When it is denied, both the rationale case and the permanent case
     * show the same dialog, where choice 1 opens the app settings.
     */
    public void requestLocationPermission() {
        // 动态权限申请
        try {
            RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission result) throws Exception {
                            if (result.granted) {
                                LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                    @Override
                                    public void onLocation(BDLocation location) {
                                        if (location != null) {
                                            position.setText("" + location.getCity());
                                            latitude = location.getLatitude();
                                            longitude = location.getLongitude();
                                            latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                            MMkvHelper.getInstance().saveLatLng(latLng, location.getCity());
                                        }
                                    }
                                });

                            } else if (result.shouldShowRequestPermissionRationale) {


                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int collect) {
                                        if (collect == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {

                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int collect) {
                                        if (collect == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the chosen frame's bitmap and its time in milliseconds. submitArticle later turns
     * that time into the snapshot time of the cover URL.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onGetMessage(CoverSelectedEvent coverSelectedEvent) {
        try {
            roundImage.setRadius(AndroidUtil.dip2px(4));
            roundImage.setImageBitmap(coverSelectedEvent.cover);
            coverTimeMs = coverSelectedEvent.time;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A RecordHolder message starts a publish that carries a co-creator. The loading dialog is
     * shown first, and on success submitArticle opens the chat with that user instead of
     * finishing.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onGetMessage(RecordHolder holder) {
        LoadingDialog.showLoading(this);
        publishVideo(holder);

    }
}
