/*
 * Lets the user take or pick one image, compresses it with Luban and uploads it, then, after a
 * quota check, requests OCR on the uploaded image URL and shows the extracted text for copying,
 * checking, editing, AI rewriting or sending to the teleprompter. State is shared through fields:
 * the upload callback writes imageUrl, which extraction and the save request read;
 * requestQuotaAndShowTel fills quotaInfo before buildQuotaText reads it; saveCopyContent stores
 * copyRecordId, which the AI rewrite sheet receives. Extraction is refused until an upload has set
 * imageUrl, and text edited on another screen comes back through an EventBus TelConfig event.
 */
package com.galdelio.module_home.home.teleprompter.extraction;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.interfaces.OnTeleClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.AiChangeContentSheet;
import com.galdelio.library_widget.actionsheet.AiChangeSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.TelNumSheet;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.http.req.GetDataFromLinkReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.GetDataFromLinkTmpResp;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.ByUserIdEntry;
import com.galdelio.module_home.http.resp.AIByUserIdTmpResp;
import com.galdelio.module_home.home.teleprompter.event.TelConfig;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片文案获取
 */
@Route(path = "/module_home/GetImageCopyWriting")
public class GetImageCopyWritingActivity extends BaseActivity {
    /**
     * Shows aiChangeCount, the number of AI rewrites applied to the current extracted text.
     */
    @BindView(R2.id.ai_change_time)
    TextView ai_change_time;

    /**
     * Result panel for the extracted text; hidden at start and again when a new image is picked,
     * and shown only after OCR returns non-empty text.
     */
    @BindView(R2.id.getImageCopyWritingTool)
    LinearLayout getImageCopyWritingTool;

    @BindView(R2.id.uploadPicture_stc)
    ImageView uploadPictureStc;

    @BindView(R2.id.history_tv)
    TextView history_tv;

    /**
     * Initial upload placeholder; showUploadedImage hides it once an uploaded image is displayed.
     */
    @BindView(R2.id.uploadPicture)
    LinearLayout uploadPicture;

    /**
     * Re-upload button; hidden by initView and made visible only after the first successful
     * upload.
     */
    @BindView(R2.id.newUploadPicture)
    TextView newUploadPicture;

    @BindView(R2.id.oneClickExtraction)
    TextView oneClickExtraction;

    @BindView(R2.id.copyToInscriptor)
    TextView copyToInscriptor;

    @BindView(R2.id.copyWriting)
    TextView copyWriting;

    @BindView(R2.id.copyCheck)
    TextView copyCheck;

    /**
     * Holds the current text; every copy, check, edit, teleprompter and AI rewrite action reads
     * it, and OCR, the rewrite sheet and EventBus events overwrite it.
     */
    @BindView(R2.id.copyWriting_editor)
    TextView copyWriting_editor;

    @BindView(R2.id.image_edit)
    TextView image_edit;

    @BindView(R2.id.image_ai_change_layout)
    LinearLayout image_ai_change_layout;

    @BindView(R2.id.loadingText)
    TextView loadingText;

    /**
     * Written on each onResume by loadMemberState from the merchant check response.
     */
    private boolean isMember;
    /**
     * Null until requestQuotaAndShowTel stores a response; buildQuotaText dereferences it, so it
     * must run only after that assignment.
     */
    private ByUserIdEntry quotaInfo;
    /**
     * Empty until the upload callback stores the returned value; the extraction button checks it
     * and recognizeText uses it as the OCR URL.
     */
    private String imageUrl;
    /**
     * Handles the extraction, copy, check and teleprompter buttons; initView attaches it to those
     * four views.
     */
    OnTeleClickDoubeListener teleClickListener = new OnTeleClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.oneClickExtraction) {
                // Extraction needs an uploaded image, so an empty imageUrl stops here with a toast
                // instead of asking for quota.
                if (TextUtils.isEmpty(imageUrl)) {
                    ToastUtils.showToastCenter("请先上传图片");
                    return;
                }
                requestQuotaAndShowTel();
            } else if (id == R.id.copyToInscriptor) {
                // The trimmed text is stored under the "telText" preference key before the
                // teleprompter route opens.
                SPUtils.get().put("telText", copyWriting_editor.getText().toString().trim());
                ARouter.getInstance()
                        .build("/module_home/Teleprompter")
                        .navigation();
            } else if (id == R.id.copyWriting) {
                // Copies the untrimmed text, unlike the teleprompter and check actions, which trim
                // it first.
                String content = copyWriting_editor.getText().toString();
                StringUtils.copyData(GetImageCopyWritingActivity.this, content);
            } else if (id == R.id.copyCheck) {
                ARouter.getInstance()
                        .build("/module_home/CheckCopywriting")
                        .withString("content", copyWriting_editor.getText().toString().trim())
                        .navigation();
            }
        }
    };
    /**
     * Handles picking or re-picking an image, history, opening the editor and AI rewrite; it also
     * owns the picker and the compress-and-upload chain.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {

        // Starts compressAndUpload for each picked item, then fills in a width or height of zero
        // from the file, reading image size for image MIME types and video size for video types.
        private void fillMediaSize(ArrayList<LocalMedia> result) {
            for (LocalMedia media : result) {
                // The upload starts before the size fill below, so the size values play no part in
                // the upload.
                compressAndUpload(media.getRealPath());
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageSize = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageSize.getWidth());
                        media.setHeight(imageSize.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoSize = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                        media.setWidth(videoSize.getWidth());
                        media.setHeight(videoSize.getHeight());
                    }
                }
            }
        }

        // Shows an action sheet offering camera capture or album selection; both paths hand their
        // result list to fillMediaSize, and cancel does nothing.
        private void showPhotoPicker() {
            SheetUtils.photoAcquisition(GetImageCopyWritingActivity.this, new ActionSheetSimple.Builder.OnClickListener() {
                @Override
                public void capture() {
                    // openCamera(1) passes the value 1 to the library's camera mode; a cancelled
                    // capture leaves the current state unchanged.
                    PictureSelector.create(GetImageCopyWritingActivity.this)
                            .openCamera(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {

                                    fillMediaSize(result);

                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

                @Override
                public void selectFromAlbum() {
                    // Gallery limited to images through SelectMimeType.ofImage, with GIFs excluded
                    // further down.
                    PictureSelectionModel builder = PictureSelector.create(GetImageCopyWritingActivity.this)
                            .openGallery(SelectMimeType.ofImage());
                    builder.setSelectorUIStyle(new PictureSelectorStyle());
                    builder.setImageEngine(GlideImageEngine.getInstance());
                    builder.isOriginalControl(true);
                    builder.isOpenClickSound(true);

                    builder.isDisplayTimeAxis(false);
                    builder.isOnlyObtainSandboxDir(false);
                    builder.isFastSlidingSelect(true);
                    builder.isPreviewZoomEffect(false);
                    builder.isPreviewAudio(true);
                    builder.isPreviewVideo(false);
                    builder.isPreviewFullScreenMode(true);
                    builder.isPreviewImage(true);

                    builder.isPageStrategy(true);
                    builder.isMaxSelectEnabledMask(true);
                    // At most one item can be picked, so fillMediaSize receives a one-element list
                    // and starts a single upload.
                    builder.setMaxSelectNum(1);

                    builder.isDisplayCamera(true);
                    builder.isGif(false);

                    builder.forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            fillMediaSize(result);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }

                @Override
                public void cancel() {

                }
            });
        }

        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.uploadPicture) {
                showPhotoPicker();
            } else if (id == R.id.newUploadPicture) {
                // Hides the previous result panel before a new pick; it reappears only when OCR on
                // the new image succeeds.
                if (getImageCopyWritingTool.getVisibility() == View.VISIBLE)
                    getImageCopyWritingTool.setVisibility(View.GONE);
                showPhotoPicker();
            } else if (id == R.id.history_tv) {
                //历史记录
                ARouter.getInstance()
                        .build("/module_home/copyWritingRecord")
                        .navigation();
            } else if (id == R.id.copyWriting_editor) {
                // Opens the edit screen with the current text and the flag string that
                // onGetMessage later matches to accept the edited text; the image_edit branch
                // below does the same.
                ARouter.getInstance()
                        .build("/module_home/copyWritingAcquisitionEditContentActivity")
                        .withString("content", copyWriting_editor.getText().toString())
                        .withString("flag", "GetImageCopyWritingActivity")
                        .withBoolean("isCheckInput", false)
                        .navigation();
            } else if (id == R.id.image_edit) {
                ARouter.getInstance()
                        .build("/module_home/copyWritingAcquisitionEditContentActivity")
                        .withString("content", copyWriting_editor.getText().toString())
                        .withString("flag", "GetImageCopyWritingActivity")
                        .withBoolean("isCheckInput", false)
                        .navigation();
            } else if (id == R.id.image_ai_change_layout) {
                showAiChangeDialog();
            }
        }

        // Shows a blocking loading dialog, compresses the file with Luban and uploads the
        // compressed copy. On success imageUrl is set and the image is shown; compression errors,
        // upload failures and task failures each dismiss the dialog, and only compression errors
        // and upload failures show a toast.
        public void compressAndUpload(String path) {
            try {
                LoadingDialog.showDialog(GetImageCopyWritingActivity.this, "正在上传...", true, null);
                File file = new File(path);
                Luban.Builder builder = Luban.with(GetImageCopyWritingActivity.this);
                builder.load(file);
                // Luban's ignoreBy is a size threshold in KB: files under 100 KB are passed
                // through without compression.
                builder.ignoreBy(100);
                builder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int index, File compressed) {
                        // The outer single-thread task only builds the upload object and queues
                        // the actual upload as a second task, then returns null, so its own
                        // onSuccess has nothing to handle.
                        ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                            @Override
                            public String doInBackground() throws Throwable {
                                TransferUploadObject mTransfer = new TransferUploadObject(BaseApplication.getApplication(), "pictur");
                                ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {

                                    @Override
                                    public String doInBackground() throws Throwable {
                                        try {
                                            mTransfer.transferUploadFile(compressed.getPath(), new TransferUploadObject.UploadCall() {
                                                @Override
                                                public void call(String data) {
                                                    // imageUrl is assigned before the image is
                                                    // displayed; showUploadedImage posts its view
                                                    // changes to the UI thread because this callback is
                                                    // not guaranteed to run on it.
                                                    imageUrl = data;
                                                    showUploadedImage(data);
                                                    LoadingDialog.dismiss();
                                                }

                                                @Override
                                                public void callfailed(String data) {
                                                    // On upload failure imageUrl keeps its previous
                                                    // value, so extraction still targets the last
                                                    // uploaded image, if any.
                                                    LoadingDialog.dismiss();
                                                    ToastUtils.showToastCenter("您当前上传网络不佳，导致上传失败");
                                                }

                                                @Override
                                                public void nitifyProgress(long data, long numprogress) {
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LoadingDialog.dismiss();
                                        }
                                        return null;
                                    }

                                    @Override
                                    public void onSuccess(String result) {

                                    }

                                    @Override
                                    public void onCancel() {
                                        LoadingDialog.dismiss();
                                    }

                                    @Override
                                    public void onFail(Throwable t) {
                                        LoadingDialog.dismiss();
                                    }
                                });
                                return null;
                            }

                            @Override
                            public void onSuccess(String result) {
                            }

                            @Override
                            public void onCancel() {
                                LoadingDialog.dismiss();
                            }

                            @Override
                            public void onFail(Throwable t) {
                                LoadingDialog.dismiss();
                            }
                        });
                    }

                    // Compression errors stop the chain before any upload, dismissing the dialog
                    // and asking the user to upload again.
                    @Override
                    public void onError(int index, Throwable e) {
                        LoadingDialog.dismiss();
                        ToastUtils.showToastCenter("图片压缩失败，请重新上传");
                    }
                });
                builder.launch();
            } catch (Exception e) {
                e.printStackTrace();
                LoggerUtil.e(e.getMessage());
            }
        }
    };
    /**
     * Reset to 0 on each successful extraction and increased by one for each applied AI rewrite.
     */
    int aiChangeCount = 0;
    /**
     * Stays empty until saveCopyContent gets an id greater than zero; the AI rewrite sheet
     * receives it.
     */
    private String copyRecordId = "";


    /**
     * 构建剩余额度提示文案。
     */
    private String buildQuotaText() {
        // Picks the text by quotaInfo.getCaptureType(): type 3 always gets the expiry-date text,
        // types 2 and 1 get the remaining count plus expiry date, and any other type gets the
        // trial count, with the last three only when getCaptureNums() is above zero. For example,
        // type 0 with 3 uses gives the trial text with 3; type 2 with 0 uses keeps the default.
        try {
            String residue = "试用次数已用完，需购买服务继续试用";
            if (quotaInfo.getCaptureType() == 3) {
                // The expiry date comes as a string of epoch milliseconds and is parsed with
                // Long.parseLong before formatting.
                return "年度会员您好，尊享无限次使用，有效期至" + TimeUitls.dateFormat(Long.parseLong(quotaInfo.getCaptureExpireDate()), "yyyy年MM月dd日");
            } else if (quotaInfo.getCaptureType() == 2) {
                if (quotaInfo.getCaptureNums() > 0) {
                    residue = "您购买的服务包，剩余次数" + quotaInfo.getCaptureNums() + "，有效期至" + TimeUitls.dateFormat(Long.parseLong(quotaInfo.getCaptureExpireDate()), "yyyy年MM月dd日");
                }
            } else if (quotaInfo.getCaptureType() == 1) {
                if (quotaInfo.getCaptureNums() > 0) {
                    residue = "您购买的服务包，剩余次数" + quotaInfo.getCaptureNums() + "，有效期至" + TimeUitls.dateFormat(Long.parseLong(quotaInfo.getCaptureExpireDate()), "yyyy年MM月dd日");
                }
            } else {
                if (quotaInfo.getCaptureNums() > 0) {
                    residue = "当前为免费试用，试用次数剩" + quotaInfo.getCaptureNums() + "次，可购买服务享更多权益";
                }
            }
            return residue;
        } catch (Exception e) {
            e.printStackTrace();
            return "试用次数已用完，需购买服务继续试用";
        }
    }

    /**
     * 查询会员状态。
     */
    private void loadMemberState() {
        // Queries the merchant status and sets isMember from the expiry timestamp in the response;
        // errors only show a toast and leave isMember unchanged.
        HomeApi2.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp resp) {
                        // A response without data counts as not a member.
                        if (resp.getData() == null) {
                            isMember = false;
                        } else {
                            try {
                                long indate = resp.getData().getIndate();
                                long mil = System.currentTimeMillis();
                                long duration = indate - mil;
                                // Remaining days rounded up: duration above one day gives whole
                                // days plus one for any remainder, 0 to just under one day gives
                                // 1, and negative gives 0. For example, expiry 36 hours ahead
                                // gives 86,400,000 ms times 1.5, so 1 + 1 = 2 days, and 5 hours
                                // ahead gives 1. A duration of exactly one day fails both tests
                                // and gives 0.
                                int days = duration > (1000 * 60 * 60 * 24) ? (int) ((duration / (1000 * 60 * 60 * 24)) + (((duration % (1000 * 60 * 60 * 24)) > 0) ? 1 : 0)) : duration < (1000 * 60 * 60 * 24) && duration >= 0 ? 1 :  0;
                                if (days <= 0) {
                                    isMember = false;
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            isMember = true;

                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Sends a GET for the uploaded object's URL with the OCR processing query, joins every
     * DetectedText element of the XML reply into one string and, on the UI thread, shows and saves
     * it.
     */
    private void recognizeText(String objectKey) {
        LoadingDialog.showDialog(GetImageCopyWritingActivity.this, "加载中", true, null);
        OkHttpClient client = new OkHttpClient();
        Request.Builder request = new Request.Builder();
        // objectKey is the full uploaded URL, so the processing parameter is appended directly as
        // the query string.
        request.url(objectKey + "?ci-process=OCR");
        request.addHeader("Content-Type", "application/xml");
        request.get();
        client.newCall(request.build()).enqueue(new okhttp3.Callback() { // 发送HTTP请求
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Network failures are only logged and the dialog dismissed; the user gets no
                // toast on this path.
                Log.e("IOException", e.getMessage());
                LoadingDialog.dismissIfOwnedBy(GetImageCopyWritingActivity.this);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // Reads the whole body as a string on OkHttp's callback thread, then cuts out each
                // element by searching for the first opening and closing tags.
                String result = response.body().string();
                String text = "";

                String startStr = "<DetectedText>";
                String endStr = "</DetectedText>";
                // Each pass appends the text between the first tag pair and drops everything up to
                // the closing tag. For a reply holding DetectedText "Hi" then DetectedText "yo",
                // text becomes "Hiyo", with no separator between pieces.
                while (result.contains(startStr)) {
                    int startIndex = result.indexOf(startStr);
                    int endIndex = result.indexOf(endStr);
                    text = text + result.substring(startIndex + startStr.length(), endIndex);
                    result = result.substring(endIndex + endStr.length(), result.length());
                }

                final String finalResult = text;
                // Dialog and view updates must run on the main thread, so the parsed text is
                // handed over with runOnUiThread.
                GetImageCopyWritingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismissIfOwnedBy(GetImageCopyWritingActivity.this);
                        // No recognised text keeps the panel and editor as they were and asks for
                        // a clearer image.
                        if (TextUtils.isEmpty(finalResult)) {
                            ToastUtils.showToastCenter("您上传的图片因字迹潦草或者图片模糊，无法进行提取，请重新上传");
                            return;
                        }
                        if (getImageCopyWritingTool.getVisibility() != View.VISIBLE)
                            getImageCopyWritingTool.setVisibility(View.VISIBLE);
                        // A new extraction replaces the text, so the rewrite count starts again
                        // from 0.
                        aiChangeCount = 0;
                        ai_change_time.setText(aiChangeCount + "");
                        copyWriting_editor.setText(finalResult);

                        // Saved with the image URL as the original content so the record can pair
                        // the text with its source image.
                        saveCopyContent(imageUrl,finalResult);
                    }
                });
            }
        });
    }


    /**
     * 保存内容
     */
    private void saveCopyContent(String originalContent, String content) {
        // Saves the text as a type 1 record with the given original content; only a returned id
        // above zero replaces copyRecordId, so null data or id 0 keeps the previous one.
        GetDataFromLinkReq req = new GetDataFromLinkReq();
        req.setOriginalContent(originalContent);
        req.setType(1);
        req.setContent(content);

        HomeApi2.saveCopyWriting(req).subscribe(new ISubscriber<GetDataFromLinkTmpResp>(GetDataFromLinkTmpResp.class) {
            @Override
            protected void onSuccess(GetDataFromLinkTmpResp resp) {
                if (resp.getData() == null) return;
                if (resp.getData().getId() > 0) {
                    copyRecordId = resp.getData().getId() + "";
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }



    /**
     * Fetches the user's AI quota and maps it to one of four rewrite sheet types: no data gives 1,
     * line type 3 gives 4, line types 2 and 1 give 3, and otherwise 2 when uses remain and 1 when
     * none remain.
     */
    private void showAiChangeDialog() {

        HomeApi2.getAiByUserId()
                .subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
                    @Override
                    protected void onSuccess(AIByUserIdTmpResp resp) {
                        // Sheet display touches views, so the mapping runs inside runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                int surplus = 0;
                                String end = "";
                                try {
                                    if (resp == null || resp.getData() == null) {
                                        surplus = 0;
                                        showAiChangeSheet(1, 0, end);
                                        return;
                                    } else {
                                        // If the number does not parse, surplus stays 0 and end
                                        // stays empty, and the line type checks below still run.
                                        surplus = Integer.parseInt(resp.getData().getNumber());
                                        end = resp.getData().getLineExpireDate();
                                    }
                                } catch (NumberFormatException e1) {
                                    e1.printStackTrace();
                                }

                                // For example, line type 0 with number "5" skips both type checks
                                // and shows sheet 2 with surplus 5; with "0" it shows sheet 1.
                                if (resp.getData().getLineType() == 3) {
                                    showAiChangeSheet(4, 0, end);
                                    return;
                                }

                                if (resp.getData().getLineType() == 2 || resp
                                        .getData()
                                        .getLineType() == 1) {
                                    showAiChangeSheet(3, surplus, end);
                                    return;
                                }
                                if (surplus > 0) {
                                    showAiChangeSheet(2, surplus, end);
                                } else {
                                    showAiChangeSheet(1, 0, end);
                                }
                            }
                        });
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });

    }

    /**
     *  请求额度后弹出额度弹窗
     */
    private void requestQuotaAndShowTel() {
        // Shows a loading dialog, fetches the quota, stores it in quotaInfo and opens the
        // teleprompter quota dialog with the text from buildQuotaText.
        LoadingDialog.showDialog(this, "加载中", true, null);
        HomeApi2.getAiByUserId()
                .subscribe(new ISubscriber<AIByUserIdTmpResp>(AIByUserIdTmpResp.class) {
                    @Override
                    protected void onSuccess(AIByUserIdTmpResp resp) {
                        LoadingDialog.dismissIfOwnedBy(GetImageCopyWritingActivity.this);
                        // Null data dismisses the dialog and returns without opening any sheet,
                        // leaving quotaInfo at its earlier value.
                        if (resp == null || resp.getData() == null) {
                            return;
                        }
                        quotaInfo = resp.getData();
                        // The capture count is passed as both the surplus and the AI surplus
                        // argument of showTelDialog.
                        showTelDialog(quotaInfo.getCaptureType(), quotaInfo.getCaptureNums(), quotaInfo.getCaptureNums(), buildQuotaText());
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                        LoadingDialog.dismissIfOwnedBy(GetImageCopyWritingActivity.this);
                    }
                });
    }

    /**
     * Opens the rewrite sheet with the trimmed current text and copyRecordId; a chosen rewrite
     * closes the sheet, replaces the editor text and increments the displayed rewrite count.
     */
    private void showAiChangeContentSheet() {

        SheetUtils.showAiChangeContentSheetTelSet(this, copyWriting_editor
                .getText()
                .toString()
                .trim(), copyRecordId, new AiChangeContentSheet.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String content) {
                SheetUtils.hidden();

                aiChangeCount++;
                ai_change_time.setText(aiChangeCount + "");
                copyWriting_editor.setText(content);
            }
        });
    }

    /**
     * Shows the AI rewrite quota sheet whose first and second buttons act on the sheet type value
     * the listener passes back.
     */
    private void showAiChangeSheet(int type, int surplus, String end) {
        SheetUtils.showAiChangeSheetTelSet(this,
                type,
                surplus ,
                end,
                new AiChangeSheet
                        .Builder
                        .OnActionSheetselectListener() {
                    // First button: type 4 only closes the sheet, types 3 and 2 open the payment
                    // page in AI mode, and type 1 only closes the sheet.
                    @Override
                    public void itemSelectOne(int type) {
                        SheetUtils.hidden();
                        if (type == 4) {
                            return;
                        }
                        if (type == 3) {
                            ARouter
                                    .getInstance()
                                    .build("/module_pay_order/aiAndTel")
                                    .withString("type", "AI")
                                    .navigation();
                            return;
                        }
                        if (type == 2) {
                            ARouter
                                    .getInstance()
                                    .build("/module_pay_order/aiAndTel")
                                    .withString("type", "AI")
                                    .navigation();
                            return;
                        }
                    }

                    // Second button: types 4, 3 and 2 open the rewrite content sheet, and type 1
                    // opens the payment page in AI mode.
                    @Override
                    public void itemSelectTwo(int type) {
                        SheetUtils.hidden();

                        if (type == 4) {
                            showAiChangeContentSheet();
                            return;
                        }
                        if (type == 3) {
                            showAiChangeContentSheet();
                            return;
                        }
                        if (type == 2) {
                            showAiChangeContentSheet();
                            return;
                        }
                        if (type == 1) {
                            ARouter
                                    .getInstance()
                                    .build("/module_pay_order/aiAndTel")
                                    .withString("type", "AI")
                                    .navigation();
                            return;
                        }
                    }
                });
    }

    /**
     * Displays the uploaded image and swaps the placeholder for the re-upload button; an empty URL
     * does nothing.
     */
    private void showUploadedImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GlideUtil.getInstance().loadImage(uploadPictureStc, url);

                if (newUploadPicture.getVisibility() != View.VISIBLE)
                    newUploadPicture.setVisibility(View.VISIBLE);

                if (uploadPicture.getVisibility() != View.GONE)
                    uploadPicture.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the editor to scroll and hides the re-upload button and result panel so the screen
     * starts in the upload state, then attaches the two click listeners to their views.
     */
    private void initView() {
        copyWriting_editor.setMovementMethod(ScrollingMovementMethod.getInstance());
        newUploadPicture.setVisibility(View.GONE);
        getImageCopyWritingTool.setVisibility(View.GONE);
        history_tv.setOnClickListener(clickListener);
        newUploadPicture.setOnClickListener(clickListener);
        uploadPicture.setOnClickListener(clickListener);
        oneClickExtraction.setOnClickListener(teleClickListener);
        copyCheck.setOnClickListener(teleClickListener);
        copyToInscriptor.setOnClickListener(teleClickListener);
        copyWriting.setOnClickListener(teleClickListener);
        copyWriting_editor.setOnClickListener(clickListener);
        image_edit.setOnClickListener(clickListener);
        image_ai_change_layout.setOnClickListener(clickListener);
    }
    /**
     * Opens the teleprompter quota sheet and routes its two buttons to OCR or to the payment page
     * in teleprompter mode, closing the sheet afterwards.
     */
    public void showTelDialog(int type, int surplus, int aiSurplus, String end) {
        SheetUtils.showTelDialog(this, type,
                surplus,
                aiSurplus,
                end, new TelNumSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelectOne(int type, int aiSurplus, int ai) {
                        // When the ai value passed back is 1 or 2, the payment page opens only for
                        // an AI surplus above zero or equal to -1; other values just close the
                        // sheet.
                        if (ai == 2 || ai == 1) {
                            if (aiSurplus > 0) {
                                ARouter
                                        .getInstance()
                                        .build("/module_pay_order/aiAndTel")
                                        .withString("type", "prompter")
                                        .navigation();
                            } else if (aiSurplus == -1) {
                                ARouter
                                        .getInstance()
                                        .build("/module_pay_order/aiAndTel")
                                        .withString("type", "prompter")
                                        .navigation();
                            }
                        } else if (ai == 3) {
                            SheetUtils.hiddenTelNum();
                        } else if (type > 0) {
                            recognizeText(imageUrl);
                        }
                        // The sheet is closed after every first-button branch, even when it was
                        // already closed for ai value 3.
                        SheetUtils.hiddenTelNum();
                    }

                    @Override
                    public void itemSelectTwo(int type, int surplus) {
                        // Types 1 to 3 extract when surplus is above zero or equals -1 and
                        // otherwise open payment; every other type goes straight to payment. For
                        // example, type 2 with surplus 0 opens payment.
                        if (type == 3 || type == 2 || type == 1) {
                            if (surplus > 0) {
                                recognizeText(imageUrl);
                            } else if (surplus == -1) {
                                recognizeText(imageUrl);
                            } else {
                                ARouter
                                        .getInstance()
                                        .build("/module_pay_order/aiAndTel")
                                        .withString("type", "prompter")
                                        .navigation();
                            }
                        } else {
                            ARouter
                                    .getInstance()
                                    .build("/module_pay_order/aiAndTel")
                                    .withString("type", "prompter")
                                    .navigation();
                        }
                        SheetUtils.hiddenTelNum();

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_image_copy_writing;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registration happens before initView so edited text events are received for the
        // activity's whole life until onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in initViews so the destroyed activity gets
        // no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Accepts only events whose content matches this screen's flag string, the one passed to the
     * edit screen, and writes the event's fileName field into the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(TelConfig telConfig) {
        if ("GetImageCopyWritingActivity".equals(telConfig.content)) {
            copyWriting_editor.setText(telConfig.fileName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Membership is re-queried on each return to the foreground, so it reflects a purchase
        // made on another screen.
        loadMemberState();
    }

}
