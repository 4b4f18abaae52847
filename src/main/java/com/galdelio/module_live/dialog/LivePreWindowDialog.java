/*
 * Shows, in a bottom-anchored window, the commodities already attached to a live studio, lets the
 * host pin or remove each one, and hands off to a second dialog for adding more. onCreateView
 * builds the list and its two row delegates, wires the clicks, then calls initData, which fetches
 * the studio's commodity list and turns each entry into a GoodsMessage according to its type
 * string. Pin and remove clicks send a request built from the clicked row plus the anchor and
 * studio ids; on success they call initData again, so the list, title and counter are rebuilt from
 * the server. The commodities field keeps the last fetched raw list, and the ok button passes it
 * to HappySmallShopDialog. onStart sizes the window and picks its background from sourcePage, so
 * setSourcePage must be called before the dialog starts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.http.resp.BaseStudioResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.BoutiqueGoodsDelegate;
import com.galdelio.module_live.adapter2.EmptyGoodsDelegate;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.entries.CommodityListEntry;
import com.galdelio.module_live.http.req.AnchorIdReq;
import com.galdelio.module_live.http.req.BeginLiveReq;
import com.galdelio.module_live.http.req.UserIdReq;
import com.galdelio.module_live.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_live.http.resp.bean.CommodityListTmpResp;
import com.galdelio.module_live.message.GoodsMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The ids are taken through a constructor instead of fragment arguments, so they live only in this
 * instance's fields.
 */
public class LivePreWindowDialog extends DialogFragment {

    private TextView titleView;
    private LinearLayout putAwayLayout;
    private RecyclerView recyclerView;
    private TextView okView;
    /**
     * Its data list holds either one placeholder row with group type 0 or one converted row per
     * commodity that carries an object; the click positions below index into that list.
     */
    private MultiTypeAdapter goodsAdapter;
    private OnConfirmListener confirmListener;
    /**
     * Optional; dismiss() checks it for null before calling it.
     */
    private OnDismissListener dismissListener;
    /**
     * The anchor and studio ids are sent to the server as decimal strings, built with + "", for
     * example 42 becomes "42".
     */
    private int anchorId;
    private int studioId;
    /**
     * Not read here except to forward it to HappySmallShopDialog.
     */
    private int shopType;
    /**
     * Replaced on each successful load with the server's list, including entries with no object
     * that get no row.
     */
    private List<CommodityListEntry> commodities = new ArrayList<>();
    /**
     * Read only in onStart, where the exact value "AnchorRoomActivity" selects a transparent
     * background.
     */
    private String sourcePage;

    public LivePreWindowDialog(int anchorId, int studioId, int shopType) {
        this.anchorId = anchorId;
        this.studioId = studioId;
        this.shopType = shopType;
    }

    /**
     * Must run before bindListeners and initData, because both use the views and the adapter
     * assigned here.
     */
    private void initView(View view) {
        this.titleView = view.findViewById(R.id.title);
        this.putAwayLayout = view.findViewById(R.id.putAway);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.okView = view.findViewById(R.id.ok);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Until the first load returns, the list shows a single placeholder row of group type 0,
        // the same value initData uses when the server returns no displayable entries.
        List<GoodsMessage> goodsMessageList = new ArrayList<>();
        GoodsMessage emptyGoodsMessage = new GoodsMessage();
        emptyGoodsMessage.setGroupType(0);
        goodsMessageList.add(emptyGoodsMessage);
        this.goodsAdapter = new MultiTypeAdapter<>(getActivity(), goodsMessageList);
        BoutiqueGoodsDelegate boutiqueGoodsDelegate = new BoutiqueGoodsDelegate();
        this.goodsAdapter.addItemDelegate(boutiqueGoodsDelegate);
        EmptyGoodsDelegate emptyGoodsDelegate = new EmptyGoodsDelegate();
        this.goodsAdapter.addItemDelegate(emptyGoodsDelegate);

        // The delegate reports positions in the adapter's data list, so each handler reads its
        // GoodsMessage from goodsAdapter at that index.
        boutiqueGoodsDelegate.setOnClickListener(new ShopGoodsAdapter.ShopGoodsClickListener() {
            @Override
            public void onItemChecked(int pos) {
                GoodsMessage goodsMessage = (GoodsMessage) goodsAdapter.getDataArrayList().get(pos);

                UserIdReq req = new UserIdReq();
                // The request carries the row's id, its type string as "type", and its spec name
                // as the third-plate code; only "group" rows also send the product id, taken from
                // the first SKU in initData.
                req.setAnchorId(anchorId + "");
                req.setId(goodsMessage.getId());
                req.setStudioId(studioId + "");
                req.setThirdPlateCode(goodsMessage.getSpecName());
                req.setType(goodsMessage.getMaterial());
                if ("group".equals(goodsMessage.getMaterial())) {
                    req.setProductId(goodsMessage.getProductId());
                }
                // Before pinning, the studio's base info is fetched so the server-side status can
                // be checked first.
                BeginLiveReq beginLiveReq = new BeginLiveReq();
                beginLiveReq.setId(studioId + "");
                LiveApi.getBaseStudio(beginLiveReq).subscribe(new ISubscriber<BaseStudioResp>(BaseStudioResp.class) {
                    @Override
                    protected void onSuccess(BaseStudioResp tmpResp) {
                        // A studio status of "0" blocks pinning with the toast "需开播才可置顶～" (must be
                        // live to pin); any other status value goes on to the pin request.
                        if ("0".equals(tmpResp.getData().getStudio().getStatus())) {
                            ToastUtils.showToastCenter("需开播才可置顶～");
                        } else {
                            LiveApi.topCommodity(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                                @Override
                                protected void onSuccess(BooleanTmpResp tmpResp) {
                                    ToastUtils.showToastCenter(tmpResp.getMessage());
                                    // Reloads the whole list after a successful pin so the order
                                    // and the counters match the server.
                                    initData();
                                }

                                @Override
                                protected void onError(ApiException exception) {
                                    ToastUtils.showToastCenter(exception.getDisplayMessage());
                                }
                            });
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
            }

            @Override
            public void onItemUnchecked(int pos) {
                // Unchecking removes the commodity from the studio with no status check, unlike
                // pinning.
                GoodsMessage goodsMessage = (GoodsMessage) goodsAdapter.getDataArrayList().get(pos);

                UserIdReq req = new UserIdReq();
                req.setAnchorId(anchorId + "");
                req.setId(goodsMessage.getId());
                req.setStudioId(studioId + "");
                req.setType(goodsMessage.getMaterial());
                if ("group".equals(goodsMessage.getMaterial())) {
                    req.setProductId(goodsMessage.getProductId());
                }
                // Carries the same fields as the pin request, set in a different order, which has
                // no effect on the request built.
                req.setThirdPlateCode(goodsMessage.getSpecName());

                LiveApi.deleteLiveCommodity(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onSuccess(BooleanTmpResp tmpResp) {
                        ToastUtils.showToastCenter(tmpResp.getMessage());
                        initData();
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        ToastUtils.showToastCenter(exception.getDisplayMessage());
                    }
                });
            }

            // Row clicks that are neither check nor uncheck are ignored here.
            @Override
            public void onItemClick(ViewHolder holder, GoodsMessage goodsMessage, int pos) {

            }
        });
        this.recyclerView.setAdapter(goodsAdapter);
    }

    /**
     * The view argument is unused; the listeners go on the fields set in initView.
     */
    private void bindListeners(View view) {
        this.putAwayLayout.setOnClickListener(doubleClickListener);
        this.okView.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // This closes the Dialog directly, which does not pass through the overridden
                // dismiss() below, so dismissListener is not told on this path.
                Objects.requireNonNull(getDialog()).dismiss();
                // The follow-up dialog gets the raw commodities list from the most recent
                // successful load, or an empty list if none has completed yet.
                HappySmallShopDialog happySmallShopDialog = new HappySmallShopDialog(anchorId, studioId, shopType, commodities);
                FragmentTransaction transaction = Objects.requireNonNull(getActivity()).getSupportFragmentManager().beginTransaction();
                transaction.add(happySmallShopDialog, "happySmallShopDialog");
                transaction.commit();
            }
        });
    }

    /**
     * Only putAwayLayout is given this listener in the code shown; okView has its own listener set
     * in bindListeners.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int vid = v.getId();
            // 收起
            if (vid == R.id.putAway) {
                // Goes through the overridden dismiss(), so dismissListener is notified.
                dismiss();
            }
            // 确定
            if (vid == R.id.ok) {
                confirmListener.onConfirm();
            }
        }
    };

    /**
     * Lets a caller react after the fragment has been dismissed through this method.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    /**
     * Each call issues a fresh request and, on success, replaces the adapter data as a whole;
     * calls from pin or remove success therefore rebuild every row.
     */
    private void initData() {
        AnchorIdReq req = new AnchorIdReq();
        req.setStudioId(studioId + "");
        LiveApi.getCommodityList(req).subscribe(new ISubscriber<CommodityListTmpResp>(CommodityListTmpResp.class) {

            @Override
            protected void onSuccess(CommodityListTmpResp tmpResp) {

                List<GoodsMessage> goodsMessageList = new ArrayList<>();
                List<CommodityListEntry> commodityListEntries = tmpResp.getData();
                // Stored before conversion, so HappySmallShopDialog receives every entry, while
                // the count in the title and button also includes entries that get no row.
                commodities = tmpResp.getData();
                // For 3 returned entries the button reads "新增商品上架(3/100)" and the title "已选择3件商品";
                // the 100 is a fixed number in the label only and is not enforced here.
                okView.setText("新增商品上架" + "(" + commodityListEntries.size() + "/100)");
                titleView.setText("已选择" + commodityListEntries.size() + "件商品");
                for (int i = 0; i < commodityListEntries.size(); i++) {
                    CommodityListEntry entry = commodityListEntries.get(i);
                    // Entries without an object are skipped, so the row count can be lower than
                    // the number shown in the title.
                    if (entry.getObj() != null) {
                        CommodityListEntry.ObjBean goodsEntry = entry.getObj();
                        GoodsMessage gm = new GoodsMessage();
                        gm.setId(entry.getId());
                        // Origin is the 1-based position in the server list as a string: index 0
                        // gives "1", and skipped entries still use up their number.
                        gm.setOrigin(i + 1 + "");
                        // Real rows use group type 11, while the placeholder uses 0.
                        gm.setGroupType(11);
                        gm.setMaterial(entry.getType());
                        gm.setSpecName(entry.getThirdPlateCode());
                        // Each type string fills a different set of GoodsMessage fields and a
                        // different stock value (course 4, cutAknife 2, group 3, goods 1, local
                        // 5); a type matching none of them still gets a row with only the common
                        // fields set.
                        if ("course".equals(entry.getType())) {
                            gm.setImageUrl(goodsEntry.getCoverUrl());
                            gm.setName(goodsEntry.getCourseName());
                            gm.setPrice(goodsEntry.getCurrentPrice() + "");
                            gm.setOldPrice(goodsEntry.getOriginalPrice());
                            gm.setMemo(goodsEntry.getReportNums());
                            gm.setPricingNote(goodsEntry.getWatchNums());
                            gm.setColor(goodsEntry.getIsFree());
                            gm.setType(goodsEntry.getType());
                            gm.setStock(4);
                            gm.setStatus(goodsEntry.getStatus());
                        } else if ("cutAknife".equals(entry.getType())) { // 砍刀商品
                            gm.setOldPrice(goodsEntry.getMarketPrice());
                            gm.setPrice(goodsEntry.getBoostPrice());
                            gm.setSold(goodsEntry.getSales());
                            gm.setStock(2);
                            gm.setType(goodsEntry.getType());

                            gm.setProvinceName(goodsEntry.getSpecifications());
                            gm.setName(goodsEntry.getTradeName());
                            gm.setImageUrl(goodsEntry.getGoodsCover());
                            gm.setCommodityPrice(goodsEntry.getCommodityPrice());
                        } else if ("group".equals(entry.getType())) { // 拼团商品
                            gm.setImageUrl(goodsEntry.getDImage());
                            gm.setName(goodsEntry.getProductName());
                            gm.setTitle(goodsEntry.getSynopsis());
                            gm.setStock(3);
                            gm.setProductId(entry.getObj().getSkuList().get(0).getIdX());
                            // Group size and rule name come from the outer entry, not from the
                            // object.
                            gm.setGroupNum(tmpResp.getData().get(i).getGroupNum());
                            gm.setTagline(tmpResp.getData().get(i).getRuleName());
                            gm.setProvinceName(goodsEntry.getSkuList().get(0).getSpecgroupName());
                            gm.setJoinOpenNum(goodsEntry.getScore());
                            gm.setPrice(goodsEntry.getGroupPrice());
                            gm.setOldPrice(goodsEntry.getSkuList().get(0).getSalesPrice() + "");
                        } else if ("goods".equals(entry.getType())) {
                            if (!TextUtils.isEmpty(goodsEntry.getDimage())) {
                                gm.setImageUrl(goodsEntry.getDimage());
                            } else {
                                gm.setImageUrl(goodsEntry.getDImage());
                            }
                            gm.setBannerUrl(goodsEntry.getFudouMaxDeductionRatio());
                            gm.setName(goodsEntry.getProductName());
                            gm.setStock(1);
                            gm.setIconUrl(goodsEntry.getGetVipProductStatus());
                            gm.setDetailUrl(goodsEntry.getVipProductStatus());
                            gm.setTitle(goodsEntry.getSynopsis());
                            // An empty or null sales value is shown as "0".
                            if (!TextUtils.isEmpty(goodsEntry.getSales())) { // 销量
                                gm.setPricingNote(goodsEntry.getSales());
                            } else {
                                gm.setPricingNote("0");
                            }
                            // When SKUs exist, prices come from the first SKU; otherwise they come
                            // from the object itself.
                            if (goodsEntry.getSkuList() != null && goodsEntry.getSkuList().size() > 0) {
                                // A live price of zero or less falls back to the sales price with
                                // the label "秒杀价"; a positive live price is used with "直播价". For
                                // example, live price 0 and sales price 19.9 give price "19.9"
                                // with the first label.
                                if (goodsEntry.getSkuList().get(0).getLivePrice() <= 0) {
                                    gm.setPrice(goodsEntry.getSkuList().get(0).getSalesPrice() + "");
                                    gm.setGoodsId("秒杀价");
                                } else {
                                    gm.setPrice(goodsEntry.getSkuList().get(0).getLivePrice() + "");
                                    gm.setGoodsId("直播价");
                                }
                                gm.setOldPrice(goodsEntry.getSkuList().get(0).getMarketPrice() + "");
                            } else {
                                if (goodsEntry.getLivePrice() <= 0) {
                                    gm.setPrice(goodsEntry.getSalesPrice());
                                    gm.setGoodsId("秒杀价");
                                } else {
                                    gm.setPrice(goodsEntry.getLivePrice() + "");
                                    gm.setGoodsId("直播价");
                                }
                                gm.setOldPrice(goodsEntry.getMarketPrice());
                            }
                        } else if ("local".equals(entry.getType())) { // 本地商城
                            gm.setImageUrl(goodsEntry.getCoverUrl());
                            gm.setName(goodsEntry.getName());
                            gm.setSize(goodsEntry.getSignUpNumber());
                            gm.setBrand(goodsEntry.getProvince());
                            gm.setCategory(goodsEntry.getCity());
                            gm.setArea(goodsEntry.getArea());
                            gm.setStock(5);
                            gm.setDetailContent(goodsEntry.getDetailContent());
                            gm.setCreateUser(goodsEntry.getCreateUser());

                            gm.setDetailContent(goodsEntry.getDetailContent());
                            gm.setRemark(goodsEntry.getDetailedAddress());

                            // Each time string is parsed as a long when non-empty and becomes 0
                            // when null or empty; text that is not a whole number throws
                            // NumberFormatException from inside the callback.
                            long holdStartTime = !TextUtils.isEmpty(goodsEntry.getHoldStartTime()) ? Long.parseLong(goodsEntry.getHoldStartTime()) : 0;
                            long holdEndTime = !TextUtils.isEmpty(goodsEntry.getHoldEndTime()) ? Long.parseLong(goodsEntry.getHoldEndTime()) : 0;
                            long signUpEndTime = !TextUtils.isEmpty(goodsEntry.getSignUpEndTime()) ? Long.parseLong(goodsEntry.getSignUpEndTime()) : 0;
                            long signUpStartTime = !TextUtils.isEmpty(goodsEntry.getSignUpStartTime()) ? Long.parseLong(goodsEntry.getSignUpStartTime()) : 0;


                            gm.setStartTime(holdStartTime);
                            gm.setEndTime(holdEndTime);
                            gm.setSignUpStartTime(signUpStartTime);
                            gm.setSignUpEndTime(signUpEndTime);

                            // This replaces the entry id set above with the object's own id, so
                            // pin and remove requests for local rows send that id.
                            gm.setId(goodsEntry.getId());
                            List<String> picUrlList = new ArrayList<>();
                            // A null or empty picture list leaves an empty, non-null list on the
                            // row.
                            if (goodsEntry.getList() != null && goodsEntry.getList().size() > 0) {
                                for (CommodityListEntry.ObjBean.ListBean listBean : goodsEntry.getList()) {
                                    picUrlList.add(listBean.getPicUrl());
                                }
                            }
                            gm.setPicUrls(picUrlList);

                            gm.setPhoneNum(goodsEntry.getPhoneNum());
                            gm.setStatus(goodsEntry.getStatus());
                        } else if ("citycoupon".equals(entry.getType())) {
                            // 优惠券
                            gm.setImageUrl(goodsEntry.getCover());
                            // Coupon data is spread over general fields: the name goes into video
                            // url, the coupon id into extra info and the receive start stamp into
                            // extra tag.
                            gm.setAmount(goodsEntry.getAmount());
                            gm.setVideoUrl(goodsEntry.getCouponName());
                            gm.setExtraInfo(goodsEntry.getCouponId());
                            gm.setCouponDesc(goodsEntry.getCouponDesc());
                            gm.setReceiveEndStamp(goodsEntry.getReceiveEndStamp());
                            gm.setExtraTag(goodsEntry.getReceiveStartStamp());
                            gm.setAvailableNum(goodsEntry.getAvailableNum());
                            gm.setWelfareInfo(goodsEntry.getWelfareInfo());
                            gm.setSubtitle(goodsEntry.getSubtitle());
                            gm.setCouponStatus(goodsEntry.getCouponStatus());
                            gm.setStatus(goodsEntry.getStatus());
                            // The selling price is turned into a string with + "", whatever its
                            // type.
                            gm.setSpecification(goodsEntry.getSellingPrice() + "");
                        }
                        goodsMessageList.add(gm);
                    }
                }
                // With no displayable rows, the single placeholder row is restored so the
                // empty-state delegate has something to draw.
                if (goodsMessageList.size() == 0) {
                    GoodsMessage goodsMessage = new GoodsMessage();
                    goodsMessage.setGroupType(0);
                    goodsMessageList.add(goodsMessage);
                }
                // setData swaps the list and notifyDataSetChanged redraws every row; the positions
                // passed to the click handlers refer to this new list.
                goodsAdapter.setData(goodsMessageList);
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is set here, before the dialog is created, so the no-title flag and BottomDialog
        // theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent drops the root's layout params; onStart sets the window
        // size instead.
        View view = inflater.inflate(R.layout.live_goods_confirm, null);
        initView(view);
        bindListeners(view);
        // The first load starts here, after initView has set the adapter and text views its
        // success callback writes to.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Window attributes are set here rather than in onCreateView because the dialog's window is
     * ready by the time the fragment starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Both width and height are set to match the parent, and gravity is set to bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;

        //设置窗口常规属性
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//永远填满父窗口宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT;//填满父窗口高度
        window.setAttributes(params);
        setCancelable(true);//点击外部区域是否关闭
        getDialog().setCanceledOnTouchOutside(true);
        // The background is chosen on each start, so a sourcePage change takes effect the next
        // time the dialog starts.
        if ("AnchorRoomActivity".equals(sourcePage)) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        } else {
            // "#80282828" is a dark grey at 0x80 alpha, about half opacity, while ColorDrawable(0)
            // above is fully transparent.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80282828")));
        }

    }

    /**
     * Called from doubleClickListener only for a view whose id is R.id.ok.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Despite its name, this stores the confirm callback, not a click listener.
     */
    public void setOnClickListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Stores the callback that dismiss() calls after the fragment is dismissed.
     */
    public void setmOnTextSendListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Must be called before onStart to affect the background.
     */
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }


    /**
     * Fired from the overridden dismiss(), after the fragment itself has been dismissed.
     */
    public interface OnDismissListener {

        void dismiss();
    }
}
