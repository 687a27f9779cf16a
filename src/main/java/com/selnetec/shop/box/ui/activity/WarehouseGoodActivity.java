/*
 * Lists the goods of one warehouse in a two-column grid, with the title and warehouse id taken
 * from the intent. Paging works the same way as in the other list screens: 10 items per page,
 * refresh back to page 1, load-more to the next page. Results replace the list on page 1 and
 * append after that. Tapping an item opens ProductDetailActivity for that product. The activity
 * listens on EventBus from init until onDestroy and closes itself on any CommonEvent.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.GoodsSearchBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.WarehouseGoodActivityContract;
import com.selnetec.shop.box.mvp.model.WarehouseGoodActivityModel;
import com.selnetec.shop.box.mvp.presenter.WarehouseGoodActivityPresenter;
import com.selnetec.shop.box.ui.adapter.WarehouseGoodAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WarehouseGoodActivity extends BaseActivity<WarehouseGoodActivityPresenter, WarehouseGoodActivityModel> implements WarehouseGoodActivityContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private WarehouseGoodAdapter warehouseGoodAdapter;
    private BaseActivity mActivity;
    private String warehouse_title;
    private String warehouse_id;
    private int page=1;
    private int limit=10;

    @Override
    protected void init() {
        mActivity = this;
        // Registered here and unregistered in onDestroy, so the bus holds this activity only while
        // it exists.
        EventBus.getDefault().register(this);
        warehouse_title = mActivity.getIntent().getStringExtra("warehouse_title");
        warehouse_id = mActivity.getIntent().getStringExtra("warehouse_id");
        setTitle(warehouse_title);
        initGoodsList();
        initListener();
        showLoading();
        loadData();
    }

    private void loadData() {
        // page and limit go as decimal strings (page 2 becomes "2"). The third argument is always
        // empty, and warehouse_id from the extras is passed last.
        mPresenter.getGoodsSearch(page+"",limit+"","",warehouse_id);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mycollection;
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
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
                page=1;
                loadData();
            }
        });
    }

    private void initGoodsList() {
        recycleView.setLayoutManager(new GridLayoutManager(mActivity,2));
        // Starts with no data; getGoodsSearchSuccess fills it.
        warehouseGoodAdapter = new WarehouseGoodAdapter(mActivity, null);
        warehouseGoodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each adapter item is a DataBeanX, and the product id sits one level down in
                // getData(). It is sent as a string under "goodId".
                GoodsSearchBean.DataBeanX dataBeanX = (GoodsSearchBean.DataBeanX) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, ProductDetailActivity.class);
                intent.putExtra("goodId",String.valueOf(dataBeanX.getData().getId()));
                startActivity(intent);
            }
        });
        recycleView.setAdapter(warehouseGoodAdapter);
    }

    @Override
    public void getGoodsSearchSuccess(GoodsSearchBean bean) {
        hideLoading();
        resetRefresh();
        // A null bean still ends the loading and refresh states, but it leaves the list and page
        // unchanged.
        if(bean!=null){
            if(page == 1){
                warehouseGoodAdapter.setNewData(bean.getData());
            }else{
                // An empty later page disables load-more until a refresh resets it in
                // resetRefresh.
                if(bean.getData().size()>0){
                    warehouseGoodAdapter.addData(bean.getData());
                }else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Uses the blankj ToastUtils, not the app's own ToastUtils class.
        ToastUtils.showShort(msg);
        hideLoading();
        // Must run before resetRefresh, which ends the loading state this check depends on.
        if(refreshLayout.isLoading()){
            page--;
        }
        resetRefresh();
    }

    private void resetRefresh(){
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Any CommonEvent closes this screen, whatever its content. MAIN delivery runs finish on the
     * main thread even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
