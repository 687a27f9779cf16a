/*
 * Shows the order-confirmation screen for a brand purchase. On init it reads the goods parameters,
 * item count type and cart id from the launching Intent, then asks the presenter for the default
 * address and the confirm data. Those callbacks fill the address block, the product list and the
 * price rows. The payable total depends on the user's VIP grade and is shown in the pay dialog.
 * Confirming with a chosen method calls buyBrand, and buyBrandSuccess hands the returned PayBean
 * to the Alipay manager or the WeChat SDK. Alipay reports back through a listener and WeChat
 * through an EventBus event; both then open the order list or the order detail and finish.
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.BrandConfirmOrderActivityContract;
import com.selnetec.shop.box.mvp.model.BrandConfirmOrderActivityModle;
import com.selnetec.shop.box.mvp.presenter.BrandConfirmOrderActivityPresenter;
import com.selnetec.shop.box.ui.adapter.TryFreeFittingRoomActivityAdapter;
import com.selnetec.shop.box.ui.widget.PayDialog;
import com.selnetec.shop.box.utils.AliPayManager;
import com.selnetec.shop.box.utils.AliPayResult;
import com.selnetec.shop.box.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View callbacks; the presenter and model come from BaseActivity and are
 * wired together in initPresenter.
 */
public class BrandConfirmOrderActivity extends BaseActivity<BrandConfirmOrderActivityPresenter, BrandConfirmOrderActivityModle> implements BrandConfirmOrderActivityContract.View {
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.tv_freightMoney)
    TextView tvFreightMoney;
    @BindView(R.id.tv_prroductMoney)
    TextView tvPrroductMoney;
    @BindView(R.id.tv_prroductVipMoney)
    TextView tvPrroductVipMoney;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll)
    LinearLayout ll;
    private BaseActivity mActivity;
    /**
     * Sent to getBuyConfirm to fetch the preview, while goodsInfoParam below is what buyBrand
     * submits when paying.
     */
    private String buyConfirmGoodsInfoParam;
    private String goodsInfoParam;
    private double totalPrice;
    /**
     * Amount handed to the pay dialog, computed in showProductInfo from the grade-specific goods
     * total plus freight; it stays 0.0 until the confirm data arrives.
     */
    private double totalPayMoney;
    /**
     * Above 1, success navigation opens the order list; otherwise it opens the detail of the
     * single returned order.
     */
    private int buyCountType;
    private BuyConfirmBean confirmBean;
    private TryFreeFittingRoomActivityAdapter tryFreeFittingRoomActivityAdapter;
    /**
     * Set from the default address or from the address picker and sent with buyBrand; it stays
     * null if neither supplied one.
     */
    private String addressId;
    private BuyConfirmBean.AllBean allBean;
    private PayDialog payDialog;
    /**
     * Request code that onActivityResult matches to recognise the address picker's reply.
     */
    public static final int SELECT_ADDRESS = 0x110;
    /**
     * -1 means no method is chosen yet; the confirm button refuses to submit while it is -1, and
     * buyBrandSuccess switches on it to pick the payment path.
     */
    private int payType = -1;
    /**
     * Kept so the WeChat EventBus callback, which receives no PayBean, can still read the order
     * id.
     */
    private PayBean mPayBean;
    private String cart_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_order_confirm;
    }

    @Override
    protected void init() {
        // Registered before any request so the WeChat result event can reach WxPaySuccess;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mActivity = this;
        setTitle("确认订单");
        buyConfirmGoodsInfoParam = mActivity.getIntent().getStringExtra("buyConfirmGoodsInfoParam");
        goodsInfoParam = mActivity.getIntent().getStringExtra("goodsInfoParam");
        totalPrice = mActivity.getIntent().getDoubleExtra("totalPrice", 0.00);
        buyCountType = mActivity.getIntent().getIntExtra("buyCountType", 0);
        cart_id = mActivity.getIntent().getStringExtra("cart_id");
        // The adapter must exist before getBuyConfirmSuccess calls setNewData on it.
        initProductList();
        showLoading();
        // Both requests run under one loading indicator, and each success callback hides it, so it
        // disappears when the first of them returns.
        mPresenter.getDefaultAddress();
        mPresenter.getBuyConfirm(buyConfirmGoodsInfoParam);
    }

    /**
     * Amounts are decimal strings parsed with Double.parseDouble, so a non-numeric value throws
     * NumberFormatException here.
     */
    @SuppressLint("SetTextI18n")
    private void showProductInfo(BuyConfirmBean confirmBean) {
        allBean = confirmBean.getAll();
        // Freight of exactly "0.00" shows the free-shipping label; any other string, e.g. "12.50",
        // shows as "¥12.50".
        tvFreightMoney.setText(allBean.getAll_freight_money().equals("0.00")?"包邮":"¥" + allBean.getAll_freight_money());
        tvPrroductMoney.setText("¥" + allBean.getAll_money());
        // Picks the goods total by grade: general users and tourists pay all_money, while VIP,
        // manager and super-manager users each get their own total, and freight is added in every
        // branch. Example: a VIP with all_vip_money "90.00" and freight "10.00" gets totalPayMoney
        // 100.0 and the row shows "¥90.00". A grade matching none of these leaves totalPayMoney
        // and the row unchanged.
        if (AppCommonUtils.getVipGrade() == AppCommonUtils.GENERAL||AppCommonUtils.getVipGrade() == AppCommonUtils.TOURIST) {
            totalPayMoney = Double.parseDouble(allBean.getAll_money()) + Double.parseDouble(allBean.getAll_freight_money());
            tvPrroductVipMoney.setText("¥" + allBean.getAll_money());
        } else if (AppCommonUtils.getVipGrade() == AppCommonUtils.VIP) {
            totalPayMoney = Double.parseDouble(allBean.getAll_vip_money()) + Double.parseDouble(allBean.getAll_freight_money());
            tvPrroductVipMoney.setText("¥" + allBean.getAll_vip_money());
        } else if (AppCommonUtils.getVipGrade() == AppCommonUtils.MANGER) {
            totalPayMoney = Double.parseDouble(allBean.getAll_manger_money()) + Double.parseDouble(allBean.getAll_freight_money());
            tvPrroductVipMoney.setText("¥" + allBean.getAll_manger_money());
        } else if (AppCommonUtils.getVipGrade() == AppCommonUtils.SUPERMANGER) {
            totalPayMoney = Double.parseDouble(allBean.getAll_super_manger_money()) + Double.parseDouble(allBean.getAll_freight_money());
            tvPrroductVipMoney.setText("¥" + allBean.getAll_super_manger_money());
        }
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initProductList() {
        productList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with a null list; rows arrive later through setNewData.
        tryFreeFittingRoomActivityAdapter = new TryFreeFittingRoomActivityAdapter(mActivity, null);
        productList.setAdapter(tryFreeFittingRoomActivityAdapter);
    }

    @OnClick({R.id.rl_address, R.id.btn_confirmOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // The picker's reply comes back in onActivityResult under SELECT_ADDRESS.
                startActivityForResult(new Intent(mActivity, SelectReceiveAddressActivity.class), SELECT_ADDRESS);
                break;
            case R.id.btn_confirmOrder:
                showPayDialog();
                break;
        }
    }

    private void showPayDialog() {
        // A fresh dialog is built on each press and kept in payDialog so the Alipay callbacks can
        // dismiss it.
        payDialog = new PayDialog(this);
        payDialog.setOnCancelClickListener((dialog, view) -> dialog.dismiss());
        payDialog.setOnConfirmClickListener(view -> {
            // The method is read at confirm time, so what was chosen in the dialog is what
            // buyBrandSuccess later switches on.
            payType = payDialog.getPayType();
            if(payType == -1){
                ToastUtils.showToast(mActivity,"请选择支付方式!");
            }else {
                showLoading();
                // The dialog stays open while this request runs; on success buyBrandSuccess starts
                // the payment.
                mPresenter.buyBrand(goodsInfoParam, addressId, payType,cart_id);
            }

        });
        payDialog.setMoney(totalPayMoney);
        payDialog.show();
    }

    @Override
    public void getDataSuccess(DefaultAddressBean defaultAddressBean) {
        hideLoading();
        // A null bean means there is no default address, so the add-address layout ll is shown
        // instead of the filled address block rl.
        if (defaultAddressBean == null) {
            ll.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            name.setText(defaultAddressBean.getName());
            phoneNum.setText(defaultAddressBean.getMobile());
            // Province, city, area and detail are joined with no separator.
            String location = defaultAddressBean.getProvince_name() + defaultAddressBean.getCity_name() + defaultAddressBean.getArea_name() + defaultAddressBean.getDetail();
            address.setText(location);
            addressId = defaultAddressBean.getId();
        }

    }

    @Override
    public void getBuyConfirmSuccess(BuyConfirmBean confirmBean) {
        hideLoading();
        // A null bean is ignored, which leaves the price rows and the list empty.
        if (confirmBean != null) {
            this.confirmBean = confirmBean;
            showProductInfo(confirmBean);
            tryFreeFittingRoomActivityAdapter.setNewData(confirmBean.getData());
        }
    }

    @Override
    public void buyBrandSuccess(PayBean payBean) {
        mPayBean = payBean;
        hideLoading();
        // Only 2 (Alipay) and 1 (WeChat) are handled; any other value just hides the loader.
        switch (payType) {
            case 2:
                //支付宝支付
                AliPayManager.getInstance().startPay(payBean.getAli_data(), this, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult payResult) {
                        payDialog.dismiss();
                        // More than one item type goes to the order list at index 0; otherwise the
                        // detail of payBean's order id opens.
                        if (buyCountType > 1) {
                            Intent intent = new Intent(mActivity, BrandAllOrderActivity.class);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                            mActivity.finish();
                        } else {
                            Intent intent = new Intent(mActivity, BrandOrderDetailActivity.class);
                            intent.putExtra("id", payBean.getOrder_id());
                            startActivity(intent);
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onPayFailed(AliPayResult payResult) {
                        // A failed Alipay payment also leaves this screen, landing on the order
                        // list at index 0.
                        payDialog.dismiss();
                        Intent intent = new Intent(mActivity, BrandAllOrderActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                        mActivity.finish();
                    }
                });

                break;
            case 1:
                //微信支付
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, null);
                // The app id returned in wx_data is registered before sending, and every PayReq
                // field, the sign included, is copied from wx_data, so nothing is computed on the
                // device.
                api.registerApp(payBean.getWx_data().getAppid());
                PayReq req = new PayReq();
                req.appId = payBean.getWx_data().getAppid();
                req.partnerId = payBean.getWx_data().getPartnerid();
                req.prepayId = payBean.getWx_data().getPrepayid();
                req.packageValue = payBean.getWx_data().getPackagestr();
                req.nonceStr = payBean.getWx_data().getNoncestr();
                req.timeStamp = payBean.getWx_data().getTimestamp();
                req.sign = payBean.getWx_data().getSign();
                // The WeChat result does not come back here; it arrives as a CommonEvent tagged
                // "WXPAY" and is handled by WxPaySuccess.
                api.sendReq(req);
                break;

        }
    }
    /**
     * Delivered on the main thread so it can start activities; events with any other tag are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPaySuccess(CommonEvent<PayResp> commond) {
        switch (commond.getTag()) {
            case "WXPAY":
                if (buyCountType > 1) {
                    Intent intent = new Intent(mActivity, BrandAllOrderActivity.class);
                    intent.putExtra("index", 0);
                    startActivity(intent);
                    mActivity.finish();
                } else {
                    Intent intent = new Intent(mActivity, BrandOrderDetailActivity.class);
                    // Uses mPayBean saved in buyBrandSuccess, because the event carries no order
                    // id.
                    intent.putExtra("id", mPayBean.getOrder_id());
                    startActivity(intent);
                    mActivity.finish();
                }
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the address request is handled; a cancelled picker keeps the
        // current address.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            // The picker returns an AddressBean.AddressInfo parcelable under the key
            // "ADDRESS_INFO".
            AddressBean.AddressInfo addressInfo = data.getParcelableExtra("ADDRESS_INFO");
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            name.setText(addressInfo.getName());
            phoneNum.setText(addressInfo.getMobile());
            String location = addressInfo.getProvince_name() + addressInfo.getCity_name() + addressInfo.getArea_name() + addressInfo.getDetail();
            address.setText(location);
            // Replaces any default address id, so the next buyBrand uses the picked address.
            addressId = addressInfo.getId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
