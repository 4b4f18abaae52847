/*
 * Binds ServePageRecordsEntry rows of view type 1 into the AI copywriting item layout. Each row
 * shows an icon, a name, a synopsis, a charge badge and a themed card style. Entries of type "1"
 * pick one of four themes from their color code. Each theme sets the card background, title color,
 * prompt color, prompt background and arrow image together. Every other type gets one fixed theme.
 */
package com.galdelio.module_home.widget.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.shadow.RoundImageView;
import com.galdelio.module_home.R;
import com.galdelio.module_home.http.entries.ServePageRecordsEntry;

/**
 * AI文案助手
 */
public class AiCopywritingDelegate implements ItemViewDelegate<ServePageRecordsEntry> {

    @Override
    public void convert(ViewHolder holder, ServePageRecordsEntry item, int position) {
        LinearLayout bg = holder.findView(R.id.bg);
        TextView prompt = holder.findView(R.id.prompt);
        RoundImageView avatar = holder.findView(R.id.avatar);
        TextView title = holder.findView(R.id.title);
        ImageView enterThe = holder.findView(R.id.enterThe);
        ImageView isCharge = holder.findView(R.id.isCharge);

        // The corner radius passed to the loader is 100 dp converted to pixels by
        // AndroidUtil.dip2px.
        GlideUtil.getInstance().loadRoundImage(avatar, item.getIcon(), AndroidUtil.dip2px(100));
        // Concatenating "" makes a null name or synopsis show as the text "null" instead of
        // passing null to setText.
        title.setText(item.getServeName() + "");
        prompt.setText(item.getSynopsis()+ "");

        // An isCharge of 1 hides the badge, and any other value, 0 included, shows it. Both
        // branches set visibility explicitly, so a recycled row never keeps the previous state.
        if (item.getIsCharge() == 1){
            isCharge.setVisibility(View.GONE);
        }else {
            isCharge.setVisibility(View.VISIBLE);
        }
        // Within type "1", a color code outside "1" to "4", or null, matches no branch. The
        // background, colors and arrow then stay as the holder last had them.
        if ("1".equals(item.getType())){

            // Every theme branch sets the same five properties, so rebinding a recycled row to
            // another theme overwrites all of the previous one.
            if ("1".equals(item.getColor())){//1短视频2直播3电商4其他
                bg.setBackgroundResource(R.mipmap.bg_short_video_script);
                title.setTextColor(Color.parseColor("#188585"));
                prompt.setTextColor(Color.parseColor("#209F9F"));
                prompt.setBackgroundResource(R.drawable.bg_e5ffff_6dp);
                enterThe.setImageResource(R.mipmap.bg_short_video_script_to_right);
            }else if ("2".equals(item.getColor())){
                bg.setBackgroundResource(R.mipmap.bg_live_word);
                title.setTextColor(Color.parseColor("#FF104D"));
                prompt.setTextColor(Color.parseColor("#D1353D"));
                prompt.setBackgroundResource(R.drawable.bg_ffe7e7_6dp);
                enterThe.setImageResource(R.mipmap.bg_live_word_to_right);
            }else if ("3".equals(item.getColor())){
                bg.setBackgroundResource(R.mipmap.bg_electricity_sopy_creation);
                title.setTextColor(Color.parseColor("#FF6A20"));
                prompt.setTextColor(Color.parseColor("#C57940"));
                prompt.setBackgroundResource(R.drawable.bg_fff6e4_6dp);
                enterThe.setImageResource(R.mipmap.bg_electricity_sopy_creation_to_right);
            } else if ("4".equals(item.getColor())){
                bg.setBackgroundResource(R.mipmap.bg_other_sopy_creation);
                title.setTextColor(Color.parseColor("#4A3FAA"));
                prompt.setTextColor(Color.parseColor("#7166D1"));
                prompt.setBackgroundResource(R.drawable.bg_e7e2ff_6dp);
                enterThe.setImageResource(R.mipmap.bg_other_sopy_creation_to_right);
            }

        }else {//其他
            // Any type other than "1", including null, takes this theme whatever its color code
            // is.
            bg.setBackgroundResource(R.mipmap.bg_smart_figure_figure);
            title.setTextColor(Color.parseColor("#0055DB"));
            prompt.setTextColor(Color.parseColor("#4672B8"));
            prompt.setBackgroundResource(R.drawable.bg_e4edff_6dp);
            enterThe.setImageResource(R.mipmap.bg_smart_figure_figure_to_right);
        }

    }

    @Override
    public boolean isForViewType(ServePageRecordsEntry item, int viewType) {
        return item.getViewType() == 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ai_copywriting_assisrant_item;
    }

}
