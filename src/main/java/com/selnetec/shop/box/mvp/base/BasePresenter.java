/*
 * Holds a presenter's view, model and RxJava subscriptions for one screen. setVM stores the view
 * behind a WeakReference and the model as a strong reference, then calls the overridable onStart
 * hook. onDestroy clears the subscriptions and drops both references.
 */
package com.selnetec.shop.box.mvp.base;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<T, E>{
    //订阅集合
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    //View引用
    public Reference<T> mViewRef;
    //Model引用
    public E mModel;

    public void setVM(T v, E m){
        this.mViewRef  = new WeakReference<T>(v);
        this.mModel = m;
        onStart();
    }

    /**
     * Returns null after onDestroy has run, so any subscription added later needs a null check.
     */
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
    public T getView(){
        if(mViewRef!=null){
            // Null once the view has been garbage collected, so callers must check before updating
            // the UI.
            return mViewRef.get();
        }
        return null;
    }

    public void onDestroy(){
        if(compositeDisposable!=null){
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        if(mViewRef!=null){
            mViewRef.clear();
            mViewRef = null;
            mModel  = null;
            System.gc();
        }

    }

    public void onStart(){}

}
