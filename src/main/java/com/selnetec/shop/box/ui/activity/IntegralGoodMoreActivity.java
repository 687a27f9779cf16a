/*
 * Lists points-exchangeable products in a two-column grid with a filter drawer on the end side.
 * Every product request passes the shared map to presenter.getMoreProduct. The map holds page and
 * limit plus the filter keys set by the three label views ("integral", "money_type",
 * "classify_id_two"). The type field tells getDataSuccess whether to replace or append. Category
 * labels are loaded separately, page by page, into cacheData. One listener pair serves both
 * refresh layouts and tells them apart by view id. Filters take effect only when "ensure" reloads
 * page 1.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CategoryBean;
import com.selnetec.shop.box.bean.IntegralGoodMoreBean;
import com.selnetec.shop.box.mvp.contract.IntegralGoodMoreContract;
import com.selnetec.shop.box.mvp.model.IntegralGoodMoreModel;
import com.selnetec.shop.box.mvp.presenter.IntegralGoodMorePresenter;
import com.selnetec.shop.box.ui.adapter.IntegralGoodMoreAdapter;
import com.selnetec.shop.box.ui.widget.LabelView.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralGoodMoreActivity extends BaseActivity<IntegralGoodMorePresenter, IntegralGoodMoreModel>
        implements IntegralGoodMoreContract.View, OnLoadmoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.selectRefresh)
    SmartRefreshLayout selectRefresh;
    @BindView(R.id.rv_integralGood)
    RecyclerView rvIntegralGood;
    @BindView(R.id.exchangeLabelsView)
    LabelsView exchangeLabelsView;

    @BindView(R.id.categoryLabelsView)
    LabelsView categoryLabelsView;

    @BindView(R.id.integralLabelsView)
    LabelsView integralLabelsView;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;


    private IntegralGoodMoreAdapter integralGoodMoreAdapter;

    /**
     * Page of the product grid; selectPage below is the separate page of the category list in the
     * drawer.
     */
    private int page = 1;
    private int limit = 10;

    private int selectPage = 1;
    private int selectLimit = 10;

    //获取数据方式默认为0 从服务器获取为1 分页加载为2
    private int type = 0;

    /**
     * Request parameters reused across calls; filter entries stay until reset clears them, so
     * every later page request keeps the current filters.
     */
    private Map<String, String> map;

    private String id;

    //筛选分类列表
    private List<String> select=new ArrayList<>();

    /**
     * True when the last category request was a refresh; it tells getDataSelectSuccess to replace
     * cacheData instead of appending to it.
     */
    private boolean isRefrshSelect=false;//是否分类刷新
    //筛选分类缓存数据
    private List<CategoryBean> cacheData=new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void init() {

        map = new HashMap<>();
        // Locked closed so a swipe cannot open the drawer; rightImageClick still opens it through
        // openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        showLoading();

        // First load: type is still 0, so the reply replaces the grid. The category request starts
        // at the same time.
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        mPresenter.getMoreProduct(map);
        mPresenter.getSelectData(selectPage, selectLimit);

        setTitle("全部商品");
        setRightTextContent("筛选");

        List<String> integralData=new ArrayList<>();
        integralData.add("100以下");
        integralData.add("100-300");
        integralData.add("300-500");
        integralData.add("500以上");
        integralLabelsView.setLabels(integralData);
        integralLabelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {

            if (isSelect) {
                // Sends the 1-based position, so "300-500" at position 2 is sent as integral "3".
                // Deselecting writes an empty string and keeps the key.
                map.put("integral", String.valueOf(position + 1));
            } else {
                map.put("integral", "");
            }

        });

        List<String> exchangeData=new ArrayList<>();
        exchangeData.add("纯积分");
        exchangeData.add("积分+现金");
        exchangeLabelsView.setLabels(exchangeData);
        exchangeLabelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {

            if (isSelect) {
                // Same scheme as above: "纯积分" is money_type "1" and "积分+现金" is "2".
                map.put("money_type", String.valueOf(position + 1));
            } else {
                map.put("money_type", "");
            }

        });


        integralGoodMoreAdapter = new IntegralGoodMoreAdapter(R.layout.item_exchange_product, null);
        rvIntegralGood.setLayoutManager(new GridLayoutManager(this, 2));
        rvIntegralGood.setAdapter(integralGoodMoreAdapter);

        integralGoodMoreAdapter.setOnItemClickListener(this);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);

        // Both refresh layouts share this activity's listeners; onRefresh and onLoadmore branch on
        // the layout id.
        selectRefresh.setOnRefreshListener(this);
        selectRefresh.setOnLoadmoreListener(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integralgood_more;
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
        // Rolls back only a load-more that went past page 1, so the next pull asks for the same
        // page again. Both layouts are checked because the failed request may have come from
        // either.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        if (selectRefresh.isLoading() && selectPage > 1) {
            selectPage--;
        }
        resetRefresh();
        hideLoading();
    }

    private void resetRefresh() {
        // Either layout may have started the request, so each active animation is stopped; a
        // refresh also clears the no-more-data flag.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
        if (selectRefresh.isRefreshing()) {
            selectRefresh.finishRefresh();
            selectRefresh.resetNoMoreData();
        }
        if (selectRefresh.isLoading()) {
            selectRefresh.finishLoadmore();
        }
    }

    @Override
    public void getDataSuccess(IntegralGoodMoreBean data) {
        hideLoading();
        resetRefresh();
        // type 0 is the first load and 1 a refresh or filter, both of which replace the grid; 2 is
        // a load-more that appends. type keeps its value until the next request sets it.
        switch (type) {
            case 0:
                integralGoodMoreAdapter.setNewData(data.getData());
                break;
            case 1:
                integralGoodMoreAdapter.setNewData(data.getData());
                break;
            case 2:
                integralGoodMoreAdapter.addData(data.getData());
                break;
        }

        // Inflated and set again on every reply; the adapter shows it when it holds no items.
        View noImgView = View.inflate(this, R.layout.no_product, null);

        integralGoodMoreAdapter.setEmptyView(noImgView);
    }

    @Override
    public void getDataSelectSuccess(List<CategoryBean> data) {
        resetRefresh();

        // On refresh the cache is replaced, otherwise the new page is appended, so the labels
        // cover every category page loaded so far.
        if(isRefrshSelect){
            cacheData.clear();
            cacheData.addAll(data);
        }else{
            cacheData.addAll(data);
        }

        // Labels are rebuilt from the whole cache each time, with each label's text taken from the
        // category title.
        categoryLabelsView.setLabels(cacheData, (label, position, data1) -> data1.getTitle());

        // Set again on each reply; the listener keeps select, the chosen category ids, in the
        // order they were picked.
        categoryLabelsView.setOnLabelSelectChangeListener((label, data1, isSelect, position) -> {

            CategoryBean cateGoryBean= (CategoryBean) data1;

            if (isSelect) {
                select.add(cateGoryBean.getId());
            } else {
                select.remove(cateGoryBean.getId());
            }
            // Joins the ids with commas and no trailing comma; for example, ids "3" and "7" give
            // "3,7", and an empty selection gives "".
            StringBuffer sb=new StringBuffer();
            int size=select.size();
            for (int i=0;i<size;i++){
                if(i!=select.size()-1){
                    sb.append(select.get(i)+",");
                }else{
                    sb.append(select.get(i));
                }
            }
            Log.i("lky","sb:"+sb.toString());
            map.put("classify_id_two",sb.toString());
        });
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Tells the two layouts apart by the id of the layout view that fired.
        int id=refreshLayout.getLayout().getId();
        switch (id){
            case R.id.refreshLayout://全部商品
                page++;
                map.put("page", String.valueOf(page));
                // type 2 makes getDataSuccess append. The page rises before the request, and
                // showErrorTip lowers it again on failure.
                type = 2;
                mPresenter.getMoreProduct(map);
                break;
            case R.id.selectRefresh://分类
                // Marks this reply as an append so the category cache grows.
                isRefrshSelect=false;
                selectPage++;
                mPresenter.getSelectData(selectPage, selectLimit);
                break;
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int id=refreshLayout.getLayout().getId();
        switch (id){
            case R.id.refreshLayout://全部商品
                // Restarts at page 1 with type 1 so the reply replaces the grid; the filters
                // already in the map are kept.
                page = 1;
                type = 1;
                map.put("page", String.valueOf(page));
                mPresenter.getMoreProduct(map);
                break;
            case R.id.selectRefresh://分类
                // Marks this reply as a replacement of the category cache.
                isRefrshSelect=true;
                selectPage = 1;
                mPresenter.getSelectData(selectPage, limit);
                break;
        }

    }

    @OnClick({R.id.reset, R.id.ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                integralLabelsView.clearAllSelect();
                exchangeLabelsView.clearAllSelect();
                categoryLabelsView.clearAllSelect();
                // Writes empty strings for the filters, matching the deselect case; the grid is
                // not reloaded until ensure is pressed.
                map.put("integral", "");
                map.put("money_type", "");
                map.put("classify_id_two", "");

                break;
            case R.id.ensure:
                // Applies the filters: shows the loader, closes the drawer and reloads from page 1
                // as a replacing load.
                type = 1;
                page = 1;
                map.put("page", String.valueOf(page));
                showLoading();
                drawerLayout.closeDrawer(Gravity.END);
                mPresenter.getMoreProduct(map);

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the item to IntegralGoodMoreBean.Data; the id sent as "goodId" comes from its
        // nested data object.
        IntegralGoodMoreBean.Data data= (IntegralGoodMoreBean.Data) adapter.getItem(position);
        Intent intent=new Intent(IntegralGoodMoreActivity.this, ProductDetailActivity.class);
        intent.putExtra("goodId",data.getData().getId());
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void rightImageClick(ImageView rightImageView) {
        super.rightImageClick(rightImageView);
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }
}
