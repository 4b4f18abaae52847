/*
 * Shows interaction messages (likes and comments) in a paged, pull-to-refresh list and opens the
 * related post when a row is tapped. Every first load, refresh and load-more goes through
 * updateAllState, which calls WidgetApi.updateAllMessageState and, only if that succeeds, calls
 * getAllMsg. getAllMsg then pages through WidgetApi.queryInfoMsg using the current msgTypeKey
 * filter. Page position lives in pageImpl, and the loaded rows live in both the adapter and
 * contentDTOList, which getAllMsg updates together. Tapping the title opens a popup that sets
 * chooseWhat and msgTypeKey and reloads from the first page; tapping a row fetches the post's
 * details and routes to the player screen.
 */
package com.tencent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.PageCounter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.QueryMsgEntry;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.galdelio.library_widget.http.req.QueryMsgReq;
import com.galdelio.library_widget.http.resp.QueryMsgResp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.adapter.AllInteractMsgDelegate;
import com.tencent.http.HomeApi;
import com.tencent.http.entries.GraphicAdvisoryEntry;
import com.tencent.http.resp.GraphicAdvisorTmpResp;

import java.util.ArrayList;
import java.util.List;

public class AllInteractMsgActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Anchor under which the filter popup drops down.
     */
    private RelativeLayout rl;
    private TextView home_title_tv;
    /**
     * Arrow next to the title; it points up while the popup is open and down again when the popup
     * is dismissed.
     */
    private ImageView message_icon;
    private RecyclerView recycler_view;
    private SmartRefreshLayout smartRefreshLayout;
    private RelativeLayout empty_layout;
    private ImageView back;

    /**
     * Shared page state for getAllMsg: reset on refresh and advanced on load-more, before the
     * request reads pageNum and pageSize.
     */
    private PageCounter pageImpl = new PageCounter();
    private MultiTypeAdapter adapter;
    /**
     * Given to the adapter at construction and kept in step with the rows getAllMsg loads; the
     * error path checks it to decide whether to show the empty view.
     */
    private List<QueryMsgEntry.ContentDTO> contentDTOList = new ArrayList<>();
    /**
     * The popup built most recently, stored so the option handlers can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Index of the selected filter (0 all, 1 like, 2 comments), used to show the matching tick
     * each time the popup is rebuilt.
     */
    private int chooseWhat = 0;
    /**
     * Filter sent as the request's message type: an empty string while "全部消息" is selected,
     * otherwise "like" or "comments".
     */
    private String msgTypeKey = "";
    /**
     * Information id of the row tapped most recently; tapping a row with an empty id stops before
     * any request is sent.
     */
    private String finalInformationId = "";

    /**
     * Must run before initAdapter, which uses recycler_view, and before any load, whose callbacks
     * touch smartRefreshLayout and empty_layout.
     */
    private void findViewById() {
        rl = (RelativeLayout) findViewById(R.id.rl);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // This activity receives both pull gestures through onRefresh and onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        empty_layout = (RelativeLayout) findViewById(R.id.empty_layout);
        back=(ImageView)findViewById(R.id.back);
        home_title_tv = (TextView) findViewById(R.id.home_title_tv);
        message_icon = (ImageView) findViewById(R.id.message_icon);

        back.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        home_title_tv.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The arrow flips up here, and the popup's dismiss listener flips it back down.
                message_icon.setImageResource(R.drawable.icon_arrow_up);
                showPopupForMessage(AllInteractMsgActivity.this, rl);
            }
        });


    }

    /**
     * 请求点赞/评论
     */
    private void getAllMsg(boolean isRefresh, String msgTypeKey) {
        // The page counter moves before the request is sent. A failed load-more steps it back.
        if (isRefresh) {
            pageImpl.reset();
        } else {
            pageImpl.nextPage();
        }

        QueryMsgReq req = new QueryMsgReq();
        req.setMsgTypeKey(msgTypeKey);
        // Both paging values go to the server as decimal strings built from pageImpl's counters.
        req.setPageNum(pageImpl.pageNum + "");
        req.setPageSize(pageImpl.pageSize + "");
        WidgetApi.queryInfoMsg(req).subscribe(new ISubscriber<QueryMsgResp>(QueryMsgResp.class) {
            @Override
            protected void onError(ApiException e) {
                LoggerUtil.e(e.getDisplayMessage());
                if (!isRefresh) {
                    pageImpl.pageNumber--;
                }
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // The empty view is shown on an error only when no messages are listed.
                if (empty_layout != null && contentDTOList.isEmpty()) {
                    empty_layout.setVisibility(View.VISIBLE);
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(QueryMsgResp entries) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                // A load-more page with no rows leaves the adapter and contentDTOList untouched. A
                // refresh that returns nothing clears the rows and shows the empty view.
                if (entries.getData() != null && entries.getData().getContent().size() > 0) {
                    // A refresh replaces the adapter's rows and rebuilds contentDTOList from the
                    // same page, so the two match again.
                    if (isRefresh) {// 下拉刷新处理
                        adapter.setData(entries.getData().getContent());
                        adapter.notifyDataSetChanged();

                        if (contentDTOList != null && contentDTOList.size() > 0) {
                            contentDTOList.clear();
                        }
                        contentDTOList.addAll(entries.getData().getContent());
                    } else {// 上啦加载处理
                        // A load-more appends the new page to both the adapter and contentDTOList.
                        adapter.addAll(entries.getData().getContent());
                        adapter.notifyDataSetChanged();
                        contentDTOList.addAll(entries.getData().getContent());
                    }
                    // Any non-empty page hides the empty view and makes the list visible.
                    empty_layout.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                } else if (isRefresh) {
                    // An empty refresh clears both the adapter and contentDTOList and shows the
                    // empty view, so rows from an earlier filter don't stay on screen.
                    adapter.setData(new ArrayList<QueryMsgEntry.ContentDTO>());
                    adapter.notifyDataSetChanged();
                    contentDTOList.clear();
                    empty_layout.setVisibility(View.VISIBLE);
                }
                // More pages are offered only when this page came back full. For example, with a
                // page size of 20, a page of 20 rows passes true to setLoop and a page of 12
                // passes false; a response with no data also passes false.
                if (entries.getData() != null && pageImpl.pageSize <= entries.getData().getContent().size()) {
                    setLoop(true);
                } else {
                    setLoop(false);
                }
            }
        });
    }

    /**
     * Needs recycler_view to be bound already. contentDTOList is passed in, so the adapter starts
     * with whatever that list holds.
     */
    private void initAdapter() {
        adapter = new MultiTypeAdapter<>(this, contentDTOList);
        allInteractMsgDelegate = new AllInteractMsgDelegate();
        adapter.addItemDelegate(allInteractMsgDelegate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The row is looked up in the adapter's own data, so the position indexes what is
                // currently displayed.
                List<QueryMsgEntry.ContentDTO> dataList = adapter.getData();
                QueryMsgEntry.ContentDTO dataDTO = dataList.get(position);
                finalInformationId = dataDTO.getInformationId();
                if (TextUtils.isEmpty(finalInformationId)) return;
                //请求图文资讯详情
                FindProductReq req = new FindProductReq();
                req.setNewsId(finalInformationId);
                String msgTypeValue = dataDTO.getMsgTypeValue();
                // Only the news id is sent; the row's message type reaches the player through
                // dataDTO, which the callback captures.
                HomeApi.graphicInformation(req).subscribe(new ISubscriber<GraphicAdvisorTmpResp>(GraphicAdvisorTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        // A failed detail request is only logged: there is no toast and no
                        // navigation.
                        LoggerUtil.i(e.getDisplayMessage() + "");
                    }

                    @Override
                    protected void onSuccess(GraphicAdvisorTmpResp registerTmpResp) {
                        // A null response or null data opens nothing.
                        GraphicAdvisoryEntry graphicAdvisoryEntry = (registerTmpResp != null && registerTmpResp.getData() != null) ? registerTmpResp.getData() : null;
                        if (graphicAdvisoryEntry != null) {
                            List<TiktokBean> tiktokBeans = new ArrayList<>();
                            TiktokBean tiktokBean = new TiktokBean();
                            tiktokBean.msgTypeValue = dataDTO.getMsgTypeValue();
                            tiktokBean.coverImgUrl = graphicAdvisoryEntry.getCover();//资讯封面展示
                            tiktokBean.title = graphicAdvisoryEntry.getTitle();//资讯标题
                            tiktokBean.ifAgreest = graphicAdvisoryEntry.getIfAgreest();
                            tiktokBean.coCreatorsUserId = graphicAdvisoryEntry.getCoCreatorsUserId();//合拍者Id
                            //合拍者相关信息
                            if (graphicAdvisoryEntry.getAgreestUserInfo() != null) {
                                tiktokBean.agreestUserInfoAvatar = graphicAdvisoryEntry.getAgreestUserInfo().getAvatar(); //合拍者头像
                                tiktokBean.agreestUserInfoUserName = graphicAdvisoryEntry.getAgreestUserInfo().getUsername();//合拍者用户名
                            }

                            //用户信息
                            if (graphicAdvisoryEntry.getUserInfo() != null) {
                                tiktokBean.authorImgUrl = graphicAdvisoryEntry.getUserInfo().getAvatar();//作者头像
                                tiktokBean.authorName = graphicAdvisoryEntry.getUserInfo().getUserName();//作者的昵称
                                tiktokBean.userId = graphicAdvisoryEntry.getUserInfo().getUserId();//作者的Id
                                tiktokBean.ifFollow = graphicAdvisoryEntry.getUserInfo().isIfFollow();//是否关注作者
                                tiktokBean.ifFavorites = graphicAdvisoryEntry.getUserInfo().isIfFavorites();
                            }
                            // The content string, with every occurrence of a fixed marker
                            // substring removed, becomes the video URL.
                            tiktokBean.videoDownloadUrl = graphicAdvisoryEntry.getContent().replace("_lechuang", "");
                            tiktokBean.id = graphicAdvisoryEntry.getId();//资讯id
                            tiktokBean.newid = graphicAdvisoryEntry.getNewId();
                            tiktokBean.pictures = graphicAdvisoryEntry.getPictures();
                            tiktokBean.lable = graphicAdvisoryEntry.getLabel();//标签
                            tiktokBean.ifLive = graphicAdvisoryEntry.isIfLike();//当前资讯是否点赞
                            tiktokBean.attributesId = graphicAdvisoryEntry.getAttributesId();
                            tiktokBean.labelCategory = graphicAdvisoryEntry.getLabelCategory();
                            tiktokBean.cityName = graphicAdvisoryEntry.getCityName();
                            tiktokBean.activityName = graphicAdvisoryEntry.getActivityName();
                            tiktokBean.labelCategory = graphicAdvisoryEntry.getLabelCategory();
                            tiktokBean.sequence = graphicAdvisoryEntry.getSequence();
                            tiktokBean.status = graphicAdvisoryEntry.getStatus();
                            tiktokBean.anyway = graphicAdvisoryEntry.getAnyway();
                            tiktokBean.fromWhere = 1;
                            tiktokBean.groups = graphicAdvisoryEntry.getGroups();
                            // Counts arrive as strings, and a null or empty string counts as 0.
                            // For example, a likes value of "15" gives likeCount 15, and "" gives
                            // 0.
                            long likeCount = !TextUtils.isEmpty(graphicAdvisoryEntry.getLikes()) ? Long.valueOf(graphicAdvisoryEntry.getLikes()) : 0;
                            long commentCount = !TextUtils.isEmpty(graphicAdvisoryEntry.getNumberOfComments()) ? Long.valueOf(graphicAdvisoryEntry.getNumberOfComments()) : 0;
                            tiktokBean.likeCount = likeCount;
                            tiktokBean.commentCount = commentCount;
                            tiktokBeans.add(tiktokBean);
                            // The player receives a one-element list as a JSON string. The
                            // position is read from that lone element, which this code never
                            // assigns, and pageNum 1 and pageSize 30 are fixed values.
                            ARouter.getInstance().build("/module_home/PlayMain")
                                    .withInt("position", tiktokBeans.get(0).position)
                                    .withInt("pageNum", 1)
                                    .withInt("pageSize", 30)
                                    .withBoolean("isSelf", false)
                                    .withBoolean("isShowDelete", false)
                                    .withString("tiktokBeans", GsonUtils.objectToString(tiktokBeans))
                                    .navigation();
                        }
                    }
                });
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    private AllInteractMsgDelegate allInteractMsgDelegate;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_interact_msg;
    }

    /**
     * The order matters: views first, then the adapter, then the first load. msgTypeKey is still
     * empty at this point, so the first load asks for all messages.
     */
    @Override
    public void initViews() {
        findViewById();
        initAdapter();
        updateAllState(true, msgTypeKey);
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, AllInteractMsgActivity.class));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        updateAllState(false, msgTypeKey);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        updateAllState(true, msgTypeKey);
    }

    /**
     * 更新全部消息状态
     */
    private void updateAllState(boolean isRefresh, String msgTypeKey) {
        // getAllMsg runs only after this succeeds. On failure the list is not reloaded, but the
        // refresh or load-more spinner is finished here.
        WidgetApi.updateAllMessageState().subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp tmpResp) {
                // 查询
                getAllMsg(isRefresh, msgTypeKey);
            }
        });
    }

    /**
     * 弹出框
     */
    public void showPopupForMessage(Context context, View view) {
        // 获取弹出框布局的视图
        View popupView = LayoutInflater.from(context).inflate(com.galdelio.library_widget.R.layout.layout_popup_view_for_message, null);
        RelativeLayout layoutOne = (RelativeLayout) popupView.findViewById(com.galdelio.library_widget.R.id.one);
        RelativeLayout layoutTwo = (RelativeLayout) popupView.findViewById(com.galdelio.library_widget.R.id.two);
        RelativeLayout layoutThree = (RelativeLayout) popupView.findViewById(com.galdelio.library_widget.R.id.three);
        ImageView chooseOne = (ImageView) popupView.findViewById(com.galdelio.library_widget.R.id.chooseOne);
        ImageView chooseTwo = (ImageView) popupView.findViewById(com.galdelio.library_widget.R.id.chooseTwo);
        ImageView chooseThree = (ImageView) popupView.findViewById(com.galdelio.library_widget.R.id.chooseThree);

        // Only the tick for the current choice is made visible here; the others keep the
        // visibility they were inflated with.
        switch (chooseWhat) {
            case 0:
                chooseOne.setVisibility(View.VISIBLE);
                break;
            case 1:
                chooseTwo.setVisibility(View.VISIBLE);
                break;
            case 2:
                chooseThree.setVisibility(View.VISIBLE);
                break;
        }

        layoutOne.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each option stores its index, retitles the header, sets the filter and reloads
                // from the first page. The reload is asynchronous, so the popup is dismissed
                // without waiting for it.
                chooseWhat = 0;
                home_title_tv.setText("全部消息");
                msgTypeKey = "";
                updateAllState(true, msgTypeKey);
                chooseOne.setVisibility(View.VISIBLE);
                chooseTwo.setVisibility(View.GONE);
                chooseThree.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        layoutTwo.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                chooseWhat = 1;
                home_title_tv.setText("点赞消息");
                msgTypeKey = "like";
                updateAllState(true, msgTypeKey);
                chooseOne.setVisibility(View.GONE);
                chooseTwo.setVisibility(View.VISIBLE);
                chooseThree.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        layoutThree.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                chooseWhat = 2;
                home_title_tv.setText("评论消息");
                msgTypeKey = "comments";
                updateAllState(true, msgTypeKey);
                chooseOne.setVisibility(View.GONE);
                chooseTwo.setVisibility(View.GONE);
                chooseThree.setVisibility(View.VISIBLE);
                popupWindow.dismiss();
            }
        });


        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The fourth argument makes the popup focusable, so it takes input while it is shown.
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);

        // 点击其他地方消失
        popupWindow.setTouchable(true);
        // Returning false lets every touch reach the popup normally.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Giving the popup a background, here fully transparent, lets an outside touch dismiss it
        // without drawing anything behind the content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(view);
        // Stored only after the popup is shown; the option handlers read this field when tapped,
        // which can only happen once the popup is visible.
        this.popupWindow = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from an option or an outside touch, so the
                // arrow always returns to pointing down.
                message_icon.setImageResource(R.drawable.icon_arrow_down);
            }
        });
    }

    @Override
    public boolean statusBarDarkFont() {
        // Returns true, asking for dark status-bar text on this screen.
        return true;
    }
}
