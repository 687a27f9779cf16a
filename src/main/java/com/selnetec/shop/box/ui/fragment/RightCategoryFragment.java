/*
 * Shows the sub-categories of one parent category and opens a search for whichever one is tapped.
 * newInstance stores the parent id in the arguments and initData reads it back to ask the
 * presenter for the list. initView builds the grid and its adapter with no items. The presenter
 * answers through getCategorySuccess, which fills the adapter, or through showErrorTip, which
 * shows a toast.
 */
package com.selnetec.shop.box.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.contract.RightCategoryContract;
import com.selnetec.shop.box.mvp.model.RightCategoryModel;
import com.selnetec.shop.box.mvp.presenter.RightCategoryPresenter;
import com.selnetec.shop.box.ui.activity.SearchResultActivity;
import com.selnetec.shop.box.ui.adapter.Level3Adapter;

/**
 * Right pane of CategoryActivity: the sub-categories of the category passed as "id", three to a
 * row. A tap searches by that sub-category, as CategoryFragment's grid does.
 */
public class RightCategoryFragment extends BaseFragment<RightCategoryPresenter, RightCategoryModel> implements RightCategoryContract.View {
    private Level3Adapter adapter;

    /**
     * The id is stored as a string, and initData parses it with Integer.parseInt, so an id that is
     * not a number throws NumberFormatException when data loads.
     */
    public static RightCategoryFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        RightCategoryFragment fragment = new RightCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_right_category;
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            // Binds the presenter to this view and to the model; without this call the presenter
            // has nowhere to send its results.
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    protected void initView() {
        RecyclerView rv = getRootView().findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // The adapter starts with no data, and getCategorySuccess fills it later.
        adapter = new Level3Adapter(R.layout.item_level3, null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(activity, SearchResultActivity.class);
            // Looks up the tapped item in the adapter's current list by position and sends that
            // item's id as the extra.
            intent.putExtra("clssify_id_two", adapter.getData().get(position).getId());
            ActivityUtils.startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The model passes these on positionally as page, limit and pid, as LeftCateGoryModel does.
        mPresenter.getCategory(1, 100, Integer.parseInt(getArguments().getString("id")));
    }

    @Override
    public void getCategorySuccess(Level2CateGory level2CateGory) {
        // A null result is the server's "no data".
        if (level2CateGory != null) {
            // setNewData replaces the whole list; when the result is null the list shown before is
            // kept.
            adapter.setNewData(level2CateGory.getData());
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }
}
