/*
 * Shows the collection screen, opened by ARouter path: it inflates activity_treasure and sets the
 * header title to titleText in initEvents.
 */
package com.galdelio.module_mine.arouter;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;

@Route(path = "/module_mine/treasure")
public class TreasureActivity extends BaseActivity {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    private String titleText = "收藏";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_treasure;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        // This relies on title_tv already being bound when initEvents runs.
        title_tv.setText(titleText);
    }
}
