/*
 * Fetches a page of categories under parent pid through getLevel2CateGory, composed with
 * RxHelper.handleResult.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.contract.LeftCategoryContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class LeftCateGoryModel implements LeftCategoryContract.Model {
    /**
     * 获取一级分类或者二级分类集合
     */
    @Override
    public Observable<Level2CateGory> getCateGory(int page, int limit, int pid) {

        // The fourth argument is fixed at 0 here. RightCategoryModel makes the same call with 1,
        // and that literal is the only difference between the two.
        return ApiManage.getInstance().getApiService().getLevel2CateGory(page,limit,pid,0)
                .compose(RxHelper.handleResult());
    }
}
