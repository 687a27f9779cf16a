/*
 * Copies the three Alipay result fields out of the map once, in the constructor; the getters only
 * read them back.
 */
package com.selnetec.shop.box.utils;

import java.util.Map;

/**
 * The result map of PayTask.payV2: resultStatus ("9000" is success), result and memo.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of failing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
