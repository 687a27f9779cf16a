/*
 * Drives the app's first screens under Robolectric against the test shop server. The guide pager
 * shows its start button only on its last page, and that button opens the main screen. The main
 * screen builds its home tabs from the categories the server returns. Each test calls
 * TestShop.server() before it starts an activity, so the screens load that server's data.
 */
package com.selnetec.shop.box.app;

import static com.selnetec.shop.box.TestShop.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.activity.GuideActivity;
import com.selnetec.shop.box.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestShop {
    @Test
    public void guideShowsItsPagesAndStartsMainFromTheLast() {
        TestShop.server();
        // Checks that Robolectric built the app's own App class rather than a plain Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        GuideActivity guide = start(GuideActivity.class, null);
        ViewPager pager = guide.findViewById(R.id.viewPage);
        View start = guide.findViewById(R.id.startBtn);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());

        pager.setCurrentItem(2);
        // idleFor moves the paused main looper's clock on by 300 ms, so delayed work posted by the
        // page change runs before the visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, start.getVisibility());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, start.getVisibility());

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        start.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The start may be recorded on the application or on the activity, depending on which
        // context the click used, so both are checked.
        if (next == null) next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, SPUtils.getInstance().getInt("isFirstStart"));   // the version code
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainShowsTheServersCategoriesAsHomeTabs() {
        TestShop.server();
        MainActivity main = start(MainActivity.class, null);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tabs appear only after the category request returns, so the test waits for the first tab
        // before counting.
        TestShop.await(() -> tabs.getTabCount() > 0);
        assertEquals(5, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText());
        assertEquals("女装", tabs.getTabAt(1).getText());
        assertEquals("童装", tabs.getTabAt(3).getText());
        assertEquals("品牌直供", tabs.getTabAt(4).getText());
    }
}
