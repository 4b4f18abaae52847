/*
 * ViewPager adapter for a feed of live-room pages that reuses page views and fills each one from a
 * TiktokBean item. instantiateItem takes a view from recycledViews when one is there, and
 * destroyItem puts views back and cancels the video preload for that position. Items with an empty
 * id become a placeholder page whose only action is the "open live" button, which goes through
 * auth(). auth() queries the user's studio list, registers the user as an anchor on first use, and
 * then calls startAnchorLive, which asks for runtime permissions before it navigates.
 * Double-tapping a real page plays a floating like animation and builds a like request; a single
 * tap opens the room.
 */
package com.galdelio.module_home.video.liveview;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.PermissionNameConvert;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.bean.StringResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_video.cache.preload.TikTokPlayManager;
import com.galdelio.library_video.widget.LivePreviewView;
import com.galdelio.library_widget.actionsheet.PermissionContentDialogSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.module_home.R;
import com.galdelio.module_home.event.VideoItem;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.UserLiveEntry;
import com.galdelio.module_home.http.resp.bean.UserLiveTmpResp;
import com.galdelio.module_home.widget.StatsReporter;
import com.galdelio.module_home.widget.UserParams;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LiveViewPagerAdapter<T> extends AnimatedPagerAdapter<T> implements FavorInterface, CheckAuthInterface {
    /**
     * Must hold TiktokBean objects at runtime: every page method casts items to TiktokBean.
     */
    private List<T> items;
    private FragmentActivity activity;
    /**
     * Set from the container on each instantiateItem call and later read by auth() for stats
     * reporting, so auth() depends on at least one page having been built.
     */
    private Context context;
    /**
     * Views taken off the pager by destroyItem and handed back out first by instantiateItem; each
     * one carries its LiveViewHolder as its tag.
     */
    private List<View> recycledViews = new ArrayList<>();

    /**
     * Candidate tilt angles in degrees for the like icon, chosen at random in playLikeAnimation.
     */
    float[] rotationOffsets = {-30f, -20f, 0f, 20f, 30f};
    /**
     * Permission set used by requestLivePermissions; startAnchorLive requests its own list, which
     * also includes RECORD_AUDIO.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checks against the current foreground activity from AppManager; 0 is
     * PackageManager.PERMISSION_GRANTED, so the result is true only when camera, write and read
     * storage are all granted.
     */
    private boolean hasPermissions() {
        int hasCameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.CAMERA);
        int hasWritePermission = androidx.core.content.ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadPermission = androidx.core.content.ContextCompat.checkSelfPermission(AppManager.getAppManager().currentActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return hasCameraPermission == 0 && hasWritePermission == 0 && hasReadPermission == 0;
    }

    //主播申请权限
    private void requestLivePermissions(){
        // Requests the permissions through XXPermissions on whichever activity is in the
        // foreground when the call is made.
        XXPermissions request = XXPermissions.with(AppManager.getAppManager().currentActivity());
        request.permission(PERMISSIONS);
        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissionsRequest, boolean fromSetting) {
                // Both branches show the same dialog built from the denied permission names;
                // fromSetting is only used to pick the branch.
                if(fromSetting){
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                            PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(),permissionsRequest),
                            new PermissionDialogSheet.Builder.OnActionSheetselectListener(){
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    // Option 1 opens the app's system settings page and option 2
                                    // only dismisses; the sheet is hidden in either case.
                                    switch (which){
                                        case 1:
                                            NotificationUtil.toAppSetting();
                                            break;
                                        case 2:
                                            break;
                                    }
                                    SheetUtils.hidden();
                                }

                            });
                }else{
                    SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                            PermissionNameConvert.getPermissionString(AppManager.getAppManager().currentActivity(),
                                    permissionsRequest), new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    switch (which){
                                        case 1:
                                            NotificationUtil.toAppSetting();
                                            break;
                                        case 2:
                                            break;
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                }
            }

            @Override
            public void onGranted(List<String> per, boolean isAll) {
                // Navigation happens only when every requested permission was granted; a partial
                // grant does nothing here.
                if(isAll){
                    // A null user profile means nobody is logged in, so the login screen is opened
                    // instead of the live publish screen.
                    if (MMkvHelper.getInstance().getUserInfo() == null) {
                        ARouter.getInstance().build("/function_login/login2").navigation();
                        return;
                    }
                    ARouter.getInstance().build("/module_live/StartLiveAndPublish").navigation();
                }
            }
        });
    }

    @Override
    public void auth() {
        LoggerUtil.i("openLive");
        CommonUtils.zhubo = false;
        SheetUtils.hidden();
        HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
            @Override
            protected void onSuccess(UserLiveTmpResp t) {
                // The cast assumes the response data is an ArrayList of UserLiveEntry.
                ArrayList<UserLiveEntry> lives = (ArrayList<UserLiveEntry>) t.getData();
                //如果有数据
                if (lives != null && lives.size() != 0) {
                    // A studio with mode "20" sends the user to the AnchorLiveChoise screen at
                    // once; only when no entry has that mode does the first entry start a live
                    // session.
                    for (int i = 0; i < lives.size(); i++) {
                        if (lives.get(i).getMode().equals("20")) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                            return;
                        }
                    }
                    // The id arguments are taken from the first studio in the list, whatever its
                    // mode.
                    startAnchorLive(lives.get(0).getAnchorId(), lives.get(0).getUserId(), lives.get(0).getChatroomId());
                } else {
                    //没有直播间第一次开播
                    HomeApi2.addRegisteredAnchor().subscribe(new ISubscriber<StringResp>(StringResp.class) {
                        @Override
                        protected void onSuccess(StringResp registerResp) {
                            // The stats tag joins the user id, a formatted timestamp and a fixed
                            // name without separators, e.g.
                            // "id=42time=...name=LiveTiktokAdapterauth"; this assumes the user is
                            // logged in, because getUserInfo() is dereferenced.
                            Map mapping = UserParams.makeParams();
                            String content = "id=" + MMkvHelper.getInstance().getUserInfo().getUserId() + "time="
                                    + TimeUitls.dateFormat(System.currentTimeMillis(), "yyy-MM-dd HH:mm:ss")
                                    + "name=LiveTiktokAdapterauth";
                            mapping.put("tag", content);
                            StatsReporter.reportEvent(LiveViewPagerAdapter.this.context, "add_register_anchro", mapping);
                            // The studio list is read again 2 s later, without blocking the main thread.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                            HomeApi2.userStudio().subscribe(new ISubscriber<UserLiveTmpResp>(UserLiveTmpResp.class) {
                                @Override
                                protected void onSuccess(UserLiveTmpResp t) {
                                    List<UserLiveEntry> lives = (List<UserLiveEntry>) t.getData();
                                    // If the re-query still returns no studio, the flow stops
                                    // quietly with no message.
                                    if (lives == null || lives.isEmpty()) {
                                        return;
                                    }
                                    startAnchorLive(lives.get(0).getAnchorId(), lives.get(0).getUserId(), lives.get(0).getChatroomId());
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

    public LiveViewPagerAdapter(List<T> items, FragmentManager fm) {
        this.items = items;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);
        // With no items the view is only removed and is not recycled.
        if (items == null || items.size() <= 0) {
            return;
        }
        // Positions beyond the current list, for example after setItems shrank it, are removed
        // without cancelling a preload and without recycling the view.
        if (position < items.size()) {
            TiktokBean entry = (TiktokBean) items.get(position);
            // Cancels any pending preload of this page's video so pages that scrolled away do not
            // keep downloading.
            TikTokPlayManager.getInstance(container.getContext()).removePreloadTask(entry.videoDownloadUrl);
            recycledViews.add(v);
        }
    }

    public void onAnchorClick() {

    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    /**
     * Plays every animator together and relies on start delays for the stages: 0–100 ms scale
     * 2→0.9 and fade in, 150–200 ms settle to 1.0, 400–1200 ms rise 600 px while scaling to 3, and
     * fade out during 400–700 ms. The random tilt uses a zero duration, so it applies at once.
     */
    public void playLikeAnimation(final LivePreviewView previewView, final View view) {
        AnimatorSet set = new AnimatorSet();
        set.play(propertyAnimator(view, "scaleX", 2f, 0.9f, 100, 0))
                .with(propertyAnimator(view, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotationAnimator(view, 0, 0, rotationOffsets[new Random().nextInt(4)]))
                .with(alphaAnimator(view, 0, 1f, 100, 0))
                .with(propertyAnimator(view, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(propertyAnimator(view, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(translationYAnimator(view, 0, -600f, 800, 400))
                .with(alphaAnimator(view, 1.0f, 0f, 300, 400))
                .with(propertyAnimator(view, "scaleX", 1.0f, 3.0f, 700, 400))
                .with(propertyAnimator(view, "scaleY", 1.0f, 3.0f, 700, 400));
        set.start();
        // The listener is added after start(); it still fires because the set ends about 1200 ms
        // later. It then removes the temporary icon from the preview.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                previewView.removeView(view);
            }
        });
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Stored for use by auth() and the Glide calls.
        context = container.getContext();
        View view = null;
        // Takes the oldest recycled view first; when none is left, a new one is inflated in the
        // branch below.
        if (recycledViews.size() > 0) {
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }

        final TiktokBean bean = (TiktokBean) items.get(position);
        // An empty id marks a placeholder page: texts are blanked and the tap handlers do nothing,
        // so a reused view shows nothing from its earlier item.
        if(TextUtils.isEmpty(bean.id)){
            LiveViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_liveview, container, false);
                holder = new LiveViewHolder(view);
            } else {
                // A recycled view already has its holder as its tag from the LiveViewHolder
                // constructor.
                holder = (LiveViewHolder) view.getTag();
            }
            Glide.with(context).asGif().load(R.drawable.live_gift).into(holder.giftView);
            // Clears any cover a recycled view still shows from its earlier item.
            Glide.with(context).clear(holder.thumbView);
            holder.previewView.setOnDoubleClick(new LivePreviewView.onDoubleClick() {
                @Override
                public void onDoubleClick(MotionEvent event) {
                }

                @Override
                public void onClick(MotionEvent event) {
                }
            });
            holder.nameView.setText("");
            holder.descView.setText("");
            holder.titleView.setText("");
            holder.subTitleView.setText("");
            holder.idView.setText("");
            container.addView(view);
            holder.liveOpenView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (MMkvHelper.getInstance().getUserInfo()==null){
                        ARouter.getInstance().build("/function_login/login2").navigation();
                        return;
                    }
                    // The flag is set before auth() runs, and auth() resets it to false first
                    // thing.
                    CommonUtils.zhubo = true;
                    // auth() is called through the LogProxy wrapper rather than directly; the
                    // result is cast to CheckAuthInterface, so the proxy must implement that
                    // interface.
                    CheckAuthInterface checkAuthInterface = (CheckAuthInterface) LogProxy.getInstance(LiveViewPagerAdapter.this);
                    checkAuthInterface.auth();
                }
            });
            return view;
        }else{
            final LiveViewHolder holder;

            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_liveview, container, false);
                holder = new LiveViewHolder(view);
            } else {
                holder = (LiveViewHolder) view.getTag();
            }

            Glide.with(context).asGif().load(R.drawable.live_gift).into(holder.giftView);
            Glide.with(context)
                    .load(bean.coverImgUrl)
                    .apply(new RequestOptions().centerCrop())
                    .into(holder.thumbView);

            // Effectively final copy so the gesture callbacks can reach the page's context.
            final View itemView = view;
            holder.previewView.setOnDoubleClick(new LivePreviewView.onDoubleClick() {
                @Override
                public void onDoubleClick(MotionEvent event) {
                    final ImageView likeView = new ImageView(itemView.getContext());
                    final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Places the icon near the tap point, 70 dp left and 20 dp above the touch
                    // coordinates; the margins can be negative near the edges.
                    params.leftMargin = (int) event.getX() - AndroidUtil.dip2px(70);
                    params.topMargin = (int) event.getY() - AndroidUtil.dip2px(20);
                    likeView.setVisibility(View.VISIBLE);
                    likeView.setLayoutParams(params);
                    likeView.setImageResource(R.mipmap.icon_dianzan);
                    // Inserted at index 0, so it is drawn beneath the preview's other children.
                    holder.previewView.addView(likeView, 0);
                    // The animation plays even for logged-out users; only the like request below
                    // needs a login.
                    playLikeAnimation(holder.previewView, likeView);
                    if (MMkvHelper.getInstance().getUserInfo() == null) {
                        ARouter.getInstance().build("/function_login/login2").navigation();
                        return;
                    }

                    LinkeReq likeReq = new LinkeReq();
                    likeReq.setIfLike("Y");
                    likeReq.setType("video");
                    likeReq.setCount(1);
                    likeReq.setOnwerId(bean.userId);
                    // The like request carries the current user's id as a string and the item's id
                    // as the liked id.
                    likeReq.setLikedPostId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                    likeReq.setLikedId(bean.getId());
                    // The serialized request is handed over through the static CommonUtils.req
                    // rather than as an argument, so it must be written before dianzan() is
                    // invoked through the proxy.
                    CommonUtils.req = GsonUtils.objectToString(likeReq);
                    FavorInterface favorInterface = (FavorInterface) LogProxy.getInstance(LiveViewPagerAdapter.this);
                    favorInterface.dianzan();
                }

                @Override
                public void onClick(MotionEvent event) {
                    // Type 40 opens the on-demand room with the item id; any other type posts a
                    // "next_live" VideoItem on the EventBus for another component to handle.
                    if (!TextUtils.isEmpty(bean.id)) {
                        switch (bean.type) {
                            case 40:
                                //点播
                                Bundle bundle = new Bundle();
                                bundle.putString("intent_url", "" + bean.id);
                                ARouter.getInstance().build("/module_live/VodRoom").with(bundle).navigation();
                                break;
                            default:
                                EventBus.getDefault().post(new VideoItem("next_live", bean));
                                break;
                        }
                    }
                }
            });

            // Only URLs starting with "http" are loaded. Otherwise headView shows the default head
            // image.
            if (bean.authorImgUrl != null && bean.authorImgUrl.startsWith("http")) {
                GlideUtil.getInstance().loadRoundImage(holder.headView, bean.authorImgUrl, AndroidUtil.dip2px(14), R.mipmap.live_head);
            } else {
                Glide.with(context).clear(holder.headView);
                holder.headView.setImageResource(R.mipmap.live_head);
            }
            holder.nameView.setText(bean.authorName);
            holder.descView.setText("点击进入" + bean.authorName + "直播间");
            holder.titleView.setText(bean.title);
            holder.subTitleView.setText(bean.subTitle);
            holder.idView.setText("" + bean.id);
            // Head taps go to onAnchorClick, which subclasses can override.
            holder.headView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    onAnchorClick();
                }
            });
            holder.liveOpenView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (MMkvHelper.getInstance().getUserInfo() == null) {
                        ARouter.getInstance().build("/function_login/login2").navigation();
                        return;
                    }
                    // requestLivePermissions runs directly when hasPermissions() is true;
                    // otherwise an explanation dialog is shown first and its confirm action calls
                    // it.
                    if (hasPermissions()) {
                        requestLivePermissions();
                    } else {
                        SheetUtils.permissionContentDialog(AppManager.getAppManager().currentActivity(),
                                Gravity.CENTER, "为了正常使用更换头像功能，我们需要申请您设备的相机、存储权限，以上权限仅用于功能使用",
                                new PermissionContentDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect() {
                                        SheetUtils.hidden();

                                        //申请权限
                                        requestLivePermissions();

                                    }
                                });
                    }
                }
            });

            // Records which adapter position this reused view currently shows.
            holder.position = position;
            container.addView(view);
            return view;
        }
    }

    @Override
    public void dianzan() {

    }


    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list reference only; the pager sees the new list after notifyDataSetChanged is
     * called.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Caches the page's child views so recycled views skip repeated findViewById lookups.
     */
    public static class LiveViewHolder {
        public LivePreviewView previewView;
        public ImageView thumbView;
        public TextView nameView;
        public TextView idView;
        public TextView titleView;
        public TextView subTitleView;
        public ImageView headView;
        public ImageView giftView;
        public FrameLayout containerView;
        public RelativeLayout liveOpenView;
        public TextView descView;
        public int position;

        LiveViewHolder(View view) {
            previewView = view.findViewById(R.id.tiktok_View);
            // The thumbnail is looked up inside the preview view, not the whole page.
            thumbView = previewView.findViewById(R.id.iv_thumb);
            nameView = view.findViewById(R.id.name);
            headView = view.findViewById(R.id.imgHead);
            giftView = view.findViewById(R.id.gift);
            titleView = view.findViewById(R.id.tv_name);
            subTitleView = view.findViewById(R.id.tv_title);
            idView = view.findViewById(R.id.bianhao);
            containerView = view.findViewById(R.id.container);
            liveOpenView = view.findViewById(R.id.live_open1);
            descView = view.findViewById(R.id.desc_txt);
            // Storing the holder as the tag lets instantiateItem get it back from a recycled view.
            view.setTag(this);
        }
    }

    //跳转直播间
    public void startAnchorLive(int anchorId, final int userId, final int chatroomId) {
        // Requests camera, audio and storage. When permission.granted is set it opens AnchorLiveChoise;
        // otherwise it shows a settings dialog with an empty message, whether or not permission.shouldShowRequestPermissionRationale
        // is set.
        new RxPermissions(AppManager.getAppManager().currentActivity()).requestEachCombined(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEachCombined emits one Permission for all four requests, so
                        // granted is true only when every one was granted.
                        if (permission.granted) {
                            ARouter.getInstance().build("/module_live/AnchorLiveChoise").navigation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,
                                    "", new PermissionDialogSheet.Builder.OnActionSheetselectListener(){
                                        @Override
                                        public void itemSelect(Dialog dialog, int which) {
                                            // Option 1 opens the app's system settings; any other
                                            // choice only closes the sheet.
                                            switch (which){
                                                case 1:
                                                    NotificationUtil.toAppSetting();
                                                    break;
                                                case 2:
                                                    break;
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(),
                                    Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener(){
                                        @Override
                                        public void itemSelect(Dialog dialog, int which) {
                                            switch (which){
                                                case 1:
                                                    NotificationUtil.toAppSetting();
                                                    break;
                                                case 2:
                                                    break;
                                            }
                                            SheetUtils.hidden();
                                        }
                                    });
                        }
                    }
                });
    }
}
