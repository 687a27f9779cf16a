/*
 * Shows a friend ranking screen with three tabs, each backed by its own FriendPKFragment given a
 * type of "1", "2" or "3". init sets the title, reads the invite number from the launching intent,
 * builds the tab pager, and then fills the two invite labels. The inviter's nickname comes from
 * the default SPUtils store under key "pid_nick".
 */
package com.selnetec.shop.box.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.adapter.HomeFragmentViewPagerAdapter;
import com.selnetec.shop.box.ui.fragment.MineChildFragment.FriendPKFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友对战
 */

public class FriendPKActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_invitePeople)
    TextView tvInvitePeople;
    @BindView(R.id.tv_inviteNumber)
    TextView tvInviteNumber;
    /**
     * The three fragments map by position to the three tab titles in initTabLayout.
     */
    private FriendPKFragment oneFriendPKFragment;
    private FriendPKFragment twoFriendPKFragment;
    private FriendPKFragment threeFriendPKFragment;
    private BaseActivity mActivity = null;
    private String inviteNumber;


    @Override
    protected void init() {
        setTitle("好友PK榜");
        mActivity = this;
        // If the extra is absent this is null, and initView passes it straight to setText.
        inviteNumber = mActivity.getIntent().getStringExtra("inviteNumber");
        initTabLayout();
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tvInviteNumber.setText(inviteNumber);
        // SPUtils getString returns an empty string when the key is missing, so the label then
        // shows only the prefix.
        tvInvitePeople.setText("邀请人："+SPUtils.getInstance().getString("pid_nick"));
    }

    private void initTabLayout() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> levels = new ArrayList<>();
        levels.add("一度人脉");
        levels.add("二度人脉");
        levels.add("潜在人脉");
        // The type is set right after creation, before the pager attaches the fragment; index 0
        // gets "1", index 1 gets "2", and index 2 gets "3".
        oneFriendPKFragment = FriendPKFragment.newInstance();
        oneFriendPKFragment.setType("1");
        twoFriendPKFragment = FriendPKFragment.newInstance();
        twoFriendPKFragment.setType("2");
        threeFriendPKFragment = FriendPKFragment.newInstance();
        threeFriendPKFragment.setType("3");
        fragments.add(oneFriendPKFragment);
        fragments.add(twoFriendPKFragment);
        fragments.add(threeFriendPKFragment);
        HomeFragmentViewPagerAdapter fragmentViewPagerAdapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), 1,
                fragments, levels);
        viewPager.setAdapter(fragmentViewPagerAdapter);
        // setupWithViewPager builds one tab per adapter page and takes each label from the
        // adapter's page titles, so fragments and levels must stay the same length and order.
        tabLayout.setupWithViewPager(viewPager);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled here, after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_friend_pk;
    }

    @Override
    public void initPresenter() {

    }

}
