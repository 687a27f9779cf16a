package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.mvp.contract.BrandProductListContract;

import java.util.List;

/**
 * @description: 品牌产品详情
 */
public class BrandProductListPresenter  extends BrandProductListContract.Presenter{

    /**
     * Loads one page of a brand's products. page and limit are passed unchanged. An empty
     * list still reaches getbrandDetailSuccess, so the view decides when paging ends.
     */
    @Override
    public void getbrandDetail(int page, int limit, String advertisementId) {
        mModel.getbrandDetail(page, limit, advertisementId)
                .subscribe(new RxSubscriber<List<HomeProductInfoBean>>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(List<HomeProductInfoBean> bean) {
                        if (getView() != null) {
                            getView().getbrandDetailSuccess(bean);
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
