/*
 * Fills one row of the link extraction history list from a RecordsDTO. The record's type picks
 * what the cover shows and whether the play icon is visible. The creation time is shown with its T
 * separator replaced by a space. The remarks value picks the details text and its color.
 */
package com.galdelio.module_home.home.teleprompter.extraction.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.GetLinkCopyWritingEntry;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;

public class GetLinkRecordAdapter implements ItemViewDelegate<GetLinkCopyWritingEntry.RecordsDTO> {
    /**
     * Scopes the Glide requests that load video frames for types 2 and 4.
     */
    private Context context;
    public GetLinkRecordAdapter(Context context){
        this.context =context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.copy_writing_record_item;
    }

    @Override
    public boolean isForViewType(GetLinkCopyWritingEntry.RecordsDTO item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, GetLinkCopyWritingEntry.RecordsDTO recordsDTO, int position) {
        RoundImageView cover = (RoundImageView) holder.findView(R.id.cover);
        ImageView playImg = (ImageView) holder.findView(R.id.play_img);
        TextView createTime = (TextView) holder.findView(R.id.createTime);
        TextView checkDetails = (TextView) holder.findView(R.id.checkDetails);
        if(recordsDTO.getType() == 1){
            playImg.setVisibility(View.GONE);
            // Type 1 treats originalContent as an image address and rounds its corners by 8 dp
            // converted to pixels.
            GlideUtil.getInstance().loadRoundImage(cover,recordsDTO.getOriginalContent(), AndroidUtil.dip2px(8.0F));
        }else if(recordsDTO.getType() == 2){
            playImg.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(recordsDTO.getVideoUrl())){
                // Glide's frame option takes microseconds, so 1000 * 1000 asks for the frame at
                // the one-second mark. videoUrl is used when non-empty, otherwise originalContent.
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).centerCrop())
                        .load(recordsDTO.getVideoUrl())
                        .into(cover);
            }else{
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).centerCrop())
                        .load(recordsDTO.getOriginalContent())
                        .into(cover);
            }
        }else if(recordsDTO.getType() == 3){
            playImg.setVisibility(View.GONE);
            // Type 3, like any type not listed, shows the built-in audio background instead of a
            // loaded cover.
            cover.setImageResource(R.mipmap.bg_audio_frequency);
        }else if(recordsDTO.getType() == 4){
            playImg.setVisibility(View.VISIBLE);
            // Type 4 always loads from videoUrl with the same one-second frame and center crop.
            Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).centerCrop())
                    .load(recordsDTO.getVideoUrl())
                    .into(cover);
        }else{
            playImg.setVisibility(View.GONE);
            cover.setImageResource(R.mipmap.bg_audio_frequency);
        }
        // getCreateTime must be non-null here; every "T" in it becomes a space.
        createTime.setText(recordsDTO.getCreateTime().replace("T"," "));
        // Remarks "1" shows the content in dark grey and "2" shows a fixed message in red saying
        // the text could not be extracted. Any other value, including null, shows a fixed
        // in-progress label in blue.
        if("1".equals(recordsDTO.getRemarks())){
            checkDetails.setText(recordsDTO.getContent());
            checkDetails.setTextColor(Color.parseColor("#3F444A"));
        }else if("2".equals(recordsDTO.getRemarks())){
            checkDetails.setText("抱歉，该内容无法提取文案信息");
            checkDetails.setTextColor(Color.parseColor("#FF0000"));
        }else{
            checkDetails.setText("提取中");
            checkDetails.setTextColor(Color.parseColor("#0000FF"));
        }
    }
}
