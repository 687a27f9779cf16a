/*
 * Fills ProductDetailFragment's llGoodDetail from the fragment's view and clears it again on
 * unbind.
 */
package com.selnetec.shop.box.ui.ProductDetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

/**
 * Binds ProductDetailFragment's @BindView fields; unbind() clears them.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  private ProductDetailFragment target;

  @UiThread
  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    this.target = target;

    // Throws if the layout has no ll_goodDetail or it is not a LinearLayout; the quoted field name
    // goes into that message.
    target.llGoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_goodDetail, "field 'llGoodDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGoodDetail = null;
  }
}
