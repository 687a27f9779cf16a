/*
 * Wires RecommendFragment's views from an inflated layout and tears them down again. The
 * constructor looks up each required view by id, assigns it to the fragment's fields and attaches
 * a debounced click listener to the invitation image that calls onViewClicked. unbind clears those
 * fields and the listener, and it may run only once per binding.
 */
package com.selnetec.shop.box.ui.fragment.HomeChildFragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the click listener after
   * target.invitation has been set to null.
   */
  private View invitationView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.advertisement = Utils.findRequiredViewAsType(source, R.id.advertisement, "field 'advertisement'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    // Found once and used for both the typed field and the click listener; if the id is absent,
    // the lookup throws with this description.
    view = Utils.findRequiredView(source, R.id.invitation, "field 'invitation' and method 'onViewClicked'");
    target.invitation = Utils.castView(view, R.id.invitation, "field 'invitation'", ImageView.class);
    invitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.advertisement = null;
    target.srl = null;
    target.invitation = null;
    target.productList = null;

    invitationView.setOnClickListener(null);
    invitationView = null;
  }
}
