/*
 * Shows a paged list of orders and lets the user act on each row. Refresh and load-more change
 * `page` and call `loadData`, which passes `page`, `limit`, `orderType` and `index` to the
 * presenter. The presenter answers through `getOrderLogSuccess` or `showErrorTip`: page 1 replaces
 * the list, later pages append, and a failed load-more rolls `page` back. Row buttons open
 * confirmation dialogs, the pay screen, the logistics screen, or confirm receipt. Each successful
 * change, and the matching EventBus tag, reloads page 1. The EventBus registration made in
 * `initView` is released in `onDestroyView`.
 */
package com.selnetec.shop.box.ui.fragment.MineChildFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.FittingRoomAllOrderFragmentContract;
import com.selnetec.shop.box.mvp.model.FittingRoomAllOrderFragmentModel;
import com.selnetec.shop.box.mvp.presenter.FittingRoomAllOrderFragmentPresenter;
import com.selnetec.shop.box.ui.activity.CatchProductActivity;
import com.selnetec.shop.box.ui.activity.FittingRoomOrderDetailActivity;
import com.selnetec.shop.box.ui.activity.LogisticsDetailsActivity;
import com.selnetec.shop.box.ui.adapter.FittingRoomAllOrderAdapter;
import com.selnetec.shop.box.ui.fragment.BaseFragment;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FittingRoomAllOrderFragment extends BaseFragment<FittingRoomAllOrderFragmentPresenter, FittingRoomAllOrderFragmentModel> implements FittingRoomAllOrderFragmentContract.View {
    /**
     * Bound from the layout given by `getLayoutId`; the list view and `refreshLayout` must both
     * exist in that layout.
     */
    @BindView(R.id.rv_friendPK)
    RecyclerView recycleView;
    private FittingRoomAllOrderAdapter fittingRoomAllOrderAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the "index" argument in `initView` and sent unchanged with every order request; it
     * stays null when the fragment has no arguments.
     */
    private String index;
    /**
     * Fixed at "1"; nothing in this class changes it, so every request asks for the same order
     * type.
     */
    private String orderType = "1";
    /**
     * One-based page number: page 1 replaces the adapter data and higher pages append to it; each
     * request asks for `limit` rows.
     */
    private int page = 1;
    private int limit = 10;

    public FittingRoomAllOrderFragment() {

    }

    /**
     * Stores `index` under the key "index", which `initView` reads back.
     */
    public static FittingRoomAllOrderFragment newInstance(String index) {
        Bundle args = new Bundle();
        FittingRoomAllOrderFragment fragment = new FittingRoomAllOrderFragment();
        args.putString("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // This registration is paired with the unregister in `onDestroyView`; EventBus throws if
        // the same subscriber is registered twice without unregistering in between.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            index = getArguments().getString("index");
        }
        // The adapter and the listener are set up before the first load, so the first result has
        // an adapter to fill.
        initRecycleView();
        initListener();
        showLoading();
        loadData();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // `page` is raised before the request; if it fails, `showErrorTip` lowers it
                // again, so a failed page 3 leaves `page` at 2 and the next pull asks for 3 again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the result replace the list instead of appending to it.
                page = 1;
                loadData();
            }
        });
    }


    private void loadData() {
        mPresenter.getOrderLog(page + "", limit + "", orderType, index);
    }

    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setHasFixedSize(true);
        // The adapter starts with no data; `getOrderLogSuccess` fills it.
        fittingRoomAllOrderAdapter = new FittingRoomAllOrderAdapter(activity, null);
        fittingRoomAllOrderAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The clicked position indexes the adapter's data, so the row object matches what is
            // shown.
            OrderLogBean.DataBeanX dataBeanX = (OrderLogBean.DataBeanX) baseQuickAdapter.getData().get(i);
            Intent intent;
            intent = new Intent(FittingRoomAllOrderFragment.this.getActivity(), FittingRoomOrderDetailActivity.class);
            intent.putExtra("id", String.valueOf(dataBeanX.getId()));
            startActivity(intent);
        });
        fittingRoomAllOrderAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            OrderLogBean.DataBeanX dataBeanX = (OrderLogBean.DataBeanX) baseQuickAdapter.getData().get(i);
            Intent intent;
            switch (view.getId()) {
                case R.id.btn_cancelOrder:
                    // Cancel and delete go through a confirmation dialog first, while confirm
                    // receipt calls the presenter at once.
                    showCancelOrderView(String.valueOf(dataBeanX.getId()));
                    break;
                case R.id.btn_toPay:
                    intent = new Intent(FittingRoomAllOrderFragment.this.getActivity(), CatchProductActivity.class);
                    intent.putExtra("id", String.valueOf(dataBeanX.getId()));
                    // `jumpType` 1 goes to `CatchProductActivity` together with the order id.
                    intent.putExtra("jumpType", 1);
                    startActivity(intent);
                    break;
                case R.id.btn_confirmReceipt:
                    mPresenter.finishTryRoom(String.valueOf(dataBeanX.getId()));
                    break;
                case R.id.btn_deleteOrder:
                    showDeleteOrderView(String.valueOf(dataBeanX.getId()));
                    break;
                case R.id.btn_viewLogistics:
                    // Orders with status 7 or 8 take the tracking code from `goods_subscribe` and
                    // use the fixed type "ZTO". Every other status uses `logistics_number` and
                    // `logistics_card`. If either source is missing, a toast is shown instead of
                    // opening the screen.
                    if (dataBeanX.getTotal_status() == 7 || dataBeanX.getTotal_status() == 8) {
                        if (dataBeanX.getGoods_subscribe() != null) {
                            intent = new Intent(FittingRoomAllOrderFragment.this.getActivity(), LogisticsDetailsActivity.class);
                            intent.putExtra("logisticsCode", dataBeanX.getGoods_subscribe().getBillCode());
                            intent.putExtra("type", "ZTO");
                            intent.putExtra("id", String.valueOf(dataBeanX.getId()));
                            intent.putExtra("from", "1");
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(FittingRoomAllOrderFragment.this.getActivity(), "暂无物流信息");
                        }
                    } else {
                        if (!VerifyUtils.isEmpty(dataBeanX.getLogistics_number())) {
                            intent = new Intent(FittingRoomAllOrderFragment.this.getActivity(), LogisticsDetailsActivity.class);
                            intent.putExtra("logisticsCode", dataBeanX.getLogistics_number());
                            intent.putExtra("type", dataBeanX.getLogistics_card());
                            intent.putExtra("id", String.valueOf(dataBeanX.getId()));
                            intent.putExtra("from", "1");
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast(FittingRoomAllOrderFragment.this.getActivity(), "暂无物流信息");
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        recycleView.setAdapter(fittingRoomAllOrderAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initData() {

    }

    private void showDeleteOrderView(String id) {
        new CustomAlertDialog(activity).builder()
                .setCancelable(true)
                .setMsg("确定删除该订单吗？")
                .setNegativeButton("取消", v -> {

                })
                .setPositiveButton("确定", v -> {//执行删除操作
                    // Only the positive button deletes; the negative button just closes the
                    // dialog.
                    mPresenter.orderDel(id);
                }).show();
    }

    private void showCancelOrderView(String id) {
        new CustomAlertDialog(getActivity()).builder()
                .setCancelable(true)
                .setMsg("确定要取消订单吗？")
                .setNegativeButton("取消", v -> {

                })
                .setPositiveButton("确定", v -> {
                    // The second argument is sent as an empty string.
                    mPresenter.orderCancel(id, "");
                }).show();
    }

    @Override
    public void getOrderLogSuccess(OrderLogBean result) {
        // The indicators are finished before the result is checked, so a null result still stops
        // the spinner and leaves the list as it was.
        hideLoading();
        resetRefresh();
        if (result != null) {
            if (page == 1) {
                fittingRoomAllOrderAdapter.setNewData(result.getData());
            } else {
                // For later pages the server's count decides the end. A count of 0 marks "no more
                // data" and stops load-more until a refresh calls `resetNoMoreData`.
                if (result.getCount() > 0) {
                    fittingRoomAllOrderAdapter.addData(result.getData());
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void orderDelSuccess(String result) {
        ToastUtils.showToast(activity, "删除成功");
        // The list reloads from page 1 so the deleted order no longer appears; no loading view is
        // shown for this reload.
        page = 1;
        loadData();
    }

    @Override
    public void orderCancelSuccess(String result) {
        ToastUtils.showToast(activity, "订单取消成功");
        page = 1;
        loadData();
    }

    @Override
    public void finishTryRoomSuccess(String result) {
        ToastUtils.showToast(activity, "您已确认收货");
        page = 1;
        loadData();
    }

    @Override
    public void showErrorTip(String msg) {
        super.showErrorTip(msg);
        hideLoading();
        // This is checked before `resetRefresh`, which finishes the load-more state. Only a failed
        // load-more rolls back: `page` 2 returns to 1, so the next load-more retries page 2.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * `resetNoMoreData` runs only when finishing a refresh, so pulling down lets load-more work
     * again after the end was reached.
     */
    private void resetRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    //接收指定Tag的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event) {
        // The handler runs on the main thread. Only the tag
        // "FittingRoomAllOrderActivityToFragment" reloads page 1; every other tag is ignored.
        String tag = event.getTag();
        switch (tag) {
            case "FittingRoomAllOrderActivityToFragment":
                //更新数据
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
        // Releases the registration made in `initView`, so no events reach a fragment whose view
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_allorder;
    }

}
