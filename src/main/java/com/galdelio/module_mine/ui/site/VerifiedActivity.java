/*
 * Shows the real-name verification screen. It inflates activity_verified with dark status-bar
 * text, sets the title to 实名认证 ("real-name verification"), and routes taps on the Next view to an
 * OnClickDoubeListener that checks the view id.
 */
package com.galdelio.module_mine.ui.site;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;

public class VerifiedActivity extends BaseActivity {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.Next)
    TextView next;

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("实名认证");
        next.setOnClickListener(doubleClickListener);

    }


    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.Next) {

            }
        }
    };
}
