/*
 * Shows one product as a two-tab pager (an info fragment and a detail fragment) and handles the
 * cart, buy, exchange, favourite, share and customer-service actions for it. init reads the
 * product id from the intent and asks the presenter for details. getProductDetailSuccess stores
 * the detail, price entries and join data, sets the buttons by product type and forwards the whole
 * bean to whichever fragment listeners are registered. Purchase buttons only record the chosen
 * action in btnType and ask the info side to open its specification view; its callback returns
 * attribute id, quantity and chosen entry, and the switch on btnType then performs the action.
 * EventBus registration lasts from initView to onDestroy, and any CommonEvent closes the page.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.MQIntentUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.manager.PermissionManager;
import com.selnetec.shop.box.mvp.contract.ProductDetailContract;
import com.selnetec.shop.box.mvp.model.ProductDetailModel;
import com.selnetec.shop.box.mvp.presenter.ProductDetailPresenter;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.ui.ProductDetail.ItemTitlePagerAdapter;
import com.selnetec.shop.box.ui.ProductDetail.ProductDetailFragment;
import com.selnetec.shop.box.ui.ProductDetail.ProductInfoFragment;
import com.selnetec.shop.box.ui.fragment.ImageShareFragment;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.ui.widget.NoScrollViewPager;
import com.selnetec.shop.box.ui.widget.ShareProductDialog;
import com.selnetec.shop.box.utils.LoginIntercept.annotation.LoginFilter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.selnetec.shop.box.utils.WxShareUtils;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter, ProductDetailModel> implements ShareProductDialog.OnShareItemClickListener, ProductDetailContract.View {
    @BindView(R.id.psts_tabs)
    public PagerSlidingTabStrip pstsTabs;
    @BindView(R.id.vp_content)
    public NoScrollViewPager vpContent;
    @BindView(R.id.btn_rightAwayExchange)
    TextView btnRightAwayExchange;
    @BindView(R.id.btn_buyNow)
    TextView btnBuyNow;
    @BindView(R.id.btn_joinShopCart)
    TextView btnJoinShopCart;
    @BindView(R.id.ll_basisButton)
    LinearLayout llBasisButton;
    @BindView(R.id.iv_gouwuche)
    ImageView ivGouwuche;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.ll_gouwuche)
    LinearLayout llGouwuche;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;

    /**
     * 商品Id
     */
    private String goodId;
    /**
     * 商品属性Id
     */
    private String goodAttributesId;
    /**
     * 商品购买数量
     */
    private String goodBuyNum;
    /**
     * 用户选择的商品大小尺码属性数据
     */
    private ProductdetailBean.DataBeanXX selectProductData;
    /**
     * Holds this same activity once init runs; it is used as the Context for loading, toasts,
     * dialogs and intents.
     */
    private BaseActivity mActivity = null;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ProductInfoFragment productInfoFragment;
    private ProductDetailFragment productDetailFragment;
    private ItemTitlePagerAdapter pagerAdapter = null;
    /**
     * 标题
     */
    private String[] titles = {"商品", "详情"};
    /**
     * Set only through its setter. While it is null, both the requests to show the specification
     * view and the data hand-off to the info tab are skipped.
     */
    private OnRequestDataToProductInfoSuccessListener onRequestDataToProductInfoSuccessListener;
    private OnRequestDataToProductDetailSuccessListener onRequestDataToProductDetailSuccessListener;
    /**
     * 请求返回的对象
     */
    private ProductdetailBean.DetailBean detailBean;
    /**
     * Price entries from the last successful load; only the image share reads them, and only the
     * first entry.
     */
    private List<ProductdetailBean.DataBeanXX> dataBeanXXList;
    /**
     * Supplies the favourite flag for controlButton and the shopcar value sent as the cart id to
     * the order and exchange pages. It is assigned only by a successful load.
     */
    private ProductdetailBean.JoinBean joinBean;
    /**
     * 商品类型： 1试衣间商品 2品牌商品 3积分兑换商品
     */
    private int goodType;
    //点击的按钮类型：1加入购物车 2立即购买 3立即兑换
    private int btnType;
    /**
     * Intent extra keys. GOOD_ID is read in init and passed on again; SELECT_PRODUCT_DATA, BUY_NUM
     * and CART_ID are written for the exchange page.
     */
    public static final String GOOD_ID = "goodId";
    public static final String SELECT_PRODUCT_DATA = "selectProductData";
    public static final String BUY_NUM = "buyNUM";
    public static final String EXCHANGE_INTEGRAL = "exchangeIntegral";
    public static final String CART_ID = "cartId";
    public static final String PRODUCT_TITLE = "productTitle";
    private ShareProductDialog mShareDialog;
    private String shareUrl = UrlConstant.URL + "/index/index/question4";
    /**
     * Built once when the instance is created, from the invitation_code stored in SPUtils at that
     * moment. A code saved later is not picked up until the activity is recreated.
     */
    String url = shareUrl + "?code=" + SPUtils.getInstance().getString("invitation_code") + "&";

    @Override
    protected int getLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected boolean hasTitle() {
        return false;
    }

    @Override
    protected void init() {
        // Must be set before the next lines, which show loading and read the intent through it.
        mActivity = this;
        goodId = mActivity.getIntent().getStringExtra(GOOD_ID);
        mActivity.showLoading();
        // The request goes out before initView builds the fragments. When it answers, data reaches
        // only the listeners registered by then.
        mPresenter.getProductDetail(goodId);
        initView();
    }

    private void isGoodsDeleted() {
        getIntent().getStringExtra("type");
    }

    private void initView() {
        // Registered here and unregistered in onDestroy, so receiveEventBus can close the page for
        // its whole life.
        EventBus.getDefault().register(this);
        initFragments();
        initListener();
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and to mModel; the step is skipped if no presenter
        // exists.
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    private void initFragments() {
        productInfoFragment = new ProductInfoFragment();
        productDetailFragment = new ProductDetailFragment();
        // List order fixes tab order: index 0 is the info tab and index 1 is the detail tab,
        // matching the two titles.
        fragmentList.add(productInfoFragment);
        fragmentList.add(productDetailFragment);
        pagerAdapter = new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        vpContent.setAdapter(pagerAdapter);
        // A limit of 2 keeps both fragments created even while their tab is off screen.
        vpContent.setOffscreenPageLimit(2);
        // Attached after setAdapter so the strip can build its tabs from the adapter.
        pstsTabs.setViewPager(vpContent);
    }

    private void initListener() {
        productInfoFragment.setReturnFragmentCallbackListener(new ProductInfoFragment.ReturnFragmentCallbackListener() {
            @Override
            public void returnAttributeIdAndBuyNumCallback(String attributeId, String buyNum, ProductdetailBean.DataBeanXX dataBean) {
                goodAttributesId = attributeId;
                goodBuyNum = buyNum;
                selectProductData = dataBean;
                switch (btnType) {
                    case 1://加入购物车
                        // An empty attribute id means nothing was chosen, so the specification
                        // view is shown again instead of sending a request.
                        if (!VerifyUtils.isEmpty(goodAttributesId)) {
                            mPresenter.joinShopcar(goodId, goodAttributesId, goodBuyNum);
                        } else {
                            if (onRequestDataToProductInfoSuccessListener != null) {
                                onRequestDataToProductInfoSuccessListener.showSpecificationDialogView();
                            }
                        }
                        break;
                    case 2://立即购买
                        if (!VerifyUtils.isEmpty(goodAttributesId)) {
                            // For goodType 1, "buy" means adding through joinShopcar, and only
                            // when checkIsVipOrTourist returns false; otherwise the VIP prompt is
                            // shown.
                            if (goodType == 1) {//试衣间的商品
                                if (!AppCommonUtils.checkIsVipOrTourist()) {
                                    mPresenter.joinShopcar(goodId, goodAttributesId, goodBuyNum);
                                } else {
                                    showOpenVipDialog();
                                }
                            } else if (goodType == 2) {//品牌商品
                                Intent intent = new Intent(mActivity, BrandConfirmOrderActivity.class);
                                intent.putExtra("buyConfirmGoodsInfoParam",
                                        getBuyConfirmGoodsInfoParam(goodAttributesId, goodBuyNum));
                                intent.putExtra("goodsInfoParam",
                                        getGoodsInfoParam(goodId, goodAttributesId, goodBuyNum));
                                // Quantity times the chosen entry's vip price. For example, buy
                                // num "2" and vip_money "59.5" give 119.0. A non-numeric string
                                // throws NumberFormatException.
                                intent.putExtra("totalPrice",
                                        Integer.parseInt(goodBuyNum) * Double.parseDouble(selectProductData.getVip_money()));
                                intent.putExtra("buyCountType", 1);
                                intent.putExtra("cart_id", joinBean.getShopcar());
                                startActivity(intent);
                            } else if (goodType == 4) {//积分兑换商品
                                gotoExchangeActivity();
                            }
                        } else {
                            if (onRequestDataToProductInfoSuccessListener != null) {
                                onRequestDataToProductInfoSuccessListener.showSpecificationDialogView();
                            }
                        }
                        break;
                    case 3://立即兑换
                        if (!VerifyUtils.isEmpty(goodAttributesId)) {
                            gotoExchangeActivity();
                        } else {
                            if (onRequestDataToProductInfoSuccessListener != null) {
                                onRequestDataToProductInfoSuccessListener.showSpecificationDialogView();
                            }
                        }
                        break;
                }

            }
        });
    }

    @OnClick({R.id.ll_back, R.id.btn_rightAwayExchange, R.id.ll_kefu, R.id.btn_joinShopCart, R.id.btn_buyNow, R.id.ll_gouwuche, R.id.ll_share,
            R.id.ll_shoucang})
    public void onViewClicked(View view) {
        // Every case except back and customer service first needs checkIsLogin to return true;
        // when it returns false, nothing else happens here.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_gouwuche://购物车
                if (AppCommonUtils.checkIsLogin()) {
                    // goodType 1 posts a CommonEvent and finishes. This activity is itself
                    // subscribed, so receiveEventBus also gets that event. goodType 2 opens
                    // ShopCarActivity, and other types do nothing.
                    if (goodType == 1) {
                        EventBus.getDefault().post(new CommonEvent<>("ProductDetailToMainActivity", ""));
                        finish();
                    } else if (goodType == 2) {
                        ActivityUtils.startActivity(ShopCarActivity.class);
                    }
                }
                break;
            case R.id.ll_kefu://客服
                // Customer service opens only when the storage permission check reports true;
                // otherwise a toast says media access is missing.
                PermissionManager.checkMustStorage(mActivity, new PermissionManager
                        .PermissionListener() {
                    @Override
                    public void result(boolean result) {
                        if (result) {
                            MQIntentUtils.setCustomClientInfoOnline(mActivity);
                        } else {
                            ToastUtils.showToast(mActivity, "当前没有媒体访问权限");
                        }
                    }
                });
                break;
            case R.id.ll_share:
                if (AppCommonUtils.checkIsLogin()) {
                    shareDialog();
                }
                break;
            case R.id.btn_rightAwayExchange://立即兑换
                if (AppCommonUtils.checkIsLogin()) {
                    // Purchase buttons never act directly. They record 3 (exchange), 1 (cart) or 2
                    // (buy) in btnType and open the specification view; the real work happens in
                    // the callback set in initListener.
                    btnType = 3;
                    if (onRequestDataToProductInfoSuccessListener != null) {
                        onRequestDataToProductInfoSuccessListener.showSpecificationDialogView();
                    }
                }
                break;
            case R.id.btn_joinShopCart://加入购物车
                if (AppCommonUtils.checkIsLogin()) {
                    btnType = 1;
                    if (onRequestDataToProductInfoSuccessListener != null) {
                        onRequestDataToProductInfoSuccessListener.showSpecificationDialogView();
                    }
                }
                break;
            case R.id.btn_buyNow://立即购买
                if (AppCommonUtils.checkIsLogin()) {
                    btnType = 2;
                    if (onRequestDataToProductInfoSuccessListener != null) {
                        onRequestDataToProductInfoSuccessListener.showSpecificationDialogView();
                    }
                }
                break;
            case R.id.ll_shoucang://收藏
                if (AppCommonUtils.checkIsLogin()) {
                    // Sends the loaded detail's id as a string. collectManageSuccess then reloads
                    // the product so the favourite icon is redrawn.
                    mPresenter.collectManage(detailBean.getId() + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens ProductExchangeActivity with the chosen entry, quantity, product id and joinBean's
     * shopcar value. joinBean must already be loaded, since getShopcar is called on it.
     */
    @LoginFilter
    private void gotoExchangeActivity() {
        Intent intent = new Intent(this, ProductExchangeActivity.class);
        intent.putExtra(SELECT_PRODUCT_DATA, selectProductData);
        intent.putExtra(BUY_NUM, goodBuyNum);
        intent.putExtra(GOOD_ID, goodId);
        intent.putExtra(CART_ID, joinBean.getShopcar());
        ActivityUtils.startActivity(intent);
    }

    private void shareDialog() {
        // A new dialog is built on each share click, and its item clicks come back to
        // onShareItemClick.
        mShareDialog = new ShareProductDialog(ProductDetailActivity.this, R.style.CommonAlertDialogStyle);
        mShareDialog.setListener(this);
        mShareDialog.show();
    }

    @Override
    public void onShareItemClick(View view) {
        // The two web-page share items send the same url, title and description. They differ only
        // in the last argument, 0 or 1.
        switch (view.getId()) {
            case R.id.shareWX://微信好友
                WxShareUtils.shareWebPage(this, url, "试衣盒子", "先试后买", null, 0);
                break;
            case R.id.shareFriends://朋友圈
                WxShareUtils.shareWebPage(this, url, "试衣盒子", "先试后买", null, 1);
                break;
            case R.id.shareImage://分享图片
                // Skips the image share while the product has not loaded or has no price entries.
                if (detailBean == null || dataBeanXXList == null || dataBeanXXList.isEmpty()) {
                    break;
                }
                // All four prices shown in the share image come from the first price entry.
                String defaultPrice = dataBeanXXList.get(0).getMoney();
                String vipPrice = dataBeanXXList.get(0).getVip_money();
                String branchPrice = dataBeanXXList.get(0).getManger_money();
                String subBranchPrice = dataBeanXXList.get(0).getSuper_manger_money();
                ImageShareFragment.newInstance(detailBean, defaultPrice, vipPrice, branchPrice, subBranchPrice).show(getSupportFragmentManager(), "image");
                break;
        }
    }


    /**
     * Sets which purchase buttons show and their labels from goodType, then sets the favourite
     * icon. Types 1 and 2 differ in the cart label, the buy label and whether the join-cart button
     * shows. Type 3 hides the whole button row and shows the exchange button. Type 4 hides the
     * cart entry and the join-cart button. Any other value leaves the buttons as they were.
     */
    private void controlButton() {
        switch (goodType) {
            case 1:
                llBasisButton.setVisibility(View.VISIBLE);
                btnRightAwayExchange.setVisibility(View.GONE);
                tvGouwuche.setText("试衣间");
                btnJoinShopCart.setVisibility(View.GONE);
                btnBuyNow.setText("加入试衣间");
                break;
            case 2:
                llBasisButton.setVisibility(View.VISIBLE);
                btnRightAwayExchange.setVisibility(View.GONE);
                tvGouwuche.setText("购物车");
                btnJoinShopCart.setVisibility(View.VISIBLE);
                btnBuyNow.setText("立即购买");
                break;
            case 3:
                llBasisButton.setVisibility(View.GONE);
                btnRightAwayExchange.setVisibility(View.VISIBLE);
                break;
            case 4:
                llBasisButton.setVisibility(View.VISIBLE);
                btnRightAwayExchange.setVisibility(View.GONE);
                llGouwuche.setVisibility(View.GONE);
                btnJoinShopCart.setVisibility(View.GONE);
                btnBuyNow.setText("立即购买");
                break;
        }
        // Runs for every type, so joinBean must be non-null; the only caller assigns it just
        // before.
        if (joinBean.isCollect()) {
            ivShoucang.setImageResource(R.drawable.ic_shoucang_start);
        } else {
            ivShoucang.setImageResource(R.drawable.ic_shoucang);
        }
    }

    @Override
    public void getProductDetailSuccess(ProductdetailBean productdetailBean) {
        // Loading is hidden before the null check, so a null response still ends the spinner but
        // leaves fields and views unchanged.
        mActivity.hideLoading();
        if (productdetailBean != null) {
            detailBean = productdetailBean.getDetail();
            dataBeanXXList = productdetailBean.getData();
            joinBean = productdetailBean.getJoin();
            // goodType must be set before controlButton, which reads it.
            goodType = detailBean.getType();
            controlButton();
            // Both listeners get the same full bean, and either may be absent.
            if (onRequestDataToProductInfoSuccessListener != null) {
                onRequestDataToProductInfoSuccessListener.OnRequestDataToProductInfoSuccess(productdetailBean);
            }
            if (onRequestDataToProductDetailSuccessListener != null) {
                onRequestDataToProductDetailSuccessListener.OnRequestDataToProductDetailSuccess(productdetailBean);
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showErrorTip(String msg, int errorCode) {

    }

    @Override
    public void collectManageSuccess(String msg) {
        ToastUtils.showToastLongCenter(mActivity, msg);
        // Reloading is how the favourite icon updates: getProductDetailSuccess reruns
        // controlButton with the new isCollect value and also resends the bean to both listeners.
        mPresenter.getProductDetail(goodId);
    }

    @Override
    public void joinShopcarSuccess(String msg) {
        // The message depends on goodType: type 1 gets the fitting-room wording, and every other
        // type gets the cart wording.
        if (goodType == 1) {
            ToastUtils.showToast(mActivity, "加入试衣间成功");
        } else {
            ToastUtils.showToast(mActivity, "加入购物车成功");
        }
        // Shakes the cart icon between -10 and +10 degrees; 800 ms is the period passed to
        // startShakeByViewAnim.
        startShakeByViewAnim(ivGouwuche,10,800);
    }

    /**
     * The listener set here both receives loaded data and is asked to open the specification view.
     * That happens whenever a purchase button is pressed, or when the callback finds no attribute
     * id.
     */
    public interface OnRequestDataToProductInfoSuccessListener {
        /**
         * 数据请求成功后商品详情里的fragment回调监听
         *
         * @param productdetailBean
         */
        void OnRequestDataToProductInfoSuccess(ProductdetailBean productdetailBean);

        /**
         * 显示选择商品模型，大小，尺码等视图
         */
        void showSpecificationDialogView();
    }

    /**
     * Only receives loaded data; it plays no part in choosing a specification.
     */
    public interface OnRequestDataToProductDetailSuccessListener {
        /**
         * 数据请求成功后商品详情里的fragment回调监听
         *
         * @param productdetailBean
         */
        void OnRequestDataToProductDetailSuccess(ProductdetailBean productdetailBean);

    }

    public void setOnRequestDataToProductInfoSuccessListener(OnRequestDataToProductInfoSuccessListener onRequestDataToProductInfoSuccessListener) {
        this.onRequestDataToProductInfoSuccessListener = onRequestDataToProductInfoSuccessListener;
    }

    public void setOnRequestDataToProductDetailSuccessListener(OnRequestDataToProductDetailSuccessListener onRequestDataToProductDetailSuccessListener) {
        this.onRequestDataToProductDetailSuccessListener = onRequestDataToProductDetailSuccessListener;
    }

    /**
     * 封装购买确认信息页面请求参数1
     *
     * @param buyAttributeId 购买的商品属性Id
     * @param buyNums        购买的商品属性数量
     * @return
     */
    public static String getBuyConfirmGoodsInfoParam(String buyAttributeId, String buyNums) {
        // Builds a one-element array. For example, ("12","3") gives
        // [{"attribute":"12","buy_num":"3"}], with the values kept as the strings passed in.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonInfoObject = new JSONObject();
        jsonInfoObject.put("attribute", buyAttributeId);
        jsonInfoObject.put("buy_num", buyNums);
        jsonArray.add(jsonInfoObject);
        return jsonArray.toJSONString();
    }

    /**
     * 封装购买确认信息页面请求参数2
     *
     * @param goodId         商品Id
     * @param buyAttributeId 购买的商品属性Id
     * @param buyNums        购买的商品属性数量
     * @return
     */
    public static String getGoodsInfoParam(String goodId, String buyAttributeId, String buyNums) {
        // Wraps one attribute and quantity pair under "info" in a one-element product array. For
        // example, ("7","12","3") gives
        // [{"goods_id":"7","info":[{"attribute_id":"12","buy_num":"3"}]}]; key order in the output
        // may vary.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goods_id", goodId);
        JSONArray jsonInfoArray = new JSONArray();
        JSONObject jsonInfoObject = new JSONObject();
        jsonInfoObject.put("attribute_id", buyAttributeId);
        jsonInfoObject.put("buy_num", buyNums);
        jsonInfoArray.add(jsonInfoObject);
        jsonObject.put("info", jsonInfoArray);
        jsonArray.add(jsonObject);
        return jsonArray.toJSONString();
    }

    /**
     * 开通VIP提示弹窗
     */
    private void showOpenVipDialog() {
        // The negative action adds nothing beyond what CustomAlertDialog does itself. The positive
        // action opens InvitedGiftActivity with upgradeType "1".
        new CustomAlertDialog(mActivity).builder().setTitle("重要提示").setMsg("亲，请先开通试衣间VIP，才可进行体验！开通VIP，可尊享全场购物VIP优惠！还不赶紧加入").setNegativeButton("再考虑一下", v -> {

        }).setPositiveButton("立即开通", v -> {
            Intent intent = new Intent(mActivity, InvitedGiftActivity.class);
            intent.putExtra("upgradeType", "1");
            startActivity(intent);
        }).show();
    }


    /**
     * 通过旋转补间动画实现左右摇摆
     *
     * @param view：作用的view
     * @param range：摇摆幅度
     * @param duration：动画时间周期
     */
    private void startShakeByViewAnim(View view, float range, long duration) {
        // A null view is ignored rather than animated.
        if (view == null) {
            return;
        }

        // Rotates between -range and +range degrees around the view's centre, at 0.5 of its own
        // width and height.
        Animation baseAnimation = new RotateAnimation(-range, range,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each swing lasts duration / 10, so 800 gives 80 ms. A repeat count of 10 means 11 runs
        // alternating in direction, about 880 ms in total.
        baseAnimation.setDuration(duration / 10);
        baseAnimation.setRepeatMode(Animation.REVERSE);
        baseAnimation.setRepeatCount(10);

        // Passing false lets the child keep its own interpolator instead of one shared by the set.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(baseAnimation);

        view.startAnimation(animation);
    }

    /**
     * 公共的eventbus，接受通知关闭当前activity
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(CommonEvent event) {
        // Any CommonEvent closes the page, whatever its key or payload, including the one this
        // activity posts from the cart click.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this instance once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
