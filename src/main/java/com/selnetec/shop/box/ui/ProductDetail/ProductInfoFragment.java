/*
 * Shows one product's detail page and lets the user pick a variant and quantity in a bottom
 * dialog. Data arrives through a listener registered on the host ProductDetailActivity. That
 * callback stores the goods type, color/size groups and variant list, then fills the page: banner,
 * prices, freight, review, brand block and long detail images. The dialog reads the same fields:
 * the first color and size are preselected, showAttributesProduct matches a variant into
 * dataBeanXX, and the quantity controls check against that variant's stock. Confirm passes the
 * attributes id, quantity and variant up through ReturnFragmentCallbackListener.
 */
package com.selnetec.shop.box.ui.ProductDetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.activity.BrandProductListActivity;
import com.selnetec.shop.box.ui.activity.InvitedGiftActivity;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.activity.ProductReviewsActivity;
import com.selnetec.shop.box.ui.adapter.ProductDetailBrandAdapter;
import com.selnetec.shop.box.ui.adapter.RealtionAdapter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.ui.widget.LabelView.LabelsView;
import com.selnetec.shop.box.ui.widget.MultiImageView;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.HtmlUtils;
import com.selnetec.shop.box.utils.ProductDetailBannerLoader;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.youth.banner.Banner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the slide listener of svSwitch, so opening or closing the details pane changes the
 * host activity's pager, title and tabs.
 */
public class ProductInfoFragment extends Fragment implements SlideDetailsLayout.OnSlideDetailsListener {
    /**
     * Its height is forced to the screen width in initBannerView, and autoplay runs only between
     * onStart and onStop.
     */
    @BindView(R.id.vp_item_goods_img)
    Banner vpItemGoodsImg;

    /**
     * Visible only when checkIsVipOrTourist is true and the goods type is not 3; its click starts
     * InvitedGiftActivity after a login check.
     */
    @BindView(R.id.ll_openVip)
    LinearLayout llOpenVip;
    @BindView(R.id.tv_goodVipPrice)
    TextView tvGoodVipPrice;
    /**
     * Gets a strike-through unless checkIsVipOrTourist is true; its text is set from the first
     * variant on load and rewritten from the chosen variant on confirm.
     */
    @BindView(R.id.tv_goodNewPrice)
    TextView tvGoodNewPrice;
    @BindView(R.id.tv_salesVolume)
    TextView tvSalesVolume;
    //活动专区
    @BindView(R.id.ll_shiyijain)
    LinearLayout llShiyijain;
    /**
     * Price line of the points block, formatted from the sales price and the exchange integral in
     * showGoodDetailInfo.
     */
    @BindView(R.id.tv_jfGoodNewPrice)
    TextView tvJfGoodNewPrice;
    @BindView(R.id.tv_jfSalesVolume)
    TextView tvJfSalesVolume;

    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;

    @BindView(R.id.tv_warehouseTitle)
    TextView tvWarehouseTitle;
    @BindView(R.id.tv_qualitySelection)
    TextView tvQualitySelection;
    @BindView(R.id.tv_vipToPrice)
    TextView tvVipToPrice;
    /**
     * Receives a map of three prices keyed vipPrice, storeManagerPrice and superStoreManagerPrice;
     * hidden only for type 3.
     */
    @BindView(R.id.ll_vipGradePriceLayout)
    VipGradePriceLayout llVipGradePriceLayout;

    /**
     * Holds the chosen color and size after confirm, or a prompt when both selections are empty.
     */
    @BindView(R.id.tv_specification)
    TextView tvSpecification;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_goodsId)
    TextView tvGoodsId;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    /**
     * Clickable; a click opens a dialog explaining the production cycle.
     */
    @BindView(R.id.tv_produceCycle)
    TextView tvProduceCycle;
    @BindView(R.id.ll_availableIntegral)
    LinearLayout llAvailableIntegral;
    @BindView(R.id.ll_realtion)
    LinearLayout llRealtion;
    @BindView(R.id.rv_realtion)
    RecyclerView rvRealtion;
    //商品评论
    @BindView(R.id.ll_goodEvaluate)
    LinearLayout llGoodEvaluate;
    @BindView(R.id.tv_evaluateCount)
    TextView tvEvaluateCount;
    @BindView(R.id.iv_evaluateUserAvatar)
    ImageView ivEvaluateUserAvatar;
    @BindView(R.id.tv_evaluateUserNick)
    TextView tvEvaluateUserNick;
    @BindView(R.id.tv_evaluateTime)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_evaluateGoodColor)
    TextView tvEvaluateGoodColor;
    @BindView(R.id.tv_evaluateMsg)
    TextView tvEvaluateMsg;
    @BindView(R.id.miv_evaluateImage)
    MultiImageView mivEvaluateImage;

    //品牌
    @BindView(R.id.ll_goodBrand)
    LinearLayout llGoodBrand;
    @BindView(R.id.iv_brandLogo)
    ImageView ivBrandLogo;
    @BindView(R.id.tv_brandName)
    TextView tvBrandName;
    @BindView(R.id.tv_brandCount)
    TextView tvBrandCount;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;

    @BindView(R.id.ll_goodDetail)
    LinearLayout llGoodDetail;
    /**
     * Its status changes arrive in onStatucChanged; a click on ll_pull_up opens it.
     */
    @BindView(R.id.sv_switch)
    SlideDetailsLayout svSwitch;
    @BindView(R.id.sv_goods_info)
    NestedScrollView svGoodsInfo;

    // 属性选择
    private ImageView ivSpecificationGoodImage;
    private TextView tvSpecificationPrice;
    private VipGradePriceLayout specificationVipGradePriceLayout;
    private TextView tvSpecificationDesc;
    private TextView tvSpecificationStock;
    private EditText etQuantityInput;
    private TextView btnQuantityPlus;
    private TextView btnQuantityMinus;
    /**
     * Replaced by every showSpecificationDialog call; the close button and confirm dismiss
     * whichever instance is current.
     */
    private Dialog bottomDialog;
    private LabelsView lvColor;//颜色
    private LabelsView lvSize;//尺寸

    //活动商品或者普通商品
    private ProductdetailBean.DetailBean detailBean;
    private ProductdetailBean.BrandBean brandBean;
    /**
     * Source of the color and size label lists; the dialog fills its labels only when this is
     * non-null.
     */
    private ProductdetailBean.GroupsBean groupsBean;
    /**
     * Variants searched by showAttributesProduct; its first entry seeds the page prices.
     */
    private List<ProductdetailBean.DataBeanXX> dataBeanXXList;

    private RealtionAdapter realtionAdapter;
    /**
     * Values 1, 2, 3 and 4 each select a set of visible blocks in showGoodDetailInfo.
     */
    private int goodType;  //商品类型，3为积分商品
    /**
     * Current color and size label selections; an empty string means that label was deselected.
     */
    private String mColorClass;
    private String mSize;
    /**
     * Set to the matched variant's id and cleared to an empty string when either label is
     * deselected; handed up on confirm.
     */
    private String attributesId;//属性Id
    /**
     * The variant matching both selections, or null after a failed match; the plus button, the
     * editor action and confirm all check it.
     */
    private ProductdetailBean.DataBeanXX dataBeanXX;
    private ReturnFragmentCallbackListener returnFragmentCallbackListener;//fragment 向上回调
    /**
     * Assigned in onAttach; its listener setter and its vpContent, tvTitle and pstsTabs fields are
     * used directly.
     */
    public ProductDetailActivity activity;

    /**
     * These four prices start from the first variant, are overwritten by showAttributesProduct,
     * and reach the page views only on confirm.
     */
    private String salesPrice; //售价
    private String vipPrice; //VIP价格
    private String mangerPrice;//店长价格
    private String superMangerPrice;//超级店长价格

    /**
     * The cast throws ClassCastException if the fragment is attached to any other host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (ProductDetailActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_info, container, false);
        // Binding must happen here, before onViewCreated touches the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the strike-through bit changes; the other paint flags stay. The else branch is
        // what clears a strike-through left from an earlier state.
        if (!AppCommonUtils.checkIsVipOrTourist()) {
            tvGoodNewPrice.getPaint().setFlags(tvGoodNewPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            tvGoodNewPrice.getPaint().setFlags(tvGoodNewPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Runs after the views are bound, so the data callback registered there can fill them at
        // once.
        initListener();
    }

    private void initListener() {
        // The activity listener has two entry points: one delivers the loaded product, the other
        // asks this fragment to open the specification dialog.
        svSwitch.setOnSlideDetailsListener(this);
        activity.setOnRequestDataToProductInfoSuccessListener(new ProductDetailActivity.OnRequestDataToProductInfoSuccessListener() {
            @Override
            public void OnRequestDataToProductInfoSuccess(ProductdetailBean productdetailBean) {
                // A null product is ignored and earlier state is kept. goodType is stored first
                // because showGoodDetailInfo branches on it; groupsBean and dataBeanXXList are
                // kept for the dialog.
                if (productdetailBean != null) {
                    goodType = productdetailBean.getDetail().getType();
                    groupsBean = productdetailBean.getGroups();
                    dataBeanXXList = productdetailBean.getData();
                    showGoodDetailInfo(productdetailBean);
                }

            }

            @Override
            public void showSpecificationDialogView() {
                showSpecificationDialog();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showGoodDetailInfo(ProductdetailBean productdetailBean) {
        // Type 4 goods still show the VIP prompt; only type 3 hides it.
        if (AppCommonUtils.checkIsVipOrTourist() && goodType != 3) { //非积分商品时显示开通VIP提示语
            llOpenVip.setVisibility(View.VISIBLE);
        } else {
            llOpenVip.setVisibility(View.GONE);
        }
        // Type 1 shows the activity block with the warehouse title. Type 2 shows the activity
        // block with quality selection, integral and production cycle. Types 3 and 4 show the
        // points block. Any other value leaves visibility as it was.
        switch (goodType) {
            case 1:
                llShiyijain.setVisibility(View.VISIBLE);
                llJifen.setVisibility(View.GONE);
                tvWarehouseTitle.setVisibility(View.VISIBLE);
                tvQualitySelection.setVisibility(View.GONE);
                llAvailableIntegral.setVisibility(View.GONE);
                tvProduceCycle.setVisibility(View.GONE);
                break;
            case 2:
                llShiyijain.setVisibility(View.VISIBLE);
                llJifen.setVisibility(View.GONE);
                tvWarehouseTitle.setVisibility(View.GONE);
                tvQualitySelection.setVisibility(View.VISIBLE);
                llAvailableIntegral.setVisibility(View.VISIBLE);
                tvProduceCycle.setVisibility(View.VISIBLE);
                break;
            case 3:
            case 4:
                llShiyijain.setVisibility(View.GONE);
                llJifen.setVisibility(View.VISIBLE);
                tvWarehouseTitle.setVisibility(View.GONE);
                tvQualitySelection.setVisibility(View.GONE);
                llAvailableIntegral.setVisibility(View.GONE);
                tvProduceCycle.setVisibility(View.GONE);
                break;
        }
        // Only type 3 hides the VIP grade prices; type 4 keeps them.
        if (goodType == 3) { //如果是积分商品隐藏vip价格模块
            llVipGradePriceLayout.setVisibility(View.GONE);
        } else {
            llVipGradePriceLayout.setVisibility(View.VISIBLE);
        }
        detailBean = productdetailBean.getDetail();
        List<ProductdetailBean.DataBeanXX> dataBean = productdetailBean.getData();
        initBannerView(detailBean.getImgs());
        // With an empty variant list the price fields keep their previous values and the price
        // texts are not touched.
        if (dataBean.size() > 0) {
           salesPrice = dataBean.get(0).getMoney();//获取商品售价
            vipPrice = dataBean.get(0).getVip_money();
            mangerPrice = dataBean.get(0).getManger_money();
            superMangerPrice = dataBean.get(0).getSuper_manger_money();
            // For a money value of "59.00" the text becomes "¥59.00".
            tvGoodNewPrice.setText("¥" + salesPrice);//售价
            tvVipToPrice.setText("VIP到手价" + "¥" + vipPrice);
            Map<String, String> map = new HashMap<>();
            map.put("vipPrice", vipPrice);
            map.put("storeManagerPrice", mangerPrice);
            map.put("superStoreManagerPrice", superMangerPrice);
            llVipGradePriceLayout.setPriceMap(map);
            // Examples: price "0.00" with exchange integral 200 shows points only; "59.00" with 0
            // shows "¥59.00"; "59.00" with 200 shows "¥59.00+200" plus the points suffix.
            if (!VerifyUtils.isEmpty(salesPrice)) {
                if (salesPrice.equals("0.00")) {
                    tvJfGoodNewPrice.setText(detailBean.getExchange_integral() + "积分");
                } else {
                    if (detailBean.getExchange_integral() == 0) {
                        tvJfGoodNewPrice.setText("¥" + salesPrice);
                    } else {
                        tvJfGoodNewPrice.setText("¥" + salesPrice + "+" + detailBean.getExchange_integral() + "积分");
                    }
                }
            }
        }
        tvSalesVolume.setText(detailBean.getSales_volume() + "人买过");
        tvJfSalesVolume.setText(detailBean.getSales_volume() + "人买过");
        tvGoodsTitle.setText(VerifyUtils.isEmpty(detailBean.getTitle()) ? "" : detailBean.getTitle());
        // getFreight is read only when the status is 1, because of the short-circuit &&; for
        // example status 1 with "8.00" shows that amount, while status 0 or "0.00" shows the
        // free-shipping text.
        tvFreight.setText((detailBean.getFreight_status() == 1 && !detailBean.getFreight().equals("0.00")) ? "运费：" + detailBean.getFreight() + "元" : "包邮");
        tvGoodsId.setText("商品ID：" + detailBean.getGoods_id());
        // An empty cycle gives an empty text, even while the view is visible for type 2.
        tvProduceCycle.setText(VerifyUtils.isEmpty(detailBean.getProduction_cycle()) ? "" : "商品生产周期：" + detailBean.getProduction_cycle() + "天");
        tvQualitySelection.setText(detailBean.getBrand_name());

        if (detailBean.getName() != null) {
            tvWarehouseTitle.setText(detailBean.getName().getTitle());
        }

        // This runs after the type switch and overrides it: a type 1 product with a non-zero
        // integral still shows the integral block.
        if (detailBean.getIntegral() != 0) {
            llAvailableIntegral.setVisibility(View.VISIBLE);
            tvIntegral.setText(detailBean.getIntegral() + "积分");
        } else {
            llAvailableIntegral.setVisibility(View.GONE);
        }

        //推荐
        if (productdetailBean.getRealtion().size() > 0) {
            llRealtion.setVisibility(View.GONE);
        } else {
            llRealtion.setVisibility(View.GONE);
        }

        //商品评论
        ProductdetailBean.EvaluateBean evaluateBean = productdetailBean.getEvaluate();
        // The review block is shown only for type 2 goods with a positive review count.
        if (evaluateBean != null && evaluateBean.getCount() > 0 && goodType == 2) {
            llGoodEvaluate.setVisibility(View.VISIBLE);
            tvEvaluateCount.setText("商品评价（" + evaluateBean.getCount() + "）");
            GlideUtils.loadCircleImage(getActivity(), evaluateBean.getAvatar(), ivEvaluateUserAvatar);
            tvEvaluateUserNick.setText(evaluateBean.getNick());
            // addtime holds seconds, multiplied by 1000 into milliseconds before formatting as
            // yyyy-MM-dd.
            tvEvaluateTime.setText(VerifyUtils.isEmpty(evaluateBean.getAddtime()) ? "" : TimeUtils.millis2String(Long.valueOf(evaluateBean.getAddtime()) * 1000, new SimpleDateFormat("yyyy-MM-dd")));
            tvEvaluateGoodColor.setText(evaluateBean.getSize_color().getColor() + "  " + evaluateBean.getSize_color().getSize());
            tvEvaluateMsg.setText(evaluateBean.getMsg());
            // Image URLs come comma-separated; "a.jpg,b.jpg" becomes a list of two entries for the
            // image grid.
            String[] imgs = evaluateBean.getImg().split(",");
            if (imgs.length > 0) {
                List<String> imagesList = new ArrayList<>();
                for (int i = 0; i < imgs.length; i++) {
                    imagesList.add(imgs[i]);
                }
                mivEvaluateImage.setList(imagesList);
            }
        } else {
            llGoodEvaluate.setVisibility(View.GONE);
        }

        //品牌
        brandBean = productdetailBean.getBrand();
        // The brand block is shown only for type 2 goods.
        if (brandBean != null && goodType == 2) {
            llGoodBrand.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage(getActivity(), brandBean.getLogo(), ivBrandLogo);
            tvBrandName.setText(brandBean.getTitle());
            tvBrandCount.setText("在售商品" + brandBean.getCount() + "件");
            if (brandBean.getData().size() > 0) {
                rvBrand.setVisibility(View.VISIBLE);
                // Three-column grid, with a fresh adapter built on each data callback.
                rvBrand.setLayoutManager(new GridLayoutManager(activity, 3));
                ProductDetailBrandAdapter brandAdapter = new ProductDetailBrandAdapter(brandBean.getData());
                // A tapped brand item opens a new detail screen, passing the nested item id as the
                // goodId extra.
                brandAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ProductdetailBean.BrandBean.DataBeanX dataBeanX = (ProductdetailBean.BrandBean.DataBeanX) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("goodId", String.valueOf(dataBeanX.getData().getId()));
                    startActivity(intent);
                });
                rvBrand.setAdapter(brandAdapter);
            } else {
                rvBrand.setVisibility(View.GONE);
            }
        } else {
            llGoodBrand.setVisibility(View.GONE);
        }

        //展示商品详情图片
        List<String> imgSrc = HtmlUtils.getHtmlImgSrc(detailBean.getDetail());
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_place_holder_750px)
                .error(R.drawable.ic_place_holder_750px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Cleared first, so a repeated data callback does not stack a second copy of the images.
        llGoodDetail.removeAllViews();
        for (int i = 0; i < imgSrc.size(); i++) {
            SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(getActivity());
            // Zoom is off, so the images behave as plain parts of the scrolling page.
            imageView.setZoomEnabled(false);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loadLongImage(getActivity(), options, imgSrc.get(i), imageView);
            llGoodDetail.addView(imageView);
        }
    }

    /*加载长图*/
    @SuppressLint("CheckResult")
    public static void loadLongImage(Context context, RequestOptions options, String url, final SubsamplingScaleImageView imageView) {
        Glide.with(context).load(url).apply(options).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                imageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });
    }


    //广告轮播
    public void initBannerView(List<String> list) {
        // The cast requires the banner's parent to be a FrameLayout; setting height to screen
        // width makes the banner square.
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) vpItemGoodsImg.getLayoutParams();
        linearParams.height = ScreenUtils.getScreenWidth();// 控件的高强制设成屏幕宽度
        vpItemGoodsImg.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
        //设置banner样式
        vpItemGoodsImg.setImages(list)// 图片Url地址集合
                .setImageLoader(new ProductDetailBannerLoader())// 设置图片加载器
                .start();
    }

    /**
     * The listener is used only by the confirm button and may stay unset, since it is null-checked
     * there.
     */
    public void setReturnFragmentCallbackListener(ReturnFragmentCallbackListener returnFragmentCallbackListener) {
        this.returnFragmentCallbackListener = returnFragmentCallbackListener;
    }

    /**
     * ButterKnife routes clicks on these six ids here.
     */
    @OnClick({R.id.ll_pull_up, R.id.iv_choseMore, R.id.rl_viewBrand, R.id.ll_openVip, R.id.btn_viewAllReviews, R.id.tv_produceCycle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pull_up:
                // Opening the pane triggers onStatucChanged with OPEN.
                svSwitch.smoothOpen(true);
                break;
            case R.id.iv_choseMore:
                showSpecificationDialog();
                break;
            case R.id.rl_viewBrand:
                // Passes the brand title and the brand id, as a string, to the brand product list.
                Intent intent = new Intent(getActivity(), BrandProductListActivity.class);
                intent.putExtra("title", brandBean.getTitle());
                intent.putExtra("id", String.valueOf(brandBean.getBrand_id()));
                startActivity(intent);
                break;
            case R.id.ll_openVip:
                // When checkIsLogin returns false, nothing is started here.
                if (AppCommonUtils.checkIsLogin()) {
                    Intent intent1 = new Intent(getActivity(), InvitedGiftActivity.class);
                    intent1.putExtra("upgradeType", "1"); //成为VIP
                    startActivity(intent1);
                }
                break;
            case R.id.btn_viewAllReviews:
                Intent it = new Intent(getActivity(), ProductReviewsActivity.class);
                // Passes detailBean.getId() as goods_id, converted to a string.
                it.putExtra("goods_id", String.valueOf(detailBean.getId()));
                startActivity(it);
                break;


            case R.id.tv_produceCycle:
                // Information-only dialog; the positive button's lambda does nothing of its own.
                new CustomAlertDialog(getActivity()).builder().setTitle("生产周期说明")
                        .setMsg("为了让您买到最具性价比的商品，我们不会预先准备库存，因此会有一定的生产周期，请您耐心等待哦")
                        .setPositiveButton("知道了", v -> {
                        }).show();
                break;
        }
    }

    /**
     * 交互时，滑动状态监听
     *
     * @param status
     */
    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        // While the details pane is open, pager swiping is locked, the title shows and the tabs
        // hide; any other status restores all three.
        if (status == SlideDetailsLayout.Status.OPEN) {
            activity.vpContent.setNoScroll(true);
            activity.tvTitle.setVisibility(View.VISIBLE);
            activity.pstsTabs.setVisibility(View.GONE);
        } else {
            activity.vpContent.setNoScroll(false);
            activity.tvTitle.setVisibility(View.GONE);
            activity.pstsTabs.setVisibility(View.VISIBLE);

        }

    }

    //规格选择
    private void showSpecificationDialog() {
        // Inflated with no parent, since it becomes the content of a new Dialog built below.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_confirm_payment_dialog_view, null);
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        RelativeLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        ivSpecificationGoodImage = view.findViewById(R.id.iv_specificationGoodImage);
        tvSpecificationPrice = view.findViewById(R.id.tv_specificationPrice);
        specificationVipGradePriceLayout = view.findViewById(R.id.ll_vipGradePriceLayout);
        tvSpecificationDesc = view.findViewById(R.id.tv_specificationDesc);
        tvSpecificationStock = view.findViewById(R.id.tv_specificationStock);
        lvColor = view.findViewById(R.id.colorLabelsView);
        lvSize = view.findViewById(R.id.sizeLabelsView);
        ImageView ivClose = view.findViewById(R.id.iv_dialogClose);
        btnQuantityMinus = view.findViewById(R.id.btn_quantityMinus);
        etQuantityInput = view.findViewById(R.id.et_quantityInput);
        btnQuantityPlus = view.findViewById(R.id.btn_quantityPlus);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);
        // Strike-through is added only for types 1 and 2 when the user is neither VIP nor tourist;
        // the view is freshly inflated, so no earlier flag carries over.
        if (!AppCommonUtils.checkIsVipOrTourist() && (goodType == 1 || goodType == 2)) {
            tvSpecificationPrice.getPaint().setFlags(tvSpecificationPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
        if (goodType == 3) { //如果是积分商品隐藏vip价格模块
            specificationVipGradePriceLayout.setVisibility(View.GONE);
        } else {
            specificationVipGradePriceLayout.setVisibility(View.VISIBLE);
        }
        // bottomDialog is assigned further down before show, so it is set by the time this click
        // can happen.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //减少数量
        btnQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored; non-numeric text would make parseInt throw. This button
                // works even without a matched variant.
                String quantity = etQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantity)) {
                    return;
                }
                int num = Integer.parseInt(quantity);
                // Floor of 1: "3" becomes "2", while "1" stays as is.
                if (num > 1) {
                    num--;
                    String quantity0 = String.valueOf(num);
                    etQuantityInput.setText(quantity0);
                    // Keeps the caret after the last digit.
                    etQuantityInput.setSelection(quantity0.length());
                    updateQuantityOperator(num);
                }
            }
        });
        //输入数量
        etQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 6 is EditorInfo.IME_ACTION_DONE; other actions only fall through to return
                // false.
                if (actionId == 6) {
                    if (dataBeanXX == null) {
                        return false;
                    }
                    String quantity = etQuantityInput.getText().toString();
                    if (TextUtils.isEmpty(quantity)) {
                        return false;
                    }
                    int num = Integer.parseInt(quantity);
                    // Clamps typed input into 1..stock: with stock "5", "0" becomes "1", "9"
                    // becomes "5" and "3" stays.
                    if (num <= 1) {
                        etQuantityInput.setText("1");
                        etQuantityInput.setSelection(1);
                        updateQuantityOperator(1);
                    } else if (num >= Integer.parseInt(dataBeanXX.getStock())) {
                        String quantity0 = String.valueOf(dataBeanXX.getStock());
                        etQuantityInput.setText(quantity0);
                        etQuantityInput.setSelection(quantity0.length());
                        updateQuantityOperator(Integer.parseInt(dataBeanXX.getStock()));
                    } else {
                        etQuantityInput.setSelection(quantity.length());
                        updateQuantityOperator(num);
                    }
                }
                // Returning false leaves the event unconsumed, so default handling of the action
                // still runs.
                return false;
            }
        });

        //增加数量
        btnQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound needs a matched variant's stock, so nothing happens without one.
                if (dataBeanXX == null) {
                    return;
                }
                String quantity = etQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantity)) {
                    return;
                }
                int num = Integer.parseInt(quantity);
                // Ceiling of stock: with stock "5", "4" becomes "5" and "5" stays.
                if (num < Integer.parseInt(dataBeanXX.getStock())) {
                    num++;
                    String quantity0 = String.valueOf(num);
                    etQuantityInput.setText(quantity0);
                    etQuantityInput.setSelection(quantity0.length());
                    updateQuantityOperator(num);
                }
            }
        });

        //确认所选规格和数量
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty quantity returns silently, a missing variant shows a
                // toast, then the stock range is checked.
                String quantity = etQuantityInput.getText().toString();
                if (VerifyUtils.isEmpty(quantity)) {
                    return;
                }
                if (dataBeanXX == null) {
                    ToastUtils.showToast(getActivity(), "请选择规格属性");
                    return;
                }
                int num = Integer.parseInt(quantity);//所选数量
                // Accepts 1..stock; with stock "5", a quantity of 0 or 6 shows the over-stock
                // toast and keeps the dialog open.
                if (num > 0 && num <= Integer.parseInt(dataBeanXX.getStock())) {
                    // When a selection exists, the chosen labels and the current variant's prices
                    // are written back to the page, so the page reflects the last confirmed
                    // variant.
                    if (VerifyUtils.isEmpty(mColorClass) && VerifyUtils.isEmpty(mSize)) {
                        tvSpecification.setText("请选择规格属性");
                    } else {
                        tvSpecification.setText(mColorClass + "  " + mSize);
                        tvGoodNewPrice.setText("¥" + salesPrice);//售价
                        tvVipToPrice.setText("VIP到手价" + "¥" + vipPrice);
                        Map<String, String> map = new HashMap<>();
                        map.put("vipPrice", vipPrice);
                        map.put("storeManagerPrice", mangerPrice);
                        map.put("superStoreManagerPrice", superMangerPrice);
                        llVipGradePriceLayout.setPriceMap(map);
                    }
                    // The dialog is dismissed before the host is told, and the quantity is passed
                    // as the raw input string.
                    bottomDialog.dismiss();
                    if (returnFragmentCallbackListener != null) {
                        returnFragmentCallbackListener.returnAttributeIdAndBuyNumCallback(attributesId, quantity, dataBeanXX);
                    }
                } else {
                    ToastUtils.showToast(getActivity(), "商品数量超出库存，请修改数量");
                }
            }
        });
        // Built after the listeners are set. Not cancelable, so back and outside taps do nothing;
        // only the close button or a valid confirm close it.
        bottomDialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.setCancelable(false);
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth(); //设置宽度
        // Full display width and 55% of its height, e.g. 1920 px tall gives 1056 px.
        lp.height = (int) (display.getHeight() * 0.55); //设置高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        lLayout_bg.setGravity(Gravity.CENTER);
        bottomDialog.show();
        // Labels are filled after show; with no groups the labels stay empty and dataBeanXX keeps
        // whatever it held before.
        if (groupsBean != null) {
            initSpecificationRecycleView(groupsBean);
        }
    }

    //规格尺寸和颜色
    private void initSpecificationRecycleView(ProductdetailBean.GroupsBean groupsBean) {
        List<String> colorList = groupsBean.getColor();
        List<String> sizeList = groupsBean.getSize();
        // The provider returns each string itself as the label text.
        lvColor.setLabels(colorList, (label, position, data) -> data);
        lvSize.setLabels(sizeList, (label, position, data) -> data);
        // Both lists must be non-empty, or get(0) throws IndexOutOfBoundsException.
        mColorClass = colorList.get(0);
        mSize = sizeList.get(0);
        // Index 0 of each list is preselected to match the stored fields, so showAttributesProduct
        // can find the first pair's variant straight away.
        lvColor.setSelects(new int[]{0});
        lvSize.setSelects(new int[]{0});
        showAttributesProduct();

        // A deselect clears the color and attributesId. The description then shows whichever
        // single value remains, or a prompt; only with both set is a variant matched again.
        // Example: color "A" kept with size deselected shows "已选:A".
        lvColor.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    mColorClass = String.valueOf(data);
                } else {
                    mColorClass = "";
                    attributesId = "";
                }
                if (VerifyUtils.isEmpty(mSize) && !VerifyUtils.isEmpty(mColorClass)) {
                    tvSpecificationDesc.setText("已选:" + mColorClass);
                } else if (VerifyUtils.isEmpty(mColorClass) && !VerifyUtils.isEmpty(mSize)) {
                    tvSpecificationDesc.setText("已选:" + mSize);
                } else if (VerifyUtils.isEmpty(mColorClass) && VerifyUtils.isEmpty(mSize)) {
                    tvSpecificationDesc.setText("请选择规格属性");
                } else {
                    showAttributesProduct();
                }
            }

        });
        // Same rules as the color listener, with the size and color roles swapped.
        lvSize.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    mSize = String.valueOf(data);
                } else {
                    mSize = "";
                    attributesId = "";
                }
                if (VerifyUtils.isEmpty(mColorClass) && !VerifyUtils.isEmpty(mSize)) {
                    tvSpecificationDesc.setText("已选:" + mSize);
                } else if (VerifyUtils.isEmpty(mSize) && !VerifyUtils.isEmpty(mColorClass)) {
                    tvSpecificationDesc.setText("已选:" + mColorClass);
                } else if (VerifyUtils.isEmpty(mColorClass) && VerifyUtils.isEmpty(mSize)) {
                    tvSpecificationDesc.setText("请选择规格属性");
                } else {
                    showAttributesProduct();
                }
            }
        });

    }

    //选择属性展示数据
    @SuppressLint("SetTextI18n")
    private void showAttributesProduct() {
        // Linear scan over the variants. dataBeanXX is reset first, so a pair with no matching
        // variant leaves it null, which blocks the plus button and confirm.
        Iterator<ProductdetailBean.DataBeanXX> iterator = dataBeanXXList.iterator();
        dataBeanXX = null;
        while (iterator.hasNext()) {
            ProductdetailBean.DataBeanXX item = iterator.next();
            // A variant matches only when both its color and its size equal the current
            // selections; a null color or size on an item would throw here.
            if (item == null || !item.getColor().equals(mColorClass) || !item.getSize().equals(mSize)) {
                continue;
            }
            dataBeanXX = item;

            RequestOptions imageOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder_200px)
                    .error(R.drawable.ic_place_holder_200px)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideUtils.loadImage(getActivity(), imageOptions, dataBeanXX.getImg(), ivSpecificationGoodImage);
            // These shared price fields reach the main page views only when confirm is pressed.
            salesPrice = dataBeanXX.getMoney();
            vipPrice = dataBeanXX.getVip_money();
            mangerPrice = dataBeanXX.getManger_money();
            superMangerPrice = dataBeanXX.getSuper_manger_money();
            // Type 3 uses the same points/price format as the page's points block; every other
            // type shows the plain price.
            if (goodType == 3) {
                if (!VerifyUtils.isEmpty(salesPrice)) {
                    if (salesPrice.equals("0.00")) {
                        tvSpecificationPrice.setText(detailBean.getExchange_integral() + "积分");
                    } else {
                        if (detailBean.getExchange_integral() == 0) {
                            tvSpecificationPrice.setText("¥" + salesPrice);
                        } else {
                            tvSpecificationPrice.setText("¥" + salesPrice + "+" + detailBean.getExchange_integral() + "积分");
                        }
                    }
                }
            } else {
                tvSpecificationPrice.setText("¥" + salesPrice);
            }

            Map<String, String> map = new HashMap<>();
            map.put("vipPrice", vipPrice);
            map.put("storeManagerPrice", mangerPrice);
            map.put("superStoreManagerPrice", superMangerPrice);
            specificationVipGradePriceLayout.setPriceMap(map);

            // Shows the variant's own color and size joined by a comma, and its stock below.
            tvSpecificationDesc.setText("已选:" + dataBeanXX.getColor() + "," + dataBeanXX.getSize());
            tvSpecificationStock.setText("库存:" + dataBeanXX.getStock());
            attributesId = dataBeanXX.getId();
            // Only the first matching variant is used.
            break;
        }
    }

    //更新数量加减按钮状态
    private void updateQuantityOperator(int quantity) {
        if (dataBeanXX == null) {
            btnQuantityMinus.setEnabled(false);
            btnQuantityPlus.setEnabled(false);
            etQuantityInput.setEnabled(false);
        } else {
            // With stock "5": quantity 1 disables minus, 5 disables plus, 3 enables both. The ≤1
            // test comes first, so with stock "1" and quantity 1 plus stays enabled.
            if (quantity <= 1) {
                btnQuantityMinus.setEnabled(false);
                btnQuantityPlus.setEnabled(true);
            } else {
                if (quantity >= Integer.parseInt(dataBeanXX.getStock())) {
                    btnQuantityMinus.setEnabled(true);
                    btnQuantityPlus.setEnabled(false);
                } else {
                    btnQuantityMinus.setEnabled(true);
                    btnQuantityPlus.setEnabled(true);
                }
            }
            etQuantityInput.setEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started and is stopped again in onStop.
        vpItemGoodsImg.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        vpItemGoodsImg.stopAutoPlay();
    }

    /**
     * Implemented by the host to receive the confirmed variant's id, the quantity string and the
     * variant itself.
     */
    public interface ReturnFragmentCallbackListener {
        void returnAttributeIdAndBuyNumCallback(String attributesId, String buyNum, ProductdetailBean.DataBeanXX dataBeanXX);
    }

}
