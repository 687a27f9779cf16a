package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.mvp.contract.SpecialProductContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class SpecialProductModel implements SpecialProductContract.Model {

    /**
     * Parameter order is page, limit, specialId here and in special; keep both aligned when editing
     * either.
     */
    @Override
    public Observable<GoodTypeListBean> getSpecial(int page, int limit, String specialId) {
        return ApiManage.getInstance().getApiService().special(page, limit, specialId)
                .compose(RxHelper.handleResult());
    }
}
