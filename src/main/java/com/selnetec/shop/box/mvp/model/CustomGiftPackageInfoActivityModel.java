/*
 * Backs the custom gift-package screen with three calls on the shared ApiManage service. It reads
 * the VIP order as a VipOrderBean, orders a package through vipGrade for a PayBean, and finishes a
 * VIP order by id, which returns only a message String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.bean.VipOrderBean;
import com.selnetec.shop.box.mvp.contract.CustomGiftPackageInfoActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class CustomGiftPackageInfoActivityModel implements CustomGiftPackageInfoActivityContract.Model
{
    public CustomGiftPackageInfoActivityModel() {
    }

    @Override
    public Observable<VipOrderBean> vipOrder() {
        return ApiManage.getInstance().getApiService().vipOrder().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayBean> vipGrade(String type, String packageId, String payType, String addressId) {
        return ApiManage.getInstance().getApiService().vipGrade(type, packageId, payType, addressId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderVipFinish(String order_id) {
        // Uses orderVipFinish, not the orderFinish call the brand order detail uses.
        return ApiManage.getInstance().getApiService().orderVipFinish(order_id).compose(RxHelper.returnMessage());
    }
}
