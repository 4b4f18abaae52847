/*
 * Search entry screen with a text box, a hot-search list and a history list, each driven by a
 * MultiTypeAdapter with a TitleAdapter and a HotTagsDelegate. Submitting from the keyboard's
 * search action or the search button trims the text, opens the results through searchKeyword, and
 * then records the keyword in the searchhistory MMKV store under keys. onResume reloads that store
 * into row 1 of historyItems, newest first, so keywords saved on the way to the result screen
 * appear on return. Launch extras decide whether hot searches load, which jumpType target to use,
 * and which homeTabType is passed on to results.
 */
package com.galdelio.module_home.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_log.LoggerUtil;
import com.galdelio.library_widget.ContentItem;
import com.galdelio.library_widget.actionsheet.ActionSheetShare;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.ListCallback;
import com.galdelio.module_home.search.entity.SearchBean;
import com.galdelio.module_home.widget.adapter.HotTagsDelegate;
import com.galdelio.module_home.widget.adapter.TitleAdapter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchAc extends BaseActivity {

    @BindView(R2.id.etSearch)
    AppCompatEditText etSearch;
    @BindView(R2.id.recyclerViewHis)
    RecyclerView recyclerViewHis;
    @BindView(R2.id.recyclerViewHot)
    RecyclerView recyclerViewHot;
    private MultiTypeAdapter hotAdapter;
    private MultiTypeAdapter historyAdapter;
    private List<ContentItem> hotTags = new ArrayList<>();
    /**
     * Row 0 is the history title added in initViews and is never removed. Row 1, when present, is
     * the tag row written by loadHistory, and tag clicks read it.
     */
    private List<ContentItem> historyItems=new ArrayList<>();
    /**
     * The stored keyword list after reversal, so the newest keyword comes first for display.
     */
    private List<String>historyTags=new ArrayList<>();

    private SearchListPresenter hotSearchLoader;
    private String homeTabType;    //首页搜索需要的tab类型


    //通过最先搜索框的点击动作判断跳转的Activity的类型
    //jumpType==0 SearchResultAc
    //jumpType==1 BeanMallSearch
    private int jumpType = 0;
    /**
     * Working list used by saveHistory, oldest keyword first and newest last.
     */
    List<String> recentKeys = new ArrayList<>();
    /**
     * Read from the hiddenHot extra; true hides the hot list and skips loading it.
     */
    private boolean hiddenHot;

    /**
     * jumpType 1 sends searches to the BeanMallSearch route; any other value opens SearchResultAc.
     */
    public static void startWithFlags(Context context, boolean hiddenHot, int jumpType) {
        Intent intent = new Intent(context, SearchAc.class);
        intent.putExtra("hiddenHot", hiddenHot);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchAc.class);
        context.startActivity(intent);
    }

    @OnEditorAction(R2.id.etSearch)
    public boolean OnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action triggers a search. Returning false leaves the event to the
        // editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showToastCenter("请输入内容再搜索");
                etSearch.setSelection(0);
            } else {
                //搜索关键词
                searchKeyword(keyword);

                //保存历史搜索
                saveHistory(keyword);
            }
        }
        return false;
    }

    @OnClick(R2.id.searchbtn)
    public void OnEditorAction(View v) {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToastCenter("请输入内容再搜索");
            etSearch.setSelection(0);
        } else {
            //搜索关键词
            searchKeyword(keyword);

            //保存历史搜索
            saveHistory(keyword);
        }
    }

    /**
     * 保存历史搜索记录
     *
     * @param keyword
     */
    private void saveHistory(String keyword) {
        // Multi-process mode lets other processes of the app open the same searchhistory store.
        MMKV mmkv = MMKV.mmkvWithID("searchhistory",MMKV.MULTI_PROCESS_MODE);
        SearchBean searchBean = mmkv.decodeParcelable("keys", SearchBean.class);
        if (searchBean != null) {
            recentKeys = searchBean.getKeywords();
            // A repeated keyword is removed from its old place and then appended, so it moves to
            // the end. For example, [a, b, c] searched with b becomes [a, c, b]. The list is not
            // trimmed, so each new keyword makes it one longer.
            if (recentKeys.contains(keyword)){
                for (int i = 0; i <recentKeys.size() ; i++) {
                    String key = recentKeys.get(i);
                    if (key.equals(keyword)){
                        recentKeys.remove(i);
                        break;
                    }
                }
            }
            LoggerUtil.i("ssss:"+recentKeys.toString());
            recentKeys.add(keyword);
            searchBean.setKeywords(recentKeys);
            mmkv.encode("keys",searchBean);
            LoggerUtil.i("保存成功");



        } else {
            // No stored bean exists yet, on the first save or after clearHistory, so a new list
            // holding only this keyword is written.
            recentKeys = new ArrayList<>();
            recentKeys.add(keyword);
            SearchBean searchBean1 = new SearchBean();
            searchBean1.setKeywords(recentKeys);
            mmkv.encode("keys",searchBean1);
        }

    }

    @OnClick(R2.id.ivBack)
    public void back() {
        // finishAfterTransition plays the shared-element return transition when one opened this
        // screen, and otherwise just finishes.
        finishAfterTransition();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_search;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        // With a plain start() call these extras are missing, so the hot list is shown, jumpType
        // is 0 and homeTabType is null.
        this.hiddenHot = intent.getBooleanExtra("hiddenHot", false);
        this.jumpType = intent.getIntExtra("jumpType", 0);
        homeTabType = intent.getStringExtra("homeTabType");

        recyclerViewHot.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHis.setLayoutManager(new LinearLayoutManager(this));
        hotSearchLoader = new SearchListPresenter();

        //热门推荐
        hotAdapter = new MultiTypeAdapter<ContentItem>(SearchAc.this, new ArrayList<ContentItem>());
        final TitleAdapter hotTitle = new TitleAdapter();
        hotAdapter.addItemDelegate(hotTitle);
        HotTagsDelegate hotDelegate = new HotTagsDelegate();
        hotAdapter.addItemDelegate(hotDelegate);
        recyclerViewHot.setAdapter(hotAdapter);
        hotDelegate.setClickListener(new HotTagsDelegate.OnTagClickListener() {
            @Override
            public void onItemClick2(View v, int pos) {
                // Requires the hot data to hold its tag row at index 1; pos indexes that row's tag
                // list.
                List<ContentItem> dataArrayList = hotAdapter.getDataArrayList();
                ContentItem contentItem = dataArrayList.get(1);
                List<String> tags = contentItem.getTags();
                searchKeyword(tags.get(pos));
            }
        });


        //历史搜索
        ContentItem item = new ContentItem();
        item.setName("历史搜索");
        //历史搜索标题类型
        item.setViewType(-3);
        historyItems.add(item);
        historyAdapter = new MultiTypeAdapter<ContentItem>(SearchAc.this, historyItems);
        TitleAdapter clearTitle = new TitleAdapter();
        clearTitle.setMoreListener(new TitleAdapter.OnMoreClickListener() {
            @Override
            public void call() {
                SheetUtils.showActionSheetDelete(SearchAc.this, new ActionSheetShare.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int select) {

                    }

                    @Override
                    public void itemSelect(String select) {
                        // Only 删除 clears anything, and every choice ends by hiding the sheet.
                        if (select.equals("取消")){
                            SheetUtils.hidden();
                        }else if (select.equals("删除")){
                            // Removes the tag row but keeps the title row, then clearHistory
                            // deletes the stored list.
                            historyItems.subList(1, historyItems.size()).clear();
                            historyAdapter.setData(historyItems);
                            historyAdapter.notifyDataSetChanged();
                            AndroidUtil.hideSoftKeyboard(etSearch);
                            clearHistory();
                        }

                        SheetUtils.hidden();
                    }
                });

            }
        });
        historyAdapter.addItemDelegate(clearTitle);
        HotTagsDelegate hisDelegate = new HotTagsDelegate();
        historyAdapter.addItemDelegate(hisDelegate);
        recyclerViewHis.setAdapter(historyAdapter);
        hisDelegate.setClickListener(new HotTagsDelegate.OnTagClickListener() {
            @Override
            public void onItemClick2(View v, int pos) {
                // pos indexes row 1 of historyItems, which holds the newest-first list shown on
                // screen.
                searchKeyword(historyItems.get(1).getTags().get(pos));
            }
        });

        //键盘弹出
        AndroidUtil.showSoftKeyboard(etSearch);


        if (!hiddenHot) {
            recyclerViewHot.setVisibility(View.VISIBLE);
            loadHotSearch();
        } else {
            recyclerViewHot.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up keywords that saveHistory stored after navigation to the results
        // had started.
        loadHistory();
    }

    /**
     * 搜索关键词
     *
     * @param keyword
     */
    private void searchKeyword(String keyword) {
        // Writing the keyword into the box first keeps the text in step when the search comes from
        // a tag tap.
        etSearch.setText(keyword);
        if (jumpType == 1) {
            ARouter.getInstance().build("/module_home/BeanMallSearch").withString("keyword", keyword).navigation();
        } else {
            // etSearch is shared under the name search so the box animates into the result screen.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, Pair.create(etSearch, "search"));
            SearchResultAc.start(this, keyword, homeTabType, options);
        }
    }

    /**
     * 加载历史搜索记录
     */
    private void loadHistory() {
        MMKV mmkvWithID = MMKV.mmkvWithID("searchhistory", MMKV.MULTI_PROCESS_MODE);
        SearchBean searchBean = mmkvWithID.decodeParcelable("keys", SearchBean.class);
        if (searchBean != null) {
            // Reversing turns the stored oldest-first order into newest-first for display.
            historyTags = searchBean.getKeywords();
            Collections.reverse(historyTags);
            ContentItem tags = new ContentItem();
            tags.setTags(historyTags);
            //历史搜索标签类型
            tags.setViewType(10);
            // On later resumes the existing tag row is replaced, so no second tag row is added.
            if (historyItems.size() > 1) {
                historyItems.set(1,tags);
            }else {
                historyItems.add(tags);
            }
            historyAdapter.setData(historyItems);
            historyAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 清理历史搜索记录
     */
    private void clearHistory() {
        MMKV mmkvWithID = MMKV.mmkvWithID("searchhistory",MMKV.MULTI_PROCESS_MODE);
        // Removes the whole stored bean, so the next saveHistory starts a new list.
        mmkvWithID.remove("keys");
    }

    /**
     * 加载热搜
     */
    private void loadHotSearch() {
        try {
            // hotAdapter is handed to the presenter. This callback does nothing on success, and
            // onEmpty shows its message only when noPermission is false.
            hotSearchLoader.loadPopularSearches(hotAdapter, new ListCallback() {
                @Override
                public void onSuccess(List items, boolean noMore) {

                }

                @Override
                public void onEmpty(String msg, boolean noPermission) {
                    if (!noPermission) {
                        ToastUtils.showToastCenter(msg);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception thrown while starting the load is printed and logged, and then
            // swallowed.
            e.printStackTrace();
            LoggerUtil.e(e.getMessage());
        }
    }

    /**
     * Passes homeTabType through to SearchResultAc; hiddenHot and jumpType keep their defaults.
     */
    public static void start(Context context, String homeTabType) {
        Intent intent = new Intent(context, SearchAc.class);
        intent.putExtra("homeTabType", homeTabType);
        context.startActivity(intent);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }
}
