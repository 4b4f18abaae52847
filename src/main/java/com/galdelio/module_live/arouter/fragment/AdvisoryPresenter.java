/*
 * Builds the list content of a graphic-advisory detail screen and forwards follow and like
 * requests to LiveApi. loadGraphicAdvisory first fills the adapter with two sample items read from
 * the GraphicAdvisory.json asset. It then asks the server for the article and, on success, maps it
 * into a TiktokBean2 that replaces item 0 before reporting back through LoadCallback. loadComments
 * reuses the request stored by that call, so it must come after it, and its result becomes the
 * comments list that updateComment later edits in place. Results reach the UI only through the
 * adapter passed to each method.
 */
package com.galdelio.module_live.arouter.fragment;

import android.os.Handler;
import android.text.TextUtils;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.comment.bean.PageImpl;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.AssetsUtil;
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
import com.galdelio.module_live.http.resp.bean.AddFollowTmpResp;
import com.galdelio.module_live.http.resp.bean.GraphicAdvisorTmpResp;
import com.galdelio.module_live.http.resp.bean.LikedTmpResp;
import com.galdelio.module_live.model2.TiktokBean2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdvisoryPresenter implements GraphicAdvisoryContract {
    private final BaseFragment fragment;

    /**
     * Paging position: loadGraphicAdvisory resets it on refresh and advances it otherwise.
     */
    private PageImpl pageHelper = new PageImpl();

    /**
     * Backing list handed to the adapter by loadGraphicAdvisory; bindAdvisoryEntry overwrites its
     * index 0 with the fetched article.
     */
    private List<TiktokBean2> advisoryItems = new ArrayList<>();
    /**
     * Null until loadGraphicAdvisory runs; loadComments dereferences it to get the news id, so
     * that call order is required.
     */
    private GraphicInfoReq graphicInfoReq;
    /**
     * Comment items for the comments adapter: bindComments rebuilds it, updateComment patches it,
     * and the same list object is passed to the adapter each time.
     */
    List<CommentEntityAll> comments = new ArrayList<>();

    public AdvisoryPresenter(BaseFragment baseFragment) {
        new Handler();
        this.fragment = baseFragment;
    }

    /**
     * Maps the server entry onto a TiktokBean2 field by field, turning numeric counts into strings
     * by concatenation. Later setters win, so the likes taken from the entry itself replace the
     * like counts set from param. The result becomes item 0, so advisoryItems must already hold an
     * element; loadGraphicAdvisory fills it before the request is sent.
     */
    private void bindAdvisoryEntry(GraphicAdvisoryEntry entry, MultiTypeAdapter adapter) {
        TiktokBean2 entry2 = new TiktokBean2();
        entry2.setId(entry.getId());
        entry2.setNewId(entry.getNewId());
        if (entry.getParam() != null) {
            entry2.setAvatar(entry.getParam().getAvatar());
            entry2.setLikeCount(entry.getParam().getLikes() + "");
            entry2.setUserId(entry.getParam().getUserId() + "");
            entry2.setLikes(entry.getParam().getLikes() + "");
            entry2.setIfFollow(entry.getParam().isIfFollow());
            entry2.setName(entry.getParam().getUserName());
        }
        // Applied after the param block, so when both are present these userId and avatar values
        // replace the ones taken from param.
        if (entry.getUserInfo() != null) {
            entry2.setUserId(entry.getUserInfo().getUserId());
            entry2.setAvatar(entry.getUserInfo().getAvatar());
            entry2.setUserName(entry.getUserInfo().getUserName());
            entry2.setMedalUrl(entry.getUserInfo().getMedalUrl());
            entry2.setIsUserFollow(entry.getUserInfo().isIfFollow());
            entry2.setMedalUrl(entry.getUserInfo().getMedalUrl());
        }
        if (entry.getAuthorInfo() != null) {
            entry2.setAuthorId(entry.getAuthorInfo().getUserId());
        }

        entry2.setCoverImgUrl(entry.getCover());
        entry2.setTitle(entry.getTitle());
        entry2.setCreateTime(entry.getCreateTime());
        entry2.setText(entry.getContent());

        // The comma-separated label string is split into a list: "news,sport" gives [news, sport],
        // and a null or empty label gives an empty list. Arrays.asList returns a fixed-size list,
        // so no label can be added to it later.
        List<String> labels = new ArrayList<>();
        if (!TextUtils.isEmpty(entry.getLabel())) {
            labels = Arrays.asList(entry.getLabel().split(","));
        }
        entry2.setLables(labels);
        entry2.setNoLikes(entry.getNoLikes() + "");
        entry2.setNumberOfFans(entry.getNumberOfComments() + "");
        entry2.setLikes(entry.getLikes());
        entry2.setLikeCount(entry.getLikes());
        entry2.setIfFavorites(entry.isIfFavorites());
        entry2.setIfLike(entry.isIfLike());
        entry2.setFavorites(entry.getFavorites());
        entry2.setNumberOfComments(entry.getNumberOfComments());


        // View type 11 tells the adapter how to render this item; after index 0 is replaced, only
        // that row is refreshed.
        entry2.setType(11);
        advisoryItems.set(0, entry2);
        adapter.setData(advisoryItems);
        adapter.notifyItemChanged(0);

    }

    // Shows at most the first two comments, or a placeholder item when there are none
    private void bindComments(MultiTypeAdapter adapter, PageData pageData) {
        // Cleared in place, so the same list object is reused across calls and by updateComment.
        comments.clear();
        for (int i = 0; i < pageData.getRecords().size(); i++) {
            if (2 > i) {
                CommentEntityAll data = new CommentEntityAll();
                // A createTime that is not a decimal number is printed and skipped, leaving the
                // item's default time while the other fields are still filled. Each record must
                // carry userInfo, which is read below without a check.
                try {
                    data.setCreateTime(Long.parseLong(pageData.getRecords().get(i).getCreateTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data.setLikeCount(pageData.getRecords().get(i).getLikes());
                data.setContent(pageData.getRecords().get(i).getContent());
                data.setIsLike(pageData.getRecords().get(i).getIfLikes());
                data.setImgs((List) pageData.getRecords().get(i).getImgs());
                data.setType(1);
                data.setId(pageData.getRecords().get(i).getId() + "");
                data.setHeadImg(pageData.getRecords().get(i).getUserInfo().getAvatar());
                data.setUserName(pageData.getRecords().get(i).getUserInfo().getUsername());
                data.setMedalUrl(pageData.getRecords().get(i).getUserInfo().getMedalUrl());
                comments.add(data);
                LoggerUtil.i(data.toString());
            }
        }
        if (comments.size() == 0) {
            CommentEntityAll data = new CommentEntityAll();
            data.setType(-1);
            comments.add(data);
        }
        adapter.setData(comments);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches comments of type "info" for the article whose news id was stored by the last
     * loadGraphicAdvisory call; an error leaves the current list unchanged.
     */
    @Override
    public void loadComments(MultiTypeAdapter adapter) {
        CommentRequest request = new CommentRequest();
        request.setInformationId(graphicInfoReq.getNewsId());
        request.setType("info");
        LiveApi.queryGoodsComments(request).subscribe(new ISubscriber<CommentResp>(CommentResp.class) {
            @Override
            protected void onSuccess(CommentResp goodsCommentResp) {
                bindComments(adapter, goodsCommentResp.getData());
            }

            @Override
            protected void onError(ApiException e) {
            }
        });
    }

    /**
     * position must be a valid index into comments: 0 or 1 after a normal load, or only 0 when the
     * placeholder is shown. The whole list is then redrawn.
     */
    @Override
    public void updateComment(MultiTypeAdapter adapter, int position, CommentEntityAll data) {
        comments.set(position, data);
        adapter.setData(comments);
        adapter.notifyDataSetChanged();
    }

    /**
     * The callback, when given, receives null on success and onError, without the exception, on
     * failure.
     */
    @Override
    public void addFollow(AddFollowReq req, LoadCallback callback) {
        LiveApi.addFollow(req).subscribe(new ISubscriber<AddFollowTmpResp>(AddFollowTmpResp.class) {
            @Override
            protected void onSuccess(AddFollowTmpResp graphicAdvisorTmpResp) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Stores req for loadComments, moves the page helper, shows two sample items at once, then
     * requests the real article. The asset must hold at least three entries, because indexes 0 to
     * 2 are read.
     */
    @Override
    public void loadGraphicAdvisory(boolean refresh, GraphicInfoReq req, MultiTypeAdapter adapter, LoadCallback callback) {
        this.graphicInfoReq = req;
        if (refresh) {
            pageHelper.resetZero();
        } else {
            pageHelper.nextZeroPage();
        }
        List<TiktokBean2> entries = TiktokBean2.arrayTiktokBeanFromData(AssetsUtil.getFromAssets(fragment.getContext(), "GraphicAdvisory.json"));
        List<TiktokBean2> list = new ArrayList<>();
        list.add(entries.get(0));
        list.add(entries.get(1));
        TiktokBean2 data = entries.get(2);
        List<TiktokBean2> list2 = new ArrayList<>();
        list2.add(entries.get(2));
        list2.add(entries.get(2));
        list2.add(entries.get(2));
        data.setList(list2);

        // Refilled before the request is sent, so index 0 exists when bindAdvisoryEntry replaces
        // it.
        advisoryItems.clear();
        advisoryItems.addAll(list);
        adapter.setData(advisoryItems);
        adapter.notifyDataSetChanged();
        LiveApi.getGraphicInfo(req).subscribe(new ISubscriber<GraphicAdvisorTmpResp>(GraphicAdvisorTmpResp.class) {
            @Override
            protected void onSuccess(GraphicAdvisorTmpResp graphicAdvisorTmpResp) {
                if (graphicAdvisorTmpResp != null && graphicAdvisorTmpResp.getData() != null) {
                    GraphicAdvisoryEntry entry = graphicAdvisorTmpResp.getData();
                    bindAdvisoryEntry(entry, adapter);
                }
                // The callback gets the adapter's first item. That is the mapped article after a
                // successful bind, or the asset sample when the response carried no data. The cast
                // assumes the adapter holds TiktokBean2 items.
                TiktokBean2 data = null;
                if (adapter.getDataArrayList() != null && adapter.getDataArrayList().size() > 0) {
                    data = (TiktokBean2) adapter.getDataArrayList().get(0);
                }
                if (callback != null) {
                    callback.onSuccess(data);
                }

            }

            @Override
            protected void onError(ApiException e) {

                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * Sends the like through likeGraphic and reports only success or failure to the optional
     * callback, without the response body.
     */
    @Override
    public void like(LikedReq req, LoadCallback callback) {
        LiveApi.likeGraphic(req).subscribe(new ISubscriber<LikedTmpResp>(LikedTmpResp.class) {
            @Override
            protected void onSuccess(LikedTmpResp goodsBaseResp) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            protected void onError(ApiException e) {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }


}
