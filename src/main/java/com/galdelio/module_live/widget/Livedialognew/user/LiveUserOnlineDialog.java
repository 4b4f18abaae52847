/*
 * Shows a bottom dialog listing a live room's online viewers, fetched for the room id given
 * through setLiveId. Creating the view binds the widgets, builds the list adapter and close
 * handlers, then requests the first page. Pull-to-refresh repeats that request, and each
 * successful reply replaces the adapter's data with a freshly built member list in which every
 * kept entry carries three action items. setOnlineCount can arrive at any time; its value is
 * stored so the title is rewritten both at once and after each load. Showing and dismissing go
 * through hand-built fragment transactions rather than the dialog's defaults.
 */
package com.galdelio.module_live.widget.Livedialognew.user;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.adapter2.OnlineUserAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.http.entries.MemberEntry;
import com.galdelio.module_live.http.resp.bean.MemberTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LiveUserOnlineDialog extends DialogFragment {
    private Unbinder unbinder;
    @BindView(R2.id.rl_outside_view)
    RelativeLayout rl_outside_view;
    @BindView(R2.id.close)
    LinearLayout close;
    @BindView(R2.id.title)
    TextView title;
    /**
     * Room id sent to LiveApi.getPeopleOnline. It must be set through setLiveId before the view is
     * created, since onCreateView issues the first request at once.
     */
    private String liveId;
    /**
     * Last non-empty count passed to setOnlineCount. The empty default keeps onSuccess from
     * rewriting the title until a count has arrived.
     */
    private String onlineCount = "";
    /**
     * Cursor moved by initData, reset on refresh and advanced otherwise. onSuccess reads its
     * currentPage to decide whether an empty reply means an empty room.
     */
    private PageCursor pageHelper = new PageCursor();
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MultiTypeAdapter memberAdapter;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * List handed to the adapter when it is built. onSuccess swaps this reference for a new list
     * per reply and passes it through setData, so results replace earlier ones instead of
     * appending to them.
     */
    private ArrayList<MemberEntry> members = new ArrayList<>();

    /**
     * isRefresh true resets the cursor (first open, pull-to-refresh); false advances it by one page.
     */
    private void initData(boolean isRefresh) {
        if (isRefresh) {
            pageHelper.resetPage();
        } else {
            pageHelper.nextPage();
        }
        // Each reply ends in one of two callbacks. The success path stops both refresh indicators;
        // the error path hides the list area and shows the server's display message.
        LiveApi.getPeopleOnline(liveId).subscribe(new ISubscriber<MemberTmpResp>(MemberTmpResp.class) {
            @Override
            protected void onSuccess(MemberTmpResp t) {
                // This null check covers a reply that lands after onDestroyView has unbound the
                // views.
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
                try {
                    // An empty or missing list on the first page hides the list area instead of
                    // drawing an empty list. An empty list on a later page falls through and
                    // leaves the adapter empty.
                    if (pageHelper.currentPage == 1 && (t.getData() == null || t.getData().size() == 0)) {
                        smartRefreshLayout.setVisibility(View.GONE);
                        return;
                    }
                    // Reapplies the count stored by setOnlineCount, which may have been set before
                    // the title view existed.
                    if (!TextUtils.isEmpty(onlineCount)) {
                        title.setText("在线观众（" + onlineCount + "）");
                    }
                    members = new ArrayList<>();
                    for (MemberEntry memberEntry : t.getData()) {
                        // Entries are matched to the logged-in user by comparing userId with the
                        // stored user id turned into a string; a stored id of 1001 matches an
                        // entry whose userId is "1001".
                        if (memberEntry.getUserId().equals(MMkvHelper.getInstance().getUserInfo().getUserId() + "")) {
                            // The viewer's own entry is kept only when PlayerUrlHolder.playUrl is
                            // not the string "Anchor". A null playUrl counts as not equal, so in
                            // that case the entry stays.
                            if (!(PlayerUrlHolder.playUrl != null && PlayerUrlHolder.playUrl.equals("Anchor"))) {
                                // Each kept entry gets its own three-item list, all with status 0,
                                // stored on the entry through setCourseMessages.
                                List<ActionSheetItem> singleAs = new ArrayList<>();
                                ActionSheetItem beautifulAs = new ActionSheetItem();
                                beautifulAs.setGoodsTypeName("设为房管");
                                beautifulAs.setStatus(0);
                                singleAs.add(beautifulAs);
                                ActionSheetItem dressesAs = new ActionSheetItem();
                                dressesAs.setGoodsTypeName("禁言");
                                dressesAs.setStatus(0);
                                singleAs.add(dressesAs);
                                ActionSheetItem montageAs = new ActionSheetItem();
                                montageAs.setGoodsTypeName("拉黑");
                                montageAs.setStatus(0);
                                singleAs.add(montageAs);
                                memberEntry.setCourseMessages(singleAs);
                                members.add(memberEntry);
                            }
                        } else {
                            // Every other viewer is kept and gets the same three items.
                            List<ActionSheetItem> singleAs = new ArrayList<>();
                            ActionSheetItem beautifulAs = new ActionSheetItem();
                            beautifulAs.setGoodsTypeName("设为房管");
                            beautifulAs.setStatus(0);
                            singleAs.add(beautifulAs);
                            ActionSheetItem dressesAs = new ActionSheetItem();
                            dressesAs.setGoodsTypeName("禁言");
                            dressesAs.setStatus(0);
                            singleAs.add(dressesAs);
                            ActionSheetItem montageAs = new ActionSheetItem();
                            montageAs.setGoodsTypeName("拉黑");
                            montageAs.setStatus(0);
                            singleAs.add(montageAs);
                            memberEntry.setCourseMessages(singleAs);
                            members.add(memberEntry);
                        }
                    }
                    // setData followed by notifyDataSetChanged redraws the whole list from the new
                    // members.
                    memberAdapter.setData(members);
                    memberAdapter.notifyDataSetChanged();
                } catch (Exception ignored) {
                }
            }

            @Override
            protected void onError(ApiException ex) {
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.setVisibility(View.GONE);
                }
                ToastUtils.showToastCenter(ex.getDisplayMessage());
            }
        });
    }

    private void initView(View view) {
        // Load-more is switched off, so only pull-to-refresh drives new requests.
        smartRefreshLayout.setEnableLoadMore(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on the members list, and OnlineUserAdapter is the single delegate
        // registered for its rows.
        memberAdapter = new MultiTypeAdapter<>(getActivity(), members);
        OnlineUserAdapter onlineUserAdapter = new OnlineUserAdapter(true, false);
        memberAdapter.addItemDelegate(onlineUserAdapter);
        recycler_view.setAdapter(memberAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull resets the cursor and fetches the room's viewers again.
                initData(true);
            }
        });
    }

    private void initCloseListener(View view) {
        // Both the close button and the area around the panel dismiss the dialog, with clicks
        // routed through onNoDoubleClick.
        close.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View view) {
                LiveUserOnlineDialog.this.dismiss();
            }
        });
        rl_outside_view.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LiveUserOnlineDialog.this.dismiss();
            }
        });
    }

    /**
     * An empty or null count is ignored and the earlier one is kept. The title is still rewritten
     * with the stored value.
     */
    public void setOnlineCount(String count) {
        if (!TextUtils.isEmpty(count)) {
            this.onlineCount = count;
        }
        // The title change is posted to the current activity's UI thread, so callers on other
        // threads can use this method. The null check skips the change while views are unbound,
        // and onSuccess applies the stored count later.
        AppManager.getAppManager().currentActivity().runOnUiThread(() -> {
            if (title != null) {
                title.setText("在线观众（" + onlineCount + "）");
            }
        });
    }


    public LiveUserOnlineDialog() {
        new OnClickDoubeListener() {
            public void onNoDoubleClick(View v) {
                if (v.getId() == com.galdelio.module_live.R.id.rl_outside_view) {
                    LiveUserOnlineDialog.this.dismiss();
                }

            }
        };
    }

    @Override
    public void dismiss() {
        // Returns without effect when the fragment has no manager or is not attached, so calling
        // dismiss twice, or before show, does nothing.
        if (getFragmentManager() == null || !isAdded()) {
            return;
        }
        // The fragment is removed with a plain commit instead of the dialog's default dismissal.
        // The removal runs when the manager next executes its pending transactions.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.remove(this);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a title-less dialog with the module's BottomDialog theme before the dialog is
        // created.
        setStyle(STYLE_NO_TITLE, com.galdelio.module_live.R.style.BottomDialog);
    }

    public void onNoticeReceived(String notice) {
    }

    public void onStatusChanged(int status) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's size parameters are not applied;
        // onStart sets the window size instead.
        View view = inflater.inflate(com.galdelio.module_live.R.layout.live_usermanager_online_list, null);
        // Binding must come before initView, initCloseListener and initData, because all three
        // read bound fields.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.with(this).statusBarView(R.id.statusBarView).fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.main)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .init();
        // initView creates the adapter before initData runs, since onSuccess writes to
        // memberAdapter.
        initView(view);
        initCloseListener(view);
        initData(true);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null, which is why the callbacks above check
        // smartRefreshLayout and title for null.
        if (null != unbinder) {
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
        // Touching outside the window cancels the dialog. The window then fills the screen from
        // the bottom with a transparent background, leaving rl_outside_view to catch taps around
        // the panel.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A fresh add happens only when this instance is not attached and no fragment holds
            // the tag. Otherwise the existing fragment is shown again.
            if (!this.isAdded() && manager.findFragmentByTag(tag) == null) {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commit();
            } else {
                FragmentTransaction ft = manager.beginTransaction();
                ft.show(this);
                ft.commit();
            }
            // Runs the commit right away, so the dialog is attached before show returns.
            manager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
            // If anything above throws, one more attempt removes and re-adds this fragment under
            // the tag. A second failure is only printed.
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.remove(this);
                ft.add(this, tag);
                ft.commit();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
