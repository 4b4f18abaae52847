/*
 * Renders the goods-comments row of a multi-type list. It fills the comment count and the 好评率
 * label, then builds a nested RecyclerView whose adapter starts with one type-0 placeholder entry,
 * and hands that adapter to the CommentListener so the host can load comments into it. Tapping the
 * more-comments label routes to the goods comment page for the item's id. Liking a comment flips
 * its like flag, reports the change through the listener, serializes a like request into the
 * shared CommonUtils.req field and then calls dianzan() through LogProxy.
 */
package com.galdelio.module_mall.adapter2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.comment.bean.CommentEntityAll;
import com.galdelio.framework.CommonUtils;
import com.galdelio.library_base.activity.LogProxy;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.interfaces.FavorInterface;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.entity.OrderItem;
import com.galdelio.module_mall.fragment.comment.CommentListener;
import com.galdelio.module_mall.listener.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public class CommentsDelegate implements ItemViewDelegate<OrderItem>, FavorInterface {

    private CommentListener commentListener;
    /**
     * Holds the nested adapter from the latest convert call; the like callback reads this field
     * when it is clicked, so it refers to the most recently bound row's adapter.
     */
    private MultiTypeAdapter adapter;

    /**
     * The listener is required, because convert calls requestComments and onCommentUpdated on it
     * without a null check.
     */
    public CommentsDelegate(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    @Override
    public void convert(ViewHolder holder, OrderItem item, int position) {
        if (item == null) {
            new RuntimeException("数据异常");
        }
        holder.setText(R.id.quantity, item.getCommentsNumber());
        holder.setText(R.id.moreComment, "好评率 " + item.getPraise());
        // Seeded with a single type-0 entry so the nested list has a row before requestComments
        // fills it.
        List<CommentEntityAll> items = new ArrayList<>();
        CommentEntityAll empty = new CommentEntityAll();
        empty.setType(0);
        items.add(empty);
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        adapter = new MultiTypeAdapter(holder.getContext(), items);
        CommentItem commentItem = new CommentItem(holder.getContext());
        adapter.addItemDelegate(commentItem);
        adapter.addItemDelegate(new CommentEmptyItemDelegate());
        recyclerView.setAdapter(adapter);
        holder.setOnClickListener(R.id.moreComment, new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (view.getId() == R.id.moreComment) {
                    ARouter.getInstance().build("/module_home/goodsComment")
                            .withString("id", item.getId())
                            .withString("type", "goods")
                            .navigation();
                }
            }


        });
        // Called after setAdapter, so whatever the host does with this adapter acts on the one
        // already shown.
        commentListener.requestComments(adapter);
        commentItem.setFavorListener(new CommentItem.FavorListener() {
            @Override
            public void favor(int p_pos, CommentEntityAll p_item) {
                LinkeReq req = new LinkeReq();
                if (p_item.getIsLike()) {
                    p_item.setIsLike(false);
                } else {
                    p_item.setIsLike(true);
                }
                // ifLike is always "Y"; the new state travels in like instead, e.g. a comment that
                // was liked is sent with false here.
                req.setIfLike("Y");
                req.setLike(p_item.getIsLike());
                commentListener.onCommentUpdated(adapter, p_pos, p_item);
                req.setType("info");
                req.setCount(1);
                req.setOnwerId(p_item.getUserId());
                // The liked post id is the current user's id read from MMkvHelper, sent as a
                // string.
                req.setLikedPostId("" + MMkvHelper.getInstance().getUserInfo().getUserId());
                req.setLikedId(p_item.getId());
                // The request reaches the like call only through this static field, so it must be
                // written before dianzan() runs.
                CommonUtils.req = GsonUtils.objectToString(req);

                ((FavorInterface) LogProxy.getInstance(CommentsDelegate.this)).dianzan();
            }
        });


    }

    @Override
    public boolean isForViewType(OrderItem item, int position) {
        return item.getType() == 33;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_goods_comments;
    }

    /**
     * Leaves commentListener null, so an instance built this way must not be bound through
     * convert.
     */
    public CommentsDelegate() {
    }

    @Override
    public void dianzan() {

    }
}
