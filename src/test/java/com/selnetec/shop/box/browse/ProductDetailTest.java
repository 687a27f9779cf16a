/*
 * Opens product detail screens for seeded goods under Robolectric and checks what they show and
 * do. The checks cover tier prices, freight, banner and detail images, and the spec dialog's
 * choice and stock checks. They also cover favourites stored in the server's collects table, the
 * share poster with the sharer's invite code, and the reviews list with its image filter and
 * paging. open() starts the detail activity and waits until the goods title from server.db is on
 * screen, so later reads see loaded data. Users come from TestShop.loginAs or newUser, and results
 * are checked both on screen and in server.db.
 */
package com.selnetec.shop.box.browse;

import static com.selnetec.shop.box.TestShop.intent;
import static com.selnetec.shop.box.TestShop.rows;
import static com.selnetec.shop.box.TestShop.start;
import static com.selnetec.shop.box.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.TestShop;
import com.selnetec.shop.box.server.ShopServer;
import com.selnetec.shop.box.server.State;
import com.selnetec.shop.box.ui.ProductDetail.ProductDetailFragment;
import com.selnetec.shop.box.ui.activity.MyCollectionActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.ProductReviewsActivity;
import com.selnetec.shop.box.ui.fragment.ImageShareFragment;
import com.selnetec.shop.box.ui.widget.ShareProductDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import androidx.fragment.app.Fragment;

/** Product detail with its spec dialog, favourites, sharing and reviews. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends TestShop {
    @Test
    public void detailShowsBannerPricesAndBlocksAndTheSpecDialogChecksTheQuantity() {
        ShopServer s = TestShop.server();
        TestShop.loginAs("13800000001");
        ProductDetailActivity a = open("3");
        assertEquals("¥89.00", text(a, R.id.tv_goodNewPrice));
        // prices() joins the text children of the tier layout, so three tiers read as one string.
        assertEquals("¥79.00¥69.00¥59.00", prices(a.findViewById(R.id.ll_vipGradePriceLayout)));
        assertEquals("包邮", text(a, R.id.tv_freight));
        assertEquals("商品ID：3", text(a, R.id.tv_goodsId));
        // The banner's pager is found among its children; goods 3 is expected to give two pages.
        assertEquals(2, pager(a.findViewById(R.id.vp_item_goods_img)).getAdapter().getCount());
        // The expected count is read from server.db, so the label follows whatever the seed holds.
        assertEquals("商品评价（" + s.db.where("evaluates", "goods_id", "3").size() + "）", text(a, R.id.tv_evaluateCount));
        assertEquals(s.db.byId("brands", "2").getString("title"), text(a, R.id.tv_brandName));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_joinShopCart).getVisibility());
        ViewGroup detailImages = detailFragment(a).getView().findViewById(R.id.ll_goodDetail);
        assertEquals(1, detailImages.getChildCount());

        a.findViewById(R.id.iv_choseMore).performClick();
        // getLatestDialog gives the spec dialog that the click just opened.
        Dialog spec = ShadowDialog.getLatestDialog();
        // The dialog opens with a variant already chosen, here 白色 and M.
        assertEquals("已选:白色,M", text(spec.findViewById(R.id.tv_specificationDesc)));
        label(spec.findViewById(R.id.colorLabelsView), "黑色").performClick();
        EditText quantity = spec.findViewById(R.id.et_quantityInput);
        quantity.setText("2");
        spec.findViewById(R.id.btn_confirm).performClick();   // 黑色 comes in L only
        // Confirm is refused with a toast while the chosen colour has no matching size chosen, and
        // the dialog stays open.
        assertEquals("请选择规格属性", TestShop.toast());
        assertTrue(spec.isShowing());
        label(spec.findViewById(R.id.sizeLabelsView), "L").performClick();
        assertEquals("已选:黑色,L", text(spec.findViewById(R.id.tv_specificationDesc)));
        assertEquals("库存:50", text(spec.findViewById(R.id.tv_specificationStock)));
        // 51 is one above the shown stock of 50, the smallest quantity the dialog must refuse.
        quantity.setText("51");
        spec.findViewById(R.id.btn_confirm).performClick();
        assertEquals("商品数量超出库存，请修改数量", TestShop.toast());
        quantity.setText("2");
        spec.findViewById(R.id.btn_confirm).performClick();
        // A valid choice and quantity close the dialog and copy the spec to the detail screen.
        assertFalse(spec.isShowing());
        assertEquals("黑色  L", text(a, R.id.tv_specification));

        // Goods 4 charges freight and has its own tier prices.
        ProductDetailActivity charged = open("4");
        assertEquals("运费：10.00元", text(charged, R.id.tv_freight));
        assertEquals("¥129.00¥119.00¥109.00", prices(charged.findViewById(R.id.ll_vipGradePriceLayout)));
    }

    @Test
    public void collectTogglesOnTheServerAndTheCollectionListsIt() {
        ShopServer s = TestShop.server();
        TestShop.loginAs("13800000002");
        ProductDetailActivity a = open("5");
        a.findViewById(R.id.ll_shoucang).performClick();
        // The toggle result arrives asynchronously, so the test waits for the toast before reading
        // the db.
        TestShop.await(() -> "收藏成功".equals(TestShop.toast()));
        // collected() reads only rows of user_id 2, so these checks rely on the logged-in phone
        // being that user.
        assertNotNull(collected(s, "5"));
        ProductDetailActivity b = open("4");
        b.findViewById(R.id.ll_shoucang).performClick();
        TestShop.await(() -> collected(s, "4") != null);

        MyCollectionActivity list = start(MyCollectionActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycleView);
        TestShop.await(() -> rows(rv) >= 2);
        BrowseTest.click(rv, 0);   // newest first
        assertEquals("4", shadowOf(list).getNextStartedActivity().getStringExtra("goodId"));

        // Clicking on the first screen again toggles goods 5 off, and its row leaves collects.
        a.findViewById(R.id.ll_shoucang).performClick();
        TestShop.await(() -> "取消收藏".equals(TestShop.toast()));
        assertNull(collected(s, "5"));
    }

    @Test
    public void shareImageShowsTheProductAndTheSharersInviteCodeAndSavesToTheAlbum() {
        TestShop.server();
        TestShop.newUser(false);                                  // grade 0: the sale price, no tier prices
        View general = poster(open("3"));
        assertEquals("¥89.00", text(general, R.id.tv_goodPrice));
        assertEquals(View.GONE, general.findViewById(R.id.ll_vipGradePriceLayout).getVisibility());

        TestShop.loginAs("13800000001");
        View v = poster(open("3"));
        assertEquals("纯棉T恤", text(v, R.id.tv_goodTitle));
        assertEquals("邀请码：S100001", text(v, R.id.tv_inviteCode));
        assertEquals("林一", text(v, R.id.tv_nickName));
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_vipGradePriceLayout).getVisibility());

        // Saving needs the storage write permission and mounted external storage, so both are set
        // on the shadows before the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        v.findViewById(R.id.saveAlbum).performClick();
        TestShop.await(() -> "图片已保存至相册".equals(TestShop.toast()));
    }

    @Test
    public void reviewsOpenFromTheDetailAndFilterByImagesAndPage() {
        ShopServer s = TestShop.server();
        ProductDetailActivity a = open("3");
        a.findViewById(R.id.btn_viewAllReviews).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("3", intent.getStringExtra("goods_id"));
        ProductReviewsActivity seeded = start(ProductReviewsActivity.class, intent);
        RecyclerView seededList = seeded.findViewById(R.id.productReviews);
        TestShop.await(() -> rows(seededList) == s.db.where("evaluates", "goods_id", "3").size());

        // A fresh goods row gets exactly twelve reviews, so the paging and filter counts are
        // known.
        String goods = BrowseTest.newGoods(s, "评价衫", "brand_id", "1");
        for (int i = 0; i < 12; i++) {
            JSONObject e = new JSONObject();
            e.put("goods_id", goods);
            e.put("attribute_id", State.firstAttribute(s.db.byId("goods", goods)).getString("id"));
            e.put("user_id", "2");
            e.put("msg", "评价" + i);
            // Every third review (i = 0, 3, 6, 9) has an image, which is why the image filter
            // leaves 4 rows.
            e.put("img", i % 3 == 0 ? s.url() + "img/r" + i + ".png" : "");
            s.db.insert("evaluates", e);
        }
        ProductReviewsActivity screen = start(ProductReviewsActivity.class,
                new Intent(a, ProductReviewsActivity.class).putExtra("goods_id", goods));
        RecyclerView list = screen.findViewById(R.id.productReviews);
        // Ten per page: 10 rows first, then 12 after load-more.
        TestShop.await(() -> rows(list) == 10);
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadmore();
        TestShop.await(() -> rows(list) == 12);
        screen.findViewById(R.id.containImage).performClick();
        TestShop.await(() -> rows(list) == 4);
    }

    /** Opens the share dialog's poster of the product screen and gives its view. */
    private static View poster(ProductDetailActivity a) {
        a.findViewById(R.id.ll_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // The conditional makes assertNotNull fail when the latest dialog is not a
        // ShareProductDialog.
        assertNotNull(share instanceof ShareProductDialog ? share : null);
        share.findViewById(R.id.shareImage).performClick();
        // The poster appears as a fragment tagged "image" after the tap, so the test waits for it.
        TestShop.await(() -> a.getSupportFragmentManager().findFragmentByTag("image") != null);
        return ((ImageShareFragment) a.getSupportFragmentManager().findFragmentByTag("image")).getView();
    }

    /** The detail screen of these goods, once its data has arrived. */
    private static ProductDetailActivity open(String goodId) {
        Intent intent = intent(ProductDetailActivity.class).putExtra("goodId", goodId);
        ProductDetailActivity a = start(ProductDetailActivity.class, intent);
        String title = TestShop.server().db.byId("goods", goodId).getString("title");
        // Comparing with the db title waits until the detail request has filled the screen.
        TestShop.await(() -> title.equals(text(a, R.id.tv_goods_title)));
        return a;
    }

    private static JSONObject collected(ShopServer s, String goodsId) {
        // Only user 2's favourites are searched; the first row with that goods id is returned, or
        // null if there is none.
        for (JSONObject c : s.db.where("collects", "user_id", "2")) {
            if (goodsId.equals(c.getString("goods_id"))) return c;
        }
        return null;
    }

    private static ProductDetailFragment detailFragment(ProductDetailActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductDetailFragment) return (ProductDetailFragment) f;
        }
        throw new AssertionError("no detail fragment");
    }

    /** The price texts of a VipGradePriceLayout, joined. */
    private static String prices(ViewGroup layout) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Only TextView children add text; other children are skipped.
            if (layout.getChildAt(i) instanceof TextView) sb.append(((TextView) layout.getChildAt(i)).getText());
        }
        return sb.toString();
    }

    private static ViewPager pager(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The first ViewPager child of the banner is used.
            if (banner.getChildAt(i) instanceof ViewPager) return (ViewPager) banner.getChildAt(i);
        }
        throw new AssertionError("no pager in the banner");
    }

    private static View label(ViewGroup labels, String text) {
        for (int i = 0; i < labels.getChildCount(); i++) {
            // Each label's text is compared, and the first exact match is returned.
            if (text.equals(text(labels.getChildAt(i)))) return labels.getChildAt(i);
        }
        throw new AssertionError("no label " + text);
    }
}
