/*
 * Shows the fitting-room screen: a paged list of products grouped by warehouse, a two-column
 * "guess you like" grid, and a button that starts a free try-on for the checked products. Every
 * load goes through loadData, which asks the presenter for the current page. The presenter answers
 * through getRoomIndex1ListSuccess or showErrorTip, which settle the refresh layout and either
 * replace or append rows depending on page. The shared page counter is set by pull-to-refresh,
 * load-more, a successful deletion and the "MainToRoomFragment" event before each load. The
 * adapter's checkbox callback keeps selectDataList, which the try-free button requires to be
 * non-empty and from a single warehouse.
 */
package com.selnetec.shop.box.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.RoomFragmentContract;
import com.selnetec.shop.box.mvp.model.RoomFragmentModel;
import com.selnetec.shop.box.mvp.presenter.RoomFragmentPresenter;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.TryFreeFittingRoomActivity;
import com.selnetec.shop.box.ui.activity.WarehouseGoodActivity;
import com.selnetec.shop.box.ui.adapter.FittingRoomProductAdapter;
import com.selnetec.shop.box.ui.adapter.RoomLikeAdapter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 穿搭间
 */
public class RoomFragment extends BaseFragment<RoomFragmentPresenter, RoomFragmentModel> implements RoomFragmentContract.View {
    @BindView(R.id.roomProductList)
    RecyclerView roomProductList;
    @BindView(R.id.ll_roomLike)
    LinearLayout llRoomLike;
    @BindView(R.id.guessLikeList)
    RecyclerView guessLikeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_selectedNumber)
    TextView tvSelectedNumber;
    private RoomLikeAdapter roomLikeAdapter;
    private FittingRoomProductAdapter fittingRoomProductAdapter;
    /**
     * One-based page counter: 1 means the success handler replaces all rows, any higher value
     * means it appends.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;
    /**
     * Set only by the adapter's checkbox callback, so it stays null until the first checkbox
     * click; onViewClicked treats null the same as an empty selection.
     */
    private List<RoomIndex1Bean.RoomBean.DataBean> selectDataList;//选择试穿的商品集合

    public static RoomFragment newInstance() {
        return new RoomFragment();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Registration here pairs with the unregister in onDestroy; receiveEventBus gets events
        // only between the two.
        EventBus.getDefault().register(this);
        initRoomProductList();
        initGuessLikeList();
        initListener();
        // The loading indicator is hidden again by either getRoomIndex1ListSuccess or
        // showErrorTip.
        showLoading(false);
        loadData();

    }

    /**
     * 获取穿搭间商品列表
     */
    private void loadData() {
        // Both numbers are turned into strings by concatenation, e.g. page 2 and limit 10 are sent
        // as "2" and "10".
        mPresenter.getRoomIndex1List(page + "", limit + "");
    }

    /**
     * 刷新
     */
    private void initListener() {
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page advances before the request; if it fails, showErrorTip steps it back so the
                // next load-more asks for the same page again.
                page = page + 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success handler replace the list instead of appending
                // to it.
                page = 1;
                loadData();
            }
        });
    }

    /**
     * 初始化穿搭间商品列表
     */
    private void initRoomProductList() {
        roomProductList.setLayoutManager(new LinearLayoutManager(activity));
        fittingRoomProductAdapter = new FittingRoomProductAdapter( activity,null);
        fittingRoomProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row of this adapter is a RoomBean warehouse group, so a tap on its title
                // opens that warehouse's goods; the numeric id is passed as a String extra.
                RoomIndex1Bean.RoomBean roomBean = (RoomIndex1Bean.RoomBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_productWarehouseTitle) {
                    Intent intent = new Intent(getActivity(), WarehouseGoodActivity.class);
                    intent.putExtra("warehouse_title", roomBean.getWarehouse_title());
                    intent.putExtra("warehouse_id", String.valueOf(roomBean.getWarehouse_id()));
                    startActivity(intent);
                }
            }
        });
        fittingRoomProductAdapter.setOnChildClickCallback(new FittingRoomProductAdapter.OnChildClickCallback() {
            @Override
            public void onCheckBoxClickNum(List<RoomIndex1Bean.RoomBean.DataBean> dataList) {
                // The adapter hands over its current checked list; its size drives the counter
                // text and the same list reference is kept for the try-free button.
                tvSelectedNumber.setText("已选择：" + dataList.size() + "件");
                selectDataList = dataList;
            }

            @Override
            public void onShopCartDelete(int id) {
                // Deletion runs only after the positive button; cancel just closes the dialog. The
                // result comes back through shopcarDelSuccess, which reloads from page 1.
                new CustomAlertDialog(getActivity())
                        .builder()
                        .setCancelable(true)
                        .setMsg("确定删除该商品吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.shopcarDel(String.valueOf(id));
                            }
                        }).show();
            }
        });

        // Inflated without a parent; the adapter shows it whenever it has no rows.
        View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.no_product, null);
        fittingRoomProductAdapter.setEmptyView(notDataView);
        roomProductList.setAdapter(fittingRoomProductAdapter);
    }

    /**
     * 初始化猜你喜欢列表
     */
    private void initGuessLikeList() {
        // Two columns of recommended products.
        guessLikeList.setLayoutManager(new GridLayoutManager(activity, 2));
        roomLikeAdapter = new RoomLikeAdapter(getActivity(),null);
        roomLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The product id passed on is the id of the LikeBean's nested data object,
                // converted to a String extra named "goodId".
                RoomIndex1Bean.LikeBean likeBean =(RoomIndex1Bean. LikeBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("goodId", String.valueOf(likeBean.getData().getId()));
                startActivity(intent);
            }
        });
        guessLikeList.setAdapter(roomLikeAdapter);

    }


    @OnClick(R.id.tryFree)
    public void onViewClicked() {
        // At least one checked product is required; otherwise a dialog is shown and nothing
        // starts.
        if (selectDataList == null || selectDataList.size() <= 0) {
            showDialog("请先选择试穿商品");
            return;
        }

        // The first item's warehouse is the reference; the try-on screen starts only if every item
        // matches it. E.g. warehouse ids 3, 3, 5 show the same-warehouse dialog and start nothing.
        int warehouse_id = selectDataList.get(0).getWarehouse_id();
        boolean warehouse = checkIsWarehouse(warehouse_id);
        if (warehouse) {
            Intent intent = new Intent(getActivity(), TryFreeFittingRoomActivity.class);
            intent.putExtra("selectDataList", (Serializable) selectDataList);
            startActivity(intent);
        }


    }

    /**
     * Returns false at the first mismatch after showing the dialog; index 0 compares with itself
     * and always matches.
     */
    private boolean checkIsWarehouse(int warehouse_id) {

        for (int i = 0; i <selectDataList.size() ; i++) {
            int warehouse_id1 = selectDataList.get(i).getWarehouse_id();
            if ( warehouse_id1 != warehouse_id) {
                showDialog("必须选择同一仓库才能申请试穿");
                return false;
            }
        }

        return true;
    }

    @Override
    public void getRoomIndex1ListSuccess(RoomIndex1Bean roomIndex1Bean) {
        // The spinner and any refresh or load-more gesture are ended before the null checks, so
        // the UI settles even when the bean is null.
        hideLoading();
        resetRefresh();

        if (roomIndex1Bean != null) {
            List<RoomIndex1Bean.RoomBean> room = roomIndex1Bean.getRoom();
            List<RoomIndex1Bean.LikeBean> like = roomIndex1Bean.getLike();
            if (room != null) {
                // A first page replaces the rows, so the old selection is cleared and the counter
                // reset to 0 to match.
                if (page == 1) {
                    fittingRoomProductAdapter.setNewData(room);
                    if(selectDataList!=null && selectDataList.size() > 0){
                        selectDataList.clear();

                    }
                    tvSelectedNumber.setText("已选择：" + 0 + "件");
                } else {

                    // An empty later page marks the end: further load-more is blocked until
                    // resetRefresh calls resetNoMoreData after the next pull-to-refresh.
                    if(room.size() >0){
                        fittingRoomProductAdapter.addData(room);
                    }else {
                        refreshLayout.finishLoadmoreWithNoMoreData();

                    }
                }
            }
            // The recommendation grid is replaced on every success regardless of page, and its
            // section is hidden when the list is null or empty.
            if(like != null && like.size() > 0){
                llRoomLike.setVisibility(View.VISIBLE);
                roomLikeAdapter.setNewData(like);
            }else{
                llRoomLike.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void shopcarDelSuccess(String response) {
        ToastUtils.showToast(getActivity(), "删除成功");
        // Reloading from page 1 drops the deleted item and resets the selection through the page-1
        // branch.
        page=1;
        loadData();
    }

    @Override
    public void showErrorTip(String msg) {
        super.showErrorTip(msg);
        // The refresh gesture is always finished; a failed load-more also steps page back, e.g. a
        // failed page 3 returns to 2, and page never goes below 1.
        refreshLayout.finishRefresh();
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
            if (page > 1) {
                page = page - 1;
            }
        }
        hideLoading();
    }

    private void resetRefresh() {
        // resetNoMoreData runs only after a pull-to-refresh, so the end-of-list state set by an
        // empty page clears only then.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadmore();
        }

    }

    /**
     * Shows a message that cannot be dismissed by tapping outside; its single button just closes
     * it.
     */
    private void showDialog(String msg) {
        new CustomAlertDialog(getActivity())
                .builder()
                .setMsg(msg)
                .setCancelable(false)
                .setPositiveButton("好的", view -> {
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent eventBus) {
        // Only the "MainToRoomFragment" tag acts, showing the loading indicator and reloading from
        // page 1; other tags are ignored. MAIN thread mode lets this touch views.
        switch (eventBus.getTag()) {
            case "MainToRoomFragment":
                showLoading();
                page=1;
                loadData();
                break;


        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
