/*
 * Drives the friend PK screen: it loads a page of friends filtered by type, and sends a translate
 * request for a user. Both calls go through mModel, and their results go to getFriendListSuccess
 * or translateSuccess. Failures from either call go to the same showErrorTip, so the view cannot
 * tell which request failed.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.FriendPKBean;
import com.selnetec.shop.box.mvp.contract.FriendPKFragmentContract;

public class FriendPKFragmentPresenter extends FriendPKFragmentContract.Presenter {
    @Override
    public void getFriendList(String page, String limit, String type) {
        // page, limit and type stay strings and are not parsed or defaulted. The presenter keeps
        // no page counter, so each call fetches exactly the page it is given.
        mModel.getFriendList(page,limit,type).safeSubscribe(new RxSubscriber<FriendPKBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(FriendPKBean friendPKBean) {
                // The whole FriendPKBean is handed over, and any merging with earlier pages is up
                // to the view.
                if(getView() != null){
                    getView().getFriendListSuccess(friendPKBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void translate(String userId, String translateName) {
        // userId and translateName are forwarded unchanged, and the view receives the reply as a
        // plain string.
        mModel.translate(userId,translateName).safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String translateBean) {
                if(getView() != null){
                    getView().translateSuccess(translateBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }


}
