/*
 * Shows a two-level list: each outer row is one warehouse group with its title and an inner
 * FittingRoomProductListAdapter for its products. A checkbox tap in any inner list stores the new
 * state on that product bean. It then scans every group of this adapter's data and reports all
 * selected products through onCheckBoxClickNum. A delete tap reports the product id through
 * onShopCartDelete, and a product tap opens ProductDetailActivity. Selection is kept on the
 * DataBean objects, so it survives rebinding.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class FittingRoomProductAdapter extends BaseQuickAdapter<RoomIndex1Bean.RoomBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Points only at the inner adapter from the latest bind; the handlers below use their own
     * references instead.
     */
    private FittingRoomProductListAdapter fittingRoomProductListAdapter;

    /**
     * Optional. When it is null, checkbox taps still update the selected flag, but no selection
     * list or delete is reported.
     */
    private OnChildClickCallback onChildClickCallback;

    /**
     * Set to this adapter's data on every bind; the checkbox handler scans it to gather selections
     * across all groups.
     */
    private List<RoomIndex1Bean.RoomBean> roomIndexBeanList;

    public void setOnChildClickCallback(OnChildClickCallback onChildClickCallback) {
        this.onChildClickCallback = onChildClickCallback;
    }

    public FittingRoomProductAdapter(Context mContext, @Nullable List<RoomIndex1Bean.RoomBean> data) {
        super(R.layout.item_room_product, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomIndex1Bean.RoomBean item) {

        // ">>" is appended to the title. The title is registered as a child click, so its taps
        // reach the owner's item child click listener on this outer adapter.
        helper.setText(R.id.tv_productWarehouseTitle, item.getWarehouse_title() + ">>")
                .addOnClickListener(R.id.tv_productWarehouseTitle);

        RecyclerView fittingRoomRv = helper.getView(R.id.rv_good);

        roomIndexBeanList = getData();

        List<RoomIndex1Bean.RoomBean.DataBean> list = item.getData();
        fittingRoomRv.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is built for each bind of the row, over that group's own product
        // list.
        fittingRoomProductListAdapter = new FittingRoomProductListAdapter(mContext, list);
        // Captured so the checkbox handler refreshes this row's inner adapter even after the field
        // has been overwritten by later binds.
        final FittingRoomProductListAdapter groupAdapter = fittingRoomProductListAdapter;
        //条目点击事件，跳转到商品详情
        fittingRoomProductListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the inner adapter, so position indexes this group's products.
                RoomIndex1Bean.RoomBean.DataBean dataBean = (RoomIndex1Bean.RoomBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("goodId", String.valueOf(dataBean.getGoods_id()));
                mContext.startActivity(intent);
            }
        });

        //勾选事件
        fittingRoomProductListAdapter.setOnChildClickCallback(new FittingRoomProductListAdapter.OnChildClickCallback() {
            @Override
            public void onCheckBoxClick(CheckBox checkBox, RoomIndex1Bean.RoomBean.DataBean dataBean) {
                // The flag must be written before the refresh. The inner convert sets the checkbox
                // from isSelected, so refreshing first would undo the tick.
                dataBean.setSelected(checkBox.isChecked());
                //刷新adapter，让UI生效
                groupAdapter.notifyDataSetChanged();

                //获取选中项
                List<RoomIndex1Bean.RoomBean.DataBean> productListBean = new ArrayList<>();

                // Collects selections from every group, in group order and then product order. For
                // example, one ticked product in each of two groups gives a list of 2.
                for (RoomIndex1Bean.RoomBean productBean : roomIndexBeanList) {
                    List<RoomIndex1Bean.RoomBean.DataBean> productList = productBean.getData();
                    for (RoomIndex1Bean.RoomBean.DataBean product : productList) {
                        if (product.isSelected()) {
                            productListBean.add(product);
                        }
                    }
                }

                if (onChildClickCallback != null){
                    //选择商品数量改变
                    onChildClickCallback.onCheckBoxClickNum(productListBean);
                }
            }
        });

        //子控件点击事件
        fittingRoomProductListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RoomIndex1Bean.RoomBean.DataBean dataBean = (RoomIndex1Bean.RoomBean.DataBean) adapter.getData().get(position);
                //商品删除事件
                if (view.getId() == R.id.btn_shopCarDel) {
                    if (onChildClickCallback != null) {
                        onChildClickCallback.onShopCartDelete(dataBean.getId());
                    }
                }

            }
        });

        //填充数据
        fittingRoomRv.setAdapter(fittingRoomProductListAdapter);
    }


    //构建接口
    public interface OnChildClickCallback {

        //商品选择数量
        void onCheckBoxClickNum(List<RoomIndex1Bean.RoomBean.DataBean> productBean);

        //删除该商品
        void onShopCartDelete(int id);

    }
}
