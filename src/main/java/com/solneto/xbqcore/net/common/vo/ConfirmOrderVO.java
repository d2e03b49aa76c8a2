package com.solneto.xbqcore.net.common.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * A created order. paymentData is what the payment app needs: the signed order string for
 * Alipay, or for WeChat a JSON object with the PayReq fields (see WxPayAppOrderResult).
 */
@Getter
@Setter
public class ConfirmOrderVO {
    private String orderNo;
    /**
     * Passed on as is, because its shape depends on the order's pay type.
     */
    private String paymentData;
}
