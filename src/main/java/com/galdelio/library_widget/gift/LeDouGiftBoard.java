/*
 * Shows a list of gifts as swipeable pages of grids, with a row of page dots below. setData stores
 * the list. buildPages then splits it into pages of seven and appends a star entry to each page,
 * the dot indicator is rebuilt with one dot per page, and the pager adapter is told to reload.
 * initView, called from both constructors, must run first, because buildPages reads pagerAdapter
 * and the page listener writes to indicator. Selection is shared across pages through the board's
 * selectedPosition and selectedAdapter, so at most one cell in the whole board is drawn as
 * selected, and each tap reports the cell's id to the registered OnGiftClickListener.
 */
package com.galdelio.library_widget.gift;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.galdelio.library_widget.R;

import java.util.ArrayList;
import java.util.List;

public class LeDouGiftBoard extends LinearLayout {
    /**
     * Holds the list from the last setData. Pages hold copies of slices of it, so later changes to
     * this list reach the pages only when buildPages runs again.
     */
    List<GiftBean> gifts = new ArrayList<>();

    public void setSendOnClick(LeDouGiftBoard.OnSendClickListener sendOnClick) {
    }

    /**
     * Receives the id of the tapped cell, or "-1" for the star cell that buildPages appends to
     * every page.
     */
    public interface OnGiftClickListener {
        public void onClick(String id);
    }

    public interface OnSendClickListener {


    }

    /**
     * When this is null, taps are ignored completely, including the selection highlight, because
     * the selection update sits inside the null check.
     */
    private OnGiftClickListener itemClickListener;
    private ViewPager viewPager;
    /**
     * Stays null until the first setData and is replaced on each later setData.
     */
    private DotIndicator indicator;
    private GiftPagerAdapter pagerAdapter;
    /**
     * A value of -1 means no cell is selected. Otherwise it is an index within the page of
     * selectedAdapter, counting the star cell. After setData rebuilds the pages, selectedAdapter
     * still points at an old page's adapter, so no new cell shows as selected.
     */
    private int selectedPosition = -1;
    private GiftGridAdapter selectedAdapter;


    /**
     * Holds one GridView per page, in page order. GiftPagerAdapter serves these same instances
     * rather than inflating its own.
     */
    private ArrayList<View> pageViews = new ArrayList<>();

    /**
     * Rounds up at 7 gifts per page. 9 gifts give 9 / 7.0 = 1.29, so 2 pages. 0 gifts give 0 pages,
     * so buildPages and the indicator create nothing.
     */
    private int getPageSize() {
        return (int) Math.ceil(gifts.size() / 7.0f);

    }

    /**
     * Each page's list is a copy of up to seven gifts plus a star entry with id "-1" and value
     * "1", so a full page has eight cells. pagerAdapter from initView must exist. In the layout
     * editor the method returns during the first pass, before any page is added.
     */
    public void buildPages() {
        // remember to clear old views first
        pageViews.clear();
        int pCount = getPageSize();
        // generate all page views

        for (int i = 0; i < pCount; i++) {
            GridView pageView = (GridView) LayoutInflater.from(getContext())
                    .inflate(R.layout.gift_gridview, null);
            pageView.setLayoutParams(new GridView.LayoutParams(
                    GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT
            ));
            // ColorDrawable(0) is fully transparent, which hides the grid's own press highlight.
            // The selected look is drawn by GiftGridAdapter.getView instead.
            pageView.setSelector(new ColorDrawable(0));
            final GiftGridAdapter adapter;
            adapter = new GiftGridAdapter();
            // 7 gifts per page, the last page takes the rest
            int offset = (int) (i * 7f);
            // Each page before the last takes 7 gifts. With 16 gifts there are 3 pages: pages 0
            // and 1 take 7 each and page 2 takes offset 14 with count 2.
            int count = i < pCount - 1 ? 7 : gifts.size() - offset;
            if (isInEditMode()) return;
            final ArrayList<GiftBean> pageGifts =
                    this.pagerAdapter.getGiftsInRange(offset, count);
            // Every page gets its own star entry, always in the last position.
            // GiftGridAdapter.getView recognises it by that position alone.
            GiftBean star = new GiftBean();
            star.setValue("1");
            star.setDesc("星星");
            star.setId("-1");
            pageGifts.add(star);
            adapter.setGifts(pageGifts);
            pageView.setAdapter(adapter);

            // add pageView item listener
            pageView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    if (itemClickListener != null) {
                        // position indexes pageGifts, the same list the adapter shows, so the last
                        // position yields the star's id "-1".
                        String uid = pageGifts.get(position).getId();
                        itemClickListener.onClick(uid);
                        // The selected index is stored on the board with its page's adapter; this
                        // page's grid and the previously selected page's grid are redrawn.
                        adapter.setSelectedPosition(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            pageViews.add(pageView);
        }
    }

    public void initView(Context context) {
        // Inflates the board layout into this LinearLayout itself, so view_pager and indicator are
        // found as children of the board.
        LayoutInflater.from(getContext()).inflate(R.layout.input_gift_board, this);

        viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        // Starts with zero pages, because pageViews stays empty until setData.
        pagerAdapter = new GiftPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int pos) {
                Log.d("LeDouGiftBoard", "pos = " + pos);
                // Only fires once pages exist, which requires setData, and setData also creates
                // indicator.
                indicator.setSelectedDot(pos);
            }
        });
    }


    private class GiftPagerAdapter extends PagerAdapter {
        /**
         * Copies the range [offset, offset + count) into a new list, so adding the star does not
         * touch the board's gifts. subList throws if the range passes the end, and the counts from
         * buildPages stay inside it.
         */
        public ArrayList<GiftBean> getGiftsInRange(int offset, int count) {
            return new ArrayList<GiftBean>(gifts.subList(offset, offset + count));
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in pageViews, and instantiateItem can add it again.
            container.removeView((View) object);
        }


        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // pageViews is rebuilt on every setData, so cached pages are always replaced.
            return POSITION_NONE;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the stored page as the key object, which isViewFromObject then compares by
            // identity.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }


        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    /**
     * the dots showing the current page
     */
    private class DotIndicator {
        private ArrayList<ImageView> dots = new ArrayList<>();
        private ViewGroup container;

        /**
         * A pos outside 0 to dots.size() - 1 leaves every dot unhighlighted.
         */
        public void setSelectedDot(int pos) {
            for (int i = 0; i < dots.size(); i++) {
                if (i != pos) {
                    dots.get(i).setImageResource(R.drawable.indicator_dot1);
                } else {
                    dots.get(i).setImageResource(R.drawable.indicator_dot_hover2);
                }
            }
        }


        /**
         * Adds one 12 x 2 dp dot per page to the container, each with a 4 dp left margin, and
         * highlights the first. With zero gifts it adds none. It reads getPageSize here, so it
         * must be built after gifts is set.
         */
        public DotIndicator(ViewGroup container) {
            this.container = container;
            int pCount = getPageSize();
            for (int i = 0; i < pCount; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AndroidUtil.dip2px(12.00f), AndroidUtil.dip2px(2.00f));
                params.setMargins(AndroidUtil.dip2px(4.0f), 0, 0, 0);
                dot.setLayoutParams(params);
                if (i == 0) {
                    dot.setImageResource(R.drawable.indicator_dot_hover2);
                } else {
                    dot.setImageResource(R.drawable.indicator_dot1);
                }
                dots.add(dot);
                this.container.addView(dot);
            }
        }


    }

    /**
     * Caches a cell's child views on its tag, so getView skips the lookups when the GridView hands
     * back a recycled view.
     */
    public class GiftViewHolder {
        private final LinearLayout giftItemLayout;
        private final LinearLayout showLayout;
        public ImageView imageView;
        public TextView nameView;
        public TextView valueView;
        private final LinearLayout sendLayout;

        public GiftViewHolder(View convertView) {
            giftItemLayout = (LinearLayout) convertView.findViewById(R.id.giftitem);
            showLayout = (LinearLayout) convertView.findViewById(R.id.showview);
            imageView = (ImageView) convertView.findViewById(R.id.image);
            nameView = (TextView) convertView.findViewById(R.id.name);
            valueView = (TextView) convertView.findViewById(R.id.value);
            sendLayout = (LinearLayout) convertView.findViewById(R.id.send);
        }
    }

    /**
     * Each page has one adapter, holding that page's copied list with the star last.
     */
    public class GiftGridAdapter extends BaseAdapter {
        List<GiftBean> gifts;

        /**
         * Makes this adapter the board's selected one and refreshes the previous adapter so its
         * old highlight clears; the caller refreshes this one. Example: tapping cell 3 on page 1
         * after cell 5 on page 0 notifies page 0's adapter, whose getView then finds
         * selectedAdapter is no longer itself.
         */
        public void setSelectedPosition(int position) {
            GiftGridAdapter previous = selectedAdapter;
            selectedAdapter = this;
            selectedPosition = position;
            if (previous != null && previous != this) previous.notifyDataSetChanged();
        }

        /**
         * Must run before the adapter is attached, because getCount dereferences gifts, which
         * starts out null.
         */
        public void setGifts(ArrayList<GiftBean> gifts) {
            LoggerUtil.i("礼物数：" + gifts.size());
            this.gifts = gifts;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Each cell first resets to the normal gift look: name and value panel shown, send layout
         * hidden. The selected cell is the one where both the adapter and the position match, and
         * it gets the highlighted background. The last position is treated as the star cell
         * whatever its data, so it shows the send layout and the local star image.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GiftViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ledou_gift_griditem, null);
                convertView.setLayoutParams(new GridView.LayoutParams(
                        GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT
                ));
                holder = new GiftViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (GiftViewHolder) convertView.getTag();
            }
            GiftBean gift = gifts.get(position);
            // For the star cell, this image is replaced by the local star image further down.
            GlideUtil.getInstance().loadImage(holder.imageView, gift.getUrl());
            holder.nameView.setVisibility(View.VISIBLE);
            holder.showLayout.setVisibility(View.VISIBLE);
            holder.sendLayout.setVisibility(View.GONE);
            if (selectedAdapter == this && LeDouGiftBoard.this.selectedPosition == position) {
                holder.giftItemLayout.setBackgroundResource(R.drawable.ledou_gift_corn_normal);
                if (position == gifts.size() - 1) {
                    holder.sendLayout.setVisibility(View.VISIBLE);
                    holder.showLayout.setVisibility(View.GONE);
                    GlideUtil.getInstance().loadImage(holder.imageView, R.mipmap.xingxing);
                }
            } else {
                holder.giftItemLayout.setBackgroundResource(R.color.transparent);
                if (position == gifts.size() - 1) {
                    holder.sendLayout.setVisibility(View.VISIBLE);
                    holder.showLayout.setVisibility(View.GONE);
                    GlideUtil.getInstance().loadImage(holder.imageView, R.mipmap.xingxing);
                }
            }


            holder.nameView.setText(gift.getDesc());
            holder.valueView.setText(gift.getValue());
            return convertView;
        }
    }


    /**
     * gifts must be stored before buildPages and DotIndicator, because both read getPageSize. Old
     * dots are removed from the container before the new indicator adds its own, or dots from
     * earlier lists would pile up. notifyDataSetChanged comes last so the pager asks for the new
     * pages. The list is kept by reference, not copied.
     */
    public void setData(List<GiftBean> items) {
        gifts = items;
        buildPages();
        if (indicator != null) for (ImageView dot : indicator.dots) indicator.container.removeView(dot);
        indicator = new DotIndicator((ViewGroup) this.findViewById(R.id.indicator));
        pagerAdapter.notifyDataSetChanged();
    }


    public void setItemClickListener(OnGiftClickListener listener) {
        itemClickListener = listener;
    }

    public LeDouGiftBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LeDouGiftBoard(Context context) {
        super(context);
        initView(context);
    }
}
