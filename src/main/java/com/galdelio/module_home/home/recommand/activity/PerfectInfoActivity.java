/*
 * Collects a name, an ID card number and a phone number. The back and next buttons share one click
 * listener that dispatches by view id. The next button's background switches as the phone field
 * gains or loses text. Pressing next checks that each trimmed field is non-empty and stops at the
 * first empty one with a centered toast.
 */
package com.galdelio.module_home.home.recommand.activity;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;

public class PerfectInfoActivity extends BaseActivity {
    /**
     * Bound fields are package-private because the generated PerfectInfoActivity_ViewBinding
     * assigns and clears them directly.
     */
    @BindView(R2.id.ll_back)
    LinearLayout back;
    @BindView(R2.id.anchor_name)
    EditText anchorName;
    @BindView(R2.id.anchor_id_card)
    EditText anchorIDCard;
    @BindView(R2.id.anchor_phone)
    EditText anchorPhone;
    @BindView(R2.id.Next)
    TextView next;

    /**
     * Clicks reach onNoDoubleClick, and the handler picks the action by comparing the view id with
     * R.id.ll_back or R.id.Next.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.ll_back) {
                finish();
            } else if (id == R.id.Next) {
                //验证输入
                verifyInput();
            }
        }
    };
    private void verifyInput() {
        // Trimming makes input of only spaces count as empty.
        String nameVerify = anchorName.getText().toString().trim();
        String idVerify = anchorIDCard.getText().toString().trim();
        String phoneVerify = anchorPhone.getText().toString().trim();

        // Checks run in the order name, ID card, phone, and only the first empty field's toast is
        // shown. For example, an empty name and an empty phone produce only the name prompt.
        if(TextUtils.isEmpty(nameVerify)){
            ToastUtils.showToastCenter("请输入名称");
            return;
        }
        if(TextUtils.isEmpty(idVerify)){
            ToastUtils.showToastCenter("请输入身份证号");
            return;
        }
        if(TextUtils.isEmpty(phoneVerify)){
            ToastUtils.showToastCenter("请输入手机号");
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }
    @Override
    public void initViews() {
        super.initViews();

        back.setOnClickListener(doubleClickListener);
        next.setOnClickListener(doubleClickListener);

        // Only the phone field drives the button's look, so edits to the name or ID card never
        // change it.
        anchorPhone.addTextChangedListener(phoneWatcher);
    }

    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The length test decides the branch. Typing one digit switches to the release
            // background, and deleting back to empty restores the default one.
            if (editable.toString()!=null&&editable.toString().length()>0) {
                Drawable drawable = getResources().getDrawable(R.drawable.release_video_release_bg);
                next.setBackground(drawable);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.some_next_default);
                next.setBackground(drawable);
            }
        }
    };

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
