/*
 * A demo screen that fills a swipe-menu list with five fixed letter rows and lets the user reorder
 * them by long-press drag. initViews builds mItems, gives it to a MultiTypeAdapter that draws each
 * string through SimpleTextDelagate, and registers the activity as the move listener. onItemMove
 * then swaps entries in mItems and tells the adapter, so the rows on screen follow the list.
 */
package com.galdelio.module_home.arouter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.actionsheet.rv.SimpleTextDelagate;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.tencent.qcloud.ugckit.component.swipemenu.SwipeMenuRecyclerView;
import com.tencent.qcloud.ugckit.component.swipemenu.touch.OnItemMoveListener;
import com.tencent.qcloud.ugckit.module.picker.data.ItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules open the screen by path string rather
 * than by class.
 */
@Route(path = "/module_home/Test")
public class Test000Activity extends BaseActivity implements ItemView.OnDeleteListener, OnItemMoveListener, View.OnClickListener {
    @BindView(R2.id.swipe_menu_recycler_view)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    private MultiTypeAdapter mAdapter;
    private List<String> mItems = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_test000;
    }

    @Override
    protected void initData(boolean isRefresh) {
        super.initData(isRefresh);

    }

    @Override
    public void initViews() {
        super.initViews();
        // A new list is built here, the adapter is created from it below, and onItemMove later
        // reorders this same field.
        mItems = new ArrayList<>();
        mItems.add("A");
        mItems.add("B");
        mItems.add("C");
        mItems.add("D");
        mItems.add("E");
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MultiTypeAdapter<>(this, mItems);
        mAdapter.addItemDelegate(new SimpleTextDelagate());
        mSwipeMenuRecyclerView.setAdapter(mAdapter);
        // Turns on long-press dragging; each move is reported to this activity through the
        // listener set on the next line.
        mSwipeMenuRecyclerView.setLongPressDragEnabled(true);
        mSwipeMenuRecyclerView.setOnItemMoveListener(this);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDelete(int position) {

    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries, e.g. dragging row 1 onto row 2 turns A,B,C,D,E into A,C,B,D,E;
        // the adapter is then told of the move so the screen matches mItems, and returning true
        // accepts it.
        Collections.swap(mItems, fromPosition, toPosition);
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Calls initData with isRefresh true each time the screen returns to the foreground; here
        // that only runs the base class's version.
        initData(true);
    }
}
