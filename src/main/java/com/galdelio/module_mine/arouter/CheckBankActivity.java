/*
 * Shows the first bank-card verification screen: it sets the title, wires the back control and
 * renders the agreement line from an HTML-formatted string resource. Tapping btn_login opens
 * CheckRequstBankActivity and finishes this screen. The refresh and load-more callbacks both call
 * initData, whose body is empty.
 */
package com.galdelio.module_mine.arouter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CheckBankActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.btn_login)
    TextView btn_login;
    @BindView(R2.id.ll_back)
    LinearLayout ll_back;
    private TextView agreementText;

    List<Object> datas = new ArrayList<>();
    @BindView(R2.id.bankNum)
    TextView bankNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_bank;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("验证银行卡");
        ll_back.setOnClickListener(backClickListener);

        getResources().getDrawable(R.drawable.bank_button_corn_normal_error);

        initData(false);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckBankActivity.this, CheckRequstBankActivity.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so going back from the
                // next screen skips it.
                finish();
            }
        });
        agreementText = findViewById(R.id.xieyi);
        // The resource takes one format argument, filled with the agreement title; Html.fromHtml
        // then turns its markup into styled text.
        String iXieyi = getResources().getString(R.string.xieyi, "《用户协议》");
        agreementText.setText(Html.fromHtml(iXieyi));
    }

    @Override
    public void initData(boolean isRefresh) {
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        initData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    OnClickDoubeListener backClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            // The id check ignores clicks from any other view this listener might be set on.
            if (view.getId() == R.id.ll_back) {
                finish();
            }
        }
    };

}
