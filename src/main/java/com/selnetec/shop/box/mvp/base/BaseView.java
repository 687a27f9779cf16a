package com.selnetec.shop.box.mvp.base;

/**
 * Error reporting shared by every contract's View. The second overload adds an int type whose
 * meaning is not fixed here.
 */
public interface BaseView {
    /**
     * 显示错误描述
     * @param msg
     */
    void showErrorTip(String msg);
    /**
     * 显示错误描述
     * @param msg
     */
    void showErrorTip(String msg,int type);

}
