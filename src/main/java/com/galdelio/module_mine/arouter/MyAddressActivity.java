/*
 * Lists the user's saved addresses and lets them add, edit, delete or mark one as default; the
 * screen is reachable through the route /module_mine/addressList. An AddressController loads the
 * list into a MultiTypeAdapter. The adapter's AddressAdapter delegate reports item actions back
 * through AddressAdapter.AddressClickListener. Each successful delete or default change, each
 * BundleEvent with key "address" or "load", and each retry reloads the list through initData. When
 * the screen is opened with isReturn true, tapping an address posts it on EventBus and closes the
 * screen.
 */
package com.galdelio.module_mine.arouter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.AddressAdapter;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.req.AddressReq;
import com.galdelio.module_home.http.req.IdReq;
import com.galdelio.module_mine.ui.site.AddressController;

import app.common.event.BundleEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/module_mine/addressList")
public class MyAddressActivity extends BaseActivity implements AddressAdapter.AddressClickListener {
    @BindView(R2.id.home_title_tv)
    TextView title_tv;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.addShippingAddress)
    TextView addShippingAddress;

    /**
     * Built in initViews with addresses as its backing list. It is handed to the controller, which
     * loads the list.
     */
    private MultiTypeAdapter<AddressItem> adapter;

    private List<AddressItem> addresses = new ArrayList<>();

    private AddressController presenter;

    /**
     * Filled from the isReturn intent extra and false by default. Item taps only do something when
     * it is true.
     */
    @Autowired(name = "isReturn")
    public boolean isReturn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initViews() {
        super.initViews();
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        title_tv.setText("我的地址");
        // If injection left the flag false, the extra is read directly as a fallback. An extra of
        // true sets the flag either way.
        if(!isReturn)isReturn = getIntent().getBooleanExtra("isReturn",false);
        addShippingAddress.setOnClickListener(addClickListener);
        presenter = new AddressController(this);
        // The loading state stays until a callback in initData switches to success or empty.
        showLoading();
        adapter = new MultiTypeAdapter<>(this,addresses);
        // The delegate gets this activity as its click listener and shares the same controller.
        adapter.addItemDelegate(new AddressAdapter(this,presenter));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initData();
    }


    private void initData(){
        presenter.loadAddressList(adapter, new SaleListCallback() {
            @Override
            public void onSuccess(List values, boolean hasMore) {
                // Only switches the page state; the values passed in are not read here, since the
                // controller was given the adapter.
                showSuccess();
            }

            @Override
            public void onEmpty(String message, boolean hasMore) {
                showEmpty();
                ToastUtils.showToastCenter(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
        // Events arrive on the main thread. Either key reloads the list, and any other key is
        // ignored.
        if (event.key.equals("address") || "load".equals(event.key)) {
            initData();
        }
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        showLoading();
        initData();
    }

    @Override
    public void onItemClick(AddressItem item,int pos) {
        // Outside pick mode, or for a null item, a tap does nothing. Otherwise the item itself is
        // posted as the event and the screen finishes.
        if(isReturn&&item != null){
            EventBus.getDefault().post(item);
            finish();
        }
    }

    @Override
    public void onEdit(AddressItem item) {
        if(item != null){
            // The id string must parse as an integer, or parseInt throws NumberFormatException.
            // The whole item is also sent as addressInfo to the edit route.
            ARouter.getInstance().build("/module_mine/addAddress").withInt("id",Integer.parseInt(item.getId())).withSerializable("addressInfo",item).navigation();
        }
    }

    @Override
    public void onDelete(AddressItem item) {
        IdReq idReq = new IdReq();
        idReq.setId(item.getId()+"");
        // The list is reloaded only after a successful delete; onEmpty just shows the returned
        // message.
        presenter.deleteAddress(idReq, new SaleListCallback() {
            @Override
            public void onSuccess(List values, boolean hasMore) {
                initData();
            }

            @Override
            public void onEmpty(String message, boolean hasMore) {
                ToastUtils.showToastCenter(message);
            }
        });
    }

    @Override
    public void onSetDefault(AddressItem item) {
        if(item != null){
            // The request rebuilds the entire address from the item, with isDefault and status set
            // to "1" and the country fixed to a constant. Every field is sent again, not only the
            // default flag, and numeric values become strings by appending "".
            AddressReq req = new AddressReq();
            req.setId(item.getId()+"");
            req.setCreateUser(item.getCreateUser()+"");
            req.setIsDefault("1");
            req.setAddress(item.getAddress());
            req.setPhone(item.getPhone());
            req.setLongitude(item.getLongitude()+"");
            req.setLatitude(item.getLatitude()+"");
            req.setStatus("1");
            req.setUserId(item.getUserId()+"");
            req.setUserName(item.getUserName());
            req.setCountry("中国");
            req.setArea(item.getArea());
            req.setCity(item.getCity());
            req.setProvince(item.getProvince());
            req.setStreet(item.getStreet());
            presenter.updateAddress(req, new SaleListCallback() {
                @Override
                public void onSuccess(List values, boolean hasMore) {
                    ToastUtils.showToastCenter("设置成功");
                    // Reloads the list so it reflects the new default.
                    initData();
                }

                @Override
                public void onEmpty(String message, boolean hasMore) {
                  ToastUtils.showToastCenter(message);
                }
            });
        }
    }


    /**
     * Reacts only to the add button's id. It opens AddShippingAddressActivity directly by class
     * rather than through an ARouter route.
     */
    OnClickDoubeListener addClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId() == R.id.addShippingAddress){
                startActivity(new Intent(MyAddressActivity.this,AddShippingAddressActivity.class));
            }
        }
    };

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
