/*
 * Lists payment records page by page in a pull-to-refresh list. The title passed in the intent
 * chooses which presenter request loadData makes. Both success callbacks replace the list on page
 * 1 and append on later pages. Pull-to-refresh resets page to 1 and load-more increments it. A
 * failed request rolls the page number back.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.HuokuanDetailBean;
import com.selnetec.shop.box.mvp.contract.HuokuanDetailActivityContract;
import com.selnetec.shop.box.mvp.model.HuokuanDetailActivityModel;
import com.selnetec.shop.box.mvp.presenter.HuokuanDetailActivityPresenter;
import com.selnetec.shop.box.ui.adapter.HuokuanDetailAdapter;
import com.selnetec.shop.box.ui.widget.CustomItemDecoration;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class HuokuanDetailActivity extends BaseActivity<HuokuanDetailActivityPresenter, HuokuanDetailActivityModel> implements HuokuanDetailActivityContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseActivity mActivity = null;
    /**
     * The 1-based page number sent with each request; refresh resets it and load-more advances it.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;
    private String title;
    private HuokuanDetailAdapter huokuanDetailAdapter;

    /**
     * The adapter and listeners are set up before the first request, so the first response has a
     * list to fill.
     */
    @Override
    protected void init() {
        mActivity = this;
        title = mActivity.getIntent().getStringExtra("title");
        setTitle(title);
        initRecycleView();
        initListener();
        // The loading indicator is hidden by whichever callback, success or error, answers this
        // request.
        showLoading();
        loadData();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page advances before the request, so a failure must undo it; showErrorTip
                // does that.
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

    /**
     * 初始化Recycleview
     */
    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        recycleView.addItemDecoration(CustomItemDecoration.createVertical(ContextCompat.getColor(this, R.color.black_E), 1));
        recycleView.setHasFixedSize(true);
        huokuanDetailAdapter = new HuokuanDetailAdapter(null);
        recycleView.setAdapter(huokuanDetailAdapter);
    }

    /**
     * 获取数据
     */
    private void loadData() {
        // The title text must match one of these two strings exactly; for any other title, no
        // request is made.
        if (title.equals("可用货款明细")) {
            // Paging values go as strings; for example, the second page sends "2" and "10".
            mPresenter.getRecharge(page+"",limit+"");
        } else if (title.equals("可退货款明细")) {
            mPresenter.getHuokuanWithdrawal(page+"",limit+"");
        }
    }

    /**
     * 货款充值记录
     *
     * @param bean
     */
    @Override
    public void getRechargeSuccess(HuokuanDetailBean bean) {
        hideLoading();
        resetRefresh();
        // Page 1, whether from the first load or a refresh, replaces the list; later pages append.
        if (page == 1){
            huokuanDetailAdapter.setNewData(bean.getData());
        }else {
            if (bean.getData().size()>0){
                huokuanDetailAdapter.addData(bean.getData());
            }else {
                // An empty later page ends load-more, and resetRefresh re-enables it on the next
                // pull-to-refresh.
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }

    }

    /**
     * 货款退款记录
     *
     * @param bean
     */
    @Override
    public void getHuokuanWithdrawalSuccess(HuokuanDetailBean bean) {
        hideLoading();
        resetRefresh();
        if (page == 1){
            huokuanDetailAdapter.setNewData(bean.getData());
        }else {
            if (bean.getData().size()>0){
                huokuanDetailAdapter.addData(bean.getData());
            }else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }

    }

    /**
     * 接口请求失败后弹出的错误提示
     *
     * @param message
     */
    @Override
    public void showErrorTip(String message) {
        hideLoading();
        // Undoes the increment of a failed load-more; for example, if page 3 fails, page returns
        // to 2 so the next load-more asks for 3 again.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(mActivity,message);
    }

    /**
     * Ends whichever gesture is running, and clears the no-more-data state only after a refresh,
     * because the list starts over from page 1.
     */
    private void resetRefresh() {

        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_myincome;
    }

    @Override
    public void showErrorTip(String message, int status) {

    }
}
