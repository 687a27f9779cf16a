/*
 * Shows the details of one order, whose id comes from the launching Intent, and drives its cancel,
 * delete, pay, confirm-receipt, return and logistics actions. init registers with EventBus and
 * asks the presenter for the detail. getOrderDetailSuccess stores the bean and calls
 * showOrderInfo, which fills the views and then lets showOrderInfoView switch sections and buttons
 * by total_status. Button taps either open confirmation dialogs that call the presenter, or start
 * other activities with the bean or its logistics fields. The cancel, finish and delete callbacks
 * toast, post the "IntegralOrderDetailToAllOrderActivity" event and close; buySuccess instead
 * hands prepay data to WeChat or Alipay and reloads once payment reports success.
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.selnetec.shop.box.mvp.contract.IntegralOrderDetailActivityContract;
import com.selnetec.shop.box.mvp.model.IntegralOrderDetailActivityModel;
import com.selnetec.shop.box.mvp.presenter.IntegralOrderDetailActivityPresenter;
import com.selnetec.shop.box.ui.adapter.IntegralOrderDetailGoodAdapter;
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
 * mPresenter and mModel used below come from BaseActivity, typed by the two generic parameters;
 * the class also serves as the contract's View that the presenter calls back.
 */
public class IntegralOrderDetailActivity extends BaseActivity<IntegralOrderDetailActivityPresenter, IntegralOrderDetailActivityModel> implements IntegralOrderDetailActivityContract.View {

    @BindView(R.id.tv_addressName)
    TextView tvAddressName;
    @BindView(R.id.tv_addressPhoneNum)
    TextView tvAddressPhoneNum;
    @BindView(R.id.tv_detailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.rv_goodsList)
    RecyclerView rvGoodsList;
    @BindView(R.id.tv_orderDesc)
    TextView tvOrderDesc;
    /**
     * One countdown view serves two deadlines: the payment window in state 2 and the receipt
     * window in state 4. Its format and end listener are replaced each time one of those states is
     * shown.
     */
    @BindView(R.id.cv_remainingPaymentTime)
    CountdownView cvRemainingPaymentTime;
    @BindView(R.id.ll_remainingPaymentTime)
    LinearLayout llRemainingPaymentTime;
    @BindView(R.id.tv_logisticsInfo)
    TextView tvLogisticsInfo;
    @BindView(R.id.ll_logisticsInfo)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_goodMoney)
    TextView tvGoodMoney;
    @BindView(R.id.tv_goodActuallyMoney)
    TextView tvGoodActuallyMoney;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tv_createTime)
    TextView tvCreateTime;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.tv_deliveryTime)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_transactionTime)
    TextView tvTransactionTime;
    @BindView(R.id.ll_deliveryTime)
    LinearLayout llDeliveryTime;
    @BindView(R.id.ll_paymentTime)
    LinearLayout llPaymentTime;
    @BindView(R.id.ll_actuallyPaidMoney)
    LinearLayout llActuallyPaidMoney;
    @BindView(R.id.ll_transactionTime)
    LinearLayout llTransactionTime;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * button4 opens the return or after-sale screens. button5 opens return logistics for states 7
     * and 8 and outbound logistics otherwise. button6 confirms receipt straight away.
     */
    @BindView(R.id.button4)
    TextView button4;
    @BindView(R.id.button5)
    TextView button5;
    @BindView(R.id.button6)
    TextView button6;
    /**
     * button1 asks to cancel, button2 asks to delete and button3 opens the pay dialog;
     * showOrderInfoView decides which of the six are visible.
     */
    @BindView(R.id.button1)
    TextView button1;
    @BindView(R.id.button2)
    TextView button2;
    @BindView(R.id.button3)
    TextView button3;

    /**
     * Order id read from the "id" extra in init; it is passed to every presenter call, including
     * the reloads after payment.
     */
    private String id;
    /**
     * Null until the first successful load. showOrderInfoView and showPayDialog read it without a
     * null check, while the logistics and after-sale click paths check it first.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Set to this in init; it is the Context for intents, dialogs, adapters and toasts.
     */
    private BaseActivity mActivity = null;
    /**
     * total_status of the detail last shown; button5 reads it to choose between return and
     * outbound logistics.
     */
    private int currentOrderState;
    /**
     * -1 means no method chosen. It is set from the PayDialog on confirm and read by buySuccess,
     * where 1 takes the WeChat path, 2 the Alipay path, and any other value does nothing.
     */
    private int payType = -1;
    /**
     * Kept in a field so the Alipay callbacks in buySuccess can dismiss it; each showPayDialog
     * call replaces it with a new dialog.
     */
    private PayDialog payDialog;

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; every mPresenter call in this class
        // relies on that binding.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integralorder_detail;
    }

    @Override
    protected void init() {
        setTitle("订单详情");
        mActivity = this;
        // Paired with unregister in onDestroy; events arrive in receiveEventBus on the main
        // thread.
        EventBus.getDefault().register(this);

        // If the extra is missing, id is null and that null goes to the presenter.
        id = mActivity.getIntent().getStringExtra("id");
        // The loading indicator is hidden again by getOrderDetailSuccess or by
        // showErrorTip(String).
        showLoading();
        mPresenter.getOrderDetail(id);
    }

    @SuppressLint("SetTextI18n")
    private void showOrderInfo(OrderDetailBean orderDetailBean) {
        OrderDetailBean.AddressInfoBean addressInfoBean = orderDetailBean.getAddress_info();
        tvAddressName.setText(VerifyUtils.isEmpty(addressInfoBean.getName()) ? "" : addressInfoBean.getName());
        tvAddressPhoneNum.setText(VerifyUtils.isEmpty(addressInfoBean.getMobile()) ? "" : addressInfoBean.getMobile());
        // The four address parts are joined with no separator between them.
        tvDetailAddress.setText(addressInfoBean.getProvince_name() + addressInfoBean.getCity_name() + addressInfoBean.getArea_name() + addressInfoBean.getDetail());

        // The layout manager and adapter are rebuilt on every load, so a reload after payment
        // replaces the previous list.
        rvGoodsList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvGoodsList.setHasFixedSize(true);
        IntegralOrderDetailGoodAdapter mOrderDetailGoodAdapter = new IntegralOrderDetailGoodAdapter(mActivity, orderDetailBean.getGoods_info());
        // Tapping a goods row opens ProductDetailActivity, passing attribute_info.data.id as the
        // "goodId" string extra.
        mOrderDetailGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetailBean.GoodsInfoBean goodsInfoBean = (OrderDetailBean.GoodsInfoBean) adapter.getData().get(position);
            Intent intent = new Intent(mActivity, ProductDetailActivity.class);
            intent.putExtra("goodId", String.valueOf(goodsInfoBean.getAttribute_info().getData().getId()));
            startActivity(intent);
        });
        rvGoodsList.setAdapter(mOrderDetailGoodAdapter);

        // The check is string equality, so only the exact text "0.00" shows 包邮. For example,
        // "8.00" shows "¥8.00", and "0" would show "¥0".
        tvFreight.setText(orderDetailBean.getMoney_logistics().equals("0.00") ? "包邮" : "¥" + orderDetailBean.getMoney_logistics());
        // With money "0.00" only points show, e.g. "500积分". Money "12.00" with 0 points shows
        // "¥12.00", and with 500 points "¥12.00+500积分". Empty money leaves the text unchanged.
        if (!VerifyUtils.isEmpty(orderDetailBean.getMoney())) {
            if (orderDetailBean.getMoney().equals("0.00"))
                tvGoodMoney.setText(orderDetailBean.getExchange_integral() + "积分");
            else {
                if (orderDetailBean.getExchange_integral() == 0)
                    tvGoodMoney.setText("¥" + orderDetailBean.getMoney());
                else
                    tvGoodMoney.setText("¥" + orderDetailBean.getMoney() + "+" + orderDetailBean.getExchange_integral() + "积分");
            }
        }

        tvGoodActuallyMoney.setText(VerifyUtils.isEmpty(orderDetailBean.getMoney_theory()) ? "" : "¥" + orderDetailBean.getMoney_theory());
        tvOrderNumber.setText(VerifyUtils.isEmpty(orderDetailBean.getOrder_sn()) ? "" : orderDetailBean.getOrder_sn());
        // Timestamps are seconds, so they are multiplied by 1000 before formatting; "1000" becomes
        // 1,000,000 ms. An empty value shows "", and a non-numeric one makes Long.valueOf throw
        // NumberFormatException.
        tvCreateTime.setText(VerifyUtils.isEmpty(orderDetailBean.getAddtime()) ? "" : TimeUtils.millis2String(Long.valueOf(orderDetailBean.getAddtime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        tvPayTime.setText(VerifyUtils.isEmpty(orderDetailBean.getPaytime()) ? "" : TimeUtils.millis2String(Long.valueOf(orderDetailBean.getPaytime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        tvDeliveryTime.setText(VerifyUtils.isEmpty(orderDetailBean.getDelivery_time()) ? "" : TimeUtils.millis2String(Long.valueOf(orderDetailBean.getDelivery_time()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        // The transaction time row shows paytime as well.
        tvTransactionTime.setText(VerifyUtils.isEmpty(orderDetailBean.getPaytime()) ? "" : TimeUtils.millis2String(Long.valueOf(orderDetailBean.getPaytime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        // A non-null goods_return shows its return logistics number here; showOrderInfoView may
        // then hide or show this row again by state.
        if (orderDetailBean.getGoods_return() != null) {
            llLogisticsInfo.setVisibility(View.VISIBLE);
            tvLogisticsInfo.setText(orderDetailBean.getGoods_return().getLogistics_num());
        } else
            llLogisticsInfo.setVisibility(View.GONE);

        // Stored before the visibility switch so later button5 taps can read the state.
        currentOrderState = orderDetailBean.getTotal_status();
        showOrderInfoView(currentOrderState);
    }

    /**
     * The parameter is the order status (total_status); the order id is the field id.
     * This reads mOrderDetailBean, so the field must be set before it runs. Statuses other than 2,
     * 3, 4, 5, 7, 8, 11, 12 and 14 match no case, and every view keeps its previous visibility.
     */
    private void showOrderInfoView(int orderState) {
        // Stops any running countdown first, so a reload into another state does not leave the old
        // timer ticking; cases 2 and 4 start it again.
        cvRemainingPaymentTime.stop();
        switch (orderState) {
            // The only state that shows the pay button (button3), together with cancel (button1)
            // and the payment countdown.
            case 2:
                Drawable drawable_2 = getResources().getDrawable(R.drawable.ic_fukuan_white);
                drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable_2, null, null, null);
                tvOrderDesc.setText("您的订单还未支付，请尽快支付！");
                llRemainingPaymentTime.setVisibility(View.VISIBLE);
                // Shows hours, minutes and seconds, with no days or milliseconds.
                DynamicConfig.Builder builder = new DynamicConfig.Builder();
                builder.setShowDay(false).setShowHour(true)
                        .setShowMinute(true).setShowSecond(true)
                        .setShowMillisecond(false);
                cvRemainingPaymentTime.dynamicShow(builder.build());

                // Deadline = addtime seconds × 1000 + 86,400,000 ms (24 hours), and the remaining
                // time is deadline minus now. For an order added 2 hours ago, 22 hours remain.
                // Once the deadline has passed, the value is negative.
                long waitPayTime = ((Long.parseLong(mOrderDetailBean.getAddtime()) * 1000) + (86400000)) - System.currentTimeMillis();
                cvRemainingPaymentTime.start(waitPayTime);
                // When the countdown ends, orderCancel is called with an empty second argument. On
                // success, orderCancelSuccess toasts, posts the event and closes the screen.
                cvRemainingPaymentTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        mPresenter.orderCancel(IntegralOrderDetailActivity.this.id, "");
                    }
                });
                llActuallyPaidMoney.setVisibility(View.GONE);
                llPaymentTime.setVisibility(View.GONE);
                llDeliveryTime.setVisibility(View.GONE);
                llTransactionTime.setVisibility(View.GONE);
                llLogisticsInfo.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.VISIBLE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.GONE);
                button6.setVisibility(View.GONE);
                break;
            // Only button1 is visible, and no countdown runs.
            case 3:
                Drawable drawable_3 = getResources().getDrawable(R.drawable.ic_daifahuo_white);
                drawable_3.setBounds(0, 0, drawable_3.getMinimumWidth(), drawable_3.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable_3, null, null, null);
                tvOrderDesc.setText("您的商品正在打包中，准备发货");
                llRemainingPaymentTime.setVisibility(View.GONE);
                llActuallyPaidMoney.setVisibility(View.VISIBLE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.GONE);
                llTransactionTime.setVisibility(View.GONE);
                llLogisticsInfo.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.GONE);
                button6.setVisibility(View.GONE);
                break;
            // Reuses the countdown with day and hour units only, labelled 天 and 小时.
            case 4:
                Drawable drawable_4 = getResources().getDrawable(R.drawable.ic_daishouhuo_white);
                drawable_4.setBounds(0, 0, drawable_4.getMinimumWidth(), drawable_4.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable_4, null, null, null);
                tvOrderDesc.setText("您的商品已经交给快递小哥了！");
                llRemainingPaymentTime.setVisibility(View.VISIBLE);
                DynamicConfig.Builder builder_4 = new DynamicConfig.Builder();
                builder_4.setShowDay(true).setShowHour(true)
                        .setSuffixDay("天").setSuffixHour("小时")
                        .setShowMinute(false).setShowSecond(false)
                        .setShowMillisecond(false);
                cvRemainingPaymentTime.dynamicShow(builder_4.build());

                // Deadline = delivery_time seconds × 1000 + 1,296,000,000 ms (15 days). If
                // shipping was 5 days ago, about 10 days remain.
                long waitConfirmTime = ((Long.parseLong(mOrderDetailBean.getDelivery_time()) * 1000) + (1296000000)) - System.currentTimeMillis();
                cvRemainingPaymentTime.start(waitConfirmTime);
                // When it ends, orderFinish runs, the same call button6 makes.
                cvRemainingPaymentTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        mPresenter.orderFinish(IntegralOrderDetailActivity.this.id);
                    }
                });
                llActuallyPaidMoney.setVisibility(View.VISIBLE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llTransactionTime.setVisibility(View.GONE);
                llLogisticsInfo.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.VISIBLE);
                button6.setVisibility(View.VISIBLE);
                break;
            // The payment and transaction rows appear only when paytime is non-empty; buttons 2, 4
            // and 5 are shown.
            case 5:
                Drawable drawable_5 = getResources().getDrawable(R.drawable.ic_yiwancheng_white);
                drawable_5.setBounds(0, 0, drawable_5.getMinimumWidth(), drawable_5.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable_5, null, null, null);
                tvOrderDesc.setText("订单已完成");
                llRemainingPaymentTime.setVisibility(View.GONE);
                llActuallyPaidMoney.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llLogisticsInfo.setVisibility(View.GONE);

                if (!VerifyUtils.isEmpty(mOrderDetailBean.getPaytime())) {
                    llPaymentTime.setVisibility(View.VISIBLE);
                    llTransactionTime.setVisibility(View.VISIBLE);
                } else {
                    llPaymentTime.setVisibility(View.GONE);
                    llTransactionTime.setVisibility(View.GONE);
                }
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.VISIBLE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.VISIBLE);
                button5.setVisibility(View.VISIBLE);
                button6.setVisibility(View.GONE);
                break;
            // The description text comes from AppCommonUtils.getOrderType. The logistics row
            // follows whether goods_return exists, and buttons 4 and 5 are shown.
            case 7:
                Drawable drawable_7 = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                drawable_7.setBounds(0, 0, drawable_7.getMinimumWidth(), drawable_7.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable_7, null, null, null);
                tvOrderDesc.setText(AppCommonUtils.getOrderType(orderState));
                llRemainingPaymentTime.setVisibility(View.GONE);
                llActuallyPaidMoney.setVisibility(View.VISIBLE);
                llPaymentTime.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llTransactionTime.setVisibility(View.GONE);

                if (mOrderDetailBean.getGoods_return() != null)
                    llLogisticsInfo.setVisibility(View.VISIBLE);
                else
                    llLogisticsInfo.setVisibility(View.GONE);

                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.VISIBLE);
                button5.setVisibility(View.VISIBLE);
                // The label matches the return-logistics branch onViewClicked takes for states 7
                // and 8.
                button5.setText("查看退货物流");
                button6.setVisibility(View.GONE);
                break;
            // Same as 7, except it shows delete (button2) instead of button4 and makes the payment
            // rows depend on paytime.
            case 8:
                Drawable drawable_8 = getResources().getDrawable(R.drawable.ic_tuikuanguanli_white);
                drawable_8.setBounds(0, 0, drawable_8.getMinimumWidth(), drawable_8.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable_8, null, null, null);
                tvOrderDesc.setText(AppCommonUtils.getOrderType(orderState));
                llRemainingPaymentTime.setVisibility(View.GONE);
                llActuallyPaidMoney.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                if (mOrderDetailBean.getGoods_return() != null)
                    llLogisticsInfo.setVisibility(View.VISIBLE);
                else
                    llLogisticsInfo.setVisibility(View.GONE);

                if (!VerifyUtils.isEmpty(mOrderDetailBean.getPaytime())) {
                    llPaymentTime.setVisibility(View.VISIBLE);
                    llTransactionTime.setVisibility(View.VISIBLE);
                } else {
                    llPaymentTime.setVisibility(View.GONE);
                    llTransactionTime.setVisibility(View.GONE);
                }
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.VISIBLE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.VISIBLE);
                button5.setText("查看退货物流");
                button6.setVisibility(View.GONE);
                break;
            // The three states share one layout in which delete is the only action.
            case 11:
            case 12:
            case 14:
                Drawable drawable_11 = getResources().getDrawable(R.drawable.ic_yiquxiao_white);
                drawable_11.setBounds(0, 0, drawable_11.getMinimumWidth(), drawable_11.getMinimumHeight());
                tvOrderDesc.setCompoundDrawables(drawable_11, null, null, null);
                tvOrderDesc.setText(AppCommonUtils.getOrderType(orderState));
                llRemainingPaymentTime.setVisibility(View.GONE);
                llActuallyPaidMoney.setVisibility(View.VISIBLE);
                llDeliveryTime.setVisibility(View.VISIBLE);
                llLogisticsInfo.setVisibility(View.GONE);
                if (!VerifyUtils.isEmpty(mOrderDetailBean.getPaytime())) {
                    llPaymentTime.setVisibility(View.VISIBLE);
                    llTransactionTime.setVisibility(View.VISIBLE);
                } else {
                    llPaymentTime.setVisibility(View.GONE);
                    llTransactionTime.setVisibility(View.GONE);
                }
                llBottom.setVisibility(View.VISIBLE);
                button1.setVisibility(View.GONE);
                button2.setVisibility(View.VISIBLE);
                button3.setVisibility(View.GONE);
                button4.setVisibility(View.GONE);
                button5.setVisibility(View.GONE);
                button6.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6})
    public void onViewClicked(View view) {
        // Each visible button maps to exactly one action below.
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
            // If a return record exists, its detail screen opens; otherwise
            // FillInLogisticsInfoActivity opens to start one. Both receive the whole bean as an
            // extra.
            case R.id.button4:
                if (mOrderDetailBean != null && mOrderDetailBean.getGoods_return() != null)
                    goToReturnAfterSaleDetailActivity();
                else
                    goToReturnAfterSaleActivity();
                break;
            // States 7 and 8 use the goods_return logistics; every other state uses the order's
            // own logistics number.
            case R.id.button5:
                if (currentOrderState == 7 || currentOrderState == 8)
                    goToReturnLogisticsDetailsActivity();
                else
                    goToLogisticsDetailsActivity();
                break;
            // Confirms receipt with no confirmation dialog.
            case R.id.button6:
                mPresenter.orderFinish(id);
                break;
        }
    }

    private void showCancelOrderView() {
        // The negative handler is empty, so only the positive button reaches the presenter.
        new CustomAlertDialog(mActivity).builder()
                .setCancelable(true)
                .setMsg("确定要取消订单吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> mPresenter.orderCancel(id, ""))
                .show();
    }

    private void showDeleteOrderView() {
        // As with cancel, only the positive button calls the presenter, here orderDel.
        new CustomAlertDialog(mActivity).builder()
                .setCancelable(true)
                .setMsg("确定删除该订单吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v -> mPresenter.orderDel(id))
                .show();
    }

    private void goToLogisticsDetailsActivity() {
        // Requires a non-empty logistics_number. It passes that number, logistics_card as "type",
        // the id, and "from" = "1"; otherwise it only toasts.
        if (mOrderDetailBean != null && !VerifyUtils.isEmpty(mOrderDetailBean.getLogistics_number())) {
            Intent intent = new Intent(mActivity, LogisticsDetailsActivity.class);
            intent.putExtra("logisticsCode", mOrderDetailBean.getLogistics_number());
            intent.putExtra("type", mOrderDetailBean.getLogistics_card());
            intent.putExtra("id", String.valueOf(mOrderDetailBean.getId()));
            intent.putExtra("from", "1");
            startActivity(intent);
        } else
            ToastUtils.showToast(mActivity, "暂无物流信息");
    }

    private void goToReturnLogisticsDetailsActivity() {
        // Uses goods_return's number and company in place of the order's own, with the same extras
        // as the outbound path.
        if (mOrderDetailBean != null && mOrderDetailBean.getGoods_return() != null) {
            Intent intent = new Intent(mActivity, LogisticsDetailsActivity.class);
            intent.putExtra("logisticsCode", mOrderDetailBean.getGoods_return().getLogistics_num());
            intent.putExtra("type", mOrderDetailBean.getGoods_return().getLogistics_company());
            intent.putExtra("id", String.valueOf(mOrderDetailBean.getId()));
            intent.putExtra("from", "1");
            startActivity(intent);
        } else
            ToastUtils.showToast(mActivity, "暂无物流信息");
    }

    private void goToReturnAfterSaleActivity() {
        Intent intent = new Intent(mActivity, FillInLogisticsInfoActivity.class);
        // putExtra with the bean only compiles because OrderDetailBean is Serializable or
        // Parcelable, and the target screen reads it back under "orderDetailBean".
        intent.putExtra("orderDetailBean", mOrderDetailBean);
        startActivity(intent);
    }

    private void goToReturnAfterSaleDetailActivity() {
        Intent intent = new Intent(mActivity, ReturnAfterSaleDetailActivity.class);
        intent.putExtra("orderDetailBean", mOrderDetailBean);
        startActivity(intent);
    }

    private void showPayDialog() {
        // Total = money + freight parsed as doubles, e.g. "12.50" + "8.00" = 20.5. Points are not
        // part of it, and a non-numeric string throws NumberFormatException.
        Double totalMoney = Double.parseDouble(mOrderDetailBean.getMoney()) + Double.parseDouble(mOrderDetailBean.getMoney_logistics());
        payDialog = new PayDialog(mActivity);
        payDialog.setOnCancelClickListener((dialog, view) -> dialog.dismiss());
        payDialog.setOnConfirmClickListener(view -> {
            // The chosen method is read at confirm time and kept in payType for buySuccess.
            payType = payDialog.getPayType();
            if (payType == -1)
                ToastUtils.showToast(mActivity, "请选择支付方式!");
            else {
                showLoading();
                // The buy request is sent only when the order has at least one goods entry; it
                // reuses the order's address_id and an empty last argument.
                if (mOrderDetailBean.getGoods_info().size() > 0)
                    mPresenter.buy(getGoodsInfoParam(mOrderDetailBean.getGoods_info()), String.valueOf(mOrderDetailBean.getAddress_id()), payType, "");
            }
        });
        payDialog.setMoney(totalMoney);
        payDialog.show();
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Hides the loading started in init or on pay confirm before showing the message.
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean data) {
        hideLoading();
        // A null result leaves the previous display and bean in place.
        if (data != null) {
            mOrderDetailBean = data;
            showOrderInfo(data);
        }
    }

    @Override
    public void orderCancelSuccess(String data) {
        ToastUtils.showToast(mActivity, "订单取消成功");
        // Posts the tag other subscribers listen for, then closes. Finish and delete follow the
        // same pattern.
        EventBus.getDefault().post(new CommonEvent<>("IntegralOrderDetailToAllOrderActivity", ""));
        finish();
    }

    @Override
    public void orderFinishSuccess(String data) {
        ToastUtils.showToast(mActivity, "您已确认收货");
        EventBus.getDefault().post(new CommonEvent<>("IntegralOrderDetailToAllOrderActivity", ""));
        finish();
    }

    @Override
    public void orderDelSuccess(String data) {
        ToastUtils.showToast(mActivity, "删除成功");
        EventBus.getDefault().post(new CommonEvent<>("IntegralOrderDetailToAllOrderActivity", ""));
        finish();
    }

    @Override
    public void buySuccess(PayBean data) {
        hideLoading();
        // payType is whatever the dialog held when confirm was tapped.
        switch (payType) {
            case 1:
                // Registers the returned appid and sends a PayReq built field by field from
                // wx_data. The result comes back through the "WXPAY" event, which reloads the
                // detail.
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, null);
                api.registerApp(data.getWx_data().getAppid());
                PayReq request = new PayReq();
                request.appId = data.getWx_data().getAppid();
                request.partnerId = data.getWx_data().getPartnerid();
                request.prepayId = data.getWx_data().getPrepayid();
                request.packageValue = data.getWx_data().getPackagestr();
                request.nonceStr = data.getWx_data().getNoncestr();
                request.timeStamp = data.getWx_data().getTimestamp();
                request.sign = data.getWx_data().getSign();
                api.sendReq(request);
                break;
            case 2:
                // Both Alipay callbacks dismiss the pay dialog. On success the screen stays open,
                // reloads so the new state shows, and tells other subscribers.
                AliPayManager.getInstance().startPay(data.getAli_data(), this, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult payResult) {
                        payDialog.dismiss();
                        mPresenter.getOrderDetail(id);
                        EventBus.getDefault().post(new CommonEvent<>("IntegralOrderDetailToAllOrderActivity", ""));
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
     * Builds one entry per goods item, each with a one-element info array. For goods id 7,
     * attribute 3 and quantity 2, the result is roughly
     * [{"goods_id":"7","info":[{"attribute_id":3,"buy_num":2}]}]. An empty list gives "[]".
     */
    private String getGoodsInfoParam(List<OrderDetailBean.GoodsInfoBean> mValue) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < mValue.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goods_id", String.valueOf(mValue.get(i).getAttribute_info().getGoods_id()));

            JSONArray jsonArray_sub = new JSONArray();
            JSONObject jsonObject_sub = new JSONObject();
            jsonObject_sub.put("attribute_id", mValue.get(i).getAttribute_id());
            jsonObject_sub.put("buy_num", mValue.get(i).getBuy_num());
            jsonArray_sub.add(jsonObject_sub);
            jsonObject.put("info", jsonArray_sub);
            jsonArray.add(jsonObject);
        }
        return jsonArray.toJSONString();
    }

    /**
     * 在主线程接收eventbus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event) {
        // Tags not listed here are ignored.
        switch (event.getTag()) {
            case "ProductDetailToMainActivity":
                finish();
                break;
            case "WXPAY":
                // Reloading lets showOrderInfoView replace the payment layout once the server
                // reports the new state.
                mPresenter.getOrderDetail(id);
                break;
            case "ReturnAfterSaleToIntegralOrderDetailActivity":
                // Passes the change on under this screen's own tag before closing.
                EventBus.getDefault().post(new CommonEvent<>("IntegralOrderDetailToAllOrderActivity", ""));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in init, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and wires the @OnClick handler onViewClicked.
        ButterKnife.bind(this);
    }
}
