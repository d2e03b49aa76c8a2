package com.solneto.xbqcore.net.tiku.vo;

import com.solneto.xbqcore.net.tiku.QuestionTypeEnum;

import lombok.Getter;
import lombok.Setter;

/**
 * A question. For choice questions the content holds the stem and the options and the answer is
 * the option letter; for WENDA the answer is the reference answer.
 */
@Getter
@Setter
public class TkQuestionVO {
    private long id;
    private String content;
    private QuestionTypeEnum questionType;
    /**
     * For choice types, compare this with the chosen option letter. For WENDA, show it as the
     * reference answer.
     */
    private String answer;
    private String analysis;
}
