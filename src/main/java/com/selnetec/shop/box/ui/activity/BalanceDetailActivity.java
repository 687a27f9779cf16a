/*
 * Shows balance records in a three-tab pager: all, income and expense. Each tab is a
 * BalanceDetailFragment given type "0", "1" or "2", and tab titles pair with fragments by list
 * position. The pager and tabs are set up once from init. There is no presenter. The layout reused
 * is activity_retreatmoney_detail.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.adapter.HomeFragmentViewPagerAdapter;
import com.selnetec.shop.box.ui.fragment.MineChildFragment.BalanceDetailFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BalanceDetailActivity extends BaseActivity {

    private BaseActivity mActivity = null;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * One fragment per tab, kept so each stays tied to its type.
     */
    private BalanceDetailFragment allRefundDeailFragment;
    private BalanceDetailFragment srRefundDeailFragment;
    private BalanceDetailFragment zcRefundDeailFragment;

    @Override
    protected void init() {
        setTitle("余额明细");
        mActivity = this;
        initTabLayout();
    }

    //创建Tab
    private void initTabLayout() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("收入");
        titleList.add("支出");

        // The type is set right after newInstance, before the fragment is handed to the adapter.
        // Index 0 gets "0", index 1 gets "1" and index 2 gets "2", matching the title order above.
        allRefundDeailFragment = BalanceDetailFragment.newInstance();
        allRefundDeailFragment.setType("0");
        srRefundDeailFragment = BalanceDetailFragment.newInstance();
        srRefundDeailFragment.setType("1");
        zcRefundDeailFragment = BalanceDetailFragment.newInstance();
        zcRefundDeailFragment.setType("2");
        fragmentList.add(allRefundDeailFragment);
        fragmentList.add(srRefundDeailFragment);
        fragmentList.add(zcRefundDeailFragment);

        // The adapter must be set before setupWithViewPager, because TabLayout builds its tabs
        // from the pager's adapter.
        HomeFragmentViewPagerAdapter viewPagerAdapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), 1, fragmentList, titleList);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_retreatmoney_detail;
    }

    @Override
    public void initPresenter() {

    }

}
