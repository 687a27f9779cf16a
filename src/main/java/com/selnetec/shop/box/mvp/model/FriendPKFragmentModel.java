/*
 * Gives the friend PK fragment a paged friend list, typed as a FriendPKBean by
 * RxHelper.handleResult. It also offers a translate call that sends a user id with a translateName
 * and returns a message String.
 */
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
    public Observable<FriendPKBean> getFriendList(String page, String limit, String type) {
        // page, limit and type are forwarded unchanged as Strings.
        return ApiManage.getInstance().getApiService().friendList(page, limit, type).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> translate(String userId, String translateName) {
        // Both arguments are forwarded as Strings with no local check.
        return ApiManage.getInstance().getApiService().translate(userId, translateName).compose(RxHelper.returnMessage());
    }
}
