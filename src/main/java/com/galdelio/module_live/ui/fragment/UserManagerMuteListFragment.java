/*
 * Shows a studio's muted members, fetched with getForbidList for the studioId argument, and lets a
 * row click lift a member's mute. initViews builds the adapter with a manage delegate, registers
 * for TabSwitchEvent and calls init, which may start the first load. initData puts each successful
 * response into the adapter in place of the current data. A successful unmute calls initData
 * again, so the list is fetched anew.
 */
package com.galdelio.module_live.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.adapter2.MemberManageDelegate;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.MemberEntry;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.resp.bean.MemberTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class UserManagerMuteListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

	@BindView(R2.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R2.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R2.id.ll_empty)
	RelativeLayout ll_empty;

	/**
	 * Taken from the "auto" argument and cleared after the first load.
	 */
	private boolean autoLoad;
	/**
	 * The request sends no page, so the cursor's current page only decides whether an empty or
	 * failed response switches to the empty view.
	 */
	private PageCursor pager = new PageCursor();
	private MultiTypeAdapter adapter;
	/**
	 * Replaced by each successful response; row clicks index into it by position.
	 */
	private ArrayList<MemberEntry> members = new ArrayList<>();
	private String studioId;
	private String tag;

	public UserManagerMuteListFragment(Bundle bundle) {
		setArguments(bundle);
	}

	public UserManagerMuteListFragment() {
	}

	/**
	 * Sends the mute change through forbidUser. On success the list reloads from the first page;
	 * on failure only a toast is shown.
	 */
	public void unmuteUser(MuteUser muteUser) {
		LiveApi.forbidUser(muteUser).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
			@Override
			protected void onError(ApiException ex) {
				ToastUtils.showToastCenter(ex.getDisplayMessage());
			}

			@Override
			protected void onSuccess(BoolResp aBoolean) {
				initData(true);
			}
		});
	}

	@Override
	public void initImmersionBar() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.anchor_userlistmanager_layout;
	}

	/**
	 * Needs non-null arguments. Reads the auto flag, tab tag and studio id.
	 */
	public void init() {
		Bundle arguments = getArguments();

		arguments.getBoolean("isInit");
		autoLoad = arguments.getBoolean("auto");
		tag = arguments.getString("tag");
		studioId = arguments.getString("studioId");

		if (autoLoad) {
			initData(true);
			autoLoad = false;
		}
	}

	/**
	 * Shows loading, moves the cursor and fetches the mute list for the studioId argument.
	 */
	@Override
	protected void initData(boolean isRefresh) {
		super.initData(isRefresh);
		showLoading(smartRefreshLayout);
		ll_empty.setVisibility(View.GONE);
		smartRefreshLayout.setVisibility(View.VISIBLE);
		if (isRefresh) {
			pager.resetPage();
		} else {
			pager.nextPage();
		}
		LiveApi.getForbidList(getArguments().getString("studioId")).subscribe(new ISubscriber<MemberTmpResp>(MemberTmpResp.class) {
			@Override
			protected void onSuccess(MemberTmpResp memberObjectResp) {
				try {
					showSuccess();
					if (smartRefreshLayout != null) {
						smartRefreshLayout.finishLoadMore();
						smartRefreshLayout.finishRefresh();
					}
				} catch (Exception e) {
				}
				try {
					// The empty view appears only for an empty first page. Rows here need no
					// action items, so the data goes straight to the adapter.
					if (pager.currentPage == 1 && (memberObjectResp.getData() == null
							|| memberObjectResp.getData().size() == 0)) {
						ll_empty.setVisibility(View.VISIBLE);
						smartRefreshLayout.setVisibility(View.GONE);
						return;
					}
					members = (ArrayList<MemberEntry>) memberObjectResp.getData();
					adapter.setData(members);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			}

			@Override
			protected void onError(ApiException ex) {
				try {
					showSuccess();
					// A failed first page shows the empty view; the toast follows a failure on any
					// page.
					if (pager.currentPage == 1) {
						ll_empty.setVisibility(View.VISIBLE);
						smartRefreshLayout.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}
				ToastUtils.showToastCenter(ex.getDisplayMessage());
			}
		});
	}

	@Override
	protected void initViews() {
		super.initViews();
		EventBus.getDefault().register(this);
		smartRefreshLayout.setOnRefreshLoadMoreListener(this);
		// Gestures are off, so reloads come from init, retry clicks, tab events or a successful
		// unmute.
		smartRefreshLayout.setEnableRefresh(false);
		smartRefreshLayout.setEnableLoadMore(false);
		showLoading(smartRefreshLayout);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		adapter = new MultiTypeAdapter<MemberEntry>(getActivity(), members);
		MemberManageDelegate memberDelegate = new MemberManageDelegate(1);
		memberDelegate.setOnClickListener(new MemberManageDelegate.ManageClickListener() {
			@Override
			public void onClick(int position) {
				// Builds the request from the clicked row: the current time in milliseconds as a
				// string, the studio id, and the member's id, name and avatar.
				try {
					// a time of -1 is sent to lift the mute
					MuteUser muteUser = new MuteUser();
					muteUser.setStartTime(System.currentTimeMillis() + "");
					muteUser.setTime(-1);
					muteUser.setStudioId(studioId);
					muteUser.setUserId(members.get(position).getUserId());
					muteUser.setUserName(members.get(position).getUserName());
					muteUser.setAvatar(members.get(position).getAvatar());
					unmuteUser(muteUser);
				} catch (NumberFormatException numberFormatException) {
					numberFormatException.printStackTrace();
				}
			}
		});
		adapter.addItemDelegate(memberDelegate);
		recyclerView.setAdapter(adapter);

		// init comes last so the adapter exists before a possible first load.
		init();
	}


	@Override
	public void onDestroyView() {
		// Unregisters to match initViews, so no events arrive after the views are gone.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		initData(true);
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		initData(false);
	}

	@Override
	public void onRetryBtnClick() {
		super.onRetryBtnClick();
		// A retry restarts from the first page.
		initData(true);
	}

	/**
	 * Delivered on the main thread. Reloads from the first page when the event tag matches this
	 * fragment's tag.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetMessage(TabSwitchEvent event) {
		if (event.tabTag.equals(tag)) {
			initData(true);
		}
	}
}
