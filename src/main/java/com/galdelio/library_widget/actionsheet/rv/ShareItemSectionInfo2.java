/*
 * Binds the anchor profile row of a mine-info action sheet. It shows the studio's anchor image at
 * once, then fetches the personal homepage details for that user id and fills in the name, avatar,
 * follow state and fan count when the reply arrives. The like and follow taps each build a
 * LinkeReq of type user with special attention set and send it, and the home tap opens the
 * homepage route with the same id. Every network call reports failure through a centered toast.
 * All ids come from the LiveSettingBean given at construction, so it and its studio must be
 * non-null when convert or a tap runs.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.http.HomeApiSimple;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.NumberFormatUtils;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.ActionSheetMineInfo;
import com.galdelio.library_widget.actionsheet.LiveSettingBean;
import com.galdelio.library_widget.ActionSheetItem;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;

public class ShareItemSectionInfo2 implements ItemViewDelegate<ActionSheetItem> {
    /**
     * Receives the String tag of a tapped view through cliclListener; when it is null, taps are
     * ignored.
     */
    private final ActionSheetMineInfo.Builder.OnActionSheetselectListener listener;
    /**
     * Source of the studio whose user id and anchor image feed the initial image, every request
     * and the homepage route; it is read on each bind and each tap.
     */
    private final LiveSettingBean liveSettingEntry;
    public ShareItemSectionInfo2(ActionSheetMineInfo.Builder.OnActionSheetselectListener listener, LiveSettingBean liveSettingEntry) {
        this.listener = listener;
        this.liveSettingEntry = liveSettingEntry;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_mine_info2;
    }

    @Override
    public boolean isForViewType(ActionSheetItem item, int position) {
        // Only items of type 1 get this layout; items of any other type are left to other
        // delegates.
        return item.getType() == 1;
    }
    private View.OnClickListener cliclListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.itemSelect((String) view.getTag());
            }
        }
    };
    @Override
    public void convert(ViewHolder holder, ActionSheetItem chatMessage, int position) {

        // Placeholder avatar from the studio data, rounded at 54dp; initData later reloads the
        // same view with the avatar from the server reply.
        GlideUtil.getInstance().loadRoundImage((RoundImageView) holder.findView(R.id.img), liveSettingEntry.getStudio().getAnchorImage(), AndroidUtil.dip2px(54f), R.mipmap.ic_launcher_round);

        // OnClickDoubeListener delivers taps through onNoDoubleClick. The like tap builds the same
        // request fields as the follow tap but sends them through addPersonalLikes and changes no
        // label.
        holder.setOnClickListener(R.id.dianzan, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LinkeReq linkeReq = new LinkeReq();
                linkeReq.setIfSpecialAttention("1");
                // Appending an empty string turns the user id into its string form for the
                // request.
                linkeReq.setLikedId(liveSettingEntry.getStudio().getUserId()+"");
                linkeReq.setType("user");
                addPersonalLikes( linkeReq);
            }
        });
        holder.setOnClickListener(R.id.focus, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LinkeReq linkeReq = new LinkeReq();
                linkeReq.setIfSpecialAttention("1");
                linkeReq.setLikedId(liveSettingEntry.getStudio().getUserId()+"");
                linkeReq.setType("user");
                // The label is passed as a String from toString, so the setText that follows does
                // not change what addFollow restores on error.
                addFollow( linkeReq, holder, ((TextView) holder.findView(R.id.focusTxT)).getText().toString());
                // The follow label changes as soon as the request is sent. On error addFollow puts
                // back the label shown before the tap.
                holder.setText(R.id.focusTxT,"已关注");
            }
        });
        holder.setOnClickListener(R.id.home, new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // ARouter opens the homepage route with the studio user id as the authorId extra.
                ARouter.getInstance().build ( "/module_mine/homepage2").withString("authorId",liveSettingEntry.getStudio().getUserId()+"").navigation();
            }
        });

        // Runs on every bind, so each rebind sends a fresh details request, and its reply
        // overwrites whatever the focus tap put in the follow label.
        initData(holder);
    }
    /**
     * Both outcomes show a toast; an error also puts back the follow label given.
     */
    private void addFollow(LinkeReq linkeReq, ViewHolder holder, String label){
        HomeApiSimple.addFollow(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
                holder.setText(R.id.focusTxT, label);
            }

            @Override
            protected void onSuccess(LineResp resp) {
                ToastUtils.showToastCenter("操作成功");
            }
        });

    }
    /**
     * Sends a like request; both outcomes only show a toast and leave the row's views as they are.
     */
    private void addPersonalLikes(LinkeReq linkeReq){
        HomeApiSimple.addPersonalLikes(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp resp) {
                ToastUtils.showToastCenter("操作成功");
            }
        });

    }

    /**
     * 点赞
     */
    private void dianzan(LinkeReq linkeReq){
        // Sends the request through HomeApiSimple.recreation; as with the other calls, the result
        // is shown only as a toast.
        HomeApiSimple.recreation(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp resp) {
                ToastUtils.showToastCenter("操作成功");
            }
        });

    }
    /**
     * Queries by author id rather than liked id. The holder is touched only in onSuccess, so a
     * failure leaves the placeholder image and the existing texts in place.
     */
    private void initData(ViewHolder holder){
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(liveSettingEntry.getStudio().getUserId()+"");
        HomeApiSimple.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp resp) {
                holder.setText(R.id.name, resp.getData().getUserName());
                GlideUtil.getInstance().loadRoundImage((RoundImageView) holder.findView(R.id.img), resp.getData().getAvatar(), AndroidUtil.dip2px(54f), R.mipmap.ic_launcher_round);
                // isIfFollow chooses between the followed and the follow label, replacing any
                // label the focus tap set earlier.
                if(resp.getData().isIfFollow()){
                    holder.setText(R.id.focusTxT,"已关注");
                }else{
                    holder.setText(R.id.focusTxT,"关注");
                }
                holder.setText(R.id.name, resp.getData().getUserName());
                // The fan count arrives as a string; Long.parseLong throws NumberFormatException
                // for null or non-numeric text, so the server value must be a plain integer before
                // NumberFormatUtils formats it after the fans prefix.
                holder.setText(R.id.fensi, "粉丝 " + NumberFormatUtils.formatNum(Long.parseLong(resp.getData().getNumberOfFans()), false));

            }
        });
    }

}
