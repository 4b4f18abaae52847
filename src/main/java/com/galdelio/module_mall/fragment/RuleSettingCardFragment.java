/*
 * Shows a bottom dialog where the user picks a product's specs and quantity, then confirms the
 * chosen SKU. initView reads the order item and flags from the arguments, wires the counter, spec
 * list and buttons, and loads the first spec details. A spec tap joins the selected values into a
 * SKU name and looks it up in the product's SKU list. On a match it copies that SKU's price, sales
 * and id into the shared OrderItem. Confirming posts that item on EventBus as a "goods_update"
 * event. ButterKnife binding must happen before initView, because initView uses the bound views.
 */
package com.galdelio.module_mall.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentView;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.R2;
import com.galdelio.module_mall.adapter2.SpecEmptyItemDelegate;
import com.galdelio.module_mall.adapter2.SpecItem;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.http.entries.ProductDetailsEntry;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.module_mall.http.resp.SpecResp;

import java.util.ArrayList;
import java.util.List;

import app.common.event.BundleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RuleSettingCardFragment extends DialogFragment {
    private Unbinder unbinder;
    @BindView(R2.id.toast_layout_root) RelativeLayout        toast_layout_root;
    @BindView(R2.id.main) RelativeLayout        main;
    @BindView(R2.id.title) TextView title;
    @BindView(R2.id.oldPrice) TextView oldPrice;
    @BindView(R2.id.price) TextView price;
    @BindView(R2.id.name) TextView name;
    @BindView(R2.id.sales) TextView sales;
    @BindView(R2.id.input_send) TextView input_send;
    @BindView(R2.id.star) TextView star;

    List<String> order_noPaySkuNames = new ArrayList<>();
    private CustomPlusMinusCountComponentView              numberCounter;
    @BindView(R2.id.close) LinearLayout                         close;
    @BindView(R2.id.recyclerView) RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private OrderItem goodsData;
    private boolean   fromLiveRoom         = false;
    private boolean   fromShop             = false;
    private boolean   goodsCountLimit      = false;
    private int       goodsLimitCount      = 1;
    /**
     * Replaced in initView by the product's own spec list, so the set calls change the product's
     * list, which loadSpecDetail then hands to the adapter.
     */
    private List<ProductDetailsEntry.SpecListDTO> specList        = new ArrayList<>();
    /**
     * True only while the last SKU lookup found a match; it decides whether confirming is allowed.
     */
    private boolean                               skuAvailable    = false;
    /**
     * Set by the first spec tap; until then, confirming checks the order item's original goodsType
     * against the SKU list.
     */
    private boolean                               specChanged     = false;

    /**
     * Passes the bundle to setArguments, which initView reads; the empty constructor is the one
     * Android uses when it recreates a fragment.
     */
    public RuleSettingCardFragment(Bundle bundle) {
        setArguments(bundle);
    }

    public RuleSettingCardFragment() {
    }

    private void initView(View v) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The adapter starts with a single placeholder entry of type -1 and gets the real spec
        // list later, through setData in loadSpecDetail.
        List<ProductDetailsEntry.SpecListDTO> dummySpecList = new ArrayList<>();
        ProductDetailsEntry.SpecListDTO dummySpec = new ProductDetailsEntry.SpecListDTO();
        dummySpec.setType(-1);
        dummySpecList.add(dummySpec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(getContext(), dummySpecList);
        final Bundle arguments = getArguments();
        goodsData = (OrderItem) arguments.getSerializable("data");
        fromLiveRoom = arguments.getBoolean("isFromLiveRoom");
        fromShop = arguments.getBoolean("isFromShop");
        goodsCountLimit = arguments.getBoolean("isGoodsCountLimit");
        // Bundle.getInt gives 0 when the key is absent.
        goodsLimitCount = arguments.getInt("goodsLimitCount");

        // With no order item or product details, the method returns before the adapter, counter
        // and listeners are set up.
        if (goodsData == null) return;
        final ProductDetailsEntry details = goodsData.getData();
        if (details == null) return;
        specList = details.getSpecList();
        String goodsType = goodsData.getGoodsType();
        SpecItem specItem = new SpecItem();

        adapter.addItemDelegate(specItem);
        adapter.addItemDelegate(new SpecEmptyItemDelegate());
        recyclerView.setAdapter(adapter);

        star.setText(goodsData.getStarRating());

        numberCounter = v.findViewById(R.id.number);
        // The maximum is applied only when the limit flag is set, for example a limit of 2 stops
        // the plus button at 2.
        if (goodsCountLimit) numberCounter.setMaxValue(goodsLimitCount);
        numberCounter.setText(Integer.parseInt(goodsData.getOrderNumber()));
        numberCounter.setOnNumberClickListener(new CustomPlusMinusCountComponentView.OnCountButtonListener() {
            @Override
            public void onButtonPlus(View view, int value) {
                // Keeps the quantity as a string on the shared order item; showGoods and
                // updateGoods parse it back with Integer.parseInt.
                goodsData.setOrderNumber("" + value);
            }
        });

        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The thread only posts back to the UI thread, so the spec setup below runs on the
                // main thread after initView has returned.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Splits the current spec string by position, e.g. "Red,L" gives "Red"
                            // for group 0 and "L" for group 1.
                            String[] spArr = goodsType == null ? new String[0] : goodsType.split(",");

                            for (int i = 0; i < details.getSpecList()
                                                       .size(); i++) {
                                ProductDetailsEntry.SpecListDTO dto = details.getSpecList()
                                                                             .get(i);
                                // Each real group gets its index as its type, which sets it apart
                                // from the -1 placeholder.
                                dto.setType(i);
                                if (spArr.length > i) specItem.selectedSpecs.add(
                                        i,
                                        spArr[i]); //初始化选中规格
                                specList.set(i, dto);
                            }
                            // The first load sends the id of group 0's first detail as the spec
                            // detail id, with groupIndex 0.
                            if (!details.getSpecList().isEmpty()) loadSpecDetail(goodsType == null ? "" : goodsType, 0,
                                           details.getSpecList()
                                                  .get(0)
                                                  .getSpecDetailList()
                                                  .get(0)
                                                  .getId());
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        });

        thread.start();

        input_send.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without a spec change, availability is found by matching the item's current
                // goodsType against every SKU's spec group name.
                if (!specChanged) {
                    List<ProductDetailsEntry.SkuListDTO> skuList = details.getSkuList();
                    for (int i = 0; i < skuList.size(); i++) {
                        final ProductDetailsEntry.SkuListDTO dto = skuList.get(i);
                        if (dto.getSpecgroupName()
                               .equals(goodsData.getGoodsType())) {
                            RuleSettingCardFragment.this.skuAvailable = true;
                            break;
                        } else {
                            RuleSettingCardFragment.this.skuAvailable = false;
                        }
                    }
                }
                // When the SKU is available, updateGoods(true) posts the event before the dialog
                // closes; otherwise it shows a toast and stays open.
                if (skuAvailable) {
                    updateGoods(goodsData, true);
                    dismiss();
                } else {
                    ToastUtils.showToastCenter("该尺码无货");
                }
            }
        });

        specItem.setListener(new SpecItem.SpecSelectListener() {
            @Override
            public void onSpecSelected(int groupId, String detailName, int groupIndex, int index) {
                specChanged = true;
                String sku = "";

                // Joins the non-empty selections with commas and drops the last comma, e.g.
                // ["Red", "L"] gives "Red,L", the format of a SKU's spec group name.
                for (final String string : specItem.selectedSpecs) {
                    if (!TextUtils.isEmpty(string)) sku += string + ",";
                }
                sku = sku.substring(0, sku.length() - 1);
                LoggerUtil.i(sku);
                final List<ProductDetailsEntry.SkuListDTO> skuList = details.getSkuList();
                // Stops at the first SKU whose spec group name matches; each miss sets
                // skuAvailable to false, so it ends true only on a match.
                for (int i = 0; i < skuList.size(); i++) {
                    final ProductDetailsEntry.SkuListDTO dto = skuList.get(i);
                    if (dto.getSpecgroupName()
                           .equals(sku)) {
                        // In the live room or shop, the live price is used unless it is empty, in
                        // which case the sales price is used; elsewhere the sales price is always
                        // used.
                        if (fromLiveRoom || fromShop) {
                            if (TextUtils.isEmpty(dto.getLivePrice()))
                                goodsData.setPrice(dto.getSalesPrice());
                            else goodsData.setPrice(dto.getLivePrice());
                        } else {
                            goodsData.setPrice(dto.getSalesPrice());
                        }
                        goodsData.setOldPrice(dto.getMarketPrice());
                        goodsData.setSales(dto.getSales());
                        goodsData.setGoodsType(dto.getSpecgroupName());
                        goodsData.setSkuId(dto.getId() + "");
                        RuleSettingCardFragment.this.skuAvailable = true;
                        break;
                    } else {
                        skuAvailable = false;
                    }
                }

                // Passes false, so the dialog's fields refresh but no event is posted until the
                // user confirms.
                updateGoods(goodsData, false);

                loadSpecDetail(sku, groupIndex, index);

            }
        });

        showGoods(goodsData);

        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                RuleSettingCardFragment.this.dismiss();
            }
        });
        toast_layout_root.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                RuleSettingCardFragment.this.dismiss();
            }
        });
        // An empty listener makes main clickable, but a tap on it does nothing.
        main.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {

            }
        });
    }

    /**
     * 显示商品
     */
    public void showGoods(OrderItem orderItem) {
        // The sold count must be a numeric string, or Long.parseLong throws NumberFormatException.
        oldPrice.setText(orderItem.getOldPrice() + "");
        // ORs in the strike-through flag, so the paint's other flags are kept.
        oldPrice.getPaint()
                .setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        name.setText(orderItem.getGoodsName());
        price.setText(orderItem.getPrice() + "");
        numberCounter.setText(Integer.parseInt(orderItem.getOrderNumber()));
        String salesS = orderItem.getSales();
        long salesI = Long.parseLong(salesS);
        sales.setText(NumberFormatUtils.formatNum(salesI, false)
                                       .toString());
    }

    /**
     * Refreshes the same fields as showGoods, and when isConfirmStandard is true also posts the
     * order item and the flag as a "goods_update" BundleEvent.
     */
    public void updateGoods(OrderItem orderItem, boolean isConfirmStandard) {
        oldPrice.setText(orderItem.getOldPrice() + "");
        oldPrice.getPaint()
                .setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        name.setText(orderItem.getGoodsName());
        price.setText(orderItem.getPrice() + "");
        numberCounter.setText(Integer.parseInt(orderItem.getOrderNumber()));
        String salesS = orderItem.getSales();
        long salesI = Long.parseLong(salesS);
        sales.setText(NumberFormatUtils.formatNum(salesI, false)
                                       .toString());

        if (isConfirmStandard) {
            final Bundle bundle = new Bundle();
            bundle.putSerializable("data", orderItem);
            bundle.putBoolean("isConfirmStandard", isConfirmStandard);
            EventBus.getDefault()
                    .post(new BundleEvent("goods_update", bundle));
        }
    }

    /**
     * The index argument is sent as the spec detail id in the request; goodsType and groupIndex
     * only choose which groups take the returned detail list.
     */
    public void loadSpecDetail(String goodsType, int groupIndex, int index) {
        GroupReq groupReq = new GroupReq();
        groupReq.setSpecDetailId(index + "");
        MallApi.getCommoditySpec(groupReq)
               .subscribe(new ISubscriber<SpecResp>(SpecResp.class) {
                   @Override
                   protected void onSuccess(SpecResp t) {
                       if (t != null && t.getData() != null) {
                           try {
                               String[] spArr = goodsType.split(",");

                               for (int i = 0; i < spArr.length; i++) {
                                   // With several groups, every group except the one just tapped
                                   // gets the new detail list, e.g. "Red,L" with groupIndex 0
                                   // updates only group 1; with a single group, that group is
                                   // always updated.
                                   if ((spArr.length > 1 && groupIndex != i) || spArr.length == 1) {
                                       ProductDetailsEntry.SpecListDTO dto = specList.get(i);
                                       dto.setSpecDetailList(t.getData()
                                                              .getSpecDetailList());
                                       specList.set(i, dto);
                                   }
                               }

                               // Swaps out the placeholder list for specList and redraws every
                               // row.
                               adapter.setData(specList);
                               adapter.notifyDataSetChanged();

                           } catch (Exception e) {
                               ToastUtils.showToastCenter(e.getMessage() + "");
                           }
                       }
                   }

                   @Override
                   protected void onError(ApiException e) {
                       ToastUtils.showToastCenter(e.getDisplayMessage() + "");
                   }
               });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window animation and the no-title feature are set on the dialog before the view is
        // inflated.
        getDialog().getWindow()
                   .setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.rule_setting_dialog, null);
        // Binds the @BindView fields, which must be done before the title is set and before
        // initView.
        unbinder = ButterKnife.bind(this, view);

        title.setText("选择规格");
        initView(view);
        initData();
        return view;
    }

    private void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that was destroyed before binding ran.
        if(unbinder != null) unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Places the dialog at the bottom, at full screen width and at the display's height.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        final Display display = window.getWindowManager()
                                      .getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        layoutParams.height = size.y;
        window.setAttributes(layoutParams);
        //解决弹出对话框黑边的问题
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BundleEvent event) {
    }

}
