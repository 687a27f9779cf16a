/*
 * Loads one brand order by the "id" intent extra and renders its address, goods list, amounts and
 * timestamps. It then maps total_status to a header icon and text, an optional countdown and the
 * set of the seven bottom buttons shown. The buttons lead to cancel or delete confirmations, the
 * pay dialog, after-sale and logistics screens, confirming receipt and evaluation, each through
 * the presenter or an Intent. Presenter callbacks that end the order post a
 * "BrandOrderDetailToAllOrderActivity" event and finish, while successful payment re-fetches the
 * detail. EventBus is registered in init and unregistered in onDestroy, and mOrderDetailBean must
 * be set by getOrderDetailSuccess before rendering or any button reads it.
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.BrandOrderDetailActivityContract;
import com.selnetec.shop.box.mvp.model.BrandOrderDetailActivityModel;
import com.selnetec.shop.box.mvp.presenter.BrandOrderDetailActivityPresenter;
import com.selnetec.shop.box.ui.adapter.BrandOrderDetailGoodAdapter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.ui.widget.PayDialog;
import com.selnetec.shop.box.utils.AliPayManager;
import com.selnetec.shop.box.utils.AliPayResult;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品牌商订单详情
 */
public class BrandOrderDetailActivity extends BaseActivity<BrandOrderDetailActivityPresenter, BrandOrderDetailActivityModel> implements BrandOrderDetailActivityContract.View {

    /**
     * Set to this activity in init and used as the Context for intents, dialogs, toasts and the
     * goods list layout manager.
     */
    private BaseActivity mActivity = null;
    @BindView(R.id.tv_orderDesc)
    TextView tvOrderDesc;
    @BindView(R.id.cv_remainingPaymentTime)
    CountdownView cvRemainingPaymentTime;
    @BindView(R.id.ll_remainingPaymentTime)
    LinearLayout llRemainingPaymentTime;
    @BindView(R.id.tv_addressName)
    TextView tvAddressName;
    @BindView(R.id.tv_addressPhoneNum)
    TextView tvAddressPhoneNum;
    @BindView(R.id.tv_detailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    @BindView(R.id.rv_goodsList)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_goodTotalMoney)
    TextView tvGoodTotalMoney;
    @BindView(R.id.tv_actuallyPaidMoney)
    TextView tvActuallyPaidMoney;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_paymentTime)
    LinearLayout llPaymentTime;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.ll_deliveryTime)
    LinearLayout llDeliveryTime;
    @BindView(R.id.tv_logisticsInfo)
    TextView tvLogisticsInfo;
    @BindView(R.id.ll_logisticsInfo)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.button1)
    TextView button1;
    @BindView(R.id.button2)
    TextView button2;
    @BindView(R.id.button3)
    TextView button3;
    @BindView(R.id.button4)
    TextView button4;
    @BindView(R.id.button5)
    TextView button5;
    @BindView(R.id.button6)
    TextView button6;
    @BindView(R.id.button7)
    TextView button7;

    /**
     * Order id read from the "id" extra; every presenter call here uses it, and the evaluation
     * screen receives it as "order_id".
     */
    private String id;
    /**
     * Stays null until the first non-null detail arrives; status cases 2, 4, 5, 7 and 8 and
     * showPayDialog read it directly, so they need a loaded order.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * -1 means no method chosen; buyBrandSuccess switches on it, so 1 builds a WXAPI request, 2
     * starts AliPayManager, and any other value does nothing.
     */
    private int payType = -1;
    /**
     * Kept in a field so the Alipay callbacks and the WXPAY event can dismiss the dialog after
     * payment finishes.
     */
    private PayDialog payDialog;
    /**
     * Attribute-data id of the first goods line, sent to the evaluation screen as "goods_id".
     */
    private String goodsId;
    /**
     * Last total_status rendered; the button5 handler reads it to choose return logistics (7 or 8)
     * over delivery logistics.
     */
    private int currentBrandOrderState;

    @Override
    protected int getLayout() {
        return R.layout.activity_brandorder_detail;
    }

    /**
     * Registers with EventBus before requesting, so events posted while loading still arrive; the
     * loading view is hidden in getOrderDetailSuccess or showErrorTip.
     */
    @Override
    protected void init() {
        setTitle("订单详情");
        mActivity = this;
        //注册EventBus
        EventBus.getDefault().register(this);
        id = mActivity.getIntent().getStringExtra("id");
        showLoading();
        mPresenter.getOrderDetail(id);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Fills the static order fields, then hands the status to showOrderInfoView, which may
     * override visibilities set here.
     */
    @SuppressLint("SetTextI18n")
    private void showOrderInfo(OrderDetailBean orderDetailBean) {
        OrderDetailBean.AddressInfoBean address_info = orderDetailBean.getAddress_info();
        // Reads index 0 of goods_info, so the order needs at least one goods line; concatenating
        // with "" turns the numeric id into a String.
        goodsId = orderDetailBean.getGoods_info().get(0).getAttribute_info().getData().getId() + "";
        tvAddressName.setText(VerifyUtils.isEmpty(address_info.getName()) ? "" : address_info.getName());
        tvAddressPhoneNum.setText(VerifyUtils.isEmpty(address_info.getMobile()) ? "" : address_info.getMobile());
        // Province, city, area and detail are joined with no separator.
        tvDetailAddress.setText(address_info.getProvince_name() + address_info.getCity_name() + address_info.getArea_name() + address_info.getDetail());
        tvWarehouseName.setText(orderDetailBean.getGoods_info().get(0).getAttribute_info().getData().getWarehouse_title());
        rvGoodsList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvGoodsList.setHasFixedSize(true);
        BrandOrderDetailGoodAdapter orderDetailGoodAdapter = new BrandOrderDetailGoodAdapter(mActivity, orderDetailBean.getGoods_info());
        // A row click opens ProductDetailActivity with "goodId" set to that row's attribute-data
        // id.
        orderDetailGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetailBean.GoodsInfoBean goodsInfoBean = (OrderDetailBean.GoodsInfoBean) adapter.getData().get(position);
            Intent intent = new Intent(mActivity, ProductDetailActivity.class);
            intent.putExtra("goodId", String.valueOf(goodsInfoBean.getAttribute_info().getData().getId()));
            BrandOrderDetailActivity.this.startActivity(intent);
        });
        rvGoodsList.setAdapter(orderDetailGoodAdapter);
        // Only the exact string "0.00" shows the free-shipping text; "12.00" becomes "¥12.00" and
        // "0" becomes "¥0".
        tvFreight.setText(orderDetailBean.getMoney_logistics().equals("0.00") ? "包邮" : "¥" + orderDetailBean.getMoney_logistics());
        tvGoodTotalMoney.setText(VerifyUtils.isEmpty(orderDetailBean.getMoney_theory()) ? "" : "¥" + orderDetailBean.getMoney_theory());
        tvActuallyPaidMoney.setText(VerifyUtils.isEmpty(orderDetailBean.getMoney()) ? "" : "¥" + orderDetailBean.getMoney());
        tvOrderNumber.setText(VerifyUtils.isEmpty(orderDetailBean.getOrder_sn()) ? "" : orderDetailBean.getOrder_sn());
        // Server times are seconds and are multiplied by 1000 for TimeUtils: 1600000000 becomes
        // 1600000000000 ms, formatted in the device's default time zone. A non-numeric value makes
        // Long.valueOf throw NumberFormatException.
        tvCreateTime.setText(VerifyUtils.isEmpty(orderDetailBean.getAddtime()) ? "" : TimeUtils.millis2String(Long.valueOf(orderDetailBean.getAddtime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        tvPayTime.setText(VerifyUtils.isEmpty(orderDetailBean.getPaytime()) ? "" : TimeUtils.millis2String(Long.valueOf(orderDetailBean.getPaytime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        tvDeliveryTime.setText(VerifyUtils.isEmpty(orderDetailBean.getDelivery_time()) ? "" : TimeUtils.millis2String(Long.valueOf(orderDetailBean.getDelivery_time()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        // The return tracking number shows whenever a goods_return exists; the status cases below
        // then decide the row's final visibility.
        if (orderDetailBean.getGoods_return() != null) {
            llLogisticsInfo.setVisibility(View.VISIBLE);
            tvLogisticsInfo.setText(orderDetailBean.getGoods_return().getLogistics_num());
        } else {
            llLogisticsInfo.setVisibility(View.GONE);
        }


        // Stored before rendering so later button5 clicks see the same status the screen was drawn
        // for.
        currentBrandOrderState = orderDetailBean.getTotal_status();
        showOrderInfoView(currentBrandOrderState);
    }

    /**
     * Each case sets the header icon and text, the countdown row, the payment and delivery time
     * rows, the logistics row and the bottom buttons. Any status not listed, such as 3 or 6, falls
     * to default and leaves every view as the layout or an earlier render left it.
     */
    private void showOrderInfoView(int currentOrderState) {
        switch (currentOrderState) {
            case 0://待发货
                //设置顶部订单状态数据
                Drawable waitDeliver = getResources().getDrawable(R.drawable.ic_daifahuo_white);
                // setCompoundDrawables draws with the drawable's current bounds, so bounds are set
                // to its minimum size first; without this the icon would not appear.
                waitDeliver.setBounds(0, 0, waitDeliver.getMinimumWidth(), waitDeliver.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(waitDeliver, null, null, null);
                tvOrderDesc.setText("您的商品正在准备中，请耐心等待");
                // Only this case removes the end listener and stops the timer, so a countdown
                // started by an earlier pending-payment render cannot cancel the order later.
                cvRemainingPaymentTime.setOnCountdownEndListener(null);
                cvRemainingPaymentTime.stop();
                //设置中部数据
                llRemainingPaymentTime.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                llLogisticsInfo.setVisibility(View.GONE);
                //设置底部数据
                llBottom.setVisibility(View.VISIBLE);
                // Only button1 (cancel) is offered while the goods are prepared.
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.GONE);
                button6.setVisibility(View.GONE);
                button7.setVisibility(View.GONE);
                break;
            case 1://生产中
                //设置顶部订单状态数据
                Drawable hasDeliver = getResources().getDrawable(R.drawable.ic_receipt_white);
                hasDeliver.setBounds(0, 0, hasDeliver.getMinimumWidth(), hasDeliver.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(hasDeliver, null, null, null);
                tvOrderDesc.setText("您的商品正在生产中，请耐心等待");
                //设置中部数据
                llRemainingPaymentTime.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);
                // The whole bottom bar is hidden, so no action is available; the individual button
                // visibilities are left unchanged.
                llBottom.setVisibility(View.GONE);
                llLogisticsInfo.setVisibility(View.GONE);
                //设置底部数据
                llBottom.setVisibility(View.GONE);
                break;
            case 2://待付款
                //设置顶部订单状态数据
                Drawable waitPayment = getResources().getDrawable(R.drawable.ic_fukuan_white);
                waitPayment.setBounds(0, 0, waitPayment.getMinimumWidth(), waitPayment.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(waitPayment, null, null, null);
                tvOrderDesc.setText("您的订单还未支付，请尽快支付！");
                //设置中部数据
                llRemainingPaymentTime.setVisibility(View.VISIBLE);
                // Pending-payment countdown shows hours, minutes and seconds, with no day or
                // millisecond fields.
                DynamicConfig.Builder dynamicconfig = new DynamicConfig.Builder();
                dynamicconfig.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false);
                cvRemainingPaymentTime.dynamicShow(dynamicconfig.build());
                // Deadline is 24 hours after addtime: addtime 1000 s gives 1,000,000 + 86,400,000
                // = 87,400,000 ms, and at now = 87,000,000 this leaves 400,000 ms, shown as
                // 00:06:40. The constant 86,400,000 fits in an int before being added to the long.
                long unixTime = Long.parseLong(mOrderDetailBean.getAddtime()) * 1000 + 24 * 60 * 60 * 1000 - System.currentTimeMillis();
                cvRemainingPaymentTime.start(unixTime);
                // When the timer reaches zero, the order is cancelled through the presenter with
                // an empty second argument, and orderCancelSuccess then closes the screen.
                cvRemainingPaymentTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        mPresenter.orderCancel(id, "");
                    }
                });
                llPaymentTime.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                llLogisticsInfo.setVisibility(View.GONE);
                //设置底部数据
                llBottom.setVisibility(View.VISIBLE);
                // Buttons 1 (cancel) and 3 (pay) are shown.
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.VISIBLE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.GONE);
                button6.setVisibility(View.GONE);
                button7.setVisibility(View.GONE);
                break;
            case 4://待收货
                //设置顶部订单状态数据
                Drawable waitReceived = getResources().getDrawable(R.drawable.ic_daishouhuo_white);
                waitReceived.setBounds(0, 0, waitReceived.getMinimumWidth(), waitReceived.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(waitReceived, null, null, null);
                tvOrderDesc.setText("您的商品已经交给快递小哥了！");
                //设置中部数据
                llRemainingPaymentTime.setVisibility(View.VISIBLE);
                DynamicConfig.Builder dynamicconfig2 = new DynamicConfig.Builder();
                // Shows days and hours with their suffixes, with no minute or second fields.
                dynamicconfig2.setShowDay(true).setShowHour(true).setSuffixDay("天").setSuffixHour("小时").setShowMinute(false).setShowSecond(false).setShowMillisecond(false);
                cvRemainingPaymentTime.dynamicShow(dynamicconfig2.build());
                // Auto-receipt deadline is 15 days after delivery_time: 15 * 86,400,000 =
                // 1,296,000,000 ms, which still fits in an int (max 2,147,483,647) before the long
                // addition.
                long unixTime2 = Long.parseLong(mOrderDetailBean.getDelivery_time()) * 1000 + 15 * 24 * 60 * 60 * 1000 - System.currentTimeMillis();
                cvRemainingPaymentTime.start(unixTime2);
                // When the timer ends, receipt is confirmed automatically through orderFinish, the
                // same call button6 makes.
                cvRemainingPaymentTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        mPresenter.orderFinish(id);
                    }
                });
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                llLogisticsInfo.setVisibility(View.GONE);
                //设置底部数据
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                // Buttons 5 (delivery logistics) and 6 (confirm receipt) are shown.
                button5.setVisibility(View.VISIBLE);
                button6.setVisibility(View.VISIBLE);
                button7.setVisibility(View.GONE);
                break;
            case 5://已完成
                //设置顶部订单状态数据
                Drawable finish = getResources().getDrawable(R.drawable.ic_yiwancheng_white);
                finish.setBounds(0, 0, finish.getMinimumWidth(), finish.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(finish, null, null, null);
                tvOrderDesc.setText("订单已完成");
                //设置中部数据
                llRemainingPaymentTime.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                llLogisticsInfo.setVisibility(View.GONE);
                //设置底部数据
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                // Button4 (after-sale) and button5 (logistics) are shown; button7 (evaluate) shows
                // only while evaluate_status is 0.
                button4.setVisibility(View.VISIBLE);
                button5.setVisibility(View.VISIBLE);
                button6.setVisibility(View.GONE);
                if (mOrderDetailBean.getEvaluate_status() == 0) {//未评论
                    button7.setVisibility(View.VISIBLE);
                } else {
                    button7.setVisibility(View.GONE);
                }
                break;
            case 7://退货
                //设置顶部数据
                Drawable returnGoods = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                returnGoods.setBounds(0, 0, returnGoods.getMinimumWidth(), returnGoods.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(returnGoods, null, null, null);
                // Header text for the return states comes from AppCommonUtils.getOrderType instead
                // of a fixed string.
                tvOrderDesc.setText(AppCommonUtils.getOrderType(currentOrderState));
                //设置中部数据
                llRemainingPaymentTime.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                // The tracking row shows only when a return record exists.
                if (mOrderDetailBean.getGoods_return() != null) {
                    llLogisticsInfo.setVisibility(View.VISIBLE);
                } else {
                    llLogisticsInfo.setVisibility(View.GONE);
                }
                //设置底部数据
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.VISIBLE);
                button5.setVisibility(View.VISIBLE);
                // Relabels button5, so its click handler, which checks for status 7 or 8, opens
                // the return tracking.
                button5.setText("查看退货物流");
                button6.setVisibility(View.GONE);
                button7.setVisibility(View.GONE);
                break;
            case 8:
                //设置顶部数据
                Drawable hasReturnGoods = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                hasReturnGoods.setBounds(0, 0, hasReturnGoods.getMinimumWidth(), hasReturnGoods.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(hasReturnGoods, null, null, null);
                tvOrderDesc.setText(AppCommonUtils.getOrderType(currentOrderState));
                //设置中部数据
                llRemainingPaymentTime.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                if (mOrderDetailBean.getGoods_return() != null) {
                    llLogisticsInfo.setVisibility(View.VISIBLE);
                } else {
                    llLogisticsInfo.setVisibility(View.GONE);
                }
                //设置底部数据
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                // Status 8 offers delete (button2) and return logistics (button5).
                button2.setVisibility(View.VISIBLE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.VISIBLE);
                button5.setText("查看退货物流");
                button6.setVisibility(View.GONE);
                button7.setVisibility(View.GONE);
                break;
            case 11:
            case 12:
            // Statuses 11, 12 and 14 share the cancelled icon. The bottom bar is set GONE and then
            // VISIBLE, the later call wins, so only the delete button shows.
            case 14:
                //设置顶部数据
                Drawable cancel = getResources().getDrawable(R.drawable.ic_yiquxiao_white);
                cancel.setBounds(0, 0, cancel.getMinimumWidth(), cancel.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(cancel, null, null, null);
                tvOrderDesc.setText(AppCommonUtils.getOrderType(currentOrderState));
                //设置中部数据
                llRemainingPaymentTime.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                llLogisticsInfo.setVisibility(View.GONE);
                //设置底部数据
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.VISIBLE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.GONE);
                button6.setVisibility(View.GONE);
                button7.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Routes the seven bottom buttons; only the buttons made visible by showOrderInfoView can be
     * clicked.
     */
    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1:
                showCancelOrderView();
                break;
            case R.id.button2:
                showDeleteOrderView();
                break;
            case R.id.button3:
                showPayDialog();
                break;
            case R.id.button4:
                // An existing return record opens its detail; otherwise the user goes to fill in
                // return logistics.
                if (mOrderDetailBean != null && mOrderDetailBean.getGoods_return() != null) {
                    goToReturnAfterSaleDetailActivity();
                } else {
                    goToReturnAfterSaleActivity();
                }
                break;
            case R.id.button5:
                if (currentBrandOrderState == 7 || currentBrandOrderState == 8) {
                    goToReturnLogisticsDetailsActivity();
                } else {
                    goToLogisticsDetailsActivity();
                }
                break;
            case R.id.button6:
                // Confirms receipt at once, with no dialog, unlike cancel and delete.
                mPresenter.orderFinish(id);
                break;
            case R.id.button7:
                // Opens evaluation with the order id and the first goods line's id taken in
                // showOrderInfo.
                Intent intent = new Intent(mActivity, BrandOrderEvaluationActivity.class);
                intent.putExtra("order_id", id);
                intent.putExtra("goods_id", goodsId);
                startActivity(intent);
                break;
        }
    }

    /**
     * The cancel request is sent only from the positive button; the negative listener does
     * nothing.
     */
    private void showCancelOrderView() {
        new CustomAlertDialog(mActivity).builder().setCancelable(true).setMsg("确定要取消订单吗？")
                .setNegativeButton("取消", view -> {

                }).setPositiveButton("确定", view -> mPresenter.orderCancel(id, "")).show();
    }

    /**
     * Delete is sent only from the positive button, and orderDelSuccess closes the screen.
     */
    private void showDeleteOrderView() {
        new CustomAlertDialog(mActivity).builder().setCancelable(true).setMsg("确定删除该订单吗？")
                .setNegativeButton("取消", view -> {

                }).setPositiveButton("确定", view -> mPresenter.orderDel(id)).show();
    }

    private void showPayDialog() {
        // The amount shown is money plus freight parsed as doubles: "99.00" and "10.00" give
        // 109.0. A non-numeric value throws NumberFormatException.
        Double money = Double.parseDouble(mOrderDetailBean.getMoney()) + Double.parseDouble(mOrderDetailBean.getMoney_logistics());
        payDialog = new PayDialog(mActivity);
        payDialog.setOnCancelClickListener((dialog, v) -> dialog.dismiss());
        // With no method chosen, a toast appears and the dialog stays open; otherwise buyBrand is
        // sent with the goods JSON, the address id as a String, the pay type and an empty string,
        // and only when goods exist.
        payDialog.setOnConfirmClickListener(v -> {
            payType = payDialog.getPayType();
            if (payType == -1) {
                ToastUtils.showToast(mActivity, "请选择支付方式!");
            } else {
                showLoading();
                if (mOrderDetailBean.getGoods_info().size() > 0) {
                    mPresenter.buyBrand(getGoodsInfoParam(mOrderDetailBean.getGoods_info()), String.valueOf(mOrderDetailBean.getAddress_id()), payType, "");
                }
            }
        });
        payDialog.setMoney(money);
        payDialog.show();
    }

    /**
     * Passes the whole order bean as the "orderDetailBean" extra to the return-logistics form.
     */
    private void goToReturnAfterSaleActivity() {
        Intent intent = new Intent(mActivity, FillInLogisticsInfoActivity.class);
        intent.putExtra("orderDetailBean", mOrderDetailBean);
        startActivity(intent);
    }

    private void goToReturnAfterSaleDetailActivity() {
        Intent intent = new Intent(mActivity, ReturnAfterSaleDetailActivity.class);
        intent.putExtra("orderDetailBean", mOrderDetailBean);
        startActivity(intent);
    }

    /**
     * Delivery tracking needs a non-empty logistics_number; the carrier goes as "type" and "from"
     * is always "1".
     */
    private void goToLogisticsDetailsActivity() {
        if (mOrderDetailBean == null || VerifyUtils.isEmpty(mOrderDetailBean.getLogistics_number())) {
            ToastUtils.showToast(mActivity, "暂无物流信息");
        } else {
            Intent intent = new Intent(mActivity, LogisticsDetailsActivity.class);
            intent.putExtra("logisticsCode", mOrderDetailBean.getLogistics_number());
            intent.putExtra("type", mOrderDetailBean.getLogistics_card());
            intent.putExtra("id", String.valueOf(mOrderDetailBean.getId()));
            intent.putExtra("from", "1");
            startActivity(intent);
        }
    }

    /**
     * Return tracking uses goods_return's number and company instead of the order's own logistics
     * fields.
     */
    private void goToReturnLogisticsDetailsActivity() {
        if (mOrderDetailBean == null || mOrderDetailBean.getGoods_return() == null) {
            ToastUtils.showToast(mActivity, "暂无物流信息");
        } else {
            Intent intent = new Intent(mActivity, LogisticsDetailsActivity.class);
            intent.putExtra("logisticsCode", mOrderDetailBean.getGoods_return().getLogistics_num());
            intent.putExtra("type", mOrderDetailBean.getGoods_return().getLogistics_company());
            intent.putExtra("id", String.valueOf(mOrderDetailBean.getId()));
            intent.putExtra("from", "1");
            startActivity(intent);
        }
    }


    /**
     * A null response only hides the loading view, so any earlier render stays on screen.
     */
    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        hideLoading();
        if (orderDetailBean != null) {
            mOrderDetailBean = orderDetailBean;
            showOrderInfo(orderDetailBean);
        }
    }

    /**
     * Reached from button6 and from the auto-receipt countdown; it tells the order list to
     * refresh, then closes.
     */
    @Override
    public void orderFinishSuccess(String result) {
        ToastUtils.showToast(mActivity, "您已确认收货");
        EventBus.getDefault().post(new CommonEvent<String>("BrandOrderDetailToAllOrderActivity", ""));
        finish();
    }

    /**
     * Payment parameters come from the server's PayBean, and the branch follows the payType chosen
     * in the dialog.
     */
    @Override
    public void buyBrandSuccess(PayBean payBean) {
        hideLoading();
        switch (payType) {
            case 1:
                // The WXAPI request is built field by field from wx_data; the outcome does not
                // return here but arrives as a CommonEvent tagged "WXPAY" in WxPaySuccess.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, null); //初始化微信api
                iwxapi.registerApp(payBean.getWx_data().getAppid()); //注册appid
                PayReq request = new PayReq(); //调起微信的参数
                request.appId = payBean.getWx_data().getAppid();
                request.partnerId = payBean.getWx_data().getPartnerid();
                request.prepayId = payBean.getWx_data().getPrepayid();
                request.packageValue = payBean.getWx_data().getPackagestr();
                request.nonceStr = payBean.getWx_data().getNoncestr();
                request.timeStamp = payBean.getWx_data().getTimestamp();
                request.sign = payBean.getWx_data().getSign();
                iwxapi.sendReq(request);
                break;
            case 2:
                // Alipay reports back through the listener: success dismisses the dialog and
                // re-fetches the order so the new status renders, while failure only dismisses.
                AliPayManager.getInstance().startPay(payBean.getAli_data(), this, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult payResult) {
                        payDialog.dismiss();
                        mPresenter.getOrderDetail(id);
                    }

                    @Override
                    public void onPayFailed(AliPayResult payResult) {
                        payDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Every CommonEvent reaches both subscriber methods; this one acts only on the "WXPAY" tag,
     * refreshing the order the same way as an Alipay success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPaySuccess(CommonEvent result) {
        String tag = result.getTag();    //获取标签
        if (TextUtils.equals(tag, "WXPAY")) {//判定标签
            payDialog.dismiss();
            mPresenter.getOrderDetail(id);
        }
    }

    /**
     * Reached from the cancel dialog and from the payment countdown; it refreshes the order list
     * and closes.
     */
    @Override
    public void orderCancelSuccess(String result) {
        ToastUtils.showToast(mActivity, "订单取消成功");
        EventBus.getDefault().post(new CommonEvent<String>("BrandOrderDetailToAllOrderActivity", ""));
        finish();
    }

    @Override
    public void orderDelSuccess(String result) {
        ToastUtils.showToast(mActivity, "删除成功");
        EventBus.getDefault().post(new CommonEvent<String>("BrandOrderDetailToAllOrderActivity", ""));
        finish();
    }

    /**
     * Also the error path for the initial load, so it hides the loading view before showing the
     * message.
     */
    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showErrorTip(String msg, int type) {

    }

    /**
     * 设置购买商品时传递的参数
     */
    private String getGoodsInfoParam(List<OrderDetailBean.GoodsInfoBean> goodsInfoBeans) {
        // Builds one object per goods line, each holding a one-element "info" array, in list
        // order; one line gives [{"goods_id":"5","info":[{"attribute_id":7,"buy_num":2}]}].
        JSONArray array = new JSONArray();
        for (int i = 0; i < goodsInfoBeans.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("goods_id", String.valueOf(goodsInfoBeans.get(i).getAttribute_info().getGoods_id()));
            JSONArray infoArray = new JSONArray();
            JSONObject infoObject = new JSONObject();
            infoObject.put("attribute_id", goodsInfoBeans.get(i).getAttribute_id());
            infoObject.put("buy_num", goodsInfoBeans.get(i).getBuy_num());
            infoArray.add(infoObject);
            object.put("info", infoArray);
            array.add(object);
        }
        return array.toJSONString();
    }

    /**
     * A submitted return refreshes the order list and closes this screen; a jump from product
     * detail to the main page also closes it, so Back does not return here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent commonEventBus) {
        String commonEventTag = commonEventBus.getTag();
        switch (commonEventTag) {
            case "ReturnAfterSaleToBrandOrderDetailActivity"://退货提交售后信息
                EventBus.getDefault().post(new CommonEvent<String>("BrandOrderDetailToAllOrderActivity", ""));
                finish();
                break;
            case "ProductDetailToMainActivity"://从产品详情页跳转到主页
                finish();
                break;
        }
    }

    /**
     * Unregistering pairs with the register call in init, so the bus no longer delivers events to,
     * or holds, this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
    }
}
