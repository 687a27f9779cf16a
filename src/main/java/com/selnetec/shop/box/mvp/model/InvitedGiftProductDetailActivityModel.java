/*
 * Two independent calls: one fetches a single package's data by id, the other sends an invitation
 * code through editPid. Both compose RxHelper.handleResult, so each yields a bean rather than a
 * message string.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.contract.InvitedGiftProductDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class InvitedGiftProductDetailActivityModel implements InvitedGiftProductDetailActivityContract.Model {
    @Override
    public Observable<YqylProductBean.DataBean> getVipPackageDetail(String id) {

        return ApiManage.getInstance().getApiService().vipPackageDetail(id)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfoBean> editPid(String invitationCode) {
        // editPid is typed to yield a UserInfoBean, not a message String as infoEdit in
        // PersonalInfoActivityModel does.
        return ApiManage.getInstance().getApiService().editPid(invitationCode)
                .compose(RxHelper.handleResult());
    }
}
