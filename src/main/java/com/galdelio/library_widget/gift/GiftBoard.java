/*
 * Gift picker panel that shows gifts as pages of grids in a ViewPager with a dot indicator.
 * setData splits the list into pages of up to 24, builds a GridView and GiftAdapter for each, then
 * rebuilds the indicator and refreshes the pager. One selection spans all pages: the board keeps
 * the adapter and in-page index of the last tapped cell, and only that cell is drawn highlighted
 * with a send button. With an item listener set, a tap reports the gift id and posts a "send"
 * event carrying the gift; the send button posts "send2" and calls the send listener.
 */
package com.galdelio.library_widget.gift;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.events.EventMessage;

import com.galdelio.library_base.interfaces.OnViewClickVibrate;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.GlideUtil;
import com.galdelio.library_base.utils.GsonUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*礼物面板
 */
public class GiftBoard extends LinearLayout {

    public interface ItemClickListener {
        void onClick(String id);
    }

    /**
     * Called from the selected cell's send button with the fixed argument "1", not a gift id.
     */
    public interface SendClickListener {
        void onClick(String id);
    }

    private ItemClickListener itemClickListener;
    private SendClickListener sendClickListener;
    private static final int PAGE_SIZE = 24;
    List<GiftBean> gifts = new ArrayList<>();

    /**
     * Pages are built first because the indicator's dot count comes from the page count, and the
     * pager is told last so it picks up the new grids. The list is kept by reference, not copied.
     */
    public void setData(List<GiftBean> data) {
        this.gifts = data;
        createPages();
        indicator = new PageIndicator((ViewGroup) findViewById(R.id.indicator));
        pagerAdapter.notifyDataSetChanged();
    }

    public GiftBoard(Context context) {
        super(context);
        initView(context);
    }

    public GiftBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same setup as initView, done inline: inflate the board layout, then attach the pager
        // adapter that setData and createPages use.
        LayoutInflater.from(getContext()).inflate(R.layout.input_gift_board, this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pagerAdapter = new GiftPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("GiftBoard", "pos = " + position);
                indicator.updateSelection(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSendOnClick(SendClickListener itemClickListener) {
        this.sendClickListener = itemClickListener;
    }

    /**
     * Index of the selected cell within selectedAdapter's page, not the full list; -1 before any
     * tap.
     */
    private int selectedPosition = -1;

    /**
     * Together with selectedPosition this names one cell across all pages.
     */
    private GiftAdapter selectedAdapter;

    private int getPageSize() {
        // Rounds up so a partial last page counts: 25 gifts give ceil(25 / 24.0) = 2 pages, and an
        // empty list gives 0.
        return (int) Math.ceil(gifts.size() / (float) PAGE_SIZE);
    }

    public void createPages() {
        // Old grids are discarded; the selection fields are left unchanged.
        pages.clear();
        int pageCount = getPageSize();
        for (int pageIdx = 0; pageIdx < pageCount; ++pageIdx) {
            GridView gridView = (GridView) LayoutInflater.from(getContext()).inflate(R.layout.gift_gridview, null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
            gridView.setLayoutParams(params);
            // A transparent selector removes the grid's press highlight; GiftAdapter draws the
            // selection itself.
            gridView.setSelector(new ColorDrawable(0));
            final GiftAdapter adapter = new GiftAdapter();

            int offset = pageIdx * PAGE_SIZE;
            // Every page but the last is full and the last takes the rest. With 30 gifts and 2
            // pages: page 0 has offset 0 < 24, so 24 items; page 1 has offset 24, not below 24, so
            // 30 - 24 = 6.
            int pageItems = offset < PAGE_SIZE * (pageCount - 1) ? PAGE_SIZE : gifts.size() - offset;

            // In the layout editor the build stops before any page is added, so the preview shows
            // none.
            if (isInEditMode()) {
                return;
            }
            // Each page gets a copy of its slice, which the click handler below indexes by in-page
            // position.
            final ArrayList<GiftBean> pageGifts = pagerAdapter.getPageGifts(offset, pageItems);
            adapter.setGifts(pageGifts);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Without an item listener a tap does nothing, not even selecting the cell.
                    if (null != itemClickListener) {
                        String giftId = pageGifts.get(position).getId();
                        viewPager.getCurrentItem();
                        itemClickListener.onClick(giftId);
                        // selectedPosition holds an index within the grid of selectedAdapter's
                        // page; the previously selected page's grid is redrawn too.
                        GiftAdapter previous = selectedAdapter;
                        selectedAdapter = adapter;
                        adapter.setSelectedPosition(position);
                        GiftBean giftBean = pageGifts.get(position);
                        if (selectedPosition == position) {
                            // The gift goes out as a string made by GsonUtils.objectToString.
                            EventBus.getDefault().post(new EventMessage("send", GsonUtils.objectToString(giftBean)));
                        }
                        adapter.notifyDataSetChanged();
                        // Skipped when the selection stays on this page, since this adapter was
                        // just refreshed.
                        if (previous != null && previous != adapter) {
                            previous.notifyDataSetChanged();
                        }
                    }
                }
            });
            pages.add(gridView);
        }
    }

    /**
     * Used by the one-argument constructor; it must run before setData, which needs the pager
     * adapter and the indicator container from the inflated layout.
     */
    public void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.input_gift_board, this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pagerAdapter = new GiftPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d("GiftBoard", "pos = " + position);
                indicator.updateSelection(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
    }


    private ViewPager viewPager;

    private GiftPagerAdapter pagerAdapter;


    /**
     * Serves the prebuilt grids as pages by index and slices the gift list for createPages.
     */
    private class GiftPagerAdapter extends PagerAdapter {
        public ArrayList<GiftBean> getPageGifts(int offset1, int length) {
            ArrayList<GiftBean> result = new ArrayList<>();
            // subList excludes its end: offset 24 with length 6 copies gifts 24 to 29. A range
            // past the list's end throws IndexOutOfBoundsException.
            result.addAll(gifts.subList(offset1, offset1 + length));
            return result;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages, which
            // setData relies on after rebuilding them.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            view.addView(pages.get(position));

            // The page view itself is the key object, matched by identity in isViewFromObject.
            return pages.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup view, int postion, Object object) {
            view.removeView((View) object);
        }
    }

    private PageIndicator indicator;

    /**
     * Row of dots, one per page, with the current page's dot drawn in the selected image.
     */
    private class PageIndicator {

        private ArrayList<ImageView> dots = new ArrayList<>();

        private ViewGroup container;

        public PageIndicator(ViewGroup container) {
            this.container = container;
            // Clears dots from an earlier setData before adding new ones.
            container.removeAllViews();
            int pageCount = getPageSize();
            for (int i = 0; i < pageCount; i++) {
                ImageView iv = new ImageView(getContext());
                // Each dot is 12 by 2 dp with a 4 dp left margin; dot 0 starts selected, matching
                // the pager's first page.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(AndroidUtil.dip2px(12), AndroidUtil.dip2px(2));
                param.setMargins(AndroidUtil.dip2px(4), 0, 0, 0);
                iv.setLayoutParams(param);
                if (i == 0) {
                    iv.setImageResource(R.drawable.indicator_dot1);
                } else {
                    iv.setImageResource(R.drawable.indicator_dot_hover1);
                }
                dots.add(iv);
                container.addView(iv);
            }
        }

        public void updateSelection(int idx) {
            for (int i = 0; i < dots.size(); ++i) {
                // An index past the last dot leaves every dot unselected.
                if (i != idx) {
                    dots.get(i).setImageResource(R.drawable.indicator_dot_hover1);
                } else {
                    dots.get(i).setImageResource(R.drawable.indicator_dot1);
                }
            }
        }
    }

    private ArrayList<View> pages = new ArrayList<View>();


    /**
     * Holds a cell's child views so getView looks them up only when a cell is first inflated.
     */
    public class GiftViewHolder {
        public TextView typeLabel;
        public ImageView image;
        public ImageView lebeanIcon;
        public TextView name;
        public TextView value;
        private final LinearLayout sendButton;
        private final RelativeLayout container;

        public GiftViewHolder(View container1) {
            typeLabel = container1.findViewById(R.id.gift_type);
            this.container = container1.findViewById(R.id.giftitem);
            image = container1.findViewById(R.id.image);
            lebeanIcon = container1.findViewById(R.id.img_lebean);
            name = container1.findViewById(R.id.name);
            value = container1.findViewById(R.id.value);
            sendButton = container1.findViewById(R.id.send);
        }
    }

    public class GiftAdapter extends BaseAdapter {
        public void setSelectedPosition(int selectedPosition) {
            // Writes the board's field, not one per adapter, so all pages share one index that
            // only selectedAdapter gives meaning to.
            GiftBoard.this.selectedPosition = selectedPosition;
        }

        /**
         * This page's slice; setGifts must run before the grid asks for counts.
         */
        List<GiftBean> gifts;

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

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            View target = convertView;
            GiftViewHolder holder;
            // A new cell is inflated and its holder stored as the tag; a recycled cell gives its
            // holder back from the tag.
            if (convertView == null) {
                target = LayoutInflater.from(GiftBoard.this.getContext()).inflate(R.layout.input_gift_griditem, null);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
                target.setLayoutParams(params);
                holder = new GiftViewHolder(target);
                target.setTag(holder);
            } else {
                holder = (GiftViewHolder) target.getTag();
            }
            GiftBean item = gifts.get(i);
            // Both checks are needed: index 3 on another page must stay plain.
            if (selectedAdapter == this && selectedPosition == i) {
                holder.container.setBackgroundResource(R.drawable.gift_corn_normal);
                holder.sendButton.setVisibility(VISIBLE);
                // Set again each time the selected cell is drawn; unselected cells only hide the
                // button.
                holder.sendButton.setOnClickListener(new OnViewClickVibrate() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        EventBus.getDefault().post(new EventMessage("send2", null));
                        if (null != sendClickListener) {
                            sendClickListener.onClick("1");
                        }
                    }
                });
            } else {
                holder.container.setBackgroundResource(R.color.transparent);
                holder.sendButton.setVisibility(INVISIBLE);
            }
            String url = item.getUrl();
            // Gifts with a null or empty URL get a fixed placeholder image.
            if (!TextUtils.isEmpty(url)) {
                GlideUtil.getInstance().loadImage(holder.image, url);
            } else {
                GlideUtil.getInstance().loadImage(holder.image, R.mipmap.mystery_gift);
            }
            holder.name.setText(item.getDesc());
            holder.value.setText(item.getValue());
            String giftLabel = item.getGiftLabel();
            // Only the "wish" and "popularity" labels show a badge, each with its own background
            // and text; any other value, null included, hides it.
            if ("wish".equals(giftLabel)) {
                holder.typeLabel.setVisibility(VISIBLE);
                holder.typeLabel.setBackgroundResource(R.drawable.bg_xinyuan_4dp);
                holder.typeLabel.setText("心愿");
            } else if ("popularity".equals(giftLabel)) {
                holder.typeLabel.setVisibility(VISIBLE);
                holder.typeLabel.setBackgroundResource(R.drawable.bg_renqi_4dp);
                holder.typeLabel.setText("人气");
            } else {
                holder.typeLabel.setVisibility(GONE);
            }
            return target;
        }
    }
}
