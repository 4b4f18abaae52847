/*
 * Shows a comment screen for a repair order, with a goods header parsed from the goods JSON extra,
 * a text box, two rating bars, an anonymity toggle and a photo grid fed by the album picker.
 * Submitting checks the input and uploads any selected photos in parallel from one background
 * task, which waits on a latch until every upload has reported back. It then posts a CommentReq
 * carrying the collected URLs and the order id, and finishes the activity on success.
 * selectedPaths is the shared state: album results and adapter updates fill it, and the upload
 * step reads it. onActivityResult also passes chosen file URIs to any pending web file-chooser
 * callback.
 */
package com.galdelio.module_home.arouter;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.ratingbar.XLHRatingBar;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.GoodsMessage;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.CommentReq;
import com.galdelio.module_home.http.resp.bean.CommentResp;
import com.galdelio.module_home.repair.bean.ImageItem;
import com.galdelio.module_home.repair.pictures.PictureAdapter;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@Route(path = "/module_home/repairComment")
public class RepairCommentActivity extends BaseActivity {

    @BindView(R2.id.back)
    LinearLayout back;
    @BindView(R2.id.add)
    RelativeLayout mAdd;
    @BindView(R2.id.content_edit)
    ClearEditText mContentEdit;
    @BindView(R2.id.anonymous)
    TextView anonymous;
   /**
    * Starts false and flips on each tap of the anonymous view; submitComment sends it as 1 or 0.
    */
   private  boolean isAnonymous;
    @BindView(R2.id.submit)
    TextView submit;
    @BindView(R2.id.repairScore)
    XLHRatingBar mRepairScore;
    @BindView(R2.id.serviceScore)
    XLHRatingBar mServiceScore;
    @BindView(R2.id.avatar)
    RoundImageView avatar;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.noScrollgridview)
    GridView noScrollgridview;
    /**
     * Pending callbacks for request code 1 below Lollipop (uploadMessage) and from Lollipop on
     * (filePathCallback); each is called once in onActivityResult and then set to null.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Used when a request-code-1 result comes back with a null Intent, as the URI or path of the
     * chosen file.
     */
    private Uri cameraUri = null;
    private String cameraPath;
    private PictureAdapter adapter;
    /**
     * Backs the grid adapter; new album picks are inserted at index 0, so the newest pick appears
     * first.
     */
    private ArrayList<ImageItem> imageItems;
    /**
     * Local paths that will be uploaded. Album results append to it, the adapter listener replaces
     * it, and its size limits how many more the album may return.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * Filled by upload callbacks and cleared before each upload round, so a second submit does not
     * resend old URLs.
     */
    private  ArrayList<String>  uploadedUrls=new ArrayList<>();
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name="goods")
    String goods;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        back.setOnClickListener(clickListener);
        mAdd.setOnClickListener(clickListener);
        anonymous.setOnClickListener(clickListener);
        submit.setOnClickListener(clickListener);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before the goods check below, because it fills orderId and goods from the
        // Intent extras.
        ARouter.getInstance().inject(this);
        imageItems = new ArrayList<>();
        adapter=new PictureAdapter<ImageItem>(this);
        noScrollgridview.setAdapter(adapter);
        // Whenever the adapter reports its list, selectedPaths is rebuilt from those items, so the
        // upload set matches what the adapter holds.
        adapter.setListener(new PictureAdapter.ListChangeListener<ImageItem>() {
            @Override
            public void update(ArrayList<ImageItem> dataList) {
                selectedPaths.clear();
                for (ImageItem item : dataList) {
                    selectedPaths.add(item.getPath());
                }
            }
        });
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mContentEdit.setShowIcon(false);
        // Without a goods extra, the avatar, name and price keep whatever the layout shows.
        if (goods!=null){
            GoodsMessage bean = GsonUtils.stringToObject(goods, GoodsMessage.class);
            // The launcher icon is shown while the image loads and if it fails; the image is
            // scaled to 200x200.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).override(200, 200)
                    .fallback(new ColorDrawable(-65536));
            Glide.with(this).load(bean.getImage()).apply(options)
                    .transform(new CornerRadiusTransformation(this, 12.0F)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    avatar.setImageDrawable(resource);
                }
            });
            name.setText(bean.getGoodsName());
            price.setText(bean.getPaymentAmount()+"");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LoggerUtil.i("resultCode :"+resultCode);
        // Request code 1000 matches the Album.startAlbum call in the click listener.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<String> pathList = Album.parseResult(intent);
            //这里是我选择的图片的路径。自己处理。
            for (int i = 0; i < pathList.size(); i++) {
                selectedPaths.add(pathList.get(i));
                LoggerUtil.i(pathList.get(i));
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(pathList.get(i));
                // Each pick goes in at index 0: picking a then b on top of [x] gives [b, a, x] in
                // imageItems, while selectedPaths gets a then b appended at its end.
                imageItems.add(0, imageItem);
                adapter.setItems(imageItems);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Album results were already handled above, so from Lollipop on only request code 1
            // with a pending callback goes on.
            if (requestCode != 1 || filePathCallback == null) {
                return;
            }
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    // If there is not data, then we may have taken a photo
                    if (cameraPath != null) {
                        results = new Uri[]{Uri.parse(cameraPath)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // A null array reports that nothing was chosen. Clearing the field afterwards keeps a
            // later result from reaching the same callback again.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (requestCode == 1 && uploadMessage != null) {
                if (requestCode == 1) {
                    if (null == uploadMessage) {
                        return;
                    }
                    Uri result = null;
                    if (resultCode == RESULT_OK) {
                        try {
                            if (intent == null) {
                                result = cameraUri;
                            } else {
                                result = intent.getData();
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "activity :" + e, Toast.LENGTH_LONG).show();
                        }
                    }
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }

            } else {
                super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int i = view.getId();
            if (i == R.id.add) {
                // Asks the album for at most 9 minus the current count: with 3 paths selected it
                // allows 6 more.
                Album.startAlbum(RepairCommentActivity.this, 1000, 9 - selectedPaths.size(),
                        ContextCompat.getColor(RepairCommentActivity.this, R.color.reg_0F),
                        ContextCompat.getColor(RepairCommentActivity.this, R.color.reg_0F));
            } else if (i == R.id.content_edit) {

            } else if (i == R.id.anonymous) {
                isAnonymous=!isAnonymous;
                if (isAnonymous){
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_ygx);
                    // setCompoundDrawables draws a drawable using its existing bounds, so the
                    // bounds are set to its intrinsic minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    anonymous.setCompoundDrawables(drawable, null, null, null);
                    anonymous.setTextColor(getResources().getColor(R.color.main_color_red_08));
                }else{
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_wgx);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    anonymous.setCompoundDrawables(drawable, null, null, null);
                    anonymous.setTextColor(getResources().getColor(R.color.light_grey_E2));
                }

            } else if (i == R.id.submit) {
                if(checkInput())
                    uploadImagesAndSubmit();

            } else if (i == R.id.back) {
                finish();

            }
        }
    };
    private boolean checkInput(){
        // An empty comment text blocks submission with a toast.
        if (TextUtils.isEmpty(mContentEdit.getText().toString())){
            ToastUtils.showToastTop("评价内容不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mRepairScore.getNumStars()+"")){
            ToastUtils.showToastTop("维修评分不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mServiceScore.getNumStars()+"")){
            ToastUtils.showToastTop("服务评分不能为空");
            return false;
        }
       return true;
    }
    private void showPublishingAndSubmit(){
        LoadingDialog.showMessage(this,"发布中");
        submitComment();
    }
    private void uploadImagesAndSubmit(){
        // Created before the size check but used only when there are photos to upload.
        TransferUploadObject transferUploadObject = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
        // With no photos selected, the upload step is skipped and the comment is posted straight
        // away with an empty URL list.
        if (selectedPaths.size()>0){
            uploadedUrls.clear();
            LoadingDialog.showMessage(this,"正在上传...");
            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                @Override
                public void onCancel() {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onFail(Throwable t) {
                    LoadingDialog.dismiss();

                }
                @Override
                public String doInBackground() throws Throwable {
                    //图片异步上传 使用CountDownLatch 线程计数器，让所有异步线程执行完之后在统一进行保存
                    CountDownLatch latch = new CountDownLatch(selectedPaths.size());
                    for (String dataSource : selectedPaths) {
                        LoggerUtil.i(dataSource);
                        transferUploadObject.transferUploadFile(dataSource, new TransferUploadObject.UploadCall() {
                            @Override
                            public void nitifyProgress(long complete, long target) {

                            }
                            @Override
                            public void call(String url) {
                                uploadedUrls.add(url);
                                latch.countDown();
                            }
                            @Override
                            public void callfailed(String error) {
                                // Counting down here as well lets await return after a failed
                                // upload; the comment is then posted without that URL.
                                LoadingDialog.dismiss();
                                latch.countDown();
                            }

                        });
                    }
                    try {
                        // Blocks the thread running doInBackground until every upload has reported
                        // back. If interrupted, it logs the trace and returns normally with
                        // whatever URLs have arrived.
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                @Override
                public void onSuccess(String result) {
                    LoadingDialog.dismiss();
                    // Closes the upload dialog, then opens the publishing dialog and posts the
                    // comment.
                    showPublishingAndSubmit();
                }

            });

        }else{
            showPublishingAndSubmit();
        }
    }
    /**
     * Reads the current UI state when called, so the text, scores and anonymity are taken at the
     * moment uploads finish, not at the tap.
     */
    public void submitComment() {
        CommentReq commentReq=new CommentReq();
        commentReq.setType("city");
        commentReq.setScore(""+mRepairScore.getNumStars());
        commentReq.setIfAnonymous(isAnonymous?1:0);
        commentReq.setDuplicateScore(""+mServiceScore.getNumStars());
        commentReq.setContent(mContentEdit.getText().toString());
        // Passes the uploadedUrls list itself, which holds only URLs from uploads that succeeded.
        commentReq.setList(uploadedUrls);
        commentReq.setOrderId(orderId);
        HomeApi2.saveOperationType(commentReq).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp data) {
                LoadingDialog.dismiss();
                finish();
            }

            @Override
            protected void onError(ApiException error) {
               // On an error the activity stays open with its input intact, so the user can submit
               // again, which repeats the uploads.
               ToastUtils.showToastCenter(error.getDisplayMessage());
               LoadingDialog.dismiss();
            }
        });
    }
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
