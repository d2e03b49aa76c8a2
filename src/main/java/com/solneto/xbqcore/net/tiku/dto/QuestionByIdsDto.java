/*
 * Request body for questionByIds; the list reference is kept as passed, so later changes to that
 * list show up here.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

import java.util.List;

public class QuestionByIdsDto extends BaseDto {
    public List<Long> questionIds;

    public QuestionByIdsDto(List<Long> questionIds) {
        this.questionIds = questionIds;
    }
}
