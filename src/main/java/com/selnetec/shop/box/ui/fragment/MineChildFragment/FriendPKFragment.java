/*
 * Shows a paged friend list filtered by `type` and lets the user edit a row's remark. `type` comes
 * only from `setType`, so it must be set before `initView` runs the first load. Refresh and
 * load-more adjust `page` and call `loadData`; `getFriendListSuccess` replaces or appends rows,
 * and `showErrorTip` rolls back a failed load-more. The remark button opens a dialog whose confirm
 * sends the row id and the typed text to the presenter; on success the list reloads from page 1.
 */
package com.selnetec.shop.box.ui.fragment.MineChildFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.FriendPKBean;
import com.selnetec.shop.box.mvp.contract.FriendPKFragmentContract;
import com.selnetec.shop.box.mvp.model.FriendPKFragmentModel;
import com.selnetec.shop.box.mvp.presenter.FriendPKFragmentPresenter;
import com.selnetec.shop.box.ui.adapter.FriendPKAdapter;
import com.selnetec.shop.box.ui.fragment.BaseFragment;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class FriendPKFragment extends BaseFragment<FriendPKFragmentPresenter, FriendPKFragmentModel> implements FriendPKFragmentContract.View {
    @BindView(R.id.rv_friendPK)
    RecyclerView rvFriendPK;
    private FriendPKAdapter friendPKAdapter;
    /**
     * Null unless `setType` was called; it is passed unchanged with every friend-list request.
     */
    private String type;
    /**
     * Replaced each time `showUpdateDialog` runs; the button lambdas read this field when clicked,
     * so they close the dialog shown most recently.
     */
    private Dialog bottomDialog;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;
    private int limit = 10;

    public FriendPKFragment() {

    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The bundle is empty; the filter must be supplied separately through `setType`.
     */
    public static FriendPKFragment newInstance() {
        Bundle args = new Bundle();
        FriendPKFragment fragment = new FriendPKFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecycleView();
        initListener();
        showLoading();
        loadData();
    }

    private void loadData() {
        mPresenter.getFriendList(page + "",limit+"",type);
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request; `showErrorTip` lowers it again if the load-more
                // fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                loadData();
            }
        });
    }

    private void initRecycleView() {
        rvFriendPK.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFriendPK.setHasFixedSize(true);
        friendPKAdapter = new FriendPKAdapter(activity, null);
        // Only the remark button is handled; it opens the edit dialog with a fixed title and the
        // row's id.
        friendPKAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                FriendPKBean.DataBean dataBean = (FriendPKBean.DataBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.btn_remark:
                        showUpdateDialog("备注", String.valueOf(dataBean.getId()));
                        break;
                    default:
                        break;

                }
            }
        });
        rvFriendPK.setAdapter(friendPKAdapter);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initData() {

    }

    private void showUpdateDialog(String title, String id) {
        //填充对话框的布局
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.activity_personal_info_dialog_view, null);
        //初始化控件
        Display d = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        // The display size is used below to set the dialog width.
        LinearLayout layout = inflate.findViewById(R.id.lLayout_bg);
        TextView textView = inflate.findViewById(R.id.txt_title);
        EditText editText = inflate.findViewById(R.id.edit_content);
        Button negBtn = inflate.findViewById(R.id.btn_neg);
        Button posBtn = inflate.findViewById(R.id.btn_pos);


        textView.setText(title);
        negBtn.setText("取消");
        posBtn.setText("确定");
        negBtn.setOnClickListener(view -> {
            bottomDialog.dismiss();
        });
        // The dialog is closed first, then the trimmed text is sent; an empty field is sent as an
        // empty string.
        posBtn.setOnClickListener(view -> {
            bottomDialog.dismiss();
            mPresenter.translate(id, editText.getText().toString().trim());
        });
        // Created after the listeners are attached; they only read `bottomDialog` when clicked, by
        // which time it is set.
        bottomDialog = new Dialog(getActivity(), R.style.CommonAlertDialogStyle);
        // After the content is set, the background layout is given 85% of the display width, so a
        // 1080 px wide display gives a 918 px dialog.
        bottomDialog.setContentView(inflate);

        //调整dialog背景大小
        layout.setLayoutParams(new FrameLayout.LayoutParams((int) (d.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomDialog.setCancelable(true);//控制点击屏幕外面可以取消Dialog
        bottomDialog.show();
    }

    @Override
    public void getFriendListSuccess(FriendPKBean result) {
        hideLoading();
        resetRefresh();
        if (result != null) {
            if (page == 1) {
                friendPKAdapter.setNewData(result.getData());
            } else {
                // Unlike the order list, the end of data is detected here by an empty data list:
                // an empty later page marks "no more data".
                if (result.getData().size() > 0) {
                    friendPKAdapter.addData(result.getData());
                } else {
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void translateSuccess(String result) {
        ToastUtils.showToast(getActivity(), "备注修改成功");

        // Reloads from page 1 so the edited remark shows up.
        page = 1;
        loadData();
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        // Checked before `resetRefresh` finishes the load-more state; a failed page 3 sets `page`
        // back to 2.
        if (refreshLayout.isLoading() && page > 1) {
            page--;
        }
        resetRefresh();
        ToastUtils.showToast(activity, msg);

    }


    /**
     * Clears the "no more data" mark only after a refresh, so load-more works again once the list
     * has been reloaded.
     */
    private void resetRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();//完成刷新
            refreshLayout.resetNoMoreData();//重置没有更多数据的标记状态
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_pk;
    }

}
