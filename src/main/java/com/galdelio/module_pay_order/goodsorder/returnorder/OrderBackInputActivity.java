/*
 * Screen for entering the return shipping details of one order item: it shows the item passed in
 * as JSON, lets the user pick an express company from a list fetched from the server, takes a
 * tracking number, and submits both. Intent extras are injected in initViews before the item JSON
 * is parsed. The load callback, the sheet's item click and the submit step all share expressList
 * and selectedExpress. Submitting first passes checkInput, then shows a loading dialog that both
 * request callbacks dismiss.
 */
package com.galdelio.module_pay_order.goodsorder.returnorder;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.BaseResponse;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.EditText.ClearEditText;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.library_widget.model.OrderDetail;
import com.galdelio.library_widget.numbercount.CustomPlusMinusCountComponentViewTest;
import com.galdelio.library_widget.shadow.CornerRadiusTransformation;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.R2;
import com.galdelio.module_pay_order.api.PayOrderApi;
import com.galdelio.module_pay_order.http.entries.FindAllExpressEntry;
import com.galdelio.module_pay_order.http.req.OrderReturnReq;
import com.galdelio.module_pay_order.http.resp.FindAllExpressTmpResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单填写退货信息
 */
@Route(path = "/module_pay_order/module_payOrder_Num")
public class OrderBackInputActivity extends BaseActivity {

    @BindView(R2.id.back)
    LinearLayout back;
    @BindView(R2.id.submit)
    TextView submit;
    @BindView(R2.id.avatar)
    RoundImageView avatar;
    @BindView(R2.id.storeName)
    TextView storeName;
    @BindView(R2.id.goodsName)
    TextView goodsName;
    @BindView(R2.id.content_edit)
    ClearEditText mContentEdit;
    @BindView(R2.id.eventName)
    TextView eventName;
    @BindView(R2.id.paymentAmount)
    TextView paymentAmount;
    @BindView(R2.id.totalCost)
    TextView totalCost;
    @BindView(R2.id.eventNum)
    TextView eventNum;
    @BindView(R2.id.expressCompany)
    TextView expressCompany_txt;
    @BindView(R2.id.countView)
    CustomPlusMinusCountComponentViewTest countView;

    /**
     * These four fields are filled by ARouter injection from Intent extras of the same names, and
     * stay null when an extra is absent.
     */
    @Autowired(name = "shopName")
    String shopName;
    @Autowired(name = "code")
    String orderItemCode;
    @Autowired(name = "orderId")
    String orderId;
    @Autowired(name = "goods")
    String goodsJson;

    /**
     * Parsed from goodsJson in initViews and left null when no "goods" extra arrives;
     * submitReturnOrder checks it for null before use.
     */
    private OrderDetail goodsItem;
    private MultiTypeAdapter<String> expressAdapter; //快递公司列表适配器
    private ArrayList<String> selectedList = new ArrayList<>();
    /**
     * Replaced with a freshly filtered list on each successful load; its indices must line up with
     * the adapter's name list, because the item click uses the adapter position to index into it.
     */
    private List<FindAllExpressEntry> expressList = new ArrayList<>();
    /**
     * Stays null until the user taps a company in the sheet, and checkInput blocks submission
     * while it is null.
     */
    private FindAllExpressEntry selectedExpress; //选中的快递公司
    @BindView(R2.id.reason)
    TextView reason;
    @BindView(R2.id.reasonText)
    RelativeLayout reasonText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_return_input;
    }

    @Override
    public void initEvents() {
        super.initEvents();
        back.setOnClickListener(clickListener);
        submit.setOnClickListener(clickListener);
        expressCompany_txt.setOnClickListener(clickListener);//选择快递公司
    }

    @Override
    public void initViews() {
        super.initViews();
        // Injection must run before goodsJson is read, otherwise all the injected fields are still
        // null and no details are shown.
        ARouter.getInstance().inject(this);
        if (goodsJson != null) { //获取展示详情
            goodsItem = GsonUtils.stringToObject(goodsJson, OrderDetail.class);
            // Shows the launcher icon while loading and on error, scales to 200 by 200, and falls
            // back to a red colour drawable when the image model is null.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).override(200, 200).fallback(new ColorDrawable(Color.RED));
            // Loading into a SimpleTarget and setting the drawable by hand means the avatar is
            // only updated once the transformed image is ready.
            Glide.with(this)
                    .load(goodsItem.getImage())
                    .apply(options)
                    .transform(new CornerRadiusTransformation(this, 12.0F)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    avatar.setImageDrawable(resource);
                }
            });
            goodsName.setText(goodsItem.getGoodsName());
            storeName.setText(shopName);
            eventName.setText(goodsItem.getSpecName());
            paymentAmount.setText(goodsItem.getMoneyTotal());
            totalCost.setText(goodsItem.getMoneyTotal());
            eventNum.setText(goodsItem.getOrderNumber());
            // An empty or null quantity becomes "0", so "3" shows 3 and "" shows 0; a non-numeric
            // quantity makes Integer.valueOf throw NumberFormatException.
            countView.setText(Integer.valueOf(TextUtils.isEmpty(goodsItem.getQuantity()) ? "0" : goodsItem.getQuantity()));

        }
    }


    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * Dispatches on the view id: submit validates and then sends, back closes the screen, and the
     * express company field fetches the list again on every tap.
     */
    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.submit) {
                if (!checkInput()) return;
                showLoadingAndSubmit();

            } else if (viewId == R.id.back) {
                finish();

            } else if (viewId == R.id.expressCompany) {
                loadExpressCompanies();
            }
        }
    };

    /**
     * Checks the tracking number first and the company second, and returns on the first failure,
     * so at most one toast is shown.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(mContentEdit.getText().toString())) {
            ToastUtils.showToastTop("快递单号不能为空");
            return false;
        }
        if (selectedExpress == null) {
            ToastUtils.showToastTop("请选择快递公司");
            return false;
        }
        return true;
    }

    //加载快递公司
    private void loadExpressCompanies() {
        // On success the adapter is rebuilt and the sheet opened; on error only the message is
        // shown and no sheet opens.
        PayOrderApi.findAllExpress().subscribe(new ISubscriber<FindAllExpressTmpResp>(FindAllExpressTmpResp.class) {
            @Override
            protected void onSuccess(FindAllExpressTmpResp resp) {
                if (resp == null || resp.getData() == null) return;
                expressList = new ArrayList<>();
                for (FindAllExpressEntry entry : resp.getData()) {
                    // Dropping entries with empty names here keeps expressList and the name list
                    // the same length and order, which the position lookup in the sheet depends
                    // on.
                    if (!TextUtils.isEmpty(entry.getExpressName())) expressList.add(entry);
                }
                expressAdapter = new MultiTypeAdapter<>(OrderBackInputActivity.this, toExpressNames(expressList));
                showExpressSheet();
            }

            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
            }
        });
    }

    /**
     * Applies the same empty-name filter, so for an already filtered list each index maps one to
     * one; for entries A, "", B both lists hold A and B, and position 1 selects B.
     */
    private List<String> toExpressNames(List<FindAllExpressEntry> list) {
        List<String> names = new ArrayList<>();
        for (FindAllExpressEntry entry : list) {
            if (!TextUtils.isEmpty(entry.getExpressName())) names.add(entry.getExpressName());
        }
        return names;
    }

    // 申请退货返回提示框
    private void showLoadingAndSubmit() {
        // The dialog goes up before the request, and each callback of submitReturnOrder dismisses
        // it.
        LoadingDialog.showMessage(OrderBackInputActivity.this, "申请退货中");
        submitReturnOrder();
    }

    // 快递底部菜单
    public void showExpressSheet() {
        // This listener only hides the sheet on a string selection and ignores position selection;
        // the express company is actually chosen through the adapter listener set below.
        SheetUtils.showExpressCompany(OrderBackInputActivity.this, "请选择快递公司", expressAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
            @Override
            public void itemSelect(String s) {
                SheetUtils.hidden();
            }

            @Override
            public void itemSelect(Dialog sheet, int position) {

            }
        });

        // Attached to the adapter built by the latest load, so each newly opened sheet gets its
        // own listener.
        expressAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolderForAdapterPosition, int position) {
                selectedExpress = expressList.get(position);
                expressCompany_txt.setText(selectedExpress.getExpressName());
                // Storing the position lets the adapter mark the chosen row, and
                // notifyDataSetChanged redraws every row so the old mark is cleared.
                expressAdapter.selectedPosition = position;
                expressAdapter.notifyDataSetChanged();
                SheetUtils.hidden();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder itemView, int position) {
                return false;
            }
        });
    }

    public void submitReturnOrder() {
        OrderReturnReq returnReq = new OrderReturnReq();// 退货信息
        returnReq.setOrderId(orderId);//order_id
        StringBuilder orderitemIds = new StringBuilder();
        for (String orderitemId : selectedList) {
            orderitemIds.append(orderitemId).append(",");
        }
        // The order item id comes from the "code" extra, while quantity and refund type are sent
        // as fixed strings.
        returnReq.setOrderitemId(orderItemCode);//订单子项id
        returnReq.setQuantity("1");//退款数量
        returnReq.setExpressNum(mContentEdit.getText().toString()); //快递单号
        returnReq.setRefundType("20");//申请类型
        // Without a parsed goods item the refund apply id is left unset on the request.
        if (goodsItem != null) returnReq.setRefundsApplyId(goodsItem.getId());
        // Reached through the submit button, checkInput has already guaranteed a selection; the
        // null check covers direct calls to this public method.
        if (selectedExpress != null) {
            returnReq.setExpressId(selectedExpress.getId());
            returnReq.setExpressName(selectedExpress.getExpressName());
        }
        PayOrderApi.fillExpressNo(returnReq).subscribe(new ISubscriber<BaseResponse>(BaseResponse.class) {
            @Override
            protected void onSuccess(BaseResponse baseResponse) {
                // On success the screen closes after the dialog is dismissed; on error it stays
                // open with the entered data so the user can submit again.
                ToastUtils.showToastCenter("提交成功");
                LoadingDialog.dismiss();
                finish();
            }

            @Override
            protected void onError(ApiException exception) {
                ToastUtils.showToastCenter(exception.getDisplayMessage());
                LoadingDialog.dismiss();
            }
        });
    }

}
