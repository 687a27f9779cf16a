/*
 * Connects ProductDetailActivity's view fields to the widgets of its layout and sends taps on
 * eight views to the activity's single onViewClicked handler. The constructor looks up each view
 * by id under a root view, which is the window's decor view by default, and casts it where the
 * field is typed. The lookup fails if an id is missing. The eight clickable views are also kept in
 * private fields so that unbind can detach their listeners. unbind then clears the activity's
 * fields and can succeed only once per binding.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.NoScrollViewPager;
import com.gxz.PagerSlidingTabStrip;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null by unbind, and that is how a second
     * unbind call is detected.
     */
    private ProductDetailActivity target;

    /**
     * These clickable views are held so unbind can remove their listeners. ll_back, ll_share,
     * ll_kefu and ll_shoucang have no matching field on the activity.
     */
    private View viewJoinShopCart;
    private View viewBuyNow;
    private View viewRightAwayExchange;
    private View viewGouwuche;
    private View viewBack;
    private View viewShare;
    private View viewKefu;
    private View viewShoucang;

    @UiThread
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // Uses the decor view as the root, so every id must be found somewhere in the activity's
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // The string names the field in the error raised when the id is missing or the view has a
        // different type.
        target.pstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'pstsTabs'", PagerSlidingTabStrip.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
        target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
        target.ivGouwuche = Utils.findRequiredViewAsType(source, R.id.iv_gouwuche, "field 'ivGouwuche'", ImageView.class);
        target.tvGouwuche = Utils.findRequiredViewAsType(source, R.id.tv_gouwuche, "field 'tvGouwuche'", TextView.class);
        // Clickable views are found untyped first, so the same instance can be cast for the field,
        // saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.btn_joinShopCart, "field 'btnJoinShopCart' and method 'onViewClicked'");
        target.btnJoinShopCart = Utils.castView(view, R.id.btn_joinShopCart, "field 'btnJoinShopCart'", TextView.class);
        viewJoinShopCart = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables clicks.
        // All eight views share one handler, so onViewClicked must switch on p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buyNow, "field 'btnBuyNow' and method 'onViewClicked'");
        target.btnBuyNow = Utils.castView(view, R.id.btn_buyNow, "field 'btnBuyNow'", TextView.class);
        viewBuyNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBasisButton = Utils.findRequiredViewAsType(source, R.id.ll_basisButton, "field 'llBasisButton'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_rightAwayExchange, "field 'btnRightAwayExchange' and method 'onViewClicked'");
        target.btnRightAwayExchange = Utils.castView(view, R.id.btn_rightAwayExchange, "field 'btnRightAwayExchange'", TextView.class);
        viewRightAwayExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gouwuche, "field 'llGouwuche' and method 'onViewClicked'");
        target.llGouwuche = Utils.castView(view, R.id.ll_gouwuche, "field 'llGouwuche'", LinearLayout.class);
        viewGouwuche = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have only a click handler are looked up, stored for unbind and wired, but the
        // activity gets no reference to them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onViewClicked'");
        viewKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shoucang, "method 'onViewClicked'");
        viewShoucang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailActivity target;
        target = this.target;
        // A second unbind finds target null and throws instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any repeat call.
        this.target = null;

        // Nulls the activity's references so the activity no longer holds the old view tree.
        target.pstsTabs = null;
        target.tvTitle = null;
        target.vpContent = null;
        target.ivShoucang = null;
        target.ivGouwuche = null;
        target.tvGouwuche = null;
        target.btnJoinShopCart = null;
        target.btnBuyNow = null;
        target.llBasisButton = null;
        target.btnRightAwayExchange = null;
        target.llGouwuche = null;

        // Each listener captures target, so it is detached before the view reference is dropped.
        // Otherwise the view would keep the activity reachable.
        viewJoinShopCart.setOnClickListener(null);
        viewJoinShopCart = null;
        viewBuyNow.setOnClickListener(null);
        viewBuyNow = null;
        viewRightAwayExchange.setOnClickListener(null);
        viewRightAwayExchange = null;
        viewGouwuche.setOnClickListener(null);
        viewGouwuche = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewKefu.setOnClickListener(null);
        viewKefu = null;
        viewShoucang.setOnClickListener(null);
        viewShoucang = null;
    }
}
