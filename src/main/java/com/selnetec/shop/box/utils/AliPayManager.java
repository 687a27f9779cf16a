/*
 * Runs a payment request through the SDK's PayTask on a background thread and reports the outcome
 * on the main thread. startPay hands the order string to an AliPayAsyncTask. Its doInBackground
 * calls payV2, and its onPostExecute wraps the returned map in an AliPayResult, compares the
 * status with STATUS_SUCCESS, notifies the listener and shows a toast. The activity and listener
 * are both held weakly, so if either is gone the flow stops with no callback.
 */
package com.selnetec.shop.box.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

public class AliPayManager {
    private AliPayManager(){

    }

    public static final String STATUS_SUCCESS = "9000";


    /**
     * Returns a fresh instance on each call; the manager holds no fields, so instances are
     * interchangeable.
     */
    public static AliPayManager getInstance(){
        return new AliPayManager();
    }


    public interface PayResultListener{

        void onPaySuccess(AliPayResult aliPayResult);

        void onPayFailed(AliPayResult aliPayResult);
    }


    public void startPay(String orderInfo, Activity activity, PayResultListener listener){
        new AliPayAsyncTask(activity,listener).execute(orderInfo);

    }


    public static class AliPayAsyncTask extends AsyncTask<String, Void, Map<String,String>>{

        /**
         * Weak references let the activity and listener be collected while a payment is pending;
         * each is checked for null before use.
         */
        final Reference<Activity> activityReference;
        final Reference<PayResultListener>  payResultListenerReference;

        public AliPayAsyncTask(Activity activity,PayResultListener listener) {
            this.activityReference = new WeakReference<>(activity);
            this.payResultListenerReference = new WeakReference<>(listener);
        }

        @Override
        protected Map<String,String> doInBackground(String... strings) {

            // With no order string, or with the activity already collected, the task returns null,
            // so onPostExecute exits before any callback or toast.
            if(strings == null){
                return null;
            }
            if(strings.length<=0){
                return null;
            }
            final Activity activity = activityReference.get();
            if(activity == null){
                return null;
            }
            final String orderInfo = strings[0];
            final PayTask alipay = new PayTask(activity);
            // payV2 blocks until the payment flow ends, which is why it runs here off the main
            // thread.
            return alipay.payV2(orderInfo, true);

        }

        @Override
        protected void onPostExecute(Map<String, String> resultMap) {
            if(resultMap == null){
                return;
            }

            final AliPayResult aliPayResult = new AliPayResult(resultMap);
            aliPayResult.getResult();
            final String resultStatus = aliPayResult.getResultStatus();

            final PayResultListener payResultListener = payResultListenerReference.get();
            if(payResultListener == null){
                return;
            }
            // Any status other than STATUS_SUCCESS, including a null status, goes to onPayFailed.
            if (TextUtils.equals(resultStatus, STATUS_SUCCESS)) {
                payResultListener.onPaySuccess(aliPayResult);
                ToastUtils.showShort("支付成功"+aliPayResult.getMemo());
            }else{
                // 支付失败以及被取消
                payResultListener.onPayFailed(aliPayResult);
                ToastUtils.showShort("支付失败"+aliPayResult.getMemo());
            }



        }
    }
}
