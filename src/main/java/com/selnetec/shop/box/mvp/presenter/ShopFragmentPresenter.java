/*
 * Requests the shop list from the model and sends the outcome to the view: a ShopListBean goes to
 * getShopListSuccess and an error message goes to showErrorTip. The subscriber receives the
 * presenter's composite disposable, and each callback checks for a view first.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.ShopListBean;
import com.selnetec.shop.box.mvp.contract.ShopFragmentContract;

public class ShopFragmentPresenter extends ShopFragmentContract.Presenter {
    @Override
    public void getShopList() {
        mModel.getShopList()
                .subscribe(new RxSubscriber<ShopListBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(ShopListBean shopListBean) {
                        // getView() may return null, as this check allows. In that case the result
                        // is dropped instead of throwing a NullPointerException.
                        if(getView()!=null){
                            getView().getShopListSuccess(shopListBean);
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
