/*
 * Shows a studio's member list and lets staff or the anchor set a member as manager, mute them or
 * block them. The list comes from the gift-ranking request for the studioId argument. initViews
 * builds the adapter and row delegate, registers for TabSwitchEvent and then calls init, which
 * reads the arguments and may start the first load. initData fetches the list, attaches three
 * action items to each member and hands the list to the adapter. The popup handler reads those
 * items back to build an action sheet, and a pick there ends in setManager, muteUser or blockUser,
 * each of which reports its outcome by toast.
 */
package com.galdelio.module_live.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BoolResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.actionsheet.ActionSheetSimple;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.R;
import com.galdelio.module_live.R2;
import com.galdelio.module_live.arouter.PlayerUrlHolder;
import com.galdelio.module_live.model.PageCursor;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.adapter2.MemberFollowDelegate;
import com.galdelio.module_live.event.TabSwitchEvent;
import com.galdelio.module_live.http.entries.MemberEntry;
import com.galdelio.module_live.http.req.MuteUser;
import com.galdelio.module_live.http.req.StudioManagerUser;
import com.galdelio.module_live.http.resp.bean.MemberTmpResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class UserManagerListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

	@BindView(R2.id.smartRefreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	@BindView(R2.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R2.id.ll_empty)
	RelativeLayout ll_empty;
	@BindView(R2.id.Retry1)
	TextView Retry1;
	@BindView(R2.id.gift_view)
	TextView gift_view;
	@BindView(R2.id.live_open)
	LinearLayout live_open;

	/**
	 * Set from the "auto" argument. When it is true, init runs the first load and then clears it,
	 * so the flag takes effect once.
	 */
	private boolean autoLoad;
	/**
	 * The request carries no page, so here the cursor only tells a first-page result, which may
	 * switch to the empty view, from later ones.
	 */
	private PageCursor pager = new PageCursor();
	private MultiTypeAdapter adapter;
	/**
	 * List shown by the adapter. It is replaced by the response list on each successful load, and
	 * the popup and action handlers index into it by row position.
	 */
	private ArrayList<MemberEntry> members = new ArrayList<>();
	private String studioId;
	/**
	 * Tab tag from the arguments, compared with incoming TabSwitchEvent tags to decide when to
	 * reload.
	 */
	private String tag;

	/**
	 * Stores the bundle as the fragment arguments, which init and initData read later.
	 */
	public UserManagerListFragment(Bundle bundle) {
		setArguments(bundle);
	}

	/**
	 * The fragment framework needs this constructor to recreate the fragment; the framework
	 * restores the arguments bundle, not this constructor.
	 */
	public UserManagerListFragment() {

	}

	/**
	 * Wraps the single user in a one-element staff list inside a new StudioManagerUser and sends
	 * it with addStudioStaff. On failure it also puts the refresh layout into the base empty state
	 * before the error toast; on success it shows a confirmation toast.
	 */
	public void setManager(StudioManagerUser muteUser) {
		List<StudioManagerUser> studioManagerUsers = new ArrayList<>();
		studioManagerUsers.add(muteUser);
		StudioManagerUser studioManagerUser = new StudioManagerUser();
		studioManagerUser.setStaffs(studioManagerUsers);
		LiveApi.addStudioStaff(studioManagerUser).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
			@Override
			protected void onError(ApiException ex) {
				showEmpty(smartRefreshLayout);
				ToastUtils.showToastCenter(ex.getDisplayMessage());
			}

			@Override
			protected void onSuccess(BoolResp aBoolean) {
				ToastUtils.showToastCenter("设置成功");
			}
		});

	}

	/**
	 * Sends the block request built by the action sheet. Both outcomes only show a toast, and the
	 * list is not reloaded.
	 */
	public void blockUser(MuteUser muteUser) {
		LiveApi.blockUser(muteUser).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
			@Override
			protected void onError(ApiException ex) {
				ToastUtils.showToastCenter(ex.getDisplayMessage());
			}

			@Override
			protected void onSuccess(BoolResp aBoolean) {
				ToastUtils.showToastCenter("拉黑成功");
			}
		});
	}

	/**
	 * Sends the mute request through forbidUser. Like blockUser, it reports by toast only and does
	 * not reload.
	 */
	public void muteUser(MuteUser muteUser) {
		LiveApi.forbidUser(muteUser).subscribe(new ISubscriber<BoolResp>(BoolResp.class) {
			@Override
			protected void onError(ApiException ex) {
				ToastUtils.showToastCenter(ex.getDisplayMessage());
			}

			@Override
			protected void onSuccess(BoolResp aBoolean) {
				ToastUtils.showToastCenter("禁言成功");
			}
		});
	}

	@Override
	public void initImmersionBar() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.anchor_userlist_layout;
	}

	/**
	 * Assumes getArguments() is non-null, so the fragment must be built with the bundle
	 * constructor or have its arguments set before its views are created.
	 */
	public void init() {
		Bundle arguments = getArguments();
		arguments.getBoolean("isInit");
		autoLoad = arguments.getBoolean("auto");
		tag = arguments.getString("tag");
		studioId = arguments.getString("studioId");
		arguments.getString("studioName");
		// Loads on start only when the caller passed auto=true. Otherwise loading starts from a
		// retry click or from a TabSwitchEvent whose tag matches.
		if (autoLoad) {
			initData(true);
			autoLoad = false;
		}

	}

	/**
	 * Shows loading, moves the cursor (reset for a refresh, next page otherwise) and fetches the
	 * gift ranking for the studioId argument. On success the response list is set as the adapter
	 * data.
	 */
	@Override
	protected void initData(boolean isRefresh) {
		super.initData(isRefresh);
		// Clears any earlier empty state so the list area is visible while the request runs.
		showLoading(smartRefreshLayout);
		ll_empty.setVisibility(View.GONE);
		smartRefreshLayout.setVisibility(View.VISIBLE);
		if (isRefresh) {
			pager.resetPage();
		} else {
			pager.nextPage();
		}
		LiveApi.getStudioGiftRanking(getArguments().getString("studioId")).subscribe(new ISubscriber<MemberTmpResp>(MemberTmpResp.class) {
			@Override
			protected void onSuccess(MemberTmpResp memberObjectResp) {
				try {

					showSuccess();
					// Ends any running refresh or load-more animation. The null check covers views
					// already cleared by unbind when the response arrives.
					if (smartRefreshLayout != null) {
						smartRefreshLayout.finishLoadMore();
						smartRefreshLayout.finishRefresh();
					}

				} catch (Exception e) {
				}
				try {
					// The empty view appears only when the first page returns nothing. For
					// example, a load-more that returns an empty list falls through and sets that
					// empty list as the adapter data.
					if (pager.currentPage == 1 && (memberObjectResp.getData() == null
							|| memberObjectResp.getData().size() == 0)) {
						ll_empty.setVisibility(View.VISIBLE);
						smartRefreshLayout.setVisibility(View.GONE);
						// Staff or anchor viewers get a gift_view button that posts the "gift" tab
						// switch; other viewers get new button text instead.
						if (PlayerUrlHolder.playUrl != null && (PlayerUrlHolder.playUrl.equals("staff") || PlayerUrlHolder.playUrl.equals("Anchor"))) {
							gift_view.setOnClickListener(new OnClickDoubeListener() {
								@Override
								public void onNoDoubleClick(View v) {
									EventBus.getDefault().post(new TabSwitchEvent("gift"));
								}
							});
						} else {
							gift_view.setText("分享直播间");
							gift_view.setOnClickListener(new OnClickDoubeListener() {
								@Override
								public void onNoDoubleClick(View v) {

								}
							});
						}
						// Skips attaching actions and updating the adapter, so the old data stays
						// in place.
						return;
					}

					// every member gets the same three actions: set manager, mute, block
					for (MemberEntry member : memberObjectResp.getData()) {
						// Each member gets its own fresh item list, so no item object is shared
						// between rows.
						List<ActionSheetItem> strings = new ArrayList<>();
						ActionSheetItem actionSheetItem = new ActionSheetItem();
						actionSheetItem.setGoodsTypeName("设为房管");
						actionSheetItem.setStatus(0);
						strings.add(actionSheetItem);
						ActionSheetItem actionSheetItem1 = new ActionSheetItem();
						actionSheetItem1.setGoodsTypeName("禁言");
						actionSheetItem1.setStatus(0);
						strings.add(actionSheetItem1);
						ActionSheetItem actionSheetItem2 = new ActionSheetItem();
						actionSheetItem2.setGoodsTypeName("拉黑");
						actionSheetItem2.setStatus(0);
						strings.add(actionSheetItem2);
						member.setCourseMessages(strings);

					}
					 // The cast assumes getData() returns an ArrayList. Any exception here is
					 // caught below and dropped, and the adapter keeps its previous data.
					 members = (ArrayList<MemberEntry>) memberObjectResp.getData();

					adapter.setData(members);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			}

			@Override
			protected void onError(ApiException ex) {
				// On failure the view leaves loading. On the first page it also shows the empty
				// view and wires live_open, not gift_view: it posts "gift" for staff or anchor, or
				// "share" for other viewers.
				try {
					showSuccess();

					if (pager.currentPage == 1) {
						ll_empty.setVisibility(View.VISIBLE);
						smartRefreshLayout.setVisibility(View.GONE);
						if (PlayerUrlHolder.playUrl != null && (PlayerUrlHolder.playUrl.equals("staff") || PlayerUrlHolder.playUrl.equals("Anchor"))) {
							live_open.setOnClickListener(new OnClickDoubeListener() {
								@Override
								public void onNoDoubleClick(View v) {
									EventBus.getDefault().post(new TabSwitchEvent("gift"));
								}
							});
						} else {
							gift_view.setText("分享直播间");
							live_open.setOnClickListener(new OnClickDoubeListener() {
								@Override
								public void onNoDoubleClick(View v) {
									EventBus.getDefault().post(new TabSwitchEvent("share"));
								}
							});
						}

					}
				} catch (Exception e) {
				}
				// The error toast shows for a failure on any page, even if the view updates above
				// threw.
				ToastUtils.showToastCenter(ex.getDisplayMessage());
			}
		});
	}

	/**
	 * The adapter and delegate must exist before init runs, because init may start a load whose
	 * callback writes to the adapter.
	 */
	@Override
	protected void initViews() {
		super.initViews();
		EventBus.getDefault().register(this);
		smartRefreshLayout.setOnRefreshLoadMoreListener(this);
		// Pull and load-more gestures are turned off here, so reloads come from init, retry clicks
		// and tab events unless another caller enables them.
		smartRefreshLayout.setEnableRefresh(false);
		smartRefreshLayout.setEnableLoadMore(false);
		showLoading(smartRefreshLayout);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		adapter = new MultiTypeAdapter<MemberEntry>(getActivity(), members);
		// Row delegate for members. Its follow click and popup click report the row position used
		// below.
		MemberFollowDelegate memberDelegate = new MemberFollowDelegate(true, true);
		memberDelegate.setOnClickListener(new MemberFollowDelegate.FollowClickListener() {
			@Override
			public void onClick(int position) {
				try {
					// Marks the member as followed locally and redraws just that row; no request
					// is sent here.
					ArrayList<MemberEntry> anchorEntries = adapter.getDataArrayList();
					MemberEntry memberEntry = anchorEntries.get(position);
					memberEntry.setIfFollow("true");
					anchorEntries.set(position, memberEntry);
					adapter.notifyItemChanged(position);
				} catch (NumberFormatException numberFormatException) {
					numberFormatException.printStackTrace();
				}
			}
		});
		adapter.addItemDelegate(memberDelegate);
		recyclerView.setAdapter(adapter);
		memberDelegate.setPopupClickListener(new MemberFollowDelegate.PopupClickListener() {

			@Override
			public void onPopupClick(int position, View view) {
				// only staff or the anchor may manage members
				if (PlayerUrlHolder.playUrl != null && (PlayerUrlHolder.playUrl.equals("staff") || PlayerUrlHolder.playUrl.equals("Anchor"))) {
					// The labels come from the items attached in initData, so the sheet lists set
					// manager, mute and block at indexes 0, 1 and 2.
					List<String> goodsTypeNames = new ArrayList<>();
					for (ActionSheetItem actionSheetItem : members.get(position).getCourseMessages()) {
						goodsTypeNames.add(actionSheetItem.getGoodsTypeName());
					}
					MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<String>(getActivity(), goodsTypeNames);
					multiTypeAdapter.setSelectedPosition(0);
					// Opens the sheet. Picking a text item only hides it; the actions themselves
					// come from the adapter item click listener set next.
					SheetUtils.phoneNumber(getActivity(), "请选择", multiTypeAdapter, new ActionSheetSimple.Builder.OnActionSheetselectListener() {
						@Override
						public void itemSelect(String s) {
							SheetUtils.hidden();
						}

						@Override
						public void itemSelect(Dialog dialog, int position2) {
						}
					});

					multiTypeAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
						@Override
						public void onItemClick(View view, RecyclerView.ViewHolder holder, int positions) {
							// positions is the sheet index and position is the member row. For
							// example, picking index 1 on row 3 mutes members.get(3).
							String tag = goodsTypeNames.get(positions);
							MuteUser muteUser = new MuteUser();
							if (positions == 0) {
								// studioId and the member's user id must be numeric strings,
								// because both go through Integer.parseInt.
								StudioManagerUser muteUser1 = new StudioManagerUser();
								muteUser1.setStudioId(Integer.parseInt(studioId));
								muteUser1.setUserId(Integer.parseInt(members.get(position).getUserId()));
								muteUser1.setUserName(members.get(position).getUsername());
								muteUser1.setAvatar(members.get(position).getAvatar());
								// Asks for confirmation first. Button index 0 only closes the
								// dialog; any other index closes it, calls setManager and hides
								// the sheet.
								SheetUtils.commonActionSheet2(getActivity(), Gravity.CENTER,
										new String[]{"设置为房管，他将拥有直播间所有操作权限哦～，"}, "取消", "确认", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
											@Override
											public void itemSelect(Dialog sheet, int position) {
												if (position == 0) {
													sheet.dismiss();
												} else {
													sheet.dismiss();
													setManager(muteUser1);
													SheetUtils.hidden();
												}

											}
										});
							} else if (positions == 1) {
								// Mute and block build the same MuteUser: the current time in
								// milliseconds as a string, a fixed time of 1800, and the studio
								// and member details. Only the API call that follows differs.
								muteUser.setStartTime(System.currentTimeMillis() + "");
								muteUser.setTime(1800);
								muteUser.setStudioId(studioId);
								muteUser.setUserId(members.get(position).getUserId());
								muteUser.setAvatar(members.get(position).getAvatar());
								muteUser.setUserName(members.get(position).getUsername());
								muteUser(muteUser);
								SheetUtils.hidden();
							} else if (positions == 2) {
								muteUser.setStartTime(System.currentTimeMillis() + "");
								muteUser.setTime(1800);
								muteUser.setStudioId(studioId);
								muteUser.setAvatar(members.get(position).getAvatar());
								muteUser.setUserId(members.get(position).getUserId());
								muteUser.setUserName(members.get(position).getUsername());
								blockUser(muteUser);
								SheetUtils.hidden();
							}


						}


						@Override
						public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
							return false;
						}
					});

				}
			}
		});
		init();
	}


	@Override
	public void onDestroyView() {
		// Unregisters to match the registration in initViews, so events stop reaching this
		// fragment once its views are gone.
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
	 * Delivered on the main thread. Reloads from the first page when the event's tab tag equals
	 * this fragment's tag.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetMessage(TabSwitchEvent event) {
		if (event.tabTag.equals(tag)) {
			initData(true);
		}
	}
}
