/*
 * Same grouping as the list form, but with a single question object.
 */
package com.solneto.xbqcore.net.tiku.vo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuestionVO {
    private TkQuestionVO questions;
    private List<TkQuestionMaterialVO> questionMaterials;
    private List<TkMaterialVO> materials;
}
