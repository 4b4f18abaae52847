/*
 * Binds one row of a video list from a VideoBean. convert first decides whether the row shows a
 * recorded duration, a live-now banner or a scheduled live window. It then picks a status badge or
 * a lock icon from whether the item is playing, bought, free or has a positive pay value, and for
 * accessible items that are not playing it shows viewing progress. It ends by setting the title
 * and a 1-based sequence number.
 */
package com.galdelio.module_live.course.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdelio.library_base.utils.MoneyTrans;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_video.bean.VideoBean;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_live.R;

public class CourseItemConverter implements ItemViewDelegate<VideoBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.course_item2;
    }

    @Override
    public boolean isForViewType(VideoBean livingInfo, int viewType) {
        // Claims every item, so a list using this delegate shows each VideoBean with this layout.
        return true;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(ViewHolder holder, VideoBean item, int position) {
        TextView textview3 = (TextView)holder.findView(R.id.textview3);
        // The badge starts hidden on each bind. A branch that sets no badge, such as one with an
        // unparseable duration, leaves it hidden instead of showing a recycled one.
        textview3.setVisibility(View.GONE);
        if(!item.isLive()){
            holder.findView(R.id.vodView).setVisibility(View.VISIBLE);
            // An empty duration counts as 0. Non-numeric text makes Long.valueOf throw, because
            // only the pay parse below is wrapped in a try.
            long t = TextUtils.isEmpty(item.getDuration())?0: Long.valueOf(item.getDuration());
            holder.setText(R.id.time,TimeUitls.dealTime(t));
            holder.findView(R.id.liveview).setVisibility(View.GONE);
            holder.findView(R.id.vod).setVisibility(View.GONE);
        }else{
            //直播
            long  now=System.currentTimeMillis();
            long startTime=item.getStartTime();
            long endTime=item.getEndTime();
            if(now>endTime){
                holder.findView(R.id.vodView).setVisibility(View.VISIBLE);
                holder.findView(R.id.liveview).setVisibility(View.GONE);
                long t = TextUtils.isEmpty(item.getDuration())?0: Long.valueOf(item.getDuration());
                holder.setText(R.id.time,TimeUitls.dealTime(t));
            }else if(now<endTime && now>startTime){
                holder.findView(R.id.vodView).setVisibility(View.GONE);
                holder.findView(R.id.liveview).setVisibility(View.VISIBLE);
                holder.setText(R.id.liveview,"正在直播（点击观看）");
            }else{
                holder.findView(R.id.vodView).setVisibility(View.GONE);
                holder.findView(R.id.liveview).setVisibility(View.VISIBLE);
                holder.setText(R.id.liveview,"直播时间："+ TimeUitls.dateFormat(item.getStartTime(),"MM-dd HH:mm")+"-"+TimeUitls.dateFormat(item.getEndTime(),"MM-dd HH:mm"));
            }
        }
        // Pay stays 0 when the string is empty or unparsable, and the checks below treat 0 as not
        // previewable.
        long pay = 0;
        try {
            String payStr = item.getPay();
            if(!TextUtils.isEmpty(payStr)){
                pay = Long.valueOf(payStr);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The playing row hides its number, shows the playing marker and turns the title red.
        if(item.isPlaying()){
            holder.findView(R.id.sort).setVisibility(View.GONE);
            holder.findView(R.id.sort_img).setVisibility(View.VISIBLE);
            TextView title =  (TextView) holder.findView(R.id.title);
            //字体颜色
            title.setTextColor(Color.parseColor("#FF4347"));
            if (item.isBought() || item.isFree()) {
                    holder.setText(R.id.textview3,"学习中");
                    holder.setTextColorHex(R.id.textview3,"#00BF8F");
                    holder.findView(R.id.textview3).setVisibility(View.VISIBLE);
                    textview3.setBackgroundResource(R.drawable.bg_eafff9_2dp);
                    holder.findView(R.id.img).setVisibility(View.GONE);
            }else{
                // Bought and free are both false at this point, so this test reduces to pay > 0.
                if (!item.isBought() && (item.isFree() || pay > 0)) {//可免费
                    holder.setText(R.id.textview3,"可免费试看");
                    holder.setTextColorHex(R.id.textview3,"#888888");
                    holder.findView(R.id.textview3).setVisibility(View.VISIBLE);
                    textview3.setBackgroundResource(R.drawable.bg_ecfofb_2dp);
                    holder.findView(R.id.img).setVisibility(View.GONE);
                } else {//不可学习
                    ImageView img = (ImageView) holder.findView(R.id.img);
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(R.mipmap.icon_not_playable);
                    holder.findView(R.id.textview3).setVisibility(View.GONE);
                }
            }
        }else{
            holder.findView(R.id.sort).setVisibility(View.VISIBLE);
            holder.findView(R.id.sort_img).setVisibility(View.GONE);
            TextView title =  (TextView) holder.findView(R.id.title);
            //字体颜色
            title.setTextColor(Color.parseColor("#222222"));
            // Bought, free or a positive pay makes the row accessible; anything else falls through
            // to the gray lock icon.
            if (item.isBought() || item.isFree() || pay > 0) {
                // isPlaying() is false in this branch, so only bought or free rows get a progress
                // badge.
                if ((item.isBought() || item.isFree()) && !item.isPlaying()) {
                    holder.findView(R.id.img).setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(item.getDuration()) && !TextUtils.isEmpty(item.getWatchedTime())){
                        float duration = 0f;
                        float watched = 0f;
                        // A parse failure leaves duration at 0, and the duration > 0 check below
                        // then sets no badge.
                        try {
                            duration = Float.parseFloat(item.getDuration());
                            watched = Float.parseFloat(item.getWatchedTime());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // m1 is 80% of the duration and key2 is the watched share as a percentage.
                        // With duration 100 and watched 90, watched − m1 is about 10, so the row
                        // reads 已学习. With watched 0, key2 is 0 and the row reads 可学习.
                        double m1 = MoneyTrans.mul(duration,(double)0.8f);
                        double lastNum = MoneyTrans.div((double)watched, (double)duration , 2);
                        double key2 = MoneyTrans.mul(lastNum, 100.0);//已完成百分比
                        if(duration>0){
                                if(watched-m1>0){
                                    holder.setText(R.id.textview3,"已学习");
                                    holder.setTextColorHex(R.id.textview3,"#C0C0C0");
                                    holder.findView(R.id.textview3).setVisibility(View.VISIBLE);
                                    holder.findView(R.id.img).setVisibility(View.GONE);
                                    textview3.setBackgroundResource(R.drawable.bg_f6f6f6_2dp);
                                }else if((watched-m1) <= 0 && key2>0){
                                    holder.setText(R.id.textview3,"已学习"+key2+"%");
                                    holder.setTextColorHex(R.id.textview3,"#FF8B12");
                                    holder.findView(R.id.textview3).setVisibility(View.VISIBLE);
                                    holder.findView(R.id.img).setVisibility(View.GONE);
                                    textview3.setBackgroundResource(R.drawable.bg_fff2e7_2dp);
                                }else if(key2==0){
                                    holder.setText(R.id.textview3,"可学习");
                                    holder.setTextColorHex(R.id.textview3,"#0B77FE");
                                    holder.findView(R.id.textview3).setVisibility(View.VISIBLE);
                                    textview3.setBackgroundResource(R.drawable.bg_ecfofb_2dp);
                                    holder.findView(R.id.img).setVisibility(View.GONE);
                                }

                        }
                    }
                }
                // This runs after the progress block. For a free item that is not bought, the
                // 可免费试看 badge therefore replaces any progress badge set above.
                if(!item.isBought()){
                    if(!item.isFree() && pay <= 0){
                        holder.findView(R.id.textview3).setVisibility(View.GONE);
                        holder.findView(R.id.img).setVisibility(View.VISIBLE);
                    }else{//可免费
                        holder.setText(R.id.textview3,"可免费试看");
                        holder.setTextColorHex(R.id.textview3,"#888888");
                        holder.findView(R.id.textview3).setVisibility(View.VISIBLE);
                        textview3.setBackgroundResource(R.drawable.bg_ecfofb_2dp);
                        holder.findView(R.id.img).setVisibility(View.GONE);
                    }
                }
            } else {//不可学习
                // textview3 is still hidden from the start of convert, so only the gray icon
                // shows.
                ImageView img = (ImageView) holder.findView(R.id.img);
                img.setVisibility(View.VISIBLE);
                img.setImageResource(R.mipmap.icon_not_playable_gray);
            }
        }
        holder.setText(R.id.title,item.getTitle());
        // position is 0-based, so the first row is numbered "1.".
        holder.setText(R.id.sort,(position+1)+".");
    }
}
