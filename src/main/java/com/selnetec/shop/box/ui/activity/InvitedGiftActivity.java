/*
 * Shows a paged list of gift packages fetched through the presenter, with pull-to-refresh and
 * load-more driven by SmartRefreshLayout. The page field is the state they share: refresh resets
 * it to 1, load-more increments it, and both call loadData. Results come back through
 * getVipPackageSuccess, which replaces or appends rows, or through showErrorTip, which rolls the
 * page back; both stop the indicators. Tapping a row or its buy button opens
 * InvitedGiftProductDetailActivity with the row's id and the upgradeType received from the
 * launching intent.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.contract.InvitedGiftActivityContract;
import com.selnetec.shop.box.mvp.model.InvitedGiftActivityModel;
import com.selnetec.shop.box.mvp.presenter.InvitedGiftActivityPresenter;
import com.selnetec.shop.box.ui.adapter.InvitedGiftProductAdapter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 邀请有礼
 * com.selnetec.shop.box.ui.activity
 */
public class InvitedGiftActivity extends BaseActivity<InvitedGiftActivityPresenter, InvitedGiftActivityModel> implements InvitedGiftActivityContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_yqylProduct)
    RecyclerView rvYqylProduct;

    private BaseActivity mActivity = null;
    private InvitedGiftProductAdapter invitedGiftProductAdapter;
    /**
     * 1-based page number; getVipPackageSuccess replaces the list when it is 1 and appends
     * otherwise.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;
    /**
     * Taken from the launching intent and forwarded unchanged to the detail screen; null when the
     * extra is absent.
     */
    private String upgradeType;

    @Override
    protected int getLayout() {
        return R.layout.activity_invitedgift;
    }

    @Override
    protected void init() {
        setTitle("邀请有礼");
        mActivity = this;
        upgradeType = mActivity.getIntent().getStringExtra("upgradeType");

        // The adapter must exist before the first load, because the success callback writes into
        // it.
        initRecycleView();
        initListener();
        loadData();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request; if the request fails, showErrorTip steps it back
                // so the next load-more asks for the same page again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page, so a successful result replaces the
                // whole list.
                page = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        // Both numbers are sent as strings, e.g. page 2 with limit 10 sends "2" and "10".
        mPresenter.getVipPackage(page + "", limit + "");
    }

    /**
     * 商品列表
     */
    private void initRecycleView() {
        //商品列表
        rvYqylProduct.setLayoutManager(new LinearLayoutManager(mActivity));
        rvYqylProduct.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        // Starts with no data; the first successful load fills it through setNewData.
        invitedGiftProductAdapter = new InvitedGiftProductAdapter(mActivity, null);
        //设置商品item点击事件
        invitedGiftProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the cast relies on the list
                // holding only YqylProductBean.DataBean items.
                YqylProductBean.DataBean dataBean = (YqylProductBean.DataBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, InvitedGiftProductDetailActivity.class);
                // The id is converted to a string because the detail screen reads the "id" extra
                // as a string.
                intent.putExtra("id", String.valueOf(dataBean.getId()));
                intent.putExtra("upgradeType", upgradeType);
                startActivity(intent);
            }
        });
        //设置条目子控件点击事件
        invitedGiftProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YqylProductBean.DataBean dataBean = (YqylProductBean.DataBean) adapter.getData().get(position);
                int viewId = view.getId();
                // Only the buy-now button reacts; clicks on any other child view are ignored.
                if (viewId == R.id.btn_buyNow) {
                    Intent intent = new Intent(mActivity, InvitedGiftProductDetailActivity.class);
                    intent.putExtra("id", String.valueOf(dataBean.getId()));
                    intent.putExtra("upgradeType", upgradeType);
                    startActivity(intent);
                }
            }
        });
        rvYqylProduct.setAdapter(invitedGiftProductAdapter);


    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
        // A failed load-more goes back to the page already shown, then the indicators stop.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetRefresh();
    }

    /**
     * This overload does nothing, so an error reported with a code shows no toast and leaves the
     * indicators running.
     */
    @Override
    public void showErrorTip(String msg, int code) {

    }

    //刷新停止
    private void resetRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            // Clearing the no-more-data state after a refresh re-enables load-more once an earlier
            // page came back empty.
            refreshLayout.resetNoMoreData();
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void getVipPackageSuccess(YqylProductBean bean) {
        // Indicators stop before the data is applied; a null bean leaves the list unchanged.
        resetRefresh();
        if (bean != null) {
            //商品列表
            if (page == 1) {
                invitedGiftProductAdapter.setNewData(bean.getData());
            } else {
                // An empty later page marks the end of the list without decrementing page.
                // Example: pages 1 and 2 are loaded, the third load-more returns nothing, page
                // stays 3 and the footer shows no more data until a refresh.
                if (bean.getData().size() > 0) {
                    invitedGiftProductAdapter.addData(bean.getData());
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }
}
