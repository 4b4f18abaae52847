/*
 * Shows the anchor's shop window as a bottom-sheet dialog that lists the studio's commodities.
 * Each resume fetches the list for studioId, turns every entry with a snapshot object into a
 * GoodsMessage row according to its type string, sorts the rows by a per-type rank and hands them
 * to a multi-type RecyclerView adapter. The pin and off-shelf row actions build a request from the
 * clicked row plus the anchorId and studioId fields, then reload the whole list through the same
 * fetch when they succeed. Closing through dismiss() also notifies an optional listener.
 */
package com.galdelio.module_live.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.EmptyLiveConverter;
import com.galdelio.module_live.adapter2.ShopGoodsConverter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.CommodityListTmpResp;
import com.galdelio.module_live.message.GoodsMessage;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AnchorShopWindowDialog extends DialogFragment {
    /**
     * Holds the rows currently shown. Click handlers index into its data list by position, so its
     * contents must match what the RecyclerView displays.
     */
    private MultiTypeAdapter goodsAdapter;
    private RelativeLayout outsideView;
    private TextView addGoodsButton;
    /**
     * Both ids are sent as decimal strings (studioId+"") in the list, pin and off-shelf requests,
     * and are read at the moment each request is built.
     */
    private int studioId;
    private int anchorId;
    private AnchorShopWindowDialog.ShopWindowDismissListener dismissListener;

    /**
     * Raw server list from the latest successful fetch. Each response replaces it wholesale.
     */
    private List<CommodityListEntry> commodities;


    /**
     * Registers the callback that runs after dismiss(). Passing null turns the callback off.
     */
    public void setmOnTextSendListener(AnchorShopWindowDialog.ShopWindowDismissListener l) {
        this.dismissListener = l;
    }

    /**
     * Handler for both the outside area and the add-goods button. Its value is copied onto those
     * views when the view is built, so assigning it later does not change them.
     */
    OnClickDoubeListener clickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup runs here, before the view is returned, because requestWindowFeature must
        // be called before the dialog's content is set.
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent. The window's gravity and size are set afterwards in onStart.
        View rootView = inflater.inflate(R.layout.live_shop_window, null);
        initView(rootView);
        // Must run after initView, which looks up the views this method binds.
        bindClickListeners(rootView);
        return rootView;
    }


    private void initView(View rootView) {
        outsideView = rootView.findViewById(R.id.rl_outside_view);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and rows arrive from initData. Two delegates are registered,
        // and the adapter picks one for each row.
        goodsAdapter = new MultiTypeAdapter(getActivity(), new ArrayList<GoodsMessage>());
        ShopGoodsConverter delegate = new ShopGoodsConverter();
        goodsAdapter.addItemDelegate(delegate);
        goodsAdapter.addItemDelegate(new EmptyLiveConverter());
        delegate.setOnClickListener(new ShopGoodsConverter.OnGoodsClickListener() {
            @Override
            public void onTopClick(int position) {
                // position indexes the adapter's current data, so the row is read at click time.
                // The cast holds because initData fills the list only with GoodsMessage objects.
                GoodsMessage goodsMessage= (GoodsMessage) goodsAdapter.getDataArrayList().get(position);
                UserIdReq req = new UserIdReq();
                // The request combines the dialog's ids with the row's id, its specName (which
                // initData fills from the entry's thirdPlateCode) and its commodity type.
                req.setAnchorId(anchorId+"");
                req.setId(goodsMessage.getId());
                req.setStudioId(studioId+"");
                req.setThirdPlateCode(goodsMessage.getSpecName());
                req.setType(goodsMessage.getCommodityType());
                LiveApi.topCommodity(req)
                        .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp resp) {

                                ToastUtils.showToastCenter(resp.getMessage());
                                // After a successful pin, the whole list is fetched again so the
                                // server's new order shows. The toast displays the server's
                                // message.
                                initData();
                            }
                            @Override
                            protected void onError(ApiException e) {
                                // On failure only the error text is shown, and the current rows
                                // stay as they are.
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });

            }

            @Override
            public void onOffShelfClick(int position) {
                // Uses the same request fields as pinning but sends them to the delete endpoint.
                // The removed row disappears only once the refetch in onSuccess returns.
                GoodsMessage goodsMessage= (GoodsMessage) goodsAdapter.getDataArrayList().get(position);
                UserIdReq req = new UserIdReq();
                req.setAnchorId(anchorId+"");
                req.setId(goodsMessage.getId());
                req.setStudioId(studioId+"");
                req.setType(goodsMessage.getCommodityType());
                req.setThirdPlateCode(goodsMessage.getSpecName());
                LiveApi.deleteLiveCommodity(req)
                        .subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                            @Override
                            protected void onSuccess(BooleanTmpResp resp) {
                                ToastUtils.showToastCenter(resp.getMessage());
                                initData();
                            }
                            @Override
                            protected void onError(ApiException e) {
                                ToastUtils.showToastCenter(e.getDisplayMessage());
                            }
                        });

            }
        });
        recyclerView.setAdapter(goodsAdapter);

        addGoodsButton = rootView.findViewById(R.id.addGoods);


    }

    /**
     * Fetches the commodity list for studioId and rebuilds every row. It runs on each onResume and
     * after each successful pin or off-shelf action. The response is handled later in the
     * subscriber, so the surrounding try only covers building and sending the request.
     */
    private void initData() {
        try{
            AnchorIdReq req = new AnchorIdReq();
            req.setStudioId(studioId+"");
            LiveApi.getCommodityList(req)
                    .subscribe(new ISubscriber<CommodityListTmpResp>(CommodityListTmpResp.class) {
                        @Override
                        protected void onSuccess(CommodityListTmpResp resp) {
                            // Rows are collected in a new list and handed to the adapter in a
                            // single setData call at the end.
                            List<GoodsMessage> sourceList = new ArrayList<>();
                            List<CommodityListEntry> datas=resp.getData();
                            commodities=resp.getData();
                            // Entries without a snapshot object are skipped, but m still counts
                            // them.
                            for (int m = 0; m < datas.size(); m++) {
                                CommodityListEntry commodityListEntry = datas.get(m);
                                if (commodityListEntry.getObj() != null) {
                                    CommodityListEntry.ObjBean snapShot = commodityListEntry.getObj();
                                    GoodsMessage goodsMessage = new GoodsMessage();
                                    // Origin is the 1-based index in the server list, and skipped
                                    // entries are counted. For example, if the first entry has no
                                    // snapshot, the first shown row gets "2".
                                    goodsMessage.setOrigin(String.valueOf(m+1));
                                    // Group type 11 marks a commodity row. The placeholder row
                                    // added below uses 0.
                                    goodsMessage.setGroupType(11);
                                    // This id comes from the snapshot by default. The course
                                    // branch replaces it with the course id and the group branch
                                    // with the entry id.
                                    goodsMessage.setId(snapShot.getId());
                                    goodsMessage.setMaterial(commodityListEntry.getType());
                                    goodsMessage.setSpecName(commodityListEntry.getThirdPlateCode());
                                    // The type string decides which snapshot fields fill the row.
                                    // Stock is set as a sort rank: goods 1, cutAknife 2, group 3,
                                    // course 4, local 5. Entries of any other type keep only the
                                    // common fields set above.
                                    if ("course".equals(commodityListEntry.getType())) {
                                        //课程
                                        goodsMessage.setImageUrl(snapShot.getCoverUrl());
                                        goodsMessage.setName(snapShot.getCourseName());
                                        goodsMessage.setPrice(snapShot.getCurrentPrice() + "");
                                        goodsMessage.setOldPrice(snapShot.getOriginalPrice());
                                        goodsMessage.setColor(snapShot.getIsFree());
                                        goodsMessage.setType(snapShot.getType());
                                        goodsMessage.setStatus(snapShot.getStatus());
                                        goodsMessage.setStock(4);
                                        goodsMessage.setId(snapShot.getCourseId());
                                        // Memo holds the number of course classes as a string, or
                                        // "0" when that list is null.
                                        if (snapShot.getAppCourseClassVos() != null) {
                                            goodsMessage.setMemo(snapShot.getAppCourseClassVos().size() + "");
                                        } else {
                                            goodsMessage.setMemo("0");
                                        }
                                        // The note takes the first non-empty value among the
                                        // report count, the watch count and "0".
                                        if (!TextUtils.isEmpty(snapShot.getReportNums())) {
                                            goodsMessage.setPricingNote(snapShot.getReportNums());
                                        } else if (!TextUtils.isEmpty(snapShot.getWatchNums())) {
                                            goodsMessage.setPricingNote(snapShot.getWatchNums());
                                        } else {
                                            goodsMessage.setPricingNote("0");
                                        }
                                    } else if ("cutAknife".equals(commodityListEntry.getType())) {
                                        //砍价
                                        goodsMessage.setOldPrice(snapShot.getMarketPrice());
                                        goodsMessage.setPrice(snapShot.getBoostPrice());
                                        goodsMessage.setSold(snapShot.getSales());
                                        goodsMessage.setStock(2);
                                        goodsMessage.setType(snapShot.getType());
                                        goodsMessage.setName(snapShot.getTradeName());
                                        goodsMessage.setImageUrl(snapShot.getGoodsCover());
                                        goodsMessage.setCommodityPrice(snapShot.getCommodityPrice());
                                    } else if ("group".equals(commodityListEntry.getType())) {
                                        //拼团
                                        goodsMessage.setImageUrl(snapShot.getDImage());
                                        goodsMessage.setName(snapShot.getProductName());
                                        goodsMessage.setTitle(snapShot.getSynopsis());
                                        goodsMessage.setPrice(snapShot.getGroupPrice());
                                        goodsMessage.setStock(3);

                                        // A null or empty join count is stored as "0".
                                        if (!TextUtils.isEmpty(commodityListEntry.getJoinOpenNum())) {
                                            goodsMessage.setJoinOpenNum(commodityListEntry.getJoinOpenNum());
                                        } else {
                                            goodsMessage.setJoinOpenNum("0");
                                        }
                                        // Finds the first SKU whose productId equals the row id,
                                        // which at this point is still the snapshot id, and copies
                                        // its id, sales price and spec group name. The row id
                                        // becomes the entry id only after this loop, so moving
                                        // that assignment above the loop would change which SKU
                                        // matches.
                                        if (snapShot.getSkuList() != null) {
                                            for (CommodityListEntry.ObjBean.SkuListBean skuListBean : snapShot.getSkuList()) {
                                                if (skuListBean.getProductId().equals(goodsMessage.getId())) {
                                                    goodsMessage.setProductId(skuListBean.getIdX());
                                                    goodsMessage.setOldPrice(skuListBean.getSalesPrice() + "");
                                                    goodsMessage.setThumbnail(skuListBean.getSpecgroupName());
                                                    break;
                                                }
                                            }
                                        }
                                        goodsMessage.setId(commodityListEntry.getId());
                                    } else if ("goods".equals(commodityListEntry.getType())) {

                                        // Prefers the getDimage value and falls back to getDImage
                                        // when it is empty.
                                        if (!TextUtils.isEmpty(snapShot.getDimage())) {
                                            goodsMessage.setImageUrl(snapShot.getDimage());
                                        } else {
                                            goodsMessage.setImageUrl(snapShot.getDImage());
                                        }
                                        goodsMessage.setStock(1);
                                        if (!TextUtils.isEmpty(snapShot.getSales())) {
                                            goodsMessage.setPricingNote(snapShot.getSales());
                                        } else {
                                            goodsMessage.setPricingNote("0");
                                        }
                                        goodsMessage.setName(snapShot.getProductName());
                                        goodsMessage.setTitle(snapShot.getSynopsis());
                                        // With SKUs present, the first SKU's live price is used
                                        // when it is above 0, otherwise its sales price, and its
                                        // market price becomes the old price. For example, a live
                                        // price of 0 selects the sales price. Without SKUs, the
                                        // snapshot's own live, sales and market prices are used
                                        // the same way.
                                        if (snapShot.getSkuList() != null && snapShot.getSkuList().size() > 0) {
                                            if (snapShot.getSkuList().get(0).getLivePrice() <= 0) {
                                                goodsMessage.setPrice(snapShot.getSkuList().get(0).getSalesPrice() + "");
                                            } else {
                                                goodsMessage.setPrice(snapShot.getSkuList().get(0).getLivePrice() + "");
                                            }
                                            goodsMessage.setOldPrice(snapShot.getSkuList().get(0).getMarketPrice() + "");
                                        } else {
                                            if (snapShot.getLivePrice() <= 0) {
                                                goodsMessage.setPrice(snapShot.getSalesPrice());
                                            } else {
                                                goodsMessage.setPrice(snapShot.getLivePrice() + "");
                                            }
                                            goodsMessage.setOldPrice(snapShot.getMarketPrice());
                                        }
                                    } else if ("local".equals(commodityListEntry.getType())) {
                                        goodsMessage.setImageUrl(snapShot.getCoverUrl());
                                        goodsMessage.setName(snapShot.getName());
                                        goodsMessage.setSize(snapShot.getNumber());
                                        goodsMessage.setBrand(snapShot.getProvince());
                                        goodsMessage.setCategory(snapShot.getCity());
                                        goodsMessage.setSubtitle(snapShot.getArea());
                                        goodsMessage.setDetailContent(snapShot.getDetailContent());
                                        goodsMessage.setCreateUser(snapShot.getCreateUser());
                                        goodsMessage.setStock(5);
                                        goodsMessage.setDetailContent(snapShot.getDetailContent());
                                        goodsMessage.setRemark(snapShot.getDetailedAddress());
                                        // Each time string is parsed as yyyy-MM-dd HH:mm:ss in the
                                        // device's default time zone into epoch milliseconds. An
                                        // empty string or a parse failure leaves the value at 0.
                                        long time = 0;
                                        if (!TextUtils.isEmpty(snapShot.getHoldStartTime())) {
                                            try {
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                Date date = format.parse(snapShot.getHoldStartTime());
                                                time = date.getTime();
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        long endTime = 0;
                                        if (!TextUtils.isEmpty(snapShot.getHoldEndTime())) {
                                            try {
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                Date date = format.parse(snapShot.getHoldEndTime());
                                                endTime = date.getTime();
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        long signUpEndTime = 0;
                                        if (!TextUtils.isEmpty(snapShot.getSignUpEndTime())) {
                                            try {
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                Date date = format.parse(snapShot.getSignUpEndTime());
                                                signUpEndTime = date.getTime();
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        long signUpStartTime = 0;
                                        if (!TextUtils.isEmpty(snapShot.getSignUpStartTime())) {
                                            try {
                                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                                Date date = format.parse(snapShot.getSignUpStartTime());
                                                signUpStartTime = date.getTime();
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        goodsMessage.setEndTime(time);
                                        goodsMessage.setEndTime(endTime);
                                        goodsMessage.setSignUpStartTime(signUpStartTime);
                                        goodsMessage.setSignUpEndTime(signUpEndTime);
                                        goodsMessage.setId(snapShot.getId());
                                        // Collects the snapshot's picture URLs in list order. An
                                        // empty list is stored when there are none.
                                        List<String> urls = new ArrayList<>();
                                        if (snapShot.getList() != null && snapShot.getList().size() > 0) {
                                            for (CommodityListEntry.ObjBean.ListBean list : snapShot.getList()) {
                                                urls.add(list.getPicUrl());
                                            }
                                        }
                                        goodsMessage.setPicUrls(urls);
                                        goodsMessage.setPhoneNum(snapShot.getPhoneNum());
                                        goodsMessage.setStatus(snapShot.getStatus());
                                    }
                                    sourceList.add(goodsMessage);
                                }
                            }
                            // When no entry produced a row, a single placeholder of group type 0
                            // is added, so the adapter never receives an empty list.
                            if (sourceList.size() == 0) {
                                GoodsMessage goodsMessage = new GoodsMessage();
                                goodsMessage.setGroupType(0);
                                sourceList.add(goodsMessage);
                            }
                            // Sorts rows by ascending stock rank. Collections.sort is stable, so
                            // rows with the same rank keep server order. For example, ranks 4, 1,
                            // 1 become 1, 1, 4, with the two goods rows in their original order.
                            Collections.sort(sourceList, new Comparator<GoodsMessage>() {
                                @Override
                                public int compare(GoodsMessage left, GoodsMessage right) {
                                    int m = left.getStock() - right.getStock();
                                    if (m > 0) {
                                        return 1;
                                    } else if (m < 0) {
                                        return -1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });
                            // Replaces the adapter's data and redraws all rows.
                            goodsAdapter.setData(sourceList);
                            goodsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        protected void onError(ApiException e) {
                            // A failed fetch leaves the previous rows on screen and only shows the
                            // error text.
                            ToastUtils.showToastCenter(e.getDisplayMessage());
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
        }

    }



    /**
     * Both views receive the clickListener value as it is at this moment. The rootView argument is
     * not read.
     */
    private void bindClickListeners(View rootView) {
        outsideView.setOnClickListener(clickListener);
        addGoodsButton.setOnClickListener(clickListener);

    }

    /**
     * Closes the dialog first, then notifies the registered listener, if one is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null)
            dismissListener.dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bottom-sheet style is set in onCreate so that it is in place before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);//底部弹出
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list every time the dialog returns to the foreground,
        // including when it is first shown.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart, once the dialog window exists. The window is anchored to the
        // bottom at full width and height, and its background is transparent so that only what the
        // layout draws is visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Callback run after the dialog has been closed through dismiss().
     */
    public interface ShopWindowDismissListener {
        void dismiss();
    }
}
