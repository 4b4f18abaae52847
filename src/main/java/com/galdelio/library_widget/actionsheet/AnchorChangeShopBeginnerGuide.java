/*
 * Runs a step-by-step shop setup guide in a dialog, plus a one-screen finish sheet. The four steps
 * are typed text, a shop logo, a head image and a style template. The Builder keeps the current
 * step in type and shows one panel per step. It reports each finished step's value to
 * OnActionSheetselectListener, and on the last step it sends the chosen template with the shop id
 * to the server. Images are picked and cropped with Matisse, and the crop result reaches
 * onGet2Message through EventBus. They are then uploaded with the static TransferUploadObject that
 * show() creates, so the dialog must be shown before any upload. The stored URL slot is chosen by
 * the step that is current when the upload finishes.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.rv.SmallShopStyleItemDelagate;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.library_widget.http.resp.SmallShopStyleEntry;
import com.galdelio.library_widget.http.resp.SmallShopStyleResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.event.bus.MessageEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主播更换商铺风格  新手引导
public class AnchorChangeShopBeginnerGuide extends Dialog {
    /**
     * Root view of the inflated layout, set by the Builder before show() so the slide-up animation
     * has a target.
     */
    private View mContentView;
    /**
     * Static, so one uploader is shared by every instance. Each show() replaces it, and
     * Builder.upload uses whichever was created last; before the first show() it is still null.
     */
    private static TransferUploadObject transferUploadObject;


    public AnchorChangeShopBeginnerGuide(Context context) {
        super(context);
    }

    public AnchorChangeShopBeginnerGuide(Context context, int theme) {
        super(context, theme);
    }

    protected AnchorChangeShopBeginnerGuide(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Closes the window first, then removes this dialog from the default EventBus.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * super.show() runs first so the content view is attached and laid out before it is animated
     * upward; the uploader is then created with the dialog's context and the tag string as given.
     */
    @Override
    public void show() {
        super.show();

        AnimationHelper.translateUp(getContext(), mContentView);

        transferUploadObject=new TransferUploadObject(getContext(),"pictur");

    }

    /**
     * Holds the shop values and the current step, and builds either the four-step guide dialog
     * (create) or the finish sheet (shopBeginnerGuideFinish); setters must run before either build
     * method, which read the fields once.
     */
    @SuppressWarnings("unused")
    public static class Builder {

        /**
         * Current guide step, kept within 0..newbieTutorialStepCount-1 by setType, getNextType and
         * getPrevious; it also decides which image slot a crop result and an upload fill.
         */
        private int type;
        private Context context;
        /**
         * Static, so a setGravity call on one Builder also changes every later Builder's dialogs;
         * defaults to bottom placement.
         */
        private static int gravity = Gravity.BOTTOM;
        private OnActionSheetselectListener listener;
        private String shopName;

        private LinearLayout type_1;
        private LinearLayout type_2;
        private LinearLayout type_3;
        private LinearLayout type_4;
        private TextView Previous;
        private TextView Next;
        private ImageView titleStr;
        private ClearEditText etSearch;

        private RelativeLayout update_shop_logo;
        private RelativeLayout small_shop_logo;
        private RoundImageView shop_logo_img;
        private ImageView close_shop_logo;

        private RelativeLayout update_head_figure;
        private RelativeLayout small_shop_head_figure;
        private ImageView close_head_figure;
        private RoundImageView head_figure_img;

        private MultiTypeAdapter adapter;
        private SmartRefreshLayout smartRefreshLayout;
        private RecyclerView mRecyclerView;
        private LinearLayout empty_layout;

        private String decorationTemplateId;//店铺装修样式Id,用来匹配历史的样式
        private String shopLogo;
        private String shopHeadFigure;

        /**
         * Filled only by the upload callback while type is 1, so it stays null until an upload
         * finishes; a logo passed through setShopLogo is shown but never copied here.
         */
        private String shopLogoUrl = null;
        private String shopHeadFigureUrl = null;

        /**
         * Starts empty and changes only when a template is tapped, so confirming without a tap
         * sends "" even when decorationTemplateId preselected one in the list.
         */
        private String mStyleId = "";
        private String mShopId = "";

        public Builder(Context context) {
            this.context = context;
            this.type = 0;
        }

        /**
         * Hides the soft keyboard using the decor view's window token; a missing input manager is
         * skipped, but the activity itself must not be null.
         */
        public static void closeKeybord(Activity activity) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }

        /**
         * Advances one step but stops at the last index, e.g. 2 becomes 3 and 3 stays 3; returns
         * the updated type so callers can pass it straight to showBeginnerGuide.
         */
        private int getNextType() {
            if (type < (newbieTutorialStepCount - 1)) {
                type += 1;
            }
            return type;
        }

        /**
         * Steps back one and stops at 0, e.g. 1 becomes 0 and 0 stays 0.
         */
        private int getPrevious() {
            if (type > 0) {
                type -= 1;
            }
            return type;
        }

        /**
         * 获取对应step的 内容
         */
        private String getValue() {
            // Step 0 yields the typed text, step 1 the uploaded logo URL (possibly null) and step
            // 2 the head image URL (possibly null); any other step, such as 3, yields "".
            switch (type) {
                case 0:
                    return etSearch.getText().toString();
                case 1:
                    return shopLogoUrl;
                case 2:
                    return shopHeadFigureUrl;
            }
            return "";
        }

        /*
         * 初始化列表数据
         */
        private int REQUEST_CODE_CHOOSE = 1;

        /**
         * Loads the template list once; the success path closes any refresh or load-more spinner
         * and then shows either the list or the empty placeholder, while the error path hides the
         * list and shows a toast.
         */
        private void initData(boolean onRefresh) {

            OffTheShelfReq offTheShelfReq = new OffTheShelfReq();
            // One page of up to 100 templates is requested; create turns load-more off, so no
            // further page is fetched.
            offTheShelfReq.setPageNum("1");
            offTheShelfReq.setPageSize("100");

            WidgetApi.getShopTemplateList(offTheShelfReq)
                    .subscribe(new ISubscriber<SmallShopStyleResp>(SmallShopStyleResp.class) {
                        @Override
                        protected void onError(ApiException e) {
                            smartRefreshLayout.setVisibility(View.GONE);
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }

                        @Override
                        protected void onSuccess(SmallShopStyleResp smallShopStyleResp) {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishLoadMore();
                                smartRefreshLayout.finishRefresh();
                            }
                            // Only a non-empty record list replaces the adapter data and shows the
                            // list; empty or missing data shows the empty layout instead.
                            if (smallShopStyleResp.getData() != null && smallShopStyleResp.getData().getRecords().size() > 0) {
                                smartRefreshLayout.setVisibility(View.VISIBLE);
                                empty_layout.setVisibility(View.GONE);
                                adapter.setData(smallShopStyleResp.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            } else {
                                smartRefreshLayout.setVisibility(View.GONE);
                                empty_layout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }

        /**
         * step sets the Previous and Next buttons, while the visible panel is chosen from the type
         * field; every caller passes the current type, so the two agree.
         */
        private void showBeginnerGuide(int step) {
            if (step >= newbieTutorialStepCount) return;//超出上限直接返回
            //根据step当前步骤 判断布局隐藏显示
            Previous.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
            // On the last step (index 3) Next shows the confirm-change label, on any other step
            // the next-step label.
            Next.setText(step == (newbieTutorialStepCount - 1) ? "确认修改" : "下一步");
            //关闭所有
            if (type_1 != null && type_1.getVisibility() != View.GONE) type_1.setVisibility(View.GONE);
            if (type_2 != null && type_2.getVisibility() != View.GONE) type_2.setVisibility(View.GONE);
            if (type_3 != null && type_3.getVisibility() != View.GONE) type_3.setVisibility(View.GONE);
            if (type_4 != null && type_4.getVisibility() != View.GONE) type_4.setVisibility(View.GONE);
            //显示当前
            if (type == 0) {
                if (type_1 != null && type_1.getVisibility() != View.VISIBLE) type_1.setVisibility(View.VISIBLE);
            }
            else if (type == 1) {
                if (type_2 != null && type_2.getVisibility() != View.VISIBLE) type_2.setVisibility(View.VISIBLE);
            }
            else if (type == 2) {
                if (type_3 != null && type_3.getVisibility() != View.VISIBLE) type_3.setVisibility(View.VISIBLE);
            }
            else if (type == 3) {
                if (type_4 != null && type_4.getVisibility() != View.VISIBLE) type_4.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Four steps, so valid step indexes are 0 to 3; setType, getNextType and showBeginnerGuide
         * all bound against this.
         */
        private static final int newbieTutorialStepCount = 4;

        /**
         * Builds the guide dialog from the current field values, wires every click handler, starts
         * the template request and shows the starting panel; it does not show the dialog, which
         * the caller must do.
         */
        public AnchorChangeShopBeginnerGuide create() {
            // Registers the Builder so onGet2Message receives crop results; EventBus rejects a
            // second registration of the same object, so call create once per Builder.
            EventBus.getDefault().register(this);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_shop_beginner_guide, null);
            final AnchorChangeShopBeginnerGuide actionSheet = new AnchorChangeShopBeginnerGuide(context, R.style.Dialog);
            //跳过按钮
            ImageView jumpOverView = (ImageView) layout.findViewById(R.id.jumpOver);
            titleStr = (ImageView) layout.findViewById(R.id.titleStr);//标题
            Previous = (TextView) layout.findViewById(R.id.Previous);//上一步
            Next = (TextView) layout.findViewById(R.id.Next);//下一步
            //布局类型1 2 3 4
            type_1 = (LinearLayout) layout.findViewById(R.id.type_1);
            type_2 = (LinearLayout) layout.findViewById(R.id.type_2);
            type_3 = (LinearLayout) layout.findViewById(R.id.type_3);
            type_4 = (LinearLayout) layout.findViewById(R.id.type_4);
            //查找店铺 页面
            etSearch = (ClearEditText) layout.findViewById(R.id.etSearch);
            //设置店铺Logo 查找
            update_shop_logo = (RelativeLayout) layout.findViewById(R.id.update_shop_logo);
            small_shop_logo = (RelativeLayout) layout.findViewById(R.id.small_shop_logo);
            shop_logo_img = (RoundImageView) layout.findViewById(R.id.shop_logo_img);
            close_shop_logo = (ImageView) layout.findViewById(R.id.close_shop_logo);
            close_shop_logo = (ImageView) layout.findViewById(R.id.close_shop_logo);
            //添加点击事件
            update_shop_logo.setOnClickListener(mOnClickDoubeListener);
            small_shop_logo.setOnClickListener(mOnClickDoubeListener);
            close_shop_logo.setOnClickListener(mOnClickDoubeListener);
            //根据是否设置过店铺Logo 初始化页面状态
            if (!TextUtils.isEmpty(shopLogo)) {
                update_shop_logo.setVisibility(View.GONE);
                small_shop_logo.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadRoundImage(shop_logo_img, shopLogo, AndroidUtil.dip2px(4));
            }
            else {
                update_shop_logo.setVisibility(View.VISIBLE);
                small_shop_logo.setVisibility(View.GONE);
            }

            //设置店铺头图 查找
            update_head_figure = (RelativeLayout) layout.findViewById(R.id.update_head_figure);
            small_shop_head_figure = (RelativeLayout) layout.findViewById(R.id.small_shop_head_figure);
            close_head_figure = (ImageView) layout.findViewById(R.id.close_head_figure);
            head_figure_img = (RoundImageView) layout.findViewById(R.id.head_figure_img);
            //添加点击事件
            update_head_figure.setOnClickListener(mOnClickDoubeListener);
            small_shop_head_figure.setOnClickListener(mOnClickDoubeListener);
            close_head_figure.setOnClickListener(mOnClickDoubeListener);
            //根据是否设置过店铺头图 初始化页面状态
            if (!TextUtils.isEmpty(shopHeadFigure)) {
                update_head_figure.setVisibility(View.GONE);
                small_shop_head_figure.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadRoundImage(head_figure_img, shopHeadFigure, AndroidUtil.dip2px(4));
            }
            else {
                update_head_figure.setVisibility(View.VISIBLE);
                small_shop_head_figure.setVisibility(View.GONE);
            }

            //店铺样式类型
            smartRefreshLayout = (SmartRefreshLayout) layout.findViewById(R.id.smartRefreshLayout);
            mRecyclerView = layout.findViewById(R.id.recycler_view);
            empty_layout = layout.findViewById(R.id.empty_layout);
            // Load-more is disabled because initData fetches a single page.
            smartRefreshLayout.setEnableLoadMore(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // The adapter starts with no data; initData fills it when the response arrives.
            adapter = new MultiTypeAdapter<>(context, null);
            SmallShopStyleItemDelagate smallShopStyleItemDelagate = new SmallShopStyleItemDelagate();
            // Preselects the saved template by its id so it is highlighted as soon as the list
            // loads.
            if (!TextUtils.isEmpty(decorationTemplateId)) { //有默认选中
                smallShopStyleItemDelagate.setmIndex(decorationTemplateId);
            }
            adapter.addItemDelegate(smallShopStyleItemDelagate);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The tapped record's id both moves the highlight in the delegate and becomes
                    // mStyleId for the final update; the full refresh redraws every row so the old
                    // highlight clears.
                    SmallShopStyleEntry.RecordsDTO mEntity = (SmallShopStyleEntry.RecordsDTO) adapter.getDataArrayList().get(position);
                    smallShopStyleItemDelagate.setmIndex(mEntity.getId());
                    mStyleId = mEntity.getId();
                    adapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            // The request is asynchronous, so the list may still be empty when the first panel
            // appears.
            initData(true);//请求数据
            // Shows the panel for the step given to setType, or step 0.
            showBeginnerGuide(type);  //新手引导 初始化

            //跳过 直接退出
            jumpOverView.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                    if (listener != null) {
                        listener.confirm(actionSheet, true);
                    }

                }
            });
            // 上一步
            Previous.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Moves back one step; on step 0 nothing changes.
                    if (type != 0) showBeginnerGuide(getPrevious());
                }
            });
            // 下一步
            Next.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // On the last step the update is sent only when a listener is set, and the
                    // dialog closes at once without waiting for the reply; the listener hears
                    // about success later from updateShop.
                    if (type == 3) {//确认修改
                        if (listener != null) {
                            updateShop(actionSheet, mStyleId, mShopId);
                        }
                        actionSheet.dismiss();
                    }
                    else {
                        if (listener != null) {
                            // Reports the step being left together with its value before
                            // advancing, e.g. on step 1 the listener gets (1, shopLogoUrl) and
                            // then panel 3 appears.
                            listener.itemSelect(actionSheet, type, getValue());
                        }
                        showBeginnerGuide(getNextType());  //新手引导 初始化
                    }
                    // Hides any keyboard left open by the text field on step 0.
                    closeKeybord(AppManager.getAppManager().currentActivity());
                }
            });

            // The later setGravity with the Builder's gravity is the one that takes effect.
            actionSheet.getWindow().setGravity(Gravity.CENTER); //此处可以设置dialog显示的位置
            Window mWindow = actionSheet.getWindow();
            mWindow.setGravity(gravity);
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = mWindow.getAttributes();
            // The window fills the screen; the gravity and layout params below place the content
            // inside it.
            wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
            wl.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(wl);
            // Centered dialogs wrap their content with a 25dp left margin; any other gravity gets
            // full width and wrapped height.
            if (gravity == Gravity.CENTER) {
                // 添加主布局 左边距25
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, lp);
            }
            else {
                // 添加主布局
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Always cancelable here; the cancel field is used only by the finish sheet.
            actionSheet.setCancelable(true);
            //把根布局传给dialog，show时用于动画
            actionSheet.setmContentView(layout);

            return actionSheet;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Image slots ask for camera and storage access and then open the picker; the close
         * buttons only bring back the upload placeholder.
         */
        private OnClickDoubeListener mOnClickDoubeListener = new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.small_shop_logo || id == R.id.update_shop_logo
                        || id == R.id.update_head_figure
                        || id == R.id.small_shop_head_figure) {
                    RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                    //读取策画
                    rxPermissions.requestEachCombined(new String[]{
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE}).subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission grant) throws Exception {
                            if (grant.granted) {
                                // Opens Matisse on the current activity for JPEG or PNG images,
                                // with the camera allowed and cropping on at X 2 to Y 1, i.e.
                                // twice as wide as high, for both the logo and the head image.
                                SelectionCreator chooseAdapter = Matisse.from(AppManager.getAppManager().currentActivity())
                                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                                chooseAdapter.showSingleMediaType(true);
                                chooseAdapter.capture(true);
                                chooseAdapter.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                                chooseAdapter.gridExpectedSize(AndroidUtil.dip2px(120));
                                chooseAdapter.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                chooseAdapter.thumbnailScale(0.85f);
                                chooseAdapter.isCrop(true);
                                chooseAdapter.cropAspectY(1);
                                chooseAdapter.cropAspectX(2);
                                chooseAdapter.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine()); // 图片加载引擎
                                chooseAdapter.selectedItems(null);
                                chooseAdapter.forResult(REQUEST_CODE_CHOOSE); // 设置请求码
                            }
                            else if (grant.shouldShowRequestPermissionRationale) { //拒绝策画
                                // Both denial branches show the same permission dialog; choice 1
                                // opens the app settings, and any choice hides the sheet.
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheet, int which) {
                                        if (which == 1) {  //点击去开启
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                            else { //永久拒绝策画
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheet, int which) {
                                        if (which == 1) {  //点击去开启
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    });
                }
                //Logo删除
                else if (id == R.id.close_shop_logo) {
                    // Only the views change; shopLogoUrl keeps its last uploaded value, so
                    // getValue still returns it on step 1.
                    update_shop_logo.setVisibility(View.VISIBLE);
                    small_shop_logo.setVisibility(View.GONE);

                }
                //封面图删除
                else if (id == R.id.close_head_figure) {
                    update_head_figure.setVisibility(View.VISIBLE);
                    small_shop_head_figure.setVisibility(View.GONE);

                }
            }
        };

        /**
         * Handles events on the main thread; only the "data" tag is treated as a crop result, and
         * the path goes to the logo slot on step 1 or the head image slot on step 2.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onGet2Message(MessageEvent event) {
            LoggerUtil.i(event.tag);
            if (event.tag.equals("data")) {
                String path = Matisse.obtainCropResult(event.data);// 图片路径
                if (path != null) {
                    if(type == 1) {
                        update_shop_logo.setVisibility(View.GONE);
                        small_shop_logo.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().loadRoundImage(shop_logo_img, path, AndroidUtil.dip2px(4));
                    }
                    else if(type == 2) {
                        update_head_figure.setVisibility(View.GONE);
                        small_shop_head_figure.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().loadRoundImage(head_figure_img, path, AndroidUtil.dip2px(4));
                    }
                    // The upload starts for any non-null path, but its URL is stored only if the
                    // step is 1 or 2 when the upload finishes.
                    upload(path);
                }
            }
        }

        /**
         * Sends the shop id and chosen template id; on success the listener gets itemSelect with
         * the current type (3 after confirm) and null content, while failure only shows the
         * server's message.
         */
        private void updateShop(Dialog actionSheet, String mStyleId, String mShopId) {
            OffTheShelfReq mReq = new OffTheShelfReq();
            mReq.setShopId(mShopId);
            mReq.setTemplateId(mStyleId);
            WidgetApi.updateShopTemplate(mReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                @Override
                protected void onError(ApiException e) {
                    ToastUtils.showToastCenter(e.getDisplayMessage());
                }

                @Override
                protected void onSuccess(StringTmpResp stringTmpResp) {
                    if (listener != null) {
                        listener.itemSelect(actionSheet, type, null);
                    }

                    ToastUtils.showToastCenter("修改成功");
                }
            });
        }


        /**
         * Shows a loading dialog that cannot be dismissed by the user, then runs the transfer on a
         * single background thread; every outcome path hides the loading dialog.
         */
        public void upload(final String finalIpath) {
            LoadingDialog.showLoading(AppManager.getAppManager().currentActivity(), "上传中...", false, null);
            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                @Override
                public void onCancel() {
                    LoadingDialog.hideLoading();
                }

                @Override
                public void onFail(Throwable t) {
                    LoadingDialog.hideLoading();
                }

                @Override
                public String doInBackground() throws Throwable {
                    // Uses the static uploader created in show(); the resulting URL arrives in
                    // call(), not as this task's return value.
                    transferUploadObject.transferUploadFile(finalIpath, new TransferUploadObject.UploadCall() {
                        @Override
                        public void call(String path) {
                            // type is read when the upload finishes, not when it starts, so a step
                            // change in between sends the URL to the new step's slot, or to
                            // neither.
                            if (type == 1) {
                                shopLogoUrl = path;
                            }
                            else if (type == 2) {
                                shopHeadFigureUrl = path;
                            }
                            LoadingDialog.hideLoading();

                        }
                        @Override
                        public void callfailed(String error) {
                            LoadingDialog.hideLoading();
                        }

                        @Override
                        public void nitifyProgress(long allBytecount, long currentTransfered) {
                        }
                    });
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    LoadingDialog.hideLoading();
                }
            });

        }

        // itemSelect 回调当前步骤及其内容，confirm 在点击跳过时回调
        public interface OnActionSheetselectListener {
            /**
             * Called on Next for steps 0 to 2 with that step's value, and after a successful
             * template update with null content.
             */
            void itemSelect(Dialog actionSheet, int itemType, String content);

            /**
             * Called only by the skip button, always with true.
             */
            void confirm(Dialog actionSheet, boolean success);
        }

        /**
         * @param type 0.  1.  2.  3.  分别表示 不同的新手引导布局
         */
        public Builder setType(int type) {
            // Out-of-range steps fall back to 0, e.g. setType(4) and setType(-1) both start at
            // step 0.
            if (type >= newbieTutorialStepCount || type < 0) {
                this.type = 0;
            }
            else {
                this.type = type;
            }
            return this;
        }

        public Builder setShopName(String shopName) {
            this.shopName = shopName;
            return this;
        }

        //DecorationTemplateId
        public Builder setDecorationTemplateId(String decorationTemplateId) {
            this.decorationTemplateId = decorationTemplateId;
            return this;
        }

        public Builder setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
            return this;
        }

        public Builder setShopHeadFigure(String shopHeadFigure) {
            this.shopHeadFigure = shopHeadFigure;
            return this;
        }

        /**
         * The id that updateShop sends with the chosen template.
         */
        public Builder setShopId(String shopId) {
            this.mShopId = shopId;
            return this;
        }

        /**
         * Accepts only TOP, RIGHT, BOTTOM, START or CENTER; any other value, such as LEFT, becomes
         * BOTTOM, and the result applies to every Builder because the field is static.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM || gravity == Gravity.START || gravity == Gravity.CENTER) {
                this.gravity = gravity;
            }
            else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }
        private boolean cancel = true;

        /**
         * Builds the closing sheet from its own layout, where both the close icon and OK simply
         * dismiss; it does not register with EventBus and uses the same window sizing as create.
         */
        public AnchorChangeShopBeginnerGuide shopBeginnerGuideFinish() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheet_shop_beginner_guide_finish, null);
            final AnchorChangeShopBeginnerGuide actionSheet = new AnchorChangeShopBeginnerGuide(context, R.style.Dialog);


            ImageView close = (ImageView) layout.findViewById(R.id.close);
            TextView OK = (TextView) layout.findViewById(R.id.OK);
            close.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });
            OK.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    actionSheet.dismiss();
                }
            });


            // As in create, the Builder's gravity set just after replaces this bottom gravity.
            actionSheet.getWindow().setGravity(Gravity.BOTTOM);
            Window mWindow = actionSheet.getWindow();
            mWindow.setGravity(gravity);
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = mWindow.getAttributes();
            wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
            wl.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(wl);
            // Unlike create, the centered case here uses MATCH_PARENT params, still with a 25dp
            // left margin.
            if (gravity == Gravity.CENTER) {
                // 添加主布局 左边距25
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                lp.leftMargin = AndroidUtil.dip2px(25);
                actionSheet.addContentView(layout, lp);
            }
            else {
                // 添加主布局
                actionSheet.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Uses the cancel field, which starts true.
            actionSheet.setCancelable(cancel);
            //把根布局传给dialog，show时用于动画
            actionSheet.setmContentView(layout);

            return actionSheet;
        }
    }
}
