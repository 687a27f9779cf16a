/*
 * Lists the user's receiving addresses and lets the user pick, add, edit, delete or set one as
 * default. Picking a row returns that address to the caller. init builds the list, then either
 * shows the network error view or calls getReceiveAddress(1, 100). Every presenter request is
 * preceded by showLoading, and the success callbacks or showErrorTip hide it again. After an add
 * or edit returns RESULT_OK, or a default change succeeds, the whole list is fetched again. Only a
 * deletion edits the adapter data in place.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.mvp.contract.SelectReceiveAddressContract;
import com.selnetec.shop.box.mvp.model.SelectReceiveAddressModel;
import com.selnetec.shop.box.mvp.presenter.SelectReceiveAddressPresenter;
import com.selnetec.shop.box.ui.adapter.ReceiveAddressAdapter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择收货地址
 */
public class SelectReceiveAddressActivity extends
    BaseActivity<SelectReceiveAddressPresenter, SelectReceiveAddressModel>
    implements SelectReceiveAddressContract.View, ReceiveAddressAdapter.OnItemChildViewClick,
    ReceiveAddressAdapter.OnDefaultAddressChanged
             , BaseQuickAdapter.OnItemClickListener
{

  @BindView(R.id.addressRV)
  RecyclerView mAddressRV;
  @BindView(R.id.add)
  Button add;
  /**
   * Request codes for startActivityForResult. onActivityResult treats both the same way.
   */
  public static final int ADD_ADDRESS  = 0X110;//添加收货地址
  public static final int EDIT_ADDRESS = 0X111;//编辑收货地址
  /**
   * Extra key under which the chosen address is returned to the caller.
   */
  public static final String ADDRESS_INFO = "ADDRESS_INFO";
  private ReceiveAddressAdapter mAdapter;
  @BindView(R.id.net_error)
  View errorView;
  private View emptyView;
  /**
   * Position of the row whose child view was last clicked. deleteAddressComplete removes the row
   * at this position, so it must still point at the deleted row when the reply arrives.
   */
  private int mPos;
  @Override
  protected void init() {
    setTitle("选择地址");
    initAddressList();

    // When offline, this shows the error view, hides the add button and skips the fetch, so the
    // list stays empty.
    if(!NetworkUtil.isNetWorkAvailable(this))
    {
      errorView.setVisibility(View.VISIBLE);
      add.setVisibility(View.GONE);
    }else
    {
      showLoading(false);
      mPresenter.getReceiveAddress(1,100);
    }
  }
  @Override
  public void initPresenter() {
    if(mPresenter!=null)
      mPresenter.setVM(this, mModel);
  }

  private void initAddressList() {
    mAddressRV.setLayoutManager(new LinearLayoutManager(this));
    mAddressRV.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    List<AddressBean.AddressInfo> list = new ArrayList<>();
    mAdapter = new ReceiveAddressAdapter(R.layout.item_receive_address, list);
    mAdapter.setOnItemChildViewClick(this);
    mAdapter.setOnDefaultAddressChanged(this);
    mAdapter.setOnItemClickListener(this);

    emptyView = View.inflate(this,R.layout.no_receive_address,null);
    TextView immediatelyAddress = emptyView.findViewById(R.id.immediatelyAddress);
    immediatelyAddress.setVisibility(View.GONE);
    immediatelyAddress.setOnClickListener(v -> gotoAddAddress());
    mAddressRV.setAdapter(mAdapter);

  }
  @OnClick(R.id.add)
  public void onViewClicked()
  {
    gotoAddAddress();
  }
  private void gotoAddAddress() {
    Intent intent2AddAddress = new Intent(this,AddReceiveAddressActivity.class);
    startActivityForResult(intent2AddAddress, ADD_ADDRESS);

  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A canceled child activity changes nothing, so no refetch is made.
    if(resultCode == RESULT_OK)
    {
      switch (requestCode)
      {
        case ADD_ADDRESS:
        case EDIT_ADDRESS:
          showLoading(false);
          mPresenter.getReceiveAddress(1,100);
          break;
        default:
          break;
      }
    }
  }
  @Override
  public void getReceiveAddressSuccess(AddressBean struct) {
    hideLoading();
    // The empty view is attached only here, after a successful fetch. Until then an empty list
    // shows nothing instead of the no-address layout.
    mAdapter.setEmptyView(emptyView);
    // setNewData replaces all rows with the fetched list.
    mAdapter.setNewData(struct.getData());
  }
  @Override
  public void deleteAddressComplete(String msg) {
    hideLoading();
    // The row is removed locally instead of refetching, and notifyItemRemoved updates only that
    // row.
    mAdapter.getData().remove(mPos);
    mAdapter.notifyItemRemoved(mPos);
  }

  @Override
  public void changeDefaultAddressSuccess(String msg) {
    showLoading(false);
    mPresenter.getReceiveAddress(1,100);
  }
  @Override
  public void showErrorTip(String msg) {
    ToastUtils.showShort(msg);
    hideLoading();
  }
  @Override
  public void itemChildViewClick(View v, int pos) {
    // Stored before the switch so deleteAddressComplete can find the same row later.
    mPos = pos;
    switch (v.getId())
    {
      case R.id.delete:
        CustomAlertDialog dialog = new CustomAlertDialog(this).builder().setTitle("删除地址")
                                                           .setMsg("确认删除该地址吗？")
                                                           .setNegativeButton("取消", v1 -> {
                                                             
                                                           })
                                                           .setPositiveButton("确定", v12 -> {
                                                             // A default address (flag 1) is refused on the
                                                             // client. A toast is shown and no delete request is
                                                             // sent.
                                                             if(mAdapter.getData().get(pos)
                                                                        .getDefaultX() == 1)
                                                             {
                                                               ToastUtils.showShort("默认地址无法删除!");
                                                               return;
                                                             }
                                                             showLoading(false);
                                                             mPresenter.deleteAddress( mAdapter.getData().get(pos).getId());
                                                           });
        dialog.show();
        break;
      case R.id.edit:
        // The edit screen receives this row's AddressInfo as the addressInfo extra. A RESULT_OK
        // return triggers a full refetch.
        AddressBean.AddressInfo addressInfo = mAdapter.getData().get(mPos);
        Intent intent2AddAddress = new Intent(this,AddReceiveAddressActivity.class);
        intent2AddAddress.putExtra("addressInfo",addressInfo);
        startActivityForResult(intent2AddAddress,EDIT_ADDRESS);
        break;
      default:break;
    }
  }
  @Override
  public void OnItemAddressSetDefault(int pos) {
    // All of the row's fields are resent with its id, so the request carries the full address, not
    // just the flag.
    AddressBean.AddressInfo addressInfo = mAdapter.getData().get(pos);
    HashMap<String,String> params = new HashMap<>();
    params.put("name",addressInfo.getName());
    params.put("mobile",addressInfo.getMobile());
    params.put("province",addressInfo.getProvince());
    params.put("city",addressInfo.getCity());
    params.put("area",addressInfo.getArea());
    params.put("detail",addressInfo.getDetail());
    // Only a flag of exactly 0 becomes "0". Any other value, such as 1 or 2, is sent as "1".
    params.put("default",addressInfo.getDefaultX() == 0?"0":"1");
    params.put("id",addressInfo.getId());

    showLoading(false);
    mPresenter.changeDefaultAddress(params);
  }
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Tapping a row returns its AddressInfo under ADDRESS_INFO with RESULT_OK and closes the
    // screen.
    AddressBean.AddressInfo addressInfo = (AddressBean.AddressInfo) adapter.getItem(position);
    Intent intent = new Intent();
    intent.putExtra(ADDRESS_INFO,addressInfo);
    setResult(RESULT_OK,intent);
    finish();
  }

  @Override
  public void showErrorTip(String msg, int code) {
    
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_select_receive_address;
  }
}
