/*
 * Shows a comment input dialog and passes the text the user sends back to the caller. Each call to
 * initInputTextMsgDialog first dismisses, cancels and drops any earlier dialog, then builds a new
 * one for the given comment item and shows it. When the dialog sends text, the message and topic
 * list go on to the caller's listener. The dialog's dismiss callback does nothing.
 */
package com.galdelio.comment;

import android.content.Context;
import android.view.View;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.dialog.InputTextMsgDialog;
import com.galdelio.library_video.R;

import java.util.List;

public class SheetDialogUtils {
    private Context context;

    public SheetDialogUtils(Context context) {
        this.context = context;
    }

    private InputTextMsgDialog inputTextMsgDialog;

    /**
     * Dismisses the dialog only if it is still showing, but always cancels it and clears the
     * field, so the next init starts from null.
     */
    private void dismissInputDialog() {
        if (inputTextMsgDialog != null) {
            if (inputTextMsgDialog.isShowing()) {
                inputTextMsgDialog.dismiss();
            }
            inputTextMsgDialog.cancel();
            inputTextMsgDialog = null;
        }
    }

    private void showInputTextMsgDialog() {
        inputTextMsgDialog.show();
    }

    public void initInputTextMsgDialog(View view, boolean isReplyOrEdit, CommentEntityAll item, int position, final InputTextMsgDialog.OnTextSendListener onTextSendListener) {
        // The field is always null after this call, so the check below always passes and every
        // call builds a fresh dialog bound to the new item.
        dismissInputDialog();
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(context, R.style.dialog_center, item);
            inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg, List<String> topics) {
                    // The caller may pass a null listener; sent text is then dropped without
                    // error.
                    if (onTextSendListener != null) {
                        onTextSendListener.onTextSend(msg, topics);
                    }
                }

                @Override
                public void dismiss() {
                }
            });
        }
        showInputTextMsgDialog();
    }

}
