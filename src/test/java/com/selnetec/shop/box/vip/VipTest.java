/*
 * Covers the VIP gift package purchase, the store manager upgrade and the invitee list under
 * Robolectric. Each test makes a fresh user with newUser and seeds only the data it needs (VIP
 * orders, invitees) straight into s.db. It then opens screens from the Mine tab or by intent and
 * taps through their dialogs. Payment is checked in two steps: after the pay dialog the order is
 * stored unpaid, and the screen finishes only once WXPayEntryActivity receives a PayResp. The
 * static invitees counter keeps generated mobiles distinct across every test in the class.
 */
package com.selnetec.shop.box.vip;

import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.next;
import static com.selnetec.shop.box.TestShop.row;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.ui.activity.ConfirmPayActivity;
import com.selnetec.shop.box.ui.activity.ConfirmPaymentActivity;
import com.selnetec.shop.box.ui.activity.CustomGiftPackageInfoActivity;
import com.selnetec.shop.box.ui.activity.FriendPKActivity;
import com.selnetec.shop.box.ui.activity.InvitedGiftActivity;
import com.selnetec.shop.box.ui.activity.InvitedGiftProductDetailActivity;
import com.selnetec.shop.box.ui.activity.LogisticsDetailsActivity;
import com.selnetec.shop.box.ui.activity.ReviewDetailActivity;
import com.selnetec.shop.box.ui.activity.UpgradeManagerActivity;
import com.selnetec.shop.box.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** VIP gift packages and their order, the store manager upgrade, the friend PK list. */
@RunWith(RobolectricTestRunner.class)
public class VipTest extends TestShop {
    /**
     * Static because JUnit makes a new instance per test: a field on the instance would restart at
     * 0 and repeat mobiles.
     */
    private static int invitees;

    @Test
    public void browseAPackageChangeTheInviterAndPayForItUnpaid() {
        // The returned object is the stored user row, so later reads of pid and vip_grade see what
        // the screens changed.
        JSONObject user = newUser(true, "only", 1);
        // The intent from the equity entry carries upgradeType 1, which is passed on to the gift
        // list.
        Intent gifts = fromMine(R.id.ll_viewEquity);
        assertEquals("1", gifts.getStringExtra("upgradeType"));
        InvitedGiftActivity list = start(InvitedGiftActivity.class, gifts);
        RecyclerView rv = list.findViewById(R.id.rv_yqylProduct);
        TestShop.await(() -> rv.getAdapter().getItemCount() == 2);
        // Row 1 is the second package at 699.00, and row 0 is the package opened next.
        assertEquals("¥699.00", text(row(rv, 1), R.id.tv_invitedGiftProductPrice));

        click(row(rv, 0));
        InvitedGiftProductDetailActivity detail = start(InvitedGiftProductDetailActivity.class, next(InvitedGiftProductDetailActivity.class));
        TestShop.await(() -> "VIP礼包A".equals(text(detail, R.id.tv_goods_title)));
        assertEquals("¥399.00", text(detail, R.id.tv_goodNewPrice));
        // The recommender shown is the user's inviter before any change.
        assertEquals("林一", text(detail, R.id.tv_tjrNick));

        click(detail.findViewById(R.id.btn_yqylDetailBuyNow));          // only 1: the inviter dialog
        Dialog inviter = ShadowDialog.getLatestDialog();
        assertEquals("邀请人：S100001", text(inviter.findViewById(R.id.tv_invitaCode)));
        click(inviter.findViewById(R.id.btn_editInviter));
        // Going ahead after choosing to edit but entering no code is refused with a toast.
        click(inviter.findViewById(R.id.btn_goAhead));
        assertEquals("请输入邀请码", TestShop.toast());
        ((EditText) inviter.findViewById(R.id.edit_invitaCode)).setText("S100002");
        click(inviter.findViewById(R.id.btn_goAhead));
        TestShop.await(() -> "修改成功".equals(TestShop.toast()));
        // The new code is saved on the user row, whose pid becomes 2.
        assertEquals("2", user.getString("pid"));

        // After the inviter change the confirm screen is launched, and its intent is started here.
        ConfirmPaymentActivity confirm = start(ConfirmPaymentActivity.class, next(ConfirmPaymentActivity.class));
        // A non-empty name means the address has loaded.
        TestShop.await(() -> text(confirm, R.id.name).length() > 0);
        assertEquals("推荐人：陈二", text(confirm, R.id.tv_referrer));
        // The package price 399.00 appears here with one decimal, 399.0.
        assertEquals("实付金额：399.0元", text(confirm, R.id.tv_actuallyPaidMoney));
        click(confirm.findViewById(R.id.btn_confirmPayment));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥399.00", text(pay.findViewById(R.id.tv_money)));
        ((RadioButton) pay.findViewById(R.id.rb_wxPay)).setChecked(true);
        click(pay.findViewById(R.id.confirm));
        // The order row exists before pay_type is written, so waiting on both avoids reading a
        // half-made order.
        TestShop.await(() -> s.db.find("vip_orders", "user_id", user.get("id")) != null
                && s.db.find("vip_orders", "user_id", user.get("id")).get("pay_type") != null);   // set last

        JSONObject order = s.db.find("vip_orders", "user_id", user.get("id"));
        assertEquals(0, order.getIntValue("status"));                   // WeChat has no app here: unpaid
        assertEquals("1", order.getString("package_id"));
        // The order stores a copy of the address, and newUser's address detail embeds the user id.
        assertEquals("体育西路" + user.get("id") + "号", order.getJSONObject("address_info").getString("detail"));
        // The user's grade stays 0 while the order is unpaid.
        assertEquals(0, user.getIntValue("vip_grade"));
        assertFalse(confirm.isFinishing());
        start(WXPayEntryActivity.class, null).onResp(new PayResp());   // WeChat's answer: paid (errCode 0)
        // The confirm screen closes only on the payment answer, not on the order request.
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void confirmingTheVipPaymentNeedsAnAddressAndAPayType() {
        newUser(false, "only", 1);
        // Started directly for package 2 with a prepared bean instead of coming from the detail.
        ConfirmPaymentActivity confirm = start(ConfirmPaymentActivity.class, intent(ConfirmPaymentActivity.class).putExtra("packageId", "2").putExtra("upgradeType", "1")
                .putExtra("YqylDetailBean", detailBean()));
        // ll turning visible marks the end of loading.
        TestShop.await(() -> confirm.findViewById(R.id.ll).getVisibility() == View.VISIBLE);
        click(confirm.findViewById(R.id.btn_confirmPayment));
        // With no address chosen, confirming is refused before any pay dialog.
        assertEquals("请选择地址!", TestShop.toast());
    }

    @Test
    public void theGiftOrderShippedShowsLogisticsAndIsReceived() {
        JSONObject user = newUser(true, "only", 1);
        // Status 1 with logistics 1 gives a paid, shipped order whose tracking number is YT0001.
        JSONObject order = vipOrder(user, 1, 1);
        // The info screen gets no extras and loads the user's gift order itself.
        CustomGiftPackageInfoActivity info = start(CustomGiftPackageInfoActivity.class, null);
        View root = info.getWindow().getDecorView();
        TestShop.await(() -> order.getString("order_sn").equals(text(root, R.id.tv_orderSn)));
        // pay_type 2 is shown as Alipay.
        assertEquals("支付宝支付", text(root, R.id.tv_payType));
        assertEquals("VIP礼包B", text(root, R.id.tv_confirmPaymentGoodName));
        // The address line joins province, city, area and detail.
        assertEquals("广东省广州市天河区体育西路" + user.get("id") + "号", text(root, R.id.tv_address));
        assertEquals(View.VISIBLE, info.findViewById(R.id.btn_confirmReceipt).getVisibility());

        click(info.findViewById(R.id.btn_viewLogistics));
        Intent logistics = next(LogisticsDetailsActivity.class);
        assertEquals("YT0001", logistics.getStringExtra("logisticsCode"));
        assertEquals("2", logistics.getStringExtra("from"));
        click(info.findViewById(R.id.btn_confirmReceipt));
        TestShop.await(() -> "您已确认收货".equals(TestShop.toast()));
        // Confirming receipt moves logistics_status from 1 to 2 and closes the screen.
        assertEquals(2, order.getIntValue("logistics_status"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void anUnpaidGiftOrderIsPaidAgainOnTheSameOrder() {
        JSONObject user = newUser(true, "only", 1);
        // Unpaid and not shipped, so it has no tracking number and no paytime.
        JSONObject order = vipOrder(user, 0, 0);
        CustomGiftPackageInfoActivity info = start(CustomGiftPackageInfoActivity.class, null);
        View root = info.getWindow().getDecorView();
        TestShop.await(() -> "待支付".equals(text(root, R.id.tv_payStatus)));
        click(info.findViewById(R.id.btn_continuePay));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.rb_wxPay)).setChecked(true);
        click(pay.findViewById(R.id.confirm));
        // Paying again writes pay_type 1 onto the existing row.
        TestShop.await(() -> "1".equals(order.getString("pay_type")));
        // The user still has one VIP order, so the retry did not create a second.
        assertEquals(1, s.db.where("vip_orders", "user_id", user.get("id")).size());
        assertEquals(0, order.getIntValue("status"));
        start(WXPayEntryActivity.class, null).onResp(new PayResp());
        assertTrue(info.isFinishing());
    }

    @Test
    public void upgradeToSuperManagerSendsTheTransferProof() throws Exception {
        // A user already at grade 1.
        JSONObject user = newUser(false, "only", 1, "vip_grade", 1);
        UpgradeManagerActivity surprise = start(UpgradeManagerActivity.class, fromMine(R.id.ll_viewSurprise));   // 升级惊喜
        click(surprise.findViewById(R.id.btn_upgradeManager));
        Dialog inviter = ShadowDialog.getLatestDialog();                // the inviter first
        assertTrue(inviter.isShowing());
        assertEquals("邀请人：S100001", text(inviter.findViewById(R.id.tv_invitaCode)));
        click(inviter.findViewById(R.id.btn_goAhead));
        // Going ahead from the inviter dialog opens the pay screen for 5500.
        assertEquals("5500", next(ConfirmPayActivity.class).getStringExtra("rechargeAmount"));

        // A second screen, started with upgradeType 3 and isUpdate false, offers the super manager
        // upgrade.
        UpgradeManagerActivity upgrade = start(UpgradeManagerActivity.class, intent(UpgradeManagerActivity.class).putExtra("upgradeType", "3").putExtra("isUpdate", false));
        assertEquals("立即成为超级店长", text(upgrade, R.id.btn_upgradeManager));
        click(upgrade.findViewById(R.id.btn_upgradeManager));

        ConfirmPayActivity pay = start(ConfirmPayActivity.class, next(ConfirmPayActivity.class));
        // For this upgrade the amount to transfer is 110000.
        assertEquals("110000元", text(pay, R.id.tv_rechargeAmount));
        click(pay.findViewById(R.id.btn_alreadyPaid));
        // Already-paid without a proof image is refused.
        assertEquals("请上传凭证", TestShop.toast());
        RadioGroup types = pay.findViewById(R.id.rg_documentType);
        // The bank card option is found by its label, and that choice is stored as pay_type 3.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (types.getChildAt(i) instanceof RadioButton && "银行卡".contentEquals(((RadioButton) types.getChildAt(i)).getText())) {
                ((RadioButton) types.getChildAt(i)).setChecked(true);
            }
        }
        pickImage(pay, R.id.gv_pic);
        click(pay.findViewById(R.id.btn_alreadyPaid));
        TestShop.await(() -> "提交成功，请等待审核".equals(TestShop.toast()));

        // The apply row is read from the manger_applies table.
        JSONObject apply = s.db.find("manger_applies", "user_id", user.get("id"));
        assertEquals(3, apply.getIntValue("vip_grade"));
        assertEquals("3", apply.getString("pay_type"));
        // The uploaded proof is saved as a link under the test server's img/ path.
        assertTrue(apply.getString("img").startsWith(s.url() + "img/"));
        // After submitting, the review screen opens with the same amount.
        assertEquals("110000", next(ReviewDetailActivity.class).getStringExtra("rechargeAmount"));
    }

    @Test
    public void myInviteesByDegreeAndARemark() {
        // Builds one first-degree invitee with two second-degree invitees, one of whom has a
        // third-degree invitee, so the entry reports 4 across all degrees.
        JSONObject me = newUser(false, "only", 1);
        JSONObject one = invitee(me, "赵一度");
        JSONObject two = invitee(one, "钱二度");
        invitee(two, "孙三度");
        invitee(one, "李二度");
        Intent open = fromMine(R.id.ll_friendPKClick);
        assertEquals("4", open.getStringExtra("inviteNumber"));
        FriendPKActivity pk = start(FriendPKActivity.class, open);
        assertEquals("邀请人：林一", text(pk, R.id.tv_invitePeople));
        // Tab 0 lists first-degree invitees and tab 1 second-degree ones.
        RecyclerView first = tab(pk, 0);
        RecyclerView second = tab(pk, 1);
        TestShop.await(() -> first.getAdapter().getItemCount() == 1 && second.getAdapter().getItemCount() == 2);
        assertEquals("普通用户", text(row(first, 0), R.id.tv_friendVipGrade));
        for (int i = 0; i < 10; i++) {
            invitee(me, "周" + i);                                     // 11 of the first degree: two pages
        }
        // The list's parent is the refresh layout that pages it.
        SmartRefreshLayout pages = (SmartRefreshLayout) first.getParent();
        // A refresh loads page 1 with ten rows, and load-more then adds the eleventh.
        pages.autoRefresh();
        TestShop.await(() -> rows(first) == 10);
        pages.autoLoadmore();
        TestShop.await(() -> rows(first) == 11);

        // Row 0 is the first invitee made, whose remark is then stored by friend_id.
        click(row(first, 0).findViewById(R.id.btn_remark));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("备注", text(dialog.findViewById(R.id.txt_title)));
        ((EditText) dialog.findViewById(R.id.edit_content)).setText("老同学");
        click(dialog.findViewById(R.id.btn_pos));
        TestShop.await(() -> "备注修改成功".equals(TestShop.toast()) && "老同学".equals(text(row(first, 0), R.id.tv_friendName)));
        assertEquals(10, rows(first));                                  // page 1 again, no friend twice
        // The remark is saved in remarks under the friend's id, with the new name in
        // translate_name.
        assertEquals("老同学", s.db.find("remarks", "friend_id", one.get("id")).getString("translate_name"));
    }

    // ---- set-up of this group's own data ----

    private JSONObject invitee(JSONObject inviter, String nick) {
        JSONObject u = new JSONObject();
        // The mobile is a fixed prefix plus the counter padded to four digits, so counter 7 ends
        // it in 0007. This stays unique for up to 9999 invitees per run.
        u.put("mobile", "1371515" + String.format("%04d", ++invitees));
        u.put("nick", nick);
        u.put("avatar", "");
        u.put("vip_grade", 0);
        // pid links the new user to the inviter, which is what puts it at a given degree.
        u.put("pid", inviter.getString("id"));
        // insert returns the stored row with its assigned id, which later invitees use as pid.
        return s.db.insert("users", u);
    }

    /** A VIP order of package 2 paid by Alipay, with this status and logistics status. */
    private JSONObject vipOrder(JSONObject user, int status, int logistics) {
        // The user's address row is used both for address_id and as the full address_info copy.
        JSONObject address = s.db.find("addresses", "user_id", user.get("id"));
        JSONObject o = new JSONObject();
        o.put("user_id", user.getString("id"));
        o.put("type", "1");
        o.put("package_id", "2");
        o.put("address_id", address.getString("id"));
        o.put("address_info", address);
        // order_sn is VT plus the user id, which the info screen's order number is compared
        // against.
        o.put("order_sn", "VT" + user.getString("id"));
        o.put("pay_type", "2");
        o.put("status", status);
        // paytime is set only for a paid order and left empty otherwise.
        o.put("paytime", status == 1 ? "1717200000" : "");
        o.put("logistics_status", logistics);
        // A tracking number is set only when logistics_status is not 0.
        o.put("logistics_number", logistics == 0 ? null : "YT0001");
        o.put("logistics_type", "YTO");
        return s.db.insert("vip_orders", o);
    }

    private static YqylProductBean.DataBean detailBean() {
        // The package 2 bean that the confirm screen reads from its YqylDetailBean extra.
        YqylProductBean.DataBean b = new YqylProductBean.DataBean();
        b.setId("2");
        b.setTitle("VIP礼包B");
        b.setPrice("699.00");
        b.setShow("");
        return b;
    }

    // ---- driving the screens ----
}
