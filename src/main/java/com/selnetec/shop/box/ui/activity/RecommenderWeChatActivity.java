package com.selnetec.shop.box.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.constant.ConstantValue;
import com.selnetec.shop.box.utils.GlideUtils;

/**
 * Has no presenter. Shows the recommender (inviter) saved in SPUtils at login or when the
 * inviter was changed: avatar, nick, WeChat id and WeChat QR code image.
 */
public class RecommenderWeChatActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.widget_recommender_wechat;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void init() {
        setTitle("推荐人微信");
        SPUtils sp = SPUtils.getInstance();
        GlideUtils.loadImage(this, sp.getString(ConstantValue.PID_AVATAR), (ImageView) findViewById(R.id.iv_tjrAvatar));
        ((TextView) findViewById(R.id.tv_tjrNick)).setText(sp.getString(ConstantValue.PID_NICK));
        String weixin = sp.getString(ConstantValue.PID_WEIXIN);
        ((TextView) findViewById(R.id.tv_referrerWX)).setText("微信号：" + (weixin.isEmpty() ? "未填写" : weixin));
        GlideUtils.loadImage(this, sp.getString(ConstantValue.PID_WEIXIN_CODE), (ImageView) findViewById(R.id.iv_wxQRCode));
    }
}
