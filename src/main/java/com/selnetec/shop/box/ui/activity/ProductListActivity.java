/*
 * Shows a two-column grid of products fetched page by page from the presenter, filtered by the
 * advertisement id and classify id passed in the launching intent, whose title extra becomes the
 * screen title. init sends the first request; pull-to-refresh resets to page 1 and pull-up asks
 * for the next page. pageStatus records which of these the pending reply belongs to, so
 * getDataSuccess either replaces or appends the list and showErrorTip closes the matching
 * indicator. Tapping a product opens its detail screen, and any CommonEvent on the EventBus closes
 * this screen.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.ProductListContract;
import com.selnetec.shop.box.mvp.model.ProductListModel;
import com.selnetec.shop.box.mvp.presenter.ProductListPresenter;
import com.selnetec.shop.box.ui.adapter.ProductAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListActivity extends BaseActivity<ProductListPresenter, ProductListModel>
        implements ProductListContract.View, OnLoadmoreListener, OnRefreshListener {
    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.noData)
    View noDataView;
    /**
     * Intent extra keys that callers use to pass the advertisement id, classify id and screen
     * title; init reads the values back with these same keys.
     */
    public static String ADVERTISEMENT_ID = "advertisement_id";
    public static String CLASSIFY_ID = "classify_id";
    public static String TITLE = "title";

    private String aId, cId, title;

    /**
     * Page number sent with each request, starting at 1; limit is the page size of 10 sent
     * alongside it.
     */
    private int page = 1;
    private int limit = 10;
    private ProductAdapter mAdapter;
    private int pageStatus = 0; //页面状态 0:进页面 1:下拉刷新 2:上拉加载

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void init() {
        // Registration must come before any CommonEvent is posted for receiveEventBus to close the
        // screen; onDestroy unregisters it again.
        EventBus.getDefault().register(this);
        aId = getIntent().getStringExtra(ADVERTISEMENT_ID);
        cId = getIntent().getStringExtra(CLASSIFY_ID);
        title = getIntent().getStringExtra(TITLE);

        setTitle(title);
        initProductList();

        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        showLoading();
        // The first load runs with page 1 and pageStatus 0, so its reply replaces the adapter's
        // empty list.
        mPresenter.getGoodsTypeList(aId, page, limit, cId);
    }

    private void initProductList() {
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with no data; items arrive only through setNewData or addData in
        // getDataSuccess.
        mAdapter = new ProductAdapter(R.layout.item_recommend_product, null);
        productList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding HomeProductInfoBean items; the product's
            // goods id goes to the detail screen under the "goodId" key.
            HomeProductInfoBean homeProductInfoBean = (HomeProductInfoBean) adapter.getItem(position);
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodId", homeProductInfoBean.getGoods_id());
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    public void getDataSuccess(GoodTypeListBean bean) {
        hideLoading();
        // States 0 (first load) and 1 (refresh) share one branch: the page-1 result replaces the
        // list, and the empty view shows only when it has no items. State 2 (load more) appends
        // and leaves the empty view as it was.
        switch (pageStatus) {
            case 0:
            case 1:
                mAdapter.setNewData(bean.getData());
                refreshLayout.finishRefresh();
                mAdapter.setNewData(bean.getData());
                if (bean.getData().size() == 0){
                    noDataView.setVisibility(View.VISIBLE);
                }else {
                    noDataView.setVisibility(View.GONE);
                }
                break;
            case 2:
                refreshLayout.finishLoadmore();
                mAdapter.addData(bean.getData());
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts at page 1, so a later pull-up asks for page 2 again.
        page = 1;
        mPresenter.getGoodsTypeList(aId, page, limit, cId);
        pageStatus = 1;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page advances before the request, and showErrorTip moves it back if that fails.
        page++;
        mPresenter.getGoodsTypeList(aId, page, limit, cId);
        pageStatus = 2;
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
        // Only a failed load more rolls the page back, e.g. from 3 to 2, so the next pull-up
        // retries page 3. A failed first load or refresh only closes the refresh indicator.
        if (pageStatus == 2) {
            page--;
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }
}
