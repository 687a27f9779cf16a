package com.selnetec.shop.box.baserx;

import com.selnetec.shop.box.bean.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps BaseResponse for the models. Status 0 is success; any other status arrives as
 * ServerException(status, msg), which RxSubscriber sorts out. Requests run on the io scheduler
 * and answer on the main thread.
 */
public class RxHelper {

    /**
     * Status 0 emits data. A null data with status 0 cannot be emitted and ends as an error.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.<T>flatMap(response -> {
            if (response.getStatus() == 0) {
                return Observable.just(response.getData());
            }
            return Observable.error(new ServerException(response.getStatus(), response.getMsg()));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Raw, so it also takes BaseResponse<String>. Status 0 emits msg.
     */
    public static ObservableTransformer<BaseResponse, String> returnMessage() {
        return upstream -> upstream.<String>flatMap(response -> {
            if (response.getStatus() == 0) {
                return Observable.just(response.getMsg());
            }
            return Observable.error(new ServerException(response.getStatus(), response.getMsg()));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
