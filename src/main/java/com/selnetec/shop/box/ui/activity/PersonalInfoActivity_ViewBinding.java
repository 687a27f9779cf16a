/*
 * Binds the five profile views of PersonalInfoActivity into its fields. It also wires four row
 * layouts (ll_avatar, ll_nickName, ll_txWechatNum, ll_weChatQRCode) to the activity's shared
 * onViewClicked(View), which switches on the view id. The rows are click targets only, so this
 * object keeps them in its own fields just so unbind() can null the activity's view fields and
 * detach every row listener. Clicks go through DebouncingOnClickListener, which drops clicks
 * repeated in quick succession.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View llAvatarView;

  private View llNickNameView;

  private View llTxWechatNumView;

  private View llWeChatQRCodeView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is missing from the layout
    // or the view has another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvTxWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_txWechatNum, "field 'tvTxWechatNum'", TextView.class);
    target.tvWeChatQRCode = Utils.findRequiredViewAsType(source, R.id.tv_weChatQRCode, "field 'tvWeChatQRCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    llAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickName, "method 'onViewClicked'");
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_txWechatNum, "method 'onViewClicked'");
    llTxWechatNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChatQRCode, "method 'onViewClicked'");
    llWeChatQRCodeView = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind() throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvPhoneNumber = null;
    target.tvTxWechatNum = null;
    target.tvWeChatQRCode = null;

    // Removing the listeners means the row views no longer point back to the activity through the
    // anonymous listeners.
    llAvatarView.setOnClickListener(null);
    llAvatarView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llTxWechatNumView.setOnClickListener(null);
    llTxWechatNumView = null;
    llWeChatQRCodeView.setOnClickListener(null);
    llWeChatQRCodeView = null;
  }
}
