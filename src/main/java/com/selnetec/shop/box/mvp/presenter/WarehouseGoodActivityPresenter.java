/*
 * Runs a goods search narrowed by title and warehouseId, with paging values passed as strings. The
 * GoodsSearchBean goes to getGoodsSearchSuccess and the error text goes to showErrorTip. The
 * request is subscribed with the presenter's composite disposable.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.GoodsSearchBean;
import com.selnetec.shop.box.mvp.contract.WarehouseGoodActivityContract;

public class WarehouseGoodActivityPresenter extends WarehouseGoodActivityContract.Presenter {
    @Override
    public void getGoodsSearch(String page, String limit, String title, String warehouseId) {
        // All four query values, including the page, stay strings and go to the model unchanged.
        // Nothing is validated or trimmed here.
        mModel.getGoodsSearch(page,limit,title,warehouseId)
                .subscribe(new RxSubscriber<GoodsSearchBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(GoodsSearchBean goodsSearchBean) {
                        // Results are dropped when getView() returns null, so a search that
                        // finishes without a view changes nothing.
                        if(getView()!=null){
                            getView().getGoodsSearchSuccess(goodsSearchBean);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        if(getView()!=null){
                            getView().showErrorTip(errorMsg);
                        }
                    }
                });
    }
}
