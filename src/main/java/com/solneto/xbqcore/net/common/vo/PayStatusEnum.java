package com.solneto.xbqcore.net.common.vo;

/**
 * Payment state of an order. Orders start PENDING; the other states are final.
 */
public enum PayStatusEnum {
    /**
     * Constant names must match the server's strings, because Gson maps enums by name.
     */
    PENDING,
    PAID,
    REFUNDED,
    CLOSED
}
