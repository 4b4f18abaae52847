/*
 * Shows a list of GroupBean images as swipeable grid pages of ten items, with a row of dots
 * marking the current page. setData stores the list, buildPages slices it into one GridView per
 * page kept in pageViews, and GroupPagerAdapter hands those views to the ViewPager. Page changes
 * move the PageIndicator's highlighted dot, and cell taps go to the ItemClickListener. The list,
 * pageViews and indicator are rebuilt on every setData call.
 */
package com.galdelio.module_pay_order.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.module_pay_order.R;
import com.galdelio.module_pay_order.http.entries.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class GroupJoinBoard extends LinearLayout {

    private ViewPager viewPager;
    private GroupPagerAdapter pagerAdapter;
    /**
     * Grid views built by buildPages, one per page, in page order; the pager adapter reads them by
     * index.
     */
    private ArrayList<View> pageViews = new ArrayList<View>();
    List<GroupBean> data = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private PageIndicator indicator;

    /**
     * Pager adapter over pageViews; it creates no views itself, it only attaches and detaches the
     * prebuilt ones.
     */
    private class GroupPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Views still in pageViews keep their index, while views dropped by a rebuild report
         * POSITION_NONE, so notifyDataSetChanged makes the ViewPager remove stale pages.
         */
        @Override
        public int getItemPosition(Object object) {
            int index = pageViews.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }

        /**
         * Copies items start to start+count-1 of data; for 23 items the last page is
         * getPageItems(20, 3). A range running past the list throws IndexOutOfBoundsException.
         */
        public List<GroupBean> getPageItems(int start, int count) {
            return new ArrayList<GroupBean>(data.subList(start, count + start));
        }
    }

    /**
     * Holder of Grid Item UI
     */
    public class GridItemHolder {
        public ImageView icon;

        public GridItemHolder(View v) {
            icon = (ImageView) v.findViewById(R.id.image);
        }
    }

    public class GridPageAdapter extends BaseAdapter {

        List<GroupBean> items;

        public void refresh(int page) {
            notifyDataSetChanged();
        }

        public void setItems(int page, List<GroupBean> pageItems) {
            this.items = pageItems;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Standard view recycling: a new cell is inflated and tagged with its holder, while a
            // reused cell gets its holder back from the tag.
            GridItemHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.group_head_view1, null);
                holder = new GridItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }
            GroupBean bean = items.get(position);
            // Loads the bean's image rounded, passing 36dp converted to pixels and a default
            // mipmap resource.
            GlideUtil.getInstance().loadRoundImage(holder.icon, bean.getImage(), AndroidUtil.dip2px(36), R.mipmap.icon_in_expression_more_default);
            return convertView;
        }
    }

    public GroupJoinBoard(Context context) {
        super(context);
        initView(context);
    }

    public GroupJoinBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GroupJoinBoard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.input_group_board, this);
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new GroupPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int pos) {

            }

            @Override
            public void onPageScrolled(int pos, float moffset, int offset) {
            }

            // Keeps the dots in step with swipes; this relies on setData having created the
            // indicator.
            @Override
            public void onPageSelected(int pos) {
                Log.d("EmojiPanel", "pos = " + pos);
                indicator.selectIndex(pos);
            }
        });
    }

    /**
     * Pages needed at ten items each, rounded up: 0 items give 0 pages, 10 give 1, 23 give 3.
     */
    private int getPageSize() {
        return (int) Math.ceil(data.size() / 10f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Discards the old page views and builds one GridView per page; the ViewPager is told of the
     * change by setData, not here.
     */
    public void buildPages() {
        pageViews.clear();
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            GridView gridView = (GridView) LayoutInflater.from(getContext()).inflate(R.layout.group_gridview, null);

            gridView.setSelector(new ColorDrawable(0));

            final GridPageAdapter adapter = new GridPageAdapter();

            int count = 10;

            // Every page but the last is full, and the last holds the remainder: 23 items give 23
            // - 2*10 = 3 on page index 2, and 20 items give 20 - 1*10 = 10 on page index 1.
            if (i < pageSize - 1) {
                count = 10;
            } else {
                count = data.size() - i * 10;
            }
            // In the layout editor the loop stops at the first page before any page is added, so
            // the preview shows no pages.
            if (isInEditMode()) {
                return;
            }

            adapter.setItems(i, pagerAdapter.getPageItems(i * 10, count));

            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(position);
                        adapter.refresh(position);
                    }
                }
            });

            pageViews.add(gridView);
        }
    }

    /**
     * The order matters. buildPages and the indicator both call getPageSize on the new list, and
     * notifyDataSetChanged follows them so the ViewPager picks up the new page count. The list is
     * kept as given, not copied.
     */
    public void setData(List<GroupBean> data) {
        this.data = data;
        buildPages();
        indicator = new PageIndicator((ViewGroup) findViewById(R.id.indicator));
        pagerAdapter.notifyDataSetChanged();
        // The indicator's constructor always highlights dot 0, so this corrects it when the pager
        // is not on the first page after the reload.
        indicator.selectIndex(viewPager.getCurrentItem());
    }

    // 底部页码
    private class PageIndicator {
        private ViewGroup container;
        private ArrayList<ImageView> dots = new ArrayList<>();

        /**
         * Clears the container and adds one dot per page with 4dp side margins; the first dot gets
         * the selected image and the rest the unselected one.
         */
        public PageIndicator(ViewGroup container) {
            this.container = container;
            int pageSize = getPageSize();
            dots.clear();
            container.removeAllViews();
            for (int i = 0; i < pageSize; i++) {
                ImageView imageDot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                int margin = AndroidUtil.dip2px(4);
                params.setMargins(margin, 0, margin, 0);
                imageDot.setLayoutParams(params);
                if (i == 0) {
                    imageDot.setImageResource(R.drawable.indicator_dot1);
                } else {
                    imageDot.setImageResource(R.drawable.indicator_dot_hover1);
                }
                dots.add(imageDot);
                container.addView(imageDot);
            }
        }

        /**
         * Gives the selected image to the dot at position and the unselected one to every other
         * dot; a position outside the range leaves all dots unselected.
         */
        public void selectIndex(int position) {
            for (int i = 0; i < dots.size(); i++) {
                if (i != position) {
                    dots.get(i).setImageResource(R.drawable.indicator_dot_hover1);
                } else {
                    dots.get(i).setImageResource(R.drawable.indicator_dot1);
                }
            }
        }
    }

    public interface ItemClickListener {
        void onClick(int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

}
