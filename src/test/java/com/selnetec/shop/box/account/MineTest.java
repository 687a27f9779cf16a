/*
 * Checks the Mine tab and the profile screens against rows seeded into the test server's database.
 * user clones an existing user row with a chosen grade, and income adds income rows for it.
 * loginAs then switches the app to that user. Tests assert what the screens show from server
 * replies and which activity each Mine entry opens. They also check that profile edits reach both
 * the database and preferences. openPersonalInfo and edit handle the navigation and the input
 * dialog shared by the profile tests.
 */
package com.selnetec.shop.box.account;

import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.next;
import static com.selnetec.shop.box.TestShop.rows;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.server.State;
import com.selnetec.shop.box.ui.activity.*;
import com.selnetec.shop.box.ui.widget.BottomNavigationBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** The Mine tab, edit profile, WeChat QR code, invite code. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends TestShop {
    @Before
    public void setUp() {
        // Granted before every test because the avatar and QR image steps and the album save work
        // with external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void mineTabShowsUserStatisticsAndGradeAndOpensItsEntries() {
        // Worked numbers: lirun 120.50 and jiangjin 30.00 are dated now, and fandian 9.50 has a
        // fixed past time. Month income is 120.50 + 30.00 = 150.50, the grand total adds the old
        // row to make 160.00, and this month's rebate is 0.00.
        JSONObject boss = user("13900000441", 3);
        income(boss, "lirun", "120.50", State.now());
        income(boss, "jiangjin", "30.00", State.now());
        income(boss, "fandian", "9.50", 1700000000L);
        TestShop.loginAs("13900000441");
        MainActivity main = start(MainActivity.class, null);
        BottomNavigationBar tabs = main.findViewById(R.id.bottomNavigation);
        tabs.getChildAt(3).performClick();
        // The tab fills from two separate replies, user info (the tools list) and statistics (the
        // income figures), so the test waits for one sign of each before asserting.
        TestShop.await(() -> rows(main.findViewById(R.id.rv_commonTools)) > 0          // the user info's reply
                && "¥150.50".equals(text(main, R.id.tv_monthIncome)));                // and the statistics'
        // Grade 3 shows 超级店长, the store-manager block and six tools. Grade 0 below shows 普通用户, the
        // general-user block and five tools.
        assertEquals("超级店长", text(main, R.id.tv_vipGrade));
        assertEquals("N13900000441", text(main, R.id.tv_nickName));
        assertEquals("¥160.00", text(main, R.id.tv_grandTotalIncome));
        assertEquals("¥120.50", text(main, R.id.tv_monthProfit));
        assertEquals("¥30.00", text(main, R.id.tv_monthBonus));
        assertEquals("¥0.00", text(main, R.id.tv_rebateRebate));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_storeManagerUser).getVisibility());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.rv_commonTools)).getAdapter().getItemCount());

        // LinkedHashMap keeps the click order. Each click is checked with next before the
        // following one, so every entry must start its paired activity.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.rl_mineShezhi, SettingActivity.class);
        entries.put(R.id.ll_inviteManager, InviteCodeActivity.class);
        entries.put(R.id.ll_friendPKClick, FriendPKActivity.class);
        entries.put(R.id.ll_yue, BalanceActivity.class);
        entries.put(R.id.ll_kyhk, AvailablePaymentActivity.class);
        entries.put(R.id.ll_syhk, UsePaymentActivity.class);
        entries.put(R.id.ll_income, MyIncomeActivity.class);
        entries.put(R.id.rl_mineTjr, RecommenderWeChatActivity.class);
        entries.put(R.id.btn_upgradeSuperStoreManager, UpgradeManagerActivity.class);
        entries.put(R.id.ll_viewEquity, InvitedGiftActivity.class);
        entries.put(R.id.btn_seeDetails, CustomGiftPackageInfoActivity.class);
        entries.put(R.id.tv_ppViewAllOrders, BrandAllOrderActivity.class);
        entries.put(R.id.tv_syjViewAllOrders, FittingRoomAllOrderActivity.class);
        entries.put(R.id.tv_jfViewAllOrders, IntegralAllOrderActivity.class);
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            click(main.findViewById(e.getKey()));
            next(e.getValue());
        }

        // Switches user without restarting MainActivity. Tapping the Mine tab again must reload
        // both replies for the new account.
        user("13900000442", 0);
        TestShop.loginAs("13900000442");
        tabs.getChildAt(3).performClick();
        TestShop.await(() -> "普通用户".equals(text(main, R.id.tv_vipGrade))
                && "¥0.00".equals(text(main, R.id.tv_grandTotalIncome)));            // both replies
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_generalUser).getVisibility());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.rv_commonTools)).getAdapter().getItemCount());
        assertEquals("¥0.00", text(main, R.id.tv_grandTotalIncome));
    }

    @Test
    public void editNicknameWeChatIdAndAvatar() {
        user("13900000451", 1);
        TestShop.loginAs("13900000451");
        PersonalInfoActivity info = openPersonalInfo();
        assertEquals("13900000451", text(info, R.id.tv_phoneNumber));

        // edit opens the row's input dialog and confirms it. The label changes only after the
        // server accepts, hence the wait.
        edit(info, R.id.ll_nickName, "小新");
        TestShop.await(() -> "小新".equals(text(info, R.id.tv_nickName)));
        assertEquals("修改成功", TestShop.toast());
        edit(info, R.id.ll_txWechatNum, "wx_451");
        TestShop.await(() -> "wx_451".equals(text(info, R.id.tv_txWechatNum)));

        pickImage(info, R.id.ll_avatar);
        // The row is read once and then polled until the uploaded avatar URL, under the server's
        // img/up path, is stored.
        JSONObject u = s.db.find("users", "mobile", "13900000451");
        TestShop.await(() -> u.getString("avatar").startsWith(s.url() + "img/up"));
        assertEquals("小新", u.getString("nick"));
        assertEquals("wx_451", u.getString("weixin"));
        // The nickname must also be written to preferences, not only to the server's row.
        assertEquals("小新", SPUtils.getInstance().getString("nick"));
    }

    @Test
    public void uploadTheWeChatQrCode() {
        user("13900000452", 2);
        TestShop.loginAs("13900000452");
        PersonalInfoActivity info = openPersonalInfo();
        assertEquals("未上传", text(info, R.id.tv_weChatQRCode));
        click(info.findViewById(R.id.ll_weChatQRCode));
        // WeChatQRCodeActivity is asked for with a result. The test starts it from the recorded
        // intent and hands its result back to the info screen with receiveResult.
        ShadowActivity.IntentForResult asked = shadowOf(info).getNextStartedActivityForResult();
        WeChatQRCodeActivity qr = start(WeChatQRCodeActivity.class, asked.intent);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.ll_uploadWxQRCode).getVisibility());

        pickImage(qr, R.id.ll_uploadWxQRCode);
        TestShop.await(qr::isFinishing);
        Intent result = shadowOf(qr).getResultIntent();
        shadowOf(info).receiveResult(asked.intent, shadowOf(qr).getResultCode(), result);
        TestShop.await(() -> "已上传".equals(text(info, R.id.tv_weChatQRCode)));
        // The WeChatCode extra returned to the caller must be the same value the server stored as
        // weixin_code.
        assertEquals(result.getStringExtra("WeChatCode"),
                s.db.find("users", "mobile", "13900000452").getString("weixin_code"));
    }

    @Test
    public void showCopyAndSaveMyInviteCode() {
        user("13900000461", 1);
        TestShop.loginAs("13900000461");
        InviteCodeActivity invite = start(InviteCodeActivity.class, null);
        // The shown code comes from the user helper, which sets invitation_code to "T" plus the
        // mobile.
        assertEquals("邀请码：T13900000461", text(invite, R.id.tv_inviteCode));

        click(invite.findViewById(R.id.btn_copyInviteCode));
        assertEquals("邀请码已复制到剪切板", TestShop.toast());
        ClipboardManager cm = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("T13900000461", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // External storage is marked mounted so that saving the QR image to the album can succeed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(invite.findViewById(R.id.btn_shareQRCode));
        ShadowDialog.getLatestDialog().findViewById(R.id.saveAlbume).performClick();
        TestShop.await(() -> "图片已保存至相册".equals(TestShop.toast()));
    }

    private PersonalInfoActivity openPersonalInfo() {
        // Reaches the profile screen from Settings. It returns only once the nickname from the
        // database is shown, so later edits do not race the initial load.
        SettingActivity setting = start(SettingActivity.class, null);
        click(setting.findViewById(R.id.ll_personalInfo));
        PersonalInfoActivity info = start(PersonalInfoActivity.class, next(PersonalInfoActivity.class));
        String nick = s.db.find("users", "mobile", SPUtils.getInstance().getString("mobile")).getString("nick");
        TestShop.await(() -> nick.equals(text(info, R.id.tv_nickName)));
        return info;
    }

    private static void edit(Activity a, int row, String value) {
        // The tapped row opens a dialog, and the newest dialog is the one filled and confirmed
        // with btn_pos.
        click(a.findViewById(row));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_content)).setText(value);
        d.findViewById(R.id.btn_pos).performClick();
    }

    /** A user of this grade, nick "N"+mobile and invitation code "T"+mobile, invited by user 1. */
    private JSONObject user(String mobile, int grade) {
        // Cloning user 13800000003 supplies every column a user row needs without changing the
        // stored original. insert then returns the new row with its id, which income reads.
        JSONObject u = (JSONObject) s.db.find("users", "mobile", "13800000003").clone();
        u.put("mobile", mobile);
        u.put("nick", "N" + mobile);
        u.put("vip_grade", grade);
        u.put("invitation_code", "T" + mobile);
        u.put("pid", "1");
        u.put("weixin", "");
        u.put("weixin_code", "");
        u.put("xw", "");
        return s.db.insert("users", u);
    }

    private void income(JSONObject user, String type, String money, long time) {
        JSONObject row = new JSONObject();
        // Ties the row to the user by the id the database assigned. addtime is stored as the
        // time's decimal string.
        row.put("user_id", user.getString("id"));
        row.put("type", type);
        row.put("money", money);
        row.put("addtime", String.valueOf(time));
        s.db.insert("income", row);
    }
}
