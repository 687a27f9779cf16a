/*
 * Drives the shopping cart, brand checkout, the brand order list and detail screens, reviews,
 * returns and shipment tracking through their real activities under Robolectric, against the test
 * server's in-memory tables in `s.db`. Each test seeds users, cart rows or orders with the helpers
 * at the bottom, starts a screen, clicks through it, and waits with `TestShop.await` for the
 * asynchronous server replies. It then checks both what the views show and what the server stored.
 * `next` reads the intent a click fired, and `start` launches that intent, so one screen leads
 * into the next in the order the app itself would follow.
 */
package com.selnetec.shop.box.order;

import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.next;
import static com.selnetec.shop.box.TestShop.row;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.server.OrderApi;
import com.selnetec.shop.box.server.State;
import com.selnetec.shop.box.ui.activity.BrandAllOrderActivity;
import com.selnetec.shop.box.ui.activity.BrandConfirmOrderActivity;
import com.selnetec.shop.box.ui.activity.BrandOrderDetailActivity;
import com.selnetec.shop.box.ui.activity.BrandOrderEvaluationActivity;
import com.selnetec.shop.box.ui.activity.FillInLogisticsInfoActivity;
import com.selnetec.shop.box.ui.activity.LogisticsDetailsActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.ReturnAfterSaleDetailActivity;
import com.selnetec.shop.box.ui.activity.ReturnApplyDetailActivity;
import com.selnetec.shop.box.ui.activity.ReturnDetailActivity;
import com.selnetec.shop.box.ui.activity.ShopCarActivity;
import com.selnetec.shop.box.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Cart, checkout, brand order list and detail, review, return, tracking. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends TestShop {
    @Test
    public void addABrandProductToTheCartWithSpecAndQuantity() {
        // The spec dialog is tried twice. A confirm with only the colour label left unpicked must
        // close the dialog and open a fresh one, without adding anything to the cart.
        JSONObject user = newUser(false, "vip_grade", 1);
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent(ProductDetailActivity.class).putExtra("goodId", "3"));
        TestShop.await(() -> "纯棉T恤".contentEquals(((TextView) detail.findViewById(R.id.tv_goods_title)).getText()));

        click(detail.findViewById(R.id.btn_joinShopCart));
        Dialog refused = ShadowDialog.getLatestDialog();
        // Child 0 is the first colour label. Clicking it here leaves no colour chosen, as the
        // trailing note says, so the confirm below is refused.
        click(((ViewGroup) refused.findViewById(R.id.colorLabelsView)).getChildAt(0));   // 白色 unpicked: no spec
        click(refused.findViewById(R.id.btn_confirm));
        // `getLatestDialog` now returns the new dialog, not `refused`, which is why the next check
        // expects `refused` to be gone.
        Dialog again = ShadowDialog.getLatestDialog();                                  // asked again
        assertFalse(refused.isShowing());
        click(again.findViewById(R.id.iv_dialogClose));
        assertFalse(again.isShowing());

        click(detail.findViewById(R.id.btn_joinShopCart));
        Dialog spec = ShadowDialog.getLatestDialog();
        click(((ViewGroup) spec.findViewById(R.id.colorLabelsView)).getChildAt(1));   // 黑色
        click(((ViewGroup) spec.findViewById(R.id.sizeLabelsView)).getChildAt(1));    // L
        // The quantity starts at 1, so one press of plus gives the `buy_num` of 2 checked at the
        // end.
        click(spec.findViewById(R.id.btn_quantityPlus));
        click(spec.findViewById(R.id.btn_confirm));
        TestShop.await(() -> "加入购物车成功".equals(TestShop.toast()));

        // Only one row may exist. The refused attempt above must not have inserted anything, and
        // the black L spec is stored as attribute 302.
        List<JSONObject> cart = s.db.where("cart", "user_id", user.get("id"));
        assertEquals(1, cart.size());
        assertEquals("302", cart.get(0).getString("attribute_id"));
        assertEquals(2, cart.get(0).getIntValue("buy_num"));
    }

    @Test
    public void selectRowsAndAllForTheTotalThenCheckOutOrDelete() {
        JSONObject user = newUser(false, "vip_grade", 1);
        // `tee` is inserted after `shirt` and shows as row 0, so the list puts the newest cart row
        // first.
        JSONObject shirt = cartRow(user, "4", "401", 1);
        JSONObject tee = cartRow(user, "3", "301", 2);
        cartRow(user, "1", "101", 1);                       // fitting-room goods stay out of the cart list
        ShopCarActivity cart = start(ShopCarActivity.class, null);
        RecyclerView rv = cart.findViewById(R.id.productList);
        TextView total = cart.findViewById(R.id.totalAmount);
        TestShop.await(() -> rv.getAdapter().getItemCount() == 2);

        // Selecting only the shirt gives a total of 129. Selecting all then adds the tee at 2 × 79
        // = 158, for 287.
        click(row(rv, 1).findViewById(R.id.checkbox));     // the older row: 休闲衬衫 x1 at the VIP price
        assertEquals("￥129元", total.getText().toString());
        click(cart.findViewById(R.id.checkbox_all));
        assertEquals("￥287元", total.getText().toString());   // + 纯棉T恤 2 x 79.00
        click(cart.findViewById(R.id.confirm));
        Intent checkout = next(BrandConfirmOrderActivity.class);
        // `buyCountType` 2 marks a checkout from the cart; the direct buy test below passes 1.
        // `cart_id` joins the selected row ids in list order, newest first, so the tee's id comes
        // first.
        assertEquals(2, checkout.getIntExtra("buyCountType", 0));
        assertEquals(tee.getString("id") + "," + shirt.getString("id"), checkout.getStringExtra("cart_id"));

        // Deleting needs the confirm dialog's positive button. The row then leaves the adapter,
        // the record leaves the `cart` table, and the total shows zero although the shirt row is
        // still listed.
        click(row(rv, 0).findViewById(R.id.btn_shopCarDel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestShop.await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", TestShop.toast());
        assertNull(s.db.byId("cart", tee.get("id")));
        assertEquals("￥0元", total.getText().toString());
    }

    @Test
    public void checkOutTheCartPlacesAnUnpaidOrderAndHandsThePaymentToWeChat() {
        // This user is created with `true` and vip grade 3. That gives an address for the checkout
        // and the member prices checked below, which the trailing note calls super store manager
        // prices.
        JSONObject user = newUser(true, "vip_grade", 3);
        cartRow(user, "4", "401", 1);
        cartRow(user, "3", "302", 2);
        ShopCarActivity cart = start(ShopCarActivity.class, null);
        RecyclerView rv = cart.findViewById(R.id.productList);
        TestShop.await(() -> rv.getAdapter().getItemCount() == 2);
        click(cart.findViewById(R.id.checkbox_all));
        click(cart.findViewById(R.id.confirm));

        BrandConfirmOrderActivity confirm = start(BrandConfirmOrderActivity.class, next(BrandConfirmOrderActivity.class));
        RecyclerView goods = confirm.findViewById(R.id.productList);
        // Waits for both the goods rows and the address block, since they arrive from separate
        // server calls.
        TestShop.await(() -> goods.getAdapter().getItemCount() == 2 && text(confirm, R.id.name).length() > 0);
        assertEquals("广东省广州市天河区体育西路" + user.get("id") + "号", text(confirm, R.id.address));
        assertEquals("¥10.00", text(confirm, R.id.tv_freightMoney));
        assertEquals("¥327.00", text(confirm, R.id.tv_prroductMoney));        // 149 + 2 x 89
        assertEquals("¥227.00", text(confirm, R.id.tv_prroductVipMoney));     // super store manager: 109 + 2 x 59

        click(confirm.findViewById(R.id.btn_confirmOrder));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The amount to pay is the member total plus freight: 227 + 10 = 237.
        assertEquals("¥237.00", text(pay.findViewById(R.id.tv_money)));
        ((RadioButton) pay.findViewById(R.id.rb_wxPay)).setChecked(true);
        click(pay.findViewById(R.id.confirm));
        // An empty cart for the user shows that the order was placed, because placing it clears
        // the checked-out rows.
        TestShop.await(() -> s.db.where("cart", "user_id", user.get("id")).isEmpty());

        JSONObject order = s.db.find("orders", "user_id", user.get("id"));
        assertEquals(2, order.getIntValue("total_status"));        // WeChat has no app here: unpaid
        // `money` stores the member total without freight, which is kept apart in
        // `money_logistics`.
        assertEquals("227.00", order.getString("money"));
        assertEquals("10.00", order.getString("money_logistics"));
        assertEquals(2, order.getJSONArray("goods").size());
        // The confirm screen stays open after handing over to WeChat, because no payment result
        // has come back.
        assertTrue(!confirm.isFinishing());
    }

    @Test
    public void checkoutAsksForAPayTypeAndTheServerForAnAddress() {
        // A user created with `false` has no address, so the address prompt shows and the server
        // later rejects the order.
        newUser(false, "vip_grade", 0);
        // Builds the direct buy intent the product detail screen would send: goods 5, attribute
        // 501, quantity 1, `buyCountType` 1 and an empty `cart_id`.
        BrandConfirmOrderActivity confirm = start(BrandConfirmOrderActivity.class, intent(BrandConfirmOrderActivity.class)
                .putExtra("buyConfirmGoodsInfoParam", ProductDetailActivity.getBuyConfirmGoodsInfoParam("501", "1"))
                .putExtra("goodsInfoParam", ProductDetailActivity.getGoodsInfoParam("5", "501", "1"))
                .putExtra("buyCountType", 1).putExtra("cart_id", ""));
        TestShop.await(() -> "¥199.00".equals(text(confirm, R.id.tv_prroductVipMoney)));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll).getVisibility());   // no address yet
        assertEquals("包邮", text(confirm, R.id.tv_freightMoney));

        click(confirm.findViewById(R.id.btn_confirmOrder));
        Dialog pay = ShadowDialog.getLatestDialog();
        // Confirming with no radio button checked is refused on the client with a toast, before
        // any server call.
        click(pay.findViewById(R.id.confirm));
        assertEquals("请选择支付方式!", TestShop.toast());
        ((RadioButton) pay.findViewById(R.id.rb_aliPay)).setChecked(true);
        click(pay.findViewById(R.id.confirm));
        // With Alipay picked, the request reaches the server, which answers that the address does
        // not exist.
        TestShop.await(() -> "地址不存在".equals(TestShop.toast()));
    }

    @Test
    public void orderTabsCancelAndDelete() {
        JSONObject user = newUser(true, "vip_grade", 0);
        // The three orders are inserted in this order, and the list shows the newest first, so the
        // unpaid one is row 0 on the all tab. It is also the only one on the to-pay tab.
        order(user, 4);
        order(user, 5);
        JSONObject unpaid = order(user, 2);                 // newest: the first row
        BrandAllOrderActivity list = start(BrandAllOrderActivity.class, intent(BrandAllOrderActivity.class).putExtra("index", 0));
        RecyclerView all = tab(list, 0);
        RecyclerView toPay = tab(list, 1);
        TestShop.await(() -> all.getAdapter().getItemCount() == 3 && toPay.getAdapter().getItemCount() == 1);
        assertEquals("待支付", text(row(all, 0), R.id.tv_orderStatus));
        assertEquals("¥199.00", text(row(all, 0), R.id.tv_orderMoney));

        click(row(all, 0).findViewById(R.id.btn_toPay));      // paying again pays the same order
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.rb_wxPay)).setChecked(true);
        click(pay.findViewById(R.id.confirm));
        // Paying again only changes `pay_type` on the existing order; the count of 3 below shows
        // that no second order was created.
        TestShop.await(() -> s.db.byId("orders", unpaid.get("id")).getIntValue("pay_type") == 1);
        assertEquals(3, s.db.where("orders", "user_id", user.get("id")).size());

        click(row(all, 0).findViewById(R.id.btn_cancelOrder));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestShop.await(() -> "订单取消成功".equals(TestShop.toast()));
        // Cancelling sets `total_status` to 11.
        assertEquals(11, s.db.byId("orders", unpaid.get("id")).getIntValue("total_status"));
        // Waits for row 0 to be rebound with the delete button, because the refreshed list
        // replaces the row views.
        TestShop.await(() -> row(all, 0) != null && row(all, 0).findViewById(R.id.btn_deleteOrder).getVisibility() == View.VISIBLE);

        click(row(all, 0).findViewById(R.id.btn_deleteOrder));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        TestShop.await(() -> all.getAdapter().getItemCount() == 2);
        // Deleting hides the order instead of removing it: the record is still found by id, but
        // its `show` is 0, and it drops out of the list.
        assertEquals(0, s.db.byId("orders", unpaid.get("id")).getIntValue("show"));
    }

    @Test
    public void detailOfAShippedOrderAndConfirmReceipt() {
        JSONObject user = newUser(true, "vip_grade", 1);
        JSONObject order = order(user, 4);
        BrandOrderDetailActivity detail = start(BrandOrderDetailActivity.class,
                intent(BrandOrderDetailActivity.class).putExtra("id", order.getString("id")));
        // Matching the order number shows that the detail has loaded before the other fields are
        // read.
        TestShop.await(() -> order.getString("order_sn").equals(text(detail, R.id.tv_orderNumber)));
        assertEquals("您的商品已经交给快递小哥了！", text(detail, R.id.tv_orderDesc));
        assertEquals("¥179.00", text(detail, R.id.tv_actuallyPaidMoney));
        assertEquals("华东仓", text(detail, R.id.tv_warehouseName));

        click(detail.findViewById(R.id.button5));
        // The tracking button passes the ZTO number that the `order` helper set on shipped orders.
        Intent tracking = next(LogisticsDetailsActivity.class);
        assertEquals("ZTO" + order.get("id"), tracking.getStringExtra("logisticsCode"));
        click(detail.findViewById(R.id.button6));
        // Confirming receipt closes the detail and moves the order from status 4 to 5.
        TestShop.await(detail::isFinishing);
        assertEquals("您已确认收货", TestShop.toast());
        assertEquals(5, s.db.byId("orders", order.get("id")).getIntValue("total_status"));
    }

    @Test
    public void anOrderPaidFromItsDetailOutlivesItsTimeToPay() throws Exception {
        JSONObject user = newUser(true, "vip_grade", 1);
        JSONObject order = order(user, 2);
        // 24 × 60 × 60 = 86400 s. Backdating `addtime` by 86397 s leaves 3 s of the day allowed
        // for paying.
        order.put("addtime", String.valueOf(State.now() - 24 * 60 * 60 + 3));    // 3 s left to pay
        BrandOrderDetailActivity detail = start(BrandOrderDetailActivity.class,
                intent(BrandOrderDetailActivity.class).putExtra("id", order.getString("id")));
        TestShop.await(() -> "您的订单还未支付，请尽快支付！".equals(text(detail, R.id.tv_orderDesc)));
        click(detail.findViewById(R.id.button3));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.rb_wxPay)).setChecked(true);
        click(pay.findViewById(R.id.confirm));

        // The status is set before the payment response is delivered, so the detail's reload after
        // `onResp` finds the order paid.
        order.put("total_status", 0);                                            // WeChat's server: paid
        start(WXPayEntryActivity.class, null).onResp(new PayResp());
        // If the description never changes, the failure first prints the description, the latest
        // toast, whether the pay dialog is open and the stored order.
        try { TestShop.await(() -> "您的商品正在准备中，请耐心等待".equals(text(detail, R.id.tv_orderDesc))); } catch (AssertionError e) { System.out.println("DBG " + text(detail, R.id.tv_orderDesc) + " / " + TestShop.toast() + " / " + pay.isShowing() + " / " + s.db.byId("orders", order.get("id"))); throw e; }
        // Ten one-second idles of the main looper move the clock 10 s, well past the 3 s that were
        // left. The sleeps let background replies land between steps. The detail must stay open
        // and the order must stay paid.
        for (int i = 0; i < 10; i++) {                                           // the old time to pay runs out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        assertFalse(detail.isFinishing());
        assertEquals(0, s.db.byId("orders", order.get("id")).getIntValue("total_status"));
    }

    @Test
    public void reviewACompletedOrderWithTextAndAnUploadedImage() throws Exception {
        JSONObject user = newUser(true, "vip_grade", 0);
        JSONObject order = order(user, 5);
        BrandOrderDetailActivity detail = start(BrandOrderDetailActivity.class,
                intent(BrandOrderDetailActivity.class).putExtra("id", order.getString("id")));
        // The review button only shows once the detail of a status 5 order has loaded.
        TestShop.await(() -> order.getString("order_sn").equals(text(detail, R.id.tv_orderNumber))     // shown by default
                && detail.findViewById(R.id.button7).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.button7));
        BrandOrderEvaluationActivity review = start(BrandOrderEvaluationActivity.class, next(BrandOrderEvaluationActivity.class));

        // Submitting checks the text first and then the picture, so the two toasts come in this
        // order.
        click(review.findViewById(R.id.btn_submitReview));
        assertEquals("请输入您的评价", TestShop.toast());
        ((EditText) review.findViewById(R.id.edit_evaluation)).setText("面料舒服");
        click(review.findViewById(R.id.btn_submitReview));
        assertEquals("请选择图片", TestShop.toast());
        // The next upload request fails, so the first picked image is not added. The grid keeps
        // its single cell.
        TestShop.failOnce("index/base/upload");
        pickImage(review, R.id.gv_Certificate);                  // not uploaded: the grid shows no picture to delete
        assertEquals("服务器繁忙", TestShop.toast());
        assertEquals(1, ((GridView) review.findViewById(R.id.gv_Certificate)).getAdapter().getCount());

        pickImage(review, R.id.gv_Certificate);
        click(review.findViewById(R.id.btn_submitReview));
        TestShop.await(review::isFinishing);
        assertEquals("评价成功", TestShop.toast());
        assertEquals(1, s.db.byId("orders", order.get("id")).getIntValue("evaluate_status"));
        JSONObject e = s.db.find("evaluates", "order_id", order.get("id"));
        assertEquals("面料舒服", e.getString("msg"));
        // The stored image is the URL the upload returned, under the test server's `img/up` path.
        assertTrue(e.getString("img").startsWith(s.url() + "img/up"));
    }

    @Test
    public void returnACompletedOrderThenSeeTheAfterSaleDetail() throws Exception {
        JSONObject user = newUser(true, "vip_grade", 0);
        JSONObject order = order(user, 5);
        BrandOrderDetailActivity detail = start(BrandOrderDetailActivity.class,
                intent(BrandOrderDetailActivity.class).putExtra("id", order.getString("id")));
        TestShop.await(() -> order.getString("order_sn").equals(text(detail, R.id.tv_orderNumber))     // shown by default
                && detail.findViewById(R.id.button4).getVisibility() == View.VISIBLE);
        click(detail.findViewById(R.id.button4));
        FillInLogisticsInfoActivity fill = start(FillInLogisticsInfoActivity.class, next(FillInLogisticsInfoActivity.class));
        Spinner carriers = fill.findViewById(R.id.spinner_logisticsCompany);
        // The carrier list comes from the server, so the test waits for all 3 entries before
        // selecting index 1. Idling the looper delivers the selection callback before submitting.
        TestShop.await(() -> carriers.getAdapter() != null && carriers.getAdapter().getCount() == 3);
        carriers.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The form checks the tracking number first and then the proof image; the contact number
        // is filled in together with the number.
        click(fill.findViewById(R.id.btn_submit));
        assertEquals("请输入物流单号", TestShop.toast());
        ((EditText) fill.findViewById(R.id.et_logisticsNumber)).setText("SF2800001");
        ((EditText) fill.findViewById(R.id.et_contactNumber)).setText("13900002801");
        click(fill.findViewById(R.id.btn_submit));
        assertEquals("请上传凭证", TestShop.toast());
        pickImage(fill, R.id.gv_certificate);
        click(fill.findViewById(R.id.btn_submit));
        TestShop.await(fill::isFinishing);
        assertEquals("提交成功", TestShop.toast());
        assertTrue(detail.isFinishing());                       // the detail closes on the event
        JSONObject stored = s.db.byId("orders", order.get("id"));
        // Submitting the return sets the order to status 7. A fresh detail then shows it as being
        // returned, and `button4` now opens the after-sale detail.
        assertEquals(7, stored.getIntValue("total_status"));

        BrandOrderDetailActivity again = start(BrandOrderDetailActivity.class,
                intent(BrandOrderDetailActivity.class).putExtra("id", order.getString("id")));
        TestShop.await(() -> "退货中".equals(text(again, R.id.tv_orderDesc)));
        click(again.findViewById(R.id.button4));
        ReturnAfterSaleDetailActivity afterSale = start(ReturnAfterSaleDetailActivity.class, next(ReturnAfterSaleDetailActivity.class));
        // Carrier index 1 is shown by name, together with the number typed into the form and the
        // return address from the server.
        assertEquals("顺丰速运", text(afterSale, R.id.tv_logisticsCompany));
        assertEquals("SF2800001", text(afterSale, R.id.tv_logisticsNumber));
        assertTrue(text(afterSale, R.id.tv_returnAddress).startsWith("退货地址：上海市青浦区"));
        click(afterSale.findViewById(R.id.rightText));                  // 退货物流
        assertEquals("SF2800001", next(LogisticsDetailsActivity.class).getStringExtra("logisticsCode"));
    }

    @Test
    public void theApprovedReturnAndTheReturnResultScreens() {
        // Both screens are started with no intent and no seeded data; only their fixed
        // descriptions are checked.
        ReturnApplyDetailActivity apply = start(ReturnApplyDetailActivity.class, null);
        assertEquals("您的退货申请已通过，请尽早发货并填写物流信息", text(apply, R.id.tv_orderDesc));
        ReturnDetailActivity done = start(ReturnDetailActivity.class, null);
        assertEquals("退货成功", text(done, R.id.tv_orderDesc));
    }

    @Test
    public void trackAShipment() {
        JSONObject t = new JSONObject();
        t.put("code", "YTO2900001");
        t.put("card", "YTO");
        t.put("state_name", "派送中");
        // `List.of` is immutable, so the events are copied into an `ArrayList` before being
        // wrapped as a fastjson array.
        t.put("data", new com.alibaba.fastjson.JSONArray(new ArrayList<>(List.of(event("已揽收"), event("派送中")))));
        s.db.table("tracking").add(t);
        // The tracking row is added straight to the `tracking` table, so the screen reads it from
        // the server by code and carrier.
        newUser(false, "vip_grade", 0);
        LogisticsDetailsActivity tracking = start(LogisticsDetailsActivity.class, intent(LogisticsDetailsActivity.class)
                .putExtra("logisticsCode", "YTO2900001").putExtra("type", "YTO").putExtra("id", "1").putExtra("from", "1"));
        RecyclerView rv = tracking.findViewById(R.id.rv_logistics);
        TestShop.await(() -> rv.getAdapter().getItemCount() == 2);
        // The carrier code `YTO` is shown by its name, with the status and number taken from the
        // row.
        assertEquals("圆通速递", text(tracking, R.id.tv_wuliuName));
        assertEquals("派送中", text(tracking, R.id.tv_logisticsStatus));
        assertEquals("YTO2900001", text(tracking, R.id.tv_logisticsNumber));
    }

    // ---- helpers ----

    private JSONObject cartRow(JSONObject user, String goodsId, String attributeId, int num) {
        // Inserts one cart row for the user and returns what `s.db.insert` returns. The callers
        // use that result's `id` to find the row again and to build the expected `cart_id`.
        JSONObject r = new JSONObject();
        r.put("user_id", user.getString("id"));
        r.put("goods_id", goodsId);
        r.put("attribute_id", attributeId);
        r.put("buy_num", num);
        return s.db.insert("cart", r);
    }

    /** A brand order of 直筒牛仔裤 (deep blue 30) x1 in this status; shipped ones carry a ZTO number. */
    private JSONObject order(JSONObject user, int status) {
        // Builds a single line of goods 5, attribute 501, quantity 1, and places it through
        // `OrderApi.newOrder` with the user's stored address. The address is `null` if the user
        // was created without one.
        JSONObject line = OrderApi.line(s.db.byId("goods", "5"), "501", 1);
        JSONObject o = OrderApi.newOrder(s.db, user, 2, Collections.singletonList(line),
                s.db.find("addresses", "user_id", user.get("id")), status);
        // Only orders at status 4 or higher get pay and delivery times and a tracking number. The
        // tracking number is `"ZTO"` plus the order id, so each shipped order has its own.
        if (status >= 4) {
            o.put("paytime", String.valueOf(State.now()));
            o.put("delivery_time", String.valueOf(State.now()));
            o.put("logistics_number", "ZTO" + o.get("id"));
            o.put("logistics_card", "ZTO");
        }
        return o;
    }

    private static JSONObject event(String station) {
        // Builds one tracking step from the station text and a fixed time.
        JSONObject e = new JSONObject();
        e.put("acceptStation", station);
        e.put("acceptTime", "2024-06-02 10:00:00");
        return e;
    }
}
