/*
 * Connects the views of InvitedGiftProductDetailActivity. The constructor finds each view by id
 * under a root view, assigns it to the matching field of the activity, and routes the buy button's
 * clicks to onViewClicked through a debouncing listener. unbind reverses this by clearing those
 * fields and detaching the listener, and a second unbind throws.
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
import com.youth.banner.Banner;

public class InvitedGiftProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private InvitedGiftProductDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View btnYqylDetailBuyNowView;

    @UiThread
    public InvitedGiftProductDetailActivity_ViewBinding(InvitedGiftProductDetailActivity target) {
        // The activity's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvitedGiftProductDetailActivity_ViewBinding(final InvitedGiftProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // This call fails when the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.ivTjrAvatar = Utils.findRequiredViewAsType(source, R.id.iv_tjrAvatar, "field 'ivTjrAvatar'", ImageView.class);
        target.tvTjrNick = Utils.findRequiredViewAsType(source, R.id.tv_tjrNick, "field 'tvTjrNick'", TextView.class);
        target.vpItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.vp_item_goods_img, "field 'vpItemGoodsImg'", Banner.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvGoodNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodNewPrice, "field 'tvGoodNewPrice'", TextView.class);
        target.llGoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_goodDetail, "field 'llGoodDetail'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_yqylDetailBuyNow, "method 'onViewClicked'");
        btnYqylDetailBuyNowView = view;
        // The debouncing listener collapses rapid repeated taps, so onViewClicked runs once per
        // burst.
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
        InvitedGiftProductDetailActivity target = this.target;
        // A second call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTjrAvatar = null;
        target.tvTjrNick = null;
        target.vpItemGoodsImg = null;
        target.tvGoodsTitle = null;
        target.tvGoodNewPrice = null;
        target.llGoodDetail = null;

        // Detaching the listener drops the reference that its anonymous class holds to the
        // activity.
        btnYqylDetailBuyNowView.setOnClickListener(null);
        btnYqylDetailBuyNowView = null;
    }
}
