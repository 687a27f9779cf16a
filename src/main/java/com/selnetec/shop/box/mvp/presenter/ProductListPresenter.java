package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.mvp.contract.ProductListContract;

/**
 * Loads one page of goods for an advertisement id, optionally filtered by classify id, and hands
 * the bean to the view unchanged.
 */
public class ProductListPresenter extends ProductListContract.Presenter {
    @Override
    public void getGoodsTypeList(String advertisementId, int page, int limit, String classifyId) {
        mModel.getGoodsTypeList(advertisementId, page, limit, classifyId).subscribe(new RxSubscriber<GoodTypeListBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(GoodTypeListBean goodTypeListBean) {
                if (null != getView()) {
                    getView().getDataSuccess(goodTypeListBean);
                }
            }

            @Override
            protected void _onError(String message) {
                // Errors arrive as text only, so the view gets just the message.
                if (null != getView()) {
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
