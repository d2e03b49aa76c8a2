package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body for product_list: the products that grant this feature.
 */
public class ProductListDto extends BaseDto {
    public FeatureEnum feature;

    /**
     * The field name feature is the JSON key product_list reads.
     */
    public ProductListDto(FeatureEnum feature) {
        this.feature = feature;
    }
}
