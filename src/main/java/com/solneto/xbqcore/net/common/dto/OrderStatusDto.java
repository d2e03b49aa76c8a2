package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body for order_status, naming one order.
 */
public class OrderStatusDto extends BaseDto {
    public String orderNo;

    /**
     * orderNo is the value ConfirmOrderVO returned for the order.
     */
    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
