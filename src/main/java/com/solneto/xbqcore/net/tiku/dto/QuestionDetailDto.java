/*
 * Request body for questionDetail, carrying one question id with the common BaseDto fields.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

public class QuestionDetailDto extends BaseDto{
    public long questionId;

    public QuestionDetailDto(long questionId) {
        this.questionId = questionId;
    }
}
