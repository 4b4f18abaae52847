/*
 * Shows the fans-group level center for one contribution group. Injection supplies the group id,
 * then three independent asynchronous requests load this month's group energy, today's group
 * energy and today's energy from the signed-in user. Only the monthly result chains further: it
 * triggers getFansRule, which fills the rule list and uses the rule whose energy range holds the
 * monthly total to set the progress bar, texts, level icons and backgrounds. When that level
 * qualifies, an SVGA animation plays once per newly reached level, with the last played level kept
 * through SPUtils under Constants.FANSGROUPLEVEL.
 */
package com.tencent;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galdelio.library_base.Constants;
import com.galdelio.library_base.activity.BaseActivity;
import com.galdelio.library_base.database.MMkvHelper;
import com.galdelio.library_base.http.resp.IntergerTmpResp;
import com.galdelio.library_base.http.resp.StringTmpResp;
import com.galdelio.library_base.interfaces.OnClickDoubeListener;
import com.galdelio.library_base.utils.SPUtils;
import com.galdelio.library_base.utils.StringUtils;
import com.galdelio.library_base.utils.TimeUitls;
import com.galdelio.library_base.utils.ToastUtils;
import com.galdelio.library_network.exception.ApiException;
import com.galdelio.library_network.observer.ISubscriber;
import com.galdelio.library_widget.actionsheet.FansGroupLevelRewardSheet;
import com.galdelio.library_widget.actionsheet.SheetUtils;
import com.galdelio.library_widget.adapter.MultiTypeAdapter;
import com.galdelio.library_widget.api.WidgetApi;
import com.galdelio.library_widget.http.entries.FansGroupLevelTaskEntry;
import com.galdelio.library_widget.http.req.FansGroupLevelReq;
import com.galdelio.library_widget.svga.SvgaUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.adapter.FansgroupLevelRuleDelegate;
import com.tencent.http.entries.FansGroupRuleEntry;
import com.tencent.http.resp.FansGroupRuleTmpResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter at this path. Callers pass the group id as the string extra
 * "contributionGroup", which the generated injector copies into the field of the same name.
 */
@Route(path = "/library_tencent_tuikit/fansGroupLevel")
public class FansGroupsLevelActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_group_level;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must run before the three requests below, because each copies contributionGroup into its
        // request object; without injection that field stays null.
        ARouter.getInstance().inject(this);
        // Read only once, here. Later writes by isShowSvgaAnim go to storage and do not update
        // this field while the activity lives.
        spLevel = SPUtils.get().getString(Constants.FANSGROUPLEVEL);
        // Views must be bound before initAdapter attaches the adapter to recycler_view, and before
        // any network callback writes into them.
        findViewById();
        initAdapter();
        // The three requests run at the same time and can finish in any order. The monthly one is
        // started first only by call order; nothing waits on the other two.
        groupStatisticMonth();//本月
        groupStatisticDay();//本日
        memberStatistic();//本人
        /**
         * 每月第一天弹出粉丝团等级奖励弹框
         */
        if(TimeUitls.isFirstMonthDay()){
            // Shown on every entry on a qualifying day, independent of the network results.
            // Nothing is persisted, so it reappears each time the screen opens that day; selecting
            // in the sheet only hides it.
            SheetUtils.fansGroupLevelRewardPopUp(this, 17, new FansGroupLevelRewardSheet.Builder.OnActionSheetselectListener() {
                @Override
                public void itemSelect() {
                    SheetUtils.hidden();
                }
            });
        }

    }

    /**
     * Backing list handed to the adapter at construction. getFansRule passes the server list
     * through adapter.setData instead of adding to this list.
     */
    private List<FansGroupRuleEntry> fansGroupRuleEntries = new ArrayList<>();
    private MultiTypeAdapter adapter;
    private FansgroupLevelRuleDelegate delegate;
    private RelativeLayout card_layout;
    private TextView submit;
    private RelativeLayout qipao_layout;
    private ImageView normalImageView;
    private TextView level_img;
    private ImageView progress_level_start;
    private ImageView progress_level_end;
    private ProgressBar progress;
    private TextView now_level_text;
    private TextView level_text;
    private TextView member_today_energy_num;
    private TextView fans_group_today_energy;
    private RecyclerView recycler_view;
    private String spLevel;
    /**
     * Group energy for the current month. It stays -1 until groupStatisticMonth succeeds, and
     * getFansRule is only started from that success, so the range match never sees -1.
     */
    private int nowFansEnergyMonth = -1;
    /**
     * Level parsed from the stored string. It stays -1 when nothing has been stored, so the first
     * qualifying level always differs from it and the animation plays.
     */
    private int spLevelInt = -1;
    private SVGAImageView svgaImageView;
    private SvgaUtils svgaUtils;
    private int nowImageLevel = -1;
    /**
     * Level of the rule matched in getFansRule. It is set just before isShowSvgaAnim compares the
     * stored level against it.
     */
    private int nowLevelInt;

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Filled by the generated injector from the intent extra of the same name. It is null when the
     * caller sent none, and it is passed unchanged into every statistics request.
     */
    @Autowired(name = "contributionGroup")
    String contributionGroup;//团的id
    private TextView home_title_tv;

    private void findViewById(){
        home_title_tv = findViewById(R.id.home_title_tv);
        card_layout = findViewById(R.id.card_layout);
        qipao_layout = findViewById(R.id.qipao_layout);
        normalImageView = findViewById(R.id.normalImageView);
        level_img = findViewById(R.id.level_img);
        progress_level_start = findViewById(R.id.progress_level_start);
        progress_level_end = findViewById(R.id.progress_level_end);
        progress = findViewById(R.id.progress);
        now_level_text = findViewById(R.id.now_level_text);
        level_text = findViewById(R.id.level_text);
        member_today_energy_num = findViewById(R.id.member_today_energy_num);
        fans_group_today_energy = findViewById(R.id.fans_group_today_energy);
        recycler_view = findViewById(R.id.recycler_view);
        svgaImageView = findViewById(R.id.svgaImage);
        submit = findViewById(R.id.submit);
        home_title_tv.setText("粉丝团等级中心");
        home_title_tv.setTextColor(getResources().getColor(R.color.white));
        submit.setOnClickListener(onClickDoubeListener);
    }

    OnClickDoubeListener onClickDoubeListener = new OnClickDoubeListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(v.getId() == R.id.submit){
                List<FansGroupLevelTaskEntry> data = new ArrayList<>();
                for(int i=0; i<9;i++){
                    FansGroupLevelTaskEntry entie = new FansGroupLevelTaskEntry();
                    entie.setTaskName("今晚打老虎"+i);
                    data.add(entie);
                }
            }
        }
    };

    /**
     * 获取粉丝团等级规则
     */
    private void getFansRule(){
        // Fetches the full level-rule table and shows every rule in the list. It then looks for
        // the rule whose inclusive energy range holds the monthly total. On failure a centered
        // toast appears and the list stays empty.
        WidgetApi.getFanGroupLevelConfig().subscribe(new ISubscriber<FansGroupRuleTmpResp>(FansGroupRuleTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(FansGroupRuleTmpResp data) {
                if(data.getData() != null){
                    adapter.setData(data.getData());
                    adapter.notifyDataSetChanged();//刷新
                    // Each rule whose [startEnergy, endEnergy] range holds the total rewrites the
                    // header. With overlapping ranges the last match wins; with no match the
                    // header, icons and backgrounds are left as they were.
                    for(int i=0;i<data.getData().size();i++){
                        if(nowFansEnergyMonth >= data.getData().get(i).getStartEnergy() && nowFansEnergyMonth <= data.getData().get(i).getEndEnergy()){
                            // Example: for a rule spanning 100–199 and a total of 150, this gives
                            // 199 − 150 + 1 = 50, the energy still needed to pass endEnergy.
                            level_text.setText("升级还需"+(data.getData().get(i).getEndEnergy()-nowFansEnergyMonth+1)+"p能量值");//文字
                            now_level_text.setText("当前能量值："+nowFansEnergyMonth+"p/"+data.getData().get(i).getEndEnergy()+"p");
                            level_img.setText(data.getData().get(i).getLevel()+" ");//等级图片
                            // Max is endEnergy, not the width of the range. At 150 within 100–199
                            // the bar therefore fills 150/199, not 50/100.
                            progress.setMax(data.getData().get(i).getEndEnergy());//进度条
                            progress.setProgress(nowFansEnergyMonth);
                            setProgressImage(data.getData().get(i).getLevel());//进度条左右图标
                            // Must be assigned before isShowSvgaAnim runs, because that method
                            // compares the stored level against this field.
                            nowLevelInt = data.getData().get(i).getLevel();
                            isShowSvgaAnim(data.getData().get(i).getLevel());//svga动效是否要显示
                        }
                    }
                }
            }
        });
    }

    /**
     * 本月团贡献
     */
    private void groupStatisticMonth(){
        // Monthly group total; both its request and the daily one go through the same
        // getGroupStatistic call and differ only by type.
        FansGroupLevelReq entity = new FansGroupLevelReq();
        entity.setContributionGroup(contributionGroup);
        entity.setType("3");//3：当月
        WidgetApi.getGroupStatistic(entity).subscribe(new ISubscriber<IntergerTmpResp>(IntergerTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(IntergerTmpResp data) {
                // The total is stored before the rule request starts, because the range match in
                // getFansRule reads it. If this request fails, no rule request is made, so the
                // list and header stay unfilled.
                nowFansEnergyMonth = data.getData();
                //进而查询等级规则
                getFansRule();
            }
        });
    }

    /**
     * 本日团贡献
     */
    private void groupStatisticDay(){
        FansGroupLevelReq entity = new FansGroupLevelReq();
        entity.setContributionGroup(contributionGroup);
        entity.setType("1");//1：当天
        WidgetApi.getGroupStatistic(entity).subscribe(new ISubscriber<IntergerTmpResp>(IntergerTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(IntergerTmpResp data) {
                // Written independently of the monthly chain, so it may appear before or after the
                // level header.
                fans_group_today_energy.setText(String.valueOf(data.getData()) +"↑");
            }
        });
    }

    /**
     * 本日个人贡献
     */
    private void memberStatistic(){
        FansGroupLevelReq entity = new FansGroupLevelReq();
        entity.setContributionGroup(contributionGroup);
        // The numeric user id is turned into text by string concatenation, because the request
        // field takes a string.
        entity.setContributionUser(MMkvHelper.getInstance().getUserInfo().getUserId()+"");
        entity.setType("1");//1：当天
        // The same group id and daily type as groupStatisticDay, narrowed to this user and sent to
        // the member endpoint.
        WidgetApi.getMemberStatistic(entity).subscribe(new ISubscriber<IntergerTmpResp>(IntergerTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(IntergerTmpResp data) {
                member_today_energy_num.setText(String.valueOf(data.getData()) +"p");
            }
        });
    }

    private void initAdapter(){
        // The adapter starts with the empty fansGroupRuleEntries list; rows appear only after the
        // getFansRule callback.
        adapter = new MultiTypeAdapter(this, fansGroupRuleEntries);
        delegate = new FansgroupLevelRuleDelegate();
        // Each rule row is drawn by FansgroupLevelRuleDelegate, the only delegate registered.
        adapter.addItemDelegate(delegate);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
    }

    private void getReward(){
        WidgetApi.acceptFanGroupAward(null).subscribe(new ISubscriber<StringTmpResp>(StringTmpResp.class) {
            @Override
            protected void onError(ApiException e) {
                ToastUtils.showToastCenter(e.getDisplayMessage());
            }

            @Override
            protected void onSuccess(StringTmpResp data) {

            }
        });
    }

    /**
     * Maps a level from 0 to 30 to four visuals. The bar background changes every three levels
     * (0–3, 4–6, … 28–30). The bubble background is qipao_1 for 0–9, qipao_2 for 10–12, qipao_3
     * for 13–27 and qipao_4 for 28–30. The start and end icons show the current and the next
     * level.
     */
    private void setProgressImage(int level){
        // A level outside 0–30 matches no case, so both backgrounds get resource id 0 and the two
        // icons keep whatever they showed before.
        int loadingBg = 0;
        int levelQiPaoBg = 0;
        switch (level){
            // Level 0 has no icon of its own, so both ends show icon_level_1.
            case 0:
                loadingBg = R.drawable.lv1_lv3;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_1);
                progress_level_end.setImageResource(R.mipmap.icon_level_1);
                break;
            case 1:
                loadingBg = R.drawable.lv1_lv3;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_1);
                progress_level_end.setImageResource(R.mipmap.icon_level_2);
                break;
            case 2:
                loadingBg = R.drawable.lv1_lv3;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_2);
                progress_level_end.setImageResource(R.mipmap.icon_level_3);
                break;
            case 3:
                loadingBg = R.drawable.lv1_lv3;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_3);
                progress_level_end.setImageResource(R.mipmap.icon_level_4);
                break;
            case 4:
                // Example: level 4 gives the lv4_lv6 bar, the qipao_1 bubble and icons running
                // from 4 to 5.
                loadingBg = R.drawable.lv4_lv6;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_4);
                progress_level_end.setImageResource(R.mipmap.icon_level_5);
                break;
            case 5:
                loadingBg = R.drawable.lv4_lv6;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_5);
                progress_level_end.setImageResource(R.mipmap.icon_level_6);
                break;
            case 6:
                loadingBg = R.drawable.lv4_lv6;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_6);
                progress_level_end.setImageResource(R.mipmap.icon_level_7);
                break;
            case 7:
                loadingBg = R.drawable.lv7_lv9;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_7);
                progress_level_end.setImageResource(R.mipmap.icon_level_8);
                break;
            case 8:
                loadingBg = R.drawable.lv7_lv9;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_8);
                progress_level_end.setImageResource(R.mipmap.icon_level_9);
                break;
            case 9:
                loadingBg = R.drawable.lv7_lv9;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_1;
                progress_level_start.setImageResource(R.mipmap.icon_level_9);
                progress_level_end.setImageResource(R.mipmap.icon_level_10);
                break;
            case 10:
                loadingBg = R.drawable.lv10_lv12;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_2;
                progress_level_start.setImageResource(R.mipmap.icon_level_10);
                progress_level_end.setImageResource(R.mipmap.icon_level_11);
                break;
            case 11:
                loadingBg = R.drawable.lv10_lv12;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_2;
                progress_level_start.setImageResource(R.mipmap.icon_level_11);
                progress_level_end.setImageResource(R.mipmap.icon_level_12);
                break;
            case 12:
                loadingBg = R.drawable.lv10_lv12;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_2;
                progress_level_start.setImageResource(R.mipmap.icon_level_12);
                progress_level_end.setImageResource(R.mipmap.icon_level_13);
                break;
            case 13:
                loadingBg = R.drawable.lv13_lv15;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_13);
                progress_level_end.setImageResource(R.mipmap.icon_level_14);
                break;
            case 14:
                loadingBg = R.drawable.lv13_lv15;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_14);
                progress_level_end.setImageResource(R.mipmap.icon_level_15);
                break;
            case 15:
                loadingBg = R.drawable.lv13_lv15;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_15);
                progress_level_end.setImageResource(R.mipmap.icon_level_16);
                break;
            case 16:
                loadingBg = R.drawable.lv16_lv18;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_16);
                progress_level_end.setImageResource(R.mipmap.icon_level_17);
                break;
            case 17:
                loadingBg = R.drawable.lv16_lv18;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_17);
                progress_level_end.setImageResource(R.mipmap.icon_level_18);
                break;
            case 18:
                loadingBg = R.drawable.lv16_lv18;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_18);
                progress_level_end.setImageResource(R.mipmap.icon_level_19);
                break;
            case 19:
                loadingBg = R.drawable.lv19_lv21;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_19);
                progress_level_end.setImageResource(R.mipmap.icon_level_20);
                break;
            case 20:
                loadingBg = R.drawable.lv19_lv21;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_20);
                progress_level_end.setImageResource(R.mipmap.icon_level_21);
                break;
            case 21:
                loadingBg = R.drawable.lv19_lv21;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_21);
                progress_level_end.setImageResource(R.mipmap.icon_level_22);
                break;
            case 22:
                loadingBg = R.drawable.lv22_lv24;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_22);
                progress_level_end.setImageResource(R.mipmap.icon_level_23);
                break;
            case 23:
                loadingBg = R.drawable.lv22_lv24;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_23);
                progress_level_end.setImageResource(R.mipmap.icon_level_24);
                break;
            case 24:
                loadingBg = R.drawable.lv22_lv24;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_24);
                progress_level_end.setImageResource(R.mipmap.icon_level_25);
                break;
            case 25:
                loadingBg = R.drawable.lv25_lv27;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_25);
                progress_level_end.setImageResource(R.mipmap.icon_level_26);
                break;
            case 26:
                loadingBg = R.drawable.lv25_lv27;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_26);
                progress_level_end.setImageResource(R.mipmap.icon_level_27);
                break;
            case 27:
                loadingBg = R.drawable.lv25_lv27;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_3;
                progress_level_start.setImageResource(R.mipmap.icon_level_27);
                progress_level_end.setImageResource(R.mipmap.icon_level_28);
                break;
            case 28:
                loadingBg = R.drawable.lv28_lv30;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_4;
                progress_level_start.setImageResource(R.mipmap.icon_level_28);
                progress_level_end.setImageResource(R.mipmap.icon_level_29);
                break;
            case 29:
                loadingBg = R.drawable.lv28_lv30;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_4;
                progress_level_start.setImageResource(R.mipmap.icon_level_29);
                progress_level_end.setImageResource(R.mipmap.icon_level_30);
                break;
            case 30:
                loadingBg = R.drawable.lv28_lv30;
                levelQiPaoBg = R.drawable.icon_fans_group_level_qipao_4;
                progress_level_start.setImageResource(R.mipmap.icon_level_30);
                // Top level: with no next level, the end icon is icon_level_max.
                progress_level_end.setImageResource(R.mipmap.icon_level_max);
                break;
        }
        // Applied after the switch so that every case shares one pair of calls.
        normalImageView.setImageResource(loadingBg);
        qipao_layout.setBackgroundResource(levelQiPaoBg);
    }

    /**
     * 播放svga动画
     */
    private void isShowSvgaAnim(int level) {
        // Plays the upgrade animation at most once per level reached, using the level string
        // stored under Constants.FANSGROUPLEVEL as memory. A stored value that is not numeric
        // makes Integer.parseInt throw NumberFormatException.
        if(!TextUtils.isEmpty(spLevel)){
            spLevelInt = Integer.parseInt(spLevel);
        }
        // Levels that fail this check leave the static image showing and write nothing.
        if(StringUtils.isDivByThree(level)){//肯定是3、6、9、12...
            // Example: with "6" stored, reaching level 9 plays the animation and stores "9".
            // Opening the screen again at level 9 finds the values equal and skips playback.
            if(spLevelInt != nowLevelInt){//不能重复播放
                // Written before playback starts, so leaving the screen mid-animation still counts
                // as played.
                SPUtils.get().put(Constants.FANSGROUPLEVEL,level+"");
                // A new SvgaUtils is built for each playback and cleared before the animation is
                // loaded.
                svgaUtils = new SvgaUtils(this, svgaImageView);
                svgaUtils.clear();//进来先清除
                // The animation view replaces the static bar image until onFinished swaps them
                // back.
                svgaImageView.setVisibility(View.VISIBLE);
                normalImageView.setVisibility(View.GONE);
                // Any level without its own case below, such as 30, plays "lv30".
                String svgaName = "lv30";
                switch (level){
                    case 3: svgaName = "lv3"; break;
                    case 6: svgaName = "lv6"; break;
                    case 9: svgaName = "lv9"; break;
                    case 12: svgaName = "lv12"; break;
                    case 15: svgaName = "lv15"; break;
                    case 18: svgaName = "lv18"; break;
                    case 21: svgaName = "lv21"; break;
                    case 24: svgaName = "lv24"; break;
                    case 27: svgaName = "lv27"; break;
                    case 33: svgaName = "lvmax"; break;
                }
                svgaUtils.startAnimator(svgaName);
                // Only onFinished does anything: it hides the animation view and shows the static
                // image again. The other callbacks are left empty.
                svgaImageView.setCallback(new SVGACallback() {
                    public void onPause() {

                    }
                    @Override
                    public void onFinished() {
                        svgaImageView.setVisibility(View.GONE);
                        normalImageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {

                    }
                });
            }
        }
    }
}
