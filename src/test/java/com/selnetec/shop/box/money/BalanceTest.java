/*
 * Covers the balance screens against the test server: balance and its three detail tabs, estimated
 * income, withdrawing with an SMS code, the amount and tax rules of the withdrawal screen, binding
 * a bank card through the bank list, and monthly income paged. Expected values are mostly read
 * from the server's db through s.db rather than written out. Some tests read a user row fetched
 * before the app acts, to compare against afterwards. Screens are started one at a time from the
 * intents the previous screen queued, so results between them are handed over with receiveResult.
 * withdrawal() builds the withdrawal intent, whose type extra picks the tax rate.
 */
package com.selnetec.shop.box.money;

import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.next;
import static com.selnetec.shop.box.TestShop.row;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static com.selnetec.shop.box.TestShop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.server.State;
import com.selnetec.shop.box.ui.activity.AddBankCardActivity;
import com.selnetec.shop.box.ui.activity.BalanceActivity;
import com.selnetec.shop.box.ui.activity.BalanceDetailActivity;
import com.selnetec.shop.box.ui.activity.BalanceWithdrawalActivity;
import com.selnetec.shop.box.ui.activity.BalanceWithdrawalDetailActivity;
import com.selnetec.shop.box.ui.activity.BankListActivity;
import com.selnetec.shop.box.ui.activity.MyIncomeActivity;
import com.selnetec.shop.box.ui.activity.YuguDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Balance and its details, estimated income, withdrawal, bank card, my income. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest extends TestShop {
    @Test
    public void balanceFromTheMineTabAndItsDetailsInThreeTabs() {
        TestShop.loginAs("13800000001");
        JSONObject user = s.db.find("users", "mobile", "13800000001");
        BalanceActivity balance = start(BalanceActivity.class, fromMine(R.id.ll_yue));
        // Both shown amounts are compared as the exact strings stored on the user row.
        assertEquals(user.getString("money"), text(balance, R.id.tv_money));
        assertEquals(user.getString("yugu"), text(balance, R.id.tv_yugu));

        click(balance.findViewById(R.id.btn_detail));
        BalanceDetailActivity detail = start(BalanceDetailActivity.class, next(BalanceDetailActivity.class));
        ViewPager pager = detail.findViewById(R.id.viewPager);
        assertEquals("支出", pager.getAdapter().getPageTitle(2).toString());
        // Selecting page 2 and idling the main looper lets the pending page work run before the
        // lists are read.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // all counts every money_log row of user 1, and out counts only those with type 2. Tab 0
        // must list all of them and tab 2 only the type-2 rows.
        long all = s.db.where("money_log", "user_id", "1").size();
        long out = s.db.where("money_log", "user_id", "1").stream().filter(r -> r.getIntValue("type") == 2).count();
        RecyclerView allRows = tab(detail, 0);
        RecyclerView outRows = tab(detail, 2);
        TestShop.await(() -> allRows.getAdapter().getItemCount() == all && outRows.getAdapter().getItemCount() == out);
        // The data must hold both kinds, or the two counts could match without the filter doing
        // anything.
        assertTrue(all > out && out > 0);
        // Outgoing rows show a leading minus.
        assertTrue(text(row(outRows, 0), R.id.tv_retreatMoney).startsWith("-"));
    }

    @Test
    public void estimatedIncomeDetailsFromTheBalance() {
        TestShop.loginAs("13800000001");
        BalanceActivity balance = start(BalanceActivity.class, null);
        click(balance.findViewById(R.id.btn_estimateDetail));
        YuguDetailActivity yugu = start(YuguDetailActivity.class, next(YuguDetailActivity.class));
        RecyclerView rows = yugu.findViewById(R.id.recycleView);
        // The two estimated-income rows show a plus sign and two decimals.
        TestShop.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("团队订单预估收入", text(row(rows, 0), R.id.tv_paymentType));
        assertEquals("+100.00", text(row(rows, 0), R.id.tv_retreatMoney));
        assertEquals("+160.00", text(row(rows, 1), R.id.tv_retreatMoney));
    }

    @Test
    public void withdrawTheBalanceToTheBoundCardWithTheSmsCode() {
        TestShop.loginAs("13800000001");
        // user is the row fetched before withdrawing; its money field is read again at the end to
        // check the deduction.
        JSONObject user = s.db.find("users", "mobile", "13800000001");
        String before = user.getString("money");
        BalanceActivity balance = start(BalanceActivity.class, null);
        click(balance.findViewById(R.id.btn_applyWithdrawal));
        BalanceWithdrawalActivity w = start(BalanceWithdrawalActivity.class, next(BalanceWithdrawalActivity.class));
        assertEquals("可提现：¥" + before, text(w, R.id.tv_ktxAmount));
        // The bank name arrives after the screen starts, so it is awaited. The card number is
        // masked down to its last four digits.
        TestShop.await(() -> "中国工商银行".equals(text(w, R.id.tv_bankName)));
        assertEquals("************1234", text(w, R.id.tv_bankNumber));

        // Typing 200 on this screen shows a 6% tax: 200 × 0.06 = 12.
        type(w, R.id.edit_txAmount, "200");
        assertEquals("扣除¥12税费（税率6%）", text(w, R.id.tv_taxes));
        click(w.findViewById(R.id.tv_getCode));
        TestShop.await(() -> "短信验证码发送成功!".equals(TestShop.toast()));
        // The code is the one the test server issued for this number after the tv_getCode tap.
        type(w, R.id.edit_verifiCode, s.smsCode("13800000001"));
        click(w.findViewById(R.id.btn_confirmSubmit));
        TestShop.await(w::isFinishing);
        // The balance falls by the full 200, not by 200 less tax, and the newest withdrawal row of
        // user 1 stores 200.00.
        assertEquals(State.dec(before).subtract(State.dec("200")), State.dec(user.get("money")));
        assertEquals("200.00", s.db.where("withdrawals", "user_id", "1").get(s.db.where("withdrawals", "user_id", "1").size() - 1).getString("money"));

        // Submitting also queued the detail screen. Arrival is 200 − 12 = 188.0, and the account
        // line joins the bank name and the masked number.
        BalanceWithdrawalDetailActivity d = start(BalanceWithdrawalDetailActivity.class, next(BalanceWithdrawalDetailActivity.class));
        assertEquals("¥200", text(d, R.id.tv_txAmount));
        assertEquals("¥188.0", text(d, R.id.tv_actualArrival));
        assertEquals("中国工商银行（************1234)", text(d, R.id.tv_transferAccount));
    }

    @Test
    public void withdrawalNeedsAtLeast100AndNoMoreThanTheServersBalance() {
        TestShop.loginAs("13800000002");
        BalanceWithdrawalActivity w = start(BalanceWithdrawalActivity.class, withdrawal("1"));
        // Waiting for the phone field means the user's data is on screen before the first tap.
        TestShop.await(() -> "13800000002".equals(text(w, R.id.edit_txPhoneNumber)));
        click(w.findViewById(R.id.btn_confirmSubmit));
        assertEquals("请输入提现金额", TestShop.toast());
        type(w, R.id.edit_txAmount, "99");
        click(w.findViewById(R.id.btn_confirmSubmit));
        assertEquals("提现金额不低于100", TestShop.toast());
        type(w, R.id.edit_txAmount, ".");                              // the first key of ".5"
        click(w.findViewById(R.id.btn_confirmSubmit));
        assertEquals("请输入提现金额", TestShop.toast());
        type(w, R.id.edit_txAmount, "150.5");                          // a decimal passes the minimum
        click(w.findViewById(R.id.btn_confirmSubmit));
        assertEquals("请输入验证码", TestShop.toast());
        type(w, R.id.edit_txAmount, "100000");
        // With a code from the test server, 100000 reaches the server, which answers with the
        // insufficient-balance toast; the screen stays open.
        type(w, R.id.edit_verifiCode, s.sendCode("13800000002", "3"));
        click(w.findViewById(R.id.btn_confirmSubmit));
        TestShop.await(() -> "余额不足".equals(TestShop.toast()));
        assertFalse(w.isFinishing());

        BalanceWithdrawalActivity refund = start(BalanceWithdrawalActivity.class, withdrawal("2"));
        TestShop.await(() -> "13800000002".equals(text(refund, R.id.edit_txPhoneNumber)));
        type(refund, R.id.edit_txAmount, "50");
        // Type "2" uses a 0.6% rate: 50 × 0.006 = 0.3.
        assertEquals("扣除¥0.3税费（税率0.6%）", text(refund, R.id.tv_taxes));
    }

    @Test
    public void bindABankCardFromTheWithdrawalWithABankFromTheList() {
        TestShop.loginAs("13800000003");
        // With user 3's cards removed, the withdrawal screen finds none and shows the add-bank
        // block plus a dialog whose positive button opens AddBankCardActivity.
        s.db.table("bankcards").removeIf(c -> State.same(((JSONObject) c).get("user_id"), "3"));
        Intent toWithdraw = withdrawal("1");
        BalanceWithdrawalActivity w = start(BalanceWithdrawalActivity.class, toWithdraw);
        TestShop.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, w.findViewById(R.id.ll_addBank).getVisibility());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        Intent toAdd = next(AddBankCardActivity.class);
        AddBankCardActivity add = start(AddBankCardActivity.class, toAdd);
        type(add, R.id.edit_cardholderName, "王三");
        // This ID number passes the screen's check; the next test shows the same digits with a
        // different last digit being refused.
        type(add, R.id.edit_idCardNo, "110101199003074514");
        type(add, R.id.edit_bankCardNo, "6222020200005678");
        click(add.findViewById(R.id.tv_bank));
        Intent toBanks = next(BankListActivity.class);
        BankListActivity banks = start(BankListActivity.class, toBanks);
        RecyclerView bankRows = banks.findViewById(R.id.rv_blank);
        // The list holds three banks, and tapping row 2 sets the bank list's result intent.
        TestShop.await(() -> bankRows.getAdapter().getItemCount() == 3);
        click(row(bankRows, 2));
        // The result is handed to the add-card screen with toBanks as the request intent, and the
        // chosen bank's name then appears in tv_bank.
        shadowOf(add).receiveResult(toBanks, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("招商银行", text(add, R.id.tv_bank));

        type(add, R.id.edit_reservePhone, "13800000003");
        click(add.findViewById(R.id.tv_sendCode));
        TestShop.await(() -> "验证码已发送".equals(TestShop.toast()));
        type(add, R.id.edit_verifiCode, s.smsCode("13800000003"));
        // The sign button submits. Once the screen finishes, the server must hold a card for user
        // 3 with the typed number and the chosen bank.
        click(add.findViewById(R.id.btn_electronicSign));
        TestShop.await(add::isFinishing);
        JSONObject card = s.db.find("bankcards", "user_id", "3");
        assertEquals("6222020200005678", card.getString("bankcard"));
        assertEquals("招商银行", card.getString("subordinate"));

        // Returning RESULT_OK to the withdrawal screen makes it show the new card's bank and hide
        // the add-bank block.
        shadowOf(w).receiveResult(toAdd, Activity.RESULT_OK, null);
        TestShop.await(() -> "招商银行".equals(text(w, R.id.tv_bankName)));
        assertEquals(View.GONE, w.findViewById(R.id.ll_addBank).getVisibility());
    }

    @Test
    public void bankCardChecksTheIdNumberAndTheCardNumberBeforeSendingACode() {
        AddBankCardActivity add = start(AddBankCardActivity.class, null);
        click(add.findViewById(R.id.tv_sendCode));
        assertEquals("请输入持卡人姓名", TestShop.toast());
        type(add, R.id.edit_cardholderName, "王三");
        click(add.findViewById(R.id.tv_sendCode));
        assertEquals("请输入身份证号码", TestShop.toast());
        type(add, R.id.edit_idCardNo, "110101199003074515");
        click(add.findViewById(R.id.tv_sendCode));
        assertEquals("请输入正确的身份证号码", TestShop.toast());
        type(add, R.id.edit_idCardNo, "110101199003074514");
        click(add.findViewById(R.id.tv_sendCode));
        assertEquals("请输入银行卡号", TestShop.toast());
        type(add, R.id.edit_bankCardNo, "622202020000567");
        click(add.findViewById(R.id.tv_sendCode));
        assertEquals("银行卡号格式错误", TestShop.toast());
        type(add, R.id.edit_bankCardNo, "6222020200005678");
        click(add.findViewById(R.id.tv_sendCode));
        assertEquals("请选择所属银行", TestShop.toast());
        click(add.findViewById(R.id.btn_electronicSign));
        assertEquals("请选择所属银行", TestShop.toast());
    }

    @Test
    public void myIncomeByMonthFromTheMineTabPaged() {
        // A copy of user 3 without its id is inserted under a new mobile. The server assigns a
        // fresh id, and this user owns only the income rows below.
        JSONObject u = (JSONObject) s.db.find("users", "mobile", "13800000003").clone();
        u.remove("id");
        u.put("mobile", "13900005401");
        String id = s.db.insert("users", u).getString("id");
        // Each month m (0 to 11) gets 100.00 + 20.00 + m across three types, a total of 120 + m:
        // 131 for m = 11 and 120 for m = 0.
        for (int m = 0; m < 12; m++) {
            income(id, "lirun", "100.00", m);
            income(id, "jiangjin", "20.00", m);
            income(id, "fandian", String.valueOf(m), m);
        }
        TestShop.loginAs("13900005401");
        MyIncomeActivity income = start(MyIncomeActivity.class, fromMine(R.id.ll_income));
        RecyclerView rows = income.findViewById(R.id.recycleView);
        // The newest month comes first and a page holds ten months. Loading more brings the last
        // two, with the oldest at row 11.
        TestShop.await(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("2024-12", text(row(rows, 0), R.id.tv_currentMonth));
        assertEquals("131元", text(row(rows, 0), R.id.tv_currentIncome));
        ((SmartRefreshLayout) income.findViewById(R.id.refreshLayout)).autoLoadmore();
        TestShop.await(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("2024-01", text(row(rows, 11), R.id.tv_currentMonth));
        assertEquals("120元", text(row(rows, 11), R.id.tv_currentIncome));
    }

    /** An income row of this user on the 15th of month m+1 of 2024. */
    private void income(String userId, String type, String money, int m) {
        // clear() drops every field, including the current time, before set. Calendar months start
        // at 0, so m = 0 is January. Noon on the 15th in the default time zone sits well inside
        // the month, and addtime is stored as epoch seconds in a string.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(2024, m, 15, 12, 0);
        JSONObject r = new JSONObject();
        r.put("user_id", userId);
        r.put("type", type);
        r.put("money", money);
        r.put("addtime", String.valueOf(c.getTimeInMillis() / 1000));
        s.db.insert("income", r);
    }

    private static Intent withdrawal(String type) {
        // Only the type extra differs; the tests show "1" with a 6% tax and "2" with 0.6%.
        return intent(BalanceWithdrawalActivity.class).putExtra("type", type);
    }
}
