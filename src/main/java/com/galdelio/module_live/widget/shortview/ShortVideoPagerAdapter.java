/*
 * Builds the pages of a short-video pager, each from a TiktokBean bound to an ItemViewHolder.
 * instantiateItem reuses a pooled view of the same ownership or inflates one of three layouts,
 * fills counts from the bean, then starts refreshStats and, for other users' videos, a shop
 * lookup; late replies check the holder's position before they touch views. Taps lead to like,
 * follow, comment, favorite, reward and share flows. handleShare dispatches the sheet's type
 * string. Beans are changed in place, so the items list is the state every flow reads back.
 */
package com.galdelio.module_live.widget.shortview;

import android.os.Handler;
import android.os.Looper;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.entries.UserLiveEntry;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.http.resp.UserLiveTmpResp;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.utils.ApiUrl;
import com.galdelio.library_video.cache.preload.TikTokPlayManager;
import com.galdelio.library_video.widget.PlayBackView;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.api.CustomizeValueItem;
import com.galdelio.library_widget.http.entries.NewsInfosEntry;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.IsOpenLocalGroupResp;
import com.galdelio.library_widget.http.resp.NewsInfosTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.model.CommentBottomSheet;
import com.galdelio.module_live.arouter.model.CommentCallback;
import com.galdelio.module_live.event.TagEvent;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.LikedTmpResp;
import com.galdelio.module_live.http.resp.bean.NowBalanceTmpResp;
import com.galdelio.module_live.util.EventReporter;
import com.galdelio.module_live.util.UserParams;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * T is generic, but each page casts its item to TiktokBean, so the list must hold TiktokBean
 * objects or binding throws ClassCastException. auth(), from CheckAuthInterface, runs a separate
 * live-studio setup flow that does not touch the pages.
 */
public class ShortVideoPagerAdapter<T> extends AnimatedPagerAdapter<T> implements CheckAuthInterface {
    /**
     * Holds pages that destroyItem removed from the pager. A reused page keeps the layout it was
     * first inflated with, so instantiateItem takes the first one inflated for the same ownership
     * before inflating anything.
     */
    private List<View> recycledViews = new ArrayList();
    /**
     * The constructor and setItems keep the caller's list object itself, so beans changed by the
     * click flows are the caller's own. ShareClickListener checks its position against this list
     * before acting.
     */
    List<T> items = new ArrayList();

    /**
     * When true, every page counts as an own video and gets the data-playback layout.
     * ShareClickListener also reports shares in this mode no matter who owns the page.
     */
    boolean isDataPlayback;

    /**
     * Overwritten from the pager on each instantiateItem. Click handlers, shareToWeChat,
     * copyToClipboard and the reward sheet read this field at run time, so they depend on at least
     * one page having been bound.
     */
    Context context;
    /**
     * Set through setActivity. The close button calls finish on it and the wx share shows its
     * loading dialog on it, so it must be set before either is tapped.
     */
    private FragmentActivity activity;
    /**
     * The ownership of the page being bound, written for each page in instantiateItem. Replies and
     * clicks that come later read the page's own flag, ItemViewHolder.isOwnVideo.
     */
    boolean isOwnVideo;
    /**
     * May stay null. A like tap still flips the bean and the views, and a follow tap still marks
     * the bean as followed, but the callback and the follow animation are skipped.
     */
    private OnItemActionListener actionListener;

    /**
     * item视图状态变更监听
     */
    public interface OnItemActionListener {

        /**
         * @param isLike  点击前是否已点赞
         */
        void onLike(String newsId, String userId, boolean isLike);

        /**
         * follow
         */
        void onFollow(String userId);

    }

    /**
     * 视图状态变更设置监听
     */
    public void setOnClickListener2(OnItemActionListener onItemActionListener) {
        // Replaces any earlier listener. Pages read this field when tapped, so a listener set
        // later still reaches pages that are already built.
        actionListener = onItemActionListener;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The FragmentManager argument is not stored. dataPlayback switches on data-playback mode.
     */
    public ShortVideoPagerAdapter(List<T> list, FragmentManager fragmentManager, boolean dataPlayback) {
        this.items = list;
        isDataPlayback = dataPlayback;
    }

    @Override
    public List<T> getItems() {
        return this.items;
    }

    public void setItems(List<T> list) {
        // Only swaps the reference and does not call notifyDataSetChanged. Pages already built
        // keep the beans their handlers captured.
        this.items = list;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, since instantiateItem returns the view it adds to the
        // pager.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        View view = (View) object;
        // The view leaves the pager first in every case; only the pooling below depends on the
        // bounds check.
        viewGroup.removeView(view);
        List<T> list = this.items;
        // Pooling and preload cancellation happen only while position still indexes the list. If
        // the list has shrunk, the view is removed but not pooled. For example, with 3 items,
        // destroying position 5 just removes the view.
        if (list != null && list.size() > 0 && position < this.items.size()) {
            TiktokBean tiktokBean = (TiktokBean) this.items.get(position);
            // Cancels the shared play manager's preload task for this item's video URL when its
            // page leaves the pager.
            TikTokPlayManager.getInstance(viewGroup.getContext()).removePreloadTask(tiktokBean.videoDownloadUrl);
            recycledViews.add(view);

        }
    }

    @Override
    public int getCount() {
        List<T> list = this.items;
        // A null list counts as zero pages.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Replaced with a new instance on every instantiateItem. The comment button reads this field
     * when tapped, so every page uses the sheet built during the most recent bind.
     */
    private CommentBottomSheet commentPresenter;

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        context = viewGroup.getContext();
        commentPresenter = new CommentBottomSheet(context);
        View view = null;
        ItemViewHolder itemViewHolder;
        final TiktokBean bean = (TiktokBean) items.get(position);
        // Read once per bind. The shop-lookup reply below re-checks ownership against this same
        // snapshot.
        final UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        // A logged-in user whose id differs from the author's sees another user's video. Every
        // other case, including data-playback mode and no logged-in user, counts as an own video.
        isOwnVideo = isDataPlayback || !(userInfo != null && userInfo.getUserId() != null && !userInfo.getUserId().toString().equals(bean.userId));
        // Reuse the first pooled view of the same ownership. Its holder comes back from the view
        // tag set in the ItemViewHolder constructor.
        for (View pooled : recycledViews) {
            // For example, outside data-playback mode, logged-in user 7 viewing a post by user 9
            // gives isOwnVideo false, so only a pooled page inflated for another user's video
            // matches. The break right after remove ends the for-each before its iterator moves
            // on.
            if (((ItemViewHolder) pooled.getTag()).isOwnVideo == isOwnVideo) {
                view = pooled;
                recycledViews.remove(pooled);
                break;
            }
        }
        if (view == null) {
            // There are three layouts. Data-playback mode gets its own layout, another user's
            // video the "other" layout, and an own video the own-video layout.
            if (isDataPlayback) {
                view = LayoutInflater.from(context).inflate(R.layout.item_live_data_playback, viewGroup, false);
                itemViewHolder = new ItemViewHolder(view);
            } else {
                if (!isOwnVideo) {
                    view = LayoutInflater.from(context).inflate(R.layout.item_he_playback, viewGroup, false);
                    itemViewHolder = new ItemViewHolder(view);
                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.item_playback, viewGroup, false);
                    itemViewHolder = new ItemViewHolder(view);
                }
            }
            // Set only on a newly inflated holder, so it matches the layout chosen above; the pool
            // search compares against it.
            itemViewHolder.isOwnVideo = isOwnVideo;
        } else {
            itemViewHolder = (ItemViewHolder) view.getTag();
        }

        // For another user's video, the shop button is shown only when the author lookup returns
        // data. On error it is hidden. INVISIBLE keeps its space in the row. A reply for a page
        // rebound to another position since is left out.
        if (!isOwnVideo) {
            UserIdReq userIdReq = new UserIdReq();
            userIdReq.setUserId(bean.userId + "");
            LiveApi.getMerchantByUserId(userIdReq).subscribe(new ISubscriber<IsOpenLocalGroupResp>(IsOpenLocalGroupResp.class) {
                @Override
                protected void onSuccess(IsOpenLocalGroupResp resp) {
                    // Besides the position check, the reply re-tests that a logged-in user differs
                    // from the author, using the userInfo read at bind time.
                    if (itemViewHolder.position == position && userInfo != null && userInfo.getUserId() != null && !userInfo.getUserId().toString().equals(bean.userId)) {
                        if (resp.getData() != null) {
                            // Any non-null data counts as having a shop; its contents are not
                            // read.
                            itemViewHolder.musicLayout.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.musicLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                protected void onError(ApiException e) {

                    // On error the button is hidden for the same position, without the login
                    // re-check that the success path makes.
                    if (itemViewHolder.position == position) {
                        itemViewHolder.musicLayout.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
        // Starts from the bean's cached follow flag. refreshStats replaces it when queryIfFollow
        // answers for the same position.
        itemViewHolder.addFollowIcon.setVisibility(bean.ifFollow ? View.GONE : View.VISIBLE);
        // A count of zero or less skips setText here, so the view keeps whatever text it had.
        // refreshStats later writes a word label in its place for likes, comments and favorites.
        if (bean.likeCount > 0) {
            itemViewHolder.likeCountText.setText(NumberFormatUtils.formatNum(bean.likeCount));
        }
        if (bean.commentCount > 0) {
            itemViewHolder.commentCountText.setText(NumberFormatUtils.formatNum(bean.commentCount));
        }
        if (bean.collectCount > 0) {
            itemViewHolder.collectCountText.setText(NumberFormatUtils.formatNum(bean.collectCount));
        }
        if (bean.shareNum > 0) {
            itemViewHolder.shareCountText.setText(NumberFormatUtils.formatNum(bean.shareNum));
        }
        // playCount is formatted through the countNumberTxt string resource.
        itemViewHolder.countText.setText(itemViewHolder.countText.getContext().getString(R.string.countNumberTxt, bean.playCount));
        Glide.with(context)
                .asBitmap()
                .load(bean.coverImgUrl)
                .placeholder(R.mipmap.ic_launcher_round)
                .apply(new RequestOptions()
                        .centerCrop()).into(itemViewHolder.thumbnail);
        // The header image and the avatar both show the author image, loaded through GlideUtil
        // with dip2px(100) as the last argument.
        GlideUtil.getInstance().loadRoundImage(itemViewHolder.authorHead, bean.authorImgUrl, AndroidUtil.dip2px(100));
        GlideUtil.getInstance().loadRoundImage(itemViewHolder.avatar, bean.authorImgUrl, AndroidUtil.dip2px(100));
        itemViewHolder.thumbnail.setVisibility(View.GONE);
        itemViewHolder.commentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment icon only posts a TagEvent with this key on EventBus; opening the
                // list is left to its subscribers.
                EventBus.getDefault().post(new TagEvent("COMMMENT_LIST"));
            }
        });
        itemViewHolder.indexText.setText(bean.title);
        itemViewHolder.nameText.setText(bean.authorName);
        // Runs on every bind, so paging back to an item fetches its counts and follow state again.
        refreshStats(itemViewHolder, position);

        itemViewHolder.focusLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                try {
                    // A like needs login. A failed check returns before the listener or the bean
                    // is touched.
                    if (!LoginHelper.checkLoginOrRedirect()) return;
                    if (actionListener != null) {
                        // The listener gets ifLike as it was before the tap, as its doc says. The
                        // bean and views then flip at once, without waiting for any reply.
                        actionListener.onLike(bean.newid, bean.userId, bean.ifLike);
                    }
                    if (bean.ifLike) {
                        bean.ifLike = false;
                        // For example, a liked post with likeCount 1 becomes unliked with 0, and
                        // the word label replaces the number. An unliked post with 41 becomes
                        // liked with 42.
                        bean.likeCount -= 1;
                        itemViewHolder.focusIcon.setBackgroundResource(R.mipmap.icon_white_like);
                        if (bean.likeCount <= 0) {
                            itemViewHolder.likeCountText.setText("点赞");
                        } else {
                            itemViewHolder.likeCountText.setText("" + bean.likeCount);
                        }
                    } else {
                        bean.ifLike = true;
                        bean.likeCount += 1;
                        itemViewHolder.focusIcon.setBackgroundResource(R.mipmap.icon_red_like);
                        if (bean.likeCount <= 0) {
                            itemViewHolder.likeCountText.setText("点赞");
                        } else {
                            itemViewHolder.likeCountText.setText("" + bean.likeCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        itemViewHolder.addFollowIcon.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {

                // Following is one-way here. Once ifFollow is true, further taps do nothing, and
                // this button has no unfollow path.
                if (!bean.ifFollow) {
                    bean.ifFollow = true;
                    if (actionListener != null) {
                        actionListener.onFollow(bean.userId);
                        itemViewHolder.addFollowIcon.setImageResource(R.drawable.live_focusing_animation_list);
                        AnimationDrawable animationDrawable = (AnimationDrawable) itemViewHolder.addFollowIcon.getDrawable();
                        // One-shot, so the frame animation stops on its last frame instead of
                        // looping.
                        animationDrawable.setOneShot(true);
                        animationDrawable.start();
                    }
                }


            }
        });

        itemViewHolder.infoLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                try {
                    if (!LoginHelper.checkLoginOrRedirect()) return;
                    // commentPresenter is the shared field, not a per-page copy, so this uses the
                    // sheet from the latest bind. The sheet receives the bean's cached comment
                    // count.
                    if (commentPresenter != null) {
                        commentPresenter.showDialog(bean.userId, bean.newid, "info", bean.commentCount);
                        // loadComments(true) is called before showComments registers its callback,
                        // and both callback methods are empty.
                        commentPresenter.loadComments(true);
                        commentPresenter.showComments(new CommentCallback() {
                            @Override
                            public void onSuccess(List comments, boolean hasMore) {

                            }

                            @Override
                            public void onEmpty(String error, boolean hasMore) {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LoggerUtil.e(e.getMessage());
                }

            }
        });

        itemViewHolder.collectLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The bean's flag is read at tap time. A state changed meanwhile by the share
                // sheet or by refreshStats decides whether this adds or removes the favorite.
                toggleFavorite(itemViewHolder,bean.ifFavorites,position);
            }
        });

        itemViewHolder.rewardLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                try {
                    // Checks login, then requests the balance. The reward sheet opens in
                    // RewardBalanceSubscriber once the balance arrives.
                    showRewardSheet(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // musicLayout has two roles. On own pages it starts going live behind a permission
        // request, and on other users' pages it links to the author's shop.
        if (isOwnVideo) {
            itemViewHolder.musicLayout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Login is required before the permission request starts.
                    if (!LoginHelper.checkLoginOrRedirect()) return;
                    XXPermissions permissionRequest = XXPermissions.with(AppManager.getAppManager().currentActivity());
                    // Asks for the five entries in the static permissions array, location
                    // included.
                    permissionRequest.permission(permissions);
                    permissionRequest.request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> list, boolean never) {
                            if (never) {
                                // Both branches show the same dialog listing the permissions
                                // involved. Choice 1 opens the app settings, and every
                                // choice closes the sheet.
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), list), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int i) {
                                        if (1 == i) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });

                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(), list), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int i) {
                                        if (1 == i) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });

                            }
                        }

                        @Override
                        public void onGranted(List<String> list, boolean all) {
                            // Navigation needs every requested permission granted. A partial grant
                            // does nothing here, and the denied permissions reach onDenied.
                            if (all) {
                                ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                            }
                        }
                    });

                }
            });


        } else {
            itemViewHolder.musicLayout.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Passes the author's id as the userId extra.
                    ARouter.getInstance().build("/module_mine/smallShopHome").withString("userId", bean.userId).navigation();
                }
            });
        }
        // The listener keeps this position and holder. ShareSelectListener later hands them to
        // handleShare along with the chosen type.
        itemViewHolder.shareLayout.setOnClickListener(new ShareClickListener(this,position, bean, itemViewHolder));
        itemViewHolder.shutText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // finish is called on the activity given to setActivity, not on AppManager's
                // current activity.
                activity.finish();
            }
        });
        final View itemView = view;
        // A double tap only draws and animates a heart at the touch point. It sends no like and
        // leaves the bean unchanged.
        itemViewHolder.playbackView.setOnDoubleClick(new PlayBackView.onDoubleClick() {
            @Override
            public void onDoubleClick(MotionEvent e) {
                LoggerUtil.i("wwwwwwwwwwwwwwww");

                // A new ImageView is made for each double tap, sized to its image through
                // WRAP_CONTENT.
                final ImageView likeView = new ImageView(itemView.getContext());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The heart is offset 70dp left and 20dp up from the touch. For example, at
                // density 3 a tap at x 500, y 900 gives a left margin of 290 and a top margin of
                // 840.
                lp.leftMargin = (int) e.getX() - AndroidUtil.dip2px(70);
                lp.topMargin = (int) e.getY() - AndroidUtil.dip2px(20);
                likeView.setVisibility(View.VISIBLE);
                likeView.setLayoutParams(lp);
                likeView.setImageResource(R.mipmap.icon_dianzan);
                // Index 0 places the heart before the other children, so it is drawn beneath them.
                // playLikeAnimation removes it again.
                itemViewHolder.playbackView.addView(likeView, 0);
                playLikeAnimation(itemViewHolder.playbackView, likeView);
            }
        });
        // Written after every listener and request above is set up. Replies compare it with their
        // captured position, so once this holder is bound to another item their view updates are
        // skipped.
        itemViewHolder.position = position;
        // 将item添加到ViewPager中
        viewGroup.addView(view);
        // 返回item
        return view;
    }

    private void showRewardSheet(final TiktokBean bean) {

        if(!LoginHelper.checkLoginOrRedirect()) return;
        // RewardBalanceSubscriber uses this adapter for the context and the amount options, and
        // keeps the bean for the post id.
        LiveApi.getNowBeansStatistics().subscribe(new RewardBalanceSubscriber(this, NowBalanceTmpResp.class, bean));
    }

    /**
     * Status "2" means private and sequence "-1" means not pinned. A private post is made public,
     * an unpinned public post is made private, and a pinned public post is refused locally with no
     * request. Each success writes the new status into the bean, so the next sheet reflects it.
     */
    private void toggleVideoPrivacy(final TiktokBean bean) {

        if ("2".equals(bean.status)) {
            // 帖子已经是隐私状态，点了一下，其实是需要取消隐私（即 公开）
            LinkeReq req = new LinkeReq();
            req.setNewId(bean.newid);
            req.setIfHide(false);
            LiveApi.hideNews(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }

                @Override
                protected void onSuccess(StringTmpResp resp) {
                    // Public status is stored back as "1".
                    bean.status = "1";
                    ToastUtils.showToastCenter("已取消私密");

                    SheetUtils.hidden();

                }

            });
        } else if ("-1".equals(bean.sequence)) {
            // 帖子不是隐私状态，而且没有被置顶，点了一下，其实是需要设置隐私
            LinkeReq req = new LinkeReq();
            req.setNewId(bean.newid);
            req.setIfHide(true);
            LiveApi.hideNews(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }

                @Override
                protected void onSuccess(StringTmpResp resp) {
                    // Private status is stored as "2".
                    bean.status = "2";
                    ToastUtils.showToastCenter("已设为私密");

                    SheetUtils.hidden();

                }

            });
        } else {
            ToastUtils.showToastCenter("已置顶的作品不能设置为隐藏哦~");
            SheetUtils.hidden();
        }
    }


    /**
     * Any sequence other than "-1" counts as pinned. On success, unpinning writes "-1" and pinning
     * writes "0" into the bean. A private post is refused here just as toggleVideoPrivacy refuses
     * a pinned one, so neither toggle pins a private post or hides a pinned one.
     */
    private void toggleVideoTop(final TiktokBean bean) {

        if (!"-1".equals(bean.sequence)) {
            // 该帖子 已置顶，点了一下，需要 取消置顶
            LinkeReq req = new LinkeReq();
            // anyway comes from the bean, and newsType is fixed to video in both directions.
            req.setAnyway(bean.anyway);
            req.setNewId(bean.newid);
            req.setNewsType("video");
            req.setIfTop(false);
            LiveApi.updateSequence(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }

                @Override
                protected void onSuccess(StringTmpResp resp) {
                    bean.sequence = "-1";
                    ToastUtils.showToastCenter("已取消置顶！");


                    SheetUtils.hidden();

                }

            });
        } else if ("2".equals(bean.status)) {
            // 已隐藏的作品不能置顶
            ToastUtils.showToastCenter("已隐藏的作品不能设置为置顶哦~");
            SheetUtils.hidden();
        } else {
            // 需要 设置置顶
            LinkeReq req = new LinkeReq();
            req.setAnyway(bean.anyway);
            req.setNewId(bean.newid);
            req.setNewsType("video");
            req.setIfTop(true);
            LiveApi.updateSequence(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {

                    ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                }

                @Override
                protected void onSuccess(StringTmpResp resp) {
                    bean.sequence = "0";
                    ToastUtils.showToastCenter("以设为置顶");

                    SheetUtils.hidden();
                }

            });
        }
    }


    /**
     * Requests camera, microphone and storage permissions together. requestEachCombined emits one
     * combined result, so the live-choice page opens at most once per call. A denial shows the
     * settings dialog in either branch.
     */
    public void requestLivePermissions(final int anchorId, final int userId, final int chatroomId) {
        final RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());

        rxPermissions.requestEachCombined(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                } else {
                    if (permission.shouldShowRequestPermissionRationale) {
                        // The rationale and permanent-denial branches show the same dialog with
                        // empty text. Choice 1 opens app settings.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int i) {

                                if (1 == i) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });

                    } else {
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int i) {

                                if (1 == i) {
                                    NotificationUtil.toAppSetting();
                                }
                                SheetUtils.hidden();
                            }
                        });

                    }


                }
            }
        });

    }

    /**
     * Makes two independent requests: post stats and follow state. Each writes into the bean when
     * its response arrives, and into the holder captured here while it still shows that position.
     */
    private void refreshStats(final ItemViewHolder itemViewHolder, int position) {


        final TiktokBean bean = (TiktokBean) items.get(position);
        LikedReq likedReq = new LikedReq();
        likedReq.setNewsId(bean.newid);
        LiveApi.queryNewsInfos(likedReq).subscribe(new ISubscriber<NewsInfosTmpResp>(NewsInfosTmpResp.class) {

            @Override
            protected void onSuccess(NewsInfosTmpResp resp) {
                NewsInfosEntry data = resp.getData();
                if (data != null) {
                    // The bean is updated even when the holder has moved on, so the item's counts
                    // stay current for its next bind.
                    bean.ifLike = data.isIfLike();
                    bean.likeCount = data.getLikes();
                    bean.commentCount = data.getCommentsNum();
                    bean.ifFavorites = data.isIfFavorites();
                    bean.collectCount = data.getFavorites();
                    bean.shareNum = data.getShareNum();
                    // A page rebound to another item since the request keeps that item's counts.
                    if (itemViewHolder.position != position) return;

                    // For example, 0 likes shows the word label and 12 shows "12". Likes and
                    // comments use the two-argument formatNum with false; favorites and shares use
                    // the one-argument form.
                    if (data.getLikes() <= 0) {
                        itemViewHolder.likeCountText.setText("点赞");
                    } else {
                        itemViewHolder.likeCountText.setText(NumberFormatUtils.formatNum(data.getLikes(), false).toString());
                    }
                    if (data.getCommentsNum() <= 0) {
                        itemViewHolder.commentCountText.setText("评论");
                    } else {
                        itemViewHolder.commentCountText.setText(NumberFormatUtils.formatNum(data.getCommentsNum(), false).toString());
                    }
                    // The like icon follows the server's flag and overrides any flip a tap made
                    // before the reply.
                    if (data.isIfLike()) {
                        itemViewHolder.focusIcon.setBackgroundResource(R.mipmap.icon_red_like);
                    } else {
                        itemViewHolder.focusIcon.setBackgroundResource(R.mipmap.icon_white_like);
                    }
                    if (data.getFavorites() <= 0) {
                        itemViewHolder.collectCountText.setText("收藏");
                    } else {
                        itemViewHolder.collectCountText.setText(NumberFormatUtils.formatNum(data.getFavorites()).toString());
                    }
                    // The favorite icon is likewise set from the server's flag, not from the
                    // bean's earlier value.
                    if (data.isIfFavorites()) {
                        itemViewHolder.collectIcon.setBackgroundResource(R.mipmap.icon_video_collect_checked);
                    } else {
                        itemViewHolder.collectIcon.setBackgroundResource(R.mipmap.icon_video_collect);
                    }
                    // Own pages replace the share count with a fixed label and the more icon.
                    // Other pages show the share count, or a word label at zero.
                    if (itemViewHolder.isOwnVideo) {
                        itemViewHolder.shareCountText.setText("更多");
                        itemViewHolder.shareIcon.setBackground(context.getResources().getDrawable(R.mipmap.icon_more_white_square));
                    } else {
                        if (data.getShareNum() <= 0) {
                            itemViewHolder.shareCountText.setText("分享");
                        } else {
                            itemViewHolder.shareCountText.setText(NumberFormatUtils.formatNum(data.getShareNum()).toString());
                        }
                        itemViewHolder.shareIcon.setBackground(context.getResources().getDrawable(R.mipmap.icon_video_share_it));
                    }
                }

            }

            @Override
            protected void onError(ApiException e) {
                // A failure is only logged, and the views keep the counts set at bind time.
                LoggerUtil.e(e.getDisplayMessage());
            }
        });
        UserIdReq userIdReq = new UserIdReq();
        userIdReq.setUserId(bean.userId);
        LiveApi.queryIfFollow(userIdReq).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp resp) {
                boolean ifFollow = resp.getData();
                // Stored in the bean before the position check, so a holder that was rebound still
                // leaves the item current.
                bean.ifFollow = ifFollow;
                if (itemViewHolder.position == position) {
                    itemViewHolder.addFollowIcon.setVisibility(ifFollow ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
            }
        });

    }

    /**
     * Records one share of post id for owner naId, with fixed anyway, type and operation values.
     * The reply is only logged, and ShareClickListener opens its sheet without waiting for it.
     */
    final void reportShare(String id, String naId) {
        LikedReq likedReq = new LikedReq();
        likedReq.setAnyway("horizontal");
        likedReq.setLikedId(id);
        likedReq.setOnwerId(naId);
        likedReq.setNewsType("video");
        likedReq.setOperationType("share");
        LiveApi.addGraphicRecording(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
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
     * Sends a WeChat web-page message whose URL is img and whose title is the post title. A cover
     * ending in .jpg or .png is loaded by Glide at 120x120 and sent once it is ready; any other
     * cover uses the launcher icon at once.
     */
    private void shareToWeChat(String img, TiktokBean bean, String scene) {
        try {
            String ID = ConfigInit.weixinKey;
            IWXAPI api = WXAPIFactory.createWXAPI(context, ID);

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = img;
            final WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = bean.title;

            try {
                // A null cover URL throws here and is swallowed by the inner catch, so nothing is
                // sent.
                if (bean.coverImgUrl.endsWith(".jpg") || bean.coverImgUrl.endsWith(".png")) {
                    Glide.with(context)
                            .load(bean.coverImgUrl)
                            .override(120, 120)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // The cast assumes Glide hands back a BitmapDrawable for these
                                    // covers.
                                    Bitmap thumb = ((BitmapDrawable) resource).getBitmap();
                                    msg.setThumbImage(thumb);
                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    // The current time in ms serves as the transaction tag.
                                    req.transaction = String.valueOf(System.currentTimeMillis());
                                    req.message = msg;
                                    // "WXSceneSession" maps to scene 0, a chat. Every other
                                    // string, "WXSceneTimeline" included, maps to 1, the timeline.
                                    if (scene.equals("WXSceneSession")) {
                                        req.scene = 0;
                                    } else {
                                        req.scene = 1;
                                    }
                                    api.sendReq(req);
                                    // The toast follows sendReq without checking its result.
                                    ToastUtils.showToastCenter("分享成功");
                                }
                            });
                } else {
                    msg.setThumbImage(((BitmapDrawable) AppManager.getAppManager().currentActivity().getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap());
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    if (scene.equals("WXSceneSession")) {
                        req.scene = 0;
                    } else {
                        req.scene = 1;
                    }
                    api.sendReq(req);
                    ToastUtils.showToastCenter("分享成功");
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void copyToClipboard(String content) {
        // If the login check fails, nothing is copied.
        if (!LoginHelper.checkLoginOrRedirect()) return;
        ClipboardManager clipboardManager;
        ClipData clip;
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip = ClipData.newPlainText(null, content);
        clipboardManager.setPrimaryClip(clip);
        ToastUtils.showToastCenter("复制成功");
    }

    /**
     * Asks the server to turn the share URL into a command of type command_short_video and copies
     * the returned text. A null reply or null data shows a failure toast instead.
     */
    private void copyCommandCode(final String content) {
        CartReq cartReq = new CartReq();
        cartReq.setType("command_short_video");
        cartReq.setValue(content);
        LiveApi.createCommand(cartReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {

                ToastUtils.showToastCenter(e.getDisplayMessage() + "");
            }

            @Override
            protected void onSuccess(StringTmpResp resp) {
                if (resp != null && resp.getData() != null) {
                    copyToClipboard(resp.getData());
                } else {
                    ToastUtils.showToastCenter("口令生成失败！");
                }
            }

        });
    }

    // 打赏金额选项
    final List<CustomizeValueItem> buildRewardOptions() {
        // Four fixed amounts, 1, 5, 10 and 50, with view type 1 and the first one preselected,
        // then a custom entry with value 0 and view type 2. A new list is built on each call.
        List<CustomizeValueItem> options = new ArrayList<>();
        CustomizeValueItem oneItem = new CustomizeValueItem();
        oneItem.setValue(1);
        oneItem.setSelected(true);
        oneItem.setValueStr("1乐米");
        oneItem.setViewType(1);
        CustomizeValueItem fiveItem = new CustomizeValueItem();
        fiveItem.setValue(5);
        fiveItem.setValueStr("5乐米");
        fiveItem.setViewType(1);
        CustomizeValueItem tenItem = new CustomizeValueItem();
        tenItem.setValue(10);
        tenItem.setValueStr("10乐米");
        tenItem.setViewType(1);
        CustomizeValueItem fiftyItem = new CustomizeValueItem();
        fiftyItem.setValue(50);
        fiftyItem.setValueStr("50乐米");
        fiftyItem.setViewType(1);
        CustomizeValueItem customItem = new CustomizeValueItem();
        customItem.setValue(0);
        customItem.setValueStr("自定义");
        customItem.setViewType(2);
        options.add(oneItem);
        options.add(fiveItem);
        options.add(tenItem);
        options.add(fiftyItem);
        options.add(customItem);
        return options;
    }

    /**
     * Used by the own-page go-live button. Unlike requestLivePermissions, it also asks for fine
     * location.
     */
    public static String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Hides the sheet, clears CommonUtils.zhubo and reads the user's studios. A studio with mode
     * "20" opens the live-choice page directly; otherwise the first studio's ids go to
     * requestLivePermissions. With no studio, the user is first registered as an anchor.
     */
    @Override
    public void auth() {
        LoggerUtil.i("openLive");
        CommonUtils.zhubo = false;
        SheetUtils.hidden();
        LiveApi.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(final UserLiveTmpResp resp) {
                ArrayList<UserLiveEntry> data = (ArrayList<UserLiveEntry>) resp.getData();
                // A null or empty list takes the registration branch.
                if (data != null && data.size() != 0) {

                    for (int i = 0; i < data.size(); i++) {
                        // The first studio with mode "20" wins and ends the method.
                        if (data.get(i).getMode().equals("20")) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                            return;
                        }
                    }
                    // Without a mode-20 studio, only the first entry's ids are used.
                    requestLivePermissions(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());

                } else {
                    LiveApi.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onSuccess(StringResp resp) {

                            Map map = UserParams.makeParams();
                            // The tag joins the user id, the current time and a fixed source name
                            // into one string.
                            map.put("tag", "id=" + MMkvHelper.getInstance().getUserInfo().getUserId()
                                    + "time=" + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss")
                                    + "name=" + "TiktokAdapter" + "auth");
                            EventReporter.reportEvent(context, "add_register_anchro", map);
                            // The studio list is read again 2 s later, without blocking the main thread.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {

                            // This second read of the studio list runs 2000 ms after registration
                            // succeeds. An empty result ends the flow without a message.
                            LiveApi.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                @Override
                                protected void onError(ApiException e) {
                                    ToastUtils.showToastCenter(e.getDisplayMessage());
                                }

                                @Override
                                protected void onSuccess(UserLiveTmpResp resp) {
                                    ArrayList<UserLiveEntry> data = (ArrayList<UserLiveEntry>) resp.getData();
                                    if (data == null || data.isEmpty()) {
                                        return;
                                    }

                                    requestLivePermissions(data.get(0).getAnchorId(), data.get(0).getUserId(), data.get(0).getChatroomId());
                                }
                            });
                                }
                            }, 2000);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // If registration fails, only the message is shown and no second read
                            // is scheduled.
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });

                }
            }
        });

    }

    // 点赞（帖子）
    final void sendLikeRequest(final TiktokBean bean) {
        // A null bean is ignored. The request carries the same fields as the add branch of
        // toggleFavorite, and a success is not acted on.
        if (bean == null) return;
        try {
            LikedReq likedReq = new LikedReq();
            likedReq.setAnyway("vertical");
            likedReq.setIfLike("Y");
            likedReq.setLikedId(bean.newid);
            likedReq.setNewsType("video");
            likedReq.setOnwerId(bean.userId);
            LiveApi.addGraphic(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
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

    /**
     * Dispatches on the type string from the share sheet. img is the H5 share page with the post
     * id and CommonUtils.userId; for example, post 88 and user 5 give "?id=88&userid=5" at the
     * end. Only "pyq" and "copy" use it. qq, weibo, more and pingbi do nothing, and an unknown
     * type falls through with no effect.
     */
    public void handleShare(final ItemViewHolder itemViewHolder, String type, int position) {
        final TiktokBean bean = (TiktokBean) items.get(position);
        String img = ApiUrl.H5_URL + ApiUrl.SHARE_V_VIDEO_URL + "?id=" + bean.newid + "&userid=" + CommonUtils.userId;

        if (type.equals("wx")) {

            final String coverUrl = bean.coverImgUrl;
            LoadingDialog.showLoading(activity);
            // The cover download runs on a plain thread. ShareImageTask then asks for user info
            // and dismisses this loading dialog.
            new Thread(new ShareImageTask(this, coverUrl, bean)).start();

            // The sheet hides at once, while the share is still under way.
            SheetUtils.hidden();

        } else if (type.equals("pyq")) {
            // The timeline share uses img directly, with no loading dialog.
            shareToWeChat(img, bean, "WXSceneTimeline");
            SheetUtils.hidden();

        } else if (type.equals("qq") || type.equals("weibo") || type.equals("more")) {
            // 不做处理

        } else if (type.equals("jubao")) {
            ARouter.getInstance().build("/module_home/Report").withString("userId", bean.userId).navigation();
            SheetUtils.hiddenInfo();

        } else if (type.equals("shoucang")) {

            // Takes the same path as the favorite button, using the bean's current flag.
            toggleFavorite(itemViewHolder, bean.ifFavorites, position);

        } else if (type.equals("pingbi")) {

        } else if (type.equals("copy")) {
            try {
                LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "加载地址中...", false, null);
                // The loading dialog is dismissed right after the request is subscribed. The copy
                // and its toast come later, with the reply.
                copyCommandCode(img);
                LoadingDialog.dismiss();
                SheetUtils.hidden();
            } catch (Exception e) {
                e.printStackTrace();
                LoadingDialog.dismiss();
            }
        } else if (type.equals("delete")) {

            SheetUtils.commonActionSheet2(context, Gravity.CENTER, new String[]{"删除后无法恢复哦！"}, "留下它", "狠心删除", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect(Dialog dialog, int i) {
                    // The dialog closes for either button. Only choice 1 deletes, and a successful
                    // delete finishes the current activity.
                    dialog.dismiss();
                    if (1 == i) {
                        LinkeReq linkeReq = new LinkeReq();
                        linkeReq.setNewId(bean.newid);
                        LiveApi.deleteNews(linkeReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }

                            @Override
                            protected void onSuccess(StringTmpResp resp) {
                                ToastUtils.showToastCenter("删除成功！");
                                AppManager.getAppManager().currentActivity().finish();

                            }
                        });
                    }
                }
            });


        } else if ("unLike".equals(type)) {

            LikedReq likedReq = new LikedReq();
            // Sends ifLike N for this post. Success shows a toast and hides the sheet; an error
            // leaves the sheet open with no message.
            likedReq.setIfLike("N");
            likedReq.setNewsType("video");
            likedReq.setLikedId(bean.newid);
            likedReq.setOnwerId(bean.userId);
            LiveApi.likeGraphic(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                @Override
                protected void onSuccess(LikedTmpResp resp) {
                    ToastUtils.showToastCenter("已减少该类视频推荐");
                    SheetUtils.hidden();
                }

                @Override
                protected void onError(ApiException e) {

                }

            });

        } else if ("close".equals(type)) {
            SheetUtils.hidden();
        } else if ("hide".equals(type)) {
            // 隐藏|取消隐藏
            toggleVideoPrivacy(bean);

            // 置顶|取消置顶
        } else if ("top".equals(type)) {
            toggleVideoTop(bean);
        }
    }

    /**
     * The bean and views change first and the request follows. On error, updateFavoriteUi runs
     * with the old state and undoes the change; on success, the flag is set again to the same
     * value. Adding calls addGraphic, and removing calls cancelGraphicLike.
     */
    private void toggleFavorite(final ItemViewHolder itemViewHolder, boolean ifFavorite, final int position) {
        final TiktokBean bean = (TiktokBean) items.get(position);
        if (!ifFavorite) {
            // 即将要收藏
            updateFavoriteUi(itemViewHolder, true, position);
            LikedReq likedReq = new LikedReq();
            likedReq.setAnyway("vertical");
            likedReq.setIfLike("Y");
            likedReq.setLikedId(bean.newid);
            likedReq.setNewsType("video");
            likedReq.setOnwerId(bean.userId);
            LiveApi.addGraphic(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    // Called with false, it clears the flag and takes one off the count.
                    updateFavoriteUi(itemViewHolder, false, position);
                }

                @Override
                protected void onSuccess(LikedTmpResp resp) {
                    bean.ifFavorites = true;
                    ToastUtils.showToastCenter("收藏成功");
                }

            });
        } else {
            // 即将要取消收藏
            updateFavoriteUi(itemViewHolder, false, position);
            LikedReq likedReq = new LikedReq();
            likedReq.setAnyway("vertical");
            likedReq.setIfLike("N");
            likedReq.setLikedId(bean.newid);
            likedReq.setNewsType("graphic");
            likedReq.setOnwerId(bean.userId);
            LiveApi.cancelGraphicLike(likedReq).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                    // Called with true, it restores the flag and adds one back to the count.
                    updateFavoriteUi(itemViewHolder, true, position);
                }

                @Override
                protected void onSuccess(LikedTmpResp resp) {
                    bean.ifFavorites = false;
                    ToastUtils.showToastCenter("已取消收藏");
                }

            });
        }
    }

    /**
     * Moves collectCount by one along with the flag, and clamps it at 0 on removal. For example, 5
     * becomes 6 on add, and a failed add then brings it back to 5; removing at 1 or 0 leaves 0 and
     * shows the word label.
     */
    private void updateFavoriteUi(ItemViewHolder itemViewHolder, boolean ifFavorite, int position) {
        final TiktokBean bean = (TiktokBean) items.get(position);
        bean.ifFavorites = ifFavorite;
        if (ifFavorite) {
            bean.collectCount += 1;
            itemViewHolder.collectCountText.setText(NumberFormatUtils.formatNum(bean.collectCount).toString());
            itemViewHolder.collectIcon.setBackgroundResource(R.mipmap.icon_video_collect_checked);
        } else {
            bean.collectCount -= 1;
            if (bean.collectCount <= 0) {
                bean.collectCount = 0;
                itemViewHolder.collectCountText.setText("收藏");
            } else {
                itemViewHolder.collectCountText.setText(NumberFormatUtils.formatNum(bean.collectCount).toString());
            }
            itemViewHolder.collectIcon.setBackgroundResource(R.mipmap.icon_video_collect);
        }
    }

    /**
     * The animators are joined with with(), so they all start together, and any staging comes from
     * their own arguments. When the set ends, the heart is removed from playbackView so that
     * double taps do not leave views behind.
     */
    public void playLikeAnimation(PlayBackView playbackView, final View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // rotationAngles[nextInt(4)] picks one of the first four tilts.
        animatorSet.play(animateProperty(view, "scaleX", 2F, 0.9F, 100, 0)).with(animateProperty(view, "scaleY", 2F, 0.9F, 100, 0))
                .with(rotateAnimator(view, 0, 0, rotationAngles[new Random().nextInt(4)]))
                .with(fadeAnimator(view, 0F, 1F, 100, 0)).with(animateProperty(view, "scaleX", 0.9F, 1.f, 50, 150))
                .with(animateProperty(view, "scaleY", 0.9F, 1.f, 50, 150))
                .with(translateYAnimator(view, 0, -600, 800, 400)).with(fadeAnimator(view, 1F, 0F, 300, 400))
                .with(animateProperty(view, "scaleX", 1f, 3F, 700, 400)).with(animateProperty(view, "scaleY", 1f, 3F, 700, 400));
        animatorSet.start();
        // The listener is added after start(), which still works because the set ends on a later
        // frame.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playbackView.removeView(view);
            }
        });
    }

    float[] rotationAngles = {-30, -20, 0, 20, 30};

    /**
     * Finds every child view once by id and stores itself as the view's tag, which is how a pooled
     * page gets its holder back in instantiateItem.
     */
    public static class ItemViewHolder {
        public PlayBackView playbackView;
        public TextView likeCountText;
        public ImageView focusIcon;
        public TextView commentCountText;
        private ImageView shareIcon;
        public TextView collectCountText;
        public TextView shareCountText;
        public ImageView collectIcon;
        public ImageView commentIcon;
        public TextView indexText;
        public ImageView thumbnail;
        public TextView nameText;
        public TextView countText;
        public RoundImageView authorHead;
        public RoundImageView avatar;
        public TextView shutText;
        public ImageView addFollowIcon;
        public FrameLayout container;
        private RelativeLayout focusLayout;
        private RelativeLayout infoLayout;
        private RelativeLayout collectLayout;
        private RelativeLayout shareLayout;
        private RelativeLayout musicLayout;
        private RelativeLayout rewardLayout;
        /**
         * Item index of the latest bind. Async replies compare it with the position they captured.
         */
        public int position;
        /** Whether the layout was inflated for an own video; a pooled page keeps it. */
        boolean isOwnVideo;

        ItemViewHolder(View view) {
            playbackView = view.findViewById(R.id.tiktok_View);
            // thumbnail is looked up inside playbackView rather than in the page root.
            thumbnail = playbackView.findViewById(R.id.iv_thumb);
            commentIcon = view.findViewById(R.id.comment);
            container = view.findViewById(R.id.container);
            focusIcon = view.findViewById(R.id.focusimg);
            indexText = view.findViewById(R.id.bianhao);
            nameText = view.findViewById(R.id.name);
            authorHead = view.findViewById(R.id.imgHead);
            shutText = view.findViewById(R.id.shut);
            countText = view.findViewById(R.id.countNumber);
            avatar = view.findViewById(R.id.avatar);
            addFollowIcon = view.findViewById(R.id.addFollow);
            focusLayout = view.findViewById(R.id.focus);
            likeCountText = view.findViewById(R.id.likeCount);
            infoLayout = view.findViewById(R.id.information);
            commentCountText = view.findViewById(R.id.commentCount);
            collectLayout = view.findViewById(R.id.collect);
            collectIcon = view.findViewById(R.id.collectimg);
            collectCountText = view.findViewById(R.id.collectCount);
            shareLayout = view.findViewById(R.id.share);
            shareIcon = view.findViewById(R.id.shareimg);
            shareCountText = view.findViewById(R.id.shareCount);
            musicLayout = view.findViewById(R.id.musicview);
            rewardLayout = view.findViewById(R.id.reward);
            // The tag must be set here, because instantiateItem casts every pooled view's tag to
            // ItemViewHolder.
            view.setTag(this);
        }
    }
}
