/*
 * Shows the signed-in user's profile page: avatar, name, balances, invite counts, statistics,
 * order-status shortcuts and a tool grid, with sections shown or hidden by membership grade.
 * initView registers the fragment on EventBus, builds the three order grids, shows the loading
 * state and asks the presenter for user info and statistics. The presenter answers through
 * userInfoSuccess, getTongjiSuccess or showErrorTip. userInfoSuccess saves the user, builds the
 * tool grid and keeps the bean that the friend-PK click reads. A "MainToMineFragment" event
 * repeats both requests, and onDestroy undoes the EventBus registration made in initView.
 */
package com.selnetec.shop.box.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CommonToolBean;
import com.selnetec.shop.box.bean.TongJiBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.MQIntentUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.mvp.contract.MineFragmentContract;
import com.selnetec.shop.box.mvp.model.MineFragmentModel;
import com.selnetec.shop.box.mvp.presenter.MineFragmentPresenter;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.ui.activity.AvailablePaymentActivity;
import com.selnetec.shop.box.ui.activity.BalanceActivity;
import com.selnetec.shop.box.ui.activity.BrandAllOrderActivity;
import com.selnetec.shop.box.ui.activity.CustomGiftPackageInfoActivity;
import com.selnetec.shop.box.ui.activity.FittingRoomAllOrderActivity;
import com.selnetec.shop.box.ui.activity.FriendPKActivity;
import com.selnetec.shop.box.ui.activity.IntegralAllOrderActivity;
import com.selnetec.shop.box.ui.activity.InviteCodeActivity;
import com.selnetec.shop.box.ui.activity.InvitedGiftActivity;
import com.selnetec.shop.box.ui.activity.MyCollectionActivity;
import com.selnetec.shop.box.ui.activity.MyIncomeActivity;
import com.selnetec.shop.box.ui.activity.MyIntegralActivity;
import com.selnetec.shop.box.ui.activity.RecommenderWeChatActivity;
import com.selnetec.shop.box.ui.activity.SettingActivity;
import com.selnetec.shop.box.ui.activity.UpgradeManagerActivity;
import com.selnetec.shop.box.ui.activity.UsePaymentActivity;
import com.selnetec.shop.box.ui.activity.WebActivity;
import com.selnetec.shop.box.ui.adapter.MineCommonToolAdapter;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The base class is given the presenter and model types, and this fragment implements the
 * contract's View so the presenter can call back into it with results or errors.
 */
public class MineFragment extends BaseFragment<MineFragmentPresenter, MineFragmentModel>
        implements MineFragmentContract.View {

  @BindView(R.id.iv_avatar)
  ImageView ivAvatar;
  @BindView(R.id.tv_nickName)
  TextView tvNickName;
  @BindView(R.id.tv_vipGrade)
  TextView tvVipGrade;
  @BindView(R.id.btn_upgradeSuperStoreManager)
  TextView btnUpgradeSuperStoreManager;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_myMoney)
  TextView tvMyMoney;
  @BindView(R.id.tv_rebateRebate)
  TextView tvRebateRebate;
  @BindView(R.id.tv_twoPeople)
  TextView tvTwoPeople;
  @BindView(R.id.tv_threePeople)
  TextView tvThreePeople;
  @BindView(R.id.tv_monthIncome)
  TextView tvMonthIncome;
  @BindView(R.id.tv_monthProfit)
  TextView tvMonthProfit;
  @BindView(R.id.tv_monthBonus)
  TextView tvMonthBonus;
  @BindView(R.id.ll_storeManagerUser)
  LinearLayout llStoreManagerUser;
  @BindView(R.id.ll_vipUser)
  LinearLayout llVipUser;
  @BindView(R.id.ll_generalUser)
  LinearLayout llGeneralUser;
  @BindView(R.id.tv_moneyHuokuanUse)
  TextView tvMoneyHuokuanUse;
  @BindView(R.id.tv_moneyHuokuan)
  TextView tvMoneyHuokuan;
  @BindView(R.id.rv_commonTools)
  RecyclerView rvCommonTools;
  @BindView(R.id.rv_fittingRoomOrder)
  RecyclerView rvFittingRoomOrder;
  @BindView(R.id.rv_integralOrder)
  RecyclerView rvIntegralOrder;
  @BindView(R.id.rv_brandOrder)
  RecyclerView rvBrandOrder;
  @BindView(R.id.ll_friendPK)
  LinearLayout llFriendPK;
  @BindView(R.id.rl_vipCustomPackage)
  RelativeLayout rlVipCustomPackage;
  @BindView(R.id.tv_vipOrderMsg)
  TextView tvVipOrderMsg;
  @BindView(R.id.tv_vipOrderGoodTitle)
  TextView tvVipOrderGoodTitle;
  @BindView(R.id.tv_vipOrderGoodPrice)
  TextView tvVipOrderGoodPrice;
  @BindView(R.id.tv_onePeople)
  TextView tvOnePeople;
  @BindView(R.id.iv_invitedGift)
  ImageView ivInvitedGift;
  @BindView(R.id.ll_myAssets)
  LinearLayout llMyAssets;
  @BindView(R.id.tv_grandTotalIncome)
  TextView tvGrandTotalIncome;
  @BindView(R.id.tv_monthConsumption)
  TextView tvMonthConsumption;
  @BindView(R.id.tv_margin)
  TextView tvMargin;
  @BindView(R.id.tv_mineBadge)
  TextView tvMineBadge;
  //用户信息
  private UserInfoBean mUserInfoBean;
  /**
   * Each grid builder reassigns this field, so afterwards it refers only to the grid built most
   * recently; every RecyclerView still keeps its own adapter through setAdapter, and the field is
   * only used inside the builder that just set it.
   */
  private MineCommonToolAdapter mineCommonToolAdapter;

  /**
   * Factory with no arguments, so nothing is passed through a Bundle; all content comes from the
   * presenter requests made in initView.
   */
  public static MineFragment newInstance() {
    return new MineFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  protected void initView() {
    // Registration lets receiveEventBus get reload events; it is balanced by the unregister in
    // onDestroy, so the two calls must stay paired.
    EventBus.getDefault().register(this);
    //待审核，待发货，待收货，待支付，退货、售后
    initFittingRoomOrderView();
    //待付款，待发货，待收货，退货、售后
    initIntegralOrderView();
    //待支付，待生产，生产中，待收货，待评价，退货、售后
    initBrandOrderView();
    // The loading state is cleared by userInfoSuccess or showErrorTip; getTongjiSuccess does not
    // clear it, so the user-info reply or an error is what ends it.
    showLoading();
    loadData();
  }

  /**
   * Starts two independent presenter requests; this code does not make one wait for the other, so
   * their replies may arrive in either order.
   */
  private void loadData() {
    mPresenter.userInfo();
    mPresenter.getTongji();
  }

  private void initFittingRoomOrderView() {
    List<CommonToolBean> list = new ArrayList<>();
    list.add(new CommonToolBean(R.drawable.ic_daishenhe, "待审核"));
    list.add(new CommonToolBean(R.drawable.ic_daifahuo, "待发货"));
    list.add(new CommonToolBean(R.drawable.ic_daishouhuo, "待收货"));
    list.add(new CommonToolBean(R.drawable.ic_daizhifu, "待支付"));
    list.add(new CommonToolBean(R.drawable.ic_tuikuanguanli, "退货/售后"));
    // Five columns fit the five fitting-room statuses in a single row.
    rvFittingRoomOrder.setLayoutManager(new GridLayoutManager(getActivity(), 5));
    rvFittingRoomOrder.setHasFixedSize(true);
    mineCommonToolAdapter = new MineCommonToolAdapter(R.layout.fragment_mine_commontool_rvitem, list);
    mineCommonToolAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent(getActivity(), FittingRoomAllOrderActivity.class);
      // Grid positions are shifted by one because index 0 is sent by the "view all orders" link
      // for the same activity; tapping the second item, position 1, sends index 2.
      intent.putExtra("index", position + 1);
      startActivity(intent);
    });
    rvFittingRoomOrder.setAdapter(mineCommonToolAdapter);
  }

  private void initIntegralOrderView() {
    List<CommonToolBean> list = new ArrayList<>();
    list.add(new CommonToolBean(R.drawable.ic_daizhifu, "待付款"));
    list.add(new CommonToolBean(R.drawable.ic_daifahuo, "待发货"));
    list.add(new CommonToolBean(R.drawable.ic_daishouhuo, "待收货"));
    list.add(new CommonToolBean(R.drawable.ic_tuikuanguanli, "退货/售后"));
    // Four statuses in a five-column grid leave the last cell of the row empty, which keeps the
    // icons aligned with the other order grids.
    rvIntegralOrder.setLayoutManager(new GridLayoutManager(getActivity(), 5));
    rvIntegralOrder.setHasFixedSize(true);
    mineCommonToolAdapter = new MineCommonToolAdapter(R.layout.fragment_mine_commontool_rvitem, list);
    // The anonymous listener behaves the same as the lambdas used by the other grids: position
    // plus one is passed as the index.
    mineCommonToolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), IntegralAllOrderActivity.class);
        intent.putExtra("index", position + 1);
        startActivity(intent);
      }
    });
    rvIntegralOrder.setAdapter(mineCommonToolAdapter);
  }

  /**
   * Six brand-order statuses; with the same five-column grid the sixth item wraps onto a second
   * row.
   */
  private void initBrandOrderView() {
    List<CommonToolBean> list = new ArrayList<>();
    list.add(new CommonToolBean(R.drawable.ic_daizhifu, "待支付"));
    list.add(new CommonToolBean(R.drawable.ic_daishengchan, "待生产"));
    list.add(new CommonToolBean(R.drawable.ic_receipt, "生产中"));
    list.add(new CommonToolBean(R.drawable.ic_daishouhuo, "待收货"));
    list.add(new CommonToolBean(R.drawable.ic_daifahuo, "待评价"));
    list.add(new CommonToolBean(R.drawable.ic_tuikuanguanli, "退货/售后"));
    rvBrandOrder.setLayoutManager(new GridLayoutManager(getActivity(), 5));
    rvBrandOrder.setHasFixedSize(true);
    mineCommonToolAdapter = new MineCommonToolAdapter(R.layout.fragment_mine_commontool_rvitem, list);
    mineCommonToolAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent(getActivity(), BrandAllOrderActivity.class);
      // As with the other grids, index 0 is kept for the "view all" link, so the first status here
      // sends 1.
      intent.putExtra("index", position + 1);
      startActivity(intent);
    });
    rvBrandOrder.setAdapter(mineCommonToolAdapter);
  }

  /**
   * Only called from userInfoSuccess, after saveUserInfo, so the grid is not built until a
   * user-info reply has arrived; each later reply rebuilds it with a new list and adapter.
   */
  private void initCommonToolsView() {
    List<CommonToolBean> list = new ArrayList<>();
    // The two lists differ only by the invite-code entry, which is added only when the grade check
    // is false.
    if (AppCommonUtils.checkIsVipOrTourist()) {
      list.add(new CommonToolBean(R.drawable.ic_kefu, "客服"));
      list.add(new CommonToolBean(R.drawable.ic_bzzx, "帮助中心"));
      list.add(new CommonToolBean(R.drawable.ic_collection, "收藏"));
      list.add(new CommonToolBean(R.drawable.ic_jifen, "积分"));
      list.add(new CommonToolBean(R.drawable.ic_about, "关于"));
    } else {
      list.add(new CommonToolBean(R.drawable.ic_kefu, "客服"));
      list.add(new CommonToolBean(R.drawable.ic_bzzx, "帮助中心"));
      list.add(new CommonToolBean(R.drawable.ic_invite_code, "邀请码"));
      list.add(new CommonToolBean(R.drawable.ic_collection, "收藏"));
      list.add(new CommonToolBean(R.drawable.ic_jifen, "积分"));
      list.add(new CommonToolBean(R.drawable.ic_about, "关于"));
    }
    // Four columns, so the five or six tools always wrap onto a second row.
    rvCommonTools.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    rvCommonTools.setHasFixedSize(true);
    mineCommonToolAdapter = new MineCommonToolAdapter(R.layout.fragment_mine_commontool_rvitem, list);
    // The click handler repeats the same grade check and maps positions by hand, so each case list
    // must match the order of the list built above. For example, the collection entry is position
    // 2 in the first list but 3 in the second, because the invite-code entry moves it along.
    mineCommonToolAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (AppCommonUtils.checkIsVipOrTourist()) {
        switch (position) {
          case 0:
            // The customer-service entry first asks for storage permission through a callback that
            // gets a boolean; only a granted result opens the chat via MQIntentUtils, otherwise a
            // toast reports that media access is missing.
            PermissionManager.checkMustStorage(getActivity(), result -> {
              if (result) {
                MQIntentUtils.setCustomClientInfoOnline(getActivity());
              } else {
                ToastUtils.showToast(getActivity(), "当前没有媒体访问权限");
              }
            });
            break;
          case 1:
            Intent mIntent1 = new Intent(getActivity(), WebActivity.class);
            mIntent1.putExtra("Title", "帮助中心");
            // The help page is a web page: WebActivity gets a title and a full address built from
            // the base URL plus a relative path.
            mIntent1.putExtra("PATH", UrlConstant.URL + "index/index/question3");
            startActivity(mIntent1);
            break;
          case 2:
            startActivity(new Intent(getActivity(), MyCollectionActivity.class));
            break;
          case 3:
            startActivity(new Intent(getActivity(), MyIntegralActivity.class));
            break;
          case 4:
            Intent mIntent2 = new Intent(getActivity(), WebActivity.class);
            mIntent2.putExtra("Title", "关于我们");
            // The about page uses the same WebActivity route with a different relative path and
            // title.
            mIntent2.putExtra("PATH", UrlConstant.URL + "index/index/question");
            startActivity(mIntent2);
            break;
        }
      } else {
        switch (position) {
          case 0:
            PermissionManager.checkMustStorage(getActivity(), result -> {
              if (result) {
                MQIntentUtils.setCustomClientInfoOnline(getActivity());
              } else {
                ToastUtils.showToast(getActivity(), "当前没有媒体访问权限");
              }
            });
            break;
          case 1:
            Intent mIntent1 = new Intent(getActivity(), WebActivity.class);
            mIntent1.putExtra("Title", "帮助中心");
            mIntent1.putExtra("PATH", UrlConstant.URL + "index/index/question3");
            startActivity(mIntent1);
            break;
          case 2:
            // Invite code is only reachable in this branch, matching the extra entry added to the
            // list when the grade check is false.
            startActivity(new Intent(getActivity(), InviteCodeActivity.class));
            break;
          case 3:
            startActivity(new Intent(getActivity(), MyCollectionActivity.class));
            break;
          case 4:
            startActivity(new Intent(getActivity(), MyIntegralActivity.class));
            break;
          // Position 5 only exists in the six-item list, so only this branch handles it.
          case 5:
            Intent mIntent = new Intent(getActivity(), WebActivity.class);
            mIntent.putExtra("Title", "关于我们");
            mIntent.putExtra("PATH", UrlConstant.URL + "index/index/question");
            startActivity(mIntent);
            break;
        }
      }
    });
    rvCommonTools.setAdapter(mineCommonToolAdapter);
  }

  @Override
  public void initPresenter() {
    // Hands the view and model to the presenter; the presenter calls in loadData depend on this
    // wiring having been done.
    mPresenter.setVM(this, mModel);
  }

  @Override
  protected void initData() {
  }

  @OnClick({R.id.ll_inviteManager, R.id.iv_invitedGift, R.id.ll_friendPKClick,
          R.id.btn_upgradeSuperStoreManager, R.id.ll_income, R.id.tv_viewSurprise, R.id.ll_viewEquity,
          R.id.rl_mineTjr, R.id.ll_yue, R.id.rl_mineShezhi, R.id.tv_viewEquity,
          R.id.ll_inviteVIP, R.id.rl_mineMessage, R.id.iv_upgradeManager, R.id.ll_viewSurprise,
          R.id.btn_seeDetails, R.id.rl_wdye, R.id.ll_kyhk, R.id.ll_syhk,
          R.id.tv_syjViewAllOrders, R.id.tv_jfViewAllOrders, R.id.tv_ppViewAllOrders})
  public void onViewClicked(View view) {
    // The annotation above binds all listed view ids to this method, so each id needs a case here
    // or the click does nothing.
    switch (view.getId()) {
      // Both invite entries fall through to the same invite-code screen.
      case R.id.ll_inviteVIP:
      case R.id.ll_inviteManager:
        startActivity(new Intent(getActivity(), InviteCodeActivity.class));
        break;
      case R.id.iv_invitedGift:
        startActivity(new Intent(getActivity(), InviteCodeActivity.class));
        break;
      case R.id.btn_seeDetails:
        startActivity(new Intent(getActivity(), CustomGiftPackageInfoActivity.class));
        break;
      // upgradeType "2" with isUpdate false opens the manager upgrade screen; the super-manager
      // button below sends "3" instead.
      case R.id.iv_upgradeManager:
        Intent mIntentUpdateManager = new Intent(getActivity(), UpgradeManagerActivity.class);
        mIntentUpdateManager.putExtra("upgradeType", "2");
        mIntentUpdateManager.putExtra("isUpdate", false);
        startActivity(mIntentUpdateManager);
        break;
      case R.id.btn_upgradeSuperStoreManager:
        Intent mIntentUpgrade = new Intent(getActivity(), UpgradeManagerActivity.class);
        mIntentUpgrade.putExtra("upgradeType", "3");
        mIntentUpgrade.putExtra("isUpdate", false);
        startActivity(mIntentUpgrade);
        break;
      // Needs mUserInfoBean, which is only set by userInfoSuccess, so this entry depends on a
      // user-info reply having arrived first. The PK screen gets the total invite count as a
      // string: with counts 2, 3 and 1 it receives "6"; without count data it receives "0".
      case R.id.ll_friendPKClick:
        int inviteNumber = 0;
        if (mUserInfoBean.getNum() != null) {
          inviteNumber = mUserInfoBean.getNum().getOne() + mUserInfoBean.getNum().getTwo()
                  + mUserInfoBean.getNum().getThree();
        }
        Intent mIntent = new Intent(getActivity(), FriendPKActivity.class);
        mIntent.putExtra("inviteNumber", String.valueOf(inviteNumber));
        startActivity(mIntent);
        break;
      // Both equity views open the invited-gift screen with upgradeType "1".
      case R.id.ll_viewEquity:
      case R.id.tv_viewEquity:
        Intent mEquityIntent = new Intent(getActivity(), InvitedGiftActivity.class);
        mEquityIntent.putExtra("upgradeType", "1");
        startActivity(mEquityIntent);
        break;
      // Same screen and upgradeType as the manager upgrade icon, but with isUpdate true, which is
      // the only difference between the two routes.
      case R.id.ll_viewSurprise:
      case R.id.tv_viewSurprise:
        Intent mSurpriseIntent = new Intent(getActivity(), UpgradeManagerActivity.class);
        mSurpriseIntent.putExtra("upgradeType", "2");
        mSurpriseIntent.putExtra("isUpdate", true);
        startActivity(mSurpriseIntent);
        break;
      case R.id.rl_mineTjr:
        startActivity(new Intent(getActivity(), RecommenderWeChatActivity.class));
        break;
      case R.id.ll_yue:
        startActivity(new Intent(getActivity(), BalanceActivity.class));
        break;
      // Opens the same balance screen as the ll_yue entry.
      case R.id.rl_wdye:
        startActivity(new Intent(activity, BalanceActivity.class));
        break;
      case R.id.ll_kyhk:
        startActivity(new Intent(getActivity(), AvailablePaymentActivity.class));
        break;
      case R.id.ll_syhk:
        startActivity(new Intent(getActivity(), UsePaymentActivity.class));
        break;
      case R.id.ll_income:
        startActivity(new Intent(getActivity(), MyIncomeActivity.class));
        break;
      case R.id.rl_mineShezhi:
        startActivity(new Intent(getActivity(), SettingActivity.class));
        break;
      case R.id.rl_mineMessage:
        // The message entry runs the same storage-permission check and customer-service launch as
        // the first tool-grid entry.
        PermissionManager.checkMustStorage(activity, new PermissionManager.PermissionListener() {
          @Override
          public void result(boolean result) {
            if (result) {
              MQIntentUtils.setCustomClientInfoOnline(activity);
            } else {
              ToastUtils.showToast(activity, "当前没有媒体访问权限");
            }
          }
        });
        break;
      // The three "view all" links pass index 0, the value the grid items never send, since their
      // indexes start at 1.
      case R.id.tv_syjViewAllOrders:
        Intent syyjIntent = new Intent(getActivity(), FittingRoomAllOrderActivity.class);
        syyjIntent.putExtra("index", 0);
        startActivity(syyjIntent);
        break;
      case R.id.tv_jfViewAllOrders:
        Intent jfIntent = new Intent(getActivity(), IntegralAllOrderActivity.class);
        jfIntent.putExtra("index", 0);
        startActivity(jfIntent);
        break;
      case R.id.tv_ppViewAllOrders:
        Intent ppIntent = new Intent(getActivity(), BrandAllOrderActivity.class);
        ppIntent.putExtra("index", 0);
        startActivity(ppIntent);
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void userInfoSuccess(UserInfoBean userInfoBean) {
    hideLoading();
    if (userInfoBean != null) {
      AppCommonUtils.saveUserInfo(userInfoBean);
      initCommonToolsView();
      mUserInfoBean = userInfoBean;
      showUserInfo(userInfoBean);
      if (userInfoBean.getVip_order() != null) {
        // A logistics status of 2 hides the VIP package card; any other status shows it with the
        // message, package title and price, where a price of 199 reads as "¥199". A null vip_order
        // also hides it.
        if (userInfoBean.getVip_order().getLogistics_status() == 2) {
          rlVipCustomPackage.setVisibility(View.GONE);
        } else {
          rlVipCustomPackage.setVisibility(View.VISIBLE);
          tvVipOrderMsg.setText(userInfoBean.getVip_order().getMsg());
          tvVipOrderGoodTitle.setText(userInfoBean.getVip_order().getPackage_info().getTitle());
          tvVipOrderGoodPrice.setText("¥" + userInfoBean.getVip_order().getPackage_info().getPrice());
        }
      } else {
        rlVipCustomPackage.setVisibility(View.GONE);
      }
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void getTongjiSuccess(TongJiBean tongJiBean) {
    // Maps the six statistic values to six labels, each with a "¥" prefix; data_one to month
    // income, data_two to total income, data_three to month consumption, data_four to month
    // profit, data_five to month bonus, data_six to rebate. A null bean leaves the previous text.
    if (tongJiBean != null) {
      tvMonthIncome.setText("¥" + tongJiBean.getData_one().getMoney());
      tvGrandTotalIncome.setText("¥" + tongJiBean.getData_two().getMoney());
      tvMonthConsumption.setText("¥" + tongJiBean.getData_three().getMoney());
      tvMonthProfit.setText("¥" + tongJiBean.getData_four().getMoney());
      tvMonthBonus.setText("¥" + tongJiBean.getData_five().getMoney());
      tvRebateRebate.setText("¥" + tongJiBean.getData_six().getMoney());
    }
  }

  @Override
  public void showErrorTip(String msg) {
    // Shared error path for both requests: it clears the loading state and shows the presenter's
    // message as a toast.
    hideLoading();
    ToastUtils.showToast(getActivity(), msg);
  }

  @SuppressLint("SetTextI18n")
  private void showUserInfo(UserInfoBean userInfoBean) {
    //头像
    RequestOptions requestOptions = new RequestOptions()
            .centerCrop()
            .circleCrop()
            .placeholder(R.drawable.ic_place_holder_200px)
            .error(R.drawable.ic_place_holder_200px)
            .diskCacheStrategy(DiskCacheStrategy.ALL);// 缓存全部大小

    // The avatar is cropped to a circle, with the same placeholder shown while loading and on
    // error, and every size is kept in the disk cache.
    GlideUtils.loadImage(getActivity(), requestOptions, userInfoBean.getAvatar(), ivAvatar);
    tvNickName.setText(userInfoBean.getNick());
    tvMoney.setText(userInfoBean.getMoney());

    //我的货款/使用
    String moneyHuokuan = userInfoBean.getMoney_huokuan_use();
    String moneyHuokuanUse = userInfoBean.getMoney_huokuan_used();
    // The first label gets the value from getMoney_huokuan_use and the second the value from
    // getMoney_huokuan_used.
    tvMoneyHuokuan.setText(moneyHuokuan);
    tvMoneyHuokuanUse.setText(moneyHuokuanUse);

    // The same money value fills both the header money label and the my-money label.
    tvMyMoney.setText(userInfoBean.getMoney());
    tvMargin.setText("保证金：" + userInfoBean.getBaozhnegjin());
    // Invite counts are only updated when count data is present; otherwise the labels keep their
    // earlier text.
    if (userInfoBean.getNum() != null) {
      tvOnePeople.setText(String.valueOf(userInfoBean.getNum().getOne()));
      tvTwoPeople.setText(String.valueOf(userInfoBean.getNum().getTwo()));
      tvThreePeople.setText(String.valueOf(userInfoBean.getNum().getThree()));
    }
    // Every grade case sets all seven sections, so moving between grades fully resets visibility;
    // a grade matching no case leaves the label and sections as they were. Tourist and general
    // differ only in label, VIP adds the gift icon and PK entry, and manager and super manager
    // show the store-manager block, PK and assets, with only manager showing the upgrade button.
    switch (userInfoBean.getVip_grade()) {
      case AppCommonUtils.TOURIST:
        tvVipGrade.setText("游客");
        llGeneralUser.setVisibility(View.VISIBLE);
        llVipUser.setVisibility(View.GONE);
        btnUpgradeSuperStoreManager.setVisibility(View.GONE);
        llStoreManagerUser.setVisibility(View.GONE);
        ivInvitedGift.setVisibility(View.GONE);
        llFriendPK.setVisibility(View.GONE);
        llMyAssets.setVisibility(View.GONE);
        break;
      case AppCommonUtils.GENERAL:
        tvVipGrade.setText("普通用户");
        llGeneralUser.setVisibility(View.VISIBLE);
        llVipUser.setVisibility(View.GONE);
        btnUpgradeSuperStoreManager.setVisibility(View.GONE);
        llStoreManagerUser.setVisibility(View.GONE);
        ivInvitedGift.setVisibility(View.GONE);
        llFriendPK.setVisibility(View.GONE);
        llMyAssets.setVisibility(View.GONE);
        break;
      case AppCommonUtils.VIP:
        tvVipGrade.setText("VIP");
        llGeneralUser.setVisibility(View.GONE);
        llVipUser.setVisibility(View.VISIBLE);
        btnUpgradeSuperStoreManager.setVisibility(View.GONE);
        llStoreManagerUser.setVisibility(View.GONE);
        ivInvitedGift.setVisibility(View.VISIBLE);
        llFriendPK.setVisibility(View.VISIBLE);
        llMyAssets.setVisibility(View.GONE);
        break;
      case AppCommonUtils.MANGER:
        tvVipGrade.setText("店长");
        llGeneralUser.setVisibility(View.GONE);
        llVipUser.setVisibility(View.GONE);
        btnUpgradeSuperStoreManager.setVisibility(View.VISIBLE);
        llStoreManagerUser.setVisibility(View.VISIBLE);
        ivInvitedGift.setVisibility(View.GONE);
        llFriendPK.setVisibility(View.VISIBLE);
        llMyAssets.setVisibility(View.VISIBLE);
        break;
      case AppCommonUtils.SUPERMANGER:
        tvVipGrade.setText("超级店长");
        llGeneralUser.setVisibility(View.GONE);
        llVipUser.setVisibility(View.GONE);
        btnUpgradeSuperStoreManager.setVisibility(View.GONE);
        llStoreManagerUser.setVisibility(View.VISIBLE);
        ivInvitedGift.setVisibility(View.GONE);
        llFriendPK.setVisibility(View.VISIBLE);
        llMyAssets.setVisibility(View.VISIBLE);
        break;
    }
  }

  /**
   * Delivered on the main thread, so the handler can start requests that will update views.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveEventBus(CommonEvent commonEvent) {
    String tag = commonEvent.getTag();
    // Only the "MainToMineFragment" tag triggers a reload of user info and statistics; other tags
    // are ignored. This reload does not show the loading state.
    switch (tag) {
      case "MainToMineFragment":
        loadData();
        break;
    }
  }

  @Override
  public void onDestroy() {
    // Unregistering here balances the registration in initView, so the bus stops delivering events
    // to this fragment once it is destroyed.
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
