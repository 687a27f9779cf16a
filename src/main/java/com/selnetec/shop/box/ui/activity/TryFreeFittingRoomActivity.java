/*
 * Confirmation screen for a free try-on order, built from the fitting-room items passed in as the
 * serializable extra "selectDataList". init sends two presenter requests: one for the default
 * address, and one for a price confirmation built from each item's attribute id and quantity.
 * Their callbacks fill the address block, the totals and the product list. Picking an address
 * through SelectReceiveAddressActivity overwrites the shown address and addressId. Submitting
 * groups the items by goods id into JSON, rebuilds cartIdList as a side effect, and calls buyGood.
 * On success it opens the order list and finishes.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.mvp.contract.TryFreeFittingRoomActivityContract;
import com.selnetec.shop.box.mvp.model.TryFreeFittingRoomActivityModle;
import com.selnetec.shop.box.mvp.presenter.TryFreeFittingRoomActivityPresenter;
import com.selnetec.shop.box.ui.adapter.TryFreeFittingRoomActivityAdapter;
import com.selnetec.shop.box.utils.StringUtils;
import com.selnetec.shop.box.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TryFreeFittingRoomActivity extends BaseActivity<TryFreeFittingRoomActivityPresenter, TryFreeFittingRoomActivityModle> implements TryFreeFittingRoomActivityContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_fitting_room_order_confirm;
    }

    /**
     * Set to this in init and used as the Context for intents, toasts and the adapter.
     */
    private BaseActivity mActivity;
    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    public static final int SELECT_ADDRESS = 0x0110;
    /**
     * Rebuilt by getGoodsInfoParam on every submit, with one cart id per goods-id group.
     */
    private List<String> cartIdList = new ArrayList<>();
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.productList)
    RecyclerView productList;
    private TryFreeFittingRoomActivityAdapter tryFreeFittingRoomActivityAdapter;
    @BindView(R.id.tv_warehouseTitle)
    TextView tvWarehouseTitle;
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
    /**
     * Stays null until the default address or a picked address arrives, and is sent as-is with
     * buyGood.
     */
    private String addressId;

    private BuyConfirmBean confirmBean;
    private List<RoomIndex1Bean.RoomBean.DataBean> selectDataList;
    /**
     * Sent unchanged as the pay type with every buyGood request.
     */
    private int payType = 0;

    @Override
    protected void init() {
        mActivity = this;
        setTitle("免费试穿");
        // Unchecked cast: the extra must hold a list of RoomIndex1Bean.RoomBean.DataBean, because
        // both JSON builders read it.
        selectDataList = (List<RoomIndex1Bean.RoomBean.DataBean>) mActivity.getIntent().getSerializableExtra("selectDataList");
        initProductList();
        // One showLoading for two requests. Each success callback calls hideLoading.
        showLoading();
        mPresenter.getDefaultAddress();
        mPresenter.getBuyConfirm(getBuyConfirmGoodsInfoParam(selectDataList));
    }

    @SuppressLint("SetTextI18n")
    private void showProductInfo(BuyConfirmBean confirmBean) {
        BuyConfirmBean.AllBean all = confirmBean.getAll();
        // The warehouse title shown is taken from the first selected item.
        tvWarehouseTitle.setText(selectDataList.get(0).getWarehouse_title());
        // Only the exact string "0.00" shows the free-shipping label "包邮". Any other value is
        // prefixed with ¥, so "12.50" becomes "¥12.50".
        tvFreightMoney.setText(all.getAll_freight_money().equals("0.00") ? "包邮" : ("¥" + all.getAll_freight_money()));
        tvPrroductMoney.setText("¥" + all.getAll_money());
        tvPrroductVipMoney.setText("¥0.00");
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initProductList() {
        // Vertical list whose adapter starts empty. getBuyConfirmSuccess fills it with the
        // confirmed goods.
        productList.setLayoutManager(new LinearLayoutManager(mActivity));
        tryFreeFittingRoomActivityAdapter = new TryFreeFittingRoomActivityAdapter(mActivity, null);
        productList.setAdapter(tryFreeFittingRoomActivityAdapter);
    }

    @Override
    public void showErrorTip(String msg, int button) {
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        ToastUtils.showToast(mActivity, msg);

    }

    @OnClick({R.id.rl_address, R.id.tryFree, R.id.tv_warehouseTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_warehouseTitle://仓库商品列表

                // Opens the warehouse goods list for the first selected item, passing warehouse_id
                // as a string.
                Intent starWarehouseGoodActivity = new Intent(mActivity, WarehouseGoodActivity.class);
                starWarehouseGoodActivity.putExtra("warehouse_title", selectDataList.get(0).getWarehouse_title());
                starWarehouseGoodActivity.putExtra("warehouse_id", String.valueOf(selectDataList.get(0).getWarehouse_id()));
                startActivity(starWarehouseGoodActivity);
                break;
            case R.id.rl_address://选择地址
                // The picked address comes back in onActivityResult under SELECT_ADDRESS.
                startActivityForResult(new Intent(mActivity, SelectReceiveAddressActivity.class), SELECT_ADDRESS);

                break;
            case R.id.tryFree://提交免费试穿订单

                showLoading();
                // Java evaluates arguments left to right, so getGoodsInfoParam refills cartIdList
                // before linkString reads it. Swapping these arguments would send the previous
                // submit's cart ids.
                mPresenter.buyGood(getGoodsInfoParam(selectDataList), addressId, payType, StringUtils.linkString(cartIdList));
                break;
        }
    }

    /**
     * One JSON object per item, with the string keys "attribute" and "buy_num". For example, two
     * items give [{"attribute":"5","buy_num":"1"},{"attribute":"8","buy_num":"2"}]. Note that the
     * key here is "attribute", while the order payload uses "attribute_id".
     */
    private String getBuyConfirmGoodsInfoParam(List<RoomIndex1Bean.RoomBean.DataBean> dataList) {

        JSONArray jsonArrayGood = new JSONArray();
        for (int i = 0; i < dataList.size(); i++) {
            //遍历所有商品信息
            JSONObject jsonObjectInfoOne = new JSONObject();
            jsonObjectInfoOne.put("attribute", String.valueOf(dataList.get(i).getAttribute_id()));
            jsonObjectInfoOne.put("buy_num", String.valueOf(dataList.get(i).getBuy_num()));
            jsonArrayGood.add(jsonObjectInfoOne);
        }
        return jsonArrayGood.toJSONString();
    }

    private String getGoodsInfoParam(List<RoomIndex1Bean.RoomBean.DataBean> dataList) {
        // Items are grouped by goods_id. For example, items with goods 7/attr 1, goods 7/attr 2
        // and goods 9/attr 4 become two entries: goods "7" with two info objects and goods "9"
        // with one. Groups follow HashMap iteration order, not input order.
        Map<Integer, List<RoomIndex1Bean.RoomBean.DataBean>> map = new HashMap<>();
        cartIdList.clear();

        /*按照商品id进行分组数据*/
        for (RoomIndex1Bean.RoomBean.DataBean product : dataList) {
            List<RoomIndex1Bean.RoomBean.DataBean> productItemList;
            productItemList = map.get(product.getGoods_id());
            if (productItemList == null) {
                productItemList = new ArrayList<>();
                productItemList.add(product);
                map.put(product.getGoods_id(), productItemList);
            } else {
                productItemList.add(product);
            }
        }

        JSONArray jsonArrayGood = new JSONArray();
        for (java.util.Map.Entry<Integer, List<RoomIndex1Bean.RoomBean.DataBean>> integerListEntry : map.entrySet()) {
            JSONObject jsonObjectGood = new JSONObject();
            jsonObjectGood.put("goods_id", String.valueOf(integerListEntry.getKey()));

            JSONArray jsonArrayInfo = new JSONArray();
            // Only the first item of each group contributes its id to cartIdList, giving one id
            // per goods group.
            cartIdList.add(String.valueOf(integerListEntry.getValue().get(0).getId()));
            for (int i = 0; i < integerListEntry.getValue().size(); i++) {
                //遍历所有商品信息
                JSONObject jsonObjectInfoOne = new JSONObject();
                jsonObjectInfoOne.put("attribute_id", String.valueOf(integerListEntry.getValue().get(i).getAttribute_id()));
                jsonObjectInfoOne.put("buy_num", String.valueOf(integerListEntry.getValue().get(i).getBuy_num()));
                jsonArrayInfo.add(jsonObjectInfoOne);
            }
            jsonObjectGood.put("info", jsonArrayInfo);
            jsonArrayGood.add(jsonObjectGood);
        }
        return jsonArrayGood.toJSONString();
    }

    @Override
    public void getDataSuccess(DefaultAddressBean addressBean) {
        hideLoading();
        // A null address shows the ll block and hides the rl detail block. addressId keeps its
        // previous value.
        if (addressBean == null) {
            ll.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            name.setText(addressBean.getName());
            phoneNum.setText(addressBean.getMobile());
            // Province, city, area and detail are joined with no separator.
            String addressStr = addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getArea_name() + addressBean.getDetail();
            address.setText(addressStr);
            addressId = addressBean.getId();
        }

    }

    @Override
    public void getBuyConfirmSuccess(BuyConfirmBean buyConfirmBean) {
        hideLoading();
        // A null confirmation is ignored apart from hiding the loading indicator.
        if (buyConfirmBean != null) {
            confirmBean = buyConfirmBean;
            showProductInfo(buyConfirmBean);
            tryFreeFittingRoomActivityAdapter.setNewData(buyConfirmBean.getData());
        }

    }

    @Override
    public void buyGoodSuccess(String msg) {
        hideLoading();
        ToastUtils.showToast(mActivity, msg);

        // Opens the fitting-room order list at index 0, then finishes so that Back does not return
        // to this form.
        Intent starOrderList = new Intent(mActivity, FittingRoomAllOrderActivity.class);
        starOrderList.putExtra("index", 0);
        startActivity(starOrderList);
        finish();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for SELECT_ADDRESS is handled. It reads the parcelable
        // "ADDRESS_INFO", shows the same fields as getDataSuccess, and replaces addressId.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_ADDRESS) {
                AddressBean.AddressInfo addressInfo = data.getParcelableExtra("ADDRESS_INFO");
                ll.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                name.setText(addressInfo.getName());
                phoneNum.setText(addressInfo.getMobile());
                String addressStr = addressInfo.getProvince_name() + addressInfo.getCity_name() + addressInfo.getArea_name() + addressInfo.getDetail();
                address.setText(addressStr);
                addressId = addressInfo.getId();
            }
        }
    }


}
