/*
 * Shows the user's points history as a paged list. init shows the loader and asks the presenter
 * for page 1 with 10 rows. Pull-to-refresh resets the page to 1, and load-more raises it before
 * each request. The presenter answers through getIntegralMoreSuccess or showErrorTip, which both
 * stop the loader and the refresh animations. Page 1 replaces the adapter data, and later pages
 * are appended or mark the end of the list.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.IntegralDetailBean;
import com.selnetec.shop.box.mvp.contract.IntegralDetailActivityContract;
import com.selnetec.shop.box.mvp.model.IntegralDetailActivityModel;
import com.selnetec.shop.box.mvp.presenter.IntegralDetailActivityPresenter;
import com.selnetec.shop.box.ui.adapter.IntegralDetailAdapter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 积分明细
 */
public class IntegralDetailActivity extends BaseActivity<IntegralDetailActivityPresenter, IntegralDetailActivityModel> implements
        IntegralDetailActivityContract.View {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Current page, 1-based; raised before a load-more request and lowered again if that request
     * fails.
     */
    private int page = 1;
    private int limit = 10;
    private BaseActivity mActivity = null;
    private IntegralDetailAdapter integralDetailAdapter;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void init() {

        setTitle("积分明细");

        mActivity = this;

        initRecycleView();
        initListener();

        showLoading();
        loadData();
    }


    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request so loadData sends the next page; for example, once
                // page 2 is shown, this asks for "3".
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

        // Page and limit go to the presenter as strings, for example "1" and "10".
        mPresenter.getIntegralMore(page + "", limit + "");//获取数据
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleView.setHasFixedSize(true);
        // Starts empty; the first successful response fills it through setNewData.
        integralDetailAdapter = new IntegralDetailAdapter(null);
        integralDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recycleView.setAdapter(integralDetailAdapter);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_mycollection;
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // Checked before resetRefresh ends the loading state; undoing the increment means the next
        // load-more asks for the same page again.
        if (refreshLayout.isLoading()) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(mActivity, msg);
    }

    private void resetRefresh() {
        // Only a pull-to-refresh also clears the no-more-data flag, so load-more works again after
        // an earlier load reached the end.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void getIntegralMoreSuccess(IntegralDetailBean integralDetailBeanBean) {
        hideLoading();
        resetRefresh();
        // A null response only stops the animations and leaves the list as it was.
        if (integralDetailBeanBean != null) {
            if (page == 1) {
                integralDetailAdapter.setNewData(integralDetailBeanBean.getData());
            } else {
                // A count of 0 on a later page is taken as the end: nothing is appended and
                // load-more switches to its no-more-data state.
                if (integralDetailBeanBean.getCount() > 0) {
                    integralDetailAdapter.addData(integralDetailBeanBean.getData());
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }

}
