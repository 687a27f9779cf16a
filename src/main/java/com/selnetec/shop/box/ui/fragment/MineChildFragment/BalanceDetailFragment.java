/*
 * Shows a paged list of balance entries fetched through the presenter, with pull-to-refresh and
 * load-more. initView sets up the list and the listener, then requests page 1. The presenter
 * answers through getMoneyLogSuccess or showErrorTip, and both end any refresh or load-more in
 * progress. The page counter is shared between the listener and these callbacks: refresh resets it
 * to 1, load-more increments it, and a failed load-more steps it back.
 */
package com.selnetec.shop.box.ui.fragment.MineChildFragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BalanceDetailBean;
import com.selnetec.shop.box.mvp.contract.BalanceDetailFragmentContract;
import com.selnetec.shop.box.mvp.model.BalanceDetailFragmentModel;
import com.selnetec.shop.box.mvp.presenter.BalanceDetailFragmentPresenter;
import com.selnetec.shop.box.ui.adapter.BalanceDetailAdapter;
import com.selnetec.shop.box.ui.fragment.BaseFragment;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class BalanceDetailFragment extends BaseFragment<BalanceDetailFragmentPresenter, BalanceDetailFragmentModel> implements BalanceDetailFragmentContract.View {

    @BindView(R.id.rv_friendPK)
    RecyclerView recycleView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BalanceDetailAdapter balanceDetailAdapter;
    private int page = 1;
    private int limit = 10;
    /**
     * Sent as a filter with every request, so setType has to be called before the first load for
     * it to apply.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public static BalanceDetailFragment newInstance() {
        Bundle bundle = new Bundle();
        BalanceDetailFragment fragment = new BalanceDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecycleView();
        initListener();
        showLoading();
        loadData();
    }

    private void loadData() {
        // Paging values are sent as strings, and type is passed as null if setType was never
        // called.
        mPresenter.getMoneyLog(page + "", limit + "", type);
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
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

    @Override
    protected void initData() {

    }

    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setHasFixedSize(true);
        // Starts with no rows; getMoneyLogSuccess fills it.
        balanceDetailAdapter = new BalanceDetailAdapter(null);
        recycleView.setAdapter(balanceDetailAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_pk;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void getMoneyLogSuccess(BalanceDetailBean data) {
        hideLoading();
        resetRefresh();
        if(data!=null){
            // Page 1 replaces the whole list, which is how a pull-to-refresh drops old rows; later
            // pages are appended.
            if(page==1){
                balanceDetailAdapter.setNewData(data.getData());
            }else {
                // An empty later page marks the end, so load-more stops offering more rows until a
                // refresh clears that state in resetRefresh.
                if(data.getData().size()>0){
                    balanceDetailAdapter.addData(data.getData());
                }else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // A failed load-more has already incremented page, so it is stepped back. For example, a
        // failure on page 3 returns it to 2, and the next load-more asks for 3 again. Page 1 is
        // never decremented.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(activity,msg);
    }

    private void resetRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            // Only a refresh clears the no-more-data flag, because it restarts from page 1 and
            // load-more must work again.
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }
}
