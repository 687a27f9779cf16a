/*
 * Shows the paged shopping cart and lets the user tick lines, delete them and submit up to five
 * lines as an order. Pages load through the presenter. Page 1 replaces shopCarttList, and each
 * later page is appended to it. The adapter, the select-all box and the total all read that same
 * list. Each line keeps its own selected flag, so ticking a line, select-all and getTotalPrice all
 * change or read those flags. Submitting builds two JSON strings from the selected lines and
 * passes them to BrandConfirmOrderActivity.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.ShopCarBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.mvp.contract.ShopCarActivityContract;
import com.selnetec.shop.box.mvp.model.ShopCarActivityModel;
import com.selnetec.shop.box.mvp.presenter.ShopCarActivityPresenter;
import com.selnetec.shop.box.ui.adapter.ShopCarAdapter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.utils.StringUtils;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarActivity extends BaseActivity<ShopCarActivityPresenter, ShopCarActivityModel> implements ShopCarActivityContract.View {


    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.checkbox_all)
    CheckBox checkboxAll;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    /**
     * Holds this activity so lambdas and listeners can use it for Intents, dialogs and the
     * adapter.
     */
    private BaseActivity mActivity = null;
    private ShopCarAdapter shopCarAdapter;
    /**
     * Replaced by the server list on page 1 and grown on later pages; it is the one source for
     * selection and totals.
     */
    private List<ShopCarBean.DataBeanX> shopCarttList = new ArrayList<>();
    /**
     * One-based page number sent with each request; limit is the page size, which is ten.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected void init() {
        mActivity = this;
        getmTitleBar().setBackgroundColor(this.getResources().getColor(R.color.themeColor));
        setStatusBar(R.color.themeColor, false);
        getmLeftImage().setImageResource(R.drawable.ic_back_white);
        setTitle("购物车");
        getmTitle().setTextColor(this.getResources().getColor(R.color.white));
        initListener();
        initProductList();
        // The loading indicator is hidden again in shopCarSuccess or showErrorTip.
        showLoading();
        loadData();
    }



    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_car;
    }

    private void loadData() {
        mPresenter.shopCar(page + "", limit + "");
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page number goes up before the request; showErrorTip takes it back down if
                // the load fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, which replaces the list and clears all selections
                // and the total.
                page = 1;
                loadData();
            }
        });
        checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The box's new checked state is copied to every line, then the total is computed
                // again.
                checkAll_None(checkboxAll.isChecked());
                showTotalPrice();

            }
        });

    }

    private void initProductList() {
        // The adapter starts empty; shopCarSuccess supplies data through setNewData.
        shopCarAdapter = new ShopCarAdapter(mActivity, null);
        productList.setLayoutManager(new LinearLayoutManager(mActivity));
        shopCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCarBean.DataBeanX dataBeanX = (ShopCarBean.DataBeanX) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, ProductDetailActivity.class);
                intent.putExtra("goodId", String.valueOf(dataBeanX.getGoods_id()));
                startActivity(intent);
            }
        });

        shopCarAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopCarBean.DataBeanX  dataBeanX = (ShopCarBean.DataBeanX) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_shopCarDel://删除
                    new CustomAlertDialog(mActivity).builder()
                            .setCancelable(true)
                            .setMsg("确定删除该商品吗？")
                            .setNegativeButton("取消", view1 -> {

                            })
                            .setPositiveButton("确定", view1 -> mPresenter.shopcarDel(String.valueOf(dataBeanX.getId())))
                            .show();

                    break;
            }
        });

        // Fires when a line's checkbox is toggled; an empty list is ignored. Otherwise the line's
        // flag is updated and the select-all box and total are brought in line with it.
        shopCarAdapter.setOnChildClickCallback((checkBox, bean) -> {
            if (!isNull()) {
                return;
            }
            bean.setSelected(checkBox.isChecked());
            shopCarAdapter.notifyDataSetChanged();
            checkListen();
            showTotalPrice();
        });

        // Shown by the adapter while it has no items.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.no_product, null);
        shopCarAdapter.setEmptyView(view);
        productList.setAdapter(shopCarAdapter);
    }

    /**
     * 提交订单
     */
    private List<ShopCarBean.DataBeanX> selectDataList = new ArrayList<>();
    private List<String> cartIdList = new ArrayList<>();

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        // The total is taken before the lists are rebuilt, from the same selected flags those
        // lists use.
        double totalPrice = getTotalPrice();
        selectDataList.clear();
        cartIdList.clear();
        for (ShopCarBean.DataBeanX bean:shopCarttList){
            if (bean.isSelected()) {
                selectDataList.add(bean);
                cartIdList.add(String.valueOf(bean.getId()));
            }

        }
        if (selectDataList.size() > 0) {
            // With six lines ticked, the user only sees a dialog and no screen opens; the limit
            // counts cart lines, not quantities.
            if (selectDataList.size()>5){
                showDialog("一次最多只能选择五件商品");
                return;
            }
            Intent intent = new Intent(mActivity, BrandConfirmOrderActivity.class);
            intent.putExtra("buyConfirmGoodsInfoParam", getBuyConfirmGoodsInfoParam(selectDataList));
            intent.putExtra("goodsInfoParam", getGoodsInfoParam(selectDataList));
            intent.putExtra("totalPrice", totalPrice);
            // The number of selected lines is passed as buyCountType.
            intent.putExtra("buyCountType", selectDataList.size());
            intent.putExtra("cart_id", StringUtils.linkString(cartIdList));
            startActivity(intent);

        } else {
            showDialog("请先选择商品");
        }
    }

    /**
     * 购物车列表
     */
    @Override
    public void shopCarSuccess(ShopCarBean shopCarBean) {
        hideLoading();
        resetRefresh();
        if (shopCarBean != null) {
            // On page 1 the select-all box is cleared and the total is shown as ￥0元, because
            // DecimalFormat "#.##" prints 0.0 as "0".
            if (page == 1) {
                shopCarttList = shopCarBean.getData();
                shopCarAdapter.setNewData(shopCarttList);
                checkboxAll.setChecked(false);
                DecimalFormat df = new DecimalFormat("#.##");
                totalAmount.setText("￥" + df.format(0.0) + "元");
            } else {
                // An empty later page marks the end, so further load-more gestures stop.
                if (shopCarBean.getData().size() > 0) {
                    shopCarttList.addAll(shopCarBean.getData());
                    shopCarAdapter.setNewData(shopCarttList);
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }

            }

        }
    }

    /**
     * 删除购物车商品
     */
    @Override
    public void shopcarDelSuccess(String votesSuccess) {
        ToastUtils.showToast(mActivity, "删除成功");
        // Reloading page 1 picks up the server's list without the deleted line and clears the
        // current selection.
        page = 1;
        loadData();
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // Undoes the page increment from a failed load-more; for example, if page 3 fails, page
        // goes back to 2 so the next load-more asks for 3 again.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(mActivity, msg);
    }


    private void resetRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            // After a refresh, a no-more-data mark left by earlier paging is removed so load-more
            // works again.
            refreshLayout.resetNoMoreData();
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    private boolean isNull() {
        // True only when the list is non-null and has at least one item; callers return early when
        // it is false.
        return null != shopCarttList && shopCarttList.size() > 0;
    }

    private void checkListen() {
        if (null != shopCarttList) {
            int size = shopCarttList.size();
            int i = 0;
            // Stops at the first unticked line and clears select-all. The box is set only when the
            // loop counted every line as ticked.
            for (ShopCarBean.DataBeanX shopCartBean : shopCarttList) {
                if (!shopCartBean.isSelected()) {
                    checkboxAll.setChecked(false);
                    break;
                }
                i++;
            }
            if (size == i) {
                checkboxAll.setChecked(true);
            }
        }
    }

    /**
     * 显示合计价格
     **/

    public void showTotalPrice() {
        double totalPrice = getTotalPrice();
        // "#.##" prints at most two decimals and no trailing zeros, so 24.5 shows as ￥24.5元 and
        // 24.0 as ￥24元.
        DecimalFormat df = new DecimalFormat("#.##");
        totalAmount.setText("￥" + df.format(totalPrice) + "元");
    }

    private double getTotalPrice() {
        double totalPrice = 0;
        if (!isNull()) {
            return totalPrice;
        }
        for (ShopCarBean.DataBeanX shopCartBean : shopCarttList) {
            if (shopCartBean.isSelected()) {
                // The unit price depends on the member grade. General and tourist users pay money,
                // and the three other grades pay vip_money, manger_money or super_manger_money.
                // Example: a general user with 2 × "10.5" and 1 × "3" ticked gets 24.0. A grade
                // that matches none of these adds nothing.
                if (AppCommonUtils.getVipGrade() ==AppCommonUtils.GENERAL || AppCommonUtils.getVipGrade() ==AppCommonUtils.TOURIST) {
                    totalPrice = totalPrice + shopCartBean.getBuy_num() * Double.parseDouble(shopCartBean.getAttribute_info().getMoney());
                } else if (AppCommonUtils.getVipGrade() ==AppCommonUtils.VIP) {
                    totalPrice = totalPrice + shopCartBean.getBuy_num() * Double.parseDouble(shopCartBean.getAttribute_info().getVip_money());
                } else if (AppCommonUtils.getVipGrade() ==AppCommonUtils.MANGER ) {
                    totalPrice = totalPrice + shopCartBean.getBuy_num() * Double.parseDouble(shopCartBean.getAttribute_info().getManger_money());
                } else if (AppCommonUtils.getVipGrade() ==AppCommonUtils.SUPERMANGER){
                    totalPrice = totalPrice + shopCartBean.getBuy_num() * Double.parseDouble(shopCartBean.getAttribute_info().getSuper_manger_money());
                }
            }
        }
        return totalPrice;
    }

    /**
     * 全选和反选
     */
    public void checkAll_None(boolean flag) {
        if (!isNull()) {
            return;
        }
        // Sets every line's flag to the given value and refreshes the adapter so each row's
        // checkbox shows it.
        for (ShopCarBean.DataBeanX shopCartBean : shopCarttList) {
            shopCartBean.setSelected(flag);
            shopCarAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds one object per selected line in list order, with attribute id and buy count as
     * strings.
     */
    public static String getBuyConfirmGoodsInfoParam(List<ShopCarBean.DataBeanX> goodsListInfo) {
        JSONArray ja = new JSONArray();
        for (int i = 0; i < goodsListInfo.size(); i++) {
            JSONObject jo = new JSONObject();
            jo.put("attribute", goodsListInfo.get(i).getAttribute_id()+"");
            jo.put("buy_num", goodsListInfo.get(i).getBuy_num()+"");
            ja.add(jo);
        }
        return ja.toJSONString();
    }

    public static String getGoodsInfoParam(List<ShopCarBean.DataBeanX> goodsListInfo) {
        // Groups lines by goods id, so several attributes of the same goods end up under one
        // entry.
        Map<Integer, List<ShopCarBean.DataBeanX>> map = new HashMap<>();
        for (ShopCarBean.DataBeanX item :
                goodsListInfo) {
            List<ShopCarBean.DataBeanX> dataBeans = map.get(item.getGoods_id());
            if (dataBeans == null) {
                List<ShopCarBean.DataBeanX> buyGoodsInfo = new ArrayList<>();
                buyGoodsInfo.add(item);
                map.put(item.getGoods_id(), buyGoodsInfo);
            } else {
                dataBeans.add(item);
            }
        }
        JSONArray ja = new JSONArray();
        // Gives one object per goods id, with an info array of its attribute id and buy count
        // pairs. For example, goods 7 with attributes 1 (×2) and 3 (×1) gives goods_id "7" with
        // two info entries. The order of goods in the array follows HashMap iteration.
        for (Map.Entry<Integer, List<ShopCarBean.DataBeanX>> item : map.entrySet()) {
            JSONObject js = new JSONObject();
            js.put("goods_id", item.getKey()+"");
            JSONArray info=new JSONArray();
            for (int i=0;i<item.getValue().size();i++){
                JSONObject in=new JSONObject();
                in.put("attribute_id", item.getValue().get(i).getAttribute_id()+"");
                in.put("buy_num",  item.getValue().get(i).getBuy_num()+"");
                info.add(in);
            }
            js.put("info",info);
            ja.add(js);
        }
        return ja.toJSONString();
    }

    private void showDialog(String toast) {
        // The dialog cannot be cancelled; it closes only through its single button.
        CustomAlertDialog alertDialog = new CustomAlertDialog(mActivity).builder();
        alertDialog.setMsg(toast)
                .setCancelable(false)
                .setPositiveButton("好的", v -> {

                }).show();
    }
    @Override
    public void showErrorTip(String msg, int errCode) { }

}
