/*
 * Screen where a user confirms a points exchange for one product, picks a delivery address and
 * pays when money is due. init reads the product, quantity and cart id from the Intent and asks
 * the presenter for the default address and a purchase quote. The quote callback fills the product
 * summary and stores confirmBean, which the confirm button, getPay and buildGoodsInfo all read.
 * Confirming needs both addressId and confirmBean: a zero total orders at once with pay type 3,
 * otherwise a PayDialog chooses the type before the presenter's buy call. buySuccess then starts
 * the chosen payment or opens the order detail screen.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.ProductExchangeContract;
import com.selnetec.shop.box.mvp.model.ProductExchangeModle;
import com.selnetec.shop.box.mvp.presenter.ProductExchangePresenter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.ui.widget.PayDialog;
import com.selnetec.shop.box.utils.AliPayManager;
import com.selnetec.shop.box.utils.AliPayResult;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductExchangeActivity extends BaseActivity<ProductExchangePresenter, ProductExchangeModle> implements ProductExchangeContract.View {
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
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.productTitle)
    TextView productTitle;
    @BindView(R.id.color)
    TextView color;
    @BindView(R.id.model)
    TextView model;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.postage)
    TextView postage;
    @BindView(R.id.spend)
    TextView spend;
    /**
     * Request code for the address picker. onActivityResult reacts only to results that carry it
     * together with RESULT_OK.
     */
    public static final int SELECT_ADDRESS = 0x110;
    /**
     * The product passed in under "selectProductData". Only its id is used, as the attribute in
     * the quote request.
     */
    private ProductdetailBean.DataBeanXX productInfo;
    /**
     * Filled from the default address or from a picked address, and cleared when error code 288
     * arrives. Confirming is refused while it is empty.
     */
    private String addressId;
    private String cart_id;
    /**
     * The quote from buyConfirmSuccess. It stays null until then, and the confirm button does
     * nothing while it is null.
     */
    private BuyConfirmBean confirmBean;
    private PayDialog payDialog;
    /**
     * -1 means no type is chosen. 3 is used for a zero-total order, and other values come from
     * PayDialog and pick the branch in buySuccess.
     */
    private int payType = -1;
    /**
     * Saved in buySuccess before any payment starts, so WxPaySuccess can open that order later.
     */
    private String mPayOrderId;//支付的订单ID

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so WxPaySuccess can fire for as long as
        // this screen exists.
        EventBus.getDefault().register(this);
        productInfo = getIntent().getParcelableExtra("selectProductData");
        String buyNUM = getIntent().getStringExtra("buyNUM");
        cart_id = getIntent().getStringExtra("cartId");
        showLoading();
        setTitle("商品兑换");
        // The address request and the quote request are independent. Each callback calls
        // hideLoading when it returns.
        mPresenter.getDefaultAddress();
        // Builds a one-element JSON array by string concatenation, with both values inserted
        // unquoted. For example, id 15 and buyNUM "2" give [{"attribute":15,"buy_num":2}].
        String goods = "[{\"attribute\":" + productInfo.getId() + ",\"buy_num\":" + buyNUM + "}]";
        showLoading();
        mPresenter.buyConfirm(goods);
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model. This is skipped when no presenter exists.
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_exchange;
    }

    @OnClick({R.id.rl_address, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                Intent intent = new Intent();
                intent.setClass(this, SelectReceiveAddressActivity.class);
                ActivityUtils.startActivityForResult(this, intent, SELECT_ADDRESS);
                break;
            case R.id.confirm:
                // The address is checked before the quote. With neither present, the user sees the
                // address prompt; with an address but no quote yet, the tap does nothing.
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtils.showShort("请选择地址!");
                } else if (confirmBean != null) {
                    showConfirmDialog();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from SelectReceiveAddressActivity replaces the shown address and addressId. It
        // also hides the empty-address layout ll and shows the filled layout rl.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            AddressBean.AddressInfo addressInfo = data.getParcelableExtra("ADDRESS_INFO");
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            name.setText(addressInfo.getName());
            phoneNum.setText(addressInfo.getMobile());
            // Province, city, area and detail are joined with no separator between them.
            String addressStr = addressInfo.getProvince_name() + addressInfo.getCity_name() + addressInfo.getArea_name() + addressInfo.getDetail();
            address.setText(addressStr);
            addressId = addressInfo.getId();
        }
    }

    /**
     * 确认兑换弹框
     */
    private void showConfirmDialog() {
        new CustomAlertDialog(this).builder().setTitle("确认兑换")
                .setMsg("本次兑换将消耗" + confirmBean.getAll().getAll_integral() + "积分")
                .setCancelable(true)
                .setNegativeButton("取消", view -> {
                })
                .setPositiveButton("确定", view -> {
                    confirmBean.getAll().getAll_vip_money();
                    // getPay always formats with two decimals and a dot, so a zero total equals
                    // exactly "0.00" and skips the pay dialog.
                    if (TextUtils.equals(getPay(), "0.00")) {
                        showLoading();
                        // Type 3 makes buySuccess open the order detail with no payment step.
                        payType = 3;
                        mPresenter.buy(buildGoodsInfo(), addressId, payType, cart_id);
                    } else {
                        showPayDialog();
                    }
                }).show();
    }

    /**
     * 付款弹框
     */
    private void showPayDialog() {
        payDialog = new PayDialog(this);
        payDialog.setOnCancelClickListener((dialog, v) -> dialog.dismiss());
        payDialog.setOnConfirmClickListener(view -> {
            // Read when confirm is tapped. A value of -1 keeps the dialog open and shows a prompt.
            payType = payDialog.getPayType();
            if (payType == -1) {
                ToastUtils.showShort("请选择支付方式!");
            } else {
                buyProduct();//购买
            }
        });
        // Shows the same total that was compared with "0.00", parsed back into a double.
        payDialog.setMoney(Double.valueOf(getPay()));
        payDialog.show();
    }

    private void buyProduct() {
        showLoading();
        mPresenter.buy(buildGoodsInfo(), addressId, payType, cart_id);
    }

    @Override
    public void getDataSuccess(DefaultAddressBean defaultAddressBean) {
        hideLoading();
        // Null means there is no default address, so ll is shown and addressId keeps whatever
        // value it had.
        if (defaultAddressBean == null) {//没有地址
            ll.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            name.setText(defaultAddressBean.getName());
            phoneNum.setText(defaultAddressBean.getMobile());
            String addressStr = defaultAddressBean.getProvince_name() + defaultAddressBean.getCity_name() + defaultAddressBean.getArea_name() + defaultAddressBean.getDetail();
            address.setText(addressStr);
            addressId = defaultAddressBean.getId();
        }
    }

    @Override
    public void buyConfirmSuccess(BuyConfirmBean confirmBean) {
        hideLoading();
        if (confirmBean == null) {
            return;
        }
        this.confirmBean = confirmBean;
        // Only the first quote entry is displayed, while buildGoodsInfo sends every entry.
        BuyConfirmBean.DataBeanX.GoodsInfoBean goodsInfoBean = confirmBean.getData().get(0).getGoods_info();
        GlideUtils.loadImage(this, goodsInfoBean.getImg(), image);
        productTitle.setText(goodsInfoBean.getTitle());
        color.setText(confirmBean.getData().get(0).getData().getColor());
        model.setText(confirmBean.getData().get(0).getData().getSize());
        num.setText("x" + confirmBean.getData().get(0).getBuy_num());
        String money = confirmBean.getData().get(0).getData().getMoney();
        if (!VerifyUtils.isEmpty(money)) {
            // An empty money string leaves the price label unchanged. "0.00" shows points only,
            // zero points shows money only, and otherwise both are shown. For example, 5.00 and
            // 100 points give ¥5.00+100积分.
            if (money.equals("0.00")) {
                integral.setText(goodsInfoBean.getExchange_integral() + "积分");
            } else {
                if (goodsInfoBean.getExchange_integral() == 0) {
                    integral.setText("¥" + money);
                } else {
                    integral.setText("¥" + money + "+" + goodsInfoBean.getExchange_integral() + "积分");
                }
            }
        }
        // Freight is shown as the server sent it, while the total below is computed by getPay.
        postage.setText("¥" + confirmBean.getAll().getAll_freight_money());
        spend.setText(CalculationSpend());
    }

    private String CalculationSpend() {
        // For example, 200 points and a total of 12.50 give "200积分   ¥12.50".
        return confirmBean.getAll().getAll_integral() + "积分   ¥" + getPay();
    }

    @Override
    public void buySuccess(PayBean payBean) {
        // Stored before the switch so the later EventBus callback can open this order.
        mPayOrderId = payBean.getOrder_id();
        hideLoading();
        switch (payType) {
            case 1://微信支付
                // Pay type 1 registers the app id and then sends a PayReq built from the server's
                // wx_data. This screen stays open until WxPaySuccess receives an event.
                final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
                wxapi.registerApp(payBean.getWx_data().getAppid());
                PayReq request = new PayReq();
                request.appId = payBean.getWx_data().getAppid();
                request.partnerId = payBean.getWx_data().getPartnerid();
                request.prepayId = payBean.getWx_data().getPrepayid();
                request.packageValue = payBean.getWx_data().getPackagestr();
                request.nonceStr = payBean.getWx_data().getNoncestr();
                request.timeStamp = payBean.getWx_data().getTimestamp();
                request.sign = payBean.getWx_data().getSign();
                wxapi.sendReq(request);
                break;
            case 2:
                // Pay type 2: on both success and failure, the pay dialog closes, the order detail
                // opens and this screen finishes, so the outcome is shown on the order page.
                AliPayManager.getInstance().startPay(payBean.getAli_data(), this, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult aliPayResult) {
                        payDialog.dismiss();
                        Intent intent = new Intent(ProductExchangeActivity.this, IntegralOrderDetailActivity.class);
                        intent.putExtra("id", payBean.getOrder_id());
                        ActivityUtils.startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onPayFailed(AliPayResult aliPayResult) {
                        payDialog.dismiss();
                        Intent intent = new Intent(ProductExchangeActivity.this, IntegralOrderDetailActivity.class);
                        intent.putExtra("id", payBean.getOrder_id());
                        ActivityUtils.startActivity(intent);
                        finish();
                    }
                });
                break;
            // Pay type 3 opens the order detail but does not finish this screen.
            case 3:
                String id = payBean.getOrder_id();
                Intent intent = new Intent(ProductExchangeActivity.this, IntegralOrderDetailActivity.class);
                intent.putExtra("id", id);
                ActivityUtils.startActivity(intent);
                break;
        }
    }

    /**
     * EventBus matches on the CommonEvent class, so any CommonEvent posted while registered lands
     * here. The event itself is not read; only mPayOrderId is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPaySuccess(CommonEvent<PayReq> event) {
        Intent intent = new Intent(this, IntegralOrderDetailActivity.class);
        intent.putExtra("id", mPayOrderId);
        ActivityUtils.startActivity(intent);
        finish();
    }

    /**
     * Total = goods price + freight, with two decimals. For example, "10.5" and "2" give "12.50".
     * Both fields must parse as numbers. The decimal separator is always a dot.
     */
    private String getPay() {
        String all_money = confirmBean.getAll().getAll_money();
        Double all_freight_money = Double.valueOf(confirmBean.getAll().getAll_freight_money());//运费
        Double all_money1 = Double.valueOf(all_money);//商品价格

        // Locale.US symbols keep the dot whatever the device locale, and the "0.00" comparison in
        // showConfirmDialog relies on that.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(all_freight_money + all_money1);//总价
    }

    /**
     * Returns null when there is no quote. Otherwise it returns one object per quote entry with
     * goods_id forced to a string, for example
     * [{"goods_id":"7","info":[{"attribute_id":...,"buy_num":2}]}].
     */
    private String buildGoodsInfo() {
        String result = null;
        if (null != confirmBean) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < confirmBean.getData().size(); i++) {
                JSONObject object = new JSONObject();
                object.put("goods_id", confirmBean.getData().get(i).getGoods_info().getId() + "");
                JSONArray attrArray = new JSONArray();
                JSONObject attrObj = new JSONObject();
                attrObj.put("attribute_id", confirmBean.getData().get(i).getAttribute());
                attrObj.put("buy_num", confirmBean.getData().get(i).getBuy_num());
                attrArray.add(attrObj);
                object.put("info", attrArray);
                array.add(object);
            }
            result = array.toJSONString();
        }
        return result;
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showLong(msg);
        hideLoading();
    }

    @Override
    public void showErrorTip(String msg, int code) {
        ToastUtils.showLong(msg);
        hideLoading();
        if (code == 288) {//没收货地址，然后刷新显示添加地址
            // Clearing addressId makes the confirm button ask for an address again.
            addressId = null;
            ll.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in init. Without it, EventBus would keep this destroyed activity
        // and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
