/*
 * Shows the user's points orders as five tabs. Each tab holds an IntegralAllOrderFragment created
 * with its tab position as a string, and the screen opens on the tab given by the "index" extra.
 * While the screen is alive it listens on the default EventBus. A
 * "IntegralOrderDetailToAllOrderActivity" event is re-posted as
 * "IntegralAllOrderActivityToFragment" for the fragments to handle, and
 * "ProductDetailToMainActivity" closes the screen.
 */
package com.selnetec.shop.box.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.ui.adapter.HomeFragmentViewPagerAdapter;
import com.selnetec.shop.box.ui.fragment.MineChildFragment.IntegralAllOrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分全部订单
 */
public class IntegralAllOrderActivity extends BaseActivity {



    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private BaseActivity mActivity = null;

    private int index;
    @Override
    public void initPresenter() {

    }

    @Override
    protected void init() {
        getmTitleBar().setBackgroundColor(getResources().getColor(R.color.themeColor));
        setStatusBar(R.color.themeColor, false);
        getmTitle().setTextColor(getResources().getColor(R.color.white));
        getmLeftImage().setImageResource(R.drawable.ic_back_white);

        setTitle("全部订单");
        mActivity = this;

        // Registered here and unregistered in onDestroy; without the unregister the bus would keep
        // delivering events to this finished activity.
        EventBus.getDefault().register(this);

        // Falls back to 0, the "全部订单" tab, when the caller passes no index.
        index = mActivity.getIntent().getIntExtra("index",0);
        initTabLayout();
    }

    private void initTabLayout() {

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("全部订单");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("退货/售后");

        // One fragment is made per title, so the fragment argument "0" to "4" matches the tab
        // position; adding a title adds its fragment automatically.
        for (int i = 0;i<titleList.size();i++){
            fragmentList.add(IntegralAllOrderFragment.newInstance(String.valueOf(i)));
        }

        HomeFragmentViewPagerAdapter adapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), 1, fragmentList, titleList);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter so the tabs take their labels from the adapter's title list.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(index,true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event) {
        // Tags are compared as strings, and an unknown tag is ignored.
        switch (event.getTag()) {
            //积分订单详情-返回-刷新订单页面
            case "IntegralOrderDetailToAllOrderActivity":
                // Passes the refresh on to the order fragments instead of reloading here; the
                // empty payload carries no data.
                EventBus.getDefault().post(new CommonEvent<String>("IntegralAllOrderActivityToFragment", ""));
                break;

            case "ProductDetailToMainActivity":
                finish();
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_integral_allorder;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
