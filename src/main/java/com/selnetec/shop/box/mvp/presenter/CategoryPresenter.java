/*
 * Loads category content for a goods type string and hands the CategoryInHomeBean to
 * getDataSuccess, or the error message to showErrorTip, checking first that the view is still
 * attached.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.CategoryInHomeBean;
import com.selnetec.shop.box.mvp.contract.CategoryContract;

/**
 * @description: 分类详情
 */
public class CategoryPresenter extends CategoryContract.Presenter {

    @Override
    public void getGoodsTypeData(String goodsType) {
        // goodsType is passed through as given; each call issues a new request, with no caching or
        // deduplication of repeated types.
        mModel.getGoodsTypeData(goodsType)
                .subscribe(new RxSubscriber<CategoryInHomeBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(CategoryInHomeBean bean) {
                        if (getView() != null) {
                            getView().getDataSuccess(bean);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (getView() != null) {
                            getView().showErrorTip(message);
                        }

                    }
                });
    }
}
