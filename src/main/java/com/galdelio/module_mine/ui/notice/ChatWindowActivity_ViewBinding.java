/*
 * Connects ChatWindowActivity's annotated fields and click handler to views found under a source
 * view. Each field is looked up by id and cast to its declared type. Three clickable views are
 * wired to the activity's onClick through debouncing listeners, and kept in fields so unbind can
 * detach them later. unbind clears the target and every reference it set.
 */
package com.galdelio.module_mine.ui.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelio.library_widget.emoji.EmojiBoard;
import com.galdelio.module_mine.R;

public class ChatWindowActivity_ViewBinding implements Unbinder {
  private ChatWindowActivity target;

  private View orderLinkView;

  private View albumView;

  private View cameraView;

  /**
   * Each findRequired lookup fails at once if its id is missing from the source view. A layout
   * without any of these views therefore cannot be bound.
   */
  public ChatWindowActivity_ViewBinding(final ChatWindowActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
    target.messageview = Utils.findRequiredViewAsType(source, R.id.messageview, "field 'messageview'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'back'", LinearLayout.class);
    target.emojiBtn = Utils.findRequiredViewAsType(source, R.id.input_emoji_btn, "field 'emojiBtn'", ImageView.class);
    target.emojiBoard = Utils.findRequiredViewAsType(source, R.id.input_emoji_board, "field 'emojiBoard'", EmojiBoard.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.input_editor, "field 'messageTextView'", EditText.class);
    target.input_send = Utils.findRequiredViewAsType(source, R.id.input_send, "field 'input_send'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderlink, "method 'onClick'");
    orderLinkView = view;
    // The three click views each forward to the same target.onClick, which branches on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ablumview, "method 'onClick'");
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cameraview, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatWindowActivity target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.messageview = null;
    target.more = null;
    target.back = null;
    target.emojiBtn = null;
    target.emojiBoard = null;
    target.messageTextView = null;
    target.input_send = null;

    // Removes the listeners so the views no longer hold the forwarding callbacks that reach the
    // activity.
    orderLinkView.setOnClickListener(null);
    orderLinkView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
