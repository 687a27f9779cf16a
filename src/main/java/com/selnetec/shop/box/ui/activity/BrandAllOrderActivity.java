/*
 * Shows a brand's orders in seven tabs, each a BrandAllOrderFragment for one status index, and
 * opens on the tab named by the "index" extra. init restyles the title bar in the theme color,
 * registers with EventBus and builds the pager, and onDestroy unregisters. Incoming events can
 * close the screen or pass a refresh request on to the fragments.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.ui.adapter.HomeFragmentViewPagerAdapter;
import com.selnetec.shop.box.ui.fragment.MineChildFragment.BrandAllOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandAllOrderActivity extends BaseActivity {
    private BaseActivity mActivity = null;
    private  int index;

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_allorder;
    }

    @Override
    public void initPresenter() {

    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void init() {
        // The bar gets the theme background with a white title and a white back icon; false asks
        // setStatusBar for light status-bar text.
        getmTitleBar().setBackgroundColor(getResources().getColor(R.color.themeColor));
        setStatusBar(R.color.themeColor, false);
        getmTitle().setTextColor(getResources().getColor(R.color.white));
        getmLeftImage().setImageResource(R.drawable.ic_back_white);
        setTitle("全部订单");
        mActivity = this;
        EventBus.getDefault().register(this);
        // The index defaults to 0, the 全部订单 tab; for example, 3 opens 生产中.
        index = mActivity.getIntent().getIntExtra("index", 0);
        initTabLayout();
    }

    private void initTabLayout() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();

        mTitles.add("全部订单");
        mTitles.add("待支付");
        mTitles.add("待生产");
        mTitles.add("生产中");
        mTitles.add("待收货");
        mTitles.add("待评价");
        mTitles.add("退货/售后");
        for (int i = 0; i < mTitles.size(); i++) {
            // Fragment i receives i as a string, so "0" through "6" line up with the titles in
            // order.
            fragmentList.add(BrandAllOrderFragment.newInstance(String.valueOf(i)));
        }
        HomeFragmentViewPagerAdapter mFragmentPagerAdapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), 1, fragmentList, mTitles);
        viewPager.setAdapter(mFragmentPagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(this.index, true);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event) {
        switch (event.getTag()){
            // Any tag other than these two is ignored.
            case "ProductDetailToMainActivity":
                finish();
                break;
            case "BrandOrderDetailToAllOrderActivity":
                // The event is posted again under a new tag with an empty payload, so the
                // fragments react to it rather than this activity.
                EventBus.getDefault().post(new CommonEvent<>("BrandAllOrderActivityToFragment", ""));
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters after super.onDestroy, balancing the register call in init.
        EventBus.getDefault().unregister(this);
    }
}
