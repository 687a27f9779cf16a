/*
 * Drives the search and search-result screens under Robolectric against the local test server. The
 * first test checks three things: a blank query starts nothing, a word searched twice leaves a
 * single SearchHistoryDao row, and the history tag on a reopened search screen searches that word
 * again. The second test seeds twelve goods into the server's db, then checks the default order,
 * the price and sales tabs, loading more, and the brand filter. Screen changes are read from the
 * application's started-activity queue, and started() takes one intent off it per call, so reads
 * must keep step with taps.
 */
package com.selnetec.shop.box.browse;

import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.rows;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.browse.BrowseTest.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.bean.SearchResultBean;
import com.selnetec.shop.box.dao.SearchHistoryDao;
import com.selnetec.shop.box.server.ShopServer;
import com.selnetec.shop.box.ui.activity.MainActivity;
import com.selnetec.shop.box.ui.activity.SearchActivity;
import com.selnetec.shop.box.ui.activity.SearchResultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen with its local history, and the results with sort and filters. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends TestShop {
    @Test
    public void aSearchIsKeptOnceAsATagThatSearchesAgainAndAnEmptyOneIsRefused() {
        // The nanoTime suffix keeps the word distinct from anything else in the history, so
        // findUnique and the tag lookup see only this test's row.
        String word = "针织" + System.nanoTime();
        TestShop.server();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.search).performClick();
        // Taking the search screen's intent off the queue here means the later null check sees
        // only what the blank query might have started.
        Intent open = started();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity screen = start(SearchActivity.class, open);
        EditText box = screen.findViewById(R.id.searchContent);
        // A query of spaces only must neither open the results nor be saved as history.
        box.setText("   ");
        screen.findViewById(R.id.tv_search).performClick();
        TestShop.await(() -> true);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(SearchHistoryDao.findUnique("   "));

        box.setText(word);
        // Each pass must open the results with the word as the "title" extra, and started() drains
        // that pass's intent, so the second pass reads only its own.
        for (int i = 0; i < 2; i++) {
            screen.findViewById(R.id.tv_search).performClick();
            Intent result = started();
            assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals(word, result.getStringExtra("title"));
        }
        assertNotNull(SearchHistoryDao.findUnique(word));   // findUnique throws if it were stored twice

        // A new search screen started with no intent must show the stored word as a tag in
        // flowLayout. Tapping that tag must open the results for the same word.
        SearchActivity again = start(SearchActivity.class, null);
        ViewGroup tags = again.findViewById(R.id.flowLayout);
        TestShop.await(() -> tag(tags, word) != null);
        tag(tags, word).performClick();
        assertEquals(word, started().getStringExtra("title"));
    }

    @Test
    public void sortTabsAndTheBrandFilterChangeTheResults() {
        ShopServer s = TestShop.server();
        String word = "排序裤" + System.nanoTime();
        // Each ordering has a different leader: A has the most sales (9), B the lowest price
        // (10.00), and C is the only row with brand 2. The nine D rows (40.00, no sales, brand 1)
        // fill out the count.
        String popular = goods(s, word + "A", "30.00", 9, "1");
        String cheap = goods(s, word + "B", "10.00", 1, "1");
        String other = goods(s, word + "C", "20.00", 5, "2");
        for (int i = 0; i < 9; i++) {
            goods(s, word + "D" + i, "40.00", 0, "1");                 // 12 in all: two pages
        }
        Intent intent = intent(SearchResultActivity.class).putExtra("title", word);
        SearchResultActivity screen = start(SearchResultActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.productList);
        // Ten rows out of twelve matches means the first page holds ten, and A must come first.
        TestShop.await(() -> rows(list) == 10);
        assertEquals(popular, first(list));

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(3).select();   // 价格
        // On the price tab, B at 10.00 leads, ahead of C at 20.00, A at 30.00 and the D rows at
        // 40.00.
        TestShop.await(() -> cheap.equals(first(list)));
        tabs.getTabAt(1).select();   // 销量
        TestShop.await(() -> popular.equals(first(list)));

        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadmore();
        TestShop.await(() -> rows(list) == 12);

        ViewGroup brands = screen.findViewById(R.id.brandLabels);
        TestShop.await(() -> brands.getChildCount() > 0);
        // The label is matched by the title stored for brand 2, and ensure applies the filter.
        // Only C carries brand_id 2, so one row remains.
        tag(brands, s.db.byId("brands", "2").getString("title")).performClick();
        screen.findViewById(R.id.ensure).performClick();
        TestShop.await(() -> rows(list) == 1);
        assertEquals(other, first(list));
    }

    private static String goods(ShopServer s, String title, String price, int sales, String brand) {
        // Sales and the first attribute's money, used as the price, are set on the row byId
        // returns. This assumes the new row has an attributes array with at least one entry.
        String id = BrowseTest.newGoods(s, title, "brand_id", brand);
        JSONObject g = s.db.byId("goods", id);
        g.put("sales_volume", sales);
        g.getJSONArray("attributes").getJSONObject(0).put("money", price);
        return id;
    }

    private static String first(RecyclerView list) {
        // Returns null while the list is empty, so await conditions such as
        // cheap.equals(first(list)) can be polled before any row arrives. Otherwise it casts the
        // adapter's first data item to ResultData and returns its id.
        return rows(list) <= 0 ? null : ((SearchResultBean.ResultData) adapter(list).getData().get(0)).getId();
    }

    private static Intent started() {
        // A one-slot array lets the lambda keep the intent it polls for. Each poll takes one
        // intent off the queue, and polling stops at the first non-null one.
        Intent[] next = new Intent[1];
        TestShop.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The child (a tag or label) whose text is this one. */
    private static android.view.View tag(ViewGroup group, String text) {
        // Each child is either a TextView itself or holds one with id tag. The first child whose
        // text matches exactly is returned, or null if no child matches.
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            TextView t = v instanceof TextView ? (TextView) v : v.findViewById(R.id.tag);
            if (t != null && text.equals(t.getText().toString())) {
                return v;
            }
        }
        return null;
    }
}
