/*
 * Binds usage log rows with the user's avatar, nickname, formatted add time and frozen amount.
 * Each row holds a nested RecyclerView listing that entry's goods. The nested list is bound by
 * ChildAdapter, which shows image, title, colour, size, quantity, price with grade-based
 * strike-through, and the three grade prices.
 */
package com.selnetec.shop.box.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.HuoKuanLogBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.CircleImageView;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.TimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsePaymentAdapter extends BaseQuickAdapter<HuoKuanLogBean.DataArr,BaseViewHolder> {

    public UsePaymentAdapter(@Nullable List<HuoKuanLogBean.DataArr> data) {
        // Every row uses the item_syhk layout.
        super(R.layout.item_syhk,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuoKuanLogBean.DataArr item) {
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // mContext comes from BaseQuickAdapter, since this class declares no context of its own.
        GlideUtils.loadImage(mContext,item.getData().getUser_info().getAvatar(),ivAvatar);
        helper.setText(R.id.tv_nickName,item.getData().getUser_info().getNick());
        helper.setText(R.id.tv_time, TimeUtils.getTimeToStringByFormat(item.getAddtime(), "yyyy-MM-dd HH:mm:ss"));
        // For example, a frozen amount of "12.50" shows "冻结：¥12.50".
        helper.setText(R.id.tv_freezeMoney,"冻结：¥"+item.getFenyong_money());

        RecyclerView childRecyclerView = helper.getView(R.id.childRv);
        List<HuoKuanLogBean.DataArr.DataBean.GoodsInfoBean> goodsInfoList = item.getData().getGoods_info();
        // A new layout manager and a new ChildAdapter are created on every bind, so the nested
        // list is rebuilt for whichever entry the row now shows.
        childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        childRecyclerView.setAdapter(new ChildAdapter(goodsInfoList));

    }

    /**
     * Binds one goods item of a log entry into the activity_use_payment_rvitem layout.
     */
    public class ChildAdapter extends BaseQuickAdapter<HuoKuanLogBean.DataArr.DataBean.GoodsInfoBean,BaseViewHolder>{

        public ChildAdapter(@Nullable List<HuoKuanLogBean.DataArr.DataBean.GoodsInfoBean> data) {
            super(R.layout.activity_use_payment_rvitem, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HuoKuanLogBean.DataArr.DataBean.GoodsInfoBean item) {
            ImageView iv = helper.getView(R.id.iv_goods);
            GlideUtils.loadImage(mContext, item.getData().getImg(), iv);
            helper.setText(R.id.tv_title, item.getData().getTitle());
            helper.setText(R.id.tv_lab_1, item.getData().getColor());   //颜色
            helper.setText(R.id.tv_lab_2, item.getData().getSize());     //尺寸
            helper.setText(R.id.tv_lab_3, "x" + item.getBuy_num());  //数量
            // Price text uses the "¥" prefix, for example money "88.00" gives "¥88.00".
            helper.setText(R.id.tv_price, "¥" + item.getData().getMoney());

            TextView priceTV = helper.getView(R.id.tv_price);
            // Both branches set the strike-through bit so recycled child rows don't keep the
            // previous style. The other paint flags stay.
            if (AppCommonUtils.checkIsVipOrTourist()) {
                priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            VipGradePriceLayout vipGradePriceLayout = helper.getView(R.id.ll_vipGradePriceLayout);
            Map<String, String> priceMap = new HashMap<>();
            priceMap.put("vipPrice",item.getData().getVip_money());
            priceMap.put("storeManagerPrice",item.getData().getManage_money());
            priceMap.put("superStoreManagerPrice",item.getData().getSuper_manage_money());
            // Same three key names as the other adapters use for VipGradePriceLayout; this
            // layout's visibility is never changed here.
            vipGradePriceLayout.setPriceMap(priceMap);

        }
    }
}
