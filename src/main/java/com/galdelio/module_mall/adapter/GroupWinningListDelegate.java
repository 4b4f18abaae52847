/*
 * Shows the winners of one group purchase as a nested list inside a row whose GroupEntry has type
 * 3. convert first clears the nested RecyclerView and then tags it with a fresh GroupReq that
 * carries the entry's group number. It then subscribes to MallApi.getWinnersList. On success, each
 * GroupPrizeEntry becomes a WinnerInfo, and a MultiTypeAdapter using GroupWinningUserDelegate is
 * installed. The tag lets a late response be dropped once the recycled row has been bound to
 * another entry.
 */
package com.galdelio.module_mall.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.data.MallApi;
import com.galdelio.module_mall.entity.WinnerInfo;
import com.galdelio.module_mall.http.entries.GroupEntry;
import com.galdelio.library_widget.http.entries.GroupPrizeEntry;
import com.galdelio.module_mall.http.req.GroupReq;
import com.galdelio.module_mall.http.resp.bean.GroupPrizeResp;

import java.util.ArrayList;

public class GroupWinningListDelegate implements ItemViewDelegate<GroupEntry> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.group_winning_user;
    }

    @Override
    public boolean isForViewType(GroupEntry groupEntry, int position) {
        // Only entries whose type is 3 are drawn with this layout, so other delegates must handle
        // the remaining types.
        return groupEntry.getType() == 3;
    }

    @Override
    public void convert(ViewHolder holder, GroupEntry commodityInfo, int position) {
        RecyclerView mRecyclerView = holder.findView(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        // A recycled row could still hold the previous group's adapter. Clearing it keeps that
        // group's winners from showing while the new request is pending.
        mRecyclerView.setAdapter(null);

        GroupReq groupReq = new GroupReq();
        groupReq.setGroupNo(commodityInfo.getGroupNo());
        // The tag records which request this view is now waiting for, and the success callback
        // compares against it.
        mRecyclerView.setTag(R.id.recyclerView, groupReq);
        MallApi.getWinnersList(groupReq).subscribe(new ISubscriber<GroupPrizeResp>(GroupPrizeResp.class) {
            @Override
            protected void onSuccess(GroupPrizeResp reponse) {
                // This is a reference comparison with the GroupReq created in this call. For
                // example, a row bound to group A and then rebound to group B holds B's request,
                // so A's late response returns here without touching the list.
                if (mRecyclerView.getTag(R.id.recyclerView) != groupReq) {
                    return;
                }
                ArrayList<WinnerInfo> objects = new ArrayList<>();
                for (GroupPrizeEntry item : reponse.getData()) {
                    WinnerInfo winnerInfo = new WinnerInfo();
                    winnerInfo.setUserName(item.getMemberName());
                    winnerInfo.setRemark(item.getProductName());
                    winnerInfo.setWinningPrice(item.getGroupPrice());
                    // These setters store the member id, the member picture and the prize flag in
                    // fields named for goods and nickname. GroupWinningUserDelegate reads the flag
                    // back from getGoodsCover.
                    winnerInfo.setGoodsName(item.getMemberId());
                    winnerInfo.setNickname(item.getMemberPic());
                    // Concatenating with an empty string turns isPrize into text, so a value of 1
                    // becomes "1". That is the exact string the item delegate tests for.
                    winnerInfo.setGoodsCover(item.getIsPrize() + "");
                    objects.add(winnerInfo);
                }
                MultiTypeAdapter adapter = new MultiTypeAdapter(holder.getContext(), objects);
                adapter.addItemDelegate(new GroupWinningUserDelegate());
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            protected void onError(final ApiException e) {

            }
        });

    }
}
