/*
 * Binds one numbered, editable entry of a JIelongEntry list, where only the entry whose user id
 * matches the current user can be edited. Each bind replaces the EditText's TextWatcher with a new
 * one tied to that row's position. The new watcher reports the edited text through
 * onCallBack.onClickAfter while canChangeEdit is true. isForViewType accepts every item.
 */
package com.tencent.tuifans.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.TopicChooseBean;
import com.tencent.R;
import com.tencent.http.entries.JIelongEntry;

public class GroupJielongItemDelagate implements ItemViewDelegate<JIelongEntry> {
    /**
     * Shared by all rows. It is set while a callback runs, so text changes made during that
     * callback are ignored instead of being reported again.
     */
    private boolean flag;
    public onCallBack onCallBack;
    public interface onCallBack {
        void onClick(int posion,TopicChooseBean chooseBean);
        void onClickBefore(int posion,ViewHolder holder);
        void onClickAfter(int posion,String txt);
    }
    private boolean canChangeEdit;

    public GroupJielongItemDelagate() {
        this.flag = false;
        this.canChangeEdit = true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_member_jielong_item;
    }

    public void setCanChangeEdit(boolean canChangeEdit) {
        this.canChangeEdit = canChangeEdit;
    }

    public void setOnCallBack(onCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    @Override
    public void convert(ViewHolder holder, final JIelongEntry entry, final int position) {
       final TextView num = holder.findView(R.id.num);
        final ClearEditText edit = holder.findView(R.id.edit);
        num.setText((position+1)+"");
        // Appending an empty string turns the stored id into text, so it can be compared with the
        // entry's String user id.
        String myUserId = MMkvHelper.getInstance().getUserInfo().getUserId()+"";
        edit.setEnabled(false);

        // Rows are recycled, so the watcher from an earlier bind is kept in the view's tag and
        // removed here. Without this, edits would also fire for that earlier position.
        if (edit.getTag() != null) {
            edit.removeTextChangedListener((TextWatcher) edit.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (flag) {
                    return;
                }
                flag = true;
                edit.hasFocus();
                if (canChangeEdit) {
                    onCallBack.onClickAfter(position, editable.toString());
                }
                flag = false;
            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(watcher);
        // The watcher is already attached, so this setText itself triggers afterTextChanged with
        // the entry's message. That text reaches onClickAfter unless canChangeEdit is false.
        edit.setText(entry.getMessage());

        if (myUserId.equals(entry.getUserId())) {
            edit.setEnabled(true);
        } else {
            edit.setEnabled(false);
        }
    }

    @Override
    public boolean isForViewType(JIelongEntry item, int position) {
        return true;
    }
}
