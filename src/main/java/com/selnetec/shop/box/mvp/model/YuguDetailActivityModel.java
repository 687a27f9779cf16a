package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.YuguDetailBean;
import com.selnetec.shop.box.mvp.contract.YuguDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class YuguDetailActivityModel implements YuguDetailActivityContract.Model {
    /**
     * Both ids go through unchanged; the detail comes back as YuguDetailBean via handleResult.
     */
    @Override
    public Observable<YuguDetailBean> getYugu(String id, String numid) {
        return ApiManage.getInstance().getApiService().yugu(id, numid)
                .compose(RxHelper.handleResult());
    }
}
