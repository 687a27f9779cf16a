package com.selnetec.shop.box.photopick;

import java.util.List;

/**
 * What the picker reports back to the screen that opened it. onStart comes first; then exactly one
 * of onSuccess (the chosen files' paths), onCancel or onError; onFinish comes last.
 */
public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
