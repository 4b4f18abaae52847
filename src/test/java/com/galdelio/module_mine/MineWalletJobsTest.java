package com.galdelio.module_mine;

import static com.galdelio.harness.Harness.filter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelio.harness.Harness;
import com.galdelio.library_base.activity.AppManager;
import com.galdelio.library_network.base.db.DB.UserInfoDB;
import com.galdelio.library_widget.LoginHelper;
import com.galdelio.module_mine.arouter.WalletActivity;
import com.galdelio.module_mine.arouter.WithdrawalRecordListActivity;
import com.galdelio.module_mine.ui.wallet.ChangePayPwdActivity;
import com.galdelio.module_mine.ui.wallet.MyBalanceActivity;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * module_mine's wallet, orders, coupons and shop tasks as a user does them, through the
 * app's own screens and the backend stand-in. The user is 苏晓 (13800000006, id 6) of records.json,
 * who holds a balance, coins, bills, a bank card and goods orders.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineWalletJobsTest {
    static final String PHONE = "13800000006";
    BackendServer server;
    FragmentActivity host;

    @Before
    public void setUp() {
        server = Harness.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getAppManager().addActivity(host);
    }

    @After
    public void tearDown() {
        MMKV.defaultMMKV().clearAll();
        Harness.stop();
    }

    /**
     * The wallet shows the balances on its first screen and scrolls to its lower entries (on a 640 dp phone, shorter
     * than the page); withdrawing first opens the Alipay-linked account, then the withdrawal screen.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void walletAndAlipayAccount() {
        signIn(PHONE);
        WalletActivity wallet = open(WalletActivity.class);
        assertTrue(Harness.idleUntil(() -> "1000.00".equals(text(wallet, "money")), 5000));
        assertEquals("320.00", text(wallet, "LeDou"));
        assertEquals("58.50", text(wallet, "mrBean"));
        View page = wallet.getWindow().getDecorView();
        for (String figure : new String[]{"money", "mrBean", "LeDou"}) assertOnScreen(page, view(wallet, figure));
        for (String[] f : new String[][]{{"余额", "money"}, {"福豆", "mrBean"}, {"乐豆", "LeDou"}}) { // each figure's name just above it
            TextView name = Harness.findText(page, f[0]);
            assertOnScreen(page, name);
            View figure = view(wallet, f[1]);
            assertTrue(f[0], name.getParent() == figure.getParent() && name.getBottom() == figure.getTop());
        }
        Harness.screenshot(wallet, "mine_wallet");
        android.widget.ScrollView scroll = Harness.find(page, android.widget.ScrollView.class);
        assertNotNull("the page doesn't scroll", scroll);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight()); // the user swipes to the end
        Harness.idle(200);
        for (String entry : new String[]{"邀请获得", "福袋记录", "支付密码", "我的团队"}) assertOnScreen(page, Harness.findText(page, entry));
        for (String entry : new String[]{"ll_money", "ll_mrBean"}) assertOnScreen(page, view(wallet, entry)); // 余额, 福豆 (their figures' names read the same, above)
        Harness.screenshot(wallet, "mine_wallet_end");
        Harness.idle(1250);
        assertTrue(Harness.tapText(page, "我的团队"));
        assertEquals(com.galdelio.module_mine.ui.wallet.MyGroupActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
        scroll.scrollTo(0, 0);
        Harness.idle(1250);
        assertTrue(Harness.tapText(wallet.getWindow().getDecorView(), "提现"));
        assertTrue(Harness.idleUntil(() -> "1".equals(BackendServer.str(server.first("alipayAccounts", "userId", "6"), "sealed")), 5000));
        assertTrue(Harness.idleUntil(wallet::isFinishing, 5000));
        assertTrue(BackendServer.str(server.first("alipayAccounts", "userId", "6"), "alipayUserId").startsWith("2088"));
        assertEquals("/module_pay_order/shareCrash", Harness.lastRoute());
    }

    /** 我的资金's eye hides every balance shown, 福豆 too, and shows them again. */
    @Test
    public void hideBalances() {
        signIn(PHONE);
        WalletActivity wallet = open(WalletActivity.class);
        assertTrue(Harness.idleUntil(() -> "58.50".equals(text(wallet, "mrBean")), 5000));
        tap(wallet, "myFunds");
        for (String figure : new String[]{"money", "mrBean", "LeDou"}) assertEquals(figure, "***", text(wallet, figure));
        tap(wallet, "myFunds");
        assertTrue(Harness.idleUntil(() -> "58.50".equals(text(wallet, "mrBean")), 5000));
    }

    /** Withdrawal records with their total; a withdrawal of 20 yuan to Alipay after the pay password. */
    @Test
    public void withdrawalRecordsAndWithdraw() {
        for (String k : new String[]{"idCard", "imageFront", "imageBack"}) me().addProperty(k, k + "-on-file"); // identified earlier
        signIn(PHONE);
        WithdrawalRecordListActivity records = open(WithdrawalRecordListActivity.class);
        assertTrue(Harness.idleUntil(() -> "合计￥150.00".equals(text(records, "combined")), 5000));
        RecyclerView list = view(records, "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 5000));
        assertTrue(Harness.idleUntil(() -> Harness.drawn(list, "￥100.00") && Harness.drawn(list, "￥50.00"), 5000)); // drawn as withdrawals
        Harness.screenshot(records, "mine_records");
        // the withdrawal screen, as the wallet opens it
        Activity deposit = route("/module_pay_order/shareCrash");
        View page = deposit.getWindow().getDecorView();
        assertTicked(deposit, "bankCard", "alipay"); // the card way first, its picker shown
        assertTrue(Harness.touch(page, "支付宝"));
        assertEquals(View.GONE, view(deposit, "rl_bankCard").getVisibility());
        assertTicked(deposit, "alipay", "bankCard");
        Harness.screenshot(deposit, "mine_alipay");
        RecyclerView amounts = view(deposit, "recyclerView");
        View twenty = (View) Harness.findText(amounts, "20元").getParent(); // the 20元 cell
        assertTrue(Harness.onScreen(twenty));
        Harness.idle(1250);
        assertTrue(Harness.touch(twenty, null)); // a finger on the cell's middle picks it
        tap(deposit, "btn_login");
        Harness.typeKeys("246810");
        assertTrue(Harness.idleUntil(() -> server.match("withdrawals", filter("userId", "6")).size() == 3, 5000));
        assertEquals("980.00", BackendServer.str(server.first("balances", "userId", "6"), "total"));
        assertTrue(Harness.idleUntil(() -> "提现中，预计24小时内到账".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("1", BackendServer.str(server.match("withdrawals", filter("userId", "6")).get(2), "ditch")); // to Alipay
        assertTrue(Harness.touch(page, "银行卡"));
        assertEquals(View.VISIBLE, view(deposit, "rl_bankCard").getVisibility());
        assertTicked(deposit, "bankCard", "alipay");
        // the 选择提现的银行卡 sheet: its cards drawn, one picked by a finger
        tap(deposit, "banknumview");
        View cards = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Harness.idleUntil(() -> Harness.shows(cards, "农业银行储蓄卡 (6628)"), 3000));
        Harness.screenshot(deposit, "mine_card_sheet");
        Harness.idle(1250);
        assertTrue(Harness.tapText(cards, "农业银行储蓄卡 (6628)"));
        assertEquals("农业银行储蓄卡 (6628)", text(deposit, "banknum"));
    }

    /** From the withdrawal screen's card picker, a card added after the SMS code (a bad number refused first); the old card removed. */
    @Test
    public void bankCards() {
        signIn(PHONE);
        Activity deposit = route("/module_pay_order/shareCrash");
        assertTrue(Harness.idleUntil(() -> Harness.findText(deposit.getWindow().getDecorView(), "中国工商银行(3334)") != null, 5000)); // the card picker shows the card chosen
        Harness.idle(1250);
        assertTrue(Harness.tapText(deposit.getWindow().getDecorView(), "中国工商银行(3334)"));
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView cards = find(picker.getWindow().getDecorView(), "recycler_view");
        assertTrue(Harness.idleUntil(() -> cards.getAdapter().getItemCount() == 2, 5000));
        Harness.idle(1250);
        assertTrue(Harness.tapText(picker.getWindow().getDecorView(), "添加银行卡"));
        Dialog add = ShadowDialog.getLatestDialog();
        View sheet = add.getWindow().getDecorView();
        ((TextView) find(sheet, "bankCard")).setText("6228480012345678901");
        ((TextView) find(sheet, "bankCardName")).setText("中国农业银行");
        ((TextView) find(sheet, "mobile")).setText(PHONE);
        Harness.idle(1250);
        assertTrue(Harness.tapText(sheet, "发送验证码"));
        assertTrue(Harness.idleUntil(() -> smsCode(PHONE) != null, 5000));
        ((TextView) find(sheet, "bankNum")).setText(smsCode(PHONE));
        Harness.idle(1250);
        find(sheet, "ok").performClick();
        assertEquals("银行卡号格式不对", ShadowToast.getTextOfLatestToast());
        ((TextView) find(sheet, "bankCard")).setText("6228480012345678903"); // a new number clears the code
        android.widget.EditText number = find(sheet, "bankCard"); // one backspace after "6228 " takes the 8, typed again
        number.setSelection(5);
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_DEL, android.view.KeyEvent.KEYCODE_8}) number.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
        assertEquals("6228 4800 1234 5678 903", number.getText().toString());
        ((TextView) find(sheet, "bankNum")).setText(smsCode(PHONE));
        Harness.idle(1250);
        find(sheet, "ok").performClick();
        assertTrue(Harness.idleUntil(() -> server.match("bankCards", filter("userId", "6")).size() == 2, 5000));
        boolean listed = Harness.idleUntil(() -> cards.getAdapter().getItemCount() == 3, 5000);
        assertTrue(server.calls + " " + cards.getAdapter().getItemCount() + " " + ShadowToast.getTextOfLatestToast(), listed);
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        View card = Harness.findText(first, "中国工商银行"); // the card's words long-pressed
        while (!card.isLongClickable()) card = (View) card.getParent();
        card.performLongClick();
        Harness.idle(300);
        Harness.screenshot(deposit, "mine_cards");
        assertTrue(Harness.tapText(first, "删除"));
        assertTrue(Harness.idleUntil(() -> server.first("bankCards", "bankCard", "6222021001112223334") == null, 5000));
        assertTrue(Harness.idleUntil(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(Harness.idleUntil(() -> cards.getAdapter().getItemCount() == 2, 5000));
    }

    /** On 绑定银行卡, 下一步 stays put until a card number is typed, then goes on. */
    @Test
    public void addBankWaitsForANumber() {
        signIn(PHONE);
        Activity add = route("/module_mine/addbank");
        tap(add, "btn_login");
        assertEquals(null, Harness.nextStarted());
        assertFalse(add.isFinishing());
        type(add, "bankNum", "6228480012345678");
        tap(add, "btn_login");
        assertEquals(com.galdelio.module_mine.arouter.CheckBankActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());
    }

    /** The SMS code and a new 6-digit pay password; a short one is refused first. */
    @Test
    public void changePayPassword() {
        signIn(PHONE);
        ChangePayPwdActivity pwd = open(ChangePayPwdActivity.class);
        Harness.idle(1250);
        assertTrue(Harness.tapText(pwd.getWindow().getDecorView(), "发送验证码"));
        Harness.screenshot(pwd, "mine_paypwd");
        assertTrue(Harness.idleUntil(() -> smsCode(PHONE) != null, 5000));
        type(pwd, "bankNum", smsCode(PHONE));
        type(pwd, "newPwd", "1357");
        type(pwd, "confirmNewPwd", "1357");
        tap(pwd, "btn_change");
        assertEquals("请设置 6 位纯数字的密码", ShadowToast.getTextOfLatestToast());
        type(pwd, "newPwd", "135246");
        type(pwd, "confirmNewPwd", "135246");
        tap(pwd, "btn_change");
        assertTrue(Harness.idleUntil(() -> "135246".equals(BackendServer.str(me(), "paypassword")), 5000));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** This month's balance spending and income bills (one under 1 yuan) with their totals. */
    @Test
    public void balanceBills() {
        bill("personalBalance", "购买商品", "0", "30.00");
        bill("personalBalance", "分享收益", "12.00", "0");
        bill("personalBalance", "分享收益", "8.00", "0");
        bill("personalBalance", "分享收益", "0.40", "0");
        signIn(PHONE);
        MyBalanceActivity balance = open(MyBalanceActivity.class);
        assertTrue(Harness.idleUntil(() -> "1000.00".equals(text(balance, "withdraw")), 5000));
        View spending = fragmentView(balance, 0);
        assertTrue(Harness.idleUntil(() -> "30.00元".equals(((TextView) find(spending, "totalPrice")).getText().toString()), 5000));
        assertEquals(1, ((RecyclerView) find(spending, "recyclerView")).getAdapter().getItemCount() - footer((RecyclerView) find(spending, "recyclerView")));
        Harness.screenshot(balance, "mine_spending");
        View income = fragmentView(balance, 1);
        assertTrue(Harness.idleUntil(() -> "20.40元".equals(((TextView) find(income, "totalPrice")).getText().toString()), 5000));
    }


    /** Another month picked for the spending: June 2024's purchase and its total; then a month without bills totals 0. */
    @Test
    public void spendingOfAnotherMonth() {
        signIn(PHONE);
        View spending = fragmentView(open(MyBalanceActivity.class), 0);
        TextView total = find(spending, "totalPrice");
        pickMonth(spending, 2024, 6); // records.json: one purchase of 258.00 then
        assertTrue(Harness.idleUntil(() -> "258.00元".equals(total.getText().toString()), 5000));
        pickMonth(spending, 2024, 5);
        assertTrue(Harness.idleUntil(() -> "0 元".equals(total.getText().toString()), 5000));
    }

    /** 100 乐米 bought from the balance with the pay password; the coins credited and the purchase in the coin bills. */
    @Test
    public void buyCoins() {
        signIn(PHONE);
        Activity charge = route("/module_pay_order/buyLeDou");
        type(charge, "custom", "9");
        tap(charge, "btn_login");
        assertEquals("乐米最少充值10个", ShadowToast.getTextOfLatestToast());
        type(charge, "custom", "100");
        tap(charge, "btn_login");
        assertTrue(Harness.idleUntil(() -> server.calls.contains("personalBeans"), 5000));
        Harness.idle(300);
        Activity order = next(com.galdelio.module_pay_order.ledou.LeDouOrderActivity.class);
        assertTrue(Harness.idleUntil(() -> "10.0".equals(text(order, "totalCost")), 5000));
        RecyclerView ways = view(order, "recyclerView");
        assertTrue(Harness.idleUntil(() -> ways.getAdapter() != null, 5000));
        tapRow(ways, ways.getAdapter().getItemCount() - 1, null); // 余额支付
        tap(order, "btn_login");
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Harness.typeKeys("246810");
        assertTrue(Harness.idleUntil(() -> "420".equals(BackendServer.str(me(), "beans")), 5000));
        assertEquals("990.00", BackendServer.str(server.first("balances", "userId", "6"), "total"));
        assertEquals("/module_mine/leDou", Harness.lastRoute());
        com.galdelio.module_mine.ui.wallet.MyLeDouBillActivity bills = open(com.galdelio.module_mine.ui.wallet.MyLeDouBillActivity.class);
        assertTrue(Harness.idleUntil(() -> "420".equals(text(bills, "withdraw")), 5000));
        RecyclerView bought = find(fragmentView(bills, 2), "recyclerView");
        assertTrue(Harness.idleUntil(() -> bought.getAdapter() != null && bought.getAdapter().getItemCount() - footer(bought) == 1, 5000));
        Harness.screenshot(bills, "mine_coinbills");
    }

    /** A coin order whose amount did not load: paying it says so and starts no payment. */
    @Test
    public void coinOrderWithoutAmountStartsNoPayment() {
        signIn(PHONE);
        Activity order = open(com.galdelio.module_pay_order.ledou.LeDouOrderActivity.class,
                new Intent(host, com.galdelio.module_pay_order.ledou.LeDouOrderActivity.class).putExtra("merOrderNo", "NO-SUCH-ORDER"));
        RecyclerView ways = view(order, "recyclerView");
        assertTrue(Harness.idleUntil(() -> ways.getAdapter() != null, 5000));
        tap(order, "btn_login");
        Harness.idle(500);
        assertFalse(server.calls.toString(), server.calls.contains("api/pay/preOrder"));
        assertEquals("获取支付金额失败", ShadowToast.getTextOfLatestToast());
    }

    /** The 福豆 balance and rate, this month's income (a bill under 1 among it) and spending. */
    @Test
    public void mrBean() {
        bill("personalFudou", "购物奖励", "6.50", "0");
        bill("personalFudou", "签到奖励", "0.50", "0");
        bill("personalFudou", "福豆抵扣", "0", "2.00");
        signIn(PHONE);
        com.galdelio.module_mine.arouter.MrBeanRecordActivity beans = open(com.galdelio.module_mine.arouter.MrBeanRecordActivity.class);
        assertTrue(Harness.idleUntil(() -> "58.50".equals(text(beans, "mrBeanBalance")), 5000));
        assertTrue(Harness.idleUntil(() -> "1福豆=0.1元".equals(text(beans, "proportion")), 5000));
        RecyclerView income = find(fragmentView(beans, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> income.getAdapter() != null && income.getAdapter().getItemCount() - footer(income) == 2, 5000));
        assertTrue(shows(income, "+0.50") && shows(income, "签到奖励"));
        RecyclerView spending = find(fragmentView(beans, 1), "recyclerView");
        assertTrue(Harness.idleUntil(() -> spending.getAdapter() != null && spending.getAdapter().getItemCount() - footer(spending) == 1, 5000));
        Harness.screenshot(beans, "mine_mrbean");
    }

    /** Frozen funds with the anchor-rebate record under 直播佣金 and the group-rebate record under 拼团佣金; the commission total and this month's rebates. */
    @Test
    public void commissionsAndFrozenFunds() {
        bill("personalRebate", "分享返利", "3.00", "0");
        signIn(PHONE);
        com.galdelio.module_mine.ui.wallet.FrozenFundsActivity frozen = open(com.galdelio.module_mine.ui.wallet.FrozenFundsActivity.class);
        assertTrue(Harness.idleUntil(() -> "120.00元".equals(text(frozen, "withdraw")), 5000));
        RecyclerView live = find(fragmentView(frozen, 0), "recyclerView"); // 直播佣金: the anchor rebate, not the group one
        assertTrue(Harness.idleUntil(() -> shows(live, "蓝牙耳机") && shows(live, "15.00") && shows(live, "GD2024061101"), 5000));
        assertFalse(shows(live, "真空保温杯"));
        Harness.screenshot(frozen, "mine_anchor");
        RecyclerView group = find(fragmentView(frozen, 1), "recyclerView");
        assertTrue(Harness.idleUntil(() -> group.getAdapter() != null && group.getAdapter().getItemCount() - footer(group) == 1, 5000));
        com.galdelio.module_mine.ui.wallet.MyCommissionActivity commission = open(com.galdelio.module_mine.ui.wallet.MyCommissionActivity.class);
        assertTrue(Harness.idleUntil(() -> "29.00".equals(text(commission, "withdraw")), 5000));
        assertTrue(Harness.idleUntil(() -> "3.0元".equals(text(commission, "totalPrice")), 5000));
    }

    /** My team of one; a wrong referrer refused, then 周师傅 bound as my referrer, with the time of binding. */
    @Test
    public void myTeam() {
        signIn(PHONE);
        com.galdelio.module_mine.ui.wallet.MyGroupActivity team = open(com.galdelio.module_mine.ui.wallet.MyGroupActivity.class);
        assertTrue(Harness.idleUntil(() -> "1人".equals(text(team, "Number")), 5000));
        type(team, "referrer", "13900000000");
        tap(team, "bind");
        assertTrue(Harness.idleUntil(() -> "推荐人不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
        type(team, "referrer", "13800000003");
        tap(team, "bind");
        assertTrue(Harness.idleUntil(() -> "3".equals(BackendServer.str(me(), "refereeId")), 5000));
        assertTrue(Harness.idleUntil(() -> text(team, "recom_tel").startsWith("周师傅"), 5000));
        assertEquals("时间：" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(Long.parseLong(BackendServer.str(me(), "refereeTime")))), text(team, "recom_time"));
        Harness.screenshot(team, "mine_team");
        // my team code: sharing draws the poster, then offers where to send it
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.galdelio.module_mine.ui.wallet.MyGroupBillActivity code = open(com.galdelio.module_mine.ui.wallet.MyGroupBillActivity.class);
        Harness.idle(1300);
        Harness.screenshot(code, "mine_code");
        assertTrue(Harness.tapText(code.getWindow().getDecorView(), "保存图片")); // no storage mounted yet: nothing saved, so no word of success
        Harness.idle(1300);
        assertFalse("图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // the phone's storage, as on a device
        java.io.File storage = android.os.Environment.getExternalStorageDirectory();
        assertTrue(Harness.tapText(code.getWindow().getDecorView(), "保存图片")); // the poster saved, by its word
        assertTrue(Harness.idleUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(storage.list((dir, name) -> name.endsWith(".png")).length == 1);
        Harness.idle(1300);
        assertTrue(Harness.tapText(code.getWindow().getDecorView(), "分享")); // by its word
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
    }

    /** A number typed to bind, then deleted whole, is not sent: nobody is bound. */
    @Test
    public void deletedNumberIsNotBound() {
        signIn(PHONE);
        com.galdelio.module_mine.ui.wallet.JoinGroupMineActivityNew join = open(com.galdelio.module_mine.ui.wallet.JoinGroupMineActivityNew.class);
        RecyclerView rows = view(join, "recyclerView");
        android.widget.EditText number = find(rows.getChildAt(0), "usernameedit");
        number.requestFocus();
        number.setText("13800000008");
        number.setText("");
        tap(join, "btn_login");
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertNull(BackendServer.str(server.first("users", "userId", "8"), "refereeId"));
    }

    /** My goods orders listed with their totals; the shipped one tracked and its receipt confirmed; the unpaid one paid from the balance. */
    @Test
    public void goodsOrders() {
        signIn(PHONE);
        JsonObject placed = server.first("goodsOrders", "id", "801"); // as the order was placed: goods (orderType 10), to pay from the balance (paymentType 10)
        placed.addProperty("orderType", "10");
        placed.addProperty("paymentType", "10");
        com.galdelio.module_mine.arouter.MyGoodsOrderActivityActivity orders = open(com.galdelio.module_mine.arouter.MyGoodsOrderActivityActivity.class);
        RecyclerView all = orderList(orders);
        assertTrue(Harness.shows(shownRow(all, 0), "￥65.00")); // 59.00 and 6.00 freight
        View tabs = view(orders, "tabLayout"); // the count badges (1 to pay, 1 to ship, 1 to receive) keep their 16dp on the 64 px tabs
        assertTrue(Harness.idleUntil(() -> Harness.findText(tabs, "1") != null && Harness.findText(tabs, "1").isShown() && Harness.findText(tabs, "1").getWidth() >= 16 * orders.getResources().getDisplayMetrics().density, 5000));
        Harness.screenshot(orders, "mine_orders");
        assertTrue(Harness.tapText(shownRow(all, 2), "催发货")); // 802, paid
        assertEquals("已向商家催单，感谢您的耐心等待！", ShadowToast.getTextOfLatestToast());
        assertTrue(Harness.tapText(shownRow(all, 1), "查看物流")); // 803, shipped
        Activity track = next(com.galdelio.module_mall.arouter.LogisticsActivity.class);
        assertTrue(Harness.idleUntil(() -> "SF1234567890".equals(text(track, "orderNumber")) && "顺丰速运".equals(text(track, "logisticsCompany")), 5000));
        assertTrue(shows(view(track, "recyclerView"), "周师傅小店已将订单交顺丰速运寄出，运单号SF1234567890"));
        assertTrue(Harness.tapText(shownRow(all, 1), "确认收货")); // 803, asked again in a sheet
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认收货"));
        assertTrue(Harness.idleUntil(() -> "40".equals(BackendServer.str(server.first("goodsOrders", "id", "803"), "status")), 5000));
        assertTrue(Harness.idleUntil(() -> ShadowToast.showedToast("已确认收货"), 5000));
        assertTrue(Harness.tapText(shownRow(all, 3), "继续付款")); // 801, unpaid, to be paid from the balance
        Harness.idle(300);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Harness.typeKeys("246810");
        assertTrue(Harness.findText(sheet, "1").getWidth() * 4 >= sheet.getWidth()); // the keypad spans the sheet (3 keys a row)
        assertTrue(Harness.idleUntil(() -> "20".equals(BackendServer.str(server.first("goodsOrders", "id", "801"), "status")), 5000));
        assertEquals("935.00", BackendServer.str(server.first("balances", "userId", "6"), "total"));
        // the paid order's page, with the line's old price; 取消订单 asks first; 确认取消 files a cancellation request, and the page reloads in after-sale
        assertTrue(Harness.tapText(shownRow(all, 3), "真空保温杯"));
        Activity detail = next(com.galdelio.module_pay_order.arouter.ApyOrderActivity.class);
        RecyclerView page = view(detail, "recyclerView");
        assertTrue(Harness.idleUntil(() -> page.getAdapter() != null && page.getAdapter().getItemCount() == 4, 5000));
        assertEquals("59.00", MineWalletJobsTest.<TextView>find(shownRow(page, 2), "oldPrice").getText().toString()); // the goods, scrolled to
        View bill = shownRow(page, 3); // the bill: no coupon taken off a goods order
        assertTrue(Harness.shows(bill, "-￥0.00"));
        assertFalse(Harness.shows(bill, "null"));
        assertTrue(Harness.idleUntil(() -> detail.findViewById(R.id.cancellationOrder) != null && detail.findViewById(R.id.cancellationOrder).isShown(), 5000));
        tap(detail, "cancellationOrder");
        Dialog ask = ShadowDialog.getLatestDialog();
        Harness.screenshot(detail, "mine_cancel");
        assertTrue(Harness.tapText(ask.getWindow().getDecorView(), "确认取消"));
        assertTrue(Harness.idleUntil(() -> "已发起取消订单申请".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("80", BackendServer.str(server.first("goodsOrders", "id", "801"), "status"));
        assertFalse(ask.isShowing());
        assertTrue(Harness.idleUntil(() -> Harness.findText(detail.getWindow().getDecorView(), "售后中") != null, 5000));
    }

    /** A refund asked for the shipped order (a description is required first, the reason picked from the list); the case in my after-sale list, opened with my description. */
    @Test
    public void refund() {
        signIn(PHONE);
        RecyclerView all = orderList(open(com.galdelio.module_mine.arouter.MyGoodsOrderActivityActivity.class));
        assertTrue(Harness.tapText(shownRow(all, 1), "申请售后")); // 803, shipped
        Activity refund = next(com.galdelio.module_pay_order.goodsorder.returnorder.OrderReturnActivity.class);
        tap(refund, "submit");
        assertEquals("详细描述不能为空", ShadowToast.getTextOfLatestToast());
        type(refund, "content_edit", "杯盖漏水");
        Harness.idle(1250);
        assertTrue(Harness.tapText(refund.getWindow().getDecorView(), "退货原因")); // the reasons listed, 质量问题 picked
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(Harness.drawn(Harness.find(reasons.getWindow().getDecorView(), RecyclerView.class), "商品损坏/包装脏污"));
        Harness.screenshot(refund, "mine_reasons");
        assertTrue(Harness.tapText(reasons.getWindow().getDecorView(), "质量问题"));
        assertEquals("质量问题 >", text(refund, "reason"));
        tap(refund, "submit");
        assertTrue(Harness.idleUntil(() -> server.match("refundApplies", filter("userId", "6")).size() == 1, 5000));
        assertEquals("质量问题", BackendServer.str(server.match("refundApplies", filter("userId", "6")).get(0), "refundReason"));
        assertTrue(Harness.idleUntil(refund::isFinishing, 5000));
        com.galdelio.module_mine.arouter.AfterSaleOrderActivity cases = open(com.galdelio.module_mine.arouter.AfterSaleOrderActivity.class);
        RecyclerView list = find(fragmentView(cases, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() - footer(list) == 1, 5000));
        assertTrue(shows(list, "真空保温杯"));
        assertEquals("59.00", MineWalletJobsTest.<TextView>find(list.findViewHolderForAdapterPosition(0).itemView, "totalCost").getText().toString()); // the shop's total of the order, not "null"
        Harness.screenshot(cases, "mine_aftersale");
        JsonObject asked = server.match("refundApplies", filter("userId", "6")).get(0);
        tapRow(list, 0, null); // the case opened: its reason and number, and my description in the negotiation record
        Activity detail = next(com.galdelio.module_pay_order.arouter.AfterSalesDetailsActivity.class);
        assertTrue(Harness.idleUntil(() -> BackendServer.str(asked, "code").equals(text(detail, "serialNumber")), 5000));
        assertEquals(BackendServer.str(asked, "refundReason"), text(detail, "reasonForReturn"));
        tap(detail, "examine");
        Activity record = next(com.galdelio.module_pay_order.arouter.NegotiationRecordActivity.class);
        assertTrue(Harness.idleUntil(() -> shows(view(record, "recycler"), "其他原因：杯盖漏水"), 5000));
        Harness.screenshot(record, "mine_record");
    }

    /** The shop agreed to 阿杰's return (60): from his after-sale list, 填写物流单, the company picked in its sheet and the number sent; the case at 70. */
    @Test
    public void returnTrackingNumber() {
        signIn("13800000008");
        com.galdelio.module_mine.arouter.AfterSaleOrderActivity cases = open(com.galdelio.module_mine.arouter.AfterSaleOrderActivity.class);
        RecyclerView list = find(fragmentView(cases, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() - footer(list) == 1, 5000));
        tapRow(list, 0, null);
        Activity detail = next(com.galdelio.module_pay_order.arouter.AfterSalesDetailsActivity.class);
        assertTrue(Harness.idleUntil(() -> "填写物流单".equals(text(detail, "requestRefund")), 5000));
        Harness.idle(1250);
        assertTrue(Harness.tapText(detail.getWindow().getDecorView(), "填写物流单"));
        Activity input = next(com.galdelio.module_pay_order.goodsorder.returnorder.OrderBackInputActivity.class);
        assertTrue("the company field can't be reached", Harness.onScreen(view(input, "expressCompany")));
        tap(input, "expressCompany");
        View companies = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Harness.idleUntil(() -> Harness.shows(companies, "中通快递"), 3000));
        Harness.screenshot(input, "mine_companies");
        Harness.idle(1250);
        assertTrue(Harness.tapText(companies, "中通快递"));
        assertEquals("中通快递", text(input, "expressCompany"));
        type(input, "content_edit", "ZT9988776655");
        tap(input, "submit");
        JsonObject asked = server.first("refundApplies", "userId", "8");
        assertTrue(Harness.idleUntil(() -> "70".equals(BackendServer.str(asked, "refundStatus")), 5000));
        assertEquals("ZT9988776655 中通快递", BackendServer.str(asked, "expressNo") + " " + BackendServer.str(asked, "expressName"));
    }

    /** Back on the after-sale list (its pages reload), 阿杰 taps his asked case under 申请中 at once: it opens. */
    @Test
    public void caseTappedWhileTheListReloads() {
        JsonObject asked = server.first("refundApplies", "userId", "8");
        asked.addProperty("refundStatus", "10"); // asked, not answered yet
        signIn("13800000008");
        org.robolectric.android.controller.ActivityController<com.galdelio.module_mine.arouter.AfterSaleOrderActivity> screen = Robolectric.buildActivity(com.galdelio.module_mine.arouter.AfterSaleOrderActivity.class, new Intent(host, com.galdelio.module_mine.arouter.AfterSaleOrderActivity.class)).setup();
        RecyclerView list = find(fragmentView(screen.get(), 1), "recyclerView");
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() - footer(list) == 1 && list.findViewHolderForAdapterPosition(0) != null, 5000));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Harness.idle(1250);
        screen.pause().resume(); // the user comes back to the list
        row.performClick(); // before the reload has answered
        Activity detail = next(com.galdelio.module_pay_order.arouter.AfterSalesDetailsActivity.class);
        assertTrue(Harness.idleUntil(() -> BackendServer.str(asked, "code").equals(text(detail, "serialNumber")), 5000));
    }

    /** A refund with four pictures, its submit first tapped while they upload; sent once they are up, all four go with it. */
    @Test
    public void refundWithFourPictures() {
        signIn(PHONE);
        RecyclerView all = orderList(open(com.galdelio.module_mine.arouter.MyGoodsOrderActivityActivity.class));
        assertTrue(Harness.tapText(shownRow(all, 1), "申请售后")); // 803, shipped
        Activity refund = next(com.galdelio.module_pay_order.goodsorder.returnorder.OrderReturnActivity.class);
        type(refund, "content_edit", "杯盖漏水");
        RecyclerView pictures = view(refund, "recycler");
        int files = server.table("files").size();
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick(); // the add cell
        com.galdelio.module_live.arouter.LiveCreateJobsTest.pick(com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("crack1"),
                com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("crack2"), com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("crack3"),
                com.galdelio.module_live.arouter.LiveCreateJobsTest.photo("crack4"));
        assertTrue(Harness.tap(refund, "submit")); // at once, while the pictures upload
        assertTrue(Harness.idleUntil(() -> server.table("files").size() == files + 4 && pictures.findViewHolderForAdapterPosition(3) != null, 5000));
        tap(refund, "submit");
        assertTrue(Harness.idleUntil(() -> server.match("refundApplies", filter("userId", "6")).size() == 1, 5000));
        assertEquals(4, BackendServer.str(server.match("refundApplies", filter("userId", "6")).get(0), "certificate").split(",").length);
    }

    /** The finished order reviewed (an empty review refused first); the order then reviewed. */
    @Test
    public void review() {
        signIn(PHONE);
        com.galdelio.module_mine.arouter.MyGoodsOrderActivityActivity orders = open(com.galdelio.module_mine.arouter.MyGoodsOrderActivityActivity.class);
        RecyclerView all = orderList(orders);
        View finished = shownRow(all, 0); // 804
        Harness.screenshot(orders, "mine_review_orders");
        assertTrue(Harness.tapText(finished, "评价"));
        Activity review = next(com.galdelio.module_mine.arouter.OrderCommentActivity.class);
        Harness.screenshot(review, "mine_review");
        assertTrue(Harness.tapText(review.getWindow().getDecorView(), "添加图片")); // the album, for up to nine pictures
        org.robolectric.shadows.ShadowActivity.IntentForResult album = Harness.startedForResult(review);
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, album.intent.getAction());
        assertEquals(9, album.intent.getIntExtra("limit", 0));
        Harness.idle(1300);
        tap(review, "submit");
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());
        type(review, "content_edit", "保温很好，做工扎实");
        tap(review, "submit");
        boolean reviewed = Harness.idleUntil(() -> "50".equals(BackendServer.str(server.first("goodsOrders", "id", "804"), "status")), 5000);
        assertTrue(server.calls + " " + ShadowToast.getTextOfLatestToast(), reviewed);
        assertEquals("保温很好，做工扎实", BackendServer.str(server.match("comments", filter("orderId", "804")).get(0), "content"));
    }

    /** Three paid orders cancelled (80, in after-sale: no button, no state shown) head the list; scrolled down to 801, its reused row shows 待付款 and 继续付款 for 801. */
    @Test
    public void unpaidRowAfterCancelledRows() {
        for (int i = 0; i < 3; i++) {
            JsonObject o = server.first("goodsOrders", "id", "802").deepCopy();
            o.remove("id");
            o.addProperty("status", "80"); // as home/order/cancel leaves a paid order
            o.addProperty("refund", true);
            o.addProperty("refundStatus", "10");
            server.insert("goodsOrders", o);
        }
        signIn(PHONE);
        RecyclerView all = find(fragmentView(open(com.galdelio.module_mine.arouter.MyGoodsOrderActivityActivity.class), 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() - footer(all) == 7, 5000));
        for (int i = 0; i < 6; i++) shownRow(all, i); // scrolled down row by row (each row is taller than the list)
        View unpaid = shownRow(all, 6); // 801
        assertTrue(Harness.shows(unpaid, "待付款") && Harness.shows(unpaid, "继续付款"));
    }

    /** The coupons to claim; one claimed (then gone from the list and among my unused coupons); only my used coupon under 已使用. */
    @Test
    public void claimCoupon() {
        signIn(PHONE);
        com.galdelio.module_mine.arouter.CouponActivity coupons = open(com.galdelio.module_mine.arouter.CouponActivity.class);
        RecyclerView claimable = find(fragmentView(coupons, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> claimable.getAdapter() != null && claimable.getAdapter().getItemCount() - footer(claimable) == 2, 5000));
        Harness.screenshot(coupons, "mine_coupons");
        tapRow(claimable, 0, "receive");
        assertTrue(Harness.idleUntil(() -> server.match("userCoupons", filter("userId", "6")).size() == 1, 5000));
        assertEquals("CP1", BackendServer.str(server.match("userCoupons", filter("userId", "6")).get(0), "cpnsId"));
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && Harness.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "领取成功"), 5000));
        assertEquals("可以购买任何商品（活动商品除外）", ((TextView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "coupon_user_restrict")).getText().toString()); // the card's usage line
        assertEquals(android.view.Gravity.CENTER, ShadowDialog.getLatestDialog().getWindow().getAttributes().gravity); // the notice stands in the middle
        Harness.screenshot(coupons, "mine_claimed");
        assertTrue(Harness.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭")); // the user closes the claimed coupon's notice
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Harness.idleUntil(() -> claimable.getAdapter().getItemCount() - footer(claimable) == 1, 5000));
        RecyclerView unused = find(fragmentView(coupons, 1), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(unused, "全场满100减10"), 5000));
        JsonObject used = filter("cpnsId", "CP2"); // a coupon I used earlier
        used.addProperty("userId", "6");
        used.addProperty("status", "2");
        server.insert("userCoupons", used);
        RecyclerView usedList = find(fragmentView(coupons, 2), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(usedList, "新人9折券"), 5000));
        assertTrue(!shows(usedList, "全场满100减10") && usedList.getAdapter().getItemCount() - footer(usedList) == 1);
        // my group-buy coupons: the unused one of the baking class I signed up for
        com.galdelio.module_mine.arouter.GroupCouponsActivity groups = open(com.galdelio.module_mine.arouter.GroupCouponsActivity.class);
        RecyclerView unusedGroup = find(fragmentView(groups, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(unusedGroup, "88110003") && shows(unusedGroup, "周末亲子烘焙课") && shows(unusedGroup, "查看详情"), 5000));
        Harness.screenshot(groups, "mine_groupcoupons");
    }

    /** An unused coupon for two live rooms: its live mark lists both rooms, and a room's 进入直播间 enters it. */
    @Test
    public void couponForTwoRooms() {
        JsonObject coupon = com.google.gson.JsonParser.parseString("{cpnsId: 'CP9', cpnsName: '直播间专享券', type: 1, amount: '10', amountCondition: '0', applyType: '0',"
                + " useStartTime: 1717200000000, useEndTime: 1893456000000}").getAsJsonObject();
        server.insert("coupons", coupon);
        for (String studio : new String[] {"103", "104"}) { // both rooms hand it out
            JsonObject lc = filter("studioId", studio);
            lc.addProperty("cpnsId", "CP9");
            server.insert("liveCoupons", lc);
        }
        JsonObject mine = filter("cpnsId", "CP9");
        mine.addProperty("userId", "6");
        mine.addProperty("status", "1");
        server.insert("userCoupons", mine);
        signIn(PHONE);
        com.galdelio.module_mine.arouter.CouponActivity coupons = open(com.galdelio.module_mine.arouter.CouponActivity.class);
        RecyclerView unused = find(fragmentView(coupons, 1), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(unused, "直播间专享券") && Harness.shows(unused, "去直播间"), 5000)); // the live entry shows
        tapRow(unused, 0, "live"); // 去直播间
        RecyclerView rooms = Harness.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(rooms, "周师傅") && Harness.drawn(rooms, "花姐"), 5000));
        Harness.screenshot(coupons, "mine_rooms");
        while (Harness.nextStarted() != null) { }
        Harness.idle(1250);
        assertTrue(Harness.tapText(rooms.findViewHolderForAdapterPosition(1).itemView, "进入直播间"));
        assertEquals("104", Harness.nextStarted().getExtras().getString("intent_url2"));
    }

    /** My baking-class coupon's 查看详情 opens its paid order with its coupon code; the coupon, opened from my group-coupon orders, with its check-in QR code. */
    @Test
    public void groupCouponDetail() {
        signIn(PHONE); // the coupon 88110003 was bought with the paid order HD2024060901
        com.galdelio.module_mine.arouter.GroupCouponsActivity groups = open(com.galdelio.module_mine.arouter.GroupCouponsActivity.class);
        RecyclerView unused = find(fragmentView(groups, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(unused, "88110003"), 5000));
        assertTrue(Harness.tapText(shownRow(unused, 0), "查看详情"));
        Activity order = next(com.galdelio.module_pay_order.arouter.WaitingPayLocalGroupConfirmOrderActivity.class);
        assertTrue(Harness.idleUntil(() -> Harness.findText(order.getWindow().getDecorView(), "券码：88110003") != null, 5000));
        Harness.screenshot(order, "mine_couponorder");
        assertTrue(Harness.findText(order.getWindow().getDecorView(), "待使用").getGlobalVisibleRect(new android.graphics.Rect())); // a paid, unused coupon's order, on screen
        assertTrue(Harness.findText(order.getWindow().getDecorView(), "券码：88110003").getGlobalVisibleRect(new android.graphics.Rect()));
        Activity orders = route("/module_mine/groupCouponOrderList");
        RecyclerView list = view(orders, "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(list, "周末亲子烘焙课"), 5000));
        tapRow(list, 0, null);
        com.galdelio.module_mine.arouter.GroupCouponsDetailsActivity coupon = next(com.galdelio.module_mine.arouter.GroupCouponsDetailsActivity.class);
        RecyclerView detail = view(coupon, "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(detail, "88110003"), 5000));
        assertEquals(View.VISIBLE, view(coupon, "ll_qrCode").getVisibility());
        Harness.screenshot(coupon, "mine_groupcoupon");
        // the order refunded from its page; its 已退款 row's 售后详情: the order's number and the coupon's code
        Harness.idle(1250);
        assertTrue(Harness.tapText(order.getWindow().getDecorView(), "申请退款"));
        assertTrue(Harness.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        assertTrue(Harness.idleUntil(() -> "30".equals(BackendServer.str(server.first("orders", "code", "HD2024060901"), "status")), 5000));
        com.galdelio.module_mine.arouter.CouponOrdersListActivity refunds = open(com.galdelio.module_mine.arouter.CouponOrdersListActivity.class);
        RecyclerView all = find(fragmentView(refunds, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(all, "已退款"), 5000));
        assertTrue(Harness.tapText(shownRow(all, 0), "售后详情"));
        Activity refund = next(com.galdelio.module_pay_order.arouter.DetailsRefundActivity.class);
        assertTrue(Harness.idleUntil(() -> "HD2024060901".equals(text(refund, "refundNumber")), 5000));
        assertEquals("88110003", text(refund, "refundCouponNumber"));
        assertTrue(Harness.onScreen(view(refund, "refundNumber")) && Harness.onScreen(view(refund, "refundCouponNumber")));
        Harness.screenshot(refund, "mine_refund");
    }

    /** My baking-class coupon's paid order, sent without its activity, still opens with its coupon code. */
    @Test
    public void couponOrderWithoutItsActivity() {
        signIn(PHONE);
        com.galdelio.module_mine.arouter.GroupCouponsActivity groups = open(com.galdelio.module_mine.arouter.GroupCouponsActivity.class);
        RecyclerView unused = find(fragmentView(groups, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(unused, "88110003"), 5000));
        server.remove("activityOfflines", e -> true); // the activity is gone
        assertTrue(Harness.tapText(shownRow(unused, 0), "查看详情"));
        Activity order = next(com.galdelio.module_pay_order.arouter.WaitingPayLocalGroupConfirmOrderActivity.class);
        assertTrue(Harness.idleUntil(() -> Harness.findText(order.getWindow().getDecorView(), "券码：88110003") != null, 5000));
        assertNotNull(Harness.findText(order.getWindow().getDecorView(), "待使用"));
    }

    /** The finished order open for an invoice in the invoice centre; an invoice asked for it under my title, then under review. */
    @Test
    public void invoiceCentre() {
        signIn(PHONE);
        com.galdelio.module_mine.ui.wallet.InvoiceCenterActivity centre = open(com.galdelio.module_mine.ui.wallet.InvoiceCenterActivity.class);
        RecyclerView orders = find(fragmentView(centre, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() - footer(orders) == 1, 5000));
        Harness.screenshot(centre, "mine_invoices");
        assertTrue(server.calls.contains("personalInvoice/getCompletedOrderList"));
        // an invoice asked for that order under my title: under review, with the order's date
        assertTrue(Harness.tapText(shownRow(orders, 0), "申请开票"));
        com.galdelio.module_mine.ui.wallet.FillInvoiceActivity fill = next(com.galdelio.module_mine.ui.wallet.FillInvoiceActivity.class);
        assertEquals(view(fill, "choose").getParent(), Harness.findText(fill.getWindow().getDecorView(), "选择抬头").getParent()); // the picker's word beside it
        tap(fill, "choose");
        assertTrue(Harness.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        RecyclerView titles = Harness.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(titles, "苏晓"), 5000));
        Harness.screenshot(fill, "mine_titles");
        tapRow(titles, 0, null);
        assertEquals("苏晓", text(fill, "lookUpName"));
        assertTrue(((android.widget.RadioButton) Harness.findText(fill.getWindow().getDecorView(), "个人")).isChecked()); // the title's type
        tap(fill, "applySubmit");
        assertTrue(Harness.idleUntil(() -> "申请成功！".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, server.match("invoices", filter("orderId", "804")).size());
        RecyclerView asked = find(fragmentView(centre, 2), "recyclerView");
        assertTrue(Harness.idleUntil(() -> asked.getAdapter() != null && asked.getAdapter().getItemCount() - footer(asked) == 1, 5000));
        tapRow(asked, 0, null);
        Activity details = next(com.galdelio.module_mine.ui.wallet.InvoiceDetailsActivity.class);
        assertTrue(Harness.idleUntil(() -> "审核中".equals(text(details, "prompt")), 5000));
        assertNotNull(Harness.findText(details.getWindow().getDecorView(), "已收货")); // the order's state (its goods row below has a view of the same id)
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1717200000000L)), text(details, "endTime"));
        JsonObject invoice = server.match("invoices", filter("orderId", "804")).get(0);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(BackendServer.str(invoice, "createTime")))), text(details, "date"));
        assertEquals("个人", text(details, "lookUpType"));
        Harness.screenshot(details, "mine_invoice");
    }

    /** My group-coupon (local activity e-voucher) orders. */
    @Test
    public void couponOrders() {
        JsonObject o = filter("kind", "groupCoupon");
        o.addProperty("userId", "6");
        o.addProperty("code", "GROUPCOUPON202406150001");
        o.addProperty("amount", "68.00");
        o.addProperty("payMoney", "68.00");
        o.addProperty("status", "10");
        o.addProperty("paymentStatus", "10");
        o.addProperty("activityOfflineId", "601");
        o.addProperty("activityOfflineName", "周末亲子烘焙课");
        o.addProperty("shopName", "小满烘焙坊");
        server.insert("orders", o);
        signIn(PHONE);
        com.galdelio.module_mine.arouter.CouponOrdersListActivity list = open(com.galdelio.module_mine.arouter.CouponOrdersListActivity.class);
        RecyclerView all = find(fragmentView(list, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(all, "周末亲子烘焙课"), 5000));
        assertTrue(shows(all, "待支付")); // the unpaid order's state as the list reads it
        Harness.screenshot(list, "mine_couponorders");
        // a same-city coupon bought with WeChat Pay: the order is made and stays unpaid (the pay stand-in reports nothing paid)
        Intent i = new Intent(host, com.galdelio.module_pay_order.arouter.SameCityCouponDetailActivity.class);
        i.putExtra("couponId", "901");
        Activity coupon = open(com.galdelio.module_pay_order.arouter.SameCityCouponDetailActivity.class, i);
        assertTrue(Harness.idleUntil(() -> "陈记五金50元代金券".equals(text(coupon, "couonName")), 5000));
        assertTrue(Harness.idleUntil(() -> this.<android.widget.ImageView>view(coupon, "avatar").getDrawable() != null, 5000)); // the cover arrived
        Harness.idle(300);
        View page = coupon.getWindow().getDecorView();
        for (String shown : new String[]{"陈记五金50元代金券", "39.9", "立即购买"}) assertOnScreen(page, Harness.findText(page, shown));
        Harness.screenshot(coupon, "mine_coupon");
        Harness.idle(1250);
        assertTrue(Harness.tapText(page, "立即购买"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView ways = find(sheet, "recyclerView");
        assertTrue(Harness.idleUntil(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() == 3, 5000)); // WeChat (chosen), Alipay, balance
        Harness.idle(1250);
        assertTrue(Harness.tapText(sheet, "确认支付"));
        assertTrue(Harness.idleUntil(() -> server.match("orders", filter("kind", "cityCoupon")).size() == 1, 5000));
        JsonObject bought = server.match("orders", filter("kind", "cityCoupon")).get(0);
        assertEquals("901", BackendServer.str(bought, "cpnsId"));
        assertEquals("39.90", BackendServer.str(bought, "amount"));
        Harness.idle(500);
        assertEquals("10", BackendServer.str(bought, "status"));
        // paid (as a paid WeChat payment records it): its 待使用 row's 查看券码 shows the coupon's key, and 确定 copies it
        bought.addProperty("status", "20");
        com.galdelio.module_mine.arouter.SameCityCouponOrdersListActivity cityOrders = open(com.galdelio.module_mine.arouter.SameCityCouponOrdersListActivity.class);
        RecyclerView toUse = find(fragmentView(cityOrders, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> shows(toUse, "陈记五金50元代金券"), 5000));
        String key = BackendServer.str(bought, "cpnsKey");
        Harness.idle(1250);
        assertTrue(Harness.tapText(toUse, "查看券码"));
        View keySheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("no key shown", key != null && Harness.shows(keySheet, "券码：" + key));
        assertTrue(Harness.tapText(keySheet, "确定"));
        assertEquals(key, ((android.content.ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        Harness.idle(1250);
        assertTrue(Harness.tapText(toUse, "查看券码")); // again: its 关闭 reads whole and closes the sheet
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Harness.idle(300);
        Harness.screenshot(cityOrders, "mine_couponkey");
        assertTrue("关闭 not whole", Harness.onScreen(Harness.findText(again, "关闭")));
        assertTrue(Harness.touch(again, "关闭"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** My rights-and-interests orders: a rights card ordered, not paid; the local-partner fee paid, with its pay time. */
    @Test
    public void privilegeOrders() {
        JsonObject o = filter("kind", "vip");
        o.addProperty("userId", "6");
        o.addProperty("code", "VIP202406150001");
        o.addProperty("amount", "99.00");
        o.addProperty("status", "10");
        o.addProperty("name", "学习卡");
        server.insert("orders", o);
        JsonObject paid = filter("kind", "merchant"); // the local-partner fee, paid
        paid.addProperty("userId", "6");
        paid.addProperty("code", "SJ202406100001");
        paid.addProperty("amount", "365.00");
        paid.addProperty("status", "20");
        paid.addProperty("payTime", 1718000000000L);
        paid.addProperty("name", "同城合伙人");
        server.insert("orders", paid);
        signIn(PHONE);
        com.galdelio.module_mine.arouter.RightsAndInterestsOrderListActivity rights = open(com.galdelio.module_mine.arouter.RightsAndInterestsOrderListActivity.class);
        RecyclerView list = view(rights, "recycler_view");
        assertTrue(Harness.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
        View card = row(list, "订单编号：VIP202406150001"), fee = row(list, "订单编号：SJ202406100001");
        assertEquals("待支付", ((TextView) find(card, "pay_status")).getText().toString());
        assertEquals("权益卡订单", ((TextView) find(card, "righe_and_interest_sure")).getText().toString());
        assertEquals("开通学习卡", ((TextView) find(card, "righe_and_interest_name")).getText().toString());
        assertEquals("已支付", ((TextView) find(fee, "pay_status")).getText().toString());
        assertEquals("蓝V认证订单", ((TextView) find(fee, "righe_and_interest_sure")).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1718000000000L)), ((TextView) find(fee, "righe_and_interest_order_time")).getText().toString());
        Harness.screenshot(rights, "mine_rights");
    }

    /** The row of the list that shows text. */
    static View row(RecyclerView list, String text) {
        assertTrue("no row " + text, shows(list, text));
        for (int i = 0; i < list.getChildCount(); i++) if (Harness.findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError(text);
    }

    /** The prize I won, the lucky bag I gave, and its winners in the bag's details. */
    @Test
    public void luckyBags() {
        signIn(PHONE);
        com.galdelio.module_mine.arouter.WinningRecordActivity record = open(com.galdelio.module_mine.arouter.WinningRecordActivity.class);
        RecyclerView won = find(fragmentView(record, 0), "recycler_focus");
        assertTrue(Harness.idleUntil(() -> won.getAdapter() != null && won.getAdapter().getItemCount() - footer(won) == 1, 5000));
        RecyclerView given = find(fragmentView(record, 1), "recycler_focus");
        assertTrue(Harness.idleUntil(() -> given.getAdapter() != null && given.getAdapter().getItemCount() - footer(given) == 1, 5000));
        assertTrue(shows(given, "共40人")); // the bag's 40 players, not its 1 winner
        Harness.screenshot(record, "mine_bag_record");
        tapRow(given, 0, null);
        com.galdelio.module_mine.arouter.LuckyBagDetailsActivity details = next(com.galdelio.module_mine.arouter.LuckyBagDetailsActivity.class);
        assertTrue(Harness.idleUntil(() -> server.calls.contains("winningRecord/anchor/present/detail"), 5000));
        RecyclerView winners = Harness.find(details.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> winners.getAdapter() != null && winners.getAdapter().getItemCount() >= 1, 5000));
        Harness.screenshot(details, "mine_details");
        // the winner's prize shipped: a carrier picked from the carrier sheet, its tracking number typed
        assertTrue(Harness.tapText(shownRow(winners, 0), "发货"));
        Harness.idle(300); // the carriers arrive
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView carriers = Harness.find(sheet, RecyclerView.class);
        assertTrue(Harness.idleUntil(() -> Harness.drawn(carriers, "顺丰速运") && Harness.drawn(carriers, "中通快递"), 5000));
        Harness.screenshot(details, "mine_carriers");
        tapRow(carriers, 0, null);
        ((TextView) find(sheet, "editTextTextEmailAddress")).setText("SF2024061500001");
        Harness.idle(1250);
        assertTrue(Harness.tapText(sheet, "确定"));
        assertTrue(Harness.idleUntil(() -> "顺丰速运".equals(BackendServer.str(server.first("winningRecords", "id", "1"), "expressageName")), 5000));
        assertEquals("SF2024061500001", BackendServer.str(server.first("winningRecords", "id", "1"), "expressageNum"));
        // a prize 周师傅 sent me by courier: its tracking from my prize list
        JsonObject w = filter("anchorId", "3");
        for (String[] kv : new String[][]{{"anchorName", "周师傅"}, {"studioId", "103"}, {"winUserId", "6"}, {"winUserName", "苏晓"}, {"type", "1"}, {"gift", "蓝牙耳机"}, {"deliver", "1"}, {"offline", "2"},
                {"consigneeName", "苏晓"}, {"consigneePhone", PHONE}, {"consigneeAddress", "杭州市西湖区北山街"}, {"expressageName", "顺丰速运"}, {"expressageNum", "SF1234567890"}}) w.addProperty(kv[0], kv[1]);
        server.insert("winningRecords", w);
        com.galdelio.module_mine.arouter.WinningRecordActivity again = open(com.galdelio.module_mine.arouter.WinningRecordActivity.class);
        RecyclerView prizes = find(fragmentView(again, 0), "recycler_focus");
        assertTrue(Harness.idleUntil(() -> prizes.getAdapter() != null && prizes.getAdapter().getItemCount() - footer(prizes) == 2, 5000));
        Harness.nextStarted();
        assertTrue(Harness.tapText(shownRow(prizes, 1), "查看物流"));
        Activity track = next(com.galdelio.module_mall.arouter.LogisticsActivity.class);
        assertTrue(Harness.idleUntil(() -> "SF1234567890".equals(text(track, "orderNumber")) && "顺丰速运".equals(text(track, "logisticsCompany")), 5000));
        Harness.screenshot(track, "mine_logistics");
    }

    /** A shop's member goods page to a visitor who bought no membership: the join offer, not the member card; once the visitor holds a card, the owner sees them among the shop's members. */
    @Test
    public void memberGoodsForNonMember() {
        signIn(PHONE);
        Intent i = new Intent(host, com.galdelio.module_mine.smallshop.VipGoodsActivity.class);
        i.putExtra("shopId", "21");
        i.putExtra("userId", "3");
        i.putExtra("userIdForRequestData", "3");
        com.galdelio.module_mine.smallshop.VipGoodsActivity vip = open(com.galdelio.module_mine.smallshop.VipGoodsActivity.class, i);
        assertTrue(Harness.idleUntil(() -> view(vip, "introduce_not_have_vip_layout").getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, view(vip, "introduce_have_vip_layout").getVisibility());
        assertTrue(server.calls.contains("app/getVipProduct/findShopRights"));
        assertTrue(Harness.shows(vip.getWindow().getDecorView(), "您还不是本店会员"));
        assertTrue(Harness.idleUntil(() -> Harness.shows(vip.getWindow().getDecorView(), "暂无会员福利商品"), 5000)); // the records hold no member goods
        Harness.screenshot(vip, "mine_vipgoods");
        // once I hold a card (a paid purchase), the owner 周师傅 counts me among the shop's members, with my orders there
        JsonObject card = filter("userId", "6");
        card.addProperty("vipItemId", "1");
        card.addProperty("expireDate", System.currentTimeMillis() + 30L * 86400000);
        server.insert("vipCards", card);
        MMKV.defaultMMKV().clearAll();
        signIn("13800000003");
        Intent own = new Intent(host, com.galdelio.module_mine.smallshop.VipGoodsActivity.class);
        own.putExtra("shopId", "21");
        own.putExtra("userId", "3");
        own.putExtra("userIdForRequestData", "3");
        own.putExtra("isOwner", true);
        com.galdelio.module_mine.smallshop.VipGoodsActivity owner = open(com.galdelio.module_mine.smallshop.VipGoodsActivity.class, own);
        assertTrue(Harness.idleUntil(() -> "当前店铺会员：1人".equals(text(owner, "vip_member_nums")), 5000));
        Harness.idle(1250);
        assertTrue(Harness.tapText(owner.getWindow().getDecorView(), "查看会员"));
        com.galdelio.module_mine.smallshop.VipMembersActivity members = next(com.galdelio.module_mine.smallshop.VipMembersActivity.class);
        RecyclerView list = find(fragmentView(members, 0), "recycler_view");
        assertTrue(Harness.idleUntil(() -> shows(list, "苏晓") && shows(list, "他购买过3件商品") && shows(list, "剩余30天"), 5000));
        Harness.screenshot(members, "mine_members");
        // the owner renews my card by 30 days from my row's 续约: no payment in this flow, the card runs 30 days longer
        Harness.idle(1300);
        assertTrue(Harness.tapText(list.findViewHolderForAdapterPosition(0).itemView, "续约"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        MineWalletJobsTest.<TextView>find(sheet.getWindow().getDecorView(), "edit_text").setText("30");
        Harness.screenshot(members, "mine_renew");
        assertTrue(Harness.tapText(sheet.getWindow().getDecorView(), "确定"));
        assertTrue(Harness.idleUntil(() -> "续约成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(Long.parseLong(BackendServer.str(card, "expireDate")) > System.currentTimeMillis() + 59L * 86400000);
        assertTrue(Harness.idleUntil(() -> shows(list, "剩余60天"), 5000));
    }

    /** The shop's member list, empty at first, is read again on a pull down: a customer who took a card since shows. */
    @Test
    public void shopMembersReadAgainOnPull() {
        signIn("13800000003"); // 周师傅, owner of shop 21
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_mine/vipMembers").withString("userId", "3").navigation();
        com.galdelio.module_mine.smallshop.VipMembersActivity members = next(com.galdelio.module_mine.smallshop.VipMembersActivity.class);
        View page = fragmentView(members, 0);
        assertTrue(Harness.idleUntil(() -> find(page, "tv_empty").getVisibility() == View.VISIBLE, 5000));
        JsonObject card = filter("userId", "6");
        card.addProperty("vipItemId", "1");
        card.addProperty("expireDate", System.currentTimeMillis() + 30L * 86400000);
        server.insert("vipCards", card);
        View pull = Harness.find(page, com.scwang.smart.refresh.layout.SmartRefreshLayout.class);
        long t = android.os.SystemClock.uptimeMillis();
        for (int y = 0; y <= 600; y += 60) // a finger drags the list down
            pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, y == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, 300, 100 + y, 0));
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, 300, 700, 0));
        assertTrue(Harness.idleUntil(() -> shows((RecyclerView) find(page, "recycler_view"), "苏晓"), 5000));
    }

    // ---- helpers

    /** Adds a bill of the user, dated now (the bill screens show the current month). */
    void bill(String kind, String event, String increase, String reduce) {
        JsonObject b = filter("kind", kind);
        b.addProperty("userId", "6");
        b.addProperty("eventName", event);
        b.addProperty("increase", increase);
        b.addProperty("reduce", reduce);
        b.addProperty("time", System.currentTimeMillis());
        server.insert("bills", b);
    }

    /** Picks year and month in the page's bill-month sheet (its 确定 tapped). */
    static void pickMonth(View page, int year, int month) {
        Harness.idle(1250);
        find(page, "date").performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup wheels = Harness.find(sheet, com.galdelio.library_widget.pickerview.TimePickerViewByView.class);
        ((android.widget.NumberPicker) wheels.getChildAt(0)).setValue(year);
        ((android.widget.NumberPicker) wheels.getChildAt(1)).setValue(month);
        Harness.idle(1250);
        assertTrue(Harness.tapText(sheet, "确定"));
    }

    /** Rows of the list that are not bills (the end-of-list row). */
    static int footer(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (list.getAdapter().getItemViewType(i) != list.getAdapter().getItemViewType(0)) n++;
        return n;
    }

    /** The view of the activity's i-th tab page (its ViewPager turned there), once made. */
    static View fragmentView(FragmentActivity a, int i) {
        androidx.viewpager.widget.ViewPager[] found = new androidx.viewpager.widget.ViewPager[1];
        assertTrue("no pages", Harness.idleUntil(() -> (found[0] = pager(a.getWindow().getDecorView())) != null && found[0].getAdapter().getCount() > i, 5000));
        androidx.viewpager.widget.ViewPager pager = found[0];
        pager.setCurrentItem(i);
        Harness.idle(300);
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        assertTrue("page " + i + " not shown", Harness.idleUntil(() -> f.getView() != null, 3000));
        return f.getView();
    }

    /** The goods-order page's list of all orders (its first tab), as the screen lays it out, once it holds the user's 4 orders. */
    static RecyclerView orderList(com.galdelio.module_mine.arouter.MyGoodsOrderActivityActivity orders) {
        RecyclerView all = find(fragmentView(orders, 0), "recyclerView");
        assertTrue(Harness.idleUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() - footer(all) == 4, 5000));
        assertTrue("the list is not on the screen", all.isShown() && all.getWidth() > 0 && all.getHeight() > 0);
        return all;
    }

    /** Row i of the list, scrolled to as a user does (the list as the screen lays it out), after the app's double-tap guard has passed. */
    static View shownRow(RecyclerView list, int i) {
        list.scrollToPosition(i);
        assertTrue("row " + i + " not shown", Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null && list.findViewHolderForAdapterPosition(i).itemView.getHeight() > 0, 3000));
        Harness.idle(1250);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The ViewPager under v that has pages (tab views may hold empty ones). */
    static androidx.viewpager.widget.ViewPager pager(View v) {
        if (v instanceof androidx.viewpager.widget.ViewPager && ((androidx.viewpager.widget.ViewPager) v).getAdapter() != null) return (androidx.viewpager.widget.ViewPager) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    /** Whether a row of the list (laid out to the screen if it was not) shows text. */
    static boolean shows(RecyclerView list, String text) {
        if (list.getAdapter() == null) return false;
        if (list.getHeight() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return Harness.findText(list, text) != null;
    }


    /** Signs phone in through the one-tap auth page (the SIM holds phone). */
    void signIn(String phone) {
        shadowOf((TelephonyManager) host.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginHelper.redirectToLogin();
        Dialog page = ShadowDialog.getLatestDialog();
        assertNotNull("no auth page", page);
        Harness.find(page.getWindow().getDecorView(), CheckBox.class).setChecked(true);
        Harness.find(page.getWindow().getDecorView(), Button.class).performClick();
        assertTrue("not signed in", Harness.idleUntil(() -> storedUser() != null && phone.equals(storedUser().getMobile()), 8000));
        assertTrue("not signed in to the chat", Harness.chatSignedIn());
        page.dismiss();
    }

    /** Navigates to path through ARouter, as the app does, and opens the activity it started. */
    Activity route(String path) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation();
        Harness.idle(100);
        Intent i = Harness.nextStarted();
        assertNotNull("nothing started for " + path, i);
        try {
            return open(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    <A extends Activity> A open(Class<A> c) { return open(c, new Intent(host, c)); }

    <A extends Activity> A open(Class<A> c, Intent i) {
        A a = Robolectric.buildActivity(c, i).setup().get();
        Harness.idle(300);
        return a;
    }

    /** The activity the app started last, opened. */
    <A extends Activity> A next(Class<A> c) {
        Intent i = Harness.nextStarted();
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return open(c, i);
    }

    /** The way on is ticked (the app's red mark), the other not. */
    void assertTicked(Activity a, String on, String off) {
        assertEquals(0xFFF33F43, Harness.colour(this.<TextView>view(a, on).getCompoundDrawables()[0]));
        assertTrue(0xFFF33F43 != Harness.colour(this.<TextView>view(a, off).getCompoundDrawables()[0]));
    }

    /** Taps the view (after the app's 1.2 s double-tap guard has passed). */
    void tap(Activity a, String id) {
        Harness.idle(1250);
        assertTrue("no " + id, Harness.tap(a, id));
        Harness.idle(200);
    }

    void type(Activity a, String id, String text) { this.<TextView>view(a, id).setText(text); }

    @SuppressWarnings("unchecked")
    <V extends View> V view(Activity a, String id) {
        V v = (V) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
        assertNotNull("no " + id, v);
        return v;
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, String id) {
        V v = (V) root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName()));
        assertNotNull("no " + id, v);
        return v;
    }

    /** Taps the view with that id inside row i of the list (the row itself for null). */
    void tapRow(RecyclerView list, int i, String id) {
        if (list.getHeight() == 0) { // a tab page not laid out yet: give the list the screen
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        list.scrollToPosition(i); // as a user scrolls to the row
        assertTrue("no row " + i, Harness.idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null, 3000));
        View row = list.findViewHolderForAdapterPosition(i).itemView;
        View v = id == null ? row : find(row, id);
        Harness.idle(1250);
        v.performClick();
        Harness.idle(200);
    }

    String text(Activity a, String id) { return this.<TextView>view(a, id).getText().toString(); }

    /** v shows with a size inside the window's visible part. */
    static void assertOnScreen(View page, View v) {
        assertNotNull(v);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(v + " not on screen", v.isShown() && v.getHeight() > 0 && v.getWidth() > 0 && v.getGlobalVisibleRect(seen)
                && seen.height() == v.getHeight() && seen.bottom <= page.getHeight());
    }

    JsonObject me() { return server.first("users", "mobile", PHONE); }

    String smsCode(String phone) { return BackendServer.str(server.first("smsCodes", "phone", phone), "code"); }



    static UserInfoDB storedUser() { return MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfoDB.class); }
}
