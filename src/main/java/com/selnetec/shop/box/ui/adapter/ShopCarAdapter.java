/*
 * Binds shopping-cart rows with title, quantity, the chosen attribute's image, size, colour and
 * price, and the grade price layout. When attribute info is missing, the image is cleared back to
 * the placeholder, the texts are blanked and the grade layout is hidden. Clicks on the row's
 * checkbox go to an optional callback, and the delete button is registered as a child-click view
 * through BaseQuickAdapter.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.ShopCarBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarAdapter extends BaseQuickAdapter<ShopCarBean.DataBeanX, BaseViewHolder> {

    private Context mContext;

    /**
     * May stay null, in which case checkbox clicks reach no one.
     */
    private OnChildClickCallback onChildClickCallback;

    public void setOnChildClickCallback(OnChildClickCallback onChildClickCallback) {
        this.onChildClickCallback = onChildClickCallback;
    }

    /**
     * Every row uses the item_shop_car layout.
     */
    public ShopCarAdapter(Context mContext, @Nullable List<ShopCarBean.DataBeanX> data) {
        super(R.layout.item_shop_car, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean.DataBeanX item) {
        ShopCarBean.DataBeanX.DataBean data = item.getData();
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // When data is null, neither the title nor the count is set, and the delete button is not
        // registered for child clicks.
        if (data != null){
            helper.setText(R.id.tv_productTitle,data.getTitle())
                    .setText(R.id.tv_productBuyNum,"x"+item.getBuy_num())
                    .addOnClickListener(R.id.btn_shopCarDel);
        }

        // Attribute info drives everything about the chosen variant; without it the else branch
        // resets those views.
        if (item.getAttribute_info() != null){
            GlideUtils.loadImage(mContext,options,item.getAttribute_info().getImg(),((ImageView) helper.getView(R.id.iv_productImg)));
            helper.setText(R.id.tv_productSize,item.getAttribute_info().getSize())
                    .setText(R.id.tv_productColor,item.getAttribute_info().getColor())
                    .setText(R.id.tv_productMoney,"¥" + item.getAttribute_info().getMoney());
            TextView priceTV = helper.getView(R.id.tv_productMoney);
            // Both branches set the strike-through bit so recycled rows get the current user's
            // style. The other paint flags stay.
            if (AppCommonUtils.checkIsVipOrTourist()){
                priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            VipGradePriceLayout vipGradePriceLayout = helper.getView(R.id.ll_vipGradePriceLayout);
            // Made visible again because the else branch hides it on rows without attribute info.
            vipGradePriceLayout.setVisibility(View.VISIBLE);
            Map<String, String> priceMap = new HashMap<>();
            priceMap.put("vipPrice",item.getAttribute_info().getVip_money());
            priceMap.put("storeManagerPrice",item.getAttribute_info().getManger_money());
            priceMap.put("superStoreManagerPrice",item.getAttribute_info().getSuper_manger_money());
            vipGradePriceLayout.setPriceMap(priceMap);
        } else {
            ImageView productImg = helper.getView(R.id.iv_productImg);
            // Clearing the pending Glide request stops a late load from filling this reused image
            // view before the placeholder is set.
            Glide.with(mContext).clear(productImg);
            helper.setImageResource(R.id.iv_productImg, R.drawable.ic_place_holder_200px)
                    .setText(R.id.tv_productSize, "")
                    .setText(R.id.tv_productColor, "")
                    .setText(R.id.tv_productMoney, "");
            helper.getView(R.id.ll_vipGradePriceLayout).setVisibility(View.GONE);
        }
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The checkbox shows item.isSelected() on each bind, so the receiver of the callback must
        // update that flag to keep it on rebind.
        checkBox.setChecked(item.isSelected());
        // A new listener is set on every bind so that it captures the item now bound to this row.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickCallback != null){
                    onChildClickCallback.onCheckBoxClick(checkBox,item);
                }
            }
        });

    }


    /**
     * Receives the tapped checkbox and its cart item.
     */
    public interface OnChildClickCallback{
        void onCheckBoxClick(CheckBox checkBox,ShopCarBean.DataBeanX item);
    }
}
