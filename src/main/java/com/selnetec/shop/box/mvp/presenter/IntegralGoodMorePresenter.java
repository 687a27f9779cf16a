/*
 * Serves the points-goods "more" screen with two independent loads: a product query driven by a
 * map of string parameters, and a page of categories for a selector. Each result goes to its own
 * view callback, getDataSuccess or getDataSelectSuccess. Failures from either load share
 * showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.CategoryBean;
import com.selnetec.shop.box.bean.IntegralGoodMoreBean;
import com.selnetec.shop.box.mvp.contract.IntegralGoodMoreContract;

import java.util.List;
import java.util.Map;

public class IntegralGoodMorePresenter extends IntegralGoodMoreContract.Presenter {
    @Override
    public void getMoreProduct(Map<String, String> map) {
        // The map goes to the model as is. This presenter neither adds, removes nor checks keys,
        // so the filter, sort and paging values all come from the caller.
        mModel.getMoreProduct(map).subscribe(new RxSubscriber<IntegralGoodMoreBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(IntegralGoodMoreBean integralGoodMoreBean) {
                // The callback name is generic, but it receives only the product query result,
                // never the category list.
                if(getView() != null){
                    getView().getDataSuccess(integralGoodMoreBean);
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
    public void getSelectData(int page, int limit) {
        // page and limit choose which page of categories is returned. An empty list is forwarded
        // to the view like any other.
        mModel.getSelectData(page,limit).subscribe(new RxSubscriber<List<CategoryBean>>(getCompositeDisposable()) {
            @Override
            protected void _onNext(List<CategoryBean> list) {
                if(getView() != null){
                    getView().getDataSelectSuccess(list);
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
