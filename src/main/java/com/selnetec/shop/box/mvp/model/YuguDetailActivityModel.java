package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.YuguDetailBean;
import com.selnetec.shop.box.mvp.contract.YuguDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class YuguDetailActivityModel implements YuguDetailActivityContract.Model {
    /**
     * page and limit go through unchanged; the detail comes back as YuguDetailBean via handleResult.
     */
    @Override
    public Observable<YuguDetailBean> getYugu(String page, String limit) {
        return ApiManage.getInstance().getApiService().yugu(page, limit)
                .compose(RxHelper.handleResult());
    }
}
