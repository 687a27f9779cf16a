/*
 * Exercises browsing under Robolectric: the home screen's recommend, category and brand tabs, the
 * category screen, special topics and warehouse lists. Each loads from the ShopServer given by
 * TestShop.server() and opens further screens by intent. Tests insert rows into server.db when
 * they need more than the seed, for example twelve brand goods to force a second page. Helpers
 * find the home ViewPager and its tab fragments, tap list rows as a user would, and fake drag
 * gestures to trigger refresh or load-more. Started activities are read back with nextActivity()
 * and then launched with start() to follow each flow.
 */
package com.selnetec.shop.box.browse;

import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.row;
import static com.selnetec.shop.box.TestShop.rows;
import static com.selnetec.shop.box.TestShop.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.server.ShopServer;
import com.selnetec.shop.box.ui.activity.BrandProductListActivity;
import com.selnetec.shop.box.ui.activity.CategoryActivity;
import com.selnetec.shop.box.ui.activity.MainActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.ProductListActivity;
import com.selnetec.shop.box.ui.activity.SearchResultActivity;
import com.selnetec.shop.box.ui.activity.SpecialProductActivity;
import com.selnetec.shop.box.ui.activity.WarehouseGoodActivity;
import com.selnetec.shop.box.ui.fragment.HomeChildFragment.BrandCustomFragment;
import com.selnetec.shop.box.ui.fragment.HomeChildFragment.CategoryFragment;
import com.selnetec.shop.box.ui.fragment.HomeChildFragment.RecommendFragment;
import com.selnetec.shop.box.ui.fragment.HomeFragment;
import com.selnetec.shop.box.ui.fragment.RightCategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home tabs, categories and the goods lists they open. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends TestShop {
    @Test
    public void recommendTabShowsAdsAndSectionsAndAnAdOpensItsGoods() {
        TestShop.server();
        MainActivity main = start(MainActivity.class, null);
        RecommendFragment rec = homeTab(main, RecommendFragment.class);
        RecyclerView ads = rec.getView().findViewById(R.id.advertisement);
        RecyclerView sections = rec.getView().findViewById(R.id.productList);
        // The sections list is filled from the network, so the test waits for its three rows
        // before the ads are counted.
        TestShop.await(() -> rows(sections) == 3);
        assertEquals(3, rows(ads));
        // Converting the first bean to a JSONObject reads its name field without naming its class.
        assertEquals("今日推荐", ((JSONObject) JSONObject.toJSON(adapter(sections).getData().get(0))).getString("name"));

        click(ads, 1);   // "热销": goods 1 and 5
        Intent list = nextActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("热销", list.getStringExtra(ProductListActivity.TITLE));
        ProductListActivity screen = start(ProductListActivity.class, list);
        RecyclerView goods = screen.findViewById(R.id.productList);
        TestShop.await(() -> rows(goods) == 2);
        click(goods, 1);
        assertEquals("5", nextActivity().getStringExtra("goodId"));
    }

    @Test
    public void categoryTabShowsItsSubCategoriesAndSectionsOfItsOwnGoods() {
        TestShop.server();
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = homePager(main);
        pager.setCurrentItem(2);   // 男装
        // Passing index 2 makes homeTab wait until the CategoryFragment on that page is resumed,
        // because there is one such fragment per category tab.
        CategoryFragment men = homeTab(main, CategoryFragment.class, 2);
        RecyclerView subs = men.getView().findViewById(R.id.level3RV);
        TestShop.await(() -> rows(subs) == 3);   // 衬衫, 裤子, 更多
        click(subs, 0);
        // Tapping the first sub-category sends its id, 21, in the clssify_id_two extra.
        assertEquals("21", nextActivity().getStringExtra("clssify_id_two"));
        // The last row opens CategoryActivity with the tab's own category id, 2, instead of a
        // goods search.
        click(subs, 2);
        Intent more = nextActivity();
        assertEquals(CategoryActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("2", more.getStringExtra("id"));

        // a section of the tab lists only goods under its category
        Intent intent = new Intent(main, ProductListActivity.class)
                .putExtra("advertisement_id", "1").putExtra("classify_id", "2").putExtra("title", "新品");
        ProductListActivity list = start(ProductListActivity.class, intent);
        RecyclerView goods = list.findViewById(R.id.productList);
        TestShop.await(() -> rows(goods) == 1);
        assertEquals("4", ((HomeProductInfoBean) adapter(goods).getData().get(0)).getGoods_id());
    }

    @Test
    public void brandsTabOpensABrandsGoodsPageByPage() {
        ShopServer s = TestShop.server();
        JSONObject brand = new JSONObject();
        brand.put("title", "Dune Wear");
        brand.put("logo", s.url() + "img/b9.png");
        // insert returns the stored row with its new id, which the brand list and the brand screen
        // then use.
        String brandId = s.db.insert("brands", brand).getString("id");
        // Twelve goods make two pages at ten per page: 10 rows on the first load, then 2 more on
        // the next.
        for (int i = 0; i < 12; i++) {
            newGoods(s, "沙丘衫" + i, "brand_id", brandId);
        }
        MainActivity main = start(MainActivity.class, null);
        ViewPager pager = homePager(main);
        // The brand tab is the last page of the home pager.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        BrandCustomFragment brands = homeTab(main, BrandCustomFragment.class);
        RecyclerView list = brands.getView().findViewById(R.id.brandRv);
        // Waits until every brand, including the inserted one, is listed; the new brand is
        // expected in the last row.
        TestShop.await(() -> rows(list) == s.db.table("brands").size());
        click(list, rows(list) - 1);
        Intent open = nextActivity();
        assertEquals(brandId, open.getStringExtra("id"));

        BrandProductListActivity screen = start(BrandProductListActivity.class, open);
        RecyclerView goods = screen.findViewById(R.id.productList);
        TestShop.await(() -> rows(goods) == 10);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        drag(refresh, -200);   // at the top: the list scrolls, no page is asked for
        TestShop.await(() -> goods.canScrollVertically(-1));
        assertEquals(10, rows(goods));
        // Scrolling to the bottom lets the next upward drag ask for page 2.
        goods.scrollToPosition(9);
        TestShop.failOnce("index/index/brand_detail");
        drag(refresh, -200);                                   // page 2 fails once
        // The loading flag must clear after the failed attempt before a second drag can ask for
        // page 2 again.
        TestShop.await(() -> !refresh.isLoading());
        drag(refresh, -200);
        TestShop.await(() -> rows(goods) == 12);
        goods.scrollToPosition(0);
        // A downward drag at the top refreshes, which reloads page 1 and cuts the list back to 10
        // rows.
        drag(refresh, 200);
        TestShop.await(() -> rows(goods) == 10);
    }

    @Test
    public void allCategoriesFillTheRightPaneWithThePickedCategorysChildren() {
        TestShop.server();
        MainActivity main = start(MainActivity.class, null);
        homePager(main);
        main.findViewById(R.id.rl_category).performClick();
        Intent open = nextActivity();
        assertEquals(CategoryActivity.class.getName(), open.getComponent().getClassName());
        CategoryActivity screen = start(CategoryActivity.class, open);
        RecyclerView left = screen.findViewById(R.id.left);
        TestShop.await(() -> rows(left) == 3);
        RecyclerView right = rightPane(screen);
        TestShop.await(() -> rows(right) == 3);   // 女装: 连衣裙, T恤, 外套
        click(left, 2);   // 童装
        // rightPane is looked up again because picking a left item may replace the right fragment
        // and its list.
        TestShop.await(() -> rows(rightPane(screen)) == 1);
        click(rightPane(screen), 0);
        Intent search = nextActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("31", search.getStringExtra("clssify_id_two"));
    }

    @Test
    public void specialTopicShowsItsHeaderAndLoadsMorePages() {
        ShopServer s = TestShop.server();
        JSONArray ids = new JSONArray();
        // Thirteen goods: ten on the first page, three more after load-more.
        for (int i = 0; i < 13; i++) {
            ids.add(newGoods(s, "专题裙" + i, "brand_id", "1"));
        }
        JSONObject special = new JSONObject();
        special.put("title", "秋季专题");
        special.put("img", s.url() + "img/s9.png");
        special.put("goods", ids);
        String id = s.db.insert("specials", special).getString("id");
        Intent intent = intent(SpecialProductActivity.class)
                .putExtra("special_id", id).putExtra("title", "秋季专题");
        SpecialProductActivity screen = start(SpecialProductActivity.class, intent);
        RecyclerView goods = screen.findViewById(R.id.productList);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        TestShop.await(() -> rows(goods) == 10);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image).getVisibility());
        refresh.autoLoadmore();
        TestShop.await(() -> rows(goods) == 13);
        // Refresh reloads the first page, so the list drops from 13 back to 10 rows.
        refresh.autoRefresh();
        TestShop.await(() -> rows(goods) == 10);
        click(goods, 0);
        // Row 0 is expected to be the first id in the special's goods array.
        assertEquals(ids.getString(0), nextActivity().getStringExtra("goodId"));
    }

    @Test
    public void warehouseShowsOnlyItsGoods() {
        TestShop.server();
        // Each warehouse gets its own screen; the expected count is capped at 10 because only the
        // first page is loaded.
        for (String wid : new String[]{"1", "2"}) {
            Intent intent = intent(WarehouseGoodActivity.class)
                    .putExtra("warehouse_id", wid).putExtra("warehouse_title", "仓" + wid);
            WarehouseGoodActivity screen = start(WarehouseGoodActivity.class, intent);
            RecyclerView goods = screen.findViewById(R.id.recycleView);
            int expected = Math.min(10, TestShop.server().db.where("goods", "warehouse_id", wid).size());
            TestShop.await(() -> rows(goods) == expected);
            click(goods, 0);
            // Here the start is read from the activity's shadow instead of the application's,
            // unlike nextActivity().
            Intent detail = shadowOf(screen).getNextStartedActivity();
            assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
            // The tapped goods must belong to the warehouse whose screen listed it.
            assertEquals(wid, TestShop.server().db.byId("goods", detail.getStringExtra("goodId")).getString("warehouse_id"));
        }
    }

    /** A brand goods row with one variant, with one more field set; returns its id. */
    static String newGoods(ShopServer s, String title, String field, String value) {
        // The defaults make a type-2 goods in classify 12, brand 1 and warehouse 1; put(field,
        // value) runs after them, so the extra field can override any default.
        JSONObject g = new JSONObject();
        g.put("type", 2);
        g.put("title", title);
        g.put("classify_id", "12");
        g.put("brand_id", "1");
        g.put("warehouse_id", "1");
        g.put("img", s.url() + "img/x.png");
        g.put("integral", 0);
        g.put("sales_volume", 0);
        g.put(field, value);
        JSONObject a = new JSONObject();
        // The variant id is "9", then the current goods count, then "1": with 7 goods it is 971,
        // so goods added one after another get different variant ids.
        a.put("id", "9" + s.db.table("goods").size() + "1");
        a.put("color", "白色");
        a.put("size", "M");
        a.put("stock", "5");
        a.put("money", "99.00");
        a.put("vip_money", "89.00");
        a.put("manger_money", "79.00");
        a.put("super_manger_money", "69.00");
        JSONArray attrs = new JSONArray();
        attrs.add(a);
        g.put("attributes", attrs);
        return s.db.insert("goods", g).getString("id");
    }

    static BaseQuickAdapter<?, ?> adapter(RecyclerView rv) {
        // The cast lets tests read the adapter's data list; a list with any other adapter type
        // throws ClassCastException.
        return (BaseQuickAdapter<?, ?>) rv.getAdapter();
    }

    /** Taps row i as a user would (lays the list out first). */
    static void click(RecyclerView rv, int i) {
        View row = row(rv, i);
        assertNotNull("row " + i, row);
        View target = row.findViewById(R.id.image);
        // Some rows put the listener on their image instead: the image is tapped only when it has
        // a listener and the row has none, otherwise the row itself is.
        if (target != null && target.hasOnClickListeners() && !row.hasOnClickListeners()) {
            target.performClick();
        } else {
            row.performClick();
        }
    }

    /** A finger put down in the middle of the view, moved dy pixels (up when negative) and lifted, the screen laid out before. */
    private static void drag(View view, int dy) {
        // Idling 100 ms first lets pending layout finish, so the view has its size before its
        // centre is computed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        // Down at the centre, a move to half the offset, a move to the full offset, then up; dy
        // -200 gives offsets 0, -100, -200, -200.
        int[][] steps = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}};
        for (int[] step : steps) {
            // Every event uses the same down and event time, and metaState 0.
            MotionEvent event = MotionEvent.obtain(time, time, step[0], x, y + step[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling after the up lets work posted by the gesture, such as starting a load, run before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextActivity() {
        // getNextStartedActivity removes the intent it returns, so consecutive taps are read back
        // in order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    private static ViewPager homePager(FragmentActivity main) {
        HomeFragment home = null;
        // If there are several HomeFragments the last one listed is kept; with none, home stays
        // null and getView() throws NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        // Waits until the pager has an adapter, that is, until its tabs exist.
        TestShop.await(() -> pager.getAdapter() != null);
        return pager;
    }

    private static <T extends Fragment> T homeTab(FragmentActivity main, Class<T> type) {
        // Index -1 accepts any instance with a view, whatever page is showing.
        return homeTab(main, type, -1);
    }

    /** The home tab fragment of this type (the one at index when there are several). */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T homeTab(FragmentActivity main, Class<T> type, int index) {
        ViewPager pager = homePager(main);
        List<T> found = new ArrayList<>();
        TestShop.await(() -> {
            // found is cleared on each poll, so only the latest scan's matches count.
            found.clear();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        // With an index, the fragment must also be resumed while the pager shows
                        // that index, which picks the visible one among tabs of the same type.
                        if (type.isInstance(c) && c.getView() != null
                                && (index < 0 || pager.getCurrentItem() == index && c.isResumed())) {
                            found.add((T) c);
                        }
                    }
                }
            }
            return !found.isEmpty();
        });
        // The first match is returned; with index -1 and several instances, that is the one the
        // child manager lists first.
        return found.get(0);
    }

    private static RecyclerView rightPane(CategoryActivity screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.right);
        // Gives null until the right pane holds a RightCategoryFragment that has a view.
        return f instanceof RightCategoryFragment && f.getView() != null ? f.getView().findViewById(R.id.rv) : null;
    }
}
