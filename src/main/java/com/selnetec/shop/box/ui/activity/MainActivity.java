/*
 * Hosts the app's four bottom tabs as fragments inside one container and switches between them by
 * hiding every added fragment and showing the chosen one. Taps on the BottomNavigationBar arrive
 * through onItemClick, and tab-change requests from other screens arrive as CommonEvent tags
 * through EventBus. In both paths the third and fourth tabs post a refresh event after being
 * shown. On recreation, fragments the FragmentManager restored are looked up by tag and reused,
 * and any missing ones are created. A second back press within two seconds closes every activity
 * tracked by ActivitysManager.
 */
package com.selnetec.shop.box.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.manager.ActivitysManager;
import com.selnetec.shop.box.ui.fragment.HomeFragment;
import com.selnetec.shop.box.ui.fragment.MineFragment;
import com.selnetec.shop.box.ui.fragment.RoomFragment;
import com.selnetec.shop.box.ui.fragment.ShopFragment;
import com.selnetec.shop.box.ui.widget.BottomNavigationBar;
import com.selnetec.shop.box.utils.statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity implements BottomNavigationBar.OnBottomNavigationBarClickListener{

    @BindView(R.id.bottomNavigation)
    BottomNavigationBar bottomNavigation;

    /**
     * Assigned in initFragment and used by showFragment, so initFragment must run before any tab
     * switch.
     */
    private FragmentManager fragmentManager;
    private Fragment mFragmentHome;
    private Fragment mFragmentShop;
    private Fragment mFragmentRoom;
    private Fragment mFragmentMine;

    /**
     * Tags passed to transaction.add, which lets initFragment find the same fragments again after
     * recreation.
     */
    private String mTagHome = "mFragmentHome";
    private String mTagShop = "mFragmentShop";
    private String mTagRoom = "mFragmentRoom";
    private String mTagMine = "mFragmentMine";

    /**
     * Index of the tab last shown, used to restore the bar's highlight when a login redirect
     * cancels a tab change.
     */
    private int currentItem=0;//当前Fragment角标

    private Bundle savedInstanceState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Stored before super.onCreate so initFragment, reached from init, can tell a fresh start
        // from a recreation.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActivitysManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so tab-change events reach this activity
        // only while it exists.
        EventBus.getDefault().register(this);
        init();
    }

    protected void init(){
        initStatusBar();//设置状态栏
        initFragment();//初始化Fragment
        initBottomNavigation();//初始化BottomNavigation
    }

    private void initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.themeColor);
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager has already re-added the earlier fragments, so
        // reusing them by tag avoids adding a second copy of a tab into the container.
        if (getSavedInstanceState() != null) {
            mFragmentHome = fragmentManager.findFragmentByTag(mTagHome);
            mFragmentShop = fragmentManager.findFragmentByTag(mTagShop);
            mFragmentRoom = fragmentManager.findFragmentByTag(mTagRoom);
            mFragmentMine = fragmentManager.findFragmentByTag(mTagMine);
            if (mFragmentHome == null){
                mFragmentHome = HomeFragment.newInstance();
            }
            if (mFragmentShop == null){
                mFragmentShop = ShopFragment.newInstance();
            }
            if (mFragmentRoom == null){
                mFragmentRoom = RoomFragment.newInstance();
            }
            if (mFragmentMine == null){
                mFragmentMine = MineFragment.newInstance();
            }
        } else {
            mFragmentHome = HomeFragment.newInstance();
            mFragmentShop = ShopFragment.newInstance();
            mFragmentRoom = RoomFragment.newInstance();
            mFragmentMine = MineFragment.newInstance();
        }
        // Both branches end on the home tab, and initBottomNavigation highlights index 0 to match,
        // even if another tab was open before recreation.
        showFragment(mFragmentHome, mTagHome);
    }

    private Bundle getSavedInstanceState(){
        return savedInstanceState;
    }

    private void initBottomNavigation() {
        bottomNavigation.setStateForChild(0);
        bottomNavigation.setOnBottomNavigationBarClickListener(this);
    }

    /**
     * Does nothing when toFragment is null.
     */
    private void showFragment(Fragment toFragment, String toTag){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (toFragment != null){
            // A fragment is added with its tag only the first time it is shown; later calls just
            // hide and show.
            if (!toFragment.isAdded()){
                transaction.add(R.id.content, toFragment, toTag);
            }
            // isAdded reflects only transactions already committed, so a fragment being added in
            // this same transaction is not hidden and is then shown.
            hidAllFragments(transaction);
            transaction.show(toFragment);
            // Lets the switch commit even after the activity state has been saved, where a plain
            // commit would throw; the change may then be missing from saved state.
            transaction.commitAllowingStateLoss();
        }
    }

    private void hidAllFragments(FragmentTransaction transaction){
        if (mFragmentHome != null && mFragmentHome.isAdded()){
            transaction.hide(mFragmentHome); //隐藏 Fragment
        }
        if (mFragmentShop != null && mFragmentShop.isAdded()){
            transaction.hide(mFragmentShop); //隐藏 Fragment
        }
        if (mFragmentRoom != null && mFragmentRoom.isAdded()){
            transaction.hide(mFragmentRoom); //隐藏 Fragment
        }
        if (mFragmentMine != null && mFragmentMine.isAdded()){
            transaction.hide(mFragmentMine); //隐藏 Fragment
        }
    }

    @Override
    public void onItemClick(int position) {
        switch (position){
            case 0:
                currentItem=0;
                showFragment(mFragmentHome, mTagHome);
                break;
            case 1:
                currentItem=1;
                showFragment(mFragmentShop, mTagShop);
                break;
            case 2:
                // Tabs 2 and 3 need the "islogin" preference to be true. For example, while logged
                // out on tab 1, tapping tab 3 opens LoginActivity and re-highlights tab 1, leaving
                // currentItem at 1. Positions outside 0 to 3 match no case and change nothing.
                if (SPUtils.getInstance().getBoolean("islogin")) {
                    currentItem=2;
                    showFragment(mFragmentRoom, mTagRoom);
                    refreshRoomFragment();
                }else {
                    ActivityUtils.startActivity(LoginActivity.class);
                    bottomNavigation.setStateForChild(currentItem);
                }
                break;
            case 3:
                if (SPUtils.getInstance().getBoolean("islogin")) {
                    currentItem=3;
                    showFragment(mFragmentMine, mTagMine);
                    refreshMineFragment();
                }else {
                    ActivityUtils.startActivity(LoginActivity.class);
                    bottomNavigation.setStateForChild(currentItem);
                }
                break;
        }
    }

    /**
     * Runs on the main thread, so these fragment transactions and bar updates are made on the UI
     * thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event){
        // Each known tag selects a tab without the login check used by onItemClick; the bar is
        // updated first so its highlight matches the shown fragment. Unknown tags are ignored.
        switch (event.getTag()){
            case "MyIntegralActivityToMain":
                currentItem=1;
                bottomNavigation.setStateForChild(currentItem);
                showFragment(mFragmentShop, mTagShop);
                break;
            case "ProductDetailToMainActivity":
                currentItem=2;
                bottomNavigation.setStateForChild(currentItem);
                showFragment(mFragmentRoom, mTagRoom);
                refreshRoomFragment();
                break;
            case "CustomGiftPackageInfoToMainActivity":
                currentItem=3;
                bottomNavigation.setStateForChild(currentItem);
                showFragment(mFragmentMine, mTagMine);
                refreshMineFragment();
                break;
        }
    }

    private void refreshRoomFragment() {
        // Tells the room fragment to reload; the payload is an empty string and only the tag
        // carries meaning.
        EventBus.getDefault().post(new CommonEvent<>("MainToRoomFragment", ""));
    }

    private void refreshMineFragment() {
        EventBus.getDefault().post(new CommonEvent<>("MainToMineFragment", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivitysManager.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time of the last back press that showed the exit toast; 0 at start, so the first press
     * always shows the toast.
     */
    private long firstTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 10000 ms stores 10000, and a press at 11500 ms is 1500 ms
            // later and closes every tracked activity. A press at 12500 ms would instead show the
            // toast again and store 12500.
            if ((currentTime - firstTime) < 2000) {
                ActivitysManager.getInstance().finishAllActivity();
            } else {
                Toast.makeText(getApplicationContext(), "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // Consuming the back key stops the default handling from finishing only this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
