/*
 * Supplies two independent reads, user info and the tongji bean, each fetched from the API service
 * and composed through RxHelper.handleResult into its bean.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.TongJiBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.MineFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class MineFragmentModel implements MineFragmentContract.Model {

    @Override
    public Observable<UserInfoBean> userInfo() {
        return ApiManage.getInstance().getApiService().userInfo()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TongJiBean> getTongji() {
        return ApiManage.getInstance().getApiService().tongji()
                .compose(RxHelper.handleResult());
    }
}
