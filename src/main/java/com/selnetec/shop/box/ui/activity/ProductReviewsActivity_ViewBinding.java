/*
 * Binds ProductReviewsActivity's review list, both filter radio buttons and the refresh layout to
 * views looked up by id, and nulls them on unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup throws if the id is missing or the view is of another
 * type.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductReviewsActivity_ViewBinding implements Unbinder {
  private ProductReviewsActivity target;

  @UiThread
  public ProductReviewsActivity_ViewBinding(ProductReviewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductReviewsActivity_ViewBinding(ProductReviewsActivity target, View source) {
    this.target = target;

    target.productReviewsRV = Utils.findRequiredViewAsType(source, R.id.productReviews, "field 'productReviewsRV'", RecyclerView.class);
    target.containImage = Utils.findRequiredViewAsType(source, R.id.containImage, "field 'containImage'", RadioButton.class);
    target.noImage = Utils.findRequiredViewAsType(source, R.id.noImage, "field 'noImage'", RadioButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReviewsActivity target = this.target;
    // Reading target into a local before clearing the field lets the nulling below still reach the
    // activity, while a second unbind finds null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productReviewsRV = null;
    target.containImage = null;
    target.noImage = null;
    target.refreshLayout = null;
  }
}
