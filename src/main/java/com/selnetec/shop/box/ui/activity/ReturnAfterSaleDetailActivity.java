/*
 * Shows one return or after-sale request, using an OrderDetailBean passed in the launching Intent
 * under the key "orderDetailBean". init reads that bean into a field. initRecycleView then picks a
 * goods adapter by goods type, and initView fills in the return address, reason, logistics fields
 * and proof image. The bean is also read by rightImageClick, which opens the logistics tracking
 * screen. The bean must be read before the two init helpers run. Every reader checks it for null,
 * so a missing extra leaves the views as the layout defines them.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.ui.adapter.BrandOrderDetailGoodAdapter;
import com.selnetec.shop.box.ui.adapter.IntegralOrderDetailGoodAdapter;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.ToastUtils;

public class ReturnAfterSaleDetailActivity extends BaseActivity {


    /**
     * 商品列表
     */
    @BindView(R.id.rv_goodsList)
    RecyclerView rvGoodsList;

    /**
     * 退货地址
     */
    @BindView(R.id.tv_returnAddress)
    TextView tvReturnAddress;

    /**
     * 退货原因
     */
    @BindView(R.id.tv_returnReasons)
    TextView tvReturnReasons;

    /**
     * 物流公司
     */
    @BindView(R.id.tv_logisticsCompany)
    TextView tvLogisticsCompany;

    /**
     * 物流单号
     */
    @BindView(R.id.tv_logisticsNumber)
    TextView tvLogisticsNumber;

    /**
     * 联系电话
     */
    @BindView(R.id.tv_contactNumber)
    TextView tvContactNumber;

    /**
     * 退货凭证
     */
    @BindView(R.id.iv_returnCertificate)
    ImageView ivReturnCertificate;

    /**
     * This activity itself, used as the Context for adapters, intents, toasts and Glide loads.
     */
    private BaseActivity mActivity = null;

    /**
     * Null when the caller put no "orderDetailBean" extra. Every method that reads it guards
     * against that.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_aftersale_detail;
    }

    @Override
    protected void init() {
        setTitle("退货/售后");
        mActivity = this;
        // This must come before initRecycleView and initView, because both read orderDetailBean.
        orderDetailBean = mActivity.getIntent().getParcelableExtra("orderDetailBean");
        setRightTextContent("退货物流");
        initRecycleView();
        initView();
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Only goods types 2 and 3 get a layout manager and an adapter. A null bean or any other type
     * leaves the list with no adapter, so it shows nothing. The two branches differ only in the
     * adapter class. In both, tapping an item opens ProductDetailActivity for that item's
     * attribute data id.
     */
    private void initRecycleView() {
        if(orderDetailBean != null && orderDetailBean.getGoods_type() == 2){
            rvGoodsList.setLayoutManager(new LinearLayoutManager(mActivity));
            rvGoodsList.setHasFixedSize(true);
            BrandOrderDetailGoodAdapter brandOrderDetailGoodAdapter = new BrandOrderDetailGoodAdapter(mActivity, orderDetailBean.getGoods_info());
            brandOrderDetailGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
                OrderDetailBean.GoodsInfoBean goodsInfoBean = (OrderDetailBean.GoodsInfoBean) adapter.getData().get(position);
                Intent intent=new Intent(mActivity,ProductDetailActivity.class);
                // The id is sent as a String extra, so an id of 15 becomes "15".
                intent.putExtra("goodId",String.valueOf(goodsInfoBean.getAttribute_info().getData().getId()));
                startActivity(intent);
            });
            rvGoodsList.setAdapter(brandOrderDetailGoodAdapter);
        }else if(orderDetailBean != null && orderDetailBean.getGoods_type() == 3){
            rvGoodsList.setLayoutManager(new LinearLayoutManager(mActivity));
            rvGoodsList.setHasFixedSize(true);
            IntegralOrderDetailGoodAdapter integralOrderDetailGoodAdapter = new IntegralOrderDetailGoodAdapter(mActivity, orderDetailBean.getGoods_info());
            integralOrderDetailGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
                OrderDetailBean.GoodsInfoBean goodsInfoBean = (OrderDetailBean.GoodsInfoBean) adapter.getData().get(position);
                Intent intent=new Intent(mActivity,ProductDetailActivity.class);
                intent.putExtra("goodId",String.valueOf(goodsInfoBean.getAttribute_info().getData().getId()));
                startActivity(intent);
            });
            rvGoodsList.setAdapter(integralOrderDetailGoodAdapter);
        }
    }

    /**
     * The address block depends on goods_back_info and the return fields depend on goods_return.
     * Each is filled on its own, so either can appear without the other.
     */
    private void initView(){
        if(orderDetailBean != null && orderDetailBean.getGoods_back_info() != null){
            OrderDetailBean.GoodsBackInfoBean goodsBackInfoBean = orderDetailBean.getGoods_back_info();
            String back_province = goodsBackInfoBean.getBack_province();
            String back_city = goodsBackInfoBean.getBack_city();
            String back_area = goodsBackInfoBean.getBack_area();
            String back_address = goodsBackInfoBean.getBack_address();

            String address = null;
            // When province and city are equal, the city is left out so the name is not repeated.
            // For example, province "A", city "A", area "B" and address "C" give "ABC" after the
            // label. The null check stops equals from throwing; a null province takes the else
            // branch.
            if(back_province != null && back_province.equals(back_city)){
                address = "退货地址：" + back_province + back_area + back_address;
            }else{
                address = "退货地址：" + back_province + back_city + back_area + back_address;
            }

            String contact = "联系人：" + goodsBackInfoBean.getName();
            String phone = "电话：" + goodsBackInfoBean.getMobile();
            // Address, contact and phone share one TextView, one per line.
            tvReturnAddress.setText(address + "\n" + contact + "\n" + phone);
        }

        if(orderDetailBean != null && orderDetailBean.getGoods_return() != null){
            OrderDetailBean.GoodsReturnBean goodsReturnBean = orderDetailBean.getGoods_return();
            tvReturnReasons.setText(goodsReturnBean.getMsg());
            tvLogisticsCompany.setText(goodsReturnBean.getLogistics_company_name());
            tvLogisticsNumber.setText(goodsReturnBean.getLogistics_num());
            tvContactNumber.setText(goodsReturnBean.getMobile());
            // Images are center-cropped, and the same placeholder is used while loading and on
            // error. Every image is cached on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder_200px)
                    .error(R.drawable.ic_place_holder_200px)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Only the first proof image is shown. An empty list shows the placeholder directly
            // instead of starting a load.
            if(goodsReturnBean.getImg().size() > 0){
                GlideUtils.loadImage(mActivity, options, goodsReturnBean.getImg().get(0), ivReturnCertificate);
            }else{
                ivReturnCertificate.setImageResource(R.drawable.ic_place_holder_200px);
            }
        }

    }

    /**
     * Opens LogisticsDetailsActivity with these extras: the return's tracking number as
     * "logisticsCode", its logistics company as "type", the order id as the String "id", and
     * "from" fixed to "1". With no bean or no goods_return it only shows a toast.
     */
    @Override
    protected void rightImageClick(ImageView view) {
        // The base class handling runs before the logistics screen is opened.
        super.rightImageClick(view);
        if(orderDetailBean != null && orderDetailBean.getGoods_return() != null){
            Intent intent=new Intent(mActivity,LogisticsDetailsActivity.class);
            intent.putExtra("logisticsCode", orderDetailBean.getGoods_return().getLogistics_num());
            intent.putExtra("type", orderDetailBean.getGoods_return().getLogistics_company());
            intent.putExtra("id",String.valueOf(orderDetailBean.getId()));
            intent.putExtra("from","1");
            startActivity(intent);
        }else{
            ToastUtils.showToast(mActivity, "暂无物流信息");
        }
    }
}
