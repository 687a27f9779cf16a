/*
 * Lets the user sort an order's goods into ones to buy and ones to give up and send back, then
 * submits that split. init asks the presenter for the order detail, and its callback builds the
 * list; the adapter's selected and unselected items feed every button. The buttons write
 * goods_info_buy and goods_info_nobuy into the shared params map. Most paths then ask for a price
 * and open a pay dialog, whose choice sets payType before selectGoods. The submit callback starts
 * WeChat or Alipay by payType, and each way out either posts an event (jumpType 1) or returns
 * RESULT_OK (jumpType 2).
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.CatchProductContract;
import com.selnetec.shop.box.mvp.model.CatchProductModel;
import com.selnetec.shop.box.mvp.presenter.CatchProductPresenter;
import com.selnetec.shop.box.ui.adapter.CatchProductAdapter;
import com.selnetec.shop.box.ui.fragment.GiveUpProductFragment;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.ui.widget.PayDialog;
import com.selnetec.shop.box.utils.AliPayManager;
import com.selnetec.shop.box.utils.AliPayResult;
import com.selnetec.shop.box.utils.VipUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CatchProductActivity extends BaseActivity<CatchProductPresenter, CatchProductModel> implements CatchProductContract.View {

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
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;

    /**
     * Created only when the order detail arrives; every button reads the selection from it.
     */
    private CatchProductAdapter mAdapter;

    private String orderId;
    private int jumpType;
    /**
     * Stays null until onActivityResult receives an address; the give-up path and the partial
     * continue path refuse to submit while it is empty.
     */
    private String addressId;

    private GiveUpProductFragment dialogFragment;

    /**
     * Request body shared by every submit. init seeds its keys, onViewClicked overwrites the goods
     * keys, onActivityResult sets address_id and the pay dialog sets pay_type, so a value from an
     * earlier attempt stays until it is replaced.
     */
    private Map<String, String> params;

    /**
     * Request code 272 (16 * 17) for the address picker, matched again in onActivityResult.
     */
    public static final int SELECT_ADDRESS = 16 * 17;

    @Override
    protected int getLayout() {
        return R.layout.activity_catch_product;
    }


    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy so that WxPaySuccess can receive the
        // WeChat result event.
        EventBus.getDefault().register(this);
        params = new HashMap<>();

        // The goods, pay type and address keys start empty, so the request carries them even
        // before the user has chosen anything.
        params.put("goods_info_buy", "");
        params.put("goods_info_nobuy", "");
        params.put("pay_type", "");
        params.put("address_id", "");
        dialogFragment = GiveUpProductFragment.newInstance();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("id");
        // A missing extra defaults to 1, the exit that posts an event. Only 1 and 2 lead to
        // finish.
        jumpType = intent.getIntExtra("jumpType", 1);
        params.put("id", orderId);
        setTitle("选择商品");
        tips.setText("请选择退回商品的取件地址");
        // The address row stays hidden until an address has been picked.
        rl_address.setVisibility(View.GONE);
        showLoading();
        // getOrderDetailSuccess or showErrorTip hides the loading indicator again.
        mPresenter.getOrderDetail(orderId);

    }


    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    /**
     * Runs on the main thread for every CommonEvent but acts only on the tag WXPAY. jumpType 1
     * posts an event toward the order list and finishes, 2 returns RESULT_OK to the caller, and
     * any other value leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxPaySuccess(CommonEvent event) {
        if (TextUtils.equals(event.getTag(), "WXPAY")) {

            if (jumpType == 1) {
                EventBus.getDefault().post(new CommonEvent<>("FittingRoomOrderDetailToAllOrderActivity", ""));
                finish();
            } else if (jumpType == 2) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }


    /**
     * Makes a new adapter over the order's goods. Its selection and unselection lists drive both
     * buttons.
     */
    private void initProductList(List<OrderDetailBean.GoodsInfoBean> goodsInfoBeanList) {

        productList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CatchProductAdapter(R.layout.item_shop_catch_product, goodsInfoBeanList);
        productList.setAdapter(mAdapter);
        productList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


    }


    /**
     * The address row opens the picker directly. Both buttons first reject an empty selection with
     * a toast.
     */
    @OnClick({R.id.rl_address, R.id.tv_giveUp, R.id.tv_continuePay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                Intent intent = new Intent();
                intent.setClass(CatchProductActivity.this, SelectReceiveAddressActivity.class);
                // The picked address comes back through onActivityResult under SELECT_ADDRESS.
                ActivityUtils.startActivityForResult(CatchProductActivity.this, intent, SELECT_ADDRESS);

                break;
            case R.id.tv_giveUp:
                if (mAdapter.getSelection().size() == 0) {
                    ToastUtils.showShort("请先选择商品!");
                    return;
                }

                // Giving goods up needs a pickup address. The dialog only offers to open the
                // picker, and the click ends here whichever button is pressed.
                if (TextUtils.isEmpty(addressId)) {
                    new CustomAlertDialog(CatchProductActivity.this).builder()
                            .setTitle("选择上门取件地址")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent();
                                    intent.setClass(CatchProductActivity.this, SelectReceiveAddressActivity.class);
                                    ActivityUtils.startActivityForResult(CatchProductActivity.this, intent, SELECT_ADDRESS);

                                }
                            }).show();
                    return;
                }

                // Giving up everything leaves nothing to pay for, so the goods are submitted
                // directly with payType reset to -1 and pay_type "".
                if (isSelectAll()) {
                    payType = -1;
                    params.put("pay_type", "");
                    String stringBuyParam = getGoodsInfoParam(mAdapter.getSelection());
                    params.put("goods_info_nobuy", stringBuyParam);
                    params.put("goods_info_buy", "");
                    showLoading();
                    mPresenter.selectGoods(params);
                } else {

                    // Partial give-up: the unselected goods are kept, so the price is asked for
                    // them alone. The pay dialog opens when getPayMoney returns.
                    params.put("goods_info_nobuy", getGoodsInfoParam(mAdapter.getSelection()));
                    params.put("goods_info_buy", getGoodsInfoParam(mAdapter.getUnSelection()));
                    showLoading();
                    mPresenter.getPayMoney(buildPayMoneyParams(mAdapter.getUnSelection()));
                }
                break;
            case R.id.tv_continuePay:
                if (mAdapter.getSelection().size() == 0) {
                    ToastUtils.showShort("请先选择商品!");
                    return;
                }
                // With every item selected, nothing is sent back, so no pickup address is checked
                // and goods_info_nobuy is cleared.
                if (isSelectAll()) {
                    params.put("goods_info_buy", getGoodsInfoParam(mAdapter.getSelection()));
                    params.put("goods_info_nobuy", "");

                    showLoading();
                    mPresenter.getPayMoney(buildPayMoneyParams(mAdapter.getSelection()));
                } else {
                    // A partial continue sends the unselected goods back, so it needs an address
                    // just like the give-up path.
                    if (TextUtils.isEmpty(addressId)) {
                        new CustomAlertDialog(CatchProductActivity.this).builder()
                                .setTitle("选择上门取件地址")
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent();
                                        intent.setClass(CatchProductActivity.this, SelectReceiveAddressActivity.class);
                                        ActivityUtils.startActivityForResult(CatchProductActivity.this, intent, SELECT_ADDRESS);

                                    }
                                }).show();
                        return;
                    }
                    // The selected goods are bought and the rest returned, and the price is asked
                    // for the selected goods only.
                    params.put("goods_info_buy", getGoodsInfoParam(mAdapter.getSelection()));
                    params.put("goods_info_nobuy", getGoodsInfoParam(mAdapter.getUnSelection()));

                    showLoading();
                    mPresenter.getPayMoney(buildPayMoneyParams(mAdapter.getSelection()));
                }

                break;
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        hideLoading();
        if (orderDetailBean != null) {
            // The warehouse name comes from the first item only. An empty goods list leaves the
            // label as it was.
            if (orderDetailBean.getGoods_info().size() > 0) {
                tvWarehouseName.setText(orderDetailBean.getGoods_info().get(0).getAttribute_info().getData().getWarehouse_title());
            }
            initProductList(orderDetailBean.getGoods_info());
        }
    }

    @Override
    public void showErrorTip(String msg, int status) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Clears the loading state left by whichever presenter call failed, then shows the
        // message.
        hideLoading();
        ToastUtils.showLong(msg);
    }

    /**
     * Payment route for the next submit result. The pay dialog sets 1 or 2, and the give-up-all
     * path sets -1. The value persists between attempts until one of those overwrites it.
     */
    private int payType = -1;

    /**
     * Shows the computed total. Confirm stores the chosen type in both params and payType before
     * submitting, while cancel only closes the dialog and leaves params unchanged.
     */
    private void showPayDialog(Double money) {
        PayDialog payDialog = new PayDialog(this);
        payDialog.setMoney(money);
        payDialog.setOnCancelClickListener((dialog1, view) -> {
            dialog1.cancel();
        });
        payDialog.setOnConfirmClickListener(view -> {
            // -1 means no method is picked in the dialog yet, so the dialog stays open and nothing
            // is sent.
            if (payDialog.getPayType() == -1) {
                ToastUtils.showLong("请选择支付方式");
                return;
            }
            // The type is stored for any choice, but only 1 and 2 go on to submit.
            params.put("pay_type", String.valueOf(payDialog.getPayType()));
            switch (payDialog.getPayType()) {
                case 1:
                    params.put("pay_type", "1");
                    showLoading();
                    payType = 1;
                    mPresenter.selectGoods(params);
                    break;
                case 2:
                    params.put("pay_type", "2");
                    showLoading();
                    payType = 2;
                    mPresenter.selectGoods(params);
                    break;
            }

        });
        payDialog.show();
    }


    /**
     * Handles the submit result for both paths. payType 1 starts WeChat and 2 starts Alipay. The
     * give-up-all path resets payType to -1, so it reaches default and closes at once.
     */
    @Override
    public void getSelectGoosSuccess(PayBean payBean) {
        hideLoading();
        Log.i("lky", "----");
        switch (payType) {
            case 1:
                // The WeChat result is not handled here. The activity closes in WxPaySuccess when
                // a WXPAY event arrives.
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                api.registerApp(payBean.getWx_data().getAppid());
                PayReq request = new PayReq();
                request.appId = payBean.getWx_data().getAppid();
                request.partnerId = payBean.getWx_data().getPartnerid();
                request.prepayId = payBean.getWx_data().getPrepayid();
                request.packageValue = payBean.getWx_data().getPackagestr();
                request.nonceStr = payBean.getWx_data().getNoncestr();
                request.timeStamp = payBean.getWx_data().getTimestamp();
                request.sign = payBean.getWx_data().getSign();
                // Attaches the order id, as built by buildExtData, to the request.
                request.extData = buildExtData(payBean.getOrder_id());
                api.sendReq(request);
                break;
            case 2:
                // Alipay reports back through this listener. On success it leaves the same way as
                // WxPaySuccess.
                AliPayManager.getInstance().startPay(payBean.getAli_data(), CatchProductActivity.this, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult payResult) {
                        if (jumpType == 1) {
                            EventBus.getDefault().post(new CommonEvent<>("FittingRoomOrderDetailToAllOrderActivity", ""));
                            finish();
                        } else if (jumpType == 2) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onPayFailed(AliPayResult payResult) {
                        // A failure only shows the result text. The screen stays open, and params
                        // still hold the last choice for a retry.
                        ToastUtils.showShort(payResult.getResult());
                    }
                });

                break;
            default:
                if (jumpType == 1) {
                    EventBus.getDefault().post(new CommonEvent<>("FittingRoomOrderDetailToAllOrderActivity", ""));
                    finish();
                } else if (jumpType == 2) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }


    }

    /**
     * Returns a JSON object with type 2 and the given order_id, sent with the WeChat request as
     * its extData.
     */
    private String buildExtData(String orderId) {
        JSONObject object = new JSONObject();
        object.put("type", 2);
        object.put("order_id", orderId);
        return object.toJSONString();
    }

    @Override
    public void getPayMoney(BuyConfirmBean buyConfirmBean) {
        hideLoading();
        // getPay returns a two-decimal string such as 109.50, which is parsed back to a Double for
        // the dialog.
        showPayDialog(Double.valueOf(getPay(buyConfirmBean)));

    }

    /**
     * Flat array for the price request, with one entry per item. For example, attribute id 11 with
     * buy_num 2 gives [{"attribute":"11","buy_num":2}]. The attribute id is turned into a string,
     * buy_num is kept as returned, and an empty list gives [].
     */
    private String buildPayMoneyParams(List<OrderDetailBean.GoodsInfoBean> attributes) {

        JSONArray array = new JSONArray();
        for (int i = 0; i < attributes.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("attribute", "" + attributes.get(i).getAttribute_id());
            object.put("buy_num", attributes.get(i).getBuy_num());
            array.add(object);
        }
        return array.toJSONString();


    }

    /**
     * Groups items by goods id so that each goods appears once with its attributes nested in info.
     * For example, items (goods 5, attr 11), (goods 5, attr 12) and (goods 7, attr 20) give two
     * entries: goods_id "5" with two info entries and "7" with one. The group order follows the
     * HashMap, while order inside a group follows the list.
     */
    private String getGoodsInfoParam(List<OrderDetailBean.GoodsInfoBean> data) {
        Map<Object, List<OrderDetailBean.GoodsInfoBean>> goodGroupBean = new HashMap<>();
        {
            for (OrderDetailBean.GoodsInfoBean good : data) {
                // The goods id comes from the item's attribute info. It is stringified only when
                // it is written out.
                List<OrderDetailBean.GoodsInfoBean> list = goodGroupBean.get(good.getAttribute_info().getGoods_id());
                if (list == null) {
                    list = new ArrayList<>();
                    list.add(good);
                    goodGroupBean.put(good.getAttribute_info().getGoods_id(), list);
                } else {
                    list.add(good);
                }
            }
        }

        JSONArray array = new JSONArray();
        for (Map.Entry<Object, List<OrderDetailBean.GoodsInfoBean>> entry : goodGroupBean.entrySet()) {
            JSONObject object = new JSONObject();
            object.put("goods_id", "" + entry.getKey());
            JSONArray array1 = new JSONArray();
            for (int i = 0; i < entry.getValue().size(); i++) {
                JSONObject object2 = new JSONObject();
                object2.put("attribute_id", entry.getValue().get(i).getAttribute_id());
                object2.put("buy_num", entry.getValue().get(i).getBuy_num());
                array1.add(object2);
            }
            object.put("info", array1);
            array.add(object);

        }
        Log.i("lky", array.toJSONString());
        return array.toJSONString();

    }

    /**
     * 判断是否全量选择
     */
    private boolean isSelectAll() {
        // True when nothing is left unselected. An empty goods list also counts as all, though
        // both buttons have already rejected an empty selection.
        if (mAdapter.getUnSelection().size() == 0) {
            return true;
        } else {
            return false;
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored, so an earlier address stays in
        // place.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_ADDRESS) {
            rl_address.setVisibility(View.VISIBLE);
            // Expects the picker to return an AddressBean.AddressInfo under ADDRESS_INFO.
            AddressBean.AddressInfo result = data.getParcelableExtra("ADDRESS_INFO");
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);


            name.setText(result.getName());
            phoneNum.setText(result.getMobile());

            // The parts are joined with no separator between them.
            String addressInfo = result.getProvince_name() + result.getCity_name() + result.getArea_name() + result.getDetail();
            address.setText(addressInfo);
            // Storing the id passes the address checks in onViewClicked and sends it with the next
            // submit.
            addressId = result.getId();
            params.put("address_id", addressId);

        }
    }

    /**
     * Picks the goods total for the user's grade (tourist and general share all_money) and adds
     * freight. For example, VIP with all_vip_money "99.5" and freight "10" gives 109.5, formatted
     * as "109.50".
     */
    private String getPay(BuyConfirmBean buyConfirmBean) {
        String userFitMoney = null;

        switch (VipUtils.getUserVipGrade()) {
            case AppCommonUtils.TOURIST:
                userFitMoney = buyConfirmBean.getAll().getAll_money();
                break;
            case AppCommonUtils.GENERAL:
                userFitMoney = buyConfirmBean.getAll().getAll_money();
                break;
            case AppCommonUtils.VIP:
                userFitMoney = buyConfirmBean.getAll().getAll_vip_money();
                break;
            case AppCommonUtils.MANGER:
                userFitMoney = buyConfirmBean.getAll().getAll_manger_money();
                break;
            case AppCommonUtils.SUPERMANGER:
                userFitMoney = buyConfirmBean.getAll().getAll_super_manger_money();
                break;

        }


        Double All_freight_money = Double.valueOf(buyConfirmBean.getAll().getAll_freight_money());//获取邮费
        Double AllFitMoney = Double.valueOf(userFitMoney);

        // US symbols force a '.' decimal separator, so Double.valueOf in getPayMoney can parse the
        // result whatever the device locale.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(AllFitMoney + All_freight_money);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so events stop reaching the activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
