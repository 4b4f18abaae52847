/*
 * Binds UserMedal rows of view type 51 inside a MultiTypeAdapter. For each row it loads the medal
 * image with Glide, shows the name, and gives an outlined background to the row at
 * adapter.selectedPosition. The selection lives in that shared adapter field, not in this binder.
 * A click updates the field, redraws every row, then notifies an optional OnMedalSelectListener.
 */
package com.galdelio.module_mine.ui.medal.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_widget.adapter.ItemViewDelegate;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.UserMedal;
import com.galdelio.module_mine.R;

import java.util.ArrayList;

public class MedalViewBinder implements ItemViewDelegate<UserMedal> {
    private OnMedalSelectListener listener;
    private MultiTypeAdapter adapter;

    /**
     * The adapter is kept so click handlers can read and write its selectedPosition and request a
     * full redraw.
     */
    public MedalViewBinder(MultiTypeAdapter adapter) {
        this.adapter = adapter;
        new ArrayList<>();
    }

    @Override
    public void convert(ViewHolder viewHolder, final UserMedal model, final int position) {
        // Shows the launcher icon while loading and on error, and a red drawable when the URL is
        // null. The decoded size is limited to 220dp square, converted to pixels.
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .fallback(new ColorDrawable(Color.RED))
                .override(AndroidUtil.dip2px(220), AndroidUtil.dip2px(220));

        // Loading into the view itself replaces any earlier load still running for this row.
        ImageView imageView = viewHolder.findView(R.id.model);
        Glide.with(viewHolder.getContext()).load(model.getMedalUrl()).apply(requestOptions).into(imageView);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        viewHolder.setText(R.id.name, "" + model.getMedalName());
        // 选中项显示描边背景
        if (adapter.selectedPosition == position){
            // Both branches set a background because row views are recycled. If only the selected
            // branch set one, a reused view would keep the outline after its row lost selection.
            viewHolder.findView(R.id.medal).setBackgroundResource(R.drawable.bg_gray_12dp_solid_12dp_line_1dp);
        }else {
            viewHolder.findView(R.id.medal).setBackgroundResource(R.drawable.bg_gray_12dp);
        }

        viewHolder.getItemView().setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // position is the one captured when this row was bound. Tapping the row that is
                // already selected skips the redraw but still notifies the listener.
                if (adapter != null && adapter.selectedPosition != position) {
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                }
                if (listener != null) {
                    listener.onMedalSelected(model, position);
                }
            }
        });
    }

    @Override
    public boolean isForViewType(UserMedal item, int position) {
        // 51 matches the view type that MedalPresenter.loadMedals assigns to every medal it
        // builds.
        return item.getViewType() == 51;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.medal_item;
    }

    public void setOnClickSelectListener(OnMedalSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMedalSelectListener {
        void onMedalSelected(UserMedal userMedal, int position);
    }
}
