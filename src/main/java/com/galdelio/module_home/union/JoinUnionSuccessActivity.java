/*
 * Shows the guild the user has joined and lets them ask to leave it. On start, the router copies
 * the guild id and name from the launch intent into fields. The guild's placard is then fetched by
 * that id to fill the title and the HTML-formatted introduction. Tapping the exit row opens a
 * centred dialog. Its second option sends a quit application with the same id and, on success,
 * closes the screen.
 */
package com.galdelio.module_home.union;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Dialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.ExitUnionActionSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.http.req.UnionReq;
import com.galdelio.module_home.R;
import com.galdelio.module_home.R2;
import com.galdelio.module_home.http.HomeApi2;
import com.galdelio.module_home.http.entries.GuildShowEntry;
import com.galdelio.module_home.http.resp.bean.BooleanTmpResp;
import com.galdelio.module_home.http.resp.bean.GuildShowResp;

@Route(path = "/module_home/joinUnionSuccess")
public class JoinUnionSuccessActivity extends BaseActivity {

    @BindView(R2.id.exit_union)
    LinearLayout exit_union;
    @BindView(R2.id.home_title_tv)
    TextView home_title_tv;
    @BindView(R2.id.union_introduce)
    TextView union_introduce;

    @Autowired(name = "guildName")
    String guildName;
    /**
     * Read from the "guildId" intent extra by the inject call in initViews. Both the placard
     * lookup and the quit request send it.
     */
    @Autowired(name = "guildId")
    String guildId;

    /**
     * Holds the data of the last successful placard lookup.
     */
    private GuildShowEntry guildShow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_union_success;
    }

    @Override
    public boolean statusBarDarkFont() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before loadGuildShow, because until inject copies the extras guildId is still
        // null and the lookup would go out without an id.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        loadGuildShow();

        exit_union.setOnClickListener(new OnClickDoubeListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The option index decides the action: 0 only hides the sheet, 1 sends the quit
                // request, and any other value does nothing.
                SheetUtils.exitUnionDialog(JoinUnionSuccessActivity.this, Gravity.CENTER, "", "", new ExitUnionActionSheet.Builder.OnActionSheetselectListener() {
                    @Override
                    public void itemSelect(Dialog dialog, int which) {
                        if (which == 0) {
                            SheetUtils.hidden();
                        } else if (which == 1) {
                            // With an empty or missing guildId, choosing option 1 sends nothing
                            // and leaves the dialog open.
                            if (!TextUtils.isEmpty(guildId)) {
                                // 调用退会接口
                                UnionReq req = new UnionReq();
                                req.setGuildId(guildId);
                                exitUnion(req);
                            }
                        }
                    }
                });
            }
        });
    }

    private void loadGuildShow() {
        UnionReq req = new UnionReq();
        req.setGuildId(guildId);
        HomeApi2.showGuildPlacard(req).subscribe(new ISubscriber<GuildShowResp>(GuildShowResp.class) {
            @Override
            protected void onSuccess(GuildShowResp guildShowResp) {
                guildShow = guildShowResp.getData();

                home_title_tv.setText(guildShowResp.getData().getGuildName());
                // The placard text is parsed as HTML, so any markup in it renders as styling
                // rather than as literal tags.
                union_introduce.setText(Html.fromHtml(guildShowResp.getData().getPlacardText()));
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only a toast appears; the title and introduction keep their layout
                // defaults.
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }

    /**
     * 退会申请
     */
    private void exitUnion(UnionReq req) {
        // On success the user is told the quit application is waiting for guild review, the dialog
        // is hidden and finish returns to the previous screen. On failure the dialog stays open,
        // so the user can choose again.
        HomeApi2.quitApply(req).subscribe(new ISubscriber<BooleanTmpResp>(BooleanTmpResp.class) {
            @Override
            protected void onSuccess(BooleanTmpResp payTmpResp) {
                ToastUtils.showToastCenter("退会申请已提交，待公会审核");
                SheetUtils.hidden();
                finish();
            }

            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }
        });
    }
}
