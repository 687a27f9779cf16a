/*
 * Drives the try-on order screens end to end under Robolectric. Each test seeds an order through
 * the same request the free try-on uses, forces its total_status, opens a list, detail, pick or
 * return screen, and taps through its dialogs. It then asserts both what is shown and how the
 * stored order JSON changed. The tests keep the JSONObject that order returns and read it after
 * the taps, so the assertions depend on the screens' requests writing into that same row of s.db.
 * Replies arrive asynchronously, so every check that follows a request waits through
 * TestShop.await.
 */
package com.selnetec.shop.box.room;

import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.next;
import static com.selnetec.shop.box.TestShop.row;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.request.ApiManage;
import com.selnetec.shop.box.server.State;
import com.selnetec.shop.box.ui.activity.CatchProductActivity;
import com.selnetec.shop.box.ui.activity.FittingRoomAllOrderActivity;
import com.selnetec.shop.box.ui.activity.FittingRoomOrderDetailActivity;
import com.selnetec.shop.box.ui.activity.MainActivity;
import com.selnetec.shop.box.ui.activity.OneKeyReturnActivity;
import com.selnetec.shop.box.ui.activity.SelectReceiveAddressActivity;
import com.selnetec.shop.box.ui.widget.BottomNavigationBar;

import cn.iwgang.countdownview.CountdownView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Try-on orders: the list with its tabs, the detail, keep-and-pay / give back, one-key return pickup. */
@RunWith(RobolectricTestRunner.class)
public class RoomOrderTest extends TestShop {
    @Before
    public void setUp() {
        // Every test acts as this account, and order() reads orders by user_id 1, so this login
        // must be that user for the seeded orders to show up in the screens.
        TestShop.loginAs("13800000001");
    }

    @Test
    public void orderListTabsFromTheMineTabCancelAndConfirmReceipt() {
        // Two separate orders with the same two attributes: the status 3 one is cancelled, and the
        // status 4 one has its receipt confirmed.
        JSONObject waiting = order(3, "101", "103");
        JSONObject sent = order(4, "101", "103");
        // The list is reached as a user reaches it: the Mine tab (child 3 of the bottom bar), then
        // row 1 of its order grid. next() captures the launched intent, which is then started by
        // hand.
        MainActivity main = start(MainActivity.class, null);
        BottomNavigationBar tabs = main.findViewById(R.id.bottomNavigation);
        click(tabs.getChildAt(3));
        RecyclerView grid = main.findViewById(R.id.rv_fittingRoomOrder);
        click(row(grid, 1));
        FittingRoomAllOrderActivity list = start(FittingRoomAllOrderActivity.class, next(FittingRoomAllOrderActivity.class));

        RecyclerView rv = tab(list, 2);
        // at() gives -1 until the page's adapter holds this order, so the wait covers the
        // asynchronous load.
        TestShop.await(() -> at(rv, waiting) >= 0);
        assertEquals("待发货", text(row(rv, at(rv, waiting)).findViewById(R.id.tv_orderStatus)));
        // The nested goods list has one row per attribute passed to order(), here 2.
        assertEquals(2, ((RecyclerView) row(rv, at(rv, waiting)).findViewById(R.id.rv_goodsList)).getAdapter().getItemCount());
        click(row(rv, at(rv, waiting)).findViewById(R.id.btn_cancelOrder));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Waiting for the row to leave the list, not only for the toast, shows the list was
        // reloaded after the cancel request.
        TestShop.await(() -> at(rv, waiting) < 0);
        assertEquals("订单取消成功", TestShop.toast());
        // The cancel request changed the very object order() returned: status 3 became 11.
        assertEquals(11, waiting.getIntValue("total_status"));

        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(3);
        RecyclerView received = tab(list, 3);
        TestShop.await(() -> at(received, sent) >= 0);
        click(row(received, at(received, sent)).findViewById(R.id.btn_confirmReceipt));
        TestShop.await(() -> at(received, sent) < 0);
        assertEquals("您已确认收货", TestShop.toast());
        // Confirming receipt moves status 4 to 15, the status the keep-or-give-back tests start
        // from.
        assertEquals(15, sent.getIntValue("total_status"));
    }

    @Test
    public void detailCountsDownTheTryOnAndConfirmsReceipt() {
        JSONObject o = order(4, "101", "103");
        // detailIntent passes only the order id, and the screen loads everything else.
        FittingRoomOrderDetailActivity detail = start(FittingRoomOrderDetailActivity.class, detailIntent(o));
        // For status 4 the main button offers to confirm receipt, and the screen also opens a
        // prompt asking whether the goods arrived.
        TestShop.await(() -> "确认收货".equals(text(detail, R.id.buyNow)));
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).startsWith("亲，是否收到试穿商品？"));
        long left = ((CountdownView) detail.findViewById(R.id.cv_remainingPaymentTime)).getRemainTime();
        // order() set delivery_time 3 days back, so the remaining time is about 12 days. It must
        // exceed 287 hours (1,033,200,000 ms) and be at most 288 hours (1,036,800,000 ms), which
        // leaves one hour for test delay.
        assertTrue(left > (11 * 24 + 23) * 3600_000L && left <= 12 * 24 * 3600_000L);   // shipped 3 days ago, 15 to confirm
        assertEquals(o.getString("order_sn"), text(detail, R.id.tv_orderNumber));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_goodsList)).getAdapter().getItemCount());
        // The arrival prompt is closed with its positive button, and receipt is then confirmed
        // from the main button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));

        click(detail.findViewById(R.id.buyNow));
        // The detail finishes itself once the confirm request succeeds.
        TestShop.await(detail::isFinishing);
        assertEquals("您已确认收货", TestShop.toast());
        assertEquals(15, o.getIntValue("total_status"));
    }

    @Test
    public void keepOneAndPayGiveBackTheOther() {
        // Status 15 is the state reached after receipt, in which goods are either kept and paid
        // for or given back.
        JSONObject o = order(15, "101", "103");
        FittingRoomOrderDetailActivity detail = start(FittingRoomOrderDetailActivity.class, detailIntent(o));
        TestShop.await(() -> o.getString("order_sn").equals(text(detail, R.id.tv_orderNumber))   // the layout's word is 去支付
                && "去支付".equals(text(detail, R.id.buyNow)));
        click(detail.findViewById(R.id.buyNow));
        Intent toPay = next(CatchProductActivity.class);
        // jumpType 2 is what the detail sends for keep-and-pay, while the give-back-everything
        // test starts the same screen with 1.
        assertEquals(2, toPay.getIntExtra("jumpType", 0));
        CatchProductActivity pick = start(CatchProductActivity.class, toPay);
        RecyclerView goods = pick.findViewById(R.id.productList);
        TestShop.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        // Continuing with nothing ticked is refused with a toast.
        click(pick.findViewById(R.id.tv_continuePay));
        TestShop.await(() -> "请先选择商品!".equals(TestShop.toast()));

        // Row 0 holds attribute 101, so ticking it keeps that item and the untouched 103 is the
        // one returned.
        click(row(goods, 0));
        click(pick.findViewById(R.id.tv_continuePay));
        // The first continue asks for a pickup address for the returned item. Once the address is
        // answered, a second continue opens the pay dialog.
        pickAddress(pick);
        click(pick.findViewById(R.id.tv_continuePay));
        TestShop.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        // The pay dialog charges only the kept item, 139.00.
        assertEquals("¥139.00", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_money)));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_wxPay)).setChecked(true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // The pay request writes goods_info_buy, so its appearance marks that the request was
        // handled.
        TestShop.await(() -> o.getString("goods_info_buy") != null);
        assertTrue(o.getString("goods_info_buy").contains("101") && !o.getString("goods_info_buy").contains("103"));
        assertTrue(o.getString("goods_info_nobuy").contains("103"));
        // The return address id is the id 1 that pickAddress hands back.
        assertEquals("1", o.getString("return_address_id"));
        assertEquals(15, o.getIntValue("total_status"));   // unpaid: the payment stand-in never pays

        click(row(goods, 1));                                // so both are given back instead
        // With both rows ticked, give-up finishes the screen without another address prompt, since
        // one was already chosen, and the order reaches status 7.
        click(pick.findViewById(R.id.tv_giveUp));
        TestShop.await(pick::isFinishing);
        assertEquals(7, o.getIntValue("total_status"));
    }

    @Test
    public void givingBackEverythingBooksThePickupAtOnce() {
        JSONObject o = order(15, "101", "103");
        // Started directly rather than from the detail, with the order id and jumpType 1.
        CatchProductActivity pick = start(CatchProductActivity.class, intent(CatchProductActivity.class).putExtra("id", o.getString("id")).putExtra("jumpType", 1));
        RecyclerView goods = pick.findViewById(R.id.productList);
        TestShop.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        click(row(goods, 0));
        click(row(goods, 1));
        // The first give-up asks for the pickup address, and after pickAddress the second give-up
        // submits the return.
        click(pick.findViewById(R.id.tv_giveUp));
        pickAddress(pick);
        click(pick.findViewById(R.id.tv_giveUp));
        TestShop.await(pick::isFinishing);
        assertEquals(7, o.getIntValue("total_status"));
        // A billCode under goods_subscribe shows the pickup booking returned a bill.
        assertNotNull(o.getJSONObject("goods_subscribe").getString("billCode"));
        // When nothing is kept, goods_info_buy is empty rather than null.
        assertEquals("", o.getString("goods_info_buy"));
    }

    @Test
    public void failedPickupIsBookedAgainFromTheDetail() {
        // With status 7 the detail shows the failed-booking label and offers to book a home pickup
        // again.
        JSONObject o = order(7, "101", "103");
        FittingRoomOrderDetailActivity detail = start(FittingRoomOrderDetailActivity.class, detailIntent(o));
        TestShop.await(() -> "申请上门取件退货".equals(text(detail, R.id.buyNow)));
        assertEquals("退货中（预约失败）", text(detail, R.id.orderStatusText));
        click(detail.findViewById(R.id.buyNow));
        // The launch intent is kept so its result can be delivered back to the detail at the end.
        Intent intent = next(OneKeyReturnActivity.class);
        OneKeyReturnActivity back = start(OneKeyReturnActivity.class, intent);
        RecyclerView goods = back.findViewById(R.id.productList);
        TestShop.await(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        // As in the pick screen, the first give-up asks for an address and the second one books
        // the pickup for the listed goods.
        click(back.findViewById(R.id.tv_giveUp));
        pickAddress(back);
        click(back.findViewById(R.id.tv_giveUp));
        TestShop.await(back::isFinishing);
        // The return screen reports RESULT_OK to its caller before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(back).getResultCode());
        assertNotNull(o.getJSONObject("goods_subscribe").getString("billCode"));
        assertEquals("1", o.getString("return_address_id"));

        // Robolectric does not pass results between activities on its own, so the return screen's
        // result is handed to the detail here, and the detail finishes on it.
        shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }

    // ---- helpers ----

    /**
     * A try-on order of user 1 for one each of these attributes of goods 1, made as the free try-on makes it,
     * then moved on by the shop's staff (review, shipping 3 days ago, a failed pickup booking) to status.
     */
    private JSONObject order(int status, String... attrs) {
        // info becomes a comma-separated run of JSON objects, one per attribute with buy_num "1".
        // For 101 and 103 it reads
        // {"attribute_id":"101","buy_num":"1"},{"attribute_id":"103","buy_num":"1"}.
        StringBuilder info = new StringBuilder();
        for (String a : attrs) {
            info.append(info.length() == 0 ? "" : ",").append("{\"attribute_id\":\"").append(a).append("\",\"buy_num\":\"1\"}");
        }
        // blockingFirst waits for the reply, so the new order row exists before it is read back.
        ApiManage.getInstance().getApiService().buyRespone("[{\"goods_id\":\"1\",\"info\":[" + info + "]}]", "1", 0, "")
                .blockingFirst();
        // The newest order of user 1 is taken as the one just made, which holds only while nothing
        // else creates an order in between.
        List<JSONObject> mine = s.db.where("orders", "user_id", "1");
        JSONObject o = mine.get(mine.size() - 1);
        // Status and delivery time are written straight into the stored row, skipping the staff
        // steps.
        o.put("total_status", status);
        // delivery_time is a string in seconds: State.now() minus 259,200 s (3 days). The detail's
        // countdown is derived from it.
        o.put("delivery_time", String.valueOf(State.now() - 3 * 24 * 3600));
        return o;
    }

    private static Intent detailIntent(JSONObject o) {
        return intent(FittingRoomOrderDetailActivity.class).putExtra("id", o.getString("id"));
    }

    /** Answers the "选择上门取件地址" dialog and returns user 1's first address from the picker. */
    private static void pickAddress(Activity a) {
        // Checks that the latest dialog is the pickup address prompt before confirming it.
        assertEquals("选择上门取件地址", text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Confirming launches the address picker, and its intent is needed to answer it.
        Intent picker = next(SelectReceiveAddressActivity.class);
        // The returned address has id 1, the value later expected in return_address_id.
        AddressBean.AddressInfo info = new AddressBean.AddressInfo();
        info.setId("1");
        info.setName("林一");
        info.setMobile("13800000001");
        info.setProvince_name("广东省");
        info.setCity_name("深圳市");
        info.setArea_name("南山区");
        info.setDetail("科技园路1号");
        // The picker's result is delivered through Robolectric's shadow without starting the
        // picker screen.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(SelectReceiveAddressActivity.ADDRESS_INFO, info));
        // The chosen name appearing on the screen shows the result was applied.
        assertEquals("林一", text(a, R.id.name));
    }

    /** The list position of this order, or -1. */
    private static int at(RecyclerView rv, JSONObject o) {
        // Reads the adapter's backing data, so rows not yet bound are found too. String.valueOf
        // lets the bean id match the JSON id whatever type the bean uses.
        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(((OrderLogBean.DataBeanX) rows.get(i)).getId()).equals(o.getString("id"))) {
                return i;
            }
        }
        // -1 is also the answer while the list is empty or still loading.
        return -1;
    }
}
