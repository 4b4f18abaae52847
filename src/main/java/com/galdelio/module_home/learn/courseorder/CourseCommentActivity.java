/*
 * Screen where a user rates and reviews a purchased course. The course details arrive through a
 * router extra and are shown at the top. The user can pick up to nine album photos, toggle
 * anonymity and enter text and a star score. On submit the input is checked first. Any selected
 * photos are then uploaded on a background thread that waits for every upload to report back.
 * Finally a "course" comment is posted with the uploaded URLs, and the screen closes only when the
 * server accepts it. selectedImagePaths holds the local picks and uploadedImageUrls holds the
 * upload results between these steps.
 */
package com.galdelio.module_home.learn.courseorder;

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
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.api.CommentInfo;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.ratingbar.XLHRatingBar;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.CommentReq;
import com.galdelio.module_home.http.resp.bean.CommentResp;
import com.galdelio.module_home.repair.bean.ImageItem;
import com.galdelio.module_home.repair.pictures.PictureAdapter;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Callers must supply an "infoMessage" CommentInfo extra, because submitComment dereferences
 * courseInfo without a null check.
 */
@Route(path = "/module_home/courseComment")
public class CourseCommentActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.add)
    RelativeLayout mAdd;
    @BindView(R.id.content_edit)
    ClearEditText mContentEdit;
    @BindView(R.id.anonymous)
    TextView anonymous;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.noScrollgridview)
    GridView noScrollgridview;
    @BindView(R.id.serviceScore)
    XLHRatingBar mRepairScore;
    /**
     * Flipped by each tap on the anonymous view and sent as 1 or 0 in the request.
     */
    private boolean isAnonymous = false;
    /**
     * The result returned for a camera capture in the pre-Lollipop request-code-1 branch.
     */
    private Uri cameraImageUri = null;

    private PictureAdapter imageAdapter;
    /**
     * Newest picks come first, because album results are inserted at index 0.
     */
    private ArrayList<ImageItem> imageItems;
    /**
     * Local file paths to upload. Its size also limits how many more photos the album may return.
     */
    private List<String> selectedImagePaths = new ArrayList<>();
    private ValueCallback<Uri> uploadCallback;
    /**
     * Consumed once in onActivityResult for request code 1 and then cleared, so a second result
     * cannot reach it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private String cameraImagePath;//照相图片保存路径

    @BindView(R.id.avatar)
    RoundImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.classNums)
    TextView classNums;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.oldPrice)
    TextView oldPrice;
    /**
     * Filled by ARouter.inject in initViews, which must run before bindCourseInfo reads it.
     */
    @Autowired(name = "infoMessage")
    CommentInfo courseInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.course_activity_comment;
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
        // Injection has to precede bindCourseInfo at the end of this method, or the header views
        // stay empty.
        ARouter.getInstance().inject(this);
        imageItems = new ArrayList<>();
        imageAdapter = new PictureAdapter<ImageItem>(this);
        noScrollgridview.setAdapter(imageAdapter);
        new TiktokAdapter();
        // Rebuilds selectedImagePaths from the adapter's list whenever that list changes, so the
        // paths that get uploaded match the grid.
        imageAdapter.setListener(new PictureAdapter.ListChangeListener<ImageItem>() {
            @Override
            public void update(ArrayList<ImageItem> data) {
                selectedImagePaths.clear();
                for (ImageItem i : data) {
                    selectedImagePaths.add(i.getPath());
                }
            }
        });

        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mContentEdit.setShowIcon(false);
        bindCourseInfo();
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.add) {
                // Request code 1000 is matched in onActivityResult. The limit shrinks with each
                // pick: with 3 photos already chosen, at most 6 more can be selected.
                Album.startAlbum(CourseCommentActivity.this, 1000, 9 - selectedImagePaths.size(),
                        ContextCompat.getColor(CourseCommentActivity.this, R.color.reg_0F),
                        ContextCompat.getColor(CourseCommentActivity.this, R.color.reg_0F));
            } else if (id == R.id.anonymous) {
                isAnonymous = !isAnonymous;
                if (isAnonymous) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_ygx);
                    // setCompoundDrawables draws with the drawable's current bounds, so they must
                    // be set first or the icon has no size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置图片长宽
                    anonymous.setCompoundDrawables(drawable, null, null, null);
                    anonymous.setTextColor(getResources().getColor(R.color.main_color_red_08));
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_wgx);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置图片长宽
                    anonymous.setCompoundDrawables(drawable, null, null, null);
                    anonymous.setTextColor(getResources().getColor(R.color.light_grey_E2));
                }
            } else if (id == R.id.submit) {
                // Input is checked before any upload starts, so an invalid form uploads nothing.
                if (!checkInput()) {
                    return;
                }
                uploadImagesThenSubmit();
            }
        }
    };

    /**
     * Returns true only when the text is non-empty and the star count is non-zero. Otherwise it
     * shows a toast for the first check that fails.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mContentEdit.getText().toString())) {
            ToastUtils.showToastTop("评价内容不能为空");
            return false;
        }

        // The star count checked here is the same value submitComment sends as the score.
        if (mRepairScore.getNumStars() == 0) {
            ToastUtils.showToastTop("维修评分不能为空");
            return false;
        }
        return true;
    }

    private void bindCourseInfo() {
        if (courseInfo != null) {
            name.setText(courseInfo.getCourseName() + "");
            // An empty class count shows as "1课时", and "12" shows as "12课时".
            classNums.setText((TextUtils.isEmpty(courseInfo.getClassNums()) ? 1 : courseInfo.getClassNums()) + "课时");
            // An empty create time is formatted as 0. A non-empty one must be numeric, because
            // Long.valueOf is applied to it directly.
            time.setText(TimeUitls.dateFormat(TextUtils.isEmpty(courseInfo.getCreateTime()) ? 0 : Long.valueOf(courseInfo.getCreateTime()), "yyyy年MM月dd日"));
            price.setText(courseInfo.getPrice());
            oldPrice.setText(courseInfo.getOldPrice());
            // The placeholder shows while loading and the error image shows on failure. The red
            // fallback is used when the avatar URL is null, and the image is sized to 250 by 250.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .fallback(new ColorDrawable(Color.RED))
                    .override(250, 250);
            // The image is loaded into a custom target and assigned by hand, after a corner-radius
            // transformation of 22.
            Glide.with(this).load(courseInfo.getAvatar())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(this, 22))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource,
                                                    Transition<? super Drawable> transition) {
                            avatar.setImageDrawable(resource);
                        }
                    });
        }
    }

    /**
     * Both the success and error paths of submitComment dismiss this dialog.
     */
    private void showLoadingAndSubmit() {
        LoadingDialog.showDialog(CourseCommentActivity.this, "发布中", false, null);
        submitComment();
    }

    private void uploadImagesThenSubmit() {
        TransferUploadObject uploader = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
        // The list is cleared first, so a retry after a failed submit does not send URLs from the
        // earlier attempt.
        uploadedImageUrls.clear();
        // With no photos selected, the comment is posted at once with an empty image list.
        if (selectedImagePaths.size() > 0) {
            LoadingDialog.showDialog(CourseCommentActivity.this, "正在上传...", false, null);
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
                    // One count per selected path. await returns only after every upload has
                    // reported through call() or callfailed().
                    CountDownLatch latch = new CountDownLatch(selectedImagePaths.size());
                    for (String path : selectedImagePaths) {
                        LoggerUtil.i(path);
                        uploader.transferUploadFile(path, new TransferUploadObject.UploadCall() {
                            @Override
                            public void call(String path) {
                                // URLs are appended in the order uploads finish, which may differ
                                // from the order the photos were selected.
                                uploadedImageUrls.add(path);
                                latch.countDown();
                            }

                            @Override
                            public void callfailed(String rt) {
                                // A failed upload still counts down so that await returns. Its
                                // image is then left out of the submitted list.
                                LoadingDialog.dismiss();
                                latch.countDown();
                            }

                            @Override
                            public void nitifyProgress(long fileCurrSize, long fileMaxSize) {

                            }
                        });
                    }
                    try {
                        // An interruption is only logged, and the flow continues to submit with
                        // whatever URLs arrived.
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    LoadingDialog.dismiss();
                    // The result is not read. onSuccess only needs the signal that every upload
                    // has reported.
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    // The upload dialog is closed before showLoadingAndSubmit opens the "发布中"
                    // dialog.
                    LoadingDialog.dismiss();
                    showLoadingAndSubmit();
                }
            });
        } else {
            showLoadingAndSubmit();
        }
    }

    /**
     * Remote paths reported by the uploader. They are read by submitComment as the request's image
     * list.
     */
    private ArrayList<String> uploadedImageUrls = new ArrayList<>();

    /**
     * courseInfo must be non-null here. The score is the star count as a string, so 4 stars
     * becomes "4". On error the screen stays open, and a second submit uploads every photo again.
     */
    public void submitComment() {
        CommentReq entity = new CommentReq();
        entity.setType("course");
        entity.setScore(mRepairScore.getNumStars() + "");
        entity.setIfAnonymous(isAnonymous ? 1 : 0);
        entity.setContent(mContentEdit.getText().toString());
        entity.setList(uploadedImageUrls);
        entity.setCourseId(courseInfo.getCourseId());
        entity.setOrderId(courseInfo.getOrderId());
        HomeApi2.saveOperationType(entity).subscribe(
                new ISubscriber<CommentResp>(CommentResp.class) {
                    @Override
                    protected void onSuccess(CommentResp value) {
                        LoadingDialog.dismiss();
                        finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        LoadingDialog.dismiss();
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoggerUtil.i("resultCode :" + resultCode);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Each returned path is added to both lists, with the grid item inserted at the front.
            // Picking A then B shows B before A.
            List<String> pathList = Album.parseResult(data);
            for (int i = 0; i < pathList.size(); i++) {
                selectedImagePaths.add(pathList.get(i));
                LoggerUtil.i(pathList.get(i));
                ImageItem image = new ImageItem();
                image.setPath(pathList.get(i));
                imageItems.add(0, image);
                imageAdapter.setItems(imageItems);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lollipop and later: a null data intent means a camera capture saved at
            // cameraImagePath, and otherwise the intent's data string is used.
            if (requestCode == 1 && null != filePathCallback) {
                Uri[] results = null;
                // Any result other than RESULT_OK leaves results null, which the chooser takes
                // as cancelled.
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        if (cameraImagePath != null) {
                            results = new Uri[]{Uri.parse(cameraImagePath)};
                        }
                    } else {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                }
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // KitKat and earlier: a null data intent means a camera capture at cameraImageUri, and
            // otherwise the intent's Uri is used.
            if (requestCode == 1 && uploadCallback != null) {
                if (uploadCallback == null) return;
                Uri result = null;
                if (requestCode == 1) {
                    if (null == uploadCallback) return;
                    if (resultCode == RESULT_OK) {
                        if (data == null) {
                            //拍照
                            result = cameraImageUri;
                        } else {
                            //相册
                            try {
                                result = data.getData();
                            } catch (Exception e) {
                                Toast.makeText(getApplicationContext(), "activity :" + e, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
