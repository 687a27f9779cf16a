/*
 * Shows a paged list of points orders filtered by the index argument, with row buttons to delete,
 * cancel, pay or view logistics. initView registers for EventBus events, reads the index, builds
 * the list and its listeners, then requests page 1 through the presenter. Pull-to-refresh resets
 * page to 1 and load-more increments it; getOrderLogSuccess then replaces or appends rows, and
 * showErrorTip undoes a failed page step. The delete, cancel and buy actions go through the
 * presenter, and their success callbacks reload page 1. buySuccess hands the server's payment data
 * to the WeChat or Alipay SDK, depending on the payType picked in the pay dialog.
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
import com.selnetec.shop.box.mvp.contract.IntegralAllOrderFragmentContract;
import com.selnetec.shop.box.mvp.model.IntegralAllOrderFragmentModel;
import com.selnetec.shop.box.mvp.presenter.IntegralAllOrderFragmentPresenter;
import com.selnetec.shop.box.ui.activity.IntegralOrderDetailActivity;
import com.selnetec.shop.box.ui.activity.LogisticsDetailsActivity;
import com.selnetec.shop.box.ui.adapter.IntegralAllOrderAdapter;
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

public class IntegralAllOrderFragment extends BaseFragment<IntegralAllOrderFragmentPresenter, IntegralAllOrderFragmentModel> implements IntegralAllOrderFragmentContract.View {

    @BindView(R.id.rv_friendPK)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IntegralAllOrderAdapter integralAllOrderAdapter;
    /**
     * index comes from the newInstance arguments and is sent as the last argument of every
     * getOrderLog call; orderType is fixed at "3" for every request from this fragment.
     */
    private String index,orderType = "3";
    /**
     * page is 1-based and only moves by refresh, load-more or a rollback in showErrorTip; limit is
     * the page size; payType stays -1 until the pay dialog reports a choice, and buySuccess reads
     * it later to pick the payment SDK.
     */
    private int page = 1,limit = 10,payType = -1;
    /**
     * Kept as a field so the asynchronous Alipay callbacks can dismiss the dialog after buy has
     * returned.
     */
    private PayDialog payDialog;


    /**
     * The index travels in the fragment arguments rather than a field, so initView can read it
     * back whenever the view is built.
     */
    public static IntegralAllOrderFragment newInstance(String index) {
        Bundle bundle = new Bundle();
        IntegralAllOrderFragment allOrderFragment = new IntegralAllOrderFragment();
        bundle.putString("index",index);
        allOrderFragment.setArguments(bundle);
        return allOrderFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_allorder;
    }
    @Override
    protected void initView() {
        // Paired with the unregister in onDestroyView, so registration follows the view lifecycle;
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            index = getArguments().getString("index");
        }
        initRecycleView();
        initListener();
        // The loading indicator is hidden again by getOrderLogSuccess or showErrorTip, whichever
        // answers the request.
        showLoading();
        loadData();
    }
    @Override
    protected void initData() {
    }
    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request; if the request fails, showErrorTip lowers it
                // again, so a failed page 3 leaves page at 2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With page back at 1, getOrderLogSuccess replaces the whole list instead of
                // appending.
                page = 1;
                loadData();
            }
        });
    }
    private void loadData(){
        // Numbers are sent as strings, so page 2 with limit 10 becomes "2" and "10".
        mPresenter.getOrderLog(page + "",limit + "",orderType,index);
    }

    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setHasFixedSize(true);
        // The adapter starts with no data; the first successful page fills it through setNewData.
        integralAllOrderAdapter = new IntegralAllOrderAdapter(activity,null);
        integralAllOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so the clicked row's id is passed to
            // the detail screen as a string.
            OrderLogBean.DataBeanX dataBean = (OrderLogBean.DataBeanX) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), IntegralOrderDetailActivity.class);
            intent.putExtra("id",String.valueOf(dataBean.getId()));
            startActivity(intent);
        });
        integralAllOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderLogBean.DataBeanX dataBean = (OrderLogBean.DataBeanX) adapter.getData().get(position);
            switch (view.getId()){
                case R.id.btn_deleteOrder://删除订单
                    showDeleteOrderView(String.valueOf(dataBean.getId()));
                    break;
                case R.id.btn_cancelOrder://取消订单
                    showCancelOrderView(String.valueOf(dataBean.getId()));
                    break;
                case R.id.btn_toPay://去支付
                    showPayDialog(dataBean);
                    break;
                case R.id.btn_viewLogistics://查看物流
                    // Statuses 7 and 8 show the goods_return record's tracking number and company;
                    // other statuses use the order's own logistics_number and logistics_card. If
                    // that data is missing, a toast is shown and no screen opens.
                    if (dataBean.getTotal_status() == 7 || dataBean.getTotal_status() == 8){//显示退货物流
                        if (dataBean.getGoods_return() != null){
                            Intent intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
                            intent.putExtra("logisticsCode",dataBean.getGoods_return().getLogistics_num());
                            intent.putExtra("type",dataBean.getGoods_return().getLogistics_company());
                            intent.putExtra("id",String.valueOf(dataBean.getId()));
                            // Both branches pass the same four extras, so the logistics screen
                            // receives the same keys whichever source is used.
                            intent.putExtra("from","1");
                            startActivity(intent);
                        }else{
                            ToastUtils.showToast(getActivity(),"暂无物流信息");
                        }
                    }else{
                        if (!VerifyUtils.isEmpty(dataBean.getLogistics_number())){
                            Intent intent = new Intent(getActivity(), LogisticsDetailsActivity.class);
                            intent.putExtra("logisticsCode",dataBean.getLogistics_number());
                            intent.putExtra("type",dataBean.getLogistics_card());
                            intent.putExtra("id",String.valueOf(dataBean.getId()));
                            intent.putExtra("from","1");
                            startActivity(intent);
                        }else{
                            ToastUtils.showToast(getActivity(),"暂无物流信息");
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        recycleView.setAdapter(integralAllOrderAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }
    /**
     * 确认删除订单
     */
    private void showDeleteOrderView(String orderId) {
        new CustomAlertDialog(activity)
                .builder()
                .setCancelable(true)
                .setMsg("确定删除该订单吗？")
                .setNegativeButton("取消", v -> { })
                .setPositiveButton("确定", v -> {
                    // Only the request is sent here; the list reload happens in orderDelSuccess.
                    mPresenter.orderDel(orderId);
                }).show();
    }
    /**
     * 确定取消订单弹框
     */
    private void showCancelOrderView(String orderId) {
        new CustomAlertDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setMsg("确定要取消订单吗？")
                .setNegativeButton("取消", v -> { })
                .setPositiveButton("确定", v -> {
                    // The second argument is passed as an empty string.
                    mPresenter.orderCancel(orderId,"");
                }).show();
    }
    /**
     * 付款弹框
     */
    private void showPayDialog(OrderLogBean.DataBeanX dataBean) {
        // The amount shown is the goods money plus the shipping money, both parsed from strings:
        // "20.5" and "5" give 25.5. It is only displayed; the buy request does not send it.
        double money = Double.parseDouble(dataBean.getMoney()) + Double.parseDouble(dataBean.getMoney_logistics());
        payDialog = new PayDialog(activity);
        payDialog.setOnCancelClickListener((dialog, view) -> dialog.dismiss());
        payDialog.setOnConfirmClickListener(view -> {
            // The payment method is read when the user confirms. -1 means none is chosen, so a
            // toast is shown and the dialog stays open.
            payType = payDialog.getPayType();
            if(payType==-1){
                ToastUtils.showToast(activity,"请选择支付方式!");
            }else{
                // An order with an empty goods list does nothing on confirm. Otherwise the
                // purchase is rebuilt from the goods list and the address id.
                if (dataBean.getGoods_info().size() > 0){
                    showLoading();
                    mPresenter.buy(getGoodsInfoParam(dataBean.getGoods_info()),dataBean.getAddress_id() + "",payType,"");
                }
            }
        });
        payDialog.setMoney(money);
        payDialog.show();
    }

    @Override
    public void getOrderLogSuccess(OrderLogBean data) {
        // The loading indicator and the refresh spinners are stopped before the null check, so
        // they stop even when the data is null.
        hideLoading();
        resetRefresh();
        if (data != null){
            // Page 1 replaces the rows. A later page appends only when count is above 0; otherwise
            // load-more is marked as finished with no more data.
            if (page == 1){
                integralAllOrderAdapter.setNewData(data.getData());
            }else{
                if (data.getCount() > 0){
                    integralAllOrderAdapter.addData(data.getData());
                }else{
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void orderDelSuccess(String message) {
        ToastUtils.showToast(activity,"删除成功");
        // After a delete, the list restarts from page 1 so the removed row disappears.
        page = 1;
        loadData();
    }

    @Override
    public void buySuccess(PayBean data) {
        hideLoading();
        // payType still holds the value read from the dialog when the user confirmed: 1 goes to
        // WeChat Pay, 2 to Alipay, and any other value does nothing.
        switch (payType){
            case 1:
                // The app id from the server response is registered, then each field of wx_data is
                // copied into the PayReq and sendReq hands it to WeChat. No result is handled in
                // this branch; a "WXPAY" event reloads the list.
                IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                api.registerApp(data.getWx_data().getAppid());
                PayReq request = new PayReq();
                request.appId = data.getWx_data().getAppid();
                request.partnerId = data.getWx_data().getPartnerid();
                request.prepayId = data.getWx_data().getPrepayid();
                request.packageValue = data.getWx_data().getPackagestr();
                request.nonceStr = data.getWx_data().getNoncestr();
                request.timeStamp = data.getWx_data().getTimestamp();
                request.sign = data.getWx_data().getSign();
                api.sendReq(request);
                break;
            case 2:
                // Alipay success dismisses the dialog and reloads page 1; failure only dismisses
                // the dialog.
                AliPayManager.getInstance().startPay(data.getAli_data(), activity, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult payResult) {
                        payDialog.dismiss();
                        page = 1;
                        loadData();
                    }

                    @Override
                    public void onPayFailed(AliPayResult payResult) {
                        payDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void orderCancelSuccess(String message) {
        ToastUtils.showToast(activity,"订单取消成功");
        page = 1;
        loadData();
    }
    @Override
    public void showErrorTip(String msga) {
        super.showErrorTip(msga);
        hideLoading();
        // Only a failed load-more is rolled back, and the page > 1 guard keeps page at 1 or more.
        if (refreshLayout.isLoading() && page > 1){
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(getActivity(),msga);
    }

    private void resetRefresh(){
        // Finishing a refresh also clears the no-more-data state, so load-more works again after
        // the list had earlier reached its end.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadmore();
        }
    }
    /**
     * Builds one object per goods item, each with a one-element info array and all values as
     * strings, e.g. [{"goods_id":"12","info":[{"attribute_id":"3","buy_num":"2"}]}].
     */
    private String getGoodsInfoParam(List<OrderLogBean.DataBeanX.GoodsInfoBean> goodsInfoBean){
        JSONArray datas = new JSONArray();
        for (int i = 0; i < goodsInfoBean.size(); i++){
            JSONObject data = new JSONObject();
            data.put("goods_id",String.valueOf(goodsInfoBean.get(i).getAttribute_info().getGoods_id()));
            JSONArray info = new JSONArray();
            JSONObject infoChild = new JSONObject();
            infoChild.put("attribute_id",String.valueOf(goodsInfoBean.get(i).getAttribute_id()));
            infoChild.put("buy_num",String.valueOf(goodsInfoBean.get(i).getBuy_num()));
            info.add(infoChild);
            data.put("info",info);
            datas.add(data);
        }
        return datas.toJSONString();
    }

    /**
     * 接收订阅消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent messageEvent) {
        // Both tags reload the list from page 1.
        switch (messageEvent.getTag()) {
            case "IntegralAllOrderActivityToFragment":
            case "WXPAY":
                page = 1;
                loadData();
                break;
            default:
                break;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unregister comes after super.onDestroyView, and the next initView registers the
        // fragment again.
        EventBus.getDefault().unregister(this);
    }
}
