/*
 * Runs a screen for composing and publishing a rich-text article with a title, formatting toolbar,
 * text colour picker, pictures and an optional city. initViews finds the views, wires the editor
 * and picker, binds click handling and restores a saved city label. Picked pictures are uploaded
 * one by one on a background thread: each returned URL is inserted into the editor and appended to
 * uploadedUrls. publishArticle later sends the editor HTML with those URLs and uses the first URL
 * as the cover. The toolbar toggle flags and colorPanelAnimating are shared state that is changed
 * only by clicks and animation callbacks.
 */
package com.galdelio.module_home.arouter;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.richtext.ColorPickerView;
import com.galdelio.library_widget.richtext.RichEditor;
import com.galdelio.module_home.R;
import com.galdelio.module_home.home.recommand.activity.GifSizeFilter;
import com.galdelio.module_home.home.recommand.activity.WebDataActivity;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.resp.bean.PostArticleTmpResp;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.lxj.matisse.internal.entity.Item;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

/**
 * ARouter registers the activity under this path string, and callers must navigate with exactly
 * the same string.
 */
@Route(path = "/module_home/publlishArticle")
public class ArticlePublishActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned from the same R.id.re_main_editor as mainEditor, so both fields refer to one view;
     * this one is only read when publishing.
     */
    private RichEditor richEditor;
    /**
     * Toolbar container that the keyboard-state listener in initEditor shows and hides.
     */
    private RelativeLayout richLayout;
    /**
     * Created in initView and shared by every upload started from onActivityResult.
     */
    private TransferUploadObject uploadObject;

    private RichEditor mainEditor;
    private ImageView boldButton;
    private TextView textColorButton;
    private LinearLayout colorPanel;
    private TextView previewButton;
    private TextView imageButton;
    private ImageView orderedListButton;
    private ImageView unorderedListButton;
    private ImageView underlineButton;
    private ImageView italicButton;
    private ImageView alignLeftButton;
    private ImageView alignRightButton;
    private ImageView alignCenterButton;
    private ImageView indentButton;
    private ImageView outdentButton;
    private ImageView blockquoteButton;
    private ImageView strikethroughButton;
    private ImageView superscriptButton;
    private ImageView subscriptButton;

    /**
     * Each of these flags only records which icon the matching button shows; a click flips it. It
     * is not read back from the editor, so it can differ from the real formatting at the cursor.
     */
    boolean boldChecked = false;
    /**
     * Set in onClick before a panel animation starts and cleared in that animation's end listener,
     * so taps during an animation are ignored.
     */
    boolean colorPanelAnimating = false;
    /**
     * Natural pixel height of the colour panel and the end value of every expand animation.
     */
    private int expandedHeight;
    boolean orderedListChecked = false;
    boolean unorderedListChecked = false;
    boolean underlineChecked = false;
    boolean italicChecked = false;
    boolean alignLeftChecked = false;
    boolean alignRightChecked = false;
    boolean alignCenterChecked = false;
    boolean indentChecked = false;
    boolean outdentChecked = false;
    boolean blockquoteChecked = false;
    boolean strikethroughChecked = false;
    boolean superscriptChecked = false;
    boolean subscriptChecked = false;
    private TextView releaseButton, positionView;
    private ClearEditText titleEdit;
    /**
     * Bound to the main looper, so delayed runnables can touch views safely.
     */
    Handler handler =new Handler(Looper.getMainLooper());
    private TextView wordCountView;
    /**
     * Routes the release and position taps to publishArticle and locatePosition through
     * onNoDoubleClick, instead of the shared onClick.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.release) {
                publishArticle();
            } else if (id == R.id.position) {
                locatePosition();

            }
        }
    };

    /**
     * Shrinks the panel from its current height to 0 and sets it GONE only when the animation
     * ends. Until then onClick still sees it as visible, so the next tap after a collapse expands
     * it.
     */
    private void collapseColorPanel(LinearLayout colorPanel) {
        ValueAnimator animator = createHeightAnimator(colorPanel, colorPanel.getHeight(), 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                colorPanel.setVisibility(View.GONE);
                colorPanelAnimating = false;
            }
        });
        animator.start();
    }

    /**
     * The panel is made visible before it grows so the height changes can be seen. Its layout
     * height stays at expandedHeight afterwards, which becomes the start value of the next
     * collapse.
     */
    private void expandColorPanel(LinearLayout colorPanel) {
        colorPanel.setVisibility(View.VISIBLE);
        ValueAnimator animator = createHeightAnimator(colorPanel, 0, expandedHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                colorPanelAnimating = false;
            }
        });
        animator.start();
    }

    /**
     * On every frame the animated int is written into the target's layout params and reapplied
     * with setLayoutParams, which triggers a new layout. For example, 0 to 300 moves the height
     * through intermediate values and ends at exactly 300. Duration and interpolator are the
     * ValueAnimator defaults.
     */
    private ValueAnimator createHeightAnimator(final View target, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.height = value;
                target.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    /**
     * Both specs are UNSPECIFIED, so the panel reports the size its content wants whatever its
     * parent or visibility. colorPanel must be assigned before this runs.
     */
    private void measureColorPanel() {
        float scale = getResources().getDisplayMetrics().density;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        colorPanel.measure(widthSpec, heightSpec);
        // The measured height is already in pixels and is used as is. The result is computed once
        // and reused by every expand.
        expandedHeight = colorPanel.getMeasuredHeight();
    }

    /**
     * Needs every button field assigned first; initViews calls it only after initView has run
     * bindViews and found the release and position views.
     */
    private void bindClickListeners() {
        boldButton.setOnClickListener(this);
        textColorButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        imageButton.setOnClickListener(this);
        orderedListButton.setOnClickListener(this);
        unorderedListButton.setOnClickListener(this);
        underlineButton.setOnClickListener(this);
        italicButton.setOnClickListener(this);
        alignLeftButton.setOnClickListener(this);
        alignRightButton.setOnClickListener(this);
        alignCenterButton.setOnClickListener(this);
        indentButton.setOnClickListener(this);
        outdentButton.setOnClickListener(this);
        blockquoteButton.setOnClickListener(this);
        strikethroughButton.setOnClickListener(this);
        superscriptButton.setOnClickListener(this);
        subscriptButton.setOnClickListener(this);
        releaseButton.setOnClickListener(doubleClickListener);
        positionView.setOnClickListener(doubleClickListener);

    }

    /**
     * Each colour change paints textColorButton with that colour and passes the same int to
     * mainEditor.setTextColor. Nothing is done when tracking starts or stops.
     */
    private void initColorPicker() {


        ColorPickerView picker = findViewById(R.id.cpv_main_color);
        picker.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onStartTrackingTouch(ColorPickerView colorPickerView) {

            }

            @Override
            public void onColorChanged(ColorPickerView colorPickerView, int color) {
                textColorButton.setBackgroundColor(color);
                mainEditor.setTextColor(color);
            }

            @Override
            public void onStopTrackingTouch(ColorPickerView colorPickerView) {

            }
        });
    }

    /**
     * Finds the editor and toolbar, makes the back view finish the activity, and installs the text
     * and keyboard listeners. wordCountView is assigned later in bindViews, but the listeners only
     * fire after setup is done.
     */
    private void initEditor() {

        mainEditor = findViewById(R.id.re_main_editor);
        richLayout = findViewById(R.id.richlayout);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Editor defaults: font size 14, black text on white, padding 10 on each side, and a
        // placeholder prompt.
        mainEditor.setEditorFontSize(14);
        mainEditor.setEditorFontColor(Color.BLACK);
        mainEditor.setEditorBackgroundColor(Color.WHITE);
        mainEditor.setPadding(10, 10, 10, 10);
        mainEditor.setPlaceholder("请输入内容");
        // The counter shows the length of the HTML string, tags included, not just the visible
        // text; "<b>hi</b>" shows 9/1000. An empty string leaves the counter as it was, and the
        // 1000 is only displayed, not enforced here.
        mainEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String html) {
                Log.d("mEditor", "html文本：" + html);
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(html)) {
                    wordCountView.setText(html.length() + "/1000");
                }
            }

        });
        // State -2 hides the toolbar. State -3 shows it again after 100 ms, but only if the editor
        // still has focus at that moment, so focus moving to the title field keeps it hidden.
        // Other states are ignored.
        mainEditor.setOnkbdStateListener(new RichEditor.OnKbdStateListener() {
            @Override
            public void onKbdState(int state) {
                switch (state) {
                    case -2:
                        richLayout.setVisibility(View.GONE);
                        break;
                    case -3:
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mainEditor.hasFocus()) {
                                    richLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        },100);
                        break;
                }
            }
        });

    }

    /**
     * Finds the toolbar buttons and the counter view (R.id.content), then measures the colour
     * panel. That measure call must stay after colorPanel is found.
     */
    private void bindViews() {
        boldButton = findViewById(R.id.button_bold);
        textColorButton = findViewById(R.id.button_text_color);
        colorPanel = findViewById(R.id.ll_main_color);
        previewButton = findViewById(R.id.tv_main_preview);
        imageButton = findViewById(R.id.button_image);


        orderedListButton = findViewById(R.id.button_list_ol);
        unorderedListButton = findViewById(R.id.button_list_ul);
        underlineButton = findViewById(R.id.button_underline);
        italicButton = findViewById(R.id.button_italic);
        alignLeftButton = findViewById(R.id.button_align_left);
        alignRightButton = findViewById(R.id.button_align_right);
        alignCenterButton = findViewById(R.id.button_align_center);
        indentButton = findViewById(R.id.button_indent);
        outdentButton = findViewById(R.id.button_outdent);
        blockquoteButton = findViewById(R.id.action_blockquote);
        strikethroughButton = findViewById(R.id.action_strikethrough);
        superscriptButton = findViewById(R.id.action_superscript);
        subscriptButton = findViewById(R.id.action_subscript);
        wordCountView = findViewById(R.id.content);

        measureColorPanel();
    }

    private List<Item> selectedItems;
    /**
     * Grows with each successful upload, in the order the upload callbacks arrive. publishArticle
     * sends the whole list and uses entry 0 as the cover.
     */
    List<String> uploadedUrls = new ArrayList<>();
    /**
     * Set from the latest location fix in locatePosition and saved to MMKV together with the city.
     */
    private LatLng latLng;

    /**
     * Checks run in order and stop at the first failure, each showing a toast: empty title,
     * trimmed title length outside 5 to 30, then empty HTML content. "Hello" (5) passes and a
     * 31-character title is rejected. The content is the raw editor HTML.
     */
    private void publishArticle() {
        String title = titleEdit.getText().toString().trim();
        String content = richEditor.getHtml();
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(title)) {
            ToastUtils.showToastCenter("标题不能为空！");
            return;
        }
        if (title.length() < 5 || title.length() > 30) {
            ToastUtils.showToastCenter("标题字数范围5~30字！");
            return;
        }
        if (com.alibaba.android.arouter.utils.TextUtils.isEmpty(content)) {
            ToastUtils.showToastCenter("内容不能为空！");
            return;
        }
        // The city is the position view's current text. Empty text or the default city label
        // leaves cityName unset in the request.
        String cityName = positionView.getText().toString();


        PostArticleReq postArticleReq = new PostArticleReq();
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(cityName) && !"城市".equals(cityName)) {
            postArticleReq.setCityName(cityName);
        }
        postArticleReq.setContent(content);
        postArticleReq.setNewsType("graphic");
        postArticleReq.setTitle(title);
        // The cover is set only when at least one picture was uploaded; otherwise only the empty
        // URL list is sent.
        postArticleReq.setUrls(uploadedUrls);
        if (uploadedUrls.size() > 0)
            postArticleReq.setCover(uploadedUrls.get(0));
        // The user id and name come from the user info stored in MMKV.
        postArticleReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
        postArticleReq.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
        // A loading dialog that cannot be cancelled covers the request. Both callbacks dismiss it,
        // and only success closes the screen.
        LoadingDialog.showDialog(this, "正在发布...", false, null);
        HomeApi2.publishArticle(postArticleReq).subscribe(new ISubscriber<PostArticleTmpResp>(PostArticleTmpResp.class) {
            @Override
            protected void onSuccess(PostArticleTmpResp response) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter("发布成功");
                finish();
            }

            @Override
            protected void onError(ApiException e) {
                LoadingDialog.dismiss();
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * ADJUST_RESIZE makes the window shrink for the keyboard, so the bottom toolbar stays above
     * it. initEditor runs before bindViews, and the release, position and title views are found
     * last.
     */
    private void initView() {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The "pictur" argument is passed as given to the upload helper.
        uploadObject = new TransferUploadObject(this, "pictur");

        initEditor();
        bindViews();
        initColorPicker();
        releaseButton = findViewById(R.id.release);
        positionView = findViewById(R.id.position);
        titleEdit = findViewById(R.id.title);
        richEditor = findViewById(R.id.re_main_editor);

    }


    /**
     * Requests fine location for the activity that AppManager reports as current. If it is
     * granted, each fix with a non-null location writes the city into positionView, keeps the
     * LatLng and stores both in MMKV. If it is denied, with or without a rationale, the same
     * centred dialog appears: index 1 opens the app settings, and any choice hides the sheet.
     * Exceptions thrown while setting up the request are only printed.
     */
    public void locatePosition() {

        try {
            RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
            rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                    @Override
                                    public void onReceiveLocation(BDLocation bdLocation) {
                                        if (bdLocation != null) {
                                            // publishArticle later reads this text as the city
                                            // name.
                                            positionView.setText("" + bdLocation.getCity());
                                            latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                            MMkvHelper.getInstance().saveLatLng(latLng, bdLocation.getCity());

                                        }
                                    }
                                });
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                //拒绝，仍可再次申请
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER,"", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheet, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                //拒绝
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog actionSheet, int index) {
                                        if (index == 1) {
                                            NotificationUtil.toAppSetting();

                                        }
                                        SheetUtils.hidden();

                                    }
                                });
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.home_editorview;
    }

    /**
     * Asks BaseActivity for dark status-bar icons and text.
     */
    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * initView must run before bindClickListeners because the click targets are found there. A
     * saved location string replaces the position label; null keeps the layout's default text.
     */
    @Override
    public void initViews() {
        super.initViews();
        initView();
        bindClickListeners();
        String locatio = MMkvHelper.getInstance().getLocation();
        if (locatio != null) {

            positionView.setText("" + locatio);
        }
    }

    /**
     * 23 is the request code passed to forResult in onClick. A camera capture path comes first,
     * then the gallery selections, and either may be absent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> pickedPaths = new ArrayList<>();
            String captureImagePath = Matisse.obtainCaptureImageResult(data);
            if (captureImagePath != null) pickedPaths.add(captureImagePath);
            List<String> matisseSelectImages = Matisse.obtainSelectPathResult(data);
            if (matisseSelectImages != null) pickedPaths.addAll(matisseSelectImages);
            LoadingDialog.showDialog(this, "正在上传...", false, null);
            // doInBackground runs off the main thread. onSuccess, onFail and onCancel each dismiss
            // the loading dialog only if this activity owns it.
            ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
                @Override
                public void onCancel() {
                    LoadingDialog.dismissIfOwnedBy(ArticlePublishActivity.this);
                }

                @Override
                public void onFail(Throwable t) {
                    LoadingDialog.dismissIfOwnedBy(ArticlePublishActivity.this);
                }

                @Override
                public String doInBackground() throws Throwable {
                    // The latch is sized to the number of picked paths and is counted down once
                    // per upload, successful or failed, so doInBackground returns only after every
                    // upload has reported through call() or callfailed(). With no paths the count
                    // is 0 and await() returns at once.
                    final CountDownLatch latch = new CountDownLatch(pickedPaths.size());
                    for (String imagePath : pickedPaths) {
                        LoggerUtil.i(imagePath);
                        // Each path starts its own upload. On success the URL is recorded, the
                        // latch counts down, and the image is inserted through runOnUiThread
                        // because the editor is a view.
                        uploadObject.transferUploadFile(imagePath, new TransferUploadObject.UploadCall() {
                            @Override
                            public void call(final String url) {
                                uploadedUrls.add(url);
                                latch.countDown();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mainEditor.insertImage(url, "dachshund");
                                    }
                                });
                            }

                            @Override
                            public void callfailed(String msg) {
                                // A failure dismisses the dialog at once but still counts down, so
                                // the wait ends. With 3 paths and 1 failure, await returns after
                                // all 3 reports and 2 images are inserted.
                                LoadingDialog.dismiss();
                                latch.countDown();
                            }

                            @Override
                            public void nitifyProgress(long hasDown, long total) {

                            }
                        });
                    }
                    try {
                        // Blocks only the background thread until every upload has reported. An
                        // interrupt ends the wait early and dismisses the dialog.
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        LoadingDialog.dismissIfOwnedBy(ArticlePublishActivity.this);
                    }
                    // The result is unused; onSuccess only dismisses the dialog.
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    LoadingDialog.dismissIfOwnedBy(ArticlePublishActivity.this);
                }
            });

        }
    }


    /**
     * Every formatting button follows the same pattern: show the icon variant opposite to its
     * flag, flip the flag, then send the matching command to the editor. For example, the first
     * bold tap finds boldChecked false, shows bold_, sets the flag to true and calls setBold.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_bold) {
            if (boldChecked) {
                boldButton.setImageResource(R.mipmap.bold);
            } else {
                boldButton.setImageResource(R.mipmap.bold_);
            }
            boldChecked = !boldChecked;
            mainEditor.setBold();

        } else if (id == R.id.button_text_color) {

            // Ignores taps while a panel animation is running. The end listener clears the flag.
            if (colorPanelAnimating) return;
            colorPanelAnimating = true;
            // GONE means the panel is collapsed, so it expands; any other visibility collapses it.
            if (colorPanel.getVisibility() == View.GONE) {
                expandColorPanel(colorPanel);
            } else {
                collapseColorPanel(colorPanel);
            }
        } else if (id == R.id.button_image) {
            // Opens the Matisse picker for JPEG and PNG only, with camera capture through the
            // given FileProvider authority, up to 9 selections and Glide thumbnails. The result
            // arrives in onActivityResult under request code 23.
            SelectionCreator builder = Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
            builder.showSingleMediaType(true);
            builder.countable(true);
            builder.capture(true);
            builder.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
            builder.maxSelectable(9);
            builder.addFilter(new GifSizeFilter(320, 320, 5242880));
            builder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
            builder.restrictOrientation(-1);
            builder.thumbnailScale( 0.85f);
            builder.selectedItems(selectedItems);
            builder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
            builder.selectedItems(null);
            builder.forResult( 23);
        } else if (id == R.id.button_list_ol) {
            if (orderedListChecked) {
                orderedListButton.setImageResource(R.mipmap.list_ol);
            } else {
                orderedListButton.setImageResource(R.mipmap.list_ol_);
            }
            orderedListChecked = !orderedListChecked;
            mainEditor.setNumbers();
        } else if (id == R.id.button_list_ul) {
            if (unorderedListChecked) {
                unorderedListButton.setImageResource(R.mipmap.list_ul);
            } else {
                unorderedListButton.setImageResource(R.mipmap.list_ul_);
            }
            unorderedListChecked = !unorderedListChecked;
            mainEditor.setBullets();
        } else if (id == R.id.button_underline) {
            if (underlineChecked) {
                underlineButton.setImageResource(R.mipmap.underline);
            } else {
                underlineButton.setImageResource(R.mipmap.underline_);
            }
            underlineChecked = !underlineChecked;
            mainEditor.setUnderline();
        } else if (id == R.id.button_italic) {
            if (italicChecked) {
                italicButton.setImageResource(R.mipmap.lean);
            } else {
                italicButton.setImageResource(R.mipmap.lean_);
            }
            italicChecked = !italicChecked;
            mainEditor.setItalic();
        } else if (id == R.id.button_align_left) {

            if (alignLeftChecked) {
                alignLeftButton.setImageResource(R.mipmap.align_left);
            } else {
                alignLeftButton.setImageResource(R.mipmap.align_left_);
            }
            alignLeftChecked = !alignLeftChecked;
            mainEditor.setAlignLeft();
        } else if (id == R.id.button_align_right) {
            if (alignRightChecked) {
                alignRightButton.setImageResource(R.mipmap.align_right);
            } else {
                alignRightButton.setImageResource(R.mipmap.align_right_);
            }
            alignRightChecked = !alignRightChecked;
            mainEditor.setAlignRight();
        } else if (id == R.id.button_align_center) {
            if (alignCenterChecked) {
                alignCenterButton.setImageResource(R.mipmap.align_center);
            } else {
                alignCenterButton.setImageResource(R.mipmap.align_center_);
            }
            alignCenterChecked = !alignCenterChecked;
            mainEditor.setAlignCenter();
        } else if (id == R.id.button_indent) {
            if (indentChecked) {
                indentButton.setImageResource(R.mipmap.indent);
            } else {
                indentButton.setImageResource(R.mipmap.indent_);
            }
            indentChecked = !indentChecked;

            mainEditor.setIndent();
        } else if (id == R.id.button_outdent) {
            if (outdentChecked) {
                outdentButton.setImageResource(R.mipmap.outdent);
            } else {
                outdentButton.setImageResource(R.mipmap.outdent_);
            }
            outdentChecked = !outdentChecked;

            mainEditor.setOutdent();
        } else if (id == R.id.action_blockquote) {
            if (blockquoteChecked) {
                blockquoteButton.setImageResource(R.mipmap.blockquote);
            } else {
                blockquoteButton.setImageResource(R.mipmap.blockquote_);
            }
            blockquoteChecked = !blockquoteChecked;
            mainEditor.setBlockquote();
        } else if (id == R.id.action_strikethrough) {
            if (strikethroughChecked) {
                strikethroughButton.setImageResource(R.mipmap.strikethrough);
            } else {
                strikethroughButton.setImageResource(R.mipmap.strikethrough_);
            }
            strikethroughChecked = !strikethroughChecked;
            mainEditor.setStrikeThrough();
        } else if (id == R.id.action_superscript) {
            if (superscriptChecked) {
                superscriptButton.setImageResource(R.mipmap.superscript);
            } else {
                superscriptButton.setImageResource(R.mipmap.superscript_);
            }
            superscriptChecked = !superscriptChecked;
            mainEditor.setSuperscript();
        } else if (id == R.id.action_subscript) {
            if (subscriptChecked) {
                subscriptButton.setImageResource(R.mipmap.subscript);
            } else {
                subscriptButton.setImageResource(R.mipmap.subscript_);
            }
            subscriptChecked = !subscriptChecked;
            mainEditor.setSubscript();
        } else if (id == R.id.tv_main_preview) {
            // Opens WebDataActivity with the current editor HTML in the "diarys" extra.
            Intent intent = new Intent(this, WebDataActivity.class);
            intent.putExtra("diarys", mainEditor.getHtml());
            startActivity(intent);
        }
    }
}
