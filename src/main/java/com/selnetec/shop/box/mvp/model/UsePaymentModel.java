package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.HuoKuanLogBean;
import com.selnetec.shop.box.mvp.contract.UsePaymentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class UsePaymentModel implements UsePaymentContract.Model {

    /**
     * page and limit are forwarded to huokuan_log unchanged, with no range checks here.
     */
    @Override
    public Observable<HuoKuanLogBean> gethuokuan_log(int page, int limit) {
        return ApiManage.getInstance().getApiService().huokuan_log(page, limit)
                .compose(RxHelper.handleResult());
    }
}
