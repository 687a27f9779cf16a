/*
 * Fetches a page of categories under parent pid through getLevel2CateGory, composed with
 * RxHelper.handleResult.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.contract.RightCategoryContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class RightCategoryModel implements RightCategoryContract.Model {
    @Override
    public Observable<Level2CateGory> getCategory(int page,int limit,int pid) {
        // The fourth argument is fixed at 1 here, where LeftCateGoryModel passes 0 to the same
        // call.
        return ApiManage.getInstance().getApiService().getLevel2CateGory(page,limit,pid,1)
                .compose(RxHelper.handleResult());
    }
}
