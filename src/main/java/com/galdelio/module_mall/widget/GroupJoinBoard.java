/*
 * A board that lays out group seat entries as a swipeable set of grids, ten entries per page, with
 * a dot indicator beneath. setData stores the list, buildPages slices it into copied sublists and
 * builds one GridView with its own GridPageAdapter per slice into pageViews, then a fresh
 * PageIndicator gets one dot per page and the ViewPager adapter is notified. JoinBoardPagerAdapter
 * serves the prebuilt views from pageViews rather than creating pages itself, and the page-change
 * listener keeps the highlighted dot in step with the current page.
 */
package com.galdelio.module_mall.widget;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.module_mall.R;
import com.galdelio.module_mall.model.GroupSeatEntry;

import java.util.ArrayList;
import java.util.List;

/**
 *  拼团动态
 */
public class GroupJoinBoard extends LinearLayout {

    private ViewPager viewPager;
    private JoinBoardPagerAdapter pagerAdapter;

    /**
     * Prebuilt page grids in page order; the pager adapter reads its count and views from here, so
     * it must be filled before notifyDataSetChanged.
     */
    private ArrayList<View> pageViews = new ArrayList<>();
    List<GroupSeatEntry> items = new ArrayList<>();


    /**
     * Caches the child lookups of one group_head_view row; it is stored as the row's tag so
     * recycled rows skip findViewById.
     */
    public class ItemViewHolder {

        public TextView badge;
        public LinearLayout prizeLayout;
        public ImageView avatar;
        public TextView name;
        public TextView prizeText;

        public ItemViewHolder(View view){
            badge = (TextView)view.findViewById(R.id.bedge);
            prizeLayout = (LinearLayout) view.findViewById(R.id.bedge_prize);
            avatar= (ImageView)view.findViewById(R.id.image);
            name = (TextView)view.findViewById(R.id.name);
            prizeText = (TextView) view.findViewById(R.id.bedge_prizetxt);

        }
    }

    private class JoinBoardPagerAdapter extends PagerAdapter {

        /**
         * Copies the slice, so a page keeps its entries even if items is replaced later; subList
         * throws IndexOutOfBoundsException when start+page_size exceeds the list size. With 23
         * items the last page is getPageItems(20, 3).
         */
        public List<GroupSeatEntry> getPageItems(int start,int page_size) {
            return new ArrayList<>(GroupJoinBoard.this.items.subList(start,start+page_size));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages still in pageViews keep their slot; a page dropped by a rebuild gets
            // POSITION_NONE so the ViewPager removes it after notifyDataSetChanged.
            int index = pageViews.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }


    }

    /**
     * Rebuilds the dots from scratch in the given container, one per page from getPageSize, with
     * the first dot drawn as selected; it must be created after items is set.
     */
    private class PageIndicator {
        private ViewGroup container;
        private ArrayList<ImageView> dots= new ArrayList<>();
        public PageIndicator(ViewGroup indicator) {
            container = indicator;
            container.removeAllViews();
            int size = getPageSize();
            for(int i=0;i<size;i++) {
                ImageView img = new ImageView(getContext());
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                int left_margin = AndroidUtil.dip2px(4);
                params.setMargins(left_margin, 0, left_margin, 0);
                img.setLayoutParams(params);
                if (i==0) {
                    img.setImageResource(R.drawable.indicator_dot1);
                } else {
                    img.setImageResource(R.drawable.indicator_dot_hover1);
                }
                dots.add(img);
                container.addView(img);
            }
        }
        /**
         * Marks only the dot at page with indicator_dot1 and every other dot with
         * indicator_dot_hover1; a page outside the range leaves all dots unselected.
         */
        public void setSelectedPage(int page){
            for(int i=0;i<dots.size();i++) {
                if (i!=page) {
                    dots.get(i).setImageResource(R.drawable.indicator_dot_hover1);;
                } else {
                    dots.get(i).setImageResource(R.drawable.indicator_dot1);
                }
            }
        }
    }

    public class GridPageAdapter extends BaseAdapter{
        List<GroupSeatEntry> items;
        public int pageIndex;
        public GridPageAdapter(){

        }
        public void refresh(int p){
            notifyDataSetChanged();
        }
        /**
         * pageIndex turns the in-page position into a list-wide number in getView; items must be
         * set before the grid asks for getCount.
         */
        public void setPage(int index,List<GroupSeatEntry> items){
            this.items = items;
            this.pageIndex = index;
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
        public View getView(int position, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(GroupJoinBoard.this.getContext())
                        .inflate(R.layout.group_head_view, null);
                ItemViewHolder vh = new ItemViewHolder(convertView);
                convertView.setTag(vh);
            }
            final ItemViewHolder vh = (ItemViewHolder)convertView.getTag();
            GroupSeatEntry subGroup = items.get(position);
            LoggerUtil.i(subGroup.toString()+(position+1));
            // The avatar is loaded rounded at 36dp, with grouphead as the fallback image.
            GlideUtil.getInstance().loadRoundImage(vh.avatar,subGroup.getAvatar(), AndroidUtil.dip2px(36), R.mipmap.grouphead);
            // Drawn entries get a different name colour; a winner shows its number in the prize
            // layout, other entries show it in the badge. The number is 1-based across pages:
            // position 3 on page index 1 gives 3 + 1 + 10 = 14.
            if(subGroup.isDrawn()){
                vh.name.setTextColor(Color.parseColor("#9FAFC6"));
                // 中奖
                if(subGroup.isWinner()) {
                    vh.prizeLayout.setVisibility(View.VISIBLE);
                    vh.prizeText.setText(""+(position+1+pageIndex*10));

                }
                //未中奖
                else {
                    vh.prizeLayout.setVisibility(View.GONE);
                    vh.badge.setText("" + (position + 1+pageIndex*10));
                }
            }
            else {
                vh.name.setTextColor(Color.parseColor("#666666"));
                vh.prizeLayout.setVisibility(View.GONE);
                vh.badge.setText(""+(position+1+pageIndex*10));
            }
            // A null name is shown as 匿名.
            vh.name.setText(subGroup.getName()==null?"匿名":subGroup.getName());


            return convertView;
        }
    }
    public interface ItemClickListener{
        void onClick(int pos);
    }
    private ItemClickListener itemClickListener;

    private PageIndicator indicator;

    public GroupJoinBoard(Context context)
    {
        super(context);
        initViews(context);
    }

    public GroupJoinBoard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public GroupJoinBoard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Inflates input_group_board into this layout and attaches the pager adapter once; pages are
     * added later through setData.
     */
    private void initViews(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.input_group_board, this);
        viewPager = (ViewPager)findViewById(R.id.view_pager);

        pagerAdapter =new JoinBoardPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                Log.d("EmojiPanel", "pos = " + arg0);
                indicator.setSelectedPage(arg0);
            }
        });
    }
    /**
     * Rounds up to whole pages of ten: 23 items give 3, 20 give 2, and an empty list gives 0.
     */
    private int getPageSize(){
        return (int)Math.ceil(items.size()/10d);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    public void  buildPages(){
        // Clears the old pages first so repeated calls rebuild rather than append.
        pageViews.clear();
        int pageSize = getPageSize();
        for(int i=0;i<pageSize;i++){
            final GridView gridView= (GridView)LayoutInflater.from(getContext())
                    .inflate(R.layout.group_gridview, null);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            final GridPageAdapter adapter = new GridPageAdapter();
            int pageSize1 = 10;
            int totalBefore = 10*i;
            // Every page but the last takes ten entries; the last takes the remainder, so 23 items
            // give 10, 10 and 3, and 20 items give 10 and 10.
            if(i<pageSize-1){
                pageSize1 = 10;
            }
            else{
                pageSize1 = items.size()-totalBefore;
            }
            // In the layout editor the loop stops before the first page is added, so the preview
            // shows no pages.
            if (this.isInEditMode()) {
                break;
            }
            adapter.setPage(i, pagerAdapter.getPageItems(totalBefore,
                    pageSize1));
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The listener gets the position within this page, not within the whole list;
                    // the adapter refresh only redraws the same page.
                    if(itemClickListener!=null){
                        itemClickListener.onClick(position);
                        adapter.refresh( position);
                    }
                }
            });
            adapter.notifyDataSetChanged();
            pageViews.add(gridView);

        }
    }

    /**
     * Order matters: pages are rebuilt from the new list before the indicator counts them, and the
     * pager is notified last so it sees the new pageViews.
     */
    public void setData(List<GroupSeatEntry> items){
        this.items = items;
        buildPages();
        indicator= new PageIndicator((ViewGroup)findViewById(R.id.indicator));
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Only swaps the list and notifies. Built pages keep their copied slices, and getItemPosition
     * keeps pages that are still built, so the shown rows stay as they were until setData.
     */
    public void setDataUpdate(List<GroupSeatEntry> items){
        this.items = items;
        pagerAdapter.notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }
}
