/*
 * Chat screen that lists message objects in a ChatListView. Every addition goes through a
 * main-looper Handler, which appends to the adapter and refreshes it. Messages come from three
 * places: startDemoFeed, the order-link button, and media results that arrive as EventBus events
 * after the album picker or camera is launched. The awaitingMediaResult flag links a launch to the
 * next accepted event. initViews fixes the order: register for events, fetch the input method
 * manager, build the views and adapter, then start the feed, because the Handler needs
 * messageAdapter to exist before it handles its first message.
 */
package com.galdelio.module_mine.ui.notice;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.emoji.EmojiBoard;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.ui.notice.message.ImgMessage;
import com.galdelio.module_mine.ui.notice.message.MessageContent;
import com.galdelio.module_mine.ui.notice.message.OrderMessage;
import com.galdelio.module_mine.ui.notice.message.TextMessage;
import com.galdelio.module_mine.ui.notice.message.TimeMessage;
import com.galdelio.module_mine.ui.notice.messageView.ImgMsgView;
import com.galdelio.module_mine.ui.notice.messageView.OrderMsgView;
import com.galdelio.module_mine.ui.notice.messageView.TextMsgView;
import com.galdelio.module_mine.ui.notice.messageView.TimeMsgView;

import com.lxj.matisse.Matisse;
import com.lxj.matisse.MimeType;
import com.lxj.matisse.SelectionCreator;
import com.lxj.matisse.internal.entity.CaptureStrategy;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.event.bus.MessageEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatWindowActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.messageview)
    LinearLayout messageview;
    @BindView(R2.id.more)
    LinearLayout more;
    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.input_emoji_btn)
    ImageView emojiBtn;
    @BindView(R2.id.input_emoji_board)
    EmojiBoard emojiBoard;
    @BindView(R2.id.input_editor)
    EditText messageTextView;
    @BindView(R2.id.input_send)
    TextView input_send;

    /**
     * Set when the camera or album picker is launched. onGetMessage drops events while it is false,
     * and clears it on the first event it accepts.
     */
    private boolean awaitingMediaResult;
    /**
     * Assigned in initViews. The editor-action listener uses it to hide the keyboard after a send.
     */
    private InputMethodManager inputMethodManager;// 输入法管理器
    /**
     * Not assigned here, so the send path only calls it when something has set it.
     */
    private OnTextSendListener textSendListener;
    private MessageAdapter messageAdapter;
    /**
     * Longest raw input accepted on send. It is compared with the untrimmed text, so surrounding
     * spaces count toward it.
     */
    private int maxTextLength = 100;
    /**
     * Gates the loop in startDemoFeed's background thread. The loop checks it before each 1.5
     * second sleep.
     */
    private boolean demoRunning = false;

    /**
     * Indexed by random % 3 together with sampleNames, so both arrays need at least three entries.
     */
    private String[] sampleTexts = new String[]{"弹幕护体", "测数", "动态数据"};
    private String[] sampleNames = new String[]{"示例用户", "天若有情", "老666"};


    //分发消息
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Cases 0 and 1 do the same thing. Any other what value adds nothing, but still falls
            // through to the refresh below.
            switch (msg.what) {
                case 0:
                    MessageContent content = (MessageContent) msg.obj;
                    messageAdapter.addMessage(content);
                    break;
                case 1:
                    MessageContent messageContent = (MessageContent) msg.obj;
                    messageAdapter.addMessage(messageContent);
                    break;
                default:
                    break;
            }
            //通知消息更新
            messageAdapter.notifyDataSetChanged();
        }
    };

    //模拟
    private void startDemoFeed() {
        //注册消息类型对应的视图
        ChatListView.registerMessageView(TextMessage.class, TextMsgView.class);
        ChatListView.registerMessageView(ImgMessage.class, ImgMsgView.class);
        ChatListView.registerMessageView(OrderMessage.class, OrderMsgView.class);
        ChatListView.registerMessageView(TimeMessage.class, TimeMsgView.class);
        // The first posted item is an OrderMessage carrying a notice text. It is sent before the
        // thread starts, so it always comes first in the list.
        final OrderMessage orderMessage = new OrderMessage();
        orderMessage.setOrderNo("直播提倡绿色直播，严禁涉政，涉恐，涉黄、聚众闹事、返现等内容，网警24小时巡查。请勿参与直播间非官方奖励活动、游戏，切勿私下交易，以防受骗。");
        orderMessage.setType(0);
        final Message message = Message.obtain();
        message.obj = orderMessage;
        message.what = 0;
        handler.sendMessage(message);

        // Runs off the UI thread and hands each message to handler, which adds it on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (demoRunning) {
                        Thread.sleep(1500);
                        // Gives a value from 0 to 999. For example, random = 4 gives 4 % 3 = 1, so
                        // the text becomes sampleTexts[1] + "4" and the extra becomes
                        // sampleNames[1] + "4". random = 6 gives index 0 and no suffix.
                        int random = (int) (Math.random() * 1000);
                        Message message = Message.obtain();
                        message.what = 0;
                        ///发送消息
                        String text = "";
                        if (random % 3 == 1) {
                            text += random;
                        }
                        TextMessage textMessage = TextMessage.obtain(sampleTexts[random % 3] + text);
                        textMessage.setExtra(sampleNames[random % 3] + text);
                        textMessage.setType(0);
                        message.obj = textMessage;
                        handler.sendMessage(message);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void setupViews() {
        // Built in code, not inflated, and added into the messageview container at full size.
        ListView listView = new ChatListView(this);
        // Always-scroll transcript mode makes the list jump to the newest item whenever the
        // adapter reports a change.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        messageAdapter = new MessageAdapter();
        listView.setAdapter(messageAdapter);
        // A fully transparent hint, so the list does not paint an opaque cache colour while
        // scrolling.
        listView.setCacheColorHint(Color.parseColor("#00000000"));
        listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        messageview.addView(listView);

        emojiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the emoji board. The button's selected state then mirrors the new
                // visibility, and the "more" panel is closed so only one panel is open at a time.
                emojiBoard.setVisibility(emojiBoard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                emojiBtn.setSelected(emojiBoard.getVisibility() == View.VISIBLE);
                if (more.getVisibility() == View.VISIBLE) {
                    more.setVisibility(View.GONE);
                }
            }
        });

        messageTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reads the view's own focus instead of the hasFocus argument. Gaining focus
                // closes both the emoji board and the "more" panel, leaving room for the keyboard.
                if (messageTextView.hasFocus()) {
                    if (emojiBoard.getVisibility() == View.VISIBLE) {
                        emojiBoard.setVisibility(View.GONE);
                    }
                    if (more.getVisibility() == View.VISIBLE) {
                        more.setVisibility(View.GONE);
                    }
                }
            }
        });

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_DONE:
                    // KEYCODE_ENTER is matched against actionId here, next to the two IME action
                    // constants.
                    case KeyEvent.KEYCODE_ENTER:
                        // Returning true consumes the action even on rejection, so the keyboard
                        // stays open and the text is left unchanged for editing.
                        if (messageTextView.getText().length() > maxTextLength) {
                            Toast.makeText(ChatWindowActivity.this, "超过最大字数限制", Toast.LENGTH_LONG).show();
                            return true;
                        }
                        String text = messageTextView.getText().toString().trim();
                        // Text that is only whitespace trims to empty and gets the "please enter
                        // text" toast instead of being sent.
                        if (text.length() > 0) {
                            inputMethodManager.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                            if (textSendListener != null) {
                                textSendListener.onTextSend(text, null);
                            }
                            // The field is cleared after any non-empty send, whether or not a
                            // listener is set.
                            messageTextView.setText("");
                        } else {
                            Toast.makeText(ChatWindowActivity.this, "请输入文字", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }

        });
        emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {

            @Override
            public void onClick(String emoji) {
                // The board reports deletion with the "/DEL" token. A key event with action 0
                // (ACTION_DOWN) and KEYCODE_DEL makes the editor delete as if backspace were
                // pressed.
                if (emoji.equals("/DEL")) {
                    messageTextView.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL));
                } else {
                    // Inserts at the cursor. When nothing is selected, getSelectionStart gives the
                    // caret position.
                    messageTextView.getText().insert(messageTextView.getSelectionStart(), emoji);
                }
            }
        });
        input_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the "more" panel and switches the button background between two icons to
                // match. The emoji board is then closed so the two panels never show together.
                if (more.getVisibility() == View.GONE) {
                    input_send.setBackgroundResource(R.mipmap.icon_in_enter_more_selected2);
                    more.setVisibility(View.VISIBLE);
                } else {
                    input_send.setBackgroundResource(R.mipmap.icon_in_enter_more_selected);
                    more.setVisibility(View.GONE);
                }
                if (emojiBoard.getVisibility() == View.VISIBLE) {
                    emojiBoard.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Writes the string through LoggerUtil at info level. Callers pass the JSON form of each
     * message they post.
     */
    public void logMessage(String data) {
        LoggerUtil.i(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_window;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(com.galdelio.library_base.R.id.statusBarView)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.galdelio.library_base.R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registers before any picker can be launched, so the media result event has a subscriber.
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);
        title_tv.setText("沟通大师课程资讯");
        back.setOnClickListener(backClickListener);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setupViews();
        // Must follow setupViews, which creates messageAdapter, because the first handler message
        // uses it.
        startDemoFeed();
    }

    @OnClick({R2.id.orderlink, R2.id.ablumview, R2.id.cameraview})
    public void onClick(View view) {
        // The order-link path differs from the demo notice only by setting source to 1. It posts
        // the message through the handler, then logs its JSON.
        if (view.getId() == R.id.orderlink) {
            OrderMessage orderMessage = new OrderMessage();
            orderMessage.setOrderNo("直播提倡绿色直播，严禁涉政，涉恐，涉黄、聚众闹事、返现等内容，网警24小时巡查。请勿参与直播间非官方奖励活动、游戏，切勿私下交易，以防受骗。");
            orderMessage.setType(0);
            orderMessage.setSource(1);
            Message message = Message.obtain();
            message.obj = orderMessage;
            message.what = 0;
            handler.sendMessage(message);
            logMessage(GsonUtils.objectToString(orderMessage));
        } else if (view.getId() == R.id.ablumview) {
            // requestEachCombined emits one Permission for all four permissions. granted is true
            // only if every one is granted, and shouldShowRequestPermissionRationale is true if
            // any denial can still be asked again.
            new RxPermissions(this)
                    .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                SelectionCreator builder = Matisse.from(ChatWindowActivity.this)
                                        .choose(MimeType.ofImage());
                                builder.showSingleMediaType(true);
                                builder.capture(false);
                                // Capture is turned off just above, so this strategy only matters
                                // if capture is enabled later.
                                builder.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider", "video"));
                                builder.countable(true);
                                builder.maxSelectable(1);
                                builder.addFilter(new ImageSizeFilter(320, 320, 5242880));
                                builder.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
                                builder.restrictOrientation(-1);
                                builder.thumbnailScale(0.85f);
                                builder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                                // Set before forResult launches the picker, so the result event
                                // that onGetMessage receives is not dropped. Request code 23 is
                                // used by both picker paths.
                                awaitingMediaResult = true;
                                builder.forResult(23);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int item) {
                                        if (item == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int item) {
                                        if (item == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    });
        } else if (view.getId() == R.id.cameraview) {
            new RxPermissions(this)
                    .requestEachCombined(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // Set before launching so the result event is accepted by
                                // onGetMessage. The album branch sets it the same way.
                                awaitingMediaResult = true;
                                // Opens the camera directly in image mode instead of the picker
                                // grid, with the same request code as the album path.
                                Matisse.from(ChatWindowActivity.this)
                                        .jumpCapture(com.lxj.matisse.CaptureMode.Image)
                                        .forResult(23);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int item) {
                                        if (item == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            } else {
                                SheetUtils.permissionDialog(AppManager.getAppManager().currentActivity(), Gravity.CENTER, "", new PermissionDialogSheet.Builder.OnActionSheetselectListener() {
                                    @Override
                                    public void itemSelect(Dialog dialog, int item) {
                                        if (item == 1) {
                                            NotificationUtil.toAppSetting();
                                        }
                                        SheetUtils.hidden();
                                    }
                                });
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the flag check and the handler posts run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        LoggerUtil.i(event.action);
        //判断是否是从什么来的数据
        if (!awaitingMediaResult) {
            return;
        }
        // Cleared before the action is checked, so any accepted event ends the wait, even one
        // whose action is not "data".
        awaitingMediaResult = false;
        if (event.action.equals("data")) {
            Intent data = event.data;
            // One result can fill several of these. Each non-null capture path, and each selected
            // path, becomes its own ImgMessage with what 1.
            List<String> mSelected = Matisse.obtainSelectPathResult(data);
            String vpath = Matisse.obtainCaptureVideoResult(data);
            String ipath = Matisse.obtainCaptureImageResult(data);
            LoggerUtil.i("ipath:" + ipath);
            LoggerUtil.i("vpath:" + vpath);
            if (vpath != null) {
                // The file path goes into thumbUrl, imagePath is left empty, and source 1 matches
                // the order-link messages.
                ImgMessage imgMessage = new ImgMessage();
                imgMessage.setImagePath("");
                imgMessage.setType(1);
                imgMessage.setThumbUrl(vpath);
                imgMessage.setSource(1);
                Message message = Message.obtain();
                message.obj = imgMessage;
                message.what = 1;
                handler.sendMessage(message);
                logMessage(GsonUtils.objectToString(imgMessage));
            }
            if (ipath != null) {
                ImgMessage imgMessage = new ImgMessage();
                imgMessage.setImagePath("");
                imgMessage.setType(1);
                imgMessage.setSource(1);
                imgMessage.setThumbUrl(ipath);
                Message message = Message.obtain();
                message.obj = imgMessage;
                message.what = 1;
                handler.sendMessage(message);
                logMessage(GsonUtils.objectToString(imgMessage));
            }

            if (mSelected != null) {
                for (String path : mSelected) {
                    LoggerUtil.i(path);
                    ImgMessage imgMessage = new ImgMessage();
                    imgMessage.setImagePath("");
                    imgMessage.setType(1);
                    imgMessage.setThumbUrl(path);
                    imgMessage.setSource(1);
                    Message message = Message.obtain();
                    message.obj = imgMessage;
                    message.what = 1;
                    handler.sendMessage(message);
                    logMessage(GsonUtils.objectToString(imgMessage));
                }
            }
        }
    }

    /**
     * Finishes the activity only when the clicked view is ll_back. Any other view that shares this
     * listener is ignored.
     */
    OnClickDoubeListener backClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.ll_back) {
                finish();
            }
        }
    };


    /**
     * Fired from the editor-action handler with the trimmed text. The shown sender passes null for
     * mSelected.
     */
    public interface OnTextSendListener {
        /**
         * 当输入法提交文字时触发此方法
         */
        public void onTextSend(String text, List<String> mSelected);

    }
}
