/*
 * Implements the news contract around three pieces of state its methods share: the last
 * GraphicInfoReq, a page counter and the list of comment rows. loadComments reads its news id from
 * the request that loadGraphicAdvisory last stored, or from the empty one built in the
 * constructor. Comment results are cut to at most two rows, or to one placeholder row of type -1
 * when none arrive, and pushed into the adapter. updateComment then replaces one of those rows in
 * place. Results arrive through ISubscriber callbacks, and errors are shown as a centered toast.
 */
package com.galdelio.module_live.arouter.fragment;

import android.os.Handler;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.api.LiveApi;
import com.galdelio.module_live.arouter.model.CommentRequest;
import com.galdelio.module_live.arouter.model.PageData;
import com.tencent.http.entries.GraphicAdvisoryEntry;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.GraphicInfoReq;
import com.galdelio.module_live.http.req.LikedReq;
import com.galdelio.module_live.http.resp.CommentResp;
import com.galdelio.module_live.http.resp.bean.GraphicAdvisorTmpResp;
import com.galdelio.module_live.model2.TiktokBean2;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * <p>图文资讯的逻辑层</p>
 *******************************************************************************/


public class GraphicAdvisoryPresenter implements GraphicAdvisoryContract {

    private GraphicInfoReq request;
    private PageImpl page;
    /**
     * Rows currently given to the comment adapter. fillComments rebuilds this list and
     * updateComment indexes into it, so adapter positions refer to this list.
     */
    List<CommentEntityAll> comments;
    public GraphicAdvisoryPresenter(BaseFragment fragment) {
        page = new PageImpl();
        Handler handler = new Handler();
        request = new GraphicInfoReq();
        comments = new ArrayList<>();
    }
    /**
     * Turns the response page into CommentEntityAll rows of type 1. If a createTime fails to parse
     * as a long, the stack trace is printed and the row keeps its default time.
     */
    private void fillComments(final MultiTypeAdapter adapter, final PageData commentResp) {
        // Cleared first so that a reload replaces the old rows rather than appending to them.
        comments.clear();

        for (int i = 0; i < commentResp.getRecords().size(); i++) {
            // Only indexes 0 and 1 are converted. For example, five records give two rows and one
            // record gives one row.
            if (2 > i) {
                CommentEntityAll commentEntity = new CommentEntityAll();
                try {
                    commentEntity.setCreateTime(Long.parseLong(commentResp.getRecords().get(i).getCreateTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                commentEntity.setLikeCount(commentResp.getRecords().get(i).getLikes());
                commentEntity.setContent(commentResp.getRecords().get(i).getContent());
                commentEntity.setIsLike(commentResp.getRecords().get(i).getIfLikes());
                commentEntity.setImgs((List) commentResp.getRecords().get(i).getImgs());
                commentEntity.setType(1);
                commentEntity.setId(commentResp.getRecords().get(i).getId() + "");
                // Each record must carry user info here, since getUserInfo() is used directly for
                // both the avatar and the name.
                commentEntity.setHeadImg(commentResp.getRecords().get(i).getUserInfo().getAvatar());
                commentEntity.setUserName(commentResp.getRecords().get(i).getUserInfo().getUsername());
                comments.add(commentEntity);
                LoggerUtil.i(commentEntity.toString());
            }
        }
        // An empty page yields a single type -1 row, so the list handed to the adapter is never
        // empty.
        if (comments.size() == 0) {
            CommentEntityAll item1 = new CommentEntityAll();
            item1.setType(-1);
            comments.add(item1);
        }
        adapter.setData(comments);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void loadComments(final MultiTypeAdapter adapter) {
        CommentRequest commentRequest = new CommentRequest();
        // The information id and the news id both take the same stored news id, and the comment
        // type is fixed to info.
        commentRequest.setInformationId(request.getNewsId());
        commentRequest.setNewsId(request.getNewsId());
        commentRequest.setType("info");
        LiveApi.queryGoodsComments(commentRequest).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp commentResp) {
                fillComments(adapter, commentResp.getData());
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    @Override
    public void updateComment(MultiTypeAdapter adapter, int positions, CommentEntityAll commentEntityAll) {
        // positions must be a valid index into comments as last filled, or List.set throws
        // IndexOutOfBoundsException. The whole list is then sent again and the adapter is fully
        // redrawn.
        comments.set(positions,commentEntityAll);
        adapter.setData(comments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addFollow(AddFollowReq req, final LoadCallback callback) {
    }

    @Override
    public void like(LikedReq likedReq, final LoadCallback callback) {
    }

    @Override
    public void loadGraphicAdvisory(boolean isRefresh, GraphicInfoReq request, MultiTypeAdapter adapter,
                                    final LoadCallback callback) {
        if (isRefresh) {
            page.resetZero();
        } else {
            page.nextZeroPage();
        }

        // Stored so that a later loadComments asks for comments on this same news item.
        this.request = request;
        List<TiktokBean2> datas = new ArrayList<>();

        // Before the request returns, the adapter is reset to a single type-0 item, so the list
        // shows one row while loading.
        TiktokBean2 item = new TiktokBean2();
        item.setType(0);
        datas.add(item);

        TiktokBean2 item1 = new TiktokBean2();
        item1.setType(2);

        adapter.setData(datas);
        adapter.notifyDataSetChanged();
        LiveApi.getGraphicInfo(this.request).subscribe(new ISubscriber<GraphicAdvisorTmpResp>(GraphicAdvisorTmpResp.class) {
            @Override
            protected void onSuccess(GraphicAdvisorTmpResp graphicAdvisorResp1) {
                // data stays null when the response or its data is missing, and the callback still
                // gets onSuccess with null in that case.
                GraphicAdvisoryEntry data = null;
                if (graphicAdvisorResp1 != null && graphicAdvisorResp1.getData() != null) {
                    data = graphicAdvisorResp1.getData();
                }

                // callback may be null, so both the success and the error paths check it.
                if (null != callback) {
                    callback.onSuccess(data);
                }

            }

            @Override
            protected void onError(ApiException e) {
                // Shows the server's display message first, then reports failure with no details.
                ToastUtils.showToastCenter(e.getDisplayMessage());
                if (null != callback) {
                    callback.onError();
                }
            }
        });
    }
}
