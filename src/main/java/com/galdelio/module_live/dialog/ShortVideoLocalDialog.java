/*
 * Shows a full-screen bottom dialog listing the local group entries passed to its constructor.
 * Tapping an entry requests that activity's details by its offline activity id. When the details
 * arrive, it opens the management page if the current user created the activity, and the shopping
 * page otherwise. The style is applied in onCreate, the view is inflated and wired in
 * onCreateView, and the window is sized and placed in onStart. Calling dismiss() also notifies a
 * DismissListener registered through setmOnTextSendListener.
 */
package com.galdelio.module_live.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.PostArticleReq;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.req.CartReq;
import com.galdelio.library_widget.http.resp.MkLocalByIdTmpResp;
import com.galdelio.module_live.R;
import com.galdelio.module_live.adapter2.ShortVideoLocalAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoLocalDialog extends DialogFragment implements OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View dismissLayout;
    private MultiTypeAdapter adapter;
    /**
     * Handed to the list adapter as is in initView. The no-argument constructor leaves it empty,
     * so the dialog then shows no rows.
     */
    private List<PostArticleReq.localGroupParam> localGroups = new ArrayList<>();

    public ShortVideoLocalDialog() {
    }

    public ShortVideoLocalDialog(List<PostArticleReq.localGroupParam> localGroups) {
        this.localGroups = localGroups;
    }

    private void initView(View view) {
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        dismissLayout = view.findViewById(R.id.dismissLayout);
        // Load-more is off; the rows shown are only the entries passed in.
        refreshLayout.setEnableLoadMore(false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter<PostArticleReq.localGroupParam>(getActivity(), localGroups);
        ShortVideoLocalAdapter localAdapter = new ShortVideoLocalAdapter();
        adapter.addItemDelegate(localAdapter);
        recyclerView.setAdapter(adapter);
        dismissLayout.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Goes through the overridden dismiss() below, so the dismiss listener is notified
                // as well.
                dismiss();
            }
        });
        localAdapter.setOnClickListener(new ShortVideoLocalAdapter.LocalGroupClickListener() {
            @Override
            public void onItemClick(PostArticleReq.localGroupParam localGroup, int position) {
                CartReq req = new CartReq();
                // The request is keyed by the entry's offline activity id, the same id later
                // passed to the shopping page.
                req.setId(localGroup.getActivityOfflineId());
                WidgetApi.getMkLocalById(req).subscribe(new ISubscriber<MkLocalByIdTmpResp>(MkLocalByIdTmpResp.class) {
                    @Override
                    protected void onSuccess(MkLocalByIdTmpResp mkLocalByIdTmpResp) {
                        // The stored user is read when the response arrives, not when the entry
                        // was tapped.
                        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
                        // The management branch needs a response with data, a stored user, and
                        // that user's id as text equal to the data's creator. For example, user 42
                        // and creator "42" open the management page with the data's id as groupNo.
                        if (mkLocalByIdTmpResp != null &&
                                mkLocalByIdTmpResp.getData() != null &&
                                userInfo != null &&
                                userInfo.getUserId().toString().equals(mkLocalByIdTmpResp.getData().getCreateUser())) {
                            //主播身份
                            ARouter.getInstance().build("/module_mall/localact")
                                    .withString("groupNo", mkLocalByIdTmpResp.getData().getId())
                                    .withString("goodsType", "group")
                                    .navigation();
                        } else {
                            // Reached when the user is not the creator, when no user is stored, or
                            // when the response or its data is missing. In the last case
                            // anchorUserId is passed as null.
                            ARouter.getInstance().build("/module_mall/localShopping")
                                    .withString("activityId", localGroup.getActivityOfflineId())
                                    .withString("anchorUserId", mkLocalByIdTmpResp != null && mkLocalByIdTmpResp.getData() != null
                                            ? mkLocalByIdTmpResp.getData().getCreateUser() : null)
                                    .navigation();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // On failure the dialog stays open and only shows the error message in a
                        // centered toast.
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }
                });
            }
        });
    }

    @Override
    public void dismiss() {
        // The listener runs after the fragment has been dismissed through this method.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, com.galdelio.library_widget.R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists at this point in the DialogFragment lifecycle, so its window
        // can be configured before the content view is attached.
        getDialog().getWindow().setWindowAnimations(com.galdelio.library_widget.R.style.main_menu_animstyle);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout params are dropped, and the window
        // sizing in onStart decides the dialog's size.
        View view = inflater.inflate(R.layout.short_video_local_dialog, null);
        initView(view);
        initExtras(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        // Both the back key and a tap outside the content cancel the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams mWindowParam = window.getAttributes();
        // Bottom gravity together with full width and height makes the content fill the screen,
        // anchored to the bottom edge.
        mWindowParam.gravity = Gravity.BOTTOM;
        //宽度全满
        mWindowParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindowParam.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(mWindowParam);
        // A fully transparent background removes the default dialog frame, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initExtras(View view) {
    }

    public interface DialogClickListener {
    }

    public interface DismissListener {
        void dismiss();
    }

    private DismissListener dismissListener;

    public void setOnClickListener(DialogClickListener dialogClickListener) {
    }

    /**
     * The listener is kept until it is replaced, and it is called from dismiss().
     */
    public void setmOnTextSendListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
