/*
 * Builds bottom-sheet dialogs, chiefly a two-column picker of provinces and their cities loaded
 * from the china_address.json asset. showRegionMoreOptions parses the asset, fills a scrollable
 * column of province rows through initTools and changeTextColor, and lists the highlighted
 * province's cities in a RecyclerView, pre-ticking the names given to setAreas. Tapping a province
 * row swaps the city list, and confirm joins the ticked names for OnForbiddenArea. Builder fields
 * such as listMenus, listMenuTextViews, shopViews, currentItem, provinceEntity and adapter are
 * shared by these steps, so one Builder backs one picker. create wraps a caller's adapter instead.
 */
package com.galdelio.library_widget.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.AssetsUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.R;
import com.galdelio.library_widget.actionsheet.rv.AddressMoreOptionsAnchorRed;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.parser.AddressJsonParser;
import com.galdelio.library_widget.tiktokext.ChatMessage;
import com.galdelio.library_widget.tiktokext.ProvinceEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * android 风格的actionsheet
 *
 */
public class ActionSheetMineInfo extends Dialog {
    /**
     * Inflated sheet layout, stored by both showRegionMoreOptions and create, and animated by
     * show(int).
     */
    private View mContentView;


    public ActionSheetMineInfo(Context context) {
        super(context);
    }

    public ActionSheetMineInfo(Context context, int theme) {
        super(context, theme);
    }

    protected ActionSheetMineInfo(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        private String[] titleItems;
        private String cancelTitle;
        private OnActionSheetselectListener listener;
        private OnForbiddenArea mOnForbiddenArea;
        private Context context;
        /**
         * Window gravity for both dialogs. It is BOTTOM unless setGravity accepts another value.
         */
        private int gravity = Gravity.BOTTOM;

        public interface OnActionSheetselectListener {
            void itemSelect(Dialog dialog, int pos);

            void itemSelect(String s);

            void itemSelectForJoinGroup(String username, String idnetity, String age);

        }

        /**
         * Called by confirm with the province name, the ticked city names joined by commas, and
         * their count, which is always at least 1.
         */
        public interface OnForbiddenArea {
            void ban(String provinceName, String city, int size);
        }

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Adapter over the shown province's cities. It is created in showRegionMoreOptions and
         * given new data by the province click listener.
         */
        private MultiTypeAdapter adapter;

        /**
         * Province whose cities are listed. Its name is what confirm reports, and it is replaced
         * on every province switch.
         */
        private ProvinceEntity provinceEntity;


        /**
         * Province to highlight when the picker opens. It is compared by exact equality with the
         * parsed province names in changeTextColor.
         */
        private String lastTimeProvinceName;
        /**
         * Only TOP, RIGHT, BOTTOM, START and CENTER are kept as they are. Any other value, such as
         * Gravity.LEFT or a combination like TOP|RIGHT, falls back to BOTTOM.
         */
        public Builder setGravity(int top_bottom) {
            if (top_bottom == Gravity.TOP || top_bottom == Gravity.RIGHT || top_bottom == Gravity.BOTTOM || top_bottom == Gravity.START || top_bottom == Gravity.CENTER) {
                this.gravity = top_bottom;
            } else {
                this.gravity = Gravity.BOTTOM;
            }
            return this;
        }

        public Builder setProvinceName(String provinceName) {
            this.lastTimeProvinceName = provinceName;
            return this;
        }

        /**
         * Comma-separated city names to pre-tick, for example "A,B". The pieces are not trimmed,
         * so "A, B" only matches a city whose name is " B" with a leading space.
         */
        public Builder setAreas(String areas) {
            this.lastTimeAreas = areas;
            return this;
        }

        /**
         * setGravity, setProvinceName and setAreas are read while this runs, so they must be
         * called before it.
         */
        public ActionSheetMineInfo showRegionMoreOptions() {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheetinfo2, null);
            // CENTER, BOTTOM and TOP each get their own background. RIGHT and START keep the
            // layout's own background.
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.BOTTOM) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_top));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            final ActionSheetMineInfo actionSheet = new ActionSheetMineInfo(context, R.style.Dialog);
            LinearLayout close = layout.findViewById(R.id.close);
            scrollView = layout.findViewById(R.id.scrollView);
            toolsLayout = (LinearLayout) layout.findViewById(R.id.tools);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            TextView confirm = layout.findViewById(R.id.confirm);

            String json = AssetsUtil.getFromAssets(context, "china_address.json");
            List<ProvinceEntity> mDatas = AddressJsonParser.parse(json);
            // initTools builds the province rows and returns the highlighted index, which also
            // decides whose cities the list starts with.
            currentItem = initTools(mDatas, layout);
            provinceEntity = listMenus.get(currentItem);
            List<ChatMessage> list = mDatas.get(currentItem).getCityList();
            // Pre-ticking only touches the starting province's cities. Each city whose name equals
            // any entry is marked, so a duplicated entry just marks it twice.
            if (!TextUtils.isEmpty(lastTimeAreas)) {
                List<String> lastUserArea = Arrays.asList(lastTimeAreas.split(","));
                for (ChatMessage entity : list) {
                    for (String lastEntity : lastUserArea) {
                        if (entity.getName().equals(lastEntity)) {
                            entity.setSelect(true);
                        }
                    }
                }
            }
            adapter = new MultiTypeAdapter<>(context, list);
            adapter.addItemDelegate(new AddressMoreOptionsAnchorRed(adapter));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
             close.setOnClickListener(new OnClickDoubeListener() {
                 @Override
                 public void onNoDoubleClick(View v) {
                     actionSheet.dismiss();
                 }
             });
            confirm.setOnClickListener(new OnClickDoubeListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The adapter data is the list for the province last switched to, so ticks on
                    // other provinces are not counted.
                    List<ChatMessage> list = adapter.getDataArrayList();
                    String provinceName = provinceEntity != null ? provinceEntity.getName() : "";
                    int sizes = 0;
                    String citys = "";
                    // Ticked names are joined with commas and counted. With cities X, Y and Z
                    // where X and Z are ticked, citys becomes "X,Z" and sizes becomes 2.
                    for (int i = 0; i < list.size(); i++) {
                        ChatMessage chatMessage = list.get(i);
                        if (chatMessage.isSelect()) {
                            sizes++;
                            if (!TextUtils.isEmpty(citys)) {
                                citys += ",";
                            }
                            citys += chatMessage.getName();
                        }
                    }

                    // With nothing ticked a toast appears and nothing is reported. In both
                    // branches the dialog stays open, so closing it is left to the callback.
                    if (sizes == 0) {
                        ToastUtils.showToastCenter("市区不能为空！");
                    } else if (mOnForbiddenArea != null) {
                        mOnForbiddenArea.ban(provinceName, citys, sizes);
                    }


                }
            });

            Window mWindow = actionSheet.getWindow(); // 得到dialog的窗口
            actionSheet.getWindow().setGravity(gravity);
            mWindow.setGravity(gravity); // 设置dialog的位置
            mWindow.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
            WindowManager.LayoutParams wl = mWindow.getAttributes(); // 得到dialog窗口的属性
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Unlike create, which wraps its content, this sheet is full width with a fixed height
            // of dip2px(356).
            wl.height = AndroidUtil.dip2px(356);
            mWindow.setAttributes(wl);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置该界面可以被取消
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }

        private LinearLayout toolsLayout;
        private ScrollView scrollView;
        /**
         * Province rows and their name TextViews, indexed by province position. initTools fills
         * them and changeTextColor recolours them.
         */
        private View[] shopViews;
        private TextView[] listMenuTextViews;

        /**
         * Parsed provinces. Index i corresponds to the row whose id is i.
         */
        private List<ProvinceEntity> listMenus = new ArrayList<>();



        /**
         * Returns 0 and builds nothing when menus is null. Otherwise it replaces listMenus,
         * inflates one row per province and returns the index of the row left highlighted.
         */
        private int initTools(List<ProvinceEntity> menus, View layout) {
            if (menus == null) return 0;
            listMenus = menus;
            shopViews = new View[listMenus.size()];
            listMenuTextViews = new TextView[menus.size()];
            toolsLayout.removeAllViews();
            for (int i = 0; i < menus.size(); i++) {
                View v = LayoutInflater.from(context).inflate(R.layout.name_listmenus, null);
                // Each row is full width and dip2px(44) tall.
                v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AndroidUtil.dip2px(44)));
                // The row id is set to the province index, and the click listener reads it back as
                // the position.
                v.setId(i);
                v.setTag(menus.get(i).getName());
                v.setOnClickListener(ListItemMenusClickListener);
                TextView textview = (TextView) v.findViewById(R.id.name);
                textview.setText(menus.get(i).getName());
                listMenuTextViews[i] = textview;
                shopViews[i] = v;
            }
            int currentItem = 0;
            // A remembered province name selects the row by matching. Without one, the first row
            // is highlighted.
            if (!TextUtils.isEmpty(lastTimeProvinceName)) {
                currentItem = changeTextColor(-1, lastTimeProvinceName);
            } else {
                currentItem = changeTextColor(0, null);
            }
            for (final View view : shopViews) {
                // Activity.runOnUiThread adds each row at once when already on the UI thread, and
                // otherwise posts the add to it.
                AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toolsLayout.addView(view);
                    }
                });
            }
            return currentItem;
        }

        /**
         * 改变文本颜色，返回选中的位置
         */
        private int changeTextColor(int position, String province) {
            // Has two modes. position != -1 highlights that index, and position -1 matches
            // province by name; every non-chosen row is reset to a white background with #444444
            // text. For example, with rows P0, P1 and P2 and province "P2", rows 0 and 1 are reset
            // and 2 is returned. If the same name appears twice, the later match wins.
            int tempPosition = 0;
            for (int i = 0; i < listMenus.size(); i++) {
                if (position != -1) {
                    if (position == i) {
                        tempPosition = i;
                    } else {
                        listMenuTextViews[i].setBackgroundColor(Color.parseColor("#FFFFFF"));
                        listMenuTextViews[i].setTextColor(Color.parseColor("#444444"));
                    }
                } else {
                    // In name mode with a null or empty province, no row is reset.
                    if (!TextUtils.isEmpty(province)) {
                        if (province.equals(listMenus.get(i).getName())) {
                            tempPosition = i;
                        } else {
                            listMenuTextViews[i].setBackgroundColor(Color.parseColor("#FFFFFF"));
                            listMenuTextViews[i].setTextColor(Color.parseColor("#444444"));
                        }
                    }
                }

            }
            // If nothing matched, tempPosition is still 0, so the first row gets highlighted and
            // returned.
            listMenuTextViews[tempPosition].setBackgroundColor(Color.parseColor("#F2F3F7"));
            listMenuTextViews[tempPosition].setTextColor(Color.parseColor("#222222"));
            return tempPosition;
        }


        /**
         * Records the position and scrolls the province column so that row's top edge is at the
         * top. getTop is 0 until the rows have been laid out.
         */
        private void changeTextLocation(int position) {
            lastClickPosition = position;
            int top = shopViews[position].getTop();
            scrollView.smoothScrollTo(0, top);
        }


        private int lastClickPosition = -1;
        /**
         * Time of the last accepted province switch, used by the debounce below.
         */
        private long lastClickTime = 0;
        /**
         * Index of the province whose cities are shown.
         */
        private int currentItem = 0;
        private String lastTimeAreas;

        /**
         * Makes a simpler sheet around the caller's adapter, with no click wiring and a
         * wrap-content height. Only CENTER and TOP change the background.
         */
        public ActionSheetMineInfo create(MultiTypeAdapter recyclerAdapter) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.actionsheetinfo, null);
            if (gravity == Gravity.CENTER) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bg));
            } else if (gravity == Gravity.TOP) {
                layout.setBackground(context.getResources().getDrawable(R.drawable.corn_bottom));
            }
            final ActionSheetMineInfo actionSheet = new ActionSheetMineInfo(context, R.style.Dialog);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(recyclerAdapter);
            actionSheet.getWindow().setGravity(gravity);
            Window mWindow = actionSheet.getWindow(); // 得到dialog的窗口
            mWindow.setGravity(gravity); // 设置dialog的位置
            mWindow.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
            WindowManager.LayoutParams wl = mWindow.getAttributes(); // 得到dialog窗口的属性
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mWindow.setAttributes(wl);
            actionSheet.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置该界面可以被取消
            actionSheet.setCancelable(true);
            actionSheet.setmContentView(layout);
            return actionSheet;
        }


        /**
         * Clicks within MIN_CLICK_DELAY_TIME of the last accepted switch are ignored. After a
         * switch at 5000 ms, a tap at 5800 is dropped and a tap at 6100 is accepted.
         */
        View.OnClickListener ListItemMenusClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                long time = Calendar.getInstance().getTimeInMillis();
                if (time - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    if (currentItem != arg0.getId()) {
                        lastClickTime = time;
                        changeTextColor(arg0.getId(), null);
                        //先将之前的置为false
                        List<ChatMessage> listMenu = listMenus.get(currentItem).getCityList();
                        for (ChatMessage entity : listMenu) {
                            entity.setSelect(false);
                        }

                        // provinceEntity is replaced before the adapter reload, so a later confirm
                        // reports this province's name.
                        provinceEntity = listMenus.get(arg0.getId());
                        adapter.setData(provinceEntity.getCityList());
                        adapter.notifyDataSetChanged();

                    }
                    // currentItem is updated on every accepted click, but lastClickTime only
                    // changes on a real switch. Repeated taps on the current row therefore never
                    // start the delay.
                    currentItem = arg0.getId();
                }
            }
        };

        public void setOnForbiddenArea(OnForbiddenArea listener) {
            this.mOnForbiddenArea = listener;
        }


        /**
         * Minimum milliseconds between accepted province switches.
         */
        public final static int MIN_CLICK_DELAY_TIME = 1000;

        /**
         * 设置取消的字符串
         */
        public Builder setcancelString(String cancel) {
            this.cancelTitle = cancel;
            return this;
        }


        /**
         * 设置选项名称
         */
        public Builder setItems(String[] items) {
            this.titleItems = items;
            return this;
        }

        /**
         * 设置选择监听
         */
        public Builder setListner(
                OnActionSheetselectListener listener) {
            this.listener = listener;
            return this;
        }

    }


    public void setmContentView(View mContentView) {
        this.mContentView = mContentView;
    }


    /**
     * Shows the window first, then animates the stored layout: 0 slides it up, and every other
     * value slides it left.
     */
    public void show(int animation) {
        super.show();
        if (animation == 0) {
            AnimationHelper.translateUp(getContext(), mContentView);
        } else {
            AnimationHelper.translateLeft(getContext(), mContentView);
        }

    }
}
