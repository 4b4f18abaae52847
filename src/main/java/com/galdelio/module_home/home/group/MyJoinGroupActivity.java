/*
 * Screen at route /module_home/myJoinGroup that reads its type argument, sets the title, and
 * places a GroupFragment2 built with that type in its frame layout. GroupFragment opens it with
 * type 2.
 */
package com.galdelio.module_home.home.group;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;

@Route(path = "/module_home/myJoinGroup")
public class MyJoinGroupActivity extends BaseActivity {

    @Autowired(name="type")
    int joinType;

    private GroupFragment2 joinFragment;


    @BindView(R2.id.home_title_tv)
    TextView title;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_join_group;
    }

    @Override
    public void initViews() {
        super.initViews();

        // inject must run before the bundle below is built, or joinType would still hold its
        // default when passed to the fragment.
        ARouter.getInstance().inject(this);
        title.setText("拼团记录");

        Bundle bundle = new Bundle();
        // The fragment receives the route's type under the same key "type".
        bundle.putInt("type", joinType);
        if (joinFragment == null) {
            joinFragment = new GroupFragment2(bundle);
        }
        // Both index 0 and index 1 set the same title text, and any other index leaves the title
        // unchanged.
        joinFragment.setOnItemClickListener(new GroupFragment2.ItemSelectListener() {
            @Override
            public void onItemClick(int index) {
                if (index == 0){
                    title.setText("拼团记录");
                }else if (index == 1){
                    title.setText("拼团记录");
                }
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace drops any fragment already in the frame layout and tags this one with
        // GroupFragment2's simple name.
        ft.replace(R.id.framelayout, joinFragment, GroupFragment2.class.getSimpleName());
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
