/*
 * Collects phone numbers for user binding and sends them to WalletRecordsModel. While a row is
 * attached, its EditText carries one shared TextWatcher. The watcher writes into the entry at
 * swipeHelper.selectedPosition: text that passes isValidPhone becomes the entry's username, and
 * anything else sets it to null. On submit, every entry with a non-empty username becomes a
 * BindingsBean in one AddUserBindingReq sent through bindUser, and a toast reports the outcome or
 * asks for a valid number. Adding, deleting with renumbering, and seeding three entries work on
 * the shared items list.
 */
package com.galdelio.module_mine.ui.wallet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.AndroidUtil;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.adapter.ViewHolder;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.R2;
import com.galdelio.module_mine.adapter.GroupBindItemDelegate;
import com.galdelio.module_mine.api.SaleListCallback;
import com.galdelio.module_mine.http.req.AddUserBindingReq;
import com.galdelio.module_mine.model.AccountInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JoinGroupMineActivityNew extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R2.id.home_title_tv)
    TextView title_tv;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.addTxt)
    RelativeLayout addTxt;
    @BindView(R2.id.btn_login)
    TextView btn_login;

    /**
     * Created in initViews. Besides handling deletes, it holds selectedPosition, which the text
     * watcher and the attach listener both read.
     */
    private GroupBindItemDelegate swipeHelper;
    private MultiTypeAdapter adapter;
    private WalletRecordsModel repository;
    private List<AccountInfo> items = new ArrayList<>();
    /**
     * One watcher instance serves every row, so it cannot tell which EditText fired. It relies on
     * selectedPosition naming the row being edited.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is not a valid number, so it clears the entry's stored value.
            if (s != null) {
                String value = s.toString();
                // For example, "1" followed by ten digits is stored, while ten digits, twelve
                // digits or a leading "2" stores null.
                if (isValidPhone(value)) {
                    // items.get throws IndexOutOfBoundsException if selectedPosition is negative
                    // or not below items.size().
                    AccountInfo info = items.get(swipeHelper.selectedPosition);
                    info.setUsename(value);
                    items.set(swipeHelper.selectedPosition, info);
                } else {
                    AccountInfo info = items.get(swipeHelper.selectedPosition);
                    info.setUsename(null);
                    items.set(swipeHelper.selectedPosition, info);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Matches only strings of exactly eleven digits that start with 1. The pattern is compiled
     * again on each call, and a null argument makes Pattern.matcher throw NullPointerException.
     */
    public static boolean isValidPhone(String phone) {
        String patternStr = "^[1][0-9]{10}$";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    OnClickDoubeListener clickListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Same add behaviour as the list screen: the new entry starts with an empty username,
            // so it is skipped on submit until a valid number is typed.
            if (id == R.id.addTxt) {
                AccountInfo accountInfo = new AccountInfo();
                accountInfo.setName(" 绑定用户" + (items.size() + 1));
                accountInfo.setUsename("");
                items.add(accountInfo);
                adapter.setData(items);
                adapter.notifyDataSetChanged();
            } else if (id == R.id.btn_login) {
                List<AccountInfo> list = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    AccountInfo info = items.get(i);
                    info.setBind(new Random().nextBoolean());
                    list.add(info);
                }

                // list holds the same AccountInfo objects as items in the same order. Later adds
                // and deletes point the adapter back at items.
                adapter.setData(list);
                adapter.notifyDataSetChanged();

                AddUserBindingReq req = new AddUserBindingReq();
                List<AddUserBindingReq.BindingsBean> bindingsBeans = new ArrayList<>();
                AddUserBindingReq.BindingsBean bean;
                // Only entries with a non-empty username are sent. The watcher stores null for
                // invalid text and seeded entries start empty, so only numbers that passed
                // isValidPhone remain.
                for (AccountInfo info : items) {
                    if (!TextUtils.isEmpty(info.getUsename())) {
                        bean = new AddUserBindingReq.BindingsBean();
                        bean.setBindingPhone(info.getUsename());
                        bindingsBeans.add(bean);
                    }
                }
                // With no valid number, no request is made and the user is prompted instead.
                if (bindingsBeans.size() > 0) {
                    req.setBindings(bindingsBeans);
                    repository.bindUser(req, new SaleListCallback() {
                        @Override
                        public void onSuccess(List items, boolean isClearData) {
                            ToastUtils.showToastCenter("绑定成功");
                        }

                        @Override
                        public void onEmpty(String message, boolean isClearData) {
                            ToastUtils.showToastCenter(message);
                        }
                    });
                } else {
                    ToastUtils.showToastCenter("请输入有效的手机号码");
                }
            }
        }
    };

    /**
     * Appends three entries on every call, including from the refresh and load-more callbacks, and
     * never clears earlier ones.
     */
    private void initData() {
        for (int i = 0; i < 3; i++) {
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setName(" 绑定用户" + (i + 1));
            accountInfo.setUsename("");
            items.add(accountInfo);
        }

        adapter.setData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group_join;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        title_tv.setText("申请绑定");
        addTxt.setOnClickListener(clickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter<>(this, items);
        // Renumbering after a delete keeps the labels consecutive from 1, as in the add handler,
        // which numbers from items.size().
        swipeHelper = new GroupBindItemDelegate(new GroupBindItemDelegate.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                items.remove(position);

                for (int i = 0; i < items.size(); i++) {
                    AccountInfo info = items.get(i);
                    info.setName(" 绑定用户" + (i + 1));
                    items.set(i, info);
                }

                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }
        });
        repository = new WalletRecordsModel();
        adapter.addItemDelegate(swipeHelper);
        recyclerView.setAdapter(adapter);

        btn_login.setOnClickListener(clickListener);
        initData();

        // Rows get the shared watcher only while attached and lose it on detach, so a recycled
        // EditText does not collect duplicate listeners. Each view's tag must be a ViewHolder
        // whose layout contains usernameedit, or the casts and findView fail.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                ViewHolder holder = (ViewHolder) view.getTag();
                EditText text = (EditText) holder.findView(R.id.usernameedit);
                text.addTextChangedListener(textWatcher);
                if (swipeHelper.selectedPosition == holder.viewType) {
                    text.requestFocus();
                    // Putting the cursor at the end lets typing continue after any existing text
                    // in the focused row.
                    text.setSelection(text.getText().length());
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                ViewHolder holder = (ViewHolder) view.getTag();
                EditText text = (EditText) holder.findView(R.id.usernameedit);
                text.removeTextChangedListener(textWatcher);
                // Focus is cleared for every detached row, but the keyboard is hidden only when
                // the detached row matches selectedPosition.
                text.clearFocus();
                if (swipeHelper.selectedPosition == holder.viewType) {
                    /**隐藏软件盘**/
                    AndroidUtil.hideSoftKeyboard(holder.itemView);
                }
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Like onRefresh, this appends three more seeded entries.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
