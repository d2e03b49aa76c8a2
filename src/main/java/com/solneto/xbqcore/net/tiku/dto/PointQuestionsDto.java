/*
 * Request body for pointQuestionIds, naming the point whose question ids are wanted.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

public class PointQuestionsDto extends BaseDto
{
    public long pointId;

    public PointQuestionsDto(long pointId) {
        this.pointId = pointId;
    }
}
