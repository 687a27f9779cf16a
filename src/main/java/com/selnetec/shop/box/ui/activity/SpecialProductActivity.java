/*
 * Shows a paged two-column grid of products for one special id, with an optional header image.
 * init reads the id and title from the launching intent, sets up the grid and the refresh
 * listeners, and asks the presenter for page 1. Results come back to getSpecialSuccess or
 * showErrorTip. The page and pageStatus fields are shared between the request methods and these
 * callbacks, so a reply can tell whether to replace the list or append to it, and which indicator
 * to stop.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.mvp.contract.SpecialProductContract;
import com.selnetec.shop.box.mvp.model.SpecialProductModel;
import com.selnetec.shop.box.mvp.presenter.SpecialProductPresenter;
import com.selnetec.shop.box.ui.adapter.ProductAdapter;
import com.selnetec.shop.box.ui.widget.GlideRoundTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SpecialProductActivity extends BaseActivity<SpecialProductPresenter, SpecialProductModel> implements OnLoadmoreListener, OnRefreshListener, SpecialProductContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_product_list;
    }
    
    /**
     * Intent extra keys that callers use when starting this screen; init reads both.
     */
    public static String SPECIAL_ID = "special_id";
    public static String TITLE = "title";

    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.noData)
    View noDataView;

    @BindView(R.id.image)
    ImageView image;

    private String special_id;
    private String title;
    private ProductAdapter mAdapter;
    /**
     * 1-based page number and page size of 10, sent with every getSpecial request.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Kind of request last sent: 0 for the first load, 1 for pull-to-refresh, 2 for load-more. The
     * success and error callbacks branch on it.
     */
    private int pageStatus = 0;

    @Override
    protected void init() {
        title = getIntent().getStringExtra(TITLE);
        special_id = getIntent().getStringExtra(SPECIAL_ID);
        setTitle(title);

        initProductList();
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // Loading is hidden again in either getSpecialSuccess or showErrorTip. pageStatus is still
        // 0 here, so the reply replaces the list.
        showLoading();
        mPresenter.getSpecial(page, limit, special_id);
    }

    private void initProductList() {
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with no data and is filled by getSpecialSuccess.
        mAdapter = new ProductAdapter(R.layout.item_recommend_product, null);
        productList.setAdapter(mAdapter);

        // The cast assumes every adapter item is a HomeProductInfoBean. Its goods_id goes to
        // ProductDetailActivity under the extra "goodId".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeProductInfoBean item = (HomeProductInfoBean) adapter.getItem(position);
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodId", item.getGoods_id());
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
    public void getSpecialSuccess(GoodTypeListBean bean) {
        hideLoading();
        // The header image is shown only for a non-empty image URL, with a corner radius of 4 and
        // a placeholder while it loads. Otherwise its visibility is left as the layout set it.
        if (!TextUtils.isEmpty(bean.getImg())) {
            image.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(this, 4)).placeholder(R.drawable.ic_place_holder_200px);
            Glide.with(this).load(bean.getImg()).apply(options).into(image);
        }

        // The first load and a refresh (0 and 1) replace the whole list and toggle the empty view.
        // Load-more (2) appends the new page. An empty load-more page leaves the empty view
        // unchanged.
        switch (pageStatus) {
            case 1:
            case 0:
                mAdapter.setNewData(bean.getData());
                refreshLayout.finishRefresh();
                mAdapter.setNewData(bean.getData());
                // 显示无数据状态
                if (bean.getData().size() == 0) {
                    noDataView.setVisibility(View.VISIBLE);
                } else {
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
    public void showErrorTip(String msg, int button) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so the reply replaces everything loaded so far.
        page = 1;
        mPresenter.getSpecial(page, limit, special_id);
        pageStatus = 1;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page moves forward before the request is sent, for example from 1 to 2. showErrorTip
        // steps it back on failure, so the next load-more asks for the same page again.
        page++;
        mPresenter.getSpecial(page, limit, special_id);
        pageStatus = 2;
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
        hideLoading();
        // A failed load-more undoes the page increment and stops the load-more indicator. Any
        // other failure stops the refresh indicator.
        if (pageStatus == 2) {
            page--;
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
