/*
 * Fills RetreatMoneyDetailFragment's recycleView field from the rv_friendPK view when constructed,
 * and clears it on unbind; a second unbind throws.
 */
package com.selnetec.shop.box.ui.fragment.MineChildFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class RetreatMoneyDetailFragment_ViewBinding implements Unbinder {
  private RetreatMoneyDetailFragment target;

  @UiThread
  public RetreatMoneyDetailFragment_ViewBinding(RetreatMoneyDetailFragment target, View source) {
    this.target = target;

    // Throws if rv_friendPK is missing from the source view or is not a RecyclerView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_friendPK, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetreatMoneyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.recycleView = null;
  }
}
