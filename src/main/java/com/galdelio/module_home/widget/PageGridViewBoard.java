/*
 * Shows a list of GridItem entries as swipeable pages of five cells each, with a row of dots
 * marking the current page. setData or setDataUpdate stores the list. populatePages then slices it
 * into one GridView per page, kept in pageViews, and PageAdapter serves those views to the
 * ViewPager. PageIndicator builds one dot per page, and the pager moves the selected dot on each
 * page change. Both populatePages and PageIndicator take their page count from getPageSize, so
 * they agree as long as items does not change between the two calls.
 */
package com.galdelio.module_home.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_home.R;

import java.util.ArrayList;
import java.util.List;

/***
 * 页面网格布局
 */

public class PageGridViewBoard extends LinearLayout {
    private ViewPager pager;
    private PageAdapter pageAdapter;

    private PageIndicator indicator;
    /**
     * Grid views in page order; PageAdapter reads them by position, so they must be rebuilt
     * whenever items changes.
     */
    private ArrayList<View> pageViews = new ArrayList<>();
    /**
     * The full item list; getPageItems copies slices from it, and each GridPageAdapter works only
     * on its own copy.
     */
    List<GridItem> items = new ArrayList<>();
    private ItemClickListener itemClickListener;


    public PageGridViewBoard(Context context) {
        super(context);
        init(context);
    }

    public PageGridViewBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageGridViewBoard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化视图
     *
     * @param context
     */
    private void init(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.page_grid_view, this);
        pager = (ViewPager) findViewById(R.id.view_pager);
        pager.setAdapter(pageAdapter = new PageAdapter());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                Log.d("PageGridViewBoard", "pos = " + pos);
                // indicator is assigned only in setData and setDataUpdate, so one of them must run
                // before the pager reports a page change.
                indicator.selectDot(pos);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    /***
     * 总的页数=总数/每页数量，并取整
     * @return
     */
    private int getPageSize() {
        int space = 5;
        // Ceiling division by 5 items per page: 12 items give ceil(2.4) = 3 pages, 10 give exactly
        // 2, and an empty list gives 0.
        int pageSize = (int) Math.ceil(items.size() / (space * 1.0));

        return pageSize;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 填充表格
     */
    public void populatePages() {
        pageViews.clear();
        int pageSize = getPageSize();

        for (int i = 0; i < pageSize; i++) {
            GridView gridView = (GridView) LayoutInflater.from(getContext()).inflate(R.layout.group_gridview, null);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            GridPageAdapter adapter = new GridPageAdapter();
            // Every page except the last takes 5 items and the last takes the remainder; with 12
            // items the pages start at 0, 5 and 10 and hold 5, 5 and 2.
            int space = 5, start = i * space, count = i < pageSize - 1 ? space : items.size() - start;

            //编辑模式下直接返回
            if (isInEditMode()) {
                return;
            }

            // The slice is copied into a new list, so replacing items later does not change what
            // an existing page shows.
            adapter.setItems(i, pageAdapter.getPageItems(start, count));
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    if (itemClickListener != null) {
                        // pos is the index within this page (0 to 4), so the page start is added to
                        // give the index within the whole item list.
                        itemClickListener.onClick(start + pos);
                        adapter.onItemSelected(pos);
                    }
                }
            });
            adapter.notifyDataSetChanged();
            pageViews.add(gridView);
        }
    }

    /**
     * 首次加载数据
     *
     * @param items
     */
    public void setData(List<GridItem> items) {
        this.items = items;
        // Pages are built before the indicator so both use the new page count, and the pager is
        // notified last so it reads the filled pageViews.
        populatePages();
        indicator = new PageIndicator((ViewGroup) findViewById(R.id.indicator));
        pageAdapter.notifyDataSetChanged();
    }

    /**
     * 更新数据
     *
     * @param items
     */
    public void setDataUpdate(List<GridItem> items) {
        this.items = items;
        // Rebuilds pageViews and the dots from the new items, then notifies the pager.
        populatePages();
        indicator = new PageIndicator((ViewGroup) findViewById(R.id.indicator));
        pageAdapter.notifyDataSetChanged();
        // The new indicator starts with its first dot selected, so the page the pager is actually
        // showing is reselected here to keep the dot in step.
        indicator.selectDot(pager.getCurrentItem());
    }

    /***
     * 点击事件
     * @param listener
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /***
     * 页面，
     */
    private class PageAdapter extends PagerAdapter {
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
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged and
            // instantiate them again, which lets the rebuilt pageViews replace the old views.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public List<GridItem> getPageItems(int start, int count) {
            // Copies the items from start up to, but not including, start + count; a range past
            // the end of the list throws IndexOutOfBoundsException.
            return new ArrayList<GridItem>(items.subList(start, start + count));
        }
    }

    /***
     * 网格页适配器
     */
    public class GridPageAdapter extends BaseAdapter {

        /**
         * This page's slice, set through setItems before the GridView gets the adapter; getCount
         * and getView read it directly.
         */
        List<GridItem> items;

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

        public void setItems(int page, List<GridItem> items) {
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridItemHolder holder = null;
            // Standard view recycling: a new cell is inflated and its holder stored as the tag
            // only when there is no view to reuse; otherwise the holder is read back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_order_item, null);
                holder = new GridItemHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }
            GridItem item = items.get(position);
            // Any exception while binding the name or icon is printed and logged, and the cell is
            // still returned, possibly showing what a reused view had before.
            try {
                // Concatenating with an empty string turns a null name into the text "null"
                // instead of throwing.
                holder.name.setText("" + item.getName());
                holder.icon.setBackground(item.getIcon());
            } catch (Exception exception) {
                exception.printStackTrace();
                LoggerUtil.e(exception.getMessage());
            }

            return convertView;
        }

        public void onItemSelected(int pos) {
            notifyDataSetChanged();
        }
    }

    public class GridItemHolder {
        public ImageView icon; // 图标
        public TextView name;
        public LinearLayout item;

        public GridItemHolder(View convertView) {
            icon = (ImageView) convertView.findViewById(R.id.icon);
            name = (TextView) convertView.findViewById(R.id.name);
            item = (LinearLayout) convertView.findViewById(R.id.item);
        }
    }

    /***
     * 网格说明
     */
    public static class GridItem {
        private Drawable icon;
        private String name;


        public Drawable getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

    }

    /***
     * 点击接口
     */
    public interface ItemClickListener {
        public void onClick(int pos);
    }

    /**
     * 小白点所在的视图
     */
    private class PageIndicator {

        private ViewGroup container;
        private ArrayList<ImageView> dots = new ArrayList<ImageView>();

        /**
         * Clears the container and adds one dot per page from getPageSize, with the first dot
         * drawn as selected; with zero items no dots are added.
         */
        public PageIndicator(ViewGroup container) {
            this.container = container;
            container.removeAllViews();
            int count = getPageSize();
            for (int i = 0; i < count; i++) {
                ImageView icon = new ImageView(getContext());
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                icon.setLayoutParams(params);
                if (i == 0)
                    icon.setImageResource(R.drawable.indicator_checked_bg_red);
                else
                    icon.setImageResource(R.drawable.indicator_bg_light_pink);

                dots.add(icon);
                container.addView(icon);
            }
        }

        /**
         * 切换选中的view
         *
         * @param pos
         */
        public void selectDot(int pos) {
            // Marks only the dot at pos as selected and every other dot as unselected; a pos
            // outside 0 to dots.size() - 1 leaves all dots unselected.
            for (int i = 0; i < dots.size(); i++) {
                if (i != pos)
                    dots.get(i).setImageResource(R.drawable.indicator_bg_light_pink);
                else
                    dots.get(i).setImageResource(R.drawable.indicator_checked_bg_red);
            }
        }
    }

}
