package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.ShopCarBean;
import com.selnetec.shop.box.mvp.contract.ShopCarActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ShopCarActivityModel implements ShopCarActivityContract.Model {
    /**
     * token and userId pass straight through; this model adds no null or empty checks.
     */
    @Override
    public Observable<ShopCarBean> shopCar(String token, String userId) {
        return ApiManage.getInstance().getApiService().shopcar(token, userId)
                .compose(RxHelper.handleResult());
    }

    /**
     * Deleting yields only a message string via returnMessage.
     */
    @Override
    public Observable<String> shopcarDel(String id) {
       return ApiManage.getInstance().getApiService().shopcarDel(id)
                .compose(RxHelper.returnMessage());
    }

}
