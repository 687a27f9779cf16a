/*
 * Loads a page of roomIndex1 data and deletes a cart entry by cartId. The list call composes
 * RxHelper.handleResult into a RoomIndex1Bean, and the delete composes RxHelper.returnMessage and
 * yields a String, so refreshing after a delete takes another getRoomIndex1List call.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.mvp.contract.RoomFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class RoomFragmentModel implements RoomFragmentContract.Model {
    @Override
    public Observable<RoomIndex1Bean> getRoomIndex1List(String page, String limit) {
        return ApiManage.getInstance().getApiService().roomIndex1(page,limit)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> shopcarDel(String cartId) {

        return ApiManage.getInstance().getApiService().shopcarDel(cartId)
                .compose(RxHelper.returnMessage());
    }
}
