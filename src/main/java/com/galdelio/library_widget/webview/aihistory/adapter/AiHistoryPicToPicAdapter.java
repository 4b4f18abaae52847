/*
 * Binds a picture history record: it hides the thumbnail view and loads the generated image from
 * the answer URL with 2dp rounded corners. It also fills in the date and title and turns the
 * comma-separated inscription into tags in a four-column nested grid. The save button hands the
 * big-image container to StringUtils.viewSaveToImage. The grid fields hold whichever row was bound
 * last, because convert stores the row's grid in gridRecyclerView and setGridImages then reads
 * that field.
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

//历史记录条目：只显示生成的大图，隐藏缩略图
public class AiHistoryPicToPicAdapter implements ItemViewDelegate<AiHistoryDetailBean.RecordsDTO> {
    private  AiHistoryTagAdapter tagAdapter;
    private   MultiTypeAdapter adapter;
    /**
     * Overwritten on every convert. setGridImages works on this field, so it must be called right
     * after convert has set it for the same row.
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
        smallImg.setVisibility(View.GONE);
        GlideUtil.getInstance().loadRoundImage(bigImage, recordsDTO.getAnswerUrl(), AndroidUtil.dip2px(2.0F));
        date.setText(TimeUitls.dateFormat(Long.parseLong(recordsDTO.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        title.setText(recordsDTO.getTitle());
        // isEmpty treats null and "" alike, so either one hides the grid instead of being split.
        if(!TextUtils.isEmpty(recordsDTO.getInsctription())){
            gridRecyclerView.setVisibility(View.VISIBLE);
            // split drops trailing empty strings but keeps inner ones: "a,b,,c" gives four tags,
            // one of them empty, while "a,b," gives two.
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
        // Each bind builds a new layout manager and a new adapter over the row's own list, so a
        // recycled grid never shows the tags of its previous record.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(AppManager.getAppManager().currentActivity(), 4));
        tagAdapter = new  AiHistoryTagAdapter();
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

    public interface PicClickListener {
    }

    public void setOnClickListener(PicClickListener listener) {
    }
}
