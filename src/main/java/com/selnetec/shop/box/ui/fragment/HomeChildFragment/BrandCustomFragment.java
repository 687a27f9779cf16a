/*
 * Shows a pull-to-refresh list of brands loaded through the presenter, and opens a brand's product
 * list when a row is tapped. Both initData and onRefresh ask the presenter for brands. The answer
 * comes back through getBrandSuccess, which fills the adapter, or through showErrorTip, which
 * reports the message; both stop the refresh spinner. The adapter built in initBrandList is shared
 * by the click handler and the success callback, so a result that arrived before initView ran
 * would find no adapter.
 */
package com.selnetec.shop.box.ui.fragment.HomeChildFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BrandCustomBean;
import com.selnetec.shop.box.mvp.contract.BrandCustomContract;
import com.selnetec.shop.box.mvp.model.BrandCustomModel;
import com.selnetec.shop.box.mvp.presenter.BrandCustomPresenter;
import com.selnetec.shop.box.ui.activity.BrandProductListActivity;
import com.selnetec.shop.box.ui.adapter.BrandCustomAdapter;
import com.selnetec.shop.box.ui.fragment.BaseFragment;

public class BrandCustomFragment extends BaseFragment<BrandCustomPresenter, BrandCustomModel>
        implements BaseQuickAdapter.OnItemClickListener, BrandCustomContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.brandRv)
    RecyclerView brandRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    private BrandCustomAdapter mAdapter;

    /**
     * The bundle carries no values, unlike the category tab, which passes its pid.
     */
    public static BrandCustomFragment newInstance() {
        Bundle bundle = new Bundle();
        BrandCustomFragment fragment = new BrandCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brand_custom;
    }

    @Override
    protected void initData() {
        mPresenter.getBrand();
    }

    @Override
    protected void initView() {
        srl.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.themeColor));
        srl.setColorSchemeColors(getResources().getColor(R.color.white));
        srl.setOnRefreshListener(this);
        initBrandList();
    }

    private void initBrandList() {
        // Starts with null data, so the list stays empty until getBrandSuccess supplies the
        // brands.
        mAdapter = new BrandCustomAdapter(R.layout.item_brand_custom, null);
        brandRv.setLayoutManager(new LinearLayoutManager(activity));
        brandRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's current data. The tapped brand's title and id are handed
        // on under the extras "title" and "id".
        BrandCustomBean.Data item = (BrandCustomBean.Data) adapter.getItem(position);
        Intent intent = new Intent(activity, BrandProductListActivity.class);
        intent.putExtra("title", item.getTitle());
        intent.putExtra("id", item.getId());
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void getBrandSuccess(BrandCustomBean bean) {
        // The spinner is stopped here and in showErrorTip, so a pull-to-refresh ends whichever way
        // the request finishes.
        srl.setRefreshing(false);
        // setNewData replaces the whole list, so each refresh shows only the latest response.
        mAdapter.setNewData(bean.getData());
    }

    @Override
    public void onRefresh() {
        mPresenter.getBrand();
    }

    @Override
    public void showErrorTip(String message) {
        super.showErrorTip(message);
        srl.setRefreshing(false);
        // On top of the base handling, the message is shown to the user as a short toast.
        ToastUtils.showShort(message);
    }
}
