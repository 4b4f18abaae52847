/*
 * Lets a user publish a short vertical video post built from picked images, a background music
 * track, up to three topic tags and, optionally, one attached panel of local-group events, a goods
 * item or a course. Picked images are uploaded on a background thread and their returned URLs
 * collect in imageUrls, which publish later sends with the title, music URL, topics, location and
 * attachment. Goods, course and local-group choices come back from other screens as EventBus
 * messages, and a RecordHolder message on the bus publishes the same post with a co-creator and
 * then opens a chat. The three attachment kinds are kept exclusive: the radio group refuses a new
 * kind while another is still attached, and each show method reveals only its own panel.
 */
package com.galdelio.module_live.anchor.liveandpublish;

import android.content.Context;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.application.ConfigInit;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.entries.ChatInfo;
import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.EventSummary;
import com.galdelio.library_widget.GlideImageEngine;
import com.galdelio.library_widget.actionsheet.BeginCreateSheet;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.adapter2.LocalImageDelegate;
import com.galdelio.library_widget.adapter2.Mp3Delegate;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.customize.InterceptRadioGroup;
import com.galdelio.library_widget.http.entries.HangClassCourseEntry;
import com.galdelio.library_widget.http.entries.Mp3DataBean;
import com.galdelio.library_widget.http.entries.PicPublishTopicEntry;
import com.galdelio.library_widget.http.entries.TopicChooseBean;
import com.galdelio.library_widget.http.req.AddMerchantReq;
import com.galdelio.library_widget.http.req.FindUserLabelReq;
import com.galdelio.library_widget.http.resp.AddFollowTmpResp;
import com.galdelio.library_widget.http.resp.FindUserLabelTmpResp;
import com.galdelio.library_widget.http.resp.Mp3DataResp;
import com.galdelio.library_widget.http.resp.PostArticleTmpResp;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.Product;
import com.galdelio.library_widget.params.RecordHolder;
import com.galdelio.library_widget.picselect.GridImageAdapter;
import com.galdelio.library_widget.service.MusicPlayer;
import com.galdelio.library_widget.service.PlayerInitializer;
import com.galdelio.library_widget.service.PlayerSettings;
import com.galdelio.library_widget.service.Song;
import com.galdelio.library_widget.service.database.DatabaseManager;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.anchor.adapter.TopicChooseAdapter;
import com.galdelio.module_live.anchor.adapter.TopicLabelAdapter;
import com.galdelio.module_live.animation.CircleAnimationHelper;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.events.EventMessage;
import app.common.location.LocationCallback;
import app.common.location.LocationManager2;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen state lives in fields shared by the click handlers, network callbacks and EventBus
 * handlers, so any handler can read what another set. The layout is bound through ButterKnife R2
 * ids, and listeners compare against R ids.
 */
public class PicPublishActivity extends BaseActivity {
    private static final String TAG = PicPublishActivity.class.getSimpleName();
    /******************** start 控件声明 **********************/
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.hangLocalGroup)
    RadioButton hangLocalGroup;
    @BindView(R2.id.hangGoods)
    RadioButton hangGoods;
    @BindView(R2.id.hangClass)
    RadioButton hangClass;
    @BindView(R2.id.radioGroup)
    InterceptRadioGroup radioGroup;
    @BindView(R2.id.localGroup)
    RelativeLayout localGroup;
    @BindView(R2.id.localGroupRecyclerview)
    RecyclerView localGroupRecyclerview;
    @BindView(R2.id.group)
    RelativeLayout group;
    @BindView(R2.id.goodsNam)
    TextView goodsNam;
    @BindView(R2.id.point)
    TextView point;
    @BindView(R2.id.price)
    TextView price;
    @BindView(R2.id.oldprice)
    TextView oldprice;
    @BindView(R2.id.count)
    TextView count;
    @BindView(R2.id.goodsDelete)
    TextView goodsDelete;
    @BindView(R2.id.picture)
    RoundImageView picture;
    @BindView(R2.id.input_editor)
    ClearEditText input_editor;
    @BindView(R2.id.pic_publish_select_music)
    RelativeLayout pic_publish_select_music;
    @BindView(R2.id.pic_publish_music_text)
    TextView pic_publish_music_text;
    @BindView(R2.id.recycler_view_topic)
    RecyclerView recycler_view_topic;
    @BindView(R2.id.pic_publish_refresh_img)
    ImageView pic_publish_refresh_img;
    @BindView(R2.id.pic_location)
    TextView pic_location;
    @BindView(R2.id.pic_publish_refresh_layout)
    LinearLayout pic_publish_refresh_layout;
    @BindView(R2.id.course)
    RelativeLayout course;
    @BindView(R2.id.course_avatar)
    RoundImageView course_avatar;
    @BindView(R2.id.courseName)
    TextView courseName;
    @BindView(R2.id.course_price)
    TextView course_price;
    @BindView(R2.id.course_oldprice)
    TextView course_oldprice;
    @BindView(R2.id.topic_recyclerview)
    RecyclerView topic_recyclerview;
    @BindView(R2.id.btn_commit)
    TextView btn_commit;
    @BindView(R2.id.commit)
    TextView commit;
    @BindView(R2.id.begin_create)
    LinearLayout begin_create;
    @BindView(R2.id.create_commit)
    LinearLayout create_commit;

    /******************** start 变量声明 **********************/
    private List<EventSummary> localGroups;
    /**
     * Backing list handed to pictureAdapter. It is refilled from the saved instance state in
     * initSelect and replaced wholesale by handleSelectedMedia after each gallery pick.
     */
    private final List<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter pictureAdapter;
    /**
     * Upper bound on pictures, used both for the adapter's select max and for the gallery's max
     * select count, so the two limits stay equal.
     */
    private int maxPictureCount = 10;
    private Mp3Delegate musicListAdapter;
    private PictureSelectorStyle pictureStyle;
    private AlertDialog musicDialog;
    private MultiTypeAdapter musicAdapter;
    /**
     * Records of the last music page shown in the dialog; indexes line up with musicPlayList so a
     * clicked row position is also the player index.
     */
    private List<Mp3DataBean.RecordsDTO> musicList = new ArrayList<>();
    /**
     * Playlist handed to MusicPlayer, rebuilt from musicList in showMusicList, one Song per record
     * in the same order.
     */
    public List<Song> musicPlayList = new ArrayList<>();
    private TransferUploadObject uploader;
    /**
     * Remote URLs returned by completed uploads, in the order their callbacks ran. publish
     * requires it to be non-empty and uses its first entry as the cover.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<PicPublishTopicEntry.RecordsDTO> topicList = new ArrayList<>();
    private MultiTypeAdapter topicAdapter;
    private MultiTypeAdapter topicChooseAdapter;
    private MultiTypeAdapter localGroupAdapter;
    /**
     * Music URL sent as the post content. It is set from the first record by loadDefaultMusic and
     * replaced when the user picks a row in the music dialog; publish rejects only the empty
     * string.
     */
    private String musicUrl;
    private TopicChooseAdapter topicEditHelper;
    /**
     * Re-entrancy guard for inputWatcher so a text change made while handling afterTextChanged
     * returns at once instead of recursing.
     */
    private boolean textUpdating = false;
    /**
     * Always three TopicChooseBean slots after initTopicChoose; a slot with an empty name counts
     * as free, and publish turns each non-empty name into a hashtag.
     */
    private List<TopicChooseBean> selectedTopics = new ArrayList<>();
    /**
     * Topic text captured by onClickBefore before an edit starts; onItemEdited looks the slot up
     * by this value, so the two callbacks must run in that order.
     */
    private String oldTopicName;
    /**
     * Both stay 0.0 until a location fix arrives; publish sends a location only when both are
     * above zero.
     */
    private double latitude, longitude;
    /**
     * At most one of selectedGoods, selectedCourse and a non-empty localGroups is meant to be set
     * at a time, enforced by the radio group listener.
     */
    private Product selectedGoods;
    private HangClassCourseEntry.CourseDTO.RecordsDTO selectedCourse;

    @Override
    public boolean statusBarDarkFont() {//使用深色字体
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_pic;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //初始化选择图片的相关
        initSelect(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registration lets the two @Subscribe handlers receive goods, course, local-group and
        // co-create messages; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The player settings, database and initializer are set up before any music is loaded,
        // because showMusicList and the music listener call MusicPlayer.getInstance().
        PlayerSettings.init(getApplicationContext());
        DatabaseManager.getInstance().init(this);
        PlayerInitializer.getInstance().init(this);
        // The uploader is bound to whatever activity AppManager reports as current at this moment,
        // normally this screen since initViews runs during its creation.
        uploader = new TransferUploadObject(AppManager.getAppManager().currentActivity(), "pictur");
        pictureStyle = new PictureSelectorStyle();
        // A single dialog is created here and reused; showMusicDialog replaces its content each
        // time it is opened, and tapping outside does not close it.
        musicDialog = new AlertDialog.Builder(PicPublishActivity.this, R.style.ActionSheetDialogStyle).create();
        musicDialog.setCanceledOnTouchOutside(false);
        // Order matters: initAdapter creates topicAdapter before loadTopicLabels' callback writes
        // into it, and initTopicChoose fills selectedTopics before any topic click can read the
        // three slots.
        initEvent();
        requestLocation();
        initRadioGroup();
        initAdapter();
        initTopicChoose();
        loadTopicLabels();
        loadDefaultMusic();
        loadCommitMode();
        input_editor.addTextChangedListener(inputWatcher);
        localGroup.setOnClickListener(doubleClickListener);
        group.setOnClickListener(doubleClickListener);
        goodsDelete.setOnClickListener(doubleClickListener);
        pic_publish_refresh_layout.setOnClickListener(doubleClickListener);
        btn_commit.setOnClickListener(doubleClickListener);
        commit.setOnClickListener(doubleClickListener);
        begin_create.setOnClickListener(doubleClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the bus from calling handlers on a finished activity.
        EventBus.getDefault().unregister(this);
    }

    //EventBus 消息监听
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onGetMessage(EventMessage eventMessages) {
        // Dispatches on the message tag; the payload is a JSON string parsed with GsonUtils into
        // the type for that tag. Any parse or UI exception is caught and printed, leaving the
        // earlier selection untouched. With ThreadMode.POSTING the handler runs on the poster's
        // thread, so the posting side determines whether the UI calls here are on the main thread.
        try {
            if ("selectPicPublishActivity".equals(eventMessages.tag)) {
                localGroups = GsonUtils.stringToList(eventMessages.data, EventSummary.class);
                // initLocalGroupList must run first: it creates localGroupAdapter, which
                // showLocalGroups then fills; before the first such message the adapter is still
                // null.
                initLocalGroupList();
                showLocalGroups();
            } else if ("selectGoodsPicPublishActivity".equals(eventMessages.tag)) {
                selectedGoods = GsonUtils.stringToObject(eventMessages.data, Product.class);
                showGoods();
            } else if ("selectCoursePicPublishActivity".equals(eventMessages.tag)) {
                selectedCourse = GsonUtils.stringToObject(eventMessages.data, HangClassCourseEntry.CourseDTO.RecordsDTO.class);
                showCourse();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //共创视频发布
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onGetMessage(RecordHolder recordHolder) {
        // The loading dialog is shown before publish so each validation failure can dismiss it;
        // publish(recordHolder) carries the co-creator id into the request.
        LoadingDialog.showLoading(this);
        publish(recordHolder);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-empty selection is saved, under the key initSelect reads back as
        // "selectorList".
        if (pictureAdapter != null && pictureAdapter.getData() != null && pictureAdapter.getData().size() > 0) {
            outState.putParcelableArrayList("selectorList", pictureAdapter.getData());
        }
    }

    /**
     * Sets up the horizontal picture strip, restores a saved selection and wires add, delete and
     * preview callbacks. spanCount 10 and 8dp spacing go to GridSpacingItemDecoration with edges
     * excluded, so gaps appear between items but not at the strip's ends.
     */
    private void initSelect(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearLayoutManager);
        int spanCount = 10;
        int space = DensityUtil.dip2px(this, 8);
        recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, space, false));
        pictureAdapter = new GridImageAdapter(this, selectedMedia);
        pictureAdapter.setSelectMax(maxPictureCount);
        recycler.setAdapter(pictureAdapter);

        // A saved list replaces selectedMedia, the list handed to the adapter, so a recreated
        // activity shows the earlier picks.
        if (savedInstanceState != null) {
            if (savedInstanceState != null && savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList") != null) {
                selectedMedia.clear();
                selectedMedia.addAll(savedInstanceState.<LocalMedia>getParcelableArrayList("selectorList"));
            }
        }
        pictureAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onAddPicture() {
                //选取图片
                PictureSelectionModel selectionBuilder = PictureSelector.create(PicPublishActivity.this).openGallery(SelectMimeType.ofImage());
                // Opens the gallery for images only. The shared pictureStyle and the Glide engine
                // keep the selector's look and image loading consistent with the preview below.
                selectionBuilder.setSelectorUIStyle(pictureStyle);

                selectionBuilder.setImageEngine(GlideImageEngine.getInstance());

                // Each option takes effect through the setter it is passed to; the local variable
                // names do not select anything.
                boolean isWithVideoImage = true;
                selectionBuilder.isOriginalControl(isWithVideoImage);

                boolean isGif = true;
                selectionBuilder.isOpenClickSound(isGif);

                boolean onlyThumbnail = true;
                selectionBuilder.isDisplayTimeAxis(onlyThumbnail);

                boolean onlyWebP = false;
                selectionBuilder.isOnlyObtainSandboxDir(onlyWebP);

                boolean isCrop = true;
                selectionBuilder.isFastSlidingSelect(isCrop);

                boolean isWithVideoComplete = false;
                selectionBuilder.isPreviewZoomEffect(isWithVideoComplete);

                boolean isEnableCrop = true;
                selectionBuilder.isPreviewAudio(isEnableCrop);

                boolean openClickSound = false;
                selectionBuilder.isPreviewVideo(openClickSound);

                boolean enablePreviewImage = true;
                selectionBuilder.isPreviewFullScreenMode(enablePreviewImage);

                boolean enablePreviewVideo = true;
                selectionBuilder.isPreviewImage(enablePreviewVideo);

                boolean enablePreviewAudio = true;
                selectionBuilder.isPageStrategy(enablePreviewAudio);

                boolean isCameraAroundState = true;
                selectionBuilder.isMaxSelectEnabledMask(isCameraAroundState);

                boolean isZoomAnim = false;
                selectionBuilder.isDisplayCamera(isZoomAnim);

                // The selector cap matches setSelectMax on the adapter, so both report the same
                // limit.
                selectionBuilder.setMaxSelectNum(maxPictureCount);

                // Passing the current data pre-marks already chosen images, so the result list
                // holds the full selection, not only new picks; handleSelectedMedia relies on that
                // when it replaces the adapter data.
                selectionBuilder.setSelectedData(pictureAdapter.getData());

                boolean usePageModel = false;
                selectionBuilder.isGif(usePageModel);

                //回调监听
                selectionBuilder.forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        //result就是返回的集合
                        handleSelectedMedia(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            /**
             * 删除图片回调
             *
             * @param path 删除图片的路径
             */
            @Override
            public void onDeletePicture(String path) {

                //当前path对应的文件
                File file = new File(path);
                // Removes uploaded URLs whose text contains the deleted file's name. For a path
                // ending in a.jpg, any URL containing "a.jpg" matches, so the match is by name
                // only.
                if (imageUrls.size() > 0) {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        if (imageUrls.get(i).contains(file.getName())) {
                            imageUrls.remove(i);
                        }
                    }
                }

            }

            /**
             * 预览图片回调
             *
             * @param position 预览的position
             */
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                PictureSelectionPreviewModel picturePreviewBuilder = PictureSelector.create(PicPublishActivity.this).openPreview();

                // The preview reuses the selector's engine and style; language -1 is passed
                // through as is, and the download button is hidden.
                picturePreviewBuilder.setImageEngine(GlideImageEngine.getInstance());
                picturePreviewBuilder.setSelectorUIStyle(pictureStyle);

                picturePreviewBuilder.setLanguage(-1);

                picturePreviewBuilder.isHidePreviewDownload(true);

                // Long-press returns false, so no download handling is added here. Deleting in
                // preview removes the item from the adapter and notifies the removal at that
                // position.
                picturePreviewBuilder.setExternalPreviewEventListener(new OnExternalPreviewEventListener() {

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int position) {

                        pictureAdapter.remove(position);
                        pictureAdapter.notifyItemRemoved(position);
                    }
                });


                // The second argument lets the preview show its delete action, which triggers
                // onPreviewDelete above; the list is the adapter's current data.
                picturePreviewBuilder.startActivityPreview(position, true, pictureAdapter.getData());
            }
        });
    }

    /**
     * Builds the horizontal strip of three topic slots the user fills from the label list. Each
     * slot starts with an empty name and id, and an empty name is what marks a slot as free
     * everywhere else.
     */
    private void initTopicChoose() {
        //话题标签
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topic_recyclerview.setLayoutManager(linearLayoutManager);
        TopicChooseBean t1 = new TopicChooseBean();
        t1.setName("");
        t1.setId("");
        TopicChooseBean t2 = new TopicChooseBean();
        t2.setName("");
        t2.setId("");
        TopicChooseBean t3 = new TopicChooseBean();
        t3.setName("");
        t3.setId("");
        selectedTopics.add(t1);
        selectedTopics.add(t2);
        selectedTopics.add(t3);
        // topicChooseAdapter wraps selectedTopics itself, so changes to the slots only show after
        // notifyDataSetChanged.
        topicChooseAdapter = new MultiTypeAdapter<>(this, selectedTopics);
        topicEditHelper = new TopicChooseAdapter();
        topicChooseAdapter.addItemDelegate(topicEditHelper);
        topic_recyclerview.setAdapter(topicChooseAdapter);
        topicEditHelper.setListener(new TopicChooseAdapter.TopicChooseListener() {
            @Override
            public void onItemEdited(int position, ViewHolder viewHolder) {
                // Finds the slot whose name equals oldTopicName and overwrites it with the edited,
                // trimmed text; only the first match is changed. oldTopicName must already be set
                // by onClickBefore.
                EditText editText = (EditText) viewHolder.findView(R.id.topic_name_edit);
                for (int i = 0; i < selectedTopics.size(); i++) {
                    if (oldTopicName.equals(selectedTopics.get(i).getName())) {
                        TopicChooseBean bean = selectedTopics.get(i);
                        bean.setName(editText.getText().toString().trim());
                        selectedTopics.set(i, bean);
                        break;
                    }
                }
            }

            @Override
            public void onClick(int position, TopicChooseBean topicChooseBean) {
                // Clearing only the name frees the slot for the next label click; the slot's id is
                // left as it was.
                if (selectedTopics.size() > 0) {
                    selectedTopics.get(position).setName("");
                    topicChooseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onClickBefore(int position, ViewHolder viewHolder) {
                // Stores the text before editing so onItemEdited can find which slot to change.
                EditText editText = (EditText) viewHolder.findView(R.id.topic_name_edit);
                oldTopicName = editText.getText().toString().trim();
            }
        });
    }

    /**
     * Asks the server for merchant status and, if it is still valid, opens course selection; the
     * choice comes back as a "selectCoursePicPublishActivity" bus message.
     */
    private void checkMerchantForCourse() {
        WidgetApi.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp addFollowTmpResp) {
                        // Missing data shows the merchant-entry hint instead of navigating.
                        if (addFollowTmpResp.getData() != null) {
                            try {
                                long endTime = addFollowTmpResp.getData().getIndate();
                                long currentTime = System.currentTimeMillis();
                                // Remaining time is indate minus now, in milliseconds, so indate
                                // is treated as an epoch time in ms.
                                long temp = endTime - currentTime;
                                long day;
                                // One day is 24 * 60 * 60 * 1000 = 86,400,000 ms, small enough for
                                // an int.
                                final int MAX_TIME = 24 * 60 * 60 * 1000;
                                // Remaining days round up. For 2.5 days left, temp / MAX_TIME is
                                // 2, the remainder is positive and day becomes 3. Anything from 0
                                // up to just under one day counts as 1; a negative value gives 0.
                                // A value of exactly one day fails both the greater-than and
                                // less-than tests and also gives 0.
                                if (temp > MAX_TIME) {
                                    day = (int) (temp / MAX_TIME);
                                    if (temp % MAX_TIME > 0) {
                                        day += 1;
                                    }
                                } else if (temp < MAX_TIME && temp >= 0) {
                                    day = 1;
                                } else {
                                    day = 0;
                                }
                                if (day > 0) {
                                    ARouter.getInstance().build("/module_home/hangClass").withString("pageName", PicPublishActivity.class.getSimpleName()).navigation();
                                } else {
                                    ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                                }
                            } catch (Exception e) {
                                // If reading the data throws, the catch still navigates, so an
                                // error here lets the user continue rather than blocking.
                                e.printStackTrace();
                                ARouter.getInstance().build("/module_home/hangClass").withString("pageName", PicPublishActivity.class.getSimpleName()).navigation();

                            }
                        } else {
                            ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");

                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Same validity check as checkMerchantForCourse, but it opens the goods list in select mode;
     * the pick returns as a "selectGoodsPicPublishActivity" message.
     */
    private void checkMerchantForGoods() {
        WidgetApi.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp addFollowTmpResp) {
                        if (addFollowTmpResp.getData() != null) {
                            try {
                                long endTime = addFollowTmpResp.getData().getIndate();
                                long currentTime = System.currentTimeMillis();
                                long temp = endTime - currentTime;
                                long day;
                                final int MAX_TIME = 24 * 60 * 60 * 1000;
                                if (temp > MAX_TIME) {
                                    day = (int) (temp / MAX_TIME);
                                    if (temp % MAX_TIME > 0) {
                                        day += 1;
                                    }
                                } else if (temp < MAX_TIME && temp >= 0) {
                                    day = 1;
                                } else {
                                    day = 0;
                                }
                                if (day > 0) {
                                    ARouter.getInstance().build("/module_mall/goodsList")
                                            .withBoolean("select", true)
                                            .withString("pageName", PicPublishActivity.class.getSimpleName())
                                            .navigation();
                                } else {
                                    ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ARouter.getInstance().build("/module_mall/goodsList")
                                        .withBoolean("select", true)
                                        .withString("pageName", PicPublishActivity.class.getSimpleName())
                                        .navigation();
                            }
                        } else {
                            ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");

                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Same validity check, opening local-group selection with the current localGroups as JSON so
     * that screen can show what is already chosen; the result returns as
     * "selectPicPublishActivity".
     */
    private void checkMerchantForLocalGroup() {
        WidgetApi.checkMerchant()
                .subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
                    @Override
                    protected void onSuccess(AddFollowTmpResp addFollowTmpResp) {
                        if (addFollowTmpResp.getData() != null) {
                            try {
                                long endTime = addFollowTmpResp.getData().getIndate();
                                long currentTime = System.currentTimeMillis();
                                long temp = endTime - currentTime;
                                long day;
                                final int MAX_TIME = 24 * 60 * 60 * 1000;
                                if (temp > MAX_TIME) {
                                    day = (int) (temp / MAX_TIME);
                                    if (temp % MAX_TIME > 0) {
                                        day += 1;
                                    }
                                } else if (temp < MAX_TIME && temp >= 0) {
                                    day = 1;
                                } else {
                                    day = 0;
                                }
                                if (day > 0) {
                                    ARouter.getInstance().build("/module_mine/selectLocalGroup")
                                            .withString("pageName", PicPublishActivity.class.getSimpleName())
                                            .withString("data", GsonUtils.objectToString(localGroups))
                                            .navigation();
                                } else {
                                    ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                                ARouter.getInstance().build("/module_mine/selectLocalGroup")
                                        .withString("pageName", PicPublishActivity.class.getSimpleName())
                                        .withString("data", GsonUtils.objectToString(localGroups))
                                        .navigation();
                            }
                        } else {
                            ToastUtils.showToastCenter("请点击首页-引流宝，完成企业号蓝V引流宝商家入驻，才能使用本功能。");

                        }

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Validates, builds a PostArticleReq and submits it. The caller shows the loading dialog
     * first; each failed check shows a toast and dismisses the dialog only if this activity owns
     * it. Checks run in order: title, uploaded images, music, then the attachment chosen by the
     * checked radio button, and only the first failure is reported. recordHolder is null for a
     * plain publish and non-null for a co-created one.
     */
    private void publish(RecordHolder recordHolder) {
        if ("".equals(input_editor.getText().toString().trim())) {
            ToastUtils.showToastCenter("请输入标题");
            LoadingDialog.dismissIfOwnedBy(this);
        } else if (imageUrls == null || imageUrls.size() == 0) {
            ToastUtils.showToastCenter("请选择图片");
            LoadingDialog.dismissIfOwnedBy(this);
        } else if ("".equals(musicUrl)) {
            ToastUtils.showToastCenter("请选择音乐");
            LoadingDialog.dismissIfOwnedBy(this);
        } else if (hangLocalGroup.isChecked() && (localGroups == null || localGroups.size() <= 0)) {
            ToastUtils.showToastCenter("引流宝视频需要选择活动哦~");
            LoadingDialog.dismissIfOwnedBy(this);
        } else if (hangGoods.isChecked() && selectedGoods == null) {
            ToastUtils.showToastCenter("商品视频需要选择商品哦~");
            LoadingDialog.dismissIfOwnedBy(this);
        } else if (hangClass.isChecked() && selectedCourse == null) {
            ToastUtils.showToastCenter("课程视频需要选择课程哦~");
            LoadingDialog.dismissIfOwnedBy(this);
        } else {
            PostArticleReq req = new PostArticleReq();
            // A co-create publish adds the partner's user id; the success callback below uses the
            // same holder to choose the chat path.
            if (recordHolder != null) {//共创视频
                req.setCoCreatorsUserId(recordHolder.user.getUserId());
            }
            // The post is always sent as a vertical video, whatever the pictures' sizes.
            req.setAnyway("vertical");
            req.setNewsType("video");
            // Every non-empty slot becomes "#name " after the trimmed title. For title "Hi" and
            // slots "cat", "", "dog" the title is "Hi #cat #dog ". After initTopicChoose there are
            // always three slots, so this branch always runs, and a title with no topics still
            // gains a trailing space, giving "Hi ".
            if (selectedTopics.size() > 0) {
                String mTopic = "";
                for (int k = 0; k < selectedTopics.size(); k++) {
                    if (!"".equals(selectedTopics.get(k).getName())) {
                        mTopic = mTopic + "#" + selectedTopics.get(k).getName() + " ";
                    }
                }
                req.setTitle(input_editor.getText().toString().trim() + " " + mTopic);
            } else {
                req.setTitle(input_editor.getText().toString().trim());
            }
            req.setContent(musicUrl);
            req.setPictures(imageUrls);
            // The cover is the first entry of imageUrls, which the empty-list check above
            // guarantees exists.
            req.setCover(imageUrls.get(0));
            List<String> location = new ArrayList<>();
            // Longitude goes first, then latitude, both as decimal strings; without a positive fix
            // no location is set but the city text is still sent.
            if (latitude > 0 && longitude > 0) {
                location.add(longitude + "");
                location.add(latitude + "");
                req.setLocation(location);
            }
            req.setCityName(pic_location.getText().toString().trim());
            req.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId());
            req.setUserName(MMkvHelper.getInstance().getUserInfo().getUsername());
            // Only the attachment matching the checked button is sent, tested in the order local
            // group, goods, course. Each local-group event becomes one group entry, and the label
            // category tells the server which kind is attached.
            if (hangLocalGroup.isChecked() && localGroups != null) {
                List<PostArticleReq.localGroupParam> list = new ArrayList<>();
                for (int i = 0; i < localGroups.size(); i++) {
                    PostArticleReq.localGroupParam bean = new PostArticleReq.localGroupParam();
                    bean.setActivityOfflineId(localGroups.get(i).getId());
                    bean.setActivityOfflineName(localGroups.get(i).getName());
                    bean.setCoverUrl(localGroups.get(i).getImgUrl());
                    bean.setHoldStartTime(localGroups.get(i).getStartTime());
                    bean.setHoldEndTime(localGroups.get(i).getEndTime());
                    bean.setAddress(localGroups.get(i).getAddress());
                    list.add(bean);
                }
                req.setGroups(list);
                req.setLabelCategory("localGroup");
            } else if (hangGoods.isChecked() && selectedGoods != null) {
                req.setAttributesId(selectedGoods.getId());
                req.setActivityName(selectedGoods.getProductName());
                req.setLabelCategory("goods");
            } else if (hangClass.isChecked() && selectedCourse != null) {
                req.setAttributesId(selectedCourse.getId());
                req.setActivityName(selectedCourse.getName());
                req.setLabelCategory("course");
            }
            WidgetApi.submitVideoRelease(req)
                    .subscribe(new ISubscriber<PostArticleTmpResp>(PostArticleTmpResp.class) {
                        @Override
                        protected void onSuccess(PostArticleTmpResp postArticleTmpResp) {
                            // A co-create publish with a non-empty partner id goes to chat and
                            // finishes there; otherwise the dialog closes, a success toast appears
                            // and the screen finishes.
                            if (recordHolder != null && !TextUtils.isEmpty(recordHolder.user.getUserId())) {//共创发布
                                onCoCreatePublished(postArticleTmpResp, recordHolder.user.getUserId(), recordHolder.user.getUserName());
                            } else {
                                LoadingDialog.dismiss();
                                ToastUtils.showToastCenter("发布成功");
                                PicPublishActivity.this.finish();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // On failure the message is only logged and the dialog closed, so the
                            // screen stays open with its data for another try.
                            LoggerUtil.i(e.getDisplayMessage());
                            LoadingDialog.dismiss();
                        }
                    });

        }

    }

    /**
     * Hides the attachment panels and installs two listeners: one that decides whether a kind may
     * be attached, and one that redraws the check icons.
     */
    private void initRadioGroup() {
        localGroup.setVisibility(View.GONE);
        group.setVisibility(View.GONE);
        // onChecked comes from the custom InterceptRadioGroup. Each branch refuses with a toast
        // while another kind is attached, otherwise it runs the merchant check that leads to the
        // selection screen. For example, with goods attached, tapping local group shows the
        // "remove goods first" toast and does not navigate.
        radioGroup.setOnCheckedListener(new InterceptRadioGroup.OnCheckedListener() {
            @Override
            public void onChecked(int checkedId) {
                if (checkedId == R.id.hangLocalGroup) {
                    if (selectedGoods != null) {
                        ToastUtils.showToastCenter("已挂商品！如果只想挂引流宝，请先移除商品！");
                        return;
                    }
                    if (selectedCourse != null) {
                        ToastUtils.showToastCenter("已挂课程！如果只想挂引流宝，请先移除课程！");
                        return;
                    }
                    checkMerchantForLocalGroup();
                } else if (checkedId == R.id.hangGoods) {
                    if (localGroups != null && localGroups.size() > 0) {
                        ToastUtils.showToastCenter("已挂引流宝！如果只想挂商品，请先移除引流宝！");
                        return;
                    }
                    if (selectedCourse != null) {
                        ToastUtils.showToastCenter("已挂课程！如果只想挂商品，请先移除课程！");
                        return;
                    }
                    checkMerchantForGoods();
                } else if (checkedId == R.id.hangClass) {

                    if (localGroups != null && localGroups.size() > 0) {
                        ToastUtils.showToastCenter("已挂引流宝！如果只想挂课程，请先移除引流宝！");
                        return;
                    }
                    if (selectedGoods != null) {
                        ToastUtils.showToastCenter("已挂商品！如果只想挂课程，请先移除商品！");
                        return;
                    }
                    checkMerchantForCourse();
                }
            }
        });
        // Redraws every child's icon from its checked state; every child of the group must be a
        // RadioButton or the cast throws.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) group.getChildAt(i);
                    setRadioButtonIcon(radioButton, radioButton.isChecked());
                }
            }
        });
    }

    /**
     * Turns the fetched records into the player's playlist and opens the dialog. The old musicList
     * is cleared and then replaced by records, so the dialog adapter built in showMusicDialog
     * wraps the new list. Each Song keeps its record's index, matching the row position the music
     * listener passes to playIndex.
     */
    private void showMusicList(List<Mp3DataBean.RecordsDTO> records) {
        musicPlayList.clear();
        musicList.clear();
        musicList = records;
        for (int i = 0; i < records.size(); i++) {
            Song s = new Song();
            s.setType("0");
            s.setTitle(records.get(i).getMusicName());
            s.setPath(records.get(i).getMusicUrl());
            s.setCoverPath(records.get(i).getImageUrl());
            s.setArtist(records.get(i).getAuthorName());
            s.setAudioId(records.get(i).getId());
            musicPlayList.add(s);
        }
        // The playlist is set before the dialog opens so play taps can use these indexes at once.
        MusicPlayer.getInstance().setPlaylist(musicPlayList);
        showMusicDialog();
    }

    /**
     * Shows a checked or unchecked icon on the left of the button.
     */
    private void setRadioButtonIcon(Button rb, boolean checked) {
        if (checked) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_check);
            // setCompoundDrawables uses the drawable's existing bounds, so bounds are set to the
            // drawable's minimum size first or the icon would not appear at a usable size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            rb.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_weigouxuan);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            rb.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * A non-null list restores the group's check, shows only the local-group panel and pushes the
     * list to the adapter; null clears the check by passing 0 and hides the panel.
     */
    private void showLocalGroups() {
        if (localGroups != null) {
            radioGroup.restoreCheck();
            localGroup.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
            course.setVisibility(View.GONE);
            localGroupAdapter.setData(localGroups);
            localGroupAdapter.notifyDataSetChanged();
        } else {
            radioGroup.check(0);
            localGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the course panel with name, current and original price and a rounded cover with a
     * 12dp corner radius; null passes 0 to check and hides the goods panel.
     */
    private void showCourse() {
        if (selectedCourse != null) {
            radioGroup.restoreCheck();
            course.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
            localGroup.setVisibility(View.GONE);
            courseName.setText(selectedCourse.getName());
            course_price.setText(selectedCourse.getCurrentPrice());
            course_oldprice.setText(selectedCourse.getOriginalPrice());
            // OR-ing the strike-through flag keeps the paint's other flags and crosses out the
            // original price.
            course_oldprice.getPaint().setFlags(course_oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtil.getInstance().loadRoundImage(course_avatar, selectedCourse.getCoverUrl(), AndroidUtil.dip2px(12));
        } else {
            radioGroup.check(0);
            group.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the goods panel for selectedGoods; when it is null, as after goodsDelete, the
     * check is reset and the goods panel hidden. Any exception while filling the views is caught
     * and printed.
     */
    private void showGoods() {
        if (selectedGoods != null) {
            try {
                radioGroup.restoreCheck();
                course.setVisibility(View.GONE);
                group.setVisibility(View.VISIBLE);
                localGroup.setVisibility(View.GONE);
                goodsNam.setText(selectedGoods.getProductName());
                point.setText(selectedGoods.getSynopsis());
                price.setText(selectedGoods.getSalesPrice());
                oldprice.setText(selectedGoods.getMarketPrice());
                oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Sales text that is empty or not a valid long leaves the count at 0 before
                // formatting.
                long saleCount = 0;
                try {
                    if (!TextUtils.isEmpty(selectedGoods.getSales())) {
                        saleCount = Long.valueOf(selectedGoods.getSales());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                count.setText(NumberFormatUtils.formatNum3(saleCount, false));
                // The launcher icon is the placeholder and error image, a red color is the
                // fallback for a null model, and loading is sized to 232dp square.
                RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED))
                        .override(AndroidUtil.dip2px(232), AndroidUtil.dip2px(232));
                Glide.with(this)
                        .load(selectedGoods.getDimage())
                        .apply(options)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // The corner radius of 8 is applied once the drawable arrives.
                                picture.setImageDrawable(resource);
                                picture.setRadius(8);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            radioGroup.check(0);
            group.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the reused music dialog and rebuilds its content each time. Saving position -1 on
     * opening means no row starts marked as playing.
     */
    private void showMusicDialog() {
        if (musicDialog != null && !musicDialog.isShowing()) {
            musicDialog.show();
            MusicPlayer.getInstance().savePosition(-1);
        }
        // The content view is set after show(): for an AlertDialog the platform installs its own
        // layout when the dialog is first created, and setting content afterwards replaces it with
        // the music list layout.
        Window window = musicDialog.getWindow();
        window.setContentView(R.layout.popup_mp3_list_bottom);
        // 设置窗口宽高
        setDialogWindow(window);
        RecyclerView recyclerView = window.findViewById(R.id.mp3Recyclerview);
        ImageView ic_back = window.findViewById(R.id.ic_back);

        // A new adapter and delegate are made on every open, wrapping the current musicList and
        // the shared musicListener.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        musicAdapter = new MultiTypeAdapter<>(this, musicList);
        musicListAdapter = new Mp3Delegate();
        musicListAdapter.setOnClickListener(musicListener);
        musicAdapter.addItemDelegate(musicListAdapter);
        recyclerView.setAdapter(musicAdapter);
        ic_back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (musicDialog.isShowing()) {
                    musicDialog.dismiss();
                }
            }
        });
        // Closing the dialog stops any playing track and clears the saved position, so no preview
        // keeps playing after a choice.
        musicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    MusicPlayer.getInstance().savePosition(-1);
                }
            }
        });
    }

    /**
     * Sets up the two-row horizontal grid of suggested topic labels whose items fill the three
     * topic slots.
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_topic.setLayoutManager(gridLayoutManager);
        topicAdapter = new MultiTypeAdapter<>(this, topicList);
        topicAdapter.addItemDelegate(new TopicLabelAdapter());
        recycler_view_topic.setAdapter(topicAdapter);
        topicAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Items come from findUserLabel and are cast to FindUserLabelReq; the label's "#"
                // characters are removed before comparing and storing.
                FindUserLabelReq findUserLabelReq = (FindUserLabelReq) topicAdapter.getData().get(position);
                // Refuses a label whose stripped name already fills a slot.
                if (selectedTopics.size() > 0) {
                    for (int i = 0; i < selectedTopics.size(); i++) {
                        if (findUserLabelReq.getLabelName().replace("#", "").equals(selectedTopics.get(i).getName())) {
                            ToastUtils.showToastCenter("不可选择相同话题");
                            return;
                        }
                    }
                    // When all three slots are full only a toast appears; the fill loop below
                    // finds no empty slot and changes nothing.
                    if (selectedTopics.size() == 3 &&
                            !"".equals(selectedTopics.get(0).getName()) &&
                            !"".equals(selectedTopics.get(1).getName()) &&
                            !"".equals(selectedTopics.get(2).getName())) {
                        ToastUtils.showToastCenter("最多可以选择三个话题");

                    }
                }
                // Fills the first slot with an empty name, in index order 0, 1, 2, with the label
                // name and its id as text. For slots "a", "", "" and label "#b", slot 1 becomes
                // "b".
                if (selectedTopics.size() == 3) {
                    for (int i = 0; i < selectedTopics.size(); i++) {
                        if (i == 0 && "".equals(selectedTopics.get(i).getName())) {
                            TopicChooseBean bean = selectedTopics.get(0);
                            bean.setName(findUserLabelReq.getLabelName().replace("#", ""));
                            bean.setId(findUserLabelReq.getLabelId() + "");
                            selectedTopics.set(0, bean);
                            break;
                        } else if (i == 1 && "".equals(selectedTopics.get(i).getName())) {
                            TopicChooseBean bean = selectedTopics.get(1);
                            bean.setName(findUserLabelReq.getLabelName().replace("#", ""));
                            bean.setId(findUserLabelReq.getLabelId() + "");
                            selectedTopics.set(1, bean);
                            break;
                        } else if (i == 2 && "".equals(selectedTopics.get(i).getName())) {
                            TopicChooseBean bean = selectedTopics.get(2);
                            bean.setName(findUserLabelReq.getLabelName().replace("#", ""));
                            bean.setId(findUserLabelReq.getLabelId() + "");
                            selectedTopics.set(2, bean);
                            break;
                        }
                    }
                    topicChooseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * The music row opens the list with type "1", the one value loadMusicList turns into a dialog.
     */
    private void initEvent() {
        pic_publish_select_music.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                loadMusicList("1");
            }
        });
    }

    /**
     * 处理选择的图片
     *
     * @param medias 选择的图片
     */
    private void handleSelectedMedia(ArrayList<LocalMedia> medias) {
        // For each picked item this starts an upload, fills in missing size data, logs details and
        // posts a UI refresh. Because the selection passed in is the full set, every picked image
        // is uploaded again, including ones chosen earlier.
        for (LocalMedia media : medias) {
            uploadImage(media.getRealPath());
            // Width or height of 0 means the selector did not read the size, so it is read from
            // the file as an image or a video according to the MIME type.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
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
            // The refresh replaces the adapter's data with medias. When the selection has reached
            // the maximum, one more row than the old data size is removed. For max 10, 10 picks
            // and 4 old items, 5 rows are removed, then 10 inserted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean isAddMedia = medias.size() == pictureAdapter.getSelectMax();
                    int oldSize = pictureAdapter.getData().size();
                    pictureAdapter.notifyItemRangeRemoved(0, isAddMedia ? oldSize + 1 : oldSize);
                    pictureAdapter.getData().clear();
                    pictureAdapter.getData().addAll(medias);
                    pictureAdapter.notifyItemRangeInserted(0, medias.size());
                }
            });
        }
    }

    /**
     * Closes the loading dialog and opens chat with the partner, passing the cover and news id
     * returned by the server.
     */
    private void onCoCreatePublished(PostArticleTmpResp postArticleTmpResp, String userId, String userName) {
        LoadingDialog.dismiss();
        toChat(userId, userName, postArticleTmpResp.getData().getCover(), postArticleTmpResp.getData().getNewId());
    }

    /**
     * Pins the window to the bottom, full width, with height from its content.
     */
    private void setDialogWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT; // match parent 设置宽度铺满全屏
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT; // WRAP_CONTENT
        // The decor view's padding is set to zero so the content reaches the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
    }

    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.e("11", "111");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("11", "111");
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Setting textUpdating around the body makes a change triggered while handling return
            // at once.
            if (textUpdating) {
                return;
            }
            textUpdating = true;
            input_editor.hasFocus();
            textUpdating = false;
        }
    };

    /**
     * Fetches one page of up to 1000 tracks. Only type "1" opens the dialog, and an empty or
     * missing result does nothing.
     */
    private void loadMusicList(String type) {
        PostArticleReq req = new PostArticleReq();
        req.setPageNumber(1);
        req.setPageSize(1000);
        WidgetApi.getMusicPage(req)
                .subscribe(new ISubscriber<Mp3DataResp>(Mp3DataResp.class) {
                    @Override
                    protected void onSuccess(Mp3DataResp resp) {
                        if (resp.getData() != null && resp.getData().getRecords().size() > 0) {
                            if ("1".equals(type)) {
                                showMusicList(resp.getData().getRecords());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Same request as loadMusicList, but it preselects the first track as the music URL and label,
     * so publish has music without the user opening the dialog.
     */
    private void loadDefaultMusic() {
        PostArticleReq req = new PostArticleReq();
        req.setPageNumber(1);
        req.setPageSize(1000);
        WidgetApi.getMusicPage(req)
                .subscribe(new ISubscriber<Mp3DataResp>(Mp3DataResp.class) {
                    @Override
                    protected void onSuccess(Mp3DataResp resp) {
                        if (resp.getData() != null && resp.getData().getRecords().size() > 0) {
                            musicUrl = resp.getData().getRecords().get(0).getMusicUrl();
                            pic_publish_music_text.setText(resp.getData().getRecords().get(0).getMusicName());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        LoggerUtil.i(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Fetches a count as text. A value above zero shows the create-commit row and hides the plain
     * commit button; zero, negative, unparsable or missing data shows the plain button. A network
     * error leaves both as laid out.
     */
    private void loadCommitMode() {
        WidgetApi.getReportCourseCount()
                .subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                    @Override
                    protected void onSuccess(StringTmpResp resp) {
                        if (resp.getData() != null) {
                            try {
                                int value = Integer.parseInt(resp.getData());
                                if (value > 0) {
                                    create_commit.setVisibility(View.VISIBLE);
                                    btn_commit.setVisibility(View.GONE);
                                } else {
                                    create_commit.setVisibility(View.GONE);
                                    btn_commit.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                create_commit.setVisibility(View.GONE);
                                btn_commit.setVisibility(View.VISIBLE);
                            }
                        } else {
                            create_commit.setVisibility(View.GONE);
                            btn_commit.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }

    /**
     * Also called from the refresh button; each call replaces the label list shown in the grid.
     */
    private void loadTopicLabels() {
        WidgetApi.findUserLabel(new AddMerchantReq())
                .subscribe(new ISubscriber<FindUserLabelTmpResp>(FindUserLabelTmpResp.class) {
                    @Override
                    protected void onSuccess(FindUserLabelTmpResp findUserLabelTmpResp) {
                        topicAdapter.setData(findUserLabelTmpResp.getData());
                        topicAdapter.notifyDataSetChanged();

                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
    }

    /**
     * Creates a new adapter over the current localGroups each time a selection message arrives and
     * sets up its horizontal list. A deleted item is matched by id, and an empty list clears the
     * check and hides the panel.
     */
    private void initLocalGroupList() {
        localGroupAdapter = new MultiTypeAdapter<>(this, localGroups);
        LocalImageDelegate adapter = new LocalImageDelegate();
        localGroupAdapter.addItemDelegate(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        localGroupRecyclerview.setLayoutManager(linearLayoutManager);
        localGroupRecyclerview.setAdapter(localGroupAdapter);
        adapter.setOnClickListener(new LocalImageDelegate.LocalImageListener() {
            @Override
            public void onDelete(EventSummary item, int position) {
                for (int i = 0; i < localGroups.size(); i++) {
                    if (item.getId().equals(localGroups.get(i).getId())) {
                        localGroups.remove(i);
                        localGroupAdapter.notifyDataSetChanged();
                        if (localGroups.size() <= 0) {
                            radioGroup.check(0);
                            localGroup.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens chat with the partner as a JSON ChatInfo plus the post's cover and id, then finishes
     * this screen, so back does not return to the publish form.
     */
    public void toChat(String userId, String userName, String cover, String newId) {
        ChatInfo info = new ChatInfo();
        info.setId(userId);
        info.setChatName(userName);
        ARouter.getInstance().build("/library_tencent_tuikit/main")
                .withString("user", GsonUtils.objectToString(info))
                .withString("cover", cover)
                .withString("informationId", newId)
                .navigation();
        PicPublishActivity.this.finish();
    }

    /**
     * Shows an uploading dialog and runs the upload on ThreadUtils' single background thread. The
     * upload callback adds the returned URL to imageUrls; failures and progress are ignored. Each
     * finish path, whether success, failure or cancel, dismisses the dialog.
     */
    public void uploadImage(String path) {
        LoadingDialog.showDialog(this, "上传中...", false, null);
        ThreadUtils.executeBySingle(new ThreadUtils.Task<String>() {
            @Override
            public void onCancel() {
                //任务取消时调用
                LoadingDialog.dismiss();
            }

            @Override
            public void onFail(Throwable t) {
                //任务失败时调用
                LoadingDialog.dismiss();
            }

            @Override
            public String doInBackground() throws Throwable {
                //此方法在子线程调用，处理耗时操作
                uploader.transferUploadFile(path,
                        new TransferUploadObject.UploadCall() {
                            //实现回调接口的方法
                            @Override
                            public void call(String url) {
                                //输出上传完成文件的地址
                                imageUrls.add(url);
                                LoggerUtil.i("studioImage:" + url);
                            }

                            @Override
                            public void callfailed(String message) {
                            }

                            @Override
                            public void nitifyProgress(long currentSize,
                                                       long totalSize) {
                            }
                        });
                // The task returns null; onSuccess uses it only as a signal to close the dialog.
                return null;
            }

            @Override
            public void onSuccess(String result) {
                //任务成功时调用
                //result为doInBackground方法的返回值
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Asks for fine location with RxPermissions and, when granted, starts location updates; each
     * fix writes the city text and coordinates that publish sends.
     */
    public void requestLocation() {
        try {
            new RxPermissions(AppManager.getAppManager().currentActivity())
                    .requestEachCombined("android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                LocationManager2.getInstance().startLocation(ConfigInit.getInstance().getLocationService(), true, new LocationCallback() {
                                    @Override
                                    public void onReceiveLocation(BDLocation location) {
                                        // A null fix changes nothing, so the coordinates stay at 0
                                        // and publish omits the location.
                                        if (location != null) {
                                            pic_location.setText("" + location.getCity());
                                            latitude = location.getLatitude();
                                            longitude = location.getLongitude();
                                        }
                                    }
                                });
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // The same dialog is shown both when the permission was just
                                // denied and when it is permanently denied. Choosing index 1 calls
                                // NotificationUtil.toAppSetting.
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "",
                                        new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int index) {
                                                if (index == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                            } else {
                                // A denial without rationale shows the same dialog as the
                                // rationale case, with index 1 opening app settings.
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "",
                                        new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles rows in the music dialog. Tapping the playing row stops it and clears the saved
     * position; tapping any other row, or the stopped saved row, plays that index and saves it.
     * For example, saved -1 then tap 2 plays 2; tap 2 again stops it.
     */
    Mp3Delegate.Mp3ClickListener musicListener = new Mp3Delegate.Mp3ClickListener() {
        @Override
        public void onPlay(Mp3DataBean.RecordsDTO item, int position) {
            if (MusicPlayer.getInstance().getSavedPosition() == position) {
                if (MusicPlayer.getInstance().isPlaying()) {
                    MusicPlayer.getInstance().stop();
                    MusicPlayer.getInstance().savePosition(-1);
                } else {
                    MusicPlayer.getInstance().playIndex(position);
                    MusicPlayer.getInstance().savePosition(position);
                }
            } else {
                MusicPlayer.getInstance().playIndex(position);
                MusicPlayer.getInstance().savePosition(position);
            }
            // Full refresh so each row's play state matches the saved position.
            musicAdapter.notifyDataSetChanged();
        }

        @Override
        public void onUserClick(Mp3DataBean.RecordsDTO item, int position) {
            // Choosing a track closes the dialog, whose dismiss listener stops playback, then
            // stores the URL and name that publish sends.
            if (musicDialog.isShowing()) {
                musicDialog.dismiss();
            }
            musicUrl = item.getMusicUrl();
            pic_publish_music_text.setText(item.getMusicName());
        }
    };
    /**
     * One listener serves all buttons registered in initViews, dispatching on view id; the
     * double-click guard ignores rapid repeat taps.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.btn_commit || id == R.id.commit) {
                // The plain publish passes a null holder, so no co-creator is added and success
                // simply finishes.
                LoadingDialog.showLoading(PicPublishActivity.this);
                publish(null);
            } else if (id == R.id.goodsDelete) {
                // Clearing the goods and calling showGoods resets the radio group and hides the
                // goods panel.
                if (selectedGoods != null) {
                    selectedGoods = null;

                }
                showGoods();
            } else if (id == R.id.localGroup) {

            } else if (id == R.id.pic_publish_refresh_layout) {
                // Spins the refresh icon and reloads the topic labels.
                CircleAnimationHelper.start(pic_publish_refresh_img);
                loadTopicLabels();

            } else if (id == R.id.begin_create) {
                // Runs the same checks in the same order as publish, then opens the co-create
                // screen instead of posting; a co-created publish later arrives through the
                // RecordHolder handler.
                if ("".equals(input_editor.getText().toString().trim())) {
                    ToastUtils.showToastCenter("请输入标题");
                    LoadingDialog.dismissIfOwnedBy(PicPublishActivity.this);
                } else if (imageUrls == null || imageUrls.size() == 0) {
                    ToastUtils.showToastCenter("请选择图片");
                    LoadingDialog.dismissIfOwnedBy(PicPublishActivity.this);
                } else if ("".equals(musicUrl)) {
                    ToastUtils.showToastCenter("请选择音乐");
                    LoadingDialog.dismissIfOwnedBy(PicPublishActivity.this);
                } else if (hangLocalGroup.isChecked() && (localGroups == null || localGroups.size() <= 0)) {
                    ToastUtils.showToastCenter("引流宝视频需要选择活动哦~");
                    LoadingDialog.dismissIfOwnedBy(PicPublishActivity.this);
                } else if (hangGoods.isChecked() && selectedGoods == null) {
                    ToastUtils.showToastCenter("商品视频需要选择商品哦~");
                    LoadingDialog.dismissIfOwnedBy(PicPublishActivity.this);
                } else if (hangClass.isChecked() && selectedCourse == null) {
                    ToastUtils.showToastCenter("课程视频需要选择课程哦~");
                    LoadingDialog.dismissIfOwnedBy(PicPublishActivity.this);
                } else {
                    // The intro sheet shows until the stored flag equals "1"; choosing in the
                    // sheet saves "1" and opens the co-create screen, so later taps go straight
                    // there.
                    if (TextUtils.isEmpty(SPUtils.get().getString(Constants.GNOGCHUANG)) || !"1".equals(SPUtils.get().getString(Constants.GNOGCHUANG))) {
                        SheetUtils.beginCreatePopUp(PicPublishActivity.this, Gravity.BOTTOM, new BeginCreateSheet.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect() {
                                SPUtils.get().put(Constants.GNOGCHUANG, "1");
                                ARouter.getInstance().build("/module_home/createTogether").navigation();
                                SheetUtils.hidden();
                            }
                        });
                    } else {
                        ARouter.getInstance().build("/module_home/createTogether").navigation();
                    }
                }

            }
        }
    };
}
