/*
 * Binds one order card per OrderLogBean.DataBeanX: a status label, a warehouse title, an amount, a
 * row of action buttons chosen by total_status, and a nested list of the order's goods. The
 * buttons are registered with addOnClickListener, so their taps reach whatever item child click
 * listener the owner sets on this adapter. A tap on a goods row instead opens
 * FittingRoomOrderDetailActivity with the order id. Every bind builds a new inner adapter for that
 * card's goods.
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
import com.selnetec.shop.box.ui.activity.FittingRoomOrderDetailActivity;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

public class FittingRoomAllOrderAdapter extends BaseQuickAdapter<OrderLogBean.DataBeanX, BaseViewHolder> {

    /**
     * Hides the base class field of the same name; it holds the context passed to the constructor
     * and is used for the inner lists and for starting the detail screen.
     */
    private Context mContext;

    /**
     * Holds only the inner adapter built by the most recent bind; each convert call replaces it.
     */
    private BrandOrderGoodAdapter brandOrderGoodAdapter;

    public FittingRoomAllOrderAdapter(Context context, @Nullable List<OrderLogBean.DataBeanX> data) {
        super(R.layout.fragment_fittingroom_allorder_rvitem, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderLogBean.DataBeanX item) {
        //订单状态
        int orderStatus = item.getTotal_status();
        String orderTypeText;
        // Status 7 gets a suffix chosen by whether goods_subscribe is present. For example, status
        // 7 with goods_subscribe null shows getOrderType(7) followed by "（预约失败）". Every other
        // status shows getOrderType alone.
        if (orderStatus == 7) {
            //根据预约信息判断预约结果
            if (item.getGoods_subscribe() != null) {
                //预约成功
                orderTypeText = AppCommonUtils.getOrderType(orderStatus) + "（预约成功）";
            } else {
                //预约失败
                orderTypeText = AppCommonUtils.getOrderType(orderStatus) + "（预约失败）";
            }
        } else {
            orderTypeText = AppCommonUtils.getOrderType(orderStatus);
        }

        // The warehouse title comes from the first goods entry and stays empty when there is no
        // entry or it has no attribute data. An empty money value shows nothing, not a bare "¥".
        String warehouseTitle = "";
        List<OrderLogBean.DataBeanX.GoodsInfoBean> goodsList = item.getGoods_info();
        // Only the first goods entry is read, so the warehouses of any later entries are not
        // shown.
        if (goodsList.size() > 0 && goodsList.get(0).getAttribute_info() != null
                && goodsList.get(0).getAttribute_info().getData() != null) {
            warehouseTitle = goodsList.get(0).getAttribute_info().getData().getWarehouse_title();
        }
        // All five button ids are registered on every bind whatever the status; the visibility
        // switch below decides which ones can actually be seen and tapped.
        helper.setText(R.id.tv_orderWarehouseId, warehouseTitle)
                .setText(R.id.tv_orderStatus, orderTypeText)
                .setText(R.id.tv_orderMoney, VerifyUtils.isEmpty(item.getMoney()) ? "" : "¥" + item.getMoney())
                .addOnClickListener(R.id.btn_deleteOrder)
                .addOnClickListener(R.id.btn_viewLogistics)
                .addOnClickListener(R.id.btn_cancelOrder)
                .addOnClickListener(R.id.btn_confirmReceipt)
                .addOnClickListener(R.id.btn_toPay);

        LinearLayout orderBtnArea = helper.getView(R.id.ll_button);
        TextView orderDel = helper.getView(R.id.btn_deleteOrder);
        TextView orderLog = helper.getView(R.id.btn_viewLogistics);
        TextView orderCancel = helper.getView(R.id.btn_cancelOrder);
        TextView orderReceive = helper.getView(R.id.btn_confirmReceipt);
        TextView orderToPay = helper.getView(R.id.btn_toPay);

        // The label is set on every bind because rows are recycled. Without the else branch, a row
        // that once showed status 7 or 8 would keep the return-shipping label.
        if (orderStatus == 7 || orderStatus == 8){
            orderLog.setText("查看退货物流");
        }else{
            orderLog.setText("查看物流");
        }

        // Every listed case sets the button row and all five buttons, so a recycled row keeps
        // nothing from its previous status. The default case hides only the row, and its buttons
        // are hidden along with it. For example, status 4 shows view-logistics and confirm-receipt
        // and hides the other three buttons.
        switch (orderStatus) {
            // Closed orders (-1, 11, 12, 14) show only the delete button.
            case -1: //取消
            case 11: //通过
            case 12: //拒绝
            case 14: //过期
                //显示删除按钮
                orderBtnArea.setVisibility(View.VISIBLE);
                orderDel.setVisibility(View.VISIBLE);
                orderLog.setVisibility(View.GONE);
                orderCancel.setVisibility(View.GONE);
                //隐藏确认收货按钮
                orderReceive.setVisibility(View.GONE);
                //隐藏去付款按钮
                orderToPay.setVisibility(View.GONE);
                break;

            // Status 3 shows only the cancel button.
            case 3: //未发货
                //显示按钮区域
                orderBtnArea.setVisibility(View.VISIBLE);
                //隐藏删除按钮
                orderDel.setVisibility(View.GONE);
                orderLog.setVisibility(View.GONE);
                orderCancel.setVisibility(View.VISIBLE);
                //隐藏确认收货按钮
                orderReceive.setVisibility(View.GONE);
                //隐藏去付款按钮
                orderToPay.setVisibility(View.GONE);
                break;

            case 4: //已发货
                //显示按钮区域
                orderBtnArea.setVisibility(View.VISIBLE);
                //隐藏删除按钮
                orderDel.setVisibility(View.GONE);
                orderLog.setVisibility(View.VISIBLE);
                //隐藏取消按钮
                orderCancel.setVisibility(View.GONE);
                //显示确认收货按钮
                orderReceive.setVisibility(View.VISIBLE);
                //隐藏去付款按钮
                orderToPay.setVisibility(View.GONE);
                break;

            // Statuses 6 and 7 show only the logistics button; for 7 it carries the
            // return-logistics label set above.
            case 6: //已完成
            case 7: //退货中
                //显示按钮区域
                orderBtnArea.setVisibility(View.VISIBLE);
                //隐藏删除按钮
                orderDel.setVisibility(View.GONE);
                orderLog.setVisibility(View.VISIBLE);
                //隐藏取消按钮
                orderCancel.setVisibility(View.GONE);
                //隐藏确认收货按钮
                orderReceive.setVisibility(View.GONE);
                //隐藏去付款按钮
                orderToPay.setVisibility(View.GONE);
                break;

            // Statuses 5 and 8 show both delete and logistics.
            case 5: //已退货
            case 8: //退货
                //显示按钮区域
                orderBtnArea.setVisibility(View.VISIBLE);
                //显示删除按钮
                orderDel.setVisibility(View.VISIBLE);
                orderLog.setVisibility(View.VISIBLE);
                //隐藏取消按钮
                orderCancel.setVisibility(View.GONE);
                //隐藏确认收货按钮
                orderReceive.setVisibility(View.GONE);
                //隐藏去付款按钮
                orderToPay.setVisibility(View.GONE);
                break;

            // Status 15 shows logistics together with the pay button.
            case 15: //未付款，去付款
                //显示按钮区域
                orderBtnArea.setVisibility(View.VISIBLE);
                //隐藏删除按钮
                orderDel.setVisibility(View.GONE);
                orderLog.setVisibility(View.VISIBLE);
                //隐藏取消按钮
                orderCancel.setVisibility(View.GONE);
                //隐藏确认收货按钮
                orderReceive.setVisibility(View.GONE);
                //显示去付款按钮
                orderToPay.setVisibility(View.VISIBLE);
                break;
            // With no order, or a status listed nowhere, the whole button row is hidden.
            case -2://无订单
            default:
                orderBtnArea.setVisibility(View.GONE);
                break;

        }

        RecyclerView orderGoodList = helper.getView(R.id.rv_goodsList);
        List<OrderLogBean.DataBeanX.GoodsInfoBean> goodsInfoBeanList = item.getGoods_info();
        // An empty goods list detaches the inner adapter, so a recycled card does not keep showing
        // a previous order's goods.
        if (goodsInfoBeanList.size() > 0) {
            // The id is passed as a String because the detail screen receives it through the "id"
            // extra.
            String orderId = String.valueOf(item.getId());
            initRecycleView(orderGoodList, goodsInfoBeanList, orderId);
        } else {
            orderGoodList.setAdapter(null);
        }


    }

    /**
     * Installs a new layout manager and adapter on each call. Every goods row opens the same
     * detail screen, because the click handler uses the captured order id and ignores the tapped
     * position.
     */
    private void initRecycleView(RecyclerView orderGoodList, List<OrderLogBean.DataBeanX.GoodsInfoBean> goodsInfoBeanList, String orderId) {
        orderGoodList.setLayoutManager(new LinearLayoutManager(mContext));
        // Tells the RecyclerView that changes to the items do not change its own size.
        orderGoodList.setHasFixedSize(true);
        brandOrderGoodAdapter = new BrandOrderGoodAdapter(mContext, goodsInfoBeanList);
        brandOrderGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, FittingRoomOrderDetailActivity.class);
            intent.putExtra("id", orderId);
            mContext.startActivity(intent);
        });
        orderGoodList.setAdapter(brandOrderGoodAdapter);
    }
}
