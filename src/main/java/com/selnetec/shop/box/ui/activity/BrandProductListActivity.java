/*
 * Shows one brand's products in a two-column grid, fetched page by page through the presenter.
 * Pull-to-refresh reloads page 1, and load-more requests the next page. pageStatus records which
 * kind of request was last started, so the success callback knows whether to replace the list or
 * append to it. A failed load-more rolls the page number back so that the same page can be
 * requested again.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.mvp.contract.BrandProductListContract;
import com.selnetec.shop.box.mvp.model.BrandProductListModel;
import com.selnetec.shop.box.mvp.presenter.BrandProductListPresenter;
import com.selnetec.shop.box.ui.adapter.ProductAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BrandProductListActivity extends BaseActivity<BrandProductListPresenter, BrandProductListModel>
        implements BrandProductListContract.View , OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page=1;
    private int limit=10;
    private String id;
    private ProductAdapter mAdapter;
    @BindView(R.id.noData)
    View noDataView;
    @Override
    protected int getLayout() {
        return R.layout.activity_product_list;
    }

    /**
     * Cases 0 and 1 replace the list's contents; case 2 appends to it.
     */
    private int pageStatus = 0; //0:load_first 1：onRefresh 2:onLoadmore
    @Override
    protected void init() {
        setStatusBar(R.color.white,true);
        id = getIntent().getStringExtra("id");
        setTitle(getIntent().getStringExtra("title"));
        initProductList();
        showLoading();
        // The first request runs with page 1 and pageStatus still 0, so its result replaces the
        // empty list.
        mPresenter.getbrandDetail(page,limit,id);
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void initProductList() {
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with no data; rows arrive only through getbrandDetailSuccess.
        mAdapter = new ProductAdapter(R.layout.item_recommend_product, null);
        productList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeProductInfoBean temp = (HomeProductInfoBean) adapter.getItem(position);
            Intent intent = new Intent(BrandProductListActivity.this, ProductDetailActivity.class);
            // Tapping a product opens its detail screen, passing the product's goods id under the
            // key goodId.
            intent.putExtra("goodId",temp.getGoods_id());
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    public void getbrandDetailSuccess(List<HomeProductInfoBean> data) {
        hideLoading();
        switch (pageStatus) {
            case 0:
            case 1:
                mAdapter.setNewData(data);
                refreshLayout.finishRefresh();
                mAdapter.setNewData(data);
                // The empty placeholder only changes on a first load or a refresh, so an empty
                // load-more page leaves it as it was.
                if (data.size()==0){
                    noDataView.setVisibility(View.VISIBLE);
                }else {
                    noDataView.setVisibility(View.GONE);
                }
                break;
            case 2:
                refreshLayout.finishLoadmore();
                mAdapter.addData(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // Undoes the increment from a failed load-more, so the next attempt asks for the same page
        // again; for example, if page 3 fails, page drops to 2 and the retry requests 3 once more.
        if (pageStatus == 2 && page > 1) {
            page--;
        }
        // Both indicators are stopped, because the failure could have come from either a refresh
        // or a load-more.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getbrandDetail(page,limit,id);
        // pageStatus is set right after the request is sent and is read later, when the response
        // arrives.
        pageStatus = 1;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Moves to the next page, for example from 2 to 3, when page 2 was the last one loaded.
        page = ++page;
        mPresenter.getbrandDetail(page,limit,id);
        pageStatus = 2;
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }
}
