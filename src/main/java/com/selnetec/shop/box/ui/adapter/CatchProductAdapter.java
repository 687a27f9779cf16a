/*
 * Presents an order's goods as a checklist and tracks which of them the user has picked. The
 * constructor places every item in unSelection, and each tap moves the tapped item between
 * unSelection and selection and rebinds only that row. convert reads selection to draw the check
 * icon. Callers read the result through getSelection and getUnSelection, which hand out the live
 * lists rather than copies.
 */
package com.selnetec.shop.box.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own item click listener, registered in the constructor.
 */
public class CatchProductAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsInfoBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Each item starts in unSelection, and onItemClick moves it between the two lists, so the
     * lists split the data between them.
     */
    private List<OrderDetailBean.GoodsInfoBean> selection = new ArrayList<>();
    private List<OrderDetailBean.GoodsInfoBean> unSelection = new ArrayList<>();

    /**
     * Returns the live list; changes made through it alter what convert draws.
     */
    public List<OrderDetailBean.GoodsInfoBean> getSelection() {
        return selection;
    }


    public List<OrderDetailBean.GoodsInfoBean> getUnSelection() {
        return unSelection;
    }

    /**
     * A null or empty list is rejected with a NullPointerException before the lists are filled, so
     * the adapter starts with at least one item.
     */
    public CatchProductAdapter(int layoutResId, @Nullable List<OrderDetailBean.GoodsInfoBean> data) {
        super(layoutResId, data);
        if (data == null || data.size() == 0) {
            throw new NullPointerException();
        }
        unSelection.addAll(data);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsInfoBean item) {
        OrderDetailBean.GoodsInfoBean.AttributeInfoBean attribute_info = item.getAttribute_info();
        VipGradePriceLayout priceDisplayLayout = helper.getView(R.id.ll_vipGradePriceLayout);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (attribute_info != null) {
            OrderDetailBean.GoodsInfoBean.AttributeInfoBean.DataBean data = item.getAttribute_info().getData();
            if (data != null) {
                helper.setText(R.id.tv_orderGoodTitle, VerifyUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            }
            GlideUtils.loadImage(mContext, options, attribute_info.getImg(), (ImageView) helper.getView(R.id.iv_orderGoodImg));
            helper.setText(R.id.tv_goodSize, VerifyUtils.isEmpty(attribute_info.getSize()) ? "" : attribute_info.getSize())
                    .setText(R.id.tv_goodColor, VerifyUtils.isEmpty(attribute_info.getColor()) ? "" : attribute_info.getColor())
                    .setText(R.id.tv_goodMoney, VerifyUtils.isEmpty(attribute_info.getMoney()) ? "" : "¥" + attribute_info.getMoney())
                    .setText(R.id.tv_goodBuyNum, VerifyUtils.isEmpty(String.valueOf(item.getBuy_num())) ? "" : "x" + item.getBuy_num());
            TextView view = helper.getView(R.id.tv_goodMoney);
            // Only the strike-through bit is added or cleared, keeping the paint's other flags.
            // The else branch undoes a strike left by an earlier bind of a recycled row.
            if (!AppCommonUtils.checkIsVipOrTourist()) {
                view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                view.getPaint().setFlags(view.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            Map<String, String> priceMap = new HashMap<>();
            priceMap.put("vipPrice",attribute_info.getVip_money());
            priceMap.put("storeManagerPrice",attribute_info.getManage_money());
            priceMap.put("superStoreManagerPrice",attribute_info.getSuper_manage_money());
            priceDisplayLayout.setPriceMap(priceMap);
        }
        // The icon is set in both cases because rows are recycled. Selection is checked with
        // List.contains, which goes by the item's equals.
        if (selection.contains(item)) {
            helper.setImageResource(R.id.iv_check,R.drawable.ic_checked);
        }else {
            helper.setImageResource(R.id.iv_check,R.drawable.ic_unchecked);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Worked example with three items A, B, C: tapping B gives selection [B] and unSelection
        // [A, C]. Tapping B again moves it back to the end, giving unSelection [A, C, B], so that
        // list's order follows the taps.
        OrderDetailBean.GoodsInfoBean item= (OrderDetailBean.GoodsInfoBean) adapter.getItem(position);
        if (selection.contains(item)) {
            selection.remove(item);
            unSelection.add(item);
        }else {
            selection.add(item);
            unSelection.remove(item);
        }
        // Rebinding just this row is enough, since convert redraws the icon from selection.
        notifyItemChanged(position);
    }
}
