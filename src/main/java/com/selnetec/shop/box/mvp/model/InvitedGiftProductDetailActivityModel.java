package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.contract.InvitedGiftProductDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class InvitedGiftProductDetailActivityModel implements InvitedGiftProductDetailActivityContract.Model {
    /**
     * Emits a single YqylProductBean.DataBean, the inner item type, not the whole YqylProductBean.
     */
    @Override
    public Observable<YqylProductBean.DataBean> getVipPackageDetail(String productNeirong) {

        return ApiManage.getInstance().getApiService().vipPackageDetail(productNeirong)
                .compose(RxHelper.handleResult());
    }

    /**
     * The reply is unwrapped to a UserInfoBean, not a message string.
     */
    @Override
    public Observable<UserInfoBean> editPid(String productid) {
        return ApiManage.getInstance().getApiService().editPid(productid)
                .compose(RxHelper.handleResult());
    }
}
