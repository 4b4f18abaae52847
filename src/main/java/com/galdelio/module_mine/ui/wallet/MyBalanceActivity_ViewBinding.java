/*
 * Binds MyBalanceActivity's eleven view fields to layout views by id, matching the @BindView
 * annotations there, and clears all of them again on unbind.
 */
package com.galdelio.module_mine.ui.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelio.library_widget.view.HomeTabLayout;
import com.galdelio.module_mine.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null marks the binding as cleared.
     */
    private MyBalanceActivity target;

    public MyBalanceActivity_ViewBinding(MyBalanceActivity target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and type. If it is missing, the quoted field
        // description goes into the exception message, so a changed layout id fails here at bind
        // time.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.home_title_tv, "field 'title_tv'", TextView.class);
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", HomeTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.SetPayPwd = Utils.findRequiredViewAsType(source, R.id.SetPayPwd, "field 'SetPayPwd'", TextView.class);
        target.recharge = Utils.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
        target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
        target.todayIncome = Utils.findRequiredViewAsType(source, R.id.todayIncome, "field 'todayIncome'", TextView.class);
        target.todayOutlay = Utils.findRequiredViewAsType(source, R.id.todayOutlay, "field 'todayOutlay'", TextView.class);
        target.union_money_tag = Utils.findRequiredViewAsType(source, R.id.union_money_tag, "field 'union_money_tag'", TextView.class);
        target.ll_union_money_tag = Utils.findRequiredViewAsType(source, R.id.ll_union_money_tag, "field 'll_union_money_tag'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyBalanceActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity stops referencing its views after unbinding.
        target.title_tv = null;
        target.right_text = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.SetPayPwd = null;
        target.recharge = null;
        target.withdraw = null;
        target.todayIncome = null;
        target.todayOutlay = null;
        target.union_money_tag = null;
        target.ll_union_money_tag = null;
    }
}
