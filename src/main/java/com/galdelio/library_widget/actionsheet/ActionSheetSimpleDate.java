/*
 * Builds a dialog in which the user picks a date and time, edits a title and, in edit mode, picks
 * a new cover image that is uploaded. Builder.create inflates the layout, fills the cover and
 * title from the setters or from the MMKV-stored LiveInfoDB, embeds a TimePickerViewByView and
 * wires the click handlers. The two send buttons call the picker's confirmTime, whose onTimeSelect
 * callback validates the title and passes the formatted time, title and uploaded cover URL to the
 * listener. The Builder is the EventBus subscriber: picked images arrive in onGet2Message, are
 * loaded with Glide and handed to upload, which stores the resulting URL in studioImage. upload
 * uses the static transferUploadObject that show creates, so show must run before any image is
 * uploaded.
 */
package com.galdelio.library_widget.actionsheet;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.FileUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_base.utils.ThreadUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LiveInfoDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.upload.TransferUploadObject;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.pickerview.TimePickerViewByView;
import com.galdelio.library_widget.pickerview.config.TimeType;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.event.bus.MessageEvent;

/**
 * Dialog弹出框的样式
 */
public class ActionSheetSimpleDate extends Dialog {
    /**
     * Request code given to Matisse.forResult when the image picker is opened from the cover area.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Root of the inflated sheet layout. create stores it through setmContentView, and show passes
     * it to AnimationHelper, so it must be set before show is called.
     */
    private View mContentView;
    /**
     * The Builder that created this dialog. create registers it with EventBus and stores it here
     * so that dismiss can unregister it and show can register it again after an earlier dismiss.
     */
    private Object eventSubscriber;
    /**
     * Static, so one uploader is shared by every instance. Each call to show replaces it, and
     * Builder.upload uses whichever one was created most recently.
     */
    private static TransferUploadObject transferUploadObject;

    public ActionSheetSimpleDate(Context context) {
        super(context);
    }

    /**
     * Hides the dialog first, then unregisters the Builder only if it is still registered, so
     * calling dismiss twice does not make EventBus throw.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (eventSubscriber != null && EventBus.getDefault().isRegistered(eventSubscriber))
            EventBus.getDefault().unregister(eventSubscriber);
    }

    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    /**
     * direction 0 slides the content up; any other value, for example 1, slides it in from the
     * side. Registration is skipped when the Builder is already registered from create, which
     * avoids a duplicate-registration error.
     */
    public void show(int direction) {
        super.show();
        if (eventSubscriber != null && !EventBus.getDefault().isRegistered(eventSubscriber))
            EventBus.getDefault().register(eventSubscriber);
        if (direction == 0)
            AnimationHelper.translateUp(getContext(), mContentView);
        else
            AnimationHelper.translateLeft(getContext(), mContentView);
        transferUploadObject = new TransferUploadObject(getContext(), "pictur");
    }

    public ActionSheetSimpleDate(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ActionSheetSimpleDate(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Collects the settings through chained setters and builds the dialog. It also keeps state
     * that outlives create and is shared by its callbacks: avatar, bmpbg, finalIpath and
     * studioImage.
     */
    public static class Builder {
        private Context context;
        /**
         * Picker mode. onTimeSelect also uses it to choose the date pattern that is sent to the
         * listener.
         */
        private TimeType type = TimeType.YEAR_MONTH_DAY;
        private String[] titleItems;
        private OnActionSheetselectListener listener;
        /**
         * Only the gravities accepted by setGravity are stored here; it stays BOTTOM unless one of
         * them is set.
         */
        private int gravity = Gravity.BOTTOM;
        private String title;
        private String cancelTitle;
        /**
         * When true, the extra modify section is shown, and the title and cover are sent to the
         * listener and saved back into LiveInfoDB.
         */
        private boolean isEdit;
        /**
         * Epoch milliseconds used for the initial date text, time text and picker position; 0
         * means unset, so the current time is used instead.
         */
        private long currentTime;
        private String liveCover;
        private String liveTitle;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Local path of the most recently picked or saved image; upload sends whatever path this
         * holds.
         */
        private String finalIpath = null;
        /**
         * Compressed cover bitmap passed to the listener. It is filled by the initial cover load
         * or by upload, and it stays null if neither ran.
         */
        private Bitmap bmpbg = null;
        /**
         * Kept as a field, not a local, because onGet2Message also sets the picked image on it
         * after create has returned.
         */
        private RoundImageView avatar;

        public ActionSheetSimpleDate create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.actionsheetsimple_date, null);
            // The dialog's style is R.style.Dialog; its window gravity and size are set further
            // down, before create returns.
            ActionSheetSimpleDate dialog = new ActionSheetSimpleDate(context, R.style.Dialog);
            LinearLayout loutParent = (LinearLayout) layout.findViewById(R.id.content);
            TextView textSend2 = layout.findViewById(R.id.input_send2);
            TextView goodsList = layout.findViewById(R.id.goodsList);
            TextView textSend2ToCircle = layout.findViewById(R.id.input_send2_to_circle);
            RelativeLayout modify = layout.findViewById(R.id.modify);
            RelativeLayout rl_edit = layout.findViewById(R.id.rl_edit);
            avatar = layout.findViewById(R.id.avatar);
            EditText title = layout.findViewById(R.id.title);
            ImageView editTitle = layout.findViewById(R.id.editTitle);
            TextView time_setUp = layout.findViewById(R.id.time_setUp);
            TextView time = layout.findViewById(R.id.time);
            TextView date = layout.findViewById(R.id.date);

            // The heading text differs between the edit and non-edit layouts.
            if (isEdit) {
                modify.setVisibility(View.VISIBLE);
                goodsList.setText("创建直播预告");
            } else {
                modify.setVisibility(View.GONE);
                goodsList.setText("直播预告");
            }

            // Registration happens at build time, before show, so an image-pick event can reach
            // this Builder as soon as the dialog exists.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
            dialog.eventSubscriber = this;
            // Stored values only fill fields the caller left empty, so setLiveCover and
            // setLiveTitle take precedence over the saved preview.
            LiveInfoDB liveInfo = MMkvHelper.getInstance().getLiveInfo();
            if (liveInfo != null) {
                if (TextUtils.isEmpty(liveCover)) {
                    liveCover = liveInfo.LivePreviewCover;
                }
                if (TextUtils.isEmpty(liveTitle)) {
                    liveTitle = liveInfo.LivePreviewTitle;
                }
            }

            // If there is still no title, it becomes the stored username followed by a fixed
            // suffix. If no user is stored either, the field stays null and the title box is
            // cleared below.
            if (TextUtils.isEmpty(liveTitle)) {
                UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                if (userInfo != null) {
                    liveTitle = userInfo.getUsername() + "直播间";
                }
            }

            // The cover is loaded at the 160dp size converted to pixels; the red ColorDrawable is
            // shown when the model passed to load is null.
            if (!TextUtils.isEmpty(liveCover)) {
                RequestOptions options = RequestOptions
                        .placeholderOf(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .fallback(new ColorDrawable(Color.RED))
                        .override(AndroidUtil.dip2px(160f), AndroidUtil.dip2px(160f));

                Glide.with(context).load(liveCover).apply(options).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        avatar.setImageDrawable(resource);
                        avatar.setRadius(12);
                        // This cast assumes Glide delivered a BitmapDrawable, which holds for
                        // ordinary still images but not for every drawable type.
                        BitmapDrawable bitmapDrawables = (BitmapDrawable) resource;
                        bmpbg = FileUtils.compressImageSize(bitmapDrawables.getBitmap(), 2048);
                        // Reusing the existing cover URL means a confirm without picking a new
                        // image still sends the previous cover.
                        studioImage = liveCover;
                    }
                });
            }

            title.setText(liveTitle == null ? "" : liveTitle);

            // With no currentTime, the date is today and the time is now plus 600000 ms; for
            // example, 14:55 shows 15:05. With currentTime set, the date comes from currentTime
            // and the time is currentTime plus ten minutes.
            String d = TimeUitls.dateFormat(new Date(), "yyyy年MM月dd日");
            String t = TimeUitls.dateFormat(System.currentTimeMillis() + 10 * 60 * 1000, "HH:mm");
            long finalTime = 0;
            if (currentTime != 0) {
                d = TimeUitls.dateFormat(currentTime, "yyyy年MM月dd日");
                t = TimeUitls.dateFormat(currentTime + 10 * 60 * 1000, "HH:mm");
                finalTime = currentTime;
            }
            date.setText(d);
            time.setText(t);
            time_setUp.setText(t);
            // Holds 0 when no currentTime was supplied. It is copied to a final local so the click
            // listener below can capture it.
            final long pickerTime = finalTime;

            time_setUp.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    SheetUtils.showBirthdayOptions3(context, null, pickerTime, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(String itme) {
                            // The sheet reports "close" for cancel; any other string is taken as
                            // the chosen time and shown in both time views.
                            if ("close".equals(itme))
                                SheetUtils.hidden();
                            else {
                                time.setText(itme);
                                time_setUp.setText(itme);
                                SheetUtils.sheetShareSimpleHidden();
                            }
                        }

                        @Override
                        public void itemSelect(Dialog dialog, int position) {

                        }
                    });
                }
            });

            rl_edit.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Requests camera and storage permissions together, so the Consumer gets one
                    // combined result: granted only if every permission was granted.
                    RxPermissions rxPermissions = new RxPermissions(AppManager.getAppManager().currentActivity());
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)

                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    // On success, Matisse opens for JPEG and PNG with camera
                                    // capture. The result is not read in this file; it is handled
                                    // in onGet2Message when a MessageEvent with message "data"
                                    // carries the returned intent.
                                    if (permission.granted) {
                                        SelectionCreator specBuilder = Matisse.from(AppManager.getAppManager().currentActivity())
                                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                                        specBuilder.showSingleMediaType(true);
                                        specBuilder.capture(true);

                                        specBuilder.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                                        specBuilder.gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                                        specBuilder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                        specBuilder.thumbnailScale(0.85f);
                                        specBuilder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                                        specBuilder.selectedItems(null);
                                        specBuilder.forResult(REQUEST_CODE_CHOOSE);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int position) {
                                                if (position == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    } else {
                                        SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                            @Override
                                            public void itemSelect(Dialog dialog, int position) {
                                                if (position == 1) {
                                                    NotificationUtil.toAppSetting();
                                                }
                                                SheetUtils.hidden();
                                            }
                                        });
                                    }
                                }
                            });
                }
            });

            // The picker starts at now and is moved to currentTime if one was set.
            final TimePickerViewByView pvTime = new TimePickerViewByView(context, type);

            pvTime.setTime(new Date());
            if (currentTime != 0) {
                pvTime.setTime(new Date(currentTime));
            }

            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerViewByView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date selectedDate, String f) {
                    if (listener != null) {

                        // Types not matched below, including YEAR_MONTH_DAY, keep this default
                        // pattern.
                        String format = "yyyy-MM-dd";
                        // Maps the picker type to a date pattern. YEAR_MONTH_DAY keeps
                        // "yyyy-MM-dd", HOURS_MINS2 uses the 12-hour "hh", and MONTH_DAY_HOUR_MIN
                        // gives "MM-dd HH:mm".
                        if (Builder.this.type == TimeType.ALL) {
                            format = "yyyy-MM-dd HH:mm";
                        } else if (Builder.this.type == TimeType.YEAR_MONTH_DAY) {
                        } else if (Builder.this.type == TimeType.YEAR_MONTH) {
                            format = "yyyy-MM";
                        } else if (Builder.this.type == TimeType.HOURS_MINS) {
                            format = "HH:mm";
                        } else if (Builder.this.type == TimeType.HOURS_MINS2) {
                            format = "hh:mm";
                        } else if (Builder.this.type == TimeType.MONTH_DAY_HOUR_MIN) {
                            format = "MM-dd HH:mm";
                        }

                        // dateF is the value sent to the listener; dateFD only refreshes the
                        // visible date label.
                        LoggerUtil.i2(TimeUitls.dateFormat(selectedDate, format));
                        String dateF = TimeUitls.dateFormat(selectedDate, format);
                        String dateFD = TimeUitls.dateFormat(selectedDate, "yyyy年MM月dd日");
                        date.setText(dateFD);

                        // The check is case-sensitive: "yyyy-MM-dd" contains "MM" but not "mm", so
                        // the shown time is appended, giving a date followed by " 15:05". Patterns
                        // with minutes, such as "HH:mm", are sent without it.
                        if (!format.contains("mm") && !TextUtils.isEmpty(time.getText().toString()))
                            dateF = dateF + " " + time.getText().toString();

                        String titleS = title.getText().toString();
                        // The length must be between 2 and 30 inclusive; an empty or one-character
                        // title, or one with 31 characters, shows a toast and sends nothing.
                        if (titleS.length() < 2 || titleS.length() > 30) {
                            ToastUtils.showToastCenter("请控制直播标题字数范围在2~30之内");
                            return;
                        }

                        // The bitmap is compressed again right before delivery, whichever path set
                        // it.
                        if (bmpbg != null)
                            bmpbg = FileUtils.compressImageSize(bmpbg, 2048);

                        // f is the argument given to confirmTime: "1" from the send button goes to
                        // itemSelect, and any other value goes to itemSelectForShareCircle.
                        if ("1".equals(f)) {
                            if (isEdit) {
                                // In edit mode the listener gets the pieces joined with commas as
                                // time, title and cover URL. The title and cover are then saved so
                                // that the next create prefills them.
                                listener.itemSelect(dateF + "," + titleS + "," + studioImage, bmpbg);
                                LiveInfoDB liveInfo = MMkvHelper.getInstance().getLiveInfo();
                                if (liveInfo == null) liveInfo = new LiveInfoDB();
                                liveInfo.LivePreviewCover = studioImage;
                                liveInfo.LivePreviewTitle = titleS;
                                MMkvHelper.getInstance().saveLiveInfo(liveInfo);
                            } else
                                listener.itemSelect(dateF, bmpbg);
                        } else {
                            if (isEdit) {
                                listener.itemSelectForShareCircle(dateF + "," + titleS + "," + studioImage, bmpbg);
                                LiveInfoDB liveInfo = MMkvHelper.getInstance().getLiveInfo();
                                if (liveInfo == null) liveInfo = new LiveInfoDB();
                                liveInfo.LivePreviewCover = studioImage;
                                liveInfo.LivePreviewTitle = titleS;
                                MMkvHelper.getInstance().saveLiveInfo(liveInfo);
                            } else
                                listener.itemSelectForShareCircle(dateF, bmpbg);
                        }
                    }
                }
            });
            // Index 0 places the picker above the views already in the content container.
            loutParent.addView(pvTime, 0);

            textSend2.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (null != listener) {
                        // Taps do nothing until a listener is set, because onTimeSelect also needs
                        // one to deliver anything.
                        pvTime.confirmTime("1");
                    }
                }
            });

            textSend2ToCircle.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (null != listener) {
                        pvTime.confirmTime("2");
                    }
                }
            });

            // Zero decor padding with MATCH_PARENT width lets the sheet span the full screen width
            // at the chosen gravity.
            dialog.getWindow().setGravity(gravity);
            Window win = dialog.getWindow();
            win.setGravity(gravity);
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(true);

            dialog.setmContentView(layout);
            return dialog;
        }

        /**
         * Gravity.LEFT is not in this list, so it falls back to BOTTOM just like any unknown
         * value; START is accepted.
         */
        public Builder setGravity(int gravity) {
            if (gravity == Gravity.TOP || gravity == Gravity.RIGHT
                    || gravity == Gravity.BOTTOM || gravity == Gravity.START
                    || gravity == Gravity.CENTER)
                this.gravity = gravity;
            else
                this.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setType(TimeType type) {
            this.type = type;
            return this;
        }

        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        public Builder setListner(OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * onTimeSelect calls the two String overloads with the built string and the bitmap, which
         * may be null.
         */
        public interface OnActionSheetselectListener {

            void itemSelectForShareCircle(String position, Bitmap bmp);

            void itemSelect(String position, Bitmap bmp);

            void itemSelect(Dialog dialog, int position);
        }

        public Builder setTitleString(String title) {
            this.title = title;
            return this;
        }

        public Builder setcancelString(String title) {
            this.cancelTitle = title;
            return this;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public Builder setEdit(boolean edit) {
            isEdit = edit;
            return this;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        /**
         * Expects epoch milliseconds, since create passes it to Date and dateFormat; 0 restores
         * the current-time defaults.
         */
        public Builder setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public String getLiveCover() {
            return liveCover;
        }

        public Builder setLiveCover(String liveCover) {
            this.liveCover = liveCover;
            return this;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public Builder setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
            return this;
        }

        /**
         * Runs on the main thread because it touches avatar and opens the loading dialog. Only
         * events whose message is "data" are handled, so any other message is just logged.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onGet2Message(MessageEvent event) {
            LoggerUtil.i(event.message);
            if (event.message.equals("data")) {
                Intent intent = event.intent;
                // All three results are read from the same intent; each one that is non-null is
                // loaded and uploaded on its own.
                List<String> mSelected = com.lxj.matisse.Matisse.obtainSelectPathResult(intent);
                String resultPath = com.lxj.matisse.Matisse.obtainCaptureVideoResult(intent);
                String pathChooseFromAlbum = com.lxj.matisse.Matisse.obtainCaptureImageResult(intent);
                if (pathChooseFromAlbum != null) {
                    finalIpath = pathChooseFromAlbum;
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .load(pathChooseFromAlbum)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    avatar.setImageDrawable(resource);
                                    upload(resource);
                                }
                            });
                }
                if (resultPath != null) {
                    finalIpath = resultPath;
                    Glide.with(AppManager.getAppManager().currentActivity())
                            .load(resultPath)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    avatar.setImageDrawable(resource);
                                    upload(resource);
                                }
                            });
                }
                // Each selected path starts its own load and upload. finalIpath ends up holding
                // the last path, and studioImage holds whichever upload answers last.
                if (mSelected != null) {
                    for (String s : mSelected) {
                        LoggerUtil.i(s);
                        finalIpath = s;
                        Glide.with(AppManager.getAppManager().currentActivity())
                                .load(s)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        avatar.setImageDrawable(resource);
                                        upload(resource);
                                    }
                                });
                    }
                }
            }
        }

        /**
         * URL returned by the last finished upload, or the cover URL set in create. onTimeSelect
         * sends it and saves it in edit mode.
         */
        private String studioImage = null;
        /**
         * Shows a blocking loading dialog, then compresses, saves and uploads on a single
         * background thread. Each completion path (cancel, failure, success, upload callback)
         * dismisses the loading dialog.
         */
        public void upload(final Drawable drawable){
            LoadingDialog.showDialog(AppManager.getAppManager().currentActivity(),"上传中...",false,null);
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
                    try {
                        // If the cast or the save throws, the exception is swallowed and
                        // finalIpath keeps the path set in onGet2Message, so that file is uploaded
                        // instead.
                        BitmapDrawable    bitmapDrawables = (BitmapDrawable) drawable;
                        bmpbg = FileUtils.compressImageSize(bitmapDrawables.getBitmap(), 2048);
                        finalIpath = FileUtils.saveToSDCard(bmpbg);
                    }catch (Exception e){}

                    // Depends on show having created transferUploadObject; the URL arrives through
                    // call, not through this task's result.
                    transferUploadObject.transferUploadFile(finalIpath, new TransferUploadObject.UploadCall() {
                        @Override
                        public void call(String url) {
                            // This is where studioImage is set, and the next confirm sends this
                            // value.
                            studioImage = url;
                            LoggerUtil.i("studioImage:"+studioImage);
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void nitifyProgress(long percent, long bytesTotal) {

                        }

                        @Override
                        public void callfailed(String url) {
                            LoadingDialog.dismiss();
                        }
                    });
                    // The task result is unused; onSuccess only closes the loading dialog.
                    return null;
                }

                @Override
                public void onSuccess(String result) {
                    LoadingDialog.dismiss();
                }
            });
        }
    }
}
