/*
 * Shows product search results in a two-column grid, 10 items per page. Every request sends the
 * whole map of query parameters to the presenter's search method. The map starts from the intent's
 * title and category extras, then changes through the search box, the sort tabs, the side drawer's
 * brand and warehouse filters, and pull-to-refresh or load-more. pageType tells searchComplete
 * whether a response replaces the list (1) or is appended (2). Filter choices only edit the map
 * and are sent with the next request.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.DataSelectBean;
import com.selnetec.shop.box.bean.SearchResultBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.SearchResultContract;
import com.selnetec.shop.box.mvp.model.SearchResultModel;
import com.selnetec.shop.box.mvp.presenter.SearchResultPresenter;
import com.selnetec.shop.box.ui.adapter.SearchResultAdapter;
import com.selnetec.shop.box.ui.widget.LabelView.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity<SearchResultPresenter, SearchResultModel> implements TabLayout.OnTabSelectedListener, SearchResultContract.View, OnLoadmoreListener, OnRefreshListener {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.productList)
    RecyclerView productList;
    private SearchResultAdapter mAdapter;
    /**
     * Query parameters shared by every request; keys are only ever added or overwritten, never
     * removed, so a value such as order or brand_id persists into later searches until it is
     * replaced.
     */
    private Map<String, String> map;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last page requested; load-more increments it before sending, and every other search path
     * resets it to 1.
     */
    int page = 1;
    int limit = 10;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.brandLabels)
    LabelsView brandLabels;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.warehouseLabelsView)
    LabelsView warehouseLabelsView;
    private String title;
    private String clssify_id_two;
    /**
     * 1 means the next response replaces the list; 2 means it is appended.
     */
    private int pageType = 1;
    @BindView(R.id.searchEt)
    EditText searchEt;


    @Override
    protected int getLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        setStatusBar(R.color.themeColor, false);
        // Locked closed so the filter drawer can't be swiped open; it opens only through
        // onViewClicked() on ll.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The indicator stays up until the brand and warehouse lists arrive in
        // getDataSelectSuccess, or until an error is shown.
        avi.show();
        mPresenter.getDataSelect();
        // Must run before initSearchEt and the size check below, since it creates map and sets
        // title.
        getParams_2();
        initSearchEt();
        refreshLayout.setOnLoadmoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // At this point map always holds page and limit, so this first search runs even when
        // neither extra was given.
        if (map.size() != 0) {
            showLoading();
            mPresenter.search(map);
        }
        // The tabs are added after the first search and the listener after the tabs: adding the
        // first tab selects it, and with no listener attached yet that selection sends no second
        // request.
        initTabLayout();
        initProductList();

    }

    private void initSearchEt() {
        if (!TextUtils.isEmpty(title)) {
            searchEt.setHint(title);
        }
        searchEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter triggers a search, so one key press sends one request.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String srearch = searchEt.getText().toString();
                    if (TextUtils.isEmpty(srearch)) {
                        return false;
                    }
                    // A typed search starts over at page 1 in replace mode and clears brand_id and
                    // warehouse_id in the map, while any chosen order is kept.
                    page = 1;
                    map.put("page", String.valueOf(page));
                    map.put("title", srearch);
                    map.put("brand_id", "");
                    map.put("warehouse_id", "");
                    pageType = 1;
                    showLoading();
                    mPresenter.search(map);
                }
                // Returning false lets the key event continue to the EditText's own handling.
                return false;
            }
        });
    }

    private void getParams_2() {
        map = new HashMap<>();
        title = getIntent().getStringExtra("title");
        // Either extra may be absent, and only non-empty values enter the map.
        clssify_id_two = getIntent().getStringExtra("clssify_id_two");
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        if (!TextUtils.isEmpty(clssify_id_two)) {
            map.put("clssify_id_two", clssify_id_two);
        }
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    private void initTabLayout() {
        TabLayout.Tab tab1 = tabLayout.newTab();
        TabLayout.Tab tab2 = tabLayout.newTab();
        TabLayout.Tab tab3 = tabLayout.newTab();
        TabLayout.Tab tab4 = tabLayout.newTab();
        // onTabSelected sends each tab's position (0 to 3) as the order value, so reordering these
        // tabs changes which order each one requests.
        tab1.setText("综合");
        tab2.setText("销量");
        tab3.setText("按积分");
        tab4.setText("价格");
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);
        tabLayout.addTab(tab4);
        tabLayout.addOnTabSelectedListener(this);
    }

    private void initProductList() {
        productList.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with no data, and searchComplete fills it.
        mAdapter = new SearchResultAdapter(R.layout.item_search_result2, null);
        productList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped item's id goes to the detail screen under goodId.
            SearchResultBean.ResultData data = (SearchResultBean.ResultData) adapter.getItem(position);
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodId", data.getId());
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    public void searchComplete(SearchResultBean searchResultBean) {
        hideLoading();
        // Stops whichever refresh or load-more indicator is running before the list changes.
        resetSmart();
        // Any other pageType would leave the list untouched; the code only ever sets 1 or 2.
        switch (pageType) {
            case 1:
                mAdapter.setNewData(searchResultBean.getData());
                break;
            case 2:
                mAdapter.addData(searchResultBean.getData());
                break;
        }
        // The no-product view is set only after a response, so it does not show while the first
        // request is still pending; after that it appears whenever the list is empty.
        View view = View.inflate(this, R.layout.no_product, null);
        mAdapter.setEmptyView(view);

    }

    void resetSmart() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that leaving this screen plays no transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.i("xyz", "onTabSelected");
        // Each position maps straight to the same order value, and a new order restarts at page 1
        // and replaces the list.
        switch (tab.getPosition()) {
            case 0:
                map.put("order", "0");
                break;
            case 1:
                map.put("order", "1");
                break;
            case 2:
                map.put("order", "2");
                break;
            case 3:
                map.put("order", "3");
                break;

        }

        showLoading();
        pageType = 1;
        page = 1;
        map.put("page", String.valueOf(page));
        mPresenter.search(map);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.ll)
    public void onViewClicked() {
        drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void getDataSelectSuccess(DataSelectBean dataSelectBean) {
        initDrawLayoutContent(dataSelectBean);
    }

    private void initDrawLayoutContent(DataSelectBean dataSelectBean) {
        avi.hide();
        // Each label shows its item's title, and the item itself comes back as data in the select
        // listener.
        brandLabels.setLabels(dataSelectBean.getBrand(), (label, position, data) -> data.getTitle());

        brandLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Selecting stores the brand's id and deselecting stores an empty string, in the
                // map only; nothing is sent until ensure or another search.
                if (isSelect) {
                    DataSelectBean.Data d = (DataSelectBean.Data) data;
                    map.put("brand_id", d.getId());
                } else {
                    map.put("brand_id", "");
                }
            }
        });

        warehouseLabelsView.setLabels(dataSelectBean.getWarehouse(), (label, position, data) -> data.getTitle());
        warehouseLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Same pattern as the brand list, applied to warehouse_id.
                if (isSelect) {
                    DataSelectBean.Data d = (DataSelectBean.Data) data;
                    map.put("warehouse_id", d.getId());
                } else {
                    map.put("warehouse_id", "");
                }
            }
        });
    }

    @Override
    public void showErrorTip(String tip) {
        avi.hide();
        hideLoading();
        // A failed load more keeps its page so the next pull requests it again.
        if (pageType == 2 && refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetSmart();
        ToastUtils.showShort(tip);
    }

    @Override
    public void showErrorTip(String s, int i) {

    }

    @OnClick({R.id.reset, R.id.ensure, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Clears the drawer's selections and the matching map values without sending a
                // request.
                brandLabels.clearAllSelect();
                warehouseLabelsView.clearAllSelect();
                map.put("brand_id", "");
                map.put("warehouse_id", "");
                break;
            case R.id.ensure:
                showLoading();
                // Sends map from page 1 and replaces the list.
                pageType = 1;
                page = 1;
                map.put("page", String.valueOf(page));
                drawerLayout.closeDrawer(Gravity.END);
                mPresenter.search(map);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Example: with pages 1 and 2 shown, page becomes 3 and map's page is set to "3"; the
        // response is appended because pageType is 2.
        pageType = 2;
        page++;
        map.put("page", String.valueOf(page));
        mPresenter.search(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh goes back to page 1 with the current order and filters, and replaces
        // the list.
        pageType = 1;
        page = 1;
        map.put("page", String.valueOf(page));
        mPresenter.search(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent commonEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
