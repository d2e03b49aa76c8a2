package com.solneto.xbqcore.net.tiku.vo;

import lombok.Getter;
import lombok.Setter;

/**
 * Links a question to a material; materialIndex orders a question's materials.
 */
@Getter
@Setter
public class TkQuestionMaterialVO {
    private long questionId;
    private long materialId;
    /**
     * Sort a question's links by materialIndex to get its materials in order.
     */
    private int materialIndex;
}
