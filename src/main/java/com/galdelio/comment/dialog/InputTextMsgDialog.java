/*
 * Bottom-anchored comment input dialog with a text editor, a character counter, an emoji board and
 * an image picker; the send button hands the text and the chosen image paths to
 * OnTextSendListener. When a reply item is given, the editor is prefilled with a clickable reply
 * prefix that sending strips off, and the picture button is hidden. Picked images arrive as an
 * EventBus MessageEvent that carries the picker's result Intent; they are prepended to viewList
 * and shown in the grid, and the adapter's update callback rebuilds pathList from the grid. The
 * dialog closes from the close button, the back key, an outside tap, or when the keyboard is
 * detected going away. Each dismiss hides the keyboard and notifies the listener.
 */
package com.galdelio.comment.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.galdelio.comment.adapter.MyGridViewAdapter;
import com.galdelio.comment.bean.BitmapBean;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.widget.TextClickSpans;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NotificationUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_video.R;
import com.galdelio.library_widget.actionsheet.PermissionDialogSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.emoji.EmojiBoard;
import com.galdelio.library_widget.emoji.FaceMaster;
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

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("SetTextI18n")
public class InputTextMsgDialog extends AppCompatDialog {

    private EditText messageTextView;
    private TextView tvNumber;
    /**
     * This limit is shared by the send check, the editor-action check and the counter text.
     */
    private int maxNumber = 100;
    private OnTextSendListener mOnTextSendListener;
    private Context mContext;
    private InputMethodManager imm;
    private RelativeLayout rlDlg;
    /**
     * Height hidden below the visible frame at the last layout change; it is reset to 0 on dismiss
     * so a new showing starts with no keyboard recorded.
     */
    private int mLastDiff = 0;
    private EmojiBoard emojiBoard;
    private ImageView emojiBtn;
    private ImageView picBtn;
    private MyGridViewAdapter adapter;//适配器
    /**
     * Request code passed to the picker's forResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private GridView noScrollgridview;
    /**
     * Picked images, newest first, handed whole to the adapter through setAll.
     */
    private ArrayList<BitmapBean> viewList;
    /**
     * Written only by the adapter's update callback, and this is the list that send passes on.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Null means a new comment; non-null switches the dialog into reply mode.
     */
    private final CommentEntityAll replyItem;

    /**
     * Content is inflated in init before setLayout adjusts the window, and the EventBus
     * registration here is backed up by the guarded re-registration in onAttachedToWindow.
     */
    public InputTextMsgDialog(Context context, int theme, CommentEntityAll item) {
        super(context, theme);
        mContext = context;
        replyItem = item;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
        EventBus.getDefault().register(this);
    }

    private void init() {
        setContentView(R.layout.widget_input_comment_panel);
        messageTextView = findViewById(R.id.input_editor);//输入框
        tvNumber = findViewById(R.id.tv_test);
        View lines = findViewById(R.id.lines);
        emojiBoard = findViewById(R.id.input_emoji_board);
        emojiBtn = findViewById(R.id.input_emoji_btn);
        picBtn = findViewById(R.id.input_pic_btn);
        // Reply mode is text only, so the picture button and its divider are hidden.
        if (replyItem != null) {
            picBtn.setVisibility(View.GONE);
            lines.setVisibility(View.GONE);
        }

        noScrollgridview = findViewById(R.id.noScrollgridview);

        viewList = new ArrayList<>();
        adapter = new MyGridViewAdapter<BitmapBean>(getContext());
        noScrollgridview.setAdapter(adapter);

        TextView sendBtn = findViewById(R.id.input_send2);
        ImageView close = findViewById(R.id.close);
        // Keeps pathList as a copy of the grid's paths and hides the grid once the last image is
        // removed.
        adapter.setiUpdateInterface(new MyGridViewAdapter.IUpdateInterface<BitmapBean>() {
            @Override
            public void update(ArrayList<BitmapBean> list) {
                pathList.clear();
                for (BitmapBean item : list) {
                    pathList.add(item.getPath());
                }
                if (pathList.size() == 0) {
                    noScrollgridview.setVisibility(View.GONE);
                }

            }
        });

        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout rlInputdlgView = findViewById(R.id.rl_inputdlg_view);

        // Combined with SOFT_INPUT_STATE_VISIBLE in setLayout, this opens the keyboard on the
        // editor when the dialog shows.
        messageTextView.requestFocus();
        if (replyItem != null) {
            // A blank user name is replaced with a space so that the prefix and its childEnd are
            // still set.
            SpannableString spannableString = makeReplyCommentSpan(TextUtils.isEmpty(replyItem.getUserName()) ? " " : replyItem.getUserName(), null, "");

            messageTextView.setText(spannableString);
            // Puts the cursor after the prefix so typing continues the reply.
            messageTextView.setSelection(messageTextView.getText().length());
        }

        // The watcher is added after the prefill, so the prefix does not update the counter until
        // the first edit.
        messageTextView.addTextChangedListener(mTextWatcher);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE); //得到InputMethodManager的实例

        sendBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The length check runs on the trimmed text including any reply prefix; e.g. with
                // a limit of 100, a 95-character reply to "Tom" is 104 characters and is refused.
                String content = messageTextView.getText().toString().trim();
                if (content.length() > maxNumber) {
                    Toast.makeText(mContext, "超过最大字数限制" + maxNumber, Toast.LENGTH_LONG).show();
                    return;
                }

                if (!TextUtils.isEmpty(content)) {
                    // Strips a leading reply prefix. For name "Tom", childEnd is 7 and the
                    // trimmed text is "回复 Tom : hello", so cutting at 9 leaves "hello". A prefix
                    // with nothing after it is sent as is, and the length check above counts the
                    // prefix.
                    if (childEnd > 0 && content.length() > childEnd + 2 && content.startsWith(replyPrefix)) {
                        content = content.substring(childEnd + 2);
                    }
                    // setmOnTextSendListener must have been called before the first send; the list
                    // sent is pathList as last rebuilt by the adapter.
                    mOnTextSendListener.onTextSend(content, pathList);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); //强制隐藏键盘
                    messageTextView.setText("");
                    // dismiss also calls the listener's dismiss, so the listener sees onTextSend
                    // first and then dismiss.
                    dismiss();
                } else {
                    Toast.makeText(BaseApplication.getApplication(), "请输入文字", Toast.LENGTH_LONG).show();
                }

                // Runs on both branches, so the editor is also cleared after the empty-input
                // toast.
                messageTextView.setText(null);
            }
        });
        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done and enter check length and emptiness on the untrimmed text, but they only
                // close the dialog; nothing is sent from here.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {

                    if (messageTextView.getText().length() > maxNumber) {
                        Toast.makeText(mContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                        return true;
                    }

                    if (messageTextView.getText().length() > 0) {
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); //强制隐藏键盘
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "请输入文字", Toast.LENGTH_LONG).show();
                    }
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {

                    // The send action closes without sending, and false lets default handling
                    // continue.
                    dismiss();
                }
                return false;
            }
        });

        emojiBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The button's selected state mirrors whether the board is showing.
                emojiBoard.setVisibility(emojiBoard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                emojiBtn.setSelected(emojiBoard.getVisibility() == View.VISIBLE);
            }
        });

        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only logs; returning false leaves key handling to the editor.
                Log.d("My test", "onKey " + keyEvent.getCharacters());
                return false;
            }
        });

        emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {

            @Override
            public void onClick(String emojiStr) {
                // "/DEL" is the board's delete item, and it is turned into a backspace key press
                // so the editor deletes as it would for a typed backspace.
                if (emojiStr.equals("/DEL")) {//删除
                    messageTextView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    // Inserts at the selection start, so a selected range is kept and the emoji
                    // goes in front of it.
                    messageTextView.getText().insert(messageTextView.getSelectionStart(), emojiStr);
                }
            }
        });

        rlDlg = findViewById(R.id.rl_outside_view);
        // Taps on the outer area close the dialog.
        rlDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });

        // Detects the keyboard closing. For example, with a total height of 2000, the visible
        // bottom is 1200 (diff 800) while the keyboard is open and 2000 (diff 0) after it closes,
        // and that change from positive to zero dismisses.
        rlInputdlgView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2,
                                       int i3, int i4, int i5, int i6,
                                       int i7) {
                //获取窗口最外层View的可视区域
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //根View的总高度
                int totalHeight = getWindow().getDecorView().getRootView().getHeight();
                //可视区域下方被遮挡的高度
                int diff = totalHeight - r.bottom;

                //遮挡从有到无时关闭对话框
                if (diff <= 0 && mLastDiff > 0) {
                    dismiss();
                }

                mLastDiff = diff;
            }
        });

        // Taps on the panel container itself close the dialog; child views with their own
        // listeners take their own taps.
        rlInputdlgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                dismiss();
            }
        });

        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Reacts to the first back press only, and returning false lets the dialog's own
                // cancel handling run as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });

        picBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mContext must be a FragmentActivity, both here and for Matisse below.
                new RxPermissions((FragmentActivity) mContext)
                        .requestEachCombined(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permissionResult) throws Exception {
                                // requestEachCombined emits one result: granted only when all
                                // three permissions are granted, and a rationale flag when some
                                // permission is denied without being permanently refused.
                                if (permissionResult.granted) {

                                    SelectionCreator builder = Matisse.from((FragmentActivity) mContext)
                                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG));
                                    builder.showSingleMediaType(true);
                                    builder.countable(true);
                                    builder.capture(true);
                                    // The authority must match a FileProvider declared by the app
                                    // for camera capture to work.
                                    builder.captureStrategy(new CaptureStrategy(true, "com.galdelio.framework.fileprovider"));
                                    builder.maxSelectable(9);
                                    int imageSize = mContext.getResources()
                                            .getDimensionPixelSize(R.dimen.grid_expected_size);
                                    builder.gridExpectedSize(imageSize);
                                    builder.restrictOrientation(-1);
                                    builder.thumbnailScale(0.85f);
                                    builder.imageEngine(new com.lxj.matisse.engine.impl.GlideEngine());
                                    // Each pick starts with nothing preselected, and its results
                                    // are added to the images already in the grid.
                                    builder.selectedItems(null);
                                    builder.forResult(REQUEST_CODE_CHOOSE);
                                } else if (permissionResult.shouldShowRequestPermissionRationale) {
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
        });


    }

    /**
     * Makes the window full width and as tall as its content, anchors it to the bottom, and shows
     * the keyboard when it opens.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ViewGroup.LayoutParams.MATCH_PARENT);
        lp.height = (int) (ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(lp);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Shows the raw length over the limit, so 12 characters with a limit of 100 reads "12/100";
     * spaces and the reply prefix count.
     */
    public TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LoggerUtil.i(s.toString());

        }

        @Override
        public void afterTextChanged(Editable s) {
            tvNumber.setText(s.length() + "/" + maxNumber);
        }
    };

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the editor's window token is still
        // attached.
        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
        super.dismiss();
        mLastDiff = 0;
        // Runs for every way the dialog closes, including after a send.
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }

    }

    public void setHint(String hintText) {
        messageTextView.setHint(hintText);
    }

    /**
     * Resets the counter text to 0 whatever the editor holds, so it should be called before typing
     * starts.
     */
    public void setMaxNumber(int number) {
        maxNumber = number;
        tvNumber.setText("0/" + number);
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, List<String> list);

        void dismiss();
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    /**
     * Re-renders the text with FaceMaster's emoji spans and restores the selection that setText
     * would otherwise reset.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            int start = messageTextView.getSelectionStart();
            int end = messageTextView.getSelectionEnd();

            String text = messageTextView.getText().toString();
            SpannableString spannableString = FaceMaster.matchFaceToMessage(text);

            messageTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
            messageTextView.setSelection(start, end);
        }
    };

    /**
     * End index of the clickable name span in the prefilled text; send cuts at childEnd + 2 on the
     * trimmed text.
     */
    private int childEnd;
    /**
     * Trimmed reply prefix that send looks for before stripping.
     */
    private String replyPrefix;
    /**
     * For the name "Tom" the text is " 回复 Tom : " plus content; childEnd = 3 + 3 + 1 = 7, so the
     * span covers indices 3 to 7, the space before the name and "Tom".
     */
    public SpannableString makeReplyCommentSpan(final String toName, final String id, final String content) {
        String text = String.format(" 回复 %s : %s", toName, content);
        SpannableString spannableString = new SpannableString(text);
        // An empty name adds no span and leaves childEnd and replyPrefix at their earlier values.
        if (!TextUtils.isEmpty(toName)) {
            childEnd = toName.length() + 3 + 1;
            replyPrefix = String.format("回复 %s : ", toName);

            spannableString.setSpan(new TextClickSpans() {
                @Override
                public void onClick(View widget) {
                    Toast.makeText(mContext, toName + " id: " + id, Toast.LENGTH_LONG).show();
                }
            }, 3, childEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already registered, so this re-registers only after a detach; EventBus
        // rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the attach check, so the subscription exists only while the dialog is
        // attached.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        LoggerUtil.i(event.message);
        // Only "data" events are handled; their intent holds the picker result, and the grid is
        // made visible for any such event.
        if (event.message.equals("data")) {
            noScrollgridview.setVisibility(View.VISIBLE);
            Intent data = event.intent;
            List<String> list = Matisse.obtainSelectPathResult(data);
            String sinPath = Matisse.obtainCaptureVideoResult(data);
            String gifPath = Matisse.obtainCaptureImageResult(data);
            // Each capture path and each selected path is inserted at index 0, so the newest
            // entries come first and a selection [a, b] ends up as [b, a] ahead of older items.
            if (sinPath != null) {

                BitmapBean item = new BitmapBean();
                item.setPath(sinPath);
                viewList.add(0,item);
                adapter.setAll(viewList);
            }
            if (gifPath != null) {
                BitmapBean item = new BitmapBean();
                item.setPath(gifPath);
                viewList.add(0,item);
                adapter.setAll(viewList);
            }
            if (list != null) {
                for (String item : list) {
                    LoggerUtil.i(item);
                    BitmapBean bean = new BitmapBean();
                    bean.setPath(item);
                    viewList.add(0,bean);
                    adapter.setAll(viewList);
                }
            }
        }
    }
}
