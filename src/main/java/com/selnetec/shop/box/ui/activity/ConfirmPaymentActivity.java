/*
 * Drives a checkout screen for a package purchase. It reads the referrer and product from the
 * launching Intent and shows them, asks the presenter for a default delivery address, and lets the
 * user pick another address through SelectReceiveAddressActivity. Confirming needs an address id
 * and a pay type chosen in a PayDialog. The presenter's vipGrade call then returns a PayBean whose
 * WeChat or Alipay data starts the matching SDK payment. On success both paths open MainActivity
 * and finish this screen; the WeChat path gets its result as an EventBus CommonEvent, with the
 * subscription registered in init and removed in onDestroy.
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.ConfirmPaymentActivityContract;
import com.selnetec.shop.box.mvp.model.ConfirmPaymentActivityModel;
import com.selnetec.shop.box.mvp.presenter.ConfirmPaymentActivityPresenter;
import com.selnetec.shop.box.ui.widget.PayDialog;
import com.selnetec.shop.box.utils.AliPayManager;
import com.selnetec.shop.box.utils.AliPayResult;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmPaymentActivity extends BaseActivity<ConfirmPaymentActivityPresenter, ConfirmPaymentActivityModel>
        implements ConfirmPaymentActivityContract.View {

    @BindView(R.id.iv_personalImage)
    ImageView ivPersonalImage;
    @BindView(R.id.tv_referrer)
    TextView tvReferrer;
    @BindView(R.id.iv_productImg)
    ImageView ivProductImg;
    @BindView(R.id.tv_productTitle)
    TextView tvProductTitle;
    @BindView(R.id.tv_productMoney)
    TextView tvProductMoney;
    @BindView(R.id.tv_actuallyPaidMoney)
    TextView tvActuallyPaidMoney;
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
    /**
     * Holds this activity itself; the Glide, toast and Intent calls use it as their context.
     */
    private BaseActivity mActivity = null;


    /**
     * Avatar URL loaded into ivPersonalImage and nickname shown in tvReferrer, both taken from the
     * launching extras.
     */
    private String pidAvatar, pidNick;
    //VIP套餐id (packageId)和升级类型(upgradeType)
    private String packageId, upgradeType;

    private YqylProductBean.DataBean yqylDetailBean;
    /**
     * Parsed from the product's price string in initView and passed to PayDialog; a price of "99"
     * gives 99.0, shown as 99.0元.
     */
    private Double payMoney;
    /**
     * Set from the default address or from an address picked in SelectReceiveAddressActivity; the
     * confirm button will not open the pay dialog while it is empty.
     */
    private String addressId;

    private PayDialog payDialog;
    /**
     * Read from PayDialog on confirm and kept so that vipGradeSuccess, which runs later, knows
     * which SDK to call: 1 starts WeChat Pay, 2 starts Alipay.
     */
    private int payType;

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_payment;
    }

    /**
     * Request code for the address picker; onActivityResult matches it to tell the picker's result
     * from others.
     */
    public static final int SELECT_ADDRESS = 0x110;

    @Override
    protected void init() {
        // Registered here so WxPaySuccess can receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setTitle("确认支付");
        mActivity = this;
        // The extras must be present, and these fields must be read before initView, which uses
        // pidAvatar, pidNick and yqylDetailBean.
        Bundle mBundle = mActivity.getIntent().getExtras();
        pidAvatar = mBundle.getString("pidAvatar");
        pidNick = mBundle.getString("pidNick");
        packageId = mBundle.getString("packageId");
        yqylDetailBean = mBundle.getParcelable("YqylDetailBean");
        upgradeType = mBundle.getString("upgradeType");
        initView();
        // The answer arrives in getDataSuccess, or in showErrorTip on failure.
        mPresenter.getDefaultAddress();
    }

    private void initView() {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mActivity, options, pidAvatar, ivPersonalImage);
        tvReferrer.setText("推荐人：" + pidNick);
        GlideUtils.loadImage(mActivity, options, yqylDetailBean.getShow(), ivProductImg);

        tvProductTitle.setText(yqylDetailBean.getTitle());
        tvProductMoney.setText("¥" + yqylDetailBean.getPrice());
        // Double.parseDouble throws NumberFormatException on text that is not a number, so the
        // bean's price must be numeric.
        payMoney = Double.parseDouble(yqylDetailBean.getPrice());
        tvActuallyPaidMoney.setText("实付金额：" + payMoney + "元");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @OnClick({R.id.btn_confirmPayment, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirmPayment:
                //确认支付
                if (VerifyUtils.isEmpty(addressId)) {
                    ToastUtils.showToast(mActivity, "请选择地址!");
                    return;
                }
                showPayDialog();
                break;
            case R.id.rl_address:
                // The chosen address comes back through onActivityResult with this request code.
                startActivityForResult(new Intent(mActivity, SelectReceiveAddressActivity.class), SELECT_ADDRESS);
                break;
        }
    }

    /**
     * 支付Dialog
     */
    private void showPayDialog() {
        // A new dialog is built on each confirm click, and the field is replaced, so the Alipay
        // callbacks dismiss the latest dialog.
        payDialog = new PayDialog(this);
        payDialog.setOnCancelClickListener((dialog, view) -> {
            dialog.dismiss();

        });
        payDialog.setOnConfirmClickListener(view -> {
            payType = payDialog.getPayType();
            // PayDialog reports -1 when no method is chosen; nothing is sent to the server then.
            if (payType == -1) {
                ToastUtils.showToast(mActivity, "请选择支付方式!");
                return;
            }
            // Loading stays on screen until vipGradeSuccess or showErrorTip hides it.
            showLoading();
            mPresenter.vipGrade(upgradeType, packageId, String.valueOf(payType), addressId);
        });
        payDialog.setMoney(payMoney);
        payDialog.show();
    }


    @Override
    public void getDataSuccess(DefaultAddressBean defaultAddressBean) {
        hideLoading();
        // With no default address, the empty-address layout is shown and addressId keeps its
        // current value.
        if (defaultAddressBean == null) {
            ll.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            name.setText(defaultAddressBean.getName());
            phoneNum.setText(defaultAddressBean.getMobile());
            // Province, city, area and detail are joined into one line with no separators.
            String str = defaultAddressBean.getProvince_name() + defaultAddressBean.getCity_name() + defaultAddressBean.getArea_name() + defaultAddressBean.getDetail();
            address.setText(str);
            addressId = defaultAddressBean.getId();
        }
    }

    @Override
    public void vipGradeSuccess(PayBean payBean) {
        hideLoading();
        // Branches on the payType saved at confirm time; any value other than 1 or 2 only hides
        // the loading.
        switch (payType) {
            case 1:
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, null);
                // The app id from the server response is registered with the WeChat API before the
                // request is sent.
                wxapi.registerApp(payBean.getWx_data().getAppid());
                PayReq req = new PayReq();
                req.appId = payBean.getWx_data().getAppid();
                req.partnerId = payBean.getWx_data().getPartnerid();
                req.prepayId = payBean.getWx_data().getPrepayid();
                req.packageValue = payBean.getWx_data().getPackagestr();
                req.nonceStr = payBean.getWx_data().getNoncestr();
                req.timeStamp = payBean.getWx_data().getTimestamp();
                req.sign = payBean.getWx_data().getSign();

                // This only launches WeChat; the outcome comes back later as a CommonEvent tagged
                // WXPAY, which WxPaySuccess handles.
                wxapi.sendReq(req);
                break;
            case 2:
                // On success the dialog closes, MainActivity opens and this screen finishes; on
                // failure only the dialog closes, so confirm can be pressed again.
                AliPayManager.getInstance().startPay(payBean.getAli_data(), this
                        , new AliPayManager.PayResultListener() {
                            @Override
                            public void onPaySuccess(AliPayResult aliPayResult) {
                                //支付成功
                                payDialog.dismiss();
                                ActivityUtils.startActivity(MainActivity.class);
                                mActivity.finish();
                            }

                            @Override
                            public void onPayFailed(AliPayResult aliPayResult) {
                                //支付失败
                                payDialog.dismiss();
                            }
                        });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPaySuccess(CommonEvent event) {
        // Only events tagged WXPAY act here; ThreadMode.MAIN delivers them on the main thread,
        // where the activity is started and finished.
        if (TextUtils.equals(event.getTag(), "WXPAY")) {
            ActivityUtils.startActivity(MainActivity.class);
            mActivity.finish();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Hides the loading shown on pay confirm, so a failed vipGrade or address request leaves
        // the screen usable.
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showErrorTip(String msg, int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for SELECT_ADDRESS is applied; a cancelled picker keeps the
        // current address.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_ADDRESS) {
            AddressBean.AddressInfo addressInfo = data.getParcelableExtra("ADDRESS_INFO");
            //加载所选地址数据
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            name.setText(addressInfo.getName());
            phoneNum.setText(addressInfo.getMobile());
            String str = addressInfo.getProvince_name() + addressInfo.getCity_name() + addressInfo.getArea_name() + addressInfo.getDetail();
            address.setText(str);
            // The picked address replaces any default address, and its id is what vipGrade will
            // send.
            addressId = addressInfo.getId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so a destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
