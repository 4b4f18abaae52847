/*
 * Lets a group owner pick one entry threshold for a group, out of three options, and save it. The
 * group id comes from the launching intent. On start, two requests run: one reads which threshold
 * kinds are available and disables the rest, and one loads the group's current threshold to
 * pre-check a box and fill its value. The three checkboxes behave as a single-choice group through
 * their listeners, which also record the chosen code in mSelectSort. The save button checks the
 * choice, sends the code and value, and closes the screen on success.
 */
package com.tencent.tuifans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.http.req.FindProductReq;
import com.tencent.R;
import com.tencent.http.HomeApi;
import com.tencent.http.req.CustomerReq;
import com.tencent.http.resp.GroupJoinTypeChoosedResp;
import com.tencent.http.resp.GroupJoinTypeRuleResp;

import json.core.serializer.GsonSerializer;

public class GroupJoinTypeActivity extends BaseActivity {
    /**
     * Read from the "groupId" extra in initView; used by both the load and save requests.
     */
    private String mGroupId = "";
    private TextView home_title_tv, small_shop_frunish;
    private TextView time_text_introduce, ledou_text;
    private LinearLayout beanLaout, timeLayout, noLayout;
    private CheckBox ledouSelect, timeSelect, noJoinTypeSelect;
    private EditText ledouEdit, timeEdit;
    /**
     * Availability flags that sortsLists only ever sets to true, each from its matching code in
     * the rules response.
     */
    private boolean isShowBean = false;
    private boolean isShowTime = false;
    private boolean isShowNoSort = false;
    private TextView noSortText;
    /**
     * Sort code of the box most recently checked, written only by the listeners in initEvent and
     * sent as sortCode on save; unchecking a box does not clear it.
     */
    private String mSelectSort="";//哪个选中了
    /**
     * Id of the group's stored threshold record; stays empty when the group has none, and is added
     * to the save request only when non-empty.
     */
    private String sortId="";
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupJoinTypeActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_join_type;
    }

    /**
     * Triggers the current-setting query, so mGroupId must already be set; initView reads the
     * extra before calling this.
     */
    @Override
    protected void initData(boolean isLoadMore) {
        super.initData(isLoadMore);
        groupThresholdSorts(mGroupId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mGroupId = getIntent().getStringExtra("groupId");
        home_title_tv = findViewById(R.id.home_title_tv);
        time_text_introduce = findViewById(R.id.time_text_introduce);
        ledou_text = findViewById(R.id.ledou_text);
        noSortText = findViewById(R.id.noSortText);
        small_shop_frunish = findViewById(R.id.small_shop_frunish);
        small_shop_frunish.setVisibility(View.VISIBLE);
        small_shop_frunish.setText("保存");
        home_title_tv.setText("群门槛设置");
        beanLaout = findViewById(R.id.bean_layout);
        timeLayout = findViewById(R.id.time_layout);
        noLayout = findViewById(R.id.no_layout);
        ledouSelect = findViewById(R.id.ledou_select);
        timeSelect = findViewById(R.id.time_select);
        noJoinTypeSelect = findViewById(R.id.no_join_type_select);
        ledouEdit = findViewById(R.id.ledou_edit);
        timeEdit = findViewById(R.id.time_edit);
        initData(true);
        // sortsLists sets the enabled state of the boxes independently of the current-setting
        // query, so the two responses may arrive in either order.
        sortsLists();
        // After this the listeners are attached, so a box checked later by groupThresholdSorts
        // also sets mSelectSort; saving without changes then resends the stored code.
        initEvent();
        small_shop_frunish.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Blocks saving when no box is checked, since mSelectSort could otherwise still
                // hold the code of a box the user unchecked.
                if (!ledouSelect.isChecked()&&!timeSelect.isChecked()&&!noJoinTypeSelect.isChecked()){
                    ToastUtils.showToastCenter("请至少选择一项门槛");
                    return;
                }
                // The listeners leave at most one box checked, so this chain picks that box; for
                // example, if time is checked with "30", the group is saved with 30 and code
                // "focusSort". If bean is checked but its field is blank, every branch fails and
                // the last toast asks for a value.
                if (ledouSelect.isChecked()&&!TextUtils.isEmpty(ledouEdit.getText().toString().trim())){
                  saveGroupThresholdSorts(mGroupId,Integer.parseInt(ledouEdit.getText().toString().trim()));
                }else if (timeSelect.isChecked()&&!TextUtils.isEmpty(timeEdit.getText().toString().trim())){
                    saveGroupThresholdSorts(mGroupId,Integer.parseInt( timeEdit.getText().toString().trim()));
                }else if (noJoinTypeSelect.isChecked()){
                    // The no-threshold option has no input field, so it is always saved with value
                    // 0.
                    saveGroupThresholdSorts(mGroupId,0);
                }else {
                    ToastUtils.showToastCenter("请设置相应门槛数据");
                }
            }
        });
    }
    /**
     * Checking any box unchecks the other two; those calls fire their listeners too, but each
     * listener acts only when its own box is checked, so the changes do not cascade.
     */
    private void initEvent() {
        ledouSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (ledouSelect.isChecked()) {
                    timeSelect.setChecked(false);
                    noJoinTypeSelect.setChecked(false);
                    mSelectSort = "beanSort";

                }
            }
        });
        timeSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (timeSelect.isChecked()) {
                    ledouSelect.setChecked(false);
                    noJoinTypeSelect.setChecked(false);
                    mSelectSort ="focusSort";

                }
            }
        });
        noJoinTypeSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (noJoinTypeSelect.isChecked()) {
                    ledouSelect.setChecked(false);
                    timeSelect.setChecked(false);
                    mSelectSort = "noSort";
                }
            }
        });
    }
    /**
     * 查询群当前设置的入群门槛
     */
    private void groupThresholdSorts(String GroupId) {
        // The request carries only the group id.
        FindProductReq request = new FindProductReq();
        request.setGroupId(GroupId);
        String json = new GsonSerializer().toJson(request);
        Log.e("jsonnnnnnn", json);

        HomeApi.groupThresholdSorts(request).subscribe(new ISubscriber<GroupJoinTypeChoosedResp>(GroupJoinTypeChoosedResp.class) {
            @Override
            protected void onSuccess(GroupJoinTypeChoosedResp resp) {
                // With no stored record, sortId is cleared and the checkboxes keep their current
                // state.
                if (resp.getData() == null || resp.getData().size() <= 0) {
                  sortId="";
                }else  if (resp.getData() != null&&resp.getData().size()>0){
                  // Only the first record is used; any further entries are ignored.
                  String sortCode=  resp.getData().get(0).getSortCode();
                  String sortValue=  resp.getData().get(0).getSortValue();
                  sortId=  resp.getData().get(0).getId();
                  // A code that is not one of the three known ones still sets sortId but changes
                  // no box.
                  if ("noSort".equals(sortCode)){
                      //不开启
                      noJoinTypeSelect.setChecked(true);
                      ledouSelect.setChecked(false);
                      timeSelect.setChecked(false);
                  }else if ("beanSort".equals(sortCode)){
                      noJoinTypeSelect.setChecked(false);
                      ledouSelect.setChecked(true);
                      // The stored amount is shown in the matching field so that saving unchanged
                      // resends it.
                      ledouEdit.setText(sortValue);
                      timeSelect.setChecked(false);
                  } else if ("focusSort".equals(sortCode)){
                      noJoinTypeSelect.setChecked(false);
                      timeEdit.setText(sortValue);
                      ledouSelect.setChecked(false);
                      timeSelect.setChecked(true);
                  }
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 获取已开启的规则群入群规则
     */
    private void sortsLists() {
        HomeApi.sortsLists().subscribe(new ISubscriber<GroupJoinTypeRuleResp>(GroupJoinTypeRuleResp.class) {
            @Override
            protected void onSuccess(GroupJoinTypeRuleResp resp) {
                // Codes other than the three known ones are ignored, so a kind missing from the
                // response stays disabled.
                for (int i = 0; i < resp.getData().size(); i++) {
                    String sortCode = resp.getData().get(i).getSortCode();
                    if ("beanSort".equals(sortCode)) {
                        isShowBean = true;
                    } else if ("focusSort".equals(sortCode)) {
                        isShowTime = true;
                    } else if ("noSort".equals(sortCode)) {
                        isShowNoSort = true;
                    }
                }
                // A disabled kind gets its checkbox and field turned off and its label greyed; the
                // no-threshold option has a label but no field.
                if (isShowBean){
                    ledouSelect.setEnabled(true);
                ledouEdit.setEnabled(true);
                }else {
                    ledouSelect.setEnabled(false);
                    ledouEdit.setEnabled(false);
                    ledou_text.setTextColor(Color.parseColor("#cccccc"));
                }
                if (isShowTime){
                    timeSelect.setEnabled(true);
                    timeEdit.setEnabled(true);
                }else {
                    timeSelect.setEnabled(false);
                    timeEdit.setEnabled(false);
                    time_text_introduce.setTextColor(Color.parseColor("#cccccc"));
                }
                if (isShowNoSort){
                    noJoinTypeSelect.setEnabled(true);
                }else {
                    noJoinTypeSelect.setEnabled(false);
                    noSortText.setTextColor(Color.parseColor("#cccccc"));
                }
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 保存群门槛设置
     */
    private void saveGroupThresholdSorts(String GroupId,int count) {
        // The code comes from mSelectSort, not from the branch that called this, so it always
        // matches the box that was checked last.
        CustomerReq request = new CustomerReq();
        request.setGroupId(GroupId);
        request.setSortValue(count);
        request.setSortCode(mSelectSort);
        if(!TextUtils.isEmpty(sortId)){
            request.setId(sortId);
        }
        // The user id is taken from locally cached user info and turned into a string by
        // concatenation.
        request.setUserId(MMkvHelper.getInstance().getUserInfo().getUserId() + "");
        HomeApi.saveGroupThresholdSorts(request).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                ToastUtils.showToastCenter(resp.getMessage());
                // The screen closes only on success; on error it stays open with the user's input,
                // so saving can be retried.
                finish();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

}
