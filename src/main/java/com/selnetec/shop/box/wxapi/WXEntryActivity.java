/*
 * Receives WeChat callbacks in a screen that finishes at once. onCreate and onNewIntent pass the
 * intent to the WeChat API, which calls onResp. A granted authorisation starts an exchange on an
 * io thread: the code is traded for a token, the token for the user profile, and the result is
 * posted on EventBus.
 */
package com.selnetec.shop.box.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selnetec.shop.box.bean.WxUserInfoBean;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Called back by the WeChat app after a login/bind authorisation or a share. For a granted
 * authorisation the auth code is exchanged at WeChat for the user's openid, nick and avatar, which
 * are posted as a CommonEvent tagged "WxUserInfo" (LoginActivity, SettingActivity wait for it).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    // The app id LoginActivity and WxShareUtils register; the secret belongs to the same app.
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String WX_API = "https://api.weixin.qq.com/sns/";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api is created here and reused by onNewIntent, so it must exist before a later intent
        // arrives.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
        // Finishing right after the hand-off leaves no visible screen, while the network work goes
        // on in its own thread.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted authorisation goes further; cancelled or denied logins and share
        // responses end here without an event.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // An error from either request, including a reply without openid, goes to
            // printStackTrace, so no event is posted.
            Observable.fromCallable(() -> fetchUserInfo(code))
                    .subscribeOn(Schedulers.io())
                    .subscribe(bean -> EventBus.getDefault().post(new CommonEvent<>("WxUserInfo", bean)),
                            Throwable::printStackTrace);
        }
    }

    private static WxUserInfoBean fetchUserInfo(String code) throws Exception {
        // The first request trades the one-time code for access_token and openid; the second uses
        // both to read nickname and headimgurl.
        JSONObject token = get(WX_API + "oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET
                + "&code=" + code + "&grant_type=authorization_code");
        JSONObject user = get(WX_API + "userinfo?access_token=" + token.getString("access_token")
                + "&openid=" + token.getString("openid"));
        WxUserInfoBean bean = new WxUserInfoBean();
        bean.setOpenid(user.getString("openid"));
        bean.setNickName(user.getString("nickname"));
        bean.setAvatar(user.getString("headimgurl"));
        return bean;
    }

    private static JSONObject get(String url) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        JSONObject json = JSON.parseObject(body);
        // Both replies are expected to carry openid, so a reply without it counts as failed and
        // its raw body becomes the exception message.
        if (json.getString("openid") == null) {
            throw new IllegalStateException(body);
        }
        return json;
    }
}
