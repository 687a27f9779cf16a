/*
 * Shows one home category tab, all built from one presenter response for the category id passed as
 * "pid": a banner carousel, a five-column grid of sub-categories and a list of product groups.
 * initData reads pid and requests the data, and pull-to-refresh repeats that request with the same
 * pid. getDataSuccess stores the response in data, rebuilds the banner from it and replaces both
 * adapter lists. Taps are routed by target: banner entries by their type, grid cells to the full
 * category screen or to a search, and product groups to a product list that also receives pid. The
 * invitation image and its click target both follow the user's VIP grade, which is read again on
 * each resume and each click.
 */
package com.selnetec.shop.box.ui.fragment.HomeChildFragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BannerBean;
import com.selnetec.shop.box.bean.CategoryBean;
import com.selnetec.shop.box.bean.CategoryInHomeBean;
import com.selnetec.shop.box.bean.HomeDownDataBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.mvp.contract.CategoryContract;
import com.selnetec.shop.box.mvp.model.CategoryModel;
import com.selnetec.shop.box.mvp.presenter.CategoryPresenter;
import com.selnetec.shop.box.ui.activity.CategoryActivity;
import com.selnetec.shop.box.ui.activity.InviteCodeActivity;
import com.selnetec.shop.box.ui.activity.InvitedGiftActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.ProductListActivity;
import com.selnetec.shop.box.ui.activity.SearchResultActivity;
import com.selnetec.shop.box.ui.activity.SpecialProductActivity;
import com.selnetec.shop.box.ui.adapter.HomeProductListAdapter;
import com.selnetec.shop.box.ui.adapter.Level3Adapter;
import com.selnetec.shop.box.ui.fragment.BaseFragment;
import com.selnetec.shop.box.utils.GlideImageLoader;
import com.selnetec.shop.box.utils.VipUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment<CategoryPresenter, CategoryModel>
        implements CategoryContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.invitation)
    ImageView invitation;
    @BindView(R.id.level3RV)
    RecyclerView mLevel3RV;
    @BindView(R.id.productList)
    RecyclerView productList;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Category id taken from the arguments. It is sent with every request and passed to the
     * screens opened from the grid and the product list.
     */
    private String pid;
    private Level3Adapter level3Adapter;
    private HomeProductListAdapter mAdapter;
    /**
     * Latest response. initBanner reads its banner list, so this must be set before initBanner
     * runs.
     */
    private CategoryInHomeBean data;

    /**
     * pid is stored under "pid", the same key initData reads back.
     */
    public static CategoryFragment newInstance(String pid) {
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initData() {
        // getArguments() is non-null whenever the fragment was built through newInstance.
        pid = getArguments().getString("pid");
        mPresenter.getGoodsTypeData(pid);
    }

    @Override
    protected void initView() {
        srl.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.themeColor));
        srl.setColorSchemeColors(getResources().getColor(R.color.white));
        srl.setOnRefreshListener(this);
        initLevel3List();
        initproductList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The grade is read again on every resume, so the icon can change after the user's grade
        // does. Tourist and general grades get the upgrade image, VIP and the two manager grades
        // get the invite image, and any other grade leaves the current image as it is.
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
        // Starts empty; getDataSuccess fills it with data.getTwo().
        mAdapter = new HomeProductListAdapter(R.layout.item_home_product_list, null,34);
        productList.setLayoutManager(new LinearLayoutManager(activity));
        productList.setAdapter(mAdapter);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size. With
        // nested scrolling off, the list does not take part in nested scrolling with its parent
        // views.
        productList.setHasFixedSize(true );
        productList.setNestedScrollingEnabled( false );
        // This is a child-click listener, so it fires only for the child views the adapter makes
        // clickable in each row, not for the row itself.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeDownDataBean.DownContentBean item = ( HomeDownDataBean.DownContentBean ) adapter.getItem( position );
                String id = item.getId();
                Intent intent = new Intent( activity, ProductListActivity.class );
                intent.putExtra( ProductListActivity.ADVERTISEMENT_ID, id );
                // Passes this tab's pid as the classify id, where the recommend tab passes "0".
                intent.putExtra( ProductListActivity.CLASSIFY_ID, pid );
                intent.putExtra( ProductListActivity.TITLE , item.getName());
                ActivityUtils.startActivity( intent );
            }
        });
    }

    //初始化轮播图
    private void initBanner() {
        // Called on every successful load. Each call reinstalls the loader, click listener and
        // images, then restarts the carousel.
        mBanner.setIndicatorGravity(6);
        mBanner.setImageLoader(new GlideImageLoader());
        List<String> list = new ArrayList<>();
        List<BannerBean> banner = data.getBanner();
        for (int i = 0; i < banner.size(); i++) {
            // URLs are added in banner order, so a click position indexes the same entry in
            // banner.
            list.add(banner.get(i).getImg());
        }
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // type picks the target. Type 1 opens product detail with url_id as "goodId". Type
                // 2 opens the special page with the entry's name and url_id as "special_id". Type
                // 3 parses url_id as a URI and opens it with ACTION_VIEW. Any other type does
                // nothing.
                int type = banner.get(position).getType();
                String url_id = banner.get(position).getUrl_id();
                Intent intent = new Intent();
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
                        intent.setAction(Intent.ACTION_VIEW);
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

    //初始化三级列表
    private void initLevel3List() {
        // Five cells per row. level3Adapter starts empty until getDataSuccess supplies
        // data.getOne().
        mLevel3RV.setLayoutManager(new GridLayoutManager(activity, 5));
        level3Adapter = new Level3Adapter(R.layout.item_level3, null);
        mLevel3RV.setAdapter(level3Adapter);
        level3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryBean item = (CategoryBean) adapter.getItem(position);
                // A cell whose name equals the literal "更多" opens the full category screen for
                // this tab's pid. Any other cell starts a search by that cell's own id under
                // "clssify_id_two".
                if (TextUtils.equals(item.getName(),"更多")) {
                    Intent intent = new Intent(activity, CategoryActivity.class);
                    intent.putExtra("id", pid);
                    ActivityUtils.startActivity(intent);
                }else {
                    Intent intent = new Intent(activity, SearchResultActivity.class);
                    intent.putExtra("clssify_id_two",item.getId());
                    ActivityUtils.startActivity(intent);
                }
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
     * 获取数据成功
     *
     * @param data 数据
     */
    @Override
    public void getDataSuccess(CategoryInHomeBean data) {
        // Assigned first because initBanner reads this.data.
        this.data = data;
        initBanner();
        level3Adapter.setNewData( data.getOne() );
        mAdapter.setNewData( data.getTwo() );
        // The spinner stops only after both lists are replaced; on failure, showErrorTip stops it
        // instead.
        srl.setRefreshing( false );
    }

    @Override
    public void onRefresh() {
        mPresenter.getGoodsTypeData(pid);
    }

    @Override
    public void showErrorTip(String message) {
        super.showErrorTip(message);
        srl.setRefreshing( false );
    }

    @OnClick(R.id.invitation)
    public void onViewClicked() {
        // Nothing happens if checkIsLogin returns false. Tourist and general grades open the gift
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
