/*
 * Lets a user report another user: the reported id comes from the launching intent, the reported
 * user's name is fetched once at start, and the form holds twelve reason checkboxes, a description
 * and up to four pictures. initViews sets this up: it injects the id, registers with EventBus, and
 * builds the uploader and grid adapter that later steps use. Picked pictures arrive as a "data"
 * MessageEvent; each arrival puts them at the front of bitmapBeans and uploads the whole list
 * again on a background worker, collecting the returned keys in uploadedUrls. Submit checks the
 * description and reasons, then sends reasons, description, id, name and keys in one request and
 * closes on success.
 */
package com.galdelio.module_home.arouter;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.adapter.MyGridViewAdapter;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.req.ReportReq;
import com.galdelio.module_home.http.resp.bean.PersonalHomeTmpResp;
import com.galdelio.module_home.http.resp.bean.StringTmpResp;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.event.bus.MessageEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 举报
 */

@Route(path = "/module_home/Report")
public class ReportActivity extends BaseActivity {

    /**
     * Set by ARouter.inject in initViews from the "userId" extra, so it is null until then, or if
     * the extra is missing; loadAuthorInfo and the submit request both read it.
     */
    @Autowired(name = "userId")
    String reportedUserId;
    /**
     * Starts empty and is replaced only by a successful author lookup that has data, so a submit
     * before that reply sends "".
     */
    String reportedUserName = "";

    /**
     * Each checkN is paired with imgN: ticking checkN shows imgN, unticking hides it.
     */
    @BindView(R2.id.back)
    RelativeLayout back;
    @BindView(R2.id.check1)
    CheckBox check1;
    @BindView(R2.id.img1)
    ImageView img1;
    @BindView(R2.id.check2)
    CheckBox check2;
    @BindView(R2.id.img2)
    ImageView img2;
    @BindView(R2.id.check3)
    CheckBox check3;
    @BindView(R2.id.img3)
    ImageView img3;
    @BindView(R2.id.check4)
    CheckBox check4;
    @BindView(R2.id.img4)
    ImageView img4;
    @BindView(R2.id.check5)
    CheckBox check5;
    @BindView(R2.id.img5)
    ImageView img5;
    @BindView(R2.id.check6)
    CheckBox check6;
    @BindView(R2.id.img6)
    ImageView img6;
    @BindView(R2.id.check7)
    CheckBox check7;
    @BindView(R2.id.img7)
    ImageView img7;
    @BindView(R2.id.check8)
    CheckBox check8;
    @BindView(R2.id.img8)
    ImageView img8;
    @BindView(R2.id.check9)
    CheckBox check9;
    @BindView(R2.id.img9)
    ImageView img9;
    @BindView(R2.id.check10)
    CheckBox check10;
    @BindView(R2.id.img10)
    ImageView img10;
    @BindView(R2.id.check11)
    CheckBox check11;
    @BindView(R2.id.img11)
    ImageView img11;
    @BindView(R2.id.check12)
    CheckBox check12;
    @BindView(R2.id.img12)
    ImageView img12;
    @BindView(R2.id.Problem_description)
    EditText problemDescription;//问题描述
    @BindView(R2.id.submit)
    TextView submit;//提交
    @BindView(R2.id.add)
    ImageView add;//添加图片

    /**
     * Hidden by the adapter callback once its list is empty; shown again when picked pictures
     * arrive.
     */
    @BindView(R2.id.noScrollgridview)
    GridView noScrollgridview;

    /**
     * Label text of each ticked reason, in tick order; unticking removes the first equal string,
     * and submit needs at least one entry.
     */
    private List<String> selectedReasons = new ArrayList<>();

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private MyGridViewAdapter adapter; //GridView的适配器
    /**
     * Rebuilt from scratch by the adapter's update callback with the path of each bean the adapter
     * reports.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Newest picture first; its size sets how many more the picker may add, and each upload round
     * sends every entry.
     */
    private ArrayList<BitmapBean> bitmapBeans = new ArrayList<>(); //图片路径地址
    /**
     * Created in initViews and used only on the upload worker in onGetMessage.
     */
    private TransferUploadObject uploadObject;
    /**
     * Keys handed back by the uploader, appended in the order the uploads finish, not the order
     * the files were picked; each round of uploads starts it afresh. Submit joins them with commas.
     */
    private List<String> uploadedUrls = new ArrayList<>();


    /**
     * Fetches the homepage details for reportedUserId and keeps only the user name; a failure just
     * shows a toast, leaving reportedUserName as it was.
     */
    private void loadAuthorInfo() {

        LinkeReq req = new LinkeReq();
        req.setAuthorId(reportedUserId);
        HomeApi2.getPersonalHomepageDetails(req).subscribe(new ISubscriber<PersonalHomeTmpResp>(PersonalHomeTmpResp.class) {
            @Override
            protected void onSuccess(PersonalHomeTmpResp tr) {
                // Both a null response and a response without data leave the name unchanged.
                if (tr != null && tr.getData() != null) {
                    reportedUserName = tr.getData().getUserName();
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Concatenating with "" shows the text "null" rather than failing when the display
                // message is null.
                ToastUtils.showToastCenter("" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Must run before loadAuthorInfo below, which sends reportedUserId in its request.
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy; onGetMessage is the subscriber that receives
        // picked pictures, and EventBus rejects registering a class with no @Subscribe method.
        EventBus.getDefault().register(this);
        uploadObject = new TransferUploadObject(this, "pictur");


        back.setOnClickListener(onClick);
        submit.setOnClickListener(onClick);
        add.setOnClickListener(onClick);
        check1.setOnCheckedChangeListener(checkChange);
        check2.setOnCheckedChangeListener(checkChange);
        check3.setOnCheckedChangeListener(checkChange);
        check4.setOnCheckedChangeListener(checkChange);
        check5.setOnCheckedChangeListener(checkChange);
        check6.setOnCheckedChangeListener(checkChange);
        check7.setOnCheckedChangeListener(checkChange);
        check8.setOnCheckedChangeListener(checkChange);
        check9.setOnCheckedChangeListener(checkChange);
        check10.setOnCheckedChangeListener(checkChange);
        check11.setOnCheckedChangeListener(checkChange);
        check12.setOnCheckedChangeListener(checkChange);
        adapter = new MyGridViewAdapter(this);
        noScrollgridview.setAdapter(adapter);
        // Keeps imagePaths in step with whatever list the adapter hands back, for example after a
        // picture is removed from the grid.
        adapter.setiUpdateInterface(new MyGridViewAdapter.IUpdateInterface<BitmapBean>() {
            @Override
            public void update(ArrayList<BitmapBean> data) {
                // 更新数据
                imagePaths.clear();
                for (BitmapBean bean : data) {
                    imagePaths.add(bean.getPath());
                }
                // Only hides the grid; it becomes visible again in onGetMessage.
                if (imagePaths.size() == 0) {
                    noScrollgridview.setVisibility(View.GONE);
                }
            }
        });

        // A transparent selector hides the default highlight drawn on a touched grid cell.
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Runs last, once the id has been injected.
        loadAuthorInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, events posted to EventBus no longer reach this activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * MAIN thread mode lets the handler touch views and the adapter directly; messages other than
     * "data" are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        LoggerUtil.i(event.message);
        if (event.message.equals("data")) {

            noScrollgridview.setVisibility(View.VISIBLE);
            Intent result = event.value;
            // takePhotoPath gets the capture-video result and videoPath the capture-image result;
            // both are handled alike, each non-null one becoming a new bean at the front of the
            // list.
            List<String> pathList = Matisse.obtainSelectPathResult(result);
            String takePhotoPath = Matisse.obtainCaptureVideoResult(result);
            String videoPath = Matisse.obtainCaptureImageResult(result);

            if (null != takePhotoPath) {
                BitmapBean bean = new BitmapBean();
                bean.setPath(takePhotoPath);
                bitmapBeans.add(0, bean);
                adapter.setAll(bitmapBeans);
            }
            if (null != videoPath) {
                BitmapBean bean = new BitmapBean();
                bean.setPath(videoPath);
                bitmapBeans.add(0, bean);
                adapter.setAll(bitmapBeans);
            }
            // Each picked path goes to index 0, so the picker's order is reversed: with [A]
            // already held and picks [B, C], the list becomes [C, B, A].
            if (pathList != null) {
                for (String imagePath : pathList) {
                    LoggerUtil.i(imagePath);
                    BitmapBean bean = new BitmapBean();
                    bean.setPath(imagePath);
                    bitmapBeans.add(0, bean);
                    adapter.setAll(bitmapBeans);
                }
            }

            // The dialog stays up while uploads run; onCancel, onFail and onSuccess each dismiss
            // it only if this activity owns it.
            LoadingDialog.showDialog(this, "正在上传...", false, null);
            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                @Override
                public void onCancel() {
                    LoadingDialog.dismissIfOwnedBy(ReportActivity.this);
                }

                @Override
                public void onFail(Throwable throwable) {
                    LoadingDialog.dismissIfOwnedBy(ReportActivity.this);
                }

                @Override
                public String doInBackground() throws Throwable {

                    // Every bean is sent again below, so the keys of earlier rounds are dropped first.
                    uploadedUrls.clear();
                    // One count per bean at the moment the task starts; every upload counts down
                    // once, on success or on failure, so await returns after all have reported,
                    // and at once when the list is empty.
                    CountDownLatch latch = new CountDownLatch(bitmapBeans.size());
                    for (BitmapBean bitmap : bitmapBeans) {

                        String targetPath = bitmap.getPath();
                        LoggerUtil.i(targetPath);
                        // The callbacks below report each file's result; a key is kept only when
                        // the upload succeeds.
                        uploadObject.transferUploadFile(targetPath, new TransferUploadObject.UploadCall() {
                            @Override
                            public void nitifyProgress(long currentSize, long totalSize) {
                            }

                            @Override
                            public void call(String key) {
                                // Keys are appended in finishing order, not list order.
                                uploadedUrls.add(key);
                                latch.countDown();
                            }

                            @Override
                            public void callfailed(String key) {
                                // A failed file counts down without adding a key, so with three
                                // files and one failure two keys remain; this dismiss is not
                                // limited to a dialog this activity owns.
                                LoadingDialog.dismiss();
                                latch.countDown();
                            }
                        });
                    }
                    try {
                        // Blocks the single background worker, not the main thread, until every
                        // upload's call() or callfailed() has counted down.
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        LoadingDialog.dismissIfOwnedBy(ReportActivity.this);
                    }

                    // The task's only product is the keys left in uploadedUrls.
                    return null;
                }

                @Override
                public void onSuccess(String res) {

                    LoadingDialog.dismissIfOwnedBy(ReportActivity.this);
                }
            });
            // Runs right after the task is scheduled, before the uploads finish.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Shared by all twelve checkboxes; the id chain below picks the indicator image that matches
     * the checkbox.
     */
    CompoundButton.OnCheckedChangeListener checkChange = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ticking switches to the selected background and records the label; unticking
            // restores the grey background and drops it.
            if (isChecked) {
                buttonView.setBackground(getResources().getDrawable(R.drawable.report_reason_selected_bg));
                CheckBox checkbox = (CheckBox) buttonView;
                selectedReasons.add(checkbox.getText().toString());
                if (checkbox.getId() == R.id.check1) {
                    img1.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check2) {
                    img2.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check3) {
                    img3.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check4) {
                    img4.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check5) {
                    img5.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check6) {
                    img6.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check7) {
                    img7.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check8) {
                    img8.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check9) {
                    img9.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check10) {
                    img10.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check11) {
                    img11.setVisibility(View.VISIBLE);
                } else if (checkbox.getId() == R.id.check12) {
                    img12.setVisibility(View.VISIBLE);
                }
            } else {
                buttonView.setBackground(getResources().getDrawable(R.drawable.button_corn_grey_bg));
                CheckBox checkbox = (CheckBox) buttonView;
                // Matching is by label text, so two checkboxes with the same text would share one
                // entry's fate.
                selectedReasons.remove(checkbox.getText().toString());
                if (checkbox.getId() == R.id.check1) {
                    img1.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check2) {
                    img2.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check3) {
                    img3.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check4) {
                    img4.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check5) {
                    img5.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check6) {
                    img6.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check7) {
                    img7.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check8) {
                    img8.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check9) {
                    img9.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check10) {
                    img10.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check11) {
                    img11.setVisibility(View.GONE);
                } else if (checkbox.getId() == R.id.check12) {
                    img12.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Handles back, submit and add by comparing the clicked view's id.
     */
    OnClickDoubeListener onClick = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.back) {
                finish();
            } else if (viewId == R.id.submit) {
                // The description is checked before the reasons; either failure shows a toast and
                // returns without sending anything.
                String content = problemDescription.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastCenter("请描述一下您遇到的问题！");
                    return;
                }
                if (selectedReasons.size() < 1) {
                    ToastUtils.showToastCenter("请至少选择一种举报的类型！");
                    return;
                }

                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);

                // Reasons are joined in tick order, for example ["A", "B"] becomes "A,B".
                String reasonStr = String.join(",", selectedReasons);
                ReportReq req = new ReportReq();
                req.setReason(reasonStr);
                req.setRemark(content);
                req.setReportedId(reportedUserId);
                req.setReportedName(reportedUserName);

                // Joins the keys with commas, giving "" when there are none and "k1,k2" for two;
                // it holds only uploads that have reported back when submit is tapped.
                StringBuilder uploadedUrlsJoin = new StringBuilder();
                for (int i = 0; i < uploadedUrls.size(); i++) {
                    if (uploadedUrlsJoin.length() > 0) {
                        uploadedUrlsJoin.append(",");
                    }
                    uploadedUrlsJoin.append(uploadedUrls.get(i));
                }
                req.setAccessoryUrl(uploadedUrlsJoin.toString());

                // On success the activity closes; on error it stays open with the form intact, so
                // the user can submit again.
                HomeApi2.addReportRecord(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp stringTmpResp) {
                        ToastUtils.showToastCenter("举报成功");
                        finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Shows the server's display message for the failed report.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

            } else if (viewId == R.id.add) {
                // Four pictures at most: with three already picked, one more may be chosen; with
                // four or more, a toast is shown and nothing opens.
                int surplusSize = 4;
                try {
                    int curCount = bitmapBeans.size();
                    surplusSize = surplusSize - curCount;
                    if (surplusSize <= 0) {
                        ToastUtils.showToastCenter("最多四张图片");
                        return;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // An effectively final copy is needed because the anonymous consumer below
                // captures it.
                int finalSurplusSize = surplusSize;
                RxPermissions rxPermission = new RxPermissions(ReportActivity.this);
                // requestEachCombined emits one Permission for all three: granted only if every
                // one is granted, and shouldShowRequestPermissionRationale is set when a denied
                // one can still be asked again.
                rxPermission.requestEachCombined(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The picker offers only JPEG and PNG, allows taking a photo through
                            // the file provider, and caps the selection at the remaining count;
                            // its picks are read in onGetMessage from the Intent carried by a
                            // "data" event.
                            SelectionCreator builder = Matisse.from(ReportActivity.this)
                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                            builder.showSingleMediaType(true);
                            builder.countable(true);
                            builder.capture(true);
                            builder.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                            builder.maxSelectable(finalSurplusSize);
                            builder.gridExpectedSize(getResources().getDimensionPixelSize(com.galdelio.library_video.R.dimen.grid_expected_size));
                            builder.restrictOrientation(-1);
                            builder.thumbnailScale(0.85f);
                            builder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                            builder.selectedItems(null);
                            builder.forResult(23);
                        } else {
                            // With or without a rationale, the same centred dialog appears:
                            // choosing index 1 opens the app settings, and any choice hides the
                            // sheet.
                            if (permission.shouldShowRequestPermissionRationale) {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int index) {
                                        if (index == 1) {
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

        }
    };
}
