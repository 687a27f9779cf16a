package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.GoodsSearchBean;
import com.selnetec.shop.box.mvp.contract.WarehouseGoodActivityContract;

public class WarehouseGoodActivityPresenter extends WarehouseGoodActivityContract.Presenter {
    @Override
    public void getGoodsSearch(String select, String cat_id, String order, String curPage) {
        // All four query values, including curPage, stay strings and go to the model unchanged.
        // Nothing is validated or trimmed here.
        mModel.getGoodsSearch(select,cat_id,order,curPage)
                .subscribe(new RxSubscriber<GoodsSearchBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(GoodsSearchBean goodsSearchBean) {
                        // Results from overlapping searches are forwarded as they arrive, which
                        // need not match request order.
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
