/*
 * Supplies the shop list by calling the parameterless shop() endpoint on the shared API service
 * and composing it through RxHelper.handleResult() into a ShopListBean Observable.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.ShopListBean;
import com.selnetec.shop.box.mvp.contract.ShopFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ShopFragmentModel implements ShopFragmentContract.Model {


    @Override
    public Observable<ShopListBean> getShopList() {
        return ApiManage.getInstance().getApiService().shop()
                .compose(RxHelper.handleResult());
    }
}
