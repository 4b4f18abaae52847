/*
 * Binds a picture history record with both images, each with 2dp rounded corners: the source
 * thumbnail from the title URL and the generated image from the answer URL. It also fills in the
 * date and title and shows the inscription tags in a four-column nested grid. It uses the same
 * item layout as AiHistoryPicToPicAdapter and differs only in showing and filling the thumbnail.
 * The save button passes the big-image container to StringUtils.viewSaveToImage.
 */
package com.galdelio.library_widget.webview.aihistory.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.AiHistoryDetailBean;
import com.galdelio.library_widget.shadow.RoundImageView;

import java.util.ArrayList;
import java.util.List;

//历史记录条目：显示原图缩略图和生成的大图
public class AiHistoryPicWithThumbAdapter implements ItemViewDelegate<AiHistoryDetailBean.RecordsDTO> {
    private AiHistoryTagAdapter tagAdapter;
    private MultiTypeAdapter adapter;
    /**
     * Holds the grid of the row bound most recently. setGridImages reads it, so the two calls must
     * stay paired within one convert.
     */
    private RecyclerView gridRecyclerView;

    @Override
    public void convert(ViewHolder holder, AiHistoryDetailBean.RecordsDTO recordsDTO, int position) {
        List<String> gridList = new ArrayList<>();
         gridRecyclerView = holder.findView(R.id.grid_recyclerview);
        RoundImageView smallImg = holder.findView(R.id.smallImg);
        RoundImageView bigImage = holder.findView(R.id.bigImage);
        TextView date = holder.findView(R.id.date);
        TextView content = holder.findView(R.id.content);
        TextView title = holder.findView(R.id.title);
        LinearLayout ai_save=holder.findView(R.id.ai_save);
        LinearLayout bigImgLayout=holder.findView(R.id.bigImgLayout);
        // Made visible on every bind because AiHistoryPicToPicAdapter shows the same layout with
        // this view hidden.
        smallImg.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().loadRoundImage(smallImg, recordsDTO.getTitleUrl(), AndroidUtil.dip2px(2.0F));
        GlideUtil.getInstance().loadRoundImage(bigImage, recordsDTO.getAnswerUrl(), AndroidUtil.dip2px(2.0F));
        // parseLong throws on a null or non-numeric createTime, which fails the bind.
        date.setText(TimeUitls.dateFormat(Long.parseLong(recordsDTO.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        title.setText(recordsDTO.getTitle());
        if(!TextUtils.isEmpty(recordsDTO.getInsctription())){
            gridRecyclerView.setVisibility(View.VISIBLE);
            // For example, "a,b," splits into two tags because Java drops trailing empty strings,
            // while "a,,b" gives three tags with an empty middle one.
            String[] split = recordsDTO.getInsctription().split(",");
            for(String s:split){
                gridList.add(s);
            }
            setGridImages(gridList);
        }else{
            gridRecyclerView.setVisibility(View.GONE);
        }
        ai_save.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                StringUtils.viewSaveToImage(bigImgLayout);
            }
        });
    }

    public void setGridImages(List<String> list) {
        // A fresh GridLayoutManager with 4 spans and a fresh adapter are created on each bind, so
        // the grid is rebuilt from this record's list every time.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(AppManager.getAppManager().currentActivity(), 4));
        tagAdapter = new AiHistoryTagAdapter();
        adapter = new MultiTypeAdapter(AppManager.getAppManager().currentActivity(), list);
        adapter.addItemDelegate(tagAdapter);
        gridRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.ai_history_pic_to_pic_item;
    }

    @Override
    public boolean isForViewType(AiHistoryDetailBean.RecordsDTO recordsDTO, int position) {
        return true;
    }

    public interface ThumbClickListener {
    }

    public void setOnClickListener(ThumbClickListener listener) {
    }
}
