/*
 * Exercises the goods-payment screens reached from AvailablePaymentActivity and the mine tab,
 * against the test server. Moving refundable payment into available goes through a dialog with its
 * own checks, and must change both shown figures and the server's user row by the same amount; a
 * zero refundable amount is refused before any dialog opens. The two detail lists split the user's
 * huokuan_details rows by kind. Recharging adds an unpaid recharge row without touching the
 * balance, and the used-payment and recharge-detail lists are checked row by row. last() reads a
 * user's newest row of a table.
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

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.server.State;
import com.selnetec.shop.box.ui.activity.AvailablePaymentActivity;
import com.selnetec.shop.box.ui.activity.HuokuanDetailActivity;
import com.selnetec.shop.box.ui.activity.RechargeActivity;
import com.selnetec.shop.box.ui.activity.RechargeDetailActivity;
import com.selnetec.shop.box.ui.activity.ReviewDetailActivity;
import com.selnetec.shop.box.ui.activity.UsePaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Goods payment and moving refundable to available, its detail lists, recharge,
 *  used goods payment, recharge details. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPaymentTest extends TestShop {
    @Test
    public void moveRefundableIntoAvailableGoodsPaymentFromTheMineTab() {
        TestShop.loginAs("13800000001");
        JSONObject user = s.db.find("users", "mobile", "13800000001");
        // Both figures are the exact strings on the user row, compared with the screen before
        // anything moves.
        String use = user.getString("money_huokuan_use");
        String back = user.getString("money_huokuan_withdrawal");
        AvailablePaymentActivity pay = start(AvailablePaymentActivity.class, fromMine(R.id.ll_kyhk));
        TestShop.await(() -> back.equals(text(pay, R.id.tv_retreatMoneyHuokuan)));
        assertEquals(use, text(pay, R.id.tv_moneyHuokuan));

        click(pay.findViewById(R.id.btn_huokuanRemove));
        // The dialog opened by the button is the latest one. Its positive button rejects an empty
        // entry, then 0, before 30 goes through.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_pos));
        assertEquals("请输入转入金额", TestShop.toast());
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("0");
        click(dialog.findViewById(R.id.btn_pos));
        assertEquals("转入金额不能为0", TestShop.toast());
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("30");
        click(dialog.findViewById(R.id.btn_pos));
        // The expected texts follow from the starting strings: available grows by 30 and
        // refundable shrinks by 30, both formatted by State.money.
        String useAfter = State.money(State.dec(use).add(State.dec("30")));
        TestShop.await(() -> useAfter.equals(text(pay, R.id.tv_moneyHuokuan)));
        assertEquals("货款转入成功", TestShop.toast());
        assertEquals(State.money(State.dec(back).subtract(State.dec("30"))), text(pay, R.id.tv_retreatMoneyHuokuan));
        // The user row fetched at the start is read again and must hold the new available amount.
        assertEquals(useAfter, user.getString("money_huokuan_use"));
    }

    @Test
    public void nothingToMoveWhenTheRefundableGoodsPaymentIsZero() {
        TestShop.loginAs("13800000003");
        AvailablePaymentActivity pay = start(AvailablePaymentActivity.class, null);
        // With refundable at 0.00, the button only shows a toast.
        TestShop.await(() -> "0.00".equals(text(pay, R.id.tv_retreatMoneyHuokuan)));
        click(pay.findViewById(R.id.btn_huokuanRemove));
        assertEquals("您的可退货款为0", TestShop.toast());
    }

    @Test
    public void availableAndRefundableGoodsPaymentDetails() {
        TestShop.loginAs("13800000001");
        AvailablePaymentActivity pay = start(AvailablePaymentActivity.class, null);
        click(pay.findViewById(R.id.btn_rechargesDetail));
        HuokuanDetailActivity used = start(HuokuanDetailActivity.class, next(HuokuanDetailActivity.class));
        assertEquals("可用货款明细", used.getmTitle().getText().toString());
        RecyclerView rows = used.findViewById(R.id.recycleView);
        // n counts user 1's rows of kind "use", and that list must show all of them, with +3500.00
        // last and -500.00 just before it.
        int n = s.db.where("huokuan_details", "user_id", "1").stream().filter(r -> "use".equals(r.get("kind"))).toArray().length;
        TestShop.await(() -> rows.getAdapter().getItemCount() == n);
        assertEquals("货款充值", text(row(rows, n - 1), R.id.tv_huokuanResion));
        assertEquals("+3500.00", text(row(rows, n - 1), R.id.tv_huokuanMoney));
        assertEquals("-500.00", text(row(rows, n - 2), R.id.tv_huokuanMoney));

        click(pay.findViewById(R.id.btn_retreatMoneyHuokuanDetail));
        HuokuanDetailActivity back = start(HuokuanDetailActivity.class, next(HuokuanDetailActivity.class));
        RecyclerView backRows = back.findViewById(R.id.recycleView);
        // The refundable list must hold every other row of the user, so m is the total less n; its
        // last row must read +800.00.
        int m = s.db.where("huokuan_details", "user_id", "1").size() - n;
        TestShop.await(() -> backRows.getAdapter().getItemCount() == m);
        assertEquals("订单退货", text(row(backRows, m - 1), R.id.tv_huokuanResion));
        assertEquals("+800.00", text(row(backRows, m - 1), R.id.tv_huokuanMoney));
    }

    @Test
    public void rechargeGoodsPaymentKeepsAnUnpaidRequestOnTheServer() {
        TestShop.loginAs("13800000002");
        String useBefore = s.db.find("users", "mobile", "13800000002").getString("money_huokuan_use");
        AvailablePaymentActivity pay = start(AvailablePaymentActivity.class, null);
        click(pay.findViewById(R.id.btn_recharges));
        RechargeActivity recharge = start(RechargeActivity.class, next(RechargeActivity.class));
        // The confirm button rejects an empty amount, then 0.
        click(recharge.findViewById(R.id.btn_confirmRecharge));
        assertEquals("请输入充值金额", TestShop.toast());
        type(recharge, R.id.edit_money, "0");
        click(recharge.findViewById(R.id.btn_confirmRecharge));
        assertEquals("充值金额不能为0", TestShop.toast());

        // With rb_wxPay checked, 500 must create a recharge row for user 2 with paytype 1 and
        // status 0. The null check comes first because the await can poll before any row exists.
        recharge.findViewById(R.id.rb_wxPay).performClick();
        type(recharge, R.id.edit_money, "500");
        click(recharge.findViewById(R.id.btn_confirmRecharge));
        TestShop.await(() -> last("recharges", "2") != null && "500.00".equals(last("recharges", "2").getString("money")));
        assertEquals("1", last("recharges", "2").getString("paytype"));
        assertEquals(0, last("recharges", "2").getIntValue("status"));

        // With rb_aliPay, the newest row becomes the 300.00 one with paytype 2. The screen stays
        // open, and the available amount is unchanged while the recharge is unpaid.
        recharge.findViewById(R.id.rb_aliPay).performClick();
        type(recharge, R.id.edit_money, "300");
        click(recharge.findViewById(R.id.btn_confirmRecharge));
        TestShop.await(() -> "300.00".equals(last("recharges", "2").getString("money")));
        assertEquals("2", last("recharges", "2").getString("paytype"));
        assertFalse(recharge.isFinishing());
        assertEquals(useBefore, s.db.find("users", "mobile", "13800000002").getString("money_huokuan_use"));

        // Started directly with a rechargeAmount extra of "300", which the screen shows with a
        // currency sign and no decimals, beside a two-step progress list.
        ReviewDetailActivity review = start(ReviewDetailActivity.class,
                intent(ReviewDetailActivity.class).putExtra("rechargeAmount", "300"));
        assertEquals("¥300", text(review, R.id.tv_payment));
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.rv_rechargeProgress)).getAdapter().getItemCount());
    }

    @Test
    public void usedGoodsPaymentFromTheMineTab() {
        TestShop.loginAs("13800000001");
        UsePaymentActivity used = start(UsePaymentActivity.class, fromMine(R.id.ll_syhk));
        RecyclerView rows = used.findViewById(R.id.rv_usePayment);
        // Two groups are listed. The first shows its frozen amount in tv_freezeMoney and has its
        // own childRv, whose first row holds a product title.
        TestShop.await(() -> rows.getAdapter().getItemCount() == 2);
        View first = row(rows, 0);
        assertEquals("王三", text(first, R.id.tv_nickName));
        assertEquals("冻结：¥169.00", text(first, R.id.tv_freezeMoney));
        assertEquals("碎花连衣裙", text(row(first.findViewById(R.id.childRv), 0), R.id.tv_title));
        assertEquals("陈二", text(row(rows, 1), R.id.tv_nickName));
    }

    @Test
    public void rechargeDetailsListThePaidRecharges() {
        TestShop.loginAs("13800000001");
        RechargeDetailActivity detail = start(RechargeDetailActivity.class, null);
        RecyclerView rows = detail.findViewById(R.id.recycleView);
        // Two recharge rows appear, 2000.00 before 1500.00, each shown with a plus, two decimals
        // and a unit suffix.
        TestShop.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("+2000.00元", text(row(rows, 0), R.id.tv_integralNum));
        assertEquals("+1500.00元", text(row(rows, 1), R.id.tv_integralNum));
    }

    /** The user's newest row of a table, or null. */
    private JSONObject last(String table, String userId) {
        // The final element of where's list is taken as the newest, so this relies on where
        // keeping insertion order; an empty list gives null.
        List<JSONObject> rows = s.db.where(table, "user_id", userId);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }
}
