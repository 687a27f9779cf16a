/*
 * RxJava Observer base class that maps stream events onto the abstract hooks _onNext and _onError,
 * plus an overridable _onComplete. onSubscribe keeps the Disposable and adds it to the given
 * CompositeDisposable if there is one, and onComplete and onError both dispose it when they
 * finish. onError builds its user message from string resources through App.getAppContext, so
 * App.onCreate must have run first.
 */
package com.selnetec.shop.box.baserx;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.app.App;
import com.selnetec.shop.box.utils.NetworkUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class RxSubscriber<T> implements Observer<T> {
    private Disposable disposable;
    private final CompositeDisposable compositeDisposable;

    @Override
    public void onComplete() {
        _onComplete();
        disposeIt();
    }

    protected abstract void _onError(String message);

    protected abstract void _onNext(T t);



    public void _onComplete() {

    }

    public RxSubscriber(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        if(compositeDisposable != null){
            compositeDisposable.add(this.disposable);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    /**
     * 默认错误处理
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Connectivity is checked before the error type, so with no network even a ServerException
        // yields the no_net text.
        if (!NetworkUtil.isNetWorkAvailable(App.getAppContext())) {
            // 网络不可用
            _onError(App.getAppContext().getString(R.string.no_net));
        } else {
            if (e instanceof ServerException) { // 服务器返回的错误
                ServerException resultException = (ServerException) e;
                // Status 1 means no data, and it reaches subscribers as _onNext(null), so every
                // _onNext must accept null.
                if (resultException.statusCode == 1) {//0:有数据了1没数据
                    _onNext(null);
                } else {
                    _onError(resultException.getMessage());
                }
            } else { // 其他网络错误
                _onError(App.getAppContext().getString(R.string.net_error));
            }
        }
        disposeIt();
    }

    private void disposeIt() {
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
    }


}
