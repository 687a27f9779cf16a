/*
 * Loads a page of the shopping cart and deletes a cart entry through the shared API service.
 * Listing composes handleResult() into a ShopCarBean, while deletion composes returnMessage().
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.ShopCarBean;
import com.selnetec.shop.box.mvp.contract.ShopCarActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ShopCarActivityModel implements ShopCarActivityContract.Model {
    /**
     * page and limit pass straight through; this model adds no null or empty checks.
     */
    @Override
    public Observable<ShopCarBean> shopCar(String page, String limit) {
        return ApiManage.getInstance().getApiService().shopcar(page, limit)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> shopcarDel(String id) {
       // id is forwarded unchanged, and the result is only a message, not the updated cart.
       return ApiManage.getInstance().getApiService().shopcarDel(id)
                .compose(RxHelper.returnMessage());
    }

}
