/*
 * Lets the user pick a bank from a list fetched by BankListPresenter and returns the choice to the
 * caller. init builds an empty list, wires the click listener and asks the presenter for data. The
 * presenter answers through getBankList, which fills the adapter. A tap returns the bank's id and
 * name with RESULT_OK and closes the screen.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BankBean;
import com.selnetec.shop.box.mvp.contract.BankListContract;
import com.selnetec.shop.box.mvp.model.BankListModel;
import com.selnetec.shop.box.mvp.presenter.BankListPresenter;
import com.selnetec.shop.box.ui.adapter.BankListAdapter;

import java.util.List;

public class BankListActivity extends BaseActivity<BankListPresenter, BankListModel> implements BankListContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_blank)
    RecyclerView rvBlank;
    private BankListAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.blank_list;
    }

    @Override
    protected void init() {
        setTitle("选择银行");
        // The adapter starts with null data; rows appear only when getBankList delivers them.
        mAdapter = new BankListAdapter(R.layout.item_string, null);
        rvBlank.setLayoutManager(new LinearLayoutManager(this));
        rvBlank.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvBlank.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mPresenter.getBankList();
    }

    @Override
    public void initPresenter() {
        // setVM links the presenter with this view and the model; this step is skipped when no
        // presenter was created from the type arguments.
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    /**
     * Both error callbacks do nothing, so a failed fetch leaves the list empty without any
     * message.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showErrorTip(String s, int num) {

    }

    @Override
    public void getBankList(List<BankBean> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to BankBean, which matches the list that getBankList handed to the
        // adapter.
        BankBean bankBean = (BankBean) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("id", bankBean.getId());
        intent.putExtra("name", bankBean.getName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
