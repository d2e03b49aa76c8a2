package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.BaseDto;

import java.math.BigDecimal;

/**
 * Request body for confirm_order: which product, how it is paid and how to reach the buyer. The
 * server prices the order from the product; payDesc records which payment apps are installed.
 */
public class ConfirmOrderDto extends BaseDto {
    public String sku;
    public PayTypeEnum payType;
    public String contactPhone;
    public String payDesc;
    public BigDecimal amount;

    /**
     * Gson sends the public fields under these names. Renaming one changes the request the server
     * reads.
     */
    public ConfirmOrderDto(String sku, PayTypeEnum payType, String contactPhone, String payDesc, BigDecimal amount) {
        this.sku = sku;
        this.payType = payType;
        this.contactPhone = contactPhone;
        this.payDesc = payDesc;
        this.amount = amount;
    }
}
