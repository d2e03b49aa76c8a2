/*
 * Body for TikuApiService.submitExam: a paper id, right and wrong totals, elapsed seconds and one
 * ExamDetailDto per answered question.
 */
package com.solneto.xbqcore.net.tiku.dto;

import com.solneto.xbqcore.net.BaseDto;

import java.util.List;

public class ExamDto extends BaseDto
{
    public long paperId;
    /**
     * The counts are stored as given; the constructor does not derive them from examDetails.
     */
    public int rightCount;
    public int wrongCount;
    public int spendSeconds;
    public List<ExamDetailDto> examDetails;

    public ExamDto(long paperId, int rightCount, int wrongCount, int spendSeconds, List<ExamDetailDto> examDetails) {
        this.paperId = paperId;
        this.rightCount = rightCount;
        this.wrongCount = wrongCount;
        this.spendSeconds = spendSeconds;
        this.examDetails = examDetails;
    }
}
