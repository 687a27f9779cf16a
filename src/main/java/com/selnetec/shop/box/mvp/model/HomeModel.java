/*
 * Loads the home screen's classification index from getclassifyIndex and returns it, typed by
 * RxHelper.handleResult, as an Observable of Level2CateGory.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.contract.HomeContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class HomeModel implements HomeContract.Model
{
    public HomeModel() {
    }

    @Override
    public Observable<Level2CateGory> getclassifyIndex() {
        return ApiManage.getInstance().getApiService().getclassifyIndex().compose(RxHelper.handleResult());
    }
}
