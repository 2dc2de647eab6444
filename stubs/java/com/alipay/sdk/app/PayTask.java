/*
 * Stand-in for the Alipay SDK's PayTask (Alipay's own download, not used from a registry here): paying through
 * Alipay. There is no Alipay service here, so every payment ends unpaid with the SDK's "network error" status 6002.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK and answers its result map: resultStatus, memo, result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("memo", "无法连接支付宝");
        result.put("result", "");
        return result;
    }
}
