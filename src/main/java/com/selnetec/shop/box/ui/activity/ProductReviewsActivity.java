/*
 * Lists the reviews of one product, named by the "goods_id" intent extra, filtered by whether they
 * carry images. The two radio buttons set type, and each check change, pull-to-refresh or pull-up
 * calls getEvaluate with page, limit, goods_id and type. pageStatus tells getEvaluateData whether
 * to replace the list (1) or append to it (2), and reset closes whichever indicator is running,
 * after success and error alike.
 */
package com.selnetec.shop.box.ui.activity;

import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.ProductReviewsBean;
import com.selnetec.shop.box.mvp.contract.ProductReviewsContract;
import com.selnetec.shop.box.mvp.model.ProductReviewsModel;
import com.selnetec.shop.box.mvp.presenter.ProductReviewsPresenter;
import com.selnetec.shop.box.ui.adapter.ProductReviewsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ProductReviewsActivity extends BaseActivity<ProductReviewsPresenter, ProductReviewsModel>
        implements ProductReviewsContract.View, CompoundButton.OnCheckedChangeListener, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.productReviews)
    RecyclerView productReviewsRV;
    @BindView(R.id.containImage)
    RadioButton containImage;
    @BindView(R.id.noImage)
    RadioButton noImage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int page = 1;
    private int limit = 10;
    /**
     * Review filter sent with each request: 1 once containImage is checked, 0 once noImage is
     * checked, starting at 0.
     */
    private int type = 0;
    /**
     * 1 means the next reply replaces the list and 2 means it is appended; starting at 1 lets the
     * first load in init replace the empty list.
     */
    private int pageStatus = 1;

    private String goods_id;

    private ProductReviewsAdapter mAdapter;

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_reviews;
    }

    @Override
    protected void init() {
        setTitle("商品评价");
        goods_id = getIntent().getStringExtra("goods_id");

        productReviewsRV.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductReviewsAdapter(R.layout.item_product_reviews, null);
        productReviewsRV.setAdapter(mAdapter);

        containImage.setOnCheckedChangeListener(this);
        noImage.setOnCheckedChangeListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        // Without a goods id, no first request is sent and no loading indicator is shown.
        if (!TextUtils.isEmpty(goods_id)) {
            showLoading();
            mPresenter.getEvaluate(page, limit, goods_id, type);
        }
    }

    @Override
    public void getEvaluateData(ProductReviewsBean bean) {
        reset();
        hideLoading();
        switch (pageStatus) {
            case 1:
                mAdapter.setNewData(bean.getData());
                break;
            case 2:
                mAdapter.addData(bean.getData());
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        reset();
        hideLoading();
        // The page > 1 guard keeps the page from dropping below 1; a failed load of page 2, for
        // example, moves it back to 1.
        if (pageStatus == 2 && page > 1) {
            page--;
        }
    }

    private void reset() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both radio buttons share this listener. A call for a button turning unchecked leaves
        // type as it was, but it still sends the page-1 request below.
        switch (buttonView.getId()) {
            case R.id.containImage:
                if (isChecked) {
                    type = 1;
                }
                break;
            case R.id.noImage:
                if (isChecked) {
                    type = 0;
                }
                break;
        }

        // A filter change restarts at page 1 in replace mode, so results from the other filter are
        // dropped.
        page = 1;
        pageStatus = 1;
        mPresenter.getEvaluate(page, limit, goods_id, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        pageStatus = 1;
        mPresenter.getEvaluate(page, limit, goods_id, type);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page advances before the request, and showErrorTip moves it back on failure.
        page++;
        pageStatus = 2;

        mPresenter.getEvaluate(page, limit, goods_id, type);
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }
}
