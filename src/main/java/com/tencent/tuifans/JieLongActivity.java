/*
 * Drives a group "solitaire" sign-up list, where each row is one member's entry under a shared
 * title and description. Starter mode seeds the list with the current user's row and lets the
 * title and description be edited. Join mode locks those fields, fetches the existing list by key
 * with a "search" request and shows the starter's profile. Row edits from the item delegate become
 * pending updates keyed by row position, while rows from the add button are kept apart as
 * additions. Sending posts the same HomeApi.solitaire endpoint, then packs the returned list as
 * JSON into a custom chat message for the group and closes the screen.
 */
package com.tencent.tuifans;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.req.LinkeReq;
import com.galdelio.library_base.http.resp.LineResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.library_widget.http.entries.TopicChooseBean;
import com.tencent.R;
import com.tencent.http.HomeApi;
import com.tencent.http.entries.JIelongEntry;
import com.tencent.http.entries.JIelongEntryTest;
import com.tencent.http.entries.SolitaireEntry;
import com.tencent.http.event.GroupMessageEvent;
import com.tencent.http.req.GroupCustomerReq;
import com.tencent.http.resp.SolitaireResp;
import com.tencent.tuichat.TUIChatService;
import com.tencent.tuichat.bean.message.TUIMessageBean;
import com.tencent.tuichat.util.ChatMessageBuilder;
import com.tencent.tuicontact.component.CircleImageView;
import com.tencent.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.tuifans.adapter.GroupJielongItemDelagate;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 接龙
 */
public class JieLongActivity extends BaseActivity {

    private TextView homeTitle;
    private TextView send;
    private TextView editOne;
    private EditText editTwo;
    private EditText editThree;
    private ImageView add_jielong;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;

    private CircleImageView circleImageView;
    /**
     * Rows shown in the list; the adapter is built on this list in initAdapter. In starter mode it
     * is what gets sent as createBy.
     */
    private List<JIelongEntry> jIelongEntryList = new ArrayList<>();
    /**
     * Rows added with the add button during this visit, the same objects also appended to
     * jIelongEntryList, so text typed into those rows reaches both lists. In join mode these are
     * sent as createBy.
     */
    private List<JIelongEntry> jIelongEntryListForAdd = new ArrayList<>();
    private List<JIelongEntry> jIelongEntryListForUpdate = new ArrayList<>();
    private GroupJielongItemDelagate groupJielongItemDelagate;
    /**
     * True in starter mode, false in join mode. Read from the "isBegin" extra, which defaults to
     * false.
     */
    private boolean mIsBegin = false;
    /**
     * Group the finished list is sent to as a chat message.
     */
    private String mGroupId = "";
    private TextView jielong_begin_user;
    /**
     * Key of an existing list, used for the join-mode search and for the later "solitaire"
     * request. When launched through start() the extra is absent, so getStringExtra leaves this
     * null rather than "".
     */
    private String mKey = "";
    /**
     * Author id whose profile name and avatar are shown in join mode.
     */
    private String mUserId = "";
    private TextView jielong_join_user_num;

    /**
     * Becomes true once any row has been edited through the delegate callback.
     */
    private boolean isChangeListEdit = false;//是否改变到listedit
    /**
     * Baseline copy of the rows returned by the search, holding only message and userId. Index i
     * equals the server row position, which onClickAfter uses to tell edits of existing rows from
     * new rows and to keep each row's original userId.
     */
    private List<JIelongEntryTest> searchJIelongEntryList = new ArrayList<>();
    /**
     * Pending edits of existing rows, at most one per position, each holding the position, the new
     * text and the original owner's userId.
     */
    private List<JIelongEntry> searchJIelongEntryListForRealUpdate = new ArrayList<>();
    /**
     * The same row objects as the search response's users list.
     */
    private List<JIelongEntry> searchJIelongEntryListTest = new ArrayList<>();


    /**
     * Opens the screen without key or userId extras, for starting a new list.
     */
    public static void start(Context context, boolean isBegin, String groupId) {
        Intent intent = new Intent(context, JieLongActivity.class);
        intent.putExtra("isBegin", isBegin);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with the key of an existing list and the author id whose profile is shown.
     */
    public static void startForJoin(Context context, boolean isBegin, String groupId, String key, String userId) {
        Intent intent = new Intent(context, JieLongActivity.class);
        intent.putExtra("isBegin", isBegin);
        intent.putExtra("groupId", groupId);
        intent.putExtra("key", key);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jie_long;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        mIsBegin = getIntent().getBooleanExtra("isBegin", false);
        mGroupId = getIntent().getStringExtra("groupId");
        mKey = getIntent().getStringExtra("key");
        mUserId = getIntent().getStringExtra("userId");
        // Order matters: views must exist before initAdapter attaches to recyclerView, and
        // initAdapter clears jIelongEntryList and creates the adapter before initDefaultData adds
        // rows and calls notifyDataSetChanged.
        findView();
        initAdapter();
        initDefaultData();
        initEvent();
    }

    private void findView() {
        homeTitle = findViewById(R.id.home_title_tv);
        send = findViewById(R.id.send);

        editOne = findViewById(R.id.editOne);

        editTwo = findViewById(R.id.editTwo);

        editThree = findViewById(R.id.editThree);

        add_jielong = findViewById(R.id.add_jielong);
        recyclerView = findViewById(R.id.recycler_view);
        jielong_begin_user = findViewById(R.id.jielong_begin_user);
        circleImageView = findViewById(R.id.circleImage);

        jielong_join_user_num = findViewById(R.id.jielong_join_user_num);

        homeTitle.setText("接龙结果");
    }

    /**
     * Starter mode shows the current user as starter and adds that user's own row. Join mode
     * disables title and description and loads the existing list and the author's profile.
     */
    private void initDefaultData() {
        String userIdd = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
        if (mIsBegin) {
            jielong_begin_user.setText(MMkvHelper.getInstance().getUserInfo().getUsername());
            GlideEngine.loadImage(circleImageView, Uri.parse(MMkvHelper.getInstance().getUserInfo().getAvatar()));
            editThree.setEnabled(true);
            editTwo.setEnabled(true);
            JIelongEntry jIelongEntry = new JIelongEntry();
            jIelongEntry.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
            jIelongEntry.setMessage(MMkvHelper.getInstance().getUserInfo().getUsername());
            // Row 0 carries the current user's id and username as its text.
            jIelongEntryList.add(jIelongEntry);
            adapter.notifyDataSetChanged();
        } else {
            editThree.setEnabled(false);
            editTwo.setEnabled(false);

            // A "search" request carries only the key. The rows, title and description are filled
            // in by searchJieLong when the response arrives.
            SolitaireEntry solitaireEntry = new SolitaireEntry();
            solitaireEntry.setKey(mKey);
            solitaireEntry.setType("search");
            searchJieLong(solitaireEntry);
            getMedalByUserId(mUserId);
        }
    }

    /**
     * Fetches profile details for authorId and shows the returned user name and avatar as the
     * starter. A failure only shows the error text as a toast.
     */
    private void getMedalByUserId(String authorId) {
        LinkeReq linkeReq = new LinkeReq();
        linkeReq.setAuthorId(authorId);
        HomeApi.getPersonalHomepageDetails(linkeReq).subscribe(new ISubscriber<LineResp>(LineResp.class) {
            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }

            @Override
            protected void onSuccess(LineResp lineResp) {
                jielong_begin_user.setText(lineResp.getData().getUserName());
                GlideEngine.loadImage(circleImageView, Uri.parse(lineResp.getData().getAvatar()));
            }
        });
    }

    private void initEvent() {
        add_jielong.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The new row starts with the current user's username as its text and is recorded
                // both as a displayed row and as an addition. This lets join mode send only the
                // new rows.
                JIelongEntry jIelongEntry = new JIelongEntry();
                jIelongEntry.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                jIelongEntry.setMessage(MMkvHelper.getInstance().getUserInfo().getUsername() + "");
                jIelongEntryList.add(jIelongEntry);
                jIelongEntryListForAdd.add(jIelongEntry);

                adapter.setData(jIelongEntryList);
                // The delegate's edit flag is switched off before the refresh and back on 500 ms
                // later through a Handler on the UI thread, so it stays off while rows rebind.
                groupJielongItemDelagate.setCanChangeEdit(false);
                adapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        groupJielongItemDelagate.setCanChangeEdit(true);
                    }
                }, 500);
                // The count covers every row, both loaded and added.
                jielong_join_user_num.setText(jIelongEntryList.size() + "");
            }
        });

        send.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String userIdd = MMkvHelper.getInstance().getUserInfo().getUserId() + "";
                SolitaireEntry solitaireEntry = new SolitaireEntry();
                // Title and description are trimmed before sending. In join mode the fields are
                // disabled but still hold the loaded values.
                solitaireEntry.setTitle(editTwo.getText().toString().trim());
                solitaireEntry.setDescript(editThree.getText().toString().trim());
                if (mIsBegin) {
                    // Starter mode sends type "create" with style "message" and the whole row list
                    // as createBy.
                    solitaireEntry.setType("create");
                    solitaireEntry.setStyle("message");
                    if (jIelongEntryList != null && jIelongEntryList.size() > 0) {
                        // Rows whose text is exactly "" are removed, walking backwards so a
                        // removal does not shift indexes still to be visited. For example, rows
                        // "Ann", "", "Bob" are visited at i=2 (kept), i=1 (removed) and i=0
                        // (kept), leaving "Ann", "Bob". Whitespace-only or null messages are kept.
                        for (int i = jIelongEntryList.size() - 1; i >= 0; i--) {
                            if ("".equals(jIelongEntryList.get(i).getMessage())) {
                                jIelongEntryList.remove(i);
                            }
                        }
                        // After a 1000 ms delay the same filter runs again and the remaining rows
                        // are sent. If the list was empty at click time, nothing is sent and no
                        // message is shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = jIelongEntryList.size() - 1; i >= 0; i--) {
                                    if ("".equals(jIelongEntryList.get(i).getMessage())) {
                                        jIelongEntryList.remove(i);
                                    }
                                }
                                solitaireEntry.setCreateBy(jIelongEntryList);
                                createJieLong(solitaireEntry);
                            }
                        }, 1000);

                    }
                } else {
                    // Cleared on each send so a retry after a validation toast does not repeat
                    // earlier update entries.
                    updateByDtoList.clear();
                    // Join mode picks one of four cases, depending on whether there are pending
                    // edits, added rows, both or neither. The first three send type "solitaire"
                    // with the key.
                    if (searchJIelongEntryListForRealUpdate.size() > 0 && jIelongEntryListForAdd.size() > 0) {//既有修改又有添加
                        solitaireEntry.setType("solitaire");
                        solitaireEntry.setKey(mKey);
                        solitaireEntry.setCreateBy(jIelongEntryListForAdd);//create创建的数据
                        // Any added row with empty text stops the send with a toast before any
                        // request is made.
                        for (int i = 0; i < jIelongEntryListForAdd.size(); i++) {
                            if ("".equals(jIelongEntryListForAdd.get(i).getMessage())) {
                                ToastUtils.showToastCenter("请填写接龙信息");
                                return;
                            }
                        }
                        // Each pending edit becomes an UpdateByDto whose index is the row position
                        // stored by onClickAfter. An edit with empty text aborts the whole send.
                        for (int i = 0; i < searchJIelongEntryListForRealUpdate.size(); i++) {//update的数据
                            if ("".equals(searchJIelongEntryListForRealUpdate.get(i).getMessage())) {
                                ToastUtils.showToastCenter("请填写接龙信息");
                                return;
                            }
                            SolitaireEntry.UpdateByDto updateByDto = new SolitaireEntry.UpdateByDto();
                            updateByDto.setIndex(searchJIelongEntryListForRealUpdate.get(i).getPosition());
                            updateByDto.setUpdateby(searchJIelongEntryListForRealUpdate.get(i));
                            updateByDtoList.add(updateByDto);
                        }
                        solitaireEntry.setUpdateBy(updateByDtoList);
                        createJieLong(solitaireEntry);
                    } else if (searchJIelongEntryListForRealUpdate.size() > 0 && jIelongEntryListForAdd.size() <= 0) {//只有修改
                        solitaireEntry.setType("solitaire");
                        solitaireEntry.setKey(mKey);
                        // With no additions, createBy is an empty list rather than left unset.
                        solitaireEntry.setCreateBy(new ArrayList<JIelongEntry>());
                        for (int i = 0; i < searchJIelongEntryListForRealUpdate.size(); i++) {
                            if ("".equals(searchJIelongEntryListForRealUpdate.get(i).getMessage())) {
                                ToastUtils.showToastCenter("请填写接龙信息");
                                return;
                            }
                            SolitaireEntry.UpdateByDto updateByDto = new SolitaireEntry.UpdateByDto();
                            updateByDto.setIndex(searchJIelongEntryListForRealUpdate.get(i).getPosition());
                            updateByDto.setUpdateby(searchJIelongEntryListForRealUpdate.get(i));
                            updateByDtoList.add(updateByDto);
                        }
                        solitaireEntry.setUpdateBy(updateByDtoList);
                        createJieLong(solitaireEntry);
                    } else if (searchJIelongEntryListForRealUpdate.size() <= 0 && jIelongEntryListForAdd.size() > 0) {//只有新建
                        solitaireEntry.setType("solitaire");
                        solitaireEntry.setKey(mKey);
                        solitaireEntry.setCreateBy(jIelongEntryListForAdd);//create创建的数据
                        // Only additions: updateBy is not set on this request.
                        createJieLong(solitaireEntry);
                    } else {//都没有
                        // With neither edits nor additions, only a toast is shown and no request
                        // is made.
                        ToastUtils.showToastCenter("请进行接龙操作");
                    }
                }
            }
        });
    }

    /**
     * Update entries for the join-mode send, rebuilt on every click.
     */
    List<SolitaireEntry.UpdateByDto> updateByDtoList = new ArrayList<>();

    /**
     * Sends the request and, on success, rebuilds the displayed rows, the baseline copies and the
     * raw row list from the response's users, then fills the title and description. Errors only
     * show a toast.
     */
    private void searchJieLong(SolitaireEntry solitaireEntry) {
        HomeApi.solitaire(solitaireEntry).subscribe(new ISubscriber<SolitaireResp>(SolitaireResp.class) {
            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }

            @Override
            protected void onSuccess(SolitaireResp solitaireResp) {

                jielong_join_user_num.setText(solitaireResp.getData().getUsers().size() + "");
                jIelongEntryList.clear();
                searchJIelongEntryListTest.clear();
                searchJIelongEntryListTest.addAll(solitaireResp.getData().getUsers());
                searchJIelongEntryList.clear();
                // Fresh JIelongEntryTest objects are made, so later text changes written into the
                // displayed rows do not alter this baseline.
                List<JIelongEntryTest> testList = new ArrayList<>();
                for (int i = 0; i < solitaireResp.getData().getUsers().size(); i++) {
                    JIelongEntryTest jIelongEntryTest = new JIelongEntryTest();
                    jIelongEntryTest.setMessage(solitaireResp.getData().getUsers().get(i).getMessage());
                    jIelongEntryTest.setUserId(solitaireResp.getData().getUsers().get(i).getUserId());
                    testList.add(jIelongEntryTest);
                }
                searchJIelongEntryList.addAll(testList);
                jIelongEntryList.addAll(solitaireResp.getData().getUsers());
                editTwo.setText(solitaireResp.getData().getTitle());
                // The description field is hidden when the returned description is null or empty,
                // and shown otherwise.
                if (TextUtils.isEmpty(solitaireResp.getData().getDescript())) {
                    editThree.setVisibility(View.GONE);
                } else {
                    editThree.setVisibility(View.VISIBLE);
                }
                editThree.setText(solitaireResp.getData().getDescript());
                // The adapter is handed the response's users list, whose row objects are the same
                // ones added to jIelongEntryList above. The edit flag is off during the refresh
                // and turned back on after 500 ms.
                adapter.setData(solitaireResp.getData().getUsers());
                groupJielongItemDelagate.setCanChangeEdit(false);
                adapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        groupJielongItemDelagate.setCanChangeEdit(true);
                    }
                }, 500);
            }
        });
    }


    /**
     * Clears the row list, builds the adapter on it with a single row delegate, and registers the
     * callback through which row edits flow back into this activity's lists.
     */
    private void initAdapter() {
        jIelongEntryList.clear();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, jIelongEntryList);
        groupJielongItemDelagate = new GroupJielongItemDelagate();
        adapter.addItemDelegate(groupJielongItemDelagate);
        recyclerView.setAdapter(adapter);
        groupJielongItemDelagate.setOnCallBack(new GroupJielongItemDelagate.onCallBack() {
            @Override
            public void onClick(int position, TopicChooseBean topicChooseBean) {
                Log.e("onClick", position + "");
            }

            @Override
            public void onClickAfter(int position, String s) {
                Log.e("onClickAfter", position + "");
                isChangeListEdit = true;
                JIelongEntry jIelongEntry = new JIelongEntry();
                jIelongEntry.setPosition(position);
                jIelongEntry.setMessage(s);
                jIelongEntry.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                // An update entry is made only when position falls inside the search baseline.
                // Rows past its end, such as ones from the add button, are sent through
                // jIelongEntryListForAdd instead.
                for (int i = 0; i < searchJIelongEntryList.size(); i++) {
                    if (position == i) {//如果比较相同那么就是修改否则就是create
                        JIelongEntry jdd = new JIelongEntry();
                        jdd.setPosition(position);
                        jdd.setMessage(s);//置换数据
                        // The update keeps the original owner's userId from the baseline, not the
                        // current user's.
                        jdd.setUserId(searchJIelongEntryList.get(i).getUserId());//置换数据 这里userId得根据position来取出来
                        // A first edit is added directly. Later edits overwrite the entry with the
                        // same position, or are appended if none exists and fewer updates than
                        // baseline rows are pending. Example with 3 baseline rows: editing row 1
                        // to "x" gives {1,"x"}; editing row 1 again to "y" changes that entry to
                        // "y"; editing row 2 to "z" appends {2,"z"}.
                        if (searchJIelongEntryListForRealUpdate.size() > 0) {
                            boolean found = false;
                            for (int k = 0; k < searchJIelongEntryListForRealUpdate.size(); k++) {
                                if (position == searchJIelongEntryListForRealUpdate.get(k).getPosition()) {
                                    searchJIelongEntryListForRealUpdate.get(k).setUserId(searchJIelongEntryListForRealUpdate.get(k).getUserId());
                                    searchJIelongEntryListForRealUpdate.get(k).setMessage(s);
                                    searchJIelongEntryListForRealUpdate.get(k).setPosition(position);
                                    found = true;
                                    break;
                                }
                            }
                            if (!found && searchJIelongEntryListForRealUpdate.size() != searchJIelongEntryList.size()) {
                                searchJIelongEntryListForRealUpdate.add(jdd);
                            }
                        } else {
                            searchJIelongEntryListForRealUpdate.add(jdd);
                            break;
                        }
                    }
                }

                // The new text is also written into the displayed row at that position. An added
                // row is the same object held in jIelongEntryListForAdd, so its text updates there
                // too.
                for (int j = 0; j < jIelongEntryList.size(); j++) {
                    if (position == j) {
                        jIelongEntryList.get(j).setUserId(jIelongEntryList.get(j).getUserId());
                        jIelongEntryList.get(j).setMessage(s);
                        Log.e("11", "11");
                    }
                }
                Log.e("11", "11");
            }

            @Override
            public void onClickBefore(int position, ViewHolder viewHolder) {
                Log.e("onClickBefore", position + "");
            }
        });
    }

    /**
     * Sends the prepared request, and on success announces the result in the group chat, then
     * closes the screen after 100 ms. Errors only show a toast and keep the screen open.
     */
    private void createJieLong(SolitaireEntry solitaireEntry) {
        HomeApi.solitaire(solitaireEntry).subscribe(new ISubscriber<SolitaireResp>(SolitaireResp.class) {
            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());
            }

            @Override
            protected void onSuccess(SolitaireResp solitaireResp) {
                String jsonAas = "";
                Gson gson = new Gson();
                GroupCustomerReq groupCustomerReq = new GroupCustomerReq();
                // The chat payload carries businessID "solitaire", the returned key, the current
                // user's id, the description as replenish, the title as text, and every returned
                // row's message in server order as content.
                groupCustomerReq.setBusinessID("solitaire");
                groupCustomerReq.setKey(solitaireResp.getData().getKey());
                groupCustomerReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                groupCustomerReq.setReplenish(solitaireResp.getData().getDescript());
                groupCustomerReq.setText(solitaireResp.getData().getTitle());
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < solitaireResp.getData().getUsers().size(); i++) {
                    strings.add(solitaireResp.getData().getUsers().get(i).getMessage());
                }
                groupCustomerReq.setContent(strings);
                jsonAas = gson.toJson(groupCustomerReq);
                // The Gson JSON string is passed both as text and as bytes in the platform default
                // charset, with the description as the second argument.
                TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(jsonAas, groupCustomerReq.getReplenish(), jsonAas.getBytes());
                TUIChatService.getInstance().getMessageSender().sendMessage(message, mGroupId, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);
            }
        });
    }

    /**
     * 比较是否相等
     */
    public static boolean isEqual(List<JIelongEntry> jsonBeans) {
        // Returns true when two or more entries share the same message. A single entry returns
        // false early, and an empty list also gives false because the set and list sizes are both
        // 0. Example: "a", "b", "a" gives a set of size 2 against a list of size 3, so true. Two
        // null messages also count as a duplicate.
        if (jsonBeans.size() == 1) {
            return false;
        }
        List<String> stringList = new ArrayList<>();
        for (JIelongEntry jsonBean : jsonBeans) {
            stringList.add(jsonBean.getMessage());
        }
        return new HashSet<>(stringList).size() != stringList.size();
    }


    /**
     * Builds the same payload as createJieLong, but posts the message as a GroupMessageEvent on
     * the default EventBus instead of sending it to the group. It takes the first messages from
     * users, as many as createBy has entries.
     */
    private void update(SolitaireEntry solitaireEntry) {
        HomeApi.solitaire(solitaireEntry).subscribe(new ISubscriber<SolitaireResp>(SolitaireResp.class) {
            @Override
            protected void onError(ApiException apiException) {
                ToastUtils.showToastCenter(apiException.getDisplayMessage());

            }

            @Override
            protected void onSuccess(SolitaireResp solitaireResp) {
                String jsonAas = "";
                Gson gson = new Gson();
                GroupCustomerReq groupCustomerReq = new GroupCustomerReq();
                groupCustomerReq.setBusinessID("solitaire");
                groupCustomerReq.setKey(solitaireResp.getData().getKey());
                groupCustomerReq.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
                groupCustomerReq.setReplenish(solitaireResp.getData().getDescript());
                groupCustomerReq.setText(solitaireResp.getData().getTitle());
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < solitaireResp.getData().getCreateBy().size(); i++) {
                    strings.add(solitaireResp.getData().getUsers().get(i).getMessage());
                }
                groupCustomerReq.setContent(strings);
                jsonAas = gson.toJson(groupCustomerReq);
                TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(jsonAas, groupCustomerReq.getReplenish(), jsonAas.getBytes());
                EventBus.getDefault().post(new GroupMessageEvent(message));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);
            }
        });
    }
}
