/*
 * Loads one page of the shopping cart and deletes cart entries by id, with the same delete path as
 * RoomFragmentPresenter but a different view contract. page and limit are strings passed through
 * untouched. Results reach shopCarSuccess or shopcarDelSuccess only while a view is attached.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.ShopCarBean;
import com.selnetec.shop.box.mvp.contract.ShopCarActivityContract;

public class ShopCarActivityPresenter extends ShopCarActivityContract.Presenter {
    @Override
    public void shopCar(String page, String limit) {
        mModel.shopCar(page, limit).subscribe(new RxSubscriber<ShopCarBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(ShopCarBean shopCarBean) {
                if (null != getView()) {
                    getView().shopCarSuccess(shopCarBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()) {
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void shopcarDel(String id) {
        // Deleting does not refresh the cart list, so the view must call shopCar again to get
        // updated contents.
        mModel.shopcarDel(id).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (null != getView()) {
                    getView().shopcarDelSuccess(s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()) {
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
