/*
 * Binds a content item as a horizontal strip of group cards plus a "more" link. Each bind builds a
 * new layout manager and a MultiTypeAdapter over the item's list, using HomeGroupDelegate. A card
 * click first checks login, then opens a local shopping activity or a group purchase page
 * depending on the entry type. The "more" link opens the search results screen with a
 * shared-element transition.
 */
package com.galdelio.module_home.widget.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.library_widget.OnNoDoubleClickListener;
import com.galdelio.library_widget.adapter2.HomeGroupDelegate;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_home.R;
import com.galdelio.module_home.search.SearchResultAc;

public class LocalGroupDelegate implements ItemViewDelegate<ContentItem> {

    @Override
    public void convert(final ViewHolder holder, ContentItem item, int position) {
        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.line_recyclerview);
        TextView more = (TextView) holder.findView(R.id.more);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(holder.getContext());
                mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(mLayoutManager);
                // The click handler reads entries back from this adapter's data using the clicked
                // position.
                final MultiTypeAdapter adapter = new MultiTypeAdapter<>(holder.getContext(), item.getList());
                adapter.addItemDelegate(new HomeGroupDelegate());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleLongClick(View v, RecyclerView.ViewHolder holder, int position, boolean isLong) {
                        // When the login check returns false, the click stops here, before any
                        // entry is read.
                        if (!LoginHelper.checkLoginOrRedirect()) {
                            return;
                        }
                        ContentItem contentItem = (ContentItem) adapter.getDataArrayList().get(position);
                        // A blank id ignores the click. Type "1" opens local shopping with the
                        // activity id and the stored user's id as anchorUserId. Type "2" opens the
                        // group page with goodsType set to group. Other types do nothing.
                        if (!TextUtils.isEmpty(contentItem.getId())) {
                            if ("1".equals(contentItem.getType())) {//活动
                                ARouter.getInstance().build("/module_mall/localShopping")
                                        .withString("activityId", contentItem.getId())
                                        .withString("anchorUserId", "" + MMkvHelper.getInstance().getUserInfo().getUserId())
                                        .navigation();
                            } else if ("2".equals(contentItem.getType())) {//拼团
                                ARouter.getInstance().build("/module_mall/localact").withString("groupNo", contentItem.getId()).withString("goodsType", "group").navigation();
                            }
                        }
                    }
                });

        more.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The clicked "more" view is shared with the search screen under the transition
                // name search.
                Pair<View, String> p1 = Pair.create(v, "search");
                ActivityOptionsCompat pc = ActivityOptionsCompat.makeSceneTransitionAnimation(AppManager.getAppManager().currentActivity(), p1);
                // Opens the results from the current activity, with an empty first argument and
                // the localGroup tag.
                SearchResultAc.start(AppManager.getAppManager().currentActivity(), "", "localGroup", pc);
            }
        });

    }

    @Override
    public boolean isForViewType(ContentItem item, int position) {
        // Claims items with view type 300.
        return item.getViewType() == 300;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.home_loca_group_list;
    }
}
