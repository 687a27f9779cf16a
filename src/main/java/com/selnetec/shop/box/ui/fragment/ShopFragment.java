/*
 * Shows the points-shop screen: a banner carousel above a vertical list of point-goods groups,
 * fetched from the presenter on start and on pull-to-refresh. getShopListSuccess stores the
 * response in data, fills the list and then builds the banner from data, so initBanner depends on
 * data being set first. Banner taps route by type to product detail, a special topic or an
 * external URL, and child taps in the list open the goods-more screen for that group. Both the
 * error path and view destruction finish the refresh gesture.
 */
package com.selnetec.shop.box.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BannerBean;
import com.selnetec.shop.box.bean.ShopListBean;
import com.selnetec.shop.box.mvp.contract.ShopFragmentContract;
import com.selnetec.shop.box.mvp.model.ShopFragmentModel;
import com.selnetec.shop.box.mvp.presenter.ShopFragmentPresenter;
import com.selnetec.shop.box.ui.activity.IntegralGoodMoreActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.SpecialProductActivity;
import com.selnetec.shop.box.ui.adapter.IntegralShopAdapter;
import com.selnetec.shop.box.utils.GlideImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own refresh listener and list child-click listener.
 */
public class ShopFragment extends BaseFragment<ShopFragmentPresenter, ShopFragmentModel> implements ShopFragmentContract.View,OnRefreshListener,BaseQuickAdapter.OnItemChildClickListener{
    public static ShopFragment newInstance() {
        return  new ShopFragment();
    }
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;
    @BindView(R.id.banner) Banner mBanner;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initRV();
        refreshLayout.setOnRefreshListener(this);
        showLoading(false);
         mPresenter.getShopList();
    }
    /**
     * Created with null data; rows arrive only through setNewData.
     */
    public  IntegralShopAdapter mAdapter;
    private void initRV() {
        mAdapter = new IntegralShopAdapter(getActivity(),R.layout.item_integral_shop,null);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);

    }

    /**
     * Last successful response, read by initBanner for its banner list.
     */
    private ShopListBean data;
    @Override
    public void getShopListSuccess(ShopListBean shopListBean) {
        data = shopListBean;
        // The refresh gesture and loading indicator are ended before the null check, so they
        // settle even when the response is null.
        refreshLayout.finishRefresh();
        hideLoading();
        if (shopListBean!=null){
            mAdapter.setNewData(shopListBean.getData());
        }
       // The banner is rebuilt on every success with a result, including pull-to-refresh.
       if (shopListBean!=null){
           initBanner();
       }

    }
    private void  initBanner(){
        //设置指示器位置
        mBanner.setIndicatorGravity(6);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合

        final  List< BannerBean> banner =data.getBanner();
         // Image URLs are copied in banner order, so a click position maps back to the same
         // BannerBean.
         List<String> images =new ArrayList<>();
         for (int i =0;i<banner.size();i++){
          images.add(banner.get(i).getImg());
         }
        mBanner.setImages(images);
        //设置轮播时间
        mBanner.setDelayTime(5000);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
        // The listener reads the captured banner list, so positions refer to the list the images
        // were built from, even if data is replaced later.
        mBanner.setOnBannerListener(new OnBannerListener() {
           @Override
           public void OnBannerClick(int position) {
               int type = banner.get(position).getType();
               String url_id =  banner.get(position).getUrl_id();
               // 1商品 2专题 3外部URL
               Intent intent =new Intent();
               switch (type){
                   case 1:
                       intent.putExtra("goodId",url_id);
                       intent.setClass(activity, ProductDetailActivity.class);
                       ActivityUtils.startActivity(intent);
                       break;
                   case 2:
                       intent.putExtra("title",banner.get(position).getName());
                       intent.putExtra("special_id",url_id);
                       intent.setClass(activity, SpecialProductActivity.class);
                       ActivityUtils.startActivity(intent);
                       break;
                   case 3:
                       // The raw url_id is parsed as a URI and handed to whatever app handles
                       // ACTION_VIEW for it.
                       intent.setAction(Intent.ACTION_VIEW);
                       intent.setData(Uri.parse(url_id));
                       ActivityUtils.startActivity(intent);
                       break;
                   // Any other type does nothing.
                   default:break;
               }

           }
       });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the same request; success replaces the list and rebuilds the banner.
        mPresenter.getShopList();
    }

    @Override
    public void showErrorTip(String msg) {
        super.showErrorTip(msg);
        // Ends the pull gesture on failure so the layout does not stay refreshing.
        refreshLayout.finishRefresh();
        hideLoading();

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends any pending refresh gesture when the view is destroyed.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is cast to IntegralGoodsData; its id and name go to the goods-more
        // screen as the "id" and "title" extras.
        ShopListBean.IntegralGoodsData integralGoodsData = (ShopListBean.IntegralGoodsData) adapter.getItem(position);
        String id = integralGoodsData.getId();
        Intent intent =new Intent(activity, IntegralGoodMoreActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("title",integralGoodsData.getName());
        ActivityUtils.startActivity(intent);
    }
}
