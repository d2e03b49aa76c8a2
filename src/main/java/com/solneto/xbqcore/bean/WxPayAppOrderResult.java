package com.solneto.xbqcore.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The WeChat app-pay parameters carried as JSON in ConfirmOrderVO.paymentData.
 */
@Getter
@Setter
public class WxPayAppOrderResult {
    /**
     * Lombok generates a getter and setter for each field; Gson fills the fields by name.
     */
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;
}
