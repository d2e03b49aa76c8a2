package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). The real SDK hands the order
 * to the Alipay app or its web page, which the host cannot show, so billing is not rebuilt:
 * payV2 answers "6001" (user cancelled) unless a test has set the next answer with
 * {@link #setNextResultForTest(String)}.
 */
public class PayTask {

    private static volatile String nextResultStatusForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: the next payV2 call (only that one) answers this resultStatus, e.g. "9000" for paid. */
    public static void setNextResultForTest(String resultStatus) {
        nextResultStatusForTest = resultStatus;
    }

    /** Answers the map Alipay answers: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored, where the real SDK opens Alipay with the order.
        String resultStatus = nextResultStatusForTest;
        nextResultStatusForTest = null;
        if (resultStatus == null) {
            resultStatus = "6001";
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "6001".equals(resultStatus) ? "用户取消" : "");
        return result;
    }
}
