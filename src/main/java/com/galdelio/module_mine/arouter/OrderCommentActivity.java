/*
 * Order review screen. It reads an order id and a JSON product snapshot from the Intent, shows the
 * product, and shows an anchor block when the snapshot has an anchor. The user can pick up to nine
 * photos, toggle anonymity, rate with two rating bars and write text. Submitting runs
 * validateInput, then uploadPicturesAndPublish, which uploads each picked path on a background
 * thread and waits for all of them. It then runs publish and submitComment, which posts through
 * MineApi.saveComment and closes the screen on success. picPaths is shared by the album result,
 * the grid adapter callback and the upload. uploadedUrls carries the upload results into the
 * request.
 */
package com.galdelio.module_mine.arouter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.comment.adapter.MyGridViewAdapter;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.ratingbar.XLHRatingBar;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.req.CommentReq;
import com.galdelio.module_mine.ui.g.g.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@Route(path = "/module_mine/orderComment")
public class OrderCommentActivity extends BaseActivity {
    /**
     * Flipped by each tap on the anonymous view, and sent as 1 or 0 in submitComment.
     */
    private boolean isAnonymous;
    @BindView(R.id.back)
    LinearLayout back;
    /**
     * 选择
     */
    @BindView(R.id.anonymous)
    TextView anonymous;
    @BindView(R.id.add)
    RelativeLayout mAdd;
    /**
     * 信息
     */
    @BindView(7520)
    ClearEditText mContentEdit;
    @BindView(R.id.noScrollgridview)
    GridView noScrollgridview;
    @BindView(9892)
    XLHRatingBar mRepairScore;
    @BindView(10154)
    XLHRatingBar mServiceScore;

    @BindView(R.id.anchor)
    LinearLayout anchor;
    @BindView(R.id.avatar)
    RoundImageView avatar;
    @BindView(R.id.goodsType)
    TextView goodsType;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.eventNum)
    TextView eventNum;
    @BindView(R.id.head)
    ImageView head;

    /**
     * 确定
     */
    @BindView(R.id.submit)
    TextView submit;

    private MyGridViewAdapter gridAdapter;
    /**
     * The list given to gridAdapter. New album picks are inserted at its front.
     */
    private ArrayList<BitmapBean> bitmapBeans;
    private ValueCallback<Uri[]> uploadCallbackAboveL;
    private ValueCallback<Uri> uploadCallbackBelowL;
    private Uri cameraUri = null;
    private String cameraPath;
    /**
     * Local files still to upload. The album result appends to it, and the grid adapter's update
     * callback rebuilds it from the adapter's items. Its size also caps how many more photos the
     * album may return.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Remote URLs from the current submit. It is cleared at each upload start and passed as the
     * comment's picture list.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>();

    @Autowired(name = "goods")
    String goodsJson;
    @Autowired(name = "orderId")
    String orderId;
    /**
     * Parsed from goodsJson in initViews. It stays null when no "goods" extra was passed, and
     * submitComment reads it without a check.
     */
    private OrderDetail goodsInfo;

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewID = v.getId();
            if (viewID == R.id.add) {
                // The album is asked for at most 9 minus the photos already picked. With 3 picked,
                // it may return 6 more. Request code 1000 is the one onActivityResult checks for
                // album results.
                com.yanzhenjie.album.Album.startAlbum(OrderCommentActivity.this, 1000, 9 - picPaths.size(),
                        ContextCompat.getColor(OrderCommentActivity.this, R.color.reg_0F),
                        ContextCompat.getColor(OrderCommentActivity.this, R.color.reg_0F));
            } else if (viewID == R.id.anonymous) {
                isAnonymous = !isAnonymous;
                // The icon and text colour reflect the new state after the flip: the first tap
                // sets the icon_ygx look, the next restores icon_wgx.
                if (isAnonymous) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_ygx);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its intrinsic minimum size first or the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    anonymous.setCompoundDrawables(drawable, null, null, null);
                    anonymous.setTextColor(getResources().getColor(R.color.main_color_red_08));
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_wgx);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    anonymous.setCompoundDrawables(drawable, null, null, null);
                    anonymous.setTextColor(getResources().getColor(R.color.light_grey_E2));
                }
            } else if (viewID == R.id.submit) {
                // Nothing is uploaded or posted unless validation passes. validateInput has
                // already shown a toast for the failure.
                if (!validateInput())
                    return;
                uploadPicturesAndPublish();
            } else if (viewID == R.id.back) {
                finish();
            }
        }
    };

    private boolean validateInput() {
        // Blank review text stops the submit with a top toast.
        if(TextUtils.isEmpty(mContentEdit.getText().toString())){
            ToastUtils.showToastTop("评价内容不能为空");
            return false;
        }

        if(TextUtils.isEmpty(mServiceScore.getNumStars()+"")){
            ToastUtils.showToastTop("服务评分不能为空");
            return false;
        }

        return true;
    }

    private void publish() {
        // The "publishing" dialog opened here is dismissed by submitComment's success or error
        // callback.
        ProgressDialogHelper.show(this, "发布中");
        submitComment();
    }
    private void uploadPicturesAndPublish() {
        TransferUploadObject transferUploadObject = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
        // Cleared first so a retried submit does not send URLs left over from an earlier attempt.
        uploadedUrls.clear();
        // With no photos the comment is posted straight away with an empty picture list.
        if (picPaths.size() > 0) {
            ProgressDialogHelper.showWithOptions(OrderCommentActivity.this, "上传中", false, null);
            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                @Override
                public void onCancel() {
                    ProgressDialogHelper.dismiss();
                }

                @Override
                public void onFail(Throwable t) {
                    ProgressDialogHelper.dismiss();
                }

                @Override
                public String doInBackground() throws Throwable {
                    // One count per path. await returns once every path's callback has counted
                    // down.
                    final CountDownLatch latch = new CountDownLatch(picPaths.size());
                    // A one-element array lets the anonymous upload callbacks, which may only
                    // capture effectively final locals, record a failure.
                    final boolean[] failed = {false};
                    for (String path : picPaths) {
                        LoggerUtil.i(path);
                        transferUploadObject.transferUploadFile(path, new TransferUploadObject.UploadCall() {
                            @Override
                            public void call(String fileUrl) {
                                // URLs are added in the order the callbacks arrive.
                                uploadedUrls.add(fileUrl);
                                latch.countDown();
                            }

                            @Override
                            public void callfailed(String liveRecordExconst) {
                                // A failure still counts down, so await does not block forever.
                                // The flag is checked after every upload has reported.
                                failed[0] = true;
                                ProgressDialogHelper.dismiss();
                                latch.countDown();
                            }

                            @Override
                            public void nitifyProgress(long current, long target) {

                            }
                        });
                    }
                    try {
                        // On interruption the stack trace is printed and the code falls through to
                        // the failure check with whatever URLs have arrived.
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (failed[0]) {
                        // Any failed upload ends the task with an exception instead of a result,
                        // so the comment is not sent with a partial picture list.
                        throw new Exception("upload failed");
                    }
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    // The upload dialog closes before publish opens its own.
                    ProgressDialogHelper.dismiss();
                    publish();
                }
            });
        } else
            publish();
    }

    public void submitComment() {
        CommentReq req = new CommentReq();
        req.setType("goods");
        // The second score goes into the request only when the product has an anchor. That means
        // an anchorId that is neither empty nor the literal text "null", the same test initViews
        // uses to show the anchor block.
        if(!TextUtils.isEmpty(goodsInfo.getAnchorId())&&!goodsInfo.getAnchorId().equals("null")) {
            req.setDuplicateScore(mRepairScore.getNumStars() + "");
        }
        req.setProductId(goodsInfo.getProductId());
        req.setIfAnonymous(isAnonymous ? 1 : 0);
        // Both ratings are sent as strings built from getNumStars, for example 4 becomes "4".
        req.setScore(mServiceScore.getNumStars() + "");
        req.setContent(mContentEdit.getText().toString());
        // Holds only URLs from uploads that succeeded in this submit. It is empty when no photos
        // were picked.
        req.setList(uploadedUrls);
        req.setShopId(goodsInfo.getShopId());
        req.setSkuId(goodsInfo.getSkuId());
        req.setOrderId(orderId);


        // On success the dialog closes and the screen finishes. On error the message is shown and
        // the screen stays, so the user can submit again.
        MineApi.saveComment(req).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse response) {
                ProgressDialogHelper.dismiss();
                finish();
            }
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                ProgressDialogHelper.dismiss();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        // All four clickable views share clickListener, which dispatches on the view id.
        back.setOnClickListener(clickListener);
        mAdd.setOnClickListener(clickListener);
        anonymous.setOnClickListener(clickListener);
        submit.setOnClickListener(clickListener);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must come before goodsJson is read below, or goodsJson would still be null and
        // the product would not be shown.
        ARouter.getInstance().inject(this);
        bitmapBeans = new ArrayList<>();
        gridAdapter = new MyGridViewAdapter(this);
        noScrollgridview.setAdapter(gridAdapter);
        // Whenever the adapter reports its current items, picPaths is replaced by their paths.
        // Photos removed in the grid then drop out of the upload.
        gridAdapter.setiUpdateInterface(new MyGridViewAdapter.IUpdateInterface<BitmapBean>() {
            @Override
            public void update(ArrayList<BitmapBean> bitmapBeans) {
                picPaths.clear();
                for (BitmapBean bitmapBean : bitmapBeans) {
                    picPaths.add(bitmapBean.getPath());
                }
            }
        });
        // A ColorDrawable of colour 0 is fully transparent, so tapping a grid cell shows no
        // selection highlight.
        noScrollgridview.setSelector(new ColorDrawable(0));
        mContentEdit.setShowIcon(false);
        LoggerUtil.i(goodsJson);
        // Without a "goods" extra, every product view keeps its layout defaults and goodsInfo
        // stays null.
        if(goodsJson!=null){
            goodsInfo = GsonUtils.stringToObject(goodsJson,OrderDetail.class);
            // Shared by both image loads. The launcher icon shows while loading and on error,
            // images are resized to 200 by 200, and red is used when the image source is null.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .override(200, 200)
                    .fallback( new ColorDrawable(Color.RED));
            // A SimpleTarget receives the rounded drawable and sets it on avatar by hand, rather
            // than loading straight into the view.
            Glide.with(this)
                    .load(goodsInfo.getImage())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(this,12.0F))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            avatar.setImageDrawable(resource);
                        }
                    });

            name.setText(goodsInfo.getGoodsName());
            goodsType.setText(goodsInfo.getSpecName());
            price.setText(goodsInfo.getMoneyTotal()+"");
            // The quantity is shown with an "x" prefix: an order number of 2 reads "x2".
            eventNum.setText("x"+goodsInfo.getOrderNumber());

            // The anchor block is shown only for a real anchorId. Otherwise it is hidden with
            // GONE, so it takes no space.
            if(!TextUtils.isEmpty(goodsInfo.getAnchorId())&&!goodsInfo.getAnchorId().equals("null")){
                anchor.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(goodsInfo.getAnchorImage())
                        .apply(options)
                        .transform(new CornerRadiusTransformation(this,12.0F))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                head.setImageDrawable(resource);
                            }
                        });
                desc.setText(goodsInfo.getAnchorName());
            }else{
                anchor.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /*
     *  处理拍照或者相册返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.i("resultCode :" + resultCode);
        // Only album results with request code 1000 and RESULT_OK add photos.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<String> pathList = com.yanzhenjie.album.Album.parseResult(data);
            for (int i = 0; i < pathList.size(); i++) {
                // Each returned path is appended to picPaths and also inserted at index 0 of
                // bitmapBeans, so the grid shows newest first. For picks A then B, the list
                // becomes B, A, then older photos. The adapter is refreshed after each insert.
                picPaths.add(pathList.get(i));
                LoggerUtil.i(pathList.get(i));
                BitmapBean bitmapBean = new BitmapBean();
                bitmapBean.setPath(pathList.get(i));
                bitmapBeans.add(0, bitmapBean);
                gridAdapter.setAll(bitmapBeans);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri[] results = null;
            if (requestCode != 1 || uploadCallbackAboveL == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    if (cameraPath != null) {
                        results = new Uri[]{Uri.parse(cameraPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            uploadCallbackAboveL.onReceiveValue(results);
            uploadCallbackAboveL = null;

        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (requestCode == 1 && uploadCallbackBelowL != null) {
                if (requestCode == 1) {
                    if (null == uploadCallbackBelowL) {
                        return;
                    }
                    Uri result = null;
                    if (resultCode == RESULT_OK) {
                        try {
                            result = data == null ? cameraUri : data.getData();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "activity :" + e, Toast.LENGTH_LONG).show();
                        }
                    }
                    uploadCallbackBelowL.onReceiveValue(result);
                    uploadCallbackBelowL = null;
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
        }

    }

}
