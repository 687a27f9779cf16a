/*
 * Adds a new receiving address, or edits one passed in the intent, then submits it through the
 * presenter. In edit mode init prefills the form and marks the region as chosen. For a new address
 * the region comes from an AddressPicker dialog, whose onSelectComplete callback stores the picked
 * province, city and area. saveAddress validates the form and builds the request map from either
 * the picked region or the stored one; the success callback sets RESULT_OK and closes the screen.
 */
package com.selnetec.shop.box.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.bean.MapBean;
import com.selnetec.shop.box.mvp.contract.AddReceiveAddressContract;
import com.selnetec.shop.box.mvp.model.AddReceiveAddressModel;
import com.selnetec.shop.box.mvp.presenter.AddReceiveAddressPresenter;
import com.selnetec.shop.box.ui.widget.AddressPicker;

import java.util.HashMap;
import java.util.Map;

public class AddReceiveAddressActivity extends BaseActivity<AddReceiveAddressPresenter, AddReceiveAddressModel> implements AddressPicker.onSelectCompleteListener, AddReceiveAddressContract.View {

    @BindView(R.id.selectRegion)
    TextView selectRegion;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.detailAddress)
    EditText detailAddress;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Province, city and area picked in the dialog, in that order; null until a pick is made.
     */
    private MapBean.MapData[] mData;
    private boolean regionSelected = false;//是否选择区域
    /**
     * Non-null only in edit mode, read from the intent extra addressInfo; its id and stored region
     * codes feed the request.
     */
    private AddressBean.AddressInfo addressInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_receive_address;
    }

    @Override
    protected void init() {
        addressInfo = getIntent().getParcelableExtra("addressInfo");
        if (addressInfo != null) {
            //编辑收货地址
            regionSelected = true;
            setTitle("编辑地址");

            name.setText(addressInfo.getName());
            phoneNum.setText(addressInfo.getMobile());
            // Region names are joined with no separator, the same way onSelectComplete builds its
            // label.
            String region = addressInfo.getProvince_name()+addressInfo.getCity_name()+addressInfo.getArea_name();
            selectRegion.setText(region);
            detailAddress.setText(addressInfo.getDetail());
            // 0 leaves the box unchecked; 1 checks it and disables it, so a default address cannot
            // be unmarked here; any other value keeps the layout's state.
            if (addressInfo.getDefaultX() == 0) {
                checkbox.setChecked(false);
            } else if (addressInfo.getDefaultX() == 1) {
                checkbox.setChecked(true);
                checkbox.setEnabled(false);
            }
        } else {
            setTitle("添加地址");
        }
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @OnClick({R.id.save, R.id.selectRegion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectRegion:
                //获取地址
                AddressPicker addressPicker = AddressPicker.newInstance();
                addressPicker.show(getSupportFragmentManager(), "address");
                // Selections arrive through onSelectComplete on this activity.
                addressPicker.setSelectCompleteListener(this);
                break;
            case R.id.save:
                //保存地址
                saveAddress();
                break;
        }
    }

    /**
     * Checks name, phone, detail and region in that order, shows a toast for the first missing one
     * and sends nothing.
     */
    private void saveAddress() {
        String receiveName = name.getText().toString();
        String receivePhone = phoneNum.getText().toString();
        String detailAddressData = detailAddress.getText().toString();

        if (TextUtils.isEmpty(receiveName)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(receivePhone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(detailAddressData)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }

        // regionSelected is true only in edit mode or after a pick, so if mData is null below,
        // addressInfo is set and its stored codes can be used.
        if (!regionSelected) {
            ToastUtils.showShort("请选择地区");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("name", receiveName);
        map.put("mobile", receivePhone);
        map.put("detail", detailAddressData);
        // a region picked in the dialog takes precedence over the edited address's stored one
        if (mData != null) {
            // Reads indices 0 to 2, so the picker must deliver at least three levels.
            map.put("province", mData[0].getCode());
            map.put("city", mData[1].getCode());
            map.put("area", mData[2].getCode());
        } else {
            map.put("province", addressInfo.getProvince());
            map.put("city", addressInfo.getCity());
            map.put("area", addressInfo.getArea());
        }
        if (addressInfo != null) {
            // The id is sent only when editing an existing address.
            map.put("id", addressInfo.getId());
        }

        if (checkbox.isChecked()) {
            map.put("default", "1");
        } else {
            map.put("default", "0");
        }

        mPresenter.addNewAddress(map);
    }

    @Override
    public void onSelectComplete(MapBean.MapData[] data) {
        mData = data;

        // Builds the label by appending each level's name directly, so three names become one
        // unbroken string.
        StringBuffer address = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            address.append(data[i].getName());
        }
        selectRegion.setText(address.toString());
        regionSelected = true;
    }

    @Override
    public void addReceiveAddressSuccess(String msg) {
        // msg is ignored; RESULT_OK tells the launching screen the save succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }
}
