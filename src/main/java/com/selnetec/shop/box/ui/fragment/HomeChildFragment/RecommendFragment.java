/*
 * Shows the home recommend tab: a banner carousel, a three-column advertisement grid and a list of
 * product groups, all built from one presenter response. initData and onRefresh both call
 * getRecommend. getRecommendSuccess stores the response in data, rebuilds the banner from
 * data.getOne(), and fills the grid from data.getOne() and the list from data.getTwo().
 * showErrorTip stops the spinner and shows a toast. Grid cells and product groups both open the
 * product list with classify id "0". The invitation image and its click target follow the user's
 * VIP grade, which is read again on each resume and each click.
 */
package com.selnetec.shop.box.ui.fragment.HomeChildFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BannerBean;
import com.selnetec.shop.box.bean.HomeDownDataBean;
import com.selnetec.shop.box.bean.RecommendInHomeBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.mvp.contract.RecommendContract;
import com.selnetec.shop.box.mvp.model.RecommendModel;
import com.selnetec.shop.box.mvp.presenter.RecommendPresenter;
import com.selnetec.shop.box.ui.activity.InviteCodeActivity;
import com.selnetec.shop.box.ui.activity.InvitedGiftActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.ProductListActivity;
import com.selnetec.shop.box.ui.activity.SpecialProductActivity;
import com.selnetec.shop.box.ui.adapter.AdvertisementAdapter;
import com.selnetec.shop.box.ui.adapter.HomeProductListAdapter;
import com.selnetec.shop.box.ui.fragment.BaseFragment;
import com.selnetec.shop.box.utils.GlideImageLoader;
import com.selnetec.shop.box.utils.VipUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<RecommendPresenter, RecommendModel>
        implements RecommendContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.advertisement)
    RecyclerView advertisement;
    @BindView(R.id.invitation)
    ImageView invitation;
    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Grid adapter, created empty in initAdvertisement and filled only by getRecommendSuccess.
     */
    private AdvertisementAdapter advertisementAdapter;
    private HomeProductListAdapter mAdapter;
    /**
     * Latest response. initBanner reads its banner list, so this must be set before initBanner
     * runs.
     */
    private RecommendInHomeBean data;

    public static RecommendFragment newInstance() {
        // The bundle carries no values, because this tab needs no category id.
        Bundle bundle = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void initData() {
        mPresenter.getRecommend();
    }

    @Override
    protected void initView() {
        srl.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.themeColor));
        srl.setColorSchemeColors(getResources().getColor(R.color.white));
        srl.setOnRefreshListener(this);
        initAdvertisement();
        initproductList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tourist and general grades show the upgrade image, VIP and the manager grades show the
        // invite image, and any other grade leaves the image as it is.
        int userVipGrade = VipUtils.getUserVipGrade();
        switch (userVipGrade) {
            case AppCommonUtils.TOURIST:
            case AppCommonUtils.GENERAL:
                invitation.setImageResource( R.drawable.ic_home_upgrade_vip );
                break;
            case AppCommonUtils.VIP:
            case AppCommonUtils.MANGER:
            case AppCommonUtils.SUPERMANGER:
                invitation.setImageResource( R.drawable.ic_invite_friends );
                break;
        }
    }

    private void initproductList() {
        // Starts empty; filled with data.getTwo().getAdvertisement().
        mAdapter = new HomeProductListAdapter(R.layout.item_home_product_list, null,17);
        productList.setLayoutManager(new LinearLayoutManager(activity));
        productList.setAdapter(mAdapter);
        // Fires only for the child views the adapter makes clickable in each row, not for the row
        // itself.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeDownDataBean.DownContentBean item = ( HomeDownDataBean.DownContentBean ) adapter.getItem( position );
                String id = item.getId();
                Intent intent = new Intent( activity, ProductListActivity.class );
                intent.putExtra( ProductListActivity.ADVERTISEMENT_ID, id );
                // "0" is the fixed classify id for this tab, where the category tab passes its
                // pid.
                intent.putExtra( ProductListActivity.CLASSIFY_ID, "0" );
                intent.putExtra( ProductListActivity.TITLE ,item.getName());
                ActivityUtils.startActivity( intent );
            }
        });
    }

    @Override
    public void initPresenter() {
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }



    /**
     * 获取推荐数据
     *
     * @param data
     */
    @Override
    public void getRecommendSuccess(RecommendInHomeBean data) {
        // The spinner stops before the views are rebuilt, so it is already stopped if the rebuild
        // throws on a malformed response.
        srl.setRefreshing( false );
        // Assigned before initBanner, which reads the banner list from data.getOne().
        this.data = data;
        initBanner();
        // The grid and the list both take replacement lists named advertisement, from the top and
        // bottom parts of the response respectively.
        advertisementAdapter.setNewData( data.getOne().getAdvertisement() );
        mAdapter.setNewData( data.getTwo().getAdvertisement() );
    }



    //初始化轮播图
    private void initBanner() {
        // Runs on every successful load. Each call resets the loader, click listener and images,
        // then restarts the carousel.
        mBanner.setIndicatorGravity(6);
        mBanner.setImageLoader(new GlideImageLoader());
        List<String> list = new ArrayList<>();
        List<BannerBean> banner = data.getOne().getBanner();
        for (int i = 0; i < banner.size(); i++) {
            // URLs are added in banner order, so a click position indexes the same entry in
            // banner.
            list.add(banner.get(i).getImg());
        }
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                int type = banner.get(position).getType();
                String url_id = banner.get(position).getUrl_id();
                Intent intent = new Intent();
                // Type 1 opens product detail with url_id as "goodId". Type 2 opens the special
                // page with the name and url_id as "special_id". Type 3 parses url_id as a URI to
                // view. Any other type does nothing.
                switch (type) {
                    case 1:
                        intent.putExtra("goodId", url_id);
                        intent.setClass(activity, ProductDetailActivity.class);
                        ActivityUtils.startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("title", banner.get(position).getName());
                        intent.putExtra("special_id", url_id);
                        intent.setClass(activity, SpecialProductActivity.class);
                        ActivityUtils.startActivity(intent);
                        break;
                    case 3:
                        // This string is the value of Intent.ACTION_VIEW, so it behaves the same
                        // as the constant the category tab uses.
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url_id));
                        ActivityUtils.startActivity(intent);
                        break;
                }
            }
        });
        mBanner.setImages(list);
        // Pages advance every 5000 ms.
        mBanner.setDelayTime(5000);
        mBanner.start();
    }

    //初始化广告
    private void initAdvertisement() {
        // Three cells per row.
        advertisement.setLayoutManager(new GridLayoutManager(activity, 3));
        advertisementAdapter = new AdvertisementAdapter(R.layout.item_advertisement, null);
        advertisement.setAdapter(advertisementAdapter);
        advertisementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each cell opens the product list with its own id and name as the title, always
                // with classify id "0".
                RecommendInHomeBean.TopDataBean.AdvertisementBean item = ( RecommendInHomeBean.TopDataBean.AdvertisementBean ) adapter.getItem( position );
                String id = item.getId();
                String name = item.getName();
                Intent intent = new Intent( activity, ProductListActivity.class );
                intent.putExtra( ProductListActivity.ADVERTISEMENT_ID, id );
                intent.putExtra( ProductListActivity.CLASSIFY_ID, "0" );
                intent.putExtra( ProductListActivity.TITLE , name);
                ActivityUtils.startActivity( intent );
            }
        });
    }

    @Override
    public void onRefresh() {
        mPresenter.getRecommend();
    }

    @Override
    public void showErrorTip(String message) {
        super.showErrorTip(message);
        srl.setRefreshing( false );
        // On top of the base handling, the message is shown to the user as a short toast.
        ToastUtils.showShort(message);
    }

    @OnClick(R.id.invitation)
    public void onViewClicked() {
        // Nothing happens when the user is not logged in. Tourist and general grades open the gift
        // screen with upgradeType "1", and VIP and the manager grades open the invite code screen.
        if (AppCommonUtils.checkIsLogin()){
            Intent intent = new Intent();
            int userVipGrade = VipUtils.getUserVipGrade();
            switch (userVipGrade) {
                case AppCommonUtils.TOURIST:
                case AppCommonUtils.GENERAL:
                    intent.setClass( activity, InvitedGiftActivity.class );
                    intent.putExtra( "upgradeType","1" );
                    break;
                case AppCommonUtils.VIP:
                case AppCommonUtils.MANGER:
                case AppCommonUtils.SUPERMANGER:
                    intent.setClass( activity, InviteCodeActivity.class );
                    break;
            }
            startActivity( intent );
        }
    }
}
