/*
 * Looks up the seven views of ReturnAfterSaleDetailActivity by id under a root view and assigns
 * them to its fields; unbind sets them back to null. The one-argument constructor uses the
 * window's decor view as the root. Bindings can be cleared only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class ReturnAfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear its fields. Setting it to null marks the bindings as gone.
   */
  private ReturnAfterSaleDetailActivity target;

  @UiThread
  public ReturnAfterSaleDetailActivity_ViewBinding(ReturnAfterSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnAfterSaleDetailActivity_ViewBinding(ReturnAfterSaleDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goodsList, "field 'rvGoodsList'", RecyclerView.class);
    target.tvReturnAddress = Utils.findRequiredViewAsType(source, R.id.tv_returnAddress, "field 'tvReturnAddress'", TextView.class);
    target.tvReturnReasons = Utils.findRequiredViewAsType(source, R.id.tv_returnReasons, "field 'tvReturnReasons'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logisticsCompany, "field 'tvLogisticsCompany'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contactNumber, "field 'tvContactNumber'", TextView.class);
    target.ivReturnCertificate = Utils.findRequiredViewAsType(source, R.id.iv_returnCertificate, "field 'ivReturnCertificate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnAfterSaleDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodsList = null;
    target.tvReturnAddress = null;
    target.tvReturnReasons = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsNumber = null;
    target.tvContactNumber = null;
    target.ivReturnCertificate = null;
  }
}
