/*
 * Assigns the dialog's view fields from the inflated layout and clears them again.
 * ButterKnife.bind in LeDouGiftPanelDialog finds this class by the _ViewBinding suffix, the
 * constructor fills each field, and unbind, called from onDestroyView, sets them back to null.
 */
package com.galdelio.library_widget.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.R;

/**
 * 根据代码 生成的注解逻辑处理
 */
public class LeDouGiftPanelDialog_ViewBinding implements Unbinder {
    private LeDouGiftPanelDialog dialog;

    @UiThread
    public LeDouGiftPanelDialog_ViewBinding(LeDouGiftPanelDialog dialog, View source) {
        this.dialog = dialog;
        // A required lookup throws if the id is missing or the view has another type. Only close
        // is optional and may stay null.
        dialog.emojiBoard = Utils.findRequiredViewAsType(source, R.id.input_emoji_board, "field 'emojiBoard'", LeDouGiftBoard.class);
        dialog.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        dialog.close = Utils.findOptionalViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
        dialog.rl_inputdlg_view = Utils.findRequiredViewAsType(source, R.id.rl_inputdlg_view, "field 'rl_inputdlg_view'", LinearLayout.class);
        dialog.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
        dialog.animView = Utils.findRequiredViewAsType(source, R.id.animView, "field 'animView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeDouGiftPanelDialog target = this.dialog;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.dialog = null;
        target.emojiBoard = null;
        target.money = null;
        target.close = null;
        target.rl_inputdlg_view = null;
        target.reward = null;
        target.animView = null;
    }
}
