/*
 * Connects ImageShareFragment's annotated fields and click handler to the inflated layout, in the
 * ButterKnife pattern. The constructor looks up each bound id in the source view, casts it, and
 * assigns it into the fragment. It also gives four buttons listeners that forward to
 * onViewClicked. The button views are kept so that unbind can detach those listeners and null out
 * every reference it set.
 */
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
    /**
     * Non-null from construction until unbind. A null value marks the binding as already cleared.
     */
    private ImageShareFragment target;

    /**
     * These four fields exist only so unbind can remove the click listeners; the fragment never
     * reads them.
     */
    private View cancelView;
    private View shareWXView;
    private View shareFriendsView;
    private View saveAlbumView;

    @UiThread
    public ImageShareFragment_ViewBinding(final ImageShareFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the source view or the view is not of the
        // requested class. The quoted text names the field in that error.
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
        // The text "method 'onViewClicked'" only names the binding in the error thrown if the id
        // is missing.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        cancelView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // released on the main thread. This keeps a fast double tap from starting two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four buttons call the same handler, which switches on the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareWX, "method 'onViewClicked'");
        shareWXView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shareFriends, "method 'onViewClicked'");
        shareFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.saveAlbum, "method 'onViewClicked'");
        saveAlbumView = view;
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
        // Copies the target into a local so the field can be cleared first. A second unbind call
        // then hits the check and throws.
        ImageShareFragment target = this.target;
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

        // Removing each listener drops the anonymous class's reference to the fragment, so the
        // kept button views no longer hold it.
        cancelView.setOnClickListener(null);
        cancelView = null;
        shareWXView.setOnClickListener(null);
        shareWXView = null;
        shareFriendsView.setOnClickListener(null);
        shareFriendsView = null;
        saveAlbumView.setOnClickListener(null);
        saveAlbumView = null;
    }
}
