/*
 * Shows the user's collection as a paged list. The presenter's collectMore is asked for page and
 * limit, and its result returns through collectMoreSuccess or showErrorTip. Pull-to-refresh resets
 * page to 1 and load-more increments it; a first page replaces the adapter data and later pages
 * are appended. A failed load-more rolls page back so the same page is requested again. Tapping an
 * item opens ProductDetailActivity with the item's goods id. The activity registers with EventBus
 * in init and closes on every CommonEvent it receives, whatever its tag.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CollectionBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.MyCollectionActivityContract;
import com.selnetec.shop.box.mvp.model.MyCollectionActivityModel;
import com.selnetec.shop.box.mvp.presenter.MyCollectionActivityPresenter;
import com.selnetec.shop.box.ui.adapter.MyCollectionAdapter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends BaseActivity<MyCollectionActivityPresenter, MyCollectionActivityModel> implements MyCollectionActivityContract.View{

    private BaseActivity mActivity = null;
    private MyCollectionAdapter myCollectionAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Pages start at 1, each asking for limit items; both are sent as strings, so page 2 becomes
     * "2".
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_mycollection;
    }

    @Override
    protected void init() {
        setTitle("我的收藏");
        mActivity = this;
        EventBus.getDefault().register(this);
        initRecycleView();
        initListener();

        // The loading indicator shown here is hidden by whichever callback arrives.
        showLoading();
        loadData();//请求数据
    }

    @Override
    public void initPresenter() {
        // Hands this view and the inherited model to the inherited presenter, which must happen
        // before loadData calls mPresenter.
        mPresenter.setVM(this, mModel);
    }

    private void initListener() {
        //刷新
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; showErrorTip undoes the increment if
                // the request fails.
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
        // The adapter starts without data and is filled by the first successful page.
        myCollectionAdapter = new MyCollectionAdapter(mActivity, null);
        myCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds CollectionBean items.
                CollectionBean bean = (CollectionBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, ProductDetailActivity.class);
                intent.putExtra("goodId", bean.getGoods_id());
                startActivity(intent);
            }
        });
        recycleView.setAdapter(myCollectionAdapter);
    }

    private void loadData() {
        mPresenter.collectMore(""+page, ""+limit);
    }

    //===================================================View层回调方法开始====================================================
    @Override
    public void collectMoreSuccess(List<CollectionBean> respones) {
        hideLoading();
        resetRefresh();
        // With 23 items and a limit of 10, pages 1 to 3 bring 10, 10 and 3 items, and the short
        // page 3 is still appended. Only the empty page 4 marks the list as having no more data,
        // which stops further load-more.
        if (page==1){
            myCollectionAdapter.setNewData(respones);
        }else {
            if (respones.size()>0){
                myCollectionAdapter.addData(respones);
            }else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // Checked before resetRefresh, which ends the loading state. For example, a failed load of
        // page 3 sets page back to 2, so the next load-more asks for 3 again. A failed refresh
        // leaves page at 1.
        if (refreshLayout.isLoading() && page > 1){
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(mActivity, msg);
    }

    //===================================================View层回调方法结束====================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event){
        // The event content is not read; any CommonEvent delivered here finishes the activity.
        finish();
    }

    private void resetRefresh(){
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
            // After a refresh, clears the no-more-data state set by an earlier empty page so
            // load-more works again.
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showErrorTip(String tipString, int msg_code) {

    }
}
