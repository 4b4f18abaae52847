/*
 * Supplies the focus section of a multi-type home list: a ContentItem with view type 1 is shown
 * with the focus_gallery layout, whose inner horizontal RecyclerView is backed by the single
 * FocusGalleryAdapter made in the constructor. Each convert attaches that adapter and asks the
 * FocusDataLoader for focus groups, and the results replace the gallery items. Taps on gallery
 * entries are routed through ARouter by entry type.
 */
package com.galdelio.module_home.widget.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.FansInfo;
import com.galdelio.module_home.R;
import com.galdelio.module_home.home.focus.FocusDataLoader;
import com.galdelio.module_home.http.ListCallback;

import java.util.ArrayList;
import java.util.List;

public class FocusSectionAdapter implements ItemViewDelegate<ContentItem> {

    /**
     * The gallery adapter is shared by every bind. Each list view gets its own layout manager,
     * since a LayoutManager can be attached to only one RecyclerView at a time.
     */
    private FocusGalleryAdapter<FansInfo> galleryAdapter;
    private FocusDataLoader presenter;

    public FocusSectionAdapter(Context context, FocusDataLoader p) {
        presenter = p;

        galleryAdapter = new FocusGalleryAdapter(context, new ArrayList<FansInfo>(), FansInfo.class);

        galleryAdapter.setOnCampaignClickListener(new FocusGalleryAdapter.OnCampaignClickListener<FansInfo>() {
            @Override
            public void onCampaignClick(View view, FansInfo data) {

                // Type 7 is the trailing entry appended by setItems, so tapping it opens the full
                // focus list page.
                if (data.getViewType() == 7) {
                    ARouter.getInstance().build("/module_mine/focus")
                            .navigation();
                    return;
                }

                // Type 8 entries do nothing on tap.
                if (data.getViewType() == 8) {
                    return;
                }

                // Regular entries open the author page only when they have a non-null id, passed
                // as "authorId".
                if (data.getId() != null) {
                    ARouter.getInstance().build("/module_mine/homepage2")
                            .withString("authorId", data.getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, ContentItem item, final int position) {
        RecyclerView recyclerView = holder.findView(R.id.recyclerViewfocus);
        // A layout manager is made only when the view has none, so a reused section view keeps the
        // one it already has.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
        }
        recyclerView.setAdapter(galleryAdapter);

        // Runs on every bind, so each time the section is bound the focus data is requested again.
        presenter.loadFocusGroups(true, null, new ListCallback<FansInfo>() {
            @Override
            public void onSuccess(List<FansInfo> data, boolean ifLive) {
                galleryAdapter.setItems(data);
                galleryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEmpty(String errMessage, boolean ifLive) {
                // An empty result clears the gallery only when the flag is false; otherwise the
                // current items stay. setItems(null) replaces them with the single empty-state
                // entry.
                if (!ifLive) { // 非直播
                    galleryAdapter.setItems(null);
                    galleryAdapter.notifyDataSetChanged();

                }
            }
        });

    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.focus_gallery;
    }
}
