/*
 * Lists the user's live-preview reservations in a pull-to-refresh list and lets the user create,
 * edit, delete and open them. Every path that changes data ends with initData(true), which clears
 * the shared livePreviews list, fetches the list from MineApi and redraws the multi-type adapter.
 * An empty or failed first page becomes a single placeholder row. Creating and editing use a
 * date-and-cover sheet that returns one comma-separated string; it is parsed into a
 * MakeReserveReq, sent, and can then be shared as a mini-program card or through a circle share
 * sheet. Loads start from the auto argument on resume, a RefreshEvent matching the tag argument,
 * pull-to-refresh and the retry hooks, and a sequence counter lets only the newest request's reply
 * change the list.
 */
package com.galdelio.module_mine.livepreview.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.framework.CommonUtils;
import com.galdelio.framework.MiniUtils;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.CheckAuthInterface;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.base.db.DB.LiveInfoDB;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_network.bean.UserInfoTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.DebouncedItemClickListener;
import com.galdelio.library_widget.actionsheet.ActionSheetSimpleDate;
import com.galdelio.library_widget.actionsheet.CommonActionSheet2;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.actionsheet.rv.CommonActionSheetLiveShareCircle;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.loading.LoadingDialog;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.api.PagingState;
import com.galdelio.module_mine.event.RefreshEvent;
import com.galdelio.module_mine.http.entries.LivePreResp;
import com.galdelio.module_mine.http.req.MakeReserveReq;
import com.galdelio.module_mine.http.req.ShowIdReq;
import com.galdelio.module_mine.http.resp.bean.LivePreTmpResp;
import com.galdelio.module_mine.http.resp.bean.MakeReserveTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.livepreview.LivePreviewDetailsActivity;
import com.galdelio.module_mine.livepreview.adapter.EmptyLiveItemProvider;
import com.galdelio.module_mine.livepreview.adapter.PreviewItemProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.tuicore.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshLoadMoreListener so SmartRefreshLayout calls onRefresh and onLoadMore here.
 * Implements CheckAuthInterface so that auth() can be reached through the object that
 * LogProxy.getInstance returns for this fragment.
 */
public class LivePreviewFragment extends BaseFragment implements OnRefreshLoadMoreListener, CheckAuthInterface {

    /**
     * ButterKnife injects these fields, and they stay null until binding has run, so initViews and
     * every reply handler in initData depend on binding having happened first.
     */
    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Button that opens the sheet for creating a new reservation, through doubleClickListener.
     */
    @BindView(R2.id.newLivePreview)
    TextView newLivePreview;

    /**
     * Created in initViews; the reply handlers in initData call setData and notifyDataSetChanged
     * on it, so no load may finish before initViews has run.
     */
    private MultiTypeAdapter adapter;
    /**
     * Rows shown by the list, built up across pages and cleared at the start of every refresh.
     * After an empty or failed first page it holds only the placeholder row with view type -1.
     */
    private List<LivePreResp> livePreviews = new ArrayList<>();
    /**
     * Paging cursor: a refresh resets it and a load-more advances it. Its pageNum and pageSize
     * only decide how a reply is merged into livePreviews.
     */
    private PagingState pageState = new PagingState();
    /**
     * Copy of the "auto" argument. When true, init() starts a refresh at once.
     */
    private boolean autoLoad;
    /**
     * Copy of the "isInit" argument. While true, the next matching RefreshEvent starts one refresh
     * and then clears it.
     */
    private boolean isInit;
    /**
     * Copy of the "tag" argument, compared with RefreshEvent.text to decide whether an event is
     * meant for this fragment.
     */
    private String tag;
    /**
     * Bumped by each initData call and captured by that call's reply handlers, so a reply can tell
     * whether a newer request has started since it was sent.
     */
    private int loadSeq;

    /**
     * No-argument constructor, which Android uses when it recreates the fragment. The arguments
     * saved from the Bundle constructor are restored, so init() still finds them.
     */
    public LivePreviewFragment() {
    }

    /**
     * Stores the bundle as the fragment arguments. init() reads "isInit", "auto" and "tag" from
     * it.
     */
    public LivePreviewFragment(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_preview;
    }

    /**
     * Empty override, so this fragment does no immersion-bar setup of its own.
     */
    @Override
    public void initImmersionBar() {

    }

    /**
     * Called from every onResume. The flags are re-read from the arguments on each call, so a
     * fragment created with auto=true reloads on every resume, and isInit becomes true again after
     * each resume.
     */
    public void init() {
        // Requires arguments to be set, as the Bundle constructor does; with none, the getBoolean
        // call below throws.
        Bundle arguments = getArguments();
        isInit = arguments.getBoolean("isInit");
        autoLoad = arguments.getBoolean("auto");
        tag = arguments.getString("tag");
        // Clearing autoLoad after the load only lasts until the next init() call, which copies the
        // argument back in.
        if (autoLoad) {
            initData(true);
            autoLoad = false;
        }

    }

    /**
     * Loads one page of reservations. With isRefresh true it clears the list and resets paging;
     * with false it advances to the next page and appends to the list. The reply decides between
     * three outcomes: the empty placeholder, appending rows, or a "no more data" toast. Delete,
     * modify, create, retry and refresh all call this method with true to redraw the list.
     */
    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);
        // Captures this request's number. For example, a refresh takes seq 1; if the user pulls
        // again before it replies, the second call takes seq 2, and the late reply to request 1
        // finds 1 != 2 and leaves the list alone.
        final int seq = ++loadSeq;
        // Shows BaseFragment's loading state over the refresh layout. Both reply handlers clear it
        // with showSuccess.
        showLoading(smartRefreshLayout);
        if (isRefresh) {
            // The list is cleared before the request goes out, not when the reply arrives, so a
            // failed refresh ends with only the placeholder row.
            livePreviews.clear();
            setLoop(true);
            pageState.resetPage();
        } else {
            pageState.nextPage();
        }
        // listReserve takes no arguments. pageState is not sent and only steers how the reply is
        // merged.
        MineApi.listReserve().subscribe(new ISubscriber<LivePreTmpResp>(LivePreTmpResp.class) {
            @Override
            protected void onSuccess(LivePreTmpResp resp) {
                if (seq != loadSeq) {
                    return;
                }
                // Exceptions from showSuccess and the finish calls are swallowed, so the list
                // update below still runs.
                try {
                    showSuccess();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } catch (Exception e) {
                }

                // A first page with an empty list becomes a single placeholder item with view type
                // -1, which stands for the empty state. A null list takes this branch as well.
                if (pageState.pageNum == 1 && (resp.getData() == null || resp.getData().size() == 0)) {
                    LivePreResp ss = new LivePreResp();
                    ss.setViewType(-1);
                    livePreviews.add(ss);
                    // The fragment's own list is handed to the adapter, and the item-click handler
                    // below reads rows from livePreviews by adapter position.
                    adapter.setData(livePreviews);
                    adapter.notifyDataSetChanged();
                } else {
                    // The cast requires the response list to be an ArrayList; any other List type
                    // throws ClassCastException inside this callback.
                    ArrayList<LivePreResp> datas = (ArrayList<LivePreResp>) resp.getData();
                    // Full page: with a pageSize of 10, a reply of 10 or more rows is appended.
                    // Only a refresh also calls setLoop(false) in this branch.
                    if (pageState.pageSize <= resp.getData().size()) {
                        if (isRefresh) {
                            setLoop(false);
                            livePreviews.addAll(datas);
                            adapter.setData(livePreviews);
                            adapter.notifyDataSetChanged();
                        } else {
                            livePreviews.addAll(datas);
                            adapter.setData(livePreviews);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Short page: with a pageSize of 10, a reply of 4 rows is appended and
                        // setLoop(false) is called. An empty reply after the first page adds
                        // nothing and shows a toast instead.
                        if (resp.getData().size() > 0) {
                            setLoop(false);
                            livePreviews.addAll(datas);
                            adapter.setData(livePreviews);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastCenter("没有更多数据了");
                        }
                    }
                }
            }

            @Override
            protected void onError(ApiException apiException) {
                // Same stale-reply check as in onSuccess, so an old failure cannot add a
                // placeholder to a newer list.
                if (seq != loadSeq) {
                    return;
                }
                try {
                    showSuccess();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } catch (Exception e) {
                }
                // On a first-page failure the placeholder stands in for the list; on a later page
                // the rows already shown are kept and only the server's message is shown.
                if (pageState.pageNum == 1) {
                    LivePreResp ss = new LivePreResp();
                    ss.setViewType(-1);
                    livePreviews.add(ss);
                    adapter.setData(livePreviews);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToastCenter(apiException.getDisplayMessage());
                }


            }
        });
    }


    @Override
    public void initEvents(View rootView) {
        super.initEvents(rootView);
    }

    /**
     * Click handler for the new-reservation button. It reaches auth() through the LogProxy object
     * rather than calling it directly, the same path initViews uses at its end.
     */
    OnClickDoubeListener doubleClickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.newLivePreview) {
                ((CheckAuthInterface) LogProxy.getInstance(LivePreviewFragment.this)).auth();
            }
        }
    };

    /**
     * Wires the refresh layout, the adapter and its two row providers, and the item click handler,
     * then calls auth() through the LogProxy object so the create sheet path runs once when the
     * views are set up.
     */
    @Override
    protected void initViews() {
        super.initViews();
        // Registration happens here and is undone in onDestroyView; EventBus throws if the same
        // subscriber is registered twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(true);
        // Load-more is switched off, so the footer gesture does not call onLoadMore; the list is
        // refilled only by refreshes unless load-more is switched on elsewhere.
        smartRefreshLayout.setEnableLoadMore(false);
        newLivePreview.setOnClickListener(doubleClickListener);

        // Starts with an empty list; initData supplies the rows through setData.
        adapter = new MultiTypeAdapter<>(getActivity(), new ArrayList<>());
        EmptyLiveItemProvider emptyLiveItemProvider = new EmptyLiveItemProvider();
        adapter.addItemDelegate(emptyLiveItemProvider);
        // The placeholder row's retry button runs a full refresh.
        emptyLiveItemProvider.setRetryListener(new EmptyLiveItemProvider.RetryListener() {
            @Override
            public void call() {
                //重试
                initData(true);
            }
        });

        // Provider for real reservation rows. Its delete and modify callbacks pass the adapter
        // position, which is resolved against the adapter's data list.
        PreviewItemProvider previewItemProvider = new PreviewItemProvider();
        previewItemProvider.setListener(new PreviewItemProvider.PreviewActionListener() {
            @Override
            public void onDelete(int position) {
                try {
                    LivePreResp item = (LivePreResp) adapter.getDataArrayList().get(position);
                    SheetUtils.commonActionSheet2(AppManager.getAppManager().currentActivity(), Gravity.CENTER, new String[]{"删除后无法恢复该条预告了哦~"}, "狠心删除", "留下它", new CommonActionSheet2.Builder.OnActionSheetselectListener() {
                        @Override
                        public void itemSelect(Dialog dialog, int index) {
                            // Index 0 is the first, confirming button. Any other index only closes
                            // the dialog.
                            if (index == 0) {
                                // The row was resolved when the sheet opened, not when the user confirms.
                                if (item != null) {
                                    ShowIdReq req = new ShowIdReq();
                                    req.setShowId(item.getId());
                                    // Sends the row's id as the show id. Success shows the server
                                    // message, or a default text when it is empty, then refreshes
                                    // the list; failure shows the error and leaves the list as it
                                    // is.
                                    MineApi.deleteReserve(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                        @Override
                                        protected void onSuccess(StringTmpResp resp) {
                                            if (resp != null) {
                                                if (!TextUtils.isEmpty(resp.getMessage())) {
                                                    ToastUtil.toastShortMessage(resp.getMessage());
                                                } else {
                                                    ToastUtil.toastShortMessage("删除成功");
                                                }
                                            }
                                            // Refreshes even when resp is null, so the list
                                            // reflects the server after any successful delete
                                            // call.
                                            initData(true);
                                        }

                                        @Override
                                        protected void onError(ApiException apiException) {
                                            ToastUtil.toastShortMessage(apiException.getDisplayMessage());
                                        }
                                    });
                                }
                            }
                            // Runs for both buttons, so the dialog closes whether or not a delete
                            // was sent.
                            dialog.dismiss();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Opens the date-and-cover sheet filled with the row's cover, title and start time.
            // The sheet's result is sent as an update carrying the row's id and unchanged fields.
            // Afterwards the reservation is shared either as a mini-program card or through the
            // circle share sheet, and the list is refreshed.
            @Override
            public void onModify(int position) {
                try {
                    LivePreResp item = (LivePreResp) adapter.getDataArrayList().get(position);
                    // The start time is kept as a string of epoch milliseconds; an empty value
                    // gives 0 to the sheet. A value that is not a number throws
                    // NumberFormatException, which the outer catch prints.
                    long millis = 0;
                    if (!TextUtils.isEmpty(item.getBeginTime())) {
                        millis = Long.valueOf(item.getBeginTime());
                    }
                    if (item != null) {
                        MMkvHelper.getInstance().getUserInfo();
                        // Both listeners below read the picker's result as "start,title,cover".
                        // Java's split drops trailing empty parts, so a result with an empty cover
                        // part yields only 2 parts and ends in the parameter-error toast.
                        SheetUtils.showBirthdayOptions2(getActivity(), true, item.getStudioImage(), item.getTitle(), millis, null, new ActionSheetSimpleDate.Builder.OnActionSheetselectListener() {
                            @Override
                            public void itemSelect(String data, Bitmap cover) {
                                try {
                                    String[] split = data.split(",");
                                    // A title that contains a comma also breaks the 3-part rule.
                                    // For example, a 4-part result skips the update and shows the
                                    // parameter-error toast.
                                    if (split.length == 3) {
                                        // Editing needs both a cover bitmap and a non-empty cover
                                        // value that is not the literal text "null". The create
                                        // path in auth() checks less.
                                        if (cover == null) {
                                            ToastUtils.showToastCenter("请重新选择直播间封面！");
                                            return;
                                        }

                                        if (TextUtils.isEmpty(split[2]) || "null".equals(split[2])) {
                                            ToastUtils.showToastCenter("请选择直播间封面！");
                                            return;
                                        }


                                        MakeReserveReq req = new MakeReserveReq();
                                        if (!TextUtils.isEmpty(split[2])) {
                                            req.setStudioImage(split[2]);
                                        }
                                        if (!TextUtils.isEmpty(split[0])) {
                                            // The start is parsed as "yyyy-MM-dd HH:mm" in the
                                            // device's default time zone and sent as epoch
                                            // milliseconds. Text that does not match throws
                                            // ParseException, which is caught at the end of this
                                            // listener, so no request is sent.
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                            Date date = dateFormat.parse(split[0]);
                                            long time = date.getTime();
                                            req.setBeginTime(time + "");
                                        }
                                        if (!TextUtils.isEmpty(split[1])) {
                                            req.setTitle(split[1]);
                                        }
                                        // Id, mode, studio URL, user id and user name are copied
                                        // from the existing row, so the update keeps values the
                                        // sheet does not edit.
                                        req.setId(item.getId());
                                        req.setMode(item.getMode());
                                        req.setStudioUrl(item.getStudioUrl());
                                        req.setUserId(item.getUserId());
                                        req.setUserName(item.getUserName());

                                        MineApi.updateReserve(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                            @Override
                                            protected void onSuccess(StringTmpResp resp) {
                                                LoggerUtil.i("直播预告：" + req.getId());
                                                if (cover != null) {
                                                    try {
                                                        TimeUitls.dateFormat(TimeUitls.dateStrtoLong(data, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm");
                                                        // Fetches fresh user info to get the user type for
                                                        // the share card. A null reply, null data or an
                                                        // error falls back to the user type cached in
                                                        // MMkvHelper.
                                                        MineApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                                            @Override
                                                            protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                                                if (userInfoTmpResp != null && userInfoTmpResp.getData() != null){
                                                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.live_notice + req.getId(), MiniUtils.Type.live_notice, "【预告】" + req.getTitle(), cover, userInfoTmpResp.getData().getUserType());

                                                                }else{
                                                                    MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.live_notice + req.getId(), MiniUtils.Type.live_notice, "【预告】" + req.getTitle(), cover, MMkvHelper.getInstance().getUserInfo().getUserType());

                                                                }
                                                            }

                                                            @Override
                                                            protected void onError(ApiException apiException) {
                                                                MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.live_notice + req.getId(), MiniUtils.Type.live_notice, "【预告】" + req.getTitle(), cover, MMkvHelper.getInstance().getUserInfo().getUserType());

                                                            }
                                                        });
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                        ToastUtils.showToastCenter(exception.getMessage());
                                                    }

                                                } else {
                                                    ToastUtils.showToastCenter("直播预告加载失败！请重新发送预约");
                                                }
                                                // Refreshes after every successful update, whether
                                                // or not sharing worked.
                                                initData(true);

                                            }

                                            @Override
                                            protected void onError(ApiException apiException) {
                                                // A failed update only shows the error; the list is
                                                // not reloaded.
                                                ToastUtils.showToastCenter(apiException.getDisplayMessage());
                                            }
                                        });
                                    } else {
                                        ToastUtils.showToastCenter("设置失败！app参数错误！");
                                    }
                                } catch (ParseException exception) {
                                    // A start time that cannot be parsed is only printed; the user
                                    // sees no message.
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void itemSelectForShareCircle(String data, Bitmap cover) {
                                try {
                                    String[] split = data.split(",");
                                    if (split.length == 3) {
                                        if (cover == null) {
                                            ToastUtils.showToastCenter("请重新选择直播间封面！");
                                            return;
                                        }

                                        if (TextUtils.isEmpty(split[2]) || "null".equals(split[2])) {
                                            ToastUtils.showToastCenter("请选择直播间封面！");
                                            return;
                                        }


                                        MakeReserveReq req = new MakeReserveReq();
                                        if (!TextUtils.isEmpty(split[2])) {
                                            req.setStudioImage(split[2]);
                                        }
                                        if (!TextUtils.isEmpty(split[0])) {
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                            Date date = dateFormat.parse(split[0]);
                                            long time = date.getTime();
                                            req.setBeginTime(time + "");
                                        }
                                        if (!TextUtils.isEmpty(split[1])) {
                                            req.setTitle(split[1]);
                                        }
                                        req.setId(item.getId());
                                        req.setMode(item.getMode());
                                        req.setStudioUrl(item.getStudioUrl());
                                        req.setUserId(item.getUserId());
                                        req.setUserName(item.getUserName());

                                        MineApi.updateReserve(req).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
                                            @Override
                                            protected void onSuccess(StringTmpResp resp) {
                                                LoggerUtil.i("直播预告：" + req.getId());
                                                if (cover != null) {
                                                    try {
                                                        TimeUitls.dateFormat(TimeUitls.dateStrtoLong(data, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm");

                                                        // The share link joins the reservation prefix, the
                                                        // live-notice prefix and the show id, then appends
                                                        // the row's user id twice as the userids and userid
                                                        // query values. The preview image is the cover sent
                                                        // in this update.
                                                        SheetUtils.showLiveShareForCircle(AppManager.getAppManager().currentActivity(), true, "即将开播", item.getUserName(), item.getAvatar(), Constants.reservation + Constants.live_notice + req.getId() + "&userids=" + item.getUserId() + "&userid=" + item.getUserId(), req.getStudioImage(), Gravity.CENTER, new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {
                                                            @Override
                                                            public void itemSelect(Dialog dialog, int index) {

                                                            }
                                                        });

                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                        ToastUtils.showToastCenter(exception.getMessage());
                                                    }

                                                } else {
                                                    ToastUtils.showToastCenter("直播预告加载失败！请重新发送预约");
                                                }
                                                initData(true);

                                            }

                                            @Override
                                            protected void onError(ApiException apiException) {
                                                ToastUtils.showToastCenter(apiException.getDisplayMessage());
                                            }
                                        });
                                    } else {
                                        ToastUtils.showToastCenter("设置失败！app参数错误！");
                                    }
                                } catch (ParseException exception) {
                                    exception.printStackTrace();
                                }
                            }

                            // The plain dialog callback of this sheet does nothing for the modify
                            // flow.
                            @Override
                            public void itemSelect(Dialog dialog, int index) {

                            }
                        });
                    } else {
                        // Shown only when the resolved row is null.
                        ToastUtils.showToastCenter("参数异常！请刷新此界面！");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        // Registered after EmptyLiveItemProvider; the adapter picks between the two providers for
        // each row.
        adapter.addItemDelegate(previewItemProvider);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRecyclerView.setAdapter(adapter);
        // Opens the detail screen for a row that has an id. Before that it saves the row's cover
        // and title into the cached live info, creating a new cache entry when none exists.
        adapter.setOnItemClickListener(new DebouncedItemClickListener() {
            @Override
            public void onDebouncedClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rows without an id, such as a placeholder that carries only a view type, do
                // nothing when clicked.
                if (livePreviews.get(position).getId() != null) {
                    LiveInfoDB liveInfo = MMkvHelper.getInstance().getLiveInfo();
                    if (liveInfo == null) {
                        liveInfo = new LiveInfoDB();
                    }
                    liveInfo.LiveRoomCover = livePreviews.get(position).getStudioImage();
                    liveInfo.LiveRoomTitle = livePreviews.get(position).getTitle();
                    // The cover and title are saved before the activity starts, so the detail
                    // screen can read them from MMkvHelper.
                    MMkvHelper.getInstance().saveLiveInfo(liveInfo);
                    Intent intent = new Intent(getActivity(), LivePreviewDetailsActivity.class);
                    // The id is passed as a string extra named "id".
                    intent.putExtra("id", livePreviews.get(position).getId() + "");
                    startActivity(intent);
                }

            }
        });


        ((CheckAuthInterface) LogProxy.getInstance(this)).auth();

    }

    //去预约
    @Override
    public void auth() {
        // Opens an empty date-and-cover sheet for a new reservation. The user record is read from
        // MMkvHelper once, when the sheet opens, and both listeners use that same record for the
        // author fields and the share link.
        UserInfoDB userInfo = MMkvHelper.getInstance().getUserInfo();
        SheetUtils.showBirthdayOptions2(getActivity(), true, null, null, 0L, null,
                new ActionSheetSimpleDate.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(final String data, Bitmap cover) {
                        try {
                            String[] split = data.split(",");
                            if (split.length == 3) {
                                MakeReserveReq req = new MakeReserveReq();
                                // Only the literal text "null" in the cover slot is rejected here.
                                // An empty cover part makes split return 2 parts and reaches the
                                // parameter-error toast instead.
                                if ("null".equals(split[2])) {
                                    ToastUtils.showToastCenter("请选择直播间封面！");
                                    return;
                                }
                                if (!TextUtils.isEmpty(split[2])) {
                                    req.setStudioImage(split[2]);
                                }
                                if (!TextUtils.isEmpty(split[0])) {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    Date date = dateFormat.parse(split[0]);
                                    long time = date.getTime();
                                    req.setBeginTime(time + "");
                                }
                                if (!TextUtils.isEmpty(split[1])) {
                                    req.setTitle(split[1]);
                                }
                                // The avatar, user id and user name come from the cached user
                                // record captured above, so a null record throws inside this
                                // listener.
                                req.setAvatar(userInfo.getAvatar());
                                req.setMode("10");
                                req.setUserId(userInfo.getUserId() + "");
                                req.setUserName(userInfo.getUsername());

                                // Success closes the loading dialog and refreshes the list before
                                // looking at the reply, so the new row appears whether or not
                                // sharing follows. resp.getData() must be non-null for the share
                                // id below.
                                MineApi.makeReserve(req).subscribe(new ISubscriber<MakeReserveTmpResp>(MakeReserveTmpResp.class) {
                                    @Override
                                    protected void onSuccess(MakeReserveTmpResp resp) {

                                        LoadingDialog.dismiss();
                                        initData(true);
                                        MakeReserveReq data1 = resp.getData();
                                        LoggerUtil.i("直播预告：" + data1.getShowId());
                                        if (cover != null) {
                                            LoggerUtil.i("直播预告分享Id" + data1.getShowId());
                                            LoggerUtil.i("直播预告分享Id==2 " + data1.getShowId());
                                            try {
                                                TimeUitls.dateFormat(TimeUitls.dateStrtoLong(data, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm");
                                                // Fills CommonUtils.userId from the cached user only
                                                // when it is empty, so a value already set is kept.
                                                if (TextUtils.isEmpty(CommonUtils.userId)) {
                                                    CommonUtils.userId = MMkvHelper.getInstance().getUserInfo().getUserId().toString();
                                                }

                                                // As in the modify flow, the user type for the card
                                                // comes from a fresh user-info call and falls back
                                                // to the cached user on null data or error. The card
                                                // title is the raw title part of the picker result.
                                                MineApi.getUserInfo().subscribe(new ISubscriber<UserInfoTmpResp>(UserInfoTmpResp.class) {
                                                    @Override
                                                    protected void onSuccess(UserInfoTmpResp userInfoTmpResp) {
                                                        if (userInfoTmpResp != null && userInfoTmpResp.getData() != null) {
                                                            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.live_notice + data1.getShowId(), MiniUtils.Type.live_notice, "【预告】" + split[1], cover, userInfoTmpResp.getData().getUserType());

                                                        } else {
                                                            MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.live_notice + data1.getShowId(), MiniUtils.Type.live_notice, "【预告】" + split[1], cover, MMkvHelper.getInstance().getUserInfo().getUserType());

                                                        }
                                                    }

                                                    @Override
                                                    protected void onError(ApiException apiException) {
                                                        MiniUtils.getSingleInstance().shareMini(AppManager.getAppManager().currentActivity(), Constants.live_notice + data1.getShowId(), MiniUtils.Type.live_notice, "【预告】" + split[1], cover, MMkvHelper.getInstance().getUserInfo().getUserType());
                                                    }
                                                });


                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                            }

                                            // The sheet is closed through SheetUtils only in this
                                            // cover-present, mini-program path. Without a cover
                                            // the sheet stays open and the user is asked to set
                                            // one.
                                            SheetUtils.hidden();
                                        } else {
                                            ToastUtils.showToastCenter("请设置直播封面！");

                                        }

                                    }

                                    @Override
                                    protected void onError(ApiException apiException) {
                                        // Failure shows the server message and closes the loading
                                        // dialog; nothing is refreshed.
                                        ToastUtils.showToastCenter(apiException.getDisplayMessage());
                                        LoadingDialog.dismiss();
                                    }
                                });


                            } else {
                                // Reached when the picker result does not split into exactly 3
                                // parts.
                                ToastUtils.showToastCenter("设置失败！app参数错误！");
                            }
                        } catch (ParseException exception) {
                            // An unparsable start time is only printed, and no reservation is
                            // made.
                            exception.printStackTrace();
                        }

                    }

                    // The plain dialog callback of this sheet does nothing for the create flow.
                    @Override
                    public void itemSelect(Dialog dialog, int index) {

                    }

                    @Override
                    public void itemSelectForShareCircle(final String data, Bitmap cover) {
                        try {
                            String[] split = data.split(",");
                            if (split.length == 3) {
                                MakeReserveReq req = new MakeReserveReq();
                                if ("null".equals(split[2])) {
                                    ToastUtils.showToastCenter("请选择直播间封面！");
                                    return;
                                }
                                if (!TextUtils.isEmpty(split[2])) {
                                    req.setStudioImage(split[2]);
                                }
                                if (!TextUtils.isEmpty(split[0])) {
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    Date date = dateFormat.parse(split[0]);
                                    long time = date.getTime();
                                    req.setBeginTime(time + "");
                                }
                                if (!TextUtils.isEmpty(split[1])) {
                                    req.setTitle(split[1]);
                                }
                                req.setAvatar(userInfo.getAvatar());
                                req.setMode("10");
                                req.setUserId(userInfo.getUserId() + "");
                                req.setUserName(userInfo.getUsername());

                                MineApi.makeReserve(req).subscribe(new ISubscriber<MakeReserveTmpResp>(MakeReserveTmpResp.class) {
                                    @Override
                                    protected void onSuccess(MakeReserveTmpResp resp) {

                                        LoadingDialog.dismiss();
                                        initData(true);
                                        MakeReserveReq data1 = resp.getData();
                                        LoggerUtil.i("直播预告：" + data1.getShowId());
                                        if (cover != null) {
                                            LoggerUtil.i("直播预告分享Id" + data1.getShowId());
                                            LoggerUtil.i("直播预告分享Id==2 " + data1.getShowId());
                                            try {
                                                TimeUitls.dateFormat(TimeUitls.dateStrtoLong(data, "yyyy-MM-dd HH:mm"), "MM月dd日 HH:mm");
                                                if (TextUtils.isEmpty(CommonUtils.userId)) {
                                                    CommonUtils.userId = MMkvHelper.getInstance().getUserInfo().getUserId().toString();
                                                }

                                                // The link puts the new show id after the
                                                // reservation and live-notice prefixes and adds the
                                                // cached user id as both userids and userid. The
                                                // preview image is the cover returned by the server.
                                                SheetUtils.showLiveShareForCircle(AppManager.getAppManager().currentActivity(), true, "即将开播", userInfo.getUsername(), userInfo.getAvatar(), Constants.reservation + Constants.live_notice + data1.getShowId() + "&userids=" + userInfo.getUserId() + "&userid=" + userInfo.getUserId(), data1.getStudioImage(), Gravity.CENTER, new CommonActionSheetLiveShareCircle.Builder.OnActionSheetselectListener() {
                                                    @Override
                                                    public void itemSelect(Dialog dialog, int index) {

                                                    }
                                                });


                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                            }

                                        } else {
                                            // Without a cover the reservation is still created and
                                            // the list refreshed; only the share is skipped.
                                            ToastUtils.showToastCenter("请设置直播封面！");

                                        }

                                    }

                                    @Override
                                    protected void onError(ApiException apiException) {
                                        ToastUtils.showToastCenter(apiException.getDisplayMessage());
                                        LoadingDialog.dismiss();
                                    }
                                });


                            } else {
                                ToastUtils.showToastCenter("设置失败！app参数错误！");
                            }
                        } catch (ParseException exception) {
                            exception.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Runs on the main thread. An event whose text equals this fragment's tag triggers one refresh
     * while isInit is true; isInit then stays false until the next resume re-reads it from the
     * arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RefreshEvent event) {

        if (event.text.equals(tag)) {
            if (isInit) {
                initData(true);
                isInit = false;
            }


        }

    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the register call in initViews, so a recreated view can
        // register again without error.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the next page and appends it. This is reached only if load-more is switched on,
     * because initViews turns it off.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        initData(false);
    }

    /**
     * Pull-to-refresh: reloads from the first page and replaces the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(true);
    }

    @Override
    public void onResume() {
        // Re-runs init() on every resume, which may trigger a load depending on the auto argument.
        super.onResume();
        init();
    }

    /**
     * BaseFragment's retry button, like the placeholder row's retry, reloads the list from the
     * first page.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        initData(true);
    }
}
