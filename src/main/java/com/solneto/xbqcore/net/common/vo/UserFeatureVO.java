package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqcore.constants.FeatureEnum;

import lombok.Getter;
import lombok.Setter;

/**
 * One feature the user may use, granted by a paid order.
 */
@Getter
@Setter
public class UserFeatureVO {
    /**
     * CacheUtils.canUse compares this with == against the FeatureEnum it is asked about.
     */
    private FeatureEnum feature;
}
