/*
 * Shows a paged list of estimated-income entries with pull-to-refresh and load-more. The page and
 * limit values travel as strings to the presenter. Its success callback replaces the list for page
 * 1 or appends later pages, and its error callback rolls the page back. After every response,
 * resetRefresh ends whichever refresh or load animation is running.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.YuguDetailBean;
import com.selnetec.shop.box.mvp.contract.YuguDetailActivityContract;
import com.selnetec.shop.box.mvp.model.YuguDetailActivityModel;
import com.selnetec.shop.box.mvp.presenter.YuguDetailActivityPresenter;
import com.selnetec.shop.box.ui.adapter.YuguDetailAdapter;
import com.selnetec.shop.box.ui.widget.CustomItemDecoration;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class YuguDetailActivity extends BaseActivity<YuguDetailActivityPresenter, YuguDetailActivityModel> implements YuguDetailActivityContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private BaseActivity mActivity = null;
    private YuguDetailAdapter yuguDetailAdapter;
    /**
     * page counts from 1; limit is the page size sent with each request.
     */
    private int page = 1, limit = 10;

    @Override
    protected int getLayout() {
        // Reuses the income screen layout, which supplies refreshLayout and recycleView.
        return R.layout.activity_myincome;
    }

    @Override
    protected void init() {
        setTitle("预估收入明细");
        mActivity = this;
        initRecycleView();
        initListener();
        // The initial load shows a loading view that both response callbacks hide.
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
                // Advanced before the request, so showErrorTip must undo the step if the request
                // fails.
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

    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleView.addItemDecoration(CustomItemDecoration.createVertical(ContextCompat.getColor(this, R.color.black_E), 1));
        recycleView.setHasFixedSize(true);
        // Starts with no data; the first success fills it through setNewData.
        yuguDetailAdapter = new YuguDetailAdapter(null);
        recycleView.setAdapter(yuguDetailAdapter);
    }

    private void loadData() {
        mPresenter.getYugu(page + "", limit + "");
    }

    @Override
    public void getYuguSuccess(YuguDetailBean yuguDetailBean) {
        hideLoading();
        resetRefresh();
        // Page 1 replaces everything, so a refresh drops the entries from earlier pages.
        if (this.page == 1) {
            yuguDetailAdapter.setNewData(yuguDetailBean.getData());
        } else {
            if (yuguDetailBean.getData().size() > 0) {
                yuguDetailAdapter.addData(yuguDetailBean.getData());
            } else {
                // An empty later page stops further load-more; a refresh clears this state in
                // resetRefresh.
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
        // Checked before resetRefresh ends the load state. For example, if loading page 3 fails,
        // page goes back to 2 and the next load-more asks for page 3 again.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(mActivity, msg);
    }

    private void resetRefresh() {
        // Only a refresh clears the no-more-data state, since fresh data from page 1 may lead to
        // more pages.
        if (refreshLayout.isRefreshing()) {
            //刷新完毕
            refreshLayout.finishRefresh();
            //恢复没有更多数据的原始状态
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }
}
