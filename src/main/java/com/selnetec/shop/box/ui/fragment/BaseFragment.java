/*
 * Base for MVP fragments. onCreateView inflates the subclass layout, binds views with ButterKnife,
 * creates the loading dialog and obtains the presenter and model through TUtil. It then calls
 * initPresenter, initView and initData in that order. Subclasses supply the layout and these three
 * hooks, and onDestroy releases the presenter, any disposable and the view bindings.
 */
package com.selnetec.shop.box.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;
import com.selnetec.shop.box.ui.widget.LoadingDialog;
import com.selnetec.shop.box.utils.TUtil;

import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment implements BaseView {
    /**
     * Kept across view recreation, so the layout is inflated at most once per fragment instance.
     */
    private View rootView;

    private Unbinder bind;
    public Activity activity;
    public P mPresenter;
    public M mModel;
    private Dialog loadDialog;
    private Disposable disposable;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored before onCreateView, so the loading dialog and subclasses have an Activity to
        // use.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        bind = ButterKnife.bind(this, rootView);
        loadDialog = new LoadingDialog(activity);
        // Index 0 is passed for the presenter and 1 for the model, the same order as the P and M
        // type parameters.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // Order matters: initPresenter wires the presenter before initData, which in subclasses
        // may already call it.
        initPresenter();
        initView();
        initData();
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    public abstract void initPresenter();


    /**
     * loadDialog exists only after onCreateView, so the loading methods must not be called before
     * it.
     */
    public void showLoading(boolean isCancle) {
        loadDialog.setCancelable(isCancle);
        loadDialog.show();
    }

    public void showLoading() {
        loadDialog.show();
    }

    public void hideLoading() {
        loadDialog.dismiss();
    }

    /**
     * 得到当前Fragment的rootView实体
     */

    public View getRootView() {
        return rootView;
    }

    /**
     * Empty default; subclasses such as HomeFragment override it to show the message.
     */
    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The model is cleared only together with the presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
            mModel = null;
            System.gc();
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
        // bind holds the binding from the latest onCreateView call and is released after
        // super.onDestroy.
        bind.unbind();
    }

    @Override
    public void showErrorTip(String msg, int errorCode) {

    }
}
