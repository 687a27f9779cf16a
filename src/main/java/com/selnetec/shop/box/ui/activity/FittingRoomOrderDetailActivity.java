/*
 * Shows one fitting-room order. init reads the order id from the launching Intent and asks the
 * presenter for its details, and getOrderDetailSuccess stores the returned bean and fills the
 * screen. The numeric total status chosen in showOrderInfo drives two things: showOrderInfoView,
 * which sets the icons, rows and button labels, and onViewClicked, which maps the same status to
 * cancel, confirm-receipt, pickup-return or payment actions. mOrderDetailBean and
 * currentFittingRoomOrderState are shared state and are only meaningful after a successful detail
 * load. Each successful action posts a tagged CommonEvent and closes this activity, and the
 * activity also closes on any CommonEvent it receives while registered.
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.blankj.utilcode.util.TimeUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.FittingRoomOrderDetailActivityContract;
import com.selnetec.shop.box.mvp.model.FittingRoomOrderDetailActivityModel;
import com.selnetec.shop.box.mvp.presenter.FittingRoomOrderDetailActivityPresenter;
import com.selnetec.shop.box.ui.adapter.BrandOrderDetailGoodAdapter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 试衣订单
 */
public class FittingRoomOrderDetailActivity extends BaseActivity<FittingRoomOrderDetailActivityPresenter, FittingRoomOrderDetailActivityModel> implements FittingRoomOrderDetailActivityContract.View {

    @BindView(R.id.orderStatusText)
    TextView orderStatusText;//订单状态
    @BindView(R.id.orderStatusBar)
    LinearLayout orderStatusBar;
    @BindView(R.id.tv_addressName)
    TextView tvAddressName;
    @BindView(R.id.tv_addressPhoneNum)
    TextView tvAddressPhoneNum;
    @BindView(R.id.tv_detailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.rv_goodsList)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_goodTotalMoney)
    TextView tvGoodTotalMoney;
    @BindView(R.id.tv_actuallyPaidMoney)
    TextView tvActuallyPaidMoney;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.ll_deliveryTime)
    LinearLayout llDeliveryTime;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.ll_paymentTime)
    LinearLayout llPaymentTime;
    @BindView(R.id.tv_paymentTime)
    TextView tvPaymentTime;
    @BindView(R.id.ll_transactionTime)
    LinearLayout llTransactionTime;
    @BindView(R.id.tv_transactionTime)
    TextView tvTransactionTime;
    @BindView(R.id.ll_logisticsNumber)
    LinearLayout llLogisticsNumber;
    @BindView(R.id.tv_logisticsNumber)
    TextView tvLogisticsNumber;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    @BindView(R.id.tv_freight)
    TextView tvFreight;

    /**
     * Two-button bar used by the completed and cancelled states: button1 deletes the order, and
     * button2 opens delivery or return tracking.
     */
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.button1)
    TextView button1;
    @BindView(R.id.button2)
    TextView button2;

    /**
     * Single full-width action button. showOrderInfoView sets its label for each status, and
     * onViewClicked dispatches its click on currentFittingRoomOrderState.
     */
    @BindView(R.id.buyNow)
    TextView buyNow;

    /**
     * Held as BaseActivity so it can serve as the Context for intents, dialogs, toasts and the
     * goods adapter.
     */
    private BaseActivity mActivity = null;
    /**
     * Stays null until getOrderDetailSuccess receives a non-null bean. showOrderInfoView, the tip
     * logic and the click handlers all read it, so they behave as intended only after that load.
     */
    private OrderDetailBean mOrderDetailBean;// 试衣间订单详情
    /**
     * Order id taken from the "id" extra. It is passed unchanged to every presenter call and
     * forwarded to the pickup-return and payment screens.
     */
    private String id; //订单ID

    /**
     * Copied from the bean's total status. The layout switch and the buyNow click switch both read
     * this one field, which keeps the button label and the action in step; before any load it
     * keeps the int default of 0.
     */
    private int currentFittingRoomOrderState;//当前试衣订单状态

    @BindView(R.id.topDivider)
    View topDivider;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_remainingPaymentTime)
    LinearLayout llRemainingPaymentTime;
    /**
     * Countdown shown only in status 4, counting down to fifteen days after the delivery time.
     */
    @BindView(R.id.cv_remainingPaymentTime)
    CountdownView cvRemainingPaymentTime;

    @BindView(R.id.ll_listNum)
    LinearLayout ll_listNum;
    @BindView(R.id.ll_createTime)
    LinearLayout ll_createTime;

    @Override
    protected void init() {
        setTitle("订单详情");
        mActivity = FittingRoomOrderDetailActivity.this;
        // Registered here and unregistered in onDestroy, so CommonEvents posted while this screen
        // exists reach receiveEventBus.
        EventBus.getDefault().register(this);
        id = mActivity.getIntent().getStringExtra("id");
        // Either getOrderDetailSuccess or showErrorTip hides the loader again, whichever the
        // presenter calls back.
        showLoading();
        mPresenter.getOrderDetail(id);//获取试衣订单详情
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fitting_room_order_detail;
    }

    @Override
    public void initPresenter() {
        // Hands this activity as the view, together with mModel, to the presenter, which reports
        // results through the contract callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @SuppressLint("SetTextI18n")
    private void showOrderInfo(OrderDetailBean data) {
        OrderDetailBean.AddressInfoBean addressInfo = data.getAddress_info();//地址信息
        tvAddressName.setText(VerifyUtils.isEmpty(addressInfo.getName()) ? "" : addressInfo.getName());
        tvAddressPhoneNum.setText(VerifyUtils.isEmpty(addressInfo.getMobile()) ? "" : addressInfo.getMobile());
        // Province, city, area and detail are joined with no separator between them, and any null
        // part appears as the text null.
        tvDetailAddress.setText(addressInfo.getProvince_name() + addressInfo.getCity_name() + addressInfo.getArea_name() + addressInfo.getDetail());
        // The warehouse title comes from the first goods entry only, even when the order holds
        // several goods.
        tvWarehouseName.setText(data.getGoods_info().get(0).getAttribute_info().getData().getWarehouse_title());//仓库名称
        //处理商品
        rvGoodsList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvGoodsList.setHasFixedSize(true);
        BrandOrderDetailGoodAdapter mBrandOrderDetailGoodAdapter = new BrandOrderDetailGoodAdapter(mActivity, data.getGoods_info());
        // Tapping a goods row opens its product page, passing the attribute data id as a string
        // goodId extra.
        mBrandOrderDetailGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetailBean.GoodsInfoBean data1 = (OrderDetailBean.GoodsInfoBean) adapter.getData().get(position);
            Intent intent = new Intent(mActivity, ProductDetailActivity.class);
            intent.putExtra("goodId", String.valueOf(data1.getAttribute_info().getData().getId()));
            startActivity(intent);
        });
        rvGoodsList.setAdapter(mBrandOrderDetailGoodAdapter);
        //运费
        tvFreight.setText(data.getMoney_logistics() != null && data.getMoney_logistics().equals("0.00") ? "包邮" : "¥" + data.getMoney_logistics());
        tvGoodTotalMoney.setText(VerifyUtils.isEmpty(data.getMoney_theory()) ? "" : "¥" + data.getMoney_theory());
        tvActuallyPaidMoney.setText(VerifyUtils.isEmpty(data.getMoney()) ? "" : "¥" + data.getMoney());
        //订单编号
        tvOrderNumber.setText(VerifyUtils.isEmpty(data.getOrder_sn()) ? "" : data.getOrder_sn());

        // Timestamps arrive as strings of seconds, so each is parsed and multiplied by 1000 to get
        // milliseconds; for example 1600000000 becomes 1600000000000. A non-empty value that is
        // not numeric would throw NumberFormatException.
        tvCreateTime.setText(VerifyUtils.isEmpty(data.getAddtime()) ? "" : TimeUtils.millis2String(Long.valueOf(data.getAddtime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//创建时间
        tvDeliveryTime.setText(VerifyUtils.isEmpty(data.getDelivery_time()) ? "" : TimeUtils.millis2String(Long.valueOf(data.getDelivery_time()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//发货时间
        tvPaymentTime.setText(VerifyUtils.isEmpty(data.getPaytime()) ? "" : TimeUtils.millis2String(Long.valueOf(data.getPaytime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//支付时间
        // The transaction time row is filled from paytime, the same source as the payment time
        // row.
        tvTransactionTime.setText(VerifyUtils.isEmpty(data.getPaytime()) ? "" : TimeUtils.millis2String(Long.valueOf(data.getPaytime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));//成交时间
        // When there is no goods_return record, the logistics number text is left as the layout
        // set it.
        if (data.getGoods_return() != null) {
            tvLogisticsNumber.setText(VerifyUtils.isEmpty(data.getGoods_return().getLogistics_num()) ? "" : data.getGoods_return().getLogistics_num());//物流单号
        }

        currentFittingRoomOrderState = data.getTotal_status();
        // Status 4, status 15, and status 7 without a pickup booking also raise a tip dialog
        // before the layout is updated. The status 7 check reads mOrderDetailBean, which
        // getOrderDetailSuccess has already set to this same bean.
        if (currentFittingRoomOrderState == 4) {
            showTips("亲，是否收到试穿商品？\n确认收到商品后，赶紧免费试穿哦！");
        } else if (currentFittingRoomOrderState == 15) {
            showTips("亲，您的订单还未支付，快去支付吧！");
        } else if (currentFittingRoomOrderState == 7) {
            if (mOrderDetailBean.getGoods_subscribe() == null)
                showTips("亲，您的试衣商品退货失败，请重新申请上门取件退货");
        }
        showOrderInfoView(currentFittingRoomOrderState);//显示
    }

    /**
     * 显示订单状态
     */
    @SuppressLint("SetTextI18n")
    private void showOrderInfoView(int status) {
        Drawable img_off;
        // Each case gives the header icon explicit bounds, because setCompoundDrawables draws
        // nothing for a drawable without bounds, then sets the header text and shows or hides
        // every row and bottom button. A status not listed here leaves the views as the layout or
        // an earlier call left them.
        switch (status) {
            case 3://待发货
                img_off = getResources().getDrawable(R.drawable.ic_daifahuo_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                orderStatusText.setCompoundDrawables(img_off, null, null, null);
                orderStatusText.setText("您的试衣订单正在打包中，准备发货");
                llRemainingPaymentTime.setVisibility(View.GONE);
                topDivider.setVisibility(View.GONE);
                orderStatusBar.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                ll_listNum.setVisibility(View.VISIBLE);
                ll_createTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.GONE);
                llLogisticsNumber.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.GONE);
                llTransactionTime.setVisibility(View.GONE);
                // Status 3 offers cancellation: buyNow is relabelled, and its click opens
                // showCancelOrderView.
                buyNow.setVisibility(View.VISIBLE);
                llBottom1.setVisibility(View.GONE);
                buyNow.setText("取消订单");
                buyNow.setBackgroundResource(R.drawable.shape_bg_pink);

                break;
            case 4://待收货
                img_off = getResources().getDrawable(R.drawable.ic_daishouhuo_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                orderStatusText.setCompoundDrawables(img_off, null, null, null);
                orderStatusText.setText("您的试衣订单已经交给快递小哥了！");
                llRemainingPaymentTime.setVisibility(View.VISIBLE);

                DynamicConfig.Builder configBuilder = new DynamicConfig.Builder();
                // Only days and hours are displayed; minutes, seconds and milliseconds are turned
                // off.
                configBuilder.setShowDay(true).setShowHour(true).setSuffixDay("天").setSuffixHour("小时")
                        .setShowMinute(false).setShowSecond(false).setShowMillisecond(false);
                cvRemainingPaymentTime.dynamicShow(configBuilder.build());

                // Remaining time equals delivery time plus fifteen days, minus now. The day span
                // 15*24*60*60*1000 is 1296000000 ms, which still fits in an int before it is added
                // to the long. If delivery was one day ago, the countdown starts at fourteen days.
                // delivery_time must be a numeric string.
                long endTime = (Long.parseLong(mOrderDetailBean.getDelivery_time()) * 1000) + 15 * 24 * 60 * 60 * 1000 - System.currentTimeMillis();
                cvRemainingPaymentTime.start(endTime);
                topDivider.setVisibility(View.GONE);
                orderStatusBar.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                ll_listNum.setVisibility(View.VISIBLE);
                ll_createTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.GONE);
                llLogisticsNumber.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.GONE);
                llTransactionTime.setVisibility(View.GONE);
                buyNow.setVisibility(View.VISIBLE);
                llBottom1.setVisibility(View.GONE);
                buyNow.setText("确认收货");
                buyNow.setBackgroundResource(R.drawable.shape_bg_pink);
                break;
            case 5://已完成
                img_off = getResources().getDrawable(R.drawable.ic_yiwancheng_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                orderStatusText.setCompoundDrawables(img_off, null, null, null);
                orderStatusText.setText("订单已完成");
                llRemainingPaymentTime.setVisibility(View.GONE);
                topDivider.setVisibility(View.GONE);
                orderStatusBar.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                ll_listNum.setVisibility(View.VISIBLE);
                ll_createTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llLogisticsNumber.setVisibility(View.GONE);
                // The payment and transaction rows appear only when paytime is non-empty, since
                // both display that value.
                if (!VerifyUtils.isEmpty(mOrderDetailBean.getPaytime())) {
                    llPaymentTime.setVisibility(View.VISIBLE);
                    llTransactionTime.setVisibility(View.VISIBLE);
                } else {

                    llPaymentTime.setVisibility(View.GONE);
                    llTransactionTime.setVisibility(View.GONE);

                }
                // Completed orders swap buyNow for the two-button bar. button2 keeps its layout
                // label here, and its click goes to goToLogisticsDetailsActivity.
                buyNow.setVisibility(View.GONE);
                llBottom1.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.VISIBLE);
                break;

            case 8://试穿退货完成
                img_off = getResources().getDrawable(R.drawable.ic_yiwancheng_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                orderStatusText.setCompoundDrawables(img_off, null, null, null);
                orderStatusText.setText(AppCommonUtils.getOrderType(status));
                llRemainingPaymentTime.setVisibility(View.GONE);
                topDivider.setVisibility(View.GONE);
                orderStatusBar.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                ll_listNum.setVisibility(View.VISIBLE);
                ll_createTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.GONE);
                // The return logistics row follows goods_return, matching the condition under
                // which showOrderInfo fills its number.
                if (mOrderDetailBean.getGoods_return() != null) {
                    llLogisticsNumber.setVisibility(View.VISIBLE);
                } else {
                    llLogisticsNumber.setVisibility(View.GONE);
                }
                if (!VerifyUtils.isEmpty(mOrderDetailBean.getPaytime())) {
                    llPaymentTime.setVisibility(View.VISIBLE);
                    llTransactionTime.setVisibility(View.VISIBLE);
                } else {
                    llPaymentTime.setVisibility(View.GONE);
                    llTransactionTime.setVisibility(View.GONE);
                }
                buyNow.setVisibility(View.GONE);
                llBottom1.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.VISIBLE);
                // In status 8, button2 is relabelled, and onViewClicked sends it to return
                // tracking instead of delivery tracking.
                button2.setText("查看退货物流");
                break;

            case 7:
                img_off = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                orderStatusText.setCompoundDrawables(img_off, null, null, null);
                // In status 7, the goods_subscribe record decides both the header suffix and the
                // buyNow action. With a booking, buyNow shows return tracking; without one, it
                // offers to book a home-pickup return.
                if (mOrderDetailBean.getGoods_subscribe() != null) {//预约成功
                    orderStatusText.setText(AppCommonUtils.getOrderType(status) + "（预约成功）");
                } else {
                    orderStatusText.setText(AppCommonUtils.getOrderType(status) + "（预约失败）");
                }

                topDivider.setVisibility(View.GONE);
                orderStatusBar.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                ll_listNum.setVisibility(View.VISIBLE);
                ll_createTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.GONE);
                if (mOrderDetailBean.getGoods_return() != null) {
                    llLogisticsNumber.setVisibility(View.VISIBLE);
                } else {
                    llLogisticsNumber.setVisibility(View.GONE);
                }
                llPaymentTime.setVisibility(View.GONE);
                llTransactionTime.setVisibility(View.GONE);
                buyNow.setVisibility(View.VISIBLE);
                llBottom1.setVisibility(View.GONE);
                if (mOrderDetailBean.getGoods_subscribe() != null) {//预约成功
                    buyNow.setText("查看退货物流");
                } else {
                    buyNow.setText("申请上门取件退货");
                }
                buyNow.setBackgroundResource(R.drawable.shape_bg_pink);
                break;

            case 15://未支付
                img_off = getResources().getDrawable(R.drawable.ic_fukuan_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                orderStatusText.setCompoundDrawables(img_off, null, null, null);
                orderStatusText.setText("您的试衣订单还未支付，请尽快支付！");
                llRemainingPaymentTime.setVisibility(View.GONE);
                topDivider.setVisibility(View.GONE);
                orderStatusBar.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                ll_listNum.setVisibility(View.VISIBLE);
                ll_createTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.GONE);
                llLogisticsNumber.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.GONE);
                llTransactionTime.setVisibility(View.GONE);
                buyNow.setVisibility(View.VISIBLE);
                llBottom1.setVisibility(View.GONE);
                buyNow.setText("去支付");
                buyNow.setBackgroundResource(R.drawable.shape_bg_pink);
                break;
            // Statuses 11, 12, -1 and 14 share one layout: the header text comes from
            // AppCommonUtils.getOrderType, and only the delete button remains in the bottom bar.
            case 11://用户取消订单
            case 12://平台取消订单
            case -1://平台取消订单
            case 14:
                img_off = getResources().getDrawable(R.drawable.ic_yiquxiao_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                orderStatusText.setCompoundDrawables(img_off, null, null, null);
                orderStatusText.setText(AppCommonUtils.getOrderType(status));
                llRemainingPaymentTime.setVisibility(View.GONE);
                topDivider.setVisibility(View.GONE);
                orderStatusBar.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                ll_listNum.setVisibility(View.VISIBLE);
                ll_createTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llLogisticsNumber.setVisibility(View.GONE);
                if (!VerifyUtils.isEmpty(mOrderDetailBean.getPaytime())) {
                    llPaymentTime.setVisibility(View.VISIBLE);
                    llTransactionTime.setVisibility(View.VISIBLE);
                } else {
                    llPaymentTime.setVisibility(View.GONE);
                    llTransactionTime.setVisibility(View.GONE);
                }
                buyNow.setVisibility(View.GONE);
                llBottom1.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                break;

            // Status -2 hides buyNow and the bottom bar, so no action can be taken from this
            // screen in that state.
            case -2://试衣商品待审核标识
                img_off = getResources().getDrawable(R.drawable.ic_review_white);
                img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
                orderStatusText.setCompoundDrawables(img_off, null, null, null);
                orderStatusText.setText("您的试衣订单正在审核中");
                llRemainingPaymentTime.setVisibility(View.GONE);
                topDivider.setVisibility(View.GONE);
                orderStatusBar.setVisibility(View.VISIBLE);
                rlAddress.setVisibility(View.VISIBLE);
                ll_listNum.setVisibility(View.VISIBLE);
                ll_createTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.GONE);
                llLogisticsNumber.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.GONE);
                llTransactionTime.setVisibility(View.GONE);
                buyNow.setVisibility(View.GONE);
                llBottom1.setVisibility(View.GONE);
                break;
        }

    }

    @OnClick({R.id.buyNow, R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        // Every status that shows buyNow (3, 4, 7 and 15) has a case in the inner switch. The
        // other statuses hide buyNow, and a click with any of them would do nothing.
        switch (view.getId()) {
            case R.id.buyNow:

                switch (currentFittingRoomOrderState) {
                    case 4://确认收货
                        // Confirms receipt; the result arrives in finishTryRoomSuccess.
                        mPresenter.finishTryRoom(id);
                        break;
                    case 3://取消订单
                        showCancelOrderView();
                        break;
                    case 7:
                        if (mOrderDetailBean.getGoods_subscribe() != null) {//预约成功
                            goToReturnLogisticsDetailsActivity();//退货物流详情
                        } else {
                            Intent intent = new Intent(mActivity, OneKeyReturnActivity.class);
                            intent.putExtra("id", id);
                            // The pickup-return screen and the payment screen both use request
                            // code 666, so onActivityResult treats a RESULT_OK from either one the
                            // same way.
                            startActivityForResult(intent, 666);
                        }
                        break;
                    case 15: //去支付
                        Intent intent = new Intent(mActivity, CatchProductActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("jumpType", 2);//去支付
                        startActivityForResult(intent, 666);
                        break;
                }
                break;
            case R.id.button1://删除订单
                // Deletion goes straight to the presenter with no confirmation dialog;
                // orderDelSuccess then closes the screen.
                mPresenter.orderDel(id);
                break;
            case R.id.button2://查看物流
                // Of the statuses handled above, only 5 and 8 make button2 visible. Status 8 opens
                // return tracking, and the others open delivery tracking.
                if (currentFittingRoomOrderState == 8) {//试穿退货完成
                    goToReturnLogisticsDetailsActivity();
                } else {
                    goToLogisticsDetailsActivity();
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either child screen posts the event tagged for the order list screen
        // and closes this one. Other result codes and request codes are ignored.
        if (requestCode == 666) {
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(new CommonEvent<>("FittingRoomOrderDetailToAllOrderActivity", ""));
                finish();
            }
        }
    }

    /**
     * 显示取消订单弹层
     */
    private void showCancelOrderView() {
        // Cancellation is sent only from the positive button; the negative button just dismisses
        // the dialog.
        new CustomAlertDialog(mActivity).builder()
                .setCancelable(true)
                .setMsg("确定要取消订单吗？")
                .setNegativeButton("取消", view -> {

                })
                .setPositiveButton("确定", view -> {
                    mPresenter.orderCancel(id, "");
                }).show();
    }

    private void showTips(String msg) {
        // Built with setCancelable(false), so the single acknowledgement button is the intended
        // way to dismiss the tip.
        new CustomAlertDialog(mActivity).builder()
                .setTitle("温馨提示")
                .setMsg(msg)
                .setCancelable(false)
                .setPositiveButton("我知道了", view -> {
                }).show();
    }

    /**
     * 物流详情
     */
    private void goToLogisticsDetailsActivity() {
        // Delivery tracking needs a loaded bean and a non-empty logistics number; otherwise a
        // no-logistics toast is shown. The carrier code comes from logistics_card.
        if (mOrderDetailBean != null && !VerifyUtils.isEmpty(mOrderDetailBean.getLogistics_number())) {
            Intent intent = new Intent(mActivity, LogisticsDetailsActivity.class);
            intent.putExtra("logisticsCode", mOrderDetailBean.getLogistics_number());//物流单号
            intent.putExtra("type", mOrderDetailBean.getLogistics_card());
            intent.putExtra("id", String.valueOf(mOrderDetailBean.getId()));
            intent.putExtra("from", "1");
            startActivity(intent);
        } else {
            ToastUtils.showToast(mActivity, "暂无物流信息");
        }
    }

    /**
     * 试穿退货物流详情
     */
    private void goToReturnLogisticsDetailsActivity() {
        // Return tracking uses the pickup booking's bill code and a fixed carrier code, ZTO.
        // Delivery tracking instead takes its carrier from the bean.
        if (mOrderDetailBean != null && mOrderDetailBean.getGoods_subscribe() != null) {
            Intent intent = new Intent(mActivity, LogisticsDetailsActivity.class);
            intent.putExtra("logisticsCode", mOrderDetailBean.getGoods_subscribe().getBillCode());//物流单号
            intent.putExtra("type", "ZTO");
            intent.putExtra("id", String.valueOf(mOrderDetailBean.getId()));
            intent.putExtra("from", "1");
            startActivity(intent);
        } else {
            ToastUtils.showToast(mActivity, "暂无物流信息");
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Hides the loader so a failed request does not leave it spinning; the screen stays open,
        // showing whatever it already displayed.
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showErrorTip(String msg, int msgIndex) {

    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        hideLoading();
        // A null bean leaves mOrderDetailBean unset and currentFittingRoomOrderState at 0, so
        // buyNow clicks match no case.
        if (bean != null) {
            mOrderDetailBean = bean;
            showOrderInfo(bean);
        }

    }

    @Override
    public void orderDelSuccess(String msg) {
        ToastUtils.showToast(mActivity, "删除成功");
        // All three success callbacks post the same tagged CommonEvent and then close this screen.
        EventBus.getDefault().post(new CommonEvent<>("FittingRoomOrderDetailToAllOrderActivity", ""));
        finish();
    }

    @Override
    public void orderCancelSuccess(String msg) {
        ToastUtils.showToast(mActivity, "订单取消成功");
        EventBus.getDefault().post(new CommonEvent<>("FittingRoomOrderDetailToAllOrderActivity", ""));
        finish();
    }

    @Override
    public void finishTryRoomSuccess(String msg) {
        ToastUtils.showToast(mActivity, "您已确认收货");
        EventBus.getDefault().post(new CommonEvent<>("FittingRoomOrderDetailToAllOrderActivity", ""));
        finish();
    }

    /**
     * EventBus 接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent myEvent) {
        // Closes on any CommonEvent, whatever its tag or payload, so an event posted by another
        // screen, or by this one, ends this activity.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init. Without it, the destroyed activity would stay
        // subscribed and keep receiving CommonEvents.
        EventBus.getDefault().unregister(this);
    }
}
