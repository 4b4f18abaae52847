/*
 * Binds the order-confirmation block of type 32: a gradient-coloured label, the discount, the
 * chosen spec and quantity, and the delivery address. Each bind also requests the shipping address
 * list, caches it in addressList with a blank type-0 entry appended, and fills the address row
 * from the first address flagged as default. Tapping either address row opens a bottom-sheet
 * picker over that cached list. Tapping the spec rows opens RuleSettingCardFragment for goodsItem
 * when editable, or only shows toastMessage when not. Both the picker and the rule card rely on
 * state left by an earlier convert call.
 */
package com.galdelio.module_mall.adapter2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.AddressItem;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.fragment.RuleSettingCardFragment;
import com.galdelio.module_mall.http.resp.bean.AddressTmpResp;

import java.util.ArrayList;

/**
 * 商品优惠及收货地址
 */
public class DiscountAddressDelegate implements ItemViewDelegate<OrderItem> {

    /**
     * Host used for the picker's context, the activity that posts address updates to the UI
     * thread, and the fragment manager that shows the rule card.
     */
    private BaseFragment fragment;
    private AppCompatActivity activity;
    private boolean editable = true;
    /**
     * goodsCountLimit and goodsLimitCount are only forwarded to the rule card through its bundle.
     */
    private boolean goodsCountLimit = false;
    private int goodsLimitCount = 1;
    /**
     * Default text, replaced by the constructor argument even when that argument is null.
     */
    private String toastMessage = "活动商品不可更换规格~";
    private boolean fromLiveRoom = false;
    private boolean fromShop = false;
    private boolean showGoodsType = false;
    /**
     * Filled by the address request in convert and null until the first response arrives;
     * showAddressPicker hands it to the adapter as it is.
     */
    private ArrayList<AddressItem> addressList;
    /**
     * Last item bound or clicked; openRuleSettingCard reads it, so the click handlers reassign it
     * first because a later bind of another row overwrites it.
     */
    private OrderItem goodsItem;

    public DiscountAddressDelegate(BaseFragment fragment, boolean editable, boolean goodsCountLimit, boolean showGoodsType, int goodsLimitCount, String toastMessage) {
        this.fragment = fragment;
        this.goodsCountLimit = goodsCountLimit;
        this.goodsLimitCount = goodsLimitCount;
        this.editable = editable;
        this.toastMessage = toastMessage;
        this.showGoodsType = showGoodsType;
    }

    /**
     * Choosing an entry stores it on item and writes province, city, area, street and detail
     * joined with no separator into the address row, skipping empty parts; e.g. city "A", empty
     * street and detail "B" give "AB".
     */
    public void showAddressPicker(ViewHolder holder, OrderItem item) {
        MultiTypeAdapter<AddressItem> adapter = new MultiTypeAdapter<>(fragment.getContext(), new ArrayList<>());
        adapter.setData(addressList);
        adapter.notifyDataSetChanged();
        SheetUtils.showSelectAddress(fragment.getContext(), "选择地址", adapter, null);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Indexes the adapter's current data, which ends with the appended type-0 entry.
                AddressItem item1 = adapter.getDataArrayList().get(position);
                String address = "";
                if (!TextUtils.isEmpty(item1.getProvince())) {
                    address+=item1.getProvince();
                }
                if (!TextUtils.isEmpty(item1.getCity())) {
                    address+=item1.getCity();
                }
                if (!TextUtils.isEmpty(item1.getArea())) {
                    address+=item1.getArea();
                }
                if (!TextUtils.isEmpty(item1.getStreet())) {
                    address+=item1.getStreet();
                }
                if (!TextUtils.isEmpty(item1.getAddress())) {
                    address+=item1.getAddress();
                }
                // The chosen address is kept on the bound item, not only shown, so the selection
                // stays with that item.
                item.setAddressEntry(item1);
                holder.setText(R.id.address,address);
                SheetUtils.hidden();
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {
        if (item == null) {
            new RuntimeException("数据异常");
        }
        goodsItem = item;
        TextView textView = holder.findView(R.id.new_text);
        TextView goodsType = holder.findView(R.id.goodsType);
        // 设置渐变色
        float textSize = textView.getPaint().getTextSize();
        // Gradient width is estimated as text size times character count; e.g. 14px text with 4
        // characters gives a 56px gradient, and CLAMP keeps the end colour past that.
        float width = textSize * textView.getText().length();
        LinearGradient shader = new LinearGradient(
                0, 0, width, 0,
                Color.parseColor("#FF4347"), Color.parseColor("#FF764D"),
                Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        // Changing the paint's shader does not itself redraw the view, so the invalidate is needed
        // for the gradient to appear.
        textView.invalidate();// 重新绘制TextView
        holder.setText(R.id.discount, item.getDiscount());
        // Spec and quantity show only when showGoodsType is on and a spec exists; otherwise the
        // quantity is cleared and the goodsType view keeps whatever text it already had.
        if (!TextUtils.isEmpty(item.getGoodsType()) && showGoodsType) {
            goodsType.setText(item.getGoodsType());
            goodsType.setTextColor(Color.parseColor("#222222"));
            holder.setText(R.id.orderNumber, item.getOrderNumber() + "件");
        } else {
            holder.setText(R.id.orderNumber, "");
        }
        // The item's stored address shows first; the asynchronous default-address result below may
        // replace it.
        holder.setText(R.id.address, item.getAddress());
        // Both spec views get a listener in either branch, so a recycled holder never keeps a
        // handler from a different editable state.
        if (editable) {
            holder.setOnClickListener(R.id.more_type, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    goodsItem = item;
                    openRuleSettingCard();

                }
            });
            holder.setOnClickListener(R.id.goodsType, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    goodsItem = item;
                    openRuleSettingCard();
                }
            });
        } else {
            holder.setOnClickListener(R.id.more_type, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ToastUtils.showToastCenter(toastMessage);
                }
            });
            holder.setOnClickListener(R.id.goodsType, new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ToastUtils.showToastCenter(toastMessage);
                }
            });
        }
        // Runs on every bind, so each rebind reloads the list and replaces addressList.
        MallApi.getShippingAddressList().subscribe(new ISubscriber<AddressTmpResp>(AddressTmpResp.class) {
            @Override
            protected void onSuccess(AddressTmpResp data) {
                // The fetched list becomes addressList, then a blank entry of type 0 is appended;
                // the picker lists it last.
                addressList = (ArrayList<AddressItem>) data.getData();
                AddressItem t = new AddressItem();
                t.setType(0);
                addressList.add(t);
                for (AddressItem addressItem : (ArrayList<AddressItem>)data.getData()) {
                    // Only the first address with isDefault equal to 1 is applied, since the loop
                    // breaks after it; with no such address the row keeps item.getAddress().
                    if (addressItem.getIsDefault() == 1) {
                        LoggerUtil.i(addressItem.toString());
                        Activity hostActivity = fragment.getActivity();
                        // When the fragment is no longer attached to an activity, the update is
                        // skipped.
                        if (hostActivity == null) {
                            break;
                        }
                        // View and item updates are posted to the UI thread because they touch the
                        // holder's views.
                        hostActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on every bind, so it replaces any address the user had
                                // already picked for this item.
                                item.setAddressEntry(addressItem);
                                String address = "";
                                if (!TextUtils.isEmpty(addressItem.getProvince())) {
                                    address+=addressItem.getProvince();
                                }
                                if (!TextUtils.isEmpty(addressItem.getCity())) {
                                    address+=addressItem.getCity();
                                }
                                if (!TextUtils.isEmpty(addressItem.getArea())) {
                                    address+=addressItem.getArea();
                                }
                                if (!TextUtils.isEmpty(addressItem.getStreet())) {
                                    address+=addressItem.getStreet();
                                }
                                if (!TextUtils.isEmpty(addressItem.getAddress())) {
                                    address+=addressItem.getAddress();
                                }
                                holder.setText(R.id.address,address);
                            }
                        });
                        break;
                    }
                }
            }

            @Override
            protected void onError(ApiException e) {
                // Only a toast is shown; addressList keeps its previous value, or null.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
        // Both the address text and the more-address arrow open the same picker.
        holder.setOnClickListener(R.id.address, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showAddressPicker(holder,item);
            }
        });
        holder.setOnClickListener(R.id.more_address, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showAddressPicker(holder,item);
            }
        });
    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == 32;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_goods_discount;
    }

    /**
     * Packs goodsItem and the source and limit flags into a Bundle read at click time, so the
     * setters below can be called at any point before a click.
     */
    public void openRuleSettingCard() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",goodsItem);
        bundle.putBoolean("isFromLiveRoom", fromLiveRoom);
        bundle.putBoolean("isGoodsCountLimit", goodsCountLimit);
        bundle.putBoolean("isFromShop", fromShop);
        bundle.putInt("goodsLimitCount", goodsLimitCount);
        if (fragment != null) {
            // The card is added with a tag but no container view; each host that is set adds its
            // own instance.
            FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
            RuleSettingCardFragment orderConfirmCardFragment = new RuleSettingCardFragment(bundle);
            transaction.add(orderConfirmCardFragment, "RuleSettingCardFragment");
            transaction.commit();  // 提交事务
        }
        if (activity != null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            RuleSettingCardFragment orderConfirmCardFragment = new RuleSettingCardFragment(bundle);
            transaction.add(orderConfirmCardFragment, "RuleSettingCardFragment");
            transaction.commit();  // 提交事务
        }
    }

    public void setFromLiveRoom(boolean fromLiveRoom) {
        this.fromLiveRoom = fromLiveRoom;
    }

    public void setFromShop(boolean fromShop) {
        this.fromShop = fromShop;
    }

    /**
     * Takes effect on the next convert, since showGoodsType is read only while binding.
     */
    public void setShowGoodsType(boolean showGoodsType) {
        this.showGoodsType = showGoodsType;
    }
}
