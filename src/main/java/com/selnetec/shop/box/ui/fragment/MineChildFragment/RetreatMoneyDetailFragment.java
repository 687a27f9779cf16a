/*
 * Shows a list of five placeholder rows through RetreatMoneyDetailAdapter; nothing is loaded and
 * no presenter is set up.
 */
package com.selnetec.shop.box.ui.fragment.MineChildFragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.adapter.RetreatMoneyDetailAdapter;
import com.selnetec.shop.box.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RetreatMoneyDetailFragment extends BaseFragment {

    @BindView(R.id.rv_friendPK)
    RecyclerView recycleView;

    private RetreatMoneyDetailAdapter retreatMoneyDetailAdapter;


    /**
     * An empty Bundle is attached, so getArguments returns a non-null value.
     */
    public static RetreatMoneyDetailFragment newInstance() {
        Bundle bundle = new Bundle();
        RetreatMoneyDetailFragment retreatMoneyDetailFragment = new RetreatMoneyDetailFragment();
        retreatMoneyDetailFragment.setArguments(bundle);
        return retreatMoneyDetailFragment;
    }

    @Override
    protected int getLayoutId() {
        // Reuses fragment_friend_pk, whose rv_friendPK view is the list bound below.
        return R.layout.fragment_friend_pk;
    }

    @Override
    protected void initView() {
        initRecycleView();
    }

    @Override
    protected void initData() {
    }

    private void initRecycleView() {
        // Five empty strings give the adapter five items to render.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            strings.add("");
        }
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setHasFixedSize(true);
        retreatMoneyDetailAdapter = new RetreatMoneyDetailAdapter(strings);
        recycleView.setAdapter(retreatMoneyDetailAdapter);
    }

    @Override
    public void initPresenter() {
    }
}
