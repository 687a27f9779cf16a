/*
 * Shows one custom gift package order and lets the user act on it. init shows a loading state and
 * asks the presenter for the order; vipOrderSuccess passes it to showVipOrderInfo, which fills the
 * address, package and payment views, caches the ids and price used later, and picks which panels
 * and buttons are visible from the payment and shipping status. Clicks go through onViewClicked to
 * customer service, the logistics screen, confirm receipt or a payment dialog, whose choice drives
 * vipGrade and then vipGradeSuccess. The activity registers on EventBus in init and unregisters in
 * onDestroy, so it can close itself when the WXPAY event arrives.
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.bean.VipOrderBean;
import com.selnetec.shop.box.constant.MQIntentUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.mvp.contract.CustomGiftPackageInfoActivityContract;
import com.selnetec.shop.box.mvp.model.CustomGiftPackageInfoActivityModel;
import com.selnetec.shop.box.mvp.presenter.CustomGiftPackageInfoActivityPresenter;
import com.selnetec.shop.box.ui.widget.PayDialog;
import com.selnetec.shop.box.utils.AliPayManager;
import com.selnetec.shop.box.utils.AliPayResult;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定制礼包信息
 */
public class CustomGiftPackageInfoActivity extends BaseActivity<CustomGiftPackageInfoActivityPresenter, CustomGiftPackageInfoActivityModel> implements CustomGiftPackageInfoActivityContract.View {

    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_phoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_confirmPaymentGoodImage)
    ImageView ivConfirmPaymentGoodImage;
    @BindView(R.id.tv_confirmPaymentGoodName)
    TextView tvConfirmPaymentGoodName;
    @BindView(R.id.tv_confirmPaymentGoodPrice)
    TextView tvConfirmPaymentGoodPrice;
    @BindView(R.id.tv_orderSn)
    TextView tvOrderSn;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_payTime)
    TextView tvPayTime;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_payStatus)
    TextView tvPayStatus;
    @BindView(R.id.ll_paymentTime)
    LinearLayout llPaymentTime;
    @BindView(R.id.rl_payStatus)
    RelativeLayout rlPayStatus;
    @BindView(R.id.btn_contactCustomerService)
    TextView btnContactCustomerService;
    @BindView(R.id.btn_viewLogistics)
    TextView btnViewLogistics;
    @BindView(R.id.btn_confirmReceipt)
    TextView btnConfirmReceipt;

    /**
     * Holds this activity so the anonymous listeners and callbacks can use it as a context and
     * call finish on it; it is set in init.
     */
    private BaseActivity mActivity = null;
    private VipOrderBean mVipOrderBean;
    private PayDialog payDialog;
    /**
     * Package price as text, or null when the order has no package info; showPayDialog parses it
     * as a double for the dialog.
     */
    private String payMoney;
    /**
     * -1 means no payment method has been chosen; the dialog's confirm handler overwrites it, and
     * vipGradeSuccess switches on it, handling only 1 and 2.
     */
    private int payType = -1;
    /**
     * packageId, orderId and addressId are string forms of the loaded order's numbers, set in
     * showVipOrderInfo and sent back in presenter requests.
     */
    private String packageId;
    private String orderId;
    private String addressId;

    /*********
     * 生命周期
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up every bound id in the window's decor view and fails on a
        // missing required view, so it must run once the layout is in the window.
        ButterKnife.bind(this);
    }

    /*********
     * 初始化
     */
    @Override
    protected void init() {
        // Registering here pairs with the unregister in onDestroy, and WxPaySuccess only receives
        // events between the two calls.
        EventBus.getDefault().register(this);
        setTitle("定制礼包信息");
        mActivity = this;

        // The loading state is cleared by vipOrderSuccess, or by showErrorTip(String) when the
        // request fails.
        showLoading();
        mPresenter.vipOrder();
    }

    /********
     * 初始化P
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /********
     * 展示数据
     */
    @SuppressLint("SetTextI18n")
    private void showVipOrderInfo(VipOrderBean data) {
        mVipOrderBean = data;
        // The later vipGrade and orderVipFinish calls send these cached values, so they always
        // reflect the last order loaded.
        packageId = String.valueOf(mVipOrderBean.getPackage_id());
        orderId = String.valueOf(mVipOrderBean.getId());
        addressId = String.valueOf(mVipOrderBean.getAddress_id());
        payMoney = mVipOrderBean.getPackage_info() == null ? null : mVipOrderBean.getPackage_info().getPrice();

        VipOrderBean.AddressInfoBean address_info = mVipOrderBean.getAddress_info();
        VipOrderBean.PackageInfoBean package_info = mVipOrderBean.getPackage_info();
        tvNickName.setText(VerifyUtils.isEmpty(address_info.getName()) ? "" : address_info.getName());
        tvPhoneNum.setText(VerifyUtils.isEmpty(address_info.getMobile()) ? "" : address_info.getMobile());
        String address = address_info.getProvince_name() + address_info.getCity_name() + address_info.getArea_name() + address_info.getDetail();
        tvAddress.setText(address);
        // Uses center-crop and the same placeholder while loading and on error, and caches both
        // the source and the transformed image on disk.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_place_holder_200px).error(R.drawable.ic_place_holder_200px).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Without package info, the image, name and price views keep whatever the layout gives
        // them.
        if (package_info != null) {
            GlideUtils.loadImage(mActivity, options, package_info.getImg().get(0), ivConfirmPaymentGoodImage);
            tvConfirmPaymentGoodName.setText(package_info.getTitle());
            tvConfirmPaymentGoodPrice.setText("¥" + package_info.getPrice());
        }
        tvOrderSn.setText(mVipOrderBean.getOrder_sn());
        // Shows the server's pay type value followed by the word for payment.
        tvPayType.setText(mVipOrderBean.getPay_type() + "支付");

        // Status 0 hides the bottom buttons and the payment time and shows the status panel with
        // the server's label. Status 1 does the reverse. Any other value leaves the layout's
        // visibility untouched.
        int status = mVipOrderBean.getStatus();
        if (status == 0) {
            //未支付
            llBottom.setVisibility(View.GONE);
            rlPayStatus.setVisibility(View.VISIBLE);
            llPaymentTime.setVisibility(View.GONE);
            tvPayStatus.setText(mVipOrderBean.getStatus_name());
        } else if (status == 1) {
            //已支付
            llBottom.setVisibility(View.VISIBLE);
            rlPayStatus.setVisibility(View.GONE);
            llPaymentTime.setVisibility(View.VISIBLE);
            // Pay time arrives in seconds and is multiplied by 1000 for millis2String; for
            // example, 90 gives 90000 ms. An empty value shows as blank.
            tvPayTime.setText(VerifyUtils.isEmpty(mVipOrderBean.getPaytime()) ? "" : TimeUtils.millis2String(Long.valueOf(mVipOrderBean.getPaytime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
            //控制底部的按钮
            int logistics_status = mVipOrderBean.getLogistics_status();
            // Customer service shows in both cases; logistics and confirm receipt appear only when
            // logistics_status is nonzero.
            if (logistics_status == 0) {
                //未发货
                btnContactCustomerService.setVisibility(View.VISIBLE);
                btnViewLogistics.setVisibility(View.GONE);
                btnConfirmReceipt.setVisibility(View.GONE);
            } else {
                //已发货
                btnContactCustomerService.setVisibility(View.VISIBLE);
                btnViewLogistics.setVisibility(View.VISIBLE);
                btnConfirmReceipt.setVisibility(View.VISIBLE);
            }
        }


    }


    @OnClick({R.id.btn_contactCustomerService, R.id.btn_viewLogistics, R.id.btn_confirmReceipt, R.id.btn_continuePay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_contactCustomerService:
                //联系客服
                PermissionManager.checkMustStorage(mActivity, new PermissionManager.PermissionListener() {
                    @Override
                    public void result(boolean allow) {
                        if (allow) {
                            MQIntentUtils.setCustomClientInfoOnline(mActivity);
                        } else {
                            ToastUtils.showToast(mActivity, "当前没有媒体访问权限");
                        }
                    }
                });
                break;
            case R.id.btn_viewLogistics:
                //查看物流
                if (mVipOrderBean.getLogistics_number() != null) {
                    Intent intent = new Intent(mActivity, LogisticsDetailsActivity.class);
                    intent.putExtra("logisticsCode", mVipOrderBean.getLogistics_number());
                    intent.putExtra("type", mVipOrderBean.getLogistics_type());
                    intent.putExtra("from", "2");
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(mActivity, "暂无物流信息");
                }
                break;
            case R.id.btn_confirmReceipt:
                //确认收货
                mPresenter.orderVipFinish(orderId);
                break;
            case R.id.btn_continuePay:
                //继续支付
                showPayDialog();
                break;
        }
    }

    /******
     * 展示支付弹窗
     */
    private void showPayDialog() {
        // A new dialog is built on every call and kept in payDialog, so the Alipay callbacks in
        // vipGradeSuccess can dismiss it.
        payDialog = new PayDialog(this);
        payDialog.setOnCancelClickListener((dialog, view) -> dialog.dismiss());
        payDialog.setOnConfirmClickListener(v -> {
            payType = payDialog.getPayType();
            // -1 from the dialog means no method was picked, so no request is sent. Otherwise the
            // choice is saved in payType before the request, so vipGradeSuccess knows which branch
            // to take.
            if (payType == -1) {
                ToastUtils.showToast(mActivity, "请选择支付方式!");
            } else {
                showLoading();
                mPresenter.vipGrade("1", packageId, String.valueOf(payType), addressId);
            }
        });
        payDialog.setMoney(Double.parseDouble(payMoney));
        payDialog.show();
    }


    /*******
     * 获取VIP订单详情成功
     */
    @Override
    public void vipOrderSuccess(VipOrderBean orderBean) {
        hideLoading();
        // A null order still clears the loading state but leaves the screen unfilled.
        if (orderBean != null) {
            showVipOrderInfo(orderBean);
        }

    }

    /******
     * 开通VIP或升级VIP成功
     */
    @Override
    public void vipGradeSuccess(PayBean bean) {
        hideLoading();
        // Branches on the method saved when the dialog was confirmed; values other than 1 and 2
        // only hide the loading state.
        switch (payType) {
            case 1:
                //微信支付
                IWXAPI mWxApi = WXAPIFactory.createWXAPI(mActivity, null);
                mWxApi.registerApp(bean.getWx_data().getAppid());

                // Every field of the request is copied unchanged from wx_data.
                PayReq request = new PayReq();
                request.appId = bean.getWx_data().getAppid();
                request.partnerId = bean.getWx_data().getPartnerid();
                request.prepayId = bean.getWx_data().getPrepayid();
                request.packageValue = bean.getWx_data().getPackagestr();
                request.nonceStr = bean.getWx_data().getNoncestr();
                request.timeStamp = bean.getWx_data().getTimestamp();
                request.sign = bean.getWx_data().getSign();

                mWxApi.sendReq(request);
                break;
            case 2:
                //支付宝支付
                AliPayManager.getInstance().startPay(bean.getAli_data(), this, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult payResult) {
                        //支付成功
                        payDialog.dismiss();
                        mActivity.finish();
                    }

                    @Override
                    public void onPayFailed(AliPayResult payResult) {
                        //支付失败
                        payDialog.dismiss();
                    }
                });
                break;
        }
    }

    //支付成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPaySuccess(CommonEvent event) {
        // Events with any other tag are ignored; only WXPAY closes the screen.
        if (TextUtils.equals(event.getTag(), "WXPAY")) {
            mActivity.finish();
        }
    }

    /******
     * 订单确认收货成功
     */
    @Override
    public void orderVipFinishSuccess(String data) {
        ToastUtils.showToast(mActivity, "您已确认收货");
        //通知主页面
        EventBus.getDefault().post(new CommonEvent<>("CustomGiftPackageInfoToMainActivity", ""));
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        // Clears the loading state shown by init or by the pay dialog, then shows the message.
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }


    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custom_giftpackage_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
