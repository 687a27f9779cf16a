/*
 * Fetches the brand data for the custom-brand screen from getBrand and returns it through
 * RxHelper.handleResult as an Observable of BrandCustomBean, without caching.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BrandCustomBean;
import com.selnetec.shop.box.mvp.contract.BrandCustomContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class BrandCustomModel implements BrandCustomContract.Model
{
    public BrandCustomModel() {
    }

    @Override
    public Observable<BrandCustomBean> getBrand() {
        return ApiManage.getInstance().getApiService().getBrand().compose(RxHelper.handleResult());
    }
}
