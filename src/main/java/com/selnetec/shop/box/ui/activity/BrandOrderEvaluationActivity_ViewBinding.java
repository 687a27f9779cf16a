/*
 * Binds the review screen's image grid and text field into the activity and routes taps on the
 * submit button to its onViewClicked. unbind clears both fields and removes the button's listener,
 * and it throws if called a second time.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.MyGridView;

public class BrandOrderEvaluationActivity_ViewBinding implements Unbinder {
  private BrandOrderEvaluationActivity target;

  private View submitReviewView;

  @UiThread
  public BrandOrderEvaluationActivity_ViewBinding(BrandOrderEvaluationActivity target) {
    // Uses the window's decor view as the root, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandOrderEvaluationActivity_ViewBinding(final BrandOrderEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    target.gvCertificate = Utils.findRequiredViewAsType(source, R.id.gv_Certificate, "field 'gvCertificate'", MyGridView.class);
    target.editEvaluation = Utils.findRequiredViewAsType(source, R.id.edit_evaluation, "field 'editEvaluation'", EditText.class);
    // The submit button is bound only to the click method and has no field, so only its view is
    // kept, for unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_submitReview, "method 'onViewClicked'");
    submitReviewView = view;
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
    BrandOrderEvaluationActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvCertificate = null;
    target.editEvaluation = null;

    submitReviewView.setOnClickListener(null);
    submitReviewView = null;
  }
}
