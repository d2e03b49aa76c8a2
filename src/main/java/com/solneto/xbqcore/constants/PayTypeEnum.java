package com.solneto.xbqcore.constants;

/**
 * How an order is paid: through the Alipay app or the WeChat app.
 */
public enum PayTypeEnum {
    /**
     * Only these two payment channels exist.
     */
    ALIPAY_APP,
    WXPAY_APP
}
