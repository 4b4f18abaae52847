/*
 * Bottom-anchored, full-screen dialog where the anchor sets up a live stream with a cover image, a
 * title and a video quality. Picking a cover first asks for camera and storage permissions, then
 * opens the Matisse picker from the host activity. The result reaches this dialog as an EventBus
 * MessageEvent keyed "data", which shows a preview and uploads the file, keeping the returned URL
 * in studioImage. Quality is chosen in an action sheet whose adapter highlights selectedIndex and
 * reports the item's status to qualityListener. The start button builds a BeginLiveReq from
 * studioImage and the title and hands it to videoDataListener.
 */
package com.galdelio.module_live.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.livepusher.view.PusherVideoQualityFragment;

import common.event.bus.MessageEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *
 * 功能
 * 直播设置
 */
public class AnchorLivingSettingCardFragment extends DialogFragment {

    private Unbinder unbinder;
    /**
     * rl_video holds the cover preview and replaces defaultview once an image result arrives in
     * onGetMessage.
     */
    @BindView(R2.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R2.id.defaultview)
    RelativeLayout defaultview;
    @BindView(R2.id.bgmbtn)
    LinearLayout bgmbtn;
    @BindView(R2.id.beautybtn)
    LinearLayout beautybtn;
    @BindView(R2.id.title)
    TextView title;
    /**
     * Looked up by hand in initView rather than bound; a tap on it dismisses the dialog.
     */
    private LinearLayout rootLayout;
    private ImageView inputPicBtn;
    @BindView(R2.id.selectTime)
    TextView selectTime;
    @BindView(R2.id.tvTitle)
    EditText tvTitle;
    private TextView selectBtn;
    /**
     * Host callbacks, set through setOnVideoDataChangeListener. The start button calls startLive
     * on it without a null check, so it must be set before the user can submit.
     */
    VideoDataListener videoDataListener;
    private PusherVideoQualityFragment.OnVideoQualityChangeListener qualityListener;
    /**
     * Filled once in initData. Each item's name is written to selectTime and its status is passed
     * to qualityListener.onQualityChange.
     */
    private ArrayList<ActionSheetItem> qualityOptions;
    /**
     * Stays -1 until the user picks a quality, and is copied into adapter.selectedPosition each
     * time the sheet opens.
     */
    private int selectedIndex = -1;
    private ImageView videoImage;
    /**
     * Remote URL from the last successful upload. It is null until then, and a null value stops
     * the start button from sending.
     */
    private String studioImage;
    private TransferUploadObject uploadObject;
    @BindView(R2.id.input_send2)
    TextView input_send2;


    //回调
    public interface VideoDataListener {
        void onSwitchCameraClick();

        void onBgMusicClick();

        void onBeautyClick();

        void startLive(BeginLiveReq req);
        void onBgmButtonClick();
    }


    public AnchorLivingSettingCardFragment() {

    }

    /**
     * Views are bound before EventBus registration and initView, because onGetMessage and the
     * click handlers use the bound fields. initData fills qualityOptions before any click can open
     * the quality sheet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        // statusBarView expects a view with the id statusBarView in the inflated layout.
        ImmersionBar.with(this)
                .statusBarView(R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        // The layout is inflated without a parent, so the root's own layout params are ignored;
        // onStart sizes the window instead.
        View view = inflater.inflate(R.layout.anchor_setting_live_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroy; while registered, onGetMessage runs on the main
        // thread.
        EventBus.getDefault().register(this);
        uploadObject = new TransferUploadObject(getContext(), "pictur");
        title.setText("直播设置");
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Once unbind runs, the bound fields are null, so no code that touches them may run after
        // this point.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Handles the picker result delivered as a MessageEvent; any key other than "data" is only
     * logged. For "data" it swaps the placeholder for the preview, loads the image and uploads one
     * file while a loading dialog is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent messageEvent) {
        LoggerUtil.i(messageEvent.key);
        if (messageEvent.key.equals("data")) {
            Intent data = messageEvent.data;
            defaultview.setVisibility(View.GONE);
            rl_video.setVisibility(View.VISIBLE);
            List<String> list = Matisse.obtainSelectPathResult(data);
            // A camera capture gives a single path here. A non-null gallery list overrides it, so
            // with capture path c and list [a], a is uploaded.
            String url = Matisse.obtainCaptureImageResult(data);
            if (url != null) {
                GlideUtil.getInstance().loadImage(videoImage, url);
            }
            if (list != null) {
                // the last selected path is the one uploaded
                for (String s : list) {
                    url = s;
                    LoggerUtil.i(s);
                    GlideUtil.getInstance().loadImage(videoImage, s);
                }
            }
            // The dialog is shown on the current top activity, and both upload callbacks dismiss
            // it.
            LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "上传中...", false, null);
            uploadObject.transferUploadFile(url, new TransferUploadObject.UploadCall() {
                @Override
                public void call(String url) {
                    LoadingDialog.dismiss();
                    // Only a successful upload sets studioImage; on failure the earlier value, or
                    // null, stays.
                    studioImage = url;
                }

                @Override
                public void callfailed(String msg) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void nitifyProgress(long progress, long total) {

                }
            });


        }
    }

    /**
     * Builds the two quality choices in display order: position 0 is 720P and 1 is 1080P, and
     * these positions are what selectedIndex stores. The status numbers are passed unchanged to
     * qualityListener.
     */
    private void initData() {
        qualityOptions = new ArrayList<>();
        ActionSheetItem item = new ActionSheetItem();
        item.setGoodsTypeName("高清720P");
        item.setStatus(3);
        qualityOptions.add(item);
        item = new ActionSheetItem();
        item.setGoodsTypeName("超清1080P");
        item.setStatus(7);
        qualityOptions.add(item);
    }

    /**
     * The dialog window exists by now, so this is where it is made full screen, pinned to the
     * bottom, with a transparent background (color 0) so the layout draws its own backdrop.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Finds the views not bound by ButterKnife and routes clicks. selectTime, input_send2, bgmbtn
     * and beautybtn share actionClickListener, which branches on view id, and both image buttons
     * share pickImageClickListener.
     */
    private void initView(View view) {
        inputPicBtn = view.findViewById(R.id.input_pic_btn);
        rootLayout = view.findViewById(R.id.all);
        videoImage = view.findViewById(R.id.img_video);
        selectBtn = view.findViewById(R.id.select);

        selectTime.setOnClickListener(actionClickListener);
        input_send2.setOnClickListener(actionClickListener);
        bgmbtn.setOnClickListener(actionClickListener);
        beautybtn.setOnClickListener(actionClickListener);
        inputPicBtn.setOnClickListener(pickImageClickListener);
        selectBtn.setOnClickListener(pickImageClickListener);
        rootLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnVideoDataChangeListener(VideoDataListener listener) {
        videoDataListener = listener;
    }

    /**
     * Receives the chosen item's status each time a quality row is tapped.
     */
    public void setOnVideoQualityChangeListener(PusherVideoQualityFragment.OnVideoQualityChangeListener qualityListener) {
        this.qualityListener = qualityListener;
    }

    /***
     * 打开文件选择器
     */
    View.OnClickListener pickImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // requestEachCombined emits one Permission for all three permissions together, granted
            // only when every one is granted.
            new RxPermissions(getActivity()).requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission result) throws Exception {
                    if (result.granted) {
                        // 用户已经同意该权限
                        SelectionCreator selectionCreator = Matisse.from(getActivity()).choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                        selectionCreator.showSingleMediaType(true);
                        selectionCreator.countable(true);
                        selectionCreator.capture(true);
                        selectionCreator.captureStrategy(new CaptureStrategy(true,
                                "com.galdelio.framework.fileprovider"));
                        // With maxSelectable(1) and capture enabled, at most one image comes back,
                        // which onGetMessage uploads.
                        selectionCreator.maxSelectable(1);
                        selectionCreator.gridExpectedSize(getActivity().getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                        selectionCreator.restrictOrientation(-1);
                        selectionCreator.thumbnailScale(0.85f);
                        selectionCreator.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                        selectionCreator.selectedItems(null);
                        // The picker is started from the activity, not from this fragment, so its
                        // result goes to the activity; onGetMessage handles it once it arrives as
                        // a "data" event.
                        selectionCreator.forResult(1);

                    } else if (result.shouldShowRequestPermissionRationale) {
                        // A denial that may still be asked again and a permanent denial show the
                        // same sheet. Index 1 opens the app settings, and any choice
                        // hides the sheet.
                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(Dialog dialog, int index) {

                                if (index == 1) {
                                    NotificationUtil.toAppSetting();
                                }

                                SheetUtils.hidden();

                            }
                        });

                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』

                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), 17, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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

            });
        }
    };

    /**
     * One listener serves several buttons and dispatches on view id. Host callbacks fire only when
     * videoDataListener is set.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.switch_camera) {
                if (videoDataListener != null) {
                    videoDataListener.onSwitchCameraClick();
                }
            } else if (v.getId() == R.id.beautybtn) {
                if (videoDataListener != null) {
                    videoDataListener.onBeautyClick();
                }
            } else if (v.getId() == R.id.bgmusic) {
                if (videoDataListener != null) {
                    videoDataListener.onBgMusicClick();
                }
            } else if (v.getId() == R.id.bgmbtn) {
                if (videoDataListener != null) {
                    videoDataListener.onBgmButtonClick();
                }
            } else if (v.getId() == R.id.selectTime) {
               // A new adapter is built each time the sheet opens and is seeded from
               // selectedIndex, so the last choice shows highlighted.
               final MultiTypeAdapter adapter = new MultiTypeAdapter<>(getActivity(), qualityOptions);
               adapter.selectedPosition = selectedIndex;
                // The choice is handled by the adapter's item click listener set below; this sheet
                // listener only hides the sheet on its string callback.
                SheetUtils.showListOperateInfo(getActivity(), "选择清晰度", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String selected) {
                        SheetUtils.hidden();
                    }

                    @Override
                    public void itemSelect(Dialog dialog, int index) {

                    }

                });

                adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Example: tapping position 1 stores selectedIndex 1, sends status 7 to
                        // qualityListener and sets selectTime to "超清1080P >".
                        ActionSheetItem item = (ActionSheetItem) qualityOptions.get(position);
                        qualityOptions.set(position, item);
                        // position indexes qualityOptions. The choice is kept in selectedIndex,
                        // written to selectTime and highlighted through adapter.selectedPosition.
                        selectedIndex = position;

                        if (qualityListener != null) {
                            qualityListener.onQualityChange(item.getStatus());
                        }

                        selectTime.setText(item.getGoodsTypeName() + " >");
                        adapter.selectedPosition = position;
                        adapter.notifyDataSetChanged();
                        SheetUtils.hidden();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long clicks unhandled.
                        return false;
                    }
                });
            } else if (v.getId() == R.id.input_send2) {
                // The cover URL and title are copied into the request first; the check below
                // decides whether it is sent.
                BeginLiveReq req = new BeginLiveReq();
                if (studioImage != null) {
                    req.setStudioImage(studioImage);
                }
                if (tvTitle.getText().toString() != null) {
                    req.setTitle(tvTitle.getText().toString());
                }
                // Both a finished upload and a non-empty title are required. A title with no
                // uploaded cover shows the toast and keeps the dialog open, and a title of only
                // spaces passes.
                if (studioImage == null || tvTitle.getText().toString().isEmpty()) {
                    ToastUtils.showToastCenter("请输入必填项！");
                } else {
                    // On success the request goes to the host and the dialog closes.
                    videoDataListener.startLive(req);
                    AnchorLivingSettingCardFragment.this.dismiss();
                }
            }
        }
    };

}
