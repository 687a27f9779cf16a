package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.FriendPKBean;
import com.selnetec.shop.box.mvp.contract.FriendPKFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class FriendPKFragmentModel implements FriendPKFragmentContract.Model
{
    public FriendPKFragmentModel() {
    }

    @Override
    public Observable<FriendPKBean> getFriendList(String select_friend, String page, String page_size) {
        // select_friend, page and page_size are forwarded unchanged as Strings.
        return ApiManage.getInstance().getApiService().friendList(select_friend, page, page_size).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> translate(String content, String type) {
        // translate goes through returnMessage, so the result is a String rather than a typed
        // bean.
        return ApiManage.getInstance().getApiService().translate(content, type).compose(RxHelper.returnMessage());
    }
}
