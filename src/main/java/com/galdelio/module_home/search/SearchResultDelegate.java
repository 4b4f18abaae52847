/*
 * Shows one search result row that holds a nested two-column staggered grid of content items, and
 * opens the player screen when an item in that grid is tapped. convert builds a fresh
 * MultiTypeAdapter over the row item's own list for every bind. The spacing decoration is made
 * once per delegate and reused across binds. On a click, every non-null item in the adapter is
 * copied into a TiktokBean. The whole list is sent to the "/module_home/PlayMain" route as a JSON
 * string, with the tapped index.
 */
package com.galdelio.module_home.search;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.web.decoration.GridSpacingDecoration;
import com.galdelio.module_home.widget.adapter.LiveItemDelegate;

import java.util.ArrayList;
import java.util.List;

public class SearchResultDelegate implements ItemViewDelegate<ContentItem> {
    /**
     * Both fields are reassigned on every convert call, so after several binds they refer to the
     * most recently bound row.
     */
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private GridSpacingDecoration itemDecoration;
    public SearchResultDelegate() {
        // Built once in the constructor and shared by every bind, so convert can remove this same
        // instance before adding it again.
        itemDecoration = new GridSpacingDecoration(2, AndroidUtil.dip2px(11), true);
            itemDecoration.setHeaderFooter(0, 0);

    }
    @Override
    public void convert(ViewHolder holder, ContentItem t, int position) {
        recyclerView = (RecyclerView) holder.findView(R.id.recyclerView_search);
        StaggeredGridLayoutManager layoutmanager = new StaggeredGridLayoutManager(2,LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutmanager);
        adapter = new MultiTypeAdapter(holder.getContext(), t.getList());
        // Removing before adding keeps at most one copy of this decoration on a recycled
        // RecyclerView; adding alone on each rebind would stack copies and multiply the spacing.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.addItemDecoration(
                itemDecoration);
        adapter.addItemDelegate(new LiveItemDelegate());
        adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                List<ContentItem> list = adapter.getDataArrayList();
                List<TiktokBean> tiktokBeans = new ArrayList<>();
                // Null entries are skipped, so tiktokBeans can be shorter than the adapter's list.
                for (ContentItem contentItem : list) {
                    TiktokBean tiktokBean = new TiktokBean();
                    if (contentItem!=null){
                        tiktokBean.coverImgUrl = contentItem.getImageUrl();
                        tiktokBean.title = contentItem.getTitle();
                        tiktokBean.authorImgUrl = contentItem.getAvatar();
                        tiktokBean.authorName = contentItem.getName();
                        tiktokBean.videoDownloadUrl = contentItem.getVideoDownloadUrl();
                        tiktokBean.id = contentItem.getId();
                        tiktokBean.newid = contentItem.getNewId();
                        tiktokBean.userId = contentItem.getUserId();
                        tiktokBean.ifLike = contentItem.isIfLike();
                        tiktokBean.ifFollow = contentItem.isFocus();
                        // Every bean gets the same value: the tapped index, not its own place in
                        // the list.
                        tiktokBean.position = position;
                        tiktokBean.attributesId = contentItem.getAttributesId();
                        tiktokBean.pictures = contentItem.getPictures();
                        tiktokBean.lable = contentItem.getLabel();
                        tiktokBean.cityName = contentItem.getCityName();
                        tiktokBean.activityName = contentItem.getActivityName();
                        tiktokBean.labelCategory = contentItem.getLabelCategory();
                        tiktokBean.groups = contentItem.getGroups();
                        long longLike = 0L;
                        long longComment = 0L;
                        // Counts arrive as strings; null or empty stays 0, and "128" becomes 128L
                        // through Long.valueOf.
                        if (!android.text.TextUtils.isEmpty(contentItem.getLikeCount())) {
                            longLike = Long.valueOf(contentItem.getLikeCount());
                        }
                        if (!android.text.TextUtils.isEmpty(contentItem.getCommentCount())) {
                            longComment = Long.valueOf(contentItem.getCommentCount());
                        }
                        tiktokBean.commentCount = longComment;
                        tiktokBean.likeCount = longLike;
                        tiktokBean.ifLive = contentItem.isIfLive();
                        tiktokBeans.add(tiktokBean);
                    }
                }
                // pageSize is the adapter's full list size, including any null entries that were
                // left out of tiktokBeans, and pageNum is fixed at 1.
                ARouter.getInstance().build("/module_home/PlayMain")
                        .withInt("position", position)
                        .withInt("pageNum", 1)
                        .withInt("pageSize", adapter.getDataArrayList().size())
                        .withString("tiktokBeans", GsonUtils.objectToString(tiktokBeans))
                        .navigation();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Only items whose view type equals 13 are drawn by this delegate.
        return item.getViewType()==13;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.search_list_item;
    }
}
