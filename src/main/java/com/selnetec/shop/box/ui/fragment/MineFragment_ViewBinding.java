/*
 * Binds MineFragment's display views to its fields and attaches debounced click listeners to a set
 * of ids, each of which forwards the clicked View to target.onViewClicked. The constructor
 * resolves each view by id under the root and fails fast with IllegalStateException if an id is
 * missing or has the wrong class. It also keeps every clicked view in a private field of this
 * binding. unbind() then nulls the fragment's view fields and uses those kept views to remove each
 * listener, which drops the listeners' reference to the fragment. unbind() may be called only
 * once.
 */
package com.selnetec.shop.box.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

/**
 * Binds MineFragment's @BindView fields and routes its @OnClick ids to onViewClicked;
 * unbind() clears them.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * unbind() clears this first, and while it is non-null the bindings are live.
   */
  private MineFragment target;

  /**
   * Each clickable view is held here because unbind() must reach it to remove its listener after
   * the fragment's own fields are gone. Views that have a listener but no fragment field exist
   * only in these holders.
   */
  private View btnUpgradeSuperStoreManagerView;
  private View ivInvitedGiftView;
  private View llInviteManagerView;
  private View llFriendPKClickView;
  private View llIncomeView;
  private View tvViewSurpriseView;
  private View llViewEquityView;
  private View rlMineTjrView;
  private View llYueView;
  private View rlMineShezhiView;
  private View tvViewEquityView;
  private View llInviteVIPView;
  private View rlMineMessageView;
  private View ivUpgradeManagerView;
  private View llViewSurpriseView;
  private View btnSeeDetailsView;
  private View rlWdyeView;
  private View llKyhkView;
  private View llSyhkView;
  private View tvSyjViewAllOrdersView;
  private View tvJfViewAllOrdersView;
  private View tvPpViewAllOrdersView;

  /**
   * target is final because every anonymous listener below captures it and calls back into it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the view through the lookup, the optional cast into
    // a fragment field, the store into a holder and the attachment of the listener.
    View view;
    // Plain view fields are found and cast in one step. A missing id or a view that is not of the
    // given class throws IllegalStateException, naming the field from the quoted description.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvVipGrade = Utils.findRequiredViewAsType(source, R.id.tv_vipGrade, "field 'tvVipGrade'", TextView.class);
    // This id serves both a field and a click method, so the view is found untyped first and cast
    // separately. That way the same View object becomes the field, the holder and the listener's
    // owner.
    view = Utils.findRequiredView(source, R.id.btn_upgradeSuperStoreManager, "field 'btnUpgradeSuperStoreManager' and method 'onViewClicked'");
    // castView checks the class, and the id is passed only for the error message.
    target.btnUpgradeSuperStoreManager = Utils.castView(view, R.id.btn_upgradeSuperStoreManager, "field 'btnUpgradeSuperStoreManager'", TextView.class);
    btnUpgradeSuperStoreManagerView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
    // re-enable, posted through the clicked view, has run on the main thread. As a result, a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked View itself, so it has to tell the sources apart, for
        // example by getId(). Every click id in this constructor shares this one handler.
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMyMoney = Utils.findRequiredViewAsType(source, R.id.tv_myMoney, "field 'tvMyMoney'", TextView.class);
    target.tvRebateRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebateRebate, "field 'tvRebateRebate'", TextView.class);
    target.tvTwoPeople = Utils.findRequiredViewAsType(source, R.id.tv_twoPeople, "field 'tvTwoPeople'", TextView.class);
    target.tvThreePeople = Utils.findRequiredViewAsType(source, R.id.tv_threePeople, "field 'tvThreePeople'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_monthIncome, "field 'tvMonthIncome'", TextView.class);
    target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_monthProfit, "field 'tvMonthProfit'", TextView.class);
    target.tvMonthBonus = Utils.findRequiredViewAsType(source, R.id.tv_monthBonus, "field 'tvMonthBonus'", TextView.class);
    // These three layouts are bound as LinearLayout, so the layout XML must declare them with that
    // class or binding throws.
    target.llStoreManagerUser = Utils.findRequiredViewAsType(source, R.id.ll_storeManagerUser, "field 'llStoreManagerUser'", LinearLayout.class);
    target.llVipUser = Utils.findRequiredViewAsType(source, R.id.ll_vipUser, "field 'llVipUser'", LinearLayout.class);
    target.llGeneralUser = Utils.findRequiredViewAsType(source, R.id.ll_generalUser, "field 'llGeneralUser'", LinearLayout.class);
    target.tvMoneyHuokuanUse = Utils.findRequiredViewAsType(source, R.id.tv_moneyHuokuanUse, "field 'tvMoneyHuokuanUse'", TextView.class);
    target.tvMoneyHuokuan = Utils.findRequiredViewAsType(source, R.id.tv_moneyHuokuan, "field 'tvMoneyHuokuan'", TextView.class);
    // The tools list and the order lists are bound only as RecyclerView, and no adapter or layout
    // manager is set here.
    target.rvCommonTools = Utils.findRequiredViewAsType(source, R.id.rv_commonTools, "field 'rvCommonTools'", RecyclerView.class);
    target.rvFittingRoomOrder = Utils.findRequiredViewAsType(source, R.id.rv_fittingRoomOrder, "field 'rvFittingRoomOrder'", RecyclerView.class);
    target.rvIntegralOrder = Utils.findRequiredViewAsType(source, R.id.rv_integralOrder, "field 'rvIntegralOrder'", RecyclerView.class);
    target.rvBrandOrder = Utils.findRequiredViewAsType(source, R.id.rv_brandOrder, "field 'rvBrandOrder'", RecyclerView.class);
    target.llFriendPK = Utils.findRequiredViewAsType(source, R.id.ll_friendPK, "field 'llFriendPK'", LinearLayout.class);
    // Bound as RelativeLayout, so changing this element in the layout to another layout class
    // makes the lookup throw.
    target.rlVipCustomPackage = Utils.findRequiredViewAsType(source, R.id.rl_vipCustomPackage, "field 'rlVipCustomPackage'", RelativeLayout.class);
    target.tvVipOrderMsg = Utils.findRequiredViewAsType(source, R.id.tv_vipOrderMsg, "field 'tvVipOrderMsg'", TextView.class);
    target.tvVipOrderGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_vipOrderGoodTitle, "field 'tvVipOrderGoodTitle'", TextView.class);
    target.tvVipOrderGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_vipOrderGoodPrice, "field 'tvVipOrderGoodPrice'", TextView.class);
    target.tvOnePeople = Utils.findRequiredViewAsType(source, R.id.tv_onePeople, "field 'tvOnePeople'", TextView.class);
    // The second view that is both a field and a click target. It is handled the same way as
    // btn_upgradeSuperStoreManager above.
    view = Utils.findRequiredView(source, R.id.iv_invitedGift, "field 'ivInvitedGift' and method 'onViewClicked'");
    target.ivInvitedGift = Utils.castView(view, R.id.iv_invitedGift, "field 'ivInvitedGift'", ImageView.class);
    ivInvitedGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every id in this constructor must exist, so removing any of them from the layout makes the
    // whole binding fail.
    target.llMyAssets = Utils.findRequiredViewAsType(source, R.id.ll_myAssets, "field 'llMyAssets'", LinearLayout.class);
    target.tvGrandTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_grandTotalIncome, "field 'tvGrandTotalIncome'", TextView.class);
    target.tvMonthConsumption = Utils.findRequiredViewAsType(source, R.id.tv_monthConsumption, "field 'tvMonthConsumption'", TextView.class);
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    target.tvMineBadge = Utils.findRequiredViewAsType(source, R.id.tv_mineBadge, "field 'tvMineBadge'", TextView.class);
    // From here on the ids only get a listener. The description names just the method, and no
    // fragment field receives the view.
    view = Utils.findRequiredView(source, R.id.ll_inviteManager, "method 'onViewClicked'");
    llInviteManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on ll_friendPKClick reaches the same handler as all the others. The fragment's
    // separate llFriendPK field uses a different id and has no listener.
    view = Utils.findRequiredView(source, R.id.ll_friendPKClick, "method 'onViewClicked'");
    llFriendPKClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income, "method 'onViewClicked'");
    llIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_viewSurprise, "method 'onViewClicked'");
    tvViewSurpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_viewEquity, "method 'onViewClicked'");
    llViewEquityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_mineTjr, like each listener-only id after ll_inviteManager, is looked up with
    // findRequiredView. That call throws if the view is absent but does not check its class,
    // because only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.rl_mineTjr, "method 'onViewClicked'");
    rlMineTjrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mineShezhi, "method 'onViewClicked'");
    rlMineShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_viewEquity and ll_viewEquity are separate ids with separate listeners. Both end up in
    // onViewClicked, and each passes its own View rather than a shared one.
    view = Utils.findRequiredView(source, R.id.tv_viewEquity, "method 'onViewClicked'");
    tvViewEquityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inviteVIP, "method 'onViewClicked'");
    llInviteVIPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mineMessage, "method 'onViewClicked'");
    rlMineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upgradeManager, "method 'onViewClicked'");
    ivUpgradeManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_viewSurprise and tv_viewSurprise, bound earlier, work the same way: two listeners and one
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_viewSurprise, "method 'onViewClicked'");
    llViewSurpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seeDetails, "method 'onViewClicked'");
    btnSeeDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdye, "method 'onViewClicked'");
    rlWdyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kyhk, "method 'onViewClicked'");
    llKyhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener is a new anonymous instance, so removing one in unbind() does not affect the
    // others.
    view = Utils.findRequiredView(source, R.id.ll_syhk, "method 'onViewClicked'");
    llSyhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_syjViewAllOrders, "method 'onViewClicked'");
    tvSyjViewAllOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jfViewAllOrders, "method 'onViewClicked'");
    tvJfViewAllOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click target, whose holder is also the last one cleared in unbind().
    view = Utils.findRequiredView(source, R.id.tv_ppViewAllOrders, "method 'onViewClicked'");
    tvPpViewAllOrdersView = view;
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
    MineFragment target = this.target;
    // A second call throws here because the first one nulled target, so no field or listener is
    // touched in that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old views be collected once the view hierarchy is
    // destroyed, as long as nothing else holds them.
    target.ivAvatar = null;
    target.tvNickName = null;
    target.tvVipGrade = null;
    target.btnUpgradeSuperStoreManager = null;
    target.tvMoney = null;
    target.tvMyMoney = null;
    target.tvRebateRebate = null;
    target.tvTwoPeople = null;
    target.tvThreePeople = null;
    target.tvMonthIncome = null;
    target.tvMonthProfit = null;
    target.tvMonthBonus = null;
    target.llStoreManagerUser = null;
    target.llVipUser = null;
    target.llGeneralUser = null;
    target.tvMoneyHuokuanUse = null;
    target.tvMoneyHuokuan = null;
    target.rvCommonTools = null;
    target.rvFittingRoomOrder = null;
    target.rvIntegralOrder = null;
    target.rvBrandOrder = null;
    target.llFriendPK = null;
    target.rlVipCustomPackage = null;
    target.tvVipOrderMsg = null;
    target.tvVipOrderGoodTitle = null;
    target.tvVipOrderGoodPrice = null;
    target.tvOnePeople = null;
    target.ivInvitedGift = null;
    target.llMyAssets = null;
    target.tvGrandTotalIncome = null;
    target.tvMonthConsumption = null;
    target.tvMargin = null;
    target.tvMineBadge = null;

    // Removing each listener drops the reference it holds to the fragment through the captured
    // target. Each holder is then cleared, so this binding keeps no views.
    btnUpgradeSuperStoreManagerView.setOnClickListener(null);
    btnUpgradeSuperStoreManagerView = null;
    ivInvitedGiftView.setOnClickListener(null);
    ivInvitedGiftView = null;
    llInviteManagerView.setOnClickListener(null);
    llInviteManagerView = null;
    llFriendPKClickView.setOnClickListener(null);
    llFriendPKClickView = null;
    llIncomeView.setOnClickListener(null);
    llIncomeView = null;
    tvViewSurpriseView.setOnClickListener(null);
    tvViewSurpriseView = null;
    llViewEquityView.setOnClickListener(null);
    llViewEquityView = null;
    rlMineTjrView.setOnClickListener(null);
    rlMineTjrView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    rlMineShezhiView.setOnClickListener(null);
    rlMineShezhiView = null;
    tvViewEquityView.setOnClickListener(null);
    tvViewEquityView = null;
    llInviteVIPView.setOnClickListener(null);
    llInviteVIPView = null;
    rlMineMessageView.setOnClickListener(null);
    rlMineMessageView = null;
    ivUpgradeManagerView.setOnClickListener(null);
    ivUpgradeManagerView = null;
    llViewSurpriseView.setOnClickListener(null);
    llViewSurpriseView = null;
    btnSeeDetailsView.setOnClickListener(null);
    btnSeeDetailsView = null;
    rlWdyeView.setOnClickListener(null);
    rlWdyeView = null;
    llKyhkView.setOnClickListener(null);
    llKyhkView = null;
    llSyhkView.setOnClickListener(null);
    llSyhkView = null;
    tvSyjViewAllOrdersView.setOnClickListener(null);
    tvSyjViewAllOrdersView = null;
    tvJfViewAllOrdersView.setOnClickListener(null);
    tvJfViewAllOrdersView = null;
    tvPpViewAllOrdersView.setOnClickListener(null);
    // After this line, neither the binding nor the fragment's bound fields reference any view from
    // the old hierarchy.
    tvPpViewAllOrdersView = null;
  }
}
