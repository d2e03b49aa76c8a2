package com.solneto.xbqcore.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A product on sale; buying it grants its product features.
 */
@Getter
@Setter
public class ProductVO {
    private String sku;
    private String name;
    private String description;
    /**
     * BigDecimal keeps decimal prices exact where a double would round.
     */
    private BigDecimal oldPrice;
    private BigDecimal price;
    private List<ProductFeatureVO> productFeatures;
}
