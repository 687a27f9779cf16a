// The start (README: mvn -B -q -DskipTests test-compile exec:exec): runs the app in Robolectric, its
// host here, against the shop backend stand-in, and prints what each screen shows.
package com.selnetec.shop.box;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.server.ShopServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class ShopAppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("start failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The app's start inside Robolectric: the real App from the manifest, then the launcher screen. */
    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() {
            ShopServer server = ShopServer.start();
            UrlConstant.URL = server.url();
            // what utilcode's provider does on a device (Robolectric starts no providers)
            Utils.init(RuntimeEnvironment.getApplication());
            System.out.println("backend stand-in: " + server.url());
            System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());

            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity guide = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            ViewPager pages = guide.findViewById(R.id.viewPage);
            View startBtn = guide.findViewById(R.id.startBtn);
            System.out.println("launcher: " + guide.getClass().getSimpleName() + ", "
                    + pages.getAdapter().getCount() + " guide pages");
            for (int i = 0; i < pages.getAdapter().getCount(); i++) {
                pages.setCurrentItem(i);
                // Runs the paused main looper 300 ms ahead so work posted by the page change lands
                // before the visibility is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                System.out.println("  page " + (i + 1) + ": start button "
                        + (startBtn.getVisibility() == View.VISIBLE ? "shown: " + ((TextView) startBtn).getText() : "hidden"));
            }
            startBtn.performClick();
            // Robolectric only records the started intent and opens nothing, so the next screen is
            // built by hand below.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            System.out.println("start button opens: " + next.getComponent().getShortClassName());

            Activity main = Robolectric.buildActivity(activityClass(next), next).setup().get();
            TabLayout tabs = main.findViewById(R.id.tabLayout);
            // Waits up to ten seconds of real time, each pass running main-looper work 50 ms
            // ahead; on timeout the tab list prints empty.
            long end = System.currentTimeMillis() + 10_000;
            while (tabs.getTabCount() == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                names.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
            }
            System.out.println(main.getClass().getSimpleName() + ", home tabs: " + names);
            server.stop();
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
