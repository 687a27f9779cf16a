/*
 * Drives the points mall through its activities under Robolectric: the mall tab, the filtered list
 * of all goods, exchanging points for goods, the points order list and detail, the points balance
 * and history, and transfers between users. Tests seed users, points orders and points log rows in
 * the test server's `s.db`, start screens, click, and wait with `TestShop.await` for the
 * asynchronous replies. The most recently created user is the signed-in one; the transfer test
 * relies on this when it creates the receiver first. `exchangeScreen` reaches the exchange form
 * the way a user would, through the product detail and its spec dialog.
 */
package com.selnetec.shop.box.points;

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
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.server.State;
import com.selnetec.shop.box.ui.activity.IntegralAllOrderActivity;
import com.selnetec.shop.box.ui.activity.IntegralDetailActivity;
import com.selnetec.shop.box.ui.activity.IntegralGoodMoreActivity;
import com.selnetec.shop.box.ui.activity.IntegralOrderDetailActivity;
import com.selnetec.shop.box.ui.activity.IntegralTransferActivity;
import com.selnetec.shop.box.ui.activity.MainActivity;
import com.selnetec.shop.box.ui.activity.MyIntegralActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.ProductExchangeActivity;
import com.selnetec.shop.box.ui.fragment.ShopFragment;
import com.selnetec.shop.box.ui.widget.BottomNavigationBar;
import com.selnetec.shop.box.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The points mall: the tab, all goods with the filter, exchange, orders, my points, transfer. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends TestShop {
    @Test
    public void theMallTabShowsEachCategoryWithItsGoodsAndPrices() {
        MainActivity main = start(MainActivity.class, null);
        // Child 1 of the bottom bar opens the mall tab. Its list is found by scanning the fragment
        // manager for the `ShopFragment`; the last match wins, and the list stays `null` if none
        // is attached.
        click(((BottomNavigationBar) main.findViewById(R.id.bottomNavigation)).getChildAt(1));
        RecyclerView rv = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment) {
                rv = f.getView().findViewById(R.id.rv);
            }
        }
        // The found list is copied to an effectively final variable so the wait lambda can use it.
        RecyclerView sections = rv;
        TestShop.await(() -> sections.getAdapter().getItemCount() == 2);
        assertEquals("生活好物", text(row(sections, 0), R.id.tv));
        assertEquals("箱包配饰", text(row(sections, 1), R.id.tv));
        RecyclerView bags = row(sections, 1).findViewById(R.id.childRv);
        assertEquals("帆布包", text(row(bags, 0), R.id.tv_goodTitle));
        // Goods that cost money and points show both, joined with a plus; goods that cost only
        // points show just the points.
        assertEquals("¥29.90+200积分", text(row(bags, 0), R.id.tv_goodIntegral));
        RecyclerView life = row(sections, 0).findViewById(R.id.childRv);
        assertEquals("500积分", text(row(life, 0), R.id.tv_goodIntegral));

        // The exchange button on the first life goods opens goods 6. The header of a category
        // opens the full list with that category's id, here 2.
        click(row(life, 0).findViewById(R.id.exchange));
        assertEquals("6", next(ProductDetailActivity.class).getStringExtra("goodId"));
        click(row(sections, 1).findViewById(R.id.rl));
        assertEquals("2", next(IntegralGoodMoreActivity.class).getStringExtra("id"));
    }

    @Test
    public void allPointsGoodsFilteredFromTheDrawer() {
        IntegralGoodMoreActivity more = start(IntegralGoodMoreActivity.class, null);
        RecyclerView rv = more.findViewById(R.id.rv_integralGood);
        ViewGroup categories = more.findViewById(R.id.categoryLabelsView);
        TestShop.await(() -> rv.getAdapter().getItemCount() == 2 && categories.getChildCount() == 2);
        assertEquals("筛选", more.getmRightText().getText().toString());

        click(more.findViewById(R.id.rightText));                                          // 筛选
        DrawerLayout drawer = more.findViewById(R.id.drawer_layout);
        // Idling the looper for 1 s runs the drawer's slide. `computeScroll` applies the last
        // frame, and the next idle settles it, so the drawer counts as open at the end edge.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();                                                            // the slide's last frame
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.END));
        // Picking the first category together with the first exchange label narrows the two goods
        // to one.
        click(categories.getChildAt(0));                                                   // 生活好物
        click(((ViewGroup) more.findViewById(R.id.exchangeLabelsView)).getChildAt(0));     // 纯积分
        click(more.findViewById(R.id.ensure));
        TestShop.await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("保温杯", text(row(rv, 0), R.id.tv_goodTitle));

        // Reset clears both label groups, so only the second category applies to the next query.
        click(more.findViewById(R.id.reset));                                              // no choice kept
        click(categories.getChildAt(1));                                                   // 箱包配饰 alone
        click(more.findViewById(R.id.ensure));
        TestShop.await(() -> "帆布包".equals(text(row(rv, 0), R.id.tv_goodTitle)));
        assertEquals(1, rv.getAdapter().getItemCount());

        ((SmartRefreshLayout) more.findViewById(R.id.refreshLayout)).autoLoadmore();       // page 2: nothing more
        TestShop.await(() -> !((SmartRefreshLayout) more.findViewById(R.id.refreshLayout)).isLoading());
        assertEquals(1, rv.getAdapter().getItemCount());
        click(row(rv, 0));
        assertEquals("7", next(ProductDetailActivity.class).getStringExtra("goodId"));
    }

    @Test
    public void exchangeForPointsPlacesAPaidOrderAndTakesThePoints() {
        // The extra pair sets the starting balance to 1200; the exchange costs 500, leaving 700.
        JSONObject user = newUser(true, "vip_grade", 1, "integral", 1200);
        ProductExchangeActivity exchange = exchangeScreen("6", R.id.btn_rightAwayExchange);
        TestShop.await(() -> text(exchange, R.id.spend).length() > 0 && text(exchange, R.id.name).length() > 0);
        assertEquals("500积分   ¥0.00", text(exchange, R.id.spend));
        assertEquals("广东省广州市天河区体育西路" + user.get("id") + "号", text(exchange, R.id.address));

        click(exchange.findViewById(R.id.confirm));
        assertEquals("本次兑换将消耗500积分", text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The order is placed asynchronously after the dialog's confirm, so the test waits until
        // an activity has been started before reading its intent.
        TestShop.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toDetail = next(IntegralOrderDetailActivity.class);

        JSONObject order = s.db.byId("orders", toDetail.getStringExtra("id"));
        // A points order is stored with `type` 3, and since the goods cost no money it goes
        // straight to `total_status` 3, skipping payment.
        assertEquals(3, order.getIntValue("type"));
        assertEquals(3, order.getIntValue("total_status"));
        assertEquals(700, s.db.byId("users", user.get("id")).getIntValue("integral"));
        IntegralOrderDetailActivity detail = start(IntegralOrderDetailActivity.class, toDetail);
        TestShop.await(() -> text(detail, R.id.tv_goodMoney).length() > 0);
        assertEquals("500积分", text(detail, R.id.tv_goodMoney));
        assertEquals("您的商品正在打包中，准备发货", text(detail, R.id.tv_orderDesc));
    }

    @Test
    public void exchangeNeedsAnAddressAndEnoughPoints() {
        // This user has points but no address, so the confirm stops on the client.
        newUser(false, "vip_grade", 1, "integral", 5000);
        ProductExchangeActivity noAddress = exchangeScreen("6", R.id.btn_rightAwayExchange);
        TestShop.await(() -> text(noAddress, R.id.spend).length() > 0);
        click(noAddress.findViewById(R.id.confirm));
        assertEquals("请选择地址!", TestShop.toast());

        JSONObject poor = newUser(true, "vip_grade", 1, "integral", 100);
        ProductExchangeActivity exchange = exchangeScreen("7", R.id.btn_buyNow);
        TestShop.await(() -> text(exchange, R.id.spend).length() > 0 && text(exchange, R.id.name).length() > 0);
        // Goods 7 costs 200 points plus 29.90, so after the dialog a payment dialog asks for the
        // money part.
        assertEquals("200积分   ¥29.90", text(exchange, R.id.spend));
        click(exchange.findViewById(R.id.confirm));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥29.90", text(pay.findViewById(R.id.tv_money)));
        click(pay.findViewById(R.id.rb_wxPay));
        click(pay.findViewById(R.id.confirm));
        // With only 100 of the 200 points, the server refuses the exchange. The balance is
        // unchanged and no order is stored.
        TestShop.await(() -> "积分不足".equals(TestShop.toast()));
        assertEquals(100, s.db.byId("users", poor.get("id")).getIntValue("integral"));
        assertEquals(0, s.db.where("orders", "user_id", poor.get("id")).size());
    }

    @Test
    public void theOrderListCancelsAnOrderWithItsPointsBackAndDeletesOne() {
        JSONObject user = newUser(true, "vip_grade", 1, "integral", 300);
        // `paid` is inserted first and has status 3. The list puts the newest first, so it shows
        // as row 1 and the already cancelled order as row 0.
        JSONObject paid = pointsOrder(user, 3);
        JSONObject cancelled = pointsOrder(user, 11);
        IntegralAllOrderActivity list = start(IntegralAllOrderActivity.class, intent(IntegralAllOrderActivity.class).putExtra("index", 0));
        RecyclerView rv = tab(list, 0);
        TestShop.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("待发货", text(row(rv, 1), R.id.tv_orderStatus));              // newest first

        click(row(rv, 1).findViewById(R.id.btn_cancelOrder));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestShop.await(() -> "订单取消成功".equals(TestShop.toast()));
        assertEquals(11, paid.getIntValue("total_status"));
        // Cancelling gives back the order's `exchange_integral`, which `pointsOrder` sets to 500
        // for status 3: 300 + 500 = 800.
        assertEquals(800, s.db.byId("users", user.get("id")).getIntValue("integral"));
        // Waits until both rows show the same status, that is, until the cancelled order's row has
        // been redrawn.
        TestShop.await(() -> text(row(rv, 0), R.id.tv_orderStatus).equals(text(row(rv, 1), R.id.tv_orderStatus)));

        // Row 0 is the order seeded as cancelled. Deleting it hides it by setting `show` to 0.
        click(row(rv, 0).findViewById(R.id.btn_deleteOrder));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestShop.await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", TestShop.toast());
        assertEquals(0, cancelled.getIntValue("show"));
    }

    @Test
    public void theOrderDetailShowsAShippedOrderAndConfirmsReceipt() {
        JSONObject user = newUser(true, "vip_grade", 1, "integral", 0);
        JSONObject order = pointsOrder(user, 4);
        IntegralOrderDetailActivity detail = start(IntegralOrderDetailActivity.class,
                intent(IntegralOrderDetailActivity.class).putExtra("id", order.getString("id")));
        TestShop.await(() -> text(detail, R.id.tv_goodMoney).length() > 0);
        // This status 4 order has `exchange_integral` 200, so the detail shows the money and
        // points price, and the confirm receipt button is visible.
        assertEquals("¥29.90+200积分", text(detail, R.id.tv_goodMoney));
        assertEquals("您的商品已经交给快递小哥了！", text(detail, R.id.tv_orderDesc));
        assertEquals(order.getString("order_sn"), text(detail, R.id.tv_orderNumber));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button6).getVisibility());

        click(detail.findViewById(R.id.button6));
        TestShop.await(detail::isFinishing);
        assertEquals("您已确认收货", TestShop.toast());
        // Confirming receipt closes the detail and moves the order from 4 to 5.
        assertEquals(5, order.getIntValue("total_status"));
    }

    @Test
    public void aPointsOrderPaidFromItsDetailOutlivesItsTimeToPay() throws Exception {
        JSONObject user = newUser(true, "vip_grade", 1, "integral", 0);
        JSONObject order = pointsOrder(user, 2);
        // 86400 − 3 s in the past leaves 3 s of the day allowed for paying.
        order.put("addtime", String.valueOf(State.now() - 24 * 60 * 60 + 3));    // 3 s left to pay
        IntegralOrderDetailActivity detail = start(IntegralOrderDetailActivity.class,
                intent(IntegralOrderDetailActivity.class).putExtra("id", order.getString("id")));
        TestShop.await(() -> "您的订单还未支付，请尽快支付！".equals(text(detail, R.id.tv_orderDesc)));

        // The status is set to 3 before `onResp`, so the detail's reload shows the packing
        // description.
        order.put("total_status", 3);                                            // WeChat's server: paid
        start(WXPayEntryActivity.class, null).onResp(new PayResp());
        TestShop.await(() -> "您的商品正在打包中，准备发货".equals(text(detail, R.id.tv_orderDesc)));
        // Ten one-second idles move the clock past the 3 s that were left; the paid detail must
        // stay open and keep status 3.
        for (int i = 0; i < 10; i++) {                                           // the old time to pay runs out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        assertFalse(detail.isFinishing());
        assertEquals(3, order.getIntValue("total_status"));
    }

    @Test
    public void myPointsShowsTheBalanceAndTheHistoryNewestFirst() {
        JSONObject user = newUser(false, "vip_grade", 1, "integral", 800);
        // The balance shown is the user's `integral` of 800, not a sum of the log. The history
        // lists the newest entry first, with a minus sign for type "2" and a plus for type "1".
        log(user, "1", "1000", "注册赠送积分");
        log(user, "2", "200", "积分兑换：帆布包");
        MyIntegralActivity mine = start(MyIntegralActivity.class, null);
        assertEquals("800", text(mine, R.id.tv_pointsAvailable));

        click(mine.findViewById(R.id.btn_pointsDetails));
        IntegralDetailActivity history = start(IntegralDetailActivity.class, next(IntegralDetailActivity.class));
        RecyclerView rv = history.findViewById(R.id.recycleView);
        TestShop.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("积分兑换：帆布包", text(row(rv, 0), R.id.tv_integralDesc));
        assertEquals("-200", text(row(rv, 0), R.id.tv_integralNum));
        assertEquals("+1000", text(row(rv, 1), R.id.tv_integralNum));
    }

    @Test
    public void transferMovesPointsFromOneUserToTheOther() {
        // `from` is created last, so it is the signed-in user whose 1000 points the screens show.
        JSONObject to = newUser(false, "vip_grade", 1, "integral", 50);
        JSONObject from = newUser(false, "vip_grade", 1, "integral", 1000);
        MyIntegralActivity mine = start(MyIntegralActivity.class, null);
        click(mine.findViewById(R.id.btn_pointsTransfer));
        Intent toTransfer = next(IntegralTransferActivity.class);
        IntegralTransferActivity transfer = start(IntegralTransferActivity.class, toTransfer);
        assertEquals("1000", text(transfer, R.id.tv_pointsAvailable));
        type(transfer, R.id.edit_transferPhone, to.getString("mobile"));
        type(transfer, R.id.edit_transferPoints, "300");
        click(transfer.findViewById(R.id.btn_transfer));
        TestShop.await(transfer::isFinishing);

        // 1000 − 300 = 700 for the sender and 50 + 300 = 350 for the receiver.
        assertEquals(700, s.db.byId("users", from.get("id")).getIntValue("integral"));
        assertEquals(350, s.db.byId("users", to.get("id")).getIntValue("integral"));
        assertEquals(Activity.RESULT_OK, shadowOf(transfer).getResultCode());
        // Delivering the OK result to the points screen makes it reload the balance.
        shadowOf(mine).receiveResult(toTransfer, Activity.RESULT_OK, null);
        assertEquals("700", text(mine, R.id.tv_pointsAvailable));
    }

    @Test
    public void transferChecksTheFieldsAndShowsTheServersMessage() {
        newUser(false, "vip_grade", 1, "integral", 100);
        IntegralTransferActivity transfer = start(IntegralTransferActivity.class, null);
        // The phone is checked before the points, and both checks run before any server call.
        click(transfer.findViewById(R.id.btn_transfer));
        assertEquals("请输入您要转赠的用户手机号", TestShop.toast());
        type(transfer, R.id.edit_transferPhone, "13800000002");
        click(transfer.findViewById(R.id.btn_transfer));
        assertEquals("请输入您要转赠的积分", TestShop.toast());
        // 101 points is one more than the balance of 100, so the server refuses the transfer.
        type(transfer, R.id.edit_transferPoints, "101");
        click(transfer.findViewById(R.id.btn_transfer));
        TestShop.await(() -> "积分不足".equals(TestShop.toast()));
    }

    // ---- helpers ----

    /** A points order of 帆布包 x1 (¥29.90 + 200 points) in this status, the way the server keeps it. */
    private JSONObject pointsOrder(JSONObject user, int status) {
        // The address lookup expects the user to have one. Every caller creates the user with
        // `true`, and `address.getString` would fail on a missing address.
        JSONObject address = s.db.find("addresses", "user_id", user.get("id"));
        JSONObject o = new JSONObject();
        o.put("user_id", user.getString("id"));
        o.put("type", 3);
        o.put("goods_type", 3);
        o.put("total_status", status);
        o.put("evaluate_status", 0);
        o.put("money", "29.90");
        o.put("money_theory", "29.90");
        o.put("money_logistics", "0.00");
        // Only paid, waiting orders (status 3) hold 500 points, which a cancel gives back; every
        // other status holds 200. Only status 4 gets a tracking number.
        o.put("exchange_integral", status == 3 ? 500 : 200);
        o.put("paytime", String.valueOf(State.now()));
        o.put("delivery_time", String.valueOf(State.now()));
        o.put("address_id", address.getString("id"));
        o.put("address_info", address);
        o.put("logistics_number", status == 4 ? "ZTO1000001" : "");
        o.put("logistics_card", status == 4 ? "ZTO" : "");
        JSONObject line = new JSONObject();
        line.put("goods_id", "7");
        line.put("attribute_id", "701");
        line.put("buy_num", 1);
        JSONArray goods = new JSONArray();
        goods.add(line);
        o.put("goods", goods);
        // `show` 1 keeps the order in the lists; deleting sets it to 0.
        o.put("show", 1);
        s.db.insert("orders", o);
        // The order number is built from the id that the insert assigned, so it can only be set
        // after the insert.
        o.put("order_sn", "J4" + o.getString("id"));
        return o;
    }

    private void log(JSONObject user, String type, String integral, String msg) {
        // Adds one points log row for the user; `integral` is stored as text and `type` chooses
        // the sign shown in the history.
        JSONObject l = new JSONObject();
        l.put("user_id", user.getString("id"));
        l.put("type", type);
        l.put("integral", integral);
        l.put("msg", msg);
        s.db.insert("integral_log", l);
    }

    /** Product detail of these goods, the button, the spec dialog's confirm: the exchange screen. */
    private ProductExchangeActivity exchangeScreen(String goodsId, int button) {
        // Waits for both the chosen buy button and the title, because the button's visibility
        // depends on the loaded goods. Then it confirms the spec dialog with its defaults and
        // starts the exchange screen from the intent that was fired.
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent(ProductDetailActivity.class).putExtra("goodId", goodsId));
        TestShop.await(() -> detail.findViewById(button).getVisibility() == View.VISIBLE
                && text(detail, R.id.tv_goods_title).length() > 0);
        click(detail.findViewById(button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        return start(ProductExchangeActivity.class, next(ProductExchangeActivity.class));
    }
}
