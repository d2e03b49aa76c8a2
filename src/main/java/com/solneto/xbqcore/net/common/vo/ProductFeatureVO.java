package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.FeatureEnum;

import lombok.Getter;
import lombok.Setter;

/**
 * One feature a product grants, optionally limited in amount (described by amountDesc) or in
 * time (expireLength expireUnit after purchase).
 */
@Getter
@Setter
public class ProductFeatureVO {
    private FeatureEnum feature;
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    /**
     * Meaningful only when limitExpireTime is true. For example, 6 with MONTH means six months.
     */
    private int expireLength;
    private ExpireUnitEnum expireUnit;
}
