/*
 * Binds each friend row: the avatar loaded through Glide, a display name, the mobile number, a
 * text label for the VIP grade, and a remark button registered as a child click for the owner's
 * item child click listener.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.FriendPKBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

public class FriendPKAdapter extends
        BaseQuickAdapter<FriendPKBean.DataBean, BaseViewHolder> {
    private Context mContext;
    public FriendPKAdapter(Context context , @Nullable List<FriendPKBean.DataBean> data) {
        super(R.layout.fragment_friend_pk_rvitem, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendPKBean.DataBean item) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The placeholder shows while loading and on failure; DiskCacheStrategy.ALL keeps both
        // source and transformed images on disk.
        GlideUtils.loadImage(mContext,options,item.getAvatar(),(ImageView) helper.getView(R.id.iv_friendAvatar));

        // translate_name is preferred. When VerifyUtils.isEmpty says it is empty, nick is shown
        // instead.
        helper.setText(R.id.tv_friendName, VerifyUtils.isEmpty(item.getTranslate_name()) ? item.getNick() : item.getTranslate_name())
                .setText(R.id.tv_content, item.getMobile())
                .addOnClickListener(R.id.btn_remark);

        TextView vipTextView = helper.getView(R.id.tv_friendVipGrade);

        // The case labels must be compile-time constants, so the AppCommonUtils grades are
        // constant values. A grade that matches none of the five cases leaves the label text as it
        // was.
        switch (item.getVip_grade()) {
            case AppCommonUtils.TOURIST:
                vipTextView.setText("游客");
                break;
            case AppCommonUtils.GENERAL:
                vipTextView.setText("普通用户");
                break;
            case AppCommonUtils.VIP:
                vipTextView.setText("VIP");
                break;
            case AppCommonUtils.MANGER:
                vipTextView.setText("店长");
                break;
            case AppCommonUtils.SUPERMANGER:
                vipTextView.setText("超级店长");
                break;
        }
    }
}
