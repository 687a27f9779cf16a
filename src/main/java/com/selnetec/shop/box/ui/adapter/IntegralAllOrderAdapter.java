/*
 * Binds an order list. Each row shows a status label, the amount with a ¥ prefix, a set of action
 * buttons chosen by the order's total_status, and a nested list of the order's goods. The four
 * action buttons are registered as child clicks, so the host's child-click listener decides what
 * each one does. Tapping any good inside a row opens IntegralOrderDetailActivity for that row's
 * order id.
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
import com.selnetec.shop.box.ui.activity.IntegralOrderDetailActivity;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

public class IntegralAllOrderAdapter extends BaseQuickAdapter<OrderLogBean.DataBeanX, BaseViewHolder> {
    /**
     * Replaced on every row bind, so it only refers to the adapter of the row bound last.
     */
    private IntegralOrderGoodAdapter integralOrderGoodAdapter;
    /**
     * Set from the constructor argument. It is used for layout managers, for nested adapters and
     * for starting the detail screen.
     */
    private Context mContext;

    public IntegralAllOrderAdapter(Context context, @Nullable List<OrderLogBean.DataBeanX> data) {
        super(R.layout.fragment_integral_allorder_rvitem, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogBean.DataBeanX item) {
        //商品状态
        helper.setText(R.id.tv_orderStatus, AppCommonUtils.getOrderType(item.getTotal_status()))
                .setText(R.id.tv_orderMoney,VerifyUtils.isEmpty(item.getMoney())?"":"¥"+ item.getMoney())
                .addOnClickListener(R.id.btn_deleteOrder)
                .addOnClickListener(R.id.btn_viewLogistics)
                .addOnClickListener(R.id.btn_cancelOrder)
                .addOnClickListener(R.id.btn_toPay);

        LinearLayout ll_button = helper.getView(R.id.ll_button);
        TextView btn_deleteOrder = helper.getView(R.id.btn_deleteOrder);
        TextView btn_viewLogistics = helper.getView(R.id.btn_viewLogistics);
        TextView btn_cancelOrder = helper.getView(R.id.btn_cancelOrder);
        TextView btn_toPay = helper.getView(R.id.btn_toPay);

        int totalStatus = item.getTotal_status();

        // Statuses 7 and 8 get the return-logistics label. Every other status sets the plain label
        // again, because rows are recycled.
        if (totalStatus == 7 || totalStatus == 8) {
            btn_viewLogistics.setText("查看退货物流");
        } else {
            btn_viewLogistics.setText("查看物流");
        }

        // Each listed case sets all four buttons, so a recycled row keeps no button from its last
        // order. For example, status 2 shows cancel and pay, and status 8 shows delete plus
        // view-logistics with the return label.
        switch (totalStatus) {
            case 2:
                ll_button.setVisibility(View.VISIBLE);
                //显示[取消订单][去付款]
                btn_deleteOrder.setVisibility(View.GONE);
                btn_viewLogistics.setVisibility(View.GONE);
                btn_cancelOrder.setVisibility(View.VISIBLE);
                btn_toPay.setVisibility(View.VISIBLE);
                break;
            case 3:
                ll_button.setVisibility(View.VISIBLE);
                //显示[取消订单]
                btn_deleteOrder.setVisibility(View.GONE);
                btn_viewLogistics.setVisibility(View.GONE);
                btn_cancelOrder.setVisibility(View.VISIBLE);
                btn_toPay.setVisibility(View.GONE);
                break;
            case 4:
            case 6:
            case 7:
                ll_button.setVisibility(View.VISIBLE);
                //显示[查看物流]
                btn_deleteOrder.setVisibility(View.GONE);
                btn_viewLogistics.setVisibility(View.VISIBLE);
                btn_cancelOrder.setVisibility(View.GONE);
                btn_toPay.setVisibility(View.GONE);
                break;
            case 5:
            case 8:
                ll_button.setVisibility(View.VISIBLE);
                //显示[查看物流][删除订单]
                btn_deleteOrder.setVisibility(View.VISIBLE);
                btn_viewLogistics.setVisibility(View.VISIBLE);
                btn_cancelOrder.setVisibility(View.GONE);
                btn_toPay.setVisibility(View.GONE);
                break;
            case 11:
            case 12:
            case 14:
                ll_button.setVisibility(View.VISIBLE);
                //显示[删除订单]
                btn_deleteOrder.setVisibility(View.VISIBLE);
                btn_viewLogistics.setVisibility(View.GONE);
                btn_cancelOrder.setVisibility(View.GONE);
                btn_toPay.setVisibility(View.GONE);
                break;
            default:
                // Any status not listed hides the whole button bar without touching each button's
                // own visibility.
                ll_button.setVisibility(View.GONE);
                break;
        }
        //商品
        RecyclerView rv_goodsList = helper.getView(R.id.rv_goodsList);
        List<OrderLogBean.DataBeanX.GoodsInfoBean> goods_info = item.getGoods_info();
        // An order with no goods clears the nested adapter, so a recycled row does not show
        // another order's goods.
        if (goods_info.size() > 0) {
            String orderId = String.valueOf(item.getId());
            initRecycleView(rv_goodsList, goods_info, orderId);
        } else {
            rv_goodsList.setAdapter(null);
        }
    }

    /**
     * Builds a vertical list over goods_info. The order id s is captured by the click lambda, so
     * every good in the row opens the same order detail.
     */
    private void initRecycleView(RecyclerView rv_goodsList, List<OrderLogBean.DataBeanX.GoodsInfoBean> goods_info, String s) {
        rv_goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goodsList.setHasFixedSize(true);
        integralOrderGoodAdapter = new IntegralOrderGoodAdapter(mContext, goods_info);
        integralOrderGoodAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            Intent intent = new Intent(mContext, IntegralOrderDetailActivity.class);
            intent.putExtra("id", s);
            mContext.startActivity(intent);
        });
        rv_goodsList.setAdapter(integralOrderGoodAdapter);
    }
}
