package com.solneto.xbqcore.net.common.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * An order and its payment state.
 */
@Getter
@Setter
public class OrderVO {
    private String orderNo;
    /**
     * Gson maps the JSON string to the constant of the same name. An unknown name gives null.
     */
    private PayStatusEnum payStatus;
}
