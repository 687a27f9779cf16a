/*
 * Lists one page of room index data and deletes cart entries by id, and each call sends the
 * model's result to its own view callback. page and limit stay strings and are not validated here.
 * A deletion does not reload the list, so the view decides what happens after shopcarDelSuccess.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.mvp.contract.RoomFragmentContract;

public class RoomFragmentPresenter extends RoomFragmentContract.Presenter {
    @Override
    public void getRoomIndex1List(String page, String limit) {
        mModel.getRoomIndex1List(page, limit).subscribe(new RxSubscriber<RoomIndex1Bean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(RoomIndex1Bean roomIndex1Bean) {
                if (null != getView()) {
                    getView().getRoomIndex1ListSuccess(roomIndex1Bean);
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
        // The id is sent as given. The model's success string is passed on unchanged, and a failed
        // delete only shows an error tip.
        mModel.shopcarDel(id).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String resultData) {
                if (null != getView()){
                    getView().shopcarDelSuccess(resultData);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()){
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
