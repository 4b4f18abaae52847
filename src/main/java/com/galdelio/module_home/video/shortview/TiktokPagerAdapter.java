/*
 * Each TiktokBean in items becomes one full-screen ViewPager page, and every like, follow,
 * comment, favourite, share, reward, co-creation and activity control on it gets wired up. A page
 * shows an image carousel (bannerView) when the bean has pictures and the video layer (videoView)
 * otherwise. instantiateItem reuses a view that destroyItem put back into recycledViews, recovers
 * its TiktokViewHolder from the view tag and binds every widget again. It also registers the
 * page's video URL with TikTokPlayManager, and destroyItem removes it. The field currentBean is
 * shared by all pages: many click handlers reassign it from items.get(position), while
 * toggleFavorite, toggleHide, toggleTop and refreshNewsInfo act on whatever bean it holds when
 * they run. Server calls go through HomeApi2 and LiveApi subscribers, whose results update the
 * bean and views, post a ChatJumpEvent or navigate with ARouter.
 */
package com.galdelio.module_home.video.shortview;

import android.os.Handler;
import android.os.Looper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.example.library_banner.Banner;
import com.example.library_banner.adapter.BannerImageAdapter;
import com.example.library_banner.holder.BannerImageHolder;
import com.example.library_banner.indicator.RectangleIndicator;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LoginDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_video.cache.preload.TikTokPlayManager;
import com.galdelio.library_video.widget.TikTokBannerView;
import com.galdelio.library_video.widget.TikTokView;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.BeginCreateListSheet;
import com.galdelio.library_widget.actionsheet.BeginCreateNoticeSheet;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.CommonActionSheet7;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.CustomizeValueItem;
import com.galdelio.library_widget.http.entries.BeginCreateListEntry;
import com.galdelio.library_widget.http.entries.NewsInfosEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.req.ShareRecordReq;
import com.galdelio.library_widget.http.resp.MkLocalByIdTmpResp;
import com.galdelio.library_widget.http.resp.NewsInfosTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.library_widget.view.CircleImageView;
import com.galdelio.library_widget.webview.WebActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.arouter.model.CommentDialog;
import com.galdelio.module_home.event.ChatJumpEvent;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.http.entries.UserLiveEntry;
import com.galdelio.module_home.http.req.LikedReq;
import com.galdelio.module_home.http.resp.bean.LikedTmpResp;
import com.galdelio.module_home.http.resp.bean.NowBalanceTmpResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.galdelio.module_home.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_home.widget.StatsReporter;
import com.galdelio.module_home.widget.UserParams;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.dialog.ShortVideoLocalDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Every read of items casts the element to TiktokBean, so the list must hold only that type
 * whatever T is declared as. Of the two interfaces, auth starts the anchor-studio flow described
 * at that method.
 */
public class TiktokPagerAdapter<T> extends AnimatedPagerAdapter<T> implements FavorInterface, CheckAuthInterface {
    /**
     * Set only through setActivity. It is used to finish the screen from the close buttons, to
     * reach the fragment manager for the local-shop dialog and to host the loading dialog of the
     * 'wx' share, so it must be set before those controls are tapped.
     */
    private FragmentActivity activity;
    /**
     * Reassigned from the container at the start of every instantiateItem call. Glide loads,
     * toasts, the clipboard, the WeChat API, topic lists and the favourite popover all use this
     * latest value.
     */
    Context context;
    private boolean showCloseButton;
    private VideoActionListener listener;
    /**
     * A new CommentDialog is created on every instantiateItem, so this field points at the one
     * made for the most recently instantiated page. The comment buttons of every page open that
     * shared dialog.
     */
    private CommentDialog commentHelper;

    /**
     * Replaced each time bindTopicTags runs, so it refers to the last topic list that was bound,
     * not to a particular page.
     */
    private MultiTypeAdapter topicAdapter;
    /**
     * Rebuilt with two ActionSheetItem entries, of type 1 and type 2, on every bind of either page
     * kind.
     */
    List<ActionSheetItem> actionItems;

    /**
     * Callbacks to the host for likes and follows. The adapter changes only the bean and the views
     * itself, and it calls these methods to report what the user did.
     */
    public interface VideoActionListener {
        /**
         * isLiked carries the bean's state before the local change. The like buttons call it
         * before flipping ifLike. Double-tap calls it only when ifLike was false and sets ifLike
         * afterwards, so a double-tap always reports false.
         */
        void onLikeChanged(String newsId, String authorId, boolean isLiked);

        /**
         * Called after the bean's ifFollow has already been set to true, with the author's userId.
         */
        void onFollow(String userId);
    }

    /**
     * Shared by all pages: instantiateItem reassigns it for the page being bound, and many click
     * handlers reassign it from items.get(position) before acting. toggleHide, toggleTop,
     * toggleFavorite, updateFavoriteState and refreshNewsInfo read and write whichever bean it
     * holds when they run or when their server response arrives.
     */
    TiktokBean currentBean;

    /**
     * Stores the host's like and follow callback. With none set, likes still toggle locally, and a
     * follow still sets ifFollow but skips the focusing animation.
     */
    public void setOnClickListener(VideoActionListener listener) {
        this.listener = listener;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Pool of page views returned by destroyItem. instantiateItem takes entries from the front and
     * reads each one's TiktokViewHolder from the view tag, so only views inflated by this adapter
     * may enter it.
     */
    private List<View> recycledViews = new ArrayList<>();
    /**
     * Backing list. getCount returns its size, or 0 when null, and every position indexes straight
     * into it.
     */
    List<T> items = new ArrayList<>();

    /**
     * Read once, when the adapter is created. A later sign-in or sign-out is therefore not seen by
     * the own-work and follow-badge checks that use this field, while the co-creation test reads
     * the user again on each bind.
     */
    private UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();

    /**
     * Candidate tilts for the double-tap heart. Both animations pick the index with nextInt(4),
     * which yields 0 to 3, so only -30, -20, 0 and 20 are ever used.
     */
    float[] rotationAngles = {-30, -20, 0, 20, 30};

    /**
     * fm is not stored. showCloseButton and showMoreButton keep their default false, so pages
     * built this way hide the close button and show share counts.
     */
    public TiktokPagerAdapter(List<T> items, FragmentManager fm) {
        this.items = items;

    }

    /**
     * Replaces only the list reference that getCount, instantiateItem and destroyItem read. Views
     * already bound keep the data they were bound with.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * When true, the share button shows the '更多' label and the more icon instead of a share count,
     * both at bind time and after refreshNewsInfo. Its value is also copied into holder.checked on
     * every bind.
     */
    boolean showMoreButton;

    /**
     * Only items and the two button flags are kept. The values of fm and showPrivateButton are not
     * read here.
     */
    public TiktokPagerAdapter(List<T> items, FragmentManager fm, boolean showCloseButton, boolean showMoreButton, boolean showPrivateButton) {
        this.items = items;
        this.showCloseButton = showCloseButton;
        this.showMoreButton = showMoreButton;

    }

    /**
     * Builds or reuses one page, binds it to the bean at position and adds it to the container.
     * Beans with at least one picture get the carousel layer, with the video layer made invisible,
     * and all others get the reverse. An exception thrown during binding is logged to file, and
     * the page is still added with whatever was bound before the failure.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        context = container.getContext();
        commentHelper = new CommentDialog(context);

        View recycledView = null;
        // Pooled views are taken oldest first. Removing the entry keeps the same view from being
        // handed to two pages at once.
        if (recycledViews.size() > 0) {
            recycledView = recycledViews.get(0);
            recycledViews.remove(0);
        }
        final View itemView;
        final TiktokViewHolder holder;
        // A new view gets a new holder, and the holder's constructor stores itself in the view's
        // tag. A reused view keeps the holder and widget state of its previous page, so
        // visibilities and listeners set below replace the old bean's values only where they are
        // set again.
        if (recycledView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            holder = new TiktokViewHolder(itemView);
        } else {
            itemView = recycledView;
            holder = (TiktokViewHolder) itemView.getTag();
        }

        try {
            // From here the binding uses this position's bean. Listeners created below read
            // items.get(position) again at tap time, because later binds and other handlers move
            // currentBean.
            currentBean = (TiktokBean) items.get(position);

            // A non-null, non-empty pictures list selects the carousel layout. An empty or null
            // list falls through to the video layout.
            if (currentBean.pictures != null && currentBean.pictures.size() > 0) {
                // Concatenation turns the user id into text so it can be compared with
                // coCreatorsUserId, which is a String. A viewer not signed in has none.
                UserInfoDB viewer = MMkvHelper.getInstance().getUserInfo();
                String currentUserId = viewer == null ? null : "" + viewer.getUserId();
                // Pending invitation, shown only to the invited co-creator: ifAgreest is set but
                // is neither '1' nor '2', and coCreatorsUserId equals the viewer's id as text.
                // Example: ifAgreest '0', coCreatorsUserId '42' and viewer 42 give '42' on both
                // sides, so the invite layout and pop-up appear. A signed-out viewer yields null
                // and the branch is skipped.
                if (currentBean.ifAgreest != null && !"1".equals(currentBean.ifAgreest) && !"2".equals(currentBean.ifAgreest) && (currentBean.coCreatorsUserId != null && currentBean.coCreatorsUserId.equals(currentUserId))) {
                    holder.coCreatorCountLayoutBanner.setVisibility(View.GONE);
                    holder.bannerCoCreatorInfoLayout.setVisibility(View.GONE);
                    holder.bannerCoCreateLayout.setVisibility(View.VISIBLE);
                    Log.e("item.newId", currentBean.newid);
                    String newsId = currentBean.newid;
                    String coverUrl = currentBean.coverImgUrl;
                    // The notice pop-up opens at once during binding, so the invited viewer is
                    // asked again each time this page is instantiated while the invitation is
                    // open. The accept and refuse buttons below send the same requests as the
                    // pop-up's two choices.
                    SheetUtils.beginCreateNoticePopUp(context, Gravity.CENTER, currentBean.authorName, new BeginCreateNoticeSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(int choice) {
                            CartReq req = new CartReq();
                            req.setNewsId(newsId);
                            // Choices 1 and 2 set ifAgreest to the same digit. Any other choice
                            // still sends the request, with ifAgreest left unset.
                            if (choice == 1) {
                                req.setIfAgreest("1");
                            } else if (choice == 2) {
                                req.setIfAgreest("2");
                            }
                            // newsId and coverUrl were captured when the page was bound.
                            // fromWhere, userId and authorName are taken from currentBean as it
                            // stands when the choice is made.
                            handleCoCreateResponse(holder, choice, req, coverUrl, newsId, currentBean.fromWhere, currentBean.userId, currentBean.authorName);
                        }
                    });
                    SheetUtils.beginCreateListSheet.isShowing();
                    holder.bannerAcceptText.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            CartReq req = new CartReq();
                            req.setNewsId(newsId);
                            req.setIfAgreest("1");
                            handleCoCreateResponse(holder, 1, req, coverUrl, newsId, currentBean.fromWhere, currentBean.userId, currentBean.authorName);
                        }
                    });
                    holder.bannerRefuseText.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            CartReq req = new CartReq();
                            req.setNewsId(newsId);
                            req.setIfAgreest("2");
                            handleCoCreateResponse(holder, 2, req, coverUrl, newsId, currentBean.fromWhere, currentBean.userId, currentBean.authorName);
                        }
                    });
                } else if (currentBean.ifAgreest != null && "1".equals(currentBean.ifAgreest) && (currentBean.coCreatorsUserId != null && !TextUtils.isEmpty(currentBean.coCreatorsUserId))) {
                    holder.bannerCoCreateLayout.setVisibility(View.GONE);
                    holder.coCreatorCountLayoutBanner.setVisibility(View.VISIBLE);
                    // A single literal coCreatorsUserId selects the longer label carrying the
                    // '已获授权' suffix. Every other id gets the plain '2人共创' label.
                    if (!TextUtils.isEmpty(currentBean.coCreatorsUserId) && "128496".equals(currentBean.coCreatorsUserId)) {
                        holder.bannerCoCreatorCountText.setText("2人共创·已获授权");
                    } else {
                        holder.bannerCoCreatorCountText.setText("2人共创");
                    }

                    holder.bannerCoCreatorInfoLayout.setVisibility(View.VISIBLE);
                    Glide.with(context).load(currentBean.authorImgUrl).into(holder.bannerCoCreatorAvatarOne);
                    Glide.with(context).load(currentBean.agreestUserInfoAvatar).into(holder.bannerCoCreatorAvatarTwo);
                    // Both avatar binders also reassign currentBean from this position before
                    // attaching their listeners.
                    bindCoCreatorAvatarClick(holder, position);
                    bindAuthorAvatarClick(holder, position);

                    holder.bannerCoCreatorNameOne.setText(currentBean.authorName);
                    holder.bannerCoCreatorNameTwo.setText(currentBean.agreestUserInfoUserName);

                    // The co-creator's id, avatar and name are passed first and the author's last.
                    // bindCoCreatorListClick then puts the author at the top of the list it shows.
                    bindCoCreatorListClick(holder, currentBean.coCreatorsUserId, currentBean.agreestUserInfoAvatar, currentBean.agreestUserInfoUserName, currentBean.userId, currentBean.authorImgUrl, currentBean.authorName);

                }

                holder.bannerView.setVisibility(View.VISIBLE);
                holder.videoView.setVisibility(View.INVISIBLE);

                // Looping is switched off before the adapter is set, and the adapter is replaced
                // on every bind, so a reused page drops the pictures of its previous bean.
                holder.bannerPager.setInfiniteLoop(false);
                Banner banner = holder.bannerPager;
                banner.setAdapter(new BannerImageAdapter<String>(currentBean.pictures) {
                    @Override
                    public void onBindView(BannerImageHolder bannerHolder, String url, int index, int size) {
                        // Each picture URL is loaded by Glide into the holder's image view with a
                        // RoundedCorners radius of 30 pixels.
                        Glide.with(bannerHolder.itemView).load(url)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(bannerHolder.imageView);
                    }
                });
                banner.setIndicator(new RectangleIndicator(context));

                // Double-tap on the carousel only ever sets the like, never removes it.
                holder.bannerView.setOnDoubleClick(new TikTokBannerView.onDoubleClick() {
                    @Override
                    public void onDoubleClick(MotionEvent e) {
                        try {
                            if (items.size() > 0)
                                currentBean = (TiktokBean) items.get(position);
                            /**
                             * 双击点赞控件
                             */
                            ImageView iamge_icon = new ImageView(itemView.getContext());
                            // The heart is a new ImageView placed from the tap point: its left
                            // margin is the tap x minus dip2px(70) and its top margin the tap y
                            // minus dip2px(20), so it appears above and to the left of the finger.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.leftMargin = (int) e.getX() - AndroidUtil.dip2px(70);
                            layoutParams.topMargin = (int) e.getY() - AndroidUtil.dip2px(20);

                            iamge_icon.setVisibility(View.VISIBLE);
                            iamge_icon.setLayoutParams(layoutParams);
                            iamge_icon.setImageResource(R.mipmap.icon_dianzan_video);
                            // Index 0 makes the heart the first child of the frame, so it is drawn
                            // before, and beneath, the frame's other children. The animation's end
                            // listener takes it out again.
                            holder.bannerFrameLayout.addView(iamge_icon, 0);

                            playBannerLikeAnimation(holder.bannerContainer, iamge_icon);

                            // Only an unliked bean gains a like and notifies the host. Example:
                            // ifLike false and likeCount 7 give 8 with the red icon, and a second
                            // double-tap leaves 8 unchanged.
                            if (currentBean.ifLike == false) {
                                currentBean.likeCount += 1;
                                if (listener != null) {
                                    listener.onLikeChanged(currentBean.newid, currentBean.userId, currentBean.ifLike);
                                }
                            }
                            holder.bannerFocusImage.setBackgroundResource(R.mipmap.icon_red_like);
                            holder.bannerLikeCountText.setText("" + currentBean.likeCount);
                            currentBean.ifLike = true;

                        } catch (Exception e1) {

                        }

                    }
                });

                // Shown only when the adapter was built with showCloseButton. Tapping it finishes
                // the activity passed to setActivity, so that activity must be set by then.
                if (showCloseButton) {
                    holder.closeButton.setVisibility(View.VISIBLE);
                    holder.closeButton.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            activity.finish();
                        }
                    });
                } else {
                    holder.closeButton.setVisibility(View.GONE);
                }

                /**
                 * 打赏
                 */
                holder.bannerRewardLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        try {
                            if (items.size() > 0)
                                currentBean = (TiktokBean) items.get(position);
                            // rewardAuthor makes its own sign-in check and then fetches the
                            // viewer's balance for this bean.
                            rewardAuthor(currentBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                //点赞
                holder.bannerLikeLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        try {
                            // checkLoginOrRedirect sends a signed-out viewer to login, and nothing
                            // about the like changes.
                            if (!LoginHelper.checkLoginOrRedirect()) {
                                return;
                            }
                            currentBean = (TiktokBean) items.get(position);
                            // The host hears the state before the flip. Example: ifLike true and
                            // likeCount 1 call onLikeChanged with true, after which the count
                            // drops to 0 and the label reads '点赞' instead of a number.
                            if (listener != null) {
                                listener.onLikeChanged(currentBean.newid, currentBean.userId, currentBean.ifLike);
                            }

                            if (currentBean.ifLike) {
                                currentBean.ifLike = false;
                                currentBean.likeCount -= 1;
                                holder.bannerFocusImage.setBackgroundResource(R.mipmap.icon_white_like);
                                // A count at or below zero shows the word '点赞' rather than '0' or
                                // a negative number.
                                if (currentBean.likeCount <= 0) {
                                    holder.bannerLikeCountText.setText("点赞");
                                } else {
                                    holder.bannerLikeCountText.setText("" + currentBean.likeCount);
                                }
                            } else {
                                currentBean.ifLike = true;
                                currentBean.likeCount += 1;
                                holder.bannerFocusImage.setBackgroundResource(R.mipmap.icon_red_like);
                                if (currentBean.likeCount <= 0) {
                                    holder.bannerLikeCountText.setText("点赞");
                                } else {
                                    holder.bannerLikeCountText.setText("" + currentBean.likeCount);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.bannerAvatarLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Three outcomes on the carousel avatar: own work opens the viewer's home
                        // page, an author not yet followed is followed on this tap, and an author
                        // already followed opens their home page.
                        try {
                            if (!LoginHelper.checkLoginOrRedirect()) {
                                return;
                            }
                            if (items.size() > 0)
                                currentBean = (TiktokBean) items.get(position);

                            if (userInfo != null && userInfo.getUserId().equals(currentBean.userId)) {
                                ARouter.getInstance().build("/module_mine/homepage2")
                                        .withString("authorId", currentBean.userId)
                                        .navigation();
                                return;
                            }

                            // ifFollow turns true even without a host listener. The one-shot
                            // focusing animation runs only when a listener exists, because it sits
                            // inside that check.
                            if (!currentBean.ifFollow) {
                                currentBean.ifFollow = true;
                                if (listener != null) {
                                    listener.onFollow(currentBean.userId);
                                    holder.bannerAddFollowImage.setImageResource(R.drawable.live_focusing_animation_list);
                                    // setOneShot(true) makes the frame animation play once and
                                    // stop on its last frame instead of looping.
                                    AnimationDrawable animationDrawable = (AnimationDrawable) holder.bannerAddFollowImage.getDrawable();
                                    animationDrawable.setOneShot(true);
                                    animationDrawable.start();
                                }

                            } else {
                                if (currentBean.userId != null) {
                                    ARouter.getInstance().build("/module_mine/homepage2")
                                            .withString("authorId", currentBean.userId)
                                            .navigation();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Pages opened from a comment-type message open the comment dialog during binding,
                // with the author, newid, 'info' and commentCount, and call loadComments(true) on
                // it. The ListCallback passed to refreshAdapter takes no action on either result.
                if ("comments".equals(currentBean.msgTypeValue) || "reply_comments".equals(currentBean.msgTypeValue) || "like_comments".equals(currentBean.msgTypeValue)) {
                    try {
                        currentBean = (TiktokBean) items.get(position);//保存当前操作对的视频
                        if (commentHelper != null) {
                            commentHelper.showCommentDialog(currentBean.userId, currentBean.newid, "info", currentBean.commentCount);
                            commentHelper.loadComments(true);
                            commentHelper.refreshAdapter(new ListCallback() {
                                @Override
                                public void onSuccess(List data, boolean isLastPage) {

                                }

                                @Override
                                public void onEmpty(String message, boolean erroCode) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }

                }
                holder.bannerMessageLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        try {
                            if (!LoginHelper.checkLoginOrRedirect()) {
                                return;
                            }
                            // The dialog opened is the shared commentHelper. The commentCount
                            // passed is whatever the bean holds, which refreshNewsInfo overwrites
                            // once its response arrives.
                            currentBean = (TiktokBean) items.get(position);//保存当前操作对的视频
                            if (commentHelper != null) {
                                commentHelper.showCommentDialog(currentBean.userId, currentBean.newid, "info", currentBean.commentCount);
                                commentHelper.loadComments(true);
                                commentHelper.refreshAdapter(new ListCallback() {
                                    @Override
                                    public void onSuccess(List data, boolean isLastPage) {

                                    }

                                    @Override
                                    public void onEmpty(String message, boolean erroCode) {

                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            LoggerUtil.e(e.getMessage());
                        }

                    }
                });
                // The carousel's plus button starts the publish permission flow of
                // bindPermissionCheck.
                bindPermissionCheck(holder.bannerFabImage);

                // The activity row's source, in order: the first entry of groups together with the
                // city, else the bean's own activityName when attributesId is set, else the row is
                // hidden. A value equal to the text 'null' leaves the old text in place, and a
                // null or empty value becomes ''.
                if (currentBean.groups != null && currentBean.groups.size() > 0) {
                    holder.bannerActivityLayout.setVisibility(View.VISIBLE);

                    if (!"null".equals(currentBean.cityName)) {
                        holder.bannerCityText.setText(!TextUtils.isEmpty(currentBean.cityName) ? currentBean.cityName : "");
                    }
                    if (!"null".equals(currentBean.groups.get(0).getActivityOfflineName())) {
                        holder.bannerAddressText.setText(!TextUtils.isEmpty(currentBean.groups.get(0).getActivityOfflineName()) ? currentBean.groups.get(0).getActivityOfflineName() : "");
                    }

                } else if (!TextUtils.isEmpty(currentBean.attributesId)) {
                    holder.bannerActivityLayout.setVisibility(View.VISIBLE);
                    if (!"null".equals(currentBean.cityName)) {
                        holder.bannerCityText.setText(!TextUtils.isEmpty(currentBean.cityName) ? currentBean.cityName : "");
                    }
                    if (!"null".equals(currentBean.activityName)) {
                        holder.bannerAddressText.setText(!TextUtils.isEmpty(currentBean.activityName) ? currentBean.activityName : "");
                    }

                } else {
                    holder.bannerActivityLayout.setVisibility(View.GONE);
                }
                // The row's click handler decides again from the bean at tap time, by groups first
                // and then by labelCategory.
                bindBannerActivityClick(holder, position);

                // The author is shown as '@' plus the name. An empty or null name clears the text.
                holder.bannerNameText.setText(!TextUtils.isEmpty(currentBean.authorName) ? "@" + currentBean.authorName : "");
                try {
                    // Only the part of the title before the first '#' is shown, so 'Sunset walk
                    // #beach' shows 'Sunset walk '. A null title throws here, and the catch below
                    // writes the title unchanged.
                    if (currentBean.title.contains("#")) {
                        holder.bannerTitleText.setText(currentBean.title.substring(0, currentBean.title.indexOf("#")));
                    } else {
                        holder.bannerTitleText.setText(currentBean.title);
                    }
                    // A null lable passes this test and is stopped inside bindTopicTags. An empty
                    // lable skips binding, leaving any old tags on a reused view.
                    if (!"".equals(currentBean.lable)) {
                        bindTopicTags(holder.bannerTopicList, currentBean.lable);
                    }
                } catch (Throwable e) {
                    holder.bannerTitleText.setText(currentBean.title);
                }

                // Glide loads the avatar as a bitmap, center-cropped and then transformed by
                // CornerRadiusTransformation with 100, with the launcher icon as placeholder.
                Glide.with(context).
                        asBitmap().
                        load(currentBean.authorImgUrl).
                        placeholder(R.mipmap.ic_launcher_round).
                        apply(new RequestOptions().
                                centerCrop()).
                        transform(new CornerRadiusTransformation(context, 100)).
                        into(holder.bannerAvatarImage);

                // The follow badge is hidden on the viewer's own work and for authors already
                // followed. With no stored user, ifFollow alone decides, and a live author hides
                // the badge in every case and shows the live tag.
                if (userInfo != null) {
                    if (userInfo.getUserId().equals(currentBean.userId)) {
                        holder.bannerAddFollowImage.setVisibility(View.GONE);
                    } else {
                        holder.bannerAddFollowImage.setVisibility(currentBean.ifFollow ? View.GONE : View.VISIBLE);

                    }
                } else {
                    holder.bannerAddFollowImage.setVisibility(currentBean.ifFollow ? View.GONE : View.VISIBLE);
                }
                //直播状态
                if (currentBean.ifLive) {
                    holder.bannerLiveStatusText.setVisibility(View.VISIBLE);
                    holder.bannerAddFollowImage.setVisibility(View.GONE);
                } else {
                    holder.bannerLiveStatusText.setVisibility(View.GONE);
                }

                //分享数量
                if (showMoreButton == true) {
                    holder.bannerShareCountText.setText("更多");
                    holder.bannerShareImage.setBackground(context.getResources().getDrawable(R.mipmap.icon_more_white_square));
                } else {
                    if (currentBean.shareNum <= 0) {
                        holder.bannerShareCountText.setText("分享");
                    } else {
                        holder.bannerShareCountText.setText(NumberFormatUtils.formatNum(currentBean.shareNum).toString());
                    }
                    holder.bannerShareImage.setBackground(context.getResources().getDrawable(R.mipmap.icon_video_share_it));
                }

                // Requests fresh counts and flags for currentBean and writes them to both layers
                // of this holder when the response comes.
                refreshNewsInfo(holder);//刷新视频点赞数、是否点赞、评论数量

                actionItems = new ArrayList<>();
                ActionSheetItem firstItem = new ActionSheetItem();
                firstItem.setType(1);
                ActionSheetItem secondItem = new ActionSheetItem();
                secondItem.setType(2);
                actionItems.add(firstItem);
                actionItems.add(secondItem);
                // The video layer's plus button gets the same permission flow even on carousel
                // pages, where that layer is invisible.
                bindPermissionCheck(holder.fabImage);
                // The carousel's share button gets a ForwardClickListener built with the bean held
                // now, fixed at bind time rather than read from items when tapped.
                bindShareClick(holder, currentBean);
            } else {
                UserInfoDB viewer = MMkvHelper.getInstance().getUserInfo();
                String currentUserId = viewer == null ? null : "" + viewer.getUserId();
                // Same invitation test as the carousel branch, applied to the video layer's
                // co-creation views and its own accept and refuse buttons.
                if (currentBean.ifAgreest != null && !"1".equals(currentBean.ifAgreest) && !"2".equals(currentBean.ifAgreest) && (currentBean.coCreatorsUserId != null && currentBean.coCreatorsUserId.equals(currentUserId))) {
                    holder.coCreatorCountLayout.setVisibility(View.GONE);
                    holder.coCreatorInfoLayout.setVisibility(View.GONE);
                    holder.coCreateLayout.setVisibility(View.VISIBLE);
                    String newsId = currentBean.newid;
                    String coverUrl = currentBean.coverImgUrl;
                    SheetUtils.beginCreateNoticePopUp(context, Gravity.CENTER, currentBean.authorName, new BeginCreateNoticeSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(int choice) {
                            CartReq req = new CartReq();
                            req.setNewsId(newsId);
                            if (choice == 1) {
                                req.setIfAgreest("1");
                            } else if (choice == 2) {
                                req.setIfAgreest("2");
                            }
                            handleCoCreateResponse(holder, choice, req, coverUrl, newsId, currentBean.fromWhere, currentBean.userId, currentBean.authorName);
                        }
                    });
                    holder.refuseText.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            CartReq req = new CartReq();
                            req.setNewsId(newsId);
                            req.setIfAgreest("2");
                            handleCoCreateResponse(holder, 2, req, coverUrl, newsId, currentBean.fromWhere, currentBean.userId, currentBean.authorName);
                        }
                    });
                    holder.acceptText.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            CartReq req = new CartReq();
                            req.setNewsId(newsId);
                            req.setIfAgreest("1");
                            handleCoCreateResponse(holder, 1, req, coverUrl, newsId, currentBean.fromWhere, currentBean.userId, currentBean.authorName);
                        }
                    });
                } else if (currentBean.ifAgreest != null && "1".equals(currentBean.ifAgreest) && (currentBean.coCreatorsUserId != null && !TextUtils.isEmpty(currentBean.coCreatorsUserId))) {

                    // Accepted co-creation on the video layer. bindAuthorNameClick makes the first
                    // avatar open the author's page, and bindCoCreatorNameClick makes the second
                    // open the co-creator's.
                    holder.coCreateLayout.setVisibility(View.GONE);
                    holder.coCreatorCountLayout.setVisibility(View.VISIBLE);


                    if (!TextUtils.isEmpty(currentBean.coCreatorsUserId) && "128496".equals(currentBean.coCreatorsUserId)) {
                        holder.coCreatorCountText.setText("2人共创·已获授权");
                    } else {
                        holder.coCreatorCountText.setText("2人共创");
                    }


                    holder.coCreatorInfoLayout.setVisibility(View.VISIBLE);
                    Glide.with(context).load(currentBean.authorImgUrl).into(holder.coCreatorAvatarOne);
                    Glide.with(context).load(currentBean.agreestUserInfoAvatar).into(holder.coCreatorAvatarTwo);
                    bindAuthorNameClick(holder, position);
                    bindCoCreatorNameClick(holder, position);

                    holder.coCreatorNameOne.setText(currentBean.authorName);
                    holder.coCreatorNameTwo.setText(currentBean.agreestUserInfoUserName);
                    bindCoCreatorListClick(holder, currentBean.coCreatorsUserId, currentBean.agreestUserInfoAvatar, currentBean.agreestUserInfoUserName, currentBean.userId, currentBean.authorImgUrl, currentBean.authorName);

                }
                holder.bannerView.setVisibility(View.INVISIBLE);
                holder.videoView.setVisibility(View.VISIBLE);

                // Same double-tap like as the carousel, but the heart is added to the TikTokView
                // itself and animated by playLikeAnimation.
                holder.videoView.setOnTikTokDoubleClick(new TikTokView.onTikTokDoubleClick() {
                    @Override
                    public void onTikTokDoubleClick(MotionEvent e) {
                        try {
                            if (items.size() > 0)
                                currentBean = (TiktokBean) items.get(position);
                            /**
                             * 双击点赞控件
                             */
                            ImageView iamge_icon = new ImageView(itemView.getContext());
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.leftMargin = (int) e.getX() - AndroidUtil.dip2px(70);
                            layoutParams.topMargin = (int) e.getY() - AndroidUtil.dip2px(20);

                            iamge_icon.setVisibility(View.VISIBLE);
                            iamge_icon.setLayoutParams(layoutParams);
                            iamge_icon.setImageResource(R.mipmap.icon_dianzan_video);
                            holder.videoView.addView(iamge_icon, 0);

                            playLikeAnimation(holder.videoView, iamge_icon);

                            // Only an unliked bean gains a like and notifies the host. An already
                            // liked bean only has its red icon and count written again.
                            if (currentBean.ifLike == false) {
                                currentBean.likeCount += 1;
                                if (listener != null) {
                                    listener.onLikeChanged(currentBean.newid, currentBean.userId, currentBean.ifLike);
                                }
                            }
                            holder.focusImage.setBackgroundResource(R.mipmap.icon_red_like);
                            holder.likeCountText.setText("" + currentBean.likeCount);
                            currentBean.ifLike = true;

                        } catch (Exception e1) {

                        }

                    }
                });

                //点赞
                holder.focusLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        try {
                            if (!LoginHelper.checkLoginOrRedirect()) {
                                return;
                            }
                            // Same toggle as the carousel like button: the host hears the old
                            // state, then ifLike flips and the count moves by one in the matching
                            // direction.
                            currentBean = (TiktokBean) items.get(position);
                            if (listener != null) {
                                listener.onLikeChanged(currentBean.newid, currentBean.userId, currentBean.ifLike);
                            }

                            if (currentBean.ifLike) {
                                currentBean.ifLike = false;
                                currentBean.likeCount -= 1;
                                holder.focusImage.setBackgroundResource(R.mipmap.icon_white_like);
                                if (currentBean.likeCount <= 0) {
                                    holder.likeCountText.setText("点赞");
                                } else {
                                    holder.likeCountText.setText("" + currentBean.likeCount);
                                }
                            } else {
                                currentBean.ifLike = true;
                                currentBean.likeCount += 1;
                                holder.focusImage.setBackgroundResource(R.mipmap.icon_red_like);
                                if (currentBean.likeCount <= 0) {
                                    holder.likeCountText.setText("点赞");
                                } else {
                                    holder.likeCountText.setText("" + currentBean.likeCount);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The cover image is loaded as a center-cropped bitmap into thumbImage of the
                // video layer.
                Glide.with(context).
                        asBitmap().
                        load(currentBean.coverImgUrl).
                        apply(new RequestOptions().
                                centerCrop()).
                        into(holder.thumbImage);
                Glide.with(context).
                        asBitmap().
                        load(currentBean.authorImgUrl).
                        placeholder(R.mipmap.ic_launcher_round).
                        apply(new RequestOptions().
                                centerCrop()).
                        transform(new CornerRadiusTransformation(context, 100)).
                        into(holder.avatarImage);
                holder.nameText.setText(!TextUtils.isEmpty(currentBean.authorName) ? "@" + currentBean.authorName : "");
                // No inner try guards the title on this side. A null title throws to the outer
                // catch, which logs it and leaves the rest of this page unbound.
                if (currentBean.title.contains("#")) {
                    holder.titleText.setText(currentBean.title.substring(0, currentBean.title.indexOf("#")));
                } else {
                    holder.titleText.setText(currentBean.title);
                }
                if (!"".equals(currentBean.lable)) {
                    bindTopicTags(holder.topicList, currentBean.lable);//绑定话题列表
                }
                // Same activity-row rules as on the carousel: groups first, then attributesId with
                // activityName, else the row is hidden.
                if (currentBean.groups != null && currentBean.groups.size() > 0) {
                    holder.activityLayout.setVisibility(View.VISIBLE);
                    if (!"null".equals(currentBean.cityName)) {
                        holder.cityText.setText(!TextUtils.isEmpty(currentBean.cityName) ? currentBean.cityName : "");
                    }
                    if (!"null".equals(currentBean.groups.get(0).getActivityOfflineName())) {
                        holder.addressText.setText(!TextUtils.isEmpty(currentBean.groups.get(0).getActivityOfflineName()) ? currentBean.groups.get(0).getActivityOfflineName() : "");
                    }

                } else if (!TextUtils.isEmpty(currentBean.attributesId)) {
                    holder.activityLayout.setVisibility(View.VISIBLE);
                    if (!"null".equals(currentBean.cityName)) {
                        holder.cityText.setText(!TextUtils.isEmpty(currentBean.cityName) ? currentBean.cityName : "");
                    }
                    if (!"null".equals(currentBean.activityName)) {
                        holder.addressText.setText(!TextUtils.isEmpty(currentBean.activityName) ? currentBean.activityName : "");
                    }

                } else {
                    holder.activityLayout.setVisibility(View.GONE);
                }
                // Same follow-badge rules as the carousel, applied to the video layer's badge and
                // live tag.
                if (userInfo != null) {
                    if (userInfo.getUserId().equals(currentBean.userId)) {
                        holder.addFollowImage.setVisibility(View.GONE);
                    } else {
                        holder.addFollowImage.setVisibility(currentBean.ifFollow ? View.GONE : View.VISIBLE);

                    }
                } else {
                    holder.addFollowImage.setVisibility(currentBean.ifFollow ? View.GONE : View.VISIBLE);
                }
                //直播状态
                if (currentBean.ifLive) {
                    holder.liveStatusText.setVisibility(View.VISIBLE);
                    holder.addFollowImage.setVisibility(View.GONE);
                } else {
                    holder.liveStatusText.setVisibility(View.GONE);
                }

                //分享数量
                if (showMoreButton == true) {
                    holder.shareCountText.setText("更多");
                    holder.shareImage.setBackground(container.getResources().getDrawable(R.mipmap.icon_more_white_square));
                } else {
                    if (currentBean.shareNum <= 0) {
                        holder.shareCountText.setText("分享");
                    } else {
                        // The video side formats a positive share count with formatNum(count,
                        // false), while the carousel side uses the one-argument form.
                        holder.shareCountText.setText(NumberFormatUtils.formatNum(currentBean.shareNum, false).toString());
                    }

                    holder.shareImage.setBackground(container.getResources().getDrawable(R.mipmap.icon_video_share_it));
                }

                refreshNewsInfo(holder);//刷新视频点赞数、是否点赞、评论数量

                if (showCloseButton) {
                    holder.closeButton.setVisibility(View.VISIBLE);
                    holder.closeButton.setOnClickListener(new OnClickDoubeListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            activity.finish();
                        }
                    });
                } else {
                    holder.closeButton.setVisibility(View.GONE);
                }

                // The activity row's click handler reads the bean at tap time, so it follows later
                // changes to groups or labelCategory.
                bindActivityClick(holder, position);

                // The empty listener still makes the title clickable, so taps on the title are
                // consumed by the title view.
                holder.titleText.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                    }
                });

                // Pages opened from a comment-type message open the shared comment dialog right
                // away, as on the carousel side.
                if ("comments".equals(currentBean.msgTypeValue) || "reply_comments".equals(currentBean.msgTypeValue) || "like_comments".equals(currentBean.msgTypeValue)) {
                    try {
                        currentBean = (TiktokBean) items.get(position);//保存当前操作对的视频
                        if (commentHelper != null) {
                            commentHelper.showCommentDialog(currentBean.userId, currentBean.newid, "info", currentBean.commentCount);
                            commentHelper.loadComments(true);
                            commentHelper.refreshAdapter(new ListCallback() {
                                @Override
                                public void onSuccess(List data, boolean isLastPage) {

                                }

                                @Override
                                public void onEmpty(String message, boolean erroCode) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LoggerUtil.e(e.getMessage());
                    }
                }
                holder.messageLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        try {
                            if (!LoginHelper.checkLoginOrRedirect()) {
                                return;
                            }
                            currentBean = (TiktokBean) items.get(position);//保存当前操作对的视频
                            if (commentHelper != null) {
                                commentHelper.showCommentDialog(currentBean.userId, currentBean.newid, "info", currentBean.commentCount);
                                commentHelper.loadComments(true);
                                commentHelper.refreshAdapter(new ListCallback() {
                                    @Override
                                    public void onSuccess(List data, boolean isLastPage) {

                                    }

                                    @Override
                                    public void onEmpty(String message, boolean erroCode) {

                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            LoggerUtil.e(e.getMessage());
                        }

                    }
                });
                holder.collectLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Favouriting acts on the bean at this position and passes its current
                        // ifFavorites, which tells toggleFavorite whether to add or remove.
                        currentBean = (TiktokBean) items.get(position);
                        toggleFavorite(holder, currentBean.ifFavorites);
                    }
                });
                /**
                 * 打赏
                 */
                holder.rewardLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        try {
                            if (items.size() > 0)
                                currentBean = (TiktokBean) items.get(position);
                            // rewardAuthor checks sign-in itself before the balance request.
                            rewardAuthor(currentBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                holder.liveActivityLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The contest page opens in WebActivity with the stored access token,
                        // type=android and shareType=1 in the query. Without stored login info
                        // under 'LOGIN_INFO', the login screen opens instead.
                        LoginDB loginDB = MMKV.defaultMMKV().decodeParcelable("LOGIN_INFO", LoginDB.class);
                        if (loginDB != null) {
                            Intent intent = new Intent(AppManager.getAppManager().currentActivity(), WebActivity.class);
                            intent.putExtra("URL", ApiUrl.H5_URL + Constants.liveContest + "?token=" + loginDB.getAccessToken() + "&type=android&shareType=1");
                            AppManager.getAppManager().currentActivity().startActivity(intent);

                        } else {
                            ARouter.getInstance().build("/function_login/login2").navigation();
                        }
                    }
                });
                holder.avatarLayout.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // On the video layer the avatar never follows. Own work opens the home
                        // page with authorId only, and another author's page also gets
                        // checkedNewid set to this work's id.
                        try {
                            if (!LoginHelper.checkLoginOrRedirect()) {
                                return;
                            }
                            if (items.size() > 0)
                                currentBean = (TiktokBean) items.get(position);
                            if (userInfo != null && userInfo.getUserId().equals(currentBean.userId)) {
                                ARouter.getInstance().build("/module_mine/homepage2")
                                        .withString("authorId", currentBean.userId)
                                        .navigation();
                                return;
                            }
                            if (currentBean.userId != null) {
                                ARouter.getInstance().build("/module_mine/homepage2")
                                        .withString("checkedNewid", currentBean.newid)
                                        .withString("authorId", currentBean.userId)
                                        .navigation();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                holder.addFollowImage.setOnClickListener(new OnClickDoubeListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The badge only follows. Once ifFollow is true, further taps do nothing,
                        // and no sign-in check is made before onFollow.
                        if (items.size() > 0)
                            currentBean = (TiktokBean) items.get(position);
                        if (!currentBean.ifFollow) {
                            currentBean.ifFollow = true;
                            if (listener != null) {
                                listener.onFollow(currentBean.userId);
                                holder.addFollowImage.setImageResource(R.drawable.live_focusing_animation_list);
                                AnimationDrawable animationDrawable = (AnimationDrawable) holder.addFollowImage.getDrawable();
                                animationDrawable.setOneShot(true);
                                animationDrawable.start();
                            }

                        }
                    }
                });
                actionItems = new ArrayList<>();
                ActionSheetItem firstItem = new ActionSheetItem();
                firstItem.setType(1);
                ActionSheetItem secondItem = new ActionSheetItem();
                secondItem.setType(2);
                actionItems.add(firstItem);
                actionItems.add(secondItem);
                bindPermissionCheck(holder.fabImage);
                // The video layer's share button is handled by a ShortVideoMoreClickListener given
                // this adapter, the position and the holder.
                holder.shareLayout.setOnClickListener(new ShortVideoMoreClickListener(TiktokPagerAdapter.this, position, holder));
            }
        } catch (Exception e1) {
            // Binding errors are only logged to file. The view is still returned and added below.
            LoggerUtil.e_file(e1.getMessage());
        }

        // These run even when binding failed above, so a reused holder always carries the latest
        // position and button flag.
        holder.position = position;
        holder.checked = showMoreButton;

        container.addView(itemView);
        // The video URL comes from currentBean, which after a normal bind is this page's bean.
        // destroyItem later calls removePreloadTask with the URL of the bean at the same position.
        TikTokPlayManager.getInstance(context).addPreloadTask(currentBean.videoDownloadUrl, position);
        return itemView;
    }

    /**
     * Click target of the carousel's activity row. With groups present, a ShortVideoLocalDialog
     * built from them is added through the activity's fragment manager. Otherwise labelCategory
     * chooses a goods, local-group or course page keyed by attributesId, and any other category
     * does nothing.
     */
    private void bindBannerActivityClick(TiktokViewHolder holder, int position) {
        holder.bannerActivityLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                currentBean = (TiktokBean) items.get(position);
                if (currentBean.groups != null && currentBean.groups.size() > 0) {
                    ShortVideoLocalDialog happySmallShopDialog = new ShortVideoLocalDialog(currentBean.groups);
                    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    ft.add(happySmallShopDialog, "happySmallShopDialog");
                    ft.commit();
                } else if ("goods".equals(currentBean.labelCategory)) {
                    ARouter.getInstance().build("/module_mall/goodsDetails")
                            .withString("goodsId", currentBean.attributesId)
                            .withString("goodsType", "nogroup")
                            .navigation();
                } else if ("localGroup".equals(currentBean.labelCategory)) {
                    currentBean = (TiktokBean) items.get(position);
                    CartReq req = new CartReq();
                    req.setId(currentBean.attributesId);
                    // For a local group the activity is fetched first. When the signed-in user's
                    // id, as text, equals the activity's createUser, the group page opens with the
                    // returned id; otherwise the shopping page opens with attributesId and the
                    // author's id. Example: viewer 42 and createUser '42' open the group page.
                    HomeApi2.getLocalActivityById(req).subscribe(new ISubscriber<MkLocalByIdTmpResp>(MkLocalByIdTmpResp.class) {
                        @Override
                        protected void onSuccess(MkLocalByIdTmpResp resp) {
                            UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
                            if (resp != null && resp.getData() != null && userInfoDB != null && userInfoDB.getUserId().toString().equals(resp.getData().getCreateUser())) {
                                ARouter.getInstance().build("/module_mall/localact").withString("groupNo", resp.getData().getId()).withString("goodsType", "group").navigation();
                            } else {
                                // The shopping route reads currentBean when the response arrives,
                                // not when the row was tapped.
                                ARouter.getInstance().build("/module_mall/localShopping")
                                        .withString("activityId", currentBean.attributesId)
                                        .withString("anchorUserId", currentBean.userId)
                                        .navigation();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                } else if ("course".equals(currentBean.labelCategory)) {
                    ARouter.getInstance().build("/module_live/courseDetail")
                            .withString("id", currentBean.attributesId).navigation();
                }
            }
        });
    }

    /**
     * Same dispatch as bindBannerActivityClick for the video layer's row. The only difference is
     * that the goods page also gets the author's userId, where the '' prefix turns a null id into
     * the text 'null'.
     */
    private void bindActivityClick(TiktokViewHolder holder, int position) {
        holder.activityLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                currentBean = (TiktokBean) items.get(position);
                if (currentBean.groups != null && currentBean.groups.size() > 0) {
                    ShortVideoLocalDialog happySmallShopDialog = new ShortVideoLocalDialog(currentBean.groups);
                    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                    ft.add(happySmallShopDialog, "happySmallShopDialog");
                    ft.commit();
                } else if ("goods".equals(currentBean.labelCategory)) {
                    ARouter.getInstance().build("/module_mall/goodsDetails")
                            .withString("userId", "" + currentBean.userId)
                            .withString("goodsId", currentBean.attributesId)
                            .withString("goodsType", "nogroup")
                            .navigation();
                } else if ("localGroup".equals(currentBean.labelCategory)) {
                    currentBean = (TiktokBean) items.get(position);
                    CartReq req = new CartReq();
                    req.setId(currentBean.attributesId);
                    HomeApi2.getLocalActivityById(req).subscribe(new ISubscriber<MkLocalByIdTmpResp>(MkLocalByIdTmpResp.class) {
                        @Override
                        protected void onSuccess(MkLocalByIdTmpResp resp) {
                            UserInfoDB userInfoDB = MMkvHelper.getInstance().getUserInfo();
                            if (resp != null && resp.getData() != null && userInfoDB != null && userInfoDB.getUserId().toString().equals(resp.getData().getCreateUser())) {
                                ARouter.getInstance().build("/module_mall/localact").withString("groupNo", resp.getData().getId()).withString("goodsType", "group").navigation();
                            } else {
                                ARouter.getInstance().build("/module_mall/localShopping")
                                        .withString("activityId", currentBean.attributesId)
                                        .withString("anchorUserId", currentBean.userId)
                                        .navigation();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                } else if ("course".equals(currentBean.labelCategory)) {
                    ARouter.getInstance().build("/module_live/courseDetail")
                            .withString("id", currentBean.attributesId).navigation();
                }
            }
        });
    }

    /**
     * Carousel: the first co-creation avatar opens the author's home page. The listener reads
     * currentBean.userId at tap time.
     */
    private void bindAuthorAvatarClick(TiktokViewHolder holder, int position) {
        currentBean = (TiktokBean) items.get(position);
        holder.bannerCoCreatorAvatarOne.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/module_mine/homepage2")
                        .withString("authorId", currentBean.userId)
                        .navigation();
            }
        });
    }

    /**
     * Carousel: the second co-creation avatar opens the co-creator's home page, reading
     * currentBean.coCreatorsUserId at tap time.
     */
    private void bindCoCreatorAvatarClick(TiktokViewHolder holder, int position) {
        currentBean = (TiktokBean) items.get(position);
        holder.bannerCoCreatorAvatarTwo.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/module_mine/homepage2")
                        .withString("authorId", currentBean.coCreatorsUserId)
                        .navigation();
            }
        });
    }

    /**
     * Video layer: binds coCreatorAvatarOne to the author's home page, reading currentBean.userId
     * at tap time.
     */
    private void bindAuthorNameClick(TiktokViewHolder holder, int position) {
        currentBean = (TiktokBean) items.get(position);
        holder.coCreatorAvatarOne.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/module_mine/homepage2")
                        .withString("authorId", currentBean.userId)
                        .navigation();
            }
        });
    }

    /**
     * Video layer: binds coCreatorAvatarTwo to the co-creator's home page, reading
     * currentBean.coCreatorsUserId at tap time.
     */
    private void bindCoCreatorNameClick(TiktokViewHolder holder, int position) {
        currentBean = (TiktokBean) items.get(position);
        holder.coCreatorAvatarTwo.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ARouter.getInstance().build("/module_mine/homepage2")
                        .withString("authorId", currentBean.coCreatorsUserId)
                        .navigation();
            }
        });
    }

    /**
     * Puts url on the system clipboard as plain text with a null label and confirms with a toast.
     * A signed-out viewer is redirected to login and nothing is copied.
     */
    private void copyToClipboard(String url) {
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(
                null, url));
        ToastUtils.showToastCenter("复制成功");
    }

    /**
     * A signed-out viewer goes to login. When the five permissions of hasAllPermissions are
     * already granted, the request runs at once and leads to the publish screen. Otherwise an
     * explanation dialog opens first, and its confirm action closes it and makes the request.
     */
    public void bindPermissionCheck(View fabImg) {
        fabImg.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                if (hasAllPermissions()) {
                    requestPermissions();
                } else {
                    SheetUtils.permissionContentDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "为了正常使用直播，发布视频，发布图片功能，我们需要申请您设备的相机、存储、麦克风、定位权限，以上权限仅用于功能使用", new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {

                        @Override
                        public void itemSelect() {
                            SheetUtils.hidden();
                            requestPermissions();
                        }
                    });
                }
            }
        });


    }

    /**
     * The bean is captured now, so this share button keeps using it even after currentBean moves
     * on.
     */
    private void bindShareClick(TiktokViewHolder holder, TiktokBean currentBean) {
        holder.bannerShareLayout.setOnClickListener(new ForwardClickListener(TiktokPagerAdapter.this, currentBean, holder));
    }


    /**
     * Records one share of newsId, owned by userid, as a 'video' operation of type 'share' with
     * anyway 'horizontal'. Both results are only logged.
     */
    final void reportShare(String newsId, String userid) {
        LikedReq likedReq = new LikedReq();
        likedReq.setAnyway("horizontal");
        likedReq.setLikedId(newsId);
        likedReq.setOnwerId(userid);
        likedReq.setNewsType("video");
        likedReq.setOperationType("share");
        HomeApi2.recordGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onSuccess(LikedTmpResp resp) {
                LoggerUtil.i("成功");

            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
    }

    /**
     * Sends url to WeChat as a web page titled with the bean's title: to the chat session when
     * type is 'WXSceneSession', to the timeline for any other value. The thumbnail decides the
     * timing: a cover ending in .jpg or .png is loaded first, while any other cover uses the app
     * icon and is sent at once.
     */
    private void shareToWeChat(String url, TiktokBean tiktokBean, String type) {
        try {
            // The app id comes from ConfigInit.weixinKey, and a new IWXAPI instance is created on
            // each call.
            final String SHARE_APP_ID = ConfigInit.weixinKey;
            IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(context, SHARE_APP_ID);
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = tiktokBean.title;
            try {
                // Example: 'cover.webp' ends in neither .jpg nor .png, so the launcher icon
                // becomes the thumbnail, while 'cover.jpg' goes through Glide. A null coverImgUrl
                // throws here and the inner catch drops the share.
                if (!tiktokBean.coverImgUrl.endsWith(".jpg") && !tiktokBean.coverImgUrl.endsWith(".png")) {
                    msg.setThumbImage(((BitmapDrawable) AppManager.getAppManager().currentActivity().getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap());
                    // 构造Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction tag is the current time in milliseconds, as text.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    if (type.equals("WXSceneSession")) {
                        // 表示发给微信 会话
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else {
                        // 表示发给微信 朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    // 调用api接口，发送数据到微信
                    mIWXAPI.sendReq(req);
                    // The success toast appears as soon as sendReq returns, without waiting for
                    // any reply from WeChat.
                    ToastUtils.showToastCenter("分享成功");
                } else {
                    // The cover is requested at 120 by 120 pixels and the message is sent only
                    // when Glide delivers it. If the load fails, nothing is sent and no toast
                    // appears.
                    Glide.with(context)
                            .load(tiktokBean.coverImgUrl)
                            .override(120, 120)
                            .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                                    // The thumbnail bitmap is taken from the loaded drawable by
                                    // casting it to BitmapDrawable.
                                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                                    msg.setThumbImage(bitmap);

                                    // 构造Req
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = String.valueOf(System.currentTimeMillis());
                                    req.message = msg;
                                    if (type.equals("WXSceneSession")) {
                                        // 表示发给微信 会话
                                        req.scene = SendMessageToWX.Req.WXSceneSession;
                                    } else {
                                        // 表示发给微信 朋友圈
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                    }
                                    // 调用api接口，发送数据到微信
                                    mIWXAPI.sendReq(req);
                                    ToastUtils.showToastCenter("分享成功");
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享记录
     */
    final void recordShare(String shareId) {
        // Adds a share record of type 'video' for shareId. Success is ignored and errors only go
        // to the log.
        ShareRecordReq req = new ShareRecordReq();
        req.setId(shareId);
        req.setType("video");
        HomeApi2.addShareRecord(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
            }

            @Override
            protected void onError(ApiException e) {
                Log.e("recordAdd", e.getDisplayMessage());
            }
        });
    }

    /**
     * Sends a like ('Y', anyway 'vertical', newsType 'video') for the bean's newid and owner. A
     * null bean sends nothing, server errors are toasted, and local counts are left unchanged.
     */
    final void likeVideo(TiktokBean tiktokBean) {
        if (tiktokBean != null) {
            try {
                LikedReq likedReq = new LikedReq();
                likedReq.setAnyway("vertical");
                likedReq.setIfLike("Y");
                likedReq.setLikedId(tiktokBean.newid);
                likedReq.setNewsType("video");
                likedReq.setOnwerId(tiktokBean.userId);
                HomeApi2.addGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                    @Override
                    protected void onSuccess(LikedTmpResp resp) {
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server to turn url into a share command of type 'command_short_video'. The returned
     * text goes through copyToClipboard, and a response without data shows the failure toast.
     */
    private void requestShareCommand(String url) {
        CartReq cartReq = new CartReq();
        cartReq.setType("command_short_video");
        cartReq.setValue(url);
        HomeApi2.createCommand(cartReq).
                subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        if (resp != null && resp.getData() != null) {
                            copyToClipboard(resp.getData());
                        } else {
                            ToastUtils.showToastCenter("口令生成失败！");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter("" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * After the sign-in check, the viewer's current balance is fetched, and
     * RewardBalanceSubscriber receives it together with the bean to reward.
     */
    private void rewardAuthor(TiktokBean tiktokBean) {
        if (!LoginHelper.checkLoginOrRedirect()) {
            return;
        }
        HomeApi2.getNowBeansStatistics().subscribe(new RewardBalanceSubscriber(TiktokPagerAdapter.this, NowBalanceTmpResp.class, tiktokBean));
    }

    /**
     * Flips privacy for currentBean. Status '2' counts as private and becomes '1' on success; any
     * other status is made private and becomes '2' on success. A pinned work, whose sequence is
     * not '-1', cannot be made private and only gets a toast.
     */
    private void toggleHide() {
        if ("2".equals(currentBean.status)) {
            LinkeReq req = new LinkeReq();
            req.setNewId(currentBean.newid);
            req.setIfHide(false);
            HomeApi2.hideNews(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onSuccess(StringTmpResp resp) {
                    currentBean.status = "1";
                    ToastUtils.showToastCenter("已取消私密");
                    SheetUtils.hidden();
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                }
            });
        } else {
            // Example: after a successful pin the sequence is '0', which blocks hiding; after
            // unpinning it is '-1' and hiding proceeds.
            if (!"-1".equals(currentBean.sequence)) {
                ToastUtils.showToastCenter("已置顶的作品不能设置为隐藏哦~");
                SheetUtils.hidden();
                return;
            }
            LinkeReq req = new LinkeReq();
            req.setNewId(currentBean.newid);
            req.setIfHide(true);
            HomeApi2.hideNews(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onSuccess(StringTmpResp resp) {
                    currentBean.status = "2";
                    ToastUtils.showToastCenter("已设为私密");
                    SheetUtils.hidden();
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                }
            });
        }

    }

    /**
     * Flips pinning for currentBean. A sequence other than '-1' means pinned and is reset to '-1'
     * on success; otherwise pinning sets '0' on success. A private work (status '2') cannot be
     * pinned, mirroring toggleHide, so these two methods never turn a work both pinned and
     * private.
     */
    private void toggleTop() {
        if (!"-1".equals(currentBean.sequence)) {
            LinkeReq req = new LinkeReq();
            // anyway is copied from the bean unchanged, and newsType is always 'video'.
            req.setAnyway(currentBean.anyway);
            req.setNewId(currentBean.newid);
            req.setNewsType("video");
            req.setIfTop(false);
            HomeApi2.updateSequence(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onSuccess(StringTmpResp resp) {
                    currentBean.sequence = "-1";
                    ToastUtils.showToastCenter("已取消置顶！");
                    SheetUtils.hidden();
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                }
            });
        } else {
            if ("2".equals(currentBean.status)) {
                ToastUtils.showToastCenter("已隐藏的作品不能设置为置顶哦~");
                SheetUtils.hidden();
                return;
            }
            LinkeReq req = new LinkeReq();
            req.setAnyway(currentBean.anyway);
            req.setNewId(currentBean.newid);
            req.setNewsType("video");
            req.setIfTop(true);
            HomeApi2.updateSequence(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onSuccess(StringTmpResp resp) {
                    currentBean.sequence = "0";
                    ToastUtils.showToastCenter("以设为置顶");
                    SheetUtils.hidden();
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter("" + e.getDisplayMessage());
                }
            });
        }

    }

    /**
     * True only when camera, both storage permissions, audio recording and fine location are all
     * granted. The check runs against AppManager's current activity, not the adapter's context.
     */
    private boolean hasAllPermissions() {
        int permissionCheckCamera = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), Manifest.permission.CAMERA);
        int permissionCheckWrite = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheckRead = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCheckRecord_AUDIO = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), Manifest.permission.RECORD_AUDIO);
        int permissionCheckAccess_Fine_Location = ContextCompat.checkSelfPermission(
                AppManager.getAppManager().currentActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        return
                permissionCheckCamera == PackageManager.PERMISSION_GRANTED &&
                        permissionCheckWrite == PackageManager.PERMISSION_GRANTED &&
                        permissionCheckRead == PackageManager.PERMISSION_GRANTED &&
                        permissionCheckRecord_AUDIO == PackageManager.PERMISSION_GRANTED &&
                        permissionCheckAccess_Fine_Location == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The five permissions requested before publishing, the same set that hasAllPermissions
     * checks, listed in a different order.
     */
    public static String[] requiredPermissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Both outcomes of the isFirst callback show the same dialog, listing the permission names,
     * and choosing type 1 calls NotificationUtil.toAppSetting. Navigation to the publish
     * screen happens only when isAllGranted is true.
     */
    public void requestPermissions() {
        // The request is tied to AppManager's current activity, so its dialogs and its result
        // follow whichever screen is in front.
        XXPermissions request = XXPermissions.with(AppManager.getAppManager().currentActivity());
        request.permission(requiredPermissions);
        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean isFirst) {
                if (isFirst) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                            PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), list),
                            new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int type) {
                                    if (type == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });

                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                            PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), list),
                            new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int type) {
                                    if (type == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                }
            }

            @Override
            public void onGranted(List<String> list, boolean isAllGranted) {
                if (isAllGranted) {
                    ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                }
            }


        });
    }

    /**
     * Five reward options in display order. 1, 5, 10 and 50 are fixed amounts of view type 1, with
     * the first preselected, and a final '自定义' entry of view type 2 with value 0 stands for a
     * custom amount.
     */
    final List<CustomizeValueItem> buildCoinOptions() {
        List<CustomizeValueItem> data = new ArrayList<>();
        CustomizeValueItem item1 = new CustomizeValueItem();
        item1.setValue(1);
        item1.setSelected(true);
        item1.setValueStr("1乐米");
        item1.setViewType(1);
        CustomizeValueItem item2 = new CustomizeValueItem();
        item2.setValue(5);
        item2.setValueStr("5乐米");
        item2.setViewType(1);
        CustomizeValueItem item3 = new CustomizeValueItem();
        item3.setValue(10);
        item3.setValueStr("10乐米");
        item3.setViewType(1);
        CustomizeValueItem item4 = new CustomizeValueItem();
        item4.setValue(50);
        item4.setValueStr("50乐米");
        item4.setViewType(1);
        CustomizeValueItem item5 = new CustomizeValueItem();
        item5.setValue(0);
        item5.setValueStr("自定义");
        item5.setViewType(2);
        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item4);
        data.add(item5);
        return data;
    }

    /**
     * choice mirrors ifAgreest. On success, 1 hides every invite and count layout on both the carousel
     * and the video side, because one holder carries both. 2 shows the invite layouts and keeps
     * the work regular. Other values change nothing and raise no ChatJumpEvent.
     */
    private void handleCoCreateResponse(TiktokViewHolder holder, int choice, CartReq req, String coverImgUrl, String newsId, int fromWhere, String userId, String userName) {
        // The request is sent whatever the choice. Views change only after the server accepts it,
        // and a failure shows its message with nothing changed.
        HomeApi2.checkIfCoCreators(req).
                subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        if (choice == 1) {
                            Toast.makeText(context, "已接受邀请，该资讯已经变更为共创作品", Toast.LENGTH_LONG).show();
                            holder.coCreatorCountLayoutBanner.setVisibility(View.GONE);
                            holder.bannerCoCreateLayout.setVisibility(View.GONE);
                            holder.coCreatorCountLayout.setVisibility(View.GONE);
                            holder.coCreateLayout.setVisibility(View.GONE);
                            EventBus.getDefault().post(new ChatJumpEvent("agree", coverImgUrl, newsId, fromWhere, userId, userName));
                        } else if (choice == 2) {
                            holder.bannerCoCreateLayout.setVisibility(View.VISIBLE);
                            holder.coCreateLayout.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "已拒绝邀请，该资讯为常规作品", Toast.LENGTH_LONG).show();
                            EventBus.getDefault().post(new ChatJumpEvent("disagree", coverImgUrl, newsId, fromWhere, userId, userName));
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Splits title on commas into topic items in a horizontal list, so 'food,travel' gives 'food'
     * and 'travel'. Null or empty input leaves the list as it was. Each call creates a new layout
     * manager, adapter and delegate.
     */
    private void bindTopicTags(RecyclerView topicList, String title) {
        if (title == null || "".equals(title)) {
            return;
        }
        // Arrays.asList gives a fixed-size list backed by the split array, which the adapter
        // receives as its data.
        List<String> listData = Arrays.asList(title.split(","));
        // 设置横向布局
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        topicList.setLayoutManager(layoutManager1);
        topicAdapter = new MultiTypeAdapter<>(context, listData);
        TopicAdapterDelegate delegate = new TopicAdapterDelegate();
        topicAdapter.addItemDelegate(delegate);
        topicList.setAdapter(topicAdapter);
        delegate.setListener(new TopicAdapterDelegate.OnTopicClickListener() {
            @Override
            public void onTopicClick(int position, String topicStr) {
                // Opening a topic needs a signed-in viewer. The text of the tapped item is passed
                // on as topicStr.
                if (!LoginHelper.checkLoginOrRedirect()) {
                    return;
                }
                ARouter.getInstance().build("/module_home/topicHaveAll")
                        .withString("topicStr", topicStr)
                        .navigation();
            }
        });
    }

    /**
     * Changes the view first and then calls the server, undoing the view change if the call fails.
     * ifFavorites picks the direction: false adds ('Y', newsType 'video', addGraphicInfo), true
     * removes ('N', newsType 'graphic', cancelGraphicInfo). Example: collectCount 3, not
     * favourited, shows 4 at once, and an error brings it back to 3.
     */
    private void toggleFavorite(TiktokViewHolder holder, boolean ifFavorites) {
        if (!ifFavorites) {

            updateFavoriteState(holder, true);
            LikedReq likedReq = new LikedReq();
            likedReq.setAnyway("vertical");
            likedReq.setIfLike("Y");
            likedReq.setLikedId(currentBean.newid);
            likedReq.setNewsType("video");
            likedReq.setOnwerId(currentBean.userId);
            HomeApi2.addGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                @Override
                protected void onSuccess(LikedTmpResp resp) {
                    // A successful add shows a delayed popover, and tapping it opens the
                    // '/module_mine/treasure' page and closes the sheet.
                    currentBean.ifFavorites = true;
                    SheetUtils.delayedCloseClickPopoverWindow(context, Gravity.BOTTOM,
                            new CommonActionSheet7.OnClickEvents() {
                                @Override
                                public void onClick() {
                                    ARouter.getInstance().build("/module_mine/treasure").
                                            navigation();
                                    SheetUtils.hidden();
                                }
                            });
                    //收藏
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    updateFavoriteState(holder, false);
                }
            });
        } else {
            updateFavoriteState(holder, false);

            LikedReq likedReq = new LikedReq();
            likedReq.setAnyway("vertical");
            likedReq.setIfLike("N");
            likedReq.setLikedId(currentBean.newid);
            likedReq.setNewsType("graphic");
            likedReq.setOnwerId(currentBean.userId);
            HomeApi2.cancelGraphicInfo(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                @Override
                protected void onSuccess(LikedTmpResp resp) {
                    currentBean.ifFavorites = false;
                    ToastUtils.showToastCenter("已取消收藏");
                    //去除收藏
                }

                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    updateFavoriteState(holder, true);
                }
            });
        }
    }

    /**
     * Sets ifFavorites and moves collectCount one step in the matching direction, then redraws the
     * count and icon on the video layer only. Removing from 1 or from 0 clamps the count at 0 and
     * shows the word '收藏' instead of a number.
     */
    private void updateFavoriteState(TiktokViewHolder holder, boolean favorite) {
        currentBean.ifFavorites = favorite;
        if (favorite) {
            currentBean.collectCount += 1;
            holder.collectCountText.setText(NumberFormatUtils.formatNum(currentBean.collectCount).toString());
            holder.collectImage.setBackgroundResource(R.mipmap.icon_video_collect_checked);
        } else {
            currentBean.collectCount -= 1;
            if (currentBean.collectCount <= 0) {
                currentBean.collectCount = 0;
                holder.collectCountText.setText("收藏");
            } else {
                holder.collectCountText.setText(NumberFormatUtils.formatNum(currentBean.collectCount).toString());
            }
            holder.collectImage.setBackgroundResource(R.mipmap.icon_video_collect);
        }
    }

    /**
     * Binds the carousel's co-creator badge to a bottom list of the two creators: first the
     * author, whose ifIsAuthor is true, then the co-creator, whose ifIsAuthor is false. The
     * parameter values are captured when this method runs.
     */
    private void bindCoCreatorListClick(TiktokViewHolder holder, String coCreatorsUserId, String one_image, String one_name, String authorUserId, String two_image, String two_name) {
        holder.coCreatorCountLayoutBanner.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                List<BeginCreateListEntry> creators = new ArrayList<>();
                BeginCreateListEntry entry1 = new BeginCreateListEntry();
                entry1.setUserId(coCreatorsUserId);
                entry1.setUserImg(one_image);
                entry1.setUserName(one_name);
                entry1.setIfIsAuthor(false);

                BeginCreateListEntry entry2 = new BeginCreateListEntry();
                entry2.setUserId(authorUserId);
                entry2.setUserImg(two_image);
                entry2.setUserName(two_name);
                entry2.setIfIsAuthor(true);
                creators.add(entry2);
                creators.add(entry1);
                SheetUtils.beginCreateListPopUp(context, creators, Gravity.BOTTOM, new BeginCreateListSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect() {

                    }
                });
            }
        });
    }

    /**
     * Requests current like, comment, favourite and share data for currentBean's newid. A non-null
     * entry is copied into six fields of currentBean as it stands when the response arrives, and
     * labels and icons are updated on both layers of the holder.
     */
    private void refreshNewsInfo(TiktokViewHolder holder) {

        LikedReq likedReq = new LikedReq();
        likedReq.setNewsId(currentBean.newid);
        HomeApi2.queryNewsInfos(likedReq).
                subscribe(new ISubscriber<NewsInfosTmpResp>(NewsInfosTmpResp.class) {
                    @Override
                    protected void onSuccess(NewsInfosTmpResp resp) {

                        NewsInfosEntry entry = resp.getData();
                        LoggerUtil.i("视频entry：" + currentBean.title + " 点赞数：" + currentBean.likeCount + " 是否点赞：" + currentBean.ifLike + " 评论数量：" + currentBean.shareNum);
                        if (entry != null) {
                            currentBean.ifLike = entry.isIfLike();
                            currentBean.likeCount = entry.getLikes();
                            currentBean.commentCount = entry.getCommentsNum();
                            currentBean.ifFavorites = entry.isIfFavorites();
                            currentBean.collectCount = entry.getFavorites();
                            currentBean.shareNum = entry.getShareNum();

                            // Counts at or below zero show the words '点赞', '评论' or '收藏' instead of
                            // numbers, on both layers where both exist.
                            if (entry.getLikes() <= 0) {
                                holder.likeCountText.setText("点赞");
                                holder.bannerLikeCountText.setText("点赞");
                            } else {
                                holder.bannerLikeCountText.setText(NumberFormatUtils.formatNum(entry.getLikes(), false).toString());
                                holder.likeCountText.setText(NumberFormatUtils.formatNum(entry.getLikes(), false).toString());
                            }
                            if (entry.getCommentsNum() <= 0) {
                                holder.bannerCommentCountText.setText("评论");
                                holder.commentCountText.setText("评论");
                            } else {
                                holder.bannerCommentCountText.setText(NumberFormatUtils.formatNum(entry.getCommentsNum(), false).toString());
                                holder.commentCountText.setText(NumberFormatUtils.formatNum(entry.getCommentsNum(), false).toString());
                            }
                            if (entry.isIfLike()) {
                                holder.bannerFocusImage.setBackgroundResource(R.mipmap.icon_red_like);
                                holder.focusImage.setBackgroundResource(R.mipmap.icon_red_like);
                            } else {
                                holder.bannerFocusImage.setBackgroundResource(R.mipmap.icon_white_like);
                                holder.focusImage.setBackgroundResource(R.mipmap.icon_white_like);
                            }

                            if (entry.getFavorites() <= 0) {
                                holder.collectCountText.setText("收藏");
                            } else {
                                holder.collectCountText.setText(NumberFormatUtils.formatNum(entry.getFavorites()).toString());
                            }
                            if (entry.isIfFavorites()) {
                                holder.collectImage.setBackgroundResource(R.mipmap.icon_video_collect_checked);
                            } else {
                                holder.collectImage.setBackgroundResource(R.mipmap.icon_video_collect);

                            }
                            // The share slot follows showMoreButton again, as at bind time, so a
                            // refresh never overwrites the '更多' label with a count.
                            if (showMoreButton == true) {
                                holder.shareCountText.setText("更多");
                                holder.shareCountText.setText("更多");
                                holder.shareImage.setBackground(context.getResources().getDrawable(R.mipmap.icon_more_white_square));
                            } else {
                                if (entry.getShareNum() <= 0) {
                                    holder.shareCountText.setText("分享");
                                } else {
                                    holder.shareCountText.setText(NumberFormatUtils.formatNum(entry.getShareNum()).toString());
                                }
                                holder.shareImage.setBackground(context.getResources().getDrawable(R.mipmap.icon_video_share_it));
                            }


                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.e(e.getDisplayMessage());
                    }
                });
    }


    /**
     * Plays the double-tap heart on the video layer and removes the heart from itemView when the
     * set ends. All animators start together and are staged by delay, read as duration then delay
     * from the inline notes: pop from 2x to 0.9x while fading in over the first 100 ms, settle to
     * 1x by 200 ms, then from 400 ms rise by 600 over 800 ms, fade out by 700 ms and grow to 3x by
     * 1100 ms.
     */
    public void playLikeAnimation(TikTokView itemView, View imgView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleX", 2f, 0.9f, 100, 0))//缩小
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleY", 2f, 0.9f, 100, 0))

                .with(AnimatedPagerAdapter.rotationAnimator(imgView, 0, 0, rotationAngles[new Random().nextInt(4)]))//随机一个角度旋转

                .with(AnimatedPagerAdapter.alphaAnimator(imgView, 0f, 1f, 100, 0))//透明 0% 变 100%
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleX", 0.9f, 1, 50, 150))//放大50ms
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleY", 0.9f, 1, 50, 150))

                .with(AnimatedPagerAdapter.translationYAnimator(imgView, 0, -600, 800, 400))//向上移动

                .with(AnimatedPagerAdapter.alphaAnimator(imgView, 1f, 0f, 300, 400))//延迟400 透明0%
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleX", 1f, 3f, 700, 400))
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleY", 1f, 3f, 700, 400))
        ;

        // The end listener is added right after start. It still fires, because the set runs for
        // over a second after this.
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                itemView.removeView(imgView);

            }
        });
    }

    /**
     * Same heart sequence as playLikeAnimation for carousel pages. At the end it removes the heart
     * from the FrameLayout passed in.
     */
    public void playBannerLikeAnimation(FrameLayout itemView, View imgView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleX", 2f, 0.9f, 100, 0))//缩小
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleY", 2f, 0.9f, 100, 0))

                .with(AnimatedPagerAdapter.rotationAnimator(imgView, 0, 0, rotationAngles[new Random().nextInt(4)]))//随机一个角度旋转

                .with(AnimatedPagerAdapter.alphaAnimator(imgView, 0f, 1f, 100, 0))//透明 0% 变 100%
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleX", 0.9f, 1, 50, 150))//放大50ms
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleY", 0.9f, 1, 50, 150))

                .with(AnimatedPagerAdapter.translationYAnimator(imgView, 0, -600, 800, 400))//向上移动

                .with(AnimatedPagerAdapter.alphaAnimator(imgView, 1f, 0f, 300, 400))//延迟400 透明0%
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleX", 1f, 3f, 700, 400))
                .with(AnimatedPagerAdapter.propertyAnimator(imgView, "scaleY", 1f, 3f, 700, 400))
        ;

        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                itemView.removeView(imgView);

            }
        });
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    /**
     * Detaches the page. When position is still inside items, it also calls removePreloadTask for
     * that bean's URL and pools the view. Example: items shrank from 5 to 3 and page 4 is
     * destroyed, so the view is removed but neither pooled nor unregistered from the preload
     * manager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        if (items != null && items.size() > 0 && position < items.size()) {
            if (items.size() <= position) {
                return;
            }
            TiktokBean bean = (TiktokBean) items.get(position);
            TikTokPlayManager.getInstance(container.getContext()).removePreloadTask(bean.videoDownloadUrl);
            recycledViews.add(view);
        }
    }


    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison matches a
     * page to its view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void dianzan() {

    }

    /**
     * Dispatches one share-sheet action for tiktokBean. h5Url is the share page for the bean's
     * newid with CommonUtils.userId appended. Most actions use tiktokBean, but 'hide' and 'top'
     * act through currentBean.
     */
    public void handleShareAction(TiktokViewHolder holder, String actionType, TiktokBean tiktokBean) {
        String h5Url = ApiUrl.H5_URL + ApiUrl.SHARE_V_VIDEO_URL + "?id=" + tiktokBean.newid + "&userid=" + CommonUtils.userId;

        if (actionType.equals("wx")) {
            String shareThumbPath = tiktokBean.coverImgUrl;
            // 'wx' shows a loading dialog on the adapter's activity and hands the cover path and
            // bean to ShareCoverRunnable on a new thread. The sheet is hidden right away.
            LoadingDialog.showLoading(activity);
            new Thread(new ShareCoverRunnable(TiktokPagerAdapter.this, shareThumbPath, tiktokBean)).start();
            SheetUtils.hidden();

        } else if (actionType.equals("pyq")) {
            // 'pyq' shares the h5 link straight to the WeChat timeline.
            shareToWeChat(h5Url, tiktokBean, "WXSceneTimeline");
            SheetUtils.hidden();
        } else if (actionType.equals("qq")) {
        } else if (actionType.equals("weibo")) {
        } else if (actionType.equals("more")) {
        } else if (actionType.equals("jubao")) {
            // 'jubao' opens the report page with the author's userId and closes the sheet with
            // hiddenInfo.
            ARouter.getInstance().build("/module_home/Report")
                    .withString("userId", tiktokBean.userId)
                    .navigation();
            SheetUtils.hiddenInfo();
        } else if (actionType.equals("shoucang")) {
            toggleFavorite(holder, tiktokBean.ifFavorites);
        } else if (actionType.equals("pingbi")) {
        } else if (actionType.equals("copy")) {
            try {
                // The loading dialog is dismissed right after subscribing, not from the request's
                // callbacks. The command text reaches the clipboard later, through
                // requestShareCommand.
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "加载地址中...", false, null);
                requestShareCommand(h5Url);
                LoadingDialog.dismiss();
                SheetUtils.hidden();
            } catch (Exception e) {
                e.printStackTrace();
                LoadingDialog.dismiss();
            }
        } else if (actionType.equals("delete")) {

            // 'delete' asks for confirmation first. Only choice 1 deletes, and a successful delete
            // finishes the current activity.
            SheetUtils.commonActionSheet2(context, Gravity.CENTER, new String[]{"删除后无法恢复哦！"}, "留下它", "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int type) {
                    dialog.dismiss();
                    if (type == 1) {
                        LinkeReq req = new LinkeReq();
                        req.setNewId(tiktokBean.newid);
                        HomeApi2.deleteNews(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                            @Override
                            protected void onSuccess(StringTmpResp resp) {
                                ToastUtils.showToastCenter("删除成功！");
                                AppManager.getAppManager().currentActivity().finish();
                            }

                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });
                    }
                }
            });
        } else if ("unLike".equals(actionType)) {
            // 'unLike' uses the live module's request and API with ifLike 'N'. Failures are not
            // shown to the user.
            com.galdelio.module_live.http.req.LikedReq likedReq = new com.galdelio.module_live.http.req.LikedReq();
            likedReq.setIfLike("N");
            likedReq.setNewsType("video");
            likedReq.setLikedId(tiktokBean.newid);
            likedReq.setOnwerId(tiktokBean.userId);
            LiveApi.likeGraphic(likedReq).subscribe(new ISubscriber<com.galdelio.module_live.http.resp.bean.LikedTmpResp>(com.galdelio.module_live.http.resp.bean.LikedTmpResp.class) {
                @Override
                protected void onSuccess(com.galdelio.module_live.http.resp.bean.LikedTmpResp resp) {
                    ToastUtils.showToastCenter("已减少该类视频推荐");
                    SheetUtils.hidden();
                }

                @Override
                protected void onError(ApiException e) {

                }
            });
        } else if ("close".equals(actionType)) {
            SheetUtils.hidden();
        } else if ("hide".equals(actionType)) {
            //隐藏
            toggleHide();
        } else if ("top".equals(actionType)) {
            //置顶
            toggleTop();
        } else if ("onHot".equals(actionType)) {
            // 'onHot' passes the whole bean to the next page as a Serializable extra.
            ARouter.getInstance().build("/module_pay_order/onHot")
                    .withSerializable("video", tiktokBean)
                    .navigation();
        }
    }

    /**
     * Starts the go-live flow. The viewer's studios are fetched: a studio with mode '20' opens the
     * live chooser directly, and otherwise the first studio's anchor, user and chatroom ids go to
     * requestAnchorLive. With no studio, the viewer is registered as an anchor, a stats event is
     * reported, and the studio list is read again before requesting.
     */
    @Override
    public void auth() {
        LoggerUtil.i("openLive");
        CommonUtils.zhubo = false;
        SheetUtils.hidden();
        HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onSuccess(UserLiveTmpResp resp) {
                ArrayList<UserLiveEntry> list = (ArrayList<UserLiveEntry>) resp.getData();
                if (list != null && list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // The first studio with mode '20' ends the search. Only when none has that
                        // mode is the first entry used.
                        if (list.get(i).getMode().equals("20")) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                            return;
                        }

                    }
                    requestAnchorLive(list.get(0).getAnchorId(), list.get(0).getUserId(), list.get(0).getChatroomId());
                } else {
                    HomeApi2.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onSuccess(StringResp resp) {
                            //注册成功
                            Map params = UserParams.makeParams();
                            // The tag joins id, time and name with no separator between fields,
                            // giving 'id=42time=...name=TiktokAdapterauth'. The time pattern has
                            // 'yyy' for the year.
                            params.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId()
                                    + "time=" + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss")
                                    + "name=TiktokAdapterauth");
                            StatsReporter.reportEvent(context, "add_register_anchro", params);
                            // The studio list is read again 2 s later, without blocking the main thread.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                            //注册成功再获取一次主播号
                            HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                @Override
                                protected void onSuccess(UserLiveTmpResp resp) {
                                    ArrayList<UserLiveEntry> list = (ArrayList<UserLiveEntry>) resp.getData();
                                    // An empty list on the second read ends the flow with no
                                    // message.
                                    if (list == null || list.isEmpty()) {
                                        return;
                                    }

                                    //请求直播权限
                                    requestAnchorLive(list.get(0).getAnchorId(), list.get(0).getUserId(), list.get(0).getChatroomId());
                                }

                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }
                            });
                                }
                            }, 2000);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });


    }

    /**
     * The first branch opens the live chooser. Both other branches show the same permission dialog
     * with empty text, where type 1 calls NotificationUtil.toAppSetting.
     */
    public void requestAnchorLive(int anchorId, int userId, int chatroomId) {
        // requestEachCombined merges the four results into one Permission. It is granted only if
        // all four are granted, and it carries shouldShowRequestPermissionRationale when any
        // denied permission may still be asked again.
        RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
        rxPermissions.requestEachCombined(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int type) {
                            if (type == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                } else {
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int type) {
                            if (type == 1) {
                                NotificationUtil.toAppSetting();
                            }
                            SheetUtils.hidden();
                        }
                    });
                }
            }
        });

    }

    /**
     * Holds both layers of one page. Video-layer widgets are looked up inside videoView, carousel
     * widgets inside bannerView, and a few shared ones from the root view. The holder stores
     * itself as the view's tag, which instantiateItem relies on to reuse pooled views.
     */
    public static class TiktokViewHolder extends ShortVideoHolders.VideoItemHolder {
        /**
         * A copy of showMoreButton, written on every bind.
         */
        public boolean checked;
        /**
         * Exactly one of videoView and bannerView is made visible per bound page, chosen by
         * whether the bean has pictures.
         */
        public TikTokView videoView;
        public TikTokBannerView bannerView;
        /**
         * Co-creation widgets come in carousel and video-layer copies. For each layer, the count
         * badge, the info row with two avatars and names, and the invite layout are switched by
         * the co-creation state of the bean.
         */
        public LinearLayout coCreatorCountLayoutBanner;
        public TextView coCreatorCountText;
        public TextView bannerCoCreatorCountText;
        public LinearLayout coCreatorCountLayout;
        public LinearLayout coCreatorInfoLayout;
        public LinearLayout bannerCoCreatorInfoLayout;
        public CircleImageView coCreatorAvatarOne;
        public CircleImageView coCreatorAvatarTwo;
        public CircleImageView bannerCoCreatorAvatarOne;
        public CircleImageView bannerCoCreatorAvatarTwo;
        public TextView bannerCoCreatorNameOne;
        public TextView bannerCoCreatorNameTwo;
        public TextView coCreatorNameOne;
        public TextView coCreatorNameTwo;
        /**
         * Invite layouts holding the accept and refuse buttons, shown only while an invitation to
         * the viewer is pending.
         */
        public LinearLayout bannerCoCreateLayout;
        public LinearLayout coCreateLayout;
        public TextView bannerRefuseText;
        public TextView refuseText;
        public TextView bannerAcceptText;
        public TextView acceptText;
        public TextView titleText;
        public RelativeLayout praiseLayout;
        public RecyclerView topicList;
        public ImageView thumbImage;
        public RelativeLayout focusLayout;
        public RelativeLayout rewardLayout;
        public RelativeLayout liveActivityLayout;
        public RelativeLayout avatarLayout;
        public ImageView addFollowImage;
        public TextView liveStatusText;
        public RelativeLayout messageLayout;
        public RelativeLayout collectLayout;
        public ImageView focusImage;
        public ImageView collectImage;
        public TextView nameText;
        public RelativeLayout shareLayout;
        public ImageView shareImage;
        public ImageView fabImage;
        public FrameLayout containerLayout;
        public TextView shareCountText;
        public RoundImageView avatarImage;
        public TextView closeButton;
        public TextView cityText;
        public TextView addressText;
        public LinearLayout activityLayout;
        public FrameLayout bannerContainer;
        public Banner bannerPager;
        public RectangleIndicator bannerIndicator;
        public RelativeLayout bannerPraiseLayout;
        public ImageView bannerFocusImage;
        public TextView bannerLikeCountText;
        public FrameLayout bannerFrameLayout;
        public LinearLayout bannerActivityLayout;
        public TextView bannerCityText;
        public TextView bannerAddressText;
        public TextView bannerNameText;
        public TextView bannerTitleText;
        public RecyclerView bannerTopicList;
        public RelativeLayout bannerRewardLayout;
        public RelativeLayout bannerAvatarLayout;
        public RoundImageView bannerAvatarImage;
        public ImageView bannerAddFollowImage;
        public TextView bannerLiveStatusText;
        public TextView bannerCommentCountText;
        public TextView bannerShareCountText;
        public ImageView bannerShareImage;
        public RelativeLayout bannerMessageLayout;
        public RelativeLayout bannerShareLayout;
        public ImageView bannerFabImage;
        public RelativeLayout bannerLikeLayout;

        /**
         * Runs every findViewById once, per inflated view. The holder then lives as long as the
         * view, across all the pages it is reused for.
         */
        TiktokViewHolder(View view) {
            videoView = (TikTokView) view.findViewById(R.id.tiktok_View);
            bannerView = (TikTokBannerView) view.findViewById(R.id.tiktok_banner_View);
            coCreatorCountLayoutBanner = (LinearLayout) view.findViewById(R.id.banner_gongchuang_person_num);
            coCreatorCountText = (TextView) view.findViewById(R.id.gongchuang_person_num_text);
            bannerCoCreatorCountText = (TextView) view.findViewById(R.id.banner_gongchuang_person_num_text);
            coCreatorCountLayout = (LinearLayout) view.findViewById(R.id.gongchuang_person_num);
            coCreatorInfoLayout = (LinearLayout) view.findViewById(R.id.gongchaung_info_layout);
            bannerCoCreatorInfoLayout = (LinearLayout) view.findViewById(R.id.banner_gongchaung_info_layout);
            coCreatorAvatarOne = (CircleImageView) view.findViewById(R.id.circleImage_one);
            coCreatorAvatarTwo = (CircleImageView) view.findViewById(R.id.circleImage_two);
            bannerCoCreatorAvatarOne = (CircleImageView) view.findViewById(R.id.banner_circleImage_one);
            bannerCoCreatorAvatarTwo = (CircleImageView) view.findViewById(R.id.banner_circleImage_two);
            bannerCoCreatorNameOne = (TextView) view.findViewById(R.id.banner_gongchuang_one_name);
            bannerCoCreatorNameTwo = (TextView) view.findViewById(R.id.banner_gongchuang_two_name);
            coCreatorNameOne = (TextView) view.findViewById(R.id.gongchuang_one_name);
            coCreatorNameTwo = (TextView) view.findViewById(R.id.gongchuang_two_name);
            bannerCoCreateLayout = (LinearLayout) view.findViewById(R.id.banner_gongchuang_layout);
            coCreateLayout = (LinearLayout) view.findViewById(R.id.gongchuang_layout);
            bannerRefuseText = (TextView) view.findViewById(R.id.banner_refuse_gongchuang);
            refuseText = (TextView) view.findViewById(R.id.refuse_gongchuang);
            bannerAcceptText = (TextView) view.findViewById(R.id.banner_accept_gongchuang);
            acceptText = (TextView) view.findViewById(R.id.accept_gongchuang);
            // From here the video layer's controls are searched only inside videoView, so they
            // cannot pick up a same-named widget in the carousel.
            titleText = (TextView) videoView.findViewById(R.id.tv_title);
            praiseLayout = (RelativeLayout) videoView.findViewById(R.id.dianzanlayout);
            topicList = (RecyclerView) videoView.findViewById(R.id.tv_topic);
            thumbImage = (ImageView) videoView.findViewById(R.id.iv_thumb);
            focusLayout = (RelativeLayout) videoView.findViewById(R.id.focus);
            rewardLayout = (RelativeLayout) videoView.findViewById(R.id.reward);
            liveActivityLayout = (RelativeLayout) videoView.findViewById(R.id.liveActivity);
            avatarLayout = (RelativeLayout) videoView.findViewById(R.id.avartar);
            addFollowImage = (ImageView) videoView.findViewById(R.id.addFollow);
            liveStatusText = (TextView) videoView.findViewById(R.id.liveStatus);
            messageLayout = (RelativeLayout) videoView.findViewById(R.id.message);
            collectLayout = (RelativeLayout) videoView.findViewById(R.id.collect);
            focusImage = (ImageView) videoView.findViewById(R.id.focusimg);
            collectImage = (ImageView) videoView.findViewById(R.id.collectimg);
            collectCountText = (TextView) videoView.findViewById(R.id.collectCount);
            nameText = (TextView) videoView.findViewById(R.id.tv_name);
            shareLayout = (RelativeLayout) videoView.findViewById(R.id.share);
            shareImage = (ImageView) videoView.findViewById(R.id.shareimg);
            fabImage = (ImageView) videoView.findViewById(R.id.fabImg);
            containerLayout = (FrameLayout) view.findViewById(R.id.container);
            // likeCountText, shareCountText and commentCountText are searched from the root view,
            // so each gets whichever matching view the search reaches first.
            likeCountText = (TextView) view.findViewById(R.id.likeCount);
            shareCountText = (TextView) view.findViewById(R.id.shareCount);
            commentCountText = (TextView) view.findViewById(R.id.commentCount);
            avatarImage = (RoundImageView) view.findViewById(R.id.avatar);
            closeButton = (TextView) view.findViewById(R.id.shut);
            cityText = (TextView) view.findViewById(R.id.city);
            addressText = (TextView) view.findViewById(R.id.address);
            activityLayout = (LinearLayout) view.findViewById(R.id.activity);
            // The carousel's widgets, all searched inside bannerView.
            bannerContainer = (FrameLayout) bannerView.findViewById(R.id.banner_layout);
            bannerPager = (Banner) bannerView.findViewById(R.id.item_banner);
            bannerIndicator = (RectangleIndicator) bannerView.findViewById(R.id.indicator);
            bannerPraiseLayout = (RelativeLayout) bannerView.findViewById(R.id.banner_dianzanlayout);
            bannerFocusImage = (ImageView) bannerView.findViewById(R.id.banner_focusimg);
            bannerLikeCountText = (TextView) bannerView.findViewById(R.id.banner_likeCount);
            bannerFrameLayout = (FrameLayout) bannerView.findViewById(R.id.frame_layout);
            bannerActivityLayout = (LinearLayout) bannerView.findViewById(R.id.banner_activity);
            bannerCityText = (TextView) bannerView.findViewById(R.id.banner_city);
            bannerAddressText = (TextView) bannerView.findViewById(R.id.banner_address);
            bannerNameText = (TextView) bannerView.findViewById(R.id.banner_tv_name);
            bannerTitleText = (TextView) bannerView.findViewById(R.id.banner_tv_title);
            bannerTopicList = (RecyclerView) bannerView.findViewById(R.id.banner_tv_topic);
            bannerRewardLayout = (RelativeLayout) bannerView.findViewById(R.id.banner_reward);
            bannerAvatarLayout = (RelativeLayout) bannerView.findViewById(R.id.banner_avartar);
            bannerAvatarImage = (RoundImageView) bannerView.findViewById(R.id.banner_avatar_roundimg);
            bannerAddFollowImage = (ImageView) bannerView.findViewById(R.id.banner_addFollow);
            bannerLiveStatusText = (TextView) bannerView.findViewById(R.id.banner_liveStatus);
            bannerCommentCountText = (TextView) bannerView.findViewById(R.id.banner_commentCount);
            bannerShareCountText = (TextView) bannerView.findViewById(R.id.banner_shareCount);
            bannerShareImage = (ImageView) bannerView.findViewById(R.id.banner_shareimg);
            bannerMessageLayout = (RelativeLayout) bannerView.findViewById(R.id.banner_message);
            bannerShareLayout = (RelativeLayout) bannerView.findViewById(R.id.banner_share);
            bannerFabImage = (ImageView) bannerView.findViewById(R.id.banner_fabImg);
            bannerLikeLayout = (RelativeLayout) bannerView.findViewById(R.id.banner_focus);
            // The player frame (VideoPlayFrameLayout) reads the page through the base holder.
            playerContainer = containerLayout;
            // The base holder's generic slots are pointed at this layout's video layer, carousel
            // layer and video-side icons.
            controlView = videoView;
            overlayView = bannerView;
            likeIcon = focusImage;
            collectIcon = collectImage;
            shareIcon = shareImage;
            shareText = shareCountText;
            followButton = addFollowImage;
            view.setTag(this);
        }
    }

}
