/*
 * Screen showing the user's completion certificates as a deck of swipeable cards. initViews sets
 * the titles, registers for EventBus messages, wires the share button to an action sheet and
 * starts a certificate request whose callbacks do nothing. It then calls initView, which attaches
 * the card panel's adapter and listener and fills cardItems after a half-second delay. Card text
 * has every 《…》 span coloured red by highlightTitles. The EventBus registration made in initViews
 * is removed in onDetach.
 */
package com.galdelio.module_home.learn.mycourse;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galdelio.library_base.R;
import com.galdelio.library_base.activity.BaseFragment;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.params.StringWrapperTwo;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.widget.cardslide.CardItem;
import com.galdelio.module_home.widget.cardslide.CardSlideAdapter;
import com.galdelio.module_home.widget.cardslide.CardSlidePanel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoursePartFragment extends BaseFragment {

    /**
     * Gates the "completed" event refresh. Nothing shown here sets it, so it keeps its default of
     * false.
     */
    private boolean pendingRefresh;
    private MyCoursePresenter courseLoader;
    @BindView(R2.id.home_title_tv)
    TextView titleText;
    @BindView(R2.id.sharebtn)
    TextView share_btn;

    @BindView(R2.id.title)
    TextView title;

    /**
     * Exactly twelve entries. loadCards reads indexes 0 to 11, so a shorter array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] names = {"郭富城", "刘德华", "张学友", "李连杰", "成龙", "谢霆锋", "李易峰", "霍建华", "胡歌", "曾志伟", "吴孟达", "梁朝伟",};

    /**
     * Shared by the panel adapter and the switch listener. It stays empty until the delayed
     * loadCards runs, so getCount returns 0 before then.
     */
    private List<CardItem> cardItems = new ArrayList<>();

    //通过eventBus接收该状态时刷新数据
    private String completedStatus = "completed";



    private CardSlidePanel.CardSwitchListener cardSwitchListener;

    private void loadCards() {
        // Clears the list first, so each call leaves exactly 12 cards.
        cardItems.clear();
        // Card i takes its name from names[i].
        for (int i = 0; i < 12; i++) {
            CardItem item = new CardItem();
            item.name = names[i];
            cardItems.add(item);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.galdelio.module_home.R.layout.course_part_layout;
    }

    /**
     * The status bar spacer view comes from this fragment's layout. The font darkness follows
     * statusBarDarkFont(), which is false here.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarView(com.galdelio.module_home.R.id.statusBarView);
        bar.fitsSystemWindows(false);
        bar.statusBarDarkFont(statusBarDarkFont());
        bar.navigationBarColor(R.color.main);
        bar.navigationBarDarkIcon(true);
        bar.keyboardEnable(false);
        bar.init();
    }


    @SuppressLint("ResourceType")
    @Override
    public void initViews(View view) {
        super.initViews(view);
        courseLoader = new MyCoursePresenter();
        EventBus.getDefault().register(this);
        titleText.setText("我的完课证");
        // The course_count string is formatted with the literal argument "5".
        title.setText(getActivity().getResources().getString(com.galdelio.module_home.R.string.course_count, "5"));
        init();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 15; ++i)
            list.add(String.valueOf(i));
        initView();

        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the string form of the selection callback acts: it shows the chosen value
                // in a toast and hides the sheet.
                SheetUtils.showActionSheetCoursePart(getActivity(), false, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int position) {
                    }

                    @Override
                    public void itemSelect(String param) {
                        ToastUtils.showToastCenter(param);
                        SheetUtils.hidden();
                    }
                });
            }
        });
        // Both callbacks are empty, so nothing on this screen changes with the request's result.
        courseLoader.loadCertificates(null, new ListCallback() {
            @Override
            public void onSuccess(List data, boolean hasMore) {
            }
            @Override
            public void onEmpty(String message, boolean showToast) {
            }
        });
    }

    public void init() {
    }
    /**
     * The lazy pattern matches each 《…》 pair separately, and the span covers the brackets too. For
     * example, "学《A》和《B》" gets red spans over indexes 1–4 and 5–8.
     */
    public SpannableString highlightTitles(String input) {
        Pattern pattern = Pattern.compile("《(.*?)》");
        Matcher matcher = pattern.matcher(input);
        SpannableString spannableString = new SpannableString(input);

        //循环查找所有匹配的内容
        while (matcher.find()) {
            String group = matcher.group(1); //获取《》中间的内容
            int start = matcher.start();     //获取《的索引
            int end = matcher.end();         //获取》之后的索引

            //为找到的内容设置颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4347")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(StringWrapperTwo msg) {
        // Refreshes only on the "completed" value and only while pendingRefresh is true.
        if (msg.value.equals(this.completedStatus)) {
            if (pendingRefresh) {
                initData(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
    }



    private void initView() {
        // Reads the panel from the fragment's view, which initViews has already received.
        CardSlidePanel slidePanel = (CardSlidePanel) view.findViewById(com.galdelio.module_home.R.id.image_slide_panel);
        slidePanel.setCardSwitchListener(cardSwitchListener = new CardSlidePanel.CardSwitchListener() {


            @Override
            public void onCardShow(int index) {
                // index points into cardItems, so this listener relies on the cards having been
                // loaded.
                Log.d("Card", "正在显示-" + cardItems.get(index).name);
                cardItems.size();
            }

            @Override
            public void onCardDismiss(int index, int type) {
                Log.d("Card", "正在消失-" + cardItems.get(index).name + " 消失type=" + type);
            }
        });

        slidePanel.setAdapter(new CardSlideAdapter() {
            @Override
            public void bindView(View view, int index) {
                // The holder is cached on the card view's tag, so a reused view keeps its
                // looked-up children.
                Object tag = view.getTag();
                CoursePartFragment.CardViewHolder viewHolder = null;
                if (null != tag) {
                    viewHolder = (CoursePartFragment.CardViewHolder) tag;
                } else {
                    viewHolder = new CoursePartFragment.CardViewHolder(view);
                    view.setTag(viewHolder);
                }
                viewHolder.bind(cardItems.get(index), index);
            }

            @Override
            public int getCount() {
                return cardItems.size();
            }

            @Override
            public Object getItem(int index) {
                return cardItems.get(index);
            }

            @Override
            public int getLayoutId() {
                return com.galdelio.module_home.R.layout.vertical_item_card;
            }

            @Override
            public Rect getCardRect(View view) {
                View cardContentView = view.findViewById(com.galdelio.module_home.R.id.card_item_content);
                return new Rect(view.getLeft() + cardContentView.getPaddingLeft(), view.getTop() + cardContentView.getPaddingTop(),
                        view.getRight() - cardContentView.getPaddingRight(), view.getBottom() - cardContentView.getPaddingBottom());
            }
        });
        // Cards arrive 500 ms later, and the adapter is then notified. Handler() binds to the
        // calling thread's looper, here the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCards();
                slidePanel.getAdapter().notifyDataSetChanged();
            }
        }, 500);
    }

    class CardViewHolder {
        TextView contentView;
        TextView indexView;

        public CardViewHolder(View view) {
            contentView = (TextView) view.findViewById(com.galdelio.module_home.R.id.content);
            indexView = (TextView) view.findViewById(com.galdelio.module_home.R.id.index);
        }

        public void bind(CardItem item, int pos) {
            // The highlight is rebuilt from whatever text the content view already holds, so the
            // item's name is not shown on the card.
            contentView.setText(highlightTitles(contentView.getText().toString()));
            indexView.setText("" + pos);

            // Each bind sets a new listener, so a reused view toasts the position it was last
            // bound to.
            indexView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToastCenter("pos:" + pos);
                }
            });
        }
    }

    /**
     * False asks for light status bar text, and initImmersionBar reads this value.
     */
    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

}
