package com.solneto.xbqcore.net.tiku.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * Material (a passage or case) that one or more questions refer to.
 */
@Getter
@Setter
public class TkMaterialVO {
    private long id;
    /**
     * Several questions can point at one material through TkQuestionMaterialVO.materialId.
     */
    private String content;
}
