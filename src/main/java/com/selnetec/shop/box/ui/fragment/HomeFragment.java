/*
 * Home screen. When its view is created it asks HomePresenter for the category index. When
 * getclassifyIndexSuccess delivers it, a ViewPager linked to a TabLayout is built with one page
 * per category, placed between a fixed recommendation page and a fixed brand page. Header buttons
 * open the category, search and cart screens, the cart only for logged-in users, and presenter
 * errors appear as short toasts.
 */
package com.selnetec.shop.box.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.mvp.contract.HomeContract;
import com.selnetec.shop.box.mvp.model.HomeModel;
import com.selnetec.shop.box.mvp.presenter.HomePresenter;
import com.selnetec.shop.box.ui.activity.CategoryActivity;
import com.selnetec.shop.box.ui.activity.SearchActivity;
import com.selnetec.shop.box.ui.activity.ShopCarActivity;
import com.selnetec.shop.box.ui.adapter.HomeFragmentViewPagerAdapter;
import com.selnetec.shop.box.ui.fragment.HomeChildFragment.BrandCustomFragment;
import com.selnetec.shop.box.ui.fragment.HomeChildFragment.CategoryFragment;
import com.selnetec.shop.box.ui.fragment.HomeChildFragment.RecommendFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Set only by the success callback and read by initViewPager, which runs right after it.
     */
    private Level2CateGory m2Category;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The presenter is already wired here, because BaseFragment calls initPresenter before
        // initData.
        mPresenter.getclassifyIndex();
    }

    /**
     * 显示TabLayout和ViewPager
     */
    private void initTabLayout() {
        initViewPager();
    }


    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            // Gives the presenter this view and the model that BaseFragment created.
            mPresenter.setVM(this, mModel);
        }
    }

    @Override
    public void getclassifyIndexSuccess(Level2CateGory level2CateGory) {
        m2Category = level2CateGory;
        initTabLayout();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are built as parallel lists, so page i and tab i match.
        for (int i = 0; i < m2Category.getData().size(); i++) {
            fragments.add(CategoryFragment.newInstance(m2Category.getData().get(i).getId()));
            titles.add(m2Category.getData().get(i).getName());

        }
        // Inserted at index 0 after the loop, which shifts the category pages right by one. With 3
        // categories the pages are recommend, the three categories, then brand at index 4.
        fragments.add(0, RecommendFragment.newInstance());
        titles.add(0, "推荐");
        fragments.add(BrandCustomFragment.newInstance());
        titles.add("品牌直供");

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the child fragment manager ties the pages to this fragment's lifecycle.
        HomeFragmentViewPagerAdapter adapter = new HomeFragmentViewPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, titles);
        viewPager.setAdapter(adapter);
        // Creates the tabs from the pager adapter and keeps tab selection and page swipes in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.rl_category, R.id.search, R.id.rl_gouwuche})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_category:
                ActivityUtils.startActivity(CategoryActivity.class);
                break;
            case R.id.search:
                ActivityUtils.startActivity(SearchActivity.class);
                break;
            case R.id.rl_gouwuche:
                // No screen opens when checkIsLogin returns false.
                if (AppCommonUtils.checkIsLogin()) ActivityUtils.startActivity(ShopCarActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Adds a toast on top of the empty base handling.
        super.showErrorTip(msg);
        ToastUtils.showShort(msg);
    }

}
