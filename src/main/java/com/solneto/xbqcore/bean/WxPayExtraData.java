package com.solneto.xbqcore.bean;

import java.math.BigDecimal;

import lombok.Getter;

/**
 * Sent as JSON in the WeChat pay request's extData, and returned with the pay result.
 */
@Getter
public class WxPayExtraData {
    private String orderNo;
    private String productName;
    /**
     * BigDecimal keeps the price exact, with no floating-point rounding.
     */
    private BigDecimal price;

    /**
     * There are no setters, so the values are fixed here.
     */
    public WxPayExtraData(String orderNo, String productName, BigDecimal price) {
        this.orderNo = orderNo;
        this.productName = productName;
        this.price = price;
    }
}
