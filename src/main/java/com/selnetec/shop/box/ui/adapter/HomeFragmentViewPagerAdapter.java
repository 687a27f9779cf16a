/*
 * Pages through a caller-supplied list of fragments, with titles taken from a parallel list at the
 * same positions. A page that leaves the pager's range is only hidden, so it keeps its view. It is
 * shown again when the pager instantiates it once more.
 */
package com.selnetec.shop.box.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeFragmentViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private FragmentManager fm;
    /**
     * The titles list needs an entry for every fragment position. fm is kept so this adapter can
     * run its own show and hide transactions.
     */
    public HomeFragmentViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, List<String> titles) {
        super(fm, behavior);
        this.mFragments = fragments;
        this.mTitles = titles;
        this.fm = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    //显示已实例化的Fragment
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class reuses the fragment if it is already added and otherwise takes it from
        // getItem; show() undoes any earlier hide from destroyItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(fragment).commit();
        return fragment;
    }

    //只隐藏Fragment，不销毁
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The base class is not called, so the fragment stays added with its view and is only
        // hidden.
        Fragment fragment = mFragments.get(position);
        fm.beginTransaction().hide(fragment).commit();
    }
}
