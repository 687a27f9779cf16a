/*
 * Return-request screen for one order. init reads the order id from the Intent and loads the order
 * detail through the presenter, which fills the warehouse name and product list. The user picks a
 * pickup address in SelectReceiveAddressActivity, and the result shows the address and stores
 * addressId. Tapping tv_giveUp prompts for an address while none is chosen, or otherwise submits
 * orderId with addressId. On success the screen returns RESULT_OK to its caller and closes.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.mvp.contract.OneKeyReturnActivityContract;
import com.selnetec.shop.box.mvp.model.OneKeyReturnActivityModel;
import com.selnetec.shop.box.mvp.presenter.OneKeyReturnActivityPresenter;
import com.selnetec.shop.box.ui.adapter.OneKeyReturnAdapter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;

import java.util.List;

public class OneKeyReturnActivity extends BaseActivity<OneKeyReturnActivityPresenter, OneKeyReturnActivityModel> implements OneKeyReturnActivityContract.View {
    /**
     * Request code for the address picker. The address row and the dialog's confirm button both
     * use it, so both results reach the same onActivityResult branch.
     */
    public static final int SELECT_ADDRESS = 0x110;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.tv_warehouseName)
    TextView tvWarehouseName;
    private String orderId;
    private OneKeyReturnAdapter oneKeyReturnAdapter;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.address)
    TextView address;
    private String addressId;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tips)
    TextView tips;

    @Override
    protected int getLayout() {
        return R.layout.activity_onekey_return;
    }

    @Override
    public void initPresenter() {
        // Skips wiring when no presenter exists.
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    protected void init() {
        orderId = getIntent().getStringExtra("id");
        setTitle("一键退货");
        tips.setText("请选择退回商品的取件地址");
        // The address row stays hidden until an address comes back from the picker.
        rl_address.setVisibility(View.GONE);
        // The loading indicator is hidden in getOrderDetailSuccess or in the single-argument
        // showErrorTip, whichever the presenter calls.
        showLoading();
        mPresenter.getOrderDetail(orderId);
    }


    /**
     * Creates a new layout manager, adapter and divider on each call. It is called once for each
     * successful detail load.
     */
    private void initProductList(List<OrderDetailBean.GoodsInfoBean> goodsInfoBeans) {
        productList.setLayoutManager(new LinearLayoutManager(this));
        oneKeyReturnAdapter = new OneKeyReturnAdapter(goodsInfoBeans);
        productList.setAdapter(oneKeyReturnAdapter);
        productList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @OnClick({R.id.rl_address, R.id.tv_giveUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                Intent intent = new Intent();
                intent.setClass(this, SelectReceiveAddressActivity.class);
                ActivityUtils.startActivityForResult(this, intent, SELECT_ADDRESS);
                break;
            case R.id.tv_giveUp:
                // addressId is set only in onActivityResult, so until an address is picked this
                // branch shows the dialog instead of submitting.
                if (TextUtils.isEmpty(addressId)) {
                    CustomAlertDialog customAlertDialog = new CustomAlertDialog(this);
                    customAlertDialog.builder().setTitle("选择上门取件地址").setNegativeButton("取消", new View.OnClickListener() {
                        // Cancel takes no action here, so nothing is submitted.
                        @Override
                        public void onClick(View v) {
                        }
                    }).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(OneKeyReturnActivity.this, SelectReceiveAddressActivity.class);
                            ActivityUtils.startActivityForResult(OneKeyReturnActivity.this, intent, SELECT_ADDRESS);
                        }
                    }).show();
                } else {
                    // Success arrives in subscribeSuccess and failures arrive through
                    // showErrorTip.
                    mPresenter.subscribe(orderId, addressId);
                }
                break;
        }
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean datas) {
        hideLoading();
        if (datas != null) {
            // The warehouse name comes from the first goods item only. With two items from
            // different warehouses, the first one's title is shown. With an empty list the label
            // stays unset, but the adapter still receives the list.
            if (datas.getGoods_info().size() > 0) {
                tvWarehouseName.setText(datas.getGoods_info().get(0).getAttribute_info().getData().getWarehouse_title());
            }
            initProductList(datas.getGoods_info());
        }
    }

    @Override
    public void subscribeSuccess(String obj) {
        // RESULT_OK tells the screen that started this one that the return was submitted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        ToastUtils.showLong(msg);
    }

    /**
     * Errors reported with a type are not shown on this screen, and the loading indicator is not
     * hidden here.
     */
    @Override
    public void showErrorTip(String msg, int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from this screen's request updates the address. A cancelled
        // picker keeps any address chosen earlier.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            rl_address.setVisibility(View.VISIBLE);

            // The chosen address arrives as a Parcelable extra under "ADDRESS_INFO".
            AddressBean.AddressInfo addressInfo = data.getParcelableExtra("ADDRESS_INFO");
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            name.setText(addressInfo.getName());
            phoneNum.setText(addressInfo.getMobile());
            // The parts are joined with no separator. For example, province "P", city "C", area
            // "A" and detail "D" give "PCAD".
            String string = addressInfo.getProvince_name() + addressInfo.getCity_name() + addressInfo.getArea_name() + addressInfo.getDetail();
            address.setText(string);
            // This id is what the tv_giveUp click sends to subscribe. Picking again replaces it.
            addressId = addressInfo.getId();
        }
    }
}
