/*
 * Declares what a graphic-news screen asks of its logic layer: filling and replacing comment rows
 * in a MultiTypeAdapter, loading the article with refresh or next-page paging, and follow and like
 * requests. Each request reports its outcome through a LoadCallback.
 */
package com.galdelio.module_live.arouter.fragment;

import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_live.http.req.AddFollowReq;
import com.galdelio.module_live.http.req.GraphicInfoReq;
import com.galdelio.module_live.http.req.LikedReq;

/*******************************************************************************
 * <p>图文资讯和列表的数据contract</p>
 *******************************************************************************/


public interface GraphicAdvisoryContract {
    void loadComments(MultiTypeAdapter multiTypeAdapter);

    void updateComment(MultiTypeAdapter multiTypeAdapter, int position, CommentEntityAll data);

    void addFollow(AddFollowReq req, LoadCallback callback);

    void loadGraphicAdvisory(boolean isRefresh, GraphicInfoReq request, MultiTypeAdapter adapter,
                             final LoadCallback callback);

    void like(final LikedReq likedReq, final LoadCallback callback);
}
