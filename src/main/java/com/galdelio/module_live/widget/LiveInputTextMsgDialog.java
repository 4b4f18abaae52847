/*
 * Bottom dialog where the viewer types a chat comment, with an emoji board that can be toggled
 * under the editor. The send button, the IME search or done action and the enter key each trim the
 * text. Empty text only shows a toast; otherwise the text goes to TextSendListener.onTextSend with
 * a null id list, and the keyboard is hidden, the editor cleared and the dialog dismissed.
 * keyboardVisible is shared by show, the editor and the outside view, so that one outside tap
 * hides the keyboard and the next closes the dialog. Each dismiss hides the keyboard and then
 * calls the listener's dismiss.
 */
package com.galdelio.module_live.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.galdelio.library_base.application.BaseApplication;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.emoji.EmojiBoard;
import com.galdelio.module_live.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 直播间-弹窗-输入面板
 */
public class LiveInputTextMsgDialog extends AppCompatDialog {

    private LinearLayout closeButton;
    private EditText editText;
    private RelativeLayout outsideView;
    private Context context;
    private boolean keyboardVisible;
    private TextSendListener sendListener;
    private EmojiBoard emojiBoard;
    private ImageView emojiToggleButton;
    private InputMethodManager inputMethodManager;

    /**
     * context is stored before init, which needs it for the input method service; init builds the
     * views before setLayout sizes the window.
     */
    public LiveInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.live_input_comment_panel);

        editText = findViewById(R.id.input_editor);
        emojiBoard = findViewById(R.id.input_emoji_board);
        emojiToggleButton = findViewById(R.id.input_emoji_btn);
        closeButton = findViewById(R.id.close);
        TextView sendButton = findViewById(R.id.input_send2);
        // Records whether an outside tap should only hide the keyboard. show() and taps on the
        // editor set it back to true.
        keyboardVisible = true;

        LinearLayout rl_inputdlg_view = findViewById(R.id.rl_inputdlg_view);
        editText.addTextChangedListener(textWatcher);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        AndroidUtil.hideSoftKeyboard(editText);
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String contentString = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(contentString)) {
                    // Called without a null check, so setmOnTextSendListener has to be called
                    // before the user can send; dismiss, by contrast, checks for a missing
                    // listener.
                    sendListener.onTextSend(contentString, null);
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    editText.setText("");
                    dismiss();
                } else {
                    Toast toast = Toast.makeText(BaseApplication.getApplication(), "请输入文字", Toast.LENGTH_LONG);
                    toast.show();
                }
                // Runs on both branches, so a whitespace-only entry is also wiped after the toast.
                editText.setText(null);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search and done both count as send, and the action is consumed even when the
                // text is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    String contentString = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(contentString)) {
                        sendListener.onTextSend(contentString, null);
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        editText.setText("");
                        dismiss();
                    } else {
                        Toast toast = Toast.makeText(context, "请输入文字", Toast.LENGTH_LONG);
                        toast.show();
                    }
                    return true;
                }
                // Other actions may arrive with a null event, which maps to KEYCODE_UNKNOWN; the
                // switch then matches nothing and returning false leaves the editor's default
                // handling in place.
                int keyCode = event != null ? event.getKeyCode() : KeyEvent.KEYCODE_UNKNOWN;
                switch (keyCode) {
                    // Back closes the panel, and enter sends with the same trim, toast and dismiss
                    // steps as the send button.
                    case KeyEvent.KEYCODE_BACK:
                        dismiss();
                        return true;
                    case KeyEvent.KEYCODE_ENTER:
                        String contentString = editText.getText().toString().trim();
                        if (!TextUtils.isEmpty(contentString)) {
                            sendListener.onTextSend(contentString, null);
                            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            editText.setText("");
                            dismiss();
                        } else {
                            Toast toast = Toast.makeText(context, "请输入文字", Toast.LENGTH_LONG);
                            toast.show();
                        }
                        return true;
                }
                return false;
            }
        });
        emojiToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between VISIBLE and GONE, and the button's selected state then mirrors
                // whether the board is showing.
                emojiBoard.setVisibility(emojiBoard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                emojiToggleButton.setSelected(emojiBoard.getVisibility() == View.VISIBLE);
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("My test", "onKey " + event.getCharacters());
                // Returning false lets each key still reach the editor after it is logged.
                return false;
            }
        });
        emojiBoard.setItemClickListener(new EmojiBoard.OnEmojiItemClickListener() {
            @Override
            public void onClick(String content) {
                // The string /DEL becomes a single DEL key-down, so the editor removes one
                // character as a backspace would; any other string is inserted at the selection
                // start.
                if (content.equals("/DEL")) {
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {
                    editText.getText().insert(editText.getSelectionStart(), content);
                }
            }
        });
        outsideView = findViewById(R.id.rl_outside_view);
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.rl_inputdlg_view) {
                    // Two-step close: while the keyboard is marked visible, the tap only hides it
                    // and clears the flag; the next outside tap clears the text and dismisses.
                    if (keyboardVisible) {
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        keyboardVisible = false;
                    } else {
                        editText.setText("");
                        dismiss();
                    }
                }
            }
        });
        rl_inputdlg_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the panel itself hides the keyboard but leaves keyboardVisible
                // unchanged, so a following outside tap may still only hide it.
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        });
        closeButton.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.setText("");
                dismiss();
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the editor brings the keyboard back.
                keyboardVisible = true;
            }
        });
        // Focus goes to the editor so that the visible soft input state set in setLayout opens the
        // keyboard for it.
        editText.requestFocus();
    }


    /**
     * onTextSend receives the trimmed text and, from each sender in this dialog, null for the user
     * id list; dismiss is called from this dialog's dismiss.
     */
    public interface TextSendListener {
        void onTextSend(String msg, List<String> atUserIds);

        void dismiss();
    }

    private void setLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
        // Not cancelable, so the back key and outside touches on the window do not close it; here
        // closing goes through the close button, sending or the outside view.
        setCancelable(false);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Logs the whole current text on each change.
            LoggerUtil.i(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    public void dismiss() {
        // The keyboard is hidden while the editor still has its window token, then the dialog
        // closes and the listener is told.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.dismiss();
        if (sendListener != null) {
            sendListener.dismiss();
        }
    }

    @Override
    public void show() {
        keyboardVisible = true;
        super.show();
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
    public void setmOnTextSendListener(TextSendListener onTextSendListener) {
        sendListener = onTextSendListener;
    }

}
