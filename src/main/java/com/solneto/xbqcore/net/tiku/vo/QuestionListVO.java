/*
 * Holds a batch of questions, their material links, and the materials, each as a list.
 */
package com.solneto.xbqcore.net.tiku.vo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuestionListVO {
    private List<TkQuestionVO> questions;
    private List<TkQuestionMaterialVO> questionMaterials;
    private List<TkMaterialVO> materials;
}
