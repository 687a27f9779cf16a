/*
 * Exercises the fitting-room basket under Robolectric: adding goods from a product detail, the
 * Room tab's warehouse-grouped list with removal and guess-you-like, and applying for a free
 * try-on. Most tests first rebuild user 1's fitting-room cart rows in s.db through basket(), open
 * MainActivity on its Room tab and wait for the groups to load. Items are then ticked by group
 * index and row index. Outcomes are checked both on screen and in the stored cart and orders
 * tables, with basketNum reading quantities straight from s.db.
 */
package com.selnetec.shop.box.room;

import static com.selnetec.shop.box.TestShop.click;
import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.next;
import static com.selnetec.shop.box.TestShop.row;
import static com.selnetec.shop.box.TestShop.rows;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.ui.activity.FittingRoomAllOrderActivity;
import com.selnetec.shop.box.ui.activity.MainActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.TryFreeFittingRoomActivity;
import com.selnetec.shop.box.ui.fragment.RoomFragment;
import com.selnetec.shop.box.ui.widget.BottomNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The fitting room: add from the detail, the Room tab (list, remove, guess-you-like), free try-on. */
@RunWith(RobolectricTestRunner.class)
public class RoomTest extends TestShop {
    @Test
    public void addGoodsToTheFittingRoomFromItsDetail() {
        // Works on user 2's cart, apart from the user 1 basket the other tests rebuild.
        TestShop.loginAs("13800000002");
        // The cart may already hold this attribute, so the check is for an increase of one rather
        // than a fixed count.
        int before = basketNum("2", "101");
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent(ProductDetailActivity.class).putExtra("goodId", "1"));
        TextView buy = detail.findViewById(R.id.btn_buyNow);
        // The button's label signals that the detail has loaded goods 1 as a fitting-room item.
        TestShop.await(() -> "加入试衣间".contentEquals(buy.getText()));
        // Counting toasts first lets the wait tell the reply's toast from any earlier one.
        int toasts = ShadowToast.shownToastCount();
        click(buy);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        TestShop.await(() -> basketNum("2", "101") == before + 1 && ShadowToast.shownToastCount() > toasts);   // the reply
        assertEquals("加入试衣间成功", TestShop.toast());
    }

    @Test
    public void onlyVipsMayAddToTheFittingRoom() {
        // For this account the add ends in a notice dialog instead of a cart change.
        TestShop.loginAs("13800000003");
        ProductDetailActivity detail = start(ProductDetailActivity.class, intent(ProductDetailActivity.class).putExtra("goodId", "1"));
        TextView buy = detail.findViewById(R.id.btn_buyNow);
        TestShop.await(() -> "加入试衣间".contentEquals(buy.getText()));
        click(buy);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("重要提示", text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)));
        // User 3's cart stays empty, so nothing was added.
        assertEquals(0, s.db.where("cart", "user_id", "3").size());
    }

    @Test
    public void roomTabShowsTheBasketAndGuessYouLikeAndRemovesAnItem() {
        // 101 and 103 belong to one warehouse, so the list shows a single group.
        basket("101", "103");
        RoomFragment room = roomTab();
        RecyclerView groups = room.getView().findViewById(R.id.roomProductList);
        TestShop.await(() -> rows(groups) == 1);
        // Each group row is titled by its warehouse.
        assertEquals("华东仓>>", text(row(groups, 0), R.id.tv_productWarehouseTitle));
        RecyclerView items = row(groups, 0).findViewById(R.id.rv_good);
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, room.getView().findViewById(R.id.ll_roomLike).getVisibility());
        RecyclerView like = room.getView().findViewById(R.id.guessLikeList);
        assertEquals("针织开衫", text(row(like, 0), R.id.tv_goodTitle));

        // Deleting row 1 of the group, attribute 103, first asks for confirmation.
        click(row(items, 1).findViewById(R.id.btn_shopCarDel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Waits on the stored cart and then on the nested list, since the list is only rebuilt
        // after the request.
        TestShop.await(() -> basketNum("1", "103") == 0);
        TestShop.await(() -> ((RecyclerView) row(groups, 0).findViewById(R.id.rv_good)).getAdapter().getItemCount() == 1);
        assertEquals("删除成功", TestShop.toast());
        // The other item in the same group keeps its quantity.
        assertEquals(1, basketNum("1", "101"));
    }

    @Test
    public void tryingOnNeedsAChoiceFromOneWarehouse() {
        // 101 and 201 come from different warehouses, so the list shows two groups.
        basket("101", "201");
        RoomFragment room = roomTab();
        RecyclerView groups = room.getView().findViewById(R.id.roomProductList);
        TestShop.await(() -> rows(groups) == 2);
        // Trying on with nothing ticked opens a message dialog instead of the try-on screen.
        click(room.getView().findViewById(R.id.tryFree));
        assertEquals("请先选择试穿商品", text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)));
        check(groups, 0, 0);
        check(groups, 1, 0);
        // The selected count adds up ticks across all groups.
        assertEquals("已选择：2件", text(room.getView().findViewById(R.id.tv_selectedNumber)));
        click(room.getView().findViewById(R.id.tryFree));
        // A selection spanning two warehouses is refused.
        assertEquals("必须选择同一仓库才能申请试穿", text(ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)));
    }

    @Test
    public void applyForAFreeTryOnOfTwoItems() {
        basket("101", "103");
        RoomFragment room = roomTab();
        RecyclerView groups = room.getView().findViewById(R.id.roomProductList);
        TestShop.await(() -> rows(groups) == 1);
        check(groups, 0, 0);
        check(groups, 0, 1);
        click(room.getView().findViewById(R.id.tryFree));
        // Tapping try-on launches the application screen, which is started here from the captured
        // intent.
        TryFreeFittingRoomActivity tryOn = start(TryFreeFittingRoomActivity.class, next(TryFreeFittingRoomActivity.class));
        TextView money = tryOn.findViewById(R.id.tv_prroductMoney);
        // 408.00 is the total for the two ticked items.
        TestShop.await(() -> "¥408.00".contentEquals(money.getText()));
        assertEquals("包邮", text(tryOn, R.id.tv_freightMoney));
        // The screen preselects user 1's default address, looked up here to compare its name and
        // the order's address_id. get() fails the test if there is no default.
        JSONObject address = s.db.where("addresses", "user_id", "1").stream()
                .filter(a -> a.getIntValue("default") == 1).findFirst().get();
        TestShop.await(() -> address.getString("name").contentEquals(((TextView) tryOn.findViewById(R.id.name)).getText()));
        // The order count is taken before submitting, so exactly one new order is expected.
        int orders = s.db.where("orders", "user_id", "1").size();

        click(tryOn.findViewById(R.id.tryFree));
        TestShop.await(tryOn::isFinishing);
        assertEquals("申请成功，请等待审核", TestShop.toast());
        // After the application the order list opens on tab index 0, and -1 would mean the extra
        // is absent.
        assertEquals(0, next(FittingRoomAllOrderActivity.class).getIntExtra("index", -1));
        List<JSONObject> mine = s.db.where("orders", "user_id", "1");
        assertEquals(orders + 1, mine.size());
        // The newest row is taken as the order just placed.
        JSONObject order = mine.get(mine.size() - 1);
        assertEquals(1, order.getIntValue("type"));
        assertEquals(-2, order.getIntValue("total_status"));
        assertEquals(address.getString("id"), order.getString("address_id"));
        assertEquals(2, order.getJSONArray("goods").size());
        // Both tried-on items leave the cart once the application succeeds.
        assertEquals(0, basketNum("1", "101") + basketNum("1", "103"));
    }

    // ---- helpers ----

    /** Leaves user 1 logged in with exactly these attributes (of fitting-room goods) in the basket, one each. */
    private void basket(String... attrs) {
        // Logs in first so the rows written below belong to the user the screens load.
        TestShop.loginAs("13800000001");
        // Only rows whose goods have type 1 are removed. User 1's other cart rows stay, and so do
        // rows whose goods are not found.
        for (JSONObject r : s.db.where("cart", "user_id", "1")) {
            JSONObject goods = s.db.byId("goods", r.get("goods_id"));
            if (goods != null && goods.getIntValue("type") == 1) {
                s.db.table("cart").remove(r);
            }
        }
        for (String a : attrs) {
            JSONObject r = new JSONObject();
            r.put("user_id", "1");
            // goods_id is looked up from the attribute, so each row points at the goods that own
            // it.
            r.put("goods_id", s.db.goodsOfAttribute(a).getString("id"));
            r.put("attribute_id", a);
            r.put("buy_num", 1);
            s.db.insert("cart", r);
        }
    }

    /**
     * Gives the buy_num of the first cart row of this user with the attribute, or 0 when there is
     * none.
     */
    private int basketNum(String userId, String attr) {
        for (JSONObject r : s.db.where("cart", "user_id", userId)) {
            if (attr.equals(r.getString("attribute_id"))) {
                return r.getIntValue("buy_num");
            }
        }
        return 0;
    }

    /** MainActivity's Room tab, tapped open. */
    private RoomFragment roomTab() {
        MainActivity main = start(MainActivity.class, null);
        BottomNavigationBar tabs = main.findViewById(R.id.bottomNavigation);
        // Child 2 of the bottom bar opens the Room tab, whose fragment is then found in the
        // activity.
        click(tabs.getChildAt(2));
        return fragment(main, RoomFragment.class);
    }

    /** Ticks the check box of item i of warehouse group g. */
    private static void check(RecyclerView groups, int g, int i) {
        // Group g's own nested list holds its items, so i counts within that group only.
        RecyclerView items = row(groups, g).findViewById(R.id.rv_good);
        click(row(items, i).findViewById(R.id.checkbox));
    }

    /**
     * Searches the activity's fragment manager only, not child fragments. It throws
     * AssertionError, so a missing fragment fails the test with its class name.
     */
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
