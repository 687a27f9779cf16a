/*
 * Connects a ProductInfoFragment to its view hierarchy. The constructor looks up each required
 * view by resource id, casts it to the field's type and stores it on the target. For six views it
 * also installs a debounced click listener that forwards to target.onViewClicked, and keeps those
 * views here so unbind can detach the listeners later. unbind clears every stored reference and
 * may run only once per binding; the constructor runs on the UI thread before the fragment uses
 * any bound field.
 */
package com.selnetec.shop.box.ui.ProductDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.MultiImageView;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.youth.banner.Banner;

public class ProductInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProductInfoFragment target;

  /**
   * Views that have click listeners, kept so unbind can remove those listeners; views without a
   * listener are not stored here.
   */
  private View tvProduceCycleView;
  private View llOpenVipView;
  private View ivChoseMoreView;
  private View llPullUpView;
  private View btnViewAllReviewsView;
  private View rlViewBrandView;

  /**
   * A missing id, or a view of the wrong type, makes the lookup throw IllegalStateException, so
   * the layout passed as source must contain every id listed below.
   */
  @UiThread
  public ProductInfoFragment_ViewBinding(final ProductInfoFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also needs a field.
    View view;
    // The quoted string only describes this binding in the exception message when the view cannot
    // be found or cast.
    target.vpItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.vp_item_goods_img, "field 'vpItemGoodsImg'", Banner.class);
    target.tvGoodNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodNewPrice, "field 'tvGoodNewPrice'", TextView.class);
    target.tvGoodVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodVipPrice, "field 'tvGoodVipPrice'", TextView.class);
    target.llShiyijain = Utils.findRequiredViewAsType(source, R.id.ll_shiyijain, "field 'llShiyijain'", LinearLayout.class);
    target.llVipGradePriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_vipGradePriceLayout, "field 'llVipGradePriceLayout'", VipGradePriceLayout.class);
    target.tvQualitySelection = Utils.findRequiredViewAsType(source, R.id.tv_qualitySelection, "field 'tvQualitySelection'", TextView.class);
    target.llAvailableIntegral = Utils.findRequiredViewAsType(source, R.id.ll_availableIntegral, "field 'llAvailableIntegral'", LinearLayout.class);
    // A view bound both as a field and as a click target is looked up once as a plain View and
    // then cast, so the same instance is stored, gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_produceCycle, "field 'tvProduceCycle' and method 'onViewClicked'");
    target.tvProduceCycle = Utils.castView(view, R.id.tv_produceCycle, "field 'tvProduceCycle'", TextView.class);
    tvProduceCycleView = view;
    // The debouncing listener ignores further clicks until a re-enable step posted by the accepted
    // click has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click targets share this one handler, which must tell them apart by the view
        // passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvWarehouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_warehouseTitle, "field 'tvWarehouseTitle'", TextView.class);
    target.tvJfGoodNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_jfGoodNewPrice, "field 'tvJfGoodNewPrice'", TextView.class);
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvGoodsId = Utils.findRequiredViewAsType(source, R.id.tv_goodsId, "field 'tvGoodsId'", TextView.class);
    target.tvVipToPrice = Utils.findRequiredViewAsType(source, R.id.tv_vipToPrice, "field 'tvVipToPrice'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // Same lookup-then-cast pattern as tvProduceCycle above, here for llOpenVip.
    view = Utils.findRequiredView(source, R.id.ll_openVip, "field 'llOpenVip' and method 'onViewClicked'");
    target.llOpenVip = Utils.castView(view, R.id.ll_openVip, "field 'llOpenVip'", LinearLayout.class);
    llOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    // SlideDetailsLayout is resolved from this package, so it needs no import.
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", SlideDetailsLayout.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", NestedScrollView.class);
    target.llGoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_goodDetail, "field 'llGoodDetail'", LinearLayout.class);
    target.rvRealtion = Utils.findRequiredViewAsType(source, R.id.rv_realtion, "field 'rvRealtion'", RecyclerView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_salesVolume, "field 'tvSalesVolume'", TextView.class);
    target.tvJfSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_jfSalesVolume, "field 'tvJfSalesVolume'", TextView.class);
    target.llRealtion = Utils.findRequiredViewAsType(source, R.id.ll_realtion, "field 'llRealtion'", LinearLayout.class);
    target.tvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluateCount, "field 'tvEvaluateCount'", TextView.class);
    target.ivEvaluateUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_evaluateUserAvatar, "field 'ivEvaluateUserAvatar'", ImageView.class);
    target.tvEvaluateUserNick = Utils.findRequiredViewAsType(source, R.id.tv_evaluateUserNick, "field 'tvEvaluateUserNick'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluateTime, "field 'tvEvaluateTime'", TextView.class);
    target.tvEvaluateGoodColor = Utils.findRequiredViewAsType(source, R.id.tv_evaluateGoodColor, "field 'tvEvaluateGoodColor'", TextView.class);
    target.tvEvaluateMsg = Utils.findRequiredViewAsType(source, R.id.tv_evaluateMsg, "field 'tvEvaluateMsg'", TextView.class);
    target.mivEvaluateImage = Utils.findRequiredViewAsType(source, R.id.miv_evaluateImage, "field 'mivEvaluateImage'", MultiImageView.class);
    target.llGoodEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_goodEvaluate, "field 'llGoodEvaluate'", LinearLayout.class);
    target.llGoodBrand = Utils.findRequiredViewAsType(source, R.id.ll_goodBrand, "field 'llGoodBrand'", LinearLayout.class);
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brandLogo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tvBrandName'", TextView.class);
    target.tvBrandCount = Utils.findRequiredViewAsType(source, R.id.tv_brandCount, "field 'tvBrandCount'", TextView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    // This view and the three after it have no field on the fragment; they are looked up only to
    // receive the click listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_choseMore, "method 'onViewClicked'");
    ivChoseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pull_up, "method 'onViewClicked'");
    llPullUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_viewAllReviews, "method 'onViewClicked'");
    btnViewAllReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_viewBrand, "method 'onViewClicked'");
    rlViewBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. Afterwards all of the fragment's bound fields are null, and using
   * them throws NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    ProductInfoFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so the fragment no longer holds the views of a
    // destroyed hierarchy.
    target.vpItemGoodsImg = null;
    target.tvGoodNewPrice = null;
    target.tvGoodVipPrice = null;
    target.llShiyijain = null;
    target.llVipGradePriceLayout = null;
    target.tvQualitySelection = null;
    target.llAvailableIntegral = null;
    target.tvProduceCycle = null;
    target.tvWarehouseTitle = null;
    target.tvJfGoodNewPrice = null;
    target.llJifen = null;
    target.tvFreight = null;
    target.tvGoodsId = null;
    target.tvVipToPrice = null;
    target.tvIntegral = null;
    target.llOpenVip = null;
    target.tvGoodsTitle = null;
    target.svSwitch = null;
    target.tvSpecification = null;
    target.svGoodsInfo = null;
    target.llGoodDetail = null;
    target.rvRealtion = null;
    target.tvSalesVolume = null;
    target.tvJfSalesVolume = null;
    target.llRealtion = null;
    target.tvEvaluateCount = null;
    target.ivEvaluateUserAvatar = null;
    target.tvEvaluateUserNick = null;
    target.tvEvaluateTime = null;
    target.tvEvaluateGoodColor = null;
    target.tvEvaluateMsg = null;
    target.mivEvaluateImage = null;
    target.llGoodEvaluate = null;
    target.llGoodBrand = null;
    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.tvBrandCount = null;
    target.rvBrand = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable; the stored view is then dropped as well.
    tvProduceCycleView.setOnClickListener(null);
    tvProduceCycleView = null;
    llOpenVipView.setOnClickListener(null);
    llOpenVipView = null;
    ivChoseMoreView.setOnClickListener(null);
    ivChoseMoreView = null;
    llPullUpView.setOnClickListener(null);
    llPullUpView = null;
    btnViewAllReviewsView.setOnClickListener(null);
    btnViewAllReviewsView = null;
    rlViewBrandView.setOnClickListener(null);
    rlViewBrandView = null;
  }
}
