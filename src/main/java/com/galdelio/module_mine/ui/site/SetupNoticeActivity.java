/*
 * Loads the list of notice settings and builds one switch row per message type. A tap sends an
 * open or a close request for that type. On success the entry's status is updated to match. On
 * failure the switch is flipped back and the error is shown.
 */
package com.galdelio.module_mine.ui.site;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.module_mine.R;
import com.galdelio.module_mine.api.MineApi;
import com.galdelio.module_mine.http.entries.NoticeEntry;
import com.galdelio.module_mine.http.req.OrderListReq;
import com.galdelio.module_mine.http.resp.bean.NoticeTmpResp;
import com.galdelio.module_mine.http.resp.bean.StringTmpResp;
import com.galdelio.module_mine.ui.customize.SwitchButton;

import java.util.List;

/**
 * Message notification settings: one switch per message type (status 1 = on) from
 * personalMessageNoticeSet/list; turning one on or off opens or closes that type, and a refused
 * change turns the switch back.
 */
public class SetupNoticeActivity extends BaseActivity {
    /**
     * The container that show() empties and refills with one switch per entry.
     */
    private LinearLayout list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup_notice;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.home_title_tv)).setText("消息通知");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        list = findViewById(R.id.notice_list);
        // A failed load leaves the list empty and only shows a toast.
        MineApi.getMessageNoticeSetList().subscribe(new ISubscriber<NoticeTmpResp>(NoticeTmpResp.class) {
            @Override
            protected void onSuccess(NoticeTmpResp resp) {
                // Returns null data through to show(), which clears the list and stops.
                show(resp.getData());
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    private void show(List<NoticeEntry> entries) {
        // Clears old rows first, so calling show() again never duplicates switches.
        list.removeAllViews();
        if (entries == null) return;
        for (NoticeEntry entry : entries) {
            SwitchButton row = new SwitchButton(this, null);
            row.setText(entry.getMessageType());
            // A null status counts as off; the null check runs before the Integer is unboxed for
            // == 1.
            row.setOn(entry.getStatus() != null && entry.getStatus() == 1);
            // SwitchCompat toggles its checked state before the click listener runs, so change()
            // reads the state the user just chose.
            row.setOnClickListener(v -> change(entry, row));
            // 50 dp turned into pixels: at density 2.0 each row is 100 px tall.
            list.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, (int) (50 * getResources().getDisplayMetrics().density));
        }
    }

    private void change(NoticeEntry entry, SwitchButton row) {
        // The new state after the tap picks whether the open or the close call is made.
        boolean on = row.solid();
        // An OrderListReq carries the message type in its type field for both calls.
        OrderListReq req = new OrderListReq();
        req.setType(entry.getMessageType());
        (on ? MineApi.openMessageNotice(req) : MineApi.closeMessageNotice(req)).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onSuccess(StringTmpResp resp) {
                // Keeps the entry in step with the switch; status is only read when rows are
                // built.
                entry.setStatus(on ? 1 : 0);
            }

            @Override
            protected void onError(ApiException e) {
                // Puts the switch back to its state before the tap. setChecked does not fire the
                // click listener, so this revert sends no new request.
                row.setOn(!on);
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
}
