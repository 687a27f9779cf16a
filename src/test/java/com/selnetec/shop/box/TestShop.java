package com.selnetec.shop.box;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.ConstantValue;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.server.ShopServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/** The tests' one shared set-up: the backend stand-in, a logged-in user, waiting for replies. */
public final class TestShop {
    private static ShopServer server;

    /**
     * The backend stand-in, started once per test run; UrlConstant.URL points at it. Called first in
     * each test, it also does what the host would: utilcode's provider (which Robolectric doesn't
     * start) hands it this test's Application, and ButterKnife's click debounce, whose re-enabling
     * message dies with a test that ends right after a click, starts open.
     */
    public static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start();
        }
        UrlConstant.URL = server.url();
        Utils.init(RuntimeEnvironment.getApplication());
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /** Leaves the app as a login with this seeded phone does: token, login flag, user info. */
    public static void loginAs(String mobile) {
        ShopServer s = server();
        SPUtils.getInstance().put(ConstantValue.TOKEN, s.tokenFor(mobile));
        SPUtils.getInstance().put(ConstantValue.ISLOGIN, true);
        AppCommonUtils.saveUserInfo(JSON.toJavaObject(s.db.find("users", "mobile", mobile), UserInfoBean.class));
    }

    /** The latest toast's text; utilcode's ToastUtils shows its text in a view of its own. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds: requests answer from another thread. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
