/*
 * Handler that turns a message carrying a payment result map into an AliPayResult and shows a
 * success toast when its status equals AliPayManager.STATUS_SUCCESS. Other statuses and message
 * codes produce nothing.
 */
package com.selnetec.shop.box.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

public class PayHandler extends Handler {

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);

        switch (msg.what){
            case 2:
                // Messages with what set to 2 must carry a Map of strings in obj.
                AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);
                aliPayResult.getResult();
                String resultStatus = aliPayResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, AliPayManager.STATUS_SUCCESS)) {
                    ToastUtils.showShort("支付成功");
                }

                break;
                default:
                    break;
        }
    }


}
