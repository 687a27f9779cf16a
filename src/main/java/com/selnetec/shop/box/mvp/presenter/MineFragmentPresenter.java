/*
 * Loads the profile and a statistics bean for the fragment as two independent requests. Each
 * forwards its bean to a matching view callback or its message to showErrorTip. Neither waits for
 * the other, so their results can reach the view in either order.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.TongJiBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.MineFragmentContract;

public class MineFragmentPresenter extends MineFragmentContract.Presenter {

    @Override
    public void userInfo() {
        mModel.userInfo().subscribe(new RxSubscriber<UserInfoBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                if (getView() != null) {
                    getView().userInfoSuccess(userInfoBean);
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

    @Override
    public void getTongji() {
        // getTongji takes no arguments. Its failure is reported exactly like a userInfo failure,
        // so the view cannot tell from the callback alone which request failed.
        mModel.getTongji().subscribe(new RxSubscriber<TongJiBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(TongJiBean tongJiBean) {
                if (getView() != null) {
                    getView().getTongjiSuccess(tongJiBean);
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
