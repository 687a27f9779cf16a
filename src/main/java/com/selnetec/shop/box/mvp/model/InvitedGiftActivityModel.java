/*
 * Loads one page of VIP packages as a YqylProductBean by forwarding page and limit to the API
 * service's vipPackage call and composing RxHelper.handleResult onto it.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.contract.InvitedGiftActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class InvitedGiftActivityModel implements InvitedGiftActivityContract.Model {
    /**
     * page and limit are explicit arguments here, so callers must supply both.
     */
    @Override
    public Observable<YqylProductBean> getVipPackage(String page, String limit) {

        return ApiManage.getInstance().getApiService().vipPackage(page,limit)
                .compose(RxHelper.handleResult());
    }
}
