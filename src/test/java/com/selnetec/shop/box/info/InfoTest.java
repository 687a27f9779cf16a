/*
 * Checks screens that show fixed pages or fixed lists: the customer-service chat opened from the
 * mine tab, three web info pages reached from the mine tab, registration and withdrawal, screens
 * that fill their lists without a server reply, and the withdrawal-password form. The web pages
 * are also fetched over HTTP from the test server, which must serve a heading matching each
 * launching intent. next() empties the started-activity queue before each tap, so the intent it
 * returns comes from that tap.
 */
package com.selnetec.shop.box.info;

import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.row;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.ui.activity.BalanceWithdrawalActivity;
import com.selnetec.shop.box.ui.activity.MessageCenterActivity;
import com.selnetec.shop.box.ui.activity.MyAssetsActivity;
import com.selnetec.shop.box.ui.activity.NewUserRegisterActivity;
import com.selnetec.shop.box.ui.activity.NoticeMessageActivity;
import com.selnetec.shop.box.ui.activity.SelectFriendShareActivity;
import com.selnetec.shop.box.ui.activity.SetWithdrawPasswordActivity;
import com.selnetec.shop.box.ui.activity.WebActivity;
import com.selnetec.shop.box.ui.fragment.GiveUpProductFragment;
import com.selnetec.shop.box.ui.fragment.MineChildFragment.RetreatMoneyDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Customer service, web info pages, the screens without network. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest extends TestShop {
    @Test
    public void customerServiceOpensTheChatWithTheSavedClient() {
        TestShop.loginAs("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent chat = next(mineTab().findViewById(R.id.rl_mineMessage), MQConversationActivity.class);
        MQConversationActivity screen = start(MQConversationActivity.class, chat);
        // The chat's content root is the first child of the content frame, and its second child is
        // read as text. The avatar URL is built from the running server's url(), so it follows
        // whatever address the server has.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        String shown = text(root.getChildAt(1));
        assertTrue(shown, shown.contains("name: 陈二"));
        assertTrue(shown, shown.contains("avatar: " + TestShop.server().url() + "img/u2.png"));
    }

    @Test
    public void infoPagesFromMineRegisterAndWithdrawalAreServed() throws Exception {
        TestShop.loginAs("13800000003");
        // All three page intents are collected before any WebActivity starts. The help page is row
        // 1 of the common tools list, and the withdrawal screen is given type "1".
        Intent help = next(row(mineTab().findViewById(R.id.rv_commonTools), 1), WebActivity.class);
        Intent agreement = next(start(NewUserRegisterActivity.class, null).findViewById(R.id.tv_registerAgreement), WebActivity.class);
        Intent problems = next(start(BalanceWithdrawalActivity.class, intent(BalanceWithdrawalActivity.class).putExtra("type", "1")).findViewById(R.id.btn_commonProblem), WebActivity.class);
        assertEquals(UrlConstant.URL + "index/index/question5", agreement.getStringExtra("PATH"));

        // Starting the help intent must set the title and load the question3 URL into the WebView.
        WebActivity web = start(WebActivity.class, help);
        assertEquals("帮助中心", text(web, R.id.title));
        assertEquals(UrlConstant.URL + "index/index/question3", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // Each page's PATH is fetched for real, and its body must contain an h3 heading equal to
        // the intent's Title extra, so the server and the launching screens agree on every page.
        for (Intent page : new Intent[]{help, agreement, problems}) {
            assertTrue(get(page.getStringExtra("PATH")).contains("<h3>" + page.getStringExtra("Title") + "</h3>"));
        }
        // The invitation page is requested with a code query and must echo that code in its text.
        assertTrue(get(UrlConstant.URL + "/index/index/question4?code=S100001&").contains("林一邀请您注册，邀请码：S100001"));
    }

    @Test
    public void theScreensWithoutNetworkShowWhatTheirCodeSets() {
        // No login happens in this test; the counts 1, 3, 15 and 5 are what each screen fills on
        // its own.
        MessageCenterActivity center = start(MessageCenterActivity.class, null);
        assertEquals("消息中心", text(center, R.id.title));
        MyAssetsActivity assets = start(MyAssetsActivity.class, next(center.findViewById(R.id.rl_wdzc), MyAssetsActivity.class));
        assertEquals(1, ((RecyclerView) assets.findViewById(R.id.rv_noticeMessage)).getAdapter().getItemCount());
        NoticeMessageActivity notices = start(NoticeMessageActivity.class, next(center.findViewById(R.id.rl_tzxx), NoticeMessageActivity.class));
        assertEquals(3, ((RecyclerView) notices.findViewById(R.id.rv_noticeMessage)).getAdapter().getItemCount());

        SelectFriendShareActivity share = start(SelectFriendShareActivity.class, null);
        assertEquals(15, ((RecyclerView) share.findViewById(R.id.friendList)).getAdapter().getItemCount());
        TextView mode = share.findViewById(R.id.rightText);
        assertEquals("多选", mode.getText().toString());
        // One tap flips the right-hand label between the multi-select and single-select texts.
        click(mode);
        assertEquals("单选", mode.getText().toString());

        // commitNow attaches the fragment at once, so its rv_friendPK list can already be found
        // through the activity.
        center.getSupportFragmentManager().beginTransaction().add(R.id.content, RetreatMoneyDetailFragment.newInstance()).commitNow();
        assertEquals(5, ((RecyclerView) center.findViewById(R.id.rv_friendPK)).getAdapter().getItemCount());
        GiveUpProductFragment giveUp = GiveUpProductFragment.newInstance();
        giveUp.show(center.getSupportFragmentManager(), "giveUp");
        // show() only queues the dialog fragment's transaction; idling the main looper runs it, so
        // getDialog() and getView() are set before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(giveUp.getDialog().isShowing());
        assertTrue(giveUp.getView().findViewById(R.id.image) != null);
    }

    @Test
    public void settingTheWithdrawalPasswordChecksBothEntries() {
        // The checks come in a fixed order: empty password, empty confirmation, then mismatch. The
        // screen stays open until both entries are accepted.
        SetWithdrawPasswordActivity set = start(SetWithdrawPasswordActivity.class, null);
        View confirm = set.findViewById(R.id.btn_confirm);
        click(confirm);
        assertEquals("请输入提现密码", TestShop.toast());
        ((EditText) set.findViewById(R.id.met_txPassword)).setText("1234");
        click(confirm);
        assertEquals("请再次输入提现密码", TestShop.toast());
        ((EditText) set.findViewById(R.id.met_confirmTxPassword)).setText("4321");
        click(confirm);
        assertEquals("两次提现密码不一致", TestShop.toast());
        assertFalse(set.isFinishing());
        ((EditText) set.findViewById(R.id.met_confirmTxPassword)).setText("1234 ");
        // The confirmation carries a trailing space and is still accepted, so the screen finishes.
        click(confirm);
        assertTrue(set.isFinishing());
    }

    private static String get(String url) throws Exception {
        // Reads the whole response body as UTF-8; try-with-resources closes the stream on success
        // or failure.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the view; the intent it started for that screen. */
    private static Intent next(View tap, Class<?> type) {
        // Each call in the condition removes one queued intent, so the empty loop ends when the
        // queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skip what was started before
        }
        click(tap);
        return TestShop.next(type);
    }
}
