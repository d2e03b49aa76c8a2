package com.solneto.xbqcore.net.common.vo;

/**
 * Unit of a product feature's validity period.
 */
public enum ExpireUnitEnum {
    /**
     * desc is the word shown after a number: 3 with MONTH reads "3个月".
     */
    DAY("天"),
    MONTH("个月"),
    YEAR("年");

    private final String desc;

    ExpireUnitEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
