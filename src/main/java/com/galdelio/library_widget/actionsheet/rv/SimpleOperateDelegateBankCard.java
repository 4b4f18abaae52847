/*
 * Binds a saved bank card row: the bank name, the card number masked by TextTools.hideCardNo, and
 * a select mark when the card number equals selectBankCard. A long press on the content toggles a
 * sliding reveal of the delete button through one AnimationPanel, with the open state kept in the
 * entry's LeftAnimation flag. A tap on delete sends a delete request with the entry id. On success
 * the row slides closed, a toast shows, and OnEventListener receives the position so the owner can
 * remove the entry.
 */
package com.galdelio.library_widget.actionsheet.rv;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.galdelio.library_base.utils.TextTools;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.bean.BooleanTmpResp;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.animation.AnimationPanel;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.BankCardEntry;
import com.galdelio.library_widget.http.req.DeleteBankCardReq;

public class SimpleOperateDelegateBankCard implements ItemViewDelegate<BankCardEntry> {
    private OnEventListener mOnEventListener;
    /**
     * Card number of the selected card; the constructor replaces a null or empty argument with
     * this empty string, so the equals call in convert has a non-null receiver.
     */
    private String selectBankCard = "";
    public SimpleOperateDelegateBankCard(String selectBankCard){
        if(!TextUtils.isEmpty(selectBankCard)){
            this.selectBankCard = selectBankCard;
        }
        // One panel serves every row bound by this delegate; setSlideLeft sets its direction
        // before each pair of animateView calls.
        animationPanel = new AnimationPanel();
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.actionsheet_bank_card;
    }

    @Override
    public boolean isForViewType(BankCardEntry item, int position) {
        // View type 1 marks card rows, while -1 marks the add row handled by
        // SimpleOperateDelegateAddBankCard.
        return item.getViewType() == 1;
    }

    public OnEventListener getOnEventListener() {
        return mOnEventListener;
    }

    public void setOnEventListener(OnEventListener mOnEventListener) {
        this.mOnEventListener = mOnEventListener;
    }


    public void setSelectBankCard(String selectBankCard) {
        this.selectBankCard = selectBankCard;
    }

    private AnimationPanel animationPanel;

    @Override
    public void convert(ViewHolder holder, BankCardEntry chatMessage, int position) {
        holder.setText(R.id.cardName, chatMessage.getBank());
        holder.setText(R.id.idCard, TextTools.hideCardNo(chatMessage.getCodeNum(), true));
        holder.setVisible(R.id.select, selectBankCard.equals(chatMessage.getCodeNum()));

        // Each bind hides delete and marks the entry closed, so a recycled holder never starts
        // with the button showing.
        holder.setVisible(R.id.delete, false);
        chatMessage.LeftAnimation = false;
        holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeleteBankCardReq req = new DeleteBankCardReq();
                req.setId(chatMessage.getId());
                // Nothing changes on screen until the server replies; a failure only shows the
                // error toast and leaves the button as it is.
                WidgetApi.deleteBankCard(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
                    @Override
                    protected void onError(ApiException e) {
                        ToastUtils.showToastCenter(e.getDisplayMessage());
                    }

                    @Override
                    protected void onSuccess(BooleanTmpResp resp) {
                        chatMessage.LeftAnimation = false;
                        animationPanel.setSlideLeft(false);
                        animationPanel.animateView(holder.findView(R.id.ll_content), false);
                        animationPanel.animateView(holder.findView(R.id.delete), true);
                        ToastUtils.showToastCenter("删除成功！");
                        if(mOnEventListener!=null){
                            // position is the value captured when this row was bound; it is not
                            // read again when the reply arrives.
                            mOnEventListener.DeleteSuccess(position);
                        }
                    }
                });
            }
        });
        // long press toggles the sliding delete button
        ((RelativeLayout)holder.findView(R.id.content)).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The open/closed flag lives on the entry, not the holder, and convert resets it
                // to closed on each bind. The two branches differ only in the flag and
                // direction.
                if (!chatMessage.LeftAnimation) {
                    chatMessage.LeftAnimation = true;
                    animationPanel.setSlideLeft(true);
                    animationPanel.animateView(holder.findView(R.id.ll_content), false);
                    animationPanel.animateView(holder.findView(R.id.delete), true);
                } else {
                    chatMessage.LeftAnimation = false;
                    animationPanel.setSlideLeft(false);
                    animationPanel.animateView(holder.findView(R.id.ll_content), false);
                    animationPanel.animateView(holder.findView(R.id.delete), true);
                }
                return true;
            }
        });

    }

    public void showLeftAnimation() {
    }

    public interface OnEventListener {
        /**
         * Called after the server confirms a deletion, with the bound position of the removed
         * card.
         */
        void DeleteSuccess(int position);
    }
}
