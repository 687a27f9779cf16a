/*
 * Binds the single ImageView with id image to a GiveUpProductFragment's image field and clears it
 * in unbind(). There is only a root-view constructor, so the caller must pass the view hierarchy
 * that contains the image.
 */
package com.selnetec.shop.box.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

/**
 * Binds GiveUpProductFragment's @BindView fields; unbind() clears them.
 */
public class GiveUpProductFragment_ViewBinding implements Unbinder {
  private GiveUpProductFragment target;

  @UiThread
  public GiveUpProductFragment_ViewBinding(GiveUpProductFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveUpProductFragment target = this.target;
    // Throws on a second unbind(), because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
