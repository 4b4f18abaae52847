/*
 * Shows a content row of view type 3 as a horizontal strip of videos built from row.getList(),
 * with a fresh LinearLayoutManager and CampaignListAdapter on every bind. On a tap, the whole row
 * is turned into TiktokBean objects with nulls skipped. The listener given to the constructor then
 * receives that list and the tapped video's index within it.
 */
package com.galdelio.module_home.widget.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.http.entries.TiktokBean;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class VideoListDelegate implements ItemViewDelegate<ContentItem> {
    public interface VideoClickListener{
        void onVideoClick(List<TiktokBean> list, int position);
    }
    /**
     * Set only through the constructor. If it is null, taps still build the list but report
     * nothing.
     */
    private VideoClickListener listener;

    public VideoListDelegate(VideoClickListener listener){
        this.listener = listener;
    }
    @Override
    public void convert(ViewHolder holder, ContentItem row, int position) {
        RecyclerView recyclerView = holder.findView(R.id.line_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Because each bind creates a new adapter, a recycled holder never shows the previous
        // row's entries.
        CampaignListAdapter adapter = new CampaignListAdapter<>(holder.getContext(), row.getList(), ContentItem.class, 2);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new CampaignListAdapter.OnItemClickListener<ContentItem>() {
            @Override
            public void onItemClick(View v, ContentItem data, int position) {
                List<TiktokBean> tiktokBeans = new ArrayList<>();
                // position is treated as an index into row.getList(). With entries [A, null, B, C]
                // and C tapped at 3, the null at index 1 lowers beanPosition to 2, which is C's
                // index in [A, B, C]. A null after the tapped entry changes nothing.
                int beanPosition = position;
                int index = 0;
                // Null entries are skipped. After a null, indices in the list passed on sit one
                // lower than in row.getList().
                for (ContentItem item : row.getList()){
                    TiktokBean tikTokBean = new TiktokBean();
                    if (item != null){
                        tikTokBean.coverImgUrl = item.getImageUrl();
                        tikTokBean.title = item.getTitle();
                        tikTokBean.authorImgUrl = item.getAvatar();
                        tikTokBean.authorName = item.getName();
                        tikTokBean.videoDownloadUrl = item.getContent();
                        tikTokBean.id = item.getId();
                        tikTokBean.newid = item.getNewId();
                        tikTokBean.userId = item.getUserId();

                        tikTokBean.ifLike = item.isIfLike();
                        tikTokBean.ifFollow = item.isFocus();
                        tikTokBean.attributesId = item.getAttributesId();
                        tikTokBean.cityName = item.getCityName();

                        tikTokBean.activityName = item.getActivityName();
                        tikTokBean.labelCategory = item.getLabelCategory();
                        tikTokBean.pictures = item.getPictures();
                        tikTokBean.lable = item.getLabel();
                        tikTokBean.groups = item.getGroups();
                        // Counts arrive as text. Empty or null gives 0; otherwise the text must be
                        // a decimal long, or Long.valueOf throws NumberFormatException.
                        long likeCount = TextUtils.isEmpty(item.getLikeCount())?0:Long.valueOf(item.getLikeCount());
                        long commentCount = TextUtils.isEmpty(item.getCommentCount())?0:Long.valueOf(item.getCommentCount());
                        tikTokBean.commentCount = commentCount;
                        tikTokBean.likeCount = likeCount;
                        tikTokBean.ifLive = item.isIfLive();
                        tiktokBeans.add(tikTokBean);
                    } else if (index < position){
                        beanPosition--;
                    }
                    index++;
                }
                // Every bean carries the tapped bean's index in the list passed on (nulls skipped).
                for (TiktokBean bean : tiktokBeans) {
                    bean.position = beanPosition;
                }
                if (listener != null){
                    // The listener receives the same beanPosition that is stored in each bean.
                    listener.onVideoClick(tiktokBeans, beanPosition);
                }
            }
        });
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.transverse_video_list;
    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 3;
    }
}
