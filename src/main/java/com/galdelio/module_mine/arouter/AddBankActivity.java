/*
 * Screen for entering a bank card number. As the user types, the number is regrouped into blocks
 * of four separated by spaces, and the next button turns active once the field is not empty.
 * hasInput is set by the text watcher and decides whether the next button opens CheckBankActivity
 * and closes this screen. The selfChanging flag is shared between the watcher and
 * formatBankNumber, so the text the formatter writes back is not formatted again. The back row
 * closes the screen.
 */
package com.galdelio.module_mine.arouter;

import com.galdelio.module_mine.R;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.EditText.ClearAndErrorEditText;
import com.galdelio.module_mine.R2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mine/addbank")
public class AddBankActivity extends BaseActivity implements OnRefreshLoadMoreListener{
    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.ll_back)
    LinearLayout ll_back;

    @BindView(R2.id.bankNum)
    ClearAndErrorEditText bankNum;

    /**
     * Set only by the watcher, and true while the formatted field holds any text.
     */
    private boolean hasInput;

    List<Object> messageDateList = new ArrayList<>();

    @BindView(R2.id.btn_login)
    TextView btn_login;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("\u7ed1\u5b9a\u94f6\u884c\u5361");
        ll_back.setOnClickListener(clickListener);
        Drawable btnError = getResources().getDrawable(R.drawable.bank_button_corn_normal_error);
        initData(false);
        bankNum.addTextChangedListener(bankNumWatcher);
        Drawable btnNormal = getResources().getDrawable(R.drawable.button_corn_normal);
        btn_login.setBackground(btnNormal);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下一步
                if (!hasInput) {
                    return;
                }
                Intent intent = new Intent(AddBankActivity.this, CheckBankActivity.class);
                startActivity(intent);
                // Finishing takes this screen off the back stack, so going back from
                // CheckBankActivity does not return here.
                finish();
            }
        });
    }

    @Override
    public void initData(boolean isRefresh) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    TextWatcher bankNumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
        @Override
        public void afterTextChanged(Editable editable) {
            Drawable btnOne;
            // The length counts the inserted spaces. 16 digits format to 19 characters, so typing
            // a 17th digit gives 20 and lands here, where nothing is regrouped and the button
            // state stays as it was.
            if (editable.length() > 19){
                // Clearing the flag lets the next accepted edit be formatted.
                selfChanging = false;
                ToastUtils.showToastCenter("\u6570\u636e\u683c\u5f0f\u8d85\u51fa\u4e0a\u9650\uff01");
            }else {
                formatBankNumber(editable);

                // Runs both in the nested callback that setText causes and after formatBankNumber
                // returns, so the button matches the rewritten text.
                if(editable.toString()!=null&&editable.toString().length()>0) {
                    btnOne = getResources().getDrawable(R.drawable.button_corn_click);
                    btn_login.setBackground(btnOne);
                    hasInput = true;
                }else{
                    btnOne = getResources().getDrawable(R.drawable.button_corn_normal);
                    btn_login.setBackground(btnOne);
                    hasInput = false;
                }
            }
        }
    };


    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.ll_back) {
                AddBankActivity.this.finish();
            }
        }
    };

    // 防止 setText 触发的回调再次格式化
    private boolean selfChanging = false;

    /**
     * 格式化银行账号
     */
    private void formatBankNumber(Editable s){
        // This is the nested afterTextChanged fired by bankNum.setText below; resetting the flag
        // here skips only that one nested call.
        if(selfChanging){
            selfChanging=false;
            return;
        }
        selfChanging = true;
        // Spaces are stripped first, so each pass regroups from bare digits.
        String text=s.toString().trim().replaceAll(" ","");
        int len=text.length();

        StringBuilder sb=new StringBuilder();
        for(int i=0;i<len;i++){
            sb.append(text.charAt(i));
            // A space follows positions 3, 7, 11 and 15 unless that character is the last one. For
            // example, "1234567890" becomes "1234 5678 90", and 16 characters become four groups
            // with three spaces.
            if((i==3||i==7||i==11||i==15)&&i!=len-1){
                sb.append(" ");
            }
        }

        int selection = sb.length();
        bankNum.setText(sb.toString());
        // The caret is placed at the end of the new text, so it jumps there after every formatted
        // edit, even one made in the middle of the number.
        bankNum.setSelection(selection);
    }
}
