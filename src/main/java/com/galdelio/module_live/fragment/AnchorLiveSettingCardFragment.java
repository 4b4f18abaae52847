/*
 * Shows a full-screen dialog where the user sets a cover image, a title and a video quality before
 * a live stream starts. Tapping the cover area checks camera and storage permissions and then
 * opens a single-image picker on the host activity. The picker result comes back through an
 * EventBus MessageEvent keyed "data"; its handler previews the image, uploads it and stores the
 * returned URL in studioImageUrl. Picking a quality in the sheet built from qualityItems reports
 * that item's status to the quality listener at once. The send button puts the uploaded URL and
 * the title into a BeginLiveReq for the data listener and closes the dialog.
 */
package com.galdelio.module_live.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_live.R;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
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

public class AnchorLiveSettingCardFragment extends DialogFragment {

    private ImageView inputPicButton;
    private LinearLayout rootLayout;
    @BindView(7073)
    RelativeLayout defaultview;
    @BindView(8884)
    RelativeLayout rl_video;

    private ImageView videoPreview;
    private TextView selectButton;
    @BindView(8971)
    TextView selectTime;
    @BindView(9329)
    TextView title;
    @BindView(7672)
    TextView input_send2;
    /**
     * Created in onCreateView and used by onGetMessage to upload the picked cover; its success
     * callback fills studioImageUrl.
     */
    private TransferUploadObject uploadObject;
    @BindView(9417)
    EditText tvTitle;
    /**
     * Stays null until an upload succeeds, and the send branch sets the request's image only when
     * this is non-null.
     */
    private String studioImageUrl;
    /**
     * Holds the position of the last quality picked in the sheet: 0 or 1, following the order in
     * initData, or -1 before any pick.
     */
    private int selectedQualityIndex = -1;
    /**
     * Rebuilt by initData in onCreateView, and its order fixes the sheet positions: index 0 is the
     * 720P item with status 3 and index 1 is the 1080P item with status 7.
     */
    private ArrayList<ActionSheetItem> qualityItems = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Must be set through setOnVideoDataChangeListener before send is tapped, because the send
     * branch calls it without a null check.
     */
    VideoDataChangeListener videoDataListener;
    /**
     * Optional: when it is null, a quality pick only updates the row label and the stored index.
     */
    private PusherVideoQualityFragment.OnVideoQualityChangeListener qualityChangeListener;

    public AnchorLiveSettingCardFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // These window calls use the dialog that DialogFragment creates before onCreateView, and
        // requestWindowFeature has to run before the dialog's content is set.
        this.getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.anchor_setting_dialog, null);
        // Binding must come before any use of title, selectTime, input_send2 or tvTitle, both
        // below and in initView.
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroy rather than in onDestroyView.
        EventBus.getDefault().register(this);


        uploadObject = new TransferUploadObject(getContext(), "pictur");

        //沉浸式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(com.galdelio.library_base.R.id.statusBarView);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarColor(com.galdelio.library_base.R.color.main);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.keyboardEnable(false);
        immersionBar.init();
        title.setText("直播设置");

        // initView must run after binding because it attaches listeners to bound views; initData
        // only fills the list that the quality sheet reads when it opens.
        initView(view);
        initData();
        return view;
    }



    private void initData() {
        qualityItems = new ArrayList<>();
        ActionSheetItem gaoqing = new ActionSheetItem();
        gaoqing.setGoodsTypeName("高清720P");
        gaoqing.setStatus(3);
        qualityItems.add(gaoqing);
        ActionSheetItem chaoqing = new ActionSheetItem();
        chaoqing.setGoodsTypeName("超清1080P");
        chaoqing.setStatus(7);
        qualityItems.add(chaoqing);
    }

    private void initView(View view) {

        inputPicButton = (ImageView) view.findViewById(R.id.input_pic_btn);
        rootLayout = (LinearLayout) view.findViewById(R.id.all);
        videoPreview = (ImageView) view.findViewById(R.id.img_video);
        selectButton = (TextView) view.findViewById(R.id.select);

        selectTime.setOnClickListener(actionClickListener);
        input_send2.setOnClickListener(actionClickListener);

        inputPicButton.setOnClickListener(mediaClickListener);
        selectButton.setOnClickListener(mediaClickListener);

        // A tap on the root layout closes the dialog without calling either listener.
        rootLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    View.OnClickListener mediaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // requestEachCombined emits a single Permission, which is granted only when all three
            // permissions are granted.
            rxPermissions.requestEachCombined(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {

                        // Opens a picker for one JPEG or PNG, with camera capture saved through
                        // the given file provider; forResult is called on the activity, so the
                        // result reaches the activity with request code 1 and not this fragment.
                        Matisse.from(getActivity())
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .showSingleMediaType(true)

                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"))
                                .maxSelectable(1)
                                .gridExpectedSize(getActivity().getResources().getDimensionPixelSize(com.galdelio.library_video.R.dimen.grid_expected_size))
                                .restrictOrientation(-1)
                                .thumbnailScale(0.85f)
                                .imageEngine(new com.lxj.matisse.engine.impl.GlideEngine())
                                .selectedItems(null)
                                .forResult(1);
                    } else {
                        // This flag is true when a permission was denied but can still be
                        // requested again. Both branches show the same centered dialog: choice 1
                        // opens the app's settings, and any choice hides the sheet.
                        if (permission.shouldShowRequestPermissionRationale) {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    if (which == 1) {
                                        NotificationUtil.toAppSetting();
                                    }
                                    SheetUtils.hidden();
                                }
                            });
                        } else {
                            SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                @Override
                                public void itemSelect(Dialog dialog, int which) {
                                    if (which == 1) {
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
    };

    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The quality row opens a sheet over qualityItems with the previous pick highlighted
            // through selectedPosition; before the first pick the index is -1, so no row is
            // marked.
            if(v.getId() ==  R.id.selectTime) {
                final MultiTypeAdapter adapter = new MultiTypeAdapter(getActivity(), qualityItems);
                adapter.selectedPosition = selectedQualityIndex;
                SheetUtils.showListOperateInfo(getActivity(), "选择清晰度", adapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(String text) {
                        SheetUtils.hidden();
                    }
                    @Override
                    public void itemSelect(Dialog actionsheet, int which) {

                    }
                });
                // The pick is recorded by this adapter item click, not by the sheet's own
                // itemSelect callbacks, which only hide the sheet or do nothing.
                adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                        ActionSheetItem goodsType = qualityItems.get(position);
                        qualityItems.set(position, goodsType);
                        // For example, tapping the second row stores 1, sends status 7 to the
                        // quality listener and shows the 1080P item's name followed by " >" on the
                        // row.
                        selectedQualityIndex = position;
                        if (qualityChangeListener != null) {
                            qualityChangeListener.onQualityChange(goodsType.getStatus());
                        }
                        selectTime.setText(goodsType.getGoodsTypeName()+" >");
                        adapter.selectedPosition = position;
                        adapter.notifyDataSetChanged();
                        SheetUtils.hidden();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
            }else if(v.getId() ==  R.id.input_send2){
                // The request carries only what this dialog collected: the uploaded cover URL if
                // an upload has finished, and the title text, which may be empty.
                BeginLiveReq beginLiveReq = new BeginLiveReq();
                if(studioImageUrl!=null)
                    beginLiveReq.setStudioImage(studioImageUrl);
                if(tvTitle.getText().toString()!=null)
                    beginLiveReq.setTitle(tvTitle.getText().toString());
                videoDataListener.onVideoDataChange(beginLiveReq);
                // The keyboard is hidden before dismiss so it does not stay open after the dialog
                // closes.
                AndroidUtil.hideSoftKeyboard(tvTitle);
                dismiss();
            }


        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(final MessageEvent event) {
        LoggerUtil.i(event.key);
        // Only events keyed "data" are handled, and their Intent is read with Matisse helpers as
        // the picker's result data.
        if (event.key.equals("data")) {
            Intent data = event.data;
            // Swaps the placeholder view for the preview area before the image is loaded.
            defaultview.setVisibility(View.GONE);
            rl_video.setVisibility(View.VISIBLE);

            List<String> paths = Matisse.obtainSelectPathResult(data);
            String path = Matisse.obtainCaptureImageResult(data);
            if(path!=null){
                GlideUtil.getInstance().loadImage(videoPreview, path);
            }

            // For paths [a, b] the loop leaves path as b and the preview shows b. Any entry
            // replaces the capture path, and an empty list keeps the capture path, if there is
            // one.
            if (paths != null) {

                // the last selected path is the one uploaded
                for (String s : paths) {
                    path = s;
                    LoggerUtil.i(s);
                    GlideUtil.getInstance().loadImage(videoPreview, s);
                }
            }
            // The loading dialog opens on the current activity and is closed only from the success
            // or failure callback below.
            LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(), "上传中...", false, null);
            uploadObject.transferUploadFile(path, new TransferUploadObject.UploadCall() {
                @Override
                public void call(String url) {
                    // Overwrites any earlier URL, so choosing a new cover before sending replaces
                    // the one that is sent.
                    studioImageUrl = url;
                    LoggerUtil.i("studioImage:" + studioImageUrl);
                    LoadingDialog.dismiss();
                }

                @Override
                public void nitifyProgress(long currentByte, long totalBytes) {

                }

                @Override
                public void callfailed(String toop) {
                    // On failure, the earlier studioImageUrl, if any, is kept and is what send
                    // will use.
                    LoadingDialog.dismiss();
                }
            });

        }
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = getDialog().getWindow();

        WindowManager.LayoutParams attributes = window.getAttributes();
        //设置dialog宽度
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;


        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must be called before the send button is tapped.
     */
    public void setOnVideoDataChangeListener(VideoDataChangeListener listener) {
        videoDataListener = listener;
    }



    /**
     * The listener gets the chosen item's status as soon as a quality is picked, not when send is
     * tapped.
     */
    public void setOnVideoQualityChangeListener(PusherVideoQualityFragment.OnVideoQualityChangeListener listener) {
        qualityChangeListener = listener;
    }


    /**
     * Called once per send with the request built from the dialog's fields, just before the dialog
     * is dismissed.
     */
    public interface VideoDataChangeListener {
        void onVideoDataChange(BeginLiveReq beginLiveReq);
    }

}
