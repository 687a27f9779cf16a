/*
 * Drives the account screens under Robolectric against the test server that TestShop exposes as s.
 * It covers SMS-code login, a WeChat login that first binds a new user and then logs him straight
 * in, registration with an invitation code, binding WeChat to a signed-in account, and logging
 * out. Each test starts activities itself and starts the next screen from the intent that next
 * returns after a click. Replies that arrive later, such as toasts and finishing activities, are
 * waited for with await. Login state is checked in SPUtils preferences.
 */
package com.selnetec.shop.box.account;

import static com.selnetec.shop.box.TestShop.text;
import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.next;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.bean.WxUserInfoBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.ui.activity.LoginActivity;
import com.selnetec.shop.box.ui.activity.MainActivity;
import com.selnetec.shop.box.ui.activity.NewUserRegisterActivity;
import com.selnetec.shop.box.ui.activity.SettingActivity;
import com.selnetec.shop.box.ui.widget.BottomNavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Login, WeChat login, register, bind WeChat, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends TestShop {
    @Test
    public void loginWithSmsCodeShowsTheUserOnTheMineTab() {
        // MainActivity is started first so that tapping the Mine tab (child 3) while logged out
        // opens LoginActivity, and the same tab can be tapped again after login.
        MainActivity main = start(MainActivity.class, null);
        BottomNavigationBar tabs = main.findViewById(R.id.bottomNavigation);
        tabs.getChildAt(3).performClick();
        LoginActivity login = start(LoginActivity.class, next(LoginActivity.class));

        type(login, R.id.met_login_phone, "13800000002");
        click(login.findViewById(R.id.tv_login_getcode));
        // The code is typed only after the send toast appears, because s.smsCode is read once the
        // send request has been handled.
        TestShop.await(() -> "短信验证码发送成功!".equals(TestShop.toast()));
        type(login, R.id.met_login_code, s.smsCode("13800000002"));
        click(login.findViewById(R.id.btn_login));
        // The login screen finishes only after a successful reply, so waiting for it and then
        // reading the toast sees the success message.
        TestShop.await(login::isFinishing);
        assertEquals("登录成功", TestShop.toast());

        tabs.getChildAt(3).performClick();
        // The nickname view is null-checked because the Mine content may not be inflated yet when
        // the wait starts polling.
        TestShop.await(() -> main.findViewById(R.id.tv_nickName) != null
                && "陈二".contentEquals(((TextView) main.findViewById(R.id.tv_nickName)).getText()));
        assertEquals("VIP", text(main, R.id.tv_vipGrade));
    }

    @Test
    public void loginChecksPhoneAndCodeAndShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class, null);
        // Empty phone and then empty code are rejected before any request is made, so their toasts
        // are asserted without waiting. The wrong code goes to the server, so that toast is
        // awaited.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", TestShop.toast());
        type(login, R.id.met_login_phone, "13800000001");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", TestShop.toast());
        type(login, R.id.met_login_code, "000000");
        click(login.findViewById(R.id.btn_login));
        TestShop.await(() -> "验证码错误".equals(TestShop.toast()));
        // After a failed reply the button is enabled again and islogin stays false, so the user is
        // not half logged in.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));
    }

    @Test
    public void weChatLoginBindsANewUserThenLogsHimIn() {
        LoginActivity login = start(LoginActivity.class, null);
        // LoginActivity reacts to a WxUserInfo event on the default EventBus. For an openid the
        // server does not know yet, it opens NewUserRegisterActivity to bind a phone.
        EventBus.getDefault().post(new CommonEvent<>("WxUserInfo", wxUser("wx-j2", "微信用户")));
        // The register screen is started after a reply, so the test waits until some activity has
        // been started before reading it with next.
        TestShop.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent bind = next(NewUserRegisterActivity.class);
        NewUserRegisterActivity register = start(NewUserRegisterActivity.class, bind);

        type(register, R.id.met_register_phone, "13900000021");
        click(register.findViewById(R.id.tv_register_getcode));
        TestShop.await(() -> "短信验证码发送成功!".equals(TestShop.toast()));
        // Appending a digit makes the typed code differ from the server's, so the first attempt
        // must fail and leave the button usable.
        type(register, R.id.met_register_code, s.smsCode("13900000021") + "9");
        type(register, R.id.met_register_invitationCode, "S100001");
        click(register.findViewById(R.id.btn_register));
        TestShop.await(() -> "验证码错误".equals(TestShop.toast()));
        assertTrue(register.findViewById(R.id.btn_register).isEnabled());    // the user may try again
        type(register, R.id.met_register_code, s.smsCode("13900000021"));
        click(register.findViewById(R.id.btn_register));
        TestShop.await(register::isFinishing);
        assertEquals("登录成功", TestShop.toast());
        // The new row keeps the WeChat openid in xw and the WeChat nickname as nick. Its pid is
        // "1", the user these tests expect to own invitation code S100001.
        JSONObject user = s.db.find("users", "mobile", "13900000021");
        assertEquals("wx-j2", user.getString("xw"));
        assertEquals("微信用户", user.getString("nick"));
        assertEquals("1", user.getString("pid"));

        // Clearing preferences logs out locally. The same openid is now known to the server, so
        // the second WeChat event logs in directly: the activity finishes and the bound mobile and
        // islogin are saved.
        SPUtils.getInstance().clear();
        LoginActivity again = start(LoginActivity.class, null);
        EventBus.getDefault().post(new CommonEvent<>("WxUserInfo", wxUser("wx-j2", "微信用户")));
        TestShop.await(again::isFinishing);
        assertEquals("13900000021", SPUtils.getInstance().getString("mobile"));
        assertTrue(SPUtils.getInstance().getBoolean("islogin"));
    }

    @Test
    public void registerByPhoneCodeAndInvitationCode() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_newUserRegist));
        NewUserRegisterActivity register = start(NewUserRegisterActivity.class, next(NewUserRegisterActivity.class));

        type(register, R.id.met_register_phone, "13900000031");
        click(register.findViewById(R.id.tv_register_getcode));
        TestShop.await(() -> "短信验证码发送成功!".equals(TestShop.toast()));
        type(register, R.id.met_register_code, s.smsCode("13900000031"));
        type(register, R.id.met_register_invitationCode, "S100002");
        click(register.findViewById(R.id.btn_register));
        TestShop.await(register::isFinishing);
        // A plain registration shows its own toast and moves on to MainActivity, but it does not
        // log in. islogin stays false, and pid "2" matches code S100002.
        assertEquals("注册成功", TestShop.toast());
        next(MainActivity.class);
        assertEquals("2", s.db.find("users", "mobile", "13900000031").getString("pid"));
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));
    }

    @Test
    public void registerNeedsEveryFieldAndAKnownInvitationCode() {
        NewUserRegisterActivity register = start(NewUserRegisterActivity.class, null);
        click(register.findViewById(R.id.btn_register));
        assertEquals("请输入手机号", TestShop.toast());
        type(register, R.id.met_register_phone, "13900000041");
        click(register.findViewById(R.id.btn_register));
        assertEquals("请输入验证码", TestShop.toast());
        type(register, R.id.met_register_code, "123456");
        click(register.findViewById(R.id.btn_register));
        assertEquals("请输入邀请码", TestShop.toast());

        type(register, R.id.met_register_invitationCode, "NOPE");
        // A valid code is taken straight from s.sendCode, so the only remaining reason to fail is
        // the unknown invitation code.
        type(register, R.id.met_register_code, s.sendCode("13900000041", "1"));
        click(register.findViewById(R.id.btn_register));
        TestShop.await(() -> "邀请码不存在".equals(TestShop.toast()));
        // A failed registration must not leave a user row behind.
        assertNull(s.db.find("users", "mobile", "13900000041"));
    }

    @Test
    public void bindWeChatToTheLoggedInAccount() {
        TestShop.loginAs("13800000003");
        SettingActivity setting = start(SettingActivity.class, null);
        TextView state = setting.findViewById(R.id.tv_referrerWX);
        assertEquals("绑定微信", state.getText().toString());
        // Tapping the row starts the WeChat bind. The posted event then carries the account, and
        // the settings screen finishes once the server has stored it.
        click(setting.findViewById(R.id.ll_referrerWX));
        EventBus.getDefault().post(new CommonEvent<>("WxUserInfo", wxUser("wx-j7", "三")));
        TestShop.await(setting::isFinishing);
        assertEquals("wx-j7", s.db.find("users", "mobile", "13800000003").getString("xw"));
        assertEquals("wx-j7", SPUtils.getInstance().getString("xw"));
        // A fresh SettingActivity reads the new xw from preferences, so its label must now say the
        // account is bound.
        assertEquals("微信已绑定", text(start(SettingActivity.class, null)
                .findViewById(R.id.tv_referrerWX)));
    }

    @Test
    public void logOutClearsTheUserAndTabsAskForLoginAgain() {
        TestShop.loginAs("13800000001");
        SettingActivity setting = start(SettingActivity.class, null);
        assertEquals("v1.0", text(setting, R.id.tv_currentVersion));
        click(setting.findViewById(R.id.btn_signOut));
        // Sign-out asks for confirmation first, and btn_pos in that dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        TestShop.await(setting::isFinishing);
        assertEquals("您已退出登录!", TestShop.toast());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(SPUtils.getInstance().getBoolean("islogin"));

        MainActivity main = start(MainActivity.class, null);
        BottomNavigationBar tabs = main.findViewById(R.id.bottomNavigation);
        // After logout both the tab at index 2 and the Mine tab must send the user to
        // LoginActivity again.
        tabs.getChildAt(2).performClick();
        next(LoginActivity.class);
        tabs.getChildAt(3).performClick();
        next(LoginActivity.class);
    }

    /**
     * Builds the bean that LoginActivity and SettingActivity read from the WxUserInfo event. Only
     * the openid and the nickname matter to these tests.
     */
    private static WxUserInfoBean wxUser(String openid, String nick) {
        WxUserInfoBean b = new WxUserInfoBean();
        b.setOpenid(openid);
        b.setNickName(nick);
        b.setAvatar("");
        return b;
    }
}
