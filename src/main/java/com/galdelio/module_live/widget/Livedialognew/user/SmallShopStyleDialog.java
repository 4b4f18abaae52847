/*
 * Shows a bottom sheet listing shop style templates side by side, lets the user pick one, and
 * submits that pick for a shop. onCreateView binds the views, sets up the list and its single item
 * delegate in initView, wires the buttons in bindListeners, then fetches templates in initData,
 * whose response either fills the adapter or shows the empty layout. Tapping an item stores its id
 * in selectedId and moves the highlight through the shared delegate; confirm sends selectedId with
 * shopId and, on success, notifies the listener and dismisses. setSelectedIndex must be called
 * before the view is created to preselect an item, while shopId is read only when confirm is
 * pressed.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.rv.SmallShopStyleItemDelagate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.http.req.OffTheShelfReq;
import com.galdelio.library_widget.http.resp.SmallShopStyleEntry;
import com.galdelio.library_widget.http.resp.SmallShopStyleResp;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.http.resp.bean.StringTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmallShopStyleDialog extends DialogFragment {


    /**
     * Id to highlight when the list first appears; it is handed to the item delegate in initView
     * only when non-empty. It does not fill selectedId, so pressing confirm before any tap still
     * shows the choose-a-style toast.
     */
    private String selectedIndex;
    /**
     * Told about a successful template update only; it may stay null.
     */
    private SmallShopStyleDialog.DataSuccessListener listener;
    private String shopId = "";
    /**
     * Id of the tapped template; empty until the first tap, and confirm refuses to submit while it
     * is empty.
     */
    private String selectedId = "";

    /**
     * Sends the shop and template ids to the update endpoint. On success the listener runs first,
     * then a toast is shown and the dialog closes; on error only the server's display message is
     * shown and the dialog stays open for another try.
     */
    private void submitTemplate(String selectedId, String shopId) {
        OffTheShelfReq offTheShelfReq = new OffTheShelfReq();
        offTheShelfReq.setShopId(shopId);
        offTheShelfReq.setTemplateId(selectedId);
        LiveApi.updateShopTemplate(offTheShelfReq).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp stringTmpResp) {
                if (listener != null){
                    listener.onDataSuccess();
                }
                ToastUtils.showToastCenter("修改成功");
                SmallShopStyleDialog.this.dismiss();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });

    }

    /**
     * Requests the first page with a page size of 100, so at most 100 templates are shown, and
     * load-more is disabled in initView so no further page is fetched. The boolean parameter is
     * not read.
     */
    private void initData(boolean isInArguments) {
        OffTheShelfReq offTheShelfReq = new OffTheShelfReq();
        offTheShelfReq.setPageNum("1");
        offTheShelfReq.setPageSize("100");
        LiveApi.queryShopTemplateList(offTheShelfReq).subscribe(new ISubscriber<SmallShopStyleResp>(SmallShopStyleResp.class){

            @Override
            protected void onError(ApiException e) {
                // The view may already be unbound here; an error hides the list but leaves the
                // empty layout as it was.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.setVisibility(View.GONE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(SmallShopStyleResp so) {
                // The bound views are null once onDestroyView has unbound them. A late response
                // then skips updating them.
                if (smartRefreshLayout == null) {
                    return;
                }
                // Ends any running refresh or load-more animation before choosing what to show.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                // A missing data object, missing records or an empty list each lead to the empty
                // layout instead of the list.
                if (so.getData() != null && so.getData().getRecords() != null && so.getData().getRecords().size() > 0) {
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    empty_layout.setVisibility(View.GONE);
                    adapter.setData(so.getData().getRecords());
                    adapter.notifyDataSetChanged();
                }else {
                    smartRefreshLayout.setVisibility(View.GONE);
                    empty_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @BindView(R2.id.rl_outside_view)
    RelativeLayout rl_outside_view;
    @BindView(R2.id.close)
    LinearLayout close;
    @BindView(R2.id.cancle)
    LinearLayout cancle;
    @BindView(R2.id.sure)
    LinearLayout sure;
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.empty_layout)
    LinearLayout empty_layout;
    /**
     * Created in initView; its data list is read back by position in the item click handler, so it
     * must exist before initData's response arrives.
     */
    private MultiTypeAdapter adapter;
    private Unbinder unbinder;
    /**
     * Builds a horizontal list with one item delegate that holds the highlighted id. A tap updates
     * that id and redraws the whole list, so both the old and the new item refresh.
     */
    private void initView(View view) {
        smartRefreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter(getActivity(), null);
        SmallShopStyleItemDelagate shopItemProvider = new SmallShopStyleItemDelagate();
        // A null or empty value leaves no item highlighted at first.
        if (!TextUtils.isEmpty(selectedIndex)) {
            shopItemProvider.setmIndex(selectedIndex);
        }
        adapter.addItemDelegate(shopItemProvider);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's data list, which holds only the records set
                // in initData, so the cast matches what was loaded.
                SmallShopStyleEntry.RecordsDTO model = (SmallShopStyleEntry.RecordsDTO) adapter.getDataArrayList().get(position);
                shopItemProvider.setmIndex(model.getId());
                selectedId = model.getId();
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Close and cancel only dismiss; confirm checks for a selection first and otherwise leaves the
     * dialog open.
     */
    private void bindListeners(View view) {
        rl_outside_view.setOnClickListener(outsideClickListener);
        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        cancle.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(selectedId)){
                    ToastUtils.showToastCenter("请选择一种店铺风格");
                    return;
                }
                submitTemplate(selectedId, shopId);
            }
        });
    }

    /**
     * Taps on the area around the panel dismiss the dialog; the id check limits this to the
     * outside view.
     */
    OnClickDoubeListener outsideClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.rl_outside_view) {
                    dismiss();

            }
        }
    };

    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Removes the fragment with commitAllowingStateLoss rather than the default dismiss, so a
     * dismiss that comes after the host has saved its state, such as from a late network callback,
     * does not throw. Nothing happens when the fragment is not attached.
     */
    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These window calls run before the content view is attached: no title, an enter/exit
        // animation, bottom gravity, full width and a transparent background so the layout's own
        // background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去除title
        getDialog().getWindow().setWindowAnimations(R.style.main_menu_animstyle);     //添加动画
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
        View view = inflater.inflate(R.layout.small_shop_style_dialog, null);
        // Binding must come before initView, which uses the bound fields at once.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        //点击事件处理
        bindListeners(view);
        // The request starts only after the adapter exists, because onSuccess hands the records to
        // it.
        initData(true);
        return view;
    }


    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, which is what the null checks in the response
        // callbacks detect.
        super.onDestroyView();
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Replaces the WRAP_CONTENT height set in onCreateView so the window covers the whole
        // screen and rl_outside_view can receive taps around the panel.
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public void setOnDataSuccessListener(SmallShopStyleDialog.DataSuccessListener listener){
        this.listener = listener;
    }
    /**
     * Lets the caller react after the shop's template has been changed.
     */
    public interface DataSuccessListener{
        void onDataSuccess();
    }
}
