/*
 * Shows the records from the presenter's gethuokuan_log as a paged list of 10 rows per page.
 * Pull-to-refresh resets page to 1 and load-more increments it, and both paths run loadData. The
 * result callback replaces the list for page 1 and appends for later pages, and an empty later
 * page ends load-more. showErrorTip undoes a failed load-more's page increment, and resetRefresh
 * stops whichever refresh or load animation is running.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.HuoKuanLogBean;
import com.selnetec.shop.box.mvp.contract.UsePaymentContract;
import com.selnetec.shop.box.mvp.model.UsePaymentModel;
import com.selnetec.shop.box.mvp.presenter.UsePaymentPresenter;
import com.selnetec.shop.box.ui.adapter.UsePaymentAdapter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * 已使用货款
 */
public class UsePaymentActivity extends BaseActivity<UsePaymentPresenter, UsePaymentModel> implements UsePaymentContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_usePayment)
    RecyclerView rvUsePayment;
    private BaseActivity mActivity = null;
    private UsePaymentAdapter usePaymentAdapter;
    /**
     * 1-based page number. It is changed before each request, so it names the page being fetched.
     */
    private int page=1;
    private int limit=10;

    @Override
    protected void init() {
        setTitle("已使用货款");
        mActivity = this;
        initRecycleView();
        initListener();
        showLoading();
        loadData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_use_payment;
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null)
        {
            mPresenter.setVM(this,mModel);
        }
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, showErrorTip rolls it back
                // so the same page is requested again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                loadData();
            }
        });
    }

    private void loadData() {
        mPresenter.gethuokuan_log(page,limit);
    }

    private void initRecycleView()
    {
        rvUsePayment.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first result fills it.
        usePaymentAdapter = new UsePaymentAdapter(null);
        rvUsePayment.setAdapter(usePaymentAdapter);
    }

    @Override
    public void gethuokuan_log(HuoKuanLogBean bean) {
        hideLoading();
        resetRefresh();
        // Page 1 replaces the whole list, even with an empty result, so a refresh clears stale
        // rows.
        if(page == 1){
            usePaymentAdapter.setNewData(bean.getData());
        }else{
            // An empty later page leaves page at that number and disables load-more. Only a
            // refresh, which sets page to 1 and calls resetNoMoreData, re-enables it.
            if(bean.getData().size()>0){
                usePaymentAdapter.addData(bean.getData());
            }else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // Checked before resetRefresh, which ends the loading state. Example: loading page 3
        // fails, page drops to 2, and the next load-more asks for page 3 again.
        if(refreshLayout.isLoading() && page > 1){
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(mActivity,msg);
    }

    private void resetRefresh(){
        // Clears the no-more-data state only on a pull refresh, because that restarts paging from
        // page 1.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadmore();
        }
    }
}
