/*
 * One answered question in an exam submission, carried in ExamDto.examDetails; it also inherits
 * every BaseDto field.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

public class ExamDetailDto extends BaseDto
{
    public long questionId;
    public String answer;
    // 判断结果
    public Boolean isright;

    /**
     * isright is a boxed Boolean, so it may be null as well as true or false.
     */
    public ExamDetailDto(long questionId, String answer, Boolean isright) {
        this.questionId = questionId;
        this.answer = answer;
        this.isright = isright;
    }
}
