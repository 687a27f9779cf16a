/*
 * Lists top-up records page by page. loadData asks the presenter for the current page and limit,
 * pull-to-refresh resets to page 1, and pull-up advances the page. moneyHuokuanListSuccess
 * replaces the list for page 1, appends later pages, and marks the end of data when a later page
 * reports a count of 0. resetRefresh closes running indicators after every reply, and on refresh
 * it clears the no-more-data mark.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.RechargeDetailBean;
import com.selnetec.shop.box.mvp.contract.RechargeDetailActivityContract;
import com.selnetec.shop.box.mvp.model.RechargeDetailActivityModel;
import com.selnetec.shop.box.mvp.presenter.RechargeDetailActivityPresenter;
import com.selnetec.shop.box.ui.adapter.RechargeDetailAdapter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 货款明细界面
 */
public class RechargeDetailActivity extends BaseActivity<RechargeDetailActivityPresenter, RechargeDetailActivityModel> implements RechargeDetailActivityContract.View {
    private BaseActivity mActivity = null;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private RechargeDetailAdapter rechargeDetailAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int page = 1;
    private int limit = 10;

    @Override
    protected int getLayout() {
        // Reuses the activity_mycollection layout, which must contain views with the ids
        // recycleView and refreshLayout for the bindings to succeed.
        return R.layout.activity_mycollection;
    }

    @Override
    protected void init() {
        setTitle("充值明细");
        mActivity = this;
        initListener();
        initRecycleView();

        showLoading();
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
                // The page advances before the request, and showErrorTip moves it back on failure.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        // Page and limit are sent as strings, e.g. "2" and "10" for the second pull-up result.
        mPresenter.moneyHuokuanList(page + "", limit + "");
    }

    /**
     * 初始化rv
     */
    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Tells RecyclerView that item changes do not alter its own size, so adding pages does not
        // force the parent to lay out again.
        recycleView.setHasFixedSize(true);
        rechargeDetailAdapter = new RechargeDetailAdapter(null);
        recycleView.setAdapter(rechargeDetailAdapter);
    }

    @Override
    public void moneyHuokuanListSuccess(RechargeDetailBean domain) {
        resetRefresh();
        hideLoading();
        // A null reply changes nothing beyond closing the indicators above.
        if (domain != null) {
            if (page == 1) {
                rechargeDetailAdapter.setNewData(domain.getData());
            } else {
                // On a later page, a count of 0 stops further pull-up until a refresh calls
                // resetNoMoreData; the page number stays advanced.
                if (domain.getCount() > 0) {
                    rechargeDetailAdapter.addData(domain.getData());
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // Only a failed pull-up rolls the page back, e.g. from 3 to 2; the check comes before
        // resetRefresh finishes the loading state.
        if (refreshLayout.isLoading()) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(mActivity, msg);
    }

    /**
     * 下拉刷新恢复
     */
    private void resetRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            // Clearing the mark only on refresh lets a fresh page 1 page forward again after an
            // earlier end of data.
            refreshLayout.resetNoMoreData();//恢复没有更多数据的原始状态
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }
}
