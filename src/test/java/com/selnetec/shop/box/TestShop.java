package com.selnetec.shop.box;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.ConstantValue;
import com.selnetec.shop.box.photopick.GalleryPickActivity;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.server.ShopServer;
import com.selnetec.shop.box.ui.activity.MainActivity;
import com.selnetec.shop.box.ui.widget.BottomNavigationBar;

import org.junit.After;
import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The tests' one shared set-up, which each test class extends: the backend stand-in, a logged-in user,
 * the screens, waiting for replies. Each test starts with the stand-in and ends with its screens closed.
 */
public class TestShop {
    private static ShopServer server;
    private static Application app;
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    private static int users;
    protected ShopServer s;

    @Before
    public void startShop() {
        s = server();
    }

    @After
    public void endScreens() {
        closeScreens();
    }

    /**
     * The backend stand-in, started once per test run; UrlConstant.URL points at it. Called first in
     * each test; its first call in a test also does what a fresh start of the app would: utilcode's
     * provider (which Robolectric doesn't start) gets this test's Application, nobody is logged in
     * (utilcode keeps its preferences from test to test), and ButterKnife's click debounce, whose
     * re-enabling message dies with a test that ends right after a click, starts open.
     */
    public static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start();
        }
        UrlConstant.URL = server.url();
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            Utils.init(app);
            SPUtils.getInstance().clear();
            try {
                Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.setBoolean(null, true);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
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

    /** A new user, logged in: grade 0, invited by user 1, these key-value fields over that; with a default address when asked. */
    public static JSONObject newUser(boolean withAddress, Object... fields) {
        JSONObject u = new JSONObject();
        u.put("mobile", "1371414" + String.format("%04d", ++users));
        u.put("nick", "会员" + users);
        u.put("avatar", "");
        u.put("vip_grade", 0);
        u.put("pid", "1");
        u.put("integral", 0);
        for (int i = 0; i < fields.length; i += 2) {
            u.put((String) fields[i], fields[i + 1]);
        }
        server().db.insert("users", u);
        u.put("invitation_code", "V" + u.getString("id"));
        if (withAddress) {
            JSONObject a = new JSONObject();
            a.put("user_id", u.getString("id"));
            a.put("name", "收货人");
            a.put("mobile", u.getString("mobile"));
            a.put("province_name", "广东省");
            a.put("city_name", "广州市");
            a.put("area_name", "天河区");
            a.put("detail", "体育西路" + u.getString("id") + "号");
            a.put("default", 1);
            server().db.insert("addresses", a);
        }
        loginAs(u.getString("mobile"));
        return u;
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The screen built, started and shown; closeScreens() ends it. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** Ends the screens start() built (each test's @After), so their requests and EventBus subscriptions end with the test. */
    public static void closeScreens() {
        List<ActivityController<?>> open = new ArrayList<>(screens);
        screens.clear();
        for (ActivityController<?> c : open) {
            c.pause().stop().destroy();
        }
    }

    /** The next started screen of this type; the ones of other types started before it are skipped. */
    public static Intent next(Class<?> type) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** A new MainActivity on its Mine tab, the user info loaded and saved (the tools list is built from it). */
    public static MainActivity mineTab() {
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationBar) main.findViewById(R.id.bottomNavigation)).getChildAt(3).performClick();
        await(() -> rows(main.findViewById(R.id.rv_commonTools)) > 1);
        return main;
    }

    /** Taps this view of the loaded Mine tab; the intent it started. */
    public static Intent fromMine(int id) {
        MainActivity main = mineTab();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skips what the start opened
        }
        click(main.findViewById(id));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The list of the pager's page at pos: the order, balance and friend tabs each show theirs as rv_friendPK. */
    public static RecyclerView tab(FragmentActivity screen, int pos) {
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pos);
        return f.getView().findViewById(R.id.rv_friendPK);
    }

    /**
     * Taps the view that opens the picker (a picture grid's last cell, the add cell, or a row) and picks a
     * new image file there, as the system's picker answers GalleryPickActivity; a grid is waited for until
     * it shows the uploaded picture or a toast tells of a failed upload.
     */
    public static void pickImage(Activity screen, int id) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View v = screen.findViewById(id);
        boolean[] shown = {!(v instanceof GridView)};
        int toasts = ShadowToast.shownToastCount();
        if (v instanceof GridView) {
            GridView grid = (GridView) v;
            grid.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    shown[0] = true;
                }
            });
            int last = grid.getAdapter().getCount() - 1;
            grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(v);
        }
        GalleryPickActivity pick = start(GalleryPickActivity.class, next(GalleryPickActivity.class));
        try {
            File png = File.createTempFile("pick", ".png");
            Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            Intent chooser = shadowOf(pick).getNextStartedActivityForResult().intent;
            shadowOf(pick).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        await(() -> shown[0] || ShadowToast.shownToastCount() > toasts);   // or the upload failed
    }

    /** The next request to this path gets the server's error answer; the path answers again after it. */
    @SuppressWarnings("unchecked")
    public static void failOnce(String path) {
        ShopServer s = server();
        try {
            Field handlers = ShopServer.class.getDeclaredField("handlers");
            handlers.setAccessible(true);
            ShopServer.Handler real = ((Map<String, ShopServer.Handler>) handlers.get(s)).get(path);
            s.on(path, req -> {
                s.on(path, real);
                throw ShopServer.fail("服务器繁忙");
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and runs what the tap posted to the main looper. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text the TextView shows; null where there is no view. */
    public static String text(View v) {
        return v == null ? null : ((TextView) v).getText().toString();
    }

    public static String text(View parent, int id) {
        return parent == null ? null : text(parent.findViewById(id));
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** The view of row pos, the list laid out first (a list in a dialog or in a row is not by itself); null if there is none. */
    public static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    /** How many items the list shows, not counting the empty view its adapter shows for none; -1 before it has an adapter. */
    public static int rows(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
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
