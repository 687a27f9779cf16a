/*
 * Lists brand orders page by page and lets the user open an order, view its logistics, cancel it,
 * delete it or pay for it. Requests go through the presenter, which answers through the success
 * methods or showErrorTip. Refresh, load-more, a delete or cancel success, a completed payment and
 * EventBus messages all reload the list by setting page and calling loadData. To pay, the user
 * picks a method in a PayDialog; the presenter buys the order's goods again, and the returned data
 * goes to the WeChat SDK or AliPayManager depending on payType.
 */
package com.selnetec.shop.box.ui.fragment.MineChildFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.BrandAllOrderFragmentContract;
import com.selnetec.shop.box.mvp.model.BrandAllOrderFragmentFragmentModel;
import com.selnetec.shop.box.mvp.presenter.BrandAllOrderFragmentPresenter;
import com.selnetec.shop.box.ui.activity.BrandOrderDetailActivity;
import com.selnetec.shop.box.ui.activity.LogisticsDetailsActivity;
import com.selnetec.shop.box.ui.adapter.BrandAllOrderAdapter;
import com.selnetec.shop.box.ui.fragment.BaseFragment;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.ui.widget.PayDialog;
import com.selnetec.shop.box.utils.AliPayManager;
import com.selnetec.shop.box.utils.AliPayResult;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandAllOrderFragment extends BaseFragment<BrandAllOrderFragmentPresenter, BrandAllOrderFragmentFragmentModel> implements BrandAllOrderFragmentContract.View {

    @BindView(R.id.rv_friendPK)
    RecyclerView recycleView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BrandAllOrderAdapter brandAllOrderAdapter;
    /**
     * Fixed at "2" and sent with every order request; nothing in this fragment changes it.
     */
    private String orderType = "2";
    /**
     * Read from the arguments built by newInstance and passed unchanged to each request.
     */
    private String index;
    private int page = 1;
    private int limit = 10;
    /**
     * Kept in a field so the Alipay callbacks and the WXPAY event can dismiss the dialog opened by
     * the most recent showPayDialog.
     */
    private PayDialog payDialog;
    /**
     * Set from the dialog on confirm and read later in buyBrandSuccess to choose the payment path;
     * -1 means no method is selected.
     */
    private int payType = -1;

    public static BrandAllOrderFragment newInstance(String index) {
        Bundle bundle = new Bundle();
        BrandAllOrderFragment fragment = new BrandAllOrderFragment();
        bundle.putString("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        // Without arguments, index stays null and getOrderLog receives null.
        if (getArguments() != null) {
            index = getArguments().getString("index");
        }
        initRecycleView();
        initListener();
        showLoading();
        loadData();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        mPresenter.getOrderLog(page + "", limit + "", orderType, index);
    }

    @Override
    protected void initData() {

    }

    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setHasFixedSize(true);
        brandAllOrderAdapter = new BrandAllOrderAdapter(activity, null);
        // Tapping a row opens the order detail screen with the order id as a string.
        brandAllOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter holds the rows loaded so far by getOrderLogSuccess, so position indexes
            // into them.
            OrderLogBean.DataBeanX dataBeanX = (OrderLogBean.DataBeanX) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), BrandOrderDetailActivity.class);
            intent.putExtra("id", String.valueOf(dataBeanX.getId()));
            startActivity(intent);
        });
        brandAllOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderLogBean.DataBeanX dataBeanX = (OrderLogBean.DataBeanX) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_viewLogistics:
                    // Status 7 or 8 takes the logistics number and company from goods_return; any
                    // other status uses the order's own logistics fields. Both branches send from
                    // = "1" to the logistics screen.
                    if (dataBeanX.getTotal_status() == 7 || dataBeanX.getTotal_status() == 8) {
                        // With no goods_return record, a toast is shown and the logistics screen
                        // is not opened.
                        if (dataBeanX.getGoods_return() != null) {
                            Intent intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
                            intent.putExtra("logisticsCode", dataBeanX.getGoods_return().getLogistics_num());
                            intent.putExtra("type", dataBeanX.getGoods_return().getLogistics_company());
                            intent.putExtra("id", String.valueOf(dataBeanX.getId()));
                            intent.putExtra("from", "1");
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(getActivity(), "暂无物流信息");
                        }
                    } else {
                        // When VerifyUtils reports the order's logistics number as empty, the same
                        // toast is shown instead of the screen.
                        if (!VerifyUtils.isEmpty(dataBeanX.getLogistics_number())) {
                            Intent intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
                            intent.putExtra("logisticsCode", dataBeanX.getLogistics_number());
                            intent.putExtra("type", dataBeanX.getLogistics_card());
                            intent.putExtra("id", String.valueOf(dataBeanX.getId()));
                            intent.putExtra("from", "1");
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(getActivity(), "暂无物流信息");
                        }
                    }
                    break;
                case R.id.btn_cancelOrder:
                    showCancelOrderView(String.valueOf(dataBeanX.getId()));
                    break;
                case R.id.btn_toPay:
                    showPayDialog(dataBeanX);
                    break;
                case R.id.btn_deleteOrder:
                    showDeleteOrderView(String.valueOf(dataBeanX.getId()));
                    break;
            }
        });
        recycleView.setAdapter(brandAllOrderAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_allorder;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The order is deleted only through the positive button; the negative button's handler is
     * empty.
     */
    private void showDeleteOrderView(String id) {
        new CustomAlertDialog(activity)
                .builder()
                .setCancelable(true)
                .setMsg("确定删除该订单吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v ->
                        mPresenter.orderDel(id))
                .show();
    }

    /**
     * Once confirmed, the cancel request is sent with an empty second argument, and
     * orderCancelSuccess then reloads from page 1.
     */
    private void showCancelOrderView(String id) {
        new CustomAlertDialog(activity)
                .builder()
                .setCancelable(true)
                .setMsg("确定要取消订单吗？")
                .setNegativeButton("取消", v -> {
                })
                .setPositiveButton("确定", v ->
                        mPresenter.orderCancel(id, ""))
                .show();
    }

    private void showPayDialog(OrderLogBean.DataBeanX dataBeanX) {
        // The amount shown is the goods money plus the logistics money, both parsed from strings.
        // For example, "12.50" and "3.00" give 15.5.
        Double money = Double.parseDouble(dataBeanX.getMoney()) + Double.parseDouble(dataBeanX.getMoney_logistics());
        payDialog = new PayDialog(activity);
        payDialog.setOnCancelClickListener((payDialog1, view) -> {
            payDialog1.dismiss();
        });
        payDialog.setOnConfirmClickListener(view -> {
            // The chosen method is stored before the request so that buyBrandSuccess can read it
            // when the presenter answers.
            payType = payDialog.getPayType();
            if (payType == -1) {
                ToastUtils.showToast(activity, "请选择支付方式!");
            } else {
                showLoading();
                // Buys the same goods to the same address again, with an empty last argument. The
                // request is sent only when the order has at least one goods item.
                if (dataBeanX.getGoods_info().size() > 0) {
                    mPresenter.buyBrand(getGoodsInfoParam(dataBeanX.getGoods_info()), String.valueOf(dataBeanX.getAddress_id()), payType, "");
                }
            }
        });
        payDialog.setMoney(money);
        payDialog.show();
    }

    @Override
    public void getOrderLogSuccess(OrderLogBean data) {
        hideLoading();
        resetRefresh();
        if (data != null) {
            if (page == 1) {
                brandAllOrderAdapter.setNewData(data.getData());
            } else {
                // Unlike page 1, a later page is appended only while the response's count is above
                // zero. A zero count ends load-more until a refresh resets that state.
                if (data.getCount() > 0) {
                    brandAllOrderAdapter.addData(data.getData());
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void orderDelSuccess(String id) {
        ToastUtils.showToast(activity, "删除成功");
        // Restarting from page 1 replaces the list, so the deleted order drops out of it.
        page = 1;
        loadData();
    }

    @Override
    public void buyBrandSuccess(PayBean payBean) {
        hideLoading();
        // payType still holds the value picked in the dialog when the presenter calls back.
        switch (payType) {
            //微信
            case 1:
                // The WeChat SDK request is filled from wx_data, and no result is handled here.
                // The WXPAY case in receiveEventBus dismisses the dialog and reloads the list.
                IWXAPI api = WXAPIFactory.createWXAPI(activity,null);
                api.registerApp(payBean.getWx_data().getAppid());
                PayReq req = new PayReq();
                req.appId = payBean.getWx_data().getAppid();
                req.partnerId = payBean.getWx_data().getPartnerid();
                req.prepayId = payBean.getWx_data().getPrepayid();
                req.packageValue = payBean.getWx_data().getPackagestr();
                req.nonceStr = payBean.getWx_data().getNoncestr();
                req.timeStamp = payBean.getWx_data().getTimestamp();
                req.sign = payBean.getWx_data().getSign();
                api.sendReq(req);
                break;
            //支付宝
            case 2:
                // Alipay reports back through this listener. Success dismisses the dialog and
                // reloads from page 1; failure only dismisses it.
                AliPayManager.getInstance().startPay(payBean.getAli_data(), activity, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult aliPayResult) {
                        payDialog.dismiss();
                        page = 1;
                        loadData();
                    }

                    @Override
                    public void onPayFailed(AliPayResult aliPayResult) {
                        payDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void orderCancelSuccess(String id) {
        ToastUtils.showToast(activity, "订单取消成功");
        page = 1;
        loadData();
    }

    @Override
    public void showErrorTip(String msg) {
        super.showErrorTip(msg);
        hideLoading();
        // A failed load-more has already incremented page, so it is stepped back. For example, a
        // failure on page 4 returns it to 3, and the next load-more retries 4.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(getActivity(), msg);
    }

    private void resetRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            // Only a refresh clears the no-more-data state, because it restarts from page 1.
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Builds the goods parameter for buyBrand as a JSON array with one object per goods item. Each
     * object holds goods_id and an info array with a single entry of attribute_id and buy_num, all
     * as strings. For example, goods id 5 with attribute 9 and quantity 2 gives an element with
     * goods_id "5" and info [{attribute_id "9", buy_num "2"}].
     */
    private String getGoodsInfoParam(List<OrderLogBean.DataBeanX.GoodsInfoBean> data) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < data.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            // goods_id comes from the item's attribute_info, while attribute_id and buy_num come
            // from the item itself.
            jsonObject.put("goods_id", String.valueOf(data.get(i).getAttribute_info().getGoods_id()));
            JSONArray infoArray = new JSONArray();
            JSONObject infoJsonObject = new JSONObject();
            infoJsonObject.put("attribute_id", String.valueOf(data.get(i).getAttribute_id()));
            infoJsonObject.put("buy_num", String.valueOf(data.get(i).getBuy_num()));
            infoArray.add(infoJsonObject);
            jsonObject.put("info", infoArray);
            jsonArray.add(jsonObject);
        }
        return jsonArray.toJSONString();
    }

    /**
     * Delivered on the main thread because both cases touch the list and the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent message) {
        switch (message.getTag()) {
            case "BrandAllOrderActivityToFragment":
                // Reloads from page 1 so the list is replaced rather than appended.
                page = 1;
                loadData();
                break;
            // Closes the pay dialog if one was opened, then reloads from page 1.
            case "WXPAY":
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                page = 1;
                loadData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView so that a recreated view can register this
        // instance again.
        EventBus.getDefault().unregister(this);
    }
}
