package com.selnetec.shop.box.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;

public class ImageShareFragment_ViewBinding implements Unbinder {
    private ImageShareFragment target;

    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0800b7;
    private View view7f0802db;
    private View view7f0802d8;
    private View view7f0802b4;

    @UiThread
    public ImageShareFragment_ViewBinding(final ImageShareFragment target, View source) {
        this.target = target;

        View view;
        target.ivGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_goodImage, "field 'ivGoodImage'", ImageView.class);
        target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodTitle, "field 'tvGoodTitle'", TextView.class);
        target.llVipGradePriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_vipGradePriceLayout, "field 'llVipGradePriceLayout'", VipGradePriceLayout.class);
        target.buyCount = Utils.findRequiredViewAsType(source, R.id.buyCount, "field 'buyCount'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.ivAppDownloadCode = Utils.findRequiredViewAsType(source, R.id.iv_appDownloadCode, "field 'ivAppDownloadCode'", ImageView.class);
        target.rlGoodInfoView = Utils.findRequiredViewAsType(source, R.id.rl_goodInfoView, "field 'rlGoodInfoView'", RelativeLayout.class);
        target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodPrice, "field 'tvGoodPrice'", TextView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view7f0800b7 = view;
        // DebouncingOnClickListener drops further clicks until the main thread posts again. A
        // double tap therefore cannot start two saves or shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareWX, "method 'onViewClicked'");
        view7f0802db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareFriends, "method 'onViewClicked'");
        view7f0802d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveAlbum, "method 'onViewClicked'");
        view7f0802b4 = view;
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
        ImageShareFragment target = this.target;
        // Unbinding is allowed once. A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodImage = null;
        target.tvGoodTitle = null;
        target.llVipGradePriceLayout = null;
        target.buyCount = null;
        target.ivAvatar = null;
        target.tvNickName = null;
        target.ivAppDownloadCode = null;
        target.rlGoodInfoView = null;
        target.tvGoodPrice = null;
        target.tvInviteCode = null;

        // Removing the listeners stops the views from holding the fragment after unbind.
        view7f0800b7.setOnClickListener(null);
        view7f0800b7 = null;
        view7f0802db.setOnClickListener(null);
        view7f0802db = null;
        view7f0802d8.setOnClickListener(null);
        view7f0802d8 = null;
        view7f0802b4.setOnClickListener(null);
        view7f0802b4 = null;
    }
}
