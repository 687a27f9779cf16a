/*
 * Renders the brand order list. Each row shows the warehouse title, a status label, the total and
 * a set of action buttons chosen by the order's total_status, and it hosts a nested list of that
 * order's goods. Button taps are only registered here as child clicks, so whoever listens on this
 * adapter handles them. A tap on any goods row opens BrandOrderDetailActivity with the order id,
 * and every bind builds a fresh nested adapter through initRecycleView.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.activity.BrandOrderDetailActivity;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

public class BrandAllOrderAdapter extends BaseQuickAdapter<OrderLogBean.DataBeanX, BaseViewHolder> {
    /**
     * Holds only the nested adapter created by the latest bind. Each row's RecyclerView keeps its
     * own instance, so this field does not refer to any particular row.
     */
    private BrandOrderGoodAdapter brandOrderGoodAdapter;
    /**
     * Used for the nested layout managers, the goods adapter and starting the detail activity.
     */
    private Context mContext;

    public BrandAllOrderAdapter(Context mContext, @Nullable List<OrderLogBean.DataBeanX> data) {
        super(R.layout.fragment_brand_allorder_rvitem, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogBean.DataBeanX item) {//设置显示布局
        // The warehouse title comes from the first goods item, which must carry attribute data; an
        // empty goods_info shows no title.
        helper.setText(R.id.tv_orderWarehouseId, item.getGoods_info().isEmpty() ? "" : item.getGoods_info().get(0).getAttribute_info().getData().getWarehouse_title())
                .setText(R.id.tv_orderStatus, AppCommonUtils.getOrderType(item.getTotal_status()))
                .setText(R.id.tv_orderMoney, VerifyUtils.isEmpty(item.getMoney()) ? "" : "¥" + item.getMoney())
                .addOnClickListener(R.id.btn_deleteOrder)
                .addOnClickListener(R.id.btn_viewLogistics)
                .addOnClickListener(R.id.btn_cancelOrder)
                .addOnClickListener(R.id.btn_toPay);
        //设置不同订单状态 下对应的按钮提示
        LinearLayout ll_button = helper.getView(R.id.ll_button);
        TextView deleteOrder = helper.getView(R.id.btn_deleteOrder);
        TextView viewLogistics = helper.getView(R.id.btn_viewLogistics);
        TextView cancelOrder = helper.getView(R.id.btn_cancelOrder);
        TextView toPay = helper.getView(R.id.btn_toPay);

        // Each status that shows the bar sets all four buttons explicitly, so a recycled row never
        // keeps buttons from an earlier order. Statuses 0 and 3 offer cancel; 2 offers cancel and
        // pay; 4, 6 and 7 offer logistics; 5 and 8 offer delete and logistics; 11, 12 and 14 offer
        // delete. Status 1 and unknown statuses hide the bar.
        switch (item.getTotal_status()) {
            case 0:
            case 3:
                ll_button.setVisibility(View.VISIBLE);
                deleteOrder.setVisibility(View.GONE);
                viewLogistics.setVisibility(View.GONE);
                cancelOrder.setVisibility(View.VISIBLE);
                toPay.setVisibility(View.GONE);
                break;
            case 1:
                ll_button.setVisibility(View.GONE);
                break;
            case 2:
                ll_button.setVisibility(View.VISIBLE);
                deleteOrder.setVisibility(View.GONE);
                viewLogistics.setVisibility(View.GONE);
                cancelOrder.setVisibility(View.VISIBLE);
                toPay.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 6:
            case 7:
                ll_button.setVisibility(View.VISIBLE);
                deleteOrder.setVisibility(View.GONE);
                viewLogistics.setVisibility(View.VISIBLE);
                cancelOrder.setVisibility(View.GONE);
                toPay.setVisibility(View.GONE);
                break;
            case 5:
            case 8:
                ll_button.setVisibility(View.VISIBLE);
                deleteOrder.setVisibility(View.VISIBLE);
                viewLogistics.setVisibility(View.VISIBLE);
                cancelOrder.setVisibility(View.GONE);
                toPay.setVisibility(View.GONE);
                break;
            case 11:
            case 12:
            case 14:
                ll_button.setVisibility(View.VISIBLE);
                deleteOrder.setVisibility(View.VISIBLE);
                viewLogistics.setVisibility(View.GONE);
                cancelOrder.setVisibility(View.GONE);
                toPay.setVisibility(View.GONE);
                break;
            default:
                ll_button.setVisibility(View.GONE);
                break;
        }
        // Statuses 7 and 8 relabel the logistics button for return shipping; both already show
        // that button above.
        int total_status = item.getTotal_status();
        if (total_status == 7 || total_status == 8) {
            viewLogistics.setText("查看退货物流");
        } else {
            viewLogistics.setText("查看物流");
        }
        //设置订单下的商品集合
        RecyclerView rvOrderGoodList = helper.getView(R.id.rv_goodsList);
        final List<OrderLogBean.DataBeanX.GoodsInfoBean> goodList = item.getGoods_info();
        // An empty goods list leaves the nested list without an adapter.
        if (goodList.size() > 0) {
            // The order id is passed as a string, so it reaches the detail screen as a string
            // extra named id.
            initRecycleView(rvOrderGoodList, goodList, String.valueOf(item.getId()));
        } else {
            rvOrderGoodList.setAdapter(null);
        }
    }

    /**
     * Gives the nested list a new linear layout manager and a new goods adapter on each call,
     * replacing whatever the recycled row held. setHasFixedSize tells RecyclerView that content
     * changes do not alter its own size.
     */
    private void initRecycleView(RecyclerView rvOrderGoodList, List<OrderLogBean.DataBeanX.GoodsInfoBean> goodList, String id) {
        rvOrderGoodList.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrderGoodList.setHasFixedSize(true);
        brandOrderGoodAdapter = new BrandOrderGoodAdapter(mContext, goodList);
        // The lambda captures this order's id, so tapping any goods row, whatever its position,
        // opens the same order's detail screen.
        brandOrderGoodAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(mContext, BrandOrderDetailActivity.class);
            intent.putExtra("id", id);
            mContext.startActivity(intent);
        });
        rvOrderGoodList.setAdapter(brandOrderGoodAdapter);
    }
}
