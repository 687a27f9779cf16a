/*
 * Hosts the fitting-room all-orders screen as six tabs over a ViewPager, each page a
 * FittingRoomAllOrderFragment created with its tab index as a string. init styles the title bar in
 * the theme color, registers this activity with EventBus, reads the starting tab from the "index"
 * extra, and builds the pager. onDestroy unregisters it. While registered, the activity passes
 * refresh events from the order-detail screen on to its fragments and closes itself on a second
 * event tag.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.ui.adapter.HomeFragmentViewPagerAdapter;
import com.selnetec.shop.box.ui.fragment.MineChildFragment.FittingRoomAllOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 试衣间全部订单
 */
public class FittingRoomAllOrderActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private BaseActivity mActivity = null;
    /**
     * Starting tab from the intent, 0 (the "all orders" tab) when the extra is absent.
     */
    private int index;
    private FittingRoomAllOrderFragment fittingRoomAllOrderFragment;

    @Override
    protected void init() {
        getmTitleBar().setBackgroundColor(getResources().getColor(R.color.themeColor));
        setStatusBar(R.color.themeColor, false);
        getmTitle().setTextColor(getResources().getColor(R.color.white));
        getmLeftImage().setImageResource(R.drawable.ic_back_white);
        setTitle("全部订单");
        mActivity = this;
        // Registering requires the @Subscribe method below and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        index = mActivity.getIntent().getIntExtra("index", 0);
        initTabLayout();
    }

    private void initTabLayout() {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("全部订单");
        titleList.add("待审核");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("待支付");
        titleList.add("退货/售后");
        for (int i = 0; i < titleList.size(); i++) {
            // Fragments get "0" to "5" in the same order as the titles, so tab i shows the orders
            // for title i. The field keeps only the last fragment created.
            fittingRoomAllOrderFragment = FittingRoomAllOrderFragment.newInstance(String.valueOf(i));
            fragmentList.add(fittingRoomAllOrderFragment);
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
        // resumed state; neighbouring pages are created but not resumed.
        HomeFragmentViewPagerAdapter adapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, titleList);
        viewPager.setAdapter(adapter);
        // setupWithViewPager takes its tab labels from the adapter's titles, so it must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the requested tab with a smooth scroll.
        viewPager.setCurrentItem(index, true);
    }

    /**
     * Runs on the main thread, so it can safely call finish and post events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent commonEvent) {
        switch (commonEvent.getTag()) {
            case "FittingRoomOrderDetailToAllOrderActivity":
                //  更新全部订单Fragment列表
                EventBus.getDefault().post(new CommonEvent<>("FittingRoomAllOrderActivityToFragment", ""));
                break;

            // Closes this screen when a product-detail event asks to go back to the main activity;
            // tags not listed here are ignored.
            case "ProductDetailToMainActivity":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayout() {
        // Reuses the integral all-orders layout, which provides the tabLayout and viewPager ids
        // bound above.
        return R.layout.activity_integral_allorder;
    }

    @Override
    public void initPresenter() {

    }
}
