/*
 * Binds a history record whose answer is text: the title, the answer with an inline answer icon
 * before it, and the formatted creation time. It matches every item, so in a MultiTypeAdapter it
 * draws all rows.
 */
package com.galdelio.library_widget.webview.aihistory.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.CenteredImageSpan;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.AiHistoryCommonBean;

public class AiHistoryCommonAdapter implements ItemViewDelegate<AiHistoryCommonBean.RecordsDTO> {
   private  CenteredImageSpan answerSpan;

    @Override
    public void convert(ViewHolder holder, AiHistoryCommonBean.RecordsDTO item, int position) {
        TextView title = holder.findView(R.id.title);
        TextView content = holder.findView(R.id.content);
        TextView date = holder.findView(R.id.date);
        title.setText(item.getTitle());
        // The leading space is a placeholder character that the image span over index 0 to 1 draws
        // on, so the icon appears just before the answer text.
        String string = " " + item.getAnswer();
        SpannableString spannableString = new SpannableString(string);
        answerSpan = new CenteredImageSpan(AppManager.getAppManager().currentActivity(), R.mipmap.icon_ai_answer);
        spannableString.setSpan(answerSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        content.setText(spannableString);
        // createTime must be a decimal string that fits in a long; a null or anything else makes
        // parseLong throw during binding.
        date.setText(TimeUitls.dateFormat(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ai_common_item;
    }

    @Override
    public boolean isForViewType(AiHistoryCommonBean.RecordsDTO item, int position) {
        return true;
    }

}
