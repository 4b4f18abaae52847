/*
 * Routed screen for goods details that hosts a single details fragment. ARouter injects the route
 * extras into the annotated fields. initViews copies those values into a Bundle under the same
 * keys, attaches it to the fragment, and puts the fragment into R.id.frame with a replace
 * transaction. onNewIntent swaps in the new intent and repeats the whole sequence.
 */
package com.galdelio.module_mall.arouter;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.fragment.GoodsDetailsFragmentNew;

@Route(path = "/module_mall/goodsDetails")
public class GoodsDetailsActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        // This layout must contain R.id.frame, the container that the fragment transaction
        // targets.
        return R.layout.activity_video_goods_details;
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Left empty without calling super, so none of the base implementation runs for this screen.
     */
    @Override
    public void initImmersionBar() {

    }


    /**
     * Kept for the activity's lifetime and reset to null by onNewIntent.
     */
    private GoodsDetailsFragmentNew detailsFragment;

    @Autowired(name = "shopId")
    String shopId;

    @Autowired(name = "groupPrice")
    String groupPrice;

    @Autowired(name = "salesPrice")
    String salesPrice;

    @Autowired(name = "rank")
    String rank;

    @Autowired(name = "sale")
    String sale;

    @Autowired(name = "anchorId")
    String anchorId;

    //商品类型
    @Autowired(name = "goodsType")
    String goodsType="nogroup";

    /**
     * These fields, like goodsType above, get non-null initial values at construction, before
     * injection in initViews runs.
     */
    @Autowired(name = "spaceName")
    String spaceName="";

    @Autowired(name = "productId")
    String productId="";

    @Autowired(name = "groupBuyNo")
    String groupBuyNo="";


    @Autowired(name = "fromLiveRoom")
    boolean fromLiveRoom;

    @Autowired(name = "studioId")
    String studioId;

    @Autowired(name = "goodsId")
    String goodsId;

    /**
     * The Bundle below forwards each value under its route key rather than its field name, so id,
     * goods, specid and citys must keep those spellings.
     */
    @Autowired(name = "id")
    String recordId;

    @Autowired(name = "boostPrice")
    String boostPrice;

    @Autowired(name = "select")
    boolean selected;

    @Autowired(name = "goods")
    String goodsInfo;

    @Autowired(name = "specid")
    String specId;

    @Autowired(name = "citys")
    String cities;

    @Autowired(name = "userId")
    String userId;

    @Autowired(name = "pageName")
    String pageName;

    @Autowired(name="isBeanGoods")
    boolean isBeanGoods;

    @Override
    public void initViews() {
        super.initViews();
        // Injection must come before the Bundle is built, since every value put below is read from
        // an injected field.
        ARouter.getInstance().inject(this);

        LoggerUtil.i("anchorIds:" + anchorId);

        Bundle bundle = new Bundle();
        bundle.putString("goodsType",goodsType);
        bundle.putString("goodsId",goodsId);
        bundle.putString("shopId",shopId);
        bundle.putString("groupPrice",groupPrice);
        bundle.putString("anchorId",anchorId);
        bundle.putString("salesPrice",salesPrice);
        bundle.putString("spaceName",spaceName);
        bundle.putString("productId",productId);
        bundle.putString("groupBuyNo",groupBuyNo);
        bundle.putBoolean("fromLiveRoom", fromLiveRoom);
        bundle.putString("studioId", studioId);
        bundle.putString("boostPrice", boostPrice);
        bundle.putBoolean("select", selected);
        bundle.putString("id", recordId);
        bundle.putString("goods", goodsInfo);
        bundle.putString("specid", specId);
        bundle.putString("citys", cities);
        bundle.putString("userId", userId);
        bundle.putString("pageName", pageName);
        bundle.putBoolean("isBeanGoods",isBeanGoods);

        // onNewIntent drops the fragment first, so a new launch gets a new fragment that reads
        // the new arguments when its view is created.
        if (detailsFragment == null) {
            detailsFragment = new GoodsDetailsFragmentNew();
            
        }
        // Arguments are attached before the fragment is handed to the transaction.
        detailsFragment.setArguments(bundle);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.frame, detailsFragment);
        // commit schedules the replace rather than running it at once, and any fragment already in
        // R.id.frame is removed when it runs.
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch replaces the intent that injection reads, then rebuilds the arguments and
        // repeats the fragment transaction with a new fragment. super.initViews also runs again.
        setIntent(intent);
        detailsFragment = null;
        initViews();
    }

}
