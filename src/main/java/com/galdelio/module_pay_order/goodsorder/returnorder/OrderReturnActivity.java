/*
 * Lets a user file a return request for one order item. initViews injects the route extras, parses
 * the goods JSON into an OrderDetail, fills the order views, and builds the eight fixed return
 * reasons and the picture list. Each chosen picture starts an upload that raises pendingUploads
 * and lowers it when it ends, and successful results of the current selection round land in
 * uploadedCertificates. Submitting requires a non-empty description and no pending upload. It then
 * posts the order id, the joined image URLs, the item id, the quantity, the chosen reason and the
 * description, and closes the screen on success.
 */
package com.galdelio.module_pay_order.goodsorder.returnorder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentViewTest;
import com.galdelio.library_widget.picselect.PictureSelectAdapter;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.req.OrderReturnReq;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退货
 */
@Route(path = "/module_pay_order/module_pay_order_return")
public class OrderReturnActivity extends BaseActivity {
    private static final String TAG = "OrderReturnActivity";

    /**
     * These four fields are filled from intent extras when ARouter injects in initViews, and they
     * stay null until then; the extra keys for orderCode and goodsJson differ from the field
     * names.
     */
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "code")
    String orderCode;
    @Autowired(name = "shopName")
    String shopName;
    @Autowired(name = "goods")
    String goodsJson;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.avatar)
    RoundImageView avatar;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.eventName)
    TextView eventName;
    @BindView(R.id.eventNum)
    TextView eventNum;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.paymentAmount)
    TextView paymentAmount;
    @BindView(R.id.totalCost)
    TextView totalCost;
    @BindView(R.id.payPrice)
    TextView payPrice;

    @BindView(R.id.content_edit)
    ClearEditText mContentEdit;

    @BindView(R.id.countview)
    CustomPlusMinusCountComponentViewTest countview;

    /**
     * Adapter for the reason sheet, built in initViews over reasonList; its selectedPosition marks
     * the highlighted reason.
     */
    private MultiTypeAdapter<ActionSheetItem> reasonAdapter;
    @BindView(R.id.reasonText)
    RelativeLayout reasonText;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.contentCount)
    TextView contentCount_txt;
    //图片选择适配器
    private PictureSelectAdapter pictureAdapter;
    //选择的本地图片数据
    private final List<LocalMedia> selectedMedia = new ArrayList<>();
    //上传的图片服务器图的地址
    private ArrayList<String> uploadedCertificates = new ArrayList<>();
    //当前选择轮次，旧轮次的上传结果不再加入列表
    private int uploadRound = 0;
    //尚未结束的上传任务数
    private int pendingUploads = 0;
    //退货原因列表
    private ArrayList<ActionSheetItem> reasonList;
    /**
     * Parsed from goodsJson in initViews, and read by submitReturnOrder for the item id and
     * quantity, so it stays null when the goods extra is absent.
     */
    private OrderDetail orderItem;
    /**
     * Index into reasonList that stays 0, the first reason, until the user picks one in the sheet;
     * submitReturnOrder sends that entry's name.
     */
    private int selectedReasonIndex = 0;
    /**
     * Latest text seen by onTextChanged, which afterTextChanged reads to test the 200-character
     * limit.
     */
    private CharSequence contentSequence;
    /**
     * The same cap feeds both the adapter's setSelectMax and the picker's setMaxSelectNum.
     */
    private int maxPictureCount = 4;

    /**
     * Submit goes through isContentValid first, so an empty description never reaches
     * submitReturnOrder.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.submit) {
                if (!isContentValid()) {
                    return;
                }
                submitReturnOrder();
            } else if (id == R.id.back) {
                finish();
            }
        }
    };

    /**
     * 处理图片选择器返回的结果集
     *
     * @param result 返回的结果集
     */
    private void processSelectedMedia(ArrayList<LocalMedia> result) {
        //循环选择的结果集，上传图片并获取图片原图的属性
        for (LocalMedia media : result) {
            // Every item in the result starts its own upload, so pictures kept from an earlier
            // pick are uploaded again, and the size correction below does not wait for the upload.
            uploadPicture(media.getRealPath());
            //宽高缺失时读取图片或视频的实际尺寸
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo mediaInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(mediaInfo.getWidth());
                    media.setHeight(mediaInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo mediaInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(mediaInfo.getWidth());
                    media.setHeight(mediaInfo.getHeight());
                }
            }
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "原图:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + media.getSize());
        }

        //在主线程更新adapter数据
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new result fills selectMax, one row more than the old data size is
                // reported removed. For example, with a max of 4 and 2 old items, a 4-item result
                // removes 3 rows from position 0, then the data is replaced and 4 rows are
                // inserted.
                boolean eqImages = result.size() == pictureAdapter.getSelectMax();
                int oldSize = pictureAdapter.getData().size();
                pictureAdapter.notifyItemRangeRemoved(0, eqImages ? oldSize + 1 : oldSize);
                pictureAdapter.getData().clear();
                pictureAdapter.getData().addAll(result);
                pictureAdapter.notifyItemRangeInserted(0, result.size());
            }
        });
    }

    /**
     * 验证内容是否合法
     *
     * @return true合法，false不合法
     */
    private boolean isContentValid() {
        // Only an empty string fails here; text made only of spaces passes.
        if (TextUtils.isEmpty(mContentEdit.getText().toString())) {
            //判断问题描述是否填写
            ToastUtils.showToastTop("详细描述不能为空");
            return false;
        }
        return true;
    }


    /**
     * 初始化图片选择器的recyclerview相关设置
     */
    private void initPictureRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);

        // Spacing comes from DensityUtil.dip2px(this, 8.0F), with 10 passed as the span count.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(10, DensityUtil.dip2px(this, 8.0F), false);
        recycler.addItemDecoration(itemDecoration);
        pictureAdapter = new PictureSelectAdapter(this, selectedMedia);
        pictureAdapter.setSelectMax(maxPictureCount);
        recycler.setAdapter(pictureAdapter);
        selectedMedia.clear();
        // The add, delete and preview actions on the picture list all work on the adapter's data
        // list and on uploadedCertificates.
        pictureAdapter.setOnItemClickListener(new PictureSelectAdapter.OnPictureClickListener() {
            @Override
            public void onAddClick() {
                // Opens the gallery for images only, with the camera tile off; the current adapter
                // data is passed as preselected so earlier choices appear already ticked.
                PictureSelectionModel pictureSelector = PictureSelector.create(OrderReturnActivity.this)
                        .openGallery(SelectMimeType.ofImage()) //获取什么资源
                        .setSelectorUIStyle(new PictureSelectorStyle())
                        .setImageEngine(GlideImageEngine.getInstance()) //图片加载引擎
                        .isOriginalControl(true)
                        .isOpenClickSound(true)
                        .isDisplayTimeAxis(true)
                        .isOnlyObtainSandboxDir(false)
                        .isFastSlidingSelect(true)
                        .isPreviewZoomEffect(false)
                        .isPreviewAudio(true)
                        .isPreviewVideo(false)
                        .isPreviewFullScreenMode(true)
                        .isPreviewImage(true)
                        .isPageStrategy(true)
                        .isMaxSelectEnabledMask(true)
                        .isDisplayCamera(false);
                pictureSelector.setMaxSelectNum(maxPictureCount); //最大多选数
                pictureSelector.setSelectedData(pictureAdapter.getData()); //已经选择的图片集合
                pictureSelector.isGif(false);
                pictureSelector.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The old URLs are dropped and the round is bumped before uploading.
                        // Uploads still in flight from the previous pick captured the old round,
                        // so they no longer add to the list. For example, a pick in round 1 that
                        // is redone gives round 2, and the round 1 callbacks are ignored.
                        uploadedCertificates.clear();
                        uploadRound++;
                        //处理图片选择器返回的结果集
                        processSelectedMedia(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDeleteClick(String url) {
                // Only the file name of the local path is used for matching against server URLs.
                File file = new File(url);
                if (uploadedCertificates.size() > 0) {
                    // Removes every URL that contains the name, and i-- re-checks the same index
                    // after the list shifts; for example, [x/a.jpg, y/a.jpg] with name a.jpg loses
                    // both entries.
                    for (int i = 0; i < uploadedCertificates.size(); i++) {
                        if (uploadedCertificates.get(i).contains(file.getName())) {
                            uploadedCertificates.remove(i);
                            i--;
                        }
                    }
                }
            }

            @Override
            public void onItemClick(View v, int position) {
                // Opens a full-screen preview of the adapter's pictures, starting at the clicked
                // position.
                PictureSelectionPreviewModel picturePreviewBuilder = PictureSelector.create(OrderReturnActivity.this).openPreview();
                picturePreviewBuilder.setImageEngine(GlideImageEngine.getInstance());
                picturePreviewBuilder.setSelectorUIStyle(new PictureSelectorStyle());
                picturePreviewBuilder.setLanguage(-1);
                picturePreviewBuilder.isPreviewFullScreenMode(true);
                picturePreviewBuilder.setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia localMedia) {
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int position) {
                        // Removing from the preview updates the adapter and, as the delete button
                        // does, drops the server URLs that contain the uploaded file's name.
                        onDeleteClick(pictureAdapter.getData().get(position).getRealPath());
                        // The path was read through onDeleteClick before this removal, since
                        // afterwards the position points at the next item.
                        pictureAdapter.remove(position);
                        pictureAdapter.notifyItemRemoved(position);
                    }
                });
                picturePreviewBuilder.startActivityPreview(position, true, pictureAdapter.getData());
            }
        });
    }


    private void initEvent() {
        //监听文本内容
        mContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                contentSequence = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // The cursor end is where the overflowing characters are cut from.
                int posDot = mContentEdit.getSelectionEnd();
                if (contentSequence.length() > 200) {
                    try {
                        // For example, 205 characters with the cursor at 150 gives 145, so the
                        // five characters before the cursor are cut, leaving 200. With the cursor
                        // closer to the start than the overflow, the index is negative, the catch
                        // below takes the exception, and the toast still shows.
                        int tempSelection = posDot - (contentSequence.length() - 200);
                        s.delete(tempSelection, posDot);
                        // The watcher is detached during setText so that replacing the text does
                        // not re-enter afterTextChanged, and it is attached again right after.
                        mContentEdit.removeTextChangedListener(this);
                        mContentEdit.setText(s);//将edittext内容替换成删减过后的内容
                        mContentEdit.setSelection(tempSelection);
                        mContentEdit.addTextChangedListener(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtils.showToastCenter("超出文本限制!");

                }
                // The count is taken from s, after any trimming.
                contentCount_txt.setText(s.length() + "/200");
            }
        });
    }

    /**
     * Shows the reason list in an action sheet and resets the adapter's item click listener on
     * each call.
     */
    public void showReasonSheet() {
        SheetUtils.showListOperateInfo(this, "退货原因", reasonAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String item) {
                // The name-based callback only hides the sheet; picking a row is handled by the
                // adapter listener below.
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog dialog, int position) {

            }
        });
        reasonAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //选中退货的原因信息
                ActionSheetItem reasonItem = reasonList.get(position);
                reasonList.set(position, reasonItem);
                selectedReasonIndex = position;
                // The label shows the reason name followed by an arrow, and the adapter's
                // selectedPosition moves the highlight to the picked row.
                reason.setText(reasonItem.getGoodsTypeName() + " >");
                reasonAdapter.selectedPosition = position;
                reasonAdapter.notifyDataSetChanged();
                SheetUtils.hidden();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });

    }

    public void submitReturnOrder() {
        // Refuses while any upload is pending so the certificate list is complete; the description
        // check is done by the caller, not here.
        if (pendingUploads > 0) {
            ToastUtils.showToastCenter("图片上传中，请稍后");
            return;
        }
        OrderReturnReq returnReq = new OrderReturnReq();
        returnReq.setOrderId(orderId);
        String certs = "";
        // Joins the URLs with commas and strips the last one, so ["a","b"] becomes "a,b,", then
        // "a,b". With no URLs the certificate field is left unset.
        for (String url : uploadedCertificates) {
            certs += url + ",";
        }
        if (!TextUtils.isEmpty(certs)) {
            returnReq.setCertificate(certs.substring(0, certs.length() - 1));
        }
        // Needs the orderItem parsed in initViews. The quantity is the item's full order number as
        // a string, for example "2", and the count view's value is not read.
        returnReq.setOrderitemId(orderItem.getId());
        returnReq.setQuantity(orderItem.getOrderNumber() + "");
        // Sends the name of the reason at selectedReasonIndex, which is the first reason unless
        // the user picked another.
        returnReq.setRefundReason(reasonList.get(selectedReasonIndex).getGoodsTypeName());
        returnReq.setRefundRemarks(mContentEdit.getText().toString());
        // The same fixed refund type is sent with every request.
        returnReq.setRefundType("20");
        PayOrderApi.addOrderAfterSale(returnReq)
                .subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
                    @Override
                    protected void onSuccess(BaseResponse result) {
                        // Only a successful response closes the screen; an error shows the API's
                        // display message and leaves the form as it is.
                        finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Shows a loading dialog, counts the upload as pending and captures the round current at call
     * time, so later re-picks can tell its result apart.
     */
    public void uploadPicture(String url) {
        LoadingDialog.showLoading(this, "上传中...", false, null);
        pendingUploads++;
        final int round = uploadRound;
        TransferUploadObject transferUploadObject = new TransferUploadObject(BaseApplication.getApplication(), "pictur");

        //表示在单一线程中执行异步任务
        ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
            @Override
            public void onCancel() {
                // A cancelled or failed task lowers the pending count as well, so submitting is
                // not blocked forever by it.
                pendingUploads--;
                LoadingDialog.dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                pendingUploads--;
                LoadingDialog.dismiss();
            }

            @Override
            public String doInBackground() throws Throwable {
                // The upload answers later on the main thread. Successful uploads of the current
                // selection round append their server URL to uploadedCertificates. A failed upload
                // adds nothing and shows a message.
                transferUploadObject.transferUploadFile(url, new TransferUploadObject.UploadCall() {
                    @Override
                    public void call(String url) {
                        pendingUploads--;
                        // A result from an earlier round still lowers the counter but is not added
                        // to the list.
                        if (round == uploadRound) {
                            uploadedCertificates.add(url);
                        }
                    }

                    @Override
                    public void nitifyProgress(long i, long b) {

                    }

                    @Override
                    public void callfailed(String msg) {
                        pendingUploads--;
                        ToastUtils.showToastCenter("图片上传失败");
                    }
                });
                // Returns at once after starting the transfer, so onSuccess dismisses the dialog
                // while the upload may still be running; pendingUploads, not the dialog, tracks
                // completion.
                return null;
            }


            @Override
            public void onSuccess(String result) {
                LoadingDialog.dismiss();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_return;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        back.setOnClickListener(doubleClickListener);
        submit.setOnClickListener(doubleClickListener);
        // The reason row gets its own double-click-guarded listener, which opens the sheet.
        reasonText.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showReasonSheet();
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must come first, because goodsJson, shopName and orderCode are read below.
        ARouter.getInstance().inject(this);
        initEvent();
        ArrayList<OrderDetail> goods = new ArrayList<>();
        mContentEdit.setShowIcon(false);
        String content = goodsJson;
        if (content != null) {
            // The whole goods block is skipped when no goods extra was passed, which leaves
            // orderItem null.
            orderItem = GsonUtils.stringToObject(content, OrderDetail.class);
            LoggerUtil.i(content);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .override(200, 200)
                    .fallback(new ColorDrawable(Color.RED));
            // The image is loaded at 200 by 200 with rounded corners and set on the avatar by
            // hand; it shows the launcher icon while loading and on error, and red when the source
            // is null.
            Glide.with(this)
                    .load(orderItem.getImage())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(OrderReturnActivity.this, 12.0F))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            avatar.setImageDrawable(resource);
                        }
                    });
            goodsName.setText(orderItem.getGoodsName());
            eventNum.setText("x" + orderItem.getOrderNumber());
            // An empty order number shows 0, while a non-numeric one makes Integer.valueOf throw.
            countview.setText(Integer.valueOf(TextUtils.isEmpty(orderItem.getOrderNumber()) ? "0" : orderItem.getOrderNumber()));
            storeName.setText(shopName);
            eventName.setText(orderItem.getSpecName());
            orderNumber.setText(orderCode);
            paymentAmount.setText(orderItem.getMoneyTotal());
            totalCost.setText(orderItem.getMoneyTotal());
            payPrice.setText(orderItem.getMoneyTotal());
            // createTime is parsed as a long and formatted with the given pattern; a null value
            // leaves the date view unchanged.
            if (orderItem.getCreateTime() != null) {
                date.setText(TimeUitls.dateFormat(Long.parseLong(orderItem.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
            }
        }
        // Eight fixed reasons, whose order defines the indices used by selectedReasonIndex and the
        // sheet.
        reasonList = new ArrayList<>();
        {
            //退货原因的数据填充
            ActionSheetItem create = new ActionSheetItem();
            create.setGoodsTypeName("商品与页面描述不符");
            reasonList.add(create);

            ActionSheetItem create2 = new ActionSheetItem();
            create2.setGoodsTypeName("少/错商品");
            reasonList.add(create2);

            ActionSheetItem create3 = new ActionSheetItem();
            create3.setGoodsTypeName("买多/买错/不满意");
            reasonList.add(create3);

            ActionSheetItem create4 = new ActionSheetItem();
            create4.setGoodsTypeName("发错货");
            reasonList.add(create4);

            ActionSheetItem create5 = new ActionSheetItem();
            create5.setGoodsTypeName("质量问题");
            reasonList.add(create5);

            ActionSheetItem create6 = new ActionSheetItem();
            create6.setGoodsTypeName("商品损坏/包装脏污");
            reasonList.add(create6);

            ActionSheetItem create7 = new ActionSheetItem();
            create7.setGoodsTypeName("价格变化");
            reasonList.add(create7);

            ActionSheetItem create8 = new ActionSheetItem();
            create8.setGoodsTypeName("其他");
            reasonList.add(create8);
        }
        // Built after reasonList is filled, with the default index highlighted.
        reasonAdapter = new MultiTypeAdapter<>(this, reasonList);
        reasonAdapter.selectedPosition = selectedReasonIndex;
        reasonAdapter.notifyDataSetChanged();
        // Runs last, once the views are bound and the goods data is shown.
        initPictureRecycler();
    }


}
