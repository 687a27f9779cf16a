/*
 * Shows the user's income records as a paged list from the presenter's getShouruList, sized by
 * page and limit. Pull-to-refresh reloads page 1 and load-more asks for the next page.
 * getShouruListSuccess replaces the data for page 1 and appends later pages, and an empty later
 * page marks the end of the list. showErrorTip steps page back after a failed load-more and shows
 * the message. Items have no click action.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.MyIncomeBean;
import com.selnetec.shop.box.mvp.contract.MyIncomeActivityContract;
import com.selnetec.shop.box.mvp.model.MyIncomeActivityModel;
import com.selnetec.shop.box.mvp.presenter.MyIncomeActivityPresenter;
import com.selnetec.shop.box.ui.adapter.MyIncomeAdapter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class MyIncomeActivity extends BaseActivity<MyIncomeActivityPresenter, MyIncomeActivityModel> implements MyIncomeActivityContract.View{

    private BaseActivity mActivity = null;
    private MyIncomeAdapter myIncomeAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * page counts from 1 and limit is the item count per request; both are sent to the presenter
     * as strings.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_myincome;
    }

    @Override
    protected void init() {
        setTitle("我的收入");
        mActivity = this;
        initRecycleView();
        initListener();

        showLoading();
        loadData();//请求数据
    }

    @Override
    public void initPresenter() {
        // Must run before loadData, which calls mPresenter.
        mPresenter.setVM(this, mModel);
    }

    private void initListener() {
        //刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request; a failure in showErrorTip restores the previous
                // value.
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
        recycleView.setHasFixedSize(true);
        // Starts empty; the first successful response fills it through setNewData.
        myIncomeAdapter = new MyIncomeAdapter(null);
        recycleView.setAdapter(myIncomeAdapter);
    }

    private void loadData() {
        mPresenter.getShouruList(""+page, ""+limit);
    }

    //===================================================View层回调方法开始====================================================
    @Override
    public void getShouruListSuccess(List<MyIncomeBean> respones) {
        hideLoading();
        resetRefresh();
        // page 1 covers both the first load and every refresh, so old rows are replaced rather
        // than duplicated.
        if (page==1){
            myIncomeAdapter.setNewData(respones);
        }else {
            if (respones.size()>0){
                myIncomeAdapter.addData(respones);
            }else {
                // Only an empty page ends paging; a page shorter than limit is still appended and
                // load-more stays enabled.
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // Must be read before resetRefresh clears the loading state; for example, a failed request
        // for page 4 sets page back to 3.
        if (refreshLayout.isLoading() && page > 1){
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(mActivity, msg);
    }

    //===================================================View层回调方法结束====================================================

    private void resetRefresh(){
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
            // Re-enables load-more after a refresh, since an empty page earlier may have turned it
            // off.
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void showErrorTip(String tipString, int msg_code) {

    }
}
